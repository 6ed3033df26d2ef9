/*
 * Drives the film detail page: it restores or builds the film from saved state or intent extras,
 * requests its details, and turns the response into view calls for the detail block, comment list,
 * buy button and comment button. User actions arrive through the overridden page hooks, most of
 * which fill a Bundle with a target class name looked up in the class map given to init and hand
 * it to the view's pageSkip. Film and like requests are both tagged with this presenter's hash
 * code so detachView can cancel them. FilmDetailCallback and LoadingDelayTask share dataLoaded,
 * errorMessage and loadingMessage with it.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.extras.request.FilmCommentIntents;
import com.quanonix.ticket.app.presenter.vInterface.AFilmDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.OnActionListener;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.dialog.DialogActionListener;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmListServiceImpl;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.callback.LoginListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmDetailPresenter extends com.quanonix.ticket.app.presenter.pages.FilmDetailPresenter {
    private FilmService filmService;
    public FilmSimpleVo film;
    /**
     * Comments shown on the page: the user's own comment first, then the film's comments;
     * applyFilmDetail rebuilds it and handleResult indexes into it.
     */
    private List<FilmCommentVo> comments = new ArrayList<>();
    private FilmCommentVo myComment;
    private FilmCommentService filmLikeService;
    private LoginListener loginCallback;
    /**
     * Film to like when push alarms are switched on in handleToggle; no like is sent while it is
     * null.
     */
    private String filmIdToLike;
    private SparseArray<Class<?>> activityClasses;
    // 24 hours
    long commentExpiryMillis = 86400000L;
    String errorMessage;
    String loadingMessage;
    /**
     * False while a film request is pending; FilmDetailCallback sets it true on every outcome and
     * LoadingDelayTask reads it.
     */
    boolean dataLoaded = false;
    /** The page this presenter opens other pages from. */
    Activity activity;

    /**
     * Must be called before onLoadMore or editComment, which use this activity to open a page or a
     * dialog.
     */
    public void attachContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void init(AFilmDetailVInterface vInterface, Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> classes) {
        super.init(vInterface, intent, savedInstanceState, classes);
    }

    @Override
    protected void onInit(Intent intent, Bundle savedInstanceState, SparseArray<Class<?>> classes) {
        // Without saved state the intent extras serve as the source, so a fresh launch and a
        // restore read the same keys.
        if (savedInstanceState == null) {
            savedInstanceState = intent.getExtras();
        }

        if (savedInstanceState != null) {
            this.film = (FilmSimpleVo) savedInstanceState.getSerializable("film");
            // When no full film object was saved or passed, a bare one is built from filmId alone;
            // if neither bundle exists, film stays null and onReload reports the error.
            if (this.film == null) {
                this.film = new FilmSimpleVo();
                String filmId = savedInstanceState.getString("filmId");
                this.film.setFilmId(filmId);
            }
        }

        this.activityClasses = classes;
        // Services and messages are set up before onReload, which uses them to send the request or
        // report an error.
        this.filmService = (FilmService) ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmListServiceImpl.class.getName());
        this.filmLikeService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        this.errorMessage = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_film_detail);
        this.loadingMessage = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_film_detail);
        if (this.isViewAttached()) {
            ((AFilmDetailVInterface) this.getView()).initView(this.film);
        }

        this.initLoginCallback();
        this.onReload();
    }

    @Override
    public void onReload() {
        // Sent with the session when logged in, so the response can include this user's own comment.
        if (!AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty((Object) this.film.getFilmId())) {
            FilmDetailRequestMo requestMo = new FilmDetailRequestMo(this.film.getFilmId(), LoginManager.getInstance().isLoggedIn());
            // Cleared before each request so the delayed loading dialog can appear again on a
            // reload.
            this.dataLoaded = false;
            this.filmService.getFilmSimple(this.hashCode(), requestMo, new FilmDetailCallback(this));
        } else {
            ((AFilmDetailVInterface) this.getView()).showError(new Exception(this.errorMessage), false);
        }

    }

    @Override
    public void handleAction(String linkKey, String type, OnActionListener listener) {
        // An empty link key or a missing listener shows the not-found error instead of sending a
        // like.
        if (!AppUtils.getInstance().isEmpty((Object) linkKey) && listener != null) {
            this.sendLike(linkKey, type, listener);
        } else {
            ((AFilmDetailVInterface) this.getView()).showError(new Exception(this.errorMessage), false);
        }
    }

    private void sendLike(final String linkKey, final String type, final OnActionListener listener) {
        FilmClickLikeRequest clickLikeRequest = new FilmClickLikeRequest();
        // sendLike always sends like = 1; this path never removes a like.
        clickLikeRequest.like = 1;
        clickLikeRequest.targetType = type;
        clickLikeRequest.targetId = linkKey;
        Analytics.getInstance().trackButtonClick(((AFilmDetailVInterface) this.getView()).getActivityName(), TicketApplication.getResString(R.string.want_see));
        this.filmLikeService.clickLike(this.hashCode(), clickLikeRequest, new ClickLikeCallback(this, listener));
    }

    @Override
    public void handleToggle(boolean isOn, boolean needToRequestOnOpen, OnActionListener listener) {
        // PushAlarms is told about every toggle; a like for filmIdToLike follows only when
        // switching on.
        PushAlarms.handleAppLaunch(isOn, needToRequestOnOpen);
        if (isOn && this.filmIdToLike != null) {
            this.sendLike(this.filmIdToLike, "FILM", listener);
        }

    }

    @Override
    public void onLoadMore() {
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film)) {
            TicketFactory.getCardPage().params(FilmCommentIntents.create().withFilmSimple(this.film).withFilmComment(this.myComment)).go(this.activity);
        }

    }

    /**
     * Merges the response into the existing film, so film must be non-null here, then rebuilds
     * comments. Example: with the user's own comment and three film comments the list holds four
     * entries, the user's at index 0, and setCommentListData receives the server's total count
     * rather than the list size.
     */
    void applyFilmDetail(FilmSimpleMo filmMo) {
        if (this.isViewAttached() && filmMo != null) {
            this.film.updateFilmDetail(filmMo);
            this.myComment = this.film.getMyComment();
            this.comments.clear();
            if (this.myComment != null) {
                this.comments.add(this.myComment);
            }

            if (AppUtils.getInstance().isEmpty(filmMo)) {
                ((AFilmDetailVInterface) this.getView()).showError(new Exception(this.errorMessage), false);
            } else {
                ((AFilmDetailVInterface) this.getView()).setFilmDetailData(this.film);
                ((AFilmDetailVInterface) this.getView()).showFilmDetail();
                if (this.film.comments.size() > 0) {
                    this.comments.addAll(this.film.comments);
                }

                if (AppUtils.getInstance().isEmpty(this.comments)) {
                    ((AFilmDetailVInterface) this.getView()).showNoCommentListData();
                } else {
                    ((AFilmDetailVInterface) this.getView()).setCommentListData(this.comments, this.film.getCommentTotalCount());
                    ((AFilmDetailVInterface) this.getView()).showCommentList();
                }

                // The buy button is shown only for films that are hot or on presale; this method
                // never hides it.
                if (this.isBuyable()) {
                    ((AFilmDetailVInterface) this.getView()).showBuyTicketBtn();
                }

                ((AFilmDetailVInterface) this.getView()).showCommentBtn(this.film.isShowCommentBtn());
            }
        }

    }

    private boolean isBuyable() {
        return !AppUtils.getInstance().isEmpty(this.film) && (this.film.isHot() || this.film.isPreSell());
    }

    @Override
    public void handleResult(int resultCode) {
        // resultCode is used as an index into comments, and a value not below the list size does
        // nothing. Example: resultCode 0 opens the reply page for the first entry, which is the
        // user's own comment when one exists.
        if (this.comments != null && this.comments.size() > resultCode) {
            ((AFilmDetailVInterface) this.getView()).skipToFilmCommentReply(this.comments.get(resultCode));
        }

    }

    @Override
    public void onPause() {
        // Being logged in here means an account is present: buyers go to editComment and others
        // get the comment tips dialog; without an account an automatic login is started with
        // loginCallback.
        if (this.isLoggedIn()) {
            if (this.film != null && this.film.isPurchased()) {
                this.editComment();
            } else {
                ((AFilmDetailVInterface) this.getView()).showCommentTipsDialog();
            }
        } else {
            LoginManager.getInstance().autoLogin(true, this.loginCallback);
        }

    }

    final void editComment() {
        if (this.isViewAttached()) {
            // Age is local time shifted by the server time difference, minus the comment's
            // creation time. Example: a comment created 25 hours ago gives 90,000,000 ms, above
            // 86,400,000, so a prompt replaces the editor; with no own comment the editor is
            // opened with a null comment.
            if (this.myComment != null && System.currentTimeMillis() + ServerTime.getTimeDiff() - DateUtils.parseLongOrDefault(this.myComment.getCreateTime()) > this.commentExpiryMillis) {
                CommonDialogs.getInstance().showPrompt((Activity) this.activity, TicketApplication.getResString(R.string.comment_too_long_ago), TicketApplication.getResString(R.string.i_know), (String) null, (DialogActionListener) null).show();
            } else {
                ((AFilmDetailVInterface) this.getView()).skipToEditComment(this.myComment, this.film);
                Analytics.getInstance().trackButtonClick(((AFilmDetailVInterface) this.getView()).getActivityName(), TicketApplication.getResString(R.string.write_comment));
            }

        }
    }

    private boolean isLoggedIn() {
        return LoginManager.getInstance().getAccount() != null;
    }

    private void initLoginCallback() {
        this.loginCallback = new FilmDetailLoginListener(this);
    }

    @Override
    public void onRefresh() {
        // Stills go to the page at key 9, with the class at key 13 passed as the source;
        // showProgress does the same with actor posters.
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty(this.film.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", this.activityClasses.get(9).getName());
            bundle.putString("skipSource", this.activityClasses.get(13).getName());
            bundle.putStringArrayList("photoList", (ArrayList) this.film.getAllStills());
            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
        }

    }

    @Override
    public void onSelect(int selectedIndex) {
        // onSelect and onTabChanged both open the page at key 10 at the chosen position, one over
        // stills and one over actor posters.
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty(this.film.getAllStills())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", this.activityClasses.get(10).getName());
            bundle.putStringArrayList("photoList", (ArrayList) this.film.getAllStills());
            bundle.putInt("position", selectedIndex);
            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
        }

    }

    @Override
    public void showContent() {
        if (this.isViewAttached()) {
            Bundle bundle = new Bundle();
            // In single-city mode the stored cinema goes straight to the page at key 11, along
            // with the film id.
            if (AppConstants.configPresenter.isSingleCityMode()) {
                bundle.putString("skipClassName", this.activityClasses.get(11).getName());
                bundle.putSerializable("selectCinema", AppPreferences.getCinemaVo());
                bundle.putString("filmId", this.film.getFilmId());
            } else {
                String currentCityCode = AppPreferences.getCurrentCinemaListCityCode();
                String selectedCityCode = AppPreferences.getSelectCityCode();
                List cinemaVos = null;
                // the cached cinema list only applies to the selected city
                if (selectedCityCode != null && selectedCityCode.equals(currentCityCode)) {
                    cinemaVos = AppPreferences.getCurrentCinemaList();
                }

                // Exactly one cached cinema for the selected city also goes to key 11 with that
                // cinema; none, several or a city mismatch opens key 12 with the whole film.
                // Example: selected and current city both A with one cinema cached goes direct,
                // while a null selected city always falls to key 12.
                if (cinemaVos != null && cinemaVos.size() == 1) {
                    bundle.putString("skipClassName", this.activityClasses.get(11).getName());
                    bundle.putSerializable("selectCinema", (Serializable) cinemaVos.get(0));
                    bundle.putString("filmId", this.film.getFilmId());
                } else {
                    bundle.putString("skipClassName", this.activityClasses.get(12).getName());
                    bundle.putSerializable("film", this.film);
                }
            }

            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
            Analytics.getInstance().trackButtonClick(((AFilmDetailVInterface) this.getView()).getActivityName(), TicketApplication.getResString(R.string.buy_ticket));
        }

    }

    @Override
    public void onTabChanged(int selectedIndex) {
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty(this.film.getAllActorPosters())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", this.activityClasses.get(10).getName());
            bundle.putStringArrayList("photoList", (ArrayList) this.film.getAllActorPosters());
            bundle.putInt("position", selectedIndex);
            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
        }

    }

    @Override
    public void showProgress() {
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty(this.film.getAllActorPosters())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", this.activityClasses.get(9).getName());
            bundle.putString("skipSource", this.activityClasses.get(13).getName());
            bundle.putStringArrayList("photoList", (ArrayList) this.film.getAllActorPosters());
            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
        }

    }

    @Override
    public void showEmpty() {
        // Opens the trailer page only when the film has a trailer source.
        if (this.isViewAttached() && !AppUtils.getInstance().isEmpty(this.film) && !AppUtils.getInstance().isEmpty((Object) this.film.getTrailer())) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", this.activityClasses.get(15).getName());
            bundle.putString("filmTrailerSource", this.film.getTrailer());
            ((AFilmDetailVInterface) this.getView()).pageSkip(bundle);
        }

    }

    @Override
    public Bundle prepareState(Bundle outState) {
        // Only the film is saved; onInit reads it back under the same key.
        if (outState != null && this.film != null) {
            outState.putSerializable("film", this.film);
        }

        return outState;
    }

    @Override
    public void detachView(boolean data) {
        super.detachView(data);
        // The film request is cancelled only when data is true, while any like request is
        // cancelled on every detach.
        if (data) {
            this.filmService.cancel(this.hashCode());
        }

        if (this.filmLikeService != null) {
            this.filmLikeService.cancel(this.hashCode());
        }

    }
}
