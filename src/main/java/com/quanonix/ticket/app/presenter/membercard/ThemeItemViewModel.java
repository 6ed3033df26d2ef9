/*
 * Bindable item model that implements the skin contract over a small set of fields. Several
 * interface setters write to fields with other names. setSkinIndex and setColorCount store two
 * string resource ids, setSkinId stores an icon resource, and setSkinPath and setColorName store
 * two strings. setLoading stores the selected flag that isApplied returns. Most setters raise a
 * binding notification only when the value changes, and getSkinPath derives its text from these
 * fields.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.BaseObservable;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.SkinContract;
import com.quanonix.ticket.common.util.AppUtils;

public class ThemeItemViewModel extends BaseObservable implements SkinContract.SkinViewModel {
    Skin skin;
    String title;
    String subtitle;
    boolean selected;
    SkinContract.SkinView listener;
    int titleResId;
    int subtitleResId;
    int iconResId;
    int gravity;

    public ThemeItemViewModel() {
    }

    /**
     * Arguments are stored directly and no notification is raised.
     */
    public ThemeItemViewModel(int title, int subtitle, int imageRes, int gravity, boolean selected) {
        this.titleResId = title;
        this.subtitleResId = subtitle;
        this.iconResId = imageRes;
        this.gravity = gravity;
        this.selected = selected;
    }

    @Override
    public void setSkinIndex(int skinIndex) {
        if (this.titleResId != skinIndex) {
            this.titleResId = skinIndex;
            // Both resource-id setters notify id 91, which setLoading also raises; all three
            // change values that getSkinPath reads.
            notifyPropertyChanged(91);
        }
    }

    @Override
    public void setColorCount(int colorCount) {
        if (this.subtitleResId != colorCount) {
            this.subtitleResId = colorCount;
            notifyPropertyChanged(91);
        }
    }

    @Override
    public String getSkinPath() {
        // When isEmpty3 is false for both strings, this returns an empty string. Otherwise the
        // selected flag chooses the resource: with selected true it returns the text of
        // titleResId, and otherwise the text of subtitleResId.
        if (!AppUtils.getInstance().isEmpty3(title) && !AppUtils.getInstance().isEmpty3(subtitle) ) {
            return "";
        }
        if (isApplied()) {
            return TicketApplication.getResString(titleResId);
        } else {
            return TicketApplication.getResString(subtitleResId);
        }
    }

    @Override
    public void setSkinId(int imageRes) {
        if (this.iconResId != imageRes) {
            this.iconResId = imageRes;
            notifyPropertyChanged(216);
        }
    }

    @Override
    public int getColorCount() {
        return iconResId;
    }

    @Override
    public void setSelectedIndex(int gravity) {
        // Unlike the other setters, this one stores the value without any notification.
        this.gravity = gravity;
    }

    @Override
    public int getSkinId() {
        return gravity;
    }

    @Override
    public void setLoading(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            // Raises two ids, 195 and 91, because getSkinPath also depends on this flag.
            notifyPropertyChanged(195);
            notifyPropertyChanged(91);
        }
    }

    @Override
    public boolean isApplied() {
        return selected;
    }

    @Override
    public void setView(SkinContract.SkinView view) {
        this.listener = view;
    }

    @Override
    public SkinContract.SkinView getView() {
        return listener;
    }

    @Override
    public void setSkin(Skin item) {
        // The check compares references, so an equal but distinct Skin object still counts as a
        // change and notifies.
        if (item != this.skin) {
            this.skin = item;
            notifyPropertyChanged(208);
        }
    }

    @Override
    public Skin getSkin() {
        return skin;
    }

    @Override
    public void setSkinPath(String item) {
        // The check compares references, so an equal string held in a different instance still
        // triggers id 92. setColorName behaves the same with id 93.
        if (item != this.title) {
            this.title = item;
            notifyPropertyChanged(92);
        }
    }

    @Override
    public void setColorName(String title) {
        if (title != this.subtitle) {
            this.subtitle = title;
            notifyPropertyChanged(93);
        }
    }

    @Override
    public String getSkinTitle() {
        return this.title;
    }

    @Override
    public String getSkinName() {
        return this.subtitle;
    }
}
