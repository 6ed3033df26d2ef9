/*
 * Declares the session check and login entry an app supplies to ShawshankSDK.init, which rejects a
 * null implementation.
 */
package com.prisaro.movie.shawshank.sdk;

import com.prisaro.movie.shawshank.ShawshankLoginListener;

public interface ShawshankSDKLoginCallback {
    // 登录相关
    boolean isSessionValid();
    public void login(boolean showLoginUI, ShawshankLoginListener loginListener);
}
