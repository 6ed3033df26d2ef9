/*
 * Carries one string under the extra key "growthValue", stored in the text field of a TextParam.
 * Senders call setGrowthValue, then getIntent or toBundle; receivers call fromIntent or
 * fromBundle.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class GrowthValueBuilder implements IntentSupplier {

    private TextParam data = new TextParam();

    public static GrowthValueBuilder create() {
        return new GrowthValueBuilder();
    }

    /**
     * The given TextParam is kept by reference and must be non-null, since getIntent and
     * readIntent dereference it.
     */
    public static GrowthValueBuilder createWith(TextParam data) {
        GrowthValueBuilder builder = create();
        builder.setData(data);
        return builder;
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public GrowthValueBuilder withBundle(Bundle extras) {
        // Returns this unchanged for null extras; otherwise parses the Bundle through readIntent
        // by way of a new Intent.
        return extras != null ? readIntent(new Intent().putExtras(extras)) : this;
    }

    public static TextParam fromBundle(Bundle extras) {
        return new GrowthValueBuilder().withBundle(extras).getData();
    }

    public GrowthValueBuilder setData(TextParam data) {
        this.data = data;
        return this;
    }

    public static TextParam fromIntent(Intent intent) {
        return new GrowthValueBuilder().readIntent(intent).getData();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("growthValue", data.text);
        return intent;
    }

    /**
     * getStringExtra returns null when "growthValue" is absent, so a non-null intent without that
     * key clears any earlier text.
     */
    public GrowthValueBuilder readIntent(Intent intent) {
        if (intent != null) {
            data.text = intent.getStringExtra("growthValue");
        }
        return this;
    }

    public TextParam getData() {
        return data;
    }

    public GrowthValueBuilder setGrowthValue(String value) {
        data.text = value;
        return this;
    }
}
