/*
 * Serves the GetDataFromApp bridge call. The page's JSON is parsed into a DataBaseVo, and its
 * action chooses the reply. Action 1 answers at once: code 1 with login info when XState holds
 * both a session id and a token id, otherwise code 0 after notifying the presenter's listener.
 * Action 2 starts an automatic login and lets BridgeLoginCallback reply later. Input that cannot
 * be parsed, and any other action, get no reply.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.prisaro.mcopsdk.xstate.XState;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.FastSimpleLog;

class GetDataHandler implements BridgeHandler {
    final BridgeWebPresenter presenter;

    GetDataHandler(BridgeWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataBaseVo dataVo = null;
        try {
            // Parse errors, including a null result reaching toString, are caught and printed.
            // dataVo then stays null and no callback is sent.
            dataVo = JsonUtil.fromJson(data, new DataBaseVo<String>().getClass());
            FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GetDataFromApp-->data=" + data + ",dataVo=" + dataVo.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataVo != null) {
            DataBaseVo<LoginMo> resultDataVo = new DataBaseVo<LoginMo>();
            switch (dataVo.getAction()) {
                // get login info
                case 1:
                    // Either id missing counts as logged out; for example, a session id with an
                    // empty token id still yields code 0.
                    if (StringUtils2.isEmpty(XState.getSessionId()) || StringUtils2.isEmpty(XState.getTokenId())) {
                        if (null != presenter.listener) {
                            presenter.listener.onComplete();
                        }
                        resultDataVo.setCode(0);
                    } else {
                        resultDataVo.setCode(1);
                        resultDataVo.setData(JsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class));
                    }
                    FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GetDataFromApp:callback-->resultDataVo=" + resultDataVo);
                    function.onCallBack(JsonUtil.toJson(resultDataVo));
                    break;
                // do login
                case 2:
                    // No reply is sent here; BridgeLoginCallback sends it when the login succeeds,
                    // is cancelled or fails.
                    LoginManager.getInstance().autoLogin(true, new BridgeLoginCallback(this, resultDataVo, function));
                    break;
                default:
                    break;
            }
        }
    }
}
