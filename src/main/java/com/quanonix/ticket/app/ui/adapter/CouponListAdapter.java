/*
 * Feeds a list of coupons into list rows: getView inflates or reuses a row, keeps its holder in
 * the row's tag, and fills it from the coupon at that position. Spacer views mark the first and
 * last rows, and expired and used markers show the coupon's state and grey out its texts. The list
 * is held by reference, and nothing here observes changes to it.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class CouponListAdapter extends BaseAdapter {
    private List<CouponVo> coupons;
    private LayoutInflater inflater;
    /**
     * Localized prefix read once in the constructor and joined directly to each formatted expiry
     * date, with no separator.
     */
    private String canUseText;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lc_coupon_first_view)
        View lcCouponFirstView;
        @Bind(R.id.lc_coupon_name_num)
        TextView lcCouponNameNum;
        @Bind(R.id.lc_coupon_expired)
        TextView lcCouponExpired;
        @Bind(R.id.lc_coupon_has_use)
        IconfontTextView lcCouponHasUse;
        @Bind(R.id.lc_coupon_last_view)
        View lcCouponLastView;
        @Bind(R.id.lc_coupon_describe)
        TextView lcCouponDescribe;
        @Bind(R.id.lc_coupon_canuse_date)
        TextView lcCouponCanUseDate;

        public MyViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public CouponListAdapter(Activity act, List<CouponVo> coupons) {
        this.inflater = LayoutInflater.from(act);
        this.coupons = coupons;
        this.canUseText = act.getString(R.string.can_use_to);
    }

    /**
     * Replaces the list without notifying, so rows redraw only after notifyDataSetChanged is
     * called.
     */
    public void setCoupons(List<CouponVo> coupons) {
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        // Reports zero whenever AppUtils treats the list as empty, so the list never asks getView
        // for a row in that case.
        return AppUtils.getInstance().isEmptyList(coupons) ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return AppUtils.getInstance().isEmptyList(coupons) ? null : coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        MyViewHolder holder;
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // bound. Because rows are reused, every visibility below is set in both branches so
        // nothing carries over from the coupon shown before.
        if (view == null) {
            view = this.inflater.inflate(R.layout.listitem_coupon, null);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder)view.getTag();
        }

        if (position == 0) {
            holder.lcCouponFirstView.setVisibility(View.VISIBLE);
        } else {
            holder.lcCouponFirstView.setVisibility(View.GONE);
        }

        // With a single coupon, position 0 is also the last position, so both spacers show.
        if (position == coupons.size()-1) {
            holder.lcCouponLastView.setVisibility(View.VISIBLE);
        } else {
            holder.lcCouponLastView.setVisibility(View.GONE);
        }

        // Texts stay enabled only when the coupon is neither blanked out nor redeemed. Both
        // markers can show together when both flags are set.
        boolean hasView = true;
        if (coupons.get(position).isBlankOut()) {
            holder.lcCouponExpired.setVisibility(View.VISIBLE);
            hasView = false;
        } else {
            holder.lcCouponExpired.setVisibility(View.GONE);
        }
        if (coupons.get(position).isRedeemed()) {
            holder.lcCouponHasUse.setVisibility(View.VISIBLE);
            hasView = false;
        } else {
            holder.lcCouponHasUse.setVisibility(View.GONE);
        }
        holder.lcCouponNameNum.setEnabled(hasView);
        holder.lcCouponDescribe.setEnabled(hasView);
        holder.lcCouponCanUseDate.setEnabled(hasView);

        holder.lcCouponNameNum.setText(coupons.get(position).getName() + "  " + coupons.get(position).getCouponCode());
        holder.lcCouponDescribe.setText(coupons.get(position).getUsePolicyDesc());
        long expireTime = -1;
        // A null or non-numeric expiry string such as "abc" falls back to -1, which is passed to
        // DateUtils.formatDate unchanged.
        try {
            expireTime = Long.parseLong(coupons.get(position).getExpireTime());
        } catch (Exception e) {
            expireTime = -1;
        }
        holder.lcCouponCanUseDate.setText(canUseText + DateUtils.formatDate(expireTime));

        return view;
    }
}
