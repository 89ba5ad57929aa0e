/*
 * Exposes a JavaScript-callable login method that starts Alipay account authorization through
 * OpenAuthTask. It builds the auth URL from the caller's appid and a random state, runs the task
 * on the hosting activity, and turns the result into a JSON object for the JS callback. The reply
 * is sent only if the context is still referenced.
 */
package com.calsalor.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.ref.WeakReference;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AlipayAuthModule extends UniModule {

    @UniJSMethod(uiThread = true)
    public void login(JSONObject options, final UniJSCallback callback) {
        // With a non-Activity context nothing runs and the callback is never invoked.
        if (mUniSDKInstance.getContext() instanceof Activity) {
            // The state is a random UUID encoded in Base64: its 36 characters become 48.
            String url = String.format("https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=%s&scope=auth_user&state=%s",
                    options.getString("appid"), Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes()));
            Map<String, String> params = new HashMap<>();
            params.put("url", url);

            // A weak reference keeps the pending callback from holding the activity in memory.
            final WeakReference<Context> ctxRef = new WeakReference<>(mUniSDKInstance.getContext());
            OpenAuthTask task = new OpenAuthTask((Activity) mUniSDKInstance.getContext());
            task.execute("lozyzm", OpenAuthTask.BizType.AccountAuth,
                    params, new OpenAuthTask.Callback() {
                        @Override
                        public void onResult(int code, String memo, Bundle result) {
                            Context ctx = ctxRef.get();
                            // Only report back while the hosting activity is still alive
                            if (ctx != null) {
                                JSONObject raw = new JSONObject();
                                // Any code other than OK, such as a cancel, is reported as "fail".
                                raw.put("code", code == OpenAuthTask.OK ? "success" : "fail");
                                // With a null bundle, only "code" reaches the callback.
                                if (result != null) raw.put("auth_code", result.get("auth_code"));
                                callback.invoke(raw);
                            }
                        }
                    }, true);
        }
    }
}
