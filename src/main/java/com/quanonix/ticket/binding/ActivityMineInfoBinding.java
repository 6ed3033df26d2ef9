/*
 * Binds a profile screen layout to a MineInfoPresenter. The constructor maps 35 slots: nine views
 * that carry binding tags, one included header binding and the rest looked up by id only. Setters
 * and observed objects OR bits into dirtyFlags under the object's lock. executeBindings clears
 * those bits and, depending on which were set, re-reads the presenter's user account into the
 * avatar and text views and passes skin, title and presenter to the header. Instances come from
 * inflate or bind, and bind requires the layout's root tag.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.MineInfoPresenter;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ActivityMineInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Records that slot 9, under the root in slot 0, is an included header layout, so mapBindings
     * creates a binding there rather than a plain view.
     */
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 10 through 34 of the bindings
     * array.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Sized to match the 35 slots the constructor asks mapBindings for.
        sIncludes = new  android.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {9},
            new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back});
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(R.id.layout_avatar, 10);
        sViewsWithIds.put(R.id.tv_avatar_right_arrow, 11);
        sViewsWithIds.put(R.id.layout_nickname, 12);
        sViewsWithIds.put(R.id.tv_nickname_right_arrow, 13);
        sViewsWithIds.put(R.id.layout_gender, 14);
        sViewsWithIds.put(R.id.tv_gender_right_arrow, 15);
        sViewsWithIds.put(R.id.layout_birthday, 16);
        sViewsWithIds.put(R.id.tv_birthday, 17);
        sViewsWithIds.put(R.id.tv_birthday_right_arrow, 18);
        sViewsWithIds.put(R.id.layout_marital_status, 19);
        sViewsWithIds.put(R.id.tv_marital_status_arrow, 20);
        sViewsWithIds.put(R.id.layout_city, 21);
        sViewsWithIds.put(R.id.tv_city_right_arrow, 22);
        sViewsWithIds.put(R.id.layout_mobile_number, 23);
        sViewsWithIds.put(R.id.tv_mobile_right_arrow, 24);
        sViewsWithIds.put(R.id.layout_email, 25);
        sViewsWithIds.put(R.id.tv_email_right_arrow, 26);
        sViewsWithIds.put(R.id.layout_interest, 27);
        sViewsWithIds.put(R.id.tv_interest_tag, 28);
        sViewsWithIds.put(R.id.tcv_interest_tags, 29);
        sViewsWithIds.put(R.id.tv_interest_tips, 30);
        sViewsWithIds.put(R.id.tv_interest_right_arrow, 31);
        sViewsWithIds.put(R.id.layout_work_industry, 32);
        sViewsWithIds.put(R.id.tv_work_industry_right_arrow, 33);
        sViewsWithIds.put(R.id.bg_under_popview, 34);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View bgUnderPopView;
    /**
     * Included header binding that is fed the skin, title and presenter in executeBindings and
     * flushed at the end of each pass.
     */
    public final MvvmHeaderBackBinding includedHeader;
    public final CircleImageView avatarImage;
    public final android.widget.RelativeLayout layoutAvatar;
    public final android.widget.RelativeLayout layoutBirthday;
    public final android.widget.RelativeLayout layoutCity;
    public final android.widget.RelativeLayout layoutEmail;
    public final android.widget.RelativeLayout layoutGender;
    public final android.widget.RelativeLayout layoutInterest;
    public final android.widget.RelativeLayout layoutMaritalStatus;
    public final android.widget.RelativeLayout layoutMobileNumber;
    public final android.widget.RelativeLayout layoutNickname;
    public final android.widget.RelativeLayout layoutWorkIndustry;
    public final TagCloudView interestTags;
    public final IconfontTextView avatarRightArrow;
    public final android.widget.TextView tvBirthday;
    public final IconfontTextView birthdayRightArrow;
    public final android.widget.TextView tvCity;
    public final IconfontTextView cityRightArrow;
    public final android.widget.TextView tvEmail;
    public final IconfontTextView emailRightArrow;
    public final android.widget.TextView tvGender;
    public final IconfontTextView genderRightArrow;
    public final IconfontTextView interestRightArrow;
    public final android.widget.TextView tvInterestTag;
    public final android.widget.TextView interestTips;
    public final android.widget.TextView tvStateOfLife;
    public final IconfontTextView maritalStatusArrow;
    public final android.widget.TextView tvMobile;
    public final IconfontTextView mobileRightArrow;
    public final android.widget.TextView tvNickname;
    public final IconfontTextView nicknameRightArrow;
    public final android.widget.TextView tvVocation;
    public final IconfontTextView workIndustryRightArrow;
    // variables
    private Skin skin;
    private String headerTitle;
    private MineInfoPresenter viewModel;

    // dirty bits: 0x1 user field, 0x2 view model, 0x4 header, 0x8 account,
    // 0x10 skin, 0x20 header title, 0x40 everything
    private long dirtyFlags = -1;
    /**
     * The 4 passed to super reserves observable slots 0 to 3, matching the local field ids that
     * onFieldChange handles.
     */
    public ActivityMineInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slots 0 to 8 are the views with binding tags; each tag is cleared after the cast, while
        // views looked up by id keep their tags.
        this.rootLayout.setTag(null);
        this.bgUnderPopView = (android.view.View) bindings[34];
        this.includedHeader = (MvvmHeaderBackBinding) bindings[9];
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.layoutAvatar = (android.widget.RelativeLayout) bindings[10];
        this.layoutBirthday = (android.widget.RelativeLayout) bindings[16];
        this.layoutCity = (android.widget.RelativeLayout) bindings[21];
        this.layoutEmail = (android.widget.RelativeLayout) bindings[25];
        this.layoutGender = (android.widget.RelativeLayout) bindings[14];
        this.layoutInterest = (android.widget.RelativeLayout) bindings[27];
        this.layoutMaritalStatus = (android.widget.RelativeLayout) bindings[19];
        this.layoutMobileNumber = (android.widget.RelativeLayout) bindings[23];
        this.layoutNickname = (android.widget.RelativeLayout) bindings[12];
        this.layoutWorkIndustry = (android.widget.RelativeLayout) bindings[32];
        this.interestTags = (TagCloudView) bindings[29];
        this.avatarRightArrow = (IconfontTextView) bindings[11];
        this.tvBirthday = (android.widget.TextView) bindings[17];
        this.birthdayRightArrow = (IconfontTextView) bindings[18];
        this.tvCity = (android.widget.TextView) bindings[5];
        this.tvCity.setTag(null);
        this.cityRightArrow = (IconfontTextView) bindings[22];
        this.tvEmail = (android.widget.TextView) bindings[7];
        this.tvEmail.setTag(null);
        this.emailRightArrow = (IconfontTextView) bindings[26];
        this.tvGender = (android.widget.TextView) bindings[3];
        this.tvGender.setTag(null);
        this.genderRightArrow = (IconfontTextView) bindings[15];
        this.interestRightArrow = (IconfontTextView) bindings[31];
        this.tvInterestTag = (android.widget.TextView) bindings[28];
        this.interestTips = (android.widget.TextView) bindings[30];
        this.tvStateOfLife = (android.widget.TextView) bindings[4];
        this.tvStateOfLife.setTag(null);
        this.maritalStatusArrow = (IconfontTextView) bindings[20];
        this.tvMobile = (android.widget.TextView) bindings[6];
        this.tvMobile.setTag(null);
        this.mobileRightArrow = (IconfontTextView) bindings[24];
        this.tvNickname = (android.widget.TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.nicknameRightArrow = (IconfontTextView) bindings[13];
        this.tvVocation = (android.widget.TextView) bindings[8];
        this.tvVocation.setTag(null);
        this.workIndustryRightArrow = (IconfontTextView) bindings[33];
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every value, replacing the -1 the field
        // started with.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it, because every mask in executeBindings includes 0x40, so
     * that bit alone re-runs all four blocks; the header keeps its own flags, so it is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    /**
     * A header-only change still counts as pending, because the header is checked when this
     * binding's own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedHeader.hasPendingBindings();
    }

    /**
     * Dispatches by variable id to the setter that passes the same id to notifyPropertyChanged; an
     * unknown id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
        case 208:
            setSkin((Skin) variable);
            return true;
        case 88:
            setHeaderTitle((String) variable);
            return true;
        case 218:
            setViewModel((MineInfoPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested only by the 0x50 mask, so a new skin reaches the header and no other
     * view.
     */
    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    /**
     * Bit 0x20 is tested only by the 0x60 mask, so a new title only updates the header text.
     */
    public void setHeaderTitle(String HeaderTitle) {
        this.headerTitle = HeaderTitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return headerTitle;
    }
    public void setViewModel(MineInfoPresenter viewModel) {
        // Registering the presenter in slot 1 before storing it routes its later property changes
        // to onChangeViewModel; the slot tracks only whichever presenter was passed last.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 triggers both the account block (mask 0x4b) and the header presenter block
            // (mask 0x42).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public MineInfoPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Routes a change by the slot the sender was registered in: 0 user field, 1 presenter, 2
     * header, 3 account; the result tells the base class whether a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((android.databinding.ObservableField<AccountVo>) object, fieldId);
            case 1 :
                return onChangeViewModel((MineInfoPresenter) object, fieldId);
            case 2 :
                return onChangeHeader((MvvmHeaderBackBinding) object, fieldId);
            case 3 :
                return onChangeAccount((AccountVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the user field dirty; any other field id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelUser(android.databinding.ObservableField<AccountVo> ViewModelUser, int fieldId) {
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
     * Same rule as for the user field: only field id 0 sets 0x2.
     */
    private boolean onChangeViewModel(MineInfoPresenter ViewModel, int fieldId) {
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
    private boolean onChangeHeader(MvvmHeaderBackBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8, which is part of mask 0x4b, so a change to the account re-reads all of
     * its fields.
     */
    private boolean onChangeAccount(AccountVo Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUserVocation = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        java.lang.String headerTitle = this.headerTitle;
        android.databinding.ObservableField<AccountVo> viewModelUser = null;
        java.lang.String viewModelUserStateOfLife = null;
        com.quanonix.ticket.app.presenter.membercard.MineInfoPresenter viewModel = this.viewModel;
        java.lang.String viewModelUserHeadImgUrl = null;
        java.lang.String viewModelUserGender = null;
        com.quanonix.ticket.app.presenter.vModel.AccountVo viewModelUserGet = null;
        java.lang.String viewModelUserMobile = null;
        java.lang.String viewModelUserEmail = null;
        java.lang.String viewModelUserNickname = null;
        java.lang.String viewModelUserCityName = null;

        // Mask 0x4b is 0x40, 0x8, 0x2 and 0x1. For example, setViewModel leaves 0x2, and 0x2 &
        // 0x4b = 0x2, so the whole account is re-read; setSkin leaves 0x10, which gives 0, so it
        // is skipped.
        if ((dirtyFlags & 0x4bL) != 0) {



                // Every read in this chain is guarded against null, so a null presenter, user
                // field or account leaves every string null, and the views below are then given
                // null text.
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // Registration runs even when the field is null, so slot 0 follows whichever user
                // field is current and a set on that field raises 0x1.
                updateRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }
                // Observes the account object in slot 3 so its own notifications raise 0x8; this
                // is redone each pass because get() may return a different account.
                updateRegistration(3, viewModelUserGet);


                if (viewModelUserGet != null) {
                    // read viewModel.user.vocation
                    viewModelUserVocation = viewModelUserGet.getVocation();
                    // read viewModel.user.stateOfLife
                    viewModelUserStateOfLife = viewModelUserGet.getStateOfLife();
                    // read viewModel.user.headImgUrl
                    viewModelUserHeadImgUrl = viewModelUserGet.getHeadImgUrl();
                    // read viewModel.user.gender
                    viewModelUserGender = viewModelUserGet.getGender();
                    // read viewModel.user.mobile
                    viewModelUserMobile = viewModelUserGet.getMobile();
                    // read viewModel.user.email
                    viewModelUserEmail = viewModelUserGet.getEmail();
                    // read viewModel.user.nickname
                    viewModelUserNickname = viewModelUserGet.getNickname();
                    // read viewModel.user.cityName
                    viewModelUserCityName = viewModelUserGet.getCityName();
                }
        }
        // Mask 0x60 means a title change or everything; a presenter change (0x2) gives 0 here, so
        // the title is not sent again.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includedHeader.setText(headerTitle);
        }
        // Mask 0x42 means a presenter change or everything.
        if ((dirtyFlags & 0x42L) != 0) {

            this.includedHeader.setPresenter(viewModel);
        }
        // Mask 0x50 means a skin change or everything.
        if ((dirtyFlags & 0x50L) != 0) {

            this.includedHeader.setSkin(skin);
        }
        // Uses the same mask as the read block, so the views only get values that were just read;
        // outside that block these locals would still be null.
        if ((dirtyFlags & 0x4bL) != 0) {

            // The avatar goes through the app's own binding adapter and may receive a null URL
            // when there is no account.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.loadUserHeadImage(this.avatarImage, viewModelUserHeadImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, viewModelUserCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelUserEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, viewModelUserGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStateOfLife, viewModelUserStateOfLife);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelUserMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, viewModelUserNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVocation, viewModelUserVocation);
        }
        // Flushes the values just given to the header, so it updates within this same pass.
        includedHeader.executePendingBindings();
    }
    /**
     * Uses the default binding component; whether the view is attached to root depends on
     * attachToRoot.
     */
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMineInfoBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_mine_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds, so the root tag check in bind still applies.
     */
    public static ActivityMineInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_mine_info, null, false), bindingComponent);
    }
    public static ActivityMineInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root whose tag equals this layout's tag is accepted; any other view, including one
     * with a null tag, throws a RuntimeException that names the tag it found.
     */
    public static ActivityMineInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineInfoBinding(bindingComponent, view);
    }
}
