/*
 * Binds a header holding a back button, a title text and a divider line to three variables: a
 * click listener, a skin and a title string. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. The back button keeps one fixed listener that forwards
 * each click to whatever clickListener is current at click time, so the skin only decides the
 * button's text color. Instances come from the static inflate and bind methods.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderBackBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the divider's view id to slot 3 of the array mapBindings fills; the constructor reads
   * slots 0 to 2 as the container, back button and title view.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ihb_line, 3);
  }
  /**
   * Bits: 0x1 clickListener, 0x2 skin, 0x4 title, 0x8 full invalidation; 0x10 to 0x80 are branch
   * bits set only inside executeBindings to record which skin color path was taken. The
   * constructor's invalidateAll replaces the starting -1 with 0x8 before any binding runs.
   */
  private long dirtyFlags = -1L;
  public final IconfontTextView backButton;
  public final View divider;
  public final TextView titleView;
  public final RelativeLayout container;

  public IncludeHeaderBackBinding(
      android.databinding.DataBindingComponent bindingComponent,View root) {
    super(bindingComponent, root, 0);
    // Fills a four-slot array from the root's view tree; the cast indices below must match these
    // slots.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.backButton = (IconfontTextView) bindings[1];
    this.backButton.setTag(null);
    this.divider = (View) bindings[3];
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // One listener instance with source id 1 that calls back into _internalCallbackOnClick; it is
    // attached on the 0x8 pass and never replaced.
    this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending bits are replaced by 0x8, which executeBindings
        // treats as covering skin (0xa) and title (0xc) as well as listener attachment.
        dirtyFlags = 0x8L;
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
      case 134:
        setClickListener((android.view.View.OnClickListener) variable);
        break;
      case 208:
        setSkin((com.quanonix.ticket.app.base.Skin) variable);
        break;
      case 88:
        setTitle((java.lang.String) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  private android.view.View.OnClickListener clickListener;
  /**
   * No view reads this field during binding; the click callback reads it when the click happens,
   * so a new listener is used on the next click even before the rebind runs.
   */
  public void setClickListener(android.view.View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }
  private Skin skin;
  public void setSkin(Skin skin) {
    this.skin = skin;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }
  public Skin getSkin() {
    return skin;
  }
  private String title;
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  public String getTitle() {
    return title;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setter called while this pass runs sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer skinSkinThemeColorGetInt0 = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Integer skinSkinThemeColor = null;
    boolean skinNull = false;
    int skinSkinThemeColorI = 0;
    boolean skinThemeColorNull = false;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.String title = this.title;

    // Example: with skin null, skinNull is true and bit 0x20 is set, the 0x10 block is skipped,
    // skinThemeColorNull is forced true below, bit 0x80 is set and the color comes from the
    // R.color.skinThemeColor resource.
    if ((dirtyFlags & 0xaL) != 0) {


            if (skin == null) {
                // skin == null
                skinNull = true;
            }
            else {
                // skin != null
                skinNull = false;
            }
        if ((dirtyFlags & 0xaL) != 0) {
            if (skinNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
        // Reached only when skin is non-null; a skin whose getSkinThemeColor returns null still
        // falls back to the resource color.
        if (((dirtyFlags & 0x10L) != 0)) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColorGetInt0 = skin.getSkinThemeColor();
                }


                if (!(skinSkinThemeColorGetInt0 == null)) {
                    // skinSkinThemeColorGetInt0 != null
                    skinThemeColorNull = false;
                }
                else {
                    // skinSkinThemeColorGetInt0 == null
                    skinThemeColorNull = true;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (skinNull) {
                    skinThemeColorNull = true;
            }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (skinThemeColorNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }


        // Bit 0x40 is set only after the color was found non-null; the color is read a second time
        // here for the unboxing below.
        if ((dirtyFlags & 0x40L) != 0) {

                    if (skin != null) {
                        // read skin.skinThemeColor
                        skinSkinThemeColor = skin.getSkinThemeColor();
                    }
        }
    // read skinThemeColor?getColorFromResource(backButton, R.color.skinThemeColor):skin.skinThemeColor


    if (( dirtyFlags & 0xaL) != 0) {


                if (skinThemeColorNull) {


                    skinSkinThemeColorI = getColorFromResource(backButton, R.color.skinThemeColor);
                }
                else {


                    skinSkinThemeColorI = skinSkinThemeColor.intValue();
                }
    }
    // Runs on the constructor's invalidateAll pass and on any later invalidateAll;
    // setClickListener alone (0x1) never reaches this block.
    if ((dirtyFlags & 0x8L) != 0) {

        this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.backButton.setTextColor(skinSkinThemeColorI);
    }
    // Runs when the title changed or on full invalidation; a null title is handed to setText as
    // is.
    if ((dirtyFlags & 0xcL) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // Listener Stub Implementations
  private final android.view.View.OnClickListener backClickListener;
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    android.view.View.OnClickListener clickListener = this.clickListener;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // A null clickListener makes the click a no-op instead of throwing.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {

        clickListener.onClick(callbackArg_0);
    }
  }
  /**
   * These overloads either inflate include_header_back through DataBindingUtil with an optional
   * parent, or inflate it detached and pass it to bind; the shorter ones use DataBindingUtil's
   * default component.
   */
  public static IncludeHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (IncludeHeaderBackBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_back, root, attachToRoot, bindingComponent);
  }
  public static IncludeHeaderBackBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then the root is checked and wrapped by bind.
   */
  public static IncludeHeaderBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_back, null, false), bindingComponent);
  }
  public static IncludeHeaderBackBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/include_header_back_0; any other tag, or none, throws
    // RuntimeException instead of binding.
    if (!"layout/include_header_back_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IncludeHeaderBackBinding(bindingComponent, view);
  }
}
