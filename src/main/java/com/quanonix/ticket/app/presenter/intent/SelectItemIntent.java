/*
 * Converts a SelectItem model to and from Intent extras and Bundles: a string list, an int index
 * and a flag. An instance wraps a fresh or caller-supplied model, setters chain on it, getIntent
 * writes it and readIntent overwrites it. Bundles pass through a temporary Intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

import java.util.ArrayList;

public final class SelectItemIntent implements IntentSupplier {

    private SelectItem data;
    {
        data = new SelectItem();
    }

    public static SelectItemIntent newInstance() {
        return new SelectItemIntent();
    }

    public static SelectItemIntent fromModel(SelectItem param) {
        // Wraps param by reference, so later setters change the caller's object.
        return new SelectItemIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public SelectItemIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static SelectItem parseBundle(Bundle bundle) {
        // With a null bundle the result has a null list, index 0 and a null flag.
        return new SelectItemIntent().readBundle(bundle).getModel();
    }

    public SelectItemIntent setModel(SelectItem param) {
        data = param;
        return this;
    }

    public static SelectItem parseIntent(Intent intent) {
        return new SelectItemIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        // The list uses the string ArrayList overload, which matches getStringArrayListExtra in
        // readIntent.
        return new Intent()
                .putStringArrayListExtra("selectItemList", data.selectItemList)
                .putExtra("selectItem", data.selectItem)
                .putExtra("flag", data.flag);
    }

    public SelectItemIntent readIntent(Intent intent) {
        if (intent != null) {
            // A missing list key gives null, not an empty list.
            data.selectItemList = intent.getStringArrayListExtra("selectItemList");
            // A missing "selectItem" key reads as 0, which is the same as an explicit index 0.
            data.selectItem = intent.getIntExtra("selectItem", 0);
            data.flag = intent.getStringExtra("flag");
        }
        return this;
    }

    public SelectItem getModel() {
        return data;
    }

    public SelectItemIntent setSelectItemList(ArrayList<String> selectItemList) {
        data.selectItemList = selectItemList;
        return this;
    }

    public SelectItemIntent setSelectItem(int selectItem) {
        data.selectItem = selectItem;
        return this;
    }

    public SelectItemIntent setFlag(String flag) {
        data.flag = flag;
        return this;
    }
}
