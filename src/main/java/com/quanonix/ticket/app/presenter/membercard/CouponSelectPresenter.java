/*
 * Backs a screen where the buyer picks privileges, point cards, vouchers and online coupons for a
 * pending order, then sends the choice back to the screen that opened it. Construction reads a pay
 * model from saved state or the launching intent. It builds a presenter and adapter for the
 * privilege list, and for each other list the pay info allows. It wires item clicks so that a pick
 * in one list refreshes the other presenters and the total, then asks OrderService for coupons and
 * appends what the callbacks return. Results leave through finishEvent and navigateEvent, and
 * screens opened here report back through onActivityResult under the request codes used to open
 * them.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.PayIntent;
import com.quanonix.ticket.app.presenter.intent.PayModel;
import com.quanonix.ticket.app.presenter.extras.PrivilegeIntent;
import com.quanonix.ticket.app.presenter.extras.PrivilegeParams;
import com.quanonix.ticket.app.presenter.coupon.BaseCouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CardPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponPresenter;
import com.quanonix.ticket.app.presenter.coupon.CouponSelector;
import com.quanonix.ticket.app.presenter.coupon.PrivilegeListPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponListVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SelectionCallback so openPrivilegeDetail can be called from outside; the privilege
 * presenter built in initPrivilegeAdapter receives this instance as its third argument, and
 * appendPrivilegeItem also calls openPrivilegeDetail directly.
 */
public class CouponSelectPresenter extends BaseViewModel implements PrivilegeListPresenter.SelectionCallback {

    /**
     * Request code for the verification screen started in openPrivilegeDetail; onActivityResult
     * handles it on RESULT_OK and on every other result code.
     */
    public static final int ACTIVITY_VERIFY_PRIVILEGE = 1024;

    /**
     * The two reload flags start true and are overwritten from the pay model only when an intent
     * was given. Each is set false once its list screen returns, and both are written into every
     * result intent.
     */
    boolean needLoadCoupon = true;
    boolean needLoadOnlineCoupon = true;
    /**
     * Read only in queryCoupons, together with needLoadCoupon.
     */
    boolean couponsEnabled = true;

    public ObservableField<PayInfoVo> payInfo = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<FinishResult> finishEvent = new ObservableField<>();
    public ObservableField<StartActivityParams> navigateEvent = new ObservableField<>();
    public ObservableField<String> emptyText = new ObservableField<>();
    public ObservableBoolean ticketsRefreshed = new ObservableBoolean(false);
    public ObservableBoolean onlineCouponUnavailable = new ObservableBoolean(false);
    public ObservableBoolean ready = new ObservableBoolean(false);
    /**
     * Starts at -100; updateTotalPrice replaces it with the incremented counter, so the first
     * update gives 1.
     */
    public ObservableInt requestState = new ObservableInt(-100);
    public ObservableField<Object> selectionResult = new ObservableField<>();
    /**
     * Set from the cinema during initData and cleared by dismissLoading.
     */
    public ObservableBoolean canBindCard = new ObservableBoolean();
    /**
     * The titles start as bare resource strings; the init and load methods later append a count in
     * parentheses.
     */
    public ObservableField<String> privilegeTitle = new
            ObservableField<>(TicketApplication.getResString(R.string.privilege));
    public ObservableField<String> couponTitle = new
            ObservableField<>(TicketApplication.getResString(R.string.coupon));
    public ObservableField<String> onlineCouponTitle = new
            ObservableField<>(TicketApplication.getResString(R.string.online_coupon));
    public ObservableField<String> pointTitle = new
            ObservableField<>(TicketApplication.getResString(R.string.point));
    /**
     * These fields stay null until initClickListeners runs, which is after the first
     * updateTotalPrice call.
     */
    public ObservableField<View.OnClickListener> onlineCouponClick;
    public ObservableField<View.OnClickListener> submitClick;
    /**
     * An adapter stays null when the pay info rules out its list. The null checks throughout this
     * class rely on that, and a non-null adapter always comes with its presenter.
     */
    public ObservableField<AdapterItems<CouponVo>> couponAdapter;
    public ObservableField<AdapterItems<MemberCardVo>> memberCardAdapter;
    public ObservableField<AdapterItems<PrivilegeVo>> privilegeAdapter;
    public ObservableField<AdapterItems<OnlineCouponVo>> onlineCouponAdapter;
    public ObservableField<ViewStateModel> couponClick;
    public ObservableField<ViewStateModel> totalPriceClick;
    public ObservableField<String> totalPrice = new ObservableField<>();


