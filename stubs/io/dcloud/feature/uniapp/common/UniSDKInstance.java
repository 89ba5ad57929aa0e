package io.dcloud.feature.uniapp.common;

import android.content.Context;

/** Stand-in for the uni-app runtime. */
public class UniSDKInstance {
    private final Context context;

    /**
     * Holds only this context; uni-app's instance also carries the page's rendering and bridge
     * state.
     */
    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
