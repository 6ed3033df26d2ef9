/*
 * Handles the account level request for a CardLevelPresenter, driving its pageState through the
 * request's lifecycle. onStart shows a progress empty view. onSuccess fills the level, the rights
 * list and the next-level tip, then hides the empty view. onFail turns the empty view into an
 * enabled network-error page with the server message. A stored preference flag lets the guide
 * overlay appear only on the first successful load that finds the flag unset.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.vModel.CardLevelInfoVo;
import com.quanonix.ticket.app.presenter.vModel.CardLevelRightsInfoVo;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

/**
 * Result of the account level request: fills the level, its rights and the next-level tip.
 */
class CardLevelInfoCallback extends DefaultResultCallback<CardLevelInfoMo> {
    final CardLevelPresenter presenter;

    CardLevelInfoCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.pageState.setMessage(null);
        presenter.pageState.setProgressVisible(true);
        presenter.pageState.setEmptyViewVisible(true);
    }

    @Override
    public void onSuccess(CardLevelInfoMo data) {
        presenter.pageState.setEmptyViewVisible(false);
        // A null result still hides the empty view but leaves the earlier level data, rights and
        // rightsLoaded as they were.
        if (data == null) {
            return;
        }
        presenter.cardLevelInfo.set(new CardLevelInfoVo(data));
        presenter.currentLevelId.set(data.levelId);
        // Clearing first keeps rights from an earlier load from being listed twice when the
        // request runs again.
        presenter.rightsList.clear();
        for (CardLevelRightsInfo rights : data.currentRights) {
            presenter.rightsList.add(new CardLevelRightsInfoVo(rights));
        }
        presenter.rightsLoaded.set(true);
        presenter.updateNextLevelTip();
        if (!AppPreferences.isLevelGuideShow()) {
            // The flag is stored before showGuide runs, so a later load skips the guide even if
            // this one is interrupted.
            AppPreferences.setLevelGuideShow(true);
            presenter.showGuide();
        }
    }

    @Override
    public void onFail(int errorType, int errorCode, String message) {
        presenter.rightsLoaded.set(false);
        presenter.pageState.setProgressVisible(false);
        presenter.pageState.setMessage(message);
        presenter.pageState.setIconRes(R.mipmap.net_work_error);
        presenter.pageState.setEnabled(true);
        presenter.pageState.setEmptyViewVisible(true);
    }
}
