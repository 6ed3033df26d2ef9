package com.quanonix.ticket.common.shawshank;

/**
 * A reply whose payload is the data object's bizValue.
 */
public class BaseResponseEx<T> extends BaseResponse {
    /**
     * ShawshankRequestWrapper hands this, not the whole reply, to the callback.
     */
    public T bizValue;
}
