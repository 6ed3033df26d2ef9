/*
 * Holds a page title, URL, asset name and an extra Serializable; none of them has a @FieldName
 * annotation.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

import java.io.Serializable;

@TypeMarker
public class PageParams {

    public String title;
    public String url;

    public String asset;

    public Serializable extraSerializableObject;

}
