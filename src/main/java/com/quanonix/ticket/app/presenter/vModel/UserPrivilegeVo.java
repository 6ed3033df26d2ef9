/*
 * Wraps a UserPrivilegeMo, exposing its name and description and mapping its type code to a fixed
 * character-reference string.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.UserPrivilegeMo;

import java.io.Serializable;

public class UserPrivilegeVo extends BaseVo<UserPrivilegeMo> implements Serializable {

    public UserPrivilegeVo(UserPrivilegeMo cinemaMo) {
        super(cinemaMo);
    }

    public String getName() {
        return mo.name;
    }

    public String getDescription() {
        return mo.description;
    }

    public String getType() {
        String unicode;
        // Four known type codes map to one of four HTML character-reference strings, and any other
        // code returns "". mo.type must not be null, since switching on a null String throws
        // NullPointerException.
        switch (mo.type) {
            case "privilegeType_GetCoupons":
                unicode = "&#xf100;";
                break;
            case "privilegeType_GoldSeat":
                unicode = "&#xf101;";
                break;
            case "privilegeType_FreeViewing":
                unicode = "&#xf102;";
                break;
            case "privilegeType_Birthday":
                unicode = "&#xf103;";
                break;
            default:
                unicode = "";
        }
        return unicode;
    }

}
