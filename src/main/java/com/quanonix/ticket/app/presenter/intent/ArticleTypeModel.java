/*
 * Plain holder for the one value ArticleTypeIntent passes as "articleType".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class ArticleTypeModel {
    public String articleType;
}
