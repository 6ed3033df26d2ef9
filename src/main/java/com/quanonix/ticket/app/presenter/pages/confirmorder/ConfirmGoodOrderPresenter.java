/*
 * Runs the confirm-order screen for a goods order. onInit reads the order parameters and the
 * coupon lists from saved state or the launching intent, and onRefresh/onLoadMore request pay info
 * through OrderService. refreshOrderInfo turns payInfo into the chosen privilege, coupons, online
 * coupons, member card, total price and pay tools, and pushes prices to the view. When the user
 * confirms, showContent checks the phone, privilege, payment means and cinema, then shows a
 * pay-tool selector. onReload, or handleAction after a password prompt, calls submitPayment, which
 * picks a payment path and ends in requestPay, where submitOrder sends a CreateGoodsOrderMo. The
 * payment paths depend on privilege, coupon, card, total and tool fields that refreshOrderInfo
 * must have filled.
 */
package com.quanonix.ticket.app.presenter.pages.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.coupon.BaseCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CardPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelector;
import com.quanonix.ticket.app.presenter.coupon.PrivilegeListPresenter;
import com.quanonix.ticket.app.presenter.intent.PayIntent;
import com.quanonix.ticket.app.presenter.intent.SeatLockIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SeatLockParams;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.pages.BaseConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the selection callback for its own PrivilegeListPresenter, but openPrivilegeDetail is
 * empty, so choices reach this class only through the intent that onIntent handles.
 */
public class ConfirmGoodOrderPresenter extends BaseConfirmOrderPresenter implements PrivilegeListPresenter.SelectionCallback {

    /**
     * Supplies the cost, price text, point-discount text, card number and discount-empty flag;
     * applyPresenterUpdates can replace it with the instance stored under key 11.
     */
    private PrivilegeListPresenter goodOrderPresenter;
    private CouponPresenter couponPresenter;
    private CardPresenter cardPresenter;
    private CouponSelector couponSelector;
    /**
     * Set to this object's hash code; it tags every payModel request so onFinish can cancel them
     * with the same value.
     */
    private int requestCode;
    private String phoneNum;
    /**
     * Null means no usable tool was found; payByPlatform then reports hasNoPayMethod.
     */
    private PayToolVo selectedPayTool;
    /**
     * Read from the privilege parameter map in findInitPayToolId; it steers filterPayTools and
     * names the default tool in the selector.
     */
    private String initPayToolId;
    private DefaultResultCallback<PayInfoMo> payInfoCallback;
    private SimpleResultCallback<OrderResultMo, List<MemberCardMo>> orderResultCallback;
    /**
     * Taken from goodOrderPresenter.getCost(); a value of 0 lets the coupon and card paths create
     * the order directly, without going through a pay tool.
     */
    private long totalPriceFen;
    /**
     * Index into payTools; -1 means nothing is selected, and onReload then shows a toast instead
     * of paying.
     */
    private int selectedPayToolIndex;
    /**
     * Filled by showContent and emptied by onRefresh, so handleResult and onTabChanged index into
     * whatever list the last showContent built.
     */
    private List<PayToolVo> payTools;
    /**
     * The two reload flags start true, so the first privilege-selection page reloads coupons;
     * showEmpty clears them after passing them on, and onIntent can raise them again.
     */
    private boolean needLoadCoupon;
    private boolean needLoadOnlineCoupon;
    /**
     * When true, the next onRefresh fetches pay info again; onRefresh clears it before the fetch,
     * so a fetch happens once per raise.
     */
    private boolean needRefresh;
    /**
     * Amount from the selected tool's parameters; -1 is a sentinel meaning "use totalPriceFen" in
     * payByMemberCardBalance and requestPay.
     */
    private long payAmount;

    /**
     * The next three fields are package-visible, so other code in this package, such as the
     * callback objects built with this presenter, can read or set them.
     */
    PayInfoVo payInfo;
    OrderResultMo orderResult;
    SeatLockParams orderParams;
    /**
     * sessionId is the cleaned form of rawSessionId; it is the value sent in pay-info and order
     * requests, and onLoadMore refuses to run when it is empty.
     */
    String sessionId;
    String rawSessionId;
    private CinemaVo cinema;
    /**
     * Holds orderParams.goodIds; it is passed to the privilege page as the good ids.
     */
    private ArrayList<String> couponCodes;
    PrivilegeVo privilege;
    private ArrayList<CouponVo> couponVoList;
    private ArrayList<CouponMo> couponMoList;
    private ArrayList<OnlineCouponVo> onlineCouponList;
    private ArrayList<OnlineCouponMo> onlineCouponMoList;
    MemberCardVo memberCard;
    PayToolListVo payToolList;
    /**
     * couponList and onlineCoupons are the full lists handed between screens, unlike couponVoList
     * and onlineCouponList, which hold the coupons chosen for this order.
     */
    private ArrayList<CouponVo> couponList;
    private ArrayList<OnlineCouponVo> onlineCoupons;
    private OrderService payModel;
    /**
     * Chosen coupons grouped by card number; setCardPassword uses it to apply an entered password.
     */
    HashMap<String, List<CouponVo>> privilegeCouponMap;

