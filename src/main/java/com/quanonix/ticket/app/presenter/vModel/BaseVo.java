package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;

/**
 * Holds the wrapped model for subclasses. The model may be null, and each subclass decides how to
 * handle that.
 */
public class BaseVo<M> extends android.databinding.a_2 implements Serializable {

    protected M mo;

    public BaseVo(M m) {
        mo = m;
    }

}
