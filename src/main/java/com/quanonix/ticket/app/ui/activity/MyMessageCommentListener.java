/*
 * Handles load-more requests from a CommentListView by calling loadComments on the
 * MyMessageActivity presenter; it keeps no state beyond the activity reference.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.CommentListView;

class MyMessageCommentListener implements CommentListView.CommentData {
    final MyMessageActivity activity;

    MyMessageCommentListener(MyMessageActivity myMessageActivity) {
        this.activity = myMessageActivity;
    }

    @Override
    public void onLoadMore() {
        this.activity.presenter.loadComments();
    }
}
