/*
 * View model for the points gift home page. loadData resolves the selected cinema through
 * CinemaGrouper, then requests banner ads (AdvertisementCallback) and that cinema's gifts
 * (GiftListCallback). When no cinema resolves, it opens the city picker. onActivityResult
 * re-resolves the cinema and sets fromResult, so the next onResume runs reloadAll instead of only
 * loadGifts. Every request is tagged with the presenter's hash code, and onDestroy cancels it on
 * each of the three services.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.presenter.helper.CinemaGrouper;
import com.quanonix.ticket.app.presenter.navigation.params.GiftDetailRoute;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GiftVo;
import com.quanonix.ticket.app.ui.widget.dialog.CommonDialogs;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.GiftService;
import com.quanonix.ticket.biz.service.impl.GiftServiceImpl;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.widget.banner.BannerView;
import com.quanonix.ticket.factory.TicketFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class GiftListPresenter extends BaseViewModel {
    /**
     * Kept across loads and passed back to resolveSelectedCinema as the current choice.
     */
    public CinemaVo selectedCinema;
    @Bindable
    public List<AdVo> ads;

    @Bindable
    public boolean hasAds = false;

    public CinemaVo cinema;
    @Bindable
    public BannerView.BannerListener bannerListener = new BannerClickListener2(this);

    public ItemView giftItemBinding = ItemView.of(95, R.layout.item_point_gift);
    public List<GiftVo> gifts = new ObservableArrayList<>();
    String cityName = "---";
    public ViewStateModel loading = new ViewStateModel();
    public IconTextViewModel toolbar;

    AdvertisementService bannerService;
    AccountService giftListService;
    GiftService cinemaService;
    /**
     * Set after any return from another activity; it skips re-resolving in loadData and stops the
     * city picker from reopening when still no cinema is found.
     */
    private boolean fromResult = false;
    /**
     * Shared by both picker launches and checked in onActivityResult.
     */
    private final int requestCode = 1;

    public GiftListPresenter(Activity context) {
        super(context);
        toolbar = new IconTextViewModel(0, TicketBaseApplication.getResString(R.string.iconf_xiangzuojiantou), 0, TicketBaseApplication.getResString(R.string.point_history), TicketBaseApplication.getResString(R.string.point_home));
        cinema = AppPreferences.getCinemaVo();
        cinemaService = (GiftService) ShawshankServiceManager.getSafeShawshankService(GiftService.class.getName(), GiftServiceImpl.class.getName());
        bannerService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(AdvertisementService.class.getName(), ActivityAdsServiceImpl.class.getName());
        giftListService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class.getName(), AccountServiceImpl.class.getName());
    }

    @Bindable
    public String getCityName() {
        // A null city name shows the same placeholder as the initial value.
        return this.cityName == null ? "---" : this.cityName;
    }


    public void loadData() {
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.advertType = "APP_BANNER";
        request.cityCode = AppPreferences.getSelectCityCode();

        // After a picker result, onActivityResult has already resolved the cinema, so it is not
        // resolved again here.
        if (!fromResult) {
            selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, true);
        }

        if (selectedCinema != null) {
            request.cinemaLinkId = selectedCinema.getCinemaLinkId();
            // The banner request uses both the city code and the cinema link id; the gift list
            // uses only the link id.
            bannerService.getAdvertisements(hashCode(), request, new AdvertisementCallback(this));
            //load cinema giftList
            cinemaService.getGiftList(hashCode(),
                    cinemaService.createGetGiftListRequest(selectedCinema.getCinemaLinkId())
                    , new GiftListCallback(this));
            // Reset here so that later resumes call only loadGifts until another activity result
            // arrives.
            fromResult = false;
        } else {
            // If the picker returned and still no cinema resolves, nothing is opened and
            // fromResult stays true, so each later resume retries reloadAll without reopening the
            // picker.
            if (!fromResult) {
                // Stores the current city code under the card-login preference before the picker
                // opens.
                AppPreferences.setCardLoginSelectCityCode(AppPreferences.getSelectCityCode());
                TicketFactory.getSelectCity().goForResult(activity, requestCode);
            }

        }
    }

    /**
     * loadGifts is requested before loadData starts the banner and gift list requests.
     */
    public void reloadAll() {
        loadGifts();
        loadData();
    }

    public void loadGifts() {
        giftListService.getHotLine(hashCode(), new TextValueCallback(this));
    }

    public void openCityPicker() {
        TicketFactory.getSelectCity().goForResult(activity, requestCode);
    }

    public void openGiftDetail(int position) {
        GiftVo vo = gifts.get(position);
        TicketFactory.getPointsGoodDetail()
                .params(GiftDetailRoute.builder().giftId(vo.getId()).points(this.cityName))
                .go(activity);
    }

    @Override
    public void onResume() {
        if (fromResult) {
            reloadAll();
        } else {
            loadGifts();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so only a confirmed pick with this request code stores the
        // last city and re-resolves the cinema.
        if (requestCode == this.requestCode && resultCode == -1) {
            AppPreferences.setLastCity(AppPreferences.getSelectCityCode());
            selectedCinema = CinemaGrouper.getInstance().resolveSelectedCinema(selectedCinema, true);
        }
        // Set on every result, including a cancel or another request code, so the next onResume
        // reloads everything.
        fromResult = true;
    }

    @Override
    public void onDestroy() {
        // The same id tags every request this presenter starts, so one value cancels them on all
        // three services.
        int requestId = hashCode();
        bannerService.cancel(requestId);
        cinemaService.cancel(requestId);
        giftListService.cancel(requestId);
        CommonDialogs.getInstance().cancelLoading();
    }
}
