/*
 * Wraps article details for display. Getters pass model fields through, and getSpannedContent
 * converts the HTML content into styled text on each call. The constructor wraps an attached film
 * in a FilmSimpleVo once and leaves film null when there is none.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

public class ArticleInfoExVo extends BaseVo<ArticleInfoExMo> {
	public ArticleInfoExVo(ArticleInfoExMo mo) {
		super(mo);

		if (mo != null && mo.film != null) {
			film = new FilmSimpleVo(mo.film);
		}
	}

	public String getId() {
		return mo.id;
	}

	public String getType() {
		return mo.type;
	}

	public String getContent() {
		return mo.content;
	}

	public Spanned getSpannedContent() {
		// Null or empty content gives null instead of an empty Spanned.
		if (!TextUtils.isEmpty(mo.content)) {
			return Html.fromHtml(mo.content);
		}
		return null;
	}

	public String getTitle() {
		return mo.title;
	}

	public String getImgUrl() {
		return mo.imgUrl;
	}

	public String getPublishDate() {
		return mo.publishDate;
	}

	public String getAuthor() {
		return mo.author;
	}

	public FilmSimpleVo getFilm() {
		return film;
	}


	FilmSimpleVo film;
}
