/*
 * Handles a JavaScript bridge call that carries share information. It parses the JSON into
 * DataBaseVo2 and stores its data as presenter.h5Data. It shows the title bar's right icon only
 * when that data has a URL, and records the action in a fresh loginData. For actions 1 and 2 it
 * keeps the bridge callback so ShareResultHandler or ShareActionListener can answer it later.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.FastSimpleLog;

class ShareBridgeHandler2 implements BridgeHandler {
    final WebViewPresenter presenter;

    ShareBridgeHandler2(WebViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataBaseVo2 vo = null;
        // loginData is replaced on every call, before parsing, so a parse failure still leaves a
        // new empty reply object.
        presenter.loginData = new DataBaseVo<>();
        try {
            vo = JsonUtil.fromJson(data, DataBaseVo2.class);
            FastSimpleLog.logWithBreak("WebViewVM", "shareInformation-->data=" + data + "," + vo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (vo != null) {
            presenter.h5Data = vo.getData();
            if (!StringUtils2.isEmpty(presenter.h5Data.getUrl())) {
                presenter.titleBar.setIconRightVisibility(View.VISIBLE);
            } else {
                presenter.titleBar.setIconRightVisibility(View.GONE);
            }
            presenter.loginData.setAction(vo.getAction());
            // Action 1 starts sharing first. Code 1 is preset and is overwritten with 0 on cancel
            // or failure. Any other action stores no callback.
            switch (vo.getAction()) {
                case 1:
                    //分享
                    presenter.onShare();
                    //成功结束回复
                    presenter.loginData.setCode(1);
                    //保存回复
                    presenter.pendingCallback = function;
                    break;
                case 2:
                    //成功结束回复
                    presenter.loginData.setCode(1);
                    //保存回复
                    presenter.pendingCallback = function;
                    break;
                default:

                    break;
            }
        }

    }
}
