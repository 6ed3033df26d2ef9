/*
 * Holds the article id, thumbnail URL and article object; only the article field carries
 * @FieldName, and that name matches its extra key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@TypeMarker
public class ArticleParams {
    public String articleId;
    public String thumbUrl;
    @FieldName(name = "com.quanonix.data.ARTICLE_VO")
    public ArticleVo article;
}
