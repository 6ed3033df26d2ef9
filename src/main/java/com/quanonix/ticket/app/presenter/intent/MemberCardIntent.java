/*
 * Converts a MemberCard model to and from Intent extras and Bundles under the keys "memberCardNo",
 * "password" and "cinemaLinkId". An instance wraps one model, created empty or passed in. Setters
 * chain on it, getIntent writes it and readIntent fills it. Bundles are read through a temporary
 * Intent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class MemberCardIntent implements IntentSupplier {

    private MemberCard data;
    {
        data = new MemberCard();
    }

    public static MemberCardIntent newInstance() {
        return new MemberCardIntent();
    }

    public static MemberCardIntent fromModel(MemberCard param) {
        // Wraps param by reference, so the setters below write into the caller's object.
        return new MemberCardIntent().setModel(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public MemberCardIntent readBundle(Bundle bundle) {
        // A null bundle leaves the model as it is; otherwise readIntent decodes the copied
        // entries.
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static MemberCard parseBundle(Bundle bundle) {
        // Never returns null: a null bundle yields a new model with every field null.
        return new MemberCardIntent().readBundle(bundle).getModel();
    }

    public MemberCardIntent setModel(MemberCard param) {
        data = param;
        return this;
    }

    public static MemberCard parseIntent(Intent intent) {
        return new MemberCardIntent().readIntent(intent).getModel();
    }

    @Override
    public Intent getIntent() {
        // Each string is written even when null; readIntent then restores null.
        return new Intent()
                .putExtra("memberCardNo", data.memberCardNo)
                .putExtra("password", data.password)
                .putExtra("cinemaLinkId", data.cinemaLinkId);
    }

    public MemberCardIntent readIntent(Intent intent) {
        if (intent != null) {
            // Keys must match getIntent; a missing key sets the field to null and replaces any
            // earlier value.
            data.memberCardNo = intent.getStringExtra("memberCardNo");
            data.password = intent.getStringExtra("password");
            data.cinemaLinkId = intent.getStringExtra("cinemaLinkId");
        }
        return this;
    }

    public MemberCard getModel() {
        return data;
    }

    public MemberCardIntent setMemberCardNo(String memberCardNo) {
        data.memberCardNo = memberCardNo;
        return this;
    }

    public MemberCardIntent setPassword(String password) {
        data.password = password;
        return this;
    }

    public MemberCardIntent setCinemaLinkId(String cinemaLinkId) {
        data.cinemaLinkId = cinemaLinkId;
        return this;
    }
}
