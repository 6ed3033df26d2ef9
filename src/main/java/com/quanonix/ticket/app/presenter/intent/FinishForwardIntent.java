/*
 * Converts a FinishForward model to and from Intent extras and Bundles: two primitive booleans and
 * two strings, each under its field name as key. An instance wraps a fresh or caller-supplied
 * model, setters chain on it, getIntent writes it and readIntent overwrites it. Bundles pass
 * through a temporary Intent, so decoding happens only in readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class FinishForwardIntent implements IntentSupplier {

    private FinishForward data;
    {
        data = new FinishForward();
    }

    public static FinishForwardIntent newInstance() {
        return new FinishForwardIntent();
    }

    public static FinishForwardIntent fromModel(FinishForward param) {
        // Holds param by reference, so later setters modify the caller's object.
        return new FinishForwardIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public FinishForwardIntent readBundle(Bundle bundle) {
        // A null bundle skips reading, so any values already set on the model are kept.
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static FinishForward parseBundle(Bundle bundle) {
        // With a null bundle the result has justFinish and selectAllCities false and both strings
        // null.
        return new FinishForwardIntent().readBundle(bundle).getModel();
    }

    public FinishForwardIntent setModel(FinishForward param) {
        data = param;
        return this;
    }

    public static FinishForward parseIntent(Intent intent) {
        return new FinishForwardIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        // The booleans go in through the primitive boolean overload and come out through
        // getBooleanExtra.
        return new Intent()
                .putExtra("justFinish", data.justFinish)
                .putExtra("skipSource", data.skipSource)
                .putExtra("forwardTarget", data.forwardTarget)
                .putExtra("selectAllCities", data.selectAllCities);
    }

    public FinishForwardIntent readIntent(Intent intent) {
        if (intent != null) {
            // An absent key reads as false, so a bundle without "justFinish" and one holding false
            // give the same model.
            data.justFinish = intent.getBooleanExtra("justFinish", false);
            data.skipSource = intent.getStringExtra("skipSource");
            data.forwardTarget = intent.getStringExtra("forwardTarget");
            // As with justFinish, a missing "selectAllCities" key yields false.
            data.selectAllCities = intent.getBooleanExtra("selectAllCities", false);
        }
        return this;
    }

    public FinishForward getModel() {
        return data;
    }

    public FinishForwardIntent setJustFinish(boolean justFinish) {
        data.justFinish = justFinish;
        return this;
    }

    public FinishForwardIntent setSkipSource(String skipSource) {
        data.skipSource = skipSource;
        return this;
    }

    public FinishForwardIntent setForwardTarget(String forwardTarget) {
        data.forwardTarget = forwardTarget;
        return this;
    }

    public FinishForwardIntent setSelectAllCities(boolean selectAllCities) {
        data.selectAllCities = selectAllCities;
        return this;
    }
}
