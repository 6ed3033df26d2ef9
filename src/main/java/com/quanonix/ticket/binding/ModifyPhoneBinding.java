/*
 * Binds the modify-phone screen's layout, exposing the phone EditText, the history ListView and
 * the clean icon, and forwarding six variables (two texts, two click listeners, a skin and a
 * title) to an included header binding. Each setter stores its value, sets one bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * changed values into the header. invalidateAll sets the full-rebind bit so that the first pass
 * pushes everything, and the static inflate and bind helpers construct the instance.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ModifyPhoneBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  
  public final EditText phoneNum;
  
  public final ListView historyList;
  
  private final IncludeHeaderTwoTextButtonBinding headerBinding;
  
  private final LinearLayout rootLayout;
  
  private View.OnClickListener leftClickListener;
  
  private String leftText;
  
  private Skin skin;
  
  private String rightText;
  
  private View.OnClickListener rightClickListener;
  
  private String title;
  
  public final IconfontTextView txClean;
  
  // One bit per variable; 0x40 marks a full rebind.
  private long dirtyFlags = -1L;
  
  static {
    // There are five bound slots: the root at 0, the included header at 1, and the id-mapped views
    // at 2 to 4, matching the indexes cast in the constructor.
    sIncludes = new IncludedLayouts(5);
    // Records that the view at index 0 holds the included header layout, whose binding goes into
    // slot 1.
    sIncludes.setIncludes(0, new String[] { "include_header_two_text_button" }, new int[] { 1 }, new int[] { R.layout.include_header_two_text_button });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_phone_num, 2);
    sViewsWithIds.put(R.id.tx_clean, 3);
    sViewsWithIds.put(R.id.listview_history, 4);
  }
  
  public ModifyPhoneBinding(DataBindingComponent bindingComponent, View rootView) {
    super(bindingComponent, rootView, 0);
    // mapBindings walks the inflated tree and fills an array of 5 from the include and id tables,
    // so the casts below rely on those indexes matching the layout.
    Object[] bindings = mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds);
    phoneNum = (EditText)bindings[2];
    historyList = (ListView)bindings[4];
    headerBinding = (IncludeHeaderTwoTextButtonBinding)bindings[1];
    rootLayout = (LinearLayout)bindings[0];
    // Clears the layout marker tag on the root; setRootTag then ties this binding to rootView.
    rootLayout.setTag(null);
    txClean = (IconfontTextView)bindings[3];
    setRootTag(rootView);
    // Sets the full-rebind state so the first executeBindings pushes every variable into the
    // header, including ones never set, which are passed as null.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 64 (0x40) alone makes every mask test in executeBindings
      // pass.
      dirtyFlags = 64L;
    } 
    // The header tracks its own dirty state, so it must be invalidated separately.
    headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the header counts as well, because the header is flushed only through this
    // binding's executeBindings.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An unknown id falls to default and returns false so the caller can tell the variable is not
    // in this layout. A known id given a value of the wrong type throws ClassCastException at the
    // cast.
    boolean variableSet = true;
    switch (variableId) {
      case 102:
        setLeftText((String)variable);
        break;
      case 134:
        setLeftClickListener((View.OnClickListener)variable);
        break;
      case 208:
        setSkin((Skin)variable);
        break;
      case 88:
        setRightText((String)variable);
        break;
      case 137:
        setRightClickListener((View.OnClickListener)variable);
        break;
      case 185:
        setTitle((String)variable);
        break;
      default:
        variableSet = false;
        break;
    } 
    return variableSet;
  }
  
  public void setLeftText(String leftText) {
    this.leftText = leftText;
    synchronized (this) {
      // Every setter follows the same order: store the field, set its bit under the lock, notify,
      // then request a rebind. The lock guards only the flags, which executeBindings reads and
      // clears under the same lock.
      dirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(102);
    requestRebind();
  }
  
  public String getLeftText() {
    return leftText;
  }
  
  public void setLeftClickListener(View.OnClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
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
      dirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(208);
    requestRebind();
  }
  
  public Skin getSkin() {
    return skin;
  }
  
  public void setRightText(String rightText) {
    this.rightText = rightText;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(88);
    requestRebind();
  }
  
  public String getRightText() {
    return rightText;
  }
  
  public void setRightClickListener(View.OnClickListener rightClickListener) {
    this.rightClickListener = rightClickListener;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    } 
    notifyPropertyChanged(137);
    requestRebind();
  }
  
  public View.OnClickListener getRightClickListener() {
    return rightClickListener;
  }
  
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    } 
    notifyPropertyChanged(185);
    requestRebind();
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
    // Copying and zeroing the flags in one locked step means a setter running during this pass
    // sets a bit that survives for the next pass instead of being lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Each field is read once into a local, so each header call in this pass uses one value even
    // if a setter runs concurrently.
    String title0 = leftText;
    View.OnClickListener rightClickListener1 = leftClickListener;
    Skin skin1 = skin;
    String title1 = rightText;
    View.OnClickListener rightClickListener3 = rightClickListener;
    String title2 = title;
    // Each mask is one variable bit plus 0x40. For example, 72 = 0x48 = 0x8 | 0x40, so this call
    // runs after setRightText or after invalidateAll.
    if ((dirtyFlags & 72L) != 0L)
      headerBinding.setTitle(title1); 
    if ((dirtyFlags & 66L) != 0L)
      headerBinding.setLeftClickListener(rightClickListener1); 
    if ((dirtyFlags & 80L) != 0L)
      headerBinding.setRightClickListener(rightClickListener3); 
    if ((dirtyFlags & 96L) != 0L)
      headerBinding.setRightText(title2); 
    if ((dirtyFlags & 65L) != 0L)
      headerBinding.setLeftText(title0); 
    if ((dirtyFlags & 68L) != 0L)
      headerBinding.setSkin(skin1); 
    // Flushes the header's own pending changes immediately instead of waiting for its separate
    // rebind.
    headerBinding.executePendingBindings();
  }
  
  public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and creates this binding for it.
    return (ModifyPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone, root, attachToRoot, bindingComponent);
  }
  
  public static ModifyPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout params apply, then checks the view's tag
    // through bind.
    return bind(inflater.inflate(R.layout.activity_modify_phone, null, false), bindingComponent);
  }
  
  public static ModifyPhoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  public static ModifyPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's marker, including a null tag, since equals
    // is called on the literal.
    if (!"layout/activity_modify_phone_0".equals(view.getTag()))
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
    return new ModifyPhoneBinding(bindingComponent, view);
  }
}
