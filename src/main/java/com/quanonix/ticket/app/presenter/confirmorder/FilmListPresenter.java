/*
 * Drives the film list screen. It loads hot films, coming films and banner ads through three
 * services that initData looks up, then turns the results into view calls. currentTab decides
 * which list refresh loads and which list item clicks read, with 1 for hot and 2 for coming. Each
 * reload-pending flag defers a reload until the user switches to that tab. Every request carries
 * requestTag, so onStopping can cancel all of them once the screen finishes. A click on a film
 * either opens show or cinema selection, or, for a coming film that is not on presale, records a
 * want-to-see through the comment service.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.AdClickHandler;
import com.quanonix.ticket.app.presenter.helper.PushAlarms;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.intent.FilmSessionIntent;
import com.quanonix.ticket.app.presenter.intent.FinishForwardIntent;
import com.quanonix.ticket.app.presenter.intent.StartMainIntent;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.pages.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.activity.FilmDetailStarter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.request.FilmClickLikeRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.rpc.FilmListServiceImpl;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.List;

public class FilmListPresenter extends BasePresenter {
	/**
	 * The TYPE_HOT and TYPE_COMING values match the currentTab values: 1 for hot, 2 for coming.
	 */
	private static final int TYPE_HOT = 1;
	private static final int TYPE_COMING = 2;
	private static final int DEFAULT_TYPE_HOT = 1;
	private static final int DEFAULT_TYPE_COMING = 2;

	/**
	 * Filled from resources in initData. showFilmList and the tab switches use it as the message
	 * of the no-film error.
	 */
	String emptyText;
	String loadingText;
	/**
	 * Sent with every film and banner request. It stays null until setCityCode is called.
	 */
	private String cityCode;

	// lets the callbacks in this package reach the private showBanners
	static void deliverBanners(FilmListPresenter presenter, List list) {
		presenter.showBanners(list);
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * 1 means the hot tab and 2 means the coming tab. The screen starts on hot.
	 */
	private int currentTab = 1;
	/**
	 * toggleListMode flips this between 1 and 2.
	 */
	private int listDisplayMode = 1;
	/**
	 * Set from outside. The flag is cleared and its list reloaded either when the user switches to
	 * that tab or when refresh runs while that tab is current.
	 */
	private boolean hotReloadPending = false;
	private boolean comingReloadPending = false;
	boolean firstLoad = true;
	/**
	 * The tab switches redraw from these lists without a new request. A null list means there is
	 * no data to show, and the switch shows the error state instead.
	 */
	List<FilmSimpleMo> hotFilmModels;
	List<FilmSimpleMo> comingFilmModels;
	/**
	 * null means banners were never loaded or the last load failed, which makes loadData request
	 * them. An empty list means the load succeeded but returned no ads.
	 */
	List<AdVo> bannerList;
	/**
	 * Every request from this presenter shares this tag, so a single cancel call per service in
	 * onStopping drops all pending work.
	 */
	private int requestTag = this.hashCode();
	private FilmListVo hotFilmList;
	private FilmListVo comingFilmList;
	private FilmService filmListService;
	private FilmCommentService filmLikeService;
	private AdvertisementService advertisementService;
	/**
	 * When this is non-null and the user is logged in, onLoadFinished marks this film as wanted.
	 */
	private FilmSimpleVo pendingFilmVo;
	/**
	 * Each callback is created once per presenter and reused for every request of its kind.
	 */
	ResultCallback bannerCallback = new BannerListCallback2(this);
	ResultCallback hotFilmListCallback = new HotFilmListCallback(this);
	ResultCallback comingFilmListCallback = new ComingFilmListCallback(this);

	
	@Override
	public void attachView(FFilmListVInterface view,
			Bundle bundle) {
		super.attachView(view, bundle);
	}

	@Override
	protected void initData(Bundle bundle) {
		super.initData(bundle);
		// The services and strings have to be set here before initViews or any load runs. Until
		// then loadHotFilms and loadBanners would call null services.
		super.createLogic(LogicFactory.SIMPLE_LOGIC_CLASS);
		String filmServiceName = FilmService.class.getName();
		String filmServiceImplName = FilmListServiceImpl.class.getName();
		this.filmListService = ((FilmService) ShawshankServiceManager
				.getSafeShawshankService(filmServiceName, filmServiceImplName));
		String commentServiceName = FilmCommentService.class.getName();
		String commentServiceImplName = FilmCommentServiceImpl.class.getName();
		this.filmLikeService = ((FilmCommentService) ShawshankServiceManager
				.getSafeShawshankService(commentServiceName, commentServiceImplName));
		String adServiceName = AdvertisementService.class.getName();
		String adServiceImplName = ActivityAdsServiceImpl.class.getName();
		this.advertisementService = ((AdvertisementService) ShawshankServiceManager
				.getSafeShawshankService(adServiceName, adServiceImplName));
		String noFilmText = TicketBaseApplication.getInstance().getResources()
				.getString(R.string.no_found_film_list);
		this.emptyText = noFilmText;
		String loadingFilmText = TicketBaseApplication.getInstance().getResources()
				.getString(R.string.loading_film_list);
		this.loadingText = loadingFilmText;
		if (isViewAttached()) {
			((FFilmListVInterface) getView()).initListener();
		}
		initViews();
	}

	public void setComingReloadPending(boolean pending) {
		this.comingReloadPending = pending;
	}

	public void setHotReloadPending(boolean pending) {
		this.hotReloadPending = pending;
	}

	@Override
	protected void initViews() {
		if (isViewAttached()) {
			getView().initView();
			// Shows whichever tab is current, so a presenter that was already on the coming tab
			// reopens on it.
			if (this.currentTab == 1) {
				getView().switchToHotFilm();
			} else if (this.currentTab == 2) {
				getView().switchToCommingFilm();
			}
		}
	}

	@Override
	public void refresh() {
		if (isViewAttached()) {
			getView().refreshView();
			if (this.currentTab == 1) {
				// This reload makes the current tab fresh, so its pending flag is cleared. The
				// other tab's flag is left untouched.
				this.hotReloadPending = false;
				loadHotFilms();
			}else if(this.currentTab == 2){
				this.comingReloadPending = false;
				loadComingFilms();
			}
		}
	}

	@Override
	public void loadData() {
		refresh();
		// Banners are not refetched after a successful load, even when that load returned no ads.
		if(this.bannerList == null){
			loadBanners();
		}
	}

	@Override
	public boolean hasBanners() {
		return (this.bannerList != null) && (!(this.bannerList.isEmpty()));
	}

	@Override
	public void onLoadFinished(boolean loggedIn, boolean firstLaunch) {
		PushAlarms.handleAppLaunch(loggedIn, firstLaunch);
		// Completes a want-to-see that is waiting for login, now that the user is signed in.
		if (loggedIn && pendingFilmVo != null) {
			markWanted(pendingFilmVo);
		}
	}

	@Override
	protected void loadHotFilms() {
		FilmSimpleListRequestMo requestMo = new FilmSimpleListRequestMo(
				cityCode, "LARGE");
		filmListService.getFilmSimpleList(requestTag,
				requestMo,hotFilmListCallback);
	}

	@Override
	protected void loadComingFilms() {
		FilmSimpleListRequestMo requestMo = new FilmSimpleListRequestMo(
				cityCode, "LARGE");
		// The coming list asks for login data only when a user is signed in. Guests send the plain
		// request.
		if (LoginManager.getInstance().isLoggedIn()) {
			requestMo.getRequest().NEED_LOGIN = true;
		}
		filmListService.queryFilmSimpleList(requestTag,
				requestMo,comingFilmListCallback);
	}

	@Override
	public void loadBanners() {
		GetAdvertisementsRequest request = new GetAdvertisementsRequest();
		request.advertType = "APP_BANNER";
		request.cityCode = cityCode;
		CinemaVo cinemaVo = AppPreferences.getCinemaVo();
		String cinemaLinkId;
		// The cinema link id is added only when a cinema is saved. Otherwise the ads are requested
		// by city alone.
		if (cinemaVo != null) {
			cinemaLinkId = cinemaVo.getCinemaLinkId();
			request.cinemaLinkId = cinemaLinkId;
		}
		advertisementService.getAdvertisements(requestTag,
				request, bannerCallback);
	}

	private void showBanners(List<AdvertisementMo> list) {
		// Each delivery replaces the previous list. A null or empty input leaves an empty list,
		// and the no-banner view is shown.
		bannerList = new ArrayList<AdVo>();
		if (list != null && list.size() > 0) {
			for (AdvertisementMo mo : list) {
				AdVo vo = new AdVo(mo);
				bannerList.add(vo);
			}
		}
		if (AppUtils.getInstance().isEmpty(bannerList))
			getView().showNoBannerData();
		else {
			((FFilmListVInterface) getView()).setBannerListData(bannerList);
			getView().showBannerList();
		}
	}

	synchronized final void showFilmList(List<FilmSimpleMo> list, int type, boolean notifyData) {
		// Wraps the models in a FilmListVo. An empty result shows the no-film error plus the empty
		// state of the active layout. Otherwise it shows the list, and in gallery mode also the
		// total count. The tab switches pass notifyData as false, which redraws the layout without
		// sending the data to the view again.
		if (type == TYPE_HOT) {
			hotFilmList = new FilmListVo(list, "filmTypeHot");

			if (AppUtils.getInstance().isEmpty(this.hotFilmList)
					|| AppUtils.getInstance().isEmpty(
							this.hotFilmList.getFilmList())) {
				getView().showNoFilmData(new Exception(emptyText), false);
				// If both config flags are "Y", gallery mode wins because it is checked first.
				if (isGalleryMode() || isNineGridMode()) {
					if (isGalleryMode()) {
						getView().showNoFilmGalleryData();
					} else if (isNineGridMode()) {
						getView().showNoFilmNineRGData();
					}
				}
				return;
			} else {
				// 热点电影数据满足条件
				getView().showHotFilmList();
				// 当前使用滑动大图模式
				if (isGalleryMode()) {
					getView().showHotFilmGallery();
					getView().refreshFilmTotalNum(this.hotFilmList);
				} else if (isNineGridMode()) {
					getView().showHotFilmNineRG();
				}
				if (notifyData) {
					getView().setHotFilmData(hotFilmList);
				}
			}
		} else if (type == TYPE_COMING) {

			this.comingFilmList = new FilmListVo(list, "filmTypeComing");

			if (AppUtils.getInstance().isEmpty(this.comingFilmList)
					|| AppUtils.getInstance().isEmpty(
							this.comingFilmList.getFilmList())) {
				getView().showNoFilmData(new Exception(emptyText), false);
				if (isGalleryMode() || isNineGridMode()) {
					if (isGalleryMode()) {
						getView().showNoFilmGalleryData();
					} else if (isNineGridMode()) {
						getView().showNoFilmNineRGData();
					}
				}
				return;
			} else {
				getView().showCommingFilmList();
				if (isGalleryMode()) {
					getView().showCommingFilmGallery();
					getView().refreshFilmTotalNum(this.comingFilmList);
				} else if (isNineGridMode()) {
					getView().showCommingFilmNineRG();
				}
				if (notifyData) {
					getView().setCommingFilmData(this.comingFilmList);
				}
			}
		}
	}

	@Override
	public boolean isGalleryMode() {
		H5AppConfig config = H5AppConfig
				.getInstance(TicketBaseApplication.getInstance());
		// Read fresh from H5AppConfig on every call, so a config change takes effect the next time
		// a list is shown.
		return "Y".equals(config.enabled);
	}

	@Override
	public boolean isNineGridMode() {
		boolean bool = false;
		H5AppConfig config = H5AppConfig
				.getInstance(TicketBaseApplication.getInstance());
		if ("Y".equals(config.debugFlag)) {
			bool = true;
		}
		return bool;
	}

	@Override
	public void onBannerClick(int position) {
		// position is zero-based, while the analytics index is one-based. For example, the first
		// banner (position 0) is tracked as index 1.
		AdVo Vo = bannerList.get(position);
		AdClickHandler.handleAdClick(Vo, activity);
		if (isViewAttached()) {
			Analytics analytics = Analytics.getInstance();
			String pageName = getView().getActivity().getClass().getName();
			String targetId = ((AdVo) this.bannerList.get(position)).getTargetId();
			int index = position + 1;
			analytics.trackBannerClick(pageName, targetId, index);
		}
	}

	private boolean isHotItemEmpty(int i) {
		boolean bool = false;
		// The checks short-circuit, so get(i) is reached only after the Vo and its film list are
		// known to be non-empty.
		bool = AppUtils.getInstance().isEmpty(hotFilmList)
				|| AppUtils.getInstance().isEmpty(hotFilmList.getFilmList())
				|| AppUtils.getInstance()
						.isEmpty(hotFilmList.getFilmList().get(i));
		return bool;
	}

	private boolean isComingItemEmpty(int i) {
		boolean bool = false;
		bool = AppUtils.getInstance().isEmpty(comingFilmList)
				|| AppUtils.getInstance().isEmpty(comingFilmList.getFilmList())
				|| AppUtils.getInstance().isEmpty(
						comingFilmList.getFilmList().get(i));
		return bool;
	}

	@Override
	public synchronized void onFilmItemClick(int position) {
		FilmSimpleVo hotFilm = null;
		// If the tab does not match or the item is empty, hotFilm stays null and buyTicket does
		// nothing.
		if ((this.currentTab == 1) && (!(isHotItemEmpty(position)))) {
			hotFilm = hotFilmList.getFilmList().get(position);
		} else if ((this.currentTab == 2) && (!(isComingItemEmpty(position)))) {
			hotFilm = comingFilmList.getFilmList().get(position);
		}
		buyTicket(hotFilm);
	}

	@Override
	public synchronized void buyTicket(FilmSimpleVo filmSimpleVo) {
		CinemaVo Vo = null;
		if (isViewAttached()) {
			// In select mode 1, a cinema is chosen only when the stored cinema list belongs to the
			// currently selected city and holds exactly one cinema. For example, if the codes
			// match and the list has 1 entry, that cinema is used. If it has 3 entries, Vo stays
			// null and the user goes to cinema selection. In any other mode the saved cinema is
			// used.
			if (AppConstants.configPresenter.getSelectMode() == 1) {
				String currentCode = AppPreferences
						.getCurrentCinemaListCityCode();
				String selectCode = AppPreferences.getSelectCityCode();
				List<CinemaVo> currentCinemas = null;
				if ((selectCode != null) && (selectCode.equals(currentCode))) {
					currentCinemas = AppPreferences.getCurrentCinemaList();
					if ((currentCinemas != null) && (currentCinemas.size() == 1)) {
						Vo = currentCinemas.get(0);
					}
				}
			} else {
				Vo = AppPreferences.getCinemaVo();
			}

			if (filmSimpleVo != null) {
				// A coming film that is not on presale cannot be bought yet, so the click records
				// a want-to-see instead.
				if (filmSimpleVo.isComing() && !filmSimpleVo.isPreSell()) {
					onWantToSee(filmSimpleVo);
				} else {
					FilmSessionIntent sessionIntent = FilmSessionIntent
							.newInstance().setFilm(filmSimpleVo)
							.setFilmId(filmSimpleVo.getFilmId()).setCinema(Vo);
					// With a known cinema the user goes straight to show selection. Otherwise the
					// user picks a cinema first.
					if (Vo != null) {
						TicketFactory.getSelectFilmShow()
								.params(sessionIntent)
								.go(getView().getActivity());
					} else {
						TicketFactory.getSelectCinemaShow()
								.params(sessionIntent)
								.go(getView().getActivity());
					}
					Analytics analytics = Analytics.getInstance();
					String pageName = getView().getActivity().getClass().getName();
					analytics.trackButtonClick(
							pageName,
							TicketApplication.getResString(R.string.buy_ticket));
				}
			}
		}
	}

	private void onWantToSee(FilmSimpleVo filmSimpleVo) {
		// A film already marked as wanted only shows a toast, and no request is sent.
		if (filmSimpleVo.isWantToSee()) {
			AppUtils.getInstance().showToastMessage(
					TicketBaseApplication.getInstance(),
					TicketApplication.getResString(R.string.wanted_see));
		} else {
			markWanted(filmSimpleVo);
		}
	}

	private void markWanted(FilmSimpleVo filmSimpleVo) {
		// The Vo is marked as wanted locally before the request goes out. FilmWishCallback
		// receives the same Vo along with the outcome.
		filmSimpleVo.updateAsWanted();
		FilmClickLikeRequest request = new FilmClickLikeRequest();
		request.like = 1;
		request.targetType = "FILM";
		request.targetId = filmSimpleVo.getFilmId();
		Analytics analytics = Analytics.getInstance();
		String pageName = getView().getActivity().getClass().getName();
		String buttonName = TicketApplication.getResString(R.string.want_see);
		analytics.trackButtonClick(pageName, buttonName);
		filmLikeService.clickLike(requestTag,request,
				new FilmWishCallback(this,filmSimpleVo));
	}

	@Override
	public void switchToHot() {
		// This only acts when the coming tab is current, so repeated calls on the hot tab do
		// nothing. currentTab changes before loading so that the results belong to the new tab.
		if ((isViewAttached()) && (this.currentTab == 2)) {
			getView().switchToHotFilm();
			this.currentTab = 1;
			if (this.hotReloadPending) {
				this.hotReloadPending = false;
				loadHotFilms();
			} else
				if(this.hotFilmModels == null){
					if(isGalleryMode()){
						getView().showNoFilmGalleryData();
					}else if(isNineGridMode()){
						getView().showNoFilmNineRGData();
					}
					getView().showError(new Exception(emptyText), false);// 没有数据时
				}else{
					showFilmList(this.hotFilmModels, 1, false);// 页面的切换
		    }
		}
	}

	@Override
	public void switchToComing() {
		// Mirrors switchToHot: it acts only from the hot tab, and the pending reload takes
		// priority over the cached comingFilmModels.
		if ((isViewAttached()) && (this.currentTab == 1)) {
			getView().switchToCommingFilm();
			this.currentTab = 2;
			if (this.comingReloadPending) {
				this.comingReloadPending = false;
				loadComingFilms();
			} else if(this.comingFilmModels == null){
				if(isGalleryMode()){
					getView().showNoFilmGalleryData();
				}else if(isNineGridMode()){
					getView().showNoFilmNineRGData();
				}
				getView().showError(new Exception(emptyText), false);
			}else{
				showFilmList(this.comingFilmModels, 2, false);
			}
		}
	}

	/** The film tab switch: hot films, coming films, or (neither) no change. */
	public void selectFilmTab(boolean hot, boolean coming) {
		// If both arguments are true, hot wins.
		if (hot) {
			switchToHot();
		} else if (coming) {
			switchToComing();
		}
	}

	@Override
	public void openSelectPage() {
		if (activity != null) {
			if (isViewAttached()) {
				int selectMode = AppConstants.configPresenter.getSelectMode();
				// Select mode 2 opens the new cinema selection page, which does not start the main
				// page on back. Other modes open city selection, which just finishes. Both use
				// request code 123.
				if (selectMode == 2) {
					TicketFactory.getNewSelectCinema()
							.params(
									StartMainIntent.newInstance()
											.setStartMainWhenBack(false))
							.goForResult((Activity) activity, 123);
				} else {
					FinishForwardIntent finishForwardIntent = FinishForwardIntent
							.newInstance().setJustFinish(true);
					TicketFactory.getSelectCity()
							.params(finishForwardIntent)
							.goForResult((Activity) activity, 123);
				}
			}
		}
	}

	@Override
	public void toggleListMode() {
		if (isViewAttached()) {
			// In single-city mode this button opens the saved cinema's detail page instead of
			// toggling the layout.
			if (AppConstants.configPresenter.isSingleCityMode()) {
				CinemaVo cinemaVo = AppPreferences.getCinemaVo();
				TicketFactory
						.getCinemaDetail()
						.params(CinemaParamsFactory.getInstance().create(cinemaVo))
						.go(this.activity);
			} else if (listDisplayMode == 1) {
				listDisplayMode = 2;
				getView().switchToSecondShowMode();
			} else if (listDisplayMode == 2) {
				listDisplayMode = 1;
				getView().switchToListMode();
			}
		}
	}

	@Override
	public void onHotFilmImageClick(View view, int position) {
		if (isViewAttached() && !isHotItemEmpty(position)) {
			openFilmDetail(hotFilmList.getFilmList().get(position), view);
		}
	}

	void openFilmDetail(FilmSimpleVo filmSimpleVo, View view) {
		FilmDetailStarter detailStarter = TicketFactory
				.getFilmDetailPage()
				.params(
						FilmSessionIntent.newInstance().setFilm(filmSimpleVo));
		// The shared-image transition is attached only when isNotSpecialDevice returns true.
		// Either way the detail page starts with request code 10240.
		if (AppUtils.getInstance().isNotSpecialDevice()) {
			String transitionName = TicketApplication
					.getResString(R.string.film_image_transition_name);
			detailStarter.transitionView(view).transitionName(transitionName);
		}
		detailStarter.goForResult(getView().getActivity(), 10240);
		Analytics analytics = Analytics.getInstance();
		String pageName = getView().getActivity().getClass().getName();
		String buttonName = TicketApplication.getResString(R.string.see_detail);
		analytics.trackButtonClick(pageName, buttonName);
	}

	@Override
	public void onComingFilmImageClick(View view, int position) {
		if ((isViewAttached()) && (!(isComingItemEmpty(position)))) {
			openFilmDetail(comingFilmList.getFilmList().get(position),
					view);
		}
	}

	@Override
	public void restoreState(Bundle bundle) {
	}

	@Override
	public void onStopping(boolean finishing) {
		super.onStopping(finishing);
		// Requests are cancelled only when the screen is finishing. A plain stop lets them
		// complete.
		if (finishing) {
			this.filmListService.cancel(this.requestTag);
			this.advertisementService.cancel(this.requestTag);
			this.filmLikeService.cancel(this.requestTag);
		}
	}
}