    /**
     * Starting with all three flags true makes the first onRefresh load pay info and the first
     * privilege page reload both coupon kinds.
     */
    public ConfirmGoodOrderPresenter() {
        this.requestCode = this.hashCode();
        this.selectedPayToolIndex = -1;
        this.needLoadCoupon = true;
        this.needLoadOnlineCoupon = true;
        this.needRefresh = true;
    }

    @Override
    protected void onInit(Bundle bundle, Intent intent) {
        this.payModel = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        if(bundle != null) {
            orderParams = SeatLockIntentBuilder.fromBundle(bundle);
            // Coupon lists already in memory are kept; the bundle only fills lists that are empty.
            if (couponList == null || couponList.isEmpty()) {
                this.couponList = (ArrayList) bundle.get("allCouponCodeList");
            }

            if (onlineCoupons == null || onlineCoupons.isEmpty()) {
                this.onlineCoupons = (ArrayList) bundle.get("allOnlineCouponList");
            }
        } else if(intent != null){
            orderParams = SeatLockIntentBuilder.fromIntent(intent);
        }
        cinema = orderParams.cinema;
        rawSessionId = orderParams.goodParamsDisplayJson;
        couponCodes = orderParams.goodIds;
        // The guard means sessionId is derived only once, so a repeated onInit keeps the first
        // cleaned value.
        if(rawSessionId != null && sessionId == null) {
            sessionId = PaymentHelper.clearOrderGoodsDisplay(rawSessionId);
        }

        // Callbacks are created before any request can be made, and sub-presenters are built after
        // orderParams is read, because their constructor needs orderParams.activityId.
        initPresenters();
        initSubPresenters();

        refreshPhone();
    }

    private void initPresenters() {

        this.payInfoCallback = new GoodOrderPayInfoCallback(this);

        this.orderResultCallback = new GoodOrderResultCallback(this);
    }

    private void initSubPresenters() {
        goodOrderPresenter = new PrivilegeListPresenter(null, null, this, orderParams.activityId);
        couponPresenter = new CouponPresenter(null, null, null, 0);
        cardPresenter = new CardPresenter(null, null);
        couponSelector = new CouponSelector(null, null, null, 0);
    }

    private void refreshPhone() {
        // Only a non-empty stored phone is pushed, so a number typed earlier stays in the view.
        if(isViewAttached()) {
            phoneNum = AppPreferences.getUserPhone();
            if (!StringUtils2.isEmpty(phoneNum)) {
                getView().updatePhoneNum(phoneNum);
            }
        }
    }

    /**
     * 刷新购物购买说明
     */
    private void updateAttentionDetail(String detail) {
        // Pipes in the detail text become line breaks; the boolean tells the view whether there is
        // any text to show.
        if (isViewAttached() && !AppUtils.getInstance().isEmpty3(detail)) {
            getView().updateAttentionBuyDetail(AppUtils.getInstance().replacePipeWithNewline(detail), true);
        } else {
            getView().updateAttentionBuyDetail(AppUtils.getInstance().replacePipeWithNewline(detail), false);
        }
    }

