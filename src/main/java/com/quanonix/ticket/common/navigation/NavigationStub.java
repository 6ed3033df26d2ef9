/*
 * Empty package-private class with no members or behaviour.
 */
package com.quanonix.ticket.common.navigation;

class NavigationStub {
}
