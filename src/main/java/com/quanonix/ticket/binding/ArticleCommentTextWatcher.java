package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.contract.FilmLongCommentListContract;

/**
 * Pushes edits in the comment field back into the article's comment text. This is the reverse
 * direction of the comment-text-to-field binding.
 */
class ArticleCommentTextWatcher implements InverseBindingListener {

    final ActivityNewArticleDetailBinding binding;

    ArticleCommentTextWatcher(ActivityNewArticleDetailBinding binding) {
        this.binding = binding;
    }


    @Override
    public void onChange() {
        final String text = TextViewBindingAdapter.getTextString(binding.commentEditText);
        FilmLongCommentListContract.ArticleViewModel article = binding.article;
        // Typing before an article is bound is ignored, not stored.
        boolean viewModelSet = article != null;
        if (viewModelSet) {
            article.setCommentText(text);
        }
    }
}
