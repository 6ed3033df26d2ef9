/*
 * Package-private empty class with no fields or methods.
 */
package com.quanonix.ticket.common.util;

class Placeholder {

}
