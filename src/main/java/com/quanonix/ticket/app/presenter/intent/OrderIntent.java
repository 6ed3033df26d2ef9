/*
 * Carries an order id, an order type and a return-to-main flag between components as Intent
 * extras. getIntent writes the three model fields under fixed keys, and readFromIntent reads them
 * back into the held OrderModel. toBundle, fromBundle and the static helpers are built on these
 * two. Setters and reads change the current model object rather than a copy.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentSupplier;

public final class OrderIntent implements IntentSupplier {

    private OrderModel model;

    public OrderIntent() {
        this.model = new OrderModel();
    }

    public static OrderIntent create() {
        return new OrderIntent();
    }

    public static OrderIntent of(OrderModel model) {
        return new OrderIntent().setModel(model);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public OrderIntent fromBundle(Bundle bundle) {
        return bundle == null ? this : readFromIntent(new Intent().putExtras(bundle));
    }

    public static OrderModel modelFromBundle(Bundle bundle) {
        return new OrderIntent().fromBundle(bundle).getModel();
    }

    public OrderIntent setModel(OrderModel model) {
        this.model = model;
        return this;
    }

    public static OrderModel modelFromIntent(Intent it) {
        return new OrderIntent().readFromIntent(it).getModel();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("orderId", model.orderId);
        intent.putExtra("orderType", model.orderType);
        // Unlike the other two keys this one is snake_case, and it matches the FieldName given on
        // OrderModel.shouldBackToMain.
        intent.putExtra("should_back_to_main", model.shouldBackToMain);
        return intent;
    }

    public OrderIntent readFromIntent(Intent intent) {
        if (intent != null) {
            model.orderId = intent.getStringExtra("orderId");
            model.orderType = intent.getStringExtra("orderType");
            // A missing key reads as false, the same as an explicit false, while the two strings
            // become null whenever their keys are absent.
            model.shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);
        }
        return this;
    }

    public OrderModel getModel() {
        return this.model;
    }

    public OrderIntent setOrderId(String orderId)
    {
        this.model.orderId = orderId;
        return this;
    }
    public OrderIntent setOrderType(String orderType)
    {
        this.model.orderType = orderType;
        return this;
    }
    public OrderIntent setShouldBackToMain(boolean shouldBackToMain)
    {
        this.model.shouldBackToMain = shouldBackToMain;
        return this;
    }
}
