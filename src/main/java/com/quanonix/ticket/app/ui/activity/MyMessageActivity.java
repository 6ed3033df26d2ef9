/*
 * Shows a list that uses the listitem_message row layout inside a comment-list view, backed by a
 * FilmCommentListPresenter. The presenter is attached to the activity, set on the binding, and
 * returned as the activity's ActivityDelegate. onCreate runs in a fixed order: presenter, content
 * binding, list listeners, base setup, then binding variables.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentListPresenter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.ActivityMessageCommonBinding;

public class MyMessageActivity extends TicketActivity<ActivityMessageCommonBinding> {

    FilmCommentListPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, so getActivityDelegate
        // returns a non-null value for the whole of the base class's setup.
        presenter = new FilmCommentListPresenter();
        presenter.attachView(this);
        // The content view must be bound before initCommentListListeners, which reads
        // binding.commentList. Calling it earlier would throw a NullPointerException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_common);
        initCommentListListeners();
        super.onCreate(savedInstanceState);
        // setCurrentPage is given a layout resource id, the row layout for list items, not a page
        // number.
        binding.setCurrentPage(R.layout.listitem_message);
        binding.setPresenter(presenter);
    }


    private void initCommentListListeners() {
        binding.commentList.setCommentListViewListener(new MyMessageCommentListener(MyMessageActivity.this));
        binding.commentList.setOnItemClickListener(new MyMessageItemClickListener(this));
    }


    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }


    @Override
    public void onDestroy() {
        // Dismisses the loading indicator held by the shared CommonDialogs instance, so one left
        // showing by this screen does not outlast it.
        super.onDestroy();
        CommonDialogs.getInstance().dismissLoading();
    }

}
