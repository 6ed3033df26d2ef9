/*
 * Binds the personal-info screen's views to a PersonalInfoViewModel, a header title, a Skin and a
 * click listener. The constructor finds every view through mapBindings and then calls
 * invalidateAll. Setters and observable change callbacks only set bits in dirtyFlags and request a
 * rebind; executeBindings later reads those bits to decide which account values to fetch and which
 * views to write. The account is reached as presenter.accountField.get(), and the presenter, the
 * field and the account it holds are all observed, so replacing any of them triggers a refresh.
 * The static inflate and bind methods create instances, and the title, skin and listener are
 * passed on to the included header binding.
 */
package com.quanonix.ticket.binding;

import android.databinding.ObservableField;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.PersonalInfoViewModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.TagCloudView;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PersonalInfoActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * 42 binding slots in all. The root layout in slot 0 includes include_header_back, and that
     * nested binding is stored in slot 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES =
            new android.databinding.ViewDataBinding.IncludedLayouts(42);
    private static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{"include_header_back"}, new int[]{9},
                new int[]{R.layout.include_header_back});
        // Maps view ids to slots 10 to 41. These views are found by id and exposed for code to
        // use. None of them receives a bound value in executeBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_avatar, 10);
        VIEW_IDS.put(R.id.tv_avatar_right_arrow, 11);
        VIEW_IDS.put(R.id.layout_nickname, 12);
        VIEW_IDS.put(R.id.tv_nickname_right_arrow, 13);
        VIEW_IDS.put(R.id.layout_gender, 14);
        VIEW_IDS.put(R.id.tv_gender_right_arrow, 15);
        VIEW_IDS.put(R.id.layout_birthday, 16);
        VIEW_IDS.put(R.id.tv_birthday_right_arrow, 17);
        VIEW_IDS.put(R.id.layout_marital_status, 18);
        VIEW_IDS.put(R.id.tv_marital_status_arrow, 19);
        VIEW_IDS.put(R.id.layout_city, 20);
        VIEW_IDS.put(R.id.tv_city_right_arrow, 21);
        VIEW_IDS.put(R.id.layout_mobile_number, 22);
        VIEW_IDS.put(R.id.tv_mobile_right_arrow, 23);
        VIEW_IDS.put(R.id.layout_email, 24);
        VIEW_IDS.put(R.id.tv_email_right_arrow, 25);
        VIEW_IDS.put(R.id.layout_film_interest, 26);
        VIEW_IDS.put(R.id.tv_film_interest_tag, 27);
        VIEW_IDS.put(R.id.tcv_film_interest_tags, 28);
        VIEW_IDS.put(R.id.tv_film_interest_tips, 29);
        VIEW_IDS.put(R.id.tv_film_interest_right_arrow, 30);
        VIEW_IDS.put(R.id.layout_interest, 31);
        VIEW_IDS.put(R.id.tv_interest_tag, 32);
        VIEW_IDS.put(R.id.tcv_interest_tags, 33);
        VIEW_IDS.put(R.id.tv_interest_tips, 34);
        VIEW_IDS.put(R.id.tv_interest_right_arrow, 35);
        VIEW_IDS.put(R.id.layout_work_industry, 36);
        VIEW_IDS.put(R.id.tv_industry_tag, 37);
        VIEW_IDS.put(R.id.tcv_industry_tags, 38);
        VIEW_IDS.put(R.id.tv_work_industry_tips, 39);
        VIEW_IDS.put(R.id.tv_work_industry_right_arrow, 40);
        VIEW_IDS.put(R.id.bg_under_popview, 41);
    }

    public final View bgUnderPopview;
    public final CircleImageView avatar;
    /**
     * Nested header binding. The title, listener and skin are passed to it, and its pending
     * bindings run at the end of executeBindings.
     */
    private final IncludeHeaderBackBinding headerBack;
    private final RelativeLayout rootLayout;
    public final TagCloudView filmInterestTags;
    public final TagCloudView industryTags;
    public final TagCloudView interestTags;
    public final IconfontTextView avatarRightArrow;
    public final TextView birthday;
    public final IconfontTextView birthdayRightArrow;
    public final TextView city;
    public final IconfontTextView cityRightArrow;
    public final TextView email;
    public final IconfontTextView emailRightArrow;
    public final IconfontTextView filmInterestRightArrow;
    public final TextView filmInterestTag;
    public final TextView filmInterestTips;
    public final TextView gender;
    public final IconfontTextView genderRightArrow;
    public final TextView industryTag;
    public final IconfontTextView interestRightArrow;
    public final TextView interestTag;
    public final TextView interestTips;
    public final RelativeLayout layoutAvatar;
    public final RelativeLayout layoutBirthday;
    public final RelativeLayout layoutCity;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutFilmInterest;
    public final RelativeLayout layoutGender;
    public final RelativeLayout layoutInterest;
    public final RelativeLayout layoutMaritalStatus;
    public final RelativeLayout layoutMobileNumber;
    public final RelativeLayout layoutNickname;
    public final RelativeLayout layoutWorkIndustry;
    public final TextView maritalStatus;
    public final IconfontTextView maritalStatusArrow;
    public final TextView mobileNumber;
    public final IconfontTextView mobileRightArrow;
    public final TextView nickname;
    public final IconfontTextView nicknameRightArrow;
    public final IconfontTextView workIndustryRightArrow;
    public final TextView workIndustryTips;
    private PersonalInfoViewModel presenter;
    private String headerTitle;
    private Skin skin;
    private View.OnClickListener clickListener;
    /**
     * Bit map: 0x1 accountField changed, 0x2 presenter set or changed, 0x4 account changed as a
     * whole (field id 0), 0x8 listener, 0x10 skin, 0x20 title, and 0x40 and 0x80 for account
     * changes reported with field ids 86 and 126. 0x100 means full invalidation. The initial -1
     * sets every bit until the constructor's invalidateAll replaces it with 0x100.
     */
    private long dirtyFlags = -1L;

    public PersonalInfoActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots. It matches local ids 0, 1 and 2, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);
        // Fills one array entry per slot: slots 0 to 8 are the root and the views that get bound
        // values, slot 9 is the included header, and the rest come from VIEW_IDS.
        Object[] os = mapBindings(bindingComponent, root, 42, INCLUDES, VIEW_IDS);
        this.bgUnderPopview = (View) os[41];
        this.avatar = (CircleImageView) os[1];
        // The tags on views that carry bindings are cleared once those views have been found.
        this.avatar.setTag(null);
        this.layoutAvatar = (RelativeLayout) os[10];
        this.layoutBirthday = (RelativeLayout) os[16];
        this.layoutCity = (RelativeLayout) os[20];
        this.layoutEmail = (RelativeLayout) os[24];
        this.layoutFilmInterest = (RelativeLayout) os[26];
        this.layoutGender = (RelativeLayout) os[14];
        this.layoutInterest = (RelativeLayout) os[31];
        this.layoutMaritalStatus = (RelativeLayout) os[18];
        this.layoutMobileNumber = (RelativeLayout) os[22];
        this.layoutNickname = (RelativeLayout) os[12];
        this.layoutWorkIndustry = (RelativeLayout) os[36];
        this.headerBack = (IncludeHeaderBackBinding) os[9];
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        this.filmInterestTags = (TagCloudView) os[28];
        this.industryTags = (TagCloudView) os[38];
        this.interestTags = (TagCloudView) os[33];
        this.avatarRightArrow = (IconfontTextView) os[11];
        this.birthday = (TextView) os[4];
        this.birthday.setTag(null);
        this.birthdayRightArrow = (IconfontTextView) os[17];
        this.city = (TextView) os[6];
        this.city.setTag(null);
        this.cityRightArrow = (IconfontTextView) os[21];
        this.email = (TextView) os[8];
        this.email.setTag(null);
        this.emailRightArrow = (IconfontTextView) os[25];
        this.filmInterestRightArrow = (IconfontTextView) os[30];
        this.filmInterestTag = (TextView) os[27];
        this.filmInterestTips = (TextView) os[29];
        this.gender = (TextView) os[3];
        this.gender.setTag(null);
        this.genderRightArrow = (IconfontTextView) os[15];
        this.industryTag = (TextView) os[37];
        this.interestRightArrow = (IconfontTextView) os[35];
        this.interestTag = (TextView) os[32];
        this.interestTips = (TextView) os[34];
        this.maritalStatus = (TextView) os[5];
        this.maritalStatus.setTag(null);
        this.maritalStatusArrow = (IconfontTextView) os[19];
        this.mobileNumber = (TextView) os[7];
        this.mobileNumber.setTag(null);
        this.mobileRightArrow = (IconfontTextView) os[23];
        this.nickname = (TextView) os[2];
        this.nickname.setTag(null);
        this.nicknameRightArrow = (IconfontTextView) os[13];
        this.workIndustryRightArrow = (IconfontTextView) os[40];
        this.workIndustryTips = (TextView) os[39];
        // Attaches this binding to the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs before any variable is set, so the first executeBindings writes every view. With no
        // presenter, that means null text and colour 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is in every mask that executeBindings tests, so
                // all branches run on the next pass.
                dirtyFlags = 0x100L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The header binding is asked afterwards,
            // outside the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        // Each cast throws ClassCastException if the value has the wrong type.
        switch (variableId) {
            case 218:
                setPresenter((PersonalInfoViewModel) variable);
                return true;
            case 134:
                setClickListener((View.OnClickListener) variable);
                return true;
            case 208:
                setSkin((Skin) variable);
                return true;
            case 88:
                setHeaderTitle((String) variable);
                return true;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies observers and requests a
     * rebind. Views change only later, in executeBindings, not inside the setter.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getHeaderTitle() {
        return headerTitle;
    }
    public void setPresenter(PersonalInfoViewModel presenter) {
        // Moves the change listener in slot 1 from the old presenter to the new one, so a change
        // with field id 0 reaches onChangePresenter. Passing null leaves nothing observed in that
        // slot.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public PersonalInfoViewModel getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountField((ObservableField<AccountVo>) object, fieldId);
            case 1 :
                return onChangePresenter((PersonalInfoViewModel) object, fieldId);
            case 2 :
                return onChangeAccount((AccountVo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty. Any other id returns false, and the binding stays
     * as it is.
     */
    private boolean onChangeAccountField(ObservableField<AccountVo> AccountField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePresenter(PersonalInfoViewModel Presenter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Example: a change reported with field id 126 sets only 0x80. In executeBindings, 0x80
     * matches 0x1c7 and 0x187 but not 0x107 or 0x147, so the nickname text is read and written
     * while the other fields and the avatar stay untouched.
     */
    private boolean onChangeAccount(AccountVo Account, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case 86 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 126 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String presenterAccountEmail = null;
        AccountVo PresenterAccount = null;
        // The fields are copied into locals, so a setter called mid-pass cannot mix old and new
        // values within one pass.
        PersonalInfoViewModel presenter = this.presenter;
        java.lang.String presenterAccountGender = null;
        AccountMo presenterAccountMo = null;
        int presenterPriceColorPresenterAccountMoGenderInt0PresenterPriceColorPresenterAccountMoGenderInt0View = 0;
        java.lang.String presenterAccountCityName = null;
        long presenterAccountBirthday = 0;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String presenterAccountHeadImgUrl = null;
        Skin skin = this.skin;
        java.lang.String presenterAccountBirthdayValue = null;
        int presenterTextColorPresenterAccountMoNicknameInt1PresenterTextColorPresenterAccountMoNicknameInt1View1 = 0;
        java.lang.String presenterAccountNickname = null;
        ObservableField<AccountVo> PresenterAccountField = null;
        java.lang.String headerTitle = this.headerTitle;
        java.lang.String presenterAccountMobile = null;
        int presenterTextColorPresenterAccountMoCityNameInt4PresenterTextColorPresenterAccountMoCityNameInt4View4 = 0;
        java.lang.String presenterAccountMoNickname = null;
        java.lang.String presenterAccountMoStateOfLife = null;
        java.lang.String presenterAccountMoGender = null;
        int presenterTextColorPresenterAccountMoEmailInt2PresenterTextColorPresenterAccountMoEmailInt2View2 = 0;
        java.lang.String presenterAccountMoEmail = null;
        java.lang.String presenterAccountMoCityName = null;
        int presenterTextColorPresenterAccountMoStateOfLifeInt5PresenterTextColorPresenterAccountMoStateOfLifeInt5View5 = 0;
        java.lang.String presenterAccountStateOfLife = null;
        int presenterTextColorPresenterAccountMoGenderInt0PresenterTextColorPresenterAccountMoGenderInt0View0 = 0;

        // 0x1c7 is the union of every bit that affects account-derived values. A change only to
        // the listener, skin or title skips reading the account.
        if ((dirtyFlags & 0x1c7L) != 0) {


                if (presenter != null) {
                    // read presenter.accountField
                    PresenterAccountField = presenter.accountField;
                }
            // Registered again on each pass, so if the presenter now holds a different
            // accountField, the old one is no longer observed. A null field clears slot 0.
            updateRegistration(0, PresenterAccountField);


                if (PresenterAccountField != null) {
                    // read presenter.account
                    PresenterAccount = PresenterAccountField.get();
                }
            // Same for the account object in slot 2. This is how onChangeAccount keeps following
            // whatever the field currently holds.
            updateRegistration(2, PresenterAccount);


            // 0x187 adds the 0x80 bit, so a change reported with field id 126 refreshes the
            // nickname alone.
            if ((dirtyFlags & 0x187L) != 0) {

                    if (PresenterAccount != null) {
                        // read presenter.account.nickname
                        presenterAccountNickname = PresenterAccount.getNickname();
                    }
            }
            // 0x107 leaves out 0x40 and 0x80, so those single-field changes do not read the
            // account values below again.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (PresenterAccount != null) {
                        // read presenter.account.email
                        presenterAccountEmail = PresenterAccount.getEmail();
                        // read presenter.account.birthdayValue
                        presenterAccountBirthdayValue = PresenterAccount.getBirthdayValue();
                        // read presenter.account.cityName
                        presenterAccountCityName = PresenterAccount.getCityName();
                        // read presenter.account.mo
                        presenterAccountMo = PresenterAccount.getMo();
                        // read presenter.account.birthday
                        presenterAccountBirthday = PresenterAccount.getBirthday();
                        // read presenter.account.mobile
                        presenterAccountMobile = PresenterAccount.getMobile();
                        // read presenter.account.gender
                        presenterAccountGender = PresenterAccount.getGender();
                        // read presenter.account.stateOfLife
                        presenterAccountStateOfLife = PresenterAccount.getStateOfLife();
                    }


                    // Values from the mo object are used only as arguments to getTextColor. The
                    // displayed text comes from the account getters above.
                    if (presenterAccountMo != null) {
                        // read presenter.account.mo.gender
                        presenterAccountMoGender = presenterAccountMo.gender;
                        // read presenter.account.mo.email
                        presenterAccountMoEmail = presenterAccountMo.email;
                        // read presenter.account.mo.nickname
                        presenterAccountMoNickname = presenterAccountMo.nickname;
                        // read presenter.account.mo.cityName
                        presenterAccountMoCityName = presenterAccountMo.cityName;
                        // read presenter.account.mo.stateOfLife
                        presenterAccountMoStateOfLife = presenterAccountMo.stateOfLife;
                    }


                    // The birthday colour comes from getPriceColor applied to the birthday long.
                    // With a null presenter it stays 0.
                    if (presenter != null) {
                        // read presenter.getPriceColor(presenter.account.birthday)
                        presenterPriceColorPresenterAccountMoGenderInt0PresenterPriceColorPresenterAccountMoGenderInt0View = presenter.getPriceColor(presenterAccountBirthday);
                    }


                    if (presenter != null) {
                        // read presenter.getTextColor(presenter.account.mo.gender)
                        presenterTextColorPresenterAccountMoGenderInt0PresenterTextColorPresenterAccountMoGenderInt0View0 = presenter.getTextColor(presenterAccountMoGender);
                        // read presenter.getTextColor(presenter.account.mo.email)
                        presenterTextColorPresenterAccountMoEmailInt2PresenterTextColorPresenterAccountMoEmailInt2View2 = presenter.getTextColor(presenterAccountMoEmail);
                        // read presenter.getTextColor(presenter.account.mo.nickname)
                        presenterTextColorPresenterAccountMoNicknameInt1PresenterTextColorPresenterAccountMoNicknameInt1View1 = presenter.getTextColor(presenterAccountMoNickname);
                        // read presenter.getTextColor(presenter.account.mo.cityName)
                        presenterTextColorPresenterAccountMoCityNameInt4PresenterTextColorPresenterAccountMoCityNameInt4View4 = presenter.getTextColor(presenterAccountMoCityName);
                        // read presenter.getTextColor(presenter.account.mo.stateOfLife)
                        presenterTextColorPresenterAccountMoStateOfLifeInt5PresenterTextColorPresenterAccountMoStateOfLifeInt5View5 = presenter.getTextColor(presenterAccountMoStateOfLife);
                    }
            }
            // 0x147 adds the 0x40 bit to the common bits and drives only the avatar image.
            if ((dirtyFlags & 0x147L) != 0) {

                    if (PresenterAccount != null) {
                        // read presenter.account.headImgUrl
                        presenterAccountHeadImgUrl = PresenterAccount.getHeadImgUrl();
                    }
            }
        }
        // This mask is a subset of 0x1c7, so whenever it matches, the URL has already been read
        // above. It may still be null if the presenter or account is null.
        if ((dirtyFlags & 0x147L) != 0) {

            BindingAdapters.loadUserHeadImage(this.avatar, presenterAccountHeadImgUrl);
        }
        // The title, listener and skin are each forwarded only when their own bit or the
        // full-invalidation bit is set.
        if ((dirtyFlags & 0x120L) != 0) {

            this.headerBack.setTitle(headerTitle);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.headerBack.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.headerBack.setSkin(skin);
        }
        // When the presenter or account is null, these views get null text and colour 0. The
        // nickname colour is written here, but its text is written in the 0x187 branch, so a
        // change with field id 126 alone updates the text and keeps the colour.
        if ((dirtyFlags & 0x107L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, presenterAccountBirthdayValue);
            this.birthday.setTextColor(presenterPriceColorPresenterAccountMoGenderInt0PresenterPriceColorPresenterAccountMoGenderInt0View);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.city, presenterAccountCityName);
            this.city.setTextColor(presenterTextColorPresenterAccountMoCityNameInt4PresenterTextColorPresenterAccountMoCityNameInt4View4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, presenterAccountEmail);
            this.email.setTextColor(presenterTextColorPresenterAccountMoEmailInt2PresenterTextColorPresenterAccountMoEmailInt2View2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gender, presenterAccountGender);
            this.gender.setTextColor(presenterTextColorPresenterAccountMoGenderInt0PresenterTextColorPresenterAccountMoGenderInt0View0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.maritalStatus, presenterAccountStateOfLife);
            this.maritalStatus.setTextColor(presenterTextColorPresenterAccountMoStateOfLifeInt5PresenterTextColorPresenterAccountMoStateOfLifeInt5View5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, presenterAccountMobile);
            this.nickname.setTextColor(presenterTextColorPresenterAccountMoNicknameInt1PresenterTextColorPresenterAccountMoNicknameInt1View1);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, presenterAccountNickname);
        }

        // Runs the header's pending bindings straight away, so the title, listener and skin set
        // above reach its views in this same pass.
        headerBack.executePendingBindings();
    }

    public static PersonalInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonalInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and builds the
        // binding for it.
        return (PersonalInfoActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    public static PersonalInfoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonalInfoActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds it. The caller must add the view to the
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    public static PersonalInfoActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PersonalInfoActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that does not carry this layout's root tag, so a view from another layout
        // fails with RuntimeException before any cast in the constructor.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalInfoActivityBinding(bindingComponent, view);
    }
}
