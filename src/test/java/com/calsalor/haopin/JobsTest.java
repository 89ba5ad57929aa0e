package com.calsalor.haopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import com.alibaba.fastjson.JSONObject;
import com.calsalor.alipay.AlipayAuthModule;
import com.calsalor.haopin.wxapi.WXEntryActivity;
import com.calsalor.haopin.wxapi.WXPayEntryActivity;

import io.dcloud.feature.uniapp.common.UniSDKInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void alipayLoginAnswersWithTheCodeThatAlipaySent() throws Exception {
        Object[] login = Example.alipayLogin("2021001", "code-42");
        assertTrue(((String) login[0]).contains("app_id=2021001&"));
        assertEquals("{\"code\":\"success\",\"auth_code\":\"code-42\"}", login[1].toString());
    }

    @Test
    public void loginOutsideAnActivityOpensNothing() {
        AlipayAuthModule module = new AlipayAuthModule();
        module.mUniSDKInstance = new UniSDKInstance(RuntimeEnvironment.getApplication());
        SystemClock.sleep(3100);
        module.login(new JSONObject().fluentPut("appid", "2021001"), data -> fail("called back with " + data));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatRepliesOpenTheirActivities() throws Exception {
        assertTrue(Example.open(Example.WX + ".WXEntryActivity", new Intent()) instanceof WXEntryActivity);
        assertTrue(Example.open(Example.WX + ".WXPayEntryActivity", new Intent()) instanceof WXPayEntryActivity);
    }
}
