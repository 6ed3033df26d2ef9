package com.quanonix.ticket.common.base;

/**
 * Base of the configuration an application hands to {@link TicketBaseApplication#init}.
 */
public abstract class AppConfig {
    /** The secret the gateway signs requests with. */
    public abstract String getAppSecret();
}
