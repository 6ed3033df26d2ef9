/*
 * Runs a coupon-entry page that collects ordinary and online coupons. onInit restores the request
 * templates and the full and added coupon lists, either from a saved-state bundle or from the
 * launching intent's "bundle" extra, and then creates the two query callbacks. handleAction sends
 * a typed code with the ordinary request if one exists, else with the online one. The callbacks
 * return results through addCoupon, which appends each match to both the added and full lists.
 * prepareState saves the same keys that onInit reads.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.pages.PagePresenter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponListPresenter extends PagePresenter {
    /**
     * Holds the coupons accepted on this page; onInit makes sure this list and the online one are
     * never null.
     */
    ArrayList<CouponVo> addedCoupons;
    ArrayList<OnlineCouponVo> addedOnlineCoupons;
    /**
     * Holds every coupon code known to the order, including the ones added here. It may stay null
     * until handleAction creates it.
     */
    ArrayList<CouponVo> allCouponCodes;
    ArrayList<OnlineCouponVo> allOnlineCoupons;
    private DefaultResultCallback<CouponMo> couponCallback;
    GetCouponRequestMo couponRequest;
    private OrderService couponService;
    /**
     * Sent as the tag on each coupon query; it is fixed to this presenter's identity hash when the
     * presenter is built.
     */
    private int requestTag = hashCode();
    private SparseArray<String> titleMap;
    private DefaultResultCallback<OnlineCouponMo> onlineCouponCallback;
    GetOnlineCouponRequestMo onlineCouponRequest;
    /** The page whose result release sets. */
    private final Activity activity;

    public CouponListPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void onInit(Bundle initBundle, Intent intent, SparseArray<String> titleMap) {
        // The service is looked up on each init, so init must run before handleAction sends any
        // query.
        this.couponService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());
        this.titleMap = titleMap;
        // Saved state takes priority over the intent. When initBundle is non-null the intent is
        // never read, so a restored page keeps what the user added instead of what it was launched
        // with.
        if (initBundle != null) {
            Object couponReqObj = initBundle.get("getCouponRequest");
            if (couponReqObj != null) {
                this.couponRequest = (GetCouponRequestMo) couponReqObj;
            }
            Object allCoupons = initBundle.get("allCouponCodeList");
            if (allCoupons != null) {
                // This is an unchecked cast: a value that is not a list throws ClassCastException
                // here, and wrong element types only show up when the items are read.
                this.allCouponCodes = (ArrayList) allCoupons;
            }
            Object addedCoupons = initBundle.get("addedCouponList");
            if (addedCoupons != null) {
                this.addedCoupons = (ArrayList) addedCoupons;
            }
            Object onlineCouponReq = initBundle.get("getOnlineCouponRequest");
            if (onlineCouponReq != null) {
                this.onlineCouponRequest = (GetOnlineCouponRequestMo) onlineCouponReq;
            }
            Object allOnlineCoupon = initBundle.get("allOnlineCouponList");
            if (allOnlineCoupon != null) {
                this.allOnlineCoupons = (ArrayList) allOnlineCoupon;
            }
            Object addedOnlineCoupons = initBundle.get("addedOnlineCouponList");
            if (addedOnlineCoupons != null) {
                this.addedOnlineCoupons = (ArrayList) addedOnlineCoupons;
            }
        } else if (intent != null) {
            // The intent path reads only the requests and the full lists. The added-list keys are
            // not read, so a fresh launch reaches the block below with both added lists null and
            // starts them empty.
            Bundle extra = intent.getBundleExtra("bundle");
            if (extra != null) {
                Serializable couponReq = extra.getSerializable("getCouponRequest");
                if (couponReq != null) {
                    this.couponRequest = (GetCouponRequestMo) couponReq;
                }
                Serializable allCoupons2 = extra.getSerializable("allCouponCodeList");
                if (allCoupons2 != null) {
                    this.allCouponCodes = (ArrayList) allCoupons2;
                }
                Object onCouponReq = extra.get("getOnlineCouponRequest");
                if (onCouponReq != null) {
                    this.onlineCouponRequest = (GetOnlineCouponRequestMo) onCouponReq;
                }
                Object allOnCoupon = extra.get("allOnlineCouponList");
                if (allOnCoupon != null) {
                    this.allOnlineCoupons = (ArrayList) allOnCoupon;
                }
            }
        }
        // Both added lists are made non-null here, so addCoupon and release can use them without
        // null checks. The full lists get the same treatment later, inside handleAction.
        if (this.addedCoupons == null) {
            this.addedCoupons = new ArrayList();
        }
        if (this.addedOnlineCoupons == null) {
            this.addedOnlineCoupons = new ArrayList();
        }
        // The callbacks must exist before handleAction runs, because sendCouponRequest passes
        // couponCallback straight to the service.
        initCouponCallback();
        initOnlineCouponCallback();
    }

    private void initCouponCallback() {
        this.couponCallback = new CouponQueryCallback(this);
    }

    private void initOnlineCouponCallback() {
        this.onlineCouponCallback = new OnlineCouponCallback(this);
    }

    /**
     * Adds result to both lists only when it is non-null, a request exists and
     * PaymentHelper.matchesRequest accepts the pair; otherwise both lists are left unchanged.
     * There is no duplicate check, so the same coupon returned twice is added twice.
     */
    final <T, M> void addCoupon(ArrayList<T> addedList, ArrayList<T> allList, T result, M request, String couponCode, boolean validCoupon) {
        if (result != null && request != null && PaymentHelper.matchesRequest(result, request)) {
            addedList.add(result);
            allList.add(result);
        }
    }

    @Override
    public void handleAction(String couponCode) {
        // Ordinary coupons take priority. If both request templates are set, only the ordinary one
        // is used, so a page opened with both never sends the online query from here.
        if (this.couponRequest != null) {
            if (this.allCouponCodes == null) {
                this.allCouponCodes = new ArrayList();
            }
            sendCouponRequest(couponCode, this.allCouponCodes, this.couponRequest, 103, 104);
        } else if (this.onlineCouponRequest != null) {
            if (this.allOnlineCoupons == null) {
                this.allOnlineCoupons = new ArrayList();
            }
            sendCouponRequest(couponCode, this.allOnlineCoupons, this.onlineCouponRequest, 113, 114);
        }
    }

    private <T, M> void sendCouponRequest(String couponCode, ArrayList<T> list, M queryObj, int okRet, int errRet) {
        // The branch is chosen by the template's runtime type. The ordinary request has the typed
        // code written into it and is sent with requestTag and couponCallback, and the reply
        // arrives in CouponQueryCallback. Because the template object itself is changed,
        // prepareState later saves the last code that was entered.
        if (GetCouponRequestMo.class.isInstance(queryObj)) {
            GetCouponRequestMo requestMo = (GetCouponRequestMo) queryObj;
            requestMo.setCouponCode(couponCode);
            this.couponService.getCoupon(this.requestTag, requestMo, this.couponCallback);
        } else if (GetOnlineCouponRequestMo.class.isInstance(queryObj)) {
            GetOnlineCouponRequestMo requestMo = (GetOnlineCouponRequestMo) queryObj;
        }
    }

    @Override
    public void release() {
        // Hands the added coupons to the page that opened this one.
        Intent data = new Intent();
        // A null or empty added list is left out of the result, so the caller finds no extra at
        // all rather than an empty list. The result code is RESULT_OK in every case.
        if (!AppUtils.getInstance().isEmpty3(this.addedCoupons)) {
            data.putExtra("addedCouponList", this.addedCoupons);
        }
        if (!AppUtils.getInstance().isEmpty3(this.addedOnlineCoupons)) {
            data.putExtra("addedOnlineCouponList", this.addedOnlineCoupons);
        }
        this.activity.setResult(Activity.RESULT_OK, data);
    }

    /**
     * Saves the ordinary and online coupon state; empty lists are skipped, and onInit then leaves
     * the full lists null and the added lists empty.
     */
    @Override
    public Bundle prepareState(Bundle bundle) {
        if (this.couponRequest != null) {
            bundle.putSerializable("getCouponRequest", this.couponRequest);
        }
        // These keys must match the ones onInit reads from initBundle; renaming a key on only one
        // side breaks restore.
        if (!AppUtils.getInstance().isEmpty3(this.allCouponCodes)) {
            bundle.putSerializable("allCouponCodeList", this.allCouponCodes);
        }
        if (!AppUtils.getInstance().isEmpty3(this.addedCoupons)) {
            bundle.putSerializable("addedCouponList", this.addedCoupons);
        }
        if (this.onlineCouponRequest != null) {
            bundle.putSerializable("getOnlineCouponRequest", this.onlineCouponRequest);
        }
        if (!AppUtils.getInstance().isEmpty3(this.allOnlineCoupons)) {
            bundle.putSerializable("allOnlineCouponList", this.allOnlineCoupons);
        }
        if (!AppUtils.getInstance().isEmpty3(this.addedOnlineCoupons)) {
            bundle.putSerializable("addedOnlineCouponList", this.addedOnlineCoupons);
        }
        return bundle;
    }
}
