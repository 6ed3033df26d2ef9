/*
 * Bindable state for a list of PeriodPriceVo items with text, hint, count and position.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.app.presenter.intent.TextModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名称 : ListStateVo</br>
 */

public class ListStateVo {
    public String text;
    public List<PeriodPriceVo> items = new ArrayList<>();
    public int count;
    public String hint;
    public int position;
    /**
     * ObservableBoolean flags let bound views react to set calls; loading starts false and enabled
     * starts true.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(true);

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<PeriodPriceVo> getItems() {
        return items;
    }

    public void setItems(List<PeriodPriceVo> items) {
        // Replaces the list reference instead of copying into the existing one.
        this.items = items;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** The level (its name) as the pay result page's product name. */
    public TextModel getParams() {
        // A new TextModel is built on each call, and only its first field is set, from hint.
        TextModel model = new TextModel();
        model.first = hint;
        return model;
    }
}
