/*
 * Binds a header row of left button, title and right button, with a divider, to four variables:
 * two click listeners, a skin and a title string. Each setter sets one dirtyFlags bit and requests
 * a rebind. executeBindings takes and clears the bits, resolves the skin's text color and applies
 * it to both buttons, then sets the title. The buttons get fixed listeners with source ids 1 and 2
 * that route through _internalCallbackOnClick to the current left or right listener, so listener
 * changes need no view update. Instances come from the static inflate and bind methods.
 */
package com.quanonix.ticket.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderCommonBinding extends android.databinding.ViewDataBinding
    implements android.databinding.generated.callback.OnClickListener.Listener {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The divider is the only view found by id, in slot 4; the constructor reads slots 0 to 3 as
    // the container, left button, title and right button.
    sViewsWithIds.put(R.id.line_header_bottom, 4);
  }
  /**
   * Bits: 0x1 left listener, 0x2 skin, 0x4 title, 0x8 right listener, 0x10 full invalidation; 0x20
   * to 0x400 are branch bits set only during executeBindings. The constructor's invalidateAll
   * replaces the starting -1 with 0x10.
   */
  private long dirtyFlags = -1L;
  public final IconfontTextView leftButton;
  public final IconfontTextView rightButton;
  public final View divider;
  public final LinearLayout container;
  public final TextView titleView;

  public IncludeHeaderCommonBinding(
      android.databinding.DataBindingComponent bindingComponent,View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.leftButton = (IconfontTextView) bindings[1];
    this.leftButton.setTag(null);
    this.rightButton = (IconfontTextView) bindings[3];
    this.rightButton.setTag(null);
    this.divider = (View) bindings[4];
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // Source ids 2 and 1 are the keys _internalCallbackOnClick switches on, so each must stay
    // paired with the button it is attached to in executeBindings.
    this.rightButtonListener = new android.databinding.generated.callback.OnClickListener(this, 2);
    this.leftButtonListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10, which executeBindings treats as covering the button
        // colors (0x12), the title (0x14) and listener attachment.
        dirtyFlags = 0x10L;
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
        setLeftClickListener((android.view.View.OnClickListener) variable);
        break;
      case 208:
        setSkin((com.quanonix.ticket.app.base.Skin) variable);
        break;
      case 88:
        setTitle((java.lang.String) variable);
        break;
      case 137:
        setRightClickListener((android.view.View.OnClickListener) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  private android.view.View.OnClickListener leftClickListener;
  /**
   * The field is read only when the left button is clicked, so the new value applies to the next
   * click without waiting for the rebind; bit 0x1 alone changes no view.
   */
  public void setLeftClickListener(android.view.View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getLeftClickListener() {
    return leftClickListener;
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
  private android.view.View.OnClickListener rightClickListener;
  public void setRightClickListener(android.view.View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  public android.view.View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock means setters called during this pass set new bits and
    // schedule another pass instead of being cleared unseen.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Integer skinSkinThemeColor = null;
    java.lang.Integer skinSkinThemeColorGetInt = null;
    boolean skinNull = false;
    android.view.View.OnClickListener leftClickListener = this.leftClickListener;
    int skinSkinThemeColorI = 0;
    com.quanonix.ticket.app.base.Skin skin = this.skin;
    java.lang.String title = this.title;
    android.view.View.OnClickListener rightClickListener = this.rightClickListener;
    int skinSkinThemeColorSkinGetInt = 0;
    boolean skinThemeColorNull = false;

    // A null skin sets 0x40 and a non-null one sets 0x20; only the 0x20 path calls
    // getSkinThemeColor below.
    if ((dirtyFlags & 0x12L) != 0) {


            if (skin == null) {
                // skin == null
                skinNull = true;
            }
            else {
                // skin != null
                skinNull = false;
            }
        if ((dirtyFlags & 0x12L) != 0) {
            if (skinNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }
        if (((dirtyFlags & 0x20L) != 0)) {


                if (skin != null) {
                    // read skin.skinThemeColor
                    skinSkinThemeColorGetInt = skin.getSkinThemeColor();
                }


                // A non-null skin whose getSkinThemeColor returns null is treated like a missing
                // skin and falls back to the resource color.
                if (!(skinSkinThemeColorGetInt == null)) {
                    // skinSkinThemeColorGetInt != null
                    skinThemeColorNull = false;
                }
                else {
                    // skinSkinThemeColorGetInt == null
                    skinThemeColorNull = true;
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            if (skinNull) {
                    skinThemeColorNull = true;
            }
                // Sets two pairs of bits, 0x80/0x100 and 0x200/0x400, one pair per button, but
                // both follow the same skinThemeColorNull, so both buttons take the same color
                // branch.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (skinThemeColorNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    if (skinThemeColorNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }


        // 0x280 means either non-null branch bit is set; the color is read a second time here for
        // the unboxing below.
        if ((dirtyFlags & 0x280L) != 0) {

                    if (skin != null) {
                        // read skin.skinThemeColor
                        skinSkinThemeColor = skin.getSkinThemeColor();
                    }
        }


        // Example: skin set with a non-null color gives 0x20, skinThemeColorNull false, bits 0x80
        // and 0x200, and the unboxed color goes to both buttons; with skin null the bits are 0x40,
        // 0x100 and 0x400, and each button's color is R.color.skinThemeColor resolved against that
        // button.
        if ((dirtyFlags & 0x12L) != 0) {


                if (skinThemeColorNull) {
                    // read skinThemeColor ? getColorFromResource(rightButton, R.color.skinThemeColor) : skin.skinThemeColor
                    skinSkinThemeColorSkinGetInt = getColorFromResource(rightButton, R.color.skinThemeColor);


                    // read skinThemeColor ? getColorFromResource(leftButton, R.color.skinThemeColor) : skin.skinThemeColor
                    skinSkinThemeColorI = getColorFromResource(leftButton, R.color.skinThemeColor);
                }
                else {
                    // read skinThemeColor ? getColorFromResource(rightButton, R.color.skinThemeColor) : skin.skinThemeColor


                    skinSkinThemeColorSkinGetInt = skinSkinThemeColor.intValue();


                    // read skinThemeColor ? getColorFromResource(leftButton, R.color.skinThemeColor) : skin.skinThemeColor


                    skinSkinThemeColorI = skinSkinThemeColor.intValue();
                }
        }
    // Listeners are attached only on an invalidateAll pass; setLeftClickListener or
    // setRightClickListener alone never reaches this block.
    if ((dirtyFlags & 0x10L) != 0) {

        this.leftButton.setOnClickListener(leftButtonListener);
        this.rightButton.setOnClickListener(rightButtonListener);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.leftButton.setTextColor(skinSkinThemeColorI);
        this.rightButton.setTextColor(skinSkinThemeColorSkinGetInt);
    }
    // Runs when the title changed or on full invalidation; a null title is passed to setText as
    // is.
    if ((dirtyFlags & 0x14L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // Listener Stub Implementations
  private final android.view.View.OnClickListener rightButtonListener;
  private final android.view.View.OnClickListener leftButtonListener;
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId 1 comes from leftButtonListener and 2 from rightButtonListener; any other id does
    // nothing, and a null listener turns the click into a no-op.
    switch(sourceId) {
      case 1: {
        android.view.View.OnClickListener leftClickListener = this.leftClickListener;
        // leftClickListener != null
        boolean leftClickListenerJavaLangObjectNull = false;



        leftClickListenerJavaLangObjectNull = (leftClickListener) != (null);
        if (leftClickListenerJavaLangObjectNull) {

            leftClickListener.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        android.view.View.OnClickListener rightClickListener = this.rightClickListener;
        // rightClickListener != null
        boolean rightClickListenerJavaLangObjectNull = false;



        rightClickListenerJavaLangObjectNull = (rightClickListener) != (null);
        if (rightClickListenerJavaLangObjectNull) {

            rightClickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return (IncludeHeaderCommonBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.include_header_common, root, attachToRoot, bindingComponent);
  }
  public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, then checks and wraps the root through bind.
   */
  public static IncludeHeaderCommonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_common, null, false), bindingComponent);
  }
  public static IncludeHeaderCommonBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static IncludeHeaderCommonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/include_header_common_0; any other tag, or none, throws
    // RuntimeException.
    if (!"layout/include_header_common_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new IncludeHeaderCommonBinding(bindingComponent, view);
  }
}
