/*
 * Feeds a list of PayToolVo items to an AdapterView, drawing each as either a member-card row
 * (name, card number, balance) or a plain name row. Each row gets an icon chosen from the item's
 * platform type and a round selection mark. A row is usable only when the item is flagged usable
 * and its member card passes MemberCardHelper.canUseBalance against the item's total and against
 * filterText, with a null value skipping its check. Usable rows show a filled mark at
 * selectedIndex and an empty one elsewhere; other rows are dimmed and show the cannot-use label.
 * The setters only replace state, so callers must call notifyDataSetChanged to redraw.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PayToolAdapter extends BaseAdapter {

    /**
     * Held weakly; when the activity has been cleared, getView still returns a row but skips
     * filling its content.
     */
    private WeakReference<Activity> activityRef;
    private LayoutInflater inflater;
    private List<PayToolVo> payToolList;
    /**
     * Compared with each position in getView; a value matching no position, such as -1, leaves
     * every usable row unselected.
     */
    private int selectedIndex;
    /**
     * Second value tested with canUseBalance for each row; null disables that test.
     */
    private String filterText;

    /**
     * Colors and icon-font glyphs are resolved once here and reused for every row.
     */
    private int selectedColor;
    private  int unselectedColor;
    private  int disabledColor;
    private  String selectedIcon;
    private String unselectedIcon;

    public PayToolAdapter(Activity context, List<PayToolVo> payToolList, String filterText, int selectedIndex) {
        this.payToolList = payToolList;
        inflater = LayoutInflater.from(context);
        activityRef = new WeakReference<>(context);
        this.selectedIndex = selectedIndex;
        this.filterText = filterText;
        selectedColor = context.getResources().getColor(R.color.auxiliary);
        unselectedColor = context.getResources().getColor(R.color.bt_next_enable);
        disabledColor = context.getResources().getColor(R.color.enable_text);
        selectedIcon = context.getString(R.string.iconf_roundcheckfill);
        unselectedIcon = context.getString(R.string.iconf_round);
    }

    /**
     * Does not refresh the list; the caller must notify the adapter afterwards.
     */
    public void setPayToolList(List<PayToolVo> payToolList) {
        this.payToolList = payToolList;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    @Override
    public int getCount() {
        // Reports zero rows whenever AppUtils.isEmpty3 is true for the list, which keeps getView
        // from being asked for rows.
        return AppUtils.getInstance().isEmpty3(payToolList)? 0 : payToolList.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position on a non-empty list is passed straight to List.get.
        return AppUtils.getInstance().isEmpty3(payToolList)? null : payToolList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            // Inflating with a null parent discards the layout root's own layout params, so
            // full-width, wrap-height params are set explicitly below.
            convertView = inflater.inflate(R.layout.listitem_paytool, null);
            if(activityRef.get() != null) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(
                        AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)(convertView.getTag());
        }
        // Hides the separator only on the last row; with 3 items, position 2 hides it. Both
        // branches are needed because a recycled row keeps its previous visibility.
        if(position == getCount() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // Without a live activity only the separator is updated, so a recycled row keeps its old
        // content.
        if(activityRef.get() != null) {
            PayToolVo payToolVo = payToolList.get(position);
            // CARD items show the card layout and read the card number straight from
            // getMemberCardVo(), so such items need a member card attached.
            if ("CARD".equals(payToolVo.getPayToolPlatformType())) {
                holder.toolLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalLayout.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setVisibility(View.GONE);
                holder.payToolTv.setText(payToolVo.getPayToolName());
                holder.memberCardNumTv.setText(payToolVo.getMemberCardVo().getCardNumber());
                holder.balanceTv.setText(payToolVo.balance);
            } else {
                holder.toolLayout.setVisibility(View.GONE);
                holder.payToolNormalLayout.setVisibility(View.GONE);
                holder.payToolNormalTv.setVisibility(View.VISIBLE);
                holder.payToolNormalTv.setText(payToolVo.getPayToolName());
            }

            // Icon is looked up as the mipmap "<platform type>_icon", falling back to the app icon
            if(!AppUtils.getInstance().isEmpty3(payToolVo.getPayToolPlatformType())) {
                // For type CARD this looks up mipmap card_icon. getIdentifier returns 0 when no
                // such resource exists, which selects the app icon.
                int resId = activityRef.get().getResources().getIdentifier(payToolVo.getPayToolPlatformType().toLowerCase() + "_icon",
                        "mipmap", activityRef.get().getPackageName());
                if(resId != 0) {
                    holder.payIcon.setBackgroundResource(resId);
                } else {
                    holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
                }

            } else {
                holder.payIcon.setBackgroundResource(R.mipmap.app_icon);
            }

            // All three tests must pass. A null total or a null filterText skips that balance
            // check, and isCanUse is always required.
            if((payToolVo.getTotal() == null || MemberCardHelper.getInstance().canUseBalance(payToolVo.getTotal(), payToolVo.getMemberCardVo()))
                    && (filterText == null || MemberCardHelper.getInstance().canUseBalance(filterText, payToolVo.getMemberCardVo()))
                    && payToolVo.isCanUse()) {
                holder.payToolTv.setEnabled(true);
                holder.memberCardNumTv.setEnabled(true);
                holder.balanceTv.setEnabled(true);
                holder.payToolNormalTv.setEnabled(true);
                holder.balanceLabTv.setEnabled(true);
                holder.payIcon.setEnabled(true);
                holder.cantUse.setVisibility(View.GONE);
                // Both branches set visibility, glyph and color, because a recycled row may arrive
                // hidden or colored from another state.
                if(selectedIndex == position) {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(selectedIcon);
                    holder.btSelectImage.setTextColor(selectedColor);
                } else {
                    holder.btSelectImage.setVisibility(View.VISIBLE);
                    holder.btSelectImage.setText(unselectedIcon);
                    holder.btSelectImage.setTextColor(unselectedColor);
                }
            } else {
                // Every view enabled in the usable branch is disabled here, the selection mark is
                // hidden and the cannot-use label shown, so recycled rows carry no stale state.
                holder.payToolTv.setEnabled(false);
                holder.memberCardNumTv.setEnabled(false);
                holder.balanceTv.setEnabled(false);
                holder.payToolNormalTv.setEnabled(false);
                holder.balanceLabTv.setEnabled(false);
                holder.payIcon.setEnabled(false);
                holder.btSelectImage.setText(unselectedIcon);
                holder.btSelectImage.setVisibility(View.GONE);
                holder.cantUse.setVisibility(View.VISIBLE);
                holder.btSelectImage.setTextColor(disabledColor);
            }
        }
        return convertView;
    }

    /**
     * Fields are public and are filled by PayToolAdapter$ViewHolder$$ViewBinder through
     * ButterKnife.bind.
     */
    public static class ViewHolder {
        @Bind(R.id.lp_pay_icon)
        public ImageView payIcon;
        @Bind(R.id.lp_pay_tool_name_tv)
        public TextView payToolTv;
        @Bind(R.id.lp_member_card_num)
        public TextView memberCardNumTv;
        @Bind(R.id.lp_balance_tv)
        public TextView balanceTv;
        @Bind(R.id.lp_select_image)
        public IconfontTextView btSelectImage;
        @Bind(R.id.lp_pay_tool_layout)
        public LinearLayout toolLayout;
        @Bind(R.id.lp_pay_tool_name_layout)
        public LinearLayout payToolNormalLayout;
        @Bind(R.id.lp_pay_tool_name_normal_tv)
        public TextView payToolNormalTv;
        @Bind(R.id.lp_balance_lab)
        public TextView balanceLabTv;
        @Bind(R.id.lp_cant_use)
        public TextView cantUse;
        @Bind(R.id.lp_line)
        public View line;
        /**
         * Binding happens once per inflated row; the holder is then cached as the row's tag and
         * reused on recycling.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
