/*
 * Holds one tag with its description and short activity tag, all plain strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PrivilegeTagSimpleMo implements Serializable {
    public String tag;
    public String description;
    public String shortActivityTag;
}
