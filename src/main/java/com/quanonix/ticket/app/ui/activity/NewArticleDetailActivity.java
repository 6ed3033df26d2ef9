/*
 * Shows an article above its comments by linking an ArticleCommentViewModel and a
 * SubCommentPresenter both ways. The view model gets the presenter as its view, the presenter gets
 * the view model, and both the header binding and the screen binding bind to the view model. The
 * header is inflated separately and added to the comment list before the presenter starts.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.booking.SubCommentPresenter;
import com.quanonix.ticket.app.presenter.intent.ArticleIntentBuilder;
import com.quanonix.ticket.app.presenter.membercard.ArticleCommentViewModel;
import com.quanonix.ticket.binding.ActivityNewArticleDetailBinding;
import com.quanonix.ticket.binding.ArticleDetailHeaderBinding;

/**
 * An article with its comments (discovery.getArticleInfo, comment.getSubComments): the article header
 * sits above the comment list, and the title bar fades in as the header scrolls away.
 */
public class NewArticleDetailActivity extends TicketActivity<ActivityNewArticleDetailBinding> {
    ArticleDetailHeaderBinding headerBinding;
    View titleBar;
    ArticleCommentViewModel viewModel;
    SubCommentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_detail);
        super.onCreate(savedInstanceState);
        titleBar = binding.titleView;
        headerBinding = ArticleDetailHeaderBinding.inflate(getLayoutInflater());
        viewModel = new ArticleCommentViewModel();
        // The article id is read from the launching intent through ArticleIntentBuilder.
        presenter = new SubCommentPresenter(this, ArticleIntentBuilder.fromIntent(getIntent()).articleId);
        viewModel.setView(presenter);
        presenter.setViewModel(viewModel);
        headerBinding.setPresenter(viewModel);
        binding.setArticle(viewModel);
        // The header is added as a list header, so it scrolls away with the comments.
        binding.commentList.addHeaderView(headerBinding.getRoot());
        binding.commentList.setCommentListViewListener(presenter.getCommentListener());
        binding.commentList.setOnScrollListener(new NewArticleDetailScrollListener(this));
        // start runs last, after the list, listeners and bindings are in place.
        presenter.start();
    }
}
