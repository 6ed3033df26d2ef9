/*
 * Assembles the flat parameter map for one MCOP call and signs it. Global fields (timestamp,
 * appVersion, lang) go in first, then api and v, then either the POST body fields spread as
 * top-level entries or a single "data" entry, an optional sid and the channelCode. The signature
 * is computed over exactly these entries with the app secret from XState and added last as "sign",
 * so an entry put after signing would not be covered by it.
 */
package com.prisaro.mcopsdk.mcop.protocol.builder;

import com.prisaro.mcopsdk.common.McopNetworkProp;
import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.mcopsdk.mcop.util.SDKUtils;
import com.prisaro.mcopsdk.security.ISign;
import com.prisaro.mcopsdk.security.SecuritySignImpl;
import com.prisaro.mcopsdk.xstate.XState;

import java.util.HashMap;
import java.util.Map;

/**
 * 协议参数封装实现类
 */
public class ProtocolParamBuilderImpl implements ProtocolParamBuilder {

    private static final String TAG = "mcopsdk.ProtocolParamBuilderImpl";

    /**
     * Static, so one signer instance serves every builder.
     */
    private static ISign         signGenerator = new SecuritySignImpl();

    @Override
    public Map<String, String> buildParams(McopProxy mcopProxy) {
        // A null proxy yields null instead of a map, so callers have to check the result before
        // sending it.
        if (mcopProxy == null ) {
            McopSdkLog.e(TAG, "[buildParams]mcopProxy or entrance is invalid.");
            return null;
        }
        return buildMcopProtocolParams(mcopProxy);
    }

    private Map<String, String> buildMcopProtocolParams(McopProxy mcopProxy) {
        //获取协议层参数

        McopRequest mcopRequest = mcopProxy.getMcopRequest();
        McopNetworkProp mcopNetworkProp = mcopProxy.getProperty();

        //封装全局参数
        Map<String, String> paramsMap = buildGlobalParams();

        //封装mcop自身协议参数
        paramsMap.put("api", mcopRequest.getApiName());
        paramsMap.put("v", mcopRequest.getVersion());

        //API中的业务参数,可能为Null
        MethodEnum methodEnum = mcopProxy.getProperty().getMethod();
        // For POST with a body map, each body field becomes its own entry, and a body key that
        // matches an existing one such as "api" overwrites it; McopTransformImpl later moves these
        // same keys out of the query and into the request body.
        if ((MethodEnum.POST == methodEnum) && (mcopRequest.dataParams != null)) {
            Map<String, String> dataMap = mcopRequest.dataParams;
            for (String key: dataMap.keySet()) {
                paramsMap.put(key, dataMap.get(key));
            }
        } else {
            paramsMap.put("data", mcopRequest.getData());
        }


        // sid is added only when the request needs login or a session and XState holds a non-empty
        // id; otherwise the key is absent rather than empty.
        if (mcopRequest.isNeedLogin() || mcopRequest.isNeedSession()) {
            String sid = XState.getSessionId();

            if (sid != null && sid.length() > 0) {
                paramsMap.put("sid", sid);
            }
        }

        // channelCode is the last signed entry; the signer takes the map as a HashMap, and that
        // cast holds because buildGlobalParams creates one.
        paramsMap.put("channelCode", mcopNetworkProp.channelCode);
        //签名算法
        String sign = signGenerator.getMcopApiCommonSign((HashMap<String, String>) paramsMap,
                                                         XState.getAppSecretKey());
        // A blank signature makes the whole build return null, so no unsigned map is handed back.
        if (StringUtils.isBlank(sign)) {
            //TODO 没有生成sign时，处理情况如何
            return null;
        }

        paramsMap.put("sign", sign);
        return paramsMap;
    }

    /**
     * A new map on each call, so the timestamp is the corrected clock time at the moment the
     * request is built.
     */
    private Map<String, String> buildGlobalParams() {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("timestamp",
                      String.valueOf(SDKUtils.getCorrectionTimeMillis()));
        paramsMap.put("appVersion", XState.getValue("appVersion"));
        paramsMap.put("lang", XState.getSysLanguage());
        return paramsMap;
    }
}
