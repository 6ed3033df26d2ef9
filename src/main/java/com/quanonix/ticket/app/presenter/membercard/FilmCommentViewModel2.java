/*
 * Abstract base for a film comment list screen, holding the observable state a layout binds to:
 * the title, loading and empty flags, error text, adapter items and pager state. Subclasses
 * implement refresh to reload the list and fill these fields.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public abstract class FilmCommentViewModel2 extends BaseViewModel {

    public ViewStateModel commentPager = new ViewStateModel();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<AdapterItems<FilmCommentVo>> commentAdapter = new ObservableField<>();
    public ObservableBoolean empty = new ObservableBoolean(false);

    public IconTextViewModel commentPresenter;
    public CommentListView.CommentData commentListener;

    public abstract void refresh();

}
