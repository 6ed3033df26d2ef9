/*
 * Plain holder for the one value SelectedTypeIntent passes as "selectedType".
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class SelectedTypeModel {
    public String selectedType;
}
