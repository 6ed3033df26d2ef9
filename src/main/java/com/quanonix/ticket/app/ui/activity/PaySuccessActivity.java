/*
 * Shows the result of paying an order as PaySuccessPresenterImpl reports it. payResultTips carries
 * the pay status and payTipMessage the detail or loading text, while showType hides the film block
 * for goods orders. The header's listener, the back key and backToMain all lead to the main
 * screen, and the detail button asks the presenter to open the order. The presenter's state is
 * saved with the activity's state.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.pages.impl.PaySuccessPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.binding.PaySuccessBinding;
import com.quanonix.ticket.common.util.DateUtils;

/**
 * Result of paying an order (extras orderId, orderType, ticketOrder): paid with its tickets, still being paid, or
 * failed; its button opens the order's detail, the header's text goes back to the main screen.
 */
public class PaySuccessActivity extends TicketActivity<PaySuccessBinding> implements APaySuccessVInterface {
    PaySuccessPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        binding.setTip(getString(R.string.pay_detail));
        binding.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToMain();
            }
        });
        binding.payDetailButton.setText(R.string.order_detail);
        binding.payDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openOrderDetail();
            }
        });
        // The presenter is created after the click listeners, which read it only when clicked.
        presenter = new PaySuccessPresenterImpl();
        presenter.init(this, savedInstanceState, getIntent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(presenter.prepareState(outState));
    }

    @Override
    public void loadingPayResult() {
        binding.payResultTips.setText(R.string.pay_handing);
    }

    @Override
    public void loadingPayResultFail() {
        // On a failed status query the pay status still reads as being handled, and the detail
        // line says the info could not be fetched.
        binding.payResultTips.setText(R.string.pay_handing);
        binding.payTipMessage.setText(R.string.get_pay_info_fail);
    }

    @Override
    public void showLoading(String message) {
        binding.payTipMessage.setText(message);
    }

    @Override
    public void showType(String type) {
        // Only the type GOODS hides the film block; any other value, null included, shows it.
        binding.filmDetailLayout.setVisibility("GOODS".equals(type) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showTicketMessage(TicketOrderInfoVo ticketInfo, String message) {
        binding.payTipMessage.setText(message);
        // With null ticket info only the message changes, and the film fields keep whatever they
        // showed.
        if (ticketInfo != null) {
            binding.filmName.setText(ticketInfo.getFilmName());
            binding.cinemaName.setText(ticketInfo.getCinemaName());
            binding.showTimeVersion.setText(DateUtils.formatDateTimeMinutes(ticketInfo.getShowTime()));
            binding.seat.setText(ticketInfo.getSeatName());
        }
    }

    @Override
    public void pending(String message) {
        binding.payResultTips.setText(message);
    }

    @Override
    public void allsuccess(String message) {
        binding.payResultTips.setText(message);
    }

    @Override
    public void fail(String message) {
        binding.payResultTips.setText(message);
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        // Finishing here means going back from the detail does not return to this result screen.
        finish();
    }

    @Override
    public void backToMain() {
        startActivity(new Intent(this, NewMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void justBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to the main screen rather than to the screen this one was opened from.
        backToMain();
    }

    @Override
    protected void onDestroy() {
        // The presenter is paused and detached before super.onDestroy.
        presenter.onPause();
        presenter.detachView(false);
        super.onDestroy();
    }
}
