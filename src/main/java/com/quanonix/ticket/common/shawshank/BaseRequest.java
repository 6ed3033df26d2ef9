package com.quanonix.ticket.common.shawshank;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Base of the request objects: a subclass declares API_NAME, VERSION, NEED_LOGIN (and
 * NEED_SESSION); its other public fields are the call's data.
 */
public class BaseRequest implements IMcopDataObject, java.io.Serializable {

    /** The key this request's reply is cached under: the api name and the request's fields. */
    public String getCacheKey(String apiName) {
        // fastjson serializes all of this request's public fields. Requests with equal fields
        // under the same api name therefore share a cached reply.
        return "key:" + apiName + ":" + JSON.toJSONString(this);
    }
}
