/*
 * Defines an MVP contract for member cards. An abstract presenter bound to MemberCardView loads
 * and refreshes cards, reads the launching Intent and reports its CinemaVo. The view shows a card
 * and its details, toggles progress, shows messages flagged as errors or not, and receives an int
 * code.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.mvp.core.base.BasePresenter;
import com.mvp.core.base.view.MvpView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface MemberCardContract {
    interface MemberCardView extends MvpView {
        void showCard(MemberCardVo cardVo);

        void showCardInfo(final MemberCardInfoVo cardInfoVo);

        void showProgress();

        void hideProgress();

        void reload();

        void finishView();

        void showMessage(String msg, boolean error);

        void showCode(int code);
    }

    abstract class MemberCardPresenter extends BasePresenter<MemberCardView> {
        public abstract void loadCards();

        public abstract void refresh();

        public abstract void handleIntent(Intent intent);

        public abstract CinemaVo getCinema();
    }
}
