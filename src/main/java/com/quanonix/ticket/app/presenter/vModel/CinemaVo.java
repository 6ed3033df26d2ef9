/*
 * Wraps a cinema model for list and detail screens. It exposes model fields and turns flag strings
 * into booleans: "Y" flags, exact film version codes, and substring checks on cardRights and
 * identifyAuth. classifyCinemaSchedule must be called, after date is set, before getScheduleVoList
 * returns a list. The offer list sits in an ObservableField, so bound views update when
 * setCinemaSpecialOfferListVo stores a non-empty value.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CinemaVo extends BaseVo<CinemaMo> implements Serializable{
    /**
     * Lazily filled cache of specialHallTags, written by getTypeTagList.
     */
    List<String> tags;
    /**
     * Copied into every ScheduleVo that classifyCinemaSchedule builds, so it must be set before
     * that call.
     */
    public String date;
    // 是否显示商圈标识
    public boolean showDistrict=false;

    private List<ScheduleVo> scheduleVoList;

    private ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferListVo=new ObservableField<>();

    public boolean changeLoadedToFalse=false;

    public CinemaVo(CinemaMo cinemaMo){
        super(cinemaMo);
    }
    /**
     * Creates the observable only when it is null; an existing field and its value are kept.
     */
    public void initCinemaSpecialOfferList(){
        if(cinemaSpecialOfferListVo==null){
            cinemaSpecialOfferListVo = new ObservableField<>();
        }
    }
    /**
     * Does nothing until classifyCinemaSchedule has built the list.
     */
    public void clearSpannableString(){
        if(scheduleVoList!=null)
        {
            for(ScheduleVo scheduleVo:scheduleVoList)
            {
                scheduleVo.clearSpannableString();
            }
        }
    }

    /**
     * Example with seven non-empty schedules: the first five are added, the sixth sets
     * hasMoreSchedule and stops the loop. Index 4 is then replaced by a "more" placeholder built
     * from null, giving four real schedules plus one button. With exactly five schedules, all five
     * show. Empty entries are skipped and do not count. An empty model returns early and leaves
     * any earlier list unchanged.
     */
    public void classifyCinemaSchedule(){
        if(AppUtils.getInstance().isEmpty3(mo)||AppUtils.getInstance().isEmpty3(mo.nearestSchedules)){
            return;
        }
        scheduleVoList=new ArrayList<>();
            boolean hasMoreSchedule=false;
            for(ScheduleMo scheduleMo : mo.nearestSchedules){
                if(!AppUtils.getInstance().isEmpty3(scheduleMo)){
                    if(scheduleVoList.size()<5) {
                        ScheduleVo scheduleVo = new ScheduleVo(scheduleMo);
                        scheduleVo.date = date;
                        scheduleVo.setMoreSchedule(false);
                        scheduleVoList.add(scheduleVo);
                    }else{
                        hasMoreSchedule=true;//五个以上场次,显示剩余按钮
                        break;
                    }
                }
            }
            if(hasMoreSchedule){
                // The flag is set only when the list already holds five entries, so index 4 always
                // exists here.
                scheduleVoList.remove(4);
                ScheduleVo scheduleVo = new ScheduleVo(null);
                scheduleVo.date=date;
                scheduleVo.setMoreSchedule(true);
                scheduleVoList.add(scheduleVo);
            }
    }
    public List<ScheduleVo> getScheduleVoList() {

        return scheduleVoList;
    }
    public String getCinemaLinkId(){
        return mo.cinemaLinkId;
    }
    public String getName(){
        return mo.cinemaName;
    }

    public String getLongitude(){
        return mo.longitude;
    }

    public String getLatitude(){
        return mo.latitude;
    }

    public String getAddress(){
        return mo.address;
    }

    public String getDistance(){
        return mo.distance;
    }

    //商圈名称
    public String getDistrict(){
        return mo.district;
    }

    public String getHallTypeTags(){
        return mo.specialHallTags;
    }

    /**
     * Falls back to at most the first five characters of cinemaName, for example "Grand Cinema"
     * becomes "Grand". Returns "" when both names are empty.
     */
    public String getShortName() {
        String shortName = "";
        if (TextUtils.isEmpty(mo.shortName)) {
            String name = mo.cinemaName;
            if (!TextUtils.isEmpty(name)) {
                int maxlen = name.length() > 5 ? 5 : name.length();
                shortName = mo.cinemaName.substring(0, maxlen);
            }
        } else {
            shortName = mo.shortName;
        }
        return shortName;
    }

    /**
     * Splits on a literal '|', so "IMAX|4D" becomes ["IMAX", "4D"]. The result is a fixed-size
     * list and is cached, so later changes to specialHallTags are not seen. It returns null while
     * specialHallTags is empty.
     */
    public List<String> getTypeTagList(){
        if(tags==null && !TextUtils.isEmpty(mo.specialHallTags)){
            String[] hallTypeTags=mo.specialHallTags.split("\\|");
            tags= Arrays.asList(hallTypeTags);
        }
        return tags;
    }

    public String getPhone(){
        return mo.phone;
    }

    public String getActivityTag(){
        return mo.activityTag;
    }

    public long getBeforeSoldTime(){
        return mo.beforeSoldTime;
    }

    /**
     * A substring match, so any cardRights value containing "bind" qualifies.
     */
    public boolean canBindCard(){
        return !AppUtils.getInstance().isEmpty3(mo.cardRights)&&mo.cardRights.contains("bind");
    }

    public boolean canApply(){
        // Requires both the global apply switch in configPresenter and "create" in cardRights.
        return AppConstants.configPresenter.isApplyEnabled()&&!AppUtils.getInstance().isEmpty3(mo.cardRights)&&mo.cardRights.contains("create");
    }

    public boolean canLoginWithCard() {
        if (TextUtils.isEmpty(mo.cardRights)) {
            return false;
        }
        return mo.cardRights.contains("login") && AppConstants.configPresenter.isCardLoginEnabled();
    }

    public boolean needInputMobile(){
        // Like the two checks after it, this is a substring test on identifyAuth, and an empty
        // value gives false.
        return !AppUtils.getInstance().isEmpty3(mo.identifyAuth)&&mo.identifyAuth.contains("mobile");
    }

    public boolean needInputName(){
        return !AppUtils.getInstance().isEmpty3(mo.identifyAuth)&&mo.identifyAuth.contains("name");
    }

    public boolean needIdCard(){
        return !AppUtils.getInstance().isEmpty3(mo.identifyAuth)&&mo.identifyAuth.contains("idCard");
    }

    public boolean isRefundable(){
        return "Y".equals(mo.refundFlag);
    }

    public boolean isGoodable(){
        return "Y".equals(mo.goodsFlag);
    }

    public boolean isCardable(){
        return "Y".equals(mo.cardFlag);
    }

    public String getVersionTag(){
        return mo.filmVersion;
    }

    public boolean is2D(){
        return "2D".equals(mo.filmVersion);
    }

    public boolean is2Dimax(){
        return "2dimax".equals(mo.filmVersion);
    }

    public boolean is3D(){
        return "3D".equals(mo.filmVersion);
    }

    public boolean is3Dimax(){
        return "IMAX3D".equals(mo.filmVersion);
    }

    public boolean is4D(){
        return "4D".equals(mo.filmVersion);
    }

    public boolean isDubi(){
        return "dubiting".equals(mo.filmVersion);
    }

    public boolean isJiMu(){
        return "JUMU".equals(mo.filmVersion);
    }

    public boolean isFavorite(){
        return "Y".equals(mo.favoriteFlag);
    }

    public ObservableField<CinemaSpecialOfferListVo> getCinemaSpecialOfferListVo() {
        return cinemaSpecialOfferListVo;
    }

    /**
     * Empty values are ignored, so a list set earlier is never cleared through this method.
     */
    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo mCinemaSpecialOfferListVo) {
        if(!AppUtils.getInstance().isEmpty3(mCinemaSpecialOfferListVo))
            cinemaSpecialOfferListVo.set(mCinemaSpecialOfferListVo);
    }

    public boolean isCardLoginByVerifyCode() {
        return "1".equals(mo.cardLoginAndBindVerifyType);
    }
}
