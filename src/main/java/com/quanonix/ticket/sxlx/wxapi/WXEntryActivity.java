package com.quanonix.ticket.sxlx.wxapi;

import com.quanonix.ticket.common.social.WXCallBackActivity;

/**
 * 微信授权登录
 */
public class WXEntryActivity extends WXCallBackActivity {
}
