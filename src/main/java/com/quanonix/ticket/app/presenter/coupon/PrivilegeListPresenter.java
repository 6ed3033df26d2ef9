/*
 * Manages a list of privilege offers for an order, keeping at most one marked selected and
 * deriving price text, discount text, cost and remaining amount from that choice. It is chained to
 * a parent BaseCouponPresenter: most getters prefer the parent's answer and fall back to values
 * cached here by updatePriceInfo and updateDiscountText. Choosing any item but the first makes the
 * parent call selectFirst. Items whose activity needs a bank card check can go out to
 * SelectionCallback, and a later getSelectionText for the same position uses the stored
 * selectedPrivilege. getSelectedItem sets ticketCost, the base that remainingAmount is computed
 * from.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.MemberCardHelper;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.util.AppUtils;

/**
 * =======================================================
 * Description: 优惠选择处理类
 * =======================================================
 */
public class PrivilegeListPresenter extends BaseCouponPresenter<ObservableArrayList<PrivilegeVo>> {
    /**
     * Discount text of the last item given to updateDiscountText, with parentheses stripped; used
     * when the parent has none.
     */
    private String discountText = null;
    /**
     * Stays -1 until updatePriceInfo parses an item's total price; getCost falls back to it.
     */
    private long costValue = -1;
    private String priceText = null;
    /**
     * Cost of item 0, refreshed by getSelectedItem. Example: item 0 costs "5000" and the chosen
     * item "3000", so remainingAmount = 5000 - 3000 = 2000.
     */
    private int ticketCost = 0;
    /**
     * The value -1 means the parent's coupon owns the deduction; getRemainingAmount then asks the
     * parent.
     */
    private int remainingAmount = 0;
    /**
     * Position whose checked result sits in selectedPrivilege; selectPrivilege resets it to -1.
     */
    public int selectedIndex = -1;
    /**
     * When non-null, card-checked items are selected directly without opening the detail callback;
     * setActivityId overwrites it.
     */
    private String extraText;

    public interface SelectionCallback {
        void openPrivilegeDetail(int index, PrivilegeVo pv, PrivilegeListPresenter _this);
    }
    public PrivilegeVo selectedPrivilege;
    SelectionCallback selectionCallback;

    public PrivilegeListPresenter(BaseCouponPresenter parent, ObservableArrayList<PrivilegeVo> items, SelectionCallback selectionCallback, String extraText){
        super(parent, items);
        this.extraText = extraText;
        this.selectionCallback = selectionCallback;
    }


    @Override
    public String getSelectionText(int position) {
        if (items == null || items.isEmpty()) {
            return selectPrivilege(position, true, null);
        } else {
            // Position -1 means "keep the current choice": the first item flagged selected, or
            // item 0 if none is.
            if (position == -1) {
                for (int i = 0; i < items.size(); i++) {
                    PrivilegeVo pv = items.get(i);
                    if (pv.selected) {
                        position = i;
                        break;
                    }
                }
                if (position == -1) position = 0;
                return selectPrivilege(position, true, null);
            }
            PrivilegeVo pv = items.get(position);
            ActivitySimpleVo activityInfo = pv.getActivityInfo();

            // Items with no activity info, or whose activity needs no bank card check, are
            // selected at once with pass true.
            if (activityInfo == null || !activityInfo.getCheckBankCardNo()) {
                return selectPrivilege(position, true, null);
            }
            String text;
            // Uses the checked result if it belongs to this position, else skips the check when
            // extraText is set, else opens the detail and shows a zero deduction until a result
            // comes back.
            if (selectedIndex == position && selectedPrivilege != null)
                text = selectPrivilege(position, selectedPrivilege.pass, selectedPrivilege);
            else if (extraText != null)
                text = selectPrivilege(position, true, null);
            else if (selectionCallback != null) {
                selectionCallback.openPrivilegeDetail(position, pv, this);
                text = ("-" + TicketApplication.getInstance().getString(R.string.money) + "0");
            } else
                text = "-" + TicketApplication.getInstance().getString(R.string.money) + "0";
            return text;
        }
    }

