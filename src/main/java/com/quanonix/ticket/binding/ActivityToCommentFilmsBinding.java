/*
 * Connects the activity_to_comment_films layout to a FilmCommentViewModel. The list view shows the
 * presenter's adapter items, the included header gets its emptyItem and the skin, and the included
 * failure view gets its stateModel. Setters and observed-field callbacks only record bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views and the two included bindings. List item clicks, the
 * header's right click and the failure view's retry click go back to the presenter through the
 * _internalCallback methods, and do nothing while no presenter is set.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentViewModel;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public class ActivityToCommentFilmsBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener.Listener {
   /**
    * Describes the two layouts included under the root at index 0: the header goes in binding slot
    * 2 and the failure view in slot 3, out of 4 slots.
    */
   private static final IncludedLayouts includes;
   private static final SparseIntArray viewIds;
   private FilmCommentViewModel presenter;
   private Integer selectedIndex;
   private Skin skin;
   // bit flags of the bindings that still have to be executed
   private long dirtyFlags;
   public final ListView listView;
   private final IncludeHeaderCommonMvvm2Binding headerBinding;
   private final LinearLayout rootLayout;
   private final FailRefreshMvvmBinding failBinding;
   private final View.OnClickListener retryClickListener;
   private final AdapterView.OnItemClickListener itemClickListener;
   private final View.OnClickListener actionClickListener;

   static {
      includes = new IncludedLayouts(4);
      includes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
      viewIds = null;
   }

   public ActivityToCommentFilmsBinding(DataBindingComponent bindingComponent, View root) {
      // The 3 passed here is the number of observable slots used with updateRegistration: 0
      // presenter, 1 emptyItem, 2 stateModel. These match the cases in onFieldChange.
      super(bindingComponent, root, 3);
      // Starts with every bit set; invalidateAll below replaces this with the full-rebind bit 32.
      this.dirtyFlags = -1L;
      // Walks the inflated tree into 4 slots: 0 the root layout, 1 the list view, 2 and 3 the
      // included header and failure bindings.
      Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIds);
      this.listView = (ListView)bindings[1];
      this.listView.setTag(null);
      this.headerBinding = (IncludeHeaderCommonMvvm2Binding)bindings[2];
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.failBinding = (FailRefreshMvvmBinding)bindings[3];
      setRootTag(root);
      // The click listeners carry source ids 2 (retry), 3 (item) and 1 (header right click). The
      // _internalCallback methods switch on these same ids, so the two places must stay in step.
      this.retryClickListener = new OnClickListener(this, 2);
      this.itemClickListener = new OnItemClickListener(this, 3);
      this.actionClickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Bit layout of dirtyFlags: 1 presenter, 2 emptyItem, 4 stateModel, 8 selectedIndex, 16 skin,
    * 32 everything. Every mask tested in executeBindings includes 32, so setting it runs every
    * block. The included bindings are invalidated too, so they redraw in the same pass.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.headerBinding.invalidateAll();
      this.failBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.headerBinding.hasPendingBindings() || this.failBinding.hasPendingBindings();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      switch(variableId) {
      case 40:
         this.setSelectedIndex((Integer)variable);
         break;
      case 208:
         this.setSkin((Skin)variable);
         break;
      case 218:
         this.setPresenter((FilmCommentViewModel)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Sets bit 8 so the next rebind moves the list selection; the value is not applied until
    * executeBindings runs.
    */
   public void setSelectedIndex(Integer selectedIndex) {
      this.selectedIndex = selectedIndex;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(40);
      super.requestRebind();
   }

   public Integer getSelectedIndex() {
      return this.selectedIndex;
   }

   /**
    * Sets bit 16, which reaches only headerBinding.setSkin in executeBindings.
    */
   public void setSkin(Skin skin) {
      this.skin = skin;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(208);
      super.requestRebind();
   }

   public Skin getSkin() {
      return this.skin;
   }

   /**
    * Registers the presenter in observable slot 0 before storing it, replacing whatever slot 0
    * observed before. Later changes on the presenter then come back through onFieldChange.
    */
   public void setPresenter(FilmCommentViewModel presenter) {
      this.updateRegistration(0, presenter);
      this.presenter = presenter;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(218);
      super.requestRebind();
   }

   public FilmCommentViewModel getPresenter() {
      return this.presenter;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean result;
      switch(localFieldId) {
      case 0:
         result = this.onChangePresenter((FilmCommentViewModel)object, fieldId);
         break;
      case 1:
         result = this.onChangeFilmViewModel((IconTextViewModel)object, fieldId);
         break;
      case 2:
         result = this.onChangeRatingViewModel((ViewStateModel)object, fieldId);
         break;
      default:
         result = false;
      }

      return result;
   }

   /**
    * Only field id 0 sets bit 1; any other field id returns false and schedules nothing.
    */
   private boolean onChangePresenter(FilmCommentViewModel Presenter, int fieldId) {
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
    * Same rule for the emptyItem watched in slot 1: field id 0 sets bit 2.
    */
   private boolean onChangeFilmViewModel(IconTextViewModel FilmViewModel, int fieldId) {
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
    * Same rule for the stateModel watched in slot 2: field id 0 sets bit 4.
    */
   private boolean onChangeRatingViewModel(ViewStateModel ratingViewModel, int fieldId) {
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
      Skin skin;
      Integer SelectedIndex;
      FilmCommentViewModel Presenter;
      ViewStateModel RatingViewModel;
      AdapterItems<FilmSimpleVo> NetworkItems;
      IconTextViewModel PresenterEmptyItem;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SelectedIndex = this.selectedIndex;
      skin = this.skin;
      Presenter = this.presenter;
      RatingViewModel = null;
      NetworkItems = null;
      PresenterEmptyItem = null;
      // 39 = 32|4|2|1: the presenter's fields are read only on a full rebind, or when the
      // presenter or one of its two observed children changed.
      if((39L & dirtyFlags) != 0L) {
         // 33 = 32|1: the adapter items are re-read only when the presenter itself changed.
         if((33L & dirtyFlags) != 0L && Presenter != null) {
            NetworkItems = Presenter.adapter;
         }

         // 35 = 32|2|1: emptyItem is refreshed when the presenter or the emptyItem changed.
         if((35L & dirtyFlags) != 0L) {
            if(Presenter != null) {
               PresenterEmptyItem = Presenter.emptyItem;
            }

            // Re-registers slot 1 to the current emptyItem, or to null when there is no presenter.
            // Changes on a replaced item stop arriving and the new item's changes start arriving.
            this.updateRegistration(1, PresenterEmptyItem);
         }

         // 37 = 32|4|1: stateModel is refreshed when the presenter or the stateModel changed, and
         // slot 2 is re-pointed the same way.
         if((37L & dirtyFlags) != 0L) {
            if(Presenter != null) {
               RatingViewModel = Presenter.stateModel;
            }

            this.updateRegistration(2, RatingViewModel);
         }
      }

      // The listeners are fixed fields, so they are attached only on a full rebind (bit 32).
      if((32L & dirtyFlags) != 0L) {
         this.listView.setOnItemClickListener(this.itemClickListener);
         this.headerBinding.setRightClick(this.actionClickListener);
         this.failBinding.setOnRetryClick(this.retryClickListener);
      }

      // 40 = 32|8. For example, setSelectedIndex(3) leaves dirtyFlags at 8; 40 & 8 is non-zero
      // while 33, 35, 37 and 48 all miss bit 8, so only the list selection moves, to position 3.
      if((40L & dirtyFlags) != 0L) {
         AdapterBindingAdapter.setSelection(this.listView, SelectedIndex.intValue());
      }

      // NetworkItems stays null when there is no presenter, so the list receives null items in
      // that case.
      if((33L & dirtyFlags) != 0L) {
         AdapterBindingAdapter.setItems(this.listView, NetworkItems);
      }

      if((35L & dirtyFlags) != 0L) {
         this.headerBinding.setPresenter(PresenterEmptyItem);
      }

      // 48 = 32|16: the skin reaches the header only after setSkin or a full rebind.
      if((48L & dirtyFlags) != 0L) {
         this.headerBinding.setSkin(skin);
      }

      if((37L & dirtyFlags) != 0L) {
         this.failBinding.setPresenter(RatingViewModel);
      }

      // The included bindings run their own pending work in the same pass, after their variables
      // were set above.
      this.headerBinding.executePendingBindings();
      this.failBinding.executePendingBindings();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      FilmCommentViewModel Presenter;
      switch(sourceId) {
      case 1:
         Presenter = this.presenter;
         if(Presenter != null) {
            Presenter.onRightClick();
         }
         break;
      case 2:
         Presenter = this.presenter;
         if(Presenter != null) {
            Presenter.loadFilms();
         }
      }

   }

   @Override
   public final void _internalCallbackOnItemClick(int sourceId, AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
      FilmCommentViewModel Presenter = this.presenter;
      if(Presenter != null) {
         Presenter.selectFilm(callbackArg_2);
      }

   }

   /**
    * The overloads without a component argument use DataBindingUtil's default component.
    */
   public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (ActivityToCommentFilmsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, root, attachToRoot, bindingComponent);
   }

   public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityToCommentFilmsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent and binds the result directly, so bind's tag check applies.
      return bind(inflater.inflate(R.layout.activity_to_comment_films, (ViewGroup)null, false), bindingComponent);
   }

   public static ActivityToCommentFilmsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityToCommentFilmsBinding bind(View view, DataBindingComponent bindingComponent) {
      // Rejects any view whose root tag does not name this layout, throwing RuntimeException
      // instead of building a binding over the wrong tree.
      if(!"layout/activity_to_comment_films_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ActivityToCommentFilmsBinding(bindingComponent, view);
      }
   }
}
