/*
 * Static getters and setters read and write each app setting through PreferenceUtil under a fixed
 * key, using the Application stored by setApplication as the context. Strings, booleans, floats
 * and ints are stored as they are. Lists, sets and model objects are turned into JSON with
 * JsonUtil on write and parsed back on read, with the TypeToken subclasses keeping the generic
 * element types. setApplication must run before any other method, because every access passes the
 * static application field. Each key string appears in both its getter and its setter, and the two
 * must match or a written value cannot be read back. Most keys equal the FieldName names on the
 * matching AppSettings fields.
 */
package com.quanonix.ticket.app.base;

import android.app.Application;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.PreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * AppPreferences 封装AppSettings参数
 */
public final class AppPreferences {
    /**
     * Context passed to every PreferenceUtil call; it stays null until setApplication runs, so
     * earlier calls pass a null context.
     */
    private static Application application;

    public static void setApplication(Application application) {
        AppPreferences.application = application;
    }

    /**
     * Returns whatever setApplication stored, or null before it has run.
     */
    public static Application getApplication() {
        return application;
    }

    /**
     * Reads the JSON text stored under outlineRemindFilm and parses it as a list of strings
     * through StringListTypeToken. The result for a key that was never written depends on what
     * PreferenceUtil and JsonUtil return.
     */
    public static ArrayList<String> getOutlineRemindFilm() {
        String json = PreferenceUtil.getString(application, "outlineRemindFilm");
        Type type = new StringListTypeToken().getType();
        return JsonUtil.fromJson(json, type);
    }

    /**
     * Serialises the whole list and replaces what was stored. To add one film, read the full list,
     * change it and write it all back.
     */
    public static void setOutlineRemindFilm(ArrayList<String> outlines) {
        String json = JsonUtil.toJson(outlines);
        PreferenceUtil.putString(application, "outlineRemindFilm", json);
    }

    /**
     * The three remind flags are independent booleans. Their value before any write is whatever
     * PreferenceUtil.getBoolean returns by default.
     */
    public static boolean isWantToRemind() {
        return PreferenceUtil.getBoolean(application, "wantToRemind");
    }

    public static void setWantToRemind(boolean wantToRemind) {
        PreferenceUtil.putBoolean(application, "wantToRemind", wantToRemind);
    }

    public static boolean isHasShowWantToRemind() {
        return PreferenceUtil.getBoolean(application, "hasShowWantToRemind");
    }

    public static void setHasShowWantToRemind(boolean hasShowWantToRemind) {
        PreferenceUtil.putBoolean(application, "hasShowWantToRemind", hasShowWantToRemind);
    }

    public static boolean isNeverShowWantToRemind() {
        return PreferenceUtil.getBoolean(application, "neverShowWantToRemind");
    }

    public static void setNeverShowWantToRemind(boolean neverShowWantToRemind) {
        PreferenceUtil.putBoolean(application, "neverShowWantToRemind", neverShowWantToRemind);
    }

    /**
     * The key advertisementImageUrls holds whole AdvertisementMo objects as JSON, not just URLs.
     * It matches the FieldName on AppSettings.advertisements, so it must stay as written.
     */
    public static ArrayList<AdvertisementMo> getAdvertisements() {
        String json = PreferenceUtil.getString(application, "advertisementImageUrls");
        Type type = new AdvertisementListTypeToken().getType();
        return JsonUtil.fromJson(json, type);
    }

    public static void setAdvertisements(ArrayList<AdvertisementMo> advertisements) {
        String json = JsonUtil.toJson(advertisements);
        PreferenceUtil.putString(application, "advertisementImageUrls", json);
    }

    /**
     * cityName and cityCode are separate keys written by separate calls, so nothing here keeps a
     * name and its code in step. The user's chosen city is stored apart under the select keys.
     */
    public static String getCityName() {
        return PreferenceUtil.getString(application, "cityName");
    }

    public static void setCityName(String cityName) {
        PreferenceUtil.putString(application, "cityName", cityName);
    }

    public static String getCityCode() {
        return PreferenceUtil.getString(application, "cityCode");
    }

