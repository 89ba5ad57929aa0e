package io.dcloud.feature.uniapp.common;

/** Stand-in for the uni-app runtime. */
public class UniModule {
    /**
     * Only this field is kept; the uni-app class also has lifecycle hooks such as
     * onActivityResult.
     */
    public UniSDKInstance mUniSDKInstance;
}
