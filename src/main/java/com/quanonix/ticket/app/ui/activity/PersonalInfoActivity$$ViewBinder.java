/*
 * Connects the personal-info layout to a PersonalInfoActivity. bind looks up each required view by
 * id through the finder and stores the header divider in the target's lineHeaderBottom field. It
 * then gives each of the ten profile rows its own click listener object, built from this binder
 * and the target. unbind clears only the stored divider field and leaves the listeners on the row
 * views in place.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method the view serves; the finder uses it in its error
    // when a required id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ihb_line, "field 'lineHeaderBottom'");
    target.lineHeaderBottom = (View) view;
    view = finder.findRequiredView(source, R.id.layout_avatar, "method 'onClickAvatar'");
    view.setOnClickListener(
      new AvatarClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_nickname, "method 'onClickUserName'");
    view.setOnClickListener(
      new UserNameClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_gender, "method 'onClickGender'");
    view.setOnClickListener(
      new GenderClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_birthday, "method 'onClickBirthday'");
    view.setOnClickListener(
      new BirthdayClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_marital_status, "method 'onClickMartal'");
    view.setOnClickListener(
      new MaritalClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_city, "method 'onClickCity'");
    view.setOnClickListener(
      new CityClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_email, "method 'onClickEmailBtn'");
    view.setOnClickListener(
      new EmailClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_film_interest, "method 'onClickFilmInterestBtn'");
    view.setOnClickListener(
      new FilmInterestClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_interest, "method 'onClickInterestBtn'");
    view.setOnClickListener(
      new InterestClickBinding(this, target)
    );
    view = finder.findRequiredView(source, R.id.layout_work_industry, "method 'onClickWorkIndustry'");
    view.setOnClickListener(
      new WorkIndustryClickBinding(this, target)
    );
  }

  /**
   * Only lineHeaderBottom is released, because it is the single target field that bind assigns.
   */
  @Override public void unbind(T target) {
    target.lineHeaderBottom = null;

  }
}
