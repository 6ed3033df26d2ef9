/*
 * Binds the night-grid screen's layout, forwarding three plain variables, skin, click listener and
 * title, to the included back-header binding, while the grid view is only exposed to caller code.
 * Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and calls only the header setters whose bits are set, then flushes the
 * header. Nothing is observed, so onFieldChange never marks anything dirty.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityNightGirdBinding extends ViewDataBinding {
  /**
   * Three slots: the root at 0, the back-header include at 1 and the grid view at 2.
   */
  private static final IncludedLayouts INCLUDES =
      new IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(0,
        new String[]{"include_header_back"},
        new int[]{1},
        new int[]{R.layout.include_header_back});
    sViewsWithIds = new SparseIntArray();
    // The grid view has an id but no bound expressions, so it is placed in slot 2 by id only.
    sViewsWithIds.put(R.id.gridview_film_stills, 2);
  }
  // views
  @NonNull
  private final RelativeLayout root;
  @NonNull
  private final IncludeHeaderBackBinding headerBinding;
  @NonNull
  public final GridView gridView;
  // variables
  private Skin skin;
  private View.OnClickListener clickListener;
  private String title;

  /**
   * Any nonzero value means bindings are pending; invalidateAll in the constructor replaces it
   * with 0x8.
   */
  private long mDirtyFlags = -1;

  public ActivityNightGirdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable fields, because all three variables are plain values that are not watched
    // for changes.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds);
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
    this.gridView = (GridView) bindings[2];
    setRootTag(root);
    // Ensures the first pass pushes every variable, even if none was set, into the header.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 appears in all three masks of executeBindings, so this single bit refreshes every
        // header value.
        mDirtyFlags = 0x8L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 208, 134 and 88 match the ones each setter passes to notifyPropertyChanged; other ids
    // return false.
    boolean variableSet = true;
    switch (variableId) {
        case 208 :
            setSkin((Skin) variable);
            break;
        case 134 :
            setClickListener((android.view.View.OnClickListener) variable);
            break;
        case 88 :
            setTitle((String) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
  }

  public void setSkin(@Nullable Skin skin) {
    this.skin = skin;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  @Nullable
  public Skin getSkin() {
    return skin;
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * No object is ever registered with updateRegistration here, so there is nothing to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps a setter that runs during this pass from losing
    // its bit.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    Skin skin = this.skin;
    String title = this.title;
    // Example: after setTitle alone, dirtyFlags is 0x4; 0x4 & 0xc is nonzero, while 0x4 & 0x9 and
    // 0x4 & 0xa are zero, so only the header title is updated.
    if ((dirtyFlags & 0xcL) != 0) {

        this.headerBinding.setTitle(title);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.headerBinding.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.headerBinding.setSkin(skin);
    }
    // Flushed on every pass so the header applies the values set above right away.
    this.headerBinding.executePendingBindings();
  }
  @NonNull
  public static ActivityNightGirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNightGirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityNightGirdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_night_gird, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityNightGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNightGirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_night_gird, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityNightGirdBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityNightGirdBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose root tag does not name this layout by throwing RuntimeException.
    if (!"layout/activity_night_gird_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityNightGirdBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): skin
      flag 2 (0x4L): title
      flag 3 (0x8L): null
    flag mapping end*/
}
