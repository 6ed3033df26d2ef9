/*
 * Routes cinema list taps to the presenter: a click looks up the CinemaVo at that position in the
 * adapter, while a long click forwards only the raw position.
 */
package com.quanonix.ticket.app.ui.fragment;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.listener.OnIndexListener;

class CinemaItemListener implements OnIndexListener {
  final CinemaFragment fragment;

  CinemaItemListener(CinemaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onIndexClick(int position) {
    CinemaVo vo = (CinemaVo) fragment.cinemaAdapter.getItem(position);
    fragment.presenter.onItemClick(vo);
  }

  @Override
  public void onIndexLongClick(int position) {
    fragment.presenter.onItemLongClick(position);
  }
}
