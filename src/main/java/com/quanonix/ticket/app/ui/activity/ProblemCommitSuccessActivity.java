/*
 * Shows a confirmation once a problem report has been committed. It inflates the data-bound
 * layout, runs the base onCreate, then sets the binding's text to the commit-success string
 * resource.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.binding.ActivityProblemCommitSuccessBinding;

public class ProblemCommitSuccessActivity extends TicketActivity<ActivityProblemCommitSuccessBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_commit_success);
        super.onCreate(savedInstanceState);

        binding.setText(getString(R.string.commit_success));
    }
}
