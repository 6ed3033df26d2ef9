/*
 * Wraps the McopResponse that a call ends with, so it can be handed to finish listeners; the field
 * is public, so callers can read or replace it without the getter.
 */
package com.prisaro.mcopsdk.common;

import com.prisaro.mcopsdk.mcop.domain.McopResponse;

public class McopFinishEvent extends McopEvent {
    public McopResponse mcopResponse;

    public McopFinishEvent(McopResponse mcopResponse) {
        this.mcopResponse = mcopResponse;
    }

    public McopResponse getMcopResponse() {
        return this.mcopResponse;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("McopFinishEvent [");
        sb.append("mcopResponse").append(mcopResponse);
        sb.append("]");
        return sb.toString();
    }

}
