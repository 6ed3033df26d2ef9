/*
 * Loads the account's points and point records through one shared ResultCallback. A cached answer
 * is shown when the service asks for it, and the network answer follows, both passing through
 * show. show builds the AccountPointsVo for the header, copies its point text into summary and
 * rebuilds items from the records. A failure turns viewState into an error empty view and also
 * toasts the message. onClick repeats the same request as a retry.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.AccountPointsVo;
import com.quanonix.ticket.app.presenter.vModel.PointVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * My points: the available points, how they are earned (rules) and the point records.
 */
public class MinePointsPresenter extends BaseViewModel {
    public ObservableField<AccountPointsVo> accountPoints = new ObservableField<AccountPointsVo>();
    /** The points the opening page already knew; the header shows it until the request answers. */
    public ObservableField<String> pointsQuery = new ObservableField<String>();
    public ObservableField<String> summary = new ObservableField<String>();
    public List<PointVo> items = new ObservableArrayList<PointVo>();
    public ItemView itemBinding = ItemView.of(164, R.layout.listitem_my_points);
    public ViewStateModel viewState = new ViewStateModel();
    private AccountService accountService;

    public MinePointsPresenter() {
        accountService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    public void loadPoints() {
        // Tagged with hashCode so onDestroy can cancel it by the same tag.
        accountService.getAccountPoints(hashCode(), pointsCallback);
    }

    /** Retry after a failure. */
    public void onClick() {
        loadPoints();
    }

    /**
     * A single field, so every load, retries included, reports to the same callback.
     */
    final ResultCallback<AccountPointsMo> pointsCallback = new ResultCallback<AccountPointsMo>() {
        public void onStart() {
            CommonDialogs.getInstance().showLoading(activity, "", true);
        }

        public void onCache(boolean showCache, AccountPointsMo data) {
            // When showCache is false the cached data is ignored, and only onSuccess updates the
            // screen.
            if (showCache) {
                show(data);
            }
        }

        public void onSuccess(AccountPointsMo data) {
            CommonDialogs.getInstance().dismissLoading();
            // Hides an error view left by an earlier failure, for example when a retry now
            // succeeds.
            viewState.setEmptyViewVisible(false);
            show(data);
        }

        public void onFail(int errorOrigin, int errorCode, String message) {
            CommonDialogs.getInstance().dismissLoading();
            // A null or empty message falls back to system_error_tips, so both the empty view and
            // the toast have text to show.
            if (TextUtils.isEmpty(message)) {
                message = TicketApplication.getResString(R.string.system_error_tips);
            }
            EmptyStateHelper.configure(viewState, message, true, true, R.mipmap.net_work_error);
            AppUtils.getInstance().showToastMessage(activity, message);
        }
    };

    /**
     * Serves both the cached and the network answers. Because items is cleared and not appended
     * to, a cache answer followed by a network answer does not list the records twice.
     */
    final void show(AccountPointsMo data) {
        AccountPointsVo vo = new AccountPointsVo(data);
        accountPoints.set(vo);
        summary.set(vo.getPoint());
        items.clear();
        // With no data or no record list, items stays empty while the header is still updated.
        if (data != null && data.accountPointOrders != null) {
            for (AccountPointDetail detail : data.accountPointOrders) {
                items.add(new PointVo(detail));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the points request tagged with this object's hashCode.
        accountService.cancel(hashCode());
    }
}
