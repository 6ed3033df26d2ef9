/*
 * Carries a privilege card check between screens as Intent extras: the card number, a pass flag,
 * the verified result object and an int position, all in one mutable PrivilegeParams. Setters fill
 * the params, getIntent and toBundle write the four fields under fixed keys, and fromIntent,
 * fromBundle and the static parse methods read them back.
 */
package com.quanonix.ticket.app.presenter.extras;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class PrivilegeIntent implements IntentSupplier {
    private PrivilegeParams params = new PrivilegeParams();

    public static PrivilegeIntent create() {
        return new PrivilegeIntent();
    }

    public static PrivilegeIntent createFrom(final PrivilegeParams params) {
        final PrivilegeIntent intent = new PrivilegeIntent();
        return intent.withParams(params);
    }

    /**
     * A null bundle yields defaults: null card number and result, pass false, position 0.
     */
    public static PrivilegeParams parseBundle(final Bundle bundle) {
        return new PrivilegeIntent().fromBundle(bundle).getParams();
    }

    public static PrivilegeParams parseIntent(final Intent intent) {
        return new PrivilegeIntent().fromIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        final Intent intent = new Intent();
        intent.putExtra("cardNumber", params.cardNumber);
        intent.putExtra("pass", params.pass);
        intent.putExtra("verifiedResult", params.verifiedResult);
        // position goes in as an int extra and fromIntent reads it with getIntExtra; changing its
        // type on only one side makes the read fall back to 0.
        intent.putExtra("position", params.position);
        return intent;
    }

    public PrivilegeIntent fromIntent(final Intent intent) {
        if(intent != null) {
            params.cardNumber = intent.getStringExtra("cardNumber");
            // Missing extras fall back to false and 0, so an intent without "position" reads the
            // same as one sent with position 0.
            params.pass = intent.getBooleanExtra("pass", false);
            params.verifiedResult = (PrivilegeVo) IntentExtras.getExtra(intent, "verifiedResult", PrivilegeVo.class);
            params.position = intent.getIntExtra("position", 0);
        }
        return this;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public PrivilegeIntent fromBundle(final Bundle bundle) {
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    public PrivilegeParams getParams() {
        return this.params;
    }

    /**
     * Shares the given object with the caller; passing null makes getIntent throw
     * NullPointerException.
     */
    public PrivilegeIntent withParams(PrivilegeParams params) {
        this.params = params;
        return this;
    }

    public PrivilegeIntent withCardNumber(String cardNumber) {
        this.params.cardNumber = cardNumber;
        return this;
    }

    public PrivilegeIntent withPass(boolean pass) {
        this.params.pass = pass;
        return this;
    }

    public PrivilegeIntent withVerifiedResult(PrivilegeVo verifiedResult) {
        this.params.verifiedResult = verifiedResult;
        return this;
    }

    public PrivilegeIntent withPosition(int position) {
        this.params.position = position;
        return this;
    }
}
