/*
 * Contract for sending a prepared parameter map through a proxy, either blocking until a
 * McopResponse is available or asynchronously with a Handler, returning an ApiID.
 */
package com.prisaro.mcopsdk.mcop.transform;

import android.os.Handler;

import com.prisaro.mcopsdk.common.ApiID;
import com.prisaro.mcopsdk.mcop.McopProxy;
import com.prisaro.mcopsdk.mcop.domain.McopResponse;

import java.util.Map;

/**
 * Application traffic forwarding and request queues
 */
public interface McopTransform {

    McopResponse syncTransform(McopProxy mcopProxy, Map<String, String> params);

    ApiID asyncTransform(McopProxy mcopProxy, Map<String, String> params, Handler msgHandler);
}
