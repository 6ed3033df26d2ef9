/*
 * Shows the problem-feedback screen. It inflates the layout through data binding, creates a
 * FeedbackViewModel bound to that layout, sets the header title, and returns the same view model
 * as the activity delegate.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel;
import com.quanonix.ticket.binding.ActivityProblemFeedbackBinding;

public class ProblemFeedbackActivity extends TicketActivity<ActivityProblemFeedbackBinding> {

    FeedbackViewModel feedbackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set if the base class's
        // onCreate reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.onCreate(savedInstanceState);

        feedbackPresenter = new FeedbackViewModel(this);
        binding.setViewModel(feedbackPresenter);

        initHeader();
    }

    public void initHeader() {
        binding.setText(getString(R.string.problem_feedback));
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        // Returns null if called before onCreate has created the view model.
        return feedbackPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.unbind();
    }

}
