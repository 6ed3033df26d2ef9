/*
 * Binds a view-state object and a retry listener onto a five-view layout: a root LinearLayout
 * holding an image, two text views and a retry button. The presenter is observed in slot 0, and
 * onChangePresenter turns each supported property id into its own dirty bit. As a result, one
 * property change rebinds only the views that depend on it. executeBindings takes and clears the
 * bits under the lock, reads the needed presenter fields and applies visibility, text and image
 * updates. The retry click goes through a numbered callback that looks up the current retry
 * listener at click time.
 */
package com.quanonix.ticket.binding;

public class FailRefreshMvvmBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit map: 0x1 presenter replaced or changed as a whole, 0x2 retry listener, 0x4 through 0x100
     * single presenter properties, 0x200 full refresh. 0x400 and higher are set only on the local
     * copy in executeBindings, to record which way a check went.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView messageText;
    public final android.widget.Button retryButton;
    public final android.widget.LinearLayout rootLayout;
    /**
     * Created once with id 1 and attached to the button on a full refresh; it forwards to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener retryClickListener;
    // bindings
    private com.quanonix.ticket.app.presenter.membercard.ViewStateModel presenter;
    private android.view.View.OnClickListener onRetryClick;

    public FailRefreshMvvmBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed slot, used for the presenter.
        super(bindingComponent, root, 1);
        // mapBindings captures five views: index 0 is the root layout, 1 the image, 2 and 3 the
        // text views, and 4 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = ((android.widget.ImageView) bindings[1]);
        this.imageView.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[2]);
        this.titleText.setTag(null);
        this.messageText = ((android.widget.TextView) bindings[3]);
        this.messageText.setTag(null);
        this.retryButton = ((android.widget.Button) bindings[4]);
        this.retryButton.setTag(null);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the creation of retryClickListener, which the scheduled rebind attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every mask that executeBindings tests. A full invalidation
                // therefore reapplies each view property and attaches the retry listener.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known ids go to their typed setters. An unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (108 == variableId) {
            setOnRetryClick((android.view.View.OnClickListener) variable);
        }
        else if (218 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.membercard.ViewStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnRetryClick(android.view.View.OnClickListener OnRetryClick) {
        this.onRetryClick = OnRetryClick;
        synchronized(this) {
            // No view update tests 0x2; the new listener is seen because _internalCallbackOnClick
            // reads onRetryClick on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnRetryClick() {
        return onRetryClick;
    }

    public void setPresenter(com.quanonix.ticket.app.presenter.membercard.ViewStateModel Presenter) {
        // Registers the presenter in slot 0 so its property notifications reach onChangePresenter.
        // Bit 0x1 below then refreshes every presenter-driven view, because it is part of each
        // presenter mask.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.ViewStateModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.membercard.ViewStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.membercard.ViewStateModel Presenter, int fieldId) {
        // Each property id maps to one bit tested in executeBindings. For example, id 66 sets
        // 0x20, which mask 0x221 turns into a fresh read of presenter.message for titleText. Ids
        // not listed return false and trigger no rebind.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // title
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // message
            case 67: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // message visibility
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // retry button visibility
            case 177: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // icon visibility
            case 178: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // icon resource
            case 179: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // root visibility
            case 180: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a property change during this pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterNull = false;
        android.view.View.OnClickListener onRetryClick = this.onRetryClick;
        int presenterShowMessageViewVISIBLEViewGONE = 0;
        java.lang.String presenterTitle = null;
        int presenterIconRes = 0;
        int presenterShowIconViewVISIBLEViewGONE = 0;
        com.quanonix.ticket.app.presenter.membercard.ViewStateModel presenter = this.presenter;
        int presenterShowRetryViewVISIBLEViewINVISIBLE = 0;
        java.lang.String presenterMessage = null;

        // 0x3fd is every low bit except the retry listener's 0x2, so a listener-only change skips
        // all presenter reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x205 (presenter, bit 0x4 or full refresh) drives the root layout's visibility.
            // 0x400 records a non-null presenter for the showEmptyView read below.
            if ((dirtyFlags & 0x205L) != 0) {
                // read presenter == null
                presenterNull = (presenter) == (null);
                if ((dirtyFlags & 0x205L) != 0) {
                    if(presenterNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Example: with presenter.enabled false, or with a null presenter, the retry button
            // becomes INVISIBLE and keeps its layout space, while the other views here use GONE.
            if ((dirtyFlags & 0x301L) != 0) {
                boolean presenterShowRetry = false;
                if (presenter != null) {
                    // read presenter.enabled
                    presenterShowRetry = presenter.enabled;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if(presenterShowRetry) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read presenter.enabled ? View.VISIBLE : View.INVISIBLE
                presenterShowRetryViewVISIBLEViewINVISIBLE = ((presenterShowRetry) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x221, fed by bit 0x20 from property id 66, reads presenter.message, which ends
            // up in titleText. A null presenter leaves it null.
            if ((dirtyFlags & 0x221L) != 0 && presenter != null) {
                // read presenter.message
                presenterTitle = presenter.message;
            }
            // iconRes stays 0 when the presenter is null, and bindImageResource then receives that
            // 0.
            if ((dirtyFlags & 0x211L) != 0 && presenter != null) {
                // read presenter.iconRes
                presenterIconRes = presenter.iconRes;
            }
            // presenter.showProgress sets the image's visibility: GONE when it is false or when
            // the presenter is null.
            if ((dirtyFlags & 0x209L) != 0) {
                boolean presenterShowIcon = false;
                if (presenter != null) {
                    // read presenter.showProgress
                    presenterShowIcon = presenter.showProgress;
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if(presenterShowIcon) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read presenter.showProgress ? View.VISIBLE : View.GONE
                presenterShowIconViewVISIBLEViewGONE = ((presenterShowIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The visibility of messageText follows presenter.showRetry; a null presenter gives
            // GONE.
            if ((dirtyFlags & 0x281L) != 0) {
                boolean presenterShowMessage = false;
                if (presenter != null) {
                    // read presenter.showRetry
                    presenterShowMessage = presenter.showRetry;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if(presenterShowMessage) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read presenter.showRetry ? View.VISIBLE : View.GONE
                presenterShowMessageViewVISIBLEViewGONE = ((presenterShowMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // presenter.networkHint is the text placed in messageText.
            if ((dirtyFlags & 0x241L) != 0 && presenter != null) {
                // read presenter.networkHint
                presenterMessage = presenter.networkHint;
            }
        }
        boolean presenterHidden = false;
        // 0x400 is set above only when the presenter is non-null, so this read of
        // presenter.showEmptyView cannot dereference null.
        if ((dirtyFlags & 0x400L) != 0) {
            // read presenter == null || !presenter.showEmptyView
            presenterHidden = presenter != null ? !presenter.showEmptyView : true;
        }
        int presenterHiddenViewGONEViewVISIBLE = 0;
        // Example: a null presenter forces presenterHidden true, so the root layout goes GONE. A
        // non-null presenter with showEmptyView true leaves presenterHidden false and the root
        // VISIBLE.
        if ((dirtyFlags & 0x205L) != 0) {
            if (presenterNull) {
                presenterHidden = true;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if(presenterHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read presenterHidden ? View.GONE : View.VISIBLE
            presenterHiddenViewGONEViewVISIBLE = ((presenterHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.imageView.setVisibility(presenterShowIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindImageResource(this.imageView, presenterIconRes);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterTitle);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, presenterMessage);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.messageText.setVisibility(presenterShowMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on a full refresh, which the constructor's invalidateAll sets.
            this.retryButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.retryButton.setVisibility(presenterShowRetryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.rootLayout.setVisibility(presenterHiddenViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onRetryClick != null
        boolean onRetryClickAndroidViewViewOnClickListenerNull = false;
        // onRetryClick
        android.view.View.OnClickListener onRetryClick = this.onRetryClick;


        // onRetryClick != null
        onRetryClickAndroidViewViewOnClickListenerNull = (onRetryClick) != (null);
        // A null retry listener makes the click do nothing.
        if (onRetryClickAndroidViewViewOnClickListenerNull) {


            onRetryClick.onClick(callbackArg_0);
        }
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.quanonix.ticket.binding.FailRefreshMvvmBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_mvvm_faill_refresh, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.binding.FailRefreshMvvmBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the include_mvvm_faill_refresh layout tag. Any other tag, or none,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/include_mvvm_faill_refresh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.binding.FailRefreshMvvmBinding(bindingComponent, view);
    }
}
