/*
 * Binds the cinema fragment layout to its views and passes one Skin value down to the included
 * header binding. setSkin marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object lock, pushes the skin into the header, and then flushes
 * the header's own pending bindings. Every static inflate and bind factory ends in the
 * constructor, which maps the views and schedules the first full pass through invalidateAll.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.banner.BannerView;

public class FragmentCinemaBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    public final BannerView bannerView;

    public final LinearLayout layoutCinemaList;
    public final ListView listviewCinema;
    private final IncludeHeaderCinemaBinding includeHeaderCinema;
    private final RelativeLayout rootLayout;
    private final RelativeLayout layoutContainer;
    private Skin mSkin;
    private long mDirtyFlags;

    static {
        INCLUDES = new IncludedLayouts(6);
        // Slot 0, the root, contains one include: the header layout, whose binding lands in mapped
        // slot 2.
        INCLUDES.setIncludes(0, new String[]{"include_header_cinema"}, new int[]{2}, new int[]{R.layout.include_header_cinema});
        sViewsWithIds = new SparseIntArray();
        // These three ids take slots 3 to 5, and the two RelativeLayouts take slots 0 and 1, which
        // makes the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.banner_view, 3);
        sViewsWithIds.put(R.id.layout_cinema_list, 4);
        sViewsWithIds.put(R.id.listview_cinema, 5);
    }

    public FragmentCinemaBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are registered here, so there are no change callbacks and
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        Object[] mappedBindings;
        mappedBindings = mapBindings(bindingComponent, root, 6, INCLUDES, sViewsWithIds);
        bannerView = (BannerView) mappedBindings[3];
        layoutCinemaList = (LinearLayout) mappedBindings[4];
        listviewCinema = (ListView) mappedBindings[5];
        includeHeaderCinema = (IncludeHeaderCinemaBinding) mappedBindings[2];
        rootLayout = (RelativeLayout) mappedBindings[0];
        rootLayout.setTag(null);
        layoutContainer = (RelativeLayout) mappedBindings[1];
        // The tags of these two views are cleared once they are mapped; only the root gets a tag
        // again, through setRootTag.
        layoutContainer.setTag(null);
        setRootTag(root);
        // Replaces the -1 placeholder with the invalidate-all bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCinemaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_cinema, root, attachToRoot, bindingComponent);
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag check still
        // runs.
        return bind(inflater.inflate(R.layout.fragment_cinema, null, false), bindingComponent);
    }

    public static FragmentCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCinemaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker before its children are cast into
        // the typed fields.
        if (!"layout/fragment_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCinemaBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; together with the skin bit 1 it forms the mask 3
            // tested in executeBindings.
            mDirtyFlags = 2L;
        }
        includeHeaderCinema.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Pending work in the included header also counts, because executeBindings flushes it on
        // every pass.
        if (includeHeaderCinema.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 208 is also the id setSkin passes to notifyPropertyChanged; any other id returns
            // false as not handled.
            case 208: {
                setSkin((Skin) variable);
                return true;
            }
        }
        return false;
    }

    public void setSkin(Skin Skin) {
        mSkin = Skin;
        synchronized (this) {
            // Only the skin bit is marked. The field is written before the lock, and
            // executeBindings reads it after taking its snapshot.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setSkin that arrives after this point sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Skin Skin = mSkin;
        // Example: after setSkin the flags are 1, and 1 & 3 = 1; after invalidateAll they are 2,
        // and 2 & 3 = 2. Either way the header gets the current skin, which may be null.
        if ((dirtyFlags & 3) != 0L) {
            includeHeaderCinema.setSkin(Skin);
        }
        // Runs on every pass, even when no bit matched, so the header's pending changes are
        // applied together with this binding's.
        includeHeaderCinema.executePendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
