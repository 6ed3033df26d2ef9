/*
 * Copies the text of the feedback binding's contentEdit into its view model's contentField when
 * the two-way binding signals a change. If there is no view model or no contentField, the edit is
 * ignored, so the view and the model can then differ until the next forward binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel;

class ArticleListTextListener implements InverseBindingListener {
    final ActivityProblemFeedbackBinding artistField;
    
    ArticleListTextListener(ActivityProblemFeedbackBinding artistField) {
        this.artistField = artistField;
    }
    
    @Override
    public void onChange() {
        String contentText = TextViewBindingAdapter.getTextString(artistField.contentEdit);
        FeedbackViewModel artistFieldViewModel = artistField.viewModel;
        if (artistFieldViewModel != null) {
                ObservableField<String> artistFieldViewModelContentField = artistFieldViewModel.contentField;
                if (artistFieldViewModelContentField != null) {
                        artistFieldViewModelContentField.set(contentText);
                }
        }
    }
}
