/*
 * Shows the register_region string array as a list, marking the zone saved in AppPreferences, and
 * returns the tapped zone. onCreate sets the layout and title, then loadZones finds the saved
 * zone's index and updateAdapter builds the list with it. A tap shows the row's tick, saves the
 * zone, returns it as the ChooseCountryZone extra with RESULT_OK, and finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.binding.SelectOptionBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class SelectCountryZoneActivity extends TicketActivity<SelectOptionBinding> {
    private SelectOptionAdapter adapter;
    private String registerCountryZone;
    private List<String> zones;
    /**
     * Stays -1 when nothing is saved or the saved zone is not in the array; the value is passed to
     * the adapter as is.
     */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it is already set when the base class's
        // onCreate runs.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupTitle();
        loadZones();
        updateAdapter();
    }

    @OnItemClick({2131755650})
    public void onOptionItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        View tickView = view.findViewById(R.id.ln_icon);
        if (tickView != null) {
            tickView.setVisibility(View.VISIBLE);
        }
        // position indexes zones directly, matching the adapter built from the same list.
        String selectZone = this.zones.get(position);
        Intent intent = new Intent();
        intent.putExtra("ChooseCountryZone", selectZone);
        AppPreferences.setRegisterCountryZone(this.zones.get(position));
        setResult(-1, intent);
        finish();
    }

    private void setupTitle() {
        this.binding.setTitle(getString(R.string.select_region));
    }

    private void loadZones() {
        this.registerCountryZone = AppPreferences.getRegisterCountryZone();
        String[] zones = getResources().getStringArray(R.array.register_region);
        if (!AppUtils.getInstance().isEmpty(zones)) {
            // Arrays.asList gives a fixed-size list backed by the resource array. If the array is
            // empty, zones stays null and updateAdapter sets no adapter.
            this.zones = Arrays.asList(zones);
            if (!AppUtils.getInstance().isEmpty(this.registerCountryZone)) {
                int i = 0;
                // Keeps the index of the first entry equal to the saved zone and stops searching
                // there.
                while (i < this.zones.size()) {
                    if (this.registerCountryZone.equals(this.zones.get(i))) {
                        this.selectedIndex = i;
                        return;
                    }
                    i++;
                }
            }
        }
    }

    public void updateAdapter() {
        if (!AppUtils.getInstance().isEmpty(this.zones)) {
            this.adapter = new SelectOptionAdapter(this, this.zones, this.selectedIndex);
            this.binding.listView.setAdapter(this.adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
