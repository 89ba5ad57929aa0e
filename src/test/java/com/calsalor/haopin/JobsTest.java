/*
 * Checks Example's helpers against the module and the manifest in a fresh Robolectric app per
 * test. The tests cover a full login and a repeat login inside the 3 s window. They also cover a
 * login from a non-Activity context and the exported WeChat activities.
 */
package com.calsalor.haopin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.calsalor.haopin.wxapi.WXEntryActivity;
import com.calsalor.haopin.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void alipayLoginAnswersWithTheCodeThatAlipaySent() throws Exception {
        Object[] login = Example.alipayLogin("2021001", "code-42");
        // The trailing & stops a longer id such as 20210010 from matching.
        assertTrue(((String) login[0]).contains("app_id=2021001&"));
        assertEquals("{\"code\":\"success\",\"auth_code\":\"code-42\"}", login[1].toString());
        // Alipay refuses a login within 3 s of the last
        Example.login(Robolectric.setupActivity(Activity.class), "2021001", data -> login[1] = data);
        // Runs tasks queued on the main looper, so the fail answer arrives before the check.
        Robolectric.flushForegroundThreadScheduler();
        // This login came right after the first one with no clock advance, so it is refused.
        assertEquals("{\"code\":\"fail\"}", login[1].toString());
    }

    @Test
    public void loginOutsideAnActivityOpensNothing() {
        // The callback fails the test if it is ever invoked.
        Example.login(RuntimeEnvironment.getApplication(), "2021001", data -> fail("called back with " + data));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatRepliesOpenTheirActivities() throws Exception {
        // open throws unless the activity is exported, so passing proves both export and class.
        assertTrue(Example.open(Example.WX + ".WXEntryActivity", new Intent()) instanceof WXEntryActivity);
        assertTrue(Example.open(Example.WX + ".WXPayEntryActivity", new Intent()) instanceof WXPayEntryActivity);
    }
}
