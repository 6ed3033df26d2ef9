/*
 * Declares an empty class with no members, visible only within this package.
 */
package com.quanonix.ticket.biz.requestMo;

class PlaceholderRequestMo {
}
