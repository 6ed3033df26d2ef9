/*
 * Lists the member's coupons through CouponViewModel and lets one more be bound by code. The get
 * button opens the coupon input dialog, whose text field is kept in codeInput. A bar-code scan
 * started from that dialog returns here through onActivityResult and is written into that field. A
 * confirmed entry comes back through onInputEntered as a bindCoupon call. The list is refreshed
 * once when the screen is created.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.CouponViewModel;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.InputConfirmListener;
import com.quanonix.ticket.binding.ActivityMineCouponsBinding;

/**
 * The member's online coupons; the get button binds another one by the code typed in its dialog.
 */
public class MineCouponsActivity extends TicketActivity<ActivityMineCouponsBinding> implements InputConfirmListener {
    private CouponViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupons);
        super.onCreate(savedInstanceState);
        viewModel = new CouponViewModel(this);
        binding.setTitle(getString(R.string.card_coupon));
        binding.setEmptyText(getString(R.string.empty_coupon));
        binding.setViewModel(viewModel);
        // The binding's count variable receives the list row layout id, not a number.
        binding.setCount(R.layout.listitem_my_coupons);
        binding.getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed both as the context and as the InputConfirmListener that
                // receives the entered code.
                codeInput = CommonDialogs.getInstance().showCouponInputDialog(MineCouponsActivity.this, currentSkin, MineCouponsActivity.this);
            }
        });
        viewModel.refresh();
    }

    /** The get dialog's code field: a code the scanner (opened from the dialog) reads goes there. */
    private android.widget.EditText codeInput;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The field is filled only for a successful scan result and only after the dialog has been
        // shown, since codeInput stays null until then.
        if (requestCode == com.quanonix.ticket.common.barcode.BarCodeLauncher.REQUEST_CODE && resultCode == RESULT_OK && codeInput != null) {
            codeInput.setText(data.getStringExtra(com.quanonix.ticket.common.barcode.BarCodeActivity.RESULT_EXTRA_KEY));
        }
    }

    @Override
    public void onInputEntered(String input) {
        viewModel.bindCoupon(input);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return viewModel;
    }
}
