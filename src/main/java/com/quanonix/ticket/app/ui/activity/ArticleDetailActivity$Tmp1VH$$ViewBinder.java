/*
 * Fills the five view fields of ArticleDetailActivity.Tmp1VH from a root view and nulls them in
 * unbind; ButterKnife.bind in Tmp1VH's constructor runs it.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class ArticleDetailActivity$Tmp1VH$$ViewBinder<T extends ArticleDetailActivity.Tmp1VH> implements ButterKnife.ViewBinder<T> {
  /**
   * Ids are searched only inside source, the inflated template root, so iv_img and tv_title
   * resolve within this template even though Tmp2VH uses the same ids; castView reports the field
   * name if a view has another class.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'");
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvAuthorLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_author_label, "field 'tvAuthorLabel'"), R.id.tv_author_label, "field 'tvAuthorLabel'");
    target.tvAuthor = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'");
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
  }

  /**
   * After unbind every field is null, so holder access must happen between bind and unbind.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvTitle = null;
    target.tvAuthorLabel = null;
    target.tvAuthor = null;
    target.tvContent = null;
  }
}
