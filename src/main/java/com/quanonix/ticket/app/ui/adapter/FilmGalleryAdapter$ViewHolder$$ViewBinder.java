/*
 * Connects a film gallery holder to its fifteen views and to the buy-ticket tap. bind finds each
 * id in the inflated card, casts it to the field's declared widget type and stores it, and unbind
 * clears every field. The buy-ticket layout is looked up once for two uses: it is stored in its
 * field and given a click listener built from this binder and the holder. ButterKnife.bind in the
 * holder's constructor triggers bind, so the fields exist before getView fills them.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.RotateTextView;
import com.quanonix.ticket.common.widget.CircleImageView;

public class FilmGalleryAdapter$ViewHolder$$ViewBinder<T extends FilmGalleryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails, with the quoted description in its message, when the id is absent from
    // the layout, and each castView fails when the view is not of the target type. Layout edits
    // that drop or retype a view are therefore caught at bind time.
    target.tvFilmNameVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_film_name_version, "field 'tvFilmNameVersion'"), R.id.tv_film_name_version, "field 'tvFilmNameVersion'");
    target.layoutFilmName = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_film_name, "field 'layoutFilmName'"), R.id.layout_film_name, "field 'layoutFilmName'");
    target.rbFilmRating = (RatingBar) finder.castView((View) finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'"), R.id.rb_film_rating, "field 'rbFilmRating'");
    target.tvRating = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'"), R.id.tv_rating, "field 'tvRating'");
    target.layoutRating = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'"), R.id.layout_rating, "field 'layoutRating'");
    target.tvBuyTicket = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buy_ticket, "field 'tvBuyTicket'"), R.id.tv_buy_ticket, "field 'tvBuyTicket'");
    // The view is kept in a local so that the same instance both fills layoutBuyTicket and
    // receives the click listener. The description names the click method as well as the field, so
    // a failure message covers both uses.
    View view = (View) finder.findRequiredView(source, R.id.layout_buy_ticket, "field 'layoutBuyTicket' and method 'onClickBtnBuyTicket'");
    target.layoutBuyTicket = (LinearLayout) finder.castView(view, R.id.layout_buy_ticket, "field 'layoutBuyTicket'");
    view.setOnClickListener(new FilmGalleryBuyTicketClickListener(this, target));
    target.layoutFilmGalleryItem = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'"), R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'");
    target.ivFilm = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.film_gallery_item_image, "field 'ivFilm'"), R.id.film_gallery_item_image, "field 'ivFilm'");
    target.shadowBottomInfo = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.shadow_bottom_info, "field 'shadowBottomInfo'"), R.id.shadow_bottom_info, "field 'shadowBottomInfo'");
    target.icActivityTag = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_activity_tag, "field 'icActivityTag'"), R.id.ic_activity_tag, "field 'icActivityTag'");
    target.layoutActivityTag = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_activity_tag, "field 'layoutActivityTag'"), R.id.layout_activity_tag, "field 'layoutActivityTag'");
    target.tvActivityTag = (RotateTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'"), R.id.tv_activity_tag, "field 'tvActivityTag'");
    target.tvShowDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'"), R.id.tv_show_date, "field 'tvShowDate'");
    target.layoutShowDate = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'"), R.id.layout_show_date, "field 'layoutShowDate'");
  }

  @Override
  public void unbind(T target) {
    // Clears all fifteen view fields so the holder no longer keeps the card's views.
    target.tvFilmNameVersion = null;
    target.layoutFilmName = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
    target.tvBuyTicket = null;
    target.layoutBuyTicket = null;
    target.layoutFilmGalleryItem = null;
    target.ivFilm = null;
    target.shadowBottomInfo = null;
    target.icActivityTag = null;
    target.layoutActivityTag = null;
    target.tvActivityTag = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
  }
}
