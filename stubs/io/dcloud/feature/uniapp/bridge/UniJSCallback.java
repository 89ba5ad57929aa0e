package io.dcloud.feature.uniapp.bridge;

/** Stand-in for the uni-app runtime. */
public interface UniJSCallback {
    /**
     * Only invoke is here; the uni-app interface also has invokeAndKeepAlive.
     */
    void invoke(Object data);
}
