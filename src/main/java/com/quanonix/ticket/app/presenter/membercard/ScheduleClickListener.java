/*
 * Acts on a showtime tap only when the schedule is still open.
 */
package com.quanonix.ticket.app.presenter.membercard;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;

class ScheduleClickListener implements ItemClickListener {
    final CinemaScheduleViewModel presenter;
    ScheduleClickListener(CinemaScheduleViewModel presenter){
        this.presenter = presenter;
    }
    @Override
    public void onItemClick(int position) {
        // The position must be valid and the show time non-empty.
        if (!presenter.isScheduleIndexInvalid(position)) {
            ScheduleVo scheduleVo = presenter.showtimeAdapter.get().items.get(position);
            if (!AppUtils.getInstance().isEmpty(Long.valueOf(scheduleVo.getShowTime()))) {
                // beforeSoldTime is multiplied by 1000 before the check, so 1800 becomes 1800000.
                // A show caught by that window, or one already past, leads to showEmptyState
                // instead of afterScheduleClick.
                if (!DateUtils.isUpcomingWithin(scheduleVo.getShowTime(), presenter.beforeSoldTime * 1000) && !DateUtils.isPast(scheduleVo.getShowTime())) {
                    presenter.afterScheduleClick(scheduleVo);
                } else {
                    presenter.showEmptyState();
                }
            }
        }
    }
}
