package com.quanonix.ticket.common.shawshank;

/**
 * Base of the reply models; the reply's data object is parsed into a subclass.
 */
public class BaseResponse {
}
