/*
 * Model for a member card number, password, cinema link id and card type.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class MemberCard {
    public String memberCardNo;
    public String password;
	public String cinemaLinkId;
    public String cardType;
}
