/*
 * Sends share content out in three ways. SingleShareContent or MultiShareContent goes through the
 * system chooser. A web page goes through the WeChat SDK to a chat or to the timeline. Text plus a
 * web page card goes through the Weibo SDK. The two WeChat methods differ only in the target
 * scene; both use the same title fallback, thumbnail compression and buildTransaction id. No state
 * is kept between calls.
 */
package com.quanonix.ticket.common.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageLoader;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.UUID;

/**
 *  创建该类用来做统一的多端分享
 */
public class ShareUtils {

    /** 分享选择器的请求码 */
    public static final int REQUEST_CODE_SHARE = 2001;

    /**
     * The action is chosen from the content's runtime type: ACTION_SEND for one item,
     * ACTION_SEND_MULTIPLE for several. Any other subtype, or null content, leaves intent null,
     * and the method then returns without doing anything. A null context has the same result.
     */
    public static void shareContentToSession(ShareContent content, String title, String type, Context context) {
        
        Intent intent = null;
        if (content instanceof SingleShareContent) {
            intent = SingleShareIntentBuilder.create()
                    .setContent((SingleShareContent) content).getIntent();
            intent.setAction(Intent.ACTION_SEND);
        } else if (content instanceof MultiShareContent) {
            intent = MultiShareIntentBuilder.create()
                    .setContent((MultiShareContent) content).getIntent();
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        }

        if (intent == null || context == null) {
            return;
        }

        intent.setType(type);

        // Lets the app picked in the chooser read content URIs placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            String chooserTitle = title;
            if(TextUtils.isEmpty(title)){
            }
            // From an Activity, the chooser is started for a result with REQUEST_CODE_SHARE, so
            // that Activity's onActivityResult can recognise the return from sharing. Other
            // contexts start the chooser without a result.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(Intent.createChooser(intent,chooserTitle),REQUEST_CODE_SHARE);
            } else {
                context.startActivity(Intent.createChooser(intent,chooserTitle));
            }
        }catch (Exception e){
            // Any failure to start is shown as a toast. Appending an empty string turns a null
            // message into the text "null".
            AppUtils.getInstance().showToastMessage(context,e.getMessage()+"");
        }
    }


    /**
     * 分享网页到微信好友或群
     * @param webPageUrl -- 链接地址~！！！
     * @param title -- 标题
     * @param description --描述
     * @param appId     -- appid
     * @param thumb --缩略图
     */
    public static void shareWebpageToSession(Context context,String webPageUrl, String title,
                                           String description, String appId, Bitmap thumb){

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A null or empty title falls back to the found_a_discount string resource. An empty
        // description is left unset on the message.
        if (!StringUtils2.isEmpty(title)) { // Title -- Description
            msg.title = title;
        } else {
            msg.title = TicketBaseApplication.getStr(AppResources.StringIds.found_a_discount);
        }

        if (!StringUtils2.isEmpty(description)) {
            msg.description = description;
        }

        // 32 * 1024 gives 32768, which is passed as the size argument when the thumbnail is
        // compressed into the message's byte data.
        int previewSize = 32 * 1024;
        msg.thumbData = ImageLoader.compressToBytes(thumb , previewSize, true);

        //split the request id per times.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends to a single chat or group. shareWebpageToTimeline repeats this
        // method with WXSceneTimeline instead.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WXAPIFactory.createWXAPI(context, appId).sendReq(req);
    }


    /**
     * 分享网页到朋友圈
     * @param webPageUrl -- 链接地址~！！！
     * @param title -- 标题
     * @param description --描述
     * @param appId     -- appid
     * @param thumb --缩略图
     */
    public static void shareWebpageToTimeline(Context context, String webPageUrl, String title,
                                           String description, String appId, Bitmap thumb){

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webPageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        if (!StringUtils2.isEmpty(title)) {
            msg.title = title;
        } else {
            msg.title = TicketBaseApplication.getStr(AppResources.StringIds.found_a_discount);
        }

        if (!StringUtils2.isEmpty(description)) {
            msg.description = description;
        }

        int previewSize = 32 * 1024;
        msg.thumbData = ImageLoader.compressToBytes(thumb , previewSize, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WXAPIFactory.createWXAPI(context, appId).sendReq(req);
    }


    /**
     * Returns the type followed by the current time in milliseconds, or only the time when the
     * type is null. Two calls in the same millisecond produce the same id.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**

     * 往微博里面分享内容
     * @param shareApi -- 缺少不了的微博实例
     * @param title -- 标题
     * @param content -- 分享内容
     * @param url -- 网页的地址
     * @param thumbBitmap -- 图片的bitmap格式
     */
    public static void shareToWeibo(WbShareHandler shareApi, String title, String content, String url,
                                    Bitmap thumbBitmap) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();

        TextObject textObject = new TextObject();
        // The text body falls back to the found_a_discount string when content is empty. The web
        // page description below still receives the raw content.
        if (!StringUtils2.isEmpty(content)) {
            textObject.text = content;
        } else {
            textObject.text = TicketBaseApplication.getStr(AppResources.StringIds.found_a_discount);
        }
        weiboMessage.textObject = textObject;
        weiboMessage.mediaObject = buildWebpageObject(content, title, url, thumbBitmap);

        shareApi.shareMessage(weiboMessage, false);
    }

    /**
     * 购票web--> Weibo Web Object
     */
    public static WebpageObject buildWebpageObject(String content,String title,String url,
                                                   Bitmap thumbBitmap){
        WebpageObject weiboWebPageObject = new WebpageObject();//微博web分享对象
        weiboWebPageObject.setThumbImage(thumbBitmap);
        weiboWebPageObject.description = content;
        weiboWebPageObject.title = title;
        weiboWebPageObject.actionUrl = url;
        // A new random UUID on each call gives every web page object its own identifier.
        weiboWebPageObject.identify = UUID.randomUUID().toString();
        return weiboWebPageObject;
    }


}
