/*
 * Adds no members and inherits its behavior from the DCloud WeChat payment callback activity.
 */
package com.calsalor.haopin.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {

}
