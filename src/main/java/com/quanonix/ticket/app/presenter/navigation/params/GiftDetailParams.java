package com.quanonix.ticket.app.presenter.navigation.params;

/**
 * What the gift detail page is opened with: the gift and the user's available points.
 */
public class GiftDetailParams {
    public String giftId;
    /**
     * Kept as a string, exactly as the opening page passes it.
     */
    public String points;
}
