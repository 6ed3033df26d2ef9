/*
 * Drives the order confirmation screen, from locked seats to a submitted payment. onInit reads the
 * seat-lock parameters (cinema, schedule, locked seats, goods JSON) from saved state or the launch
 * intent. It also builds the coupon presenters and the two result callbacks, so it must run before
 * any other method. requestPayInfo asks the order service for pay info, and onIntent stores
 * returned pay info and coupon lists before refreshPayTools recomputes the chosen privilege,
 * coupons, member card, prices and usable pay tools into shared fields. showEmpty validates the
 * order through checkOrderReady and either shows the pay tool selector or calls submitOrder, whose
 * branches all end in createOrder and a payOrder call.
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
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.coupon.BaseCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CardPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelector;
import com.quanonix.ticket.app.presenter.coupon.PrivilegeListPresenter;
import com.quanonix.ticket.app.presenter.intent.PayIntent;
import com.quanonix.ticket.app.presenter.intent.SeatLockIntentBuilder;
import com.quanonix.ticket.app.presenter.intent.SeatLockParams;
import com.quanonix.ticket.app.presenter.extras.PrivilegeIntent;
import com.quanonix.ticket.app.presenter.extras.PrivilegeParams;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.pay.model.CardPayInfo;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.shawshank.SimpleResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen presenter that reuses the base confirm-order presenter of the same simple name. It also
 * receives privilege-list selection callbacks; the privilege list presenter is constructed with
 * this instance as its listener.
 */
