/*
 * Holds a plain HTTP GET url and a response charset (UTF-8 by default), which
 * ShawshankHttpAsyncTask fetches and parses into clz.
 */
package com.prisaro.movie.shawshank;

public class ShawshankHttpRequest<T> extends ShawshankRequest{
    public String httpRequest;

    public String charset = "UTF-8";

    public ShawshankHttpRequest(String httpRequest, Class<T> clz, boolean isAutoCancel,int type, ShawshankListener<T> listener){
        this.httpRequest = httpRequest;
        this.clz = clz;
        this.isAutoCancel = isAutoCancel;
        this.listener = listener;
        this.type = type;
    }
}
