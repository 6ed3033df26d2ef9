/*
 * Makes the tapped payment tool the current one. It records the tool's index and its id as
 * channelCode, marks it in the list through PayToolListVo.selectPayTool, then redraws the rows.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;

class PayToolSelectListener implements ItemClickListener {
    final CardPurchaseViewModel presenter;

    PayToolSelectListener(CardPurchaseViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int index) {
        presenter.selectedPayToolIndex = index;
        // The index points into payTools as filled by PayInfoCallback.
        presenter.channelCode = ((PayToolVo) presenter.payTools.get(index)).getPayToolId();
        PayToolListVo.selectPayTool(presenter.payTools, presenter.selectedPayToolIndex);
        presenter.payToolAdapter.notifyDataSetChanged();
    }
}
