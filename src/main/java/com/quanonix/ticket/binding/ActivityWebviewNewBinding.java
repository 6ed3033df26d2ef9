/*
 * Binds the activity_webview_new layout: a bridge web view and a progress bar exposed for callers,
 * plus an included common header driven by a WebViewPresenter. The presenter and skin are stored,
 * marked in dirtyFlags and pushed into the header in executeBindings. The presenter's titleBar is
 * observed, so changes to it refresh the header. The header's right and left clicks go to the
 * presenter's onShare and onCancel and do nothing while no presenter is set. Bit layout: 1 header,
 * 2 presenter, 4 titleBar, 8 skin, 32 full rebind.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.WebViewPresenter;

public class ActivityWebviewNewBinding extends ViewDataBinding implements OnClickListener.Listener {
   private static final IncludedLayouts includes;
   private static final SparseIntArray viewIds;
   private Skin skin;
   private WebViewPresenter presenter;
   // bit flags of the bindings that still have to be executed
   private long dirtyFlags;
   public final BridgeWebView webView;
   public final ProgressBar progressBar;
   private final LinearLayout rootLayout;
   public final IncludeHeaderCommonMvvm2Binding headerBinding;
   private final View.OnClickListener retryClickListener;
   private final View.OnClickListener actionClickListener;

   static {
      // 4 slots: 0 the root, 1 the header include, 2 the web view and 3 the progress bar, the last
      // two looked up by id through viewIds.
      includes = new IncludedLayouts(4);
      includes.setIncludes(0, new String[]{"include_header_common_mvvm2"}, new int[]{1}, new int[]{R.layout.include_header_common_mvvm2});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.fa_bridge_webview, 2);
      viewIds.put(R.id.fa_progress, 3);
   }

   public ActivityWebviewNewBinding(DataBindingComponent bindingComponent, View root) {
      // Three observable slots, matching onFieldChange: 0 header, 1 presenter, 2 titleBar.
      super(bindingComponent, root, 3);
      this.dirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
      this.webView = (BridgeWebView)bindings[2];
      this.progressBar = (ProgressBar)bindings[3];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.headerBinding = (IncludeHeaderCommonMvvm2Binding)bindings[1];
      setRootTag(root);
      // executeBindings wires source id 2 to the header's left click and id 1 to its right click,
      // and _internalCallbackOnClick switches on the same ids.
      this.retryClickListener = new OnClickListener(this, 2);
      this.actionClickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 32 is part of both masks tested in executeBindings (38 and 40), so a full rebind
         // refreshes the presenter values, the skin and the header listeners.
         this.dirtyFlags = 32L;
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
         break;
      case 208:
         this.setSkin((Skin)variable);
         break;
      case 218:
         this.setPresenter((WebViewPresenter)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   public void setTitle(String title) {
   }

   public String getTitle() {
      return null;
   }

   /**
    * Sets bit 8, which reaches only headerBinding.setSkin.
    */
   public void setSkin(Skin skin) {
      this.skin = skin;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(208);
      super.requestRebind();
   }

   public Skin getSkin() {
      return this.skin;
   }

   /**
    * Registers the presenter in slot 1 before storing it, replacing whatever slot 1 observed, so
    * its field changes arrive through onFieldChange.
    */
   public void setPresenter(WebViewPresenter presenter) {
      this.updateRegistration(1, presenter);
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(218);
      super.requestRebind();
   }

   public WebViewPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
      case 0:
         result = this.onChangeHeaderBinding((IncludeHeaderCommonMvvm2Binding)object, fieldId);
         break;
      case 1:
         result = this.onChangePresenter((WebViewPresenter)object, fieldId);
         break;
      case 2:
         result = this.onChangeFilmViewModel((IconTextViewModel)object, fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   private boolean onChangeHeaderBinding(IncludeHeaderCommonMvvm2Binding HeaderBinding, int fieldId) {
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

   /**
    * Only field id 0 sets bit 2; other field ids return false and cause no rebind.
    */
   private boolean onChangePresenter(WebViewPresenter Presenter, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Only field id 0 on the titleBar in slot 2 sets bit 4.
    */
   private boolean onChangeFilmViewModel(IconTextViewModel FilmViewModel, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      default:
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      IconTextViewModel FilmViewModelTitleBar;
      Skin skin;
      WebViewPresenter Presenter;
      synchronized(this) {
         // Takes and clears the bits under the lock, so changes arriving during the update start
         // another pass.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      skin = this.skin;
      Presenter = this.presenter;
      FilmViewModelTitleBar = null;
      // 38 = 32|4|2: titleBar is re-read and re-registered in slot 2 when the presenter or its
      // titleBar changed. With no presenter it stays null, which also drops the previous
      // registration.
      if((38L & dirtyFlags) != 0L) {
         if(Presenter != null) {
            FilmViewModelTitleBar = Presenter.titleBar;
         }

         this.updateRegistration(2, FilmViewModelTitleBar);
      }

      // The listeners are fixed fields, so they are attached only on a full rebind.
      if((32L & dirtyFlags) != 0L) {
         this.headerBinding.setRightClick(this.actionClickListener);
         this.headerBinding.setLeftClick(this.retryClickListener);
      }

      // 40 = 32|8. For example, setSkin alone leaves dirtyFlags at 8: it passes this test but
      // fails 38, so only the skin is pushed.
      if((40L & dirtyFlags) != 0L) {
         this.headerBinding.setSkin(skin);
      }

      if((38L & dirtyFlags) != 0L) {
         this.headerBinding.setPresenter(FilmViewModelTitleBar);
      }

      // Runs the header's pending work in the same pass, after its variables were set above.
      this.headerBinding.executePendingBindings();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      WebViewPresenter Presenter;
      switch(sourceId) {
      case 1:
         Presenter = this.presenter;
         if(Presenter != null) {
            Presenter.onShare();
         }
         break;
      case 2:
         Presenter = this.presenter;
         if(Presenter != null) {
            Presenter.onCancel();
         }
      }

   }

   public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The overloads without a component argument use DataBindingUtil's default component.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (ActivityWebviewNewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_webview_new, root, attachToRoot, bindingComponent);
   }

   public static ActivityWebviewNewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.activity_webview_new, (ViewGroup)null, false), bindingComponent);
   }

   public static ActivityWebviewNewBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityWebviewNewBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects any view whose root tag does not name activity_webview_new, throwing
      // RuntimeException.
      if(!"layout/activity_webview_new_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityWebviewNewBinding(bindingComponent, view);
      }
   }
}
