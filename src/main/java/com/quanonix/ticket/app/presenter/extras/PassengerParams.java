/*
 * Plain holder for the three passenger strings; each starts null.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.TypeMarker;

@TypeMarker
public class PassengerParams {
    public String name;
    public String idCardNumber;
    public String phoneNumber;
}
