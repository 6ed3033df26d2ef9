package com.prisaro.movie.shawshank;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;

/**
 * Outcome of one request: resultCode (0 success, 1 fail, 2 no network, 3 session invalid, 5
 * intercepted, 16/32/48/64 cache states), the server's bizCode and message, and the parsed model.
 */
public class ShawshankResponse<T> {

    public int resultCode;
    public int returnCode;
    public String returnMessage;
    public String resultData;
    public McopResponse response;
    /**
     * Typed by the caller; stays null until set.
     */
    public T model;

    /**
     * Fixed user-facing texts for network failure and for any other failure.
     */
    public static String getNetWorkFailMessage() {
        return "网络不给力，请检查网络设置";
    }

    public static String getDefaultFailMessage() {
        return "服务器开小差了，请稍后再试";
    }
}
