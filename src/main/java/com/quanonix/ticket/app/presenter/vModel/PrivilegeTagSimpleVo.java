/*
 * Exposes the tag and description of a PrivilegeTagSimpleMo through read-only getters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;

import java.io.Serializable;

public class PrivilegeTagSimpleVo extends BaseVo<PrivilegeTagSimpleMo> implements Serializable {

    public PrivilegeTagSimpleVo(PrivilegeTagSimpleMo mo) {
        super(mo);
    }

    public String getTag() {
        return mo.tag;
    }

    public String getDescription() {
        return mo.description;
    }
}
