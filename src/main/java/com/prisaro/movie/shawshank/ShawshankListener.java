/*
 * Callbacks through which a request reports pre-execution, success, failure and cache hits.
 */
package com.prisaro.movie.shawshank;

public interface ShawshankListener<T> {

    // 在onSuccess之前调用
    public void onPreExecute();

    public void onSuccess(ShawshankResponse<T> response);

    public void onFail(ShawshankResponse<T> response);

    public void hitCache(boolean hitCache, ShawshankResponse<T> response);
}
