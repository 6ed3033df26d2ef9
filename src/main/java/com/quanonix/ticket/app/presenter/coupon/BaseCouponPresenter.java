package com.quanonix.ticket.app.presenter.coupon;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.HashMap;
import java.util.List;

/**
 * One list of the order's discounts (privileges, vouchers, point cards, online coupons). The lists are chained:
 * each presenter is bound to the one chosen before it (parent) and answers from the parent while nothing of its
 * own is selected. Index 0 of each list is the "use none" entry.
 */
public abstract class BaseCouponPresenter<T extends List<?>> {
    /**
     * Null ends the chain, and the defaults below apply there. The chain must not loop, or the
     * calls that walk it never return.
     */
    protected BaseCouponPresenter parent;
    protected T items;
    /** Price of one item, counted by getCountTimesPrice for items that need no payment. */
    protected String price;

    public BaseCouponPresenter(BaseCouponPresenter parent, T items) {
        this.parent = parent;
        this.items = items;
    }

    /**
     * Rebinds an existing presenter to a new parent and list without creating a new one.
     */
    public void bind(BaseCouponPresenter parent, T items) {
        this.parent = parent;
        this.items = items;
    }

    /** Takes changed order data: {PayInfoVo, Integer limit}. */
    public void update(Object... args) {
    }

    public void applyPayInfo(PayInfoVo payInfoVo, int limitCount) {
        // For example, applyPayInfo(vo, 2) becomes update(vo, 2), with the limit boxed to an
        // Integer.
        update(payInfoVo, limitCount);
    }

    /** Selects (or toggles) the item at position and returns the discount text that results. */
    public abstract String getSelectionText(int position);

    /** The chosen item(s) of this list, or the parent's when nothing here is chosen. */
    public abstract Object getSelectedItem();

    public String getPointDiscountText() {
        return parent != null ? parent.getPointDiscountText() : null;
    }

    public String getDiscountLabel() {
        return parent != null ? parent.getDiscountLabel() : null;
    }

    public String getPriceText() {
        return parent != null ? parent.getPriceText() : null;
    }

    public long getRemainingAmount() {
        // -1 at the end of the chain means no amount is known.
        return parent != null ? parent.getRemainingAmount() : -1;
    }

    /** The fee a choice down the chain saves (none in these lists). */
    public long getCostDeduction() {
        return parent != null ? parent.getCostDeduction() : 0;
    }

    /** What is left to pay with the choice down the chain: the remaining amount, -1 while nothing is chosen. */
    public long getCost() {
        // The same -1 sentinel applies while nothing is chosen.
        return getRemainingAmount();
    }

    public String getCardNumber() {
        return parent != null ? parent.getCardNumber() : null;
    }

    public boolean isDiscountEmpty() {
        // The end of the chain counts as empty, so an empty chain reports no discount.
        return parent == null || parent.isDiscountEmpty();
    }

    public String getTitle() {
        return parent != null ? parent.getTitle() : null;
    }

    public boolean isValid() {
        // The end of the chain counts as valid.
        return parent == null || parent.isValid();
    }

    public int getMaxSelect() {
        // Defaults are single choice with index 0, the "use none" entry, preselected.
        return 1;
    }

    public int getDefaultIndex() {
        return 0;
    }

    public int getCountTimesPrice() {
        return 0;
    }

    public boolean hasSingleTypeCoupon() {
        return false;
    }

    public boolean isLimitExceeded() {
        return false;
    }

    public HashMap<String, Integer> getPolicyMoneyCounts() {
        return null;
    }

    /** Back to the "use none" entry, down the chain. */
    public void selectFirst() {
        // Walks up the chain so every list returns to "use none".
        if (parent != null) {
            parent.selectFirst();
        }
    }

    public void refresh() {
        if (parent != null) {
            parent.refresh();
        }
    }

    /** Drops the chain built for one pricing. */
    public void reset() {
        // Cuts only the link to the parent; items stay, and bind can attach a new chain.
        parent = null;
    }
}
