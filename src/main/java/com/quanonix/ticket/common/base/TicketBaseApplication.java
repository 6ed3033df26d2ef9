/*
 * Holds the single Application instance for static access. At start-up it wires the gateway SDK
 * with the app's debug and login callbacks, the signing key, the app version, the updater and the
 * activity life listener. The constructor publishes the instance, so the static getters work once
 * the Application exists. onCreate also reads appConfig, which init must already have set. setSkin
 * stores a skin and pushes it to each registered SkinCallback; activities register in onCreate and
 * unregister in onDestroy.
 */
package com.quanonix.ticket.common.base;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.ApplicationLifeListener;
import com.quanonix.ticket.common.updater.UpdateManager;
import com.quanonix.ticket.common.skin.SkinCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's Application: the shared instance, resource shortcuts, the current skin and its
 * listeners, and the start-up wiring of the gateway SDK, the updater and the activity life listener.
 */
public abstract class TicketBaseApplication extends Application {
    private static TicketBaseApplication instance;

    public Object currentSkin;
    protected AppConfig appConfig;
    private Handler handler;
    private final List<SkinCallback> skinListeners = new ArrayList<>();

    public TicketBaseApplication() {
        // Set in the constructor, before onCreate, so the static resource helpers work from the
        // first lifecycle callback.
        instance = this;
    }

    public static TicketBaseApplication getInstance() {
        return instance;
    }

    public void init(Application application, AppConfig config) {
        appConfig = config;
        attachConfig(config);
    }

    public abstract void attachConfig(AppConfig config);

    @Override
    public void onCreate() {
        super.onCreate();
        // Main-thread handler by default. setHandler can later swap it, and getHandler returns
        // whichever was set last.
        handler = new Handler(Looper.getMainLooper());
        ShawshankSDK.init(this, getChannelCode(), new AppDebugCallback(), new AppLoginCallback(), null, null);
        Mcop.instance(this, getChannelCode()).setSecurityAppKey(appConfig.getAppSecret());
        Mcop.instance(this).setAppVersion(com.quanonix.ticket.common.util.AppUtils2.getVersionName());
        UpdateManager.getInstance().init(this);
        new ApplicationLifeListener(this).initialize();
    }

    public Handler getHandler() {
        return handler;
    }

    /** The screen that awaits share results (WebViewPresenter) hands its handler over here. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSkin(Object skin) {
        currentSkin = skin;
        // Iterates a copy, so a listener that adds or removes listeners inside accept does not
        // break the loop with a ConcurrentModificationException.
        for (SkinCallback listener : new ArrayList<>(skinListeners)) {
            listener.accept(skin);
        }
    }

    public void addSkinListener(SkinCallback listener) {
        // Skips duplicates, so a listener registered twice is still told once per change.
        if (!skinListeners.contains(listener)) skinListeners.add(listener);
    }

    public void removeSkinListener(SkinCallback listener) {
        skinListeners.remove(listener);
    }

    public static Resources getAppResources() {
        return instance.getResources();
    }

    public static String getResString(int resId) {
        return instance.getString(resId);
    }

    public static String getStr(int resId) {
        return getResString(resId);
    }

    public static String getAppString(int resId) {
        return getResString(resId);
    }

    public static String getStringById(int resId) {
        return getResString(resId);
    }

    public static String getResourceString(int resId) {
        return getResString(resId);
    }

    public static String getStringRes(int resId) {
        return getResString(resId);
    }

    public static String getStringWithArgs(int resId, Object... args) {
        return instance.getString(resId, args);
    }

    public static Drawable getResDrawable(int resId) {
        // Resolves the drawable against the application's theme, not an activity's.
        return instance.getResources().getDrawable(resId, instance.getTheme());
    }

    public static Drawable getDrawable2(int resId) {
        return getResDrawable(resId);
    }

    public static String getChannelCode() {
        return getResString(R.string.channel_code);
    }
}
