/*
 * Base model carrying a response code and message as strings.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class BaseMo implements Serializable {
	public String code;
	public String msg;
}