    public static void setCityCode(String cityCode) {
        PreferenceUtil.putString(application, "cityCode", cityCode);
    }

    /**
     * Coordinates are kept as strings, so any numeric parsing is left to callers.
     */
    public static String getLongitude() {
        return PreferenceUtil.getString(application, "longitude");
    }

    public static void setLongitude(String longitude) {
        PreferenceUtil.putString(application, "longitude", longitude);
    }

    public static String getLatitude() {
        return PreferenceUtil.getString(application, "latitude");
    }

    public static void setLatitude(String latitude) {
        PreferenceUtil.putString(application, "latitude", latitude);
    }

    public static String getSelectCityName() {
        return PreferenceUtil.getString(application, "selectCityName");
    }

    public static void setSelectCityName(String selectCityName) {
        PreferenceUtil.putString(application, "selectCityName", selectCityName);
    }

    public static String getSelectCityCode() {
        return PreferenceUtil.getString(application, "selectCityCode");
    }

    public static void setSelectCityCode(String selectCityCode) {
        PreferenceUtil.putString(application, "selectCityCode", selectCityCode);
    }

    /**
     * The cardLogin keys form a second, separate set of position and chosen-city values. Writing
     * them never touches the plain longitude, latitude or select keys.
     */
    public static String getCardLoginLongitude() {
        return PreferenceUtil.getString(application, "cardLoginLongitude");
    }

    public static void setCardLoginLongitude(String cardLoginLongitude) {
        PreferenceUtil.putString(application, "cardLoginLongitude", cardLoginLongitude);
    }

    public static String getCardLoginLatitude() {
        return PreferenceUtil.getString(application, "cardLoginLatitude");
    }

    public static void setCardLoginLatitude(String cardLoginLatitude) {
        PreferenceUtil.putString(application, "cardLoginLatitude", cardLoginLatitude);
    }

    public static String getCardLoginSelectCityName() {
        return PreferenceUtil.getString(application, "cardLoginSelectCityName");
    }

    public static void setCardLoginSelectCityName(String cardLoginSelectCityName) {
        PreferenceUtil.putString(application, "cardLoginSelectCityName", cardLoginSelectCityName);
    }

    public static String getCardLoginSelectCityCode() {
        return PreferenceUtil.getString(application, "cardLoginSelectCityCode");
    }

    public static void setCardLoginSelectCityCode(String cardLoginSelectCityCode) {
        PreferenceUtil.putString(application, "cardLoginSelectCityCode", cardLoginSelectCityCode);
    }

    /**
     * Keys with the "com.quanonix.data." prefix must stay byte-for-byte equal to the AppSettings
     * FieldName values, or stored data is lost on upgrade.
     */
    public static String getLastCity() {
        return PreferenceUtil.getString(application, "com.quanonix.data.LAST_CITY");
    }

    public static void setLastCity(String lastCity) {
        PreferenceUtil.putString(application, "com.quanonix.data.LAST_CITY", lastCity);
    }

