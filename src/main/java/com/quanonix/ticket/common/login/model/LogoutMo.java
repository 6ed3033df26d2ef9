/*
 * Logout result that holds only a message.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LogoutMo implements Serializable{

    public String msg;

}
