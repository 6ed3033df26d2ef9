/*
 * Drives the goods selection screen. It loads goods for a cinema, schedule and locked seats,
 * enforces purchase limits when goods are added, and routes the selection on to seat locking or a
 * goods-only order. Its data lives in the GoodsSelectViewModel held in view, which the package's
 * callbacks fill, so activity and view must be set before any method runs. Queries go through one
 * GoodsCallback and are tagged with this object's hashCode, which cancel uses to drop them; cancel
 * also stops the shared lock countdown. Goods with categories are chosen through an option dialog.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.membercard.GoodsSelectViewModel;
import com.quanonix.ticket.app.presenter.intent.SeatLockIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.common.widget.b.DialogManager;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter.GroupItem;
import com.quanonix.ticket.app.ui.adapter.OptionalGoodAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.model.CountdownTimer;
import com.quanonix.ticket.binding.PopupChooseOptionalFoodBinding;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.rpc.GoodsServiceImpl;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.router.ActivityRouter;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.ViewHelper;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GoodsPresenter {
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_OPTIONAL = 1;
    public static final int TYPE_PACKAGE = 2;
    public static final int TYPE_COMBO = 3;
    public NewGoodListActivity activity;
    public GoodsSelectViewModel view;

    /**
     * Holds at most one open option dialog, because showOptionalDialog dismisses the previous one
     * before assigning a new one.
     */
    Dialog optionalDialog;
    GoodsService goodsService = (GoodsService) ShawshankServiceManager.getSafeShawshankService(GoodsService.class.getName(), GoodsServiceImpl.class.getName());
    /**
     * One callback instance serves every query from this presenter.
     */
    ResultCallback<GoodsMo> loadCallback = new GoodsCallback(this);

    /**
     * Builds the summary adapter on first use and disables group clicks once; later calls only
     * refresh its data. Groups are expanded with the current group count on every call.
     */
    public void showGoodList() {
        if (view.goodsAdapter != null) {
            view.goodsAdapter.refreshGoods(view.goodsList);
            ViewHelper.expandGroups(view.binding.selectedGoods, view.goodsAdapter.getGroupCount());
        } else {
            view.goodsAdapter = new GoodSummaryAdapter(this, view.goodsList);
            view.binding.selectedGoods.setAdapter(view.goodsAdapter);
            ViewHelper.disableGroupClick(view.binding.selectedGoods);
            ViewHelper.expandGroups(view.binding.selectedGoods, view.goodsAdapter.getGroupCount());
        }
    }

    public void refreshGoods() {
        queryGoods();
    }

    public void checkLockTimeout() {
        // A lock with more than 1000 left keeps the count picker enabled and attaches the timeout
        // callback. A lock at or below that shows the timeout dialog at once. Without a lock
        // nothing happens.
        if (view.lockedSeats != null && view.lockedSeats.getEndTime() > 1000) {
            view.countPicker.setEnabled(true);
            // The countdown is shared through CountdownTimer, so an existing one keeps running
            // instead of restarting with this end time.
            if (CountdownTimer.getCountdown() == null) {
                CountdownTimer.startCountdown(view.lockedSeats.getEndTime());
            }
            CountdownTimer.getCountdown().bindListener(view.countPicker, new LockTimeoutCallback(this));
        } else if (view.lockedSeats != null) {
            showLockTimeoutDialog();
        }
    }

    void showLockTimeoutDialog() {
        // No dialog is shown over an activity that is already finishing. LockSeatDialogListener
        // handles the dialog's buttons.
        if (!activity.isFinishing()) {
            DialogManager.getInstance().showSwitchDialog(activity, null, null,
                    activity.getString(R.string.lock_seat_timeout),
                    activity.getString(R.string.i_know),
                    null,
                    new LockSeatDialogListener(this), null,
                    false, false).show();
        }
    }

    public void queryGoods() {
        // Seats and schedule are passed as null when absent, but cinema must be set. The hashCode
        // tag is the same one cancel uses.
        String seatIds = view.lockedSeats != null ? view.lockedSeats.selectedSeatIds : null;
        String scheduleId = view.schedule != null ? view.schedule.getScheduleId() : null;
        goodsService.getGoods(hashCode(), view.cinema.getCinemaLinkId(), scheduleId, seatIds, loadCallback);
    }

    public void onSummaryClick() {
        // Toggles the summary panel. It opens only when at least one good is selected.
        if (view.isListVisible()) {
            view.animateHide();
        } else if (view.countSelectedGoods() > 0) {
            view.animateShow();
            showGoodList();
        }
    }

    public void clearGoods(GroupItem holder) {
        // With no scheduler the Observable runs synchronously on subscribe, so every matching good
        // is cleared before the bindings refresh.
        Observable.from(view.goodsList)
                .filter(new GoodMatchFilter(this, holder))
                .subscribe(new GoodSelectionAction(this, holder));

        view.refreshBindings();
    }

    public void showOptionalDialog(GoodVo good) {
        dismissOptionalDialog();
        optionalDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_optional_food, null);
        optionalDialog.setContentView(view);
        // Width -1 is match parent; height is capped at the shared dialog maximum.
        optionalDialog.getWindow().setLayout(-1, CommonDialogs.dialogMaxHeight);

        PopupChooseOptionalFoodBinding binding = PopupChooseOptionalFoodBinding.bind(view);
        binding.setGood(good);
        binding.setPresenter(this);
        binding.setVariable(208, TicketBaseApplication.getInstance().currentSkin);

        ViewHelper.disableGroupClick(binding.selectionList);
        OptionalGoodAdapter adapter = new OptionalGoodAdapter(good, activity);
        binding.selectionList.setAdapter(adapter);
        ViewHelper.expandGroups(binding.selectionList, adapter.getGroupCount());

        optionalDialog.show();
    }

    /**
     * Commits the pending pick that selectGood added and closes the dialog. cancelOptional is the
     * counterpart that clears it.
     */
    public void confirmOptional(GoodVo good) {
        dismissOptionalDialog();
        good.confirmOptionalCandidate();
        view.refreshBindings();
    }

    public void cancelOptional(GoodVo good) {
        dismissOptionalDialog();
        good.clearOptional();
        view.refreshBindings();
    }

    public void buyGoods() {
        List<OrderGoodVO> selectedGoods = new ArrayList<OrderGoodVO>();
        ArrayList<String> selectedIds = new ArrayList<String>();
        // Gathers the selected goods and their ids synchronously, so both lists are filled before
        // the checks below.
        Observable.from(view.goodsList)
                .filter(new SelectedGoodsFilter(this))
                .subscribe(new SelectedGoodsCollector(this, selectedGoods, selectedIds));
        ActivityRouter router = null;
        // 售票流程或者POS流程都会用到
        SeatLockIntentBuilder builder = SeatLockIntentBuilder.create();
        // Four outcomes. Nothing picked with seats locked goes to seat lock without goods. Nothing
        // picked without seats only shows a toast and navigates nowhere. Goods with seats go to
        // seat lock carrying the goods. Goods without seats go to the goods-only order
        // confirmation.
        if (selectedGoods.isEmpty()) {
            if (view.lockedSeats != null) {
                router = TicketFactory.getSeatLockRouter();
                Analytics.getInstance().trackButtonClick(activity.getClass().getName(), TicketApplication.getResString(R.string.buy_ticket) + "_" + TicketApplication.getResString(R.string.good_no_selection));
            } else {
                AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.please_choose_to_good));
            }
        } else {
            if (view.lockedSeats != null) {
                router = TicketFactory.getSeatLockRouter();
                Analytics.getInstance().trackButtonClick(activity.getClass().getName(), TicketApplication.getResString(R.string.buy_ticket) + "_" + TicketApplication.getResString(R.string.select_good));
            } else {
                router = TicketFactory.getConfirmGoodOrder();
                Analytics.getInstance().trackButtonClick(activity.getClass().getName(), TicketApplication.getResString(R.string.buy_pos_only));
            }
            // Goods JSON and ids are attached only when something was selected.
            builder.setGoodParamsDisplayJson(JsonUtil.toJson(selectedGoods));
            builder.setGoodIds(selectedIds);
        }
        if (router != null) {
            // Cinema, schedule, seats and seat label are added for either route; on the goods-only
            // route the seats are null.
            builder.setCinema(view.cinema).setSchedule(view.schedule).setSeats(view.lockedSeats).setActivityId(view.seatLabel);
            ((ActivityRouter) router.params(builder)).go(activity);
        }
    }

    // 返回 0: 可选, 1: 超过最大购买数, 2: 特权商品不一致, 3: 超过特权数量
    int checkSelectable(GoodVo good) {
        // A good already at its maxCanBuy is refused before any other check: count 3 with a limit
        // of 3 returns 1.
        if (good.getSelectCount() >= good.getMaxCanBuy()) {
            return 1;
        }
        int selectCount = good.getSelectCount();
        AppUtils appUtils = AppUtils.getInstance();
        // For a tagged good, the counts of untagged goods with the same id are added to its own,
        // and tagged entries, itself included, are skipped. Example: own count 1, an untagged
        // same-id count of 2 and a limit of 3 give 3, which is not below 3, so the result is 1.
        if (!appUtils.isEmptyList(good.getPrivilegeTags())) {
            for (GoodVo selected : view.goodsList) {
                if (!appUtils.isEmptyList(selected.getPrivilegeTags()))
                    continue;

                if (good.getGoodsId().equals(selected.getGoodsId())) {
                    selectCount += selected.getSelectCount();
                }
            }
            return selectCount < good.getMaxCanBuy() ? 0 : 1;
        } else {
            // For an untagged good, every selected untagged entry of type 0 must share its id, or
            // the result is 2. The good's count plus privilegeMinCount must also not exceed
            // privilegeMaxCount, or the result is 3. Other selected entries with the same id add
            // to the total.
            for (GoodVo selected : view.goodsList) {
                if (selected.getSelectCount() > 0 && appUtils.isEmptyList(selected.getPrivilegeTags()) && 0 == selected.getType()) {
                    if (!good.getGoodsId().equals(selected.getGoodsId())) {
                        return 2;
                    }
                    if (good.getSelectCount() + good.getPrivilegeMinCount() > good.getPrivilegeMaxCount()) {
                        return 3;
                    }
                } else if (selected != good && selected.getSelectCount() > 0 && good.getGoodsId().equals(selected.getGoodsId())) {
                    selectCount += selected.getSelectCount();
                }
            }
            // Example: own count 2 and type 1, another type 1 entry with the same id holding 2,
            // privilegeMinCount 1 and a limit of 5 give 2 + 2 + 1 = 5, which is allowed; with a
            // limit of 4 the result is 1.
            return selectCount + good.getPrivilegeMinCount() <= good.getMaxCanBuy() ? 0 : 1;
        }
    }

    public void selectGood(GoodVo good) {
        // checkSelectable returns only 0 to 3, so each result has a case.
        switch (checkSelectable(good)) {
            case 0:
                // Goods without categories are counted at once. Goods with categories get a
                // candidate and the option dialog, which confirmOptional or cancelOptional
                // settles.
                if (isNullOrEmpty(good.getCategories())) {
                    good.addSelectCount();
                } else {
                    good.addCandidate();
                    showOptionalDialog(good);
                }
                view.refreshBindings();
                break;

            case 1:
                AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.select_too_much));
                break;
            case 2:
                AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.select_not_same_privilege));
                break;
            case 3:
                AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.select_too_much_privielge));
                break;
        }
    }

    public void deselectGood(GoodVo good) {
        // Only goods without categories are decremented here. For the others a toast is shown and
        // the count stays unchanged.
        if (isNullOrEmpty(good.getCategories())) {
            good.minusSelectCount();
        } else {
            AppUtils.getInstance().showToastMessage(activity, TicketBaseApplication.getResString(R.string.optional_good_delete_tip));
        }
        view.refreshBindings();
    }

    boolean isNullOrEmpty(List list) {
        return (null == list || list.isEmpty());
    }

    void dismissOptionalDialog() {
        if (null != optionalDialog) {
            optionalDialog.dismiss();
            // Clearing the field makes a second call do nothing.
            optionalDialog = null;
        }
    }

    /**
     * Stops the shared countdown and cancels the requests tagged with this presenter's hashCode,
     * matching queryGoods.
     */
    public void cancel() {
        if (CountdownTimer.getCountdown() != null) {
            CountdownTimer.getCountdown().stop();
        }
        goodsService.cancel(hashCode());
    }
}