    /**
     * 前往订单详情页面
     */
    final void gotoOrderDetail(String orderId) {
        // The bundle marks the order as GOODS and sets should_back_to_main to true; onRefresh uses
        // this for an order whose WeChat result arrives asynchronously.
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderType", "GOODS");
            bundle.putBoolean("should_back_to_main", true);
            getView().gotoMyOrderDetail(bundle);
        }
    }

    final void refreshOrderInfo() {
        // Nothing is refreshed until payInfo carries at least one privilege.
        if (payInfo != null && payInfo.getPrivileges() != null && payInfo.getPrivileges().size() > 0) {
            // Order matters: the presenters are rebuilt first so applyPrivilegeResult reads fresh
            // values, and privilege must be set before refreshPrivilegeItem dereferences it.
            applyPresenterUpdates();
            applyPrivilegeResult();

            int privilegeCardType = MemberCardHelper.getInstance().getPrivilegeCardType(privilege);
            refreshPrivilegeItem();
            initPayToolId = findInitPayToolId(privilege, couponVoList);
            if (privilege != null
                    && privilege.getGoodsInfos().size() > 0) {
                // The name of the first good is shown with the summed count of all goods, for
                // example counts 2 and 3 show as 5.
                getView().updateGoodsInfo(((GoodVo) privilege.getGoodsInfos().get(0)).getName(), countGoods(privilege.getGoodsInfos()), 100);
                refreshGoodsDetail(privilege, privilegeCardType);
            }
            refreshGoodsPrice(privilege, privilegeCardType);
            refreshTotalPrice();

            // The cost is read after the price views are updated and is then used to filter pay
            // tools, so the tool list matches the price the user sees.
            totalPriceFen = goodOrderPresenter.getCost();
            refreshEnsureText(totalPriceFen);
            List<PayToolVo> allPayToolList = PaymentHelper.filterPayTools(payToolList, privilege, initPayToolId, couponVoList, memberCard, onlineCouponList, totalPriceFen);
            selectDefaultPayTool(allPayToolList, totalPriceFen);
        }

    }

    private void applyPresenterUpdates() {
        // The helper returns the presenters it rebuilt under keys 11 to 14; a missing key keeps
        // the current instance.
        SparseArray<BaseCouponPresenter> result = PaymentHelper.setupPresenters(goodOrderPresenter, couponPresenter, cardPresenter, couponSelector, payInfo, couponList, onlineCoupons, 0);
        if (result.get(11) != null) {
            goodOrderPresenter = (PrivilegeListPresenter) result.get(11);
        }

        if (result.get(12) != null) {
            couponPresenter = (CouponPresenter) result.get(12);
        }

        if (result.get(13) != null) {
            cardPresenter = (CardPresenter) result.get(13);
        }

        if (result.get(14) != null) {
            couponSelector = (CouponSelector) result.get(14);
        }
    }

    private void applyPrivilegeResult() {
        // The first privilege in payInfo is passed as the default. Key 1 is the privilege, 2 the
        // coupons, 3 the member card and 4 the online coupons.
        SparseArray<Object> result = PaymentHelper.collectPresenterValues(goodOrderPresenter, (PrivilegeVo) payInfo.getPrivileges().get(0));
        if (result.get(1) != null) {
            privilege = (PrivilegeVo) result.get(1);
        }

        // Missing coupon, online-coupon or card entries clear the matching fields. submitPayment
        // picks its path from these fields, so a discount that was removed is not paid with.
        if (result.get(2) != null) {
            couponVoList = (ArrayList) result.get(2);
            couponMoList = PaymentHelper.toCouponMos(couponVoList);
            privilegeCouponMap = PaymentHelper.groupCouponsByCardNumber(couponVoList);
        } else {
            couponVoList = null;
            couponMoList = null;
            privilegeCouponMap = null;
        }

        if (result.get(4) != null) {
            onlineCouponList = (ArrayList) result.get(4);
            onlineCouponMoList = PaymentHelper.toOnlineCouponMos(onlineCouponList);
        } else {
            onlineCouponList = null;
            onlineCouponMoList = null;
        }

        if (result.get(3) != null) {
            memberCard = (MemberCardVo) result.get(3);
        } else {
            memberCard = null;
        }
    }

    private String findInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> couponVoList) {
        Map<String, String> paramMap = PaymentHelper.buildPrivilegeParams(privilege, couponVoList, onlineCouponList);
        // The key is spelled "initPayTooId" here and must match what buildPrivilegeParams writes.
        return (String) paramMap.get("initPayTooId");
    }

    private void refreshPrivilegeItem() {
        int priceColor = 100;
        if (!isViewAttached() || goodOrderPresenter == null) {
            return;
        }
        // Any real privilege is shown with a leading "*"; only the id "PRIVILEGE_NONE_" shows the
        // plain discount text.
        if (!"PRIVILEGE_NONE_".equals(this.privilege.getPrivilegeId())) {
            getView().updatePrivilegeItem("*" + goodOrderPresenter.getPointDiscountText(), priceColor, privilege.isOnlyUnionPay());
        } else  {
            getView().updatePrivilegeItem( goodOrderPresenter.getPointDiscountText(), priceColor, privilege.isOnlyUnionPay());
        }
    }

    private void selectDefaultPayTool(List<PayToolVo> allPayToolList, long totalPriceFen) {
        // The last argument is true only when a privilege exists and is not marked as not used. An
        // index of -1 leaves selectedPayTool null and is still passed to selectPayTool.
        int index = PaymentHelper.findUsablePayToolIndex(allPayToolList, totalPriceFen, privilege != null && !privilege.isNotUsePrivilege());
        if (index != -1) {
            selectedPayTool = allPayToolList.get(index);
        } else {
            selectedPayTool = null;
        }

        PayToolListVo.selectPayTool(allPayToolList, index);
    }

    private void refreshGoodsPrice(PrivilegeVo privilege, int privilegeCardType) {

        int priceColor = 100;
        // A missing privilege, missing goods or an empty goods list all show the empty price with
        // type 403 and colour 200. Card type 402 also shows the card's point discount.
        if (privilege == null || privilege.getGoodsInfos() == null) {
            getView().updateGoodsPrice(null, -1, null, "", 403, 200);
        } else if (privilege.getGoodsInfos().size() > 0) {
            String goodsPriceText = privilege.getOriginalGoodsTotalPrice();
            if (privilegeCardType == 402) {
                getView().updateGoodsPrice(goodsPriceText, -1, privilege.getOriginalGoodCost(), privilege.getCardInfo().getPointDiscount(), 402, priceColor);
            } else {
                getView().updateGoodsPrice(goodsPriceText, -1, privilege.getOriginalGoodCost(), "", 403, priceColor);
            }
        } else {
            getView().updateGoodsPrice(null, -1, null, "", 403, 200);
        }
    }

    private void refreshEnsureText(long totalPriceFen) {
        if (isViewAttached()) {
            // True when nothing is left to pay, for example a total of 0 fen after a coupon.
            getView().changeEnsureText(totalPriceFen <= 0);
        }
    }

    private int countGoods(List<GoodVo> goodsInfos) {
        int count = 0;
        // Sums getGoodsCount over all entries; an empty list gives 0.
        for (int i = 0; i < goodsInfos.size(); i++) {
            count += goodsInfos.get(i).getGoodsCount();
        }
        return count;
    }

    private void refreshTotalPrice() {
        if(!isViewAttached() || goodOrderPresenter == null) {
            return;
        }

        getView().updateTotalPrice(goodOrderPresenter.getPriceText(), 100);
    }

    private void refreshGoodsDetail(PrivilegeVo privilege, int privilegeCardType) {
        // Card types 401 and 402 show the card's consume times and point discount; any other type
        // is shown as 403 with -1 and an empty discount.
        if(privilege != null && privilege.getGoodsInfos().size() > 0) {
            if(privilegeCardType == 402 || privilegeCardType == 401) {
                ((AConfirmGoodOrderVInterface)this.getView()).updateGoodsDetail(cinema.getName(), privilege.getGoodForDisplay(), privilege.getCardInfo().getConsumeTm(), privilege.getCardInfo().getPointDiscount(), privilegeCardType);
            } else {
                ((AConfirmGoodOrderVInterface)this.getView()).updateGoodsDetail(cinema.getName(), privilege.getGoodForDisplay(), -1, "", 403);
            }

        }
    }

    @Override
    public void showEmpty() {
        // Opens the privilege selection page for request code 102 only when payInfo has
        // privileges, passing the current coupon lists, reload flags, session id and good ids.
        if(isViewAttached() && payInfo != null && !AppUtils.getInstance().isEmpty3(payInfo.getPrivileges())) {

            TicketFactory.getSelectPrivilege().params(PayIntent.create()
                    .setPayInfo(this.payInfo)
                    .setCinema(this.cinema)
                    .setNeedReloadCoupon(needLoadCoupon)
                    .setNeedReloadOnlineCoupon(needLoadOnlineCoupon)
                    .setCoupons(this.couponList)
                    .setOnlineCoupons(this.onlineCoupons)
                    .setGoodsParamsJson(sessionId)
                    .setGoodIds(couponCodes)).goForResult((Activity) getView(), 102);
            needLoadCoupon = false;//更新优惠券列表信息后只需要强制刷新一次
            needLoadOnlineCoupon = false;
        }
    }

    @Override
    public void hideProgress() {
        // Sends the current cinema under "selectCinema" to the bind screen.
        if(isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", cinema);
            getView().gotoBind(bundle);
        }
    }

    @Override
    public void handleAction(String mPassword, String mPrivilegeId) {
        // Re-entry point after one of the password dialogs: the password is stored against the
        // privilege, card or grouped coupons, and then the whole payment dispatch runs again.
        PaymentHelper.setCardPassword(privilege, memberCard, privilegeCouponMap, mPassword, mPrivilegeId);
        submitPayment();
    }

    @Override
    public void onIntent(Intent intent) {
        // A result without "payinfo" keeps the previous payInfo, but missing coupon lists are
        // cleared to null.
        Serializable serializable = intent.getSerializableExtra("payinfo");
        if (serializable != null) {
            this.payInfo = ((PayInfoVo) serializable);
        }

        Serializable couponObject = intent.getSerializableExtra("allCouponCodeList");
        if (couponObject != null) {
            couponList = ((ArrayList) couponObject);
        } else {
            couponList = null;
        }

        Serializable onlineCouponObject = intent.getSerializableExtra("allOnlineCouponList");
        if (onlineCouponObject != null) {
            onlineCoupons = ((ArrayList) onlineCouponObject);
        } else {
            onlineCoupons = null;
        }

        // needRefresh defers the work to onRefresh and a new pay-info fetch; it raises
        // needLoadCoupon but leaves needLoadOnlineCoupon as it was. Otherwise the order is
        // recomputed at once from the payInfo just received.
        if (intent.getBooleanExtra("needRefresh", false)) {
            needRefresh = true;
            needLoadCoupon = true;
        } else {
            if (intent.getBooleanExtra("needLoadCoupon", false)) {
                needLoadCoupon = true;
            }
            if (intent.getBooleanExtra("needLoadOnlineCoupon", false)) {
                needLoadOnlineCoupon = true;
            }
            this.needRefresh = false;
            refreshOrderInfo();
        }
    }

    @Override
    public void showLoadError() {
        if(!this.isViewAttached() || goodOrderPresenter == null) {
            return;
        }

        // Card types 401 and 402 show consume times and point discount with no card number; other
        // types show the presenter's card number and discount text.
        int privilegeCardType = MemberCardHelper.getInstance().getPrivilegeCardType(this.privilege);
        if(privilegeCardType == 402 || privilegeCardType == 401) {
            getView().showOrderDetail(privilege, null, null, this.privilege.getCardInfo().getConsumeTm(), this.privilege.getCardInfo().getPointDiscount(), privilegeCardType, 100);
        } else {
            getView().showOrderDetail(privilege, goodOrderPresenter.getCardNumber(), goodOrderPresenter.getPointDiscountText(), -1, "", 403, 100);
        }

    }

    @Override
    public void handleResult(int index) {
        // The selection is ignored unless the index is inside payTools, the card balance covers
        // totalPriceFen according to canUseBalance, and the tool is marked usable.
        if (!isViewAttached() || payTools.size() <= index
            || !MemberCardHelper.getInstance().canUseBalance(totalPriceFen, payTools.get(index).getMemberCardVo()) || !payTools.get(index).isCanUse()) {
                return;
        }

        selectedPayToolIndex = index;
        PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);
        getView().notifyPayToolSelect();
        // buildPayParams also updates payAmount, so a later balance check uses the amount of the
        // tool just chosen.
        Map<String, Object> payInfo = this.buildPayParams();
        getView().updateDialogTotal(MemberCardHelper.getInstance().formatCardBalance((String) payInfo.get("totalPrice"), ((Integer)payInfo.get("consumeTimes")).intValue(), (String) payInfo.get("pointDiscount"), ((Integer)payInfo.get("type")).intValue()));
    }

    private Map<String, Object> buildPayParams() {
        // The map carries totalPrice, consumeTimes, pointDiscount and type. totalPrice is parsed
        // into payAmount as a side effect, and every caller depends on it.
        Map<String, Object> payInfo = PaymentHelper.buildPayToolInfo(selectedPayToolIndex, payTools, privilege, totalPriceFen);
        payAmount = NumberFormatter.getInstance().parseLong((String) payInfo.get("totalPrice"));
        return payInfo;
    }

    @Override
    public void onPause() {
        // Reuses the recharge check for the currently selected pay tool.
        onTabChanged(selectedPayToolIndex);
    }

    @Override
    public void onTabChanged(int tag) {
        if (isViewAttached()) {
            // Recharge opens only when the tool's card has flag "Y" and payments are enabled in
            // config; otherwise the view is told that recharge is not possible.
            if ("Y".equals(payTools.get(tag).getMemberCardVo().getCanChargeFlg())
                    && AppConstants.configPresenter.isPaymentEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberCard", payTools.get(tag).getMemberCardVo());
                getView().goMemberCardRechargeView(bundle);
            } else {
                getView().cantRecharge();
            }
        }
    }

    public void setNeedRefresh(boolean pNeedReload) {
        needRefresh = pNeedReload;
    }

    @Override
    public void onRefresh() {
        // The model is reset and payTools emptied before anything reloads, so a stale index cannot
        // select a tool from the previous list.
        payModel.reset();
        payTools = new ArrayList<PayToolVo>();
        refreshPhone();

        // Pay info is fetched only while no order exists and a refresh is pending. After an order
        // is created, only a WeChat result that needs a back check leads anywhere, to the order
        // detail page.
        if (orderResult == null && needRefresh) {
            needRefresh = false;
            onLoadMore();
        }else if(orderResult != null && orderResult.isWEIXINNeedToBackCheck){
            //微信异步返回结果，跳转订单详情页面
            gotoOrderDetail(orderResult.orderId);
        }
    }

    @Override
    public void onLoadMore() {
        // Both the cinema and the cleaned session id are required; without them the view is told
        // the values are illegal and no request is sent.
        if (cinema == null || AppUtils.getInstance().isEmpty3(sessionId)) {
            getView().illegalValue();
            return;
        }
        // Only the cinema link id and the session id are filled; the reply goes to payInfoCallback
        // under requestCode.
        GetPayInfoRequestMo payInfoMo = new GetPayInfoRequestMo(cinema.getCinemaLinkId(), null, null, null, sessionId);
        payModel.getOrderPayInfo(requestCode, payInfoMo, payInfoCallback);
    }

    @Override
    public synchronized void showContent() {
        //进行下一步操作，先关闭支付详情页面
        if (this.isViewAttached()) {
            getView().closePayDetailView();
        }
        // The detail view closes even when the checks below fail.
        if (!isViewAttached() || !checkPayPreconditions()) {
            return;
        }

        // No selectable tool, or a total of 0 or less, skips the tool list. With a card or coupon
        // chosen and a total of exactly 0, the order is submitted at once; otherwise the selector
        // shows the privilege total with no tools.
        if (payToolList == null || !payToolList.canSelectPayTool() || this.totalPriceFen <= 0) {
            if ((memberCard != null || !AppUtils.getInstance().isEmpty3(couponVoList) || !AppUtils.getInstance().isEmpty3(onlineCouponList)) && this.totalPriceFen == 0) {
                payAmount = -1;
                submitPayment();
                return;
            }
            payAmount = -1;
            if(privilege != null) {
                ((AConfirmGoodOrderVInterface)this.getView()).showPayToolSelector(privilege.getPrivilegeTotalPrice(), -1, "", 403, null, null, null);
            }
            return;
        }
        // The list is rebuilt on each confirm, and the selected index is read from the flags on
        // the filtered tools.
        payTools = PaymentHelper.filterPayTools(payToolList, privilege, initPayToolId, couponVoList, memberCard, onlineCouponList, totalPriceFen);
        // 选中默认支付方式
        selectedPayToolIndex = PaymentHelper.findSelectedPayToolIndex(payTools);
        if (selectedPayToolIndex == -1) {
            getView().hasNoPayMethod();
        } else {
            Map<String, Object> paramMap = buildPayParams();
            ((AConfirmGoodOrderVInterface)getView()).showPayToolSelector((String) paramMap.get("totalPrice"), (Integer)paramMap.get("consumeTimes"), (String)paramMap.get("pointDiscount"), (Integer)paramMap.get("type"), PaymentHelper.getStringByResName(this.initPayToolId), PaymentHelper.privilegeLabel(privilege, couponVoList, memberCard, onlineCouponList), payTools);
        }


    }

    @Override
    public void onReload() {
        // Pays with the tool at the stored index; a -1 index or an index past the end shows a
        // toast instead.
        if (isViewAttached()
                && selectedPayToolIndex != -1 && payTools.size() > selectedPayToolIndex) {
            selectedPayTool = payTools.get(selectedPayToolIndex);
            submitPayment();
        } else {
            AppUtils.getInstance().showToastRes(R.string.please_select_privilege);
        }
    }

    private boolean checkPayPreconditions() {
        // A non-empty phone that differs from the stored one is saved to preferences, and an empty
        // field clears the number.
        if (isViewAttached()) {
            if (!AppUtils.getInstance().isEmpty3(getView().getPhoneNum()) && !getView().getPhoneNum().equals(phoneNum)) {
                phoneNum = getView().getPhoneNum();
                AppPreferences.setUserPhone(phoneNum);
            } else if (AppUtils.getInstance().isEmpty3(getView().getPhoneNum())) {
                phoneNum = "";
            }
        }

        // The checks run in order of phone, privilege, some means of payment, then cinema; the
        // first failure is reported and stops the rest.
        if (AppUtils.getInstance().isEmpty3(phoneNum)) {
            getView().hasNoPhone();
            return false;
        }

        if (privilege == null) {
            getView().hasNoPrivilege();
            return false;
        }

        if (AppUtils.getInstance().isEmpty3(couponVoList)
            && memberCard == null
            && AppUtils.getInstance().isEmpty3(onlineCouponList)
            && selectedPayTool == null) {
                getView().hasNoPayMethod();
                return false;
        }

        if (cinema == null) {
            getView().illegalValue();
            return false;
        }

        return true;
    }

    final void submitPayment() {
        // Only one path runs: chosen coupons come first, then online coupons, then a member card,
        // and the platform path without any discount comes last.
        if (!AppUtils.getInstance().isEmpty3(couponVoList)) {
            payWithCoupon();
        } else if (!AppUtils.getInstance().isEmpty3(onlineCouponList)) {
            payWithOnlineCoupon();
        } else {
            if (memberCard != null) {
                payWithMemberCard();
            } else {
                payByPlatform((MemberCardVo) null, (ArrayList) null, (ArrayList) null);
            }
        }

    }

    private void payWithCoupon() {
        // A returned coupon is one whose bound card needs a password, so the dialog asks for that
        // card's password; null lets payment proceed.
        CouponVo boundCoupon = PaymentHelper.firstUnboundUnexpiredCoupon(couponVoList);
        if (boundCoupon == null) {
            // A zero total creates the order directly with the coupons; otherwise the platform
            // path handles the selected tool.
            if (totalPriceFen == 0) {
                requestPay(null, null, null, null, null, couponMoList, null, OrderListVo.GOODS);
            } else {
                payByPlatform(null, couponMoList, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(boundCoupon.getBindCardNumber());
        }
    }

    private void payWithOnlineCoupon() {
        // Follows the same rule: a total of 0 creates the order directly, any other total goes
        // through the platform path.
        if (totalPriceFen == 0) {
            requestPay(null, null, null, null, null, null, onlineCouponMoList, OrderListVo.GOODS);
        } else {
            payByPlatform(null, null, onlineCouponMoList);
        }
    }

    private void payWithMemberCard() {
        //判断会员卡里面的优惠信息是否合法
        if (memberCard.creditIsNotEmpty() && !AppUtils.getInstance().isEmpty3(memberCard.discountPrice) && !AppUtils.getInstance().isEmpty3(memberCard.payPoints) && !AppUtils.getInstance().isEmpty3(memberCard.needToPayPrice)) {
            // The card's discount data must be present, with credit, discount price, pay points
            // and amount to pay all non-empty; otherwise the view reports illegal values.
            if (memberCard.isPassIsUnExpired()) {
                if (totalPriceFen == 0) {//应付金额为0时不需要进行支付流程，直接提交订单
                    requestPay(null, null, null, null, memberCard, null, null, OrderListVo.GOODS);
                } else {
                    payByPlatform(memberCard, null, null);
                }
            } else {

                getView().showInputMemberCardPassDialog(memberCard.getCardNumber());
            }
        } else {
            if (isViewAttached()) {
                getView().illegalValue();
            }
        }
    }

    private void payByPlatform(MemberCardVo card, ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons) {
        // A CARD tool pays from a member card balance. Any other tool, when the privilege card has
        // grade type "A", submits that card's link id, number, password and grade, without the
        // card or coupon arguments, or asks for its password first.
        if (selectedPayTool != null) {
            if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) {
                payByMemberCardBalance(card, coupons, onlineCoupons);
            } else {
                if (privilege.getCardInfo() != null && "A".equals(privilege.getCardInfo().getGradeType())) {
                    if (privilege.getCardInfo().isPassIsUnExpired()) {

                        requestPay(privilege.getCardInfo().getCardCinemaLinkId(),
                                privilege.getCardInfo().getCardNumber(),
                                privilege.getCardInfo().getPassword(),
                                privilege.getCardInfo().getGradeType(), null, null, null, OrderListVo.GOODS);
                    } else {
                        getView().showInputMemberCardPassDialog(privilege.getCardInfo().getCardNumber());
                    }
                } else {
                    requestPay(null, null, null, null, card, coupons, onlineCoupons, OrderListVo.GOODS);
                }
            }
        } else {
            getView().hasNoPayMethod();
        }

    }

    private void payByMemberCardBalance(MemberCardVo memeberCard, ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons) {
        if (selectedPayTool.getMemberCardVo() != null) {
            // A parsed value of -1 for the balance, or a price of -1, counts as invalid. The price
            // is payAmount unless that is the -1 sentinel, in which case totalPriceFen is used.
            int balance = NumberFormatter.getInstance().parseInt(selectedPayTool.getMemberCardVo().getBalance()) ;
            long payPrice;
            if(payAmount < 0) {
                payPrice = totalPriceFen;
            } else {
                payPrice = payAmount;
            }

            if(balance == -1 || payPrice == -1) {
                this.getView().illegalValue();
            } else {
                // For example, a balance of 5000 with a price of 4200 submits with the tool's card
                // number and no password. A balance of 3000 asks for a recharge when the card is
                // chargeable, and otherwise asks for another payment method.
                if (balance >= payPrice) {
                    requestPay(selectedPayTool.getMemberCardVo().getCardCinemaLinkId(), selectedPayTool.getMemberCardVo().getCardNumber(), null, null, memeberCard, coupons, onlineCoupons, OrderListVo.GOODS);
                } else {
                    if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())) {
                            getView().notEnoughMoney(selectedPayTool.getMemberCardVo().getBalance(), String.valueOf(payPrice));
                        } else {
                            getView().changePayMethod();
                        }
                    }

            }
        }
    }

    private void requestPay(String linkId, String cardNumber, String cardPassword, String giftCardNumber, MemberCardVo memberCard, ArrayList<CouponMo> coupons,
                            ArrayList<OnlineCouponMo> onlineCoupons, String orderType) {

        // Expects privilege, cinema and goodOrderPresenter to be set, as initSubPresenters and
        // checkPayPreconditions arrange on the showContent path. Tool id and platform type stay
        // null when no tool is selected.
        MemberCardMo mo = memberCard == null ? null : memberCard.getMo();
        String payToolId = selectedPayTool != null && selectedPayTool.getPayToolId() != null ? selectedPayTool.getPayToolId() : null;
        String platformType = selectedPayTool != null && selectedPayTool.getPayToolPlatformType() != null ? selectedPayTool.getPayToolPlatformType() : null;
        CreateGoodsOrderMo requestMo = new CreateGoodsOrderMo(privilege.getPrivilegeId(),
                cinema.getCinemaLinkId(),
                phoneNum,
                sessionId,
                payToolId,
                platformType,
                String.valueOf(totalPriceFen),

                mo,
                coupons,
                onlineCoupons,
                linkId,
                cardNumber,
                cardPassword,
                giftCardNumber,
                orderType,
                goodOrderPresenter.isDiscountEmpty());
        // Card tools also carry display data: whether the card mobile must be checked, the card
        // mobile itself and a formatted price.
        if (selectedPayTool != null && "CARD".equals(selectedPayTool.getPayToolPlatformType())) {
            if (selectedPayTool.getMemberCardVo() != null) {
                CardPayInfo payInfo = new CardPayInfo();
                payInfo.needValidCardMobile = selectedPayTool.getMemberCardVo().isNeedVaildCardMobile();
                // For example, payAmount -1 with a total of 2500 formats "2500"; a payAmount of
                // 1800 formats "1800".
                long payAccount = payAmount < 0 ? totalPriceFen : payAmount;
                payInfo.displayPrice = MemberCardHelper.getInstance().formatCardBalance(payAccount+"", -1, selectedPayTool.getMemberCardVo().getPointDiscount(), MemberCardHelper.getInstance().getCardType(selectedPayTool.getMemberCardVo()));
                payInfo.cardMobile = selectedPayTool.getMemberCardVo().getCardMobile();
                requestMo.setPayInfo(payInfo);
            }
        }
        requestMo.setInvoiceInfo(getView().getInvoiceInfo());

        // A privilege with pass set adds its upAccount as the bank card number.
        if(privilege != null && privilege.pass) {
            requestMo.setBankCardNo(privilege.upAccount);
        }
        // Tagged with requestCode so onFinish can cancel it; the result goes to
        // orderResultCallback.
        payModel.submitOrder(requestCode, getView().getContext(), requestMo, String.valueOf(this.totalPriceFen), orderResultCallback);
    }

    @Override
    public void handleAction(String phone) {
        // Stores the number without saving it to preferences; checkPayPreconditions saves it if
        // the view's field differs.
        phoneNum = phone;
        if (isViewAttached()) {
            getView().updatePhoneNum(phoneNum);
        }
    }

    @Override
    public void showProgress() {
        if (isViewAttached()) {
            getView().justBack();
        }
    }

    @Override
    public void openPrivilegeDetail(int resultCode, PrivilegeVo changedPrivilege, PrivilegeListPresenter presenter) {

    }

    @Override
    public Bundle prepareState(Bundle bundle) {
        bundle.putAll(SeatLockIntentBuilder.create().setData(orderParams).toBundle());
        if (selectedPayTool != null) {
            bundle.putSerializable("selectPayToolVo", selectedPayTool);
        }

        if (privilege != null) {
            bundle.putSerializable("selectPrivilege", privilege);
        }

        if (this.couponList != null && !this.couponList.isEmpty()) {
            bundle.putSerializable("allCouponCodeList", this.couponList);
        }

        if (this.onlineCoupons != null && !this.onlineCoupons.isEmpty()) {
            bundle.putSerializable("allOnlineCouponList", this.onlineCoupons);
        }

        return bundle;
    }

    /**
     * 前往购买成功页
     */
    final void gotoSuccessPage(String orderId) {
        // Unlike gotoOrderDetail, the values are stored as Serializable and there is no
        // should_back_to_main flag.
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderId);
            bundle.putSerializable("orderType", "GOODS");
            getView().gotoSuccess(bundle);
        }
    }

    @Override
    public void onFinish(boolean isStart) {
        // Pending pay-info and order requests are cancelled before the base class finishes, so
        // their callbacks do not reach a closed screen.
        payModel.cancel(requestCode);
        super.onFinish(isStart);
    }
}
