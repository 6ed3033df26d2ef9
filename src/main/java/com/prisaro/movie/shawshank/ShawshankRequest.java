/*
 * Describes one request: its payload, the model class to parse into, a type code, the listener,
 * and flags for auto-cancel, login UI, https, API kind and HTTP method. Callers use either the
 * full constructor or the empty one plus setters. By default auto-cancel, login UI and movie API
 * are on, and the method is GET.
 */
package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.movie.shawshank.sdk.ShawshankSDK;

public class ShawshankRequest<T> {

    public ShawshankInterceptor shawshankInterceptor;

    public ShawshankPostInterceptor shawshankPostInterceptor;

    //缓存属性参数
    public ShawshankCacheProperty shawshankCacheProperty;

    // mtop 请求参数
    public Object request;

    /**
     * Package-private and never assigned in this class.
     */
    ShawshankRequestWrapper requestWrapper;

    // 请求类型
    public int type;

    // 请求返回model
    public Class<T> clz;

    // 是否当页面退出时自动cancel掉请求
    public boolean isAutoCancel = true;

    // 是否需要显示登录对话框
    public boolean showLoginUI = true;

    public boolean isMovieApi = true;

    /**
     * Stays false unless set through setUseWua.
     */
    public boolean isUseWua;
    // 监听器, 在UI线程执行
    public ShawshankListener<T> listener;

    /**
     * Read from the debug callback each time a request object is created, so a later change to
     * that setting affects only requests built afterwards.
     */
    public boolean needHttps = ShawshankSDK.getDebugCallback().isUseHttps();

    public MethodEnum method = MethodEnum.GET;

    public ShawshankRequest(){}

    public ShawshankRequest(IMcopDataObject request, Class<T> clz, boolean isAutoCancel, int type, ShawshankListener<T> listener){
        this.request = request;
        this.clz = clz;
        this.isAutoCancel = isAutoCancel;
        this.listener = listener;
        this.type = type;
    }

    public boolean isUseWua() {
        return isUseWua;
    }

    public void setUseWua(boolean isUseWua) {
        this.isUseWua = isUseWua;
    }

    public void setShawshankInterceptor(ShawshankInterceptor shawshankInterceptor){
        this.shawshankInterceptor = shawshankInterceptor;
    }

    public void setType(int type){
        this.type = type;
    }

    /**
     * Both setRequest overloads store into the same untyped field, so the payload may be of either
     * kind.
     */
    public void setRequest(IMcopDataObject request){
        this.request = request;
    }

    public void setRequest(McopRequest request){this.request = request;}

    public void setClz(Class<T> clz){
        this.clz = clz;
    }

    public void setAutoCancel(boolean autoCancel){
        isAutoCancel = autoCancel;
    }

    public void setListener(ShawshankListener<T> listener){
        this.listener = listener;
    }

    public void setShowLoginUI(boolean showLoginUI){
        this.showLoginUI = showLoginUI;
    }

    public void setMovieApi(boolean isMovieApi){
        this.isMovieApi = isMovieApi;
    }
    public void setShawshankCacheProperty(ShawshankCacheProperty shawshankCacheProperty){
        this.shawshankCacheProperty = shawshankCacheProperty;
    }

}
