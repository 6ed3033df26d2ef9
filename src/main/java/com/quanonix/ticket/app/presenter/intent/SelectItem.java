/*
 * Model for a list of string choices, a selected index and a flag string; each annotation name
 * equals SelectItemIntent's extra key.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

import java.util.ArrayList;

@TypeMarker
public class SelectItem {
	@FieldName(name = "selectItemList")
	public ArrayList<String> selectItemList;
    @FieldName(name = "selectItem")
    public int selectItem;
    @FieldName(name = "flag")
    public String flag;
}
