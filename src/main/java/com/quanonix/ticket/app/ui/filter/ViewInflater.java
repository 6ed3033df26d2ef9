/*
 * Lets a caller supply its own view built from a LayoutInflater.
 */
package com.quanonix.ticket.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;

public interface ViewInflater {
	View inflate(LayoutInflater inflater);
}
