/*
 * Backs a coupon scanning screen. The constructor restores the coupon request and coupon lists
 * from saved state or the launching intent, and scanCoupon checks each scanned code and sends it
 * to the order service. showScanResult records an accepted coupon and builds the styled result
 * dialog. onSaveState writes the lists back into the bundle, returnResult hands the added coupons
 * to the calling screen, and onDestroy cancels pending requests through one shared tag.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.intent.CouponParams;
import com.quanonix.ticket.app.presenter.intent.CouponRequestIntent;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.DialogMessageVo;
import com.quanonix.ticket.app.presenter.vModel.EmptyVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.router.Navigator;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponScanPresenter extends BaseViewModel {
    /**
     * Listener passed to each result dialog, and also triggered directly when a scan arrives
     * without a coupon request.
     */
    DialogActionListener dialog;
    
    /**
     * The three spans come from the caller and are applied in showScanResult: titleSpan to the
     * heading and code, and tipSpan and colorSpan to the usability line.
     */
    private AbsoluteSizeSpan titleSpan;
    
    private AbsoluteSizeSpan tipSpan;
    
    private ForegroundColorSpan colorSpan;
    
    private OrderService orderService;
    
    private DefaultResultCallback<CouponMo> couponCallback;
    
    /**
     * Every known coupon, used to reject codes already present; it can stay null until scanCoupon
     * creates it.
     */
    ArrayList<CouponVo> allCouponList;
    
    /**
     * Coupons added on this screen, set to a list by the constructor and returned to the caller by
     * returnResult.
     */
    ArrayList<CouponVo> addedCoupons;
    
    /** The online coupon lists and request that OnlineCouponCallback reports into. */
    ArrayList<OnlineCouponVo> allOnlineCoupons = new ArrayList<>();
    
    ArrayList<OnlineCouponVo> addedOnlineCoupons = new ArrayList<>();
    
    GetOnlineCouponRequestMo onlineCouponRequest;
    
    GetCouponRequestMo couponRequest;
    
    /**
     * One tag for all requests, computed once at construction, so onDestroy can cancel everything
     * this presenter started.
     */
    private int requestTag = hashCode();
    
    public ObservableField<Object> scanResult = new ObservableField<>();
    
    public ObservableBoolean scanning = new ObservableBoolean();
    
    public ObservableField<String> statusText = new ObservableField<>();
    
    public ObservableField<String> errorMessage = new ObservableField<>();
    
    public CouponScanPresenter(Bundle bundle, Intent intent, DialogActionListener dialog,
            AbsoluteSizeSpan titleSpan, AbsoluteSizeSpan tipSpan, ForegroundColorSpan colorSpan){
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        scanResult = new ObservableField<>();
        CouponParams value = null;
        // A non-null bundle is read instead of the intent, so state passed to a recreated
        // presenter takes precedence over the launch arguments.
        if(bundle != null) {
            value = CouponRequestIntent.modelFromBundle(bundle);
        } else if(intent != null) {
            value = CouponRequestIntent.modelFromIntent(intent);
        }
        // Each value is copied only when present, so missing entries leave their fields null,
        // except addedCoupons, which falls back to an empty list below.
        if(value != null) {
            if(value.couponRequest != null) {
                couponRequest = value.couponRequest;
            }
            if(value.allCouponCodeList != null) {
                allCouponList = value.allCouponCodeList;
            }
            if(value.addedCouponList != null) {
                addedCoupons = value.addedCouponList;
            }
        }
        if(addedCoupons == null) {
            addedCoupons = new ArrayList<>();
        }
        this.titleSpan = titleSpan;
        this.tipSpan = tipSpan;
        this.colorSpan = colorSpan;
        this.dialog = dialog;
        initCallback();
    }
    
    private void initCallback(){
        couponCallback = new CouponCallback(this);
    }
    
    /**
     * Rejects an empty code, or one already in couponList, with a message in errorMessage.
     * Otherwise, for a GetCouponRequestMo, it stores the code in the shared request and sends it
     * with couponCallback.
     */
    private <T, M> void checkCoupon(String code, ArrayList<T> couponList, M request){
        if(AppUtils.getInstance().isEmpty3(code)) {
            // Clearing to null first makes the next set a change even when the same message object
            // was shown last time, because ObservableField only notifies observers when the value
            // differs.
            errorMessage.set(null);
            errorMessage.set(TicketApplication.getStr(R.string.empty_coupon));
        } else if(PaymentHelper.containsCouponCode(couponList, code)) {
            errorMessage.set(null);
            errorMessage.set(TicketApplication.getStr(R.string.has_coupon));
        } else if(GetCouponRequestMo.class.isInstance(request)) {
            ((GetCouponRequestMo) request).setCouponCode(code);
            orderService.getCoupon(requestTag, (GetCouponRequestMo) request, couponCallback);
        } else if(GetOnlineCouponRequestMo.class.isInstance(request)) {
            GetOnlineCouponRequestMo onlineRequest = (GetOnlineCouponRequestMo) request;
        }
    }
    
    final <T, M> void showScanResult(List<T> allCouponCodeList, List<T> addedCouponList, T coupon, M request,
            String code, boolean isUseAble){
        // The coupon is added to both lists only when it and the request are present and
        // PaymentHelper.matchesRequest accepts the pair; the dialog is built either way.
        if(coupon != null && request != null
                && PaymentHelper.matchesRequest(coupon, request)) {
            allCouponCodeList.add(coupon);
            addedCouponList.add(coupon);
        }
        scanning.set(false);
        String str = TicketApplication.getStr(R.string.scan_success);
        String info = str + "\n" + code + "\n";
        if(isUseAble) {
            info += TicketApplication.getStr(R.string.can_use);
        } else {
            info += TicketApplication.getStr(R.string.cant_use);
        }
        SpannableString mSpannableString = new SpannableString(info);
        // The title span covers the heading, the first newline and the code, and the tip spans
        // cover the rest. Example: a heading of 4 characters and code "AB12" give heading,
        // newline, code, newline, tip, so the title covers 0 to 9 and the tip spans start at 9
        // with the second newline.
        mSpannableString.setSpan(titleSpan, 0, str.length() + code.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(tipSpan, str.length() + code.length() + 1, info.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(colorSpan, str.length() + code.length() + 1, info.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        scanResult.set(new DialogMessageVo(mSpannableString, TicketApplication.getStr(R.string.go_on_scan),
                TicketApplication.getStr(R.string.finish), dialog, false));
    }
    
    public void scanCoupon(String code){
        // Without a coupon request nothing can be checked, so the error is shown and the dialog's
        // left action is triggered.
        if(couponRequest != null) {
            if(allCouponList == null) {
                allCouponList = new ArrayList<>();
            }
            checkCoupon(code, allCouponList, couponRequest);
        } else {
            errorMessage.set(null);
            errorMessage.set(TicketApplication.getStr(R.string.illegalValue));
            dialog.onClickLeft();
        }
    }
    
    public void returnResult(){
        Intent intent = new Intent();
        // The extra is added only when coupons were added, so an empty scan returns an intent
        // without it.
        if(!AppUtils.getInstance().isEmpty3(addedCoupons)) {
            intent.putExtra("addedCouponList", addedCoupons);
        }
        Navigator.getInstance().setIntent(intent).finish(activity);
    }
    
    public void clearResult(){
        scanResult.set(new EmptyVo());
    }
    
    @Override
    public Bundle onSaveState(Bundle bundle) {
        // Keys written here are "getCouponRequest", "allCouponCodeList" and "addedCouponList";
        // empty lists are not stored.
        if(couponRequest != null) {
            bundle.putSerializable("getCouponRequest", couponRequest);
        }
        if(!AppUtils.getInstance().isEmpty3(allCouponList)) {
            bundle.putSerializable("allCouponCodeList", allCouponList);
        }
        if(!AppUtils.getInstance().isEmpty3(addedCoupons)) {
            bundle.putSerializable("addedCouponList", addedCoupons);
        }
        return bundle;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending coupon requests by the shared tag and resets the result so observers see
        // an empty value.
        orderService.cancel(requestTag);
        scanResult.set(new EmptyVo());
    }
}
