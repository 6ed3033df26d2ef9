/*
 * Binds the privilege-selection screen to a CouponSelectPresenter and eight plain variables.
 * Presenter state goes into four RecyclerViews, several text and visibility targets, two retry
 * includes and a header include, and five clicks become presenter calls. Setters and
 * observable-change handlers only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads each presenter field whose bit is set, re-registers
 * it under a fixed slot number, and writes only the views whose guard mask meets the snapshot.
 * Each slot number passed to updateRegistration must match its case in onFieldChange, whose
 * handler sets the bit that the matching read tests.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.mvvm.binding.model.FinishResult;
import com.quanonix.mvvm.binding.model.StartActivityParams;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CouponSelectPresenter;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

/**
 * Implements the click-callback listener so one dispatcher, _internalCallbackOnClick, serves all
 * five click listeners by their numeric ids. Instances are made by the constructor, which bind
 * calls after checking the root view's tag.
 */
public class SelectPrivilegeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes covers the layout's 26 tagged views and says which of them host included layouts.
     * View 0 hosts the header include stored at bindings index 22, view 3 hosts a retry include at
     * index 23, and view 13 hosts another at index 24. mapBindings reads this to put the include
     * bindings into the array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view found by android id to bindings index 25, so mapBindings locates it by id
     * instead of by tag. This is why mboundView1, read from index 25, is the only view whose tag
     * the constructor leaves alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(13, new String[]{"include_mvvm_faill_refresh"}, new int[]{24}, new int[]{R.layout.include_mvvm_faill_refresh});
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{22}, new int[]{R.layout.include_mvvm_header_width_right_text});
        sIncludes.setIncludes(3, new String[]{"include_mvvm_faill_refresh"}, new int[]{23}, new int[]{R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apl_pos_buy_message_layout, 25);
    }
    /**
     * Bits 0 to 27 stand for the 28 observable slots, 0x10000000 to 0x800000000 for the variables,
     * and 0x4000000000 for a full rebind. Higher bits are set only inside executeBindings to
     * record which branch a condition took. The -1 start value marks everything dirty until the
     * constructor's invalidateAll narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds branch bits that executeBindings sets for the loading, total-price and online-list
     * conditions. It is read and cleared under the same lock as mDirtyFlags.
     */
    private long mDirtyFlagsExtra = -1L;
    /**
     * Receives mCallback2, so a tap calls openOnlineCouponList. Its background comes from the
     * skin's button selector whenever the skin or a full rebind is dirty.
     */
    public final Button btnNext;
    /**
     * Taken from bindings index 25, the view found by id. No binding expression writes to it.
     */
    public final LinearLayout mboundView1;
    /**
     * The numbers in these view names do not match their bindings indices: mboundView11 is index
     * 7, mboundView9 index 12, mboundView6 index 17 and mboundView81 index 2. Each of these four
     * lists gets its items, column count, request state and skin colours in executeBindings.
     */
    public final RecyclerView mboundView11;
    public final RecyclerView mboundView9;
    public final RecyclerView mboundView6;
    public final RecyclerView mboundView81;
    /**
     * Header include hosted by the root view. It receives the skin, a subtitle from mTvText, a
     * title that depends on canBindCard, and two click listeners: the icon calls confirmSelection
     * and the text calls openCinemaSelect.
     */
    private final HeaderWidthRightTextBinding mboundView01;
    private final LinearLayout mboundView0;
    private final TextView mboundView10;
    private final LinearLayout mboundView10Presenter;
    private final TextView mboundView3;
    private final LinearLayout mboundView12;
    /**
     * Retry include inside mboundView12 (bindings index 24). Its retry click is
     * presenter.submitClick, and its presenter is the state object held in
     * presenter.totalPriceClick.
     */
    private final FailRefreshMvvmBinding mboundView121;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final LinearLayout mboundView15;
    private final ProgressBar mboundView16;
    private final TextView mboundView17;
    private final TextView mboundView18;
    private final LinearLayout mboundView19;
    /**
     * Retry include inside mboundView19 (bindings index 23). Its retry click is
     * presenter.onlineCouponClick, and its presenter is the state object held in
     * presenter.couponClick.
     */
    private final FailRefreshMvvmBinding mboundView191;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView70;
    private final ProgressBar mboundView8Presenter;
    private final TextView mboundView7;
    /**
     * Passed to the header include and to every list. It also supplies btnNext's background and
     * mboundView5's text colour.
     */
    private Skin mSkin;
    /**
     * The four Integer variables each set the column count of one list: mWeexValue for
     * mboundView6, mLedValue for mboundView11, mAndroidTv for mboundView9 and mNiuYiValue for
     * mboundView81. mPhoenixValue goes, with the skin, to the skin colours of all four lists.
     */
    private Integer mWeexValue;
    private CouponSelectPresenter mPresenter;
    private Integer mPhoenixValue;
    private Integer mAndroidTv;
    private String mTvText;
    private Integer mLedValue;
    private Integer mNiuYiValue;
    /**
     * Built once in the constructor and attached to views only on a full rebind. A later change of
     * presenter needs no new listeners, because the dispatcher reads mPresenter at click time.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;

    /**
     * The 28 passed to super is the number of observable slots, matching cases 0 to 27 in
     * onFieldChange. mapBindings fills an array of the 26 tagged views plus the three include
     * bindings. The casts here depend on the layout having those view types at those indices, or
     * the constructor throws ClassCastException.
     */
    public SelectPrivilegeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 28);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[21];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free for other uses. Each view read by tag gets the same treatment.
        this.btnNext.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[25];
        this.mboundView11 = (RecyclerView) bindings[7];
        this.mboundView11.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[12];
        this.mboundView9.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[17];
        this.mboundView6.setTag(null);
        this.mboundView81 = (RecyclerView) bindings[2];
        this.mboundView81.setTag(null);
        this.mboundView01 = (HeaderWidthRightTextBinding) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView10Presenter = (LinearLayout) bindings[10];
        this.mboundView10Presenter.setTag(null);
        this.mboundView3 = (TextView) bindings[11];
        this.mboundView3.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView121 = (FailRefreshMvvmBinding) bindings[24];
        this.mboundView13 = (TextView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[16];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ProgressBar) bindings[18];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[19];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[20];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[3];
        this.mboundView19.setTag(null);
        this.mboundView191 = (FailRefreshMvvmBinding) bindings[23];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView70 = (LinearLayout) bindings[6];
        this.mboundView70.setTag(null);
        this.mboundView8Presenter = (ProgressBar) bindings[8];
        this.mboundView8Presenter.setTag(null);
        this.mboundView7 = (TextView) bindings[9];
        this.mboundView7.setTag(null);
        // Ties the root view to this binding, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Each listener carries an id that _internalCallbackOnClick dispatches on. For example, the button sends id 5,
        // which opens the online coupon list.
        this.mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener exists, because it reaches into the includes
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4000000000L;
                mDirtyFlagsExtra = 0L;
        }
        // The includes are invalidated too, so they also repush all their own values on their next
        // pass rather than only what this binding changes.
        mboundView01.invalidateAll();
        mboundView191.invalidateAll();
        mboundView121.invalidateAll();
        // Schedules a pass instead of running it, so several invalidations or setter calls before
        // the next frame collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 49 :
                setLedValue((Integer) variable);
                break;
            case 65 :
                break;
            case 88 :
                setTvText((String) variable);
                break;
            case 153 :
                setWeexValue((Integer) variable);
                break;
            case 161 :
                setAndroidTv((Integer) variable);
                break;
            case 168 :
                setNiuYiValue((Integer) variable);
                break;
            case 208 :
                setSkin((Skin) variable);
                break;
            case 209 :
                setPhoenixValue((Integer) variable);
                break;
            case 218 :
                setPresenter((CouponSelectPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTvTextEmpty(String tvTextEmpty) {
    }
    public String getEmptyText() {
        return null;
    }

    /**
     * Each setter follows one order: store the value, OR its bit under the lock, notify listeners
     * of this binding with the variable's id, then schedule a pass. The skin bit 0x10000000 drives
     * btnNext's background, the header skin, mboundView5's colour and the skin colours of all four
     * lists.
     */
    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    /**
     * Bit 0x20000000 only changes mboundView6's column count in executeBindings. That write
     * unboxes the value, so it must not be null when the pass runs.
     */
    public void setWeexValue(Integer weexValue) {
        this.mWeexValue = weexValue;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public Integer getWeexValue() {
        return mWeexValue;
    }
    /**
     * Registering the presenter in slot 7 means a whole-object change on it sets 0x80. That bit is
     * part of every presenter-field guard, so all presenter fields are then reread and
     * re-registered. Passing null unregisters slot 7, and every field read in executeBindings then
     * falls back to its default.
     */
    public void setPresenter(CouponSelectPresenter presenter) {
        updateRegistration(7, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    public CouponSelectPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x40000000 only triggers the setSkinColors calls on the four lists. It does not reach
     * the skin-derived button or text colour work, which also needs the skin or full-rebind bit.
     */
    public void setPhoenixValue(Integer phoenixValue) {
        this.mPhoenixValue = phoenixValue;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public Integer getPhoenixValue() {
        return mPhoenixValue;
    }
    /**
     * Bit 0x100000000 only changes mboundView9's column count. That value is unboxed, so it has to
     * be non-null when the pass runs.
     */
    public void setAndroidTv(Integer androidTv) {
        this.mAndroidTv = androidTv;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    public Integer getAndroidTv() {
        return mAndroidTv;
    }
    /**
     * Bit 0x200000000 only rewrites the header include's subtitle. Null is passed through as is.
     */
    public void setTvText(String tvText) {
        this.mTvText = tvText;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public String getTvText() {
        return mTvText;
    }
    /**
     * Bit 0x400000000 only changes mboundView11's column count. Because that pass unboxes the
     * value, it must be set before the first pass that includes this bit, and the full rebind
     * includes it.
     */
    public void setLedValue(Integer ledValue) {
        this.mLedValue = ledValue;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public Integer getLedValue() {
        return mLedValue;
    }
    /**
     * Bit 0x800000000 only changes mboundView81's column count. The value is unboxed there, so
     * null is not accepted at pass time.
     */
    public void setNiuYiValue(Integer niuYiValue) {
        this.mNiuYiValue = niuYiValue;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public Integer getNiuYiValue() {
        return mNiuYiValue;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPrivilegeState((ViewStateModel) object, fieldId);
            case 1 :
                return onChangePresenterPrivilegeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePresenterPrivilegeChecked((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterPrivilegeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangePresenterPrivilegeEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterPrivilegeDescription((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangePresenterPrivilege((ObservableField<ViewStateModel>) object, fieldId);
            case 7 :
                return onChangePresenter((CouponSelectPresenter) object, fieldId);
            case 8 :
                return onChangePresenterOnlineCouponAdapter((ObservableField<AdapterItems<OnlineCouponVo>>) object, fieldId);
            case 9 :
                return onChangePresenterPrivilegeAdapter((ObservableField<AdapterItems<PrivilegeVo>>) object, fieldId);
            case 10 :
                return onChangePresenterTotalPrice((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangePresenterRequestState((ObservableInt) object, fieldId);
            case 12 :
                return onChangePresenterTotalPriceClick((ObservableField<ViewStateModel>) object, fieldId);
            case 13 :
                return onChangePresenterTicketsRefreshed((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresenterNavigateEvent((ObservableField<StartActivityParams>) object, fieldId);
            case 15 :
                return onChangePresenterCouponTitle((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangePresenterCouponState((ViewStateModel) object, fieldId);
            case 17 :
                return onChangePresenterPayInfo((PayInfoVo) object, fieldId);
            case 18 :
                return onChangePresenterReady((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePresenterOnlineCouponClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 20 :
                return onChangePresenterCanBindCard((ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePresenterPointTitle((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangePresenterSubmitClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 23 :
                return onChangePresenterSelectionResult((ObservableField<Object>) object, fieldId);
            case 24 :
                return onChangePresenterCouponAdapter((ObservableField<AdapterItems<CouponVo>>) object, fieldId);
            case 25 :
                return onChangePresenterFinishEvent((ObservableField<FinishResult>) object, fieldId);
            case 26 :
                return onChangePresenterPayInfo1((ObservableField<PayInfoVo>) object, fieldId);
            case 27 :
                return onChangePresenterMemberCardAdapter((ObservableField<AdapterItems<MemberCardVo>>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the ViewStateModel taken out of presenter.totalPriceClick. A whole-object
     * change (field 0) sets 0x1, which redoes mboundView15's visibility and the retry include's
     * presenter. Property 180 sets 0x1000000000, which is only in guard 0x50000000c1, so only
     * mboundView15's visibility is recomputed.
     */
    private boolean onChangePresenterPrivilegeState(ViewStateModel _presenterPrivilegeState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 is registered with presenter.onlineCouponTitle. Its bit 0x2 rereads that field and
     * resets mboundView13's text.
     */
    private boolean onChangePresenterPrivilegeTitle(ObservableField<String> _presenterPrivilegeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 is presenter.onlineCouponUnavailable. Bit 0x4 recomputes mboundView17's tip
     * visibility and mboundView6's list visibility, rereading presenter.ready through the extra
     * branch when coupons are available.
     */
    private boolean onChangePresenterPrivilegeChecked(ObservableBoolean _presenterPrivilegeChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 is presenter.emptyText. Bit 0x8 rereads it and hands it to showToast on the root
     * view.
     */
    private boolean onChangePresenterPrivilegeSubtitle(ObservableField<String> _presenterPrivilegeSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 is presenter.loading. Bit 0x10 recomputes mboundView7's visibility and mboundView11's
     * visibility, rereading ticketsRefreshed through the extra branch when not loading.
     */
    private boolean onChangePresenterPrivilegeEnabled(ObservableBoolean _presenterPrivilegeEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 is presenter.privilegeTitle. Bit 0x20 rereads it into mboundView10's text.
     */
    private boolean onChangePresenterPrivilegeDescription(ObservableField<String> _presenterPrivilegeDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 is the totalPriceClick field itself. Bit 0x40 rereads it, so a new ViewStateModel
     * replaces the old one in slot 0 and reaches both mboundView15 and the retry include.
     */
    private boolean onChangePresenterPrivilege(ObservableField<ViewStateModel> _presenterPrivilege, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 is shared by every presenter-field guard. A whole-presenter change therefore
     * rereads and re-registers all 28 presenter-backed slots in one pass.
     */
    private boolean onChangePresenter(CouponSelectPresenter _presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterOnlineCouponAdapter(ObservableField<AdapterItems<OnlineCouponVo>> _presenterOnlineCouponAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterPrivilegeAdapter(ObservableField<AdapterItems<PrivilegeVo>> _presenterPrivilegeAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterTotalPrice(ObservableField<String> _presenterTotalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterRequestState(ObservableInt _presenterRequestState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterTotalPriceClick(ObservableField<ViewStateModel> _presenterTotalPriceClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 is presenter.ticketsRefreshed. Bit 0x2000 sets mboundView8Presenter's visibility and
     * takes part in mboundView11's visibility together with loading.
     */
    private boolean onChangePresenterTicketsRefreshed(ObservableBoolean _presenterTicketsRefreshed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterNavigateEvent(ObservableField<StartActivityParams> _presenterNavigateEvent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterCouponTitle(ObservableField<String> _presenterCouponTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 holds the ViewStateModel inside presenter.couponClick. Field 0 sets 0x10000, which
     * redoes mboundView70's visibility and the second retry include's presenter. Property 180 sets
     * 0x2000000000, which appears only in guard 0x6000011080, so only mboundView70's visibility is
     * recomputed.
     */
    private boolean onChangePresenterCouponState(ViewStateModel _presenterCouponState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 180: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 holds the PayInfoVo object inside presenter.payInfo. Its bit 0x20000 lies in guard
     * 0x4004020080, which recomputes the three canUse visibilities for mboundView10Presenter,
     * mboundView12 and mboundView19.
     */
    private boolean onChangePresenterPayInfo(PayInfoVo _presenterPayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 is presenter.ready. Bit 0x40000 sets the progress bar mboundView16 and feeds
     * mboundView6's visibility.
     */
    private boolean onChangePresenterReady(ObservableBoolean _presenterReady, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterOnlineCouponClick(ObservableField<View.OnClickListener> _presenterOnlineCouponClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 20 is presenter.canBindCard. Bit 0x100000 chooses between the bind_now string and an
     * empty title for the header include.
     */
    private boolean onChangePresenterCanBindCard(ObservableBoolean _presenterCanBindCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterPointTitle(ObservableField<String> _presenterPointTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterSubmitClick(ObservableField<View.OnClickListener> _presenterSubmitClick, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterSelectionResult(ObservableField<Object> _presenterSelectionResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterCouponAdapter(ObservableField<AdapterItems<CouponVo>> _presenterCouponAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterFinishEvent(ObservableField<FinishResult> _presenterFinishEvent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 26 is the payInfo field itself. Bit 0x4000000 shares guard 0x4004020080 with slot 17,
     * so a new PayInfoVo is read, registered in slot 17 and used for the three visibilities.
     */
    private boolean onChangePresenterPayInfo1(ObservableField<PayInfoVo> _presenterPayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterMemberCardAdapter(ObservableField<AdapterItems<MemberCardVo>> _presenterMemberCardAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        synchronized(this) {
            // Taking and clearing both words in one locked step means a change that arrives during
            // the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within one pass.
        Skin skin = mSkin;
        boolean presenterOnlineCouponUnavailableGet = false;
        Integer weexValue = mWeexValue;
        int onlineCouponTipVisibility = 0;
        CouponSelectPresenter presenter = mPresenter;
        String presenterEmptyTextGet = null;
        Integer phoenixValue = mPhoenixValue;
        ObservableBoolean presenterTicketsRefreshed = null;
        String presenterOnlineCouponTitleGet = null;
        ViewStateModel presenterCouponClickGet = null;
        Integer androidTv = mAndroidTv;
        String tvText = mTvText;
        Integer ledValue = mLedValue;
        ObservableBoolean presenterReady = null;
        SkinButtonSelector skinSkinBtNextSelectorModule = null;
        Integer niuYiValue = mNiuYiValue;
        boolean skinIsNull = false;

        // The first test is implied by the second, so this block runs when the skin or a full
        // rebind is dirty. With a null skin the selector stays null and the missing-skin branch
        // bit is set. Otherwise 0x8000000000 is set, which later enables reading the skin's theme
        // colour.
        if ((dirtyFlags & 0x4050000000L) != 0 && (dirtyFlags & 0x4010000000L) != 0) {
            if (skin != null) {
                skinSkinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinIsNull = skin == null;
            if ((dirtyFlags & 0x4010000000L) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }

        boolean presenterLoadingGet = false;
        String presenterPrivilegeTitleGet = null;
        View.OnClickListener presenterSubmitClickGet = null;
        String bindNowText = null;
        String presenterPointTitleGet = null;
        int presenterRequestStateGet = 0;
        int presenterReadyVisibility = 0;
        StartActivityParams presenterNavigateEventGet = null;
        int onlineCouponVisibility = 0;
        ViewStateModel presenterTotalPriceClickGet = null;
        int ticketsRefreshedVisibility = 0;
        int loadingTipVisibility = 0;
        AdapterItems presenterPrivilegeAdapterGet = null;
        int vouVisibility = 0;
        View.OnClickListener presenterOnlineCouponClickGet = null;
        int couponStateVisibility = 0;
        int cardVisibility = 0;
        AdapterItems presenterCouponAdapterGet = null;
        int totalPriceStateVisibility = 0;
        FinishResult presenterFinishEventGet = null;
        String presenterCouponTitleGet = null;
        AdapterItems presenterMemberCardAdapterGet = null;
        AdapterItems presenterOnlineCouponAdapterGet = null;
        String presenterTotalPriceReplace = null;
        Object presenterSelectionResultGet = null;
        boolean presenterReadyGet = false;
        boolean presenterTicketsRefreshedGet = false;

        // 0x700fffffff covers slots 0 to 27, both property-180 bits and the full-rebind bit. When
        // none is set, every presenter-derived local keeps its default and none of the guarded
        // writes below that use them can run.
        if ((dirtyFlags & 0x700fffffffL) != 0) {
            if ((dirtyFlags & 0x4000000082L) != 0) {
                ObservableField<String> presenterOnlineCouponTitle = presenter != null ? presenter.onlineCouponTitle : null;
                // Registering on every read makes slot 1 follow whatever object
                // presenter.onlineCouponTitle now holds. A null presenter or field registers null,
                // so the slot stops listening and the title becomes null.
                updateRegistration(1, presenterOnlineCouponTitle);
                if (presenterOnlineCouponTitle != null) {
                    presenterOnlineCouponTitleGet = presenterOnlineCouponTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000040084L) != 0) {
                ObservableBoolean presenterOnlineCouponUnavailable = presenter != null ? presenter.onlineCouponUnavailable : null;
                updateRegistration(2, presenterOnlineCouponUnavailable);
                if (presenterOnlineCouponUnavailable != null) {
                    presenterOnlineCouponUnavailableGet = presenterOnlineCouponUnavailable.get();
                }
                if ((dirtyFlags & 0x4000040084L) != 0) {
                    // Records which way the unavailable flag went. For example, with
                    // onlineCouponUnavailable false, bit 0x20000000000 is set, and that later
                    // triggers the reread of presenter.ready.
                    if (presenterOnlineCouponUnavailableGet) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000084L) != 0) {
                    boolean onlineCouponAvailable = !presenterOnlineCouponUnavailableGet;
                    if ((dirtyFlags & 0x4000000084L) != 0) {
                        if (onlineCouponAvailable) {
                            dirtyFlags |= 0x10000000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    // The tip mboundView17 shows only when online coupons are unavailable. With a
                    // null presenter the flag reads false, so the tip is GONE.
                    onlineCouponTipVisibility = onlineCouponAvailable ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x4000000088L) != 0) {
                ObservableField<String> presenterEmptyText = presenter != null ? presenter.emptyText : null;
                updateRegistration(3, presenterEmptyText);
                if (presenterEmptyText != null) {
                    presenterEmptyTextGet = presenterEmptyText.get();
                }
            }
            if ((dirtyFlags & 0x4000002090L) != 0) {
                ObservableBoolean presenterLoading = presenter != null ? presenter.loading : null;
                updateRegistration(4, presenterLoading);
                if (presenterLoading != null) {
                    presenterLoadingGet = presenterLoading.get();
                }
                // Sets extra bit 0x20 when not loading, which later rereads ticketsRefreshed, or
                // 0x40 when loading.
                if ((dirtyFlags & 0x4000002090L) != 0) {
                    if (presenterLoadingGet) {
                        dirtyFlagsExtra |= 0x40L;
                    } else {
                        dirtyFlagsExtra |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x4000000090L) != 0) {
                    boolean notLoading = !presenterLoadingGet;
                    if ((dirtyFlags & 0x4000000090L) != 0) {
                        if (notLoading) {
                            dirtyFlags |= 0x100000000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    // mboundView7 is VISIBLE only while loading is true.
                    loadingTipVisibility = notLoading ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x40000000a0L) != 0) {
                ObservableField<String> presenterPrivilegeTitle = presenter != null ? presenter.privilegeTitle : null;
                updateRegistration(5, presenterPrivilegeTitle);
                if (presenterPrivilegeTitle != null) {
                    presenterPrivilegeTitleGet = presenterPrivilegeTitle.get();
                }
            }
            // Guard 0x50000000c1 covers the presenter, this field (0x40), its inner state (0x1)
            // and that state's property 180, so any of them recomputes mboundView15.
            if ((dirtyFlags & 0x50000000c1L) != 0) {
                ObservableField<ViewStateModel> presenterTotalPriceClick = presenter != null ? presenter.totalPriceClick : null;
                updateRegistration(6, presenterTotalPriceClick);
                if (presenterTotalPriceClick != null) {
                    presenterTotalPriceClickGet = presenterTotalPriceClick.get();
                }
                // The state object itself goes into slot 0, so changes inside it are heard and not
                // only replacement of the field's value.
                updateRegistration(0, presenterTotalPriceClickGet);
                // a missing state counts as "not showing the empty view"
                boolean totalPriceEmptyHidden = presenterTotalPriceClickGet != null ? !presenterTotalPriceClickGet.showEmptyView : true;
                if ((dirtyFlags & 0x50000000c1L) != 0) {
                    if (totalPriceEmptyHidden) {
                        dirtyFlagsExtra |= 0x10L;
                    } else {
                        dirtyFlagsExtra |= 0x8L;
                    }
                }
                // mboundView15 is GONE only when a non-null state reports showEmptyView; otherwise
                // it is VISIBLE.
                totalPriceStateVisibility = totalPriceEmptyHidden ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000000180L) != 0) {
                ObservableField<AdapterItems<OnlineCouponVo>> presenterOnlineCouponAdapter = presenter != null ? presenter.onlineCouponAdapter : null;
                updateRegistration(8, presenterOnlineCouponAdapter);
                if (presenterOnlineCouponAdapter != null) {
                    presenterOnlineCouponAdapterGet = presenterOnlineCouponAdapter.get();
                }
            }
            if ((dirtyFlags & 0x4000000280L) != 0) {
                ObservableField<AdapterItems<PrivilegeVo>> presenterPrivilegeAdapter = presenter != null ? presenter.privilegeAdapter : null;
                updateRegistration(9, presenterPrivilegeAdapter);
                if (presenterPrivilegeAdapter != null) {
                    presenterPrivilegeAdapterGet = presenterPrivilegeAdapter.get();
                }
            }
            if ((dirtyFlags & 0x4000000480L) != 0) {
                ObservableField<String> presenterTotalPrice = presenter != null ? presenter.totalPrice : null;
                updateRegistration(10, presenterTotalPrice);
                String presenterTotalPriceGet = null;
                if (presenterTotalPrice != null) {
                    presenterTotalPriceGet = presenterTotalPrice.get();
                }
                // Every minus sign is removed, so "-12.50" becomes "12.50". A null price leaves
                // the text null.
                if (presenterTotalPriceGet != null) {
                    presenterTotalPriceReplace = presenterTotalPriceGet.replace("-", "");
                }
            }
            if ((dirtyFlags & 0x4000000880L) != 0) {
                ObservableInt presenterRequestState = presenter != null ? presenter.requestState : null;
                updateRegistration(11, presenterRequestState);
                if (presenterRequestState != null) {
                    presenterRequestStateGet = presenterRequestState.get();
                }
            }
            // Guard 0x6000011080 adds property 180 of the inner state (0x2000000000) to the
            // presenter, field and inner-object bits, mirroring the total-price block above.
            if ((dirtyFlags & 0x6000011080L) != 0) {
                ObservableField<ViewStateModel> presenterCouponClick = presenter != null ? presenter.couponClick : null;
                updateRegistration(12, presenterCouponClick);
                if (presenterCouponClick != null) {
                    presenterCouponClickGet = presenterCouponClick.get();
                }
                // Slot 16 follows the state object held by couponClick, so its own changes reach
                // mboundView70 and the second retry include.
                updateRegistration(16, presenterCouponClickGet);
                boolean couponEmptyHidden = presenterCouponClickGet != null ? !presenterCouponClickGet.showEmptyView : true;
                if ((dirtyFlags & 0x6000011080L) != 0) {
                    if (couponEmptyHidden) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                // mboundView70 is GONE only when a non-null coupon state shows its empty view.
                couponStateVisibility = couponEmptyHidden ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000002080L) != 0) {
                presenterTicketsRefreshed = presenter != null ? presenter.ticketsRefreshed : null;
                updateRegistration(13, presenterTicketsRefreshed);
                if (presenterTicketsRefreshed != null) {
                    presenterTicketsRefreshedGet = presenterTicketsRefreshed.get();
                }
                if ((dirtyFlags & 0x4000002080L) != 0) {
                    if (presenterTicketsRefreshedGet) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // The progress bar mboundView8Presenter is VISIBLE when ticketsRefreshed is true.
                // That value is fixed here, before ticketsRefreshed may be forced true below.
                ticketsRefreshedVisibility = presenterTicketsRefreshedGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000004080L) != 0) {
                ObservableField<StartActivityParams> presenterNavigateEvent = presenter != null ? presenter.navigateEvent : null;
                updateRegistration(14, presenterNavigateEvent);
                if (presenterNavigateEvent != null) {
                    presenterNavigateEventGet = presenterNavigateEvent.get();
                }
            }
            if ((dirtyFlags & 0x4000008080L) != 0) {
                ObservableField<String> presenterCouponTitle = presenter != null ? presenter.couponTitle : null;
                updateRegistration(15, presenterCouponTitle);
                if (presenterCouponTitle != null) {
                    presenterCouponTitleGet = presenterCouponTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000040080L) != 0) {
                presenterReady = presenter != null ? presenter.ready : null;
                updateRegistration(18, presenterReady);
                if (presenterReady != null) {
                    presenterReadyGet = presenterReady.get();
                }
                if ((dirtyFlags & 0x4000040080L) != 0) {
                    if (presenterReadyGet) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                // mboundView16 shows while ready is true. That value is taken now, before the
                // online-list step may overwrite presenterReadyGet.
                presenterReadyVisibility = presenterReadyGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4000080080L) != 0) {
                ObservableField<View.OnClickListener> presenterOnlineCouponClick = presenter != null ? presenter.onlineCouponClick : null;
                updateRegistration(19, presenterOnlineCouponClick);
                if (presenterOnlineCouponClick != null) {
                    presenterOnlineCouponClickGet = presenterOnlineCouponClick.get();
                }
            }
            if ((dirtyFlags & 0x4000100080L) != 0) {
                ObservableBoolean presenterCanBindCard = presenter != null ? presenter.canBindCard : null;
                updateRegistration(20, presenterCanBindCard);
                boolean presenterCanBindCardGet = false;
                if (presenterCanBindCard != null) {
                    presenterCanBindCardGet = presenterCanBindCard.get();
                }
                if ((dirtyFlags & 0x4000100080L) != 0) {
                    if (presenterCanBindCardGet) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                // With canBindCard true the header title becomes the bind_now string resource;
                // otherwise it is an empty string, including when there is no presenter.
                bindNowText = presenterCanBindCardGet ? getRoot().getResources().getString(R.string.bind_now) : "";
            }
            if ((dirtyFlags & 0x4000200080L) != 0) {
                ObservableField<String> presenterPointTitle = presenter != null ? presenter.pointTitle : null;
                updateRegistration(21, presenterPointTitle);
                if (presenterPointTitle != null) {
                    presenterPointTitleGet = presenterPointTitle.get();
                }
            }
            if ((dirtyFlags & 0x4000400080L) != 0) {
                ObservableField<View.OnClickListener> presenterSubmitClick = presenter != null ? presenter.submitClick : null;
                updateRegistration(22, presenterSubmitClick);
                if (presenterSubmitClick != null) {
                    presenterSubmitClickGet = presenterSubmitClick.get();
                }
            }
            if ((dirtyFlags & 0x4000800080L) != 0) {
                ObservableField<Object> presenterSelectionResult = presenter != null ? presenter.selectionResult : null;
                updateRegistration(23, presenterSelectionResult);
                if (presenterSelectionResult != null) {
                    presenterSelectionResultGet = presenterSelectionResult.get();
                }
            }
            if ((dirtyFlags & 0x4001000080L) != 0) {
                ObservableField<AdapterItems<CouponVo>> presenterCouponAdapter = presenter != null ? presenter.couponAdapter : null;
                updateRegistration(24, presenterCouponAdapter);
                if (presenterCouponAdapter != null) {
                    presenterCouponAdapterGet = presenterCouponAdapter.get();
                }
            }
            if ((dirtyFlags & 0x4002000080L) != 0) {
                ObservableField<FinishResult> presenterFinishEvent = presenter != null ? presenter.finishEvent : null;
                updateRegistration(25, presenterFinishEvent);
                if (presenterFinishEvent != null) {
                    presenterFinishEventGet = presenterFinishEvent.get();
                }
            }
            // Guard 0x4004020080 covers the presenter (0x80), the PayInfoVo (0x20000) and the
            // payInfo field (0x4000000), so any of them recomputes all three visibilities.
            if ((dirtyFlags & 0x4004020080L) != 0) {
                ObservableField<PayInfoVo> presenterPayInfo = presenter != null ? presenter.payInfo : null;
                updateRegistration(26, presenterPayInfo);
                PayInfoVo presenterPayInfoGet = null;
                if (presenterPayInfo != null) {
                    presenterPayInfoGet = presenterPayInfo.get();
                }
                // Registering the PayInfoVo object in slot 17 makes its own property changes rerun
                // the canUse checks, not only replacement of the field.
                updateRegistration(17, presenterPayInfoGet);
                boolean presenterPayInfoCanUseVou = false;
                boolean presenterPayInfoCanUseOnlineCoupon = false;
                boolean presenterPayInfoCanUsePointCanUseCard = false;
                // Without a PayInfoVo, all three canUse values stay false, so
                // mboundView10Presenter, mboundView12 and mboundView19 are all GONE.
                if (presenterPayInfoGet != null) {
                    presenterPayInfoCanUseVou = presenterPayInfoGet.canUseVou();
                    presenterPayInfoCanUseOnlineCoupon = presenterPayInfoGet.canUseOnlineCoupon();
                    presenterPayInfoCanUsePointCanUseCard = presenterPayInfoGet.canUsePointCanUseCard();
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (presenterPayInfoCanUseVou) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (presenterPayInfoCanUseOnlineCoupon) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004020080L) != 0) {
                    if (presenterPayInfoCanUsePointCanUseCard) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                vouVisibility = presenterPayInfoCanUseVou ? View.VISIBLE : View.GONE;
                onlineCouponVisibility = presenterPayInfoCanUseOnlineCoupon ? View.VISIBLE : View.GONE;
                cardVisibility = presenterPayInfoCanUsePointCanUseCard ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4008000080L) != 0) {
                ObservableField<AdapterItems<MemberCardVo>> presenterMemberCardAdapter = presenter != null ? presenter.memberCardAdapter : null;
                updateRegistration(27, presenterMemberCardAdapter);
                if (presenterMemberCardAdapter != null) {
                    presenterMemberCardAdapterGet = presenterMemberCardAdapter.get();
                }
            }
        }

        Integer skinThemeColor = null;
        boolean themeColorMissing = false;
        // Only reached when the skin or full-rebind bit was set and the skin was non-null at the
        // earlier check. A null theme colour marks it missing so the resource colour is used.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            }
            themeColorMissing = skinThemeColor == null;
        }
        // the tickets-refreshed state is only read here while not loading
        if ((dirtyFlagsExtra & 0x20L) != 0) {
            // This covers a pass where only loading changed: the ticketsRefreshed block above did
            // not run, because its mask lacks 0x10, so the value is read here for
            // couponListVisibility.
            if (presenter != null) {
                presenterTicketsRefreshed = presenter.ticketsRefreshed;
            }
            updateRegistration(13, presenterTicketsRefreshed);
            if (presenterTicketsRefreshed != null) {
                presenterTicketsRefreshedGet = presenterTicketsRefreshed.get();
            }
            if ((dirtyFlags & 0x4000002080L) != 0) {
                if (presenterTicketsRefreshedGet) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // the ready state is only read here while online coupons are available
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // This covers a pass where only onlineCouponUnavailable changed: the ready block above
            // did not run, because its mask lacks 0x4, so ready is read here for
            // onlineCouponListVisibility.
            if (presenter != null) {
                presenterReady = presenter.ready;
            }
            updateRegistration(18, presenterReady);
            if (presenterReady != null) {
                presenterReadyGet = presenterReady.get();
            }
            if ((dirtyFlags & 0x4000040080L) != 0) {
                if (presenterReadyGet) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
        }
        // A null skin also counts as a missing theme colour. When neither the skin nor a full
        // rebind is dirty, the flag is reset to false; titleTextColor is then 0 and is not written
        // anyway.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            if (skinIsNull) {
                themeColorMissing = true;
            }
            if ((dirtyFlags & 0x4010000000L) != 0) {
                if (themeColorMissing) {
                    dirtyFlags |= 0x400000000000000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
        } else {
            themeColorMissing = false;
        }
        int onlineCouponListVisibility = 0;
        // Unavailable online coupons are treated as ready, so mboundView6 is GONE in that case.
        // For example, unavailable false with ready false gives VISIBLE, while unavailable true
        // gives GONE whatever ready holds.
        if ((dirtyFlags & 0x4000040084L) != 0) {
            if (presenterOnlineCouponUnavailableGet) {
                presenterReadyGet = true;
            }
            if ((dirtyFlags & 0x4000040084L) != 0) {
                if (presenterReadyGet) {
                    dirtyFlagsExtra |= 0x4L;
                } else {
                    dirtyFlagsExtra |= 0x2L;
                }
            }
            onlineCouponListVisibility = presenterReadyGet ? View.GONE : View.VISIBLE;
        }
        int couponListVisibility = 0;
        // Loading is treated as refreshed, so mboundView11 is GONE while loading. For example,
        // loading false with ticketsRefreshed false gives VISIBLE, and loading true gives GONE.
        if ((dirtyFlags & 0x4000002090L) != 0) {
            if (presenterLoadingGet) {
                presenterTicketsRefreshedGet = true;
            }
            if ((dirtyFlags & 0x4000002090L) != 0) {
                if (presenterTicketsRefreshedGet) {
                    dirtyFlagsExtra |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            couponListVisibility = presenterTicketsRefreshedGet ? View.GONE : View.VISIBLE;
        }
        // When the theme colour is present, it is read from the skin again; otherwise the value
        // captured earlier is kept, which is null if it was never read.
        Integer themeColor = (dirtyFlags & 0x200000000000000L) != 0 && skin != null ? skin.getSkinThemeColor() : skinThemeColor;
        // Outside skin or full-rebind passes this is 0 and unused. Otherwise a missing skin or
        // theme colour takes the skinThemeColor resource through mboundView5, and a present colour
        // is unboxed.
        int titleTextColor = (dirtyFlags & 0x4010000000L) != 0
                ? themeColorMissing ? getColorFromResource(mboundView5, R.color.skinThemeColor) : themeColor.intValue()
                : 0;

        // The listeners are attached only on a full rebind, which happens when the binding is
        // created. Their ids map to presenter methods: btnNext id 5, header icon id 1, header text
        // id 2, mboundView14 id 4 and mboundView5 id 3.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            this.btnNext.setOnClickListener(mCallback2);
            this.mboundView01.setIconListener(mCallback5);
            this.mboundView01.setTextListener(mCallback3);
            this.mboundView14.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        // The skin's button selector, the skin and the computed title colour are applied together,
        // so they always come from the same skin value.
        if ((dirtyFlags & 0x4010000000L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.bindSkinBg(this.btnNext, skinSkinBtNextSelectorModule);
            this.mboundView01.setSkin(skin);
            this.mboundView5.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x4000002090L) != 0) {
            this.mboundView11.setVisibility(couponListVisibility);
        }
        // ledValue is unboxed here, so on a full rebind it must already be set, or this line
        // throws.
        if ((dirtyFlags & 0x4400000000L) != 0) {
            AdapterBindingAdapter.setColumnCount(this.mboundView11, ledValue.intValue());
        }
        if ((dirtyFlags & 0x4001000080L) != 0) {
            AdapterBindingAdapter.setItems(this.mboundView11, presenterCouponAdapterGet);
        }
        // All four lists share the presenter's single request state; with no presenter they
        // receive 0.
        if ((dirtyFlags & 0x4000000880L) != 0) {
            AdapterBindingAdapter.setRequestState(this.mboundView11, presenterRequestStateGet);
            AdapterBindingAdapter.setRequestState(this.mboundView9, presenterRequestStateGet);
            AdapterBindingAdapter.setRequestState(this.mboundView6, presenterRequestStateGet);
            AdapterBindingAdapter.setRequestState(this.mboundView81, presenterRequestStateGet);
        }
        // Runs when the skin, mPhoenixValue or a full rebind is dirty, passing the same pair to
        // every list so they stay consistent.
        if ((dirtyFlags & 0x4050000000L) != 0) {
            AdapterBindingAdapter.setSkinColors(this.mboundView11, phoenixValue, skin);
            AdapterBindingAdapter.setSkinColors(this.mboundView9, phoenixValue, skin);
            AdapterBindingAdapter.setSkinColors(this.mboundView6, phoenixValue, skin);
            AdapterBindingAdapter.setSkinColors(this.mboundView81, phoenixValue, skin);
        }
        if ((dirtyFlags & 0x4100000000L) != 0) {
            AdapterBindingAdapter.setColumnCount(this.mboundView9, androidTv.intValue());
        }
        if ((dirtyFlags & 0x4008000080L) != 0) {
            AdapterBindingAdapter.setItems(this.mboundView9, presenterMemberCardAdapterGet);
        }
        if ((dirtyFlags & 0x4000040084L) != 0) {
            this.mboundView6.setVisibility(onlineCouponListVisibility);
        }
        if ((dirtyFlags & 0x4020000000L) != 0) {
            AdapterBindingAdapter.setColumnCount(this.mboundView6, weexValue.intValue());
        }
        if ((dirtyFlags & 0x4000000180L) != 0) {
            AdapterBindingAdapter.setItems(this.mboundView6, presenterOnlineCouponAdapterGet);
        }
        if ((dirtyFlags & 0x4800000000L) != 0) {
            AdapterBindingAdapter.setColumnCount(this.mboundView81, niuYiValue.intValue());
        }
        if ((dirtyFlags & 0x4000000280L) != 0) {
            AdapterBindingAdapter.setItems(this.mboundView81, presenterPrivilegeAdapterGet);
        }
        if ((dirtyFlags & 0x4200000000L) != 0) {
            this.mboundView01.setSubtitle(tvText);
        }
        if ((dirtyFlags & 0x4000100080L) != 0) {
            // The title always comes from canBindCard, not from a plain variable; see bindNowText
            // above.
            this.mboundView01.setTitle(bindNowText);
        }
        if ((dirtyFlags & 0x4002000080L) != 0) {
            // These four adapters on the root view act on the presenter's event fields:
            // finishEvent, selectionResult, navigateEvent and emptyText. Each is called again
            // whenever its field's slot or the presenter changes, and also on a full rebind.
            com.quanonix.mvvm.binding.BindingAdapters.finishWithResult(this.mboundView0, presenterFinishEventGet);
        }
        if ((dirtyFlags & 0x4000800080L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showDialogForObject(this.mboundView0, presenterSelectionResultGet);
        }
        if ((dirtyFlags & 0x4000004080L) != 0) {
            com.quanonix.mvvm.binding.BindingAdapters.startActivity2(this.mboundView0, presenterNavigateEventGet);
        }
        if ((dirtyFlags & 0x4000000088L) != 0) {
            com.quanonix.ticket.app.ui.binding.BindingAdapters.showToast(this.mboundView0, presenterEmptyTextGet);
        }
        if ((dirtyFlags & 0x40000000a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, presenterPrivilegeTitleGet);
        }
        // Each of the three sections follows one PayInfoVo check: mboundView10Presenter
        // canUsePointCanUseCard, mboundView12 canUseOnlineCoupon and mboundView19 canUseVou.
        if ((dirtyFlags & 0x4004020080L) != 0) {
            this.mboundView10Presenter.setVisibility(cardVisibility);
            this.mboundView12.setVisibility(onlineCouponVisibility);
            this.mboundView19.setVisibility(vouVisibility);
        }
        if ((dirtyFlags & 0x4000200080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, presenterPointTitleGet);
        }
        if ((dirtyFlags & 0x4000400080L) != 0) {
            this.mboundView121.setOnRetryClick(presenterSubmitClickGet);
        }
        // The include's presenter is updated only when the state object or its holder changes. A
        // change of property 180 alone leaves it untouched.
        if ((dirtyFlags & 0x40000000c1L) != 0) {
            this.mboundView121.setPresenter(presenterTotalPriceClickGet);
        }
        if ((dirtyFlags & 0x4000000082L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, presenterOnlineCouponTitleGet);
        }
        if ((dirtyFlags & 0x50000000c1L) != 0) {
            this.mboundView15.setVisibility(totalPriceStateVisibility);
        }
        if ((dirtyFlags & 0x4000040080L) != 0) {
            this.mboundView16.setVisibility(presenterReadyVisibility);
        }
        if ((dirtyFlags & 0x4000000084L) != 0) {
            this.mboundView17.setVisibility(onlineCouponTipVisibility);
        }
        if ((dirtyFlags & 0x4000000480L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, presenterTotalPriceReplace);
        }
        if ((dirtyFlags & 0x4000080080L) != 0) {
            this.mboundView191.setOnRetryClick(presenterOnlineCouponClickGet);
        }
        // As with the other retry include, property 180 of the coupon state does not reach here;
        // it only affects mboundView70.
        if ((dirtyFlags & 0x4000011080L) != 0) {
            this.mboundView191.setPresenter(presenterCouponClickGet);
        }
        if ((dirtyFlags & 0x4000008080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, presenterCouponTitleGet);
        }
        if ((dirtyFlags & 0x6000011080L) != 0) {
            this.mboundView70.setVisibility(couponStateVisibility);
        }
        if ((dirtyFlags & 0x4000002080L) != 0) {
            this.mboundView8Presenter.setVisibility(ticketsRefreshedVisibility);
        }
        if ((dirtyFlags & 0x4000000090L) != 0) {
            this.mboundView7.setVisibility(loadingTipVisibility);
        }
        // The includes run their pending work at the end, so the values set on them in this pass
        // are applied in the same frame.
        mboundView01.executePendingBindings();
        mboundView191.executePendingBindings();
        mboundView121.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        switch (callbackId) {
            case 1: {
                CouponSelectPresenter presenter = mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.confirmSelection();
                }
                break;
            }
            case 2: {
                CouponSelectPresenter presenter = mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.openCinemaSelect();
                }
                break;
            }
            case 3: {
                CouponSelectPresenter presenter = mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.onCancelSelection();
                }
                break;
            }
            case 4: {
                CouponSelectPresenter presenter = mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.openCouponList();
                }
                break;
            }
            case 5: {
                CouponSelectPresenter presenter = mPresenter;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    presenter.openOnlineCouponList();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Uses the default binding component. Inflating through DataBindingUtil with a parent lets the
     * layout pick up that parent's layout params whether or not it is attached.
     */
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SelectPrivilegeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_privilege, root, attachToRoot, bindingComponent);
    }
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectPrivilegeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then binds the resulting root, which goes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_select_privilege, null, false), bindingComponent);
    }
    public static SelectPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectPrivilegeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view inflated from activity_select_privilege carries this tag. Any other
        // view, or a view whose tag was removed, is rejected before the constructor can cast the
        // wrong views.
        if (!"layout/activity_select_privilege_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectPrivilegeBinding(bindingComponent, view);
    }
}
