/*
 * Shows a film's cinemas grouped by show date. The setters supply the film, city and position
 * before init, which restores the chosen date tab, sets up the view and starts the load. onStart
 * requests the date-cinema list; on success, onDataLoaded builds the date tabs and shows the
 * remembered tab, or the first if that index no longer exists. dates and selectedDate are shared
 * by onTabChanged, selectCinema and dispatchEvent, so these expect a finished load. Picking a
 * cinema opens its shows on that date, and a show's buy event opens the seat screen.
 */
package com.quanonix.ticket.app.presenter.impl.confirmorder;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.intent.CinemaScheduleIntent;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.pages.CinemaShowListPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACinemaShowListByFilmIdVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaListByFilmIdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdMo;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.DefaultResultCallback;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

/**
 * A film's cinemas by show date (cinema.getCinemasByFilmId for the chosen city and position): the date
 * tabs, the cinemas of the chosen date, a cinema opens its show list, a show's buy button opens the seats.
 */
public class ConfirmOrderPresenter extends CinemaShowListPresenter {
    private FilmSimpleVo film;
    private String cityCode;
    private String latitude;
    private String longitude;
    /**
     * Null until the first successful load; the tab and cinema methods index into it.
     */
    private CinemaListByFilmIdVo dates;
    /**
     * An index into the date lists, restored from saved state, so it may exceed the size of a new
     * result.
     */
    private int selectedDate;
    private final CinemaService cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
            CinemaService.class.getName(), CinemaServiceImpl.class.getName());

    public void setFilm(FilmSimpleVo film) {
        this.film = film;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void init(ACinemaShowListByFilmIdVInterface view, Bundle state) {
        // Restore runs before initView and onStart, so onDataLoaded sees the saved tab.
        super.init(view, state, LogicFactory.SIMPLE_LOGIC_CLASS);
        onRestore(state);
        view.initView();
        onStart();
    }

    @Override
    protected void onRestore(Bundle state) {
        if (state != null) {
            // A bundle without this key gives 0, the first tab.
            selectedDate = state.getInt("selectedDate");
        }
    }

    /** Loads the film's cinemas behind the loading dialog. */
    @Override
    public void onStart() {
        // Without a film there is nothing to request; without a view the loading dialog cannot be
        // shown.
        if (film == null || !isViewAttached()) {
            return;
        }
        getView().showLoadingDialog(TicketBaseApplication.getResString(R.string.loading_cinema_list));
        // The request is tagged with hashCode so destroy can cancel it.
        cinemaService.getDateCinemas(hashCode(), new CinemaListByFilmIdMo(cityCode, film.getFilmId(), longitude, latitude),
                new DefaultResultCallback<List<DateCinemasMo>>() {
                    @Override
                    public void onSuccess(List<DateCinemasMo> result) {
                        // Stored even if the view is gone; onDataLoaded checks attachment itself.
                        dates = new CinemaListByFilmIdVo(result);
                        onDataLoaded();
                    }

                    @Override
                    public void onFail(int code, int subCode, String message) {
                        // The reply may arrive after the view was detached, hence the check.
                        if (isViewAttached()) {
                            getView().cancelLoadingDialog();
                            getView().showError(new Exception(message), false);
                        }
                    }
                });
    }

    @Override
    public void onDataLoaded() {
        if (!isViewAttached()) {
            return;
        }
        getView().cancelLoadingDialog();
        // An empty result shows the no-cinema message instead of tabs.
        if (dates.dateList == null || dates.dateList.isEmpty()) {
            onError();
            return;
        }
        getView().initShowDateHSV(dates.dateTagList);
        getView().showDateList();
        // For example, a saved tab 5 against a result with 3 dates falls back to tab 0.
        onTabChanged(selectedDate < dates.dateList.size() ? selectedDate : 0);
    }

    @Override
    protected void onError() {
        getView().showNoCinemaListData(new Exception(TicketBaseApplication.getResString(R.string.no_cinema_for_film)), true);
    }

    /** A date tab was chosen: its cinemas are shown. */
    @Override
    public void onTabChanged(int position) {
        selectedDate = position;
        getView().selectShowDateHSVItem(position);
        // cinemaVoLists is indexed the same way as dateList, with one cinema list per date.
        getView().setCinemaData(dates.cinemaVoLists.get(position));
        getView().showCinemaList();
    }

    public void onCountChanged(int position) {
        onTabChanged(position);
    }

    /** A cinema was chosen: its shows of this film open on the chosen date. */
    public void selectCinema(int position) {
        // position indexes the cinemas of the chosen date, so it must come from the list that
        // onTabChanged showed.
        CinemaVo cinema = dates.cinemaVoLists.get(selectedDate).get(position);
        Bundle extras = new Bundle();
        extras.putSerializable("selectCinema", cinema);
        extras.putString("filmId", film.getFilmId());
        extras.putString("date", dates.dateList.get(selectedDate));
        // The show list screen's class name is passed along in the extras.
        extras.putString("skipClassName", SelectFilmShowActivity.class.getName());
        getView().pageSkip(extras);
    }

    @Override
    public void onPageSelected(int position) {
        selectCinema(position);
    }

    /** The buy button of a show (the cinema and the show come along): the seat screen opens. */
    public void onEvent(Object... args) {
        dispatchEvent(args);
    }

    @Override
    public void dispatchEvent(Object... args) {
        // Anything other than a cinema followed by a show is ignored.
        if (args.length < 2 || !(args[0] instanceof CinemaVo) || !(args[1] instanceof ScheduleVo)) {
            return;
        }
        ScheduleVo schedule = (ScheduleVo) args[1];
        // The show is given this film's id and name, and its spannable text is cleared, before it
        // goes into the seat screen's parameters.
        schedule.setFilmId(film.getFilmId());
        schedule.setFilmName(film.getFilmName());
        schedule.clearSpannableString();
        TicketFactory.getSeatActivity().params(CinemaScheduleIntent.newInstance().setCinema((CinemaVo) args[0])
                .setSchedule(schedule)).go(getView().getActivity());
    }

    public void login() {
        LoginManager.getInstance().startLogin();
    }

    public void onResume() {
        if (isViewAttached()) {
            getView().isLogin(LoginManager.getInstance().isLoggedIn());
        }
    }

    public void refresh() {
        onRefresh();
    }

    public void retry() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        onStart();
    }

    @Override
    public void onLoadMore() {
    }

    /** A new position gives other distances: the list is loaded again with it. */
    public void onLocationFinished() {
        // Takes the newly saved position from preferences, then reloads so the distances change.
        latitude = AppPreferences.getLatitude();
        longitude = AppPreferences.getLongitude();
        onStart();
    }

    public void onLocationError() {
    }

    public void destroy(boolean retainInstance) {
        // Cancels the calls tagged with this hashCode, then detaches.
        cinemaService.cancel(hashCode());
        detachView(retainInstance);
    }
}
