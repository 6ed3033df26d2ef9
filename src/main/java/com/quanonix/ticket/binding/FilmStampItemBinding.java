/*
 * Binds one film list item layout to a FilmSimpleVo, an OnFilmSelectListener and a Skin. Each
 * setter and each observed change callback ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the view model only for
 * the groups of views whose bits are set, and writes text, images, visibilities and skin selectors
 * to the views. The first and second entries of the film's activity list are observed in their own
 * slots, so a change in either redraws only its mark view. Clicks on the clickable layout hand the
 * current view model to the presenter.
 */
package com.quanonix.ticket.binding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.listener.OnFilmSelectListener;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

import java.util.List;

public class FilmStampItemBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array, so
     * mapBindings can place them at positions 13 and 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right, 13);
        sViewsWithIds.put(R.id.layout_film_info, 14);
    }

    public final android.widget.TextView textComingDate;
    public final android.widget.LinearLayout layoutClickable;
    public final android.widget.LinearLayout layoutFilmInfo;
    public final com.quanonix.ticket.app.ui.widget.StampImageView imagePoster;
    private final android.widget.RelativeLayout layoutRoot;
    private final android.widget.TextView btnBuy;
    private final android.widget.TextView btnBuySecondary;
    private final com.quanonix.ticket.app.ui.widget.MarkView markActivity1;
    private final com.quanonix.ticket.app.ui.widget.MarkView markActivity2;
    private final android.widget.TextView tvRating;
    public final com.quanonix.ticket.app.ui.widget.StampImageView imageStampAlt;
    public final android.widget.TextView tvActors;
    public final android.widget.TextView tvComment;
    public final android.widget.TextView tvDirector;
    public final com.quanonix.ticket.app.ui.widget.TitleMarkView titleMark;
    private FilmSimpleVo mVo;
    // dirty bits: 0x1 vo, 0x2 first activity, 0x4 second activity, 0x8 presenter, 0x10 skin,
    // 0x40 rating, 0x80 buy button text, 0x100 buy button visibility, 0x200 rebind all
    private long mDirtyFlags = -1L;
    private OnFilmSelectListener mPresenter;
    /**
     * Created once in the constructor with source id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickCallback;
    private Skin mSkin;

    public FilmStampItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed objects: the vo in slot 0 and its first and second
        // activities in slots 1 and 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The indices used below are fixed slot positions in the 15-entry array: 0 is the root,
        // while 13 and 14 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.textComingDate = (android.widget.TextView) bindings[1];
        this.textComingDate.setTag(null);
        this.layoutClickable = (android.widget.LinearLayout) bindings[10];
        this.layoutClickable.setTag(null);
        this.layoutFilmInfo = (android.widget.LinearLayout) bindings[14];
        this.imagePoster = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
        // Unlike the other views, whose tags are cleared to null, the poster is tagged with a
        // string resource.
        this.imagePoster.setTag(root.getResources().getString(R.string.film_image_transition_name));
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.btnBuy = (android.widget.TextView) bindings[11];
        this.btnBuy.setTag(null);
        this.btnBuySecondary = (android.widget.TextView) bindings[12];
        this.btnBuySecondary.setTag(null);
        this.markActivity1 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[7];
        this.markActivity1.setTag(null);
        this.markActivity2 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[8];
        this.markActivity2.setTag(null);
        this.tvRating = (android.widget.TextView) bindings[9];
        this.tvRating.setTag(null);
        this.imageStampAlt = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[13];
        this.tvActors = (android.widget.TextView) bindings[6];
        this.tvActors.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[4];
        this.tvComment.setTag(null);
        this.tvDirector = (android.widget.TextView) bindings[5];
        this.tvDirector.setTag(null);
        this.titleMark = (com.quanonix.ticket.app.ui.widget.TitleMarkView) bindings[3];
        this.titleMark.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues a first pass with the full-rebind bit, so every view is filled before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 on its own is enough: every mask in
            // executeBindings that tests an input bit also contains 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bits no view group reads, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 95, 25 and 208 route to the vo, presenter and skin setters; id 2 is accepted but
        // stores nothing, and any other id returns false so the caller knows this binding lacks
        // that variable.
        switch (variableId) {
            case 95:
                setVo((FilmSimpleVo) variable);
                break;
            case 25:
                setPresenter((OnFilmSelectListener) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 2:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener Listener) {
    }

    public android.view.View.OnClickListener getClickListener() {
        return null;
    }

    /**
     * The click handler reads mPresenter at click time, so bit 0x8 belongs to no view group and
     * setting a presenter redraws nothing.
     */
    public void setPresenter(OnFilmSelectListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public OnFilmSelectListener getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x10 reaches only the 0x210 group, which re-reads both selectors and reapplies the
     * background and text color of btnBuy.
     */
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setVo(FilmSimpleVo Vo) {
        // Moves the slot-0 observer from the old vo to the new one before the field is replaced,
        // so later property changes of this vo come back through onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public FilmSimpleVo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((FilmSimpleVo) object, fieldId);
            case 1 :
                return onChangeActivity((ActivitySimpleVo) object, fieldId);
            case 2 :
                return onChangeSecondActivity((ActivitySimpleVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole object as changed and sets 0x1, which drives every vo group; 22
     * sets the buy text bit 0x80, 173 the rating bit 0x40, and 23 the buy visibility bit 0x100.
     * Returning true requests a rebind, and other ids are ignored.
     */
    private boolean onChangeVo(FilmSimpleVo Vo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 173: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 23: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change is tracked; its 0x2 bit redraws just the texts of markActivity1
     * through the 0x203 group.
     */
    private boolean onChangeActivity(ActivitySimpleVo Activity, int fieldId) {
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
     * Mirror of onChangeActivity for slot 2; bit 0x4 redraws just the texts of markActivity2
     * through the 0x205 group.
     */
    private boolean onChangeSecondActivity(ActivitySimpleVo SecondActivity, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made while views are being written set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstActivityShortTag = null;
        OnFilmSelectListener presenter = mPresenter;
        Skin skin = mSkin;
        int btnBuySecondaryVisibility = 0;
        String buyBtnText = null;
        FilmSimpleVo vo = mVo;
        SkinButtonSelector skinSkinBtnBuyColorSelectorModule = null;
        SkinButtonSelector skinSkinBtnDefaultSelectorModule = null;

        // A null skin leaves both selectors null, and they are still passed to the adapters below.
        if ((dirtyFlags & 0x210L) != 0 && skin != null) {
            skinSkinBtnBuyColorSelectorModule = skin.getSkinBtnBuyColorSelectorModule();
            skinSkinBtnDefaultSelectorModule = skin.getSkinBtnDefaultSelectorModule();
        }

        String vDirector = null;
        String vComingDate = null;
        int secondMarkVisibility = 0;
        String vVersionTag = null;
        boolean vBuyBtnVisibility = false;
        String firstActivityTag = null;
        String vComment = null;
        String vActors = null;
        int actorsMaxLines = 0;
        int firstMarkVisibility = 0;
        String vFilmName = null;
        String vPoster = null;
        String secondActivityTag = null;
        String secondActivityShortTag = null;
        int commentVisibility = 0;
        int directorVisibility = 0;
        boolean vShowVersionTag = false;
        boolean vIsComing = false;
        Spanned vRatingOrLikeNumber = null;

        // 0x3c7 is the union of every vo-related input bit: vo, both activities, rating, buy text,
        // buy visibility and full rebind.
        if ((dirtyFlags & 0x3c7L) != 0) {
            // Plain fields are re-read only when the vo was replaced or everything is rebound; a
            // null vo leaves nulls, an activity count of 0 and a not-upcoming film.
            if ((dirtyFlags & 0x201L) != 0) {
                int activityCount = 0;
                if (vo != null) {
                    vComingDate = vo.getComingDate();
                    vFilmName = vo.getFilmName();
                    vPoster = vo.getPoster();
                    activityCount = vo.getActivityCount();
                    vDirector = vo.getDirector();
                    vVersionTag = vo.getVersionTag();
                    vIsComing = vo.isComing();
                    vActors = vo.getActors();
                    vComment = vo.getComment();
                    vShowVersionTag = vo.showVersionTag();
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    // These high bits exist only in the local copy and record which isComing
                    // branch was taken; 0x80000 later gates the date header read.
                    if (vIsComing) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // Example: a count of 1 shows the first mark and hides the second, while 0 hides
                // both.
                boolean hasSecondActivity = activityCount > 1;
                boolean hasFirstActivity = activityCount > 0;
                // An upcoming film hides the comment, shows the director and lets actors use two
                // lines; otherwise actors get one line and the comment shows.
                commentVisibility = vIsComing ? View.GONE : View.VISIBLE;
                actorsMaxLines = vIsComing ? 2 : 1;
                directorVisibility = vIsComing ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasSecondActivity) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (hasFirstActivity) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                secondMarkVisibility = hasSecondActivity ? View.VISIBLE : View.GONE;
                firstMarkVisibility = hasFirstActivity ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x281L) != 0 && vo != null) {
                buyBtnText = vo.getBuyBtnText();
            }
            if ((dirtyFlags & 0x207L) != 0) {
                // When the vo is null, activities stays null and both marks below receive nulls.
                List<ActivitySimpleVo> activities = null;
                if (vo != null) {
                    activities = vo.getActivities();
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    ActivitySimpleVo firstActivity = null;
                    if (activities != null) {
                        // getFromList returns null when the index is past the end, so an empty
                        // list yields no first activity.
                        firstActivity = getFromList(activities, 0);
                    }
                    // Registering even a null activity drops observation of the previously held
                    // first activity.
                    updateRegistration(1, firstActivity);
                    if (firstActivity != null) {
                        firstActivityShortTag = firstActivity.getShortActivityTag();
                        firstActivityTag = firstActivity.getTag();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    ActivitySimpleVo secondActivity = null;
                    if (activities != null) {
                        secondActivity = getFromList(activities, 1);
                    }
                    updateRegistration(2, secondActivity);
                    if (secondActivity != null) {
                        secondActivityTag = secondActivity.getTag();
                        secondActivityShortTag = secondActivity.getShortActivityTag();
                    }
                }
            }
            if ((dirtyFlags & 0x241L) != 0 && vo != null) {
                vRatingOrLikeNumber = vo.getRatingOrLikeNumber();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // True only when the vo exists and reports a buy visibility other than VISIBLE; a
                // null vo gives false.
                vBuyBtnVisibility = vo != null && vo.getBuyBtnVisibility() != View.VISIBLE;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (vBuyBtnVisibility) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        // The 0x400 branch, taken when the value above is false, is what lets
                        // isPreSell be read next.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        boolean vIsPreSell = false;
        // When vBuyBtnVisibility is true, isPreSell is not read and stays false, which does not
        // alter the OR below.
        if ((dirtyFlags & 0x10400L) != 0) {
            if (vo != null) {
                vIsPreSell = vo.isPreSell();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (vIsPreSell) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        boolean buyBtnOrPreSell = false;
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: a buy visibility of GONE gives true regardless; VISIBLE with a pre-sell
            // film also gives true.
            buyBtnOrPreSell = vBuyBtnVisibility || vIsPreSell;
            if ((dirtyFlags & 0x301L) != 0) {
                if (buyBtnOrPreSell) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        }
        // Bits 0x10000000 and 0x100000000 are set when the film is not pre-sell or the OR above is
        // false; isComing is then re-read, since groups that skipped the vo read would otherwise
        // keep the default false.
        if ((dirtyFlags & 0x110000000L) != 0) {
            if (vo != null) {
                vIsComing = vo.isComing();
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (vIsComing) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                }
            }
        }
        boolean hideBtnBuySecondary = false;
        if ((dirtyFlags & 0x400L) != 0) {
            // Reached only when vBuyBtnVisibility is false: the secondary button hides unless the
            // film is pre-sell or upcoming.
            hideBtnBuySecondary = !vIsPreSell && !vIsComing;
        }
        int btnBuyVisibility = 0;
        if ((dirtyFlags & 0x301L) != 0) {
            // btnBuy hides when the buy visibility is not VISIBLE, the film is pre-sell, or it is
            // upcoming.
            boolean hideBtnBuy = buyBtnOrPreSell || vIsComing;
            btnBuyVisibility = hideBtnBuy ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBtnBuy) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        // With the rule above, exactly one of the two buttons is visible unless the buy visibility
        // is other than VISIBLE, in which case both are GONE. Example: VISIBLE, not pre-sell,
        // upcoming gives btnBuy GONE and btnBuySecondary VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {
            if (vBuyBtnVisibility) {
                hideBtnBuySecondary = true;
            }
            btnBuySecondaryVisibility = hideBtnBuySecondary ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x301L) != 0) {
                if (hideBtnBuySecondary) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // The header flag is read only when bit 0x80000 was set, which happens only for an
        // upcoming film on a vo or full rebind.
        boolean vIsComingDateHeader = (dirtyFlags & 0x80000L) != 0 && vo != null ? vo.isComingDateHeader() : false;
        int comingDateVisibility = 0;
        if ((dirtyFlags & 0x201L) != 0) {
            // the date header only shows for upcoming films
            if (!vIsComing) {
                // Example: a film that is not upcoming but has the header flag set still gets a
                // GONE date.
                vIsComingDateHeader = false;
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (vIsComingDateHeader) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            comingDateVisibility = vIsComingDateHeader ? View.VISIBLE : View.GONE;
        }
        // Writes every view that depends on the vo's plain fields; the poster gets the same
        // placeholder drawable for both drawable arguments.
        if ((dirtyFlags & 0x201L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textComingDate, vComingDate);
            this.textComingDate.setVisibility(comingDateVisibility);
            BindingAdapters.loadImageWithPlaceholders(this.imagePoster, vPoster,
                    getDrawableFromResource(imagePoster, R.drawable.image_default2),
                    getDrawableFromResource(imagePoster, R.drawable.image_default2));
            BindingAdapters.bindVisibility(this.markActivity1, firstMarkVisibility);
            BindingAdapters.bindVisibility(this.markActivity2, secondMarkVisibility);
            this.tvActors.setMaxLines(actorsMaxLines);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActors, vActors);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, vComment);
            this.tvComment.setVisibility(commentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDirector, vDirector);
            this.tvDirector.setVisibility(directorVisibility);
            BindingAdapters.bindTitleMarkWithShowMark(this.titleMark, 1, vFilmName, vVersionTag, vShowVersionTag);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.layoutClickable.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // Both buttons receive the same text; only the visibility pass decides which one
            // shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuy, buyBtnText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuySecondary, buyBtnText);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Only btnBuy is skinned; btnBuySecondary keeps its layout styling.
            BindingAdapters.bindSkinBg(this.btnBuy, skinSkinBtnDefaultSelectorModule);
            BindingAdapters.bindSkinTextColor(this.btnBuy, skinSkinBtnBuyColorSelectorModule);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.bindVisibility((View) this.btnBuy, btnBuyVisibility);
            BindingAdapters.bindVisibility((View) this.btnBuySecondary, btnBuySecondaryVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // A null first activity writes nulls to both mark texts.
            this.markActivity1.setMarkText1(firstActivityShortTag);
            this.markActivity1.setMarkText2(firstActivityTag);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.markActivity2.setMarkText1(secondActivityShortTag);
            this.markActivity2.setMarkText2(secondActivityTag);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The rating arrives as Spanned, so styled text from the vo is kept.
            BindingAdapters.bindSpanned(this.tvRating, vRatingOrLikeNumber);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        FilmSimpleVo vo = mVo;
        OnFilmSelectListener presenter = mPresenter;
        if (presenter != null) {
            presenter.onFilmSelected(vo);
        }
    }

    public static FilmStampItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads below differ only in whether a parent
        // and component are given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmStampItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (FilmStampItemBinding)android.databinding.DataBindingUtil.<FilmStampItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, root, attachToRoot, component);
    }

    public static FilmStampItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmStampItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates without a parent and unattached, then goes through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.listitem_film_stamp_view_mvvm, null, false), component);
    }

    public static FilmStampItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FilmStampItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry exactly this layout tag; a view inflated from any other layout
        // throws a RuntimeException naming the tag found.
        if (!"layout/listitem_film_stamp_view_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmStampItemBinding(component, view);
    }
}