public class ConfirmOrderPresenter extends com.quanonix.ticket.app.presenter.pages.ConfirmOrderPresenter
    implements PrivilegeListPresenter.SelectionCallback {
    /**
     * Pushed into privilegePresenter on every updatePrivilegeItemView call.
     */
    String activityId;
    /**
     * Selected coupons grouped by card number, rebuilt with coupons in updatePrivilegeFromResult
     * and read by handleAction when card passwords are applied.
     */
    HashMap<String, List<CouponVo>> couponsByCode;
    /**
     * Number of goods entries whose categoryId is non-null; studentTicketCount holds the remaining
     * entries, and both feed the goods price view.
     */
    private int adultTicketCount;
    /**
     * Request-model form of coupons, derived together with it so createOrder sends the same
     * selection the screen shows.
     */
    private ArrayList<CouponMo> couponMos;
    /**
     * Full coupon list, restored from saved state or an intent and saved again in prepareState;
     * coupons below holds only the selected subset.
     */
    private ArrayList<CouponVo> allCoupons;
    private ArrayList<CouponVo> coupons;
    /**
     * Amount taken from the chosen pay tool's "totalPrice"; -1 means fall back to totalAmount in
     * the card balance and card pay info steps.
     */
    private long chosenPayAmount;
    private CinemaVo cinema;
    private int ticketCount;
    private List<PayToolVo> payTools;
    /**
     * Gates the pay info refetch in onReload; onIntent clears it unless the intent asks for
     * needRefresh.
     */
    private boolean shouldCheckPayResult = true;
    /**
     * Seat ids split out of the lock's pipe-joined string by buildTicketOrderInfo and sent
     * unchanged in the order request.
     */
    private String[] seatIds;
    /**
     * The four coupon presenters below start with ticketCount at onInit and are swapped for the
     * instances returned by PaymentHelper.setupPresenters in updatePresenters.
     */
    private CardPresenter privilegeSelector;
    private CouponPresenter seatPresenter;
    private CouponSelector goodsPresenter;
    /**
     * These two flags travel to the privilege screens through buildOrderParams; onPause clears
     * them after opening the selector and onIntent can set them again.
     */
    private boolean needLoadCoupons = true;
    private boolean needLoadOnlineCoupons = true;
    // Tag used to match and cancel this presenter's requests
    private int requestTag = hashCode();
    private ArrayList<OnlineCouponVo> onlineCoupons;
    private ScheduleVo schedule;
    private LockSeatsVo lockSeats;
    private OrderService orderService;
    private String phoneNumber;
    SeatLockParams orderParams;
    String goodsParam;
    private ArrayList<OnlineCouponMo> onlineCouponMos;
    String orderGoodsJson;
    private TicketOrderInfoVo ticketOrderInfo;
    private ArrayList<OnlineCouponVo> selectedOnlineCoupons;
    private long startTime;
    private String orderType;
    /**
     * Pay tool id taken from the privilege parameters map, used to filter pay tools and to label
     * the selector.
     */
    private String initPayToolId;
    PayInfoVo payInfo;
    PayToolListVo payToolList;
    /**
     * Cost reported by privilegePresenter after each refresh; when it is 0, the coupon and card
     * submit paths create the order without charging a pay tool.
     */
    private long totalAmount;
    /**
     * Index into payTools of the chosen tool; -1 when PaymentHelper finds no selected tool.
     */
    private int selectedPayToolIndex;
    private PayToolVo selectedPayTool;
    private int studentTicketCount;

    MemberCardVo memberCard;
    PrivilegeVo privilege;
    OrderResultMo orderResult;
    private SimpleResultCallback<OrderResultMo, List<MemberCardMo>> memberCardCallback;
    private DefaultResultCallback<PayInfoMo> payInfoCallback;
    private PrivilegeListPresenter privilegePresenter;

    @Override
    protected void onInit(Bundle savedInstanceState, Intent extras) {
        // Start time of this screen; onPaySuccess and onPayFailed report whole seconds elapsed
        // since this moment.
        this.startTime = System.currentTimeMillis();
        this.orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),
            OrderServiceConfig.class.getName());
        // Saved state wins over intent extras, and restored coupon lists only fill fields that are
        // still null or empty. One of the two sources must supply orderParams, since it is
        // dereferenced right after this block.
        if (savedInstanceState != null) {
            this.orderParams = SeatLockIntentBuilder.fromBundle(savedInstanceState);
            if (this.allCoupons == null || this.allCoupons.isEmpty()) {
                this.allCoupons = (ArrayList) savedInstanceState.get("allCouponCodeList");
            }
            if (this.onlineCoupons == null || this.onlineCoupons.isEmpty()) {
                this.onlineCoupons = (ArrayList) savedInstanceState.get("allOnlineCouponList");
            }
        } else if (extras != null) {
            this.orderParams = SeatLockIntentBuilder.fromIntent(extras);
        }
        this.cinema = this.orderParams.cinema;
        this.schedule = this.orderParams.schedule;
        this.lockSeats = this.orderParams.seats;
        this.goodsParam = this.orderParams.goodParamsDisplayJson;
        // Goods JSON is derived once; a value already present, for example after a re-init, is
        // kept rather than recomputed.
        if (this.goodsParam != null && this.orderGoodsJson == null) {
            this.orderGoodsJson = PaymentHelper.clearOrderGoodsDisplay(this.goodsParam);
        }
        // An empty goods JSON makes this a ticket-only order, otherwise a ticket-plus-goods order;
        // the type goes into createOrder and the result screens.
        if (AppUtils.getInstance()
            .isEmpty(this.orderGoodsJson)) {
            this.orderType = OrderListVo.TICKET;
        } else {
            this.orderType = OrderListVo.TICKET_GOODS;
        }
        // Goods counts must follow orderGoodsJson. createPresenters reads ticketCount, which only
        // buildTicketOrderInfo assigns.
        countGoodsTickets();
        refreshPhoneNumber();
        createPresenters();
        initCallbacks();
    }

    private void createPresenters() {
        // All four presenters start without data; PaymentHelper.setupPresenters fills or replaces
        // them once pay info arrives.
        this.privilegePresenter = new PrivilegeListPresenter(null, null, this, this.orderParams.activityId);
        this.seatPresenter = new CouponPresenter(null, null, null, this.ticketCount);
        this.privilegeSelector = new CardPresenter(null, null);
        this.goodsPresenter = new CouponSelector(null, null, null, this.ticketCount);
    }

    /**
     * The stored phone is copied into the field whenever the view is attached, but the view is
     * updated only when that phone is non-empty.
     */
    public void refreshPhoneNumber() {
        if (isViewAttached()) {
            this.phoneNumber = AppPreferences.getUserPhone();
            if (!StringUtils2.isEmpty(this.phoneNumber)) {
                getView().updatePhoneNum(this.phoneNumber);
            }
        }
    }

    /**
     * Runs only with an attached view and non-empty goods JSON; otherwise both counts keep their
     * earlier values. Example: three goods with categoryId set on two gives adultTicketCount 2 and
     * studentTicketCount 3 - 2 = 1.
     */
    private void countGoodsTickets() {
        if (!(!isViewAttached() || AppUtils.getInstance()
            .isEmpty(this.orderGoodsJson))) {
            ArrayList<OrderGoodVO> goodVOs = (ArrayList) JsonUtil.fromJson(this.orderGoodsJson,
                new com.google.gson.reflect.TypeToken<ArrayList<OrderGoodVO>>() { }.getType());
            this.adultTicketCount = 0;
            for (int i = 0; i < goodVOs.size(); i++) {
                if (goodVOs.get(i)
                    .categoryId != null) {
                    this.adultTicketCount++;
                }
            }
            this.studentTicketCount = goodVOs.size() - this.adultTicketCount;
        }
    }

    void refreshTimeLeft() {
        if (isViewAttached() && this.lockSeats != null) {
            getView().updateTimeLeft(this.lockSeats.getEndTime());
        }
    }

    private void initCallbacks() {
        this.payInfoCallback = new PayInfoResultCallback(this);
        this.memberCardCallback = new CreateOrderCallback(this);
    }

    /**
     * Pipes in the text are turned into newlines; the flag tells the view whether the text is
     * non-empty and the view is attached.
     */
    void updateAttentionBuyDetail(String activityId) {
        if (!(!isViewAttached() || AppUtils.getInstance()
            .isEmpty(activityId))) {
            getView().updateAttentionBuyDetail(AppUtils.getInstance()
                .replacePipeWithNewline(activityId), true);
        } else {
            getView().updateAttentionBuyDetail(AppUtils.getInstance()
                .replacePipeWithNewline(activityId), false);
        }
    }

    /**
     * Hands the selected cinema and the schedule's film id to the view's login-cancel handling;
     * schedule must be non-null here.
     */
    final void gotoLogin() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectCinema", this.cinema);
            bundle.putSerializable("filmId", this.schedule.getFilmId());
            getView().loginCancel(bundle);
        }
    }

    /**
     * Elapsed time uses integer division, so 125400 ms reports 125 seconds, before the view opens
     * the order detail with a flag to return to the main screen.
     */
    void onPayFailed(String orderId) {
        if (isViewAttached()) {
            long now = System.currentTimeMillis();
            Analytics.getInstance()
                .trackEvent(getView().getContext()
                    .getClass()
                    .getName(), TicketApplication.getResString(R.string.pay_fail), (now - this.startTime) / 1000L);
            Bundle params = new Bundle();
            params.putString("orderId", orderId);
            params.putString("orderType", this.orderType);
            params.putBoolean("should_back_to_main", true);
            getView().gotoMyOrderDetail(params);
        }
    }

    /**
     * ticketOrderInfo is sent as built by buildTicketOrderInfo; it is null if that method never
     * ran.
     */
    void onPaySuccess(String orderId) {
        if (isViewAttached()) {
            long now = System.currentTimeMillis();
            Analytics.getInstance()
                .trackEvent(getView().getContext()
                    .getClass()
                    .getName(), TicketApplication.getResString(R.string.pay_success), (now - this.startTime) / 1000L);
            Bundle params = new Bundle();
            params.putSerializable("orderId", orderId);
            params.putSerializable("orderType", this.orderType);
            params.putSerializable("ticketOrder", this.ticketOrderInfo);
            getView().gotoSuccess(params);
        }
    }

    /**
     * Besides returning the summary, this resets ticketCount and seatIds, which createOrder later
     * reads.
     */
    final TicketOrderInfoVo buildTicketOrderInfo() {
        TicketOrderMo orderMo = new TicketOrderMo();
        if (this.cinema != null) {
            orderMo.cinemaName = this.cinema.getName();
        }
        if (this.schedule != null) {
            orderMo.filmName = this.schedule.getFilmName();
            orderMo.hallName = this.schedule.getHallName();
            orderMo.showDate = this.schedule.getShowTime();
            orderMo.filmLanguage = this.schedule.getFilmLang();
            orderMo.filmVersion = this.schedule.getFilmVersion();
            orderMo.endTime = this.schedule.getEndTime();
        }
        // ticketCount starts at 0 so that a missing lock or an empty seat id string yields zero
        // tickets rather than a stale count.
        this.ticketCount = 0;
        if (this.lockSeats != null) {
            orderMo.seatNames = this.lockSeats.selectedSeatNames;
            if (!AppUtils.getInstance()
                .isEmpty(this.lockSeats.selectedSeatIds)) {
                // split takes a regex, so the pipe is escaped; "A1|A2|A3" gives three ids and
                // ticketCount 3.
                this.seatIds = this.lockSeats.selectedSeatIds.split("\\|");
                this.ticketCount = this.seatIds.length;
            }
        }
        this.ticketOrderInfo = new TicketOrderInfoVo(orderMo);
        this.ticketOrderInfo.setTicketCount(this.ticketCount);
        return this.ticketOrderInfo;
    }

    @Override
    public Bundle prepareState(Bundle bundle) {
        // Writes orderParams in the format SeatLockIntentBuilder.fromBundle reads back in onInit.
        bundle.putAll(SeatLockIntentBuilder.create()
            .setData(this.orderParams)
            .toBundle());
        // Coupon lists are saved only when non-empty, matching onInit, which restores them under
        // the same keys.
        if (!(this.allCoupons == null || this.allCoupons.isEmpty())) {
            bundle.putSerializable("allCouponCodeList", this.allCoupons);
        }
        if (!(this.onlineCoupons == null || this.onlineCoupons.isEmpty())) {
            bundle.putSerializable("allOnlineCouponList", this.onlineCoupons);
        }
        return bundle;
    }

    public void setShouldCheckPayResult(boolean shouldCheckPayResult) {
        this.shouldCheckPayResult = shouldCheckPayResult;
    }

    @Override
    public void onReload() {
        // The service is resumed before any request below is sent.
        this.orderService.resume();
        refreshPhoneNumber();
        refreshTimeLeft();
        // Each reload that checks pay results clears payTools and acts only while the seat lock
        // has a positive end time. Without an order result it fetches pay info again; with an
        // order flagged by isWEIXINNeedToBackCheck it goes straight to the success screen.
        if (this.shouldCheckPayResult) {
            this.payTools = new ArrayList();
            if (this.lockSeats != null && this.lockSeats.getEndTime() > 0) {
                if (this.orderResult == null) {
                    requestPayInfo(false);
                } else if (this.orderResult.isWEIXINNeedToBackCheck) {
                    onPaySuccess(this.orderResult.orderId);
                }
            }
        }
    }

    @Override
    public void requestPayInfo(boolean disabled) {
        // Cinema, schedule and locked seats are all required for the request; any missing one is
        // reported to the view and nothing is sent.
        if (this.cinema == null || this.schedule == null || this.lockSeats == null) {
            getView().illegalValue();
            return;
        }
        // The request carries the cinema link id, the schedule id and key, the pipe-joined seat
        // ids and the goods JSON; the reply is handled by payInfoCallback.
        GetPayInfoRequestMo request = new GetPayInfoRequestMo(this.cinema.getCinemaLinkId(),
            this.schedule.getScheduleId(), this.schedule.getScheduleKey(), this.lockSeats.selectedSeatIds, this.orderGoodsJson);
        this.orderService.getOrderPayInfo(this.requestTag, request, this.payInfoCallback);
    }

    final void refreshPayTools() {
        // Nothing is recomputed unless pay info holds at least one privilege.
        if (!(this.payInfo == null || this.payInfo.getPrivileges() == null
            || this.payInfo.getPrivileges()
                .size() <= 0)) {
            // The order matters. updatePresenters must run first so updatePrivilegeFromResult
            // reads the current privilegePresenter. The privilege must be set before the card type
            // and price views. totalAmount must be read from the presenter before pay tools are
            // filtered.
            updatePresenters();
            updatePrivilegeFromResult();
            int discountType = MemberCardHelper.getInstance()
                .getPrivilegeCardType(this.privilege);
            updatePrivilegeItemView();
            this.initPayToolId = getInitPayToolId(this.privilege, this.coupons, this.selectedOnlineCoupons);
            updateTicketPriceView(this.privilege, discountType);
            updateGoodsPriceView(this.privilege, discountType);
            updateTotalPrice();
            updateInvoice(this.privilege);
            this.totalAmount = this.privilegePresenter.getCost();
            updateEnsureText(this.totalAmount);
            // These filtered tools go into a local list, not the payTools field; showEmpty filters
            // again before showing the selector.
            List<PayToolVo> payTools = PaymentHelper.filterPayTools(this.payToolList, this.privilege, this.initPayToolId, this.coupons,
                this.memberCard, this.selectedOnlineCoupons, this.totalAmount);
            selectPayTool(payTools, this.totalAmount);
        }
    }

    private void updatePresenters() {
        // setupPresenters returns presenters keyed 11 to 14. Each key present replaces the
        // matching field, and a missing key keeps the current presenter.
        SparseArray<BaseCouponPresenter> all = PaymentHelper.setupPresenters(this.privilegePresenter, this.seatPresenter,
            this.privilegeSelector, this.goodsPresenter, this.payInfo, this.allCoupons, this.onlineCoupons, this.ticketCount);
        if (all.get(11) != null) {
            this.privilegePresenter = (PrivilegeListPresenter) all.get(11);
        }
        if (all.get(12) != null) {
            this.seatPresenter = (CouponPresenter) all.get(12);
        }
        if (all.get(13) != null) {
            this.privilegeSelector = (CardPresenter) all.get(13);
        }
        if (all.get(14) != null) {
            this.goodsPresenter = (CouponSelector) all.get(14);
        }
    }

    private void updatePrivilegeFromResult() {
        // The first privilege in pay info is the default handed to the presenter. The returned
        // array is keyed 1 for the privilege, 2 for coupons, 3 for the member card and 4 for
        // online coupons.
        SparseArray<Object> privileges = PaymentHelper.collectPresenterValues(this.privilegePresenter,
            (PrivilegeVo) this.payInfo.getPrivileges()
                .get(0));
        if (privileges.get(1) != null) {
            this.privilege = (PrivilegeVo) privileges.get(1);
        }
        // Missing coupons, online coupons or member card clear their fields and derived lists, so
        // no stale selection reaches submitOrder. A missing privilege keeps the previous one.
        if (privileges.get(2) != null) {
            this.coupons = (ArrayList) privileges.get(2);
            this.couponMos = PaymentHelper.toCouponMos(this.coupons);
            this.couponsByCode = PaymentHelper.groupCouponsByCardNumber(this.coupons);
        } else {
            this.coupons = null;
            this.couponMos = null;
            this.couponsByCode = null;
        }
        if (privileges.get(4) != null) {
            this.selectedOnlineCoupons = (ArrayList) privileges.get(4);
            this.onlineCouponMos = PaymentHelper.toOnlineCouponMos(this.selectedOnlineCoupons);
        } else {
            this.selectedOnlineCoupons = null;
            this.onlineCouponMos = null;
        }
        if (privileges.get(3) != null) {
            this.memberCard = (MemberCardVo) privileges.get(3);
        } else {
            this.memberCard = null;
        }
    }

    private void updatePrivilegeItemView() {
        if (!(!isViewAttached() || this.privilegePresenter == null)) {
            this.privilegePresenter.setActivityId(this.activityId);
            // privilege must be non-null here. Any privilege id other than "PRIVILEGE_NONE_" gets
            // a "*" before the discount text, and the remaining amount is cast from long to int.
            if ("PRIVILEGE_NONE_".equals(this.privilege.getPrivilegeId())) {
                getView().updatePrivilegeItem((int) this.privilegePresenter.getRemainingAmount(), this.privilegePresenter.getPointDiscountText(), 100,
                    this.privilege.isOnlyUnionPay());
                return;
            }
            getView().updatePrivilegeItem((int) this.privilegePresenter.getRemainingAmount(), "*" + this.privilegePresenter.getPointDiscountText(), 100,
                this.privilege.isOnlyUnionPay());
        }
    }

    private String getInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> allCouponCodeList,
        ArrayList<OnlineCouponVo> allOnlineCouponList) {
        // Reads the value stored under the key "initPayTooId", spelled as in this lookup.
        return (String) PaymentHelper.buildPrivilegeParams(privilege, allCouponCodeList, allOnlineCouponList).get("initPayTooId");
    }

    private void selectPayTool(List<PayToolVo> payTools, long amount) {
        // The third argument is true only when a privilege exists and is not marked as unused.
        // Index -1 clears selectedPayTool, and the same index is passed on to mark the list.
        int index = PaymentHelper.findUsablePayToolIndex(payTools, amount, this.privilege != null && !this.privilege.isNotUsePrivilege());
        if (index != -1) {
            this.selectedPayTool = (PayToolVo) payTools.get(index);
        } else {
            this.selectedPayTool = null;
        }
        PayToolListVo.selectPayTool(payTools, index);
    }

    private void updateTicketPriceView(PrivilegeVo privilegeVo, int orderType) {
        if (privilegeVo != null) {
            String title = privilegeVo.getOriginalTicketTotalPrice();
            // Card types 401 and 402 send the card's consume times and point discount; any other
            // type sends -1, an empty discount and 403. The parameter named orderType receives the
            // card type from refreshPayTools.
            if (orderType == 402 || orderType == 401) {
                getView().updateTicketPrice(title, privilegeVo.getCardInfo()
                    .getConsumeTm(), privilegeVo.getOriginalTicketCost(), privilegeVo.getCardInfo()
                        .getPointDiscount(), orderType, 100);
            } else {
                getView().updateTicketPrice(title, -1, privilegeVo.getOriginalTicketCost(), "", 403, 100);
            }
        }
    }

    private void updateInvoice(PrivilegeVo privilege) {
        if (isViewAttached() && privilege != null) {
            getView().updateInvoiceInfo(privilege);
        }
    }

    private void updateGoodsPriceView(PrivilegeVo privilegeVo, int orderType) {
        String title = null;
        // Only card type 402 carries the point discount into the goods line. With no goods infos,
        // the title is null and the last argument is 200 instead of 100.
        if (privilegeVo != null && privilegeVo.getGoodsInfos() != null) {
            if (privilegeVo.getGoodsInfos()
                .size() > 0) {
                title = privilegeVo.getOriginalGoodsTotalPrice();
                if (orderType == 402) {
                    getView().updateGoodsPrice(title, -1, this.studentTicketCount, this.adultTicketCount, privilegeVo.getCardInfo()
                        .getPointDiscount(), 402, 100);
                } else {
                    getView().updateGoodsPrice(title, -1, this.studentTicketCount, this.adultTicketCount, "", 403, 100);
                }
            } else {
                getView().updateGoodsPrice(null, -1, this.studentTicketCount, this.adultTicketCount, "", 403, 200);
            }
        } else {
            getView().updateGoodsPrice(null, -1, this.studentTicketCount, this.adultTicketCount, "", 403, 200);
        }
    }

    private void updateEnsureText(long price) {
        if (isViewAttached()) {
            // true for a total of zero or less, letting the view change its confirm text for an
            // order with nothing to pay.
            getView().changeEnsureText(price <= 0);
        }
    }

    @Override
    public void onPause() {
        // Opens the privilege selector with result code 102 when pay info has privileges. The
        // coupon reload flags are then cleared, so later buildOrderParams calls send false until
        // onIntent sets them again.
        if ((isViewAttached() && this.payInfo != null)
            && !AppUtils.getInstance()
                .isEmptyList(this.payInfo.getPrivileges())) {
            TicketFactory.getSelectPrivilege()
                .params(buildOrderParams())
                .goForResult((Activity) getView(), 102);
            this.needLoadCoupons = false;
            this.needLoadOnlineCoupons = false;
        }
    }

    private void updateTotalPrice() {
        if (isViewAttached() && this.privilegePresenter != null) {
            getView().updateTotalPrice(this.privilegePresenter.getPriceText(), 100);
        }
    }

    @Override
    public void onLoadMore() {
        // Reuses the tab handler for the currently selected pay tool.
        onTabChanged(this.selectedPayToolIndex);
    }

    @Override
    public void onTabChanged(int position) {
        if (isViewAttached()) {
            // Needs payTools to hold position and that tool to have a member card. The recharge
            // screen opens only when the card's can-charge flag is "Y" and payments are enabled;
            // otherwise the view is told it cannot recharge.
            if ("Y".equals(((PayToolVo) this.payTools.get(position)).getMemberCardVo()
                .getCanChargeFlg()) && AppConstants.configPresenter
                    .isPaymentEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberCard", ((PayToolVo) this.payTools.get(position)).getMemberCardVo());
                getView().goMemberCardRechargeView(bundle);
                return;
            }
            getView().cantRecharge();
        }
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void onRefresh() {
        // Submits only when the stored index is valid for the current payTools list; otherwise a
        // toast asks the user to pick a privilege.
        if (isViewAttached() && this.selectedPayToolIndex != -1 && this.payTools.size() > this.selectedPayToolIndex) {
            this.selectedPayTool = (PayToolVo) this.payTools.get(this.selectedPayToolIndex);
            submitOrder();
            return;
        }
        AppUtils.getInstance()
            .showToastRes(R.string.please_select_privilege);
    }

    @Override
    public void showEmpty() {
        // Despite its name, this is the submit entry point. It closes the pay detail view and
        // continues only if checkOrderReady passes.
        if (isViewAttached()) {
            getView().closePayDetailView();
        }
        if (isViewAttached() && checkOrderReady()) {
            // No selectable tool list, or a total of 0 or less, takes this branch. With nothing
            // selected or a non-zero total, the selector shows the privilege total without tools.
            // A coupon, online coupon or card with a total of exactly 0 submits directly.
            // chosenPayAmount becomes -1 either way.
            if (this.payToolList == null || !this.payToolList.canSelectPayTool() || this.totalAmount <= 0) {
                if (this.memberCard == null && AppUtils.getInstance()
                    .isEmptyList(this.coupons) && AppUtils.getInstance()
                        .isEmptyList(this.selectedOnlineCoupons)
                    || this.totalAmount != 0) {
                    this.chosenPayAmount = -1;
                    if (this.privilege != null) {
                        ((AConfirmOrderVInterface) getView()).showPayToolSelector(this.privilege.getPrivilegeTotalPrice(), -1, "",
                            403, null, null, null);
                    }
                } else {
                    this.chosenPayAmount = -1;
                    submitOrder();
                }
            } else {
                // Otherwise the tools are filtered again and the already selected one is located.
                // buildPayInfoMap also updates chosenPayAmount before the selector opens, and no
                // selected tool gives an error message instead.
                this.payTools = PaymentHelper.filterPayTools(this.payToolList, this.privilege, this.initPayToolId, this.coupons,
                    this.memberCard, this.selectedOnlineCoupons, this.totalAmount);
                this.selectedPayToolIndex = PaymentHelper.findSelectedPayToolIndex(this.payTools);
                if (this.selectedPayToolIndex != -1) {
                    Map<String, Object> payInfo = buildPayInfoMap();
                    ((AConfirmOrderVInterface) getView()).showPayToolSelector((String) payInfo.get("totalPrice"),
                        ((Integer) payInfo.get("consumeTimes")).intValue(), (String) payInfo.get("pointDiscount"),
                        ((Integer) payInfo.get("type")).intValue(), PaymentHelper.getStringByResName(this.initPayToolId),
                        PaymentHelper.privilegeLabel(this.privilege, this.coupons, this.memberCard, this.selectedOnlineCoupons), this.payTools);
                    return;
                }
                getView().showError(TicketApplication.getResString(R.string.not_useful_method));
            }
        }
    }

    private boolean checkOrderReady() {
        boolean isOk = true;
        // Syncs the phone with the view first. A non-empty phone that differs from the stored one
        // is adopted and saved to preferences, and an empty view phone clears the field.
        if (isViewAttached()) {
            if (AppUtils.getInstance()
                .isEmpty(getView().getPhoneNum()) || getView().getPhoneNum()
                    .equals(this.phoneNumber)) {
                if (AppUtils.getInstance()
                    .isEmpty(getView().getPhoneNum())) {
                    this.phoneNumber = "";
                }
            } else {
                this.phoneNumber = getView().getPhoneNum();
                AppPreferences.setUserPhone(this.phoneNumber);
            }
        }
        // Checks run in a fixed order and only the first failure is reported: phone, privilege,
        // any payment source, seat data, then privilege verification.
        if (AppUtils.getInstance()
            .isEmpty(this.phoneNumber)) {
            isOk = false;
            getView().hasNoPhone();
        } else if (this.privilege == null) {
            isOk = false;
            getView().hasNoPrivilege();
        } else if (!(!AppUtils.getInstance()
            .isEmptyList(this.coupons) || this.memberCard != null || !AppUtils.getInstance()
                .isEmptyList(this.selectedOnlineCoupons)
            || this.selectedPayTool != null)) {
            isOk = false;
            getView().hasNoPayMethod();
        } else if (this.cinema == null || this.schedule == null || this.lockSeats == null) {
            isOk = false;
            getView().illegalValue();
        } else if (!(this.orderParams.activityId == null || this.privilege == null
            || !this.orderParams.activityId.equals(this.privilege.getActivityId())
            || this.privilege.pass)) {
            isOk = false;
            openPrivilegeDetail(this.privilegePresenter.getSelectedIndex(), this.privilege, this.privilegePresenter);
        }
        return isOk;
    }

    /**
     * Only one source drives submission, in priority order: selected coupons, then online coupons,
     * then member card, then the pay tool alone.
     */
    final void submitOrder() {
        if (!AppUtils.getInstance()
            .isEmptyList(this.coupons)) {
            submitWithCoupon();
        } else if (!AppUtils.getInstance()
            .isEmptyList(this.selectedOnlineCoupons)) {
            submitWithOnlineCoupons();
        } else if (this.memberCard != null) {
            submitWithMemberCard();
        } else {
            submitWithPayTool(null, null, null);
        }
    }

    private void submitWithPayTool(MemberCardVo memberCard, ArrayList<CouponMo> couponMos,
        ArrayList<OnlineCouponMo> onlineCouponMos) {
        // Needs privilege to be non-null. A CARD tool pays from card balance. Without card info,
        // or with a grade type other than "A", the order uses the supplied card or coupons and
        // totalAmount.
        if (this.selectedPayTool != null) {
            if ("CARD".equals(this.selectedPayTool.getPayToolPlatformType())) {
                submitWithCardBalance(memberCard, couponMos, onlineCouponMos);
            } else if (this.privilege.getCardInfo() == null || !"A".equals(this.privilege.getCardInfo()
                .getGradeType())) {
                createOrder(memberCard, null, null, null, couponMos, onlineCouponMos, null, this.orderType,
                    String.valueOf(this.totalAmount));
            } else if (this.privilege.getCardInfo()
                .isPassIsUnExpired()) {
                createOrder(null, this.privilege.getCardInfo()
                    .getCardNumber(), this.privilege.getCardInfo()
                        .getPassword(), this.privilege.getCardInfo()
                            .getGradeType(), null, null, this.privilege.getCardInfo()
                                .getCardCinemaLinkId(), this.orderType,
                    String.valueOf(this.totalAmount));
            } else {
                getView().showInputMemberCardPassDialog(this.privilege.getCardInfo()
                    .getCardNumber());
            }
        } else {
            getView().hasNoPayMethod();
        }
    }

    private void submitWithMemberCard() {
        // The card needs credit plus non-empty discount price, pay points and need-to-pay price;
        // otherwise the value is reported as illegal.
        if (!this.memberCard.creditIsNotEmpty() || AppUtils.getInstance()
            .isEmpty(this.memberCard.discountPrice) || AppUtils.getInstance()
                .isEmpty(this.memberCard.payPoints)
            || AppUtils.getInstance()
                .isEmpty(this.memberCard.needToPayPrice)) {
            if (isViewAttached()) {
                getView().illegalValue();
            }
        } else if (this.memberCard.isPassIsUnExpired()) {
            if (this.totalAmount == 0) {
                createOrder(this.memberCard, null, null, null, null, null, null, this.orderType, String.valueOf(this.totalAmount));
            } else {
                submitWithPayTool(this.memberCard, null, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(this.memberCard.getCardNumber());
        }
    }

    private void submitWithCardBalance(MemberCardVo memberCard, ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos) {
        // Nothing happens when the tool has no member card. The amount is chosenPayAmount, or
        // totalAmount when that is below 0.
        if (this.selectedPayTool.getMemberCardVo() != null) {
            int balance = NumberFormatter.getInstance()
                .parseInt(this.selectedPayTool.getMemberCardVo()
                    .getBalance());
            long sumNum = this.chosenPayAmount < 0 ? this.totalAmount : this.chosenPayAmount;
            // -1 from either value is reported as illegal. Example: balance "5000" against 4500
            // creates the order for "4500". Balance 3000 against 4500 offers a recharge if the
            // card's flag is "Y", otherwise asks for another pay method.
            if (balance == -1 || sumNum == -1) {
                getView().illegalValue();
            } else if (balance >= sumNum) {
                createOrder(memberCard, this.selectedPayTool.getMemberCardVo()
                    .getCardNumber(), null, null, couponMos, onlineCouponMos, this.selectedPayTool.getMemberCardVo()
                        .getCardCinemaLinkId(), this.orderType, String.valueOf(sumNum));
            } else if ("Y".equals(this.selectedPayTool.getMemberCardVo()
                .getCanChargeFlg())) {
                getView().notEnoughMoney(this.selectedPayTool.getMemberCardVo()
                    .getBalance(), String.valueOf(sumNum));
            } else {
                getView().changePayMethod();
            }
        }
    }

    private void submitWithCoupon() {
        // When the helper returns a coupon, the user must enter the password for that coupon's
        // bound card number; handleAction then applies it and submits again.
        CouponVo privilegeCoupon = PaymentHelper.firstUnboundUnexpiredCoupon(this.coupons);
        // With no such coupon, a total of 0 creates the order directly and any other total adds a
        // pay tool.
        if (privilegeCoupon == null) {
            if (this.totalAmount == 0) {
                createOrder(null, null, null, null, this.couponMos, null, null, this.orderType, String.valueOf(this.totalAmount));
            } else {
                submitWithPayTool(null, this.couponMos, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(privilegeCoupon.getBindCardNumber());
        }
    }

    private void submitWithOnlineCoupons() {
        // Same split as coupons: a total of 0 creates the order directly, otherwise the online
        // coupons travel with the pay tool.
        if (this.totalAmount == 0) {
            createOrder(null, null, null, null, null, this.onlineCouponMos, null, this.orderType, String.valueOf(this.totalAmount));
        } else {
            submitWithPayTool(null, null, this.onlineCouponMos);
        }
    }

    /**
     * Needs privilege, cinema, schedule and lockSeats to be non-null, and seatIds to be filled by
     * buildTicketOrderInfo. Pay tool id and platform type stay null when no tool is selected.
     */
    private void createOrder(MemberCardVo memberCard, String cardNumber, String password, String cardGradeType,
        ArrayList<CouponMo> couponMos, ArrayList<OnlineCouponMo> onlineCouponMos, String cinemaLinkId,
        String orderType, String payPrice) {
        MemberCardMo memberCardMo;
        String payToolId;
        String payToolPlatFormType = null;
        if (memberCard == null) {
            memberCardMo = null;
        } else {
            memberCardMo = memberCard.getMo();
        }
        if (this.selectedPayTool == null || this.selectedPayTool.getPayToolId() == null) {
            payToolId = null;
        } else {
            payToolId = this.selectedPayTool.getPayToolId();
        }
        if (!(this.selectedPayTool == null || this.selectedPayTool.getPayToolPlatformType() == null)) {
            payToolPlatFormType = this.selectedPayTool.getPayToolPlatformType();
        }
        String goodsJson = this.orderGoodsJson;
        String privilegeId = this.privilege.getPrivilegeId();
        String orderCinemaLinkId = this.cinema.getCinemaLinkId();
        String scheduleId = this.schedule.getScheduleId();
        String scheduleKey = this.schedule.getScheduleKey();
        String lockOrderId = this.lockSeats.getLockOrderId();
        String[] seatIdArray = this.seatIds;
        String phone = this.phoneNumber;
        CreateTicketOrderRequestMo createTicketOrderRequestMo = new CreateTicketOrderRequestMo(privilegeId, orderCinemaLinkId, scheduleId, scheduleKey, lockOrderId, seatIdArray,
            payToolId, payToolPlatFormType, memberCardMo, cardNumber, password, cardGradeType, payPrice, this.privilege.getTicketCost(),
            phone, goodsJson, couponMos, onlineCouponMos, cinemaLinkId, orderType, this.privilegePresenter.isDiscountEmpty(),
            this.privilege.getPerTicketCost());
        // For a CARD tool with a member card, card pay info is attached. Its display price uses
        // the same amount rule as submitWithCardBalance: chosenPayAmount unless it is below 0.
        if (this.selectedPayTool != null && "CARD".equals(this.selectedPayTool.getPayToolPlatformType())
            && this.selectedPayTool.getMemberCardVo() != null) {
            CardPayInfo cardPayInfo = new CardPayInfo();
            cardPayInfo.needValidCardMobile = this.selectedPayTool.getMemberCardVo()
                .isNeedVaildCardMobile();
            long sumNum = 0;
            if (this.chosenPayAmount < 0) {
                sumNum = this.totalAmount;
            } else {
                sumNum = this.chosenPayAmount;
            }
            cardPayInfo.displayPrice = MemberCardHelper.getInstance()
                .formatCardBalance("" + sumNum, -1, this.selectedPayTool.getMemberCardVo()
                    .getPointDiscount(),
                    MemberCardHelper.getInstance()
                        .getCardType(this.selectedPayTool.getMemberCardVo()));
            cardPayInfo.cardMobile = this.selectedPayTool.getMemberCardVo()
                .getCardMobile();
            createTicketOrderRequestMo.setPayResult(cardPayInfo);
        }
        // The view's invoice info always goes with the order. A privilege that passed verification
        // adds its account as the bank card number.
        createTicketOrderRequestMo.setInvoiceInfo(getView().getInvoiceInfo());
        if (this.privilege != null && this.privilege.pass) {
            createTicketOrderRequestMo.setBankCardNo(this.privilege.upAccount);
        }
        // payPrice is passed alongside the request, and the outcome goes to memberCardCallback,
        // the CreateOrderCallback built in initCallbacks.
        this.orderService.payOrder(this.requestTag, getView().getContext(), createTicketOrderRequestMo, payPrice,
            this.memberCardCallback);
    }

    @Override
    public void handleResult(int postion) {
        // A tapped tool is accepted only if it is in range, usable, and MemberCardHelper confirms
        // its card can cover totalAmount. The selection, the view and the dialog total are then
        // refreshed, and buildPayInfoMap updates chosenPayAmount.
        if (isViewAttached() && this.payTools.size() > postion) {
            PayToolVo payTool = (PayToolVo) this.payTools.get(postion);
            if (!(!MemberCardHelper.getInstance()
                .canUseBalance(this.totalAmount, payTool.getMemberCardVo())
                || !payTool.isCanUse())) {
                this.selectedPayToolIndex = postion;
                PayToolListVo.selectPayTool(this.payTools, this.selectedPayToolIndex);
                getView().notifyPayToolSelect();
                Map<String, Object> payInfo = buildPayInfoMap();
                getView().updateDialogTotal(
                    MemberCardHelper.getInstance()
                        .formatCardBalance((String) payInfo.get("totalPrice"),
                            ((Integer) payInfo.get("consumeTimes")).intValue(), (String) payInfo.get("pointDiscount"),
                            ((Integer) payInfo.get("type")).intValue()));
            }
        }
    }

    @Override
    public void onSubmit() {
        if (isViewAttached()) {
            // Back navigation depends on the cinema: a cinema that is not goodable also cancels
            // the timer, otherwise the view simply goes back.
            if (!this.cinema.isGoodable()) {
                getView().backShouldCancelTimer();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void hideProgress() {
        if (isViewAttached() && this.privilegePresenter != null) {
            // Card types 401 and 402 show the card's consume times and point discount with no
            // title. Others show the presenter's title and discount text with -1, "" and 403.
            int payType = MemberCardHelper.getInstance()
                .getPrivilegeCardType(this.privilege);
            if (payType == 402 || payType == 401) {
                ((AConfirmOrderVInterface) getView()).showOrderDetail(this.privilege, null, null,
                    this.privilegePresenter.getPolicyMoneyCounts(), this.privilege.getCardInfo()
                        .getConsumeTm(),
                    this.privilege.getCardInfo()
                        .getPointDiscount(), payType, 100);
                return;
            }
            ((AConfirmOrderVInterface) getView()).showOrderDetail(this.privilege,
                this.privilegePresenter.getTitle(), this.privilegePresenter.getPointDiscountText(),
                this.privilegePresenter.getPolicyMoneyCounts(), -1, "", 403, 100);
        }
    }

    @Override
    public void showLoadError() {
    }

    @Override
    public void onSubmitBlocked() {
        // Returns to seat selection with the schedule, under the key "schudele", and the cinema.
        if (isViewAttached()) {
            Bundle params = new Bundle();
            params.putSerializable("schudele", this.schedule);
            params.putSerializable("selectCinema", this.cinema);
            getView().gotoSelectSeatActivity(params);
        }
    }

    private Map<String, Object> buildPayInfoMap() {
        // Besides returning the selected tool's display info, this parses its "totalPrice" into
        // chosenPayAmount, so later card steps charge that amount.
        Map<String, Object> payInfo = PaymentHelper.buildPayToolInfo(this.selectedPayToolIndex, this.payTools, this.privilege,
            this.totalAmount);
        this.chosenPayAmount = NumberFormatter.getInstance()
            .parseLong((String) payInfo.get("totalPrice"));
        return payInfo;
    }

    @Override
    public void handleAction(String originPayWays, String payPrice) {
        // Applies the entered password and pay ways to the privilege, the member card and the
        // coupons grouped by card number, then reruns the whole submit path from the top.
        PaymentHelper.setCardPassword(this.privilege, this.memberCard, this.couponsByCode, originPayWays, payPrice);
        submitOrder();
    }

    @Override
    public void onIntent(Intent intent) {
        // Pay info is replaced only when the intent carries it, but both coupon lists are replaced
        // or cleared every time.
        Serializable extraData = intent.getSerializableExtra("payinfo");
        if (extraData != null) {
            this.payInfo = (PayInfoVo) extraData;
        }
        extraData = intent.getSerializableExtra("allCouponCodeList");
        if (extraData == null) {
            this.allCoupons = null;
        } else {
            this.allCoupons = (ArrayList) extraData;
        }
        extraData = intent.getSerializableExtra("allOnlineCouponList");
        if (extraData == null) {
            this.onlineCoupons = null;
        } else {
            this.onlineCoupons = (ArrayList) extraData;
        }
        // needRefresh re-enables pay result checking and returns without refreshing, leaving
        // onReload to fetch pay info again.
        if (intent.getBooleanExtra("needRefresh", false)) {
            this.shouldCheckPayResult = true;
            this.needLoadCoupons = true;
            return;
        }
        if (intent.getBooleanExtra("needLoadCoupon", false)) {
            this.needLoadCoupons = true;
        }
        if (intent.getBooleanExtra("needLoadOnlineCoupon", false)) {
            this.needLoadOnlineCoupons = true;
        }
        // Any other result turns off the onReload refetch and recomputes from the pay info and
        // coupons just received.
        this.shouldCheckPayResult = false;
        refreshPayTools();
    }

    @Override
    public void onResultIntent(Intent intent) {
        PrivilegeParams params = PrivilegeIntent.parseIntent(intent);
        // On a passed verification, the verified values are copied onto the current privilege and
        // submission is retried through showEmpty.
        if (params.pass) {
            PrivilegeVo.copyKeyVerifiedValue(params.verifiedResult, this.privilege);
            showEmpty();
        }
    }

    @Override
    public void cancelOnExit(boolean releaseObject) {
        // Pending pay info and order requests under this tag are cancelled before the base
        // presenter's cleanup.
        this.orderService.cancel(this.requestTag);
        super.cancelOnExit(releaseObject);
    }

    @Override
    public void openPrivilegeDetail(int listType, PrivilegeVo privilege,
        PrivilegeListPresenter presenter) {
        // Opens account verification with result code 4003. The list position and chosen privilege
        // go with the current order state, and the result returns through onResultIntent.
        TicketFactory.getVerifyUnionPayAccount()
            .params(
                buildOrderParams().setPosition(listType)
                    .setCurrentSelected(privilege))
            .goForResult((Activity) getView(), 4003);
    }

    /**
     * Snapshot of the current order state for the privilege screens, including the coupon lists
     * and reload flags.
     */
    PayIntent buildOrderParams() {
        return PayIntent.create()
            .setPayInfo(this.payInfo)
            .setSeats(this.lockSeats)
            .setCinema(this.cinema)
            .setSchedule(this.schedule)
            .setNeedReloadCoupon(this.needLoadCoupons)
            .setNeedReloadOnlineCoupon(this.needLoadOnlineCoupons)
            .setCoupons(this.allCoupons)
            .setGoodsParamsJson(this.orderGoodsJson)
            .setOnlineCoupons(this.onlineCoupons);
    }
}
