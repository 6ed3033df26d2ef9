/*
 * Handles the order info fetched by FutureResourceDownloadService for the about-to-begin order. A
 * result with a non-empty confirmation id is broadcast through the service's
 * sendOrderAboutBeginBroadcast, and any other result is only logged at debug level. A failure is
 * logged as an error with its result code, business code and message, and cache callbacks are
 * ignored.
 */
package com.quanonix.ticket.app.presenter.service;

import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.StringUtils2;

class OrderAboutBeginListener implements ResultCallback<OrderAboutBeginMo> {

    final FutureResourceDownloadService service;

    OrderAboutBeginListener(FutureResourceDownloadService service) {
        this.service = service;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCache(boolean success, OrderAboutBeginMo data) {

    }

    @Override
    public void onSuccess(OrderAboutBeginMo data) {
        // Both a null result and a result whose confirmationId is empty, for example "", fall to
        // the debug log with no broadcast.
        if (data != null && !StringUtils2.isEmpty(data.confirmationId)) {
            service.sendOrderAboutBeginBroadcast(data);
        } else {
            Logger2.debug(service.getLogTag(), "orderAboutBeginListener-->onSuccess:data is null!");
        }
    }

    @Override
    public void onFail(int resultCode, int bizCode, String bizMessage) {
        Logger2.error(service.getLogTag(), "orderAboutBeginListener-->onFail:resultCode=" + resultCode + ",bizCode=" + bizCode + ",bizMessage=" + bizMessage);
    }
}
