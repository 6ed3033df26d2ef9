/*
 * Pushes text typed into replyEdit back into the presenter's commentContent, the reverse of the
 * text binding in ActivityCommentReplyBinding.
 */
package com.quanonix.ticket.binding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;

class  CommentContentListener implements InverseBindingListener  {
    /**
     * The presenter and the EditText are read from this binding on every change, so a presenter
     * set later through setViewModel is picked up.
     */
    final ActivityCommentReplyBinding binding;
    CommentContentListener(ActivityCommentReplyBinding binding) {
        this.binding = binding;
    }
    @Override
    public void onChange() {
        // Inverse of viewModel.commentContent.get()
        // is viewModel.commentContent.set((java.lang.String) callbackArg_0)
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.commentContent != null
        boolean viewModelCommentContentJavaLangObjectNull = false;
        // viewModel
        com.quanonix.ticket.app.presenter.membercard.FilmCommentPresenter viewModel = binding.viewModel;
        // viewModel.commentContent
        android.databinding.ObservableField<java.lang.String> viewModelCommentContent = null;
        // callbackArg_0
        java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(binding.replyEdit);



        // Nothing is written while the presenter or its commentContent is null, so such edits stay
        // only in the view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelCommentContent = viewModel.commentContent;
            viewModelCommentContentJavaLangObjectNull = (viewModelCommentContent) != (null);
            if (viewModelCommentContentJavaLangObjectNull) {
                // Setting the field notifies its observer in the binding's slot 0, which sets bit
                // 0x1 and schedules the text to be bound back.
                viewModelCommentContent.set(((java.lang.String) (callbackArg0)));
            }
        }
    }
}
