/*
 * Binds one film list row. It looks up the row's views by slot index when built, then turns a
 * FilmSimpleVo, the first two ActivitySimpleVo entries of its activity list, and a Skin into text,
 * images and visibilities. Setters and observed-field callbacks only OR bits into a shared dirty
 * mask under the object's lock and then ask for a rebind. executeBindings later takes and clears
 * that mask and writes only to the views whose bits are set. The film and the two activities are
 * observed under local ids 0, 1 and 2, and a click on the item layout hands the current film to
 * the presenter.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.listener.OnFilmSelectListener;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.skin.SkinButtonSelector;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the single item listener built in the constructor calls
 * back into _internalCallbackOnClick.
 */
public class ListItemFilmMvvmBinding extends ViewDataBinding implements OnClickListener.Listener
{
    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression; slots 16
     * to 18 are filled from it.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView posterImage;
    public final LinearLayout itemLayout;
    public final LinearLayout filmInfoLayout;
    private final LinearLayout rootLayout;
    private final LinearLayout comingDateHeaderLayout;
    private final MarkView secondActivityMark;
    private final TextView ratingText;
    private final TextView buyButton;
    private final View dividerView;
    private final TextView comingDateText;
    private final TextView commentText;
    private final TextView actorsText;
    private final TextView showDateText;
    private final MarkView firstActivityMark;
    public final RelativeLayout filmImageLayout;
    public final IconfontTextView classifyIcon;
    public final TextView buyButtonText;
    public final TextView directorText;
    public final TitleMarkView titleMark;
    /**
     * Read only when the item is clicked; no dirty-mask test in executeBindings includes its bit
     * 0x8.
     */
    private OnFilmSelectListener presenter;
    /**
     * Source of the buy button's background and text colour selectors, read when bit 0x10 or 0x100
     * is set.
     */
    private Skin skin;
    /**
     * Observed under local id 0; the first and second entries of its activity list are observed
     * separately under ids 1 and 2.
     */
    private FilmSimpleVo filmVo;
    /**
     * One listener instance, attached to itemLayout only when bit 0x100 is set.
     */
    private final View.OnClickListener itemClickListener;
    // Bit set of the bindings that still have to be executed
    private long dirtyFlags;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // executeBindings never touches these three slots; the constructor only casts them so they
        // can be exposed as public fields.
        sViewsWithIds.put(R.id.lf_rl_film_image, 16);
        sViewsWithIds.put(R.id.lf_tv_film_classify_icon, 17);
        sViewsWithIds.put(R.id.layout_film_info, 18);
    }
    
    public ListItemFilmMvvmBinding(final DataBindingComponent bindingComponent, final View view) {
        // The 3 is the number of observable objects this binding may register, matching the local
        // ids 0 to 2 used with updateRegistration.
        super(bindingComponent, view, 3);
        this.dirtyFlags = -1L;
        // Walks the view tree once and returns 19 views indexed by slot; indexes 16 to 18 are
        // found through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 19, ListItemFilmMvvmBinding.sIncludes, ListItemFilmMvvmBinding.sViewsWithIds);
        this.posterImage = (CircleImageView)bindings[3];
        // Each bound view's tag is cleared once it has been found, while the three id-only views
        // keep theirs.
        this.posterImage.setTag(null);
        this.itemLayout = (LinearLayout)bindings[12];
        this.itemLayout.setTag(null);
        this.filmInfoLayout = (LinearLayout)bindings[18];
        this.filmImageLayout = (RelativeLayout)bindings[16];
        this.classifyIcon = (IconfontTextView)bindings[17];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.comingDateHeaderLayout = (LinearLayout)bindings[1];
        this.comingDateHeaderLayout.setTag(null);
        this.secondActivityMark = (MarkView)bindings[10];
        this.secondActivityMark.setTag(null);
        this.ratingText = (TextView)bindings[11];
        this.ratingText.setTag(null);
        this.buyButton = (TextView)bindings[13];
        this.buyButton.setTag(null);
        this.dividerView = (View)bindings[15];
        this.dividerView.setTag(null);
        this.comingDateText = (TextView)bindings[2];
        this.comingDateText.setTag(null);
        this.commentText = (TextView)bindings[5];
        this.commentText.setTag(null);
        this.actorsText = (TextView)bindings[6];
        this.actorsText.setTag(null);
        this.showDateText = (TextView)bindings[8];
        this.showDateText.setTag(null);
        this.firstActivityMark = (MarkView)bindings[9];
        this.firstActivityMark.setTag(null);
        this.buyButtonText = (TextView)bindings[14];
        this.buyButtonText.setTag(null);
        this.directorText = (TextView)bindings[7];
        this.directorText.setTag(null);
        this.titleMark = (TitleMarkView)bindings[4];
        this.titleMark.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);
        // Source id 1 is what _internalCallbackOnClick receives; no other listener is created.
        this.itemClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x100, which every top-level mask in executeBindings
        // includes, so the first pass binds every view.
        this.invalidateAll();
    }
    
    /**
     * A notification with field id 0 from the first activity sets bit 0x2, which masks 0x103 and
     * 0x107 pick up to refresh the first mark's texts; any other field id reports no change.
     */
    private boolean onChangeFirstActivity(final ActivitySimpleVo activitySimpleVo, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
    }
    
    /**
     * A notification with field id 0 from the second activity sets bit 0x4, read through masks
     * 0x105 and 0x107 for the second mark; other ids report no change.
     */
    private boolean onChangeSecondActivity(final ActivitySimpleVo activitySimpleVo, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
    }
    
    /**
     * Gives single film properties their own bits so one change refreshes only its views: 173 sets
     * 0x20 (rating text, mask 0x121), 22 sets 0x40 (buy texts, mask 0x141), 23 sets 0x80 (buy
     * visibilities, mask 0x181), and 0 sets 0x1, the same bit setFilmVo uses. Unknown ids return
     * false.
     */
    private boolean onChangeFilmVo(final FilmSimpleVo filmSimpleVo, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 173: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                    return true;
                }
            }
            case 22: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                    return true;
                }
            }
            case 23: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                    return true;
                }
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    /**
     * Builds bound values from a snapshot of the dirty mask, then writes only to views whose bits
     * are set. Bits up to 0x100 come from setters and observers. Higher bits are set locally to
     * record which side of a branch a value took, so later getters run only when that branch needs
     * them.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        // The mask is taken and zeroed under the lock, so bits set by changes arriving during this
        // pass are kept for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String firstShortActivityTag = null;
        final OnFilmSelectListener listener = this.presenter;
        SkinButtonSelector buyColorSelector = null;
        final Skin currentSkin = this.skin;
        String buyBtnText = null;
        final FilmSimpleVo film = this.filmVo;
        List<ActivitySimpleVo> activities = null;
        int commentVisibility = 0;
        SkinButtonSelector defaultSelector = null;
        // Skin selectors are read only on a skin change or a full invalidation; with a null skin
        // both stay null and are passed to the adapters as null.
        if ((0x110L & dirty) != 0x0L && currentSkin != null) {
            buyColorSelector = currentSkin.getSkinBtnBuyColorSelectorModule();
            defaultSelector = currentSkin.getSkinBtnDefaultSelectorModule();
        }
        String secondShortActivityTag;
        String filmName;
        boolean buyBtnShown;
        String comment;
        String poster;
        boolean showVersionTag;
        boolean coming;
        String secondTag;
        int firstMarkVisibility;
        String actors;
        Spanned ratingOrLikeNumber;
        int directorVisibility;
        boolean infoShown;
        String firstTag;
        int infoVisibility;
        String formatedShowDate;
        String comingDate;
        String director;
        String versionTag;
        int secondMarkVisibility;
        // 0x1E7 covers every film and activity bit plus 0x100. When none is set (only presenter or
        // skin changed), the final else supplies defaults and no film getter is called.
        if ((0x1E7L & dirty) != 0x0L) {
            // The whole film is reread only when it was replaced, notified with field 0, or fully
            // invalidated.
            if ((0x101L & dirty) != 0x0L) {
                int activityCount;
                if (film != null) {
                    comingDate = film.getComingDate();
                    filmName = film.getFilmName();
                    poster = film.getPoster();
                    activityCount = film.getActivityCount();
                    director = film.getDirector();
                    versionTag = film.getVersionTag();
                    coming = film.isComing();
                    infoVisibility = film.getInfoVisibility();
                    actors = film.getActors();
                    comment = film.getComment();
                    formatedShowDate = film.getFormatedShowDate();
                    showVersionTag = film.showVersionTag();
                }
                else {
                    showVersionTag = false;
                    infoVisibility = 0;
                    activityCount = 0;
                    actors = null;
                    comingDate = null;
                    comment = null;
                    filmName = null;
                    poster = null;
                    formatedShowDate = null;
                    director = null;
                    versionTag = null;
                    coming = false;
                }
                // Records the coming branch in high bits. 0x10000 later gates the
                // isComingDateHeader call and 0x40000000 gates isLastFilm, so those getters run
                // only for coming films.
                if ((0x101L & dirty) != 0x0L) {
                    if (coming) {
                        dirty = dirty | 0x10000L | 0x40000000L | 0x100000000L | 0x400000000L;
                    }
                    else {
                        dirty = dirty | 0x8000L | 0x20000000L | 0x80000000L | 0x200000000L;
                    }
                }
                boolean hasSecondActivity;
                // Example: activityCount 1 gives a visible first mark and a GONE (8) second mark;
                // 0 makes the first mark INVISIBLE (4), so it keeps its space, while the second is
                // GONE.
                if (activityCount > 1) {
                    hasSecondActivity = true;
                }
                else {
                    hasSecondActivity = false;
                }
                boolean hasFirstActivity;
                if (activityCount > 0) {
                    hasFirstActivity = true;
                }
                else {
                    hasFirstActivity = false;
                }
                // The director row shows (0) only for coming films and is GONE (8) otherwise.
                if (coming) {
                    directorVisibility = 0;
                }
                else {
                    directorVisibility = 8;
                }
                // infoShown is true only for visibility 0 (VISIBLE); it later decides between
                // infoVisibility and INVISIBLE for the item layout.
                if (infoVisibility == 0) {
                    infoShown = true;
                }
                else {
                    infoShown = false;
                }
                if ((0x101L & dirty) != 0x0L) {
                    if (hasSecondActivity) {
                        dirty |= 0x100000L;
                    }
                    else {
                        dirty |= 0x80000L;
                    }
                }
                if ((0x101L & dirty) != 0x0L) {
                    if (hasFirstActivity) {
                        dirty |= 0x400000L;
                    }
                    else {
                        dirty |= 0x200000L;
                    }
                }
                if ((0x101L & dirty) != 0x0L) {
                    if (infoShown) {
                        dirty |= 0x1000000L;
                    }
                    else {
                        dirty |= 0x800000L;
                    }
                }
                if (hasSecondActivity) {
                    secondMarkVisibility = 0;
                }
                else {
                    secondMarkVisibility = 8;
                }
                firstMarkVisibility = hasFirstActivity ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                // These defaults cover a change to a single property or activity bit. Most are
                // written to views only under mask 0x101, which is clear here, and coming is
                // reread further down when the buy-button logic needs it.
                comingDate = null;
                filmName = null;
                poster = null;
                director = null;
                versionTag = null;
                coming = false;
                secondMarkVisibility = 0;
                firstMarkVisibility = 0;
                infoVisibility = 0;
                actors = null;
                comment = null;
                formatedShowDate = null;
                infoShown = false;
                directorVisibility = 0;
                showVersionTag = false;
            }
            // Buy text is fetched for bit 0x40 or a full film refresh; the same string later goes
            // to both buyButton and buyButtonText.
            if ((0x141L & dirty) != 0x0L && film != null) {
                buyBtnText = film.getBuyBtnText();
            }
            // The activity list is read when the film or either activity changed, and its entries
            // at index 0 and 1 are looked up.
            if ((0x107L & dirty) != 0x0L) {
                if (film != null) {
                    activities = film.getActivities();
                }
                if ((0x103L & dirty) != 0x0L) {
                    ActivitySimpleVo firstActivity;
                    if (activities != null) {
                        firstActivity = getFromList(activities, 0);
                    }
                    else {
                        firstActivity = null;
                    }
                    // Points local id 1 at whatever object is now first in the list, so later
                    // changes to it set bit 0x2.
                    this.updateRegistration(1, firstActivity);
                    if (firstActivity != null) {
                        firstShortActivityTag = firstActivity.getShortActivityTag();
                        firstTag = firstActivity.getTag();
                    }
                    else {
                        firstTag = null;
                    }
                }
                else {
                    firstTag = null;
                }
                if ((0x105L & dirty) != 0x0L) {
                    ActivitySimpleVo secondActivity;
                    if (activities != null) {
                        secondActivity = getFromList(activities, 1);
                    }
                    else {
                        secondActivity = null;
                    }
                    // Points local id 2 at the current second entry, so its later changes set bit
                    // 0x4.
                    this.updateRegistration(2, secondActivity);
                    if (secondActivity != null) {
                        secondTag = secondActivity.getTag();
                        secondShortActivityTag = secondActivity.getShortActivityTag();
                    }
                    else {
                        secondShortActivityTag = null;
                        secondTag = null;
                    }
                }
                else {
                    secondShortActivityTag = null;
                    secondTag = null;
                }
            }
            else {
                firstTag = null;
                secondShortActivityTag = null;
                secondTag = null;
                firstShortActivityTag = null;
            }
            // The rating is a Spanned and is bound through bindSpanned when bit 0x20 or a film
            // refresh is set.
            if ((0x121L & dirty) != 0x0L && film != null) {
                ratingOrLikeNumber = film.getRatingOrLikeNumber();
            }
            else {
                ratingOrLikeNumber = null;
            }
            // buyBtnShown is true when getBuyBtnVisibility returns any nonzero value, and false
            // for 0 or for a null film.
            if ((0x181L & dirty) != 0x0L) {
                if ((film != null ? film.getBuyBtnVisibility() : 0) != 0) {
                    buyBtnShown = true;
                }
                else {
                    buyBtnShown = false;
                }
                // 0x200 and 0x2000 mark the false side. Together they gate the isPreSell call
                // below, so isPreSell is not called when buyBtnShown is true.
                if ((0x181L & dirty) != 0x0L) {
                    if (buyBtnShown) {
                        dirty = dirty | 0x400L | 0x4000L;
                    }
                    else {
                        dirty = dirty | 0x200L | 0x2000L;
                    }
                }
            }
            else {
                buyBtnShown = false;
            }
        }
        else {
            // Only presenter or skin bits are set here, so every film value is a default that the
            // guarded writes below skip.
            infoVisibility = 0;
            firstShortActivityTag = null;
            buyBtnShown = false;
            directorVisibility = 0;
            coming = false;
            filmName = null;
            firstTag = null;
            buyBtnText = null;
            secondTag = null;
            actors = null;
            secondShortActivityTag = null;
            showVersionTag = false;
            director = null;
            infoShown = false;
            secondMarkVisibility = 0;
            ratingOrLikeNumber = null;
            comment = null;
            versionTag = null;
            firstMarkVisibility = 0;
            formatedShowDate = null;
            comingDate = null;
            poster = null;
        }
        boolean preSell;
        // preSell matters only when buyBtnShown is false, so it is fetched only after bit 0x200 or
        // 0x2000 was set above.
        if ((0x2200L & dirty) != 0x0L) {
            if (film != null) {
                preSell = film.isPreSell();
            }
            else {
                preSell = false;
            }
            // 0x8000000 marks a false preSell and, together with 0x800000000, decides whether
            // coming has to be reread.
            if ((0x200L & dirty) != 0x0L) {
                if (preSell) {
                    dirty |= 0x10000000L;
                }
                else {
                    dirty |= 0x8000000L;
                }
            }
        }
        else {
            preSell = false;
        }
        // Example: infoVisibility 0 gives 0, while infoVisibility 8 gives 4 (INVISIBLE), so the
        // item keeps its space while the info views follow infoVisibility. The value is applied
        // only on a film refresh.
        final int itemLayoutVisibility = (0x101L & dirty) != 0x0L ? (infoShown ? infoVisibility : 4) : 0;
        boolean buyableOrPreSell;
        // buyableOrPreSell is true when either buyBtnShown or preSell is true, and it feeds the
        // buy button's hide decision.
        if ((0x181L & dirty) != 0x0L) {
            if (buyBtnShown) {
                buyableOrPreSell = true;
            }
            else {
                buyableOrPreSell = preSell;
            }
            if ((0x181L & dirty) != 0x0L) {
                if (buyableOrPreSell) {
                    dirty |= 0x1000000000L;
                }
                else {
                    dirty |= 0x800000000L;
                }
            }
        }
        else {
            buyableOrPreSell = false;
        }
        // When only bit 0x80 was set, the film-wide block did not run and coming is still false.
        // This rereads isComing whenever the buy-button results below depend on it, which is when
        // preSell or buyableOrPreSell came out false.
        if ((0x808000000L & dirty) != 0x0L) {
            if (film != null) {
                coming = film.isComing();
            }
            // Inside a film refresh this sets the same coming branch bits as before for the same
            // film.
            if ((0x101L & dirty) != 0x0L) {
                if (coming) {
                    dirty = dirty | 0x10000L | 0x40000000L | 0x100000000L | 0x400000000L;
                }
                else {
                    dirty = dirty | 0x8000L | 0x20000000L | 0x80000000L | 0x200000000L;
                }
            }
        }
        // True only when bit 0x200 (buyBtnShown false) is set and the film is neither pre-sell nor
        // coming.
        boolean hideBuyButtonText = (0x200L & dirty) != 0x0L && !preSell && !coming;
        int buyButtonVisibility;
        // The buy button shows only when getBuyBtnVisibility is 0 and the film is neither pre-sell
        // nor coming. Example: visibility 0 with preSell true gives buyButton GONE and
        // buyButtonText VISIBLE; visibility 0 with both flags false gives the reverse; any nonzero
        // visibility hides both.
        if ((0x181L & dirty) != 0x0L) {
            boolean hideBuyButton;
            if (buyableOrPreSell) {
                hideBuyButton = true;
            }
            else {
                hideBuyButton = coming;
            }
            if ((0x181L & dirty) != 0x0L) {
                if (hideBuyButton) {
                    dirty |= 0x4000000000L;
                }
                else {
                    dirty |= 0x2000000000L;
                }
            }
            buyButtonVisibility = hideBuyButton ? View.GONE : View.VISIBLE;
        }
        else {
            buyButtonVisibility = 0;
        }
        int buyButtonTextVisibility;
        if ((0x181L & dirty) != 0x0L) {
            // A nonzero buy visibility also hides the text view, which covers the case where bit
            // 0x200 was not set.
            if (buyBtnShown) {
                hideBuyButtonText = true;
            }
            if ((0x181L & dirty) != 0x0L) {
                if (hideBuyButtonText) {
                    dirty |= 0x1000L;
                }
                else {
                    dirty |= 0x800L;
                }
            }
            buyButtonTextVisibility = hideBuyButtonText ? View.GONE : View.VISIBLE;
        }
        else {
            buyButtonTextVisibility = 0;
        }
        if ((0x101L & dirty) != 0x0L) {
            // The comment is GONE for coming films and otherwise follows infoVisibility.
            commentVisibility = coming ? 8 : infoVisibility;
        }
        boolean lastFilm;
        // isLastFilm is called only when the coming branch bit 0x40000000 was set; otherwise
        // lastFilm stays false.
        if ((0x40000000L & dirty) != 0x0L && film != null) {
            lastFilm = film.isLastFilm();
        }
        else {
            lastFilm = false;
        }
        boolean comingDateHeader;
        if ((0x10000L & dirty) != 0x0L && film != null) {
            comingDateHeader = film.isComingDateHeader();
        }
        else {
            comingDateHeader = false;
        }
        int comingDateHeaderVisibility;
        int dividerVisibility;
        // Both flags are forced false for films that are not coming. The date header therefore
        // shows only for a coming film marked as a header, and the divider is hidden only for a
        // coming film marked last.
        if ((0x101L & dirty) != 0x0L) {
            if (!coming) {
                comingDateHeader = false;
            }
            if (!coming) {
                lastFilm = false;
            }
            if ((0x101L & dirty) != 0x0L) {
                if (comingDateHeader) {
                    dirty |= 0x40000L;
                }
                else {
                    dirty |= 0x20000L;
                }
            }
            if ((0x101L & dirty) != 0x0L) {
                if (lastFilm) {
                    dirty |= 0x4000000L;
                }
                else {
                    dirty |= 0x2000000L;
                }
            }
            comingDateHeaderVisibility = comingDateHeader ? View.VISIBLE : View.GONE;
            dividerVisibility = lastFilm ? View.GONE : View.VISIBLE;
        }
        else {
            dividerVisibility = 0;
            comingDateHeaderVisibility = 0;
        }
        if ((0x101L & dirty) != 0x0L) {
            // Poster loading, texts and visibilities here use only values gathered in the 0x101
            // block, so they run only on a film refresh.
            BindingAdapters.loadImageWithPlaceholders(this.posterImage, poster, getDrawableFromResource(this.posterImage, R.drawable.image_default2), getDrawableFromResource(this.posterImage, R.drawable.image_default2));
            this.itemLayout.setVisibility(itemLayoutVisibility);
            this.comingDateHeaderLayout.setVisibility(comingDateHeaderVisibility);
            BindingAdapters.bindVisibility(this.secondActivityMark, secondMarkVisibility);
            this.dividerView.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.comingDateText, comingDate);
            TextViewBindingAdapter.setText(this.commentText, comment);
            this.commentText.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.actorsText, actors);
            this.actorsText.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.showDateText, formatedShowDate);
            BindingAdapters.bindVisibility(this.firstActivityMark, firstMarkVisibility);
            TextViewBindingAdapter.setText(this.directorText, director);
            this.directorText.setVisibility(directorVisibility);
            BindingAdapters.bindTitleMarkWithShowMark(this.titleMark, 1, filmName, versionTag, showVersionTag);
        }
        // The click listener is attached only on full invalidation. It reads presenter and film at
        // click time, so later setter calls need no reattach.
        if ((0x100L & dirty) != 0x0L) {
            this.itemLayout.setOnClickListener(this.itemClickListener);
        }
        if ((0x105L & dirty) != 0x0L) {
            // Second-mark texts; both are null when the list has no second entry or no activity
            // list at all.
            this.secondActivityMark.setMarkText1(secondShortActivityTag);
            this.secondActivityMark.setMarkText2(secondTag);
        }
        if ((0x121L & dirty) != 0x0L) {
            BindingAdapters.bindSpanned(this.ratingText, ratingOrLikeNumber);
        }
        if ((0x141L & dirty) != 0x0L) {
            // Both buy views get the same text; which of them is visible is decided under mask
            // 0x181.
            TextViewBindingAdapter.setText(this.buyButton, buyBtnText);
            TextViewBindingAdapter.setText(this.buyButtonText, buyBtnText);
        }
        if ((0x110L & dirty) != 0x0L) {
            // Background and text colour come from two different skin selectors, and both are null
            // when the skin is null.
            BindingAdapters.bindSkinBg(this.buyButton, defaultSelector);
            BindingAdapters.bindSkinTextColor(this.buyButton, buyColorSelector);
        }
        if ((0x181L & dirty) != 0x0L) {
            BindingAdapters.bindVisibility((View)this.buyButton, buyButtonVisibility);
            BindingAdapters.bindVisibility((View)this.buyButtonText, buyButtonTextVisibility);
        }
        if ((0x103L & dirty) != 0x0L) {
            // firstShortActivityTag keeps its initial null when there is no first activity.
            this.firstActivityMark.setMarkText1(firstShortActivityTag);
            this.firstActivityMark.setMarkText2(firstTag);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final FilmSimpleVo film = this.filmVo;
        final OnFilmSelectListener listener = this.presenter;
        if (listener != null) {
            listener.onFilmSelected(film);
        }
    }
    
    public static ListItemFilmMvvmBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With a parent, DataBindingUtil inflates and binds in one call, and attachToParent is passed
     * through unchanged.
     */
    public static ListItemFilmMvvmBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent, final DataBindingComponent bindingComponent) {
        return (ListItemFilmMvvmBinding)DataBindingUtil.inflate(layoutInflater, R.layout.listitem_film_mvvm, viewGroup, attachToParent, bindingComponent);
    }
    
    public static ListItemFilmMvvmBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates detached from any parent and then goes through bind, which checks the root tag.
     */
    public static ListItemFilmMvvmBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.listitem_film_mvvm, null, false), bindingComponent);
    }
    
    public static ListItemFilmMvvmBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ListItemFilmMvvmBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag, is
        // rejected before the constructor casts the slots.
        if (!"layout/listitem_film_mvvm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFilmMvvmBinding(bindingComponent, view);
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeFilmVo((FilmSimpleVo)object, fieldId);
            }
            case 1: {
                return this.onChangeFirstActivity((ActivitySimpleVo)object, fieldId);
            }
            case 2: {
                return this.onChangeSecondActivity((ActivitySimpleVo)object, fieldId);
            }
        }
    }
    
    public void setFilmVo(final FilmSimpleVo filmVo) {
        // Switches local id 0 to the new film before storing it, so the new film's property
        // changes reach onChangeFilmVo.
        this.updateRegistration(0, filmVo);
        this.filmVo = filmVo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 95 is also the id that setVariable routes to this setter; notifying it lets observers of
        // this binding see the change.
        this.notifyPropertyChanged(95);
        super.requestRebind();
    }
    
    public FilmSimpleVo getFilmVo() {
        return this.filmVo;
    }
    
    public void setPresenter(final OnFilmSelectListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x8 records the change, but the presenter is only read when the item is clicked.
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    public OnFilmSelectListener getPresenter() {
        return this.presenter;
    }
    
    public void setSkin(final Skin skin) {
        this.skin = skin;
        synchronized (this) {
            // Bit 0x10 makes the next pass reapply the buy button's skin selectors.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(208);
        super.requestRebind();
    }
    
    public Skin getSkin() {
        return this.skin;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled = true;
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 208: {
                this.setSkin((Skin)value);
                break;
            }
            case 25: {
                this.setPresenter((OnFilmSelectListener)value);
                break;
            }
            case 95: {
                this.setFilmVo((FilmSimpleVo)value);
                break;
            }
        }
        return handled;
    }
}
