/*
 * Wraps a single code type and its text as a one-entry map and hands it to the given adapter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

import java.util.HashMap;

public class CodesPageHolder {
    private CodesPageAdapter adapter;
    public CodesPageHolder(String codeType, String codeText, CodesPageAdapter adapter){
        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put(codeType, codeText);
        this.adapter = adapter;
        // With a null adapter the map is discarded, and getAdapter returns null.
        if(this.adapter != null) {
            adapter.setCodes(hm);
        }
    }

    public CodesPageAdapter getAdapter() {
        return adapter;
    }
}
