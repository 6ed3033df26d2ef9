/*
 * Makes the tapped period-price row the only selected one. Its price text, price, count and days
 * are copied into the purchase view model as priceText, selectedAmount, goodsId and cardNo.
 */
package com.quanonix.ticket.app.presenter.membercard;

import java.util.List;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.PeriodPriceVo;

class ItemSelectListener implements ItemClickListener {
    final CardPurchaseViewModel presenter;

    ItemSelectListener(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int index) {
        List<PeriodPriceVo> levels = presenter.selectedLevel.getItems();
        // An index past the end copies nothing, yet the loop below still clears every row; with 3
        // rows and index 5, no row stays selected.
        if (levels.size() > index) {
            // only the selected shall be selected
            levels.get(index).selected.set(true);
            presenter.priceText.set(levels.get(index).getPriceText());
            presenter.selectedAmount = levels.get(index).getPrice();
            presenter.goodsId = levels.get(index).getCount();
            presenter.cardNo = levels.get(index).days;
        }
        for (int i = 0; i < levels.size(); i++) {
            if (i != index) {
                levels.get(i).selected.set(false);
            }
        }
    }
}
