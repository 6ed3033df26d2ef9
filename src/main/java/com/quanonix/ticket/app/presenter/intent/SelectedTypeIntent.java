/*
 * Carries one selected-type string between components under the Intent extra key "selectedType".
 * getIntent writes it and readFromIntent reads it back into the held SelectedTypeModel. toBundle
 * and fromBundle go through a new Intent, so they share the same key. Setters and reads change the
 * current model in place, including one given to of or setModel.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class SelectedTypeIntent implements IntentSupplier {

    private SelectedTypeModel model;

    public SelectedTypeIntent() {
        this.model = new SelectedTypeModel();
    }

    public static SelectedTypeIntent create() {
        return new SelectedTypeIntent();
    }

    public static SelectedTypeIntent of(SelectedTypeModel model) {
        return new SelectedTypeIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public SelectedTypeIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static SelectedTypeModel modelFromBundle(Bundle bundle) {
        return new SelectedTypeIntent().fromBundle(bundle).getModel();
    }

    public SelectedTypeIntent setModel(SelectedTypeModel model) {
        this.model = model;
        return this;
    }

    public static SelectedTypeModel modelFromIntent(Intent it) {
        return new SelectedTypeIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("selectedType", model.selectedType);
        return intent;
    }

    public SelectedTypeIntent readFromIntent(Intent intent) {
        if (intent != null) {
            // Reading overwrites the field even when the key is absent, leaving it null, while a
            // null Intent or bundle leaves it untouched.
            model.selectedType = intent.getStringExtra("selectedType");
        }
        return this;
    }

    public SelectedTypeModel getModel() {
        return this.model;
    }

    public SelectedTypeIntent setSelectedType(String selectedType)
    {
        this.model.selectedType = selectedType;
        return this;
    }

}
