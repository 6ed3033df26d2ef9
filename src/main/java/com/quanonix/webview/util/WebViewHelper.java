/*
 * Declares an empty package-private class with no members.
 */
package com.quanonix.webview.util;

class WebViewHelper {
}