    /**
     * Code of the city that the cinema list cached under CURRENT_CINEMA_LIST belongs to. The two
     * are written by separate calls, so they can disagree if only one is updated.
     */
    public static String getCurrentCinemaListCityCode() {
        return PreferenceUtil.getString(application, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE");
    }

    public static void setCurrentCinemaListCityCode(String currentCinemaListCityCode) {
        PreferenceUtil.putString(application, "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE", currentCinemaListCityCode);
    }

    /**
     * Parses through CinemaListTypeToken so the elements come back as CinemaVo objects rather than
     * Gson's generic maps.
     */
    public static ArrayList<CinemaVo> getCurrentCinemaList() {
        String json = PreferenceUtil.getString(application, "com.quanonix.data.CURRENT_CINEMA_LIST");
        Type type = new CinemaListTypeToken().getType();
        return JsonUtil.fromJson(json, type);
    }

    public static void setCurrentCinemaList(ArrayList<CinemaVo> currentCinemaList) {
        String json = JsonUtil.toJson(currentCinemaList);
        PreferenceUtil.putString(application, "com.quanonix.data.CURRENT_CINEMA_LIST", json);
    }

    public static String getRegisterCountryZone() {
        return PreferenceUtil.getString(application, "registerCountryZone");
    }

    public static void setRegisterCountryZone(String registerCountryZone) {
        PreferenceUtil.putString(application, "registerCountryZone", registerCountryZone);
    }

    /**
     * The phone list is kept as one raw string, and any format inside it is up to callers.
     */
    public static String getPhoneList() {
        return PreferenceUtil.getString(application, "phoneList");
    }

    public static void setPhoneList(String phoneList) {
        PreferenceUtil.putString(application, "phoneList", phoneList);
    }

    public static String getCinemaLinkId() {
        return PreferenceUtil.getString(application, "cinemaLinkId");
    }

    public static void setCinemaLinkId(String cinemaLinkId) {
        PreferenceUtil.putString(application, "cinemaLinkId", cinemaLinkId);
    }

    /**
     * A single object with no type parameters parses against a plain Class, so no TypeToken is
     * needed here.
     */
    public static CinemaVo getCinemaVo() {
        String json = PreferenceUtil.getString(application, "com.quanonix.data.CINEMA_VO");
        return JsonUtil.fromJson(json, CinemaVo.class);
    }

    public static void setCinemaVo(CinemaVo cinemaVo) {
        String json = JsonUtil.toJson(cinemaVo);
        PreferenceUtil.putString(application, "com.quanonix.data.CINEMA_VO", json);
    }

    /**
     * Parsed through StringSetTypeToken, so the JSON array comes back as a HashSet of strings.
     */
    public static HashSet<String> getCinemaLinkIds() {
        String json = PreferenceUtil.getString(application, "com.quanonix.data.CINEMA_LINK_IDS");
        Type type = new StringSetTypeToken().getType();
        return JsonUtil.fromJson(json, type);
    }

    public static void setCinemaLinkIds(HashSet<String> cinemaLinkIds) {
        String json = JsonUtil.toJson(cinemaLinkIds);
        PreferenceUtil.putString(application, "com.quanonix.data.CINEMA_LINK_IDS", json);
    }

    /**
     * Holds a whole CitiesMo object as JSON, unlike getLastCity, which holds one string.
     */
    public static CitiesMo getLastCityList() {
        String json = PreferenceUtil.getString(application, "com.quanonix.data.LAST_CITY_LIST");
        return JsonUtil.fromJson(json, CitiesMo.class);
    }

    public static void setLastCityList(CitiesMo lastCityList) {
        String json = JsonUtil.toJson(lastCityList);
        PreferenceUtil.putString(application, "com.quanonix.data.LAST_CITY_LIST", json);
    }

    /**
     * The comment text and its rating are written by separate calls, so a saved text and rating
     * can come from different edits.
     */
    public static String getCommentContent() {
        return PreferenceUtil.getString(application, "commentContent");
    }

    public static void setCommentContent(String commentContent) {
        PreferenceUtil.putString(application, "commentContent", commentContent);
    }

    /**
     * Stored as a float, so a rating such as 4.5 is kept exactly while 4.1 is kept as the nearest
     * float value.
     */
    public static float getCommentRating() {
        return PreferenceUtil.getFloat(application, "commentRating");
    }

    public static void setCommentRating(float commentRating) {
        PreferenceUtil.putFloat(application, "commentRating", commentRating);
    }

    /**
     * The snake_case key show_notice must stay as written to match the FieldName on
     * AppSettings.showNotice.
     */
    public static boolean isShowNotice() {
        return PreferenceUtil.getBoolean(application, "show_notice");
    }

    public static void setShowNotice(boolean showNotice) {
        PreferenceUtil.putBoolean(application, "show_notice", showNotice);
    }


    /**
     * Reading a needRefresh flag never clears it, so it stays true until a setter writes false.
     */
    public static boolean isNeedRefreshMainCinemaList() {
        return PreferenceUtil.getBoolean(application, "needRefreshMainCinemaList");
    }

    public static void setNeedRefreshMainCinemaList(boolean needRefreshMainCinemaList) {
        PreferenceUtil.putBoolean(application, "needRefreshMainCinemaList", needRefreshMainCinemaList);
    }

    public static boolean isNeedRefreshCinemaShowList() {
        return PreferenceUtil.getBoolean(application, "needRefreshCinemaShowList");
    }

    public static void setNeedRefreshCinemaShowList(boolean needRefreshCinemaShowList) {
        PreferenceUtil.putBoolean(application, "needRefreshCinemaShowList", needRefreshCinemaShowList);
    }

    public static boolean isNeedRefreshFilmShow() {
        return PreferenceUtil.getBoolean(application, "needRefreshFilmShow");
    }

    public static void setNeedRefreshFilmShow(boolean needRefreshFilmShow) {
        PreferenceUtil.putBoolean(application, "needRefreshFilmShow", needRefreshFilmShow);
    }


    public static String getUserPhone() {
        return PreferenceUtil.getString(application, "userPhone");
    }

    public static void setUserPhone(String userPhone) {
        PreferenceUtil.putString(application, "userPhone", userPhone);
    }


    /**
     * The skin is stored as JSON under a prefixed key and parsed back against SkinVO.class.
     */
    public static SkinVO getSkinVo() {
        String json = PreferenceUtil.getString(application, "com.quanonix.data.SKIN_VO");
        return JsonUtil.fromJson(json, SkinVO.class);
    }

    public static void setSkinVo(SkinVO skinVo) {
        String json = JsonUtil.toJson(skinVo);
        PreferenceUtil.putString(application, "com.quanonix.data.SKIN_VO", json);
    }

    /**
     * Read as an int. A key that was never written yields PreferenceUtil.getInt's default, which
     * isMemberLevelVisible compares against zero.
     */
    public static int getLevelNumber() {
        return PreferenceUtil.getInt(application, "LEVEL_NUMBER");
    }

    public static void setLevelNumber(int levelNumber) {
        PreferenceUtil.putInt(application, "LEVEL_NUMBER", levelNumber);
    }

    /** The member level shows once a level has been saved. */
    public static boolean isMemberLevelVisible() {
        // Level 3 gives true, while 0 or any negative number gives false, so writing 0 hides the
        // level again.
        return getLevelNumber() > 0;
    }

    /**
     * The three LEVEL flags are separate booleans, and setting one never changes the others or the
     * level number.
     */
    public static boolean isLevelGuideShow() {
        return PreferenceUtil.getBoolean(application, "LEVEL_GUIDE_SHOW");
    }

    public static void setLevelGuideShow(boolean levelGuideShow) {
        PreferenceUtil.putBoolean(application, "LEVEL_GUIDE_SHOW", levelGuideShow);
    }

    public static boolean isLevelIsMax() {
        return PreferenceUtil.getBoolean(application, "LEVEL_IS_MAX");
    }

    public static void setLevelIsMax(boolean levelIsMax) {
        PreferenceUtil.putBoolean(application, "LEVEL_IS_MAX", levelIsMax);
    }

    public static boolean isLevelBuyLimit() {
        return PreferenceUtil.getBoolean(application, "LEVEL_BUY_LIMIT");
    }

    public static void setLevelBuyLimit(boolean levelBuyLimit) {
        PreferenceUtil.putBoolean(application, "LEVEL_BUY_LIMIT", levelBuyLimit);
    }

    /**
     * The key string UserLogour must stay as written. A different key would not find values
     * already stored under this one.
     */
    public static boolean isUserLogout() {
        return PreferenceUtil.getBoolean(application, "UserLogour");
    }

    public static void setUserLogout(boolean userLogout) {
        PreferenceUtil.putBoolean(application, "UserLogour", userLogout);
    }

    /**
     * Stored as a plain string, so its format and how it is compared are left to callers.
     */
    public static String getHideTipsDay() {
        return PreferenceUtil.getString(application, "hideTipsDay");
    }

    public static void setHideTipsDay(String hideTipsDay) {
        PreferenceUtil.putString(application, "hideTipsDay", hideTipsDay);
    }
}
