/*
 * Sends one MCOP request through Retrofit and OkHttp and turns the outcome into a McopResponse.
 * syncTransform URL-encodes every parameter value in place and builds a new OkHttp client for each
 * call. That client's interceptor stamps the shared default headers onto the request, which goes
 * to the proxy's final base URL itself, using the relative path "". GET sends all params as the
 * query, while POST moves the request's dataParams keys from the query into a body map. Network
 * failures are only logged, and the parser then receives a null response.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.net.Uri;
import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.McopNetworkResultParser;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.service.McopService;
import com.prisaro.mcopsdk.mcop.util.McopProxyConstant;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 应用流量转发，请求队列 -- 同步 -- 异步
 */
public class McopTransformImpl implements McopTransform {

    private static final String TAG = "mcopsdk.McopTransformImpl";

    @Override
    public McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> params) {
        // A null map becomes an empty one. A non-null caller map is changed in place, by the
        // encoding and, for POST, by key removal.
        if (params == null) {
            params = new HashMap<String, String>();
        }
        Response<ResponseBody> response = null;
        // The URL string only feeds the debug log and is built only when FastSimpleLog is enabled;
        // e.g. params {api=a.b, v=1.0} give base + "?api=a.b&v=1.0", in HashMap iteration order.
        String URL = "";
        if(FastSimpleLog.enabled)
            URL = mcopProxy.getFinalBaseUrl();
        String delimit = "?";
        for (String prop : params.keySet()) {
            String val = params.get(prop);
            // Values are encoded here because the service declares QueryMap(encoded = true), which
            // puts them into the URL unchanged. The put only replaces the value of an existing
            // key, so the key set does not change during the loop.
            val = Uri.encode(val);
            params.put(prop, val);
            if(FastSimpleLog.enabled) {
                URL += delimit + prop + "=" + params.get(prop);
                delimit = "&";
            }
        }
        if(FastSimpleLog.enabled)
            FastSimpleLog.logWithBreak("url", URL);

        McopNetworkProp property = mcopProxy.getProperty();
        property.getProtocol();

        /* Create a OkHttp client */
        OkHttpClient okHttpClient = new OkHttpClient();

        /* Add custom Header for specific devices */

        final Map<String, String> headers = McopProxyConstant.getDefaultHeaders();
        // updateHeaders writes mac and network into the same map object captured above, so the
        // interceptor sends those values too.
        McopProxyConstant.updateHeaders();

        if (headers != null && !headers.isEmpty()) {
            // The header map is read each time a request passes the interceptor. Entries with a
            // null value are skipped, and header() replaces any existing header of the same name.
            okHttpClient.interceptors().add(new Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                    Request.Builder builder = chain.request()
                                            .newBuilder();
                    for (String key : headers.keySet()) {
                        if (headers.get(key) == null) {
                            continue;
                        }
                        builder.header(key,headers.get(key ));
                    }
                    return chain.proceed(builder.build());
                }
            });
        }

        /* Add customized timeout (socketTimeout is in milliseconds) */
        okHttpClient.setReadTimeout(property.socketTimeout, TimeUnit.MILLISECONDS);

        // Create a Retrofit2 interface, "McopService.java"
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(mcopProxy.getFinalBaseUrl())
                    .client(okHttpClient)
                    .build();
            McopService mcopService = retrofit.create(McopService.class);
            MethodEnum method = property.getMethod();
            // A GET call is created first and replaced below for POST; creating a call sends
            // nothing, only execute does.
            Call<ResponseBody> call = mcopService.getXtopRequest("", params);
            if (MethodEnum.POST == method) {
                Map<String, Object> dataParams = new HashMap<>();
                // Body fields come from mcopRequest.dataParams. Each key is removed from the query
                // map so it is sent once, in the body, where the Gson converter serializes it.
                if (mcopProxy.mcopRequest != null && mcopProxy.mcopRequest.dataParams != null) {
                    Map<String, String> dataMap = mcopProxy.mcopRequest.dataParams;
                    for (String key : dataMap.keySet()) {
                        //将通过post传递的数据从params中去除，不通过QueryMap
                        params.remove(key);
                        dataParams.put(key, dataMap.get(key));
                    }
                }
                call = mcopService.postXtopRequest("", dataParams, params);
            }
            // Make a network call, send the payload
            response = call.execute();
            McopSdkLog.d("test", "response: " + response);
        } catch (MalformedURLException e) {
            McopSdkLog.e(TAG, "URL Error");
        } catch (SocketTimeoutException e) {
            McopSdkLog.e(TAG, "Socket Time Out Exception");
        } catch (ConnectTimeoutException e) {
            McopSdkLog.e(TAG, "Connect Time Out Exception");
        } catch (IOException e) {
            McopSdkLog.e(TAG, "Open Connection Exception");
        } catch (Exception e) {
            McopSdkLog.e(TAG, "Exception: ", e);
        }
        // response is still null when any exception above was caught, and that null is what the
        // parser receives.
        McopResponse mcopResponse = McopNetworkResultParser.parseNetworkRlt(
                response, null, mcopProxy);

        return mcopResponse;

    }

    @Override
    public ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler msgHandler) {

        return new ApiID(null, mcopProxy);
    }
}
