/*
 * Binds the weex activity layout, which has a root LinearLayout, an inner LinearLayout and an
 * included back-header binding, to a ShareViewModel presenter and a Skin. Setters and observable
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values to the views. The
 * presenter's title feeds the header title. Its imageUrl and url go, with the presenter, to
 * BindingAdapters.bindWeexUrlOrAsset on the inner layout, and the header's back click is routed to
 * the presenter's onBackClick.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.ShareViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityWeexBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Declares the single included header layout, so mapBindings creates a child binding for it
     * instead of a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // 1, 2, 4: presenter fields; 8: presenter; 16: skin; 32: full rebind
    private long dirtyFlags = -1;
    /**
     * Child binding for the included header; its pending work counts toward hasPendingBindings,
     * and it is flushed at the end of every executeBindings pass.
     */
    private final IncludeHeaderBackBinding headerBack;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private ShareViewModel presenter;
    private Skin skin;
    /**
     * Created once with source id 1 and handed to the header only on a full rebind.
     */
    private final View.OnClickListener callback;

    static {
        // Sized for the three bound views; index 0, the root, includes the header layout, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{2}, new int[]{R.layout.include_header_back});
        sViewsWithIds = null;
    }

    public ActivityWeexBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable local fields: slots 0 to 2 for the presenter's three
        // ObservableFields and slot 3 for the presenter itself.
        super(bindingComponent, root, 4);
        // Collects the three bound views into an array indexed by binding slot; no id lookups are
        // needed because sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headerBack = (IncludeHeaderBackBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on bound views are cleared once the view is mapped; the root is handled by
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings writes every binding,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any accumulated bits with 32 alone; every mask in executeBindings contains
            // 32, so every branch runs.
            this.dirtyFlags = 32;
        }
        // The header is invalidated too, so it also rewrites all its values.
        this.headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has unflushed
        // changes.
        if (this.headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids coming from generic binding code to the typed setters; an unknown id returns
        // false so the caller knows it was not consumed.
        switch (variableId) {
            case 218:
                setPresenter((ShareViewModel) variable);
                return true;
            case 208:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The skin is not observed, so only this setter marks bit 16.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setPresenter(ShareViewModel presenter) {
        // Registering before storing moves the observer in slot 3 to the new presenter, so its
        // later notifications reach onFieldChange case 3.
        updateRegistration(3, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 8 alone is enough to re-read all three ObservableFields, because masks 41 and 46
            // in executeBindings both contain it.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public ShareViewModel getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: slots 0, 1 and 2 hold the fields registered in
        // executeBindings (title, imageUrl and url), and slot 3 holds the presenter; true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangePresenterName((ObservableField) object, fieldId);
            case 1:
                return onChangePresenterTitle((ObservableField) object, fieldId);
            case 2:
                return onChangePresenterSubtitle((ObservableField) object, fieldId);
            case 3:
                return onChangePresenter((ShareViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0 holds the presenter's title field; a change with field id 0 sets bit 1, which only
     * the header-title branch (mask 41) reads.
     */
    private boolean onChangePresenterName(ObservableField<String> PresenterName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 1 holds the presenter's imageUrl field; its bit 2 is in mask 46, so it refreshes the
     * inner layout but not the header title.
     */
    private boolean onChangePresenterTitle(ObservableField<String> PresenterTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Slot 2 holds the presenter's url field; bit 4 likewise falls only under mask 46.
     */
    private boolean onChangePresenterSubtitle(ObservableField<String> PresenterSubtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change reported by the presenter object itself sets bit 8, the same bit setPresenter sets,
     * so every presenter-derived value is re-read.
     */
    private boolean onChangePresenter(ShareViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String presenter;
        String presenterImageUrl;
        String presenterTitle;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        ShareViewModel presenter2 = this.presenter;
        // 47 is 32+8+4+2+1. A skin-only change (16) skips this block and leaves all strings null,
        // which has no effect because their setters below are skipped as well.
        if ((dirtyFlags & 47) != 0) {
            ObservableField PresenterName;
            // 41 is 32+8+1. Example: when only the title field changes, dirtyFlags is 1, so 1 & 41
            // is 1 and the title is re-read, while 1 & 46 is 0 and the web content is left alone.
            if ((dirtyFlags & 41) != 0) {
                if (presenter2 != null) {
                    PresenterName = presenter2.title;
                } else {
                    PresenterName = null;
                }
                // Re-registered on each pass so the observer follows whichever title field the
                // current presenter holds.
                updateRegistration(0, PresenterName);
                if (PresenterName != null) {
                    presenter = (String) PresenterName.get();
                } else {
                    presenter = null;
                }
            } else {
                presenter = null;
            }
            // 46 is 32+8+4+2; imageUrl and url are read together because bindWeexUrlOrAsset takes
            // both.
            if ((dirtyFlags & 46) != 0) {
                ObservableField PresenterImageUrl;
                ObservableField PresenterTitle;
                if (presenter2 != null) {
                    PresenterImageUrl = presenter2.imageUrl;
                } else {
                    PresenterImageUrl = null;
                }
                updateRegistration(1, PresenterImageUrl);
                if (presenter2 != null) {
                    PresenterTitle = presenter2.url;
                } else {
                    PresenterTitle = null;
                }
                updateRegistration(2, PresenterTitle);
                if (PresenterImageUrl != null) {
                    presenterImageUrl = (String) PresenterImageUrl.get();
                } else {
                    presenterImageUrl = null;
                }
                if (PresenterTitle != null) {
                    presenterTitle = (String) PresenterTitle.get();
                } else {
                    presenterTitle = null;
                }
            } else {
                presenterImageUrl = null;
                presenterTitle = null;
            }
        } else {
            presenterImageUrl = null;
            presenter = null;
            presenterTitle = null;
        }
        if ((dirtyFlags & 41) != 0) {
            this.headerBack.setTitle(presenter);
        }
        // The listener never changes, so it is set only on the full rebind after construction or
        // invalidateAll.
        if ((dirtyFlags & 32) != 0) {
            this.headerBack.setClickListener(this.callback);
        }
        // 48 is 32+16: the skin reaches the header on a full rebind or after setSkin.
        if ((dirtyFlags & 48) != 0) {
            this.headerBack.setSkin(skin);
        }
        if ((dirtyFlags & 46) != 0) {
            // With a null presenter, both strings passed here are null.
            BindingAdapters.bindWeexUrlOrAsset(this.mboundView1, presenter2, presenterImageUrl, presenterTitle);
        }
        // Flushes the header so the values just set on it are applied in this same pass.
        this.headerBack.executePendingBindings();
    }

    /**
     * The source id is ignored because the only callback is the header click; with no presenter
     * set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        ShareViewModel shareViewModel = this.presenter;
        if (shareViewModel == null) {
            z = false;
        }
        if (z) {
            shareViewModel.onBackClick();
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot decides whether
     * the view is added to root.
     */
    public static ActivityWeexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWeexBinding) DataBindingUtil.inflate(inflater, R.layout.activity_weex, root, attachToRoot, bindingComponent);
    }

    public static ActivityWeexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the result through bind.
     */
    public static ActivityWeexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_weex, null, false), bindingComponent);
    }

    public static ActivityWeexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWeexBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag matches this layout's tag; any other view throws, naming
        // the tag it found.
        if ("layout/activity_weex_0".equals(view.getTag())) {
            return new ActivityWeexBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
