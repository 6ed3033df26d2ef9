/*
 * Memberless class extending only Object, so instances carry no data.
 */
package com.quanonix.ticket.biz.response;

public class EmptyResponse {
}
