/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quanonix.ticket.common.pay.factory;

class PayPlaceholder {
}
