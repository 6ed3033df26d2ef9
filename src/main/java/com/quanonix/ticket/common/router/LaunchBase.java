package com.quanonix.ticket.common.router;

import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentSupplier;

/**
 * Builds the intent a launcher starts: the extras of the given params (or a whole replacement
 * intent) plus the added flags. The subclass names the target component.
 */
@SuppressWarnings("unchecked")
public abstract class LaunchBase<T> {
    protected IntentSupplier params;
    protected Intent replacement;
    protected int flags;

    public T params(IntentSupplier params) {
        this.params = params;
        return (T) this;
    }

    public T replaceIntent(Intent intent) {
        this.replacement = intent;
        return (T) this;
    }

    public T addFlags(int flags) {
        // Flags accumulate across calls. For example, addFlags(0x1) then addFlags(0x4) leaves 0x5.
        this.flags |= flags;
        return (T) this;
    }

    public Intent prepare(Context context) {
        // The replacement is copied, so this launch does not change its extras or flags.
        Intent intent = replacement != null ? new Intent(replacement) : new Intent();
        if (params != null && params.getIntent() != null) {
            // The params' extras are merged over the replacement's extras and win on equal keys.
            intent.putExtras(params.getIntent());
        }
        intent.addFlags(flags);
        return intent;
    }
}
