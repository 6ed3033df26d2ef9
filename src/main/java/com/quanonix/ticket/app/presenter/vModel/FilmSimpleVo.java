/*
 * Adapts a FilmSimpleMo for data-bound film list and detail views. Most getters read the model
 * directly, while buy-button state, the want-to-see flag, activity tags and comment lists are
 * derived and kept in fields. updateBuyButton derives the button and info-row fields from
 * showStatus, filmType, filmListType and the want-to-see flag, so it runs again from the model
 * constructor, setFilmListType and the want/unwant updates. Activities are wrapped lazily on first
 * read, privilege tags are wrapped at construction, and comments are rebuilt by updateFilmDetail.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConstants;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtils;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmSimpleVo extends BaseVo<FilmSimpleMo> implements Serializable {

	boolean isLastFilm;
	
	/**
	 * Skips classifyFilm and updateBuyButton, so the buy-button fields keep their defaults (0,
	 * which equals View.VISIBLE, and null) until setFilmListType or a want/unwant update runs.
	 */
	public FilmSimpleVo() {
		super(new FilmSimpleMo());
	}
	public FilmSimpleVo(FilmSimpleMo mo) {
		super(mo);
		// At this point filmListType is still null, so a film that is not coming gets a hidden
		// info row until setFilmListType("filmTypeHot") recomputes the state.
		classifyFilm();
		updateBuyButton();
	}

	//************** begin vars related to buy button ************
	private int buyBtnVisibility;
	@Bindable
	public int getBuyBtnVisibility() {
		return buyBtnVisibility;
	}
	public void setBuyBtnVisibility(int buyBtnVisibility) {
		this.buyBtnVisibility = buyBtnVisibility;
	}
	
	
	/**
	 * Copies the listed fields into the existing model rather than replacing it; fields not copied
	 * here, such as extPoster, customRating, activities, privilegeTags and showTime, keep their
	 * old values. filmSimpleMo must be non-null whenever mo is set.
	 */
	public void updateFilmDetail(FilmSimpleMo filmSimpleMo) {
		if (mo != null) {
			mo.filmId = filmSimpleMo.filmId;
			mo.poster = filmSimpleMo.poster;
			mo.filmName = filmSimpleMo.filmName;
			mo.filmEnName = filmSimpleMo.filmEnName;
			mo.filmTrailer = filmSimpleMo.filmTrailer;
			mo.filmType = filmSimpleMo.filmType;
			mo.country = filmSimpleMo.country;
			mo.duration = filmSimpleMo.duration;
			mo.lightComment = filmSimpleMo.lightComment;
			mo.directors = filmSimpleMo.directors;
			mo.actors = filmSimpleMo.actors;
			mo.actors = filmSimpleMo.actors;
			mo.filmVersion = filmSimpleMo.filmVersion;
			mo.activityTag = filmSimpleMo.activityTag;
			mo.rating = filmSimpleMo.rating;
			mo.showDate = filmSimpleMo.showDate;
			mo.showStatus = filmSimpleMo.showStatus;
			mo.plot = filmSimpleMo.plot;
			mo.showCommentBtn = filmSimpleMo.showCommentBtn;
			mo.stills = filmSimpleMo.stills;
			mo.mainactorPhotos = filmSimpleMo.mainactorPhotos;
			mo.comments = filmSimpleMo.comments;
			mo.commentTotalCount = filmSimpleMo.commentTotalCount;
			mo.myComment = filmSimpleMo.myComment;
			mo.purchased = filmSimpleMo.purchased;
			mo.wantToSee = filmSimpleMo.wantToSee;
			mo.wantToSeeCount = filmSimpleMo.wantToSeeCount;
			refreshComments();
		}
	}
	
	/**
	 * Replaces the comments list with wrappers for every non-empty entry; the loop variable
	 * shadows the mo field, so inside the loop mo is the comment. When mo.comments is empty, the
	 * previous comments list is left as it was.
	 */
	private void refreshComments() {
		if(!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.comments)){
			comments = new ArrayList<FilmCommentVo>();
			for(FilmCommentMo mo : mo.comments){
				if(AppUtils.getInstance().isEmpty3(mo))
					continue;
				FilmCommentVo vo = new FilmCommentVo(mo);
				comments.add(vo);
			}
		}
	}
	
	/**
	 * Local override on top of mo.wantToSee; updateAsWanted sets it and updateAsUnwanted clears
	 * it.
	 */
	private boolean updatedAsWanted;
	/**
	 * For films that are not coming, only the value "filmTypeHot" keeps the info row visible.
	 */
	private String filmListType;
	/**
	 * Cache for getActorPosters; it starts empty, so the first read with more than 10 photos fills
	 * it.
	 */
	private List<String> showActorPoster = new ArrayList<String>();

	/**
	 * Example: showStatus "SOON_SHOW_NONE_TICKET" with wantToSee false gives the pre-buy style and
	 * the want_see text. showStatus "SHOWING" in a "filmTypeHot" list gives the normal buy style
	 * and buy_ticket. Any non-coming film in another list only gets infoVisibility GONE, and its
	 * style, background and text keep earlier values.
	 */
	void updateBuyButton() {
		// Both visibilities are reset first, so a GONE from an earlier call does not carry over.
		buyBtnVisibility = View.VISIBLE;		
		infoVisibility = View.VISIBLE;		
		if (isComing()) {
			buyBtnTextAppearance = R.style.pre_buy_button_text_style;
			buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
			
			if (isPreSell()) {
				buyBtnText = TicketApplication.getResString(R.string.pre_sell);
			}
			else if (isWantToSee()) {
				buyBtnText = TicketApplication.getResString(R.string.wanted_see);
			}
			else {
				buyBtnText = TicketApplication.getResString(R.string.want_see);
			}
		}
		else {
			// Putting the constant first makes a null filmListType fall to the else branch instead
			// of throwing.
			if ("filmTypeHot".equals(filmListType)) {
				if (isHot()) {
					buyBtnTextAppearance = R.style.buy_button_text_style;
					buyBtnBackgroundRes = R.drawable.skin_btn_default_selector;
					buyBtnText = TicketApplication.getResString(R.string.buy_ticket);
				}
				else if (isPreSell()) {
					buyBtnTextAppearance = R.style.pre_buy_button_text_style;
					buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
					buyBtnText = TicketApplication.getResString(R.string.pre_sell);
				}
				else {
					buyBtnVisibility = View.GONE;				
				}
			}
			else {
				infoVisibility = View.GONE;
			}
		}
	}
	public String getFilmId() {
		return mo.filmId;
	}
	public void setFilmId(String filmId) {
		mo.filmId = filmId;
	}
	public String getFilmListType() {
		return filmListType;
	}
	public void setFilmListType(String filmListType) {
		this.filmListType = filmListType;
		updateBuyButton();
	}
	public String getPoster() {
		return mo.poster;
	}
	
	/**
	 * Falls back to the regular poster when extPoster is empty according to isEmpty3.
	 */
	public String getExtPoster() {
		return AppUtils.getInstance().isEmpty3(mo.extPoster) ? mo.poster : mo.extPoster;
	}

	public String getFilmName() {
		return mo.filmName;
	}
	public String getComment() {
		return mo.lightComment;
	}
	public String getDirector() {
		return mo.directors;
	}
	public String getActors() {
		return mo.actors;
	}
	public String getVersionTag() {
		return mo.filmVersion;
	}

	public boolean showVersionTag(){
		return AppConstants.configPresenter.isVersionTagEnabled();
	}

	public String getActivityTags() {
		return mo.activityTag;
	}
	public String getRating() {
		return mo.rating;
	}
	
	public String getCustomRating(){
		return mo == null || StringUtils2.isEmpty(mo.customRating) ? "" : mo.customRating;
	}
	
	public long getShowDate() {
		return mo.showDate;
	}

	/**
	 * Only coming films with a non-negative showDate get text; the timestamp is passed to
	 * DateUtils as a decimal string with a "yyyy-MM-dd" pattern, and every other case yields "".
	 */
	public String getFormatedShowDate(){
		if(isComing() && mo.showDate >= 0){
			return TicketApplication.getStringWithArgs(R.string.coming_show_time, DateUtils.formatTimestamp(""+mo.showDate,"yyyy-MM-dd"));
		}
		
		return "";
	}
	
	/**
	 * getActivities returns null for an empty model list, which counts as 0; the second call
	 * returns the cached list.
	 */
	public int getActivityCount() {
		return AppUtils.getInstance().isEmpty3(getActivities()) ? 0 : getActivities().size();
	}

	
	/**
	 * filmType "filmTypeComing" counts as coming whatever the status, so such a film can also
	 * satisfy isHot when its status is "SHOWING".
	 */
	public boolean isComing() {
		String status = mo.showStatus;
		return "SOON_SHOW_TICKET".equals(status) || "SOON_SHOW_NONE_TICKET".equals(status) || "SOON_SHOW_NO_TICKET".equals(status) || "filmTypeComing".equals(mo.filmType);
	}
	public boolean isPreSell() {
		return "SOON_SHOW_TICKET".equals(mo.showStatus);
	}
	public boolean isHot() {
		return "SHOWING".equals(mo.showStatus);
	}
	public String getFilmEnName() {
		return mo.filmEnName;
	}
	public String getFilmType() {
		return mo.filmType;
	}
	public String getCountry() {
		return mo.country;
	}
	public String getDuration() {
		return mo.duration;
	}
	public String getMaxVersion() {
		return mo.maxVersion;
	}
	public String getFilmCensorRating() {
		return mo.filmCensorRating;
	}
	public String getComingDate() {
		return isComing() ? DateUtils.formatDate(getShowDate()) : null;
	}
	public boolean is2D() {
		return "2D".equals(mo.filmVersion);
	}
	public boolean is2Dimax() {
		return "2dimax".equals(mo.filmVersion);
	}
	public boolean is3D() {
		return "3D".equals(mo.filmVersion);
	}
	public boolean is3Dimax() {
		return "IMAX3D".equals(mo.filmVersion);
	}
	public boolean is4D() {
		return "4D".equals(mo.filmVersion);
	}
	public boolean isDubi() {
		return "dubiting".equals(mo.filmVersion);
	}
	public boolean isJiMu() {
		return "JUMU".equals(mo.filmVersion);
	}
	/**
	 * Built once and cached in activities. A later change to mo.activities is not reflected, and
	 * null is returned rather than an empty list.
	 */
	public List<ActivitySimpleVo> getActivities() {
		if (mo.activities == null || mo.activities.size() == 0) {
			return null;
		}
		if (activities == null) {
			activities = new ArrayList<ActivitySimpleVo>(mo.activities.size());
			for (ActivitySimpleMo activitySimpleMo : mo.activities) {
				activities.add(new ActivitySimpleVo(activitySimpleMo));
			}
		}
		return activities;
	}
	public String getLastLine() {
		return getActors();
	}
	public String getMiddleLine() {
		return isComing() ? getDirector() : getComment();
	}
	public boolean isDateTitleShow() {
		return false;
	}
	
	/**
	 * Defaults to wantToSeeCount followed by the person_wanted_see label. A non-empty rating on a
	 * showing or pre-selling film switches to rating plus the film_point label. A showing film
	 * with an empty rating returns the plain custom rating without spans. Example: count 1200 and
	 * label L give "1200L", where characters 0 to 4 are large and bold, the label is small, and
	 * the whole string is coloured t2.
	 */
	@Bindable
	public Spanned getRatingOrLikeNumber() {
		String percent = mo.wantToSeeCount + "";
		String label = TicketApplication.getResString(R.string.person_wanted_see);
		if (!AppUtils.getInstance().isEmpty3(mo.rating)) {
			if (isHot() || isPreSell()) {
				percent = mo.rating;
				label = TicketApplication.getResString(R.string.film_point);
			}
		}else if(isHot()){
			return new SpannableString(getCustomRating());
		}
		
		Context context = TicketBaseApplication.getInstance();
		AbsoluteSizeSpan bigSizeSpan = new AbsoluteSizeSpan((int) TicketApplication.getAppResources().getDimension(R.dimen.want_see_label_big));
		AbsoluteSizeSpan smallSizeSpan = new AbsoluteSizeSpan((int) TicketApplication.getAppResources().getDimension(R.dimen.want_see_label_small));

		ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.t2));
		
		SpannableString html = new SpannableString(percent + label);

		StyleSpan sb = new StyleSpan(Typeface.BOLD);
		html.setSpan(bigSizeSpan, 0,percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		html.setSpan(smallSizeSpan, percent.length(), percent.length() + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		
		html.setSpan(colorSpan, 0, percent.length()+label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		html.setSpan(sb, 0, percent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return html;
	}

	//************** comingDateHeader ********************
	boolean comingDateHeader;
	public void setComingDateHeader(boolean comingDateHeader) {
		this.comingDateHeader = comingDateHeader;
	}
	public boolean isComingDateHeader() {
		return comingDateHeader;
	}
	
	//*************** getter/setter only *********************
	private int infoVisibility;
	private int buyBtnTextAppearance;
	private int buyBtnBackgroundRes;
	private String buyBtnText;
	
	public int getInfoVisibility() {
		return infoVisibility;
	}
	public int getBuyBtnTextAppearance() {
		return buyBtnTextAppearance;
	}
	public int getBuyBtnBackgroundRes() {
		return buyBtnBackgroundRes;
	}
	@Bindable
	public String getBuyBtnText() {
		return buyBtnText;
	}
	private List<ActivitySimpleVo> activities;
	/**
	 * Fills the activities field as a side effect; the tag methods read that field directly, so
	 * they must call this first.
	 */
	void ensureActivities() {
		getActivities();
	}
	
	/**
	 * Coming films never show activity tags; tag 1 needs at least one activity and tag 2 at least
	 * two.
	 */
	public boolean isTag1Show() {
		if (isComing()) {
			return false;
		}
		ensureActivities();
		return !(activities == null || activities.size() < 1);
	}
	
	public boolean isTag2Show() {
		if (isComing()) {
			return false;
		}
		ensureActivities();
		return !(activities == null || activities.size() < 2);
	}
	
	/**
	 * Each accessor repeats the tag check, so the list index is only read when that many
	 * activities exist.
	 */
	public String getAct1Mark1() {
		return isTag1Show() ? activities.get(0).getShortActivityTag() : null;
	}
	public String getAct1Mark2() {
		return isTag1Show() ? activities.get(0).getTag() : null;
	}
	public String getAct1Name() {
		return isTag1Show() ? activities.get(0).getActivityName() : null;
	}
	public String getAct2Mark1() {
		return isTag2Show() ? activities.get(1).getShortActivityTag() : null;
	}
	public String getAct2Mark2() {
		return isTag2Show() ? activities.get(1).getTag() : null;
	}
	public String getAct2Name() {
		return isTag2Show() ? activities.get(1).getActivityName() : null;
	}
	public boolean isPurchased() {
		return mo.purchased;
	}

	@Bindable
	public boolean isWantToSee() {
		return mo.wantToSee || updatedAsWanted;
	}
	
	/**
	 * Sets the local flag and adds one to the count, then recomputes the button so a coming,
	 * non-pre-sell film shows the wanted_see text. It then notifies three generated binding ids so
	 * bound views re-read the changed values.
	 */
	public void updateAsWanted() {
		updatedAsWanted = true;
		mo.wantToSeeCount += 1;
		updateBuyButton();
		// generated data binding field ids
		notifyPropertyChanged(173);
		notifyPropertyChanged(22);
		notifyPropertyChanged(23);
	}

	/**
	 * Clears only the local flag; isWantToSee still returns true while mo.wantToSee is set.
	 */
	public void updateAsUnwanted() {
		updatedAsWanted = false;
		mo.wantToSeeCount -= 1;
		updateBuyButton();
		notifyPropertyChanged(173);
		notifyPropertyChanged(22);
		notifyPropertyChanged(23);
	}
	public long getWantToSeeCount() {
		return mo.wantToSeeCount;
	}
	

	public String getShowTime() {
		return mo.showTime;
	}
	
	public String getFormatedShowTime(){
		return TicketBaseApplication.getStringWithArgs(R.string.film_watched_time, DateUtils.formatDate(mo.showTime));
	}
	
	String growthValue;
	
	public void setGrowthValue(String growthValue) {
		this.growthValue = growthValue;
	}
	public String getGrowthValue() {
		return growthValue;
	}
	/**
	 * Example: "5" becomes "+5" followed by the mine_growth_value label, while "-3" or "+2" is
	 * kept as it is, because any + or - anywhere in the string skips the prefix. A null value
	 * gives "".
	 */
	public String getGrowthValueLabel(){
		if(growthValue == null)
			return "";
		
		String valueStr = growthValue;
		if(!(growthValue.contains("+")||growthValue.contains("-")))
			valueStr = "+" + valueStr;
		
		return valueStr + TicketApplication.getResString(R.string.mine_growth_value);
	}
	
	/**
	 * Builds a new wrapper on every call; nothing is cached.
	 */
	public FilmCommentVo getMyComment() {
		if(mo == null || mo.myComment == null)
			return null;
		
		return new FilmCommentVo(mo.myComment);
	}
	public String getPlot() {
		return mo.plot;
	}
	public String getTrailer() {
		return mo.filmTrailer;
	}
	public int getCommentTotalCount() {
		return mo.commentTotalCount;
	}

	/**
	 * Only the exact string "Y" shows the button.
	 */
	public boolean isShowCommentBtn() {
		return "Y".equals(mo.showCommentBtn);
	}
	
	public List<String> getAllStills(){
		return mo.stills;
	}
	
	public List<String> getAllActorPosters(){
		return mo.mainactorPhotos;
	}
	
	/**
	 * For more than 10 stills this returns a subList view of the first 10, backed by mo.stills. A
	 * null or empty list is returned unchanged.
	 */
	public List<String> getStills() {
		return AppUtils.getInstance().isEmpty3(mo.stills) || mo.stills.size() <= 10 ? mo.stills : mo.stills.subList(0, 10);
	}
	
	public void setWantToSee(boolean wantToSee){
		mo.wantToSee = wantToSee;
	}
	
	/**
	 * Adds one to the model count without touching the want-to-see flags or notifying bindings.
	 */
	public void setWantToSeeCount(){
		mo.wantToSeeCount +=1;
	}
	
	/**
	 * Starts empty and is only replaced by refreshComments, which in this class runs only from
	 * updateFilmDetail.
	 */
	public List<FilmCommentVo> comments = new ArrayList<FilmCommentVo>();
	
	/**
	 * A copy of the first 10 is cached in showActorPoster and not rebuilt if mainactorPhotos changes
	 * later. A list of 10 or fewer is returned as is.
	 */
	public List<String> getActorPosters(){
		if(!AppUtils.getInstance().isEmpty3(mo.mainactorPhotos) && mo.mainactorPhotos.size() > 10){
			if(AppUtils.getInstance().isEmpty3(showActorPoster)){
				showActorPoster = new ArrayList<String>(mo.mainactorPhotos.subList(0, 10));
			}
			
			return showActorPoster;
		}
		
		return mo.mainactorPhotos;
	}
	
	/**
	 * Stays null until classifyFilm finds a non-empty privilegeTags list.
	 */
	public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;
	/**
	 * Each run replaces the list and skips tags whose tag or description is empty; the loop
	 * variable shadows the mo field.
	 */
	public void classifyFilm(){
		if(!AppUtils.getInstance().isEmpty3(mo) && !AppUtils.getInstance().isEmpty3(mo.privilegeTags)){		
			privilegeTagSimpleVoList = new ArrayList<PrivilegeTagSimpleVo>();
			for(PrivilegeTagSimpleMo mo : mo.privilegeTags){
				if(AppUtils.getInstance().isEmpty3(mo) || AppUtils.getInstance().isEmpty3(mo.tag) || AppUtils.getInstance().isEmpty3(mo.description)
						)
					continue;
				
				PrivilegeTagSimpleVo vo = new PrivilegeTagSimpleVo(mo);
				privilegeTagSimpleVoList.add(vo);
			}
		}		
	}
	
	public boolean isLastFilm() {
		return isLastFilm;
	}
	public void setLastFilm(boolean isLastFilm) {
		this.isLastFilm = isLastFilm;
	}
}
