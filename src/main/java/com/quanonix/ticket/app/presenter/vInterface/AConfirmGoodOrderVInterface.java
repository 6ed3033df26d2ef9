/*
 * Declares the view contract for confirming and paying for a goods order. The presenter pushes
 * goods, price, privilege and phone details into it and opens the pay-tool and
 * member-card-password dialogs. It routes to recharge, privilege selection, binding, success or
 * order detail screens by Bundle. It extends the plain Mosby MvpView, so there is no inherited
 * loading, content or error cycle; progress and failures go through named callbacks such as
 * ordering, loadingPayInfo, cancelLoading and the Fail methods. getPhoneNum, getContext and
 * getInvoiceInfo are the methods that hand values back to the presenter.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.InvoiceInfo;

import java.util.List;

public interface AConfirmGoodOrderVInterface extends MvpView {

	/**
	 * The codes 100, 101 and 200 are implicitly public static final, so implementers and
	 * presenters can refer to them as AConfirmGoodOrderVInterface.CAN_REVISE and so on.
	 * AConfirmOrderVInterface declares the same names and values separately.
	 */
	int CAN_REVISE = 100;
	int CANT_REVISE = 101;
	int EMPTY = 200;
	
	void changeEnsureText(boolean canSubmit);
	void updateDialogTotal(String total);
	/**
	 * Amounts here arrive as ints (netfee, totalprice), while updateDialogTotal and
	 * updateTotalPrice take Strings, so implementers receive both forms.
	 */
	void showPayToolSelector(String cinemaNo, int netfee, String choosedPayTool, int totalprice, String foodDesc, String cardNo, List<PayToolVo> toolList);
	void changePayMethod();
	void showInputMemberCardPassDialog(String from);
	void closePayDetailView();
	void notifyPayToolSelect();
	void updateAttentionBuyDetail(String goodDesc, boolean isPreSale);
	void updateGoodsInfo(String cinemaNo,int productCount,int netfee);
	void updateGoodsDetail(String goodsDesc,List<OrderGoodVO> purchaseList,int affair,String orderDescOn,int orderFrom);
	void updateGoodsPrice(String cinemaNo,int hasPayMethod,String realPay,String privilege,int delivery,int status);
	void updatePrivilegeItem(String type,int vipFlag,boolean isPartner);
	void updatePhoneNum(String phoneNo);
	void updateTotalPrice(String total,int shouldPay);
	void showOrderDetail(PrivilegeVo choosedPrivilege,String productPrice,String fee,int itemcount,String privilegePrice,int totalprice,int tempPayMethod);
	String getPhoneNum();
	void justBack();
	void showCanRefund(boolean isShould);
	
	void goMemberCardRechargeView(Bundle bundle);
	void gotoSelectPrivilege(Bundle bundle);
	void ordering();
	void loadingPayInfo();
	void gotoSuccess(Bundle bundle);
	void createTicketOrderFail(String error);
	void payFail(String error);
	void payInfoFail(String error);
	void notEnoughMoney(String balance, String fee);
	void hasNoPayMethod();
	void hasNoPhone();
	void gotoBind(Bundle bundle);
	void illegalValue();
	void hasNoPrivilege();
	void cantRecharge();
	void gotoMyOrderDetail(Bundle bundle);
	void cancelLoading();
	Activity getContext();
	InvoiceInfo getInvoiceInfo();
}
