/*
 * Dialog showing an order's codes in a swipeable pager, plus the film name, cinema name and goods
 * count. The constructor inflates the layout, binds the views through ButterKnife and routes
 * dismissal to an optional callback. setOrderInfo then fills the pager and the texts, and the
 * bound close and confirm clicks both land in onClick, which dismisses.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;

import java.util.LinkedHashMap;

import butterknife.ButterKnife;

/**
 * Shows an order whose show is about to begin: the ticket code page (film info below it) and, when
 * the order has goods, the goods code page (goods info below it), with a dot per page.
 */
public class ShowOrderInfoDialog extends Dialog {
    ViewPager viewpagerCode;
    LinearLayout layoutBottomCircle;
    View takeTicketFilmInfoLayout;
    View takeTicketGoodsInfoLayout;
    TextView tvFilmName;
    TextView tvCinemaName;
    TextView tvGoodsCount;
    private DialogDismissCallback dismissHandler;
    private final Activity activity; // getContext() is the themed wrapper around it

    public ShowOrderInfoDialog(Context context) {
        super(context, R.style.custom_dialog);
        // The cast demands an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
        setContentView(R.layout.dialog_show_order_info);
        // Binding has to follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The handler is read at dismiss time, so setDismissHandler works before or after
                // show; with none set, dismissal just closes the dialog.
                if (dismissHandler != null) {
                    dismissHandler.onDismiss();
                }
            }
        });
    }

    public void setOrderInfo(OrderAboutBeginMo orderInfo) {
        // Insertion order sets page order: the ticket code is page 0 and the goods code, when
        // present, page 1. With no goods there is a single page and the dot row is gone.
        LinkedHashMap<String, String> codes = new LinkedHashMap<>();
        codes.put(getContext().getString(R.string.take_ticket_code), orderInfo.pickUpCode);
        boolean hasGoods = orderInfo.goodsInfos != null && !orderInfo.goodsInfos.isEmpty();
        if (hasGoods) {
            codes.put(getContext().getString(R.string.take_goods_code), orderInfo.orderCode);
        }
        viewpagerCode.setAdapter(new CodesPageAdapter(activity, codes));
        viewpagerCode.addOnPageChangeListener(new TicketPageChangeListener(this));
        layoutBottomCircle.setVisibility(hasGoods ? View.VISIBLE : View.GONE);
        // A missing ticketInfo leaves the film name empty rather than throwing.
        tvFilmName.setText(orderInfo.ticketInfo != null ? orderInfo.ticketInfo.filmName : "");
        tvCinemaName.setText(orderInfo.cinemaName);
        tvGoodsCount.setText(hasGoods ? String.valueOf(orderInfo.goodsInfos.size()) : "");
    }

    public void setDismissHandler(DialogDismissCallback dismissHandler) {
        this.dismissHandler = dismissHandler;
    }

    void onClick(View view) {
        // dismiss triggers the listener registered in the constructor, which forwards to the
        // dismiss handler.
        dismiss();
    }
}
