/*
 * Converts PageParams to and from Intent extras and Bundles: a title, a URL, an asset string and
 * one arbitrary Serializable. Callers set fields with the chained setters or createWith, then call
 * getIntent or toBundle. The receiving side calls fromIntent or fromBundle. getIntent and
 * readIntent share four keys, which must stay in step.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;
import com.quanonix.ticket.common.util.IntentExtras;

import java.io.Serializable;

public final class PageIntentBuilder implements IntentSupplier {

    private PageParams data = new PageParams();

    public static PageIntentBuilder create() {
        return new PageIntentBuilder();
    }

    public static PageIntentBuilder createWith(PageParams data) {
        PageIntentBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    /**
     * Null extras return this unchanged; otherwise the Bundle is put into a new Intent and parsed
     * by readIntent.
     */
    public PageIntentBuilder withBundle(Bundle extras) {
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static PageParams fromBundle(Bundle extras) {
        return new PageIntentBuilder().withBundle(extras).getData();
    }

    public PageIntentBuilder setData(PageParams data) {
        this.data = data;
        return this;
    }

    public static PageParams fromIntent(Intent intent) {
        return new PageIntentBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("title", data.title);
        intent.putExtra("url", data.url);
        intent.putExtra("asset", data.asset);
        // Any Serializable may be stored here; the receiver gets it back only as Serializable and
        // must cast it to the type the sender used.
        intent.putExtra("extraSerializableObject", data.extraSerializableObject);
        return intent;
    }

    public PageIntentBuilder readIntent(Intent intent) {
        if (intent != null) {
            // Each getStringExtra call returns null for a missing key, so a read replaces all
            // three strings, even ones set before.
            data.title = intent.getStringExtra("title");
            data.url = intent.getStringExtra("url");
            data.asset = intent.getStringExtra("asset");
            data.extraSerializableObject = IntentExtras.getExtra(intent, "extraSerializableObject",
                    Serializable.class);
        }
        return this;
    }

    public PageParams getData() {
        return data;
    }

    public PageIntentBuilder setTitle(String value) {
        data.title = value;
        return this;
    }

    public PageIntentBuilder setUrl(String value) {
        data.url = value;
        return this;
    }

    public PageIntentBuilder setAsset(String value) {
        data.asset = value;
        return this;
    }

    /**
     * Takes any Serializable, which getIntent then writes under "extraSerializableObject".
     */
    public PageIntentBuilder setExtraSerializableObject(Serializable value) {
        data.extraSerializableObject = value;
        return this;
    }
}
