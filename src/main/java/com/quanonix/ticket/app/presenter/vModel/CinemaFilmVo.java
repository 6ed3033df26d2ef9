/*
 * Wraps a film model for one cinema and turns it into display values: per-date schedule view
 * models, a formatted rating string and a styled rating span. The constructor runs
 * classifyCinemaFilm once, which fills dateTagList and dateSchedulesVoList side by side from
 * mo.dates, and then formats showRating when the model has a rating. getDisplayEvaluate is derived
 * from that showRating, so it reflects the rating as it was at construction. Several getters read
 * mo fields without a null check.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.CensorRatingStyle;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaFilmVo extends BaseVo<CinemaFilmMo> implements Serializable{
    private List<String> dateTagList;
    private List<DateSchedulesVo> dateSchedulesVoList;
    private boolean hasActivity=false;
    private String showRating="";
    private boolean displayEvaluate=false;


    /**
     * canBookingTime is handed to every DateSchedulesVo built here. When the rating is empty,
     * showRating stays "" and getDisplayEvaluate returns true.
     */
    public CinemaFilmVo(CinemaFilmMo cinemaFilmMo,long canBookingTime){
        super(cinemaFilmMo);
        classifyCinemaFilm(canBookingTime);
        if(mo!=null&&!StringUtils2.isEmpty(cinemaFilmMo.rating)){
            showRating=String.format(TicketBaseApplication.getResString(R.string.grades), getRating());
        }
    }

    /**
     * Both lists are created only when mo and mo.dates pass isEmpty3; otherwise they stay null and
     * their getters return null. Entries failing isEmpty3 are skipped in both lists together, so
     * index i of dateTagList always matches index i of dateSchedulesVoList. Calling this again
     * replaces both lists.
     */
    public void classifyCinemaFilm(long canBookingTime){
        if(!AppUtils.getInstance().isEmpty3(mo)&&!AppUtils.getInstance().isEmpty3(mo.dates)){
            dateTagList=new ArrayList<>();
            dateSchedulesVoList=new ArrayList<>();
            for(DateSchedulesMo dateSchedulesMo:mo.dates){
                if(!AppUtils.getInstance().isEmpty3(dateSchedulesMo)){
                    dateTagList.add(dateSchedulesMo.dateTag);
                    DateSchedulesVo dateSchedulesVo=new DateSchedulesVo(dateSchedulesMo,canBookingTime);
                    dateSchedulesVoList.add(dateSchedulesVo);
                }
            }
        }
    }

    public String getFilmId(){
        return mo.filmId;
    }

    public String getFilmName(){
        return mo.filmName;
    }


    public String getPoster(){ return mo.poster; }


    public List<String> getDateTagList() {
        return dateTagList;
    }

    public List<DateSchedulesVo> getDateSchedulesVoList() {
        return dateSchedulesVoList;
    }

    public String getRating(){
        return mo.rating;
    }


    public String getCustomRating(){
        if(mo!=null&&!StringUtils2.isEmpty(mo.customRating)){
            return mo.customRating;
        }
        return "";
    }
    public boolean isHasActivity() {
        // The comparison ignores case, so "y" also counts. Once hasActivity is set true it stays
        // true even if mo.hasActivity later changes.
        if("Y".equalsIgnoreCase(mo.hasActivity)){
            hasActivity=true;
        }
        return hasActivity;
    }

    /**
     * Returns null rather than "" when the value is missing, unlike getCustomRating.
     */
    public String getFilmCensorRating(){
        if(mo!=null&&!StringUtils2.isEmpty(mo.filmCensorRating)){
            return mo.filmCensorRating;
        }
        return null;

    }

    public int getFilmCensorRatingText() {
        return CensorRatingStyle.getClassifyStringId(mo.filmCensorRating);
    }

    public int getFilmCensorRatingTextColor() {
        return CensorRatingStyle.getClassifyColor(mo.filmCensorRating);
    }

    public String getShowRating() {
        return showRating;
    }
    /**
     * True when showRating was left empty, that is, when the model had no rating at construction
     * time.
     */
    @Bindable
    public boolean getDisplayEvaluate() {
        return TextUtils.isEmpty(showRating);
    }

    /**
     * Builds rating followed by the film_point suffix. The rating gets the big size and bold, the
     * suffix gets the small size, and the whole text gets colour t2. Example: rating "8.5" with a
     * one-character suffix gives big and bold on [0,3), small on [3,4) and colour on [0,4).
     * Without a rating it returns an empty SpannableString. The spans are created anew on every
     * call.
     */
    @Bindable
    public Spanned getRatingOrLikeNumber(){
        TicketBaseApplication application=TicketBaseApplication.getInstance();
        AbsoluteSizeSpan sizeSpanMax=new AbsoluteSizeSpan((int)TicketApplication.getAppResources().getDimension(R.dimen.want_see_label_big));
        AbsoluteSizeSpan sizeSpanMin=new AbsoluteSizeSpan((int)TicketApplication.getAppResources().getDimension(R.dimen.want_see_label_small));
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(application.getResources().getColor(R.color.t2));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString spanString=new SpannableString("");
        if(!StringUtils2.isEmpty(getRating())){
            String rating=getRating();
            String markText=TicketApplication.getResString(R.string.film_point);
            spanString=new SpannableString(rating+markText);
            spanString.setSpan(sizeSpanMax, 0,rating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(sizeSpanMin, rating.length(),rating.length()+markText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(colorSpan,0,rating.length()+markText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanString.setSpan(boldSpan, 0,rating.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }
}
