/*
 * Binds the bottom login layout to a click listener and a CinemaScheduleViewModel. The container's
 * visibility follows the presenter's showLoginHint ObservableBoolean. The binding observes two
 * things: the presenter in slot 0, and the showLoginHint object in slot 1, which is registered
 * again on each rebind so that it follows whichever presenter is current. Changes set dirty bits,
 * and executeBindings applies them on the next pass. Clicks on the icon and the text go through
 * two numbered proxies that call presenter.saveDate() or the supplied listener.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class BottomLoginLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private View.OnClickListener clickListener;

    private CinemaScheduleViewModel presenter;

    public final IconfontTextView iconView;
    /**
     * Shown only while showLoginHint reads true. It is GONE when the presenter or its
     * showLoginHint is null.
     */
    public final LinearLayout container;
    private final TextView textView;
    /**
     * The proxy for source id 2, set on textView; it forwards the click to clickListener.
     */
    private final View.OnClickListener confirmListener;
    /**
     * The proxy for source id 1, set on iconView; it calls presenter.saveDate().
     */
    private final View.OnClickListener cancelListener;

    static {
        // Null because every bound view is found through a binding tag, not an id.
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 presenter, 0x2 showLoginHint value, 0x4 clickListener, 0x8 full refresh. The
     * bits 0x10 and 0x20 are used only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public BottomLoginLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View root) {
        // Reserves two observable slots: 0 for the presenter and 1 for its showLoginHint.
        super(_bindingComponent, root, 2);
        // Three slots: 0 the container, 1 the icon, 2 the text, all found through binding tags.
        final Object[] views = mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.iconView = (IconfontTextView) views[1];
        this.iconView.setTag(null);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.textView = (TextView) views[2];
        this.textView.setTag(null);

        setRootTag(root);
        this.confirmListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.cancelListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings tests, so a full refresh recomputes
                // visibility and attaches both proxies.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 108 :
                setClickListener((View.OnClickListener) variable);
                break;
            case 218 :
                setPresenter((CinemaScheduleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is never tested in executeBindings, because the confirm proxy reads clickListener on
     * each click.
     */
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setPresenter(CinemaScheduleViewModel Presenter) {
        // Moves slot 0 to the new presenter; the nested showLoginHint is moved on the next
        // executeBindings.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CinemaScheduleViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CinemaScheduleViewModel) object, fieldId);
            case 1 :
                return onChangeObservable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CinemaScheduleViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A new value from showLoginHint sets 0x2, so the next pass reads it again and updates the
     * container's visibility.
     */
    private boolean onChangeObservable(ObservableBoolean Observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean observableGet = false;
        View.OnClickListener clickListener = this.clickListener;
        CinemaScheduleViewModel presenter = this.presenter;
        ObservableBoolean observable = null;
        int countObservableGetContainerVISIBLEViewGONE = 0;

        // 0xb combines the presenter, showLoginHint and full-refresh bits.
        if ((dirtyFlags & 0xbL) != 0) {


                if (presenter != null) {
                    // read presenter.showLoginHint
                    observable = presenter.showLoginHint;
                }
            // Registers slot 1 on the current showLoginHint each pass. With a null presenter this
            // passes null, which stops observing the old one.
            updateRegistration(1, observable);


                if (observable != null) {
                    // read observable.get()
                    observableGet = observable.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(observableGet) {
                        // The branch markers 0x20 and 0x10 are set but never read again.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                if(observableGet) {
                    countObservableGetContainerVISIBLEViewGONE = View.VISIBLE;
                } else {
                    countObservableGetContainerVISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, because the proxies never change.
            this.iconView.setOnClickListener(this.cancelListener);
            this.textView.setOnClickListener(this.confirmListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.container.setVisibility(countObservableGetContainerVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                CinemaScheduleViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // True when a presenter exists; otherwise the icon click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.saveDate();
                }
                break;
            }
            case 2: {
                View.OnClickListener clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Forwards the text click along with the clicked view. A null clickListener
                    // means nothing happens.
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static BottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BottomLoginLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_login_layout, root, attachToRoot, bindingComponent);
    }
    public static BottomLoginLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomLoginLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_login_layout, null, false), bindingComponent);
    }
    public static BottomLoginLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BottomLoginLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag with a RuntimeException.
        if (!"layout/include_mvvm_schedule_bottom_login_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomLoginLayoutBinding(bindingComponent, view);
    }
}
