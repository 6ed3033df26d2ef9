/*
 * Binds a toolbar header holding a location button, a header name and two icon buttons to a single
 * skin variable. The skin is used only to set the toolbar's background image through
 * BindingAdapters.bindSkinImage with its bg_navi value. setSkin marks bit 0x1 and requests a
 * rebind, invalidateAll marks 0x2, and executeBindings applies the image when either bit is set.
 * The other views are exposed as fields for callers to set up directly.
 */
package com.quanonix.ticket.binding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCinemaBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 1 to 5 of the array mapBindings fills; slot 0 is the toolbar root,
   * located by its tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_location, 1);
    sViewsWithIds.put(R.id.btn_location, 2);
    sViewsWithIds.put(R.id.tv_header_name, 3);
    sViewsWithIds.put(R.id.btn_cinema_search, 4);
    sViewsWithIds.put(R.id.btn_cinema_screen, 5);
  }
  /**
   * Bits: 0x1 skin changed, 0x2 full invalidation; the constructor's invalidateAll replaces the
   * starting -1 with 0x2.
   */
  private long dirtyFlags = -1L;
  public final IconfontTextView cinemaScreenButton;
  public final IconfontTextView cinemaSearchButton;
  public final TextView locationButton;
  public final LinearLayout locationLayout;
  public final Toolbar toolbar;
  public final TextView headerName;

  public IncludeHeaderCinemaBinding(
      android.databinding.DataBindingComponent bindingComponent,View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.cinemaScreenButton = (IconfontTextView) bindings[5];
    this.cinemaSearchButton = (IconfontTextView) bindings[4];
    this.locationButton = (TextView) bindings[2];
    this.locationLayout = (LinearLayout) bindings[1];
    this.toolbar = (Toolbar) bindings[0];
    // Only the toolbar was located by tag; the other views came from their ids, so their tags are
    // left untouched.
    this.toolbar.setTag(null);
    this.headerName = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 208:
        setSkin((com.quanonix.ticket.app.base.Skin) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  private Skin skin;
  public void setSkin(Skin skin) {
    this.skin = skin;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  public Skin getSkin() {
    return skin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setSkin racing with this pass sets a new bit and
      // triggers another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.String skinBgNavi = null;

    if ((dirtyFlags & 0x3L) != 0) {


            // A null skin leaves skinBgNavi null, and that null is still passed to bindSkinImage
            // below rather than skipping the call.
            if (skin != null) {
                // read skin.bgNavi
                skinBgNavi = skin.bg_navi;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.bindSkinImage(this.toolbar, skinBgNavi);
    }
  }
  public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (IncludeHeaderCinemaBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_header_cinema, root, attachToRoot, bindingComponent);
  }
  public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then checks and wraps the root through bind.
   */
  public static IncludeHeaderCinemaBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.include_header_cinema, null, false), bindingComponent);
  }
  public static IncludeHeaderCinemaBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderCinemaBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must be tagged layout/include_header_cinema_0, otherwise a RuntimeException is
    // thrown before any view is mapped.
    if (!"layout/include_header_cinema_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IncludeHeaderCinemaBinding(bindingComponent, view);
  }
}
