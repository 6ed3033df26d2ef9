/*
 * Declares each app setting as a public field whose annotations describe its storage. FieldName
 * gives the preferences key that AppPreferences repeats in its accessors. On collection fields,
 * ViewField lists a pattern plus the type names that spell the field's generic type, for example
 * "$T<$T>" with "ArrayList" and the AdvertisementMo class for ArrayList<AdvertisementMo>. The
 * collection and model fields are the ones AppPreferences stores as JSON through JsonUtil and the
 * TypeTokens. Some fields carry no FieldName; for the remind fields, AppPreferences uses the
 * field's own name as the key.
 */
package com.quanonix.ticket.app.base;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeFlag;
import com.quanonix.ticket.annotation.ViewField;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.SkinVO;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CitiesMo;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * AppSettings 全局参数管理
 * 此类中所有属性类型必须为可以直接化的类，非可序列化类在AppPreferences需要手动转换为json再存入SharedPreferences
 */
@TypeFlag
public class AppSettings {

    /**
     * 广告图片列表
     */
    @ViewField(enabled = true, values = {"$T<$T>", "ArrayList", "com.quanonix.ticket.biz.model.AdvertisementMo"})
    @FieldName(name = "advertisementImageUrls")
    public ArrayList<AdvertisementMo> advertisements;

    /**
     * 城市名字
     */
    @FieldName(name = "cityName")
    public String cityName;

    /**
     * 城市代码
     */
    @FieldName(name = "cityCode")
    public String cityCode;

    /**
     * 购票定位经度
     */
    @FieldName(name = "longitude")
    public String longitude;

    /**
     * 购票定位纬度
     */
    @FieldName(name = "latitude")
    public String latitude;

    /**
     * 用户选择城市名字
     */
    @FieldName(name = "selectCityName")
    public String selectCityName;

    /**
     * 用户选择城市代码
     */
    @FieldName(name = "selectCityCode")
    public String selectCityCode;

    /**
     * 卡券定位经度
     */
    @FieldName(name = "cardLoginLongitude")
    public String cardLoginLongitude;

    /**
     * 卡券定位纬度
     */
    @FieldName(name = "cardLoginLatitude")
    public String cardLoginLatitude;

    /**
     * 卡券用户选择城市名字
     */
    @FieldName(name = "cardLoginSelectCityName")
    public String cardLoginSelectCityName;

    /**
     * 卡券用户选择城市代码
     */
    @FieldName(name = "cardLoginSelectCityCode")
    public String cardLoginSelectCityCode;

    /**
     * 上一次选择城市代码
     */
    @FieldName(name = "com.quanonix.data.LAST_CITY")
    public String lastCity;

    /**
     * 当前的影院列表城市code
     */
    @FieldName(name = "com.quanonix.data.CURRENT_CINEMA_LIST_CITY_CODE")
    public String currentCinemaListCityCode;

    /**
     * 当前影院列表
     */
    @ViewField(enabled = true, values = {"$T<$T>", "ArrayList", "com.quanonix.ticket.app.presenter.vModel.CinemaVo"})
    @FieldName(name = "com.quanonix.data.CURRENT_CINEMA_LIST")
    public ArrayList<CinemaVo> currentCinemaList;

    /**
     * 注册国家码
     */
    @FieldName(name = "registerCountryZone")
    public String registerCountryZone;

    /**
     * 手机号列表
     */
    @FieldName(name = "phoneList")
    public String phoneList;
    /**
     * A single link id stored under cinemaLinkId, separate from the CINEMA_LINK_IDS set below;
     * AppPreferences reads and writes the two independently.
     */
    @FieldName(name = "cinemaLinkId")
    public String cinemaLinkId;

    /**
     * 影院
     */
    @FieldName(name = "com.quanonix.data.CINEMA_VO")
    public CinemaVo cinemaVo;

    /**
     * 影院linkId集合
     */
    @ViewField(enabled = true, values = {"$T<$T>", "HashSet", "String"})
    @FieldName(name = "com.quanonix.data.CINEMA_LINK_IDS")
    public HashSet<String> cinemaLinkIds;

    /**
     * 最后城市列表
     */
    @FieldName(name = "com.quanonix.data.LAST_CITY_LIST")
    public CitiesMo lastCityList;

    /**
     * 评论内容
     */
    @FieldName(name = "commentContent")
    public String commentContent;

    /**
     * 评论评分
     */
    @FieldName(name = "commentRating")
    public float commentRating;

    /**
     * 是否显示通知
     */
    @FieldName(name = "show_notice")
    public boolean showNotice;

    /**
     * 是否需要刷新主页影院列表
     */
    @FieldName(name = "needRefreshMainCinemaList")
    public boolean needRefreshMainCinemaList;

    /**
     * 是否需要刷新场次页
     */
    @FieldName(name = "needRefreshCinemaShowList")
    public boolean needRefreshCinemaShowList;
    /**
     * Like the two refresh flags above it, this one is persisted under its field name and stays
     * set until a setter writes false.
     */
    @FieldName(name = "needRefreshFilmShow")
    public boolean needRefreshFilmShow;

    /**
     * 用户手机号码
     */
    @FieldName(name = "userPhone")
    public String userPhone;

    /**
     * 皮肤
     */
    @FieldName(name = "com.quanonix.data.SKIN_VO")
    public SkinVO skinVo;

    /**
     * 会员等级
     */
    @FieldName(name = "LEVEL_NUMBER")
    public int levelNumber;

    /**
     * 会员等级升级弹框提示
     */
    @FieldName(name = "LEVEL_GUIDE_SHOW")
    public boolean levelGuideShow;

    /**
     * 是否是最顶级会员
     */
    @FieldName(name = "LEVEL_IS_MAX")
    public boolean levelIsMax;

    /**
     * 是否提示升级会员购票限额
     */
    @FieldName(name = "LEVEL_BUY_LIMIT")
    public boolean levelBuyLimit;

    /**
     * 是否已登出
     */
    @FieldName(name = "UserLogour")
    public boolean userLogout;

    /**
     * 是否是已退出登录标联
     */
    public String userLogoutFlag;

    /**
     * 观影记录中即将上映需要提醒的电影
     */
    @ViewField(enabled = true, values = {"$T<$T>", "ArrayList", "String"})
    public ArrayList<String> outlineRemindFilm;

    /**
     * 是否需要提醒
     */
    public boolean wantToRemind;
    /**
     * 选择需要提醒时 是否第一次提示
     */
    public boolean hasShowWantToRemind;
    /**
     * 选择需要提醒时 不再提示
     */
    public boolean neverShowWantToRemind;
}
