package com.prisaro.mcopsdk.mcop;

import com.prisaro.mcopsdk.common.util.McopSdkLog;
import com.prisaro.mcopsdk.mcop.domain.McopRequest;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;
import com.prisaro.mcopsdk.mcop.protocol.builder.ProtocolParamBuilder;
import com.prisaro.mcopsdk.mcop.protocol.builder.ProtocolParamBuilderImpl;
import com.prisaro.mcopsdk.mcop.transform.McopTransform;
import com.prisaro.mcopsdk.mcop.transform.McopTransformImpl;

import java.util.Map;

/**
 * Builds a request's protocol parameters and sends it through the transform.
 */
public class McopProxy extends McopProxyBase {

    private static final String TAG = "mcopsdk.McopProxy";

    /**
     * Static, so one builder and one transform serve every proxy and thread.
     */
    private static final ProtocolParamBuilder paramBuilder = new ProtocolParamBuilderImpl();
    private static final McopTransform transform = new McopTransformImpl();

    public McopProxy(McopRequest mcopRequest) {
        super(mcopRequest);
    }

    /**
     * Blocks until the reply comes; parameters that cannot be built (no sign without an app
     * secret) give an SDK error response without a call.
     */
    public McopResponse syncRequest() {
        // Built anew on each call, so resends from ResponseHandlerUtil do not reuse old
        // parameters.
        Map<String, String> params = paramBuilder.buildParams(this);
        // A null map means the sign could not be made; nothing is sent.
        if (params == null) {
            McopSdkLog.e(TAG, "[syncRequest] protocol params could not be built, api=" + mcopRequest.getApiName());
            McopResponse response = new McopResponse("ANDROID_SYS_GENERATE_MCOP_SIGN_ERROR", "生成签名失败");
            // Api and version are copied in, so the caller can tell which call failed, as with a
            // server reply.
            response.setApi(mcopRequest.getApiName());
            response.setV(mcopRequest.getVersion());
            return response;
        }
        return transform.syncTransform(this, params);
    }
}
