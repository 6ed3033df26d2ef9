package com.quanonix.ticket.sxlx.wxapi;

import com.quanonix.ticket.common.pay.callback.WXPayCallBackActivity;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends WXPayCallBackActivity {

}
