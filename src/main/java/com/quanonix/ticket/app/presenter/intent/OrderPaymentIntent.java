/*
 * Carries order payment details as four strings in a TextModel, mapping named extra keys onto its
 * positional fields first to fourth. Named setters, getIntent and readIntent hide that mapping
 * from callers. Bundles go through a temporary Intent, so the mapping lives only in getIntent and
 * readIntent.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class OrderPaymentIntent implements IntentSupplier {

    private TextModel data;
    {
        data = new TextModel();
    }

    public static OrderPaymentIntent newInstance() {
        return new OrderPaymentIntent();
    }

    public static OrderPaymentIntent fromParams(TextModel param) {
        // Holds param by reference, so the named setters change the caller's TextModel.
        return new OrderPaymentIntent().setParams(param);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public OrderPaymentIntent readBundle(Bundle bundle) {
        return bundle != null ? readIntent(new Intent().putExtras(bundle))
                : this;
    }

    public static TextModel parseBundle(Bundle bundle) {
        // Never returns null: a null bundle yields a new TextModel from the instance initializer.
        return new OrderPaymentIntent().readBundle(bundle).getParams();
    }

    public OrderPaymentIntent setParams(TextModel param) {
        data = param;
        return this;
    }

    public static TextModel parseIntent(Intent intent) {
        return new OrderPaymentIntent().readIntent(intent).getParams();
    }

    @Override
    public Intent getIntent() {
        // Mapping: productName to first, paymentAmount to second, orderId to third, validDate to
        // fourth. For example, setOrderId("A1") stores "A1" in third, and this call writes it
        // under "orderId".
        return new Intent()
                .putExtra("productName", data.first)
                .putExtra("validDate", data.fourth)
                .putExtra("paymentAmount", data.second)
                .putExtra("orderId", data.third);
    }

    public OrderPaymentIntent readIntent(Intent intent) {
        if (intent != null) {
            // This mapping must mirror getIntent; a missing key sets that field to null.
            data.first = intent.getStringExtra("productName");
            data.fourth = intent.getStringExtra("validDate");
            data.second = intent.getStringExtra("paymentAmount");
            data.third = intent.getStringExtra("orderId");
        }
        return this;
    }

    public TextModel getParams() {
        return data;
    }

    public OrderPaymentIntent setProductName(String productName) {
        data.first = productName;
        return this;
    }

    public OrderPaymentIntent setValidDate(String validDate) {
        data.fourth = validDate;
        return this;
    }

    public OrderPaymentIntent setPaymentAmount(String paymentAmount) {
        data.second = paymentAmount;
        return this;
    }

    public OrderPaymentIntent setOrderId(String orderId) {
        data.third = orderId;
        return this;
    }
}
