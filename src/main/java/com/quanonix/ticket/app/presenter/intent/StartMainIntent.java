/*
 * Converts a StartMain model to and from Intent extras and Bundles under the key
 * "startMainWhenBack". An instance wraps a fresh or caller-supplied model, and Bundles are read
 * through readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class StartMainIntent implements IntentSupplier {

    private StartMain data;
    {
        data = new StartMain();
    }

    public static StartMainIntent newInstance() {
        return new StartMainIntent();
    }

    public static StartMainIntent fromModel(StartMain param) {
        // Wraps param by reference, so setStartMainWhenBack changes the caller's object.
        return new StartMainIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public StartMainIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static StartMain parseBundle(Bundle bundle) {
        // A null bundle yields a new model with the flag false.
        return new StartMainIntent().readBundle(bundle).getModel();
    }

    public StartMainIntent setModel(StartMain param) {
        data = param;
        return this;
    }

    public static StartMain parseIntent(Intent intent) {
        return new StartMainIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        return new Intent()
                .putExtra("startMainWhenBack", data.startMainWhenBack);
    }

    public StartMainIntent readIntent(Intent intent) {
        if (intent != null) {
            // An absent key reads as false, the same as an explicit false.
            data.startMainWhenBack = intent.getBooleanExtra("startMainWhenBack", false);
        }
        return this;
    }

    public StartMain getModel() {
        return data;
    }

    public StartMainIntent setStartMainWhenBack(boolean startMainWhenBack) {
        data.startMainWhenBack = startMainWhenBack;
        return this;
    }
}
