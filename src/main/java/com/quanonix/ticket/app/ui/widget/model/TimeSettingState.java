/*
 * Observable state for an enabled flag and a time string that data-binding layouts read through
 * the @Bindable getters. It starts disabled with "15:00". Each setter stores the value and
 * notifies binding only when the value differs from the current one.
 */
package com.quanonix.ticket.app.ui.widget.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.quanonix.ticket.common.util.ObjectUtil;

public class TimeSettingState extends BaseObservable {
    public TimeSettingState() {
        enabled = false;
        time = "15:00";
    }

    private boolean enabled;
    private String time;

    @Bindable
    public String getTime() {
        return time;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Setting the current value again sends no notification, so bound views are not refreshed
        // for nothing.
        if (this.enabled != enabled) {
            this.enabled = enabled;

            // data-binding id of the enabled property
            notifyPropertyChanged(44);
        }
    }

    public void setTime(String time) {
        // ObjectUtil.isEqual decides the comparison, so the stored time is replaced only when it
        // reports the strings as different.
        if (!ObjectUtil.isEqual(this.time, time)) {
            this.time = time;
            // data-binding id of the time property
            notifyPropertyChanged(212);
        }
    }
}
