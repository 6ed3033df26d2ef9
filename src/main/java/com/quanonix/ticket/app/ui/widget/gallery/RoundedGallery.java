package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The film gallery of a cinema's show list: an EcoGallery of the cinema's film posters.
 */
public class RoundedGallery extends EcoGallery {
    /**
     * Adds no behaviour of its own; both constructors pass straight to EcoGallery.
     */
    public RoundedGallery(Context context) {
        super(context);
    }

    public RoundedGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
