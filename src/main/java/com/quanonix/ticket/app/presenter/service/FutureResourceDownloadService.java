/*
 * Background IntentService that prefetches data the app will need later. Each start intent names a
 * task in the "extra" string, and onHandleIntent hands that task to the advertisement, order,
 * cinema or skin service. Every call passes a listener that either stores the result in
 * AppPreferences or rebroadcasts the order info within the app. The service clients are looked up
 * once in the constructor, each listener field keeps a reference back to this service, and the
 * service's hashCode is sent as the request tag. An unknown or missing task does nothing.
 */
package com.quanonix.ticket.app.presenter.service;

import android.app.IntentService;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.requestMo.CinemaListMo2;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.service.AdvertisementService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SkinService;
import com.quanonix.ticket.biz.rpc.ActivityAdsServiceImpl;
import com.quanonix.ticket.biz.rpc.CinemaServiceImpl;
import com.quanonix.ticket.biz.rpc.OrderServiceConfig;
import com.quanonix.ticket.biz.service.impl.SkinServiceImpl;
import com.quanonix.ticket.common.shawshank.ResultCallback;

import java.util.List;

/**
 * 预先下载未来需要使用到的数据。
 */
public class FutureResourceDownloadService extends IntentService {
    public static final String BANNER_ACTION = "APP_BANNER";
    public static final String CINEMAS_ACTION = "DOWNLOAD_CINEMAS";
    public static final String SKIN_ACTION = "DOWNLOAD_SKIN";
    public static final String SERVICE_ACTION = "com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER";
    /**
     * The task names above are matched against this string extra, not against the Intent's action.
     */
    public static final String EXTRA_KEY = "extra";

    public static final String LAUNCH_ADVERT_ACTION = "APP_LAUNCH_ADVERT";

    public static final String ABOUT_BEGIN_ORDER_ACTION = "APP_GET_ABOUT_BEGIN_ORDER";

    /**
     * The listeners are built together with the instance, so each one's service field points at
     * this service.
     */
    ResultCallback<List<CinemaMo>> cinemaListener = new CinemaListener(this);

    ResultCallback<List<AdvertisementMo>> advertisementListener = new AdvertisementListener(this);

    ResultCallback<OrderAboutBeginMo> orderListener = new OrderAboutBeginListener(this);

    AdvertisementService advertisementService;

    OrderService orderService;

    CinemaService cinemaService;


    public FutureResourceDownloadService() {
        super("Future Resource Downloader");
        advertisementService = (AdvertisementService) ShawshankServiceManager.getSafeShawshankService(
                AdvertisementService.class.getName(),
                ActivityAdsServiceImpl.class.getName());

        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceConfig.class.getName());

        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getCanonicalName());
    }


    @Override
    protected void onHandleIntent(Intent intent) {

        String extra = intent.getStringExtra(EXTRA_KEY);
        String cityCode = AppPreferences.getSelectCityCode();
        // The advertisement and cinema requests need a selected city and are skipped without one.
        // The order and skin requests run regardless.
        if (LAUNCH_ADVERT_ACTION.equals(extra)) {
            if (cityCode != null) {
                advertisementService.getCityAdvertisements(this.hashCode(), cityCode, LAUNCH_ADVERT_ACTION, advertisementListener);
            }
        } else if (ABOUT_BEGIN_ORDER_ACTION.equals(extra)) {
            orderService.getOrderBeginInfo(hashCode(),new OrderAboutBeginRequestMo(),orderListener);
        } else if (CINEMAS_ACTION.equals(extra)) {
//            预先下载一下影院列表吧
            if (cityCode != null) {
                // The stored coordinates go into the cinema request together with the city code.
                String longitude= AppPreferences.getCardLoginLongitude();
                String latitude= AppPreferences.getCardLoginLatitude();
                cinemaService.getCinemas(this.hashCode(), new CinemaListMo2(cityCode, longitude, latitude), cinemaListener);
            }
        } else if (SKIN_ACTION.equals(extra)) {
            downloadSkin();
        }
    }

    /**
     * With no stored skin, the id "default" is requested. If a valid non-default skin is stored,
     * it is applied at once before the request. For example, with a stored valid skin "summer",
     * the app switches to it, requests "summer", and SkinDownloadListener downloads a package only
     * if the response carries an id other than "summer" or "default".
     */
    public void downloadSkin() {
        SkinService skinService = (SkinService) ShawshankServiceManager.getSafeShawshankService(SkinService.class.getName(),
                SkinServiceImpl.class.getName());
        SkinVO skinVO = AppPreferences.getSkinVo();
        String skinId;
        if (skinVO == null) {
            skinId = "default";
        } else {
            skinId = skinVO.getId();
        }

        if (skinVO != null && skinVO.isValid() && (!"default".equalsIgnoreCase(skinId))) {
            Skin skin = new Skin();
            skin.init(TicketApplication.getInstance());
            TicketApplication.getInstance().currentSkin = skin;
        }

        skinService.getSkin(this.hashCode(), skinService.createSkinRequest(skinId), new SkinDownloadListener(this, skinId));
    }


    /**
     * setPackage limits delivery of this broadcast to receivers inside this app. The order info
     * travels in the "OrderAboutBeginMo" extra.
     */
    public void sendOrderAboutBeginBroadcast(OrderAboutBeginMo data) {
        Intent intent = new Intent("com.quanonix.ticket.app.RECEIVER");
        intent.putExtra("OrderAboutBeginMo", data);
        intent.setPackage(getPackageName());
        intent.addFlags(16777216);
        sendBroadcast(intent);
    }

    public String getLogTag() {
        return FutureResourceDownloadService.class.getSimpleName();
    }
}
