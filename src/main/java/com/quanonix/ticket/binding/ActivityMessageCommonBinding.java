/*
 * Binds a layout holding a comment list, a header include and a failure/retry include to a
 * FilmCommentViewModel2 presenter, plus skin and current-page variables. Setters and observable
 * callbacks each OR a bit into dirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and reads only the presenter fields whose bits are set. It re-registers
 * observers on those fields and pushes the values into the list, the includes and the loading and
 * toast helpers. Clicks in the includes come back through _internalCallbackOnClick to the
 * presenter. Instances come from the static inflate and bind methods.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.mvvm.adapter.AdapterBindingAdapter;
import com.quanonix.mvvm.adapter.items.AdapterItems;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.FilmCommentViewModel2;
import com.quanonix.ticket.app.presenter.membercard.IconTextViewModel;
import com.quanonix.ticket.app.presenter.membercard.ViewStateModel;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class ActivityMessageCommonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The size 4 matches the four-slot bindings array: index 0 is the root, 1 the list, and 2 and
     * 3 the two included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray includedViewIds;
    private Integer currentPage;
    public final CommentListView commentList;
    /**
     * One bit per source: 1 loading, 2 errorMessage, 4 title, 8 empty, 16 commentAdapter, 32 the
     * presenter itself, 64 commentPresenter, 128 commentPager, 256 skin, 512 currentPage, 1024
     * commentPager property 180, and 2048 full invalidation. It starts at -1 until the
     * constructor's invalidateAll sets it to 2048.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener rightClickListener;
    private final View.OnClickListener retryClickListener;
    private final IncludeHeaderCommonMvvm2Binding header;
    private final FailRefreshMvvmBinding failRefresh;
    private final LinearLayout rootLayout;
    private FilmCommentViewModel2 presenter;
    private Skin skin;

    static {
        // Both includes belong to the view at index 0, the root, and go into binding slots 2 and
        // 3, which the constructor casts to the header and failRefresh bindings.
        includedLayouts.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        includedViewIds = null;
    }

    public ActivityMessageCommonBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, includedViewIds);
        this.commentList = (CommentListView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.commentList.setTag(null);
        this.header = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.failRefresh = (FailRefreshMvvmBinding) bindings[3];
        setRootTag(root);
        // The ids 2 and 1 are the mSourceId values that _internalCallbackOnClick switches on: 1
        // for the header's right click and 2 for retry.
        this.retryClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.rightClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, so the click listeners get attached and every presenter
        // field gets read at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because every mask tested in executeBindings
            // contains 2048, so this one bit makes each step run.
            this.dirtyFlags = 2048;
        }
        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or they would keep stale values.
        this.header.invalidateAll();
        this.failRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when this
        // binding's own flags are clear.
        return this.header.hasPendingBindings() || this.failRefresh.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 71, 208 and 218 are accepted; false tells the caller this layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 71:
                setCurrentPage((Integer) variable);
                return true;
            case 208:
                setSkin((Skin) variable);
                return true;
            case 218:
                setPresenter((FilmCommentViewModel2) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 256 feeds only mask 2304, so a skin change reaches just the header and none of
            // the presenter reads.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setCurrentPage(Integer CurrentPage) {
        this.currentPage = CurrentPage;
        synchronized (this) {
            // Bit 512 feeds only mask 2560. A null page sets the bit, but executeBindings then
            // skips setCurrentPage and the list keeps its previous page.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public void setPresenter(FilmCommentViewModel2 Presenter) {
        // Slot 5 observes the presenter object itself. Passing a different presenter or null drops
        // the listener on the old one.
        updateRegistration(5, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 32 is part of almost every presenter mask, so a new presenter makes each
            // presenter field be re-read and re-registered.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public FilmCommentViewModel2 getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 3:
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeAdapter((ObservableField) object, fieldId);
            case 5:
                return onChangePresenter((FilmCommentViewModel2) object, fieldId);
            case 6:
                return onChangeItemModel((IconTextViewModel) object, fieldId);
            case 7:
                return onChangeStateModel((ViewStateModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 is the whole-object change id, so any change to the registered
            // observable dirties its bit.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeEmptyFlag(ObservableBoolean EmptyFlag, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAdapter(ObservableField<AdapterItems<FilmCommentVo>> Adapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(FilmCommentViewModel2 Presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // This is the same bit that setPresenter uses, so a whole-presenter change has
                    // the same effect as setting a new one.
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeItemModel(IconTextViewModel ItemModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeStateModel(ViewStateModel StateModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            // Property 180 sets bit 1024, which is only in mask 3232. That reruns the list
            // visibility step but not failRefresh.setPresenter, whose mask 2208 lacks it.
            case 180:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean observableBoolean = null;
        String str3 = null;
        Skin skin = this.skin;
        ObservableField<String> observableField = null;
        boolean flag = false;
        Integer currentPage = this.currentPage;
        FilmCommentViewModel2 presenter = this.presenter;
        IconTextViewModel iconTextViewModel = null;
        ViewStateModel viewStateModel = null;
        boolean z;
        int i3;
        String str;
        CommentListView.CommentData commentData;
        AdapterItems<FilmCommentVo> adapterItems;
        // 3327 is every bit except 256 and 512. With only skin or page dirty, the else branch sets
        // the defaults and no presenter field is read.
        if ((dirtyFlags2 & 3327) != 0) {
            // 2083 is 2048|32|2|1: a full pass, a new presenter, a loading change or an
            // errorMessage change.
            if ((dirtyFlags2 & 2083) != 0) {
                if (presenter != null) {
                    observableBoolean = presenter.loading;
                    observableField = presenter.errorMessage;
                }
                // Registration runs even with a null field, which releases whatever that slot
                // observed before.
                updateRegistration(0, observableBoolean);
                updateRegistration(1, observableField);
                if (observableBoolean != null) {
                    flag = observableBoolean.get();
                }
                if (observableField != null) {
                    str3 = observableField.get();
                }
            }
            if ((dirtyFlags2 & 2084) != 0) {
                ObservableField<String> observableField2 = presenter != null ? presenter.title : null;
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str = observableField2.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // commentListener is a plain field with no observer, so it is re-read only on bit 32
            // or 2048, never when its value alone changes.
            if ((dirtyFlags2 & 2080) != 0 && presenter != null) {
                commentData = presenter.commentListener;
            } else {
                commentData = null;
            }
            if ((dirtyFlags2 & 2088) != 0) {
                ObservableBoolean observableBoolean2 = presenter != null ? presenter.empty : null;
                updateRegistration(3, observableBoolean2);
                if (observableBoolean2 != null) {
                    z = observableBoolean2.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((dirtyFlags2 & 2096) != 0) {
                ObservableField<AdapterItems<FilmCommentVo>> observableField3 = presenter != null ? presenter.commentAdapter : null;
                updateRegistration(4, observableField3);
                if (observableField3 != null) {
                    adapterItems = observableField3.get();
                } else {
                    adapterItems = null;
                }
            } else {
                adapterItems = null;
            }
            if ((dirtyFlags2 & 2144) != 0) {
                if (presenter != null) {
                    iconTextViewModel = presenter.commentPresenter;
                } else {
                    iconTextViewModel = null;
                }
                updateRegistration(6, iconTextViewModel);
            }
            // 3232 is 2048|1024|128|32. i3 is 1 when no state model exists, and bit 32768 or 16384
            // records which branch the visibility step takes.
            if ((dirtyFlags2 & 3232) != 0) {
                viewStateModel = presenter != null ? presenter.commentPager : null;
                updateRegistration(7, viewStateModel);
                if (viewStateModel == null) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if ((dirtyFlags2 & 3232) != 0) {
                    if (i3 != 0) {
                        dirtyFlags2 |= 32768;
                    } else {
                        dirtyFlags2 |= 16384;
                    }
                }
            } else {
                i3 = 0;
            }
        } else {
            z = false;
            str = null;
            iconTextViewModel = null;
            adapterItems = null;
            flag = false;
            i3 = 0;
            commentData = null;
            str3 = null;
        }
        // the list is hidden only when a state model is present and shows its empty view
        int i2;
        if ((dirtyFlags2 & 16384) != 0) {
            // For example, with a state model whose showEmptyView is true, i2 is 0 and the list
            // gets GONE. With no model, i3 forces i2 to 1 at the next step.
            if (viewStateModel != null ? !viewStateModel.showEmptyView : true) {
                i2 = 1;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        int i;
        if ((dirtyFlags2 & 3232) != 0) {
            if (i3 != 0) {
                i2 = 1;
            }
            if ((dirtyFlags2 & 3232) != 0) {
                if (i2 != 0) {
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
            // The GONE case hides the list completely and frees its layout space, rather than
            // leaving a blank area.
            i = i2 != 0 ? View.VISIBLE : View.GONE;
        } else {
            i = 0;
        }
        // 2560 is 2048|512, so the page is pushed on a full pass or when setCurrentPage ran,
        // provided it is non-null.
        if ((dirtyFlags2 & 2560) != 0 && currentPage != null) {
            AdapterBindingAdapter.setCurrentPage(this.commentList, currentPage.intValue());
        }
        // 2096 is 2048|32|16, so a new adapter value, even null, replaces the list items.
        if ((dirtyFlags2 & 2096) != 0) {
            AdapterBindingAdapter.setItems(this.commentList, adapterItems);
        }
        if ((dirtyFlags2 & 2088) != 0) {
            // The empty flag (bit 8) is passed as the list's pull-enabled state.
            BindingAdapters.bindPullEnabled(this.commentList, z);
        }
        if ((dirtyFlags2 & 2080) != 0) {
            BindingAdapters.bindLoadMoreListener(this.commentList, commentData);
        }
        if ((dirtyFlags2 & 3232) != 0) {
            this.commentList.setVisibility(i);
        }
        // The listeners are fixed objects built in the constructor, so attaching them only on full
        // invalidation is enough.
        if ((dirtyFlags2 & 2048) != 0) {
            this.header.setRightClick(this.rightClickListener);
            this.failRefresh.setOnRetryClick(this.retryClickListener);
        }
        if ((dirtyFlags2 & 2304) != 0) {
            this.header.setSkin(skin);
        }
        if ((dirtyFlags2 & 2144) != 0) {
            this.header.setPresenter(iconTextViewModel);
        }
        if ((dirtyFlags2 & 2084) != 0) {
            // The value from presenter.title, read under bit 4, is what goes to showToast. The
            // header is driven separately through commentPresenter.
            BindingAdapters.showToast(this.rootLayout, str);
        }
        if ((dirtyFlags2 & 2083) != 0) {
            // The loading flag and the errorMessage text travel together, so a change to either
            // re-sends both.
            BindingAdapters.showLoadingDialog(this.rootLayout, flag, str3);
        }
        if ((dirtyFlags2 & 2208) != 0) {
            // 2208 is 2048|128|32. The include gets the same state model that decides the list
            // visibility above, and it may be null.
            this.failRefresh.setPresenter(viewStateModel);
        }
        // Flushing the includes here applies the variables just set on them in this same pass,
        // instead of waiting for their own rebind.
        this.header.executePendingBindings();
        this.failRefresh.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, View callbackArg_0) {
        boolean z = true;
        switch (mSourceId) {
            case 1:
                FilmCommentViewModel2 presenter = this.presenter;
                if (presenter == null) {
                    z = false;
                }
                if (z) {
                    presenter.onRightClick();
                    return;
                }
                return;
            case 2:
                FilmCommentViewModel2 presenter2 = this.presenter;
                if (presenter2 == null) {
                    z = false;
                }
                if (z) {
                    presenter2.refresh();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ActivityMessageCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through its own lookup,
        // optionally attaching to root.
        return (ActivityMessageCommonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_common, root, attachToRoot, bindingComponent);
    }

    public static ActivityMessageCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCommonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so it gets no parent layout params. bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_message_common, null, false), bindingComponent);
    }

    public static ActivityMessageCommonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageCommonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from. A view from any other layout fails
        // here instead of being cast wrongly in the constructor.
        if ("layout/activity_message_common_0".equals(view.getTag())) {
            return new ActivityMessageCommonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
