/*
 * Holds one user privilege as a type, a name and a description, all strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class UserPrivilegeMo implements Serializable {
    public String type;
    public String name;
    public String description;
}
