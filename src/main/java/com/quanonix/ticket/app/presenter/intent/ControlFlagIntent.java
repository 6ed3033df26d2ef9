/*
 * Converts a ControlFlag model to and from Intent extras and Bundles under the single key
 * "NeedControl". It wraps a fresh or caller-supplied model, and the Bundle methods reuse
 * readIntent through a temporary Intent. A null Intent or Bundle returns the model unchanged.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class ControlFlagIntent implements IntentSupplier {

    private ControlFlag data;
    {
        // Creates the default model, whose needControl starts as null.
        data = new ControlFlag();
    }

    public static ControlFlagIntent newInstance() {
        return new ControlFlagIntent();
    }

    public static ControlFlagIntent fromModel(ControlFlag param) {
        return new ControlFlagIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ControlFlagIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static ControlFlag parseBundle(Bundle bundle) {
        // For a null bundle this yields a new model with needControl null, never a null model.
        return new ControlFlagIntent().readBundle(bundle).getModel();
    }

    public ControlFlagIntent setModel(ControlFlag param) {
        data = param;
        return this;
    }

    public static ControlFlag parseIntent(Intent intent) {
        return new ControlFlagIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        // needControl is a Boolean object, so Java resolves this call to the Serializable overload
        // of putExtra, and a null value is stored as null.
        return new Intent()
                .putExtra("NeedControl", data.needControl);
    }

    public ControlFlagIntent readIntent(Intent intent) {
        if (intent != null) {
            // The value is read back as a Serializable and cast. An absent key gives null rather
            // than false, so unset, true and false stay distinct.
            data.needControl = (Boolean) intent.getSerializableExtra("NeedControl");
        }
        return this;
    }

    public ControlFlag getModel() {
        return data;
    }

    public ControlFlagIntent setNeedControl(Boolean needControl) {
        data.needControl = needControl;
        return this;
    }
}
