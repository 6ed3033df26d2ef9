/*
 * Binds the bottom bind-card layout to two Boolean flags, two click listeners and a
 * CinemaScheduleViewModel. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the object's lock and updates only the
 * views whose inputs changed. The flags drive visibility: the container and tip text show only
 * when cardUnbound is TRUE, and the bind-card text shows only when ticketsHidden is TRUE. Clicks
 * pass through three numbered proxies into _internalCallbackOnClick, which reads the presenter or
 * listener at click time, so swapping a listener takes effect without touching the views.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.membercard.CinemaScheduleViewModel;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Implements the proxy Listener interface so that all three click proxies report back here with
 * their source id.
 */
public class BindCardLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the views array for views found by id instead of by a binding tag;
     * filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * A null value counts the same as FALSE: executeBindings hides the container and the tip text
     * in both cases.
     */
    private Boolean cardUnbound;

    /**
     * Like cardUnbound, null or FALSE hides the bind-card text, and only TRUE shows it.
     */
    private Boolean ticketsHidden;

    private View.OnClickListener bindListener;

    private CinemaScheduleViewModel presenter;

    private View.OnClickListener payListener;

    /**
     * The only view field reached through sViewsWithIds (slot 4); no binding expression writes to
     * it.
     */
    public final TextView hintText;

    private final LinearLayout container;
    private final IconfontTextView iconView;
    private final TextView tipText;
    private final TextView bindCardText;
    /**
     * The proxy for source id 3, set on bindCardText; a click on it is forwarded to payListener.
     */
    private final View.OnClickListener cancelListener;
    /**
     * The proxy for source id 2, set on tipText; a click on it is forwarded to bindListener.
     */
    private final View.OnClickListener retryListener;
    /**
     * The proxy for source id 1, set on iconView; a click on it calls presenter.resetDateFlag().
     */
    private final View.OnClickListener closeListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 4 of the array that mapBindings returns, which the
        // constructor reads as hintText.
        sViewsWithIds.put(R.id.tv_bind_card_tip, 4);
    }

    /**
     * Bit layout: 0x1 presenter, 0x2 cardUnbound, 0x4 ticketsHidden, 0x8 bindListener, 0x10
     * payListener, 0x20 full refresh. Higher bits are set only inside executeBindings on its local
     * copy. The constructor replaces the starting -1 through invalidateAll.
     */
    private long dirtyFlags = -1L;

    public BindCardLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View root) {
        // The 1 reserves one observable slot, which setPresenter fills as local field id 0.
        super(_bindingComponent, root, 1);
        // Five slots: indices 0 to 3 come from binding tags in the layout, and index 4 comes from
        // the id lookup in sViewsWithIds.
        final Object[] views = mapBindings(_bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) views[0];
        // Clears the binding tag once the view has been captured, so the tag is not mistaken for a
        // user tag later.
        this.container.setTag(null);
        this.iconView = (IconfontTextView) views[1];
        this.iconView.setTag(null);
        this.tipText = (TextView) views[2];
        this.tipText.setTag(null);
        this.bindCardText = (TextView) views[3];
        this.bindCardText.setTag(null);
        this.hintText = (TextView) views[4];

        setRootTag(root);
        this.cancelListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.retryListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.closeListener = new android.databinding.generated.callback.OnClickListener(this, 1);

        // Makes sure the first executeBindings sets every visibility and attaches all three click
        // proxies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone stands for everything: every test in executeBindings includes this
                // bit, so all branches run.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or observable change has not yet been applied to
            // the views.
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
            case 201 :
                setCardUnbound((Boolean) variable);
                break;
            case 202 :
                setTicketsHidden((Boolean) variable);
                break;
            case 20 :
                setBindListener((View.OnClickListener) variable);
                break;
            case 218 :
                setPresenter((CinemaScheduleViewModel) variable);
                break;
            case 54 :
                setPayListener((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which executeBindings tests through the mask 0x22 to recompute the visibility
     * of the container and tip text.
     */
    public void setCardUnbound(Boolean CardUnbound) {
        this.cardUnbound = CardUnbound;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(201);
        super.requestRebind();
    }
    public Boolean getCardUnbound() {
        return cardUnbound;
    }

    public void setTicketsHidden(Boolean TicketsHidden) {
        this.ticketsHidden = TicketsHidden;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    public Boolean getTicketsHidden() {
        return ticketsHidden;
    }

    /**
     * Marks bit 0x8, but executeBindings never tests it: the retry proxy reads this field on each
     * click, so no view needs updating.
     */
    public void setBindListener(View.OnClickListener BindListener) {
        this.bindListener = BindListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public View.OnClickListener getBindListener() {
        return bindListener;
    }

    public void setPresenter(CinemaScheduleViewModel Presenter) {
        // Registers this binding as an observer of the new presenter in slot 0, replacing any
        // earlier one, so its notifications arrive through onFieldChange.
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

    /**
     * Bit 0x10 is likewise never tested in executeBindings; the cancel proxy reads payListener at
     * click time.
     */
    public void setPayListener(View.OnClickListener PayListener) {
        this.payListener = PayListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public View.OnClickListener getPayListener() {
        return payListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CinemaScheduleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the presenter dirty and returns true. A change
     * to any single property returns false, because no view here reads presenter properties.
     */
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean cardUnbound = this.cardUnbound;
        Boolean ticketsHidden = this.ticketsHidden;
        int countBoolFalseCardUnboundViewVISIBLEViewGONE = 0;
        int countBoolFalseTicketsHiddenViewVISIBLEViewGONE = 0;
        View.OnClickListener bindListener = this.bindListener;
        CinemaScheduleViewModel presenter = this.presenter;
        boolean cardUnboundJavaLangObjectNull = false;
        Boolean cardUnboundBoolFalseCardUnbound = null;
        boolean ticketsHiddenJavaLangObjectNull = false;
        Boolean countBoolFalseTicketsHidden = null;
        View.OnClickListener payListener = this.payListener;
        // The mask 0x22 covers the cardUnbound bit and the full-refresh bit.
        if ((0x22L & dirtyFlags) != 0) {

                // cardUnbound == null
                cardUnboundJavaLangObjectNull = (cardUnbound) == (null);
            if((0x22L & dirtyFlags) != 0) {
                if(cardUnboundJavaLangObjectNull) {
                        // Records which null branch was taken: 0x80 for null and 0x40 for a value.
                        // Only 0x40 is tested later, to gate the unboxing.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((0x24L & dirtyFlags) != 0) {

                // ticketsHidden == null
                ticketsHiddenJavaLangObjectNull = (ticketsHidden) == (null);
            if((0x24L & dirtyFlags) != 0) {
                if(ticketsHiddenJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // the negations are only read when the value is known to be non-null
        if ((0x400L & dirtyFlags) != 0) {
                // This runs only when 0x400 was set, which happens only for a non-null
                // ticketsHidden, so the unboxing never meets null.
                countBoolFalseTicketsHidden = Boolean.valueOf(!ticketsHidden.booleanValue());
        }
        if ((0x40L & dirtyFlags) != 0) {
                cardUnboundBoolFalseCardUnbound = Boolean.valueOf(!cardUnbound.booleanValue());
        }

        if ((0x22L & dirtyFlags) != 0) {
            // Example: cardUnbound TRUE sets 0x40, its negation is FALSE, cardHidden is false and
            // the views become VISIBLE. With null or FALSE, cardHidden is true and the views
            // become GONE.
            boolean cardHidden = cardUnboundJavaLangObjectNull ? true : cardUnboundBoolFalseCardUnbound;
            if((0x22L & dirtyFlags) != 0) {
                if(cardHidden) {
                        // Markers 0x2000 and 0x1000 (and 0x200 and 0x100 below) are set but never
                        // read again during this pass.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if(cardHidden) {
                    countBoolFalseCardUnboundViewVISIBLEViewGONE = View.GONE;
            }
            else {
                    countBoolFalseCardUnboundViewVISIBLEViewGONE = View.VISIBLE;
            }
        }
        if ((0x24L & dirtyFlags) != 0) {
            // Example: ticketsHidden TRUE gives a negation of FALSE, so bindCardHidden is false
            // and bindCardText is VISIBLE. With null or FALSE, it is GONE.
            boolean bindCardHidden = ticketsHiddenJavaLangObjectNull ? true : countBoolFalseTicketsHidden;
            if((0x24L & dirtyFlags) != 0) {
                if(bindCardHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if(bindCardHidden) {
                    countBoolFalseTicketsHiddenViewVISIBLEViewGONE = View.GONE;
            }
            else {
                    countBoolFalseTicketsHiddenViewVISIBLEViewGONE = View.VISIBLE;
            }
        }

        if ((0x22L & dirtyFlags) != 0) {

            // The container and tipText share one computed value, so they always show or hide
            // together.
            this.container.setVisibility(countBoolFalseCardUnboundViewVISIBLEViewGONE);
            this.tipText.setVisibility(countBoolFalseCardUnboundViewVISIBLEViewGONE);
        }
        // The proxies are fixed for the life of the binding, so they are attached only on a full
        // refresh.
        if ((0x20L & dirtyFlags) != 0) {

            this.iconView.setOnClickListener(this.closeListener);
            this.tipText.setOnClickListener(this.retryListener);
            this.bindCardText.setOnClickListener(this.cancelListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.bindCardText.setVisibility(countBoolFalseTicketsHiddenViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each proxy in the constructor: 1 close, 2 retry, 3
        // cancel.
        switch(sourceId) {
            case 1: {
                CinemaScheduleViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // Despite the variable name, this holds true when presenter is non-null; a click
                // with no presenter does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.resetDateFlag();
                }
                break;
            }
            case 3: {
                View.OnClickListener payListener = this.payListener;
                // payListener != null
                boolean payListenerJavaLangObjectNull = false;



                payListenerJavaLangObjectNull = (payListener) != (null);
                if (payListenerJavaLangObjectNull) {


                    // A bindCardText click is passed on with the clicked view. If payListener is
                    // null, nothing happens.
                    payListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener bindListener = this.bindListener;
                // bindListener != null
                boolean bindListenerJavaLangObjectNull = false;



                bindListenerJavaLangObjectNull = (bindListener) != (null);
                if (bindListenerJavaLangObjectNull) {


                    // A tipText click goes to bindListener with the clicked view; a null listener
                    // ignores it.
                    bindListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the other overloads differ only in whether a parent is
     * given.
     */
    public static BindCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BindCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BindCardLayoutBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_mvvm_schedule_bottom_bind_card_layout, root, attachToRoot, bindingComponent);
    }
    public static BindCardLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BindCardLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_mvvm_schedule_bottom_bind_card_layout, null, false), bindingComponent);
    }
    public static BindCardLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BindCardLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of the layout must carry this tag. Any other view, including one with no tag,
        // ends in a RuntimeException that names the tag found.
        if (!"layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BindCardLayoutBinding(bindingComponent, view);
    }
}
