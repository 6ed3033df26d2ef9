/*
 * Binds the nearby detail layout to an AddressCopyPresenter and a Skin. The layout is a ScrollView
 * holding a header include and a column with an image, two texts, two divider/label pairs and an
 * action TextView. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings snapshots the flags, reads the presenter's address and addressInfo, and hides
 * the stars and phone rows when their strings are empty. It then pushes texts, visibility and an
 * image into the views. The three click listeners are attached once and route through
 * _internalCallbackOnClick, which reads mPresenter at click time.
 */
package com.quanonix.ticket.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.intent.PoiModel;
import com.quanonix.ticket.app.presenter.membercard.AddressCopyPresenter;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityNearbyDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the scroll view, 1 the content layout that hosts the header include
        // at slot 10, and 2 to 9 the inner views in display order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_header_common_mvvm2"},
            new int[] {10},
            new int[] {com.quanonix.ticket.R.layout.include_header_common_mvvm2});
        // No view is found by id; every slot comes from binding tags, which the constructor
        // clears.
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 presenter, 0x2 header item, 0x4 skin, 0x8 full rebind;
    // 0x10..0x80 record whether the tel and stars texts are empty
    private long mDirtyFlags = -1;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;
    private final IncludeHeaderCommonMvvm2Binding headerInclude;
    private final ImageView coverImage;
    private final TextView titleText;
    private final TextView subtitleText;
    /**
     * leftDivider and leftLabel carry the stars text, and rightDivider and rightLabel carry the
     * phone number; each pair shares one visibility value.
     */
    private final View leftDivider;
    private final TextView leftLabel;
    private final View rightDivider;
    private final TextView rightLabel;
    /**
     * Shows addressInfo.addr and opens the copy dialog when clicked.
     */
    private final TextView actionButton;
    private AddressCopyPresenter mPresenter;
    private Skin mSkin;

    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener dialPhoneClickListener;
    private final android.view.View.OnClickListener headerCopyClickListener;
    public ActivityNearbyDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observation slots: 0 for the presenter and 1 for the header item.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.headerInclude = (IncludeHeaderCommonMvvm2Binding) bindings[10];
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        this.leftDivider = (View) bindings[5];
        this.leftDivider.setTag(null);
        this.leftLabel = (TextView) bindings[6];
        this.leftLabel.setTag(null);
        this.rightDivider = (View) bindings[7];
        this.rightDivider.setTag(null);
        this.rightLabel = (TextView) bindings[8];
        this.rightLabel.setTag(null);
        this.actionButton = (TextView) bindings[9];
        this.actionButton.setTag(null);
        setRootTag(root);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.dialPhoneClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.headerCopyClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the full rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x9, 0xb, 0x8, 0xc) contains 0x8, so this bit
                // alone rebinds everything. The header include is invalidated separately because
                // it keeps its own flags.
                mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the header include still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 208 goes to setSkin and 218 to setPresenter; any other id returns false and
        // stores nothing.
        switch (variableId) {
            case 208 :
                setSkin((Skin) variable);
                break;
            case 218 :
                setPresenter((AddressCopyPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x4 passes only mask 0xc, so a new Skin re-skins the header and leaves the
            // detail views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setPresenter(AddressCopyPresenter Presenter) {
        // Moves observation slot 0 to the new presenter so its notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public AddressCopyPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter and slot 1 the header item; true asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((AddressCopyPresenter) object, fieldId);
            case 1 :
                return onChangeListItem((IconTextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AddressCopyPresenter Presenter, int fieldId) {
        // Only field id 0 (all properties) is handled, so a notification for one named property
        // returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListItem(IconTextViewModel ListItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x2, caught by mask 0xb, so the header item is pushed to the
                        // include again.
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
        synchronized(this) {
            // Clearing under the lock lets changes made during this pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin skin = mSkin;
        java.lang.String presenterAddressInfoName = null;
        java.lang.String presenterAddressInfoStars = null;
        java.lang.String presenterAddressInfoStarsText = null;
        int presenterAddressInfoStarsTextEmptyPresenterAddressInfoStarsTextViewVISIBLEViewGONE = 0;
        java.lang.String presenterAddressInfoTel = null;
        java.lang.String presenterAddressInfoAddr = null;
        int presenterAddressInfoTelEmptyPresenterAddressInfoTelViewVISIBLEViewGONE = 0;
        java.lang.String presenterAddressInfoDes = null;
        AddressCopyPresenter presenter = mPresenter;
        boolean presenterAddressInfoTelEmpty = false;
        boolean presenterAddressInfoStarsTextEmpty = false;
        java.lang.String presenterAddressAddress = null;
        IconTextViewModel presenterListItem = null;
        PoiModel presenterAddressInfo = null;

        // Presenter or full rebind. With a null presenter or a null addressInfo every string stays
        // null, both isEmpty checks return true, and both optional rows become GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                if (presenter != null) {
                    // read presenter.address
                    presenterAddressAddress = presenter.address;
                    // read presenter.addressInfo
                    presenterAddressInfo = presenter.addressInfo;
                }

                if (presenterAddressInfo != null) {
                    // read presenter.addressInfo.name
                    presenterAddressInfoName = presenterAddressInfo.name;
                    // read presenter.addressInfo.stars
                    presenterAddressInfoStars = presenterAddressInfo.stars;
                    // read presenter.addressInfo.addr
                    presenterAddressInfoAddr = presenterAddressInfo.addr;
                    // read presenter.addressInfo.tel
                    presenterAddressInfoTel = presenterAddressInfo.tel;
                    // read presenter.addressInfo.des
                    presenterAddressInfoDes = presenterAddressInfo.des;
                    // read presenter.addressInfo.getStarsText()
                    presenterAddressInfoStarsText = presenterAddressInfo.getStarsText();
                }

                // read TextUtils.isEmpty(presenter.addressInfo.tel)
                presenterAddressInfoTelEmpty = TextUtils.isEmpty(presenterAddressInfoTel);

            if((dirtyFlags & 0x9L) != 0) {
                // Example: tel null or empty gives true, adds 0x20 and yields GONE for
                // rightDivider and rightLabel; tel "123" adds 0x10 and yields VISIBLE.
                if(presenterAddressInfoTelEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(presenter.addressInfo.tel) ? View.GONE : View.VISIBLE
                presenterAddressInfoTelEmptyPresenterAddressInfoTelViewVISIBLEViewGONE = ((presenterAddressInfoTelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(presenter.addressInfo.stars)
                presenterAddressInfoStarsTextEmpty = TextUtils.isEmpty(presenterAddressInfoStars);

            if((dirtyFlags & 0x9L) != 0) {
                // The test uses the raw stars field while leftLabel shows getStarsText(), so an
                // empty stars field hides the row whatever getStarsText() returns.
                if(presenterAddressInfoStarsTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(presenter.addressInfo.stars) ? View.GONE : View.VISIBLE
                presenterAddressInfoStarsTextEmptyPresenterAddressInfoStarsTextViewVISIBLEViewGONE = ((presenterAddressInfoStarsTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xb covers the presenter, the header item and a full rebind. It re-reads headerItem
        // and moves slot 1 to it, so later edits to that item set 0x2.
        if ((dirtyFlags & 0xbL) != 0) {

                if (presenter != null) {
                    presenterListItem = presenter.headerItem;
                }
                updateRegistration(1, presenterListItem);

        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.headerInclude.setPresenter(presenterListItem);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Click ids: 1 header right button calls showCopyDialog, 2 right (tel) label calls dialPhone, 3
            // action button showing the address calls showCopyDialog. Fixed at full rebind only;
            // they read mPresenter at click time.
            this.headerInclude.setRightClick(headerCopyClickListener);
            this.rightLabel.setOnClickListener(dialPhoneClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // Mask 0xc: a new skin or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The image source is presenter.address, and the same default_article_img drawable is
            // passed for both placeholder arguments.
            BindingAdapters.loadImageWithPlaceholders(this.coverImage, presenterAddressAddress, getDrawableFromResource(coverImage, R.drawable.default_article_img), getDrawableFromResource(coverImage, R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterAddressInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterAddressInfoDes);
            // Each divider and its label get the same visibility value, so the pair appears or
            // hides together.
            this.leftDivider.setVisibility(presenterAddressInfoStarsTextEmptyPresenterAddressInfoStarsTextViewVISIBLEViewGONE);
            this.leftLabel.setVisibility(presenterAddressInfoStarsTextEmptyPresenterAddressInfoStarsTextViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, presenterAddressInfoStarsText);
            this.rightDivider.setVisibility(presenterAddressInfoTelEmptyPresenterAddressInfoTelViewVISIBLEViewGONE);
            this.rightLabel.setVisibility(presenterAddressInfoTelEmptyPresenterAddressInfoTelViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, presenterAddressInfoTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, presenterAddressInfoAddr);
        }
        // The header binds in this same pass, after its variables were set above.
        headerInclude.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Each case does nothing while mPresenter is null.
        switch(sourceId) {
            case 1: {
                // presenter
                AddressCopyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyDialog();
                }
                break;
            }
            case 2: {
                // presenter
                AddressCopyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.dialPhone();
                }
                break;
            }
            case 3: {
                // presenter
                AddressCopyPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showCopyDialog();
                }
                break;
            }
        }
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNearbyDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_nearby_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_nearby_detail, null, false), bindingComponent);
    }
    public static ActivityNearbyDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNearbyDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_nearby_detail_0; any other tag, including
        // none, throws before construction.
        if (!"layout/activity_nearby_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNearbyDetailBinding(bindingComponent, view);
    }
}
