/*
 * Plain mutable model holding a single public text string.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class TextParam {
    public String text;
}
