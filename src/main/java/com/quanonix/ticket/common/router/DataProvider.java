package com.quanonix.ticket.common.router;

/**
 * Holder for data handed between screens (TicketFactory.getDataProvider builds a fresh one).
 */
public class DataProvider {
}
