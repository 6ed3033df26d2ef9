package com.quanonix.ticket.common.callbackDiscreteness;

/**
 * A weak handler owned by a fragment.
 */
public class FragmentHandler<T> extends WeakHandler<T> {
    /**
     * T has no bound, so this behaves exactly like WeakHandler.
     */
    public FragmentHandler(T fragment) {
        super(fragment);
    }
}
