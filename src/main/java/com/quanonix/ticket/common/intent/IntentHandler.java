/*
 * Contract for objects that act on an Intent handed to them.
 */
package com.quanonix.ticket.common.intent;

import android.content.Intent;

public interface IntentHandler {

    void handleIntent(Intent intent);
}