    /**
     * Number of pipe-separated seat ids, or 0 when there are none; it is passed to the coupon
     * presenters when they are created.
     */
    private int seatCount;
    private LockSeatsVo lockSeats;
    private ScheduleVo schedule;
    CinemaVo cinema;
    private String goodsParams;
    private ArrayList<String> selectedGoodsIds;
    private OrderService couponService;
    /**
     * The field initializer runs before the constructor body, so every request sent during
     * initData is tagged with this id; onDestroy cancels requests by the same id.
     */
    private int requestId = hashCode();
    /**
     * Stays null when the lock has no seat ids; initCouponRequest and initOnlineCouponRequest
     * check this to choose the seat-based or goods-only request.
     */
    private String[] seatIds;
    /**
     * Keyed by the same request codes used in the navigate methods and in onActivityResult: 1 for
     * the coupon list, 16 for online coupons, 2 for cinema selection.
     */
    private SparseArray<Class<?>> activityClasses;
    SparseArray<String> activityTags;

    /**
     * Both callbacks are created in initData before the queries that use them are sent.
     */
    private DefaultResultCallback<List<CouponMo>> couponsCallback;
    private DefaultResultCallback<List<OnlineCouponMo>> onlineCouponsCallback;

    private GetCouponRequestMo couponRequest;
    /**
     * Holds every voucher loaded so far; later loads add only the entries it reports as new, and
     * cancelling sends back its rolled-back list.
     */
    private CouponsVo couponsVo;
    private CouponPresenter couponPresenter;
    private CouponSelector onlineCouponPresenter;
    private PrivilegeListPresenter memberCardPresenter;
    private CardPresenter pointCardPresenter;
    /**
     * The click listener stored under key 143 for the privilege list, kept so onActivityResult can
     * replay a privilege click after verification.
     */
    ItemClickListener itemPresenters;

    private GetOnlineCouponRequestMo onlineCouponRequest;
    /**
     * Holds every online coupon loaded so far and a snapshot; cancelling returns the snapshot, and
     * confirming refreshes it from the current items.
     */
    private OnlineCouponListVo onlineCouponManager;


    public CouponSelectPresenter(Activity activity, Bundle savedInstanceState,
                               Intent intent, SparseArray<Class<?>> cls,
                               SparseArray<String> tags) {
        attachActivity(activity);
        this.activityClasses = cls;
        this.activityTags = tags;
        // Everything is set up inside initData, so the presenter is fully built once construction
        // returns.
        initData(savedInstanceState, intent);
    }

    /**
     * The steps run in order. paramsHolder must exist before any read, and seatCount must be known
     * before the coupon presenters are created. The adapters must exist before initItemPresenters
     * wires them, and the callbacks must exist before the queries are sent.
     */
    private void initData(Bundle savedInstanceState, Intent intent) {
        couponService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceConfig.class.getName());

        // A saved bundle wins over the intent when both are present.
        if (savedInstanceState != null) {
            paramsHolder = PayIntent.modelFromBundle(savedInstanceState);
        } else if (intent != null) {
            paramsHolder = PayIntent.modelFromIntent(intent);
        }

        payInfo.set(paramsHolder.payInfo);
        cinema = paramsHolder.cinema;

        if (paramsHolder.seats != null) {
            lockSeats = paramsHolder.seats;
        }

        if (paramsHolder.schedule != null) {
            schedule = paramsHolder.schedule;
        }

        if (paramsHolder.goodsParamsJson != null) {
            goodsParams = paramsHolder.goodsParamsJson;
        }

        if (paramsHolder.goodIds != null){
            selectedGoodsIds = paramsHolder.goodIds;
        }

        // The reload flags are copied only when an intent was passed, even if the model itself
        // came from the saved bundle.
        if(null != intent){
            needLoadCoupon = paramsHolder.needReloadCoupon;
            needLoadOnlineCoupon = paramsHolder.needReloadOnlineCoupon;
        }

        parseSeatIds();

        // Coupons carried in the model are loaded first, so they build couponsVo and the later
        // query finds a non-empty list and sends nothing.
        if (paramsHolder.coupons != null && payInfo.get().canUseVou()) {
            loadCoupons(paramsHolder.coupons);
        }

        if (paramsHolder.onlineCoupons != null && payInfo.get().canUseOnlineCoupon()) {
            loadOnlineCoupons(paramsHolder.onlineCoupons);
        }

        initCouponRequest();
        initOnlineCouponRequest();

        canBindCard.set(cinema.canBindCard());

        initPrivilegeAdapter();
        initPointCards();

