/*
 * Lets the user pick a gender from a two-row list. A tap marks the row and sends a one-letter code
 * to AccountService, with the request tagged by this activity's hashCode. onDestroy uses the same
 * tag to cancel it. returnResult sends the chosen label back under "selectItem" with RESULT_OK and
 * finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.adapter.SelectOptionAdapter;
import com.quanonix.ticket.biz.requestMo.UpdateAccountInfoMo;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.binding.SelectOptionBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择性别的Activity.
 */
public class SelectGenderActivity extends TicketActivity<SelectOptionBinding> {
    private AccountService service;
    private List<String> options = new ArrayList<>();
    private SelectOptionAdapter adapter;
    private String selectedValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_option);
        super.onCreate(savedInstanceState);
        // Binding the click handler needs the inflated views, so it follows setContentView.
        ButterKnife.bind(this);
        this.service = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
        setTitle();
        initOptions();
    }

    private void initOptions() {
        options.add(getString(R.string.man));
        options.add(getString(R.string.woman));
        if (!AppUtils.getInstance().isEmpty(options)) {
            adapter = new SelectOptionAdapter(this, options, -1);
            binding.listView.setAdapter(adapter);
        }
    }

    private String toGenderCode(String selectItem) {
        // Anything other than the exact man label maps to "F"; position 0 gives the man label and
        // so "M".
        return getString(R.string.man).equals(selectItem) ? "M" : "F";
    }

    private void submitGender(String gender) {
        // Only the gender field is filled; every other field of the request is null.
        UpdateAccountInfoMo updateAccountInfoMo = new UpdateAccountInfoMo(null, null, gender, null, null, null);
        service.submitAccountForm(hashCode(), updateAccountInfoMo, new SelectGenderCallback(this));
    }

    private void setTitle() {
        binding.setTitle(getString(R.string.select_gender));
    }

    @OnItemClick(R.id.listview_options)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        view.findViewById(R.id.tv_select).setVisibility(View.VISIBLE);
        // Stores the displayed label, not the code, so returnResult reports the label.
        selectedValue = options.get(position);
        submitGender(toGenderCode(selectedValue));
    }

    final void returnResult() {
        Intent data = new Intent();
        data.putExtra("selectItem", selectedValue);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same hashCode tag as submitGender, so only this activity's requests are
        // cancelled.
        service.cancel(hashCode());
    }
}
