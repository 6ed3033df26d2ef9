/*
 * Turns a ScheduleMo into a view object for one showing. The constructor first precomputes display
 * strings from the model (end time, original price, a styled display price, start time and a
 * language/version label), then filters the model's privilege tags into PrivilegeTagSimpleVo
 * objects. The timestamp constructor additionally marks the showing as stopped from sale when it
 * has expired, and picks the matching tag layout. Film id and name, line drawables, date icon and
 * the boolean display flags do not come from the model; they hold whatever their setters last
 * stored.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.helper.NumberFormatter;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleVo extends BaseVo<ScheduleMo> implements Serializable{
    private String showEndTime;
    private String showOriginalPrice;
    private SpannableString showDisplayPrice;
    private String filmLangAndVersion;
    /**
     * These boxed flags are null until their setters run, so the matching is... getters can return
     * null, and unboxing that result into a boolean throws NullPointerException.
     */
    private Boolean showStartDrawable;
    private Boolean showEndDrawable;
    private Boolean showIconfontDate;
    public String date;
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;

    private String filmId;
    private String filmName;
    private Integer lineStartDrawable = 0;
    private Integer lineEndDrawable = 0;
    private String iconfontDate;
    /**
     * Holds a color resource id, defaulting to section_morning until setIconfontColor replaces it.
     */
    private Integer iconfontColor = R.color.section_morning;
    private String showShowTime;
    private boolean moreSchedule;
    /**
     * Both isStopSold and tagsResId are set only by the timestamp constructor; the one-argument
     * constructor leaves them false and 0.
     */
    private boolean isStopSold;

    private int tagsResId;
    public ScheduleVo(ScheduleMo mo){
        super(mo);
        // Display strings are computed once here, so later changes to the model are not seen until
        // initShowMessage runs again.
        initShowMessage();
        classifySchedule();
    }

    public ScheduleVo(ScheduleMo mo, long timeStamp ){
        this(mo);
        // Expiry is judged against the supplied timestamp rather than the device clock; an expired
        // showing gets the gray tag layout.
        isStopSold = DateUtils.isExpired(getShowTime(), timeStamp);
        tagsResId = isStopSold ? R.layout.item_privilege_tag_gray : R.layout.item_privilege_tag;
    }

    public void initShowMessage(){
        // The end time is formatted and followed by the movie_over string; the original price is
        // the money string followed by the formatted standard price.
        showEndTime = DateUtils.formatTime(getEndTime()) + TicketBaseApplication.getResString(com.quanonix.ticket.R.string.movie_over);
        showOriginalPrice = TicketBaseApplication.getResString(com.quanonix.ticket.R.string.money)
                + NumberFormatter.getInstance().formatDecimal(getStandardPrice());
        buildShowDisplayPrice();
        showShowTime = DateUtils.formatTime(getShowTime());

        // On a first call, language "English" with version "IMAX" gives "English/IMAX", a version
        // alone gives "IMAX", and neither leaves the label null.
        if (!AppUtils.getInstance().isEmpty3(getFilmLang())) {
            filmLangAndVersion = getFilmLang();
        }
        if (!AppUtils.getInstance().isEmpty3(filmLangAndVersion)) {
            if (!AppUtils.getInstance().isEmpty3(getFilmVersion())) {
                filmLangAndVersion += "/" + getFilmVersion();
            }
        } else {
            if (!AppUtils.getInstance().isEmpty3(getFilmVersion())) {
                filmLangAndVersion = getFilmVersion();
            }
        }

    }

    /**
     * 将有效的优惠标签转换为展示对象，跳过标签或描述为空的项
     */
    public void classifySchedule(){
        // When isEmpty3 holds for mo or its tag list, privilegeTagSimpleVoList stays null rather
        // than becoming an empty list.
        if (AppUtils.getInstance().isEmpty3(mo) || AppUtils.getInstance().isEmpty3(mo.privilegeTags)){
            return;
        }
        privilegeTagSimpleVoList = new ArrayList<PrivilegeTagSimpleVo>();
        for(PrivilegeTagSimpleMo tagSimpleMo : mo.privilegeTags){
            if (AppUtils.getInstance().isEmpty3(tagSimpleMo)){
                continue;
            }
            if (AppUtils.getInstance().isEmpty3(tagSimpleMo.tag)){
                continue;
            }
            if (AppUtils.getInstance().isEmpty3(tagSimpleMo.description)){
                continue;
            }
            PrivilegeTagSimpleVo simpleVo = new PrivilegeTagSimpleVo(tagSimpleMo);
            privilegeTagSimpleVoList.add(simpleVo);
        }
    }

    public String getFilmLang(){
        return mo.filmLang;
    }

    public String getFilmVersion(){
        return mo.filmVersion;
    }
    public String getActivityTag(){
        return mo.activityTag;
    }
    public long getShowTime(){
        return mo.showTime;
    }
    public long getEndTime(){
        return mo.endTime;
    }
    public  String getShowEndTime(){
        return showEndTime;
    }
    public String getFilmLangAndVersion(){
        return filmLangAndVersion;
    }

    public long getDuration(){
        return mo.duration;
    }

    public String getHallName(){
        return mo.hallName;
    }
    public String getStandardPrice(){
        return mo.standardPrice;
    }

    /**
     * Reads the value stored by setFilmName, not the model, so it is null until that setter runs.
     */
    public String getFilmName(){
        return filmName;
    }
    public String getDisplayPrice(){
        return mo.displayPrice;
    }
    public String getScheduleId(){
        return mo.scheduleId;
    }
    public String getScheduleKey(){return mo.scheduleKey;}
    public String getHallId(){ return mo.hallId;}
    public boolean isMoreSchedule() {
        return moreSchedule;
    }

    public void setMoreSchedule(boolean moreSchedule) {
        this.moreSchedule = moreSchedule;
    }

    public void setFilmId(String filmId){
        this.filmId=filmId;
    }

    public String getFilmId(){
        return this.filmId;
    }

    public void setFilmName(String filmName){
        this.filmName=filmName;
    }

    public Integer getLineStartDrawable(){
        return lineStartDrawable;
    }

    public Integer getLineEndDrawable(){
        return lineEndDrawable;
    }

    public String getIconfontDate(){
        return iconfontDate;
    }

    public int getIconfontColor(){
        return iconfontColor;
    }

    public String getShowOriginalPrice() {
        return showOriginalPrice;
    }

    public SpannableString getShowDisplayPrice() {
        // Built at construction and cached; once clearSpannableString drops it, the next read
        // rebuilds it from the model's current display price.
        if (showDisplayPrice == null) {
            buildShowDisplayPrice();
        }
        return showDisplayPrice;
    }

    private void buildShowDisplayPrice() {
        // The text joins the money string, the formatted display price and the up string, in that
        // order.
        String price = TicketBaseApplication.getResString(com.quanonix.ticket.R.string.money)
                + NumberFormatter.getInstance().formatDecimal(getDisplayPrice())
                + TicketBaseApplication.getResString(R.string.up);
        showDisplayPrice = new SpannableString(price);
        AbsoluteSizeSpan witdthSize = new AbsoluteSizeSpan(TicketApplication.getAppResources().getDimensionPixelSize(R.dimen.common_font_size_nine));
        // Only the final character, from length - 1 to length, gets the common_font_size_nine
        // size; for a 7-character text that is index 6. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the span.
        showDisplayPrice.setSpan(witdthSize, price.length() - 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan heightStyle = new StyleSpan(Typeface.NORMAL);// 设置字体的样式
        // The normal-style span covers the same last character as the size span.
        showDisplayPrice.setSpan(heightStyle, price.length() - 1, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * ScheduleVo is Serializable but SpannableString is not, so this field must be null when the
     * object is serialized; getShowDisplayPrice rebuilds it afterwards.
     */
    public void clearSpannableString() {
        showDisplayPrice = null;
    }

    public boolean isStopSold() {
        return isStopSold;
    }

    public int getTagsResId() {
        return tagsResId;
    }

    public void setLineStartDrawable(Integer lineStartDrawable) {
        this.lineStartDrawable = lineStartDrawable;
    }

    public void setLineEndDrawable(Integer lineEndDrawable) {
        this.lineEndDrawable = lineEndDrawable;
    }

    public void setIconfontDate(String iconfontDate) {
        this.iconfontDate = iconfontDate;
    }

    public void setIconfontColor(int iconfontColor) {
        this.iconfontColor = iconfontColor;
    }

    public String getShowShowTime() {
        return showShowTime;
    }

    public Boolean isShowStartDrawable() {
        return showStartDrawable;
    }

    public void setShowStartDrawable(boolean showStartDrawable) {
        this.showStartDrawable = showStartDrawable;
    }

    public Boolean isShowEndDrawable() {
        return showEndDrawable;
    }

    public void setShowEndDrawable(boolean showEndDrawable) {
        this.showEndDrawable = showEndDrawable;
    }

    public Boolean isShowIconfontDate() {
        return showIconfontDate;
    }

    public void setShowIconfontDate(boolean showIconfontDate) {
        this.showIconfontDate = showIconfontDate;
    }
}
