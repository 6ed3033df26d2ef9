/*
 * Drives a cinema list screen for one city. prepareState resolves the cinema, media and
 * advertisement services and loads the texts. onReload requests cinemas for the city code and
 * filter pair set beforehand, and loadBanners requests banners through BannerListCallback. Cinemas
 * are kept as a district-grouped CinemaVo list, which the goods and search handlers read by
 * position or as a whole. buildFilterData counts cinemas per district and per special hall tag and
 * hands sorted name and count lists to the view. setCityCode and the filter setters must be called
 * before onReload for the request to use them.
 */
package com.quanonix.ticket.app.presenter.confirmorder;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.AdClickHandler;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.impl.BaseCinemaListPresenter;
import com.quanonix.ticket.app.presenter.intent.CinemaParamsFactory;
import com.quanonix.ticket.app.presenter.logic.factory.LogicFactory;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NameCountVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.filter.RegionFilter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.MediaService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.BannerHotlineServiceImpl;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.common.analytics2.Analytics;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CinemaListPresenter extends BaseCinemaListPresenter {

    /**
     * City used for the cinema and banner requests; when it is empty, onReload shows the no-cinema
     * error instead of making a request.
     */
    private String cityCode;
    private List<CinemaMo> cinemaMos;
    private CinemaListVoEx cinemaListVo;
    /**
     * District-grouped view models built from the last stored result; null until a result is
     * stored, and read by onSelect and onSearchClick.
     */
    private List<CinemaVo> cinemaVos;

    private CinemaService cinemaService;
    private MediaService mediaService;

    /**
     * Banners last shown; cleared and rebuilt on each showBanners call, so onBannerClick positions
     * refer to the latest list.
     */
    private List<AdVo> banners = new ArrayList<>();

    /**
     * Tag for banner requests; the constructor sets it to this object's hashCode, the same value
     * used to tag and cancel cinema requests.
     */
    private int requestTag;

    private String filterName;// 筛选参数
    /**
     * Sent with filterName in the cinema request built by onReload; both stay null until their
     * setters run.
     */
    private String filterValue;
    private AdvertisementService advertService;

    /**
     * Filled in prepareState; onReload and showCinemas use noCinemaText, so prepareState must run
     * before them.
     */
    String loadingText;
    String noCinemaText;

    /**
     * Created during field initialisation with this presenter, so one callback instance serves
     * every banner request.
     */
    ResultCallback<List<AdvertisementMo>> bannerCallback = new BannerListCallback(this);

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setFilterName(String name) {
        this.filterName = name;
    }

    public void setFilterValue(String value) {
        this.filterValue = value;
    }

    public CinemaListPresenter() {
        requestTag = this.hashCode();
    }

    @Override
    public void init(FCinemaListVInterface view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
    }

    @Override
    protected void prepareState(Bundle savedInstanceState) {
        super.prepareState(savedInstanceState);
        super.createLogic(LogicFactory.SIMPLE_LOGIC_CLASS);
        noCinemaText = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
        loadingText = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);

        // Each service is looked up by interface name, with its implementation class name as the
        // second argument; these fields must be set before loadBanners, onReload or onCancel run.
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(),
                CinemaServiceImpl.class.getName());
        mediaService = (MediaService) ShawshankServiceManager.getSafeShawshankService(MediaService.class.getName(),
                BannerHotlineServiceImpl.class.getName());
        advertService =  (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdsServiceImpl.class.getName());

        // Listeners are set up only if a view is attached at this point.
        if (isViewAttached()) {
            getView().initListener();
        }
    }

    @Override
    public void loadBanners() {
        // Builds a request for APP_BANNER adverts in the current city, narrowed to the cinema
        // saved in preferences when there is one; the result arrives in bannerCallback.
        final GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        request.cityCode = cityCode;
        CinemaVo selectCinema = AppPreferences.getCinemaVo();
        if (selectCinema != null) {
            request.cinemaLinkId = selectCinema.getCinemaLinkId();
        }
        advertService.getAdvertisements(requestTag, request, bannerCallback);
    }


    /**
     * Does not check for a detached view itself; BannerListCallback checks isViewAttached before
     * calling. Each AdvertisementMo becomes an AdVo in order, so with three adverts banners holds
     * entries at positions 0 to 2, and a null or empty result shows the no-banner state.
     */
    void showBanners(List<AdvertisementMo> result) {
        banners.clear();
        if (result != null && result.size() > 0) {
            for (AdvertisementMo advertisementMo : result) {
                AdVo advVo = new AdVo(advertisementMo);
                banners.add(advVo);
            }
        }
        if (AppUtils.getInstance().isEmpty3(banners)) {
            getView().showNoBannerData();
        } else {
            getView().setBannerListData(banners);
            getView().showBannerList();
        }
    }

    @Override
    public void onBannerClick(int position) {
        // The position must fall within the banners list last built by showBanners.
        AdClickHandler.handleAdClick(banners.get(position), context);
    }

    @Override
    public void onReload() {
        // The view is reset before choosing between a request and the error page.
        getView().initView();

        if (!AppUtils.getInstance().isEmpty3(cityCode)) {
            CinemaListMo2 request = new CinemaListMo2(cityCode, filterName, filterValue);
            // Tagged with hashCode(), which equals requestTag, so onCancel can stop this request.
            this.cinemaService.getCinemas(hashCode(), request, new CinemaListCallback(this) );

        } else { // 直接显示空数据的 错误页面
            getView().showError(new Exception(noCinemaText), false);
        }
    }

    /**
     * Keeps the raw list, its CinemaListVoEx wrapper and the district-grouped view models together
     * so all three describe the same result.
     */
    private void storeCinemas(List<CinemaMo> result) {
        this.cinemaMos = result;
        this.cinemaListVo = new CinemaListVoEx(result);
        this.cinemaVos = CinemaGrouper.getInstance().groupByDistrict(cinemaListVo.getCinemaVos());
    }

    void showCinemas(List<CinemaMo> result) {
        storeCinemas(result);

        if (AppUtils.getInstance().isEmpty3(cinemaVos)) { // 影院列表为空
            getView().showNoCinemaListData(new Exception(noCinemaText), false);
        } else {
            // The list is made visible first, then the same grouped list is handed to both
            // setters.
            getView().showCinemaList();
            getView().setCinemaData(cinemaVos);
            getView().setCinemaVoList(cinemaVos);
        }
    }

    @Override
    public void onCinemaClick(CinemaVo cinemaVo) {
        if (isViewAttached()) {
            Bundle extras = new Bundle();
            // pageSkip receives the chosen cinema and, under skipClassName, the name of the
            // activity to open; the click is then tracked with the fragment name and the schedule
            // label.
            extras.putSerializable("selectCinema", cinemaVo);
            extras.putString("skipClassName", SelectFilmShowActivity.class.getName());
            getView().pageSkip(extras);
            Analytics.getInstance().trackButtonClick(getView().getFragmentName(), TicketApplication.getResourceString(R.string.schedule));
        }
    }

    @Override
    public void onSelect(int position) {
        if (isViewAttached()) {
            // Opens the goods list with parameters built from the cinema at this position;
            // cinemaVos must hold a result and the position must be in range.
            TicketFactory.getNewGoodList()
                    .params(CinemaParamsFactory.getInstance().create(cinemaVos.get(position)))
                    .go(context);
            Analytics.getInstance().trackButtonClick(getView().getFragmentName(), TicketApplication.getResourceString(R.string.goods));
        }
    }

    @Override
    public void onCityClick() {
        if (isViewAttached()) {
            Bundle extras = new Bundle();
            extras.putString("skipClassName", SelectCityActivity.class.getName());
            getView().pageSkip(extras);
        }
    }

    @Override
    public void onSearchClick() {
        if (isViewAttached()) {
            Bundle extras = new Bundle();
            // Passes the whole grouped list to the search page. The cast needs cinemaVos to be an
            // ArrayList, and cinemaVos is null before any result is stored.
            extras.putSerializable("cinemaVoList", (ArrayList<CinemaVo>) cinemaVos);
            extras.putString("skipClassName", SearchCinemaActivity.class.getName());
            getView().pageSkip(extras);
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void onCancel(boolean stopService) {
        super.onCancel(stopService);
        // Only cinemaService and mediaService are cancelled, and only when stopService is true;
        // banner requests on advertService are not.
        if(stopService){
            // 取消请求
            cinemaService.cancel(hashCode());
            mediaService.cancel(hashCode());
        }
    }

    /**
     * Each cinema adds one to ALL_DISTRICTS, one to its district (or to NO_REGION when the
     * district is empty), and one per tag in its bar-separated specialHallTags. Example: three
     * cinemas, two in district A and one with no district, give ALL_DISTRICTS 3, A 2 and NO_REGION
     * 1. Tags IMAX|4D add IMAX 1 and 4D 1. An empty list gives two empty maps.
     */
    public void buildFilterData(List<CinemaMo> allData) {
        Map<String, Integer> areaFilter = new HashMap<>();
        Map<String, Integer> tagFilter = new HashMap<>();

        for (CinemaMo cinemaMo : allData) {
            countFilter(areaFilter, RegionFilter.ALL_DISTRICTS);

            if (!StringUtils2.isEmpty(cinemaMo.district)) {
                countFilter(areaFilter, cinemaMo.district);
            }else{
                countFilter(areaFilter, RegionFilter.NO_REGION);
            }

            if (!StringUtils2.isEmpty(cinemaMo.specialHallTags)) {
                // split takes a regular expression, so the bar is escaped; an empty tag between
                // two bars is counted under the empty string.
                String[] tags = cinemaMo.specialHallTags.split("\\|");
                for (String tag : tags) {
                    countFilter(tagFilter, tag);
                }
            }
        }

        showFilterData(areaFilter, tagFilter);
    }

    /**
     * Increments the count stored for key, starting at 1 when the key is absent or holds zero.
     */
    public void countFilter(Map<String, Integer> filter, String key) {
        Integer item = filter.get(key);

        if (item == null||item==0) {
            filter.put(key, new Integer(1));
        } else {
            filter.put(key, item + 1);
        }
    }

    /**
     * Puts ALL_DISTRICTS first in the area list when it is present, followed by the other
     * districts in natural String order; the tag list is sorted the same way. ALL_DISTRICTS is
     * removed from the map passed in, so the caller's areaFilter is changed.
     */
    public void showFilterData(Map<String, Integer> areaFilter, Map<String, Integer> tagFilter) {
        List<NameCountVo> areaVoList = new ArrayList<>();
        List<String> areaNames = new ArrayList<String>();

        if (areaFilter.size() > 0) {
            Integer totalCount = areaFilter.get(RegionFilter.ALL_DISTRICTS);
            if (!AppUtils.getInstance().isEmpty3(totalCount)) {
                areaVoList.add(new NameCountVo(RegionFilter.ALL_DISTRICTS, totalCount));
                areaFilter.remove(RegionFilter.ALL_DISTRICTS);
            }

            areaNames.addAll(areaFilter.keySet());
            Collections.sort(areaNames);

            for (String key : areaNames) {
                areaVoList.add(new NameCountVo(key, areaFilter.get(key)));
            }
        }

        List<NameCountVo> tagVoList = new ArrayList<>();
        // areaNames is cleared and reused to hold the tag names.
        areaNames.clear();
        areaNames.addAll(tagFilter.keySet());
        Collections.sort(areaNames);

        for (String key : areaNames) {
            tagVoList.add(new NameCountVo(key, tagFilter.get(key)));
        }

        getView().setScreenData(areaVoList, tagVoList);
    }


}
