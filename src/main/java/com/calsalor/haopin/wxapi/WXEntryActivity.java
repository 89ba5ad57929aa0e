/*
 * Adds no members and inherits its behavior from the DCloud WeChat OAuth callback activity.
 */
package com.calsalor.haopin.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {


}
