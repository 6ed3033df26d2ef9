/*
 * Shows the privilege choices for a purchase. onCreate fills an activity-class table and a message
 * table and passes both to a CouponSelectPresenter. It then inflates the layout, sets labels and
 * four item layout ids, and gives four recycler views a horizontal layout with middle_margin
 * spacing. onDestroy cancels the shared loading dialog and unbinds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.CouponSelectPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.binding.SelectPrivilegeBinding;

public class SelectPrivilegeActivity extends TicketActivity<SelectPrivilegeBinding> {
    private CouponSelectPresenter presenter;
    private SparseArray<String> messages;
    private SparseArray<Class<?>> activityClasses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivityClasses();
        initMessages();
        // The presenter is built before inflation because its constructor takes the two tables
        // filled above.
        presenter = new CouponSelectPresenter(this, savedInstanceState, getIntent(), activityClasses, messages);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_privilege);
        super.onCreate(savedInstanceState);
        binding.setTvTextEmpty(getString(R.string.bind_now));
        binding.setTvText(getString(R.string.select_privilege));
        binding.setNiuYiValue(R.layout.recycle_item_favourable);
        binding.setLedValue(R.layout.recycle_item_coupon);
        binding.setAndroidTv(R.layout.recycle_item_membercard_point);
        binding.setWeexValue(R.layout.recycle_item_online_coupon);
        setupBinding(binding);
        binding.setPresenter(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the value is reapplied each time the screen returns to the
        // foreground.
        binding.setPhoenixValue(Integer.valueOf(208));
    }

    private void initActivityClasses() {
        activityClasses = new SparseArray<>();
        // Keys 1 and 16 both open CouponAddActivity.
        activityClasses.put(1, CouponAddActivity.class);
        activityClasses.put(2, MemberCardBindActivity.class);
        activityClasses.put(16, CouponAddActivity.class);
    }

    private void initMessages() {
        messages = new SparseArray<>();
        // Key 110 is the online coupon failure text (OnlineCouponLoader).
        messages.append(101, getString(R.string.get_coupons));
        messages.append(102, getString(R.string.get_coupons_fail));
        messages.append(109, getString(R.string.coupon_discount_price_more_than_goods));
        messages.append(102, getString(R.string.get_coupons_fail));
        messages.append(110, getString(R.string.get_online_coupon_fail));
    }

    private void setupBinding(SelectPrivilegeBinding binding) {
        // Each view is set up once here, so each gets exactly one spacing decoration.
        setupRecyclerView(binding.mboundView9);
        setupRecyclerView(binding.mboundView11);
        setupRecyclerView(binding.mboundView81);
        setupRecyclerView(binding.mboundView6);
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // A new decoration is created per call; calling this again on a view would stack a second
        // one.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.middle_margin));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CommonDialogs.getInstance().cancelLoading();
        binding.unbind();
    }
}
