package com.quanonix.ticket.common.callbackDiscreteness;

/**
 * A weak handler for any owner.
 */
public class WeakReferenceHandler<T> extends WeakHandler<T> {
    /**
     * Any owner type is accepted, with behaviour identical to WeakHandler.
     */
    public WeakReferenceHandler(T owner) {
        super(owner);
    }
}
