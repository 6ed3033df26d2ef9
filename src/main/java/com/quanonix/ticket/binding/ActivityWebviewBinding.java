/*
 * Binds the activity_webview layout, which holds an included back-header and a WebView. The title,
 * click listener and skin set here are stored, marked in dirtyFlags, and forwarded to the header
 * binding in executeBindings. The WebView is only exposed as a field for callers to drive
 * directly. Bit layout: 1 header change, 2 click listener, 4 skin, 8 title, 16 full rebind.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityWebviewBinding extends ViewDataBinding {
   private static final IncludedLayouts includes;
   private static final SparseIntArray viewIds;
   private View.OnClickListener clickListener;
   private Skin skin;
   private String title;
   // bit flags of the bindings that still have to be executed
   private long dirtyFlags;
   private final LinearLayout rootLayout;
   public final IncludeHeaderBackBinding headerBinding;
   public final WebView webView;

   static {
      // 3 slots: 0 the root, 1 the included header, 2 the WebView, which is found by id through
      // viewIds.
      includes = new IncludedLayouts(3);
      includes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.webView, 2);
   }

   public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
      // One observable slot, handled in onFieldChange as the header binding.
      super(bindingComponent, root, 1);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.headerBinding = (IncludeHeaderBackBinding)bindings[1];
      this.webView = (WebView)bindings[2];
      setRootTag(root);
      // Sets bit 16 so the first executeBindings pushes every value, including nulls for variables
      // not yet set.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.headerBinding.hasPendingBindings();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      switch(variableId) {
      case 88:
         this.setTitle((String)variable);
         break;
      case 134:
         this.setClickListener((View.OnClickListener)variable);
         break;
      case 208:
         this.setSkin((Skin)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Sets bit 2, which reaches only headerBinding.setClickListener.
    */
   public void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(134);
      super.requestRebind();
   }

   public View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   public void setSkin(Skin skin) {
      this.skin = skin;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(208);
      super.requestRebind();
   }

   public Skin getSkin() {
      return this.skin;
   }

   /**
    * Sets bit 8, which reaches only headerBinding.setTitle.
    */
   public void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(88);
      super.requestRebind();
   }

   public String getTitle() {
      return this.title;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
      case 0:
         result = this.onChangeHeaderBinding((IncludeHeaderBackBinding)object, fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   /**
    * Field id 0 sets bit 1. No block in executeBindings tests bit 1, so this only schedules a
    * rebind, and that rebind runs the header's own pending bindings.
    */
   private boolean onChangeHeaderBinding(IncludeHeaderBackBinding HeaderBinding, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      View.OnClickListener clickListener;
      Skin skin;
      String title;
      synchronized(this) {
         // Takes and clears the bits under the lock, so a setter called during the update
         // schedules a new pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      clickListener = this.clickListener;
      skin = this.skin;
      title = this.title;
      // 24 = 16|8. For example, setTitle alone leaves dirtyFlags at 8: it passes this test but
      // fails 18 and 20, so only the title is pushed.
      if((24L & dirtyFlags) != 0L) {
         this.headerBinding.setTitle(title);
      }

      // 18 = 16|2: the click listener is forwarded after setClickListener or a full rebind.
      if((18L & dirtyFlags) != 0L) {
         this.headerBinding.setClickListener(clickListener);
      }

      // 20 = 16|4: the skin is forwarded after setSkin or a full rebind.
      if((20L & dirtyFlags) != 0L) {
         this.headerBinding.setSkin(skin);
      }

      // Runs the header's pending work now, so the values set above show in this same pass.
      this.headerBinding.executePendingBindings();
   }

   public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The overloads without a component argument use DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (ActivityWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
   }

   public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.activity_webview, (ViewGroup)null, false), bindingComponent);
   }

   public static ActivityWebviewBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects any view whose root tag does not name activity_webview, throwing RuntimeException.
      if(!"layout/activity_webview_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityWebviewBinding(bindingComponent, view);
      }
   }
}
