/*
 * Wires FilmDetailActivity to its layout in one pass: bind looks up each view by id in source,
 * casts it to the field's type and stores it on the target, and for clickable views attaches a
 * debounced listener that calls the matching activity method. Some ids are looked up only to
 * attach a handler and get no field. unbind clears exactly the fields bind set and leaves the
 * listeners on their views. bind needs the layout already in place, because every id must resolve.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Binds FilmDetailActivity's views and click handlers. Every lookup is required.
 */
public class FilmDetailActivity$$ViewBinder<T extends FilmDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom with one reused view local; if a lookup or cast throws, fields assigned
   * before it stay set and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout lacking scrollview_detail stops binding here.
    view = finder.findRequiredView(source, R.id.scrollview_detail, "field 'scrollviewDetail'");
    // castView casts to the declared field type and names the field in the error if the view is of
    // another type.
    target.scrollviewDetail = finder.castView(view, R.id.scrollview_detail, "field 'scrollviewDetail'");
    view = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvHeaderName'");
    target.tvHeaderName = finder.castView(view, R.id.tv_header_name, "field 'tvHeaderName'");
    view = finder.findRequiredView(source, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    target.tvHeaderFilmEnName = finder.castView(view, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
    view = finder.findRequiredView(source, R.id.btn_header_left, "field 'btnHeaderLeft'");
    target.btnHeaderLeft = finder.castView(view, R.id.btn_header_left, "field 'btnHeaderLeft'");
    view = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
    target.layoutHeader = finder.castView(view, R.id.layout_header, "field 'layoutHeader'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    // Stored without castView because the field is a plain View, so any view type fits.
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.iv_film, "field 'ivFilm'");
    target.ivFilm = finder.castView(view, R.id.iv_film, "field 'ivFilm'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.tv_director, "field 'tvDirector'");
    target.tvDirector = finder.castView(view, R.id.tv_director, "field 'tvDirector'");
    view = finder.findRequiredView(source, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    target.tvLeadingRoles = finder.castView(view, R.id.tv_leading_roles, "field 'tvLeadingRoles'");
    view = finder.findRequiredView(source, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    target.ifdbiTvWantSeeCount = finder.castView(view, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
    // The description names both the field and the method, since this one id backs a field and a
    // click handler.
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout' and method 'onClickRefreshBtn'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // runs the re-enable posted by the previous one, and that state is shared by all such
    // listeners, so a fast double tap across bound controls reaches only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.layout_introduction, "field 'layoutIntroduction'");
    target.layoutIntroduction = finder.castView(view, R.id.layout_introduction, "field 'layoutIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_english_name, "field 'tvEnglishName'");
    target.tvEnglishName = finder.castView(view, R.id.tv_english_name, "field 'tvEnglishName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_country, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tv_country, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.tv_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    target.tvStgimgsNumber = finder.castView(view, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    view = finder.findRequiredView(source, R.id.layout_film_stills, "field 'layoutFilmStills'");
    target.layoutFilmStills = finder.castView(view, R.id.layout_film_stills, "field 'layoutFilmStills'");
    view = finder.findRequiredView(source, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    target.layoutStgimgs = finder.castView(view, R.id.layout_stgimgs, "field 'layoutStgimgs'");
    // Same pattern as the refresh layout: kept as a field, and its taps call onClickActorInfo.
    view = finder.findRequiredView(source, R.id.layout_actor_info, "field 'layoutActorInfo' and method 'onClickActorInfo'");
    target.layoutActorInfo = finder.castView(view, R.id.layout_actor_info, "field 'layoutActorInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickActorInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
    view = finder.findRequiredView(source, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    target.tvFilmClassifyIcon = finder.castView(view, R.id.fdhi_tv_film_classify_icon, "field 'tvFilmClassifyIcon'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.tv_film_version, "field 'tvFilmVersion'");
    target.tvFilmVersion = finder.castView(view, R.id.tv_film_version, "field 'tvFilmVersion'");
    view = finder.findRequiredView(source, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    target.layoutFilmDetailContentInfo = finder.castView(view, R.id.layout_film_detail_content_info, "field 'layoutFilmDetailContentInfo'");
    view = finder.findRequiredView(source, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    target.rlActivityFilmDetail = finder.castView(view, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
    // The field name play does not follow the id; the quoted string is what errors report.
    view = finder.findRequiredView(source, R.id.ifdhi_play, "field 'play' and method 'onClickPlayVideo'");
    target.play = finder.castView(view, R.id.ifdhi_play, "field 'play'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPlayVideo();
      }
    });
    // Method-only binding: no field holds this view, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_buy_ticket, "method 'onClickBuyTicketBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBuyTicketBtn();
      }
    });
    // Also method-only; taps call onClickWriteCommentBtn.
    view = finder.findRequiredView(source, R.id.ll_writing_comment, "method 'onClickWriteCommentBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWriteCommentBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.stgimgs_detail_btn, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickStgimgsDetailBtn();
      }
    });
    // This id and the next both go to onClick with the tapped view, so the activity has to tell
    // them apart by the view it receives.
    view = finder.findRequiredView(source, R.id.afd_ll_want_see, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.afd_ll_edit_film_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method-only; taps on secondary_text call onClickMoreComment.
    view = finder.findRequiredView(source, R.id.secondary_text, "method 'onClickMoreComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMoreComment();
      }
    });
    // Cast straight to AdapterView rather than through castView, so a wrong view type fails with a
    // plain ClassCastException that does not name the method.
    view = finder.findRequiredView(source, R.id.ifdbi_lv_dates, "method 'onCommentItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Forwards parent, row view, position and row id unchanged.
        target.onCommentItemSelected(p0, p1, p2, p3);
      }
    });
  }

  /**
   * Nulls the fields bind assigned, in the same order; views bound only for a method and every
   * listener attached in bind are left as they are, and those listeners still refer to target.
   */
  @Override public void unbind(T target) {
    target.scrollviewDetail = null;
    target.tvHeaderName = null;
    target.tvHeaderFilmEnName = null;
    target.btnHeaderLeft = null;
    target.layoutHeader = null;
    target.toolbar = null;
    target.lineHeaderBottom = null;
    target.ivFilm = null;
    target.tvFilmName = null;
    target.tvRating = null;
    target.tvDirector = null;
    target.tvLeadingRoles = null;
    target.ifdbiTvWantSeeCount = null;
    target.ifrRefreshLayout = null;
    target.ifrErrorMessage = null;
    target.layoutIntroduction = null;
    target.tvEnglishName = null;
    target.tvType = null;
    target.tvCountry = null;
    target.tvDuration = null;
    target.tvShowDate = null;
    target.tvStgimgsNumber = null;
    target.layoutFilmStills = null;
    target.layoutStgimgs = null;
    target.layoutActorInfo = null;
    target.layoutRating = null;
    target.tvFilmClassifyIcon = null;
    target.rbFilmRating = null;
    target.layoutShowDate = null;
    target.tvFilmVersion = null;
    target.layoutFilmDetailContentInfo = null;
    target.rlActivityFilmDetail = null;
    target.play = null;
  }
}
