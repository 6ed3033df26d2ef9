/*
 * Declares a generic single-method callback that accepts a value of type SKIN.
 */
package com.quanonix.ticket.common.skin;

public interface SkinCallback<SKIN> {

    void accept(SKIN skin);
}