    public String selectPrivilege(int position, boolean pass, PrivilegeVo pv) {
        String text = null;
        String price = null;
        if (!AppUtils.getInstance().isEmpty(items)) {
            // Copies the checked key values into the list item before it is read, but only when
            // the check passed.
            if (pv != null && pass) PrivilegeVo.copyKeyVerifiedValue(pv, items.get(position));
            PrivilegeVo pet = items.get(position);
            // Clears the checked index so the stored selectedPrivilege is not reused on the next
            // call.
            selectedIndex = -1;
            // Flags only the given position, and only when pass is true; a failed check leaves no
            // item selected.
            for (int i = 0; i < items.size(); i++) {
                ((PrivilegeVo) items.get(i)).selected = ((i == position) && pass);
            }
            if (parent != null) {
                // For item 0 the parent's discount and price texts win; for any other item the
                // parent resets to its first choice and the texts come from this item.
                if (position != 0) {
                    parent.selectFirst();
                } else {
                    text = parent.getPointDiscountText();
                    price = parent.getPriceText();
                }
            }
            remainingAmount = ticketCost - NumberFormatter.getInstance().parseIntOrDefault(pet.getTicketCost(), 0);
            // A null price, from a non-first item, a null parent answer or a missing parent, is
            // filled from the item's own data.
            if (price == null) {
                updatePriceInfo(pet);
            }
            if (text == null) {
                updateDiscountText(pet);
                text = discountText;
            }
        } else {
            // With an empty list the result is the money label with a zero amount.
            text = "-" + TicketApplication.getInstance().getString(R.string.money) + "0";
        }
        return text;
    }

    @Override
    public void selectFirst(){
        // Marks item 0 and refreshes the cached price and discount from it; the parent is reset
        // even when the list is empty.
        if(!AppUtils.getInstance().isEmpty(items)){
            for (int i = 0; i < items.size(); i++) {
                ((PrivilegeVo) items.get(i)).selected = (i == 0);
            }
            updatePriceInfo(items.get(0));
            updateDiscountText(items.get(0));
        }
        if(parent!=null)parent.selectFirst();
    }
    @Override
    public String getPointDiscountText() {
        String text;
        if (parent != null) {
            text = parent.getPointDiscountText();
        } else {
            text = null;
        }
        return resolveDiscountText(text);
    }

    /**
     * Example: with a parent and remainingAmount -1 the parent's getCostDeduction is returned;
     * with no parent the -1 itself is returned.
     */
    @Override
    public long getRemainingAmount() {
        // A -1 set by getSelectedItem hands the fee deduction over to the coupon presenter.
        return (parent != null && this.remainingAmount == -1) ? parent.getCostDeduction() : this.remainingAmount;
    }

    @Override
    public String getDiscountLabel() {
        String text;
        if (parent != null) {
            text = parent.getDiscountLabel();
        } else {
            text = null;
        }
        return resolveDiscountText(text);
    }

    /**
     * Preference order: the given text, then the cached discountText, else null; empty strings
     * count as missing.
     */
    private String resolveDiscountText(String text) {
        return AppUtils.getInstance().isEmpty((Object) text) ? (AppUtils.getInstance().isEmpty((Object) discountText) ? null : discountText) : text;
    }

    @Override
    public String getPriceText() {
        String text = null;
        if (parent != null) {
            text = parent.getPriceText();
        }
        // The parent's price text wins unless it is empty, then the cached priceText.
        return AppUtils.getInstance().isEmpty((Object) text) ? priceText : text;
    }

    @Override
    public long getCost() {
        long cost;
        if (parent != null) {
            cost = parent.getCost();
        } else {
            cost = -1;
        }
        // A parent answer of -1, or no parent at all, falls back to costValue, which is also -1
        // until updatePriceInfo runs.
        return cost == -1 ? costValue : cost;
    }


