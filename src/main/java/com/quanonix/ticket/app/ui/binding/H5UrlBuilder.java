/*
 * Builds the URLs of the app's H5 web pages. Most are composed from the H5AppConfig base URL and
 * app id, followed by a page path and a wapid parameter. Activity links also get a data parameter,
 * which packs the app key, client version, selected city and stored cinema into URL-encoded,
 * Base64-wrapped JSON. The agreement and policy URLs come from a fixed base plus the channel code.
 */
package com.quanonix.ticket.app.ui.binding;

import android.util.Base64;

import com.quanonix.ticket.app.base.AppPreferences;
import com.quanonix.ticket.app.base.H5AppConfig;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.DataToH5Vo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.Logger2;
import com.quanonix.ticket.common.util.AppUtils2;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class H5UrlBuilder {
    public static final String TAG = H5UrlBuilder.class.getSimpleName();
    private static final String AGREEMENT_BASE_URL = "http://cdn.ticketapp.example/agreement/";
    private static final String POLICY_PAGE = "policy.htm";
    private static final String AGREE_PAGE = "agree.htm";

    public static final String ACTIVITY_PATH = "/activity/index";

    /**
     * This is a plain substring check, so the path matches anywhere in the url, including in a
     * query string. A null or empty url is false.
     */
    public static boolean isActivityUrl(String url) {
        return (!StringUtils2.isEmpty(url) && url.contains(ACTIVITY_PATH));
    }

    public static String getActivityUrl() {
        H5AppConfig h5AppConfig = H5AppConfig.getInstance((TicketBaseApplication.getInstance().getApplicationContext()));
        // The result has the form h5Url + "/app/" + appId + path + "?wapid=" + appId. The next
        // method uses the same form with the level-detail path.
        return h5AppConfig.h5Url + "/app/" + h5AppConfig.getAppId() + H5UrlBuilder.ACTIVITY_PATH
                + "?wapid=" + h5AppConfig.getAppId();
    }

    public static String getLevelDetailUrl() {
        H5AppConfig h5AppConfig = H5AppConfig.getInstance((TicketBaseApplication.getInstance().getApplicationContext()));
        return h5AppConfig.h5Url + "/app/" + h5AppConfig.getAppId() + "/user/level/leveldetail"
                + "?wapid=" + h5AppConfig.getAppId();
    }

    public static String buildActivityUrl(String url){
        // The input is comma-separated. Part 0 is the H5 view id encoded into data, and part 2, if
        // present, is the page path. Part 1 is not read here. For example, "12,x,/p" gives
        // base/app/appId/p?wapid=appId&data=encoded("12").
        String[] urls = url.split(",");
        H5AppConfig h5Config = H5AppConfig.getInstance(TicketBaseApplication.getInstance());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(h5Config.h5Url);
        stringBuilder.append("/app/");
        stringBuilder.append(h5Config.getAppId());
        //添加H5的URL的路径
        if(urls.length > 2)
            stringBuilder.append(urls[2]);

        stringBuilder.append("?wapid=");
        stringBuilder.append(h5Config.getAppId());
        stringBuilder.append("&data="+ encodeH5Data(urls[0]));
        return stringBuilder.toString();
    }

    /**
     * The view id is set only when it is non-empty. The cinema fields are set only when a cinema
     * is stored, and both cinemaLinkId and cinemaid receive the link id. goods is "Y" or "N".
     */
    public static String encodeH5Data(String activityViewId) {
        DataToH5Vo dataToH5Vo = new DataToH5Vo();
        final H5AppConfig h5AppConfig = H5AppConfig.getInstance(TicketBaseApplication.getInstance());
        dataToH5Vo.setKey(h5AppConfig.getAppSecret());
        dataToH5Vo.setClient("Android-V" + AppUtils2.getVersionName());
        dataToH5Vo.setLocationid(AppPreferences.getSelectCityCode());
        dataToH5Vo.setLocationname(AppPreferences.getSelectCityName());
        //活动纯H5页面编号
        if(!StringUtils2.isEmpty(activityViewId))
            dataToH5Vo.setActivityViewId(activityViewId);

        CinemaVo cinemaVo = AppPreferences.getCinemaVo();
        if (cinemaVo != null) {
            dataToH5Vo.setCinemaLinkId(cinemaVo.getCinemaLinkId());
            dataToH5Vo.setCinemaid(cinemaVo.getCinemaLinkId());
            dataToH5Vo.setCinemaname(cinemaVo.getName());
            dataToH5Vo.setGoods(cinemaVo.isGoodable() ? "Y" : "N");
        }
        String dataEnCodeStr = "";

        try {
            String dataJsonStr = JsonUtil.toJson(dataToH5Vo);
            // the JSON carries the app key, so only its length is logged
            Logger2.debug(TAG, "dataJsonStr length=" + dataJsonStr.length());
            // The JSON is URL-encoded as UTF-8 first, then Base64-encoded with NO_WRAP so the
            // output has no line breaks. If the encoding fails, the empty string set above is
            // returned.
            dataEnCodeStr = Base64.encodeToString(URLEncoder.encode(dataJsonStr, "UTF-8").getBytes(), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return dataEnCodeStr;
    }

    public static String getAgreementUrl() {
        // The channel code forms a path segment under the shared agreement base. getPolicyUrl
        // differs only in the page name.
        return AGREEMENT_BASE_URL + TicketBaseApplication.getChannelCode() + "/" + AGREE_PAGE;
    }

    public static String getPolicyUrl() {
        return AGREEMENT_BASE_URL + TicketBaseApplication.getChannelCode() + "/" + POLICY_PAGE;
    }
}
