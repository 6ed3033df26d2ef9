/*
 * Binds one selectable grid cell: a CheckBox whose text, checked state, background and text colour
 * come from a SelectParamVo and a Skin. Setters and observed view-model changes mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then updates only
 * the matching CheckBox properties. A click on the CheckBox reports the cell's position to an
 * ItemClickListener. The static inflate and bind factories create it from the
 * grid_item_select_interest_industry layout.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class GridItemSelectInterestIndustryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CheckBox checkBox;
    private final LinearLayout rootLayout;
    // variables
    private Skin mSkin;
    private Integer mPosition;
    private com.quanonix.ticket.app.presenter.vModel.SelectParamVo mViewModel;
    private com.quanonix.mvvm.adapter.listener.ItemClickListener mListener;
    /**
     * Dirty bits: 0x1 is view model replaced or fully changed, 0x2 skin, 0x4 position, 0x8
     * listener, 0x10 view model field 34 changed, and 0x20 full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x20.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback;

    public GridItemSelectInterestIndustryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed object: the view model, under local field id 0.
        super(bindingComponent, root, 1);
        // Two views are mapped: index 0 is the root LinearLayout and index 1 is the CheckBox.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask executeBindings tests (0x22, 0x31, 0x21 and 0x20
                // itself), so it refreshes all bindings and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 208 skin, 95 view model, 96 position, 143 listener. Unknown ids
        // return false.
        switch(variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 95 :
                setViewModel((com.quanonix.ticket.app.presenter.vModel.SelectParamVo) variable);
                break;
            case 96 :
                setPosition((Integer) variable);
                break;
            case 143 :
                setListener((com.quanonix.mvvm.adapter.listener.ItemClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.vModel.SelectParamVo ViewModel) {
        // Moves the observer registration on local id 0 to the new view model, so its property
        // changes arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.SelectParamVo getViewModel() {
        return mViewModel;
    }
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bits 0x4 and 0x8 (position and listener) appear in no binding mask. Both values are
            // read only when the CheckBox is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }
    public void setListener(com.quanonix.mvvm.adapter.listener.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.ItemClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.vModel.SelectParamVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.vModel.SelectParamVo ViewModel, int fieldId) {
        // Field id 0 (all properties) marks the whole view model dirty. Id 34 sets 0x10, which
        // only the 0x31 mask tests, so only the checked state is re-read and the name is left
        // alone. Other ids return false and cause no rebind.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 34 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change during binding sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelChecked = false;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinSkinBgCircleCornerBtnSelectorModule = null;
        Skin skin = mSkin;
        com.quanonix.ticket.app.presenter.vModel.SelectParamVo viewModel = mViewModel;
        com.quanonix.ticket.common.skin.SkinButtonSelector skinSkinBtnSelectWhiteTextSelectorModule = null;
        Integer position = mPosition;
        java.lang.String viewModelParamName = null;
        com.quanonix.mvvm.adapter.listener.ItemClickListener listener = mListener;

        // 0x22 means skin replaced or full refresh. With a null skin, both selector modules stay
        // null and are still passed to the adapters.
        if ((dirtyFlags & 0x22L) != 0) {





                if (skin != null) {
                    // read skin.skinBgCircleCornerBtnSelectorModule
                    skinSkinBgCircleCornerBtnSelectorModule = skin.getSkinBgCircleCornerBtnSelectorModule();
                    // read skin.skinBtnSelectWhiteTextSelectorModule
                    skinSkinBtnSelectWhiteTextSelectorModule = skin.getSkinBtnSelectWhiteTextSelectorModule();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


            // The name is re-read only on 0x21, a new view model or a full refresh; a field-34
            // change skips it.
            if ((dirtyFlags & 0x21L) != 0) {


                if (viewModel != null) {
                    // read viewModel.paramName
                    viewModelParamName = viewModel.getParamName();
                }
            }

                // checked is read for any 0x31 bit. A null view model gives false, which unchecks
                // the box.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isChecked();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener is attached only on full invalidation.
            this.checkBox.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelParamName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.checkBox, skinSkinBgCircleCornerBtnSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinTextColor(this.checkBox, skinSkinBtnSelectWhiteTextSelectorModule);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.quanonix.mvvm.adapter.listener.ItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // Position and listener are read at click time. With a null listener the click is ignored;
        // otherwise the current position is passed on, null included.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position);
        }
    }
    // Listeners
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and inflates grid_item_select_interest_industry into
        // root through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (GridItemSelectInterestIndustryBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.grid_item_select_interest_industry, root, attachToRoot, bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.grid_item_select_interest_industry, null, false), bindingComponent);
    }
    public static GridItemSelectInterestIndustryBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GridItemSelectInterestIndustryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag, an untagged view included, is refused with a
        // RuntimeException that shows the tag found.
        if (!"layout/grid_item_select_interest_industry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemSelectInterestIndustryBinding(bindingComponent, view);
    }
}
