/*
 * Adds nothing to OrderMo; it only gives it a separate type.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderAboutBeginMo extends OrderMo implements Serializable {
}
