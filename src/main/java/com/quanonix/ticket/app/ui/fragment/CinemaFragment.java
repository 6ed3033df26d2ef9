/*
 * Drives the cinema tab: a CinemaListPresenter attached in onCreateView reports back through the
 * FCinemaListVInterface callbacks. Those callbacks switch between the cinema list and an error
 * panel, fill the banner and the list adapter, and open other screens. onResume calls
 * refreshCinemaList, which reloads everything when the city code saved in AppPreferences differs
 * from currentCityId, and otherwise refreshes only when the shared refresh flag is set. The screen
 * button stays disabled after a city reload until setScreenData builds the filter popup, with its
 * own CinemaPresenter and CinemaFilterViewModel, or until showError enables it again. Views bound
 * by ButterKnife are usable only between onCreateView and onDestroyView.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.booking.CinemaPresenter;
import com.quanonix.ticket.app.presenter.confirmorder.CinemaListPresenter;
import com.quanonix.ticket.app.presenter.membercard.CinemaFilterViewModel;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;
import com.quanonix.ticket.app.ui.listener.OnIndexListener;
import com.quanonix.ticket.app.ui.activity.ArticleDetailActivity;
import com.quanonix.ticket.app.ui.activity.WebViewActivity;
import com.quanonix.ticket.app.ui.adapter.CinemaListWithDistrictAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.binding.FragmentCinemaBinding;
import com.quanonix.ticket.binding.PopupScreenCinemaListBinding;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.navigation.NavigationListenerManager;
import com.quanonix.ticket.common.navigation.listener.NavigationListener;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

public class CinemaFragment extends BaseFragment<FragmentCinemaBinding> implements FCinemaListVInterface{
    @Bind(R.id.btn_cinema_search)
    IconfontTextView btnCinemaSearch;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.listview_cinema)
    ListView listviewCinema;
    @Bind(R.id.layout_cinema_list)
    LinearLayout layoutCinemaList;
    @Bind(R.id.layout_location)
    LinearLayout layoutLocation;
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.banner_view)
    BannerView bannerView;

    @Bind(R.id.btn_cinema_screen)
    IconfontTextView btnCinemaScreen;

    @Bind(R.id.btn_location)
    TextView btnLocation;

    private static final float bannerRatio = 0.4063f;               // 广告图比例;

    /**
     * Rebuilt by initScreenPopup on every setScreenData call and null before the first one, which
     * is why onClickScreenBtn and dismissScreenPopup check for null.
     */
    private PopupWindow screenPopup;

    private PopupScreenCinemaListBinding screenHelper;

    private NavigationListener cityChangeListener; //城市选择的监听

    private OnIndexListener districtListener;

    private CinemaFilterViewModel  screenFilter;
    private CinemaPresenter cinemaListPresenter;

    /**
     * Replaced by the lists passed to setScreenData rather than copied, and fed to the popup's
     * filter model and presenter in initScreenPresenters.
     */
    private List<NameCountVo> screenDistricts = new ArrayList<NameCountVo>();
    private List<NameCountVo> screenSubtypes = new ArrayList<NameCountVo>();

    private View popupView;

    private String locationText;

    /**
     * City code the list was last loaded for; it stays null until the first refreshCinemaList, and
     * null forces a full load.
     */
    private String     currentCityId;

    /**
     * Created once in onCreateView and kept when the view is destroyed, so a recreated view
     * reattaches the same presenter.
     */
    CinemaListPresenter presenter;

    private List<CinemaVo> cinemaVoList = new ArrayList<CinemaVo>();

    @Override
    public String getFragmentName() {
        return this.getClass().getName();
    }

    @Override
    public void setCinemaVoList(List<CinemaVo> cinemaVoList) {
        // Clears and copies instead of keeping the caller's list, so later changes to the argument
        // do not reach this list; a null argument throws from addAll.
        this.cinemaVoList.clear();
        this.cinemaVoList.addAll(cinemaVoList);
    }

    public List<CinemaVo> getCinemaVoList() {
        return cinemaVoList;
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void showError(Throwable error, boolean retryable) {
        // Unlike showNoCinemaListData, this shows the retry button whatever retryable says, and it
        // re-enables the screen button that refreshCinemaList disabled. Concatenating with an
        // empty string turns a null message into the text null.
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(error.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
        btnCinemaScreen.setEnabled(true);
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same inflated root is kept in popupView, bound by ButterKnife and returned. Binding
        // has to come before setSupportActionBar, which reads the toolbar field that binding
        // fills.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, container, false);
        popupView = binding.getRoot();
        ButterKnife.bind(this, popupView);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (presenter == null) {
            presenter = new CinemaListPresenter();
        }

        // toolbarView is set to the toolbar, not the layout root.
        toolbarView = popupView.findViewById(R.id.toolbar);
        presenter.attach(this, savedInstanceState);

        return popupView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is handed to the presenter here, after attach has already run in
        // onCreateView.
        presenter.attachActivity(getActivity());
    }

    @Override
    public void initView() {
        bannerView.setRatio(bannerRatio);

        // On the first view locationText is still null until refreshCinemaList runs, so the label
        // shows nothing until onResume fills it.
        btnLocation.setText(locationText);
        initListener();
    }

    @Override
    public void initListener() {
        cityChangeListener = new CinemaLocationListener(this);
        // The city listener registered here is removed in onDestroyView. districtListener must
        // exist before setCinemaData first builds the adapter, or the adapter receives null.
        NavigationListenerManager.getInstance().addListener(cityChangeListener);
        districtListener = new CinemaItemListener(this);
    }

    @Override
    public void showNoBannerData() {
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void showBannerList() {
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay and the list refresh run on every resume and pair with the stop and popup
        // dismissal in onPause.
        bannerView.startAutoPlay();
        refreshCinemaList();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerView.stopAutoPlay();
        dismissScreenPopup();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        //主页的刷新，在从别的页面切回来的时候刷新，所以写在onHiddenChanged里面
        if( isAdded() && !hidden && AppPreferences.isNeedRefreshMainCinemaList() ){
            // Only an attached, shown fragment with the flag set refreshes here. Clearing the flag
            // afterwards keeps refreshCinemaList in onResume from refreshing the same city again.
            onClickRefreshBtn();
            AppPreferences.setNeedRefreshMainCinemaList(false);
        }
        super.onHiddenChanged(hidden);
    }

    boolean pendingRefresh = false;
    final void refreshCinemaList(){
        if (isAdded()) {
            String newCityId = AppPreferences.getSelectCityCode();
            presenter.setFilterValue(AppPreferences.getLatitude());
            presenter.setFilterName(AppPreferences.getLongitude());
            // The flag is read and cleared up front, so it is used once whichever branch runs
            // below.
            boolean needsRefresh = AppPreferences.isNeedRefreshMainCinemaList();
            if (needsRefresh) {
                AppPreferences.setNeedRefreshMainCinemaList(false);
            }

            // Example: on the first resume currentCityId is null, so the city name and code are
            // applied and both refresh and loadCinemas run. A later resume with the same code does
            // nothing unless the flag was set. If the stored code is null, currentCityId stays
            // null and every resume reloads.
            if(currentCityId == null || !currentCityId.equals(newCityId)){
                // locationText is shown on btnLocation here as well as in initView, so a later
                // city change updates the label.
                locationText = AppPreferences.getSelectCityName();
                btnLocation.setText(locationText);
                currentCityId = newCityId;
                presenter.setCityCode(currentCityId);
                // Stays disabled until setScreenData or showError enables it, so the old popup
                // cannot be opened while the new city is loading.
                btnCinemaScreen.setEnabled(false);
                presenter.refresh();
                presenter.loadCinemas();
            } else {
                if (needsRefresh) {
                    onClickRefreshBtn();
                }
            }
        }
    }
    @OnClick(R.id.layout_location)
    public void onClickLocationBtn(){
        presenter.selectLocation();
    }

    @OnClick(R.id.btn_cinema_search)
    public void onClickSearchBtn() {
        presenter.openSearch();
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        presenter.refresh();
    }

    @OnClick(R.id.btn_cinema_screen)
    public void onClickScreenBtn() {
        // Before any setScreenData there is no popup and the click does nothing; otherwise the
        // click toggles the popup, dropping it below the button.
        if( screenPopup!=null ) {
            if (screenPopup.isShowing()) {
                screenPopup.dismiss();
            } else {
                screenPopup.showAsDropDown(btnCinemaScreen);
            }
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Both dialog methods act only when the fragment is attached and not hidden, so a
        // background tab neither shows nor dismisses the shared loading dialog.
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().showLoading(getActivity(), msg, false);
        }
    }

    @Override
    public void cancelLoadingDialog() {
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().dismissLoading();
        }
    }

    @Override
    public void goToWebView(String url) {
        // Nothing starts when StringUtils2 reports the url as empty; otherwise the url is passed
        // under the webviewLinkUrl extra.
        if(!StringUtils2.isEmpty(url)) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("webviewLinkUrl", url);
            startActivity(intent);
        }
    }

    @Override
    public void goToArticleDetailView(String articleId) {
        if(!TextUtils.isEmpty(articleId)) {
            Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
            // Only the id is known here, so a bare ArticleMo carrying it is wrapped in an
            // ArticleVo for the detail screen. TextUtils.isEmpty already skipped null and empty
            // ids.
            ArticleMo articleMo = new ArticleMo();
            articleMo.articleId = articleId;
            ArticleVo articleVo = new ArticleVo(articleMo);
            intent.putExtra("com.quanonix.data.ARTICLE_VO", articleVo);
            startActivity(intent);
        }
    }

    @Override
    public void showNoCinemaListData(Throwable e, boolean retryable) {
        layoutCinemaList.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(e.getMessage() + "");
        // Unlike showError, retryable decides whether the retry button shows, and the screen
        // button is left as it was.
        if(retryable) {
            ifrRefreshBt.setVisibility(View.VISIBLE);
        } else {
            ifrRefreshBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTips(String tips) {
        if (isAdded() && !isHidden()) {
            AppUtils.getInstance().showToastMessage(getActivity(), tips);
        }
    }

    @Override
    public void showCinemaList() {
        layoutCinemaList.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setBannerListData(List<AdVo> bannerList) {
        // A null or empty list returns early and leaves the banner's earlier images in place;
        // hiding the banner is left to showNoBannerData.
        if (bannerList == null || (bannerList != null && bannerList.size() < 1))
            return;

        ArrayList<String> bannerImg_list = new ArrayList<>();
        // Only each ad's image goes to the banner, and clicks go to a CinemaBannerListener built
        // with this fragment.
        for (int i = 0; i < bannerList.size(); i++) {
            bannerImg_list.add(bannerList.get(i).getImg());
        }

        bannerView.setData(bannerImg_list, new CinemaBannerListener(this));
    }

    CinemaListWithDistrictAdapter cinemaAdapter;

    @Override
    public void setCinemaData(List<CinemaVo> cinemaVos) {
        // The first call builds the adapter with districtListener and sets it on the list. Later
        // calls swap the adapter's data and notify it, and the adapter is kept until
        // onDestroyView.
        if (cinemaAdapter == null) {
            cinemaAdapter = new CinemaListWithDistrictAdapter(getActivity(), cinemaVos, districtListener);
            listviewCinema.setAdapter(cinemaAdapter);

            AppUtils.getInstance().getListViewHeight(listviewCinema);
        } else {
            cinemaAdapter.setData(cinemaVos);
            AppUtils.getInstance().getListViewHeight(listviewCinema);
            cinemaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pageSkip(Bundle bundle) {
        Intent intent = new Intent();
        // The bundle must name the target class under skipClassName, and the whole bundle, that
        // key included, is forwarded as extras.
        String className = bundle.getString("skipClassName");
        intent.setClassName(getActivity(), className);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void loadData(boolean refreshing) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissal follows the same attached-and-visible rule as cancelLoadingDialog. The
        // listener added in initListener is removed and the presenter is marked detached, but the
        // presenter is kept for the next onCreateView.
        if (isAdded() && !isHidden()) {
            CommonDialogs.getInstance().dismissLoading();
        }
        NavigationListenerManager.getInstance().removeListener(cityChangeListener);
        presenter.setDetached(true);
        // After unbind, every field bound with @Bind is null.
        ButterKnife.unbind(this);
        // The adapter belongs to the destroyed list, so a new one is set on the next view.
        cinemaAdapter = null;
    }

    @Override
    public void setScreenData(List<NameCountVo> districts, List<NameCountVo> subtypes) {
        // The lists are stored by reference. A new popup is then built from them, replacing any
        // earlier popup, and only after that is the screen button enabled.
        screenDistricts = districts;
        screenSubtypes = subtypes;
        initScreenPopup();
        btnCinemaScreen.setEnabled(true);
    }

    public void initScreenPopup() {
        // create the popup window
        boolean focus = true;
        boolean touchable = false;

        // The popup spans the display's full width and height, takes focus and ignores outside
        // touches, and the empty BitmapDrawable gives it a background.
        View screenView = LayoutInflater.from(getContext()).inflate(R.layout.popup_screen_cinema_list, null, false);
        WindowManager wm = (WindowManager) getActivity().getWindowManager();
        int pop_width = wm.getDefaultDisplay().getWidth();
        int pop_height = wm.getDefaultDisplay().getHeight();
        screenPopup = new PopupWindow(screenView, pop_width, pop_height);
        screenPopup.setFocusable(focus);
        screenPopup.setBackgroundDrawable(new BitmapDrawable());
        screenPopup.setOutsideTouchable(touchable);

        // The filter model and presenter must exist before the popup binding receives them below.
        initScreenPresenters();

        screenHelper = PopupScreenCinemaListBinding.bind(screenView);
        screenHelper.setViewModel(screenFilter);
        screenHelper.setPresenter(cinemaListPresenter);
    }

    public void dismissScreenPopup(){
        if( screenPopup!=null && screenPopup.isShowing() ){
            screenPopup.dismiss();
        }
    }

    public void initScreenPresenters(){
        // The model's districts are set to null while screenDistricts becomes its cinema items.
        // The popup presenter then gets this fragment, the model and both lists.
        screenFilter = new CinemaFilterViewModel();
        screenFilter.setDistricts(null);
        screenFilter.setCinemaItems(screenDistricts);
        cinemaListPresenter = new CinemaPresenter();
        cinemaListPresenter.setFragment(this);
        cinemaListPresenter.setPresenter(screenFilter);
        cinemaListPresenter.setData(screenDistricts,screenSubtypes);
    }
}
