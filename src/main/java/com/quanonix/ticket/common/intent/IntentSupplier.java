/*
 * Contract for objects that hand out an Intent on request.
 */
package com.quanonix.ticket.common.intent;

import android.content.Intent;

public interface IntentSupplier {
    Intent getIntent();
}
