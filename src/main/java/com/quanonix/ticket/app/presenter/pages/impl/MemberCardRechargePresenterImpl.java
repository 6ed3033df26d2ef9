/*
 * Drives the member card recharge page. onInit gets both services and the card, then turns the
 * card's minimum into yuan. onReload shows the preset amounts and asks for pay tools, and
 * onTabChanged picks a tool. handleAction checks the amount before the card service makes and pays
 * the recharge order. PayToolsCallback and RechargeCallback write back into this presenter's
 * fields and view, and every request carries requestTag so detaching cancels both services' work.
 */
package com.quanonix.ticket.app.presenter.pages.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.intent.MemberCardIntentBuilder;
import com.quanonix.ticket.app.presenter.pages.MemberCardRechargePresenter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.rpc.PayServiceConfig;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;

import java.util.List;

/**
 * Member card recharge: the card's pay tools, preset amounts from its minimum charge, the amount's
 * checks, then a recharge order paid through the chosen tool.
 */
public class MemberCardRechargePresenterImpl extends MemberCardRechargePresenter {
    /** The most one recharge may add, in yuan (the amount the user types or picks is in yuan). */
    static final int MAX_RECHARGE = 10000;
    /**
     * These multiply minRecharge for the first five preset buttons; with a minimum of 50 yuan they
     * give 50, 100, 150, 250 and 500.
     */
    static final int[] PRESET_TIMES = {1, 2, 3, 5, 10};

    /**
     * Set once per instance from hashCode() and passed with every request, so cancel(requestTag)
     * drops only this page's calls.
     */
    private final int requestTag = hashCode();
    private MemberCardService memberCardService;
    private OrderService orderService;
    public MemberCardVo memberCard;
    List<PayToolVo> payTools;
    /**
     * Null until pay tools load, or when the list is empty; handleAction refuses to recharge while
     * it is null.
     */
    PayToolVo payTool;
    int minRecharge;
    String amount;

