/*
 * Data binding for the about screen, which binds an AboutPresenter and a Skin to a version label,
 * two clickable rows and an included header. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and pushes only the affected values to the views. The presenter is observed in slot 0 and
 * its aboutItem in slot 1, so changes to either mark the binding dirty. Click listeners are
 * created once and routed by id to the presenter through _internalCallbackOnClick.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.AboutPresenter;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;

public class ActivityAboutBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    
    static {
        // Five bound views; the include_header_common_mvvm2 layout is included under view 0, the
        // root, and its binding is stored at index 4.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"include_header_common_mvvm2"}, new int[] {4}, new int[] { R.layout.include_header_common_mvvm2});
        VIEWS_WITH_IDS = null;
    }
    
    // views
    private final IncludeHeaderCommonMvvm2Binding includeHeader;
    private final LinearLayout rootLayout;
    private final TextView versionText;
    private final LinearLayout userAgreementLayout;
    private final LinearLayout privacyPolicyLayout;
    // variables
    private Skin skin;
    private AboutPresenter presenter;
    // listeners
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    // dirty flags: 0x1 presenter, 0x2 presenter.aboutItem, 0x4 skin, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: 0 for the presenter and 1 for presenter.aboutItem.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDED_LAYOUTS, VIEWS_WITH_IDS);
        this.includeHeader = (IncludeHeaderCommonMvvm2Binding) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has already located these views through their tags, so the tags are cleared
        // here.
        this.rootLayout.setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.userAgreementLayout = (LinearLayout) bindings[2];
        this.userAgreementLayout.setTag(null);
        this.privacyPolicyLayout = (LinearLayout) bindings[3];
        this.privacyPolicyLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Starts fully dirty, so the first executeBindings sets the listeners and all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but the masks 0xb, 0xc and 0x9 in executeBindings all contain
                // 0x8, so this one bit refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty state, so it has to be invalidated as well.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 208 and 218 are the ids this binding reports through notifyPropertyChanged for skin and
        // presenter; any other id returns false, so the caller knows the variable was not
        // accepted.
        if (208 == variableId) {
            setSkin((Skin) variable);
        }
        else if (218 == variableId) {
            setPresenter((AboutPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setPresenter(AboutPresenter Presenter) {
        // Registers the new presenter in slot 0, so its property changes reach onFieldChange and
        // set 0x1.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public AboutPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the presenter and 1
        // for its aboutItem.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((AboutPresenter) object, fieldId);
            case 1 :
                return onChangePresenterAboutItem((IconTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AboutPresenter Presenter, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other property id returns false and
            // triggers no rebind.
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterAboutItem(IconTextViewModel PresenterAboutItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterVersionText = null;
        Skin skin = this.skin;
        AboutPresenter presenter = this.presenter;
        IconTextViewModel presenterAboutItem = null;

        // 0xb covers a presenter change, an aboutItem change or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            // The version text is read only for a presenter change or a full rebind (0x9);
            // otherwise it stays null and is never written.
            if ((dirtyFlags & 0x9L) != 0 && presenter != null) {
                // read presenter.versionText
                presenterVersionText = presenter.getVersionText();
            }
            if (presenter != null) {
                // read presenter.aboutItem
                presenterAboutItem = presenter.aboutItem;
            }
            // Points slot 1 at the current aboutItem, or clears it when the presenter or item is
            // null, so item changes keep reaching onChangePresenterAboutItem.
            updateRegistration(1, presenterAboutItem);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.includeHeader.setRightClick(mCallback2);
            this.userAgreementLayout.setOnClickListener(mCallback4);
            this.privacyPolicyLayout.setOnClickListener(mCallback5);
        }
        // 0xc covers a skin change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.includeHeader.setSkin(skin);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The aboutItem, not the presenter itself, is what the header receives as its
            // presenter variable.
            this.includeHeader.setPresenter(presenterAboutItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, presenterVersionText);
        }
        // The include is flushed at the end of this pass, so header updates appear together with
        // this binding's own views.
        includeHeader.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The presenter is read once into a local, and a null presenter means the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AboutPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onRightClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AboutPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AboutPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil returns the binding for R.layout.activity_about; the
        // cast holds only for that layout.
        return (ActivityAboutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view inflated from activity_about carries this tag, and any other view is
        // rejected with an exception.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
