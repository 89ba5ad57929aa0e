/*
 * Drives an Alipay login through AlipayAuthModule inside a Robolectric app and replays Alipay's
 * reply to it. alipayLogin registers an Alipay package so the module can hand off to it, then
 * calls login. It reads the session and auth URL from the intent the module started. It then opens
 * the result activity with that session and an auth code, which makes the module invoke the
 * callback. open mimics another app starting an activity by explicit name, so it refuses any
 * activity that is not exported.
 */
package com.calsalor.haopin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.calsalor.alipay.AlipayAuthModule;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniSDKInstance;

import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: mvn test -Dtest=Example. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Package of the activities WeChat replies to; open appends the class name.
     */
    public static final String WX = "com.calsalor.haopin.wxapi";

    /** Gives the auth URL sent to Alipay and the login callback's answer. */
    public static Object[] alipayLogin(String appid, String authCode) throws Exception {
        // Registers an app under Alipay's package name in Robolectric's package manager, so the
        // module finds Alipay installed and starts it.
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.versionCode = 122;
        alipay.signatures = new Signature[] {new Signature("00")};
        shadowOf(app.getPackageManager()).installPackage(alipay);

        // Slot 0 gets the auth URL and slot 1 the callback data; the array lets the lambda store
        // its result.
        Object[] answer = new Object[2];
        // Advances Robolectric's clock past the 3 s that must pass after an earlier login (see
        // JobsTest), so this login is not refused.
        SystemClock.sleep(3100);
        // Needs an Activity as host; JobsTest shows that an Application context starts nothing.
        login(Robolectric.setupActivity(Activity.class), appid, data -> answer[1] = data);

        // The started intent's data URI carries base64-encoded JSON in its payload parameter.
        Uri request = shadowOf(app).getNextStartedActivity().getData();
        JSONObject payload = JSONObject.parseObject(new String(Base64.getDecoder().decode(request.getQueryParameter("payload"))));
        // mqpURL is itself a URL; its url parameter holds the auth URL.
        answer[0] = Uri.parse(payload.getString("mqpURL")).getQueryParameter("url");
        // Replays Alipay's reply with the same session and a result bundle holding auth_code; the
        // callback then gets {"code":"success","auth_code":...}.
        Bundle result = new Bundle();
        result.putString("auth_code", authCode);
        open("com.alipay.sdk.app.AlipayResultActivity",
                new Intent().putExtra("session", payload.getString("session")).putExtra("result", result));
        return answer;
    }

    /** The uni-app runtime calls login on a module whose instance runs in host. */
    public static void login(Context host, String appid, UniJSCallback callback) {
        AlipayAuthModule module = new AlipayAuthModule();
        // Sets the instance as the runtime would, with host as its context.
        module.mUniSDKInstance = new UniSDKInstance(host);
        module.login(new JSONObject().fluentPut("appid", appid), callback);
    }

    /** Another app opens an activity of this app by its explicit name. */
    public static Activity open(String name, Intent intent) throws Exception {
        intent.setClassName("com.calsalor.haopin", name);
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        // Mirrors Android, which throws SecurityException when another app starts an unexported
        // activity by explicit name.
        if (!info.exported) {
            throw new SecurityException(name + " is not exported");
        }
        // create() runs onCreate with the given intent.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).create().get();
    }

    @Test
    public void run() throws Exception {
        Object[] login = alipayLogin("2021004100000000", "example-auth-code");
        System.out.println("Alipay was asked to open: " + login[0] + "\nlogin callback got: " + login[1]
                + "\nWeChat opened " + open(WX + ".WXEntryActivity", new Intent()).getClass().getName()
                + "\nWeChat opened " + open(WX + ".WXPayEntryActivity", new Intent()).getClass().getName());
    }
}
