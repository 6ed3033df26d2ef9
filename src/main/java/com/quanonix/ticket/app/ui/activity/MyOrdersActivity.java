/*
 * Shows the user's orders in two lists, unpaid and paid, with only one visible at a time.
 * MyOrdersPresenterImpl loads both on every onResume and delivers them through receiveUnpaidOrders
 * and receivePaidOrders, which turn each order into a one-line text row. noOrders shows the empty
 * text. Tapping a row sends the tab and position back to the presenter, which opens the detail
 * through gotoOrderDetail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.pages.impl.MyOrdersPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderDetailVo;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * My orders: the unpaid and the paid list in two tabs; a row opens the order's detail.
 */
public class MyOrdersActivity extends TicketActivity<ViewDataBinding> implements AMyOrdersVInterface {
    ListView unpaidList;
    ListView paidList;
    TextView emptyTv;
    MyOrdersPresenterImpl presenter;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        // ButterKnife.bind fills unpaidList, paidList and emptyTv and sets the tab and refresh
        // clicks, so it must come before the item listeners below.
        ButterKnife.bind(this);
        findViewById(R.id.amo_back_bt).setOnClickListener(new MyOrdersBackListener(this));
        unpaidList.setOnItemClickListener(new MyOrdersFirstTabItemClickListener(this));
        paidList.setOnItemClickListener(new MyOrdersSecondTabItemClickListener(this));
        presenter = new MyOrdersPresenterImpl();
        presenter.init(this, savedInstanceState, getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made on the detail screen, such as a payment
        // or a cancel.
        presenter.onReload();
    }

    void onTabItemClick(int tab, int position) {
        presenter.openOrder(tab, position);
    }

    void onClickHasBuy() {
        // Tabs switch by visibility alone, and each list keeps its adapter while hidden.
        paidList.setVisibility(View.VISIBLE);
        unpaidList.setVisibility(View.GONE);
    }

    void onClickWaitToPay() {
        unpaidList.setVisibility(View.VISIBLE);
        paidList.setVisibility(View.GONE);
    }

    void onClickRefresh() {
        presenter.onRefresh();
    }

    private void show(ListView list, List<OrderDetailVo> orders) {
        List<String> rows = new ArrayList<>();
        // orders must not be null; an empty list just clears the rows.
        for (OrderDetailVo order : orders) {
            // Orders without ticket info, such as goods-only ones, show the cinema name in place
            // of a film.
            String film = order.getTicketInfo() != null ? order.getTicketInfo().getFilmName() : order.getCinemaName();
            // A row reads the title, then the money label with the formatted total, then the raw
            // status, separated by two spaces, for example a film, its total and PAID.
            rows.add(film + "  " + getString(R.string.money) + NumberFormatter.getInstance().formatDecimal(order.getTotalAmount()) + "  " + order.getOrderStatus());
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // Any delivered list hides the empty text, even an empty list; only noOrders shows it.
        emptyTv.setVisibility(View.GONE);
    }

    @Override
    public void gotoOrderDetail(Bundle data) {
        startActivity(new Intent(this, MyOrderDetailActivity.class).putExtras(data));
    }

    @Override
    public void loadingUnpaidOrders() {
    }

    @Override
    public void loadingPaidOrders() {
    }

    @Override
    public void receiveUnpaidOrders(List<OrderDetailVo> list) {
        show(unpaidList, list);
    }

    @Override
    public void receivePaidOrders(List<OrderDetailVo> list) {
        show(paidList, list);
    }

    @Override
    public void loadMyOrdersfail(String error) {
        showTips(error);
    }

    @Override
    public void noOrders() {
        emptyTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void goBackToMain() {
        startActivity(new Intent(this, NewMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void showLoadingDialog(String str) {
        loadingDialog = ProgressDialog.show(this, null, str);
    }

    @Override
    public void cancelLoadingDialog() {
        // The dialog may never have been shown, so the field can still be null.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showTips(String tips) {
        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotoSuccess(Bundle data) {
        // Unlike the detail screen, this list stays open under the success screen.
        startActivity(new Intent(this, PaySuccessActivity.class).putExtras(data));
    }

    @Override
    public MyOrdersActivity getContext() {
        return this;
    }

    @Override
    public Intent getGoToMyOrderDetailIntent() {
        return new Intent(this, MyOrderDetailActivity.class);
    }

    @Override
    protected void onDestroy() {
        presenter.release();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
