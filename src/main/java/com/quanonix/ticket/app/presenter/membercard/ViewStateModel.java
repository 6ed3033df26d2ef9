/*
 * Bindable state for an empty, error or loading view: message, network hint, icon, retry and
 * progress visibility, and an enabled flag. Each setter updates its field and raises its own
 * binding id only when the value actually changes, so repeated calls with the same value cause no
 * rebinding.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.Bindable;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

public class ViewStateModel extends BaseViewModel {
    /**
     * The fields are public, so writing them directly skips notification. Use the setters to
     * update bound views.
     */
    @Bindable
    public String message;
    @Bindable
    public boolean showRetry;
    @Bindable
    public int iconRes;
    @Bindable
    public boolean showProgress;
    @Bindable
    public boolean showEmptyView;
    /**
     * Starts with the network-check text from resources. The other fields start at Java defaults,
     * except enabled, which starts true.
     */
    @Bindable
    public String networkHint = TicketBaseApplication.getInstance().getString(R.string.check_net_work);
    @Bindable
    public boolean enabled = true;

    public void setEmptyViewVisible(boolean value) {
        if (showEmptyView != value) {
            showEmptyView = value;
            notifyPropertyChanged(180);
        }
    }

    public void setIconRes(int i) {
        if (iconRes != i) {
            this.iconRes = i;
            notifyPropertyChanged(179);
        }
    }

    public void setProgressVisible(boolean b) {
        if (showProgress != b) {
            this.showProgress = b;
            notifyPropertyChanged(178);
        }
    }

    public void setMessage(String text) {
        // Strings are compared with ObjectUtil.isEqual rather than by reference, so the same text
        // in a new String object does not notify again.
        if (!ObjectUtil.isEqual(message, text)) {
            message = text;
            notifyPropertyChanged(66);
        }
    }

    public void setNetworkHint(String text) {
        if (!ObjectUtil.isEqual(networkHint, text)) {
            this.networkHint = text;
            notifyPropertyChanged(67);
        }
    }

    public void setRetryVisible(boolean value) {
        if (showRetry != value) {
            this.showRetry = value;
            notifyPropertyChanged(68);
        }
    }

    public void setEnabled(boolean b) {
        if (enabled != b) {
            this.enabled = b;
            notifyPropertyChanged(177);
        }
    }
}
