/*
 * Keeps one reusable Path that the extension fills for the current size, rebuilt on size changes
 * and when a new extension is set. Drawing clips that path out of the canvas before the image
 * draws, so the image is not painted inside it.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with its edge cut like a stamp: the extension builds the path that is cut out.
 */
public class StampImageView extends ImageView {

    public interface StampExtensionListener {
        void buildStampPath(Path path, int width, int height);
    }

    private final Path path = new Path();
    private StampExtensionListener extension;

    public StampImageView(Context context) {
        super(context);
    }

    public StampImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExtension(StampExtensionListener extension) {
        this.extension = extension;
        // Before the first layout the size is 0, so the path stays empty until onSizeChanged
        // rebuilds it.
        buildPath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        // Reset first so the extension always draws into an empty path.
        path.reset();
        if (extension != null && w > 0 && h > 0) {
            extension.buildStampPath(path, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        if (!path.isEmpty()) {
            canvas.clipOutPath(path);
        }
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
