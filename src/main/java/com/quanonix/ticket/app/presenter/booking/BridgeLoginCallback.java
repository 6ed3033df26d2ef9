/*
 * Answers a pending GetDataFromApp bridge request once an automatic login reports back. On success
 * it sets code 1 and attaches the login info read from XState, parsed as a LoginMo. On cancel or
 * failure it sets code 0 and adds no data. In each case the DataBaseVo handed in by GetDataHandler
 * is logged, serialized to JSON and returned to the page through the bridge callback.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.prisaro.mcopsdk.xstate.XState;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.log.FastSimpleLog;

class BridgeLoginCallback implements LoginListener {
    final CallBackFunction function;
    final GetDataHandler handler;
    final DataBaseVo vo;

    BridgeLoginCallback(GetDataHandler handler, DataBaseVo vo, CallBackFunction function) {
        this.handler = handler;
        this.vo = vo;
        this.function = function;
    }

    @Override
    public void onSuccess() {
        vo.setCode(1);
        LoginMo loginMo = JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
        vo.setData(loginMo);
        FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GetDataFromApp:callback-->resultDataVo=" + vo);
        function.onCallBack(JsonUtil.toJson(vo));
    }

    @Override
    public void onCancel() {
        vo.setCode(0);
        FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GetDataFromApp:callback-->resultDataVo=" + vo);
        function.onCallBack(JsonUtil.toJson(vo));
    }

    @Override
    public void onFailure() {
        vo.setCode(0);
        FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GetDataFromApp:callback-->resultDataVo=" + vo);
        function.onCallBack(JsonUtil.toJson(vo));
    }
}
