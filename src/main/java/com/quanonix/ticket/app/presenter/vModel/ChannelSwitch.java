/*
 * Serializable feature flags, each a boxed Boolean that starts as false rather than null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class ChannelSwitch implements Serializable {
    public Boolean openCinemaNearBy = false;
    public Boolean openPointMall = false;
    public Boolean openStarCard = false;
    public Boolean openOnlineCoupon = false;
}
