/*
 * Holds a hall's id, name and type as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class HallMo implements Serializable {
    public String hallId;

    public String hallName;

    public String type;

}
