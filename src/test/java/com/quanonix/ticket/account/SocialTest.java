/*
 * Tests the social callbacks: a Weibo share and its result, and a WeChat entry opened with nothing
 * to handle.
 */
package com.quanonix.ticket.account;

import android.app.Activity;
import android.content.Intent;

import com.quanonix.ticket.common.social.ShareUtils;
import com.quanonix.ticket.common.social.WBCallBackActivity;
import com.quanonix.ticket.sxlx.wxapi.WXEntryActivity;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat and Weibo callbacks on the SDK stand-ins, and the Weibo share message. */
public class SocialTest extends AccountTest {

    @Test
    public void weiboShareCarriesTextAndPageAndItsResultClosesTheCallback() throws Exception {
        ActivityController<WBCallBackActivity> controller = Robolectric.buildActivity(WBCallBackActivity.class).setup();
        WeiboMultiMessage[] shared = {null};
        // The handler's shareMessage is overridden so the built message is kept for the checks
        // instead of being sent.
        ShareUtils.shareToWeibo(new WbShareHandler(controller.get()) {
            @Override
            public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
                shared[0] = message;
            }
        }, "Title", "Text", "http://example.org/a", null);
        assertEquals("Text", shared[0].textObject.text);
        assertEquals("http://example.org/a", shared[0].mediaObject.actionUrl);
        // A new intent with error code 0 hands the share result to the callback activity, which
        // must then finish.
        controller.newIntent(new Intent().putExtra("_weibo_resp_errcode", 0));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void weChatEntryWithoutAnswerCloses() throws Exception {
        // With no extras there is nothing to answer, and the entry activity finishes at once.
        Activity entry = start(new Intent(app(), WXEntryActivity.class));
        assertTrue(entry.isFinishing());
    }
}
