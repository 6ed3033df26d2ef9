/*
 * Describes one payment tool by id, name, type and platform type, all strings that start null.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class PayToolMo implements Serializable {
    public String payToolId;
    public String payToolName;
    public String payToolType;
    public String payToolPlatformType;
}
