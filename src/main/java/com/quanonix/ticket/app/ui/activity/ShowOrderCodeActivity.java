package com.quanonix.ticket.app.ui.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.confirmorder.OrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

import butterknife.ButterKnife;

/**
 * The pick-up codes of one order (extras orderId, orderType), read from the order's detail.
 */
public class ShowOrderCodeActivity extends TicketActivity<ViewDataBinding> implements AShowOrderCodeVInterface {
    TextView filmNameTv;
    TextView cinemaNameTv;
    TextView pickUpCodeTv;
    TextView pickUpPassTv;
    View tipsLayout;
    OrderCodePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_order_code);
        // Binding runs after setContentView, because ButterKnife looks the views up in the content
        // view set just above.
        ButterKnife.bind(this);
        presenter = new OrderCodePresenter();
        // init receives the intent carrying the order extras, so it must run before onReload.
        presenter.init(this, savedInstanceState, getIntent());
        presenter.onReload();
    }

    @Override
    public void showOrderCode(OrderDetailVo orderDetailVo) {
        // Ticket info may be null; the film name then keeps whatever the layout holds.
        if (orderDetailVo.getTicketInfo() != null) {
            filmNameTv.setText(orderDetailVo.getTicketInfo().getFilmName());
        }
        cinemaNameTv.setText(orderDetailVo.getCinemaName());
        pickUpCodeTv.setText(orderDetailVo.getPickUpCode());
        pickUpPassTv.setText(orderDetailVo.getPickUpPass());
    }

    @Override
    public void close() {
        finish();
    }

    void onClickCloseBtn() {
        finish();
    }

    void onClickCloseTipsBtn() {
        tipsLayout.setVisibility(View.GONE);
    }

    void onClickGetLaterBtn() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The request is cancelled before the views are unbound, so a late reply does not reach
        // the nulled fields.
        presenter.onCancel(true);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
