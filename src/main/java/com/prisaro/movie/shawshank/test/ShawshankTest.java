/*
 * Static scenarios that drive Shawshank with requests built by three factories, differing in
 * autoCancel, type and cache settings. Every request has a Request body, Response as its result
 * class and a ShawshankDefaultListener. Three of the five tests use a fresh Shawshank made with
 * the no-argument constructor. The login pair shares one static instance, so
 * testShawshankLoginDestory can cancel what testShawshankLogin queued.
 */
package com.prisaro.movie.shawshank.test;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.time.Request;
import com.prisaro.movie.shawshank.time.Response;

public class ShawshankTest {

    private static final String TAG = ShawshankTest.class.getSimpleName();

    //单个多个请求
    //1.自动添加
    //2.自动删除
    //3.删除前面的，保留新的
    private static Shawshank sharedShawshank = new Shawshank();
    public static void testShawshankAutoCancel(){

        // Types 1 to 3 are auto-cancel requests and type 4 is not, so the final cancelAll covers
        // both kinds.
        Shawshank shawshank = new Shawshank();
        ShawshankRequest shawshankRequest1 = createAutoCancelRequest(true, 1);
        shawshank.asyncRequest(shawshankRequest1);

        ShawshankRequest shawshankRequest2 = createAutoCancelRequest(true, 2);
        shawshank.asyncRequest(shawshankRequest2);

        ShawshankRequest shawshankRequest3 = createAutoCancelRequest(true, 3);
        shawshank.asyncRequest(shawshankRequest3);

        ShawshankRequest shawshankRequest4 = createAutoCancelRequest(false, 4);
        shawshank.asyncRequest(shawshankRequest4);

        shawshank.cancelAll();
    }

    public static void testShawshankCancelPreTask(){
        Shawshank shawshank = new Shawshank();
        ShawshankRequest shawshankRequest1 = createAutoCancelRequest(false, 1);
        shawshank.asyncRequest(shawshankRequest1);

        ShawshankRequest shawshankRequest2 = createAutoCancelRequest(false, 2);
        shawshank.asyncRequest(shawshankRequest2);

        // The third request repeats type 1 after type 2, so two non-auto-cancel requests with the
        // same type are queued on one Shawshank.
        ShawshankRequest shawshankRequest3 = createAutoCancelRequest(false, 1);
        shawshank.asyncRequest(shawshankRequest3);
    }

    //同一个页面
    public static void testShawshankLogin(){
        // The three requests use types 1, 2 and 3, all with autoCancel set.
        ShawshankRequest shawshankRequest1 = createLoginRequest(1);
        sharedShawshank.asyncRequest(shawshankRequest1);

        ShawshankRequest shawshankRequest2 = createLoginRequest(2);
        sharedShawshank.asyncRequest(shawshankRequest2);

        ShawshankRequest shawshankRequest3 = createLoginRequest(3);
        sharedShawshank.asyncRequest(shawshankRequest3);
    }


    //同一个页面
    public static void testShawshankLoginDestory(){
        sharedShawshank.cancelAll();
    }

    public static void testShawshankCache(){

        Shawshank shawshank = new Shawshank();
        // Passes type 1 with both cache flags false. The property still carries the key and the 60
        // * 1000L value set in createCacheRequest.
        ShawshankRequest shawshankRequest1 = createCacheRequest(1, false, false);
        shawshank.asyncRequest(shawshankRequest1);

    }



    /**
     * Uses a raw ShawshankRequest, so Response.class is not checked against a type parameter.
     * autoCancel and type are the only inputs.
     */
    private static ShawshankRequest createAutoCancelRequest(boolean autoCancel, int type){
        ShawshankRequest shawshankRequest = new ShawshankRequest();
        shawshankRequest.setRequest(new Request());
        shawshankRequest.setClz(Response.class);
        shawshankRequest.setAutoCancel(autoCancel);
        shawshankRequest.type = type;
        shawshankRequest.setListener(new ShawshankDefaultListener());
        return shawshankRequest;
    }


    private static ShawshankRequest createCacheRequest(int type, boolean useCache, boolean saveCache){
        ShawshankRequest shawshankRequest = new ShawshankRequest();
        shawshankRequest.setRequest(new Request());
        shawshankRequest.setClz(Response.class);
        shawshankRequest.setAutoCancel(false);
        shawshankRequest.type = type;
        shawshankRequest.setListener(new ShawshankDefaultListener());

        // The property always uses key "testkey" and 60 * 1000L, which is 60000, so only the two
        // flags vary between calls.
        ShawshankCacheProperty cacheProperty = new ShawshankCacheProperty("testkey", 60 * 1000L, useCache, saveCache);
        shawshankRequest.setShawshankCacheProperty(cacheProperty);

        return shawshankRequest;
    }


    /**
     * Builds the same request as createAutoCancelRequest(true, type), with autoCancel fixed to
     * true.
     */
    private static ShawshankRequest createLoginRequest(int type){
        ShawshankRequest shawshankRequest = new ShawshankRequest();
        shawshankRequest.setRequest(new Request());
        shawshankRequest.setClz(Response.class);
        shawshankRequest.setAutoCancel(true);
        shawshankRequest.type = type;
        shawshankRequest.setListener(new ShawshankDefaultListener());
        return shawshankRequest;
    }



}
