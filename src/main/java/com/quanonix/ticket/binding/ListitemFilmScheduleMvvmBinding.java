/*
 * Binds one showtime row: a schedule object fills four text views, and a tap on the row reports
 * the row's position to an item click listener. Schedule and position setters mark bits in
 * mDirtyFlags and request a rebind; executeBindings draws the schedule's texts and, only on a full
 * rebind, attaches the click callback. The listener and position are read when the tap arrives, so
 * they may be set before or after binding without reattaching anything.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

/**
 * Binding for listitem_film_schedule_mvvm: a show's time, hall, language and price; a tap reports
 * the row's position to the item listener (143).
 */
public class ListitemFilmScheduleMvvmBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView timeText;
    private final android.widget.TextView hallText;
    private final android.widget.TextView langText;
    private final android.widget.TextView priceText;
    /**
     * A single click callback with source id 1, built once in the constructor and reused on every
     * full rebind.
     */
    private final View.OnClickListener callback;
    Object schedule;
    int position;
    private ItemClickListener itemClickListener;
    // 0x1 schedule, 0x2 position, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public ListitemFilmScheduleMvvmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views come back in layout order: the root row at slot 0, then time, hall,
        // language and price.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.hallText = (android.widget.TextView) bindings[2];
        this.hallText.setTag(null);
        this.langText = (android.widget.TextView) bindings[3];
        this.langText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        setRootTag(root);
        // The callback routes clicks back to this binding's _internalCallbackOnClick; it is
        // created after the views are mapped and before invalidateAll, so the first pass can
        // attach it.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the full-rebind bit 0x4; it satisfies both tests in executeBindings,
                // so the first pass writes the texts and attaches the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (189 == variableId) {
            setSchedule(variable);
            return true;
        }
        else if (165 == variableId) {
            // The value is unboxed to int, so anything other than a non-null Integer fails here
            // with an exception.
            setPosition((Integer) variable);
            return true;
        }
        else if (143 == variableId) {
            // Stored without a dirty bit or a rebind, since no view shows the listener; the click
            // handler reads this field at tap time.
            this.itemClickListener = (ItemClickListener) variable;
            return true;
        }
        return false;
    }

    public void setSchedule(Object Schedule) {
        this.schedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public Object getSchedule() {
        return schedule;
    }
    /**
     * Position sets bit 0x2, which neither test in executeBindings checks, so a new position
     * redraws nothing and only changes what a later tap reports.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    public int getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so changes that arrive while views are
        // written keep their bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A schedule of any other type, or null, becomes null here and skips the text updates,
        // leaving the previous texts on screen.
        ScheduleVo vo = schedule instanceof ScheduleVo ? (ScheduleVo) schedule : null;
        // Mask 0x5 means either a new schedule (0x1) or a full rebind (0x4); example: after
        // setSchedule alone the flags are 0x1, 0x1 and 0x5 share a bit, and the four texts are
        // rewritten.
        if ((dirtyFlags & 0x5L) != 0 && vo != null) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, vo.getShowShowTime());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hallText, vo.getHallName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.langText, vo.getFilmLangAndVersion());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, vo.getShowDisplayPrice());
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object is final, so attaching it on full rebinds only is enough for the
            // row to stay clickable.
            this.mboundView0.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickListener listener = this.itemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public static ListitemFilmScheduleMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemFilmScheduleMvvmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListitemFilmScheduleMvvmBinding>inflate(inflater, R.layout.listitem_film_schedule_mvvm, root, attachToRoot, bindingComponent);
    }
    public static ListitemFilmScheduleMvvmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemFilmScheduleMvvmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_film_schedule_mvvm, null, false), bindingComponent);
    }
    public static ListitemFilmScheduleMvvmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemFilmScheduleMvvmBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/listitem_film_schedule_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemFilmScheduleMvvmBinding(bindingComponent, view);
    }
}
