/*
 * Lists ticket lines from an order, one row each, with the privilege tag, price and count, and an
 * optional activity tag. Prices are formatted through MemberCardHelper.formatCardBalance using the
 * rounding, currency symbol and precision passed in. setPriceFormat and setTickets only store
 * values, so rows change on the next getView pass.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.List;

public class TicketItemAdapter extends BaseAdapter {
    private List<TicketOrderInfoVo> tickets;
    private LayoutInflater inflater;

    private String moneyLabel;

    private Activity activity;
    /**
     * The next three fields are passed unchanged to formatCardBalance for every row. Changing them
     * through setPriceFormat affects rows drawn after the change.
     */
    private int rounding;
    private String currencySymbol;
    private int pricePrecision;

    public TicketItemAdapter(Activity activity, List<TicketOrderInfoVo> tickets,
                             int rounding, String currencySymbol, int pricePrecision) {
        this.tickets = tickets;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        moneyLabel = activity.getString(R.string.money);

        this.rounding = rounding;
        this.currencySymbol = currencySymbol;
        this.pricePrecision = pricePrecision;
    }

    /**
     * No redraw is requested here. A list that is null counts as empty in getCount.
     */
    public void setTickets(List<TicketOrderInfoVo> tickets) {
        this.tickets = tickets;
    }

    public void setPriceFormat(int rounding, String currencySymbol, int pricePrecision) {
        this.rounding = rounding;
        this.currencySymbol = currencySymbol;
        this.pricePrecision = pricePrecision;
    }

    @Override
    public int getCount() {
        return tickets != null ? tickets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tickets != null ? tickets.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_detail, null);

            // Inflating with a null parent drops the layout root's own layout params. Setting
            // params here makes the row match the list's width and wrap its content height.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.FILL_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
            convertView.setLayoutParams(param);
            vh = new ViewHolder(convertView);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }


        vh.ldPrivilegeTag.setText(tickets.get(position).getPrivilegeTag());
        // The price is the ticket's privilege price formatted by the helper with this adapter's
        // rounding, symbol and precision.
        String doublePrice = MemberCardHelper.getInstance().formatCardBalance(tickets.get(position)
                .getTicketPrivilegePrice(), rounding, currencySymbol, pricePrecision);
        // The text is the formatted price, then "x", then the ticket count. For example, if the
        // helper returns P and the count is 2, the row shows P followed by "x2".
        vh.ldPriceTv.setText(doublePrice + "x" + tickets.get(position).getTicketCount());

        // The activity tag is shown only when isEmpty3 says it has content. Otherwise it is GONE
        // so it takes no space, which also resets a recycled row.
        if (!AppUtils.getInstance().isEmpty3(tickets.get(position).getActivityTag())) {
            vh.ldActivityTag.setVisibility(View.VISIBLE);
            vh.ldActivityTag.setText(tickets.get(position).getActivityTag());
        } else {
            vh.ldActivityTag.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the three text views for one row, found once in the constructor.
     */
    static class ViewHolder {

        @Bind(R.id.ld_privilege_tag)
        TextView ldPrivilegeTag;
        @Bind(R.id.ld_activity_tag)
        TextView ldActivityTag;
        @Bind(R.id.ld_price_tv)
        TextView ldPriceTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