        // A null list only creates the presenter and empty adapter when none exist yet, so
        // initItemPresenters has an adapter to wire even when no coupons came in.
        loadCoupons((ArrayList<CouponVo>) null);
        loadOnlineCoupons(null);
        initItemPresenters();

        // Runs before any user click so the price field holds a value from the start.
        updateTotalPrice();

        initClickListeners();
        initCouponCallback();
        initOnlineCouponCallback();
        // Each query returns early when its list is disallowed or already has items.
        queryCoupons();
        queryOnlineCoupons();
    }

    /**
     * Entry 0 of the privilege list is the one whose ticket and goods info the coupon code reads.
     * The title shows the list size minus one, so four privileges give the privilege string
     * followed by (3).
     */
    private void initPrivilegeAdapter() {
        memberCardPresenter = new PrivilegeListPresenter(null, null, this, null);
        privilegeAdapter = new ObservableField<>(new AdapterItems<PrivilegeVo>(payInfo.get()
                .getPrivileges(), 166, 169));
        privilegeTitle.set(TicketApplication.getResString(R.string.privilege) + "(" + (payInfo.get()
                .getPrivileges().size()-1) + ")");
    }

    /**
     * Splits on an escaped pipe because String.split takes a regex. For example "a|b|c" gives 3
     * seats; a null or empty id string leaves seatCount at 0 and seatIds untouched.
     */
    private void parseSeatIds() {
        seatCount = 0;
        if (lockSeats != null && !AppUtils.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
            seatIds = lockSeats.selectedSeatIds.split("\\|");
            seatCount = seatIds.length;
        }
    }

    /**
     * Only acts when the pay info allows vouchers. An empty or null list does nothing beyond
     * creating the presenter and adapter on first use.
     */
    private void loadCoupons(ArrayList<CouponVo> couponList) {
        if (payInfo.get().canUseVou()) {

            // first load creates the presenter and an empty adapter
            if (couponAdapter == null) {
                couponPresenter = new CouponPresenter(null, null, payInfo.get(), seatCount);
                couponAdapter = new ObservableField<>(new AdapterItems<CouponVo>(null, 45, 50));
            }

            if (!AppUtils.getInstance().isEmpty(couponList)) {
                ArrayList<CouponVo> list;
                // On the first non-empty load, couponsVo is built from the whole list and all of
                // its entries are shown.
                if (couponsVo == null) {
                    couponsVo = new CouponsVo(couponList, cinema, payInfo.get().getPrivileges().get(0), couponPresenter.hasSingleTypeCoupon(), couponPresenter.isLimitExceeded());
                    list = couponsVo.getCouponVos();
                    loading.set(false);
                } else {
                    // On later loads, the presenter is bound to the current items and given the
                    // pay info, and its selection is read. Only then are the new entries computed,
                    // so the selection state is in place when getListNotInAllCoupons runs; reset
                    // follows before the entries are added.
                    couponPresenter.bind(null, couponAdapter.get().items);
                    couponPresenter.applyPayInfo(payInfo.get(), seatCount);
                    couponPresenter.getSelectedItem();

                    list = couponsVo.getListNotInAllCoupons(couponList, cinema, payInfo.get().getPrivileges().get(0),
                            couponPresenter.hasSingleTypeCoupon(), couponPresenter.isLimitExceeded());
                    couponPresenter.reset();
                    couponsVo.getCouponVos().addAll(list);
                }

                couponAdapter.get().items.addAll(list);
                if (!AppUtils.getInstance().isEmpty(couponAdapter.get().items)) {
                    // As with privileges, the count shown is one less than the number of items, so
                    // 5 items show (4).
                    couponTitle.set(TicketApplication.getResString(R.string.coupon) + "(" + (couponAdapter.get().items.size() - 1) + ")");
                }
            }
        }
    }

    /**
     * When the pay info rules out point cards, both the presenter and the adapter stay null, and
     * updateTotalPrice skips that link of the chain.
     */
    private void initPointCards() {
        if (payInfo.get().canUsePointCanUseCard()) {
            pointCardPresenter = new CardPresenter(null, null);
            memberCardAdapter = new ObservableField<>(new AdapterItems<MemberCardVo>(payInfo.get()
                    .getPointCanUseCards(), 113, 116));
            pointTitle.set(TicketApplication.getResString(R.string.point) + "(" + (payInfo.get().getPointCanUseCards().size() - 1) + ")");
        }
    }

    /**
     * Mirrors loadCoupons for online coupons, but after appending it binds the presenter again so
     * the presenter sees the new items.
     */
    void loadOnlineCoupons(List<OnlineCouponVo> onlineCouponList) {
        if (payInfo.get().canUseOnlineCoupon()) {

            // first load creates the presenter and an empty adapter
            if (onlineCouponAdapter == null) {
                onlineCouponPresenter = new CouponSelector(null, null, payInfo.get(), seatCount);
                onlineCouponAdapter = new ObservableField<>(new AdapterItems<OnlineCouponVo>(null, 151, 154));
            }

            if (!AppUtils.getInstance().isEmpty(onlineCouponList)) {
                List<OnlineCouponVo> list;
                // The first non-empty load builds the manager from the list, using privilege 0 and
                // its goods info.
                if (onlineCouponManager == null) {
                    onlineCouponManager = new OnlineCouponListVo(onlineCouponList, payInfo.get().getPrivileges().get(0),
                            payInfo.get().getPrivileges().get(0).getGoodsInfos());
                    list = onlineCouponManager.getCoupons();
                } else {
                    // Later loads bind and read the selection before appendCoupons computes the
                    // entries to add, then reset and append them to both the manager and the
                    // adapter.
                    onlineCouponPresenter.bind(null, onlineCouponAdapter.get().items);
                    onlineCouponPresenter.getSelectedItem();
                    list = onlineCouponManager.appendCoupons(onlineCouponList, payInfo.get().getPrivileges().get(0),
                            onlineCouponPresenter.hasSingleTypeCoupon(), onlineCouponPresenter.isLimitExceeded(),
                            payInfo.get().getPrivileges().get(0).getGoodsInfos());
                    onlineCouponPresenter.reset();
                    onlineCouponManager.getCoupons().addAll(list);
                }
                onlineCouponAdapter.get().items.addAll(list);
                onlineCouponPresenter.bind(null, onlineCouponAdapter.get().items);
                if (!AppUtils.getInstance().isEmpty(onlineCouponAdapter.get().items)) {
                    onlineCouponTitle.set(TicketApplication.getResString(R.string.online_coupon) + "(" + (onlineCouponAdapter.get().items.size() - 1) + ")");
                }
            }
        }
    }

    /**
     * Each adapter gets a SparseArray whose main listener selects in its own presenter, refreshes
     * the other three and recomputes the total. The first presenter argument is the one whose
     * selection changes, so the argument order differs per list. The privilege, coupon and online
     * coupon lists also get a second listener that opens another screen; the point card list gets
     * none.
     */
    private void initItemPresenters() {
        AdapterItems<MemberCardVo> pointCardList = memberCardAdapter == null ? null : memberCardAdapter.get();
        AdapterItems<CouponVo> couponList = couponAdapter == null ? null : couponAdapter.get();
        AdapterItems<OnlineCouponVo> onlineCouponList = onlineCouponAdapter == null ? null : onlineCouponAdapter.get();
        SparseArray<ItemClickListener> itemPresenters = buildItemPresenters(143, memberCardPresenter,
                pointCardPresenter, couponPresenter,
                onlineCouponPresenter,
                privilegeAdapter.get(),
                pointCardList,
                couponList,
                onlineCouponList, payInfo.get(), seatCount);
        // Stored so onActivityResult can replay a privilege click after verification.
        this.itemPresenters = itemPresenters.get(143);
        appendPrivilegeItem(itemPresenters);
        privilegeAdapter.get().setItemPresenters(itemPresenters);

        if (couponAdapter != null) {
            itemPresenters = buildItemPresenters(139, couponPresenter,
                    pointCardPresenter, memberCardPresenter,
                    onlineCouponPresenter,
                    couponAdapter.get(),
                    pointCardList,
                    privilegeAdapter.get(),
                    onlineCouponList, payInfo.get(), seatCount);
            appendCouponItem(itemPresenters);
            couponAdapter.get().setItemPresenters(itemPresenters);
        }

        if (memberCardAdapter != null) {
            memberCardAdapter.get().setItemPresenters(buildItemPresenters(146, pointCardPresenter,
                    couponPresenter, memberCardPresenter,
                    onlineCouponPresenter,
                    memberCardAdapter.get(),
                    couponList,
                    privilegeAdapter.get(),
                    onlineCouponList, payInfo.get(), seatCount));
        }

        if (onlineCouponAdapter != null) {
            itemPresenters = buildItemPresenters(128, onlineCouponPresenter,
                    memberCardPresenter,
                    pointCardPresenter, couponPresenter,
                    onlineCouponAdapter.get(),
                    privilegeAdapter.get(),
                    pointCardList,
                    couponList, payInfo.get(), seatCount);
            appendOnlineCouponItem(itemPresenters);
            onlineCouponAdapter.get().setItemPresenters(itemPresenters);
        }
    }

    /**
     * The second privilege listener opens verification for the clicked row, passing that row's
     * privilege and the privilege presenter.
     */
    private void appendPrivilegeItem(SparseArray<ItemClickListener> presenters){
        presenters.append(167, new ItemClickListener(){
            @Override
            public void onItemClick(int index) {
                openPrivilegeDetail(index, privilegeAdapter.get().items.get(index), memberCardPresenter);
            }
        });
    }

    /**
     * The second coupon listener opens the full coupon list screen, whatever index was clicked.
     */
    private void appendCouponItem(SparseArray<ItemClickListener> presenters){
        presenters.append(48, new ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                openCouponList();
            }
        });
    }

    /**
     * The second online coupon listener opens the online coupon list screen, whatever index was
     * clicked.
     */
    private void appendOnlineCouponItem(SparseArray<ItemClickListener> presenters){
        presenters.append(152, new ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                openOnlineCouponList();
            }
        });
    }

    /**
     * Of its arguments, only viewTypeId and the four presenters are read by the listener. The
     * clicked presenter is not null-checked because each adapter that gets this listener was
     * created together with that presenter; the other three may be null and are skipped.
     */
    private SparseArray<ItemClickListener> buildItemPresenters(int viewTypeId, final BaseCouponPresenter presenter,
                                                               final BaseCouponPresenter cardPresenter,
                                                               final BaseCouponPresenter otherPresenter, final BaseCouponPresenter onlineCouponPresenter,
                                                               final AdapterItems<?> list, final AdapterItems<?> cardList,
                                                               final AdapterItems<?> presenterList,
                                                               final AdapterItems<?> onlineCouponList,
                                                               final PayInfoVo payinfo, final int seatCount) {
        SparseArray<ItemClickListener> presenters = new SparseArray<>();
        presenters.append(viewTypeId, new ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // The return value is ignored; the call is made for its effect on the clicked
                // presenter's selection before the others refresh.
                presenter.getSelectionText(index);
                if (cardPresenter != null) {
                    cardPresenter.refresh();
                }
                if (otherPresenter != null) {
                    otherPresenter.refresh();
                }
                if (onlineCouponPresenter != null) {
                    onlineCouponPresenter.refresh();
                }
                updateTotalPrice();
            }
        });
        return presenters;
    }

    /**
     * Binds each existing presenter to its adapter items in a fixed order: point cards, coupons,
     * online coupons, privileges. Each one receives the previous presenter, so with no point cards
     * the coupon presenter is bound with null.
     */
    private void updateTotalPrice() {
        // chain the presenters so the privilege presenter sees every earlier selection
        BaseCouponPresenter previous = null;
        if (pointCardPresenter != null) {
            pointCardPresenter.bind(null, memberCardAdapter.get().items);
            previous = pointCardPresenter;
        }
        if (couponPresenter != null) {
            couponPresenter.bind(previous, couponAdapter.get().items);
            previous = couponPresenter;
        }
        if (onlineCouponPresenter != null) {
            onlineCouponPresenter.bind(previous, onlineCouponAdapter.get().items);
            previous = onlineCouponPresenter;
        }
        memberCardPresenter.bind(previous, privilegeAdapter.get().items);
        memberCardPresenter.getSelectedItem();
        String price = memberCardPresenter.getPriceText();
        // An empty price falls back to a minus sign, the money string and the digit 0 joined
        // together.
        price = AppUtils.getInstance().isEmpty(price) ? ("-" + TicketBaseApplication.getResString(R.string.money)+0) : price;
        totalPrice.set(price);
        // Incrementing gives a new value on every call; ObservableInt notifies observers only when
        // the value changes.
        requestState.set(++counter); // the lists redraw their rows: the chosen ones show as chosen
        // Reset comes after the price is read, the same bind, getSelectedItem, then reset order
        // used in the load methods.
        memberCardPresenter.reset();
    }

    /**
     * Both ViewStateModel instances start with the empty view hidden; the two listeners open the
     * online coupon list and confirm the selection.
     */
    private void initClickListeners() {
        ViewStateModel vs = new ViewStateModel();
        vs.setEmptyViewVisible(false);
        couponClick = new ObservableField<>(vs);

        onlineCouponClick = new ObservableField<>(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                openOnlineCouponList();
            }
        });

        vs = new ViewStateModel();
        vs.setEmptyViewVisible(false);

        totalPriceClick = new ObservableField<>(vs);

        submitClick = new ObservableField<>(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
    }


    private void initCouponCallback() {
        // A null result becomes an empty list, which loadCoupons ignores. Loading is cleared on
        // success and on failure.
        couponsCallback = new DefaultResultCallback<List<CouponMo>>() {

            @Override
            public void onSuccess(List<CouponMo> resultObject) {
                ArrayList<CouponVo> result = new ArrayList<>();
                if (resultObject != null) {
                    for (CouponMo mo : resultObject) {
                        result.add(new CouponVo(mo));
                    }
                }
                loadCoupons(result);
                loading.set(false);
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                loading.set(false);
            }
        };
    }

    private void initOnlineCouponCallback() {
        // Success appends the coupons; failure sets onlineCouponUnavailable but leaves loading
        // untouched.
        onlineCouponsCallback = new DefaultResultCallback<List<OnlineCouponMo>>() {

            @Override
            public void onSuccess(List<OnlineCouponMo> resultObject) {
                ArrayList<OnlineCouponVo> result = new ArrayList<>();
                if (resultObject != null) {
                    for (OnlineCouponMo mo : resultObject) {
                        result.add(new OnlineCouponVo(mo));
                    }
                }
                loadOnlineCoupons(result);
            }

            @Override
            public void onFail(int resultCode, int bizCode, String message) {
                onlineCouponUnavailable.set(true);
            }
        };
    }

    /**
     * With ticket info on privilege 0, the request carries the cinema, lock order, schedule, the
     * first ticket's price, the pipe-joined seat ids and the goods JSON. Without it, only the
     * cinema and the selected goods ids are sent.
     */
    final void queryCoupons() {
        if (payInfo.get().canUseVou() && (couponPresenter == null || couponAdapter.get() == null || AppUtils.getInstance().isEmpty(couponAdapter.get().items))) {
            // When no reload is asked for, no request is sent and the voucher tip shows in place of
            // the empty list, as onlineCouponUnavailable does for online coupons.
            if (!needLoadCoupon && couponsEnabled) {
                loading.set(true);
            } else if (!AppUtils.getInstance().isEmpty(payInfo.get().getPrivileges().get(0).getTicketInfos())) {
                String showPrice = payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice();
                GetCouponsRequestMo request = new GetCouponsRequestMo(cinema.getCinemaLinkId(), lockSeats.getLockOrderId(), schedule
                        .getScheduleId(),
                        schedule.getScheduleKey(),
                        showPrice,
                        lockSeats.selectedSeatIds,
                        goodsParams);
                couponService.getCoupons(requestId, request, couponsCallback);
            } else {
                couponService.getCouponsByIds(requestId, cinema.getCinemaLinkId(), selectedGoodsIds, couponsCallback);
            }
        }
    }

    /**
     * Built once during initData and passed to the coupon list screen by openCouponList. With
     * seats, it uses only the first seat id and the first ticket's price from privilege 0; without
     * seats, only the cinema, the type and the goods params are set.
     */
    private void initCouponRequest() {
        if (seatIds != null && seatIds.length > 0) {
            couponRequest = new GetCouponRequestMo(cinema.getCinemaLinkId(),
                    "VOUCHER",
                    null, lockSeats.getLockOrderId(), schedule.getScheduleId(),
                    schedule.getScheduleKey(), seatIds[0],
                    payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(),
                    goodsParams);
        } else {
            couponRequest = new GetCouponRequestMo(cinema.getCinemaLinkId(),
                    "VOUCHER",
                    null, null, null, null, null, null, goodsParams);
        }
    }

    /**
     * Sends a request only when needLoadOnlineCoupon is set; otherwise the list is marked
     * unavailable at once. The seat count is sent as text, so 2 seats become "2", and the goods
     * JSON is built by PaymentHelper from goodsParams.
     */
    final void queryOnlineCoupons() {
        if (payInfo.get().canUseOnlineCoupon() && (onlineCouponAdapter == null || onlineCouponAdapter.get() == null || AppUtils.getInstance().isEmpty(onlineCouponAdapter.get().items))) {
            if (needLoadOnlineCoupon) {

                GetAvailableOnlineCouponsRequestMo request = !AppUtils.getInstance().isEmpty(payInfo.get().getPrivileges().get(0).getTicketInfos())?
                        new GetAvailableOnlineCouponsRequestMo(
                            schedule.getHallId(),
                                schedule.getScheduleId(),
                                schedule.getScheduleKey(),
                                cinema.getCinemaLinkId(),
                                schedule.getFilmId(),
                                schedule.getFilmVersion(),
                                String.valueOf(seatCount),
                                payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(),
                        com.quanonix.ticket.app.presenter.helper.PaymentHelper.buildGoodsListRequestJson(goodsParams)):
                        new GetAvailableOnlineCouponsRequestMo(
                                null,
                                null,
                                null,
                                cinema.getCinemaLinkId(),
                                null,
                                null,
                                null,
                                null,
                                com.quanonix.ticket.app.presenter.helper.PaymentHelper.buildGoodsListRequestJson(goodsParams));
                couponService.getAvailableOnlineCoupons(requestId, request, onlineCouponsCallback);
            } else {
                onlineCouponUnavailable.set(true);
            }
        }
    }

    /**
     * Built during initData and handed to the online coupon list screen; the seat-based form adds
     * the film id, version and first ticket price.
     */
    private void initOnlineCouponRequest() {
        if (seatIds != null && seatIds.length > 0) {
            onlineCouponRequest = new GetOnlineCouponRequestMo(
                    null,
                    schedule.getFilmId(),
                    schedule.getFilmVersion(),
                    payInfo.get().getPrivileges().get(0).getTicketInfos().get(0).getTicketPrivilegePrice(),
                    goodsParams);
        } else {
            onlineCouponRequest = new GetOnlineCouponRequestMo(
                    null,
                    null,
                    null,
                    null,
                    goodsParams);
        }
    }

    /**
     * Cancelling still finishes with RESULT_OK; the lists it returns are the rolled-back voucher
     * list and the online coupon snapshot.
     */
    public void onCancelSelection() {
        setResultAndFinish(false);
    }

    /**
     * With needRefresh, only that flag and the reload flags are returned. Otherwise the
     * rolled-back voucher list and the snapshot are returned, so the caller restores what it had
     * before.
     */
    private void setResultAndFinish(boolean needRefresh) {
        Intent intent = new Intent();

        if(needRefresh){
            intent.putExtra("needRefresh", needRefresh);
        }else {
            if (couponAdapter != null && couponAdapter.get().items != null && couponsVo != null) {
                intent.putExtra("allCouponCodeList", couponsVo.rollBackSelectList());
            }

            if(onlineCouponAdapter != null && onlineCouponAdapter.get().items != null && onlineCouponManager != null){
                intent.putExtra("allOnlineCouponList", onlineCouponManager.getSnapshotCoupons());
            }
        }

        intent.putExtra("needLoadCoupon", needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needLoadOnlineCoupon);

        finishEvent.set(new FinishResult(Activity.RESULT_OK, intent));
    }

    /**
     * Returns the current items, selections included, along with the pay info. The snapshot is
     * updated from the online items before they are sent.
     */
    public void confirmSelection(){
        Intent intent = new Intent();
        if (couponAdapter != null && couponAdapter.get().items != null) {
            intent.putExtra("allCouponCodeList", couponAdapter.get().items);
        }

        if(onlineCouponManager != null){

            if(onlineCouponAdapter != null && onlineCouponAdapter.get().items!= null) {
                onlineCouponManager.updateSnapshot(onlineCouponAdapter.get().items);

                intent.putExtra("allOnlineCouponList", onlineCouponAdapter.get().items);
            }
        }

        intent.putExtra("needLoadCoupon", needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", needLoadOnlineCoupon);

        intent.putExtra("payinfo", payInfo.get());

        finishEvent.set(new FinishResult(Activity.RESULT_OK, intent));
    }

    /**
     * Request code 1 matches both the activityClasses key and the case in onActivityResult that
     * appends the returned coupons.
     */
    public void openCouponList() {
        Bundle params = new Bundle();
        if (couponAdapter != null && couponAdapter.get().items != null) {
            params.putSerializable("allCouponCodeList", couponAdapter.get().items);
        }

        params.putSerializable("getCouponRequest", couponRequest);
        navigateEvent.set(new StartActivityParams(activityClasses.get(1), null,
                params, true, 1, null));
    }

    /**
     * Request code 16 ties this launch to the case in onActivityResult that appends the returned
     * online coupons.
     */
    public void openOnlineCouponList() {
        Bundle params = new Bundle();
        if(onlineCouponAdapter != null && onlineCouponAdapter.get().items != null){
            params.putSerializable("allOnlineCouponList", onlineCouponAdapter.get().items);
        }
        params.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        navigateEvent.set(new StartActivityParams(activityClasses.get(16), null,
                params, true, 16, null));
    }

    /**
     * Request code 2: an OK result from this screen finishes with needRefresh set.
     */
    public void openCinemaSelect() {
        Bundle params = new Bundle();
        params.putSerializable("selectCinema", cinema);
        navigateEvent.set(new StartActivityParams(activityClasses.get(2), null,
                params, true, 2, null));
    }

    /**
     * Clears only canBindCard; loading is not touched.
     */
    public void dismissLoading() {
        canBindCard.set(false);
    }

    /**
     * Seats, goods params and goods ids are written only when non-null; the schedule is written
     * only when cinema is non-null. Online coupons and the reload flags are not written here.
     */
    @Override
    public Bundle onSaveState(Bundle state) {
        if (lockSeats != null) {
            state.putSerializable("lockSeatBack", lockSeats);
        }

        state.putSerializable("selectCinema", cinema);

        if (cinema != null) {
            state.putSerializable("schudele", schedule);
        }

        state.putSerializable("payinfo", payInfo.get());

        if (couponAdapter != null && couponAdapter.get().items != null) {
            state.putSerializable("allCouponCodeList",
                    couponAdapter.get().items);
        }

        if (goodsParams != null) {
            state.putSerializable("goodsParamsJson", goodsParams);
        }
        if (selectedGoodsIds != null) {
            state.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", selectedGoodsIds);
        }

        return state;
    }

    /**
     * OK results from the two list screens append the returned entries and turn off the matching
     * reload flag. A missing extra gives null, which the load methods ignore.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            PrivilegeParams result;
            switch (requestCode) {
                case 1:
                    loadCoupons((ArrayList<CouponVo>) data.getSerializableExtra("addedCouponList"));
                    needLoadCoupon = false;
                    break;
                case 16:
                    loadOnlineCoupons((ArrayList<OnlineCouponVo>) data.getSerializableExtra("addedOnlineCouponList"));
                    needLoadOnlineCoupon = false;
                    break;
                case ACTIVITY_VERIFY_PRIVILEGE:
                    result = PrivilegeIntent.parseIntent(data);
                    if (null != memberCardPresenter) {

                        // On a pass, the verified privilege is put at the returned position and
                        // the stored privilege click is replayed, so the other lists and the total
                        // refresh. A failure clears the selection and replays with -1.
                        if (result.pass) {
                            memberCardPresenter.selectedIndex = result.position;
                            memberCardPresenter.selectedPrivilege = result.verifiedResult;
                            itemPresenters.onItemClick(result.position);
                        } else {
                            memberCardPresenter.selectedIndex = -1;
                            memberCardPresenter.selectedPrivilege = null;
                            itemPresenters.onItemClick(-1);
                        }
                    }
                    break;
                case 2:
                    setResultAndFinish(true);
                    break;
                default:
                    break;
            }

        } else if (requestCode == ACTIVITY_VERIFY_PRIVILEGE) {
            memberCardPresenter.selectedIndex = -1;
            memberCardPresenter.selectedPrivilege = null;
            itemPresenters.onItemClick(-1);
        }
    }

    /**
     * Clears the listeners on the privilege, coupon and point card adapters, then cancels requests
     * sent under requestId.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        selectionResult.set(new EmptyVo());
        onlineCouponClick.set(null);
        onlineCouponClick = null;
        privilegeAdapter.get().setItemPresenters((SparseArray<ItemClickListener>) null);
        if(couponPresenter != null){
            couponAdapter.get().setItemPresenters((SparseArray<ItemClickListener>) null);
        }
        if(memberCardAdapter != null) {
            memberCardAdapter.get().setItemPresenters((SparseArray<ItemClickListener>) null);
        }

        couponService.cancel(requestId);
    }

    /**
     * Builds the verification intent from the whole pay model plus the row position and privilege.
     * The result comes back through onActivityResult under ACTIVITY_VERIFY_PRIVILEGE.
     */
    @Override
    public void openPrivilegeDetail(int position, PrivilegeVo obj, PrivilegeListPresenter presenter) {
        PayIntent params = PayIntent.create().setModel(paramsHolder).setPosition(position).setCurrentSelected
                (obj);
        TicketFactory.getVerifyUnionPayAccount().params(params).goForResult
                (activity, ACTIVITY_VERIFY_PRIVILEGE);
    }

    /**
     * Only updateTotalPrice changes this counter; it feeds requestState.
     */
    int counter = 0;
    /**
     * Assigned in initData from the bundle or intent; openPrivilegeDetail also builds its intent
     * from it.
     */
    PayModel paramsHolder = null;
}
