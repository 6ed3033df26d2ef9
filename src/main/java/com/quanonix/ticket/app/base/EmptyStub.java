/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.quanonix.ticket.app.base;

class EmptyStub {
}
