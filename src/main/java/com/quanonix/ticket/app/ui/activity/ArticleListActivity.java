/*
 * Shows an article list whose screen state lives in ArticleListViewModel: onCreate sets the layout
 * binding, creates the view model and initialises it with this activity, then passes it and the
 * row layout id to the binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.ArticleListViewModel;
import com.quanonix.ticket.binding.ArticleListBinding;

public class ArticleListActivity extends TicketActivity<ArticleListBinding>{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_article_list);
        super.onCreate(savedInstanceState);

        presenter = new ArticleListViewModel(); 
        presenter.init(this);

        binding.setPageIndex(R.layout.recycle_article_item);
        binding.setViewModel(presenter);
    }

    private ArticleListViewModel presenter;

    /**
     * Returns the same view model that is bound to the layout; it is null until onCreate assigns
     * it.
     */
    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
