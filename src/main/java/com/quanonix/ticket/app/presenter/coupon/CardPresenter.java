/*
 * Adds member-card point payment as one link in a chain of discount presenters. Each getter
 * answers from the chosen card when there is one, and otherwise falls back to the base class;
 * getSelectedItem falls back to the parent instead. The choice lives both in selectedIndex and in
 * each card's selected flag, and getSelectionText and selectFirst keep the two in step. Index 0
 * and the starting -1 both mean no card, and tapping the chosen card unchooses it, so at most one
 * card is ever chosen.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

/**
 * Member cards whose points can pay part of the order: one card at most; index 0 is "use no points".
 */
public class CardPresenter extends BaseCouponPresenter<ObservableArrayList<MemberCardVo>> {
    /**
     * Starts at -1, before any tap or selectFirst; selected() treats it the same as 0, meaning no
     * card.
     */
    private int selectedIndex = -1;

    public CardPresenter(BaseCouponPresenter parent, ObservableArrayList<MemberCardVo> items) {
        super(parent, items);
    }

    private MemberCardVo selected() {
        // Returns null for index 0, for -1, or for an index past the end, so every getter then
        // falls through to the base behaviour.
        return items != null && selectedIndex > 0 && selectedIndex < items.size() ? items.get(selectedIndex) : null;
    }

    @Override
    public String getSelectionText(int position) {
        if (items != null && !items.isEmpty()) {
            // Toggle: tapping the chosen row goes back to 0 (no points). For example, with row 2
            // chosen, a tap on 2 sets 0 and a tap on 3 sets 3; the loop then marks only that row
            // selected.
            selectedIndex = position == selectedIndex ? 0 : position;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).selected = i == selectedIndex;
            }
        }
        return getPointDiscountText();
    }

    @Override
    public Object getSelectedItem() {
        // With no card chosen, the parent's choice is passed up the chain.
        return selected() != null ? selected() : (parent != null ? parent.getSelectedItem() : null);
    }

    @Override
    public String getPointDiscountText() {
        return selected() != null ? selected().discountPrice : super.getPointDiscountText();
    }

    @Override
    public String getDiscountLabel() {
        return selected() != null ? selected().discountPrice : super.getDiscountLabel();
    }

    @Override
    public String getPriceText() {
        return selected() != null ? selected().needToPayPrice : super.getPriceText();
    }

    @Override
    public long getRemainingAmount() {
        // The amount left is parsed from the card's own need-to-pay string rather than worked out
        // here.
        return selected() != null ? NumberFormatter.getInstance().parseLong(selected().getNeedToPay()) : super.getRemainingAmount();
    }

    @Override
    public long getCost() {
        // With a card, the cost equals the amount left after the points.
        return selected() != null ? getRemainingAmount() : super.getCost();
    }

    @Override
    public String getCardNumber() {
        return selected() != null ? selected().getCardNumber() : super.getCardNumber();
    }

    @Override
    public boolean isDiscountEmpty() {
        // Reports empty only when no card is chosen and the base also reports empty.
        return selected() == null && super.isDiscountEmpty();
    }

    @Override
    public String getTitle() {
        return selected() != null ? TicketApplication.getResString(R.string.point) : super.getTitle();
    }

    @Override
    public void selectFirst() {
        // Index 0 marks the no-points row as selected and every card as unchosen, before the base
        // class runs its own selectFirst.
        selectedIndex = 0;
        for (int i = 0; items != null && i < items.size(); i++) {
            items.get(i).selected = i == 0;
        }
        super.selectFirst();
    }
}
