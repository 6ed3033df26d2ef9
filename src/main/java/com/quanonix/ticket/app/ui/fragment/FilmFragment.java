/*
 * Shows the film tab: a list of films now showing and a list of upcoming films, each list with a
 * banner header, and optionally a gallery or nine-grid layout chosen by the presenter. The
 * fragment is a passive view for FilmListPresenter: clicks and item taps go to the presenter,
 * which calls back through the view interface methods to switch which list, gallery or grid is
 * visible and to hand over film and banner data. onCreateView must run first, because it adds the
 * banner headers, creates the presenter once and builds the handler and scroll tasks only in
 * gallery mode. On every resume the city or cinema saved in preferences is compared with the
 * cached cityId and selectedCinema, and a change marks both lists for reload and refreshes them.
 * Adapters are created with the first data, reused for later data and dropped in onDestroyView.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.confirmorder.FilmListPresenter;
import com.quanonix.ticket.app.presenter.extras.FilmIdIntent;
import com.quanonix.ticket.app.presenter.extras.FilmIdParams;
import com.quanonix.ticket.app.presenter.vInterface.FFilmListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.OnFilmSelectListener;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmNineGridAdapter;
import com.quanonix.ticket.app.ui.adapter.FilmStampAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.app.ui.widget.gallery.CoverGallery;
import com.quanonix.ticket.binding.FragmentFilmBinding;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.callbackDiscreteness.FragmentHandler;
import com.quanonix.ticket.common.navigation.NavigationListenerManager;
import com.quanonix.ticket.common.navigation.listener.NavigationListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.ImageColorCache;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.b.SwitchDialogCallback;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FilmFragment extends BaseFragment<FragmentFilmBinding> implements FFilmListVInterface, OnFilmSelectListener {

    /**
     * onActivityResult reacts to this request code only together with RESULT_OK, reading a film id
     * from the result and passing it to both list adapters.
     */
    public static final int REQUEST_CODE_LOCATION = 10240;
    /**
     * Given to setRatio of both banner views, so the hot and coming headers always use the same
     * proportion.
     */
    private static final float bannerRatio = 0.4063f;
    /**
     * Mode values for GalleryRefreshTask; run() compares against them to pick the hot or coming
     * gallery, callback, position and adapter.
     */
    private static final int HOT_FILM_TYPE = 1;
    private static final int COMING_FILM_TYPE = 2;
    @Bind(R.id.btn_film_hot)
    Button btnFilmHot;
    @Bind(R.id.btn_film_coming)
    Button btnFilmComing;
    @Bind(R.id.btn_location)
    TextView btnLocation;

    @Bind(R.id.layout_location)
    RelativeLayout layoutLocation;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;

    @Bind(R.id.toolbar)
    View toolbar;

    /**
     * The hot banner is always created in onCreateView, but the coming banner exists only when
     * config enables it, so every use of comingBannerView is null-checked and the coming list
     * click offset depends on it.
     */
    BannerView hotBannerView, comingBannerView;
    private FilmStampAdapter hotFilmAdapter;
    private FilmStampAdapter comingFilmAdapter;
    FilmListPresenter filmPresenter;
    private NavigationListener locationChangeListener;
    private View contentView;
    /**
     * Last cinema acted on in city mode 2; its link id is compared on resume to decide whether the
     * film lists must be reloaded.
     */
    CinemaVo selectedCinema;
    /**
     * cityId is the last city code sent to the presenter and starts null, so the first
     * updateCinemaLocation outside city mode 2 always triggers a load.
     */
    private String cityName, cityId;

    private SwitchDialogCallback locationCallback;
    private FilmNineGridAdapter hotNineGridAdapter, comingNineGridAdapter;

    /**
     * The handler and both scroll tasks are set only in gallery mode and stay null otherwise, so
     * postScroll must only run in that mode.
     */
    private Handler handler;
    /**
     * Read by GalleryRefreshTask and passed as the galleryPosition argument of loadGalleryPoster.
     */
    int hotGalleryPosition;
    int comingGalleryPosition;
    /**
     * Created in initListener only in gallery mode; ImageColorCache delivers the colour extracted
     * from the selected poster to these callbacks.
     */
    private ImageColorCache.ColorCallback hotGalleryCallback;
    private ImageColorCache.ColorCallback comingGalleryCallback;
    GalleryRefreshTask hotScrollTask;
    GalleryRefreshTask comingScrollTask;
    private FilmGalleryAdapter hotGalleryAdapter;
    private FilmGalleryAdapter comingGalleryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data binding inflates the root and ButterKnife binds to that same root, so the
        // binding fields and the @Bind fields refer to the same view instances.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_film, container, false);
        contentView = binding.getRoot();
        ButterKnife.bind(this, contentView);
        // Headers are added here, before setHotFilmData or setCommingFilmData set any adapter on
        // these lists; older ListView versions reject addHeaderView once an adapter is set.
        addHotBanner();
        addComingBanner();
        // The presenter lives in a field and survives view recreation, so it is created and
        // attached to the activity only the first time a view is built.
        if (filmPresenter == null) {
            filmPresenter = new FilmListPresenter();
            filmPresenter.attachActivity(getActivity());
        }
        toolbarView = contentView.findViewById(R.id.toolbar);
        if (filmPresenter.isGalleryMode()) {
            handler = new FragmentHandler<FilmFragment>(this);
            hotScrollTask = new GalleryRefreshTask(this, HOT_FILM_TYPE);
            comingScrollTask = new GalleryRefreshTask(this, COMING_FILM_TYPE);
        }
        // attachView comes last so that the binding, banner views, handler and scroll tasks
        // already exist when the presenter begins calling back into the view.
        filmPresenter.attachView(this, savedInstanceState);
        return contentView;
    }

    void addHotBanner() {
        // The header is inflated with no parent; addHeaderView then places it as the first row of
        // the hot list.
        View tv = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
        hotBannerView = (BannerView) tv.findViewById(R.id.banner);
        binding.listviewHotFilm.addHeaderView(tv);
        hotBannerView.setRatio(bannerRatio);
    }

    void addComingBanner() {
        // Without this config flag no coming header is added and comingBannerView stays null,
        // which makes the coming list click offset zero.
        if (AppConstants.configPresenter.isShowBanner()) {
            View tv = getActivity().getLayoutInflater().inflate(R.layout.bannerview, null);
            comingBannerView = (BannerView) tv.findViewById(R.id.banner);
            binding.listviewCommingFilm.addHeaderView(tv);
            comingBannerView.setRatio(bannerRatio);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the hot banner auto-plays; onPause stops it, so start and stop stay paired over the
        // lifecycle.
        hotBannerView.startAutoPlay();
        // Checked on every resume so that a city or cinema chosen on another screen reloads the
        // lists when the user returns.
        updateCinemaLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        hotBannerView.stopAutoPlay();
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // Either adapter may not exist yet; an adapter created later takes the current skin in its
        // constructor.
        if (hotFilmAdapter != null) {
            hotFilmAdapter.setSkin(skin);
            hotFilmAdapter.notifyDataSetChanged();
        }
        if (comingFilmAdapter != null) {
            comingFilmAdapter.setSkin(skin);
            comingFilmAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Compares the city or cinema saved in preferences with the cached state and, only on a
     * change, sends the new city code to the presenter and reloads banners and both film lists.
     */
    final void updateCinemaLocation() {
        // Returns early when the fragment is detached, because the label and presenter calls below
        // need the attached view.
        if (!isAdded()) {
            return;
        }
        // city mode 2: location is chosen by cinema
        if (AppConstants.configPresenter.getCityMode() == 2) {
            CinemaVo cinemaVo = AppPreferences.getCinemaVo();
            if (cinemaVo != null) {
                btnLocation.setText(cinemaVo.getName());
            }
            if (cinemaVo == null && selectedCinema == null) {

            } else {
                // Reloads when no cinema has been acted on yet or the saved cinema's link id
                // differs from the selected one. For example, selected link id A and saved B
                // reloads, while a saved cinema of null with a cinema already selected changes
                // nothing.
                if (selectedCinema == null || (cinemaVo != null && !selectedCinema.getCinemaLinkId().equals(cinemaVo.getCinemaLinkId()))) {
                    String tcityId = AppPreferences.getSelectCityCode();
                    if (cityId == null || !cityId.equals(tcityId)) {
                        cityId = tcityId;
                    }
                    cityName = AppPreferences.getSelectCityName();

                    selectedCinema = cinemaVo;
                    onCinemaChanged(selectedCinema);
                    // Both lists are flagged as pending reload, not just the visible one, before
                    // banners are loaded and the presenter refreshes.
                    filmPresenter.setCityCode(cityId);
                    filmPresenter.setComingReloadPending(true);
                    filmPresenter.setHotReloadPending(true);
                    filmPresenter.loadBanners();
                    filmPresenter.refresh();

                }
            }
        } else {
            // Outside city mode 2 only the city code is compared; the name, label and presenter
            // city are updated together only when the code changes.
            String tcityId = AppPreferences.getSelectCityCode();
            if (cityId == null || !cityId.equals(tcityId)) {
                cityName = AppPreferences.getSelectCityName();
                btnLocation.setText(cityName);
                cityId = tcityId;
                filmPresenter.setCityCode(cityId);
                filmPresenter.setComingReloadPending(true);
                filmPresenter.setHotReloadPending(true);
                filmPresenter.refresh();
                filmPresenter.loadBanners();
            }

        }
    }

    void onCinemaChanged(CinemaVo vo){

    }

    /**
     * The location label shows the saved cinema name in city mode 2 when one exists, otherwise
     * cityName. Gallery selection and click listeners are set only when the app is not in
     * single-city mode and the presenter is in gallery mode.
     */
    @Override
    public void initView() {
        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        if (AppConstants.configPresenter.getCityMode() == 2 && cinemaVo != null) {
            btnLocation.setText(cinemaVo.getName());
        } else {
            btnLocation.setText(cityName);
        }
        initListener();
        if (AppConstants.configPresenter.isSingleCityMode()) {
            onCinemaChanged(cinemaVo);
        } else {
            if (filmPresenter.isGalleryMode()) {
                 binding.galleryFilmHot.setOnItemSelectedListener(new GalleryPositionListener(this));
                 binding.galleryFilmHot.setOnItemClickListener(new FilmImageClickListener(this));
                 binding.galleryFilmComing.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
                 binding.galleryFilmComing.setOnItemClickListener(new FilmImageSelectListener(this));
            }
        }
    }

    /**
     * In city mode 2 the label shows the saved cinema name, or is cleared when no cinema is saved;
     * otherwise it shows cityName.
     */
    @Override
    public void refreshView() {
        if (AppConstants.configPresenter.getCityMode() == 2) {
            CinemaVo cinemaVo = AppPreferences.getCinemaVo();
            if (cinemaVo != null) {
                btnLocation.setText(cinemaVo.getName());
            } else {
                btnLocation.setText(null);
            }
        } else {
            btnLocation.setText(cityName);
        }

    }

    /**
     * onDestroyView removes the same locationChangeListener instance that is registered here, so
     * this field must not be replaced while the view exists.
     */
    @Override
    public void initListener() {
        locationChangeListener = new DismissCallback(this);
        locationCallback = new TabSwitchListener(this);
        if (filmPresenter.isGalleryMode()) {
            hotGalleryCallback = new GradientBackgroundLoader(this);
            comingGalleryCallback = new AltGradientBackgroundLoader(this);
        }
        NavigationListenerManager.getInstance().addListener(locationChangeListener);
    }

    @OnClick(R.id.btn_location)
    public void onClickLocationBtn() {
        filmPresenter.openSelectPage();
    }

    /**
     * Does nothing until the presenter has banners. Banners are hidden when the coming list is
     * visible and config disables the coming banner; for example, switching back to the hot list
     * calls this again and shows them.
     */
    @Override
    public void showBannerList() {
        // If banner is ready, show banner view.
        if (filmPresenter.hasBanners()) {
            if (binding.listviewCommingFilm.getVisibility() == View.VISIBLE && !AppConstants.configPresenter.isShowBanner()) {
                setBannerVisibility(View.GONE);
            } else {
                setBannerVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.btn_film_coming)
    public void onClickComingFilmBtn() {
        filmPresenter.switchToComing();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        filmPresenter.loadData();
    }

    @OnClick(R.id.btn_film_hot)
    public void onClickHotFilmBtn() {
        filmPresenter.switchToHot();
    }

    /**
     * Debounces gallery refreshes: a pending run of the same task is removed before a new one is
     * posted, so several calls within 300 ms lead to one run after the last call.
     */
    void postScroll(GalleryRefreshTask task) {
        handler.removeCallbacks(task);
        handler.postDelayed(task, 300);
    }

    /**
     * Shows the hot list, hides the coming list and the error layout, then applies the banner rule
     * for the newly visible list.
     */
    @Override
    public void showHotFilmList() {
        binding.listviewHotFilm.setVisibility(View.VISIBLE);
        binding.listviewCommingFilm.setVisibility(View.GONE);

        ifrRefreshLayout.setVisibility(View.GONE);

        showBannerList();
    }

    @Override
    public void showCommingFilmList() {
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.VISIBLE);

        ifrRefreshLayout.setVisibility(View.GONE);

        showBannerList();
    }

    @Override
    public void setHotFilmData(FilmListVo filmListVo) {

        // The list adapter is built with the first data and afterwards only has its items swapped.
        // In gallery mode the poster colour and the total count are refreshed as well; in
        // nine-grid mode the grid adapter is filled in the same create-or-update way.
        if (hotFilmAdapter == null) {
            hotFilmAdapter = new FilmStampAdapter(getActivity(), filmListVo.getFilmList(), this, skin);
            binding.listviewHotFilm.setAdapter(hotFilmAdapter);
        } else {
            hotFilmAdapter.setItems(filmListVo.getFilmList());
            hotFilmAdapter.notifyDataSetChanged();
        }
        if (filmPresenter.isGalleryMode()) {
            if (hotGalleryAdapter == null) {
                hotGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmListVo.getFilmList(), this);
                binding.galleryFilmHot.setAdapter(hotGalleryAdapter);
            } else {
                hotGalleryAdapter.setFilms(filmListVo.getFilmList());
                hotGalleryAdapter.notifyDataSetChanged();
            }
            loadGalleryPoster(binding.galleryFilmHot, hotGalleryCallback, 0, hotGalleryAdapter);
            refreshFilmTotalNum(filmListVo);
        } else if (filmPresenter.isNineGridMode()) {
            if (hotNineGridAdapter == null) {
                hotNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmListVo.getFilmList());
                binding.gridviewHotFilm.setAdapter(hotNineGridAdapter);
            } else {
                hotNineGridAdapter.setFilms(filmListVo.getFilmList());
                hotNineGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Works from the gallery's current selection. It acts only while attached, with a selected
     * view and item, a non-empty poster URL and an image view that already holds a bitmap;
     * otherwise nothing happens and a later GalleryRefreshTask run can retry. The drawable must be
     * a BitmapDrawable, since it is cast without a check.
     */
    public void loadGalleryPoster(final CoverGallery galleryFilm, ImageColorCache.ColorCallback callback, int galleryPosition, final FilmGalleryAdapter adapter) {
        final View selectView = galleryFilm.getSelectedView();
        final FilmSimpleVo vo = (FilmSimpleVo) galleryFilm.getSelectedItem();
        if (isAdded() && selectView != null && vo != null) {
            String url = vo.getExtPoster();
            if (!AppUtils.getInstance().isEmpty3(url)) {
                ImageView i = (ImageView) selectView.findViewById(R.id.film_gallery_item_image);
                if (i.getDrawable() != null && ((BitmapDrawable) i.getDrawable()).getBitmap() != null) {
                    ImageColorCache.getInstance().extractColorWithDefault(url,
                            ((BitmapDrawable) i.getDrawable()).getBitmap(), callback);
                }
            }
        }
    }

    /**
     * Mirrors setHotFilmData for the coming list, coming gallery and coming grid.
     */
    @Override
    public void setCommingFilmData(FilmListVo filmListVo) {

        if (comingFilmAdapter == null) {
            comingFilmAdapter = new FilmStampAdapter(getActivity(), filmListVo.getFilmList(), this, skin);
            binding.listviewCommingFilm.setAdapter(comingFilmAdapter);
        } else {
            comingFilmAdapter.setItems(filmListVo.getFilmList());
            comingFilmAdapter.notifyDataSetChanged();
        }

        if (filmPresenter.isGalleryMode()) {
            if (comingGalleryAdapter == null) {
                comingGalleryAdapter = new FilmGalleryAdapter(getActivity(), filmListVo.getFilmList(), this);
                binding.galleryFilmComing.setAdapter(comingGalleryAdapter);
            } else {
                comingGalleryAdapter.setFilms(filmListVo.getFilmList());
                comingGalleryAdapter.notifyDataSetChanged();
            }
            loadGalleryPoster(binding.galleryFilmComing, comingGalleryCallback, 0, comingGalleryAdapter);
            refreshFilmTotalNum(filmListVo);
        } else if (filmPresenter.isNineGridMode()) {
            if (comingNineGridAdapter == null) {
                comingNineGridAdapter = new FilmNineGridAdapter(getActivity(), filmListVo.getFilmList());
                binding.gridviewCommingFilm.setAdapter(comingNineGridAdapter);
            } else {
                comingNineGridAdapter.setFilms(filmListVo.getFilmList());
                comingNineGridAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the resource format string with the film count: zero when the data or its film list is
     * empty, otherwise the list size. For example, twelve films formats the string with 12.
     */
    @Override
    public void refreshFilmTotalNum(FilmListVo filmListVo) {
        String totalFormat = getResources().getString(R.string.total_film_num_today);
        if (AppUtils.getInstance().isEmpty3(filmListVo) || AppUtils.getInstance().isEmpty3(filmListVo.getFilmList())) {
            binding.tvFilmTotalNum.setText(String.format(totalFormat, 0));
        } else {
            binding.tvFilmTotalNum.setText(String.format(totalFormat, filmListVo.getFilmList().size()));
        }
    }

    /**
     * A null or empty list returns early and keeps any banners already shown. Image URLs are
     * collected in their received order, and the same list feeds both banners, each with its own
     * page listener.
     */
    @Override
    public void setBannerListData(List<AdVo> bannerUrls) {
        if (bannerUrls == null || bannerUrls.size() < 1) {
            return;
        }

        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < bannerUrls.size(); i++) {
            list.add(bannerUrls.get(i).getImg());
        }
        hotBannerView.setData(list, new FilmBannerListener(this));
        if (comingBannerView != null) {
            comingBannerView.setData(list, new BannerPageListener(this));
        }
    }

    @Override
    public void switchToHotFilm() {
        btnFilmHot.setSelected(true);
        btnFilmComing.setSelected(false);
    }

    @Override
    public void switchToCommingFilm() {
        btnFilmHot.setSelected(false);
        btnFilmComing.setSelected(true);
    }

    /**
     * e must not be null, and a null message appears as the text null. When hidden is true the
     * refresh button is shown, which calls loadData on the presenter.
     */
    @Override
    public void showNoFilmData(Throwable e, boolean hidden) {
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);

        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + e.getMessage());
        if (hidden) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }

    }

    /**
     * In gallery mode with no films, both galleries and the film count row are hidden.
     */
    @Override
    public void showNoFilmGalleryData() {
        binding.galleryFilmHot.setVisibility(View.GONE);
        binding.galleryFilmComing.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmGallery() {
        binding.galleryFilmHot.setVisibility(View.VISIBLE);
        binding.galleryFilmComing.setVisibility(View.GONE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommingFilmGallery() {
        binding.galleryFilmHot.setVisibility(View.GONE);
        binding.galleryFilmComing.setVisibility(View.VISIBLE);
        binding.layoutFilmNum.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoFilmNineRGData() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewCommingFilm.setVisibility(View.GONE);
    }

    @Override
    public void showHotFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.VISIBLE);
        binding.gridviewCommingFilm.setVisibility(View.GONE);
    }

    @Override
    public void showCommingFilmNineRG() {
        binding.gridviewHotFilm.setVisibility(View.GONE);
        binding.gridviewCommingFilm.setVisibility(View.VISIBLE);
    }

    /**
     * List mode shows the header container with the hot and coming buttons and hides the gallery
     * or grid area.
     */
    @Override
    public void switchToListMode() {
        binding.layoutFilmSecondShowMode.setVisibility(View.GONE);
        binding.layoutHeaderContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The second show mode hides the header container and shows the gallery layout in gallery
     * mode, or the grid layout in any other mode.
     */
    @Override
    public void switchToSecondShowMode() {
        binding.layoutFilmSecondShowMode.setVisibility(View.VISIBLE);
        binding.layoutHeaderContainer.setVisibility(View.GONE);
        if (filmPresenter.isGalleryMode()) {
            binding.layoutFilmGallery.setVisibility(View.VISIBLE);
            binding.layoutFilmGrid.setVisibility(View.GONE);
        } else {
            binding.layoutFilmGallery.setVisibility(View.GONE);
            binding.layoutFilmGrid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoBannerData() {
        setBannerVisibility(View.GONE);
    }

    /**
     * The loading dialog is shown and dismissed only while the fragment is attached and not
     * hidden.
     */
    @Override
    public void showLoadingDialog(String title) {
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().showLoading(getActivity(), title, false);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().dismissLoading();
        }
    }

    /**
     * A blank URL is ignored; otherwise the URL is passed to WebViewActivity under the
     * webviewLinkUrl extra.
     */
    @Override
    public void goToWebView(String url) {
        if (!StringUtils2.isBlank(url)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", url);
            startActivity(intent);
        }
    }

    /**
     * Only the article id is known here, so it is wrapped in a new ArticleMo inside an ArticleVo
     * and passed under the extra key that ArticleDetailActivity reads.
     */
    @Override
    public void goToArticleDetailView(String articleId) {
        if (!StringUtils2.isBlank(articleId)) {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            intent.putExtra("com.quanonix.data.ARTICLE_VO", new ArticleVo(articleMo));
            startActivity(intent);
        }
    }

    @Override
    public void showTips(String tips) {
        if (isAdded() && !isHidden()) {
            AppUtils.getInstance().showToastMessage(getActivity(), tips);
        }
    }

    /**
     * Dismisses loading, unregisters the navigation listener, tells the presenter it is stopping
     * and unbinds ButterKnife views before clearing adapters tied to the destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().dismissLoading();
        }
        NavigationListenerManager.getInstance().removeListener(locationChangeListener);
        filmPresenter.onStopping(true);
        ButterKnife.unbind(this);
        // The adapters belong to the destroyed views, so new ones are created for the next view.
        hotFilmAdapter = null;
        hotGalleryAdapter = null;
        hotNineGridAdapter = null;
        comingFilmAdapter = null;
        comingGalleryAdapter = null;
        comingNineGridAdapter = null;
    }

    @Override
    public void onFilmSelected(FilmSimpleVo info) {
        filmPresenter.buyTicket(info);
    }

    @Override
    public void onFilmIndexSelected(int position) {
        filmPresenter.onFilmItemClick(position);
    }

    @OnItemClick({R.id.listview_hot_film, R.id.grid_hot_film})
    public void onHotFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The image is found by the tag string from resources and passed to the presenter along
        // with the index; it is null when the row has no view with that tag.
        View image = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        // The hot list has the banner view added as a list header, so the adapter position counts
        // that header. Subtract one whenever the banner exists to get the index into the film
        // list. For example, tapping the first film gives position 1, which becomes 0. The grid
        // has no header.
        int bannerOff = hotBannerView == null || parent != binding.listviewHotFilm ? 0 : 1;
        position -= bannerOff;

        filmPresenter.onHotFilmImageClick(image, position);
    }

    @OnItemClick({R.id.listview_comming_film, R.id.grid_comming_film})
    public void onCommingFilmItemSelected(AdapterView<?> parent, View view, int position, long id) {
        View image = view.findViewWithTag(getActivity().getString(R.string.film_image_transition_name));
        // The coming banner only exists when the coming banner is enabled in config. The header
        // offset is therefore 1 with the banner and 0 without it, and 0 in the grid.
        int bannerOff = comingBannerView == null || parent != binding.listviewCommingFilm ? 0 : 1;
        position -= bannerOff;
        filmPresenter.onComingFilmImageClick(image, position);
    }

    @Override
    public void showContent() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void loadData(boolean isForeground) {

    }

    /**
     * Like showNoFilmData but the refresh button is always shown, so the user can retry loading.
     */
    @Override
    public void showError(Throwable error, boolean isKnownError) {
        binding.listviewHotFilm.setVisibility(View.GONE);
        binding.listviewCommingFilm.setVisibility(View.GONE);

        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + error.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }


    /**
     * The coming banner is optional, so only the hot banner is changed when comingBannerView is
     * null.
     */
    void setBannerVisibility(int visibility) {
        hotBannerView.setVisibility(visibility);
        if (comingBannerView != null)
            comingBannerView.setVisibility(visibility);
    }

    /**
     * The target activity class name is read from the skipClassName entry, and the whole bundle,
     * that entry included, is forwarded as the new activity's extras.
     */
    @Override
    public void pageSkip(Bundle parameter) {
        Intent intent = new Intent();
        String className = parameter.getString("skipClassName");
        intent.setClassName(getContext(), className);
        intent.putExtras(parameter);
        getActivity().startActivity(intent);
    }

    /**
     * Only a successful result for REQUEST_CODE_LOCATION with a non-empty film id updates the
     * lists; either adapter may still be missing and is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_LOCATION && resultCode == Activity.RESULT_OK) {
            FilmIdParams params = FilmIdIntent.parseIntent(data);
            if (params != null && !TextUtils.isEmpty(params.filmId)) {
                if (comingFilmAdapter != null) {
                    comingFilmAdapter.updateWantedFilm(params.filmId);
                }
                if (hotFilmAdapter != null) {
                    hotFilmAdapter.updateWantedFilm(params.filmId);
                }
            }
        }
    }

    /**
     * Holds the fragment through a WeakReference so a delayed post on the handler does not keep a
     * destroyed fragment in memory.
     */
    static class GalleryRefreshTask implements Runnable {
        private final WeakReference<FilmFragment> fragmentRef;
        private final int mode;

        public GalleryRefreshTask(FilmFragment fragment, int mode) {
            fragmentRef = new WeakReference<FilmFragment>(fragment);
            this.mode = mode;
        }

        @Override
        public void run() {
            FilmFragment fragment = fragmentRef.get();
            // The fragment may be collected or detached by the time the delayed task runs, and
            // then nothing is done.
            if (fragment != null && fragment.isAdded()) {
                if (mode == HOT_FILM_TYPE) {
                    fragment.loadGalleryPoster(fragment.binding.galleryFilmHot, fragment.hotGalleryCallback, fragment.hotGalleryPosition, fragment.hotGalleryAdapter);
                } else if (mode == COMING_FILM_TYPE) {
                    fragment.loadGalleryPoster(fragment.binding.galleryFilmComing, fragment.comingGalleryCallback, fragment.comingGalleryPosition, fragment.comingGalleryAdapter);
                }
            }
        }
    }

}
