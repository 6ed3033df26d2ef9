package com.prisaro.mcopsdk.mcop.service;

import com.squareup.okhttp.ResponseBody;

import java.util.Map;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;
import retrofit.http.Url;

/**
 * Both calls get an empty relative URL, so the Retrofit base URL is the full endpoint and every
 * field travels in the query map.
 */
public interface McopService {
    // Send a GET request by giving URL
    @GET
    Call<ResponseBody> getXtopRequest(@Url String url, @QueryMap(encoded = true) Map<String, String> x_param);

    // Send a POST request by giving URL and Body contents
    @POST
    Call<ResponseBody> postXtopRequest(@Url String url, @Body Map<String, Object> body, @QueryMap(encoded = true) Map<String, String> x_param);
}
