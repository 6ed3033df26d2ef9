package com.prisaro.mcopsdk.mcop.intf;

import android.content.Context;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxyBase;
import com.prisaro.mcopsdk.mcop.domain.EnvModeEnum;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.xstate.XState;

/**
 * Mcop类，提供builder模式链式调用支持
 */
public class Mcop {
    private static final String TAG = "mcopsdk.Mcop";
    // 单例及初始化标记，volatile保证多线程可见性
    private volatile static Mcop instance = null;
    private volatile static boolean isInit = false;

    /**
     * private default constructor for Mcop
     */
    private Mcop() {
    }

    /**
     * 生成或获取单例对象
     *
     * @param mContext {@link Context}，Application等
     * @return Mcop 单例
     */
    public static Mcop instance(Context mContext) {
        // A null channelCode is only written to the debug log.
        return instance(mContext, null);
    }

    /**
     * 生成或获取单例对象，首次创建时进行初始化
     */
    public static Mcop instance(Context mContext, String channelCode) {
        // The null check runs without the lock, so a warm call costs no synchronization; only a
        // call that sees null creates the instance, and only such a call can reach init. The
        // instance is published after init, so no caller gets it before XState is initialized.
        if (instance == null) {
            synchronized (Mcop.class) {
                if (instance == null) {
                    // 单例初始化，只初始化一次
                    if (!isInit) {
                        // init方法自身同步，并再次检查初始化状态
                        Mcop.init(mContext, channelCode);
                    }
                    instance = new Mcop();
                }
            }
        }
        return instance;
    }

    /**
     * Mcop单例的初始化
     *
     * @param mContext {@link Context}
     */
    synchronized private static void init(Context mContext, String channelCode) {
        // isInit is checked again under the class lock, so concurrent first callers run
        // XState.init only once.
        if (!isInit) {
            // Context is checked only on the first initialization, so a later call with null
            // context returns the instance without error.
            if (mContext == null) {
                String errorMsg = "The Parameter context can not be null.";
                McopSdkLog.e(TAG, "[Mcop " + "init] " + errorMsg);
                throw new IllegalArgumentException(errorMsg);
            }
            if (McopSdkLog.isLogEnable(McopSdkLog.LogEnable.DebugEnable)) {
                McopSdkLog.d(TAG, "[init] " + "channelCode=" + channelCode);
            }
            // 初始化XState
            XState.init(mContext);
        }
        // This is set after XState.init returns; if the context check throws, isInit stays false
        // and the next initialization attempt runs again.
        isInit = true;
    }

    /**
     * 释放该单例的初始化状态
     */
    public Mcop unInit() {
        // Only the flag is cleared. The instance stays non-null, so instance() will not initialize
        // again; the next init happens only when init is reached some other way.
        isInit = false;
        return this;
    }

    /**
     * 设置开发发布环境
     *
     * @param envMode {@link EnvModeEnum}
     */
    public Mcop switchEnvMode(EnvModeEnum envMode) {
        // Stored in a static field on McopProxyBase, so the change affects every request made
        // after it, not only this builder chain.
        McopProxyBase.envMode = envMode;
        return this;
    }

    /**
     * 切换服务器访问地址
     *
     * @param outerBaseUrl 服务器地址
     */
    public Mcop setOuterBaseUrl(String outerBaseUrl) {
        // Also static, so it applies process-wide.
        McopProxyBase.outerBaseUrl = outerBaseUrl;
        return this;
    }

    /**
     * 以key-value的形式注册session信息
     *
     * @param key   需要传递的键
     * @param value 需要传递的值
     */
    public Mcop registerSessionInfo(String key, String value) {
        SDKUtils.registerSessionInfo(key, value);
        return this;
    }

    /**
     * 以字符串的形式注册session信息
     *
     * @param sessionInfoStr sessionInfo字符串
     */
    public Mcop registerSessionInfo(String sessionInfoStr) {
        SDKUtils.registerSessionInfo(sessionInfoStr);
        return this;
    }

    /**
     * 保存登录态信息
     *
     * @param loginInfoStr 登录态信息
     */
    public Mcop saveLoginInfo(String loginInfoStr) {
        SDKUtils.saveLoginInfo(loginInfoStr);
        return this;
    }

    /**
     * 设置当前业务App version
     */
    public void setAppVersion(String appVersion) {
        XState.setValue("appVersion", appVersion);
    }

    /**
     * 设置当前业务Security Key
     */
    public void setSecurityAppKey(String appKey) {
        XState.setAppSecretKey(appKey);
    }

    /**
     * 退出登录
     */
    public Mcop logout() {
        SDKUtils.logOut();
        return this;
    }

    /**
     * {@link McopBuilder}的链式调用方法
     */
    public McopBuilder build(IMcopDataObject dataObject, String serviceImplName) {
        return new McopBuilder(dataObject, serviceImplName);
    }

    /**
     * {@link McopBuilder}的链式调用方法
     */
    public McopBuilder build(McopRequest request, String serviceImplName) {
        return new McopBuilder(request, serviceImplName);
    }
}
