package com.quanonix.ticket.app.presenter.navigation.params;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentSupplier;

/**
 * Opens the exchange result page with the gift's name, its price in points and the coupon code
 * issued (none while the coupon is still being issued); StatusInfoParser reads them back.
 */
public final class GiftResultRoute implements IntentSupplier {
    private String giftName;
    private String price;
    private String couponCode;

    public static GiftResultRoute builder() {
        return new GiftResultRoute();
    }

    public GiftResultRoute giftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public GiftResultRoute price(String price) {
        this.price = price;
        return this;
    }

    public GiftResultRoute couponCode(String couponCode) {
        this.couponCode = couponCode;
        return this;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // The extra keys differ from the field names ("label", "points", "status"); the reading
        // side uses these keys.
        intent.putExtra("label", giftName);
        intent.putExtra("points", price);
        // An unset couponCode is stored as null, which stands for a coupon still being issued.
        intent.putExtra("status", couponCode);
        return intent;
    }
}
