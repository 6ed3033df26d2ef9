/*
 * Copies the text of the feedback binding's contactEdit into its view model's contactField each
 * time the two-way binding reports that the field's text changed. If the view model or
 * contactField is null, the new text is dropped and nothing is written back.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;

import com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel;

class ArticleListHintListener implements InverseBindingListener {
    final ActivityProblemFeedbackBinding holder;
    
    ArticleListHintListener(ActivityProblemFeedbackBinding holder) {
        this.holder = holder;
    }
    
    @Override
    public void onChange() {
        String contactText = TextViewBindingAdapter.getTextString(holder.contactEdit);
        FeedbackViewModel holderViewModel = holder.viewModel;
        if (holderViewModel != null) {
                ObservableField<String> holderViewModelContactField = holderViewModel.contactField;
                if (holderViewModelContactField != null) {
                        holderViewModelContactField.set(contactText);
                }
        }
    }
}
