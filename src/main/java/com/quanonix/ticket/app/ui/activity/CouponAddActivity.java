package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseArray;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.confirmorder.CouponListPresenter;
import com.quanonix.ticket.app.presenter.helper.PaymentHelper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.adapter.CouponListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.InputConfirmListener;
import com.quanonix.ticket.binding.ActivityCouponListBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds coupons to an order by code (SelectPrivilegeActivity opens it for request codes 1 and 16):
 * each entered code is looked up by CouponListPresenter, an accepted one is told and listed; the bottom button
 * opens the code input again; back returns the added coupons.
 */
public class CouponAddActivity extends TicketActivity<ActivityCouponListBinding>
        implements InputConfirmListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private final CouponListPresenter presenter = new CouponListPresenter(this);
    private CouponListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        heldCoupons();
        presenter.init(savedInstanceState, getIntent(), new SparseArray<String>());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        super.onCreate(savedInstanceState);
        binding.setText(getString(R.string.coupon));
        adapter = new CouponListAdapter(this, new ArrayList<CouponVo>());
        binding.couponList.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(this);
        onRefresh();
        findViewById(R.id.acl_input_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                codeInput = CommonDialogs.getInstance().showCouponInputDialog(CouponAddActivity.this, currentSkin, CouponAddActivity.this);
            }
        });
        codeInput = CommonDialogs.getInstance().showCouponInputDialog(this, currentSkin, this);
    }

    /** The order's coupons as the presenter keeps them: a code it accepts and adds there is told and shown. */
    private void heldCoupons() {
        Bundle extra = getIntent().getBundleExtra("bundle");
        if (extra != null && extra.getSerializable("allCouponCodeList") != null) {
            HeldCoupons held = new HeldCoupons();
            held.addAll((List<CouponVo>) extra.getSerializable("allCouponCodeList"));
            held.page = this;
            extra.putSerializable("allCouponCodeList", held);
        }
    }

    static class HeldCoupons extends ArrayList<CouponVo> {
        transient CouponAddActivity page;

        @Override
        public boolean add(CouponVo coupon) {
            super.add(coupon);
            if (page != null) {
                AppUtils.getInstance().showToastMessage(page, page.getString(R.string.coupon_added));
                page.onRefresh();
            }
            return true;
        }
    }

    /** The input dialog's code field: a code the scanner (opened from the dialog) reads goes there. */
    private android.widget.EditText codeInput;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == com.quanonix.ticket.common.barcode.BarCodeLauncher.REQUEST_CODE && resultCode == RESULT_OK && codeInput != null) {
            codeInput.setText(data.getStringExtra(com.quanonix.ticket.common.barcode.BarCodeActivity.RESULT_EXTRA_KEY));
        }
    }

    @Override
    public View.OnClickListener getClickListener() {
        return this;
    }

    @Override
    public void onInputEntered(String input) {
        List<CouponVo> held = (List<CouponVo>) presenter.prepareState(new Bundle()).getSerializable("allCouponCodeList");
        if (held != null && PaymentHelper.containsCouponCode(new ArrayList<CouponVo>(held), input)) { // as the scan refuses one held
            AppUtils.getInstance().showToastMessage(this, getString(R.string.has_coupon));
        } else {
            presenter.handleAction(input);
        }
    }

    /** Shows the coupons the order holds, those added here included. */
    @Override
    public void onRefresh() {
        List<CouponVo> coupons = new ArrayList<CouponVo>();
        List<CouponVo> held = (List<CouponVo>) presenter.prepareState(new Bundle()).getSerializable("allCouponCodeList");
        for (CouponVo coupon : held == null ? coupons : held) {
            if (!coupon.notUseCoupon) { // the order's list starts with its "no coupon" choice, which is no coupon
                coupons.add(coupon);
            }
        }
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();
        binding.swipeRefresh.setRefreshing(false);
    }

    /** The header's back: hands the added coupons ("addedCouponList") to the caller. */
    @Override
    public void onClick(View v) {
        presenter.release();
        finish();
    }

    /** The system back, as the header's. */
    @Override
    public void onBackPressed() {
        presenter.release();
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(presenter.prepareState(outState));
    }
}
