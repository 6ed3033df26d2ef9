/*
 * Plain holder for the four values PrivilegeIntent carries; pass starts false, position 0, the
 * rest null.
 */
package com.quanonix.ticket.app.presenter.extras;

import com.quanonix.ticket.annotation.TypeMarker;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

@TypeMarker
public class PrivilegeParams {
    public String cardNumber;
    public boolean pass;
    public PrivilegeVo verifiedResult;
    public int position;
}
