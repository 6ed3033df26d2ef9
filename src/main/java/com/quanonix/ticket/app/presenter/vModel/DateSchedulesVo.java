/*
 * Wraps one date's schedules as ScheduleVo items and prepares them for a timeline split into day
 * sections. filterScheduleVo drops entries with no show time or a past one, then styles the rest
 * in order. Each item's section comes from its hour of day: a section change shows that section's
 * icon, colour and line, and items in the same section continue the previous line. Styling reads
 * the previous item's result, so it has to run from index 0 upward.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateSchedulesVo extends BaseVo<DateSchedulesMo> implements Serializable {


    /**
     * Null when the model or its schedules are empty; each item is built with the current time and
     * stamped with this date.
     */
    private List<ScheduleVo> scheduleVoList;
    public Boolean selected = false;

    public DateSchedulesVo(DateSchedulesMo t, long currentTime) {
        super(t);
        classifyDateSchedeule(currentTime);
    }

    public void classifyDateSchedeule(long currentTime) {
        if (!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.schedules)) {
            scheduleVoList = new ArrayList<ScheduleVo>();
            for (int i = 0; i < mo.schedules.size(); i++) {
                if (!AppUtils.getInstance().isEmpty3(mo.schedules.get(i))) {
                    ScheduleVo scheduleVo = new ScheduleVo(mo.schedules.get(i), currentTime);
                    scheduleVo.date = getDate();
                    scheduleVoList.add(scheduleVo);
                }
            }
        }
    }


    /**
     * 过滤掉过期场次
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo> scheduleVoList) {
        // Works on the list passed in, not on scheduleVoList. A null input gives an empty list,
        // and the styling setters change the kept ScheduleVo objects themselves.
        List<ScheduleVo> scheduleList = new ArrayList<ScheduleVo>();
        if (scheduleVoList != null) {
            for (ScheduleVo scheduleVo : scheduleVoList) {
                if (!AppUtils.getInstance().isEmpty3(scheduleVo.getShowTime()) &&
                        !DateUtils.isPast(scheduleVo.getShowTime())){
                    scheduleList.add(scheduleVo);
                }

            }
            for (int i = 0; i < scheduleList.size(); i++){
                updateScheduleStyle(scheduleList, i);
            }
        }
        return scheduleList;

    }

    private int getTimeSection(ScheduleVo scheduleVo) {
        // Reads the show time as an HHmm number. 05:30 gives 530, which is under 600, so section
        // 3; 09:15 gives 915, section 0; 14:45 gives 1445, section 1; 18:00 and later give section
        // 2.
        int section = 0;
        int showHour = Integer.parseInt(DateUtils.threadFormat("HHmm").format(scheduleVo
                .getShowTime()));

        if (showHour < 600) {
            section = 3;
        } else if (showHour < 1200) {
            section = 0;
        } else if (showHour < 1800) {
            section = 1;
        } else {
            section = 2;
        }
        return section;
    }

    private void updateScheduleStyle(List<ScheduleVo> scheduleVoList, int i) {
        int section = getTimeSection(scheduleVoList.get(i));
        ScheduleVo curSchedule = scheduleVoList.get(i);
        if (i == 0) {//是第一个场次的开始
            curSchedule.setShowStartDrawable(false);
            curSchedule.setShowIconfontDate(true);
            setSectionStyle(curSchedule,section);
        } else {
            // Every later item draws a start line in the previous item's end-line style. An icon
            // and a new end line appear only when the section changes; otherwise the previous end
            // line is carried over. For example, 10:00 then 11:30 share section 0, so the second
            // item shows no icon and keeps the morning line.
            ScheduleVo preSchedule = scheduleVoList.get(i - 1);
            int preSection = getTimeSection(preSchedule);//上一个场次时间
            curSchedule.setShowStartDrawable(true);
            curSchedule.setLineStartDrawable(preSchedule.getLineEndDrawable());
            curSchedule.setShowIconfontDate(preSection != section);//时间不是同一段时间
            if (preSection != section) {
                setSectionStyle(curSchedule,section);
            } else {
                curSchedule.setLineEndDrawable(preSchedule.getLineEndDrawable());
            }
        }

        if (i + 1 == scheduleVoList.size()) {//是最后一场
            curSchedule.setShowEndDrawable(false);
        } else {
            curSchedule.setShowEndDrawable(true);
        }


    }

    private void setSectionStyle(ScheduleVo scheduleVo, int section) {
        //设置时间段的图标、颜色和线条
        switch (section) {
            case 0:
                scheduleVo.setIconfontDate(TicketApplication.getAppString(R.string.iconf_zaoshang));
                scheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_morning));
                scheduleVo.setLineEndDrawable(R.drawable.line_morning);
                break;
            case 1:
                scheduleVo.setIconfontDate(TicketApplication.getAppString(R.string.iconf_zhongwu));
                scheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_noon));
                scheduleVo.setLineEndDrawable(R.drawable.line_noon);
                break;
            case 2:
                scheduleVo.setIconfontDate(TicketApplication.getAppString(R.string.iconf_wanshang));
                scheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_night));
                scheduleVo.setLineEndDrawable(R.drawable.line_night);
                break;
            case 3:
                scheduleVo.setIconfontDate(TicketApplication.getAppString(R.string.iconf_next_day));
                scheduleVo.setIconfontColor(TicketApplication.getAppResources().getColor(R.color.section_next_day));
                scheduleVo.setLineEndDrawable(R.drawable.line_next_day);
                break;
        }
    }

    public String getDateTag() {
        return mo.dateTag;
    }
    public String getDate() {return mo.date;}
    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

}
