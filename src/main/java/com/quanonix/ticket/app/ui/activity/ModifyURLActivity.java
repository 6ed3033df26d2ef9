/*
 * Debug screen for replacing service URLs. On each resume it fills five text fields and a checkbox
 * from values stored through DebugHelperProxy, and lists the keys of the proxy's URL map in an
 * adapter. Saving, item clicks and checkbox changes go to three listener objects that each hold
 * this activity.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.DebugHelperProxy;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;
import com.quanonix.ticket.binding.ActivityModifyUrlBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * URL替换界面
 */
public class ModifyURLActivity extends TicketActivity<ActivityModifyUrlBinding> {
    public AdapterItems<TaggedText> urlAdapter;
    public View.OnClickListener itemClickListener = new ModifyURLSaveClickListener(this);
    public ItemClickListener itemAdapterListener = new ModifyURLItemClickListener(this);
    public CompoundButton.OnCheckedChangeListener checkedListener = new ModifyURLCheckedChangeListener(this);
    /**
     * Set in onResume from DebugHelperProxy.getMap, so it is null until the first resume.
     */
    HashMap<String, String[]> urlMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Here the base onCreate runs before the layout is set, so binding is still unset during
        // it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_url);
        binding.setClickListener(itemClickListener);
        binding.setItemLayoutRes(R.layout.listitem_normal);
        binding.selectCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Values are read in onResume rather than onCreate, so the fields reflect stored data each
        // time the screen returns to the front.
        fillUrlText(DebugHelperProxy.getInstance().readStringU((TicketApplication) TicketApplication.getInstance()), binding.firstUrlText);
        fillUrlText(DebugHelperProxy.getInstance().readStringC((TicketApplication) TicketApplication.getInstance()), binding.secondUrlText);
        fillUrlText(DebugHelperProxy.getInstance().readStringS((TicketApplication) TicketApplication.getInstance()), binding.thirdUrlText);
        fillUrlText(DebugHelperProxy.getInstance().readStringH((TicketApplication) TicketApplication.getInstance()), binding.fourthUrlText);
        fillUrlText(DebugHelperProxy.getInstance().readStringB((TicketApplication) TicketApplication.getInstance()), binding.fifthUrlText);
        binding.selectCheckBox.setChecked(DebugHelperProxy.getInstance().readBooleanCu((TicketApplication) TicketApplication.getInstance()));

        List<TaggedText> items = new ArrayList<>();
        urlMap = DebugHelperProxy.getInstance().getMap();
        // Keys come from a HashMap, so list order follows its iteration order, not any insertion
        // order. Every item starts with a false flag.
        for (String key : urlMap.keySet()) {
            items.add(new TaggedText(key, false));
        }
        // numeric arguments are data-binding variable ids of the list item
        urlAdapter = new AdapterItems<>(items, 194, 192);
        // The item listener is stored in a SparseArray under key 149 and handed to the adapter. A
        // fresh adapter is built on every resume.
        SparseArray<ItemClickListener> listeners = new SparseArray<>();
        listeners.append(149, itemAdapterListener);
        urlAdapter.setListeners(listeners);
        binding.setAdapter(urlAdapter);
    }

    /**
     * Only text that isEmpty3 reports as non-empty is written, so a missing URL leaves the field's
     * current text in place.
     */
    private void fillUrlText(String text, EditText editText) {
        if (!AppUtils.getInstance().isEmpty3(text)) {
            editText.setText(text);
        }
    }
}
