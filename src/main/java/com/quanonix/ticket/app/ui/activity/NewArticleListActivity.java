/*
 * Shows an article channel through ArticleListPresenter, which is the layout's presenter and the
 * ActivityDelegate; the list's retry listener also comes from the presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.ArticleListPresenter;
import com.quanonix.ticket.binding.ActivityNewArticleListBinding;

/** The two-column article list of one channel (the intent's article type), paged by ArticleListPresenter. */
public class NewArticleListActivity extends TicketActivity<ActivityNewArticleListBinding> {
    ArticleListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_list);
        super.onCreate(savedInstanceState);
        presenter = new ArticleListPresenter(this);
        binding.setPresenter(presenter);
        // The list reports through the presenter's retryListener field, which is read once here.
        binding.commentListView.setCommentListViewListener(presenter.retryListener);
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