    @Override
    public Object getSelectedItem() {
        if (!AppUtils.getInstance().isEmpty(items)) {
            // The base cost always comes from item 0, whichever item is selected.
            ticketCost = NumberFormatter.getInstance().parseIntOrDefault(items.get(0).getTicketCost(), 0);
            for (int i = 0; i < items.size(); i++) {
                // The first flagged item wins; its price and discount are cached before returning.
                if (items.get(i).selected) {
                    updatePriceInfo(items.get(i));
                    updateDiscountText(items.get(i));
                    remainingAmount = ticketCost - NumberFormatter.getInstance().parseIntOrDefault(items.get(i).getTicketCost(), 0);
                    if (parent != null) {
                        Object selectedCoupon = parent.getSelectedItem();
                        // If item 0 is chosen while the parent has a coupon selected, the coupon
                        // is returned and the -1 sentinel hands the deduction to the parent.
                        if (i == 0 && selectedCoupon != null) {
                            remainingAmount = -1;
                            return selectedCoupon;
                        }
                    }
                    return items.get(i);
                }
            }
            // No item is flagged: find the first item after index 0 that is not restricted.
            int splitSize = items.size();
            if (splitSize > 1) {
                // Example: [A, R, R] runs k to 3, falls back to 0 and leaves numberPass true; [A,
                // R, B] stops at k = 2 with numberPass false.
                boolean numberPass = false;
                int k = 1;
                for (; k < splitSize; k++) {
                    if (items.get(k).isRestrictedPrivilege()) {
                        numberPass = true;
                    } else {
                        numberPass = false;
                        break;
                    }
                }
                // every item after the first is restricted: fall back to the first one
                if (k >= splitSize) {
                    k = 0;
                }
                items.get(0).setOnlyUnionPay(numberPass);
                // Called for its selection side effects; the returned text is not used.
                getSelectionText(k);
                return items.get(k);
            } else {
                getSelectionText(0);
                if (parent != null) {
                    parent.selectFirst();
                }
                return items.get(0);
            }
        } else {
            // With an empty list the parent's selection is returned, or null when there is no
            // parent.
            Object selectedCoupon = null;
            if (parent != null) {
                selectedCoupon = parent.getSelectedItem();
            }
            return selectedCoupon;
        }
    }


    @Override
    public String getCardNumber() {
        return parent != null ? parent.getCardNumber() : null;
    }

    @Override
    public boolean isDiscountEmpty() {
        // With no parent the discount counts as empty.
        return parent != null ? parent.isDiscountEmpty() : true;
    }

    @Override
    public int getDefaultIndex() {
        return -1;
    }

    private void updatePriceInfo(PrivilegeVo pv) {
        // Card types 401 and 402 are formatted with the card's consume time and point discount;
        // every other type is formatted as 403 with -1 and an empty discount.
        int type = MemberCardHelper.getInstance().getPrivilegeCardType(pv);
        if (type == 402 || type ==401) {
            priceText = MemberCardHelper.getInstance().formatCardBalance(pv.getPrivilegeTotalPrice(), pv.getCardInfo().getConsumeTm(), pv.getCardInfo().getPointDiscount(), type);
        } else {
            priceText = MemberCardHelper.getInstance().formatCardBalance(pv.getPrivilegeTotalPrice(), -1, "", 403);
        }
        costValue = NumberFormatter.getInstance().parseLong(pv.getPrivilegeTotalPrice());
    }

    private void updateDiscountText(PrivilegeVo pv) {
        // Prefers a non-empty pointDiscountPrice, else discountPrice; if both are null the cached
        // text stays unchanged.
        if (pv.pointDiscountPrice != null || pv.discountPrice != null) {
            discountText = (pv.pointDiscountPrice != null && !AppUtils.getInstance().isEmpty((Object) pv.pointDiscountPrice.get())) ? pv.pointDiscountPrice.get() : pv.discountPrice.get();
            // Parentheses are stripped, so "(-5)" becomes "-5".
            discountText = discountText.replace("(", "").replace(")", "");
        }
    }


    /**
     * Stores the id in extraText, so a non-null id makes getSelectionText skip the detail
     * callback.
     */
    public void setActivityId(String activityId) {
        this.extraText = activityId;
    }

    /**
     * Reads the selected flags rather than selectedIndex; returns -1 when items is null or nothing
     * is flagged.
     */
    public int getSelectedIndex() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                PrivilegeVo pv = items.get(i);
                if (pv.selected) {
                    return i;
                }
            }
        }
        return -1;
    }
}
