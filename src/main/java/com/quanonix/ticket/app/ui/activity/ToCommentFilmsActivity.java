package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.GrowthValueBuilder;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentViewModel;
import com.quanonix.ticket.binding.ActivityToCommentFilmsBinding;

/**
 * Films the user has seen and not commented on yet; choosing one opens the comment page.
 */
public class ToCommentFilmsActivity extends TicketActivity<ActivityToCommentFilmsBinding> {

    FilmCommentViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getActivityDelegate returns this presenter, so it and its growth info are set before
        // super.onCreate.
        presenter = new FilmCommentViewModel(this);
        presenter.growthInfo = GrowthValueBuilder.fromIntent(getIntent());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_comment_films);
        super.onCreate(savedInstanceState);
        binding.setSelectedIndex(R.layout.item_to_comment_film);
        binding.setPresenter(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume, not onCreate, fetches the list again each time the page comes back
        // to the front.
        presenter.loadFilms();
    }

    @Override
    public ActivityDelegate getActivityDelegate() {
        return presenter;
    }
}
