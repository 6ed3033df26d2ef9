/*
 * Binds the film detail screen's layout. It maps 31 inflated views into fields and holds four
 * bindable values: trailer click listener, skin, film title and director. The title, director and
 * listener are forwarded to the included header binding. Setters mark bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * affected views. The skin drives the buy button background and the text colours of tvPrimary and
 * tvSecondary, falling back to a colour resource when the skin or its theme colour is null. The
 * static inflate and bind methods create instances and require the root to carry this layout's
 * tag.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.app.ui.widget.ScrollListView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.ExpandableTextView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class FilmDetailBinding extends ViewDataBinding {

    /**
     * Declares the included film header layout at slot 7 beneath the root in slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 8 to 30 of the view array; slots 0 to 7 are found through tags or
     * the include.
     */
    private static final SparseIntArray sViewsWithIds;

    public final TextView afdActorsCount;
    public final RecyclerView afdFilmActorImage;
    public final IconfontTextView afdIconfWantSee;
    public final LinearLayout afdLlEditFilmComment;
    public final LinearLayout afdLlEditWantSee;
    public final LinearLayout afdLlWantSee;
    public final TextView afdTvWantSee;
    public final LinearLayout layoutActorInfo;
    public final LinearLayout layoutBuyTicket;
    public final LinearLayout layoutComment;
    public final RelativeLayout layoutCommentHeader;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutIntroduction;
    public final LinearLayout layoutNoCommentTips;
    public final View lineAboveBuyButton;
    public final View lineActorInfoBottom;
    public final View lineIntroBottom;
    public final View lineStgimgsBottom;
    public final ScrollListView listviewComment;
    private final HeaderFilmDetailBinding mHeaderBinding;
    private final RelativeLayout mInfoLayout;
    public final LinearLayout layoutContent;
    public final RelativeLayout layoutRoot;
    public final CustomScrollView scrollviewDetail;
    public final Button tvBuyTicket;
    public final TextView tvDirector;
    public final TextView tvLeadingRoles;
    public final TextView tvPrimary;
    public final TextView tvNoComment;
    public final ExpandableTextView tvPlot;
    public final TextView tvSecondary;
    /**
     * Bits are 0x1 trailer click, 0x2 skin, 0x4 title, 0x8 director and 0x10 full refresh.
     * executeBindings also sets the higher bits 0x20 to 0x400 on its local copy to record which
     * colour path it took. The constructor's call to invalidateAll replaces the starting -1.
     */
    private long mDirtyFlags = -1L;
    private Skin mSkin;
    private String mFilmTitle;

    private View.OnClickListener mOnTrailerClick;

    private String mFilmDirector;

    public FilmDetailBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // Fills an array of 31 views; each cast below relies on the slot numbers in sIncludes and
        // sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);

        afdActorsCount = (TextView) views[18];
        afdFilmActorImage = (RecyclerView) views[21];
        afdIconfWantSee = (IconfontTextView) views[11];
        afdLlEditFilmComment = (LinearLayout) views[13];
        afdLlEditWantSee = (LinearLayout) views[9];
        afdLlWantSee = (LinearLayout) views[10];
        afdTvWantSee = (TextView) views[12];
        layoutActorInfo = (LinearLayout) views[17];
        layoutBuyTicket = (LinearLayout) views[29];
        layoutComment = (LinearLayout) views[25];
        layoutCommentHeader = (RelativeLayout) views[24];
        layoutHeader = (RelativeLayout) views[3];
        // Views located by tag have their tags cleared after capture. These are layoutHeader,
        // mInfoLayout, layoutContent, layoutRoot, the buy button and both colour-bound text views.
        layoutHeader.setTag(null);
        layoutIntroduction = (RelativeLayout) views[14];
        mHeaderBinding = (HeaderFilmDetailBinding) views[7];
        mInfoLayout = (RelativeLayout) views[2];
        mInfoLayout.setTag(null);
        layoutContent = (LinearLayout) views[1];
        layoutContent.setTag(null);
        layoutRoot = (RelativeLayout) views[0];
        layoutRoot.setTag(null);
        lineActorInfoBottom = (View) views[22];
        lineStgimgsBottom = (View) views[23];
        lineIntroBottom = (View) views[16];
        layoutNoCommentTips = (LinearLayout) views[27];
        listviewComment = (ScrollListView) views[26];
        lineAboveBuyButton = (View) views[30];
        scrollviewDetail = (CustomScrollView) views[8];
        tvBuyTicket = (Button) views[6];
        tvBuyTicket.setTag(null);
        tvDirector = (TextView) views[19];
        tvLeadingRoles = (TextView) views[20];
        tvPrimary = (TextView) views[5];
        tvPrimary.setTag(null);
        tvNoComment = (TextView)views[28];
        tvPlot = (ExpandableTextView) views[15];
        tvSecondary = (TextView) views[4];
        tvSecondary.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass applies the skin colours and fills the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included header is invalidated with this binding so that both rebind together.
        mHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is either an unapplied bit here or pending work in the included header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 134, 208, 88 and 87 are accepted; anything else returns false and changes
        // nothing, and a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        switch (variableId) {
            case 134:
                setOnTrailerClick((android.view.View.OnClickListener) variable);
                break;
            case 208:
                setSkin((Skin) variable);
                break;
            case 88:
                setFilmTitle((java.lang.String) variable);
                break;
            case 87:
                setFilmDirector((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnTrailerClick(android.view.View.OnClickListener OnTrailerClick) {
        // Bit 0x1 makes executeBindings touch only the header's click listener.
        this.mOnTrailerClick = OnTrailerClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnTrailerClick() {
        return mOnTrailerClick;
    }

    public void setSkin(Skin Skin) {
        // Bit 0x2 makes the next pass recompute the buy button background and both text colours.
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

    public void setFilmTitle(java.lang.String FilmTitle) {
        this.mFilmTitle = FilmTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    public java.lang.String getFilmTitle() {
        return mFilmTitle;
    }

    public void setFilmDirector(java.lang.String FilmDirector) {
        this.mFilmDirector = FilmDirector;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    public java.lang.String getFilmDirector() {
        return mFilmDirector;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // The constructor registers no observable fields, so no field change ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer colorThemeColor = null;
        int useDefaultColor = 0;
        View.OnClickListener _onTrailerClick = mOnTrailerClick;
        Skin skin = mSkin;
        String _filmTitle = mFilmTitle;
        SkinButtonSelector btnNextSelector = null;
        int skinNull = 0;
        String _filmDirector = mFilmDirector;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null skin gives a null selector, which is still handed to bindSkinBg in the skin
            // block at the end.
            btnNextSelector = skin != null ? skin.getSkinBtNextSelectorModule() : null;
            if (skin == null)
                skinNull = 1;
            else
                skinNull = 0;

            // bits 0x20/0x40 record whether the skin's theme colour must be looked up
            if ((dirtyFlags & 0x12L) != 0) {
                if (skinNull != 0)
                    dirtyFlags |= 0x40L;
                else
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The theme colour is read only when a skin exists. A skin whose theme colour is null
            // also selects the default colour.
            colorThemeColor = skin != null ? skin.getSkinThemeColor() : null;

            if (colorThemeColor == null)
                useDefaultColor = 1;
            else
                useDefaultColor = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A missing skin forces the default colour, because the 0x20 step that would have
            // decided it was skipped.
            if (skinNull != 0)
                useDefaultColor = 1;

            if ((dirtyFlags & 0x12L) != 0) {
                // Bits 0x100 and 0x400 record the default path, and 0x80 and 0x200 record the skin
                // path. Only the skin path triggers the second read of the theme colour below.
                if (useDefaultColor != 0)
                    dirtyFlags |= 0x100L | 0x400L;
                else
                    dirtyFlags |= 0x80L | 0x200L;
            }
        } else {
            // Without the skin or full-refresh bit no colour decision is needed, because the
            // colour blocks below are skipped as well.
            useDefaultColor = 0;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            if (skin != null) {
                // Reads the theme colour again for the skin path, so colorThemeColor is set before
                // it is unboxed below.
                colorThemeColor = skin.getSkinThemeColor();
            }
        }
        int primaryColor = 0;
        int secondaryColor = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // For a null skin, both colours come from R.color.skinThemeColor, resolved against
            // each text view. For a skin whose theme colour is, say, 0xFFFF0000, both views get
            // 0xFFFF0000. The unboxing is reached only on the path where that colour was found to
            // be non-null.
            primaryColor = useDefaultColor != 0 ? getColorFromResource(tvPrimary, R.color.skinThemeColor) : colorThemeColor.intValue();
            secondaryColor = useDefaultColor != 0 ? getColorFromResource(tvSecondary, R.color.skinThemeColor) : colorThemeColor.intValue();
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Bits 0x14 mean a title change or a full refresh. Setting only the director (0x8)
            // skips this and updates just the subtitle.
            mHeaderBinding.setTitle(_filmTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            mHeaderBinding.setSubtitle(_filmDirector);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            mHeaderBinding.setClickListener(_onTrailerClick);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The skin-driven views are updated in one block, so the button background and both
            // text colours always change together.
            BindingAdapters.bindSkinBg(tvBuyTicket, btnNextSelector);
            this.tvPrimary.setTextColor(primaryColor);
            this.tvSecondary.setTextColor(secondaryColor);
        }

        // executes the included header's pending bindings
        mHeaderBinding.executePendingBindings();
    }
    public static FilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FilmDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_film_detail, null, false), bindingComponent);
    }

    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil instead of bind, so the given parent and attachToRoot are
        // passed on to the inflation.
        return (FilmDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_film_detail, root, attachToRoot, bindingComponent);
    }

    public static FilmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FilmDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, makes
        // bind throw a RuntimeException that names the tag it found.
        if ("layout/activity_film_detail_0".equals(view.getTag())) {
            return new FilmDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"include_header_film_detail"}, new int[]{7}, new int[]{R.layout.include_header_film_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_detail, 8);
        sViewsWithIds.put(R.id.afd_ll_edit_want_see, 9);
        sViewsWithIds.put(R.id.afd_ll_want_see, 10);
        sViewsWithIds.put(R.id.afd_iconf_want_see, 11);
        sViewsWithIds.put(R.id.afd_tv_want_see, 12);
        sViewsWithIds.put(R.id.afd_ll_edit_film_comment, 13);
        sViewsWithIds.put(R.id.layout_introduction, 14);
        sViewsWithIds.put(R.id.tv_plot, 15);
        sViewsWithIds.put(R.id.line_introduction_bottom, 16);
        sViewsWithIds.put(R.id.layout_actor_info, 17);
        sViewsWithIds.put(R.id.afd_actors_count, 18);
        sViewsWithIds.put(R.id.tv_director, 19);
        sViewsWithIds.put(R.id.tv_leading_roles, 20);
        sViewsWithIds.put(R.id.afd_film_actor_image, 21);
        sViewsWithIds.put(R.id.line_actor_info_bottom, 22);
        sViewsWithIds.put(R.id.line_stgimgs_bottom, 23);
        sViewsWithIds.put(R.id.layout_comment_header, 24);
        sViewsWithIds.put(R.id.layout_comment, 25);
        sViewsWithIds.put(R.id.listview_comment, 26);
        sViewsWithIds.put(R.id.layout_no_comment_tips, 27);
        sViewsWithIds.put(R.id.tv_no_comment, 28);
        sViewsWithIds.put(R.id.layout_buy_ticket, 29);
        sViewsWithIds.put(R.id.line_above_buy_btn, 30);
    }
}
