/*
 * Base for the view objects: it keeps the wrapped model in mo, is observable by data binding, and
 * is Serializable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

public class BaseVo<M> extends android.databinding.BaseObservable implements Serializable {

    protected M mo;

    public BaseVo(M m) {
        mo = m;
    }

}
