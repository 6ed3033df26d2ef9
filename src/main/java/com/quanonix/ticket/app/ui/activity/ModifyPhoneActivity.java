/*
 * Confirms the phone number. The screen shows the stored user phone, lets the user clear it or
 * pick one from a saved history list, and sends the header's right click to
 * ModifyPhoneConfirmClickListener. History lives in AppPreferences as one string joined with a
 * fixed separator. saveHistory writes that string and loadHistory splits it back into a list.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.ModifyPhoneBinding;
import com.quanonix.ticket.common.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 确认手机号
 */
public class ModifyPhoneActivity extends TicketActivity<ModifyPhoneBinding> {

    String phone;

    ArrayList<String> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone);
        super.onCreate(savedInstanceState);
        phone = AppPreferences.getUserPhone();
        binding.setRightText(getString(R.string.modify_phone));
        binding.setLeftText(getString(R.string.cancel));
        binding.setTitle(getString(R.string.finish));
        binding.setRightClickListener(confirmClickListener);
        binding.phoneNum.setText(phone);
        // ButterKnife.bind attaches the tx_clean click and list item handlers through
        // ModifyPhoneActivity$$ViewBinder.
        ButterKnife.bind(this);
        refreshHistory();
    }

    /**
     * Field initializers run at construction, so this listener is already set when onCreate,
     * written above it, passes it to the binding.
     */
    private View.OnClickListener confirmClickListener = new ModifyPhoneConfirmClickListener(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refreshHistory() {
        historyList = loadHistory();
        // With an empty history no adapter is set, and the list is made INVISIBLE, which still
        // keeps its space in the layout.
        if (!AppUtils.getInstance().isEmpty3(historyList)) {
            binding.historyList.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, historyList));
        } else {
            binding.historyList.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tx_clean)
    public void onCleanClick() {
        binding.phoneNum.setText("");
    }

    @OnItemClick(R.id.listview_history)
    public void onOptionItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The adapter was built from this same historyList, so a position maps straight to its
        // entry, and the chosen number replaces the field text.
        String item = historyList.get(position);
        binding.phoneNum.setText(item);
    }

    public void saveHistory(ArrayList<String> list) {
        // Must use the same separator that loadHistory splits on. Entries A and B are stored as A,
        // the separator, then B.
        AppPreferences.setPhoneList(TextUtils.join("‚‗‚", list.toArray(new String[list.size()])));
    }

    public ArrayList<String> loadHistory() {
        // When nothing is stored, the result is a new empty list. The split result is copied into
        // an ArrayList so that callers can add to it.
        return (AppPreferences.getPhoneList() != null)
                ? new ArrayList<>(Arrays.asList(TextUtils.split(AppPreferences.getPhoneList(), "‚‗‚")))
                : new ArrayList<String>();
    }
}
