/*
 * Converts a SelectType model to and from Intent extras and Bundles under "selectType" and
 * "selectParams". An instance wraps a fresh or caller-supplied model, and readIntent decodes for
 * both Intents and Bundles.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class SelectTypeIntent implements IntentSupplier {

    private SelectType data;
    {
        data = new SelectType();
    }

    public static SelectTypeIntent newInstance() {
        return new SelectTypeIntent();
    }

    public static SelectTypeIntent fromModel(SelectType param) {
        // Holds param by reference, so the setters write into the caller's object.
        return new SelectTypeIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public SelectTypeIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static SelectType parseBundle(Bundle bundle) {
        // A null bundle yields a new model with selectType 0 and selectParams null.
        return new SelectTypeIntent().readBundle(bundle).getModel();
    }

    public SelectTypeIntent setModel(SelectType param) {
        data = param;
        return this;
    }

    public static SelectType parseIntent(Intent intent) {
        return new SelectTypeIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        return new Intent()
                .putExtra("selectType", data.selectType)
                .putExtra("selectParams", data.selectParams);
    }

    public SelectTypeIntent readIntent(Intent intent) {
        if (intent != null) {
            // An absent key reads as 0, the same as an explicit type 0.
            data.selectType = intent.getIntExtra("selectType", 0);
            data.selectParams = intent.getStringExtra("selectParams");
        }
        return this;
    }

    public SelectType getModel() {
        return data;
    }

    public SelectTypeIntent setSelectType(int selectType) {
        data.selectType = selectType;
        return this;
    }

    public SelectTypeIntent setSelectParams(String selectParams) {
        data.selectParams = selectParams;
        return this;
    }
}
