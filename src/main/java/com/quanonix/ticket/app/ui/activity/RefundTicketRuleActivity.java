/*
 * Shows the refund rules: the title comes from a string resource, and the body comes from the
 * launching intent's "content" extra when one is present.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.RefundTicketBinding;
import com.quanonix.ticket.common.util.AppUtils;

public class RefundTicketRuleActivity extends TicketActivity<RefundTicketBinding> {

    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_ticket);
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getIntent().getExtras();
        // With no extras, content stays null and contentText is not touched.
        if (bundle != null) {
            content = bundle.getString("content");
        }

        initViews();

    }

    private void initViews(){
        binding.setText(getString(R.string.refund_rule));
        // Only text that isEmpty3 reports as non-empty replaces contentText.
        if (!AppUtils.getInstance().isEmpty3(content)){
            binding.contentText.setText(content);
        }
    }


}
