/*
 * Serves the GoAppView bridge call, which lets the page move the app elsewhere. The JSON is parsed
 * into a DataBaseVo2, and its action opens one of three screens: the goods list for a cinema, the
 * film show list or the user's coupons. A fourth action finishes the hosting activity. Malformed
 * JSON only shows a toast with the raw data, unknown actions are ignored, and the bridge callback
 * is never invoked.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataBaseVo2;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.factory.TicketFactory;
import com.quanonix.ticket.log.FastSimpleLog;

class GoAppViewHandler implements BridgeHandler {
    final BridgeWebPresenter presenter;

    GoAppViewHandler(BridgeWebPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        DataBaseVo2 dataVo2 = null;
        try {
            dataVo2 = JsonUtil.fromJson(data, DataBaseVo2.class);
            FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GoAppView-->data=" + data + "," + dataVo2.toString());
        } catch (Exception e) {
            AppUtils.getInstance().showToastMessage(presenter.activity, "JSON数据结构错误：" + data);
            e.printStackTrace();
        }
        if (dataVo2 != null) {
            switch (dataVo2.getAction()) {
                // go to goods list page
                case 1:
                    // Only the cinema link id is filled in, so the goods list gets a CinemaVo
                    // built from an otherwise empty CinemaMo.
                    CinemaMo cinemaMo = new CinemaMo();
                    cinemaMo.cinemaLinkId = dataVo2.getData().getCinemaLinkId();
                    FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GoAppView-->goto NewGoodListActivity,getCinemaLinkId()=" + dataVo2.getData().getCinemaLinkId());
                    TicketFactory.getNewGoodList()
                            .params(CinemaParamsFactory.create().withCinema(new CinemaVo(cinemaMo)))
                            .go(presenter.activity);
                    break;
                // go to film show list page
                case 2:
                    // The film id and activity id come from the page. The cinema is the one stored
                    // in AppPreferences and is passed under the key selectCinema.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("filmId", dataVo2.getData().getFilmId());
                    bundle.putString("activityId", dataVo2.getData().getActivityId());
                    bundle.putSerializable("selectCinema", AppPreferences.getCinemaVo());
                    intent.putExtras(bundle);
                    FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GoAppView-->goto SelectFilmShowActivity,getFilmId()=" + dataVo2.getData().getFilmId());
                    // The film show screen is opened with this intent, so it receives the bundle
                    // built above.
                    TicketFactory.getSelectFilmShow().replaceIntent(intent).go(presenter.activity);
                    break;
                case 3:
                    FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GoAppView-->goto MineCouponsActivity");
                    TicketFactory.getMineCoupons().go(presenter.activity);
                    break;
                case 4:
                    FastSimpleLog.logWithBreak(BridgeWebPresenter.TAG, "GoAppView-->Close WebView");
                    // Finish is skipped when there is no activity or it is already finishing, so a
                    // repeated close request does nothing.
                    if (null != presenter.activity && !presenter.activity.isFinishing()) {
                        presenter.activity.finish();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
