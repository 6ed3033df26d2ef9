/*
 * Carries a passenger's name, ID card number and phone number between screens as Intent string
 * extras, kept in a mutable PassengerParams. Chainable setters fill the params, getIntent and
 * toBundle write the three strings under fixed keys, and fromIntent, fromBundle and the parse
 * methods read them back.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class PassengerIntent implements IntentSupplier {
    private PassengerParams params = new PassengerParams();

    public static PassengerIntent create() {
        return new PassengerIntent();
    }

    public static PassengerIntent createFrom(final PassengerParams params) {
        final PassengerIntent intent = new PassengerIntent();
        return intent.withParams(params);
    }

    public static PassengerParams parseBundle(final Bundle bundle) {
        return new PassengerIntent().fromBundle(bundle).getParams();
    }

    public static PassengerParams parseIntent(final Intent intent) {
        return new PassengerIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        intent.putExtra("name", params.name);
        // The key is "idCardNum", not the field name; fromIntent reads the same string, so both
        // must change together.
        intent.putExtra("idCardNum", params.idCardNumber);
        intent.putExtra("phoneNumber", params.phoneNumber);
        return intent;
    }

    public PassengerIntent fromIntent(final Intent intent) {
        // Each field is overwritten, so a key absent from the intent clears that field to null
        // even if a setter set it earlier.
        if(intent != null) {
            params.name = intent.getStringExtra("name");
            params.idCardNumber = intent.getStringExtra("idCardNum");
            params.phoneNumber = intent.getStringExtra("phoneNumber");
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PassengerIntent fromBundle(final Bundle bundle) {
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public PassengerParams getParams() {
        return this.params;
    }

    /**
     * Keeps the reference, so the with* setters mutate the caller's object; passing null makes
     * getIntent throw NullPointerException.
     */
    public PassengerIntent withParams(PassengerParams params) {
        this.params = params;
        return this;
    }

    public PassengerIntent withName(String name) {
        this.params.name = name;
        return this;
    }

    public PassengerIntent withIdCardNumber(String idCardNumber) {
        this.params.idCardNumber = idCardNumber;
        return this;
    }

    public PassengerIntent withPhoneNumber(String phoneNumber) {
        this.params.phoneNumber = phoneNumber;
        return this;
    }
}
