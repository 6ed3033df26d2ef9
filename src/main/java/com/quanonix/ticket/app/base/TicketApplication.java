/*
 * Application entry point that sets up the app's services before the parent onCreate. It first
 * starts the Weex engine and registers the native modules its pages call by name. It then attaches
 * preferences and the H5 configuration, calls the parent, and sets default proxy headers and the
 * debug helper. Next it reads the reminder flag into the static enabled field and registers with
 * WeChat and Weibo. Last, on Android N and later, it installs a StrictMode VM policy.
 */
package com.quanonix.ticket.app.base;

import android.os.Build;
import android.os.StrictMode;

import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.taobao.weex.WXSDKEngine;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.TypeName;
import com.quanonix.ticket.app.presenter.weex.CardCouponListModule;
import com.quanonix.ticket.app.presenter.weex.CardDetailModule;
import com.quanonix.ticket.app.presenter.weex.SettingModule;
import com.quanonix.ticket.app.presenter.weex.WeexImageLoader;
import com.quanonix.ticket.app.presenter.weex.YKSEWeexConfig;
import com.quanonix.ticket.common.base.AppConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.skin.SkinTypeAnnotation;
import com.quanonix.ticket.common.util.AppUtils2;

import java.util.HashMap;
import java.util.Map;

@TypeName(name = "app_mp/src/main/AndroidManifest.xml")
@SkinTypeAnnotation
public class TicketApplication extends TicketBaseApplication {
    /**
     * Defaults to true until onCreate overwrites it with the stored never-show-reminder
     * preference.
     */
    public static boolean enabled = true;

    /**
     * 服务协议的web地址
     */
    public static final String SERVICE_AGREEMENT_URL = "http://h5web.example/admin/agreement/service";

    /**
     * 隐私协议的web地址
     */
    public static final String PRIVACY_URL = "http://h5web.example/admin/agreement/privacy";


    @Override
    public void onCreate() {
        // The engine is initialized before any module is registered, with image loading handled by
        // WeexImageLoader.
        WXSDKEngine.initialize(this, new com.taobao.weex.InitConfig.Builder().setImgAdapter(new WeexImageLoader()).build());
        // A failed registration is only printed, so startup goes on without the modules that
        // follow it.
        try {
            WXSDKEngine.registerModule("setting", SettingModule.class);
            WXSDKEngine.registerModule("ykseConfig", YKSEWeexConfig.class);
            WXSDKEngine.registerModule("cardDetail", CardDetailModule.class);
            WXSDKEngine.registerModule("cardCouponList", CardCouponListModule.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Preferences and config are attached before super.onCreate, so the parent's startup can
        // already use them.
        AppPreferences.setApplication(this);
        init(this, H5AppConfig.getInstance(this));
        super.onCreate();

        initMcopProxy();
        //初始化DebugHelperProxy
        DebugHelperProxy.getInstance().init(this);

        enabled = AppPreferences.isNeverShowWantToRemind();

        //注册到微信
        registerWeChat();
        //注册到微博
        registerWeibo();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * Sets headers that the proxy library sends by default: a platform type, this device's id
     * under "umid", and a fixed User-Agent.
     */
    void initMcopProxy() {
        Map<String, String> headerParams = new HashMap<>();
        headerParams.put("platformType", "APP");
        headerParams.put("umid", AppUtils2.getDeviceId(this));
        headerParams.put("User-Agent", "Android Ticket APP");
        McopProxyConstant.setContext(this);
        McopProxyConstant.setDefaultHeaders(headerParams);
    }

    /**
     * The config must be an H5AppConfig or the cast throws; it is reset rather than stored.
     */
    @Override
    public void attachConfig(AppConfig config) {
        ((H5AppConfig) config).reset();
    }

    /**
     * Not called from this class's onCreate, so push registration happens only when some caller
     * invokes it.
     */
    public void initPushService() {
        PushRegistrar.register(getApplicationContext());
    }

    public void registerWeChat() {
        // The same id string from resources is used both to create the API object and to register
        // the app.
        String strName = getResString(R.string.weixin_app_id);
        IWXAPI api = WXAPIFactory.createWXAPI(this, strName);
        api.registerApp(strName);

    }

    public void registerWeibo() {
        // Sets up the Weibo SDK with an app key and the standard Weibo OAuth redirect page.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "");
        WbSdk.install(this, authInfo);
    }

}
