/*
 * Declares the view contract for confirming and paying for a ticket order. It takes a countdown
 * (updateTimeLeft, backShouldCancelTimer), ticket info, snack add-ons, privileges, invoice details
 * and pay-tool selection. Unlike the goods-order contract it extends Mosby's MvpLceView, so the
 * inherited loading, content and error methods exist alongside the custom showError(String),
 * cancelLoading and showPayLoadingDialog. Navigation to seat selection, order detail, recharge,
 * privileges or success passes a Bundle. getPhoneNum, getContext and getInvoiceInfo return values
 * to the presenter.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.HashMap;
import java.util.List;

public interface AConfirmOrderVInterface extends MvpLceView {
    /**
     * These have the same names and values as the constants in AConfirmGoodOrderVInterface but are
     * declared independently, so editing one set leaves the other unchanged.
     */
    int CAN_REVISE = 100;
    int CANT_REVISE = 101;
    int EMPTY = 200;

    void updateTotalPrice(String total,int shouldPay);
    void updateTimeLeft(long time);
    void updatePrivilegeItem(int vipFlag,String type,int point,boolean isPartner);
    void updatePhoneNum(String number);
    void updateInvoiceInfo(PrivilegeVo privilegeVo);
    void updateGoodsPrice(String cinemaNo,int count,int realprice,int curFee,String foodDesc,int totalpay,int shouldPay);
    void updateDialogTotal(String str);
    void updateAttentionBuyDetail(String attention, boolean canChangeSeat);
    void updateTicketInfo(TicketOrderInfoVo ticketInfo);

    Activity getContext();



    void changeEnsureText(boolean addSnack);
    void updateTicketPrice(String toolInfo, int price, String ticketOrSnack,
            String foodDesc, int ordervalue, int truetotal);
    void changePayMethod();
    void backShouldCancelTimer();
    /**
     * Compared with the goods-order version, this adds itemcountMap, a map from String keys to
     * Integer counts, next to the single itemcount.
     */
    void showOrderDetail(PrivilegeVo choosedPrivilege,String productPrice,String fee,HashMap<String, Integer> itemcountMap,int itemcount,String privilegePrice,int totalprice,int tempPayMethod);
    void loginCancel(Bundle data);
    void gotoSelectSeatActivity(Bundle data);
    void gotoMyOrderDetail(Bundle data);
    void showPayToolSelector(String cinemaNo, int netfee, String choosedPayTool, int totalprice, String foodDesc, String cardNo, List<PayToolVo> toolList);
    void closePayDetailView();
    void notifyPayToolSelect();
    void showInputMemberCardPassDialog(String from);
    void showCanRefund(boolean isShould);
    void justBack();
    String getPhoneNum();

    void goMemberCardRechargeView(Bundle bundle);
    void gotoSelectPrivilege(Bundle bundle);
    void gotoSuccess(Bundle bundle);
    void notEnoughMoney(String string, String str);
    void hasNoPayMethod();
    void hasNoPhone();
    void illegalValue();
    void hasNoPrivilege();
    void cantRecharge();
    void cancelLoading();
    void payFail(String string);
    void createTicketOrderFail(String string);
    /**
     * This overloads rather than overrides the inherited MvpLceView showError(Throwable, boolean),
     * so implementers must provide both.
     */
    void showError(String str);
    void showPayLoadingDialog();
    InvoiceInfo getInvoiceInfo();
}