    @Override
    public void onInit(Bundle savedInstanceState, Intent intent) {
        memberCardService = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), PayServiceConfig.class.getName());
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        memberCard = MemberCardIntentBuilder.fromIntent(intent).memberCard;
        // A saved card replaces the one from the intent; the key matches the one prepareState
        // writes.
        if (savedInstanceState != null && savedInstanceState.get("memberCard") != null) {
            memberCard = (MemberCardVo) savedInstanceState.get("memberCard");
        }
        try {
            // Integer division drops leftover cents, so "5050" gives 50. A non-numeric minimum, or
            // a null card whose getMinInAmt throws, lands in the catch and uses 100.
            minRecharge = Integer.parseInt(memberCard.getMinInAmt()) / 100; // the card's minimum is in cents, the page in yuan
        } catch (Exception e) {
            minRecharge = 100;
        }
    }

    @Override
    protected void onPause() {
    }

    /** Loads the pay tools and shows the preset amounts; a missing card ends the page. */
    @Override
    public void onReload() {
        if (memberCard == null) {
            getView().illegal();
            return;
        }
        // Each preset is the minimum times its multiplier, as a string; the sixth button below
        // gets the minimum itself.
        String[] presets = new String[PRESET_TIMES.length];
        for (int i = 0; i < presets.length; i++) {
            presets[i] = String.valueOf(minRecharge * PRESET_TIMES[i]);
        }
        getView().receiveMinRecharge1(presets[0]);
        getView().receiveMinRecharge2(presets[1]);
        getView().receiveMinRecharge3(presets[2]);
        getView().receiveMinRecharge4(presets[3]);
        getView().receiveMinRecharge5(presets[4]);
        getView().receiveMinRecharge6(String.valueOf(minRecharge));
        getView().loadingPayTool();
        // Only the card's cinema link id is given to the pay info request; the answer arrives in
        // PayToolsCallback.
        orderService.getOrderPayInfo(requestTag, new GetPayInfoRequestMo(memberCard.getCardCinemaLinkId(), null, null, null, null),
                new PayToolsCallback(this));
    }

    /** The amount to recharge, as typed or picked; checked, then the recharge order is made and paid. */
    @Override
    public void handleAction(String action) {
        // Checks run in this order and stop at the first failure: empty, not an integer, zero or
        // negative, below minRecharge, above MAX_RECHARGE, then no pay tool. With a minimum of 50,
        // " 200 " passes them all and is sent as 20000 cents. "abc", or a number too large for an
        // int, fails parsing and is reported as illegal.
        amount = action == null ? null : action.trim();
        int money;
        if (amount == null || amount.isEmpty()) {
            getView().rechargeMoneyIsEmpty();
            return;
        }
        try {
            money = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            getView().illegalMoney();
            return;
        }
        if (money <= 0) {
            getView().illegalMoney();
        } else if (money < minRecharge) {
            getView().inputBiggerThanMin();
        } else if (money > MAX_RECHARGE) {
            getView().intputSmallerThanMax(String.valueOf(MAX_RECHARGE));
        } else if (payTool == null) {
            getView().selectPayMethodIsEmpty();
        } else {
            // money is at most MAX_RECHARGE here, so money * 100 is at most 1000000 and fits an
            // int.
            getView().rechargeing();
            memberCardService.rechargeMemberCard(getView().getActivity(), requestTag, memberCard.getCardCinemaLinkId(),
                    memberCard.getCardNumber(), memberCard.getCardMobile(), payTool.getPayToolId(), money * 100, new RechargeCallback(this)); // the order's amount goes in cents
        }
    }

    @Override
    public void onTabChanged(int curTabItem) {
        // An index outside the loaded list, or a tab change before pay tools arrive, is ignored
        // and the previous choice stays.
        if (payTools != null && curTabItem >= 0 && curTabItem < payTools.size()) {
            payTool = payTools.get(curTabItem);
        }
    }

    /**
     * Cancels the card service's requests under requestTag, but not the order service's pay tool
     * request, then dismisses loading if the view is still attached.
     */
    public void cancelRecharge() {
        memberCardService.cancel(requestTag);
        if (isViewAttached()) {
            getView().cancelLoading();
        }
    }

    @Override
    public Bundle prepareState(Bundle savedInstanceState) {
        savedInstanceState.putSerializable("memberCard", memberCard);
        return savedInstanceState;
    }

    @Override
    public void onRefresh() {
        onReload();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void handleResult(int requestCode) {
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Both services' requests under requestTag are cancelled; each callback also checks
        // isViewAttached() before touching the view.
        super.detachView(retainInstance);
        memberCardService.cancel(requestTag);
        orderService.cancel(requestTag);
    }

    /**
     * Turns the pay info into the pay tool list and preselects the first tool, matching the index
     * 0 passed to receivePaymenthod; an empty list selects none. A failure leaves payTools
     * unchanged, so after a first failure tabs are ignored and handleAction asks for a pay method.
     */
    static class PayToolsCallback extends DefaultResultCallback<PayInfoMo> {
        final MemberCardRechargePresenterImpl presenter;

        PayToolsCallback(MemberCardRechargePresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(PayInfoMo payInfo) {
            if (presenter.isViewAttached()) {
                presenter.payTools = new PayToolListVo(payInfo.payTools).getListPayToolVo();
                presenter.payTool = presenter.payTools.isEmpty() ? null : presenter.payTools.get(0);
                presenter.getView().cancelLoading();
                presenter.getView().receivePaymenthod(presenter.payTools, 0);
            }
        }

        @Override
        public void onFail(int errorType, int errorCode, String message) {
            if (presenter.isViewAttached()) {
                presenter.getView().loadingPayToolFail(message);
            }
        }
    }

    /**
     * Cancels loading, then treats an order that was created but not yet paid as a pay failure
     * with no message. Otherwise it packs the result, the typed amount in yuan and the card's
     * cinema link id for rechargeSuccess.
     */
    static class RechargeCallback extends DefaultResultCallback<MemberCardRechargeMo> {
        final MemberCardRechargePresenterImpl presenter;

        RechargeCallback(MemberCardRechargePresenterImpl presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onSuccess(MemberCardRechargeMo result) {
            if (!presenter.isViewAttached()) {
                return;
            }
            presenter.getView().cancelLoading();
            if (result.orderSuccessNotPayYet) {
                presenter.getView().payFail(null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberCardRechargeVo",
                        new MemberCardRechargeVo(result, presenter.amount, presenter.memberCard.getCardCinemaLinkId()));
                presenter.getView().rechargeSuccess(bundle);
            }
        }

        @Override
        public void onFail(int errorType, int errorCode, String message) {
            if (presenter.isViewAttached()) {
                presenter.getView().rechargeFail(message);
            }
        }
    }
}
