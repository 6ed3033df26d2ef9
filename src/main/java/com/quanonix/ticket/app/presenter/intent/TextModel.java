/*
 * Plain holder for four public string slots named by position, all null until set.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class TextModel {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
