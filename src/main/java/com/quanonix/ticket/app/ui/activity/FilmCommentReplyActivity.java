package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter;
import com.quanonix.ticket.binding.ActivityCommentReplyBinding;

/**
 * One film comment with its replies: reply, like, remove one's own reply. Leaving hands the
 * comment (with its like state) back to the page that opened it.
 */
public class FilmCommentReplyActivity extends TicketActivity<ActivityCommentReplyBinding> {

    /**
     * Built from the launching intent, so the comment being shown and its replies come from the
     * caller's extras.
     */
    FilmCommentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter and binding are both set before super.onCreate. getActivityDelegate hands
        // out the presenter, so it must not be null by the time anything asks for it.
        presenter = new FilmCommentPresenter(getIntent());
        presenter.activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_reply);
        super.onCreate(savedInstanceState);
        binding.setViewModel(presenter);
        // The list view has to be attached before refreshComments runs, so the loaded replies have
        // somewhere to go.
        presenter.attachView(binding.commentList);
        presenter.refreshComments();
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }

    @Override
    public void onBackPressed() {
        // There is no super call here, so only finishWithResult closes the page. That way the
        // comment and its like state always go back to the opener.
        presenter.finishWithResult();
    }
}
