/*
 * Reports the progress of a feedback submission started by FeedbackViewModel. onStart shows a
 * loading dialog over the owner's activity, and both onSuccess and onFail dismiss it; cached
 * results are ignored. On success the current screen is finished and the success screen opened. On
 * failure the server message is shown as a toast, or a default failure text when the message is
 * empty.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

class FeedbackSubmitCallback implements ResultCallback<BaseMo> {
        final FeedbackViewModel owner;

        FeedbackSubmitCallback(FeedbackViewModel contain) {
            owner = contain;
        }

        @Override
        public void onStart() {
            CommonDialogs.getInstance().showLoading(owner.activity, null, false);
        }

        @Override
        public void onCache(boolean isCache, BaseMo baseMo) {

        }

        @Override
        public void onSuccess(BaseMo baseMo) {
            CommonDialogs.getInstance().dismissLoading();
            // finish is called before navigating, and the same activity still serves as the
            // context for opening the success screen.
            owner.activity.finish();
            TicketFactory.getProblemCommitSuccess().go(owner.activity);
        }

        @Override
        public void onFail(int code, int subCode, String message) {
            CommonDialogs.getInstance().dismissLoading();
            if (!AppUtils.getInstance().isEmpty3(message)) {
                AppUtils.getInstance().showToastMessage(owner.activity, message);
            } else {
                AppUtils.getInstance().showToastMessage(owner.activity, TicketBaseApplication.getResString(R.string.commit_fail));
            }
        }
    }
