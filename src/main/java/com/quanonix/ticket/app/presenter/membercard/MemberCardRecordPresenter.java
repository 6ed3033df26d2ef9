/*
 * Runs the member card record page with two tabs, recharge at index 0 and consumption at index 1;
 * the index is also the ViewSwitcher child shown. Each tab's records are fetched from the member
 * card service once, through a MemberCardRecordCallback that stores the result in rechargeRecords
 * or consumptionRecords, and later visits reuse that cache. The card to query comes from saved
 * state or the intent and is saved again with the instance state. Both requests share one tag, the
 * presenter's hash code, which onDestroy cancels, and both tabs share one pageState for empty and
 * error views.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordListVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

public class MemberCardRecordPresenter extends BaseViewModel {
    public IconTextViewModel titleBar;
    private MemberCardVo memberCard;
    /**
     * Package-private so the callback can fill them. Null means not loaded yet; an empty list
     * means loaded with no records.
     */
    MemberCardRecordListVo rechargeRecords;
    MemberCardRecordListVo consumptionRecords;
    private MemberCardService memberCardService;
    public ObservableField<AdapterItems<MemberCardRecordVo>> rechargeListAdapter = new ObservableField();
    public ObservableField<AdapterItems<MemberCardRecordVo>> consumptionListAdapter = new ObservableField();
    public ObservableBoolean consumptionLoaded = new ObservableBoolean(false);
    /**
     * Starts true while consumptionLoaded starts false, matching the recharge tab being shown
     * first.
     */
    public ObservableBoolean rechargeLoaded = new ObservableBoolean(true);
    public ObservableBoolean isConsumptionTab = new ObservableBoolean(false);
    public ObservableBoolean isRechargeTab = new ObservableBoolean(true);
    public ViewStateModel pageState = new ViewStateModel();
    private ViewSwitcher viewSwitcher;
    private Animation slideInFromLeft;
    private Animation slideInFromRight;
    private Animation slideOutFromLeft;
    private Animation slideOutFromRight;
    /**
     * MemberCardRecordCallback reads this to decide whether a reply should be drawn right away.
     */
    int tabIndex = 0;
    private final int rechargeTab = 0;
    private final int consumptionTab = 1;
    private final String rechargeType = "RECHARGE";
    private final String consumptionType = "CONSUMPTION";
    /**
     * One tag for both record requests, so the single call in cancelRequest covers both.
     */
    private int requestTag = this.hashCode();

    /**
     * Order matters here. The service and the card must be ready before loadRechargeRecords sends
     * its request, and the adapters must exist before any records are drawn into them.
     */
    public MemberCardRecordPresenter(Activity activity, Bundle savedInstanceState, Intent intent) {
        super(activity);
        this.initTitleBar();
        this.initMemberCardService();
        this.readMemberCardArgs(savedInstanceState, intent);
        this.loadAnimations();
        this.initAdapters();
        this.loadRechargeRecords();
    }

    public void initTitleBar() {
        this.titleBar = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(R.string.member_card_record));
    }

    private void initMemberCardService() {
        this.memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());
    }

    public void readMemberCardArgs(Bundle savedInstanceState, Intent intent) {
        // Saved state wins over the intent, and a card that is already set is not replaced.
        if (savedInstanceState != null) {
            if (this.memberCard == null) {
                // Reads the same key that onSaveInstanceState writes.
                this.memberCard = (MemberCardVo)savedInstanceState.get("memberCard");
            }
        } else if (intent != null) {
            this.memberCard = (MemberCardVo)intent.getSerializableExtra("memberCard");
        }

    }

    private void initAdapters() {
        AdapterItems consumptionAdapter = new AdapterItems(null, 176, 175);
        this.consumptionListAdapter.set(consumptionAdapter);
        AdapterItems rechargeAdapter = new AdapterItems(null, 176, 175);
        this.rechargeListAdapter.set(rechargeAdapter);
    }

    private void loadAnimations() {
        this.slideInFromLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_left);
        this.slideInFromRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_in_from_right);
        this.slideOutFromLeft = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_left);
        this.slideOutFromRight = AnimationUtils.loadAnimation(TicketApplication.getInstance(), R.anim.translate_out_from_right);
    }

    public void loadRechargeRecords() {
        // With no cached list a request is sent; without a card nothing is sent and the tab stays
        // as it is.
        if (this.rechargeRecords == null) {
            if (this.memberCard != null) {
                this.memberCardService.getMemberCardRecords(this.requestTag, this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber(), "RECHARGE", this.newRecordCallback("RECHARGE"));
            }
        } else if (AppUtils.getInstance().isEmpty3(this.rechargeRecords.records)) {
            this.showRechargeEmpty();
        } else {
            this.showRechargeRecords(this.rechargeRecords);
        }

    }

    /**
     * Mirrors loadRechargeRecords for the consumption list and its own cache.
     */
    public void loadConsumptionRecords() {
        if (this.consumptionRecords == null) {
            if (this.memberCard != null) {
                this.memberCardService.getMemberCardRecords(this.requestTag, this.memberCard.getCardCinemaLinkId(), this.memberCard.getCardNumber(), "CONSUMPTION", this.newRecordCallback("CONSUMPTION"));
            }
        } else if (AppUtils.getInstance().isEmpty3(this.consumptionRecords.records)) {
            this.showConsumptionEmpty();
        } else {
            this.showConsumptionRecords(this.consumptionRecords);
        }

    }

    public void loadCurrentTab() {
        if (this.tabIndex == 0) {
            this.loadRechargeRecords();
        } else {
            this.loadConsumptionRecords();
        }

    }

    /**
     * Needs setViewSwitcher first; with no switcher, or when the requested tab is already current,
     * the call does nothing. For example, switchTab(1) from tab 0 shows child 1, flips the two tab
     * flags and loads the consumption records, from the cache if present.
     */
    public void switchTab(int tabIndex) {
        if (this.viewSwitcher != null && this.tabIndex != tabIndex) {
            this.tabIndex = tabIndex;
            this.viewSwitcher.setDisplayedChild(this.tabIndex);
            if (this.tabIndex == 0) {
                this.isConsumptionTab.set(false);
                this.isRechargeTab.set(true);
                this.viewSwitcher.setInAnimation(this.slideInFromRight);
                this.viewSwitcher.setOutAnimation(this.slideOutFromLeft);
                this.loadRechargeRecords();
            } else {
                this.isConsumptionTab.set(true);
                this.isRechargeTab.set(false);
                this.viewSwitcher.setInAnimation(this.slideInFromLeft);
                this.viewSwitcher.setOutAnimation(this.slideOutFromRight);
                this.loadConsumptionRecords();
            }
        }

    }

    // The record type's hash code is the callback's request code, so the callback can tell which list it loaded.
    private DefaultResultCallback<List<MemberCardRecordMo>> newRecordCallback(String recordEvent) {
        return new MemberCardRecordCallback(this, recordEvent.hashCode());
    }

    public void showConsumptionRecords(MemberCardRecordListVo listVo) {
        this.consumptionLoaded.set(true);
        this.pageState.setEmptyViewVisible(false);
        // Clears before adding, so showing the list again replaces its contents rather than
        // doubling them.
        this.consumptionListAdapter.get().items.clear();
        this.consumptionListAdapter.get().items.addAll(listVo.records);
    }

    public void showConsumptionEmpty() {
        // Empty and error states share pageState, so this text replaces whatever the other tab put
        // there.
        this.consumptionLoaded.set(false);
        this.pageState.setEmptyViewVisible(true);
        EmptyStateHelper.configure(this.pageState, TicketApplication.getResString(R.string.load_member_card_record_no_data), true, true, R.mipmap.empty_data);
    }

    public void showRechargeRecords(MemberCardRecordListVo listVo) {
        this.rechargeLoaded.set(true);
        this.pageState.setEmptyViewVisible(false);
        this.rechargeListAdapter.get().items.clear();
        this.rechargeListAdapter.get().items.addAll(listVo.records);
    }

    public void showRechargeEmpty() {
        this.rechargeLoaded.set(false);
        this.pageState.setEmptyViewVisible(true);
        EmptyStateHelper.configure(this.pageState, TicketApplication.getResString(R.string.load_member_card_recharge_record_no_data), true, true, R.mipmap.empty_data);
    }

    @Override
    public Bundle onSaveInstanceState(Bundle bundle) {
        // Saved under the key that readMemberCardArgs looks for after the page is recreated.
        bundle.putSerializable("memberCard", this.memberCard);
        return bundle;
    }

    public void setViewSwitcher(ViewSwitcher viewSwitcher) {
        this.viewSwitcher = viewSwitcher;
    }

    /**
     * Does nothing when the activity is null.
     */
    public void showMessageDialog(int resId) {
        if (this.activity != null) {
            CommonDialogs.getInstance().showLoading(this.activity, TicketApplication.getResString(resId), false);
        }

    }

    private void cancelRequest() {
        if (this.memberCardService != null) {
            this.memberCardService.cancel(this.requestTag);
        }

    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the loading dialog is closed, and then the base
        // class cleans up.
        this.cancelRequest();
        CommonDialogs.getInstance().cancelLoading();
        super.onDestroy();
    }
}
