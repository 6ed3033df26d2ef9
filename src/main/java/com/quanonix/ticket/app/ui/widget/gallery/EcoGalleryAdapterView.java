/*
 * Base class holding the selected position and two sets of listeners for EcoGallery: its own click
 * and selection interfaces, plus AdapterView's stock selection listener. selectedPosition is
 * package-private so the subclass writes it directly; clickItem and fireSelection read it and the
 * adapter to notify the listeners.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * The adapter view base of EcoGallery: its own item click and selection listeners, and the
 * selected position (INVALID_POSITION when there is none).
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends AdapterView<T> {

    public interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    private OnItemClickListener itemClickListener;
    private OnItemSelectedListener itemSelectedListener;
    /**
     * INVALID_POSITION means no selection; otherwise EcoGallery only stores positions inside the
     * adapter's range.
     */
    int selectedPosition = INVALID_POSITION;

    public EcoGalleryAdapterView(Context context) {
        super(context);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    boolean clickItem(View view, int position) {
        // Without a listener no click sound plays, and the caller learns that the click was not
        // consumed.
        if (itemClickListener == null) {
            return false;
        }
        playSoundEffect(android.view.SoundEffectConstants.CLICK);
        // The id comes from the adapter, so an adapter must be set; EcoGallery only calls this for
        // a laid-out child, which implies one.
        itemClickListener.onItemClick(this, view, position, getAdapter().getItemId(position));
        return true;
    }

    void fireSelection() {
        // A plain AdapterView listener (set through the binding adapters) hears selections too.
        AdapterView.OnItemSelectedListener plain = getOnItemSelectedListener();
        // The stock listener is told first, then this class's own listener; with INVALID_POSITION
        // both get onNothingSelected.
        if (plain != null && selectedPosition == INVALID_POSITION) {
            plain.onNothingSelected(this);
        } else if (plain != null) {
            // getSelectedView can be null if the selected child is not laid out yet.
            plain.onItemSelected(this, getSelectedView(), selectedPosition, getAdapter().getItemId(selectedPosition));
        }
        if (itemSelectedListener == null) {
            return;
        }
        if (selectedPosition == INVALID_POSITION) {
            itemSelectedListener.onNothingSelected(this);
        } else {
            itemSelectedListener.onItemSelected(this, getSelectedView(), selectedPosition, getAdapter().getItemId(selectedPosition));
        }
    }
}
