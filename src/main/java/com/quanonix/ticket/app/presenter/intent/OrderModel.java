/*
 * Holds the three values OrderIntent passes; each FieldName gives the same extra key that
 * OrderIntent writes for that field.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.FieldName;
import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class OrderModel {
    @FieldName(name="orderId")
    public String orderId;
    @FieldName(name="orderType")
    public String orderType;
    @FieldName(name="should_back_to_main")
    public boolean shouldBackToMain;
}
