/*
 * Builds a single-choice list from a SelectItem, read from the saved state when there is one and
 * otherwise from the launching intent. Each row is a TaggedText whose flag marks the chosen row.
 * select moves that flag and selectedIndex together. onItemClick finishes the activity with the
 * chosen index only once a row has been chosen.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.intent.SelectItem;
import com.quanonix.ticket.app.presenter.intent.SelectItemIntent;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice from a list of strings (activity_select_item): a row click marks it, the header's
 * right button returns its index under "selectItem".
 */
public class SelectItemViewModel extends BaseViewModel {
    public IconTextViewModel presenter;
    public ObservableField<AdapterItems<TaggedText>> items = new ObservableField<>();
    /**
     * -1 means nothing has been chosen; onItemClick does nothing while this stays negative.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);

    public SelectItemViewModel(Bundle savedInstanceState, Intent intent) {
        // The saved bundle takes precedence, so a re-created screen reads it instead of the
        // launching intent.
        SelectItem model = savedInstanceState != null ? SelectItemIntent.parseBundle(savedInstanceState)
                : SelectItemIntent.parseIntent(intent);
        presenter = new IconTextViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 0,
                TicketApplication.getResString(R.string.ensure), TicketApplication.getResString(R.string.please_select));
        List<TaggedText> rows = new ArrayList<>();
        if (model.selectItemList != null) {
            for (int i = 0; i < model.selectItemList.size(); i++) {
                // The row whose index equals selectItem starts flagged; for example, selectItem 2
                // among four strings flags the third row.
                rows.add(new TaggedText(model.selectItemList.get(i), i == model.selectItem));
            }
            // A preset outside the rows, such as -1, or 5 with only three rows, flags no row and
            // leaves selectedIndex at -1.
            if (model.selectItem >= 0 && model.selectItem < rows.size()) {
                selectedIndex.set(model.selectItem);
            }
        }
        AdapterItems<TaggedText> adapterItems = new AdapterItems<>(rows, BR.selectItemVo, BR.selectItem);
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        // Clicks bound to onSelectItemClick call select with the clicked position.
        listeners.put(BR.onSelectItemClick, this::select);
        adapterItems.setItemClickListeners(listeners);
        items.set(adapterItems);
    }

    public void select(int position) {
        List<TaggedText> rows = items.get().items;
        for (int i = 0; i < rows.size(); i++) {
            // Every row is rewritten, so only the clicked row keeps its flag and any earlier
            // choice is cleared.
            rows.get(i).flag = i == position;
        }
        selectedIndex.set(position);
    }

    public void onItemClick() {
        // With no activity, or with no row chosen, the tap is ignored and the screen stays open.
        if (activity != null && selectedIndex.get() >= 0) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("selectItem", selectedIndex.get()));
            activity.finish();
        }
    }
}
