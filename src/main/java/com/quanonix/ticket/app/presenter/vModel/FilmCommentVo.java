/*
 * Wraps a FilmCommentMo comment model for data-bound views, exposing its fields as display-ready
 * strings, numbers and booleans. Rating parsing falls back to 0 whenever the rate text can't be
 * parsed. Like state changes go through setLike, which updates the model's like count and status
 * and then fires property-change notifications so bound views re-read them. Two view-only flags,
 * first-sub-comment and deletable, live on this wrapper rather than in the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class FilmCommentVo extends BaseVo<FilmCommentMo> {


    public FilmCommentVo(FilmCommentMo mo) {
        super(mo);
    }

    public String getCommentId(){
        return mo.commentId;
    }

    public String getSubCommentId(){
        return mo.subCommentId;
    }

    /**
     * A comment counts as a sub-comment whenever its subCommentId is non-empty according to
     * StringUtils2.isEmpty.
     */
    public boolean isSubComment(){
        return !StringUtils2.isEmpty(getSubCommentId());
    }

    /**
     * Kept on the wrapper, not the model, and false until setFristSubComment is called.
     */
    private boolean isFristSubComment = false;
    public boolean isFristSubComment() {
        return isFristSubComment;
    }

    public void setFristSubComment(boolean fristSubComment) {
        isFristSubComment = fristSubComment;
    }

    public String getRate() {
        return mo.rate;
    }

    /**
     * The cast truncates toward zero, so "3.7" gives 3; any parse failure, including a null rate,
     * leaves 0.
     */
    public int getRateIntValue() {
        int rating = 0;
        try {
            rating = (int)Float.parseFloat(mo.rate) ;
        }catch (Exception e){

        }
        return rating;
    }


    /**
     * Same parse as getRateIntValue but keeps the fraction: "3.7" gives 3.7f, and unparsable text
     * gives 0.
     */
    public float getRating(){
        float rating = 0;
        try {
            rating = Float.parseFloat(mo.rate) ;
        }catch (Exception e){

        }
        return rating;
    }

    /**
     * Returns "" both when no model is wrapped and when content is empty, so callers never get
     * null here.
     */
    public String getContent() {
        if (mo == null || StringUtils2.isEmpty(mo.content)){
            return "";
        }
        return mo.content;
    }

    public String getCreateTime() {
        return mo.createTime;
    }

    /**
     * Formats createTime with the same pattern as getCreateTimeLabel.
     */
    public String getShowTime(){
        return DateUtils.formatTimestamp(getCreateTime(),"yyyy-MM-dd HH:mm:ss");
    }

    public String getCreateTimeLabel(){
        return DateUtils.formatTimestamp(mo.createTime,"yyyy-MM-dd HH:mm:ss");
    }

    public String getAccountMobile() {
        return mo.accountMobile;
    }

    /**
     * Falls back from nickname to account name to mobile number; the mobile is returned even if it
     * is empty too.
     */
    public String getShowName() {
        if (!AppUtils.getInstance().isEmpty3(getNickname())) {
            return getNickname();
        } else if (!AppUtils.getInstance().isEmpty3(getAccountName())) {
            return getAccountName();
        } else {
            return getAccountMobile();
        }
    }

    public String getNickname() {
        return mo.nickname;
    }

    public String getAccountName() {
        return mo.accountName;
    }

    public String getHeaderImageUrl() {
        return mo.headImgUrl;
    }

    /**
     * Only status 1 means liked; any other value, including the -1 set by setLike(false), reads as
     * not liked.
     */
    public static final int LIKE_STATUS_IS_LIKE = 1;
    @Bindable
    public String getLikeCount() {
        return String.valueOf(this.mo.likeCount);
    }


    /**
     * Increments the stored count before notifying so the bound view reads the new value.
     */
    public String incrementLikeCount() {
        this.mo.likeCount++;
        String likeCount = String.valueOf(this.mo.likeCount);
        // binding id of likeCount
        notifyPropertyChanged(104);
        return likeCount;
    }

    public String getsubCommentCount(){
        return String.valueOf(this.mo.subCommentCount);
    }

    public boolean canEdit(){
        return this.mo.canEdit;
    }

    @Bindable
    public boolean getLikeStatus() {
        return mo.likeStatus == LIKE_STATUS_IS_LIKE;
    }

    /**
     * Chooses the filled or outline like icon string resource using the same status test as
     * getLikeStatus.
     */
    public String getLikeIconf() {
        if (mo.likeStatus == LIKE_STATUS_IS_LIKE) {
            return TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_yizanhd);
        } else {
            return TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_zanhd);
        }
    }

    /**
     * Notifies only on a real change, so repeating the same status does not trigger a rebind.
     */
    public void setLikeStatus(int likeStatus) {
        if (mo.likeStatus != likeStatus) {
            mo.likeStatus = likeStatus;
            // binding id of likeStatus
            notifyPropertyChanged(105);
        }
    }

    /**
     * The count moves on every call whatever the current status, so two setLike(true) calls raise
     * 5 to 7 while the status notification fires only once.
     */
    public void setLike(boolean like) {
        if (like) {
            incrementLikeCount();
            setLikeStatus(FilmCommentVo.LIKE_STATUS_IS_LIKE);
        } else {
            String likeCount = String.valueOf(--this.mo.likeCount);
            notifyPropertyChanged(104);
            setLikeStatus(-1);
        }
    }

    public boolean isOwner(){
        return mo.owner;
    }

    /**
     * View-side flag defaulting to true, independent of canEdit and isOwner.
     */
    boolean deletable = true;

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    /**
     * Returns "" when either the model or its filmName is missing.
     */
    public String getFilmName() {
        if( mo != null && mo.filmName != null){
           return mo.filmName;
        }
        return "";
    }

    public String getFilmId() {
        if( mo != null && mo.filmId != null){
            return mo.filmId;
        }
        return "";
    }

    /**
     * Fills the remind_message string resource with the film name; "" when there is no film name.
     */
    public String getMessage(){
        if( mo != null && mo.filmName != null){
            return TicketApplication.getStringWithArgs(R.string.remind_message,mo.filmName);
        }
        return "";
    }

    /**
     * Compares the exact, case-sensitive literal; a null messageType yields false.
     */
    public boolean isSubCommentMessage(){
        if( mo != null ){
            return "SUBCOMMENT".equals(mo.messageType);
        }
        return false;
    }

    public boolean isZanMessage(){
        if( mo != null ){
            return "ZAN".equals(mo.messageType);
        }
        return false;
    }

    /**
     * Returns "" only when no model is wrapped; a null parentCommentId passes through as null.
     */
    public String getParentCommentId(){
       return  (mo != null)? mo.parentCommentId : "";
    }
}
