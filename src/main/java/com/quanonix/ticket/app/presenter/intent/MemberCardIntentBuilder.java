/*
 * Converts a MemberCardParams holding one MemberCardVo to and from Intent extras and Bundles under
 * the key "memberCard". Values come in through setMemberCard or createWith and go out through
 * getIntent or toBundle. On the receiving side, fromIntent and fromBundle rebuild a params object.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

public final class MemberCardIntentBuilder implements IntentSupplier {

    private MemberCardParams data = new MemberCardParams();

    public static MemberCardIntentBuilder create() {
        return new MemberCardIntentBuilder();
    }

    /**
     * Shares the passed object rather than copying it, so a later setMemberCard changes the
     * caller's params too.
     */
    public static MemberCardIntentBuilder createWith(MemberCardParams data) {
        MemberCardIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    /**
     * Each call builds a new Intent from the current data, so the Bundle reflects later setter
     * calls only if toBundle is called again.
     */
    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public MemberCardIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static MemberCardParams fromBundle(Bundle extras) {
        return new MemberCardIntentBuilder().withBundle(extras).getData();
    }

    public MemberCardIntentBuilder setData(MemberCardParams data) {
        this.data = data;
        return this;
    }

    public static MemberCardParams fromIntent(Intent intent) {
        return new MemberCardIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCard", data.memberCard);
        return intent;
    }

    /**
     * A null intent is ignored; otherwise memberCard is overwritten with the result of
     * IntentExtras for the "memberCard" key.
     */
    public MemberCardIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.memberCard = IntentExtras.getExtra(intent, "memberCard", MemberCardVo.class);
        }
        return this;
    }

    public MemberCardParams getData() {
        return data;
    }

    public MemberCardIntentBuilder setMemberCard(MemberCardVo value) {
        data.memberCard = value;
        return this;
    }
}
