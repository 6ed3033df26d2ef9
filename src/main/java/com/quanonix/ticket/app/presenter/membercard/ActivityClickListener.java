/*
 * Turns a click on a list row into opening that activity's topic page. It reads the row from the
 * presenter's current items and hands the row's view id and URI to the presenter.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;

class ActivityClickListener implements ItemClickListener {

  final DiscoveryPresenter presenter;

  ActivityClickListener(DiscoveryPresenter presenter){
    this.presenter = presenter;
  }

  @Override
  public void onItemClick(int position) {
    // Ignores a position past the end of the list, and any row that is a header or another item
    // type.
    if (presenter.items.get().items.size() > position && ActivityVo.class.isInstance(presenter.items.get().items.get(position))) {
      presenter.openTopic(((ActivityVo) presenter.items.get().items.get(position)).getActivityViewId(),
          ((ActivityVo) presenter.items.get().items.get(position)).getActivityUri());
    }
  }
}
