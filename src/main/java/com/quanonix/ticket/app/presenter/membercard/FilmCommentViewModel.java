/*
 * Drives a list of films the user can comment on. loadFilms asks the comment service for the list,
 * and FilmListCallback fills films, the adapter and stateModel. selectFilm opens the comment
 * editor for the film at a list position. onDestroy cancels requests tagged with this model's
 * hashCode.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.intent.TextParam;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.biz.request.ToCommentFilmsRequest;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

public class FilmCommentViewModel extends BaseViewModel {

    /**
     * FilmListCallback reads this for every returned film, so it must be set before a non-empty
     * result arrives.
     */
    public TextParam growthInfo;
    public ViewStateModel stateModel = new ViewStateModel();
    public List<FilmSimpleVo> films = new ArrayList<>();
    public AdapterItems<FilmSimpleVo> adapter = new AdapterItems<>(null,
            95, 96);
    public IconTextViewModel emptyItem = new IconTextViewModel(View.VISIBLE,
            TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), View.GONE, null, TicketBaseApplication.getResString(R.string.to_comment_films));
    FilmCommentService commentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(),
            FilmCommentServiceImpl.class.getName());
    public FilmCommentViewModel(Activity activity) {
        super(activity);
    }

    public void loadFilms() {
        // Each call sends a fresh empty request, and a successful reply replaces the current films
        // list.
        commentService.getCommentFilms(hashCode(), new ToCommentFilmsRequest(), new FilmListCallback(this));
    }

    public void selectFilm(int index) {
        // index is a position in films, which FilmListCallback fills in reply order. An index
        // outside the list throws.
        TicketFactory.getEditCommentRouter().params(FilmCommentIntents.create().withFilmSimple(films.get(index)))
                .go(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        commentService.cancel(hashCode());
    }
}
