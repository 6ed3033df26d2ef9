/*
 * Binds the pager-image screen's layout, passing skin, click listener and title through to the
 * included back-header binding, while the banner layout and the view pager are only exposed for
 * callers to fill. Setters mark one dirty bit each and request a rebind. executeBindings takes and
 * clears the bits under the lock, updates just the matching header values and flushes the header.
 * No observable objects are registered, so only setter calls or invalidateAll trigger updates.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityPagerImageBinding extends ViewDataBinding {
  /**
   * Four slots: the root at 0, the back-header include at 1, the banner layout at 2 and the pager
   * at 3.
   */
  private static final IncludedLayouts INCLUDES =
      new IncludedLayouts(4);
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES.setIncludes(0,
        new String[]{"include_header_back"},
        new int[]{1},
        new int[]{R.layout.include_header_back});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_banner_list, 2);
    // Both views have ids but no bound expressions, so mapBindings fills slots 2 and 3 by id.
    sViewsWithIds.put(R.id.viewpager_film_still_list, 3);
  }
  // views
  @NonNull
  private final RelativeLayout root;
  @NonNull
  public final LinearLayout layoutBanner;
  @NonNull
  private final IncludeHeaderBackBinding headerBinding;
  @NonNull
  public final ViewPager viewPager;
  // variables
  private Skin skin;
  private View.OnClickListener clickListener;
  private String title;

  /**
   * A nonzero value marks bindings as pending; the constructor's invalidateAll replaces it with
   * 0x8.
   */
  private long mDirtyFlags = -1;

  public ActivityPagerImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 means no observable local fields, since the three variables are stored as plain
    // values.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds);
    this.layoutBanner = (LinearLayout) bindings[2];
    this.root = (RelativeLayout) bindings[0];
    // The tag mapBindings used on the root is cleared, and setRootTag then attaches this binding
    // to the root view.
    this.root.setTag(null);
    this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
    this.viewPager = (ViewPager) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is part of every mask tested in executeBindings, so setting it alone rebinds
        // title, click listener and skin together.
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
    // The header counts too, since executeBindings always flushes it.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only the three ids that the setters also report to notifyPropertyChanged.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because nothing is registered for observation.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset in one locked step, so a bit set by a setter during this pass
    // survives for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    Skin skin = this.skin;
    String title = this.title;
    if ((dirtyFlags & 0xcL) != 0) {

        this.headerBinding.setTitle(title);
    }
    // Example: after setClickListener alone, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, but 0x1 &
    // 0xc and 0x1 & 0xa are zero, so only the listener is passed on.
    if ((dirtyFlags & 0x9L) != 0) {

        this.headerBinding.setClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.headerBinding.setSkin(skin);
    }
    // Runs on every pass so the header shows these values in the same frame.
    this.headerBinding.executePendingBindings();
  }
  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityPagerImageBinding)DataBindingUtil.inflate(inflater, R.layout.activity_pager_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPagerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_pager_image, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPagerImageBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPagerImageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
    // The root's tag must name this layout, or bind throws RuntimeException before any binding is
    // created.
    if (!"layout/activity_pager_image_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPagerImageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): skin
      flag 2 (0x4L): title
      flag 3 (0x8L): null
    flag mapping end*/
}
