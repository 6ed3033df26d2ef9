/*
 * Binds the modify-username screen's layout, exposing its EditText and forwarding five variables
 * (two texts, two click listeners and a skin) into an included header binding. Setters record the
 * value and mark a dirty bit. executeBindings consumes those bits and calls only the header
 * setters whose inputs changed, then flushes the header. The full-rebind bit is 0x20, set by
 * invalidateAll from the constructor, so the first pass sends every value. Static inflate and bind
 * overloads create the instance after the layout tag is checked.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ModifyUsernameBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  
  public final EditText userName;
  
  private final HeaderWidthRightTextBinding headerBinding;
  
  private final RelativeLayout rootLayout;
  
  private View.OnClickListener leftClickListener;
  
  private Skin skin;
  
  private String leftText;
  
  private View.OnClickListener rightClickListener;
  
  private String rightText;
  
  // One bit per variable; 0x20 marks a full rebind.
  private long dirtyFlags = -1L;
  
  static {
    // Three slots: the root at 0, the header include at 1 and the name field at 2.
    sIncludes = new IncludedLayouts(3);
    // Declares that the root at index 0 contains the header include stored in slot 1.
    sIncludes.setIncludes(0, new String[] { "include_mvvm_header_width_right_text" }, new int[] { 1 }, new int[] { R.layout.include_mvvm_header_width_right_text });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_user_name, 2);
  }
  
  public ModifyUsernameBinding(DataBindingComponent bindingComponent, View rootView) {
    super(bindingComponent, rootView, 0);
    // The array indexes must agree with sIncludes and sViewsWithIds; a mismatch shows up as a
    // wrong cast below.
    Object[] parts = mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds);
    userName = (EditText)parts[2];
    headerBinding = (HeaderWidthRightTextBinding)parts[1];
    rootLayout = (RelativeLayout)parts[0];
    // Clears the root's layout marker tag before setRootTag links this binding to the view.
    rootLayout.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the full-rebind bit. It replaces any partial bits because every mask below
      // includes it.
      dirtyFlags = 32L;
    } 
    // Invalidates the header separately because it keeps its own dirty flags.
    headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    // Counts the header as pending too, since it is flushed only from this binding's
    // executeBindings.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The ids are routed to setters here. An id not listed returns false, and a value of the wrong
    // type throws ClassCastException.
    switch (variableId) {
      case 134:
        setLeftClickListener((View.OnClickListener)variable);
        break;
      case 208:
        setSkin((Skin)variable);
        break;
      case 88:
        setLeftText((String)variable);
        break;
      case 137:
        setRightClickListener((View.OnClickListener)variable);
        break;
      case 185:
        setRightText((String)variable);
        break;
      default:
        variableSet = false;
        break;
    } 
    return variableSet;
  }
  
  public void setLeftClickListener(View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    synchronized (this) {
      // Each setter stores the field first, then sets its bit under the lock, so the later
      // snapshot in executeBindings sees the new value.
      dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(134);
    requestRebind();
  }
  
  public View.OnClickListener getLeftClickListener() {
    return leftClickListener;
  }
  
  public void setSkin(Skin skin) {
    this.skin = skin;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(208);
    requestRebind();
  }
  
  public Skin getSkin() {
    return skin;
  }
  
  public void setLeftText(String leftText) {
    this.leftText = leftText;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(88);
    requestRebind();
  }
  
  public String getLeftText() {
    return leftText;
  }
  
  public void setRightClickListener(View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(137);
    requestRebind();
  }
  
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }
  
  public void setRightText(String rightText) {
    this.rightText = rightText;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(185);
    requestRebind();
  }
  
  public String getRightText() {
    return rightText;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    // Takes and resets the flags atomically; any bit set after this point waits for the next
    // rebind.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Fields are read once into locals so each header call in this pass uses one value.
    View.OnClickListener leftClickListener1 = leftClickListener;
    Skin skin1 = skin;
    String title = leftText;
    View.OnClickListener rightClickListener1 = rightClickListener;
    String title1 = rightText;
    // Each mask pairs a variable's bit with 0x20. For example, 36 = 0x24 = leftText's 0x4 | 0x20,
    // so setSubtitle runs when leftText changed or on a full rebind.
    if ((dirtyFlags & 36L) != 0L)
      headerBinding.setSubtitle(title); 
    if ((dirtyFlags & 33L) != 0L)
      headerBinding.setIconListener(leftClickListener1); 
    if ((dirtyFlags & 40L) != 0L)
      headerBinding.setTextListener(rightClickListener1); 
    if ((dirtyFlags & 48L) != 0L)
      headerBinding.setTitle(title1); 
    if ((dirtyFlags & 34L) != 0L)
      headerBinding.setSkin(skin1); 
    // Forces the header to apply what was just set before this pass returns.
    headerBinding.executePendingBindings();
  }
  
  public static ModifyUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyUsernameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates this layout and returns its binding.
    return (ModifyUsernameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_username, root, attachToRoot, bindingComponent);
  }
  
  public static ModifyUsernameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyUsernameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, then validates the result in bind.
    return bind(inflater.inflate(R.layout.activity_modify_username, null, false), bindingComponent);
  }
  
  public static ModifyUsernameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyUsernameBinding bind(View view, DataBindingComponent bindingComponent) {
    // A tag other than this layout's marker, including null, throws RuntimeException before any
    // binding is built.
    if (!"layout/activity_modify_username_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new ModifyUsernameBinding(bindingComponent, view);
  }
}
