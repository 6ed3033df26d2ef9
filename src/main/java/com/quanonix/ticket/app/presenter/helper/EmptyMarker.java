/*
 * Declares a package-private class with no fields or methods.
 */
package com.quanonix.ticket.app.presenter.helper;

class EmptyMarker {
}
