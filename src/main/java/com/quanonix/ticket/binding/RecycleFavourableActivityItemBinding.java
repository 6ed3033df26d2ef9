/*
 * Binds one favourable-activity list row to an ActivityVo: the title, the title image, and a
 * status icon whose glyph text, colour and visibility follow the activity's flag. Setters store
 * the activity, the listener or the position, OR a bit into mDirtyFlags (1 activity, 2 adapter, 4
 * position, 8 full refresh) and request a rebind. executeBindings takes a snapshot of the bits,
 * clears them and derives the icon text and colour in two stages. It first marks bits by whether
 * the flag is "START", then settles the other cases by whether the flag is "END". Row clicks go to
 * the ItemClickListener along with the current position.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ActivityVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class RecycleFavourableActivityItemBinding extends  ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * With no included layouts and no id-only views, every mapped view is found by its tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private ActivityVo activity;
    private ItemClickListener mAdapter;
    private Integer position;
    /**
     * Set to -1 in the constructor before mapping, then narrowed to 8 by invalidateAll.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback;
    private final LinearLayout mContainer;
    private final RelativeLayout root;
    /**
     * These three views are public, so callers can reach them directly; the root and the container
     * stay private.
     */
    public final CircleImageView activityImage;
    public final IconfontTextView activityIcon;
    public final TextView activityTitle;
    
    public static RecycleFavourableActivityItemBinding inflate(
            LayoutInflater layoutinflater, android.view.ViewGroup viewgroup,
            boolean flag) {
        return inflate(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleFavourableActivityItemBinding inflate(
            LayoutInflater layoutinflater, android.view.ViewGroup viewgroup,
            boolean flag, DataBindingComponent component) {
        return (RecycleFavourableActivityItemBinding) DataBindingUtil
                .inflate(layoutinflater, R.layout.recycle_favourable_activity_item,
                        viewgroup, flag, component);
    }

    public static RecycleFavourableActivityItemBinding inflate(LayoutInflater layoutinflater) {
        return inflate(layoutinflater, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleFavourableActivityItemBinding inflate(LayoutInflater layoutinflater, DataBindingComponent component) {
        return bind(layoutinflater.inflate(R.layout.recycle_favourable_activity_item,
                null, false), component);
    }

    public static RecycleFavourableActivityItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RecycleFavourableActivityItemBinding bind(View view,
			DataBindingComponent component) {
        // A view whose root tag is not this layout's tag, null included, is rejected with a
        // RuntimeException before any binding is created.
        if (!"layout/recycle_favourable_activity_item_0".equals(view.getTag())) {
            throw new RuntimeException((new StringBuilder()).append(
                    "view tag isn't correct on view:").append(view.getTag())
                    .toString());
        } else {
            return new RecycleFavourableActivityItemBinding(component, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RecycleFavourableActivityItemBinding(DataBindingComponent component, View view) {
        // Reserves one observable slot; setActivity registers the activity in slot 0.
        super(component, view, 1);
        mDirtyFlags = -1L;

        // Maps five tagged views by slot: 0 root, 1 image, 2 title, 3 container, 4 icon.
        Object aobj[] = mapBindings(component, view, 5, sIncludes, sViewsWithIds);
        root = (RelativeLayout) aobj[0];
        root.setTag(null);
        mContainer = (LinearLayout) aobj[3];
        mContainer.setTag(null);
        activityImage = (CircleImageView) aobj[1];
        activityImage.setTag(null);
        activityIcon = (IconfontTextView) aobj[4];
        activityIcon.setTag(null);
        activityTitle = (TextView) aobj[2];
        activityTitle.setTag(null);
        setRootTag(view);
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
        return;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this row's flags count here; there is no included binding to ask.
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 1, 129 and 5 match the ids the setters notify with; any other id returns false and
     * leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        boolean result = true;
        switch (i) {
        case 1:
            setActivity((ActivityVo) obj);
            break;
        case 129:
            setAdapter((ItemClickListener) obj);
            break;
        case 5:
            setPosition((Integer) obj);
            break;
        default:
            result = false;
            break;

        }
        return result;
    }

    public void setActivity(ActivityVo object) {
        updateRegistration(0, object);
        activity = object;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActivityVo getActivity() {
        return this.activity;
    }

    public void setAdapter(ItemClickListener object) {
        this.mAdapter = object;
        synchronized (this) {
            // Neither bit 2 nor bit 4 (position) is tested in executeBindings; both values are
            // read only inside the click callback.
            mDirtyFlags = mDirtyFlags | 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    public ItemClickListener getAdapter() {
        return this.mAdapter;
    }

    public void setPosition(Integer object) {
        this.position = object;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    /**
     * Slot 0, the activity, is the only observed field; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        boolean result = false;
        switch (i) {

        case 0:
            result = onChangeActivity((ActivityVo) obj, j);
            break;
        default:
            result = false;
            break;
        }
        return result;
    }

    /**
     * Only property id 0, a change to the whole object, marks bit 1 and returns true.
     * Notifications for single properties return false and cause no rebind.
     */
    private boolean onChangeActivity(ActivityVo object, int i) {
        boolean result = false;
        switch (i) {
  
        case 0:
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
            }
            result = true;
            break;
        default:
            result = false;
            break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0L;
        java.lang.String titleImgUrl = null;
        java.lang.String activityActivityFlag = null;
        boolean activityCheckActivityFlagNotNull = false;
        int i = 0;
        java.lang.String strActivityIconConvertIconFAtoStringJava = null;
        java.lang.String activityTitle = null;
        int strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ = 0;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so setters that run during this pass
            // mark bits for the next pass.
            dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean flag = false;
        Integer position = null;
        ActivityVo activityVo = null;
        activityVo = activity;
        int containerVisibility = 0;
        ItemClickListener adapter = null;
        adapter = mAdapter;
        position = this.position;

        
        // Bits 9 mean the activity (1) or a full refresh (8). With a null activity the locals keep
        // their defaults: a null flag, a null title and URL, and checkActivityFlagNotNull false.
        if ((9L & dirtyFlag) != 0L) {
            if (activityVo != null) {
                activityTitle = activityVo.getTitle();
                activityActivityFlag = activityVo.getActivityFlag();
                titleImgUrl = activityVo.getTitleImgUrl();
                activityCheckActivityFlagNotNull = activityVo.checkActivityFlagNotNull();
            }

            if ((9L & dirtyFlag) != 0L) {
                if (!activityCheckActivityFlagNotNull)
                 {
                    dirtyFlag |= 16L;
                }else {
                	dirtyFlag |= 32L;
                }
            }

            // Example: a flag of "START" makes flag true and sets bits 8192|128. "END", any other
            // value or null sets bits 4096|64, which the next block settles.
            flag = "START".equals(activityActivityFlag);
            // The same visibility is applied to the container and to the icon, so both are GONE
            // when the activity reports no flag.
            containerVisibility = activityCheckActivityFlagNotNull ? View.VISIBLE : View.GONE;
            if ((9L & dirtyFlag) != 0L) {
                if (flag) {
                    dirtyFlag |= 8192L | 128L ;
                } else {
                    dirtyFlag |= 4096L | 64L;
                }
            }
        }

        // 0x1040 is 4096|64, which is set only when the flag isn't "START"; i becomes 1 for "END"
        // and 0 for anything else.
        if ((0x1040L & dirtyFlag) != 0L) {
            i = "END".equals(activityActivityFlag) ? 1: 0;
            if ((0x40L & dirtyFlag) != 0L) {
                if (i != 0 ) {
                	dirtyFlag |= 512L;
                }else {
                	dirtyFlag |= 256L;
                }
            }

            if ((0x1000L & dirtyFlag) != 0L) {
                if (i != 0) {
                    dirtyFlag |= 2048L;
                } else {
                    dirtyFlag |= 1024L;
                }
            }
            // Bit 64 picks the glyph string: "END" gives the coming-to-end glyph, and any other
            // non-START flag gives the time-limited glyph.
            if ((0x40L & dirtyFlag) != 0L) {
                if (i != 0) {
                    strActivityIconConvertIconFAtoStringJava = activityIcon
                            .getResources().getString(
                                    R.string.iconf_coming_to_end);
                } else {
                    strActivityIconConvertIconFAtoStringJava = activityIcon
                            .getResources().getString(
                                    R.string.iconf_time_limited_activity);
                }
            }
            // Bit 4096 picks the colour: c4 for "END", c7 otherwise. Trace: flag "END", so i = 1,
            // the text is iconf_coming_to_end and the colour is c4.
            if ((0x1000L & dirtyFlag) != 0L) {
                if (i != 0) {
                    strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ = getColorFromResource(activityIcon, R.color.c4);
                } else {
                    strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ = getColorFromResource(activityIcon,R.color.c7);
                }
            }
        }
        // In the "START" case the begin-in-a-minute glyph and colour c6 are set here, since the
        // block above was skipped. When neither bit 1 nor bit 8 is dirty, the text and colour
        // reset to null and 0, but they are applied only under the same bits-9 test below, so no
        // view changes.
        if ((9L & dirtyFlag) != 0L) {
            if (flag) {
                strActivityIconConvertIconFAtoStringJava = activityIcon
                        .getResources().getString(R.string.iconf_begin_in_a_minute);
            }
            if (flag) {
                strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ = getColorFromResource(activityIcon,R.color.c6);
            }
        } else {
            strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ = 0;
            strActivityIconConvertIconFAtoStringJava = null;
        }
        // Attaching only on a full refresh is enough, because mCallback is final and set once in
        // the constructor.
        if ((0x8L & dirtyFlag) != 0L) {
            root.setOnClickListener(mCallback);
        }
        if ((0x9L & dirtyFlag) != 0L) {
            mContainer.setVisibility(containerVisibility);
            // The same default drawable serves as both placeholders, and a null URL is still
            // passed to the loader.
            BindingAdapters.loadImageWithPlaceholders(activityImage, titleImgUrl,
                    getDrawableFromResource(activityImage, R.drawable.default_empty_activity),
                    getDrawableFromResource(activityImage, R.drawable.default_empty_activity));
            TextViewBindingAdapter.setText(activityIcon, strActivityIconConvertIconFAtoStringJava);

            // Takes the colour int resolved by getColorFromResource, not a resource id; 0 is
            // passed only when bits 9 are clear, and then this line is skipped.
            activityIcon.setTextColor(strActivityIconConvertIconFAtoStringActivityIcondrawablec4Activ);

            activityIcon.setVisibility(containerVisibility);
            // this.activityTitle is the TextView field; the bare name activityTitle is the local
            // String that shadows it.
            TextViewBindingAdapter.setText(this.activityTitle, activityTitle);
        }

    }

    /**
     * Uses the listener and the position current at click time. With no listener nothing happens;
     * a null position is forwarded as is.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        boolean flag = false;
        ItemClickListener adapter = null;
        Integer clickedPosition = null;
        clickedPosition = position;
        adapter = mAdapter;
        if (adapter != null) {
            flag = true;
        }
        if (flag) {
        	adapter.onItemClick(clickedPosition);
        }
    }
}
