/*
 * Handles a multiple-choice voucher list in the discount chain. Row 0 means no voucher; rows from
 * 1 up are vouchers whose discounts are summed into discountTotal and taken off payTotal, the
 * first privilege's total price. A discountTotal of -1 means none are chosen, and every getter
 * then defers to the base class or the parent. getSelectionText toggles a row, recounts, and greys
 * out unchosen rows once the limit is reached. refresh clears the vouchers unless this list has
 * been tapped since the last bind.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

import java.util.ArrayList;

/**
 * Vouchers of the order: several may be chosen, at most limitCount (the ticket count) when it is set; their
 * discounts add up and are taken off the privilege's total.
 */
public class CouponPresenter extends BaseCouponPresenter<ObservableArrayList<CouponVo>> {
    /**
     * In cents; stays -1 until update sees a non-empty privilege list.
     */
    private long payTotal = -1;
    private int limitCount;
    /**
     * In cents; -1 is the marker for none chosen, and any other value, 0 included, counts as a
     * discount.
     */
    private long discountTotal = -1;
    /** A tap on this list, until the chain is bound again: the refresh it sends on through the online coupons keeps it. */
    private boolean tapped;

    public CouponPresenter(BaseCouponPresenter parent, ObservableArrayList<CouponVo> items, PayInfoVo payInfoVo, int limitCount) {
        super(parent, items);
        update(payInfoVo, limitCount);
    }

    @Override
    public void update(Object... args) {
        // Expects the arguments in the order (PayInfoVo, Integer limit); the int cast throws if
        // the second argument is null. payTotal keeps its old value when there are no privileges.
        limitCount = (int) args[1];
        PayInfoVo payInfoVo = (PayInfoVo) args[0];
        if (payInfoVo != null && payInfoVo.getPrivileges() != null && !payInfoVo.getPrivileges().isEmpty()) {
            payTotal = NumberFormatter.getInstance().parseLong(((PrivilegeVo) payInfoVo.getPrivileges().get(0)).getPrivilegeTotalPrice());
        }
    }

    @Override
    public void bind(BaseCouponPresenter parent, ObservableArrayList<CouponVo> items) {
        // Cleared before the base bind, so a refresh after rebinding clears the vouchers again.
        tapped = false;
        super.bind(parent, items);
    }

    @Override
    public String getSelectionText(int position) {
        tapped = true;
        if (items == null || items.isEmpty()) {
            return getPointDiscountText();
        }
        CouponVo coupon = items.get(position);
        // Row 0 clears everything; a greyed-out row ignores the tap; any other row flips its
        // selected flag.
        if (position == 0 || coupon.cantUseAnyMore) {
            if (position == 0) {
                selectFirst();
            }
        } else {
            coupon.selected = !coupon.selected;
        }
        int count = countSelected();
        // Row 0 stays selected exactly when no voucher is.
        items.get(0).selected = count == 0;
        for (int i = 1; i < items.size(); i++) {
            // Example with limitCount 2: once two vouchers are chosen, every unchosen row gets
            // cantUseAnyMore; unchoosing one drops the count to 1 and frees them. With limitCount
            // 0, nothing is ever greyed out.
            items.get(i).cantUseAnyMore = !items.get(i).selected && isLimitExceeded(count);
        }
        return getPointDiscountText();
    }

    /** Counts the chosen vouchers and adds up their discounts (-1 when none is chosen). */
    private int countSelected() {
        int count = 0;
        // Zeroed before summing; a chosen voucher with a null price adds 0, so such picks still
        // give a total of 0 rather than -1.
        discountTotal = 0;
        for (int i = 1; items != null && i < items.size(); i++) {
            if (items.get(i).selected) {
                count++;
                discountTotal += items.get(i).getDiscountPrice() == null ? 0 : items.get(i).getDiscountPrice();
            }
        }
        if (count == 0) {
            discountTotal = -1;
        }
        return count;
    }

    private boolean isLimitExceeded(int count) {
        return limitCount > 0 && count >= limitCount;
    }

    @Override
    public Object getSelectedItem() {
        // Recomputes discountTotal so the later getters match the current flags.
        countSelected();
        ArrayList<CouponVo> selected = new ArrayList<>();
        for (int i = 1; items != null && i < items.size(); i++) {
            if (items.get(i).selected) {
                selected.add(items.get(i));
            }
        }
        // With no voucher chosen, the parent's choice is returned up the chain.
        return !selected.isEmpty() ? selected : (parent != null ? parent.getSelectedItem() : null);
    }

    @Override
    public String getPointDiscountText() {
        // For example, a discountTotal of 1500 shows a minus sign, the money sign and the yuan
        // text formatted from 1500 cents.
        return discountTotal != -1 ? "-" + TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(discountTotal) : super.getPointDiscountText();
    }

    @Override
    public String getDiscountLabel() {
        return discountTotal != -1 ? getPointDiscountText() : super.getDiscountLabel();
    }

    @Override
    public String getPriceText() {
        return discountTotal != -1 ? TicketApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatCentsToYuan(getRemainingAmount()) : super.getPriceText();
    }

    @Override
    public long getRemainingAmount() {
        // Clamped at 0: a payTotal of 3000 with vouchers worth 3500 leaves 0, not -500.
        return discountTotal != -1 ? Math.max(0, payTotal - discountTotal) : super.getRemainingAmount();
    }

    @Override
    public long getCost() {
        return discountTotal != -1 ? getRemainingAmount() : super.getCost();
    }

    @Override
    public boolean isDiscountEmpty() {
        return discountTotal == -1 && super.isDiscountEmpty();
    }

    @Override
    public String getTitle() {
        return discountTotal != -1 ? TicketApplication.getResString(R.string.coupon) : super.getTitle();
    }

    @Override
    public int getMaxSelect() {
        return limitCount;
    }

    @Override
    public boolean isLimitExceeded() {
        // Counts the flags directly instead of calling countSelected, so discountTotal is left
        // untouched.
        int count = 0;
        for (int i = 1; items != null && i < items.size(); i++) {
            count += items.get(i).selected ? 1 : 0;
        }
        return isLimitExceeded(count);
    }

    @Override
    public void selectFirst() {
        selectNone();
        super.selectFirst();
    }

    /** A choice in another list (an online coupon) drops the chosen vouchers. */
    @Override
    public void refresh() {
        // A refresh after a tap since the last bind keeps the vouchers; any other refresh clears
        // them.
        if (!tapped) {
            selectNone();
        }
        super.refresh();
    }

    private void selectNone() {
        // Leaves row 0 selected, every voucher unchosen, and none greyed out.
        for (int i = 0; items != null && i < items.size(); i++) {
            items.get(i).selected = i == 0;
            items.get(i).cantUseAnyMore = false;
        }
        discountTotal = -1;
    }

    @Override
    public void reset() {
        // Keeps the selected flags but hides the discount until the next count runs.
        discountTotal = -1;
        super.reset();
    }
}
