/*
 * Turns a raw HTTP result into an McopResponse. The Retrofit overload checks for a missing
 * response, then packs code, headers and body bytes into a ParseParameter for the core overload.
 * The core overload stores these and chooses a retCode: network error, blank data, or whatever
 * JSON parsing yields. An expired-request or illegal-sign result then goes through
 * ResponseHandlerUtil, whose returned response replaces the parsed one.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.util.ResponseHandlerUtil;
import com.squareup.okhttp.ResponseBody;
import com.quanonix.ticket.log.FastSimpleLog;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit.Response;

public class McopNetworkResultParser {
    
    private final static String TAG = "mcopsdk.McopNetworkResultParser";
    
    public static class ParseParameter {
        public int responseCode;
        public Map<String, List<String>> header;
        public byte[] bytedata;
        
        public ParseParameter(int responseCode, Map<String, List<String>> header, byte[] bytedata) {
            super();
            this.responseCode = responseCode;
            this.header = header;
            this.bytedata = bytedata;
        }
    }
    
    /**
     * Fills toreuseresponse when one is given, otherwise a new one; api and version are copied
     * from the proxy's request only when a proxy is present.
     */
    public static McopResponse parseNetworkRlt(McopResponse toreuseresponse,
            McopResponse response, McopProxy proxy, ParseParameter parameter) {
        if (toreuseresponse == null) {
            toreuseresponse = new McopResponse();
        }
        if (proxy != null) {
            toreuseresponse.setApi(proxy.mcopRequest.getApiName());
            toreuseresponse.setV(proxy.mcopRequest.getVersion());
        }
        // A null parameter means there is no result at all, and it is reported the same way as a
        // negative code.
        if (parameter == null) {
            toreuseresponse.setRetCode("ANDROID_SYS_NETWORK_ERROR");
            toreuseresponse.setRetMsg("网络错误");
        } else {
            // 负数的返回码表示网络错误
            int responseCode = parameter.responseCode;

            Map<String, List<String>> header = parameter.header;
            
            toreuseresponse.setResponseCode(responseCode);
            toreuseresponse.setHeaderFields(header);
            
            // The bytes are stored before the code checks, so they stay on the response even when
            // it is marked as a network error.
            toreuseresponse.setBytedata(parameter.bytedata);

            if (responseCode < 0) {
                toreuseresponse.setRetCode("ANDROID_SYS_NETWORK_ERROR");
                toreuseresponse.setRetMsg("网络错误");
            }
            else if (toreuseresponse.getBytedata() == null ) {
                toreuseresponse.setRetCode("ANDROID_SYS_JSONDATA_BLANK");
                toreuseresponse.setRetMsg("返回JSONDATA为空");
            }
            else {
                toreuseresponse.parseJsonByte();
                /**
                 * 对异常情况进行处理
                 */
                if (toreuseresponse.isExpiredRequest()) {
                    // Skipped when there is no proxy or the proxy's timestamp flag is already set.
                    if (proxy != null && !proxy.getProperty().isCorrectTimeStamp()) {
                        // 校正一次时钟
                        toreuseresponse = ResponseHandlerUtil.handleCorrectTimeStamp(toreuseresponse, proxy);
                    }
                }

                if (toreuseresponse.isIllegelSign()) {
                    if (proxy != null && !proxy.property.correctSign) {
                        // 校正一次签名
                         toreuseresponse = ResponseHandlerUtil.handleCorrectSign(proxy);
                    }
                }
            }
        }
        return toreuseresponse;
    }

    public static McopResponse parseNetworkRlt(Response<ResponseBody> response, McopResponse parseResponse,
            McopProxy proxy) {
        McopResponse mcopResponse = null;
        // A missing response or body builds a fresh network-error response here and never reaches
        // the core parser.
        if (response == null || response.body() == null) {
            // 服务端没有返回，直接处理
            mcopResponse = new McopResponse("ANDROID_SYS_NETWORK_ERROR", "网络错误");
            if(proxy != null){
                mcopResponse.setApi(proxy.mcopRequest.getApiName());
                mcopResponse.setV(proxy.mcopRequest.getVersion());
            }
        } else {
            byte[] bytedata = null;
            try {
                bytedata = response.body().bytes();
                FastSimpleLog.logBytes(bytedata);
            } catch (IOException e) {
                McopSdkLog.d(TAG,"test");
            }

            // Passing null as the reusable response makes the core overload allocate a new one on
            // every call.
            mcopResponse = parseNetworkRlt(null, parseResponse, proxy, new ParseParameter(
                    response.code(), response.headers().toMultimap(), bytedata));
        }
        return mcopResponse;
    }
}
