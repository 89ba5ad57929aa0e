package io.dcloud.feature.payment.weixin;

import android.app.Activity;

/** Stand-in for the uni-app runtime. */
public abstract class AbsWXPayCallbackActivity extends Activity {
}
