/*
 * Connects the ten view fields of ArticleDetailActivity.Tmp2VH, the event template, to views
 * inside a root view and nulls them in unbind. Apart from the image and title, the fields come in
 * label and value pairs for slogan, time, intro and rules; the activity writes text only into the
 * value views, so the labels keep whatever the layout defines.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$Tmp2VH$$ViewBinder<T extends ArticleDetailActivity.Tmp2VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a root lacking any of the ten ids stops binding with an error naming
   * the field, and a view of another class fails in castView with the same description.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // Label views are bound even though only their value partners receive text from the activity.
    target.tvSloganLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_slogan_label, "field 'tvSloganLabel'"), R.id.tv_slogan_label, "field 'tvSloganLabel'");
    target.tvSlogan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_slogan, "field 'tvSlogan'"), R.id.tv_slogan, "field 'tvSlogan'");
    target.tvTimeLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_label, "field 'tvTimeLabel'"), R.id.tv_time_label, "field 'tvTimeLabel'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvIntroTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_intro_title, "field 'tvIntroTitle'"), R.id.tv_intro_title, "field 'tvIntroTitle'");
    target.tvIntro = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
    target.tvRulesTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rules_title, "field 'tvRulesTitle'"), R.id.tv_rules_title, "field 'tvRulesTitle'");
    target.tvRules = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'"), R.id.tv_rules, "field 'tvRules'");
  }

  /**
   * Unbind nulls exactly the fields bind assigned, so each binding added above needs a matching
   * line here.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvSloganLabel = null;
    target.tvSlogan = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.tvIntroTitle = null;
    target.tvIntro = null;
    target.tvRulesTitle = null;
    target.tvRules = null;
  }
}
