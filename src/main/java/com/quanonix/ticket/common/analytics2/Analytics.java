/*
 * Wraps TBS statistics and the Umeng push agent behind one lazily created singleton. init must run
 * first: it stores the context, configures and then starts TBS, initialises the push SDK from
 * manifest meta-data and registers for push. The push toggles and the page enter/leave methods
 * check the stored context and do nothing before init. Account, click and custom-event tracking
 * call TBS directly without that check.
 */
package com.quanonix.ticket.common.analytics2;

import android.content.Context;

import com.taobao.statistic.CT;
import com.taobao.statistic.TBS;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.quanonix.ticket.common.util.AppMetaInfo;

import java.util.Properties;

public class Analytics {

    private static Analytics instance = null;

    /**
     * Stays null until init runs; the null checks below use it as the "initialised" flag.
     */
    private Context context;
    private String packageName;

    private Analytics() {
    }

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /**
     * Every TBS setter runs before TBS.init, and UMConfigure.init runs before register; a null
     * channel throws NullPointerException at the split.
     */
    public void init(Context ctx, String tbsAppKey, String tbsAppSecret, String channel, String excident) {
        context = ctx;
        packageName = context.getPackageName();

        // Uses a fixed resource package name, not the packageName read from ctx above.
        PushAgent.getInstance(context).setResourcePackageName("com.quanonix.ticket");

        // 淘宝统计
        TBS.setEnvironment(context);
        TBS.setKey(tbsAppKey, tbsAppSecret);
        TBS.setChannel(channel);
        String[] channelFlags = channel.split("_");
        TBS.setVersion("3.6.1.1");

        TBS.init();

        // 友盟推送
        UMConfigure.setLogEnabled(true);
        // App key and message secret come from manifest meta-data; the channel is the same one
        // given to TBS.
        UMConfigure.init(context, AppMetaInfo.getMetaData(context, "UMENG_APPKEY"), channel,
            UMConfigure.DEVICE_TYPE_PHONE, AppMetaInfo.getMetaData(context, "UMENG_MESSAGE_SECRET"));

        // PushRegisterCallback only logs the result; the device token is not kept.
        PushAgent.getInstance(context).register(new PushRegisterCallback(this));
    }

    public void enablePush() {
        if (context != null)
            PushAgent.getInstance(context).enable(new PushEnableCallback(this));
    }

    public void disablePush() {
        if (context != null)
            PushAgent.getInstance(context).disable(new PushDisableCallback(this));
    }


    /**
     * 进入页面
     */
    public void onPageEnter(String activityName) {
        // The same name is passed for both arguments; onPageLeave must get the same name to close
        // this page.
        if (context != null)
            TBS.Page.enterWithPageName(activityName, activityName);
    }

    /**
     * 离开页面
     */
    public void onPageLeave(String activityName) {
        if (context != null)
            TBS.Page.leave(activityName);
    }

    /**
     * Same as updateUserAccount below; both forward to TBS.updateUserAccount.
     */
    public void setUserAccount(String userId) {
        TBS.updateUserAccount(userId);
    }

    /**
     * update user account
     */
    public void updateUserAccount(String newUserAcount) {
        TBS.updateUserAccount(newUserAcount);
    }

    /**
     * 注册账号
     */
    public void registerUser(String userId) {
        TBS.userRegister(userId);
    }

    /**
     * Uses the passed context, not the stored field, so it also works before init.
     */
    public void setNotificationClickHandler(Context context, UmengNotificationClickHandler handler) {
        PushAgent.getInstance(context).setNotificationClickHandler(handler);
    }

    /**
     * 监控广告点击
     *
     * @param activityName 该广告所在的 Page
     * @param location     广告位置
     * @param id           广告 id
     */
    public void trackBannerClick(String activityName, String location, int id) {
        // For location "home" and id 3 the event is "banner_home_3".
        String event = new StringBuilder().append("banner_").append(location)
            .append("_").append(id)
            .toString();
        // The list-item, button and tab trackers differ only in the CT category and pass the event
        // name through unchanged.
        TBS.Adv.ctrlClickedOnPage(activityName, CT.Bar, event);
    }

    public void trackListItemClick(String activityName, String event) {
        TBS.Adv.ctrlClickedOnPage(activityName, CT.ListItem, event);
    }

    public void trackButtonClick(String activityName, String event) {
        TBS.Adv.ctrlClickedOnPage(activityName, CT.Button, event);
    }

    public void trackTabClick(String activityName, String event) {
        TBS.Adv.ctrlClickedOnPage(activityName, CT.Tab, event);
    }

    /**
     * 自定义事件
     *
     * @param activityName 事件所在的 Page
     * @param action       事件名
     * @param duration     时长，单位毫秒，以秒上报
     */
    public void trackEvent(String activityName, String action, long duration) {
        Properties properties = new Properties();
        properties.setProperty("action", action);
        // Integer division truncates: 1999 ms reports "1", and anything under 1000 ms reports "0".
        properties.setProperty("time", String.valueOf(duration / 1000));
        TBS.Ext.commitEvent(activityName, properties);
    }
}
