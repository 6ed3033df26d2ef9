/*
 * Binds one list row (listitem_normal) to a TaggedText, a position and an ItemClickListener. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits in one locked step, then writes the check-icon
 * glyph and the title text. The first pass attaches one click handler to actionLayout. Each click
 * reads the current position and listener at click time, so changing them needs no rebind.
 * Instances come from the static inflate and bind methods, which need the layout's root tag to
 * match.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.listener.ItemClickListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.TaggedText;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListItemNormalBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final IconfontTextView checkIcon;
    public final TextView titleText;
    private final LinearLayout contentLayout;
    private final LinearLayout actionLayout;
    private final android.view.View.OnClickListener clickHandler;
    // variables
    private TaggedText viewModel;
    private Integer position;
    private ItemClickListener clickListener;
    /**
     * Starts with every bit set so all views count as pending until invalidateAll narrows it to 0x8 in the
     * constructor. Bits: 0x1 viewModel, 0x2 position, 0x4 clickListener, 0x8 initial pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the layout's 4 tagged views into an array indexed by tag. The casts
        // below show 0 is contentLayout, 1 actionLayout, 2 titleText and 3 checkIcon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkIcon = (IconfontTextView) bindings[3];
        this.checkIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[1];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed with this binding, and _internalCallbackOnClick receives it as sourceId. It is ignored
        // there because this layout has only one click handler.
        this.clickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-pass bit set, so the first executeBindings fills both texts and
        // attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending variable bits are dropped. Bit 0x8 sits inside
            // both the 0x9 text mask and the 0x8 listener mask, so everything is rewritten anyway.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A value of the wrong type fails the cast
        // with a ClassCastException.
        if (194 == variableId) {
            setViewModel((TaggedText) variable);
        } else if (192 == variableId) {
            setPosition((Integer) variable);
        } else if (149 == variableId) {
            setClickListener((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock, but bit 0x1 is set before requestRebind. The next
     * pass therefore sees it and rereads flag and text.
     */
    public void setViewModel(TaggedText viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    public TaggedText getViewModel() {
        return viewModel;
    }

    /**
     * Bit 0x2 is recorded, but no mask in executeBindings includes it. The new position takes
     * effect only when the row is clicked.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        boolean viewModelFlag = false;
        long dirtyFlags = 0;
        String viewModelText = null;
        // Copying and clearing in one locked step means a setter that runs during the bind sets
        // fresh bits for another pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String checkIconAndroidStringRString = null;
        // variable values
        TaggedText viewModel = this.viewModel;
        Integer position = this.position;
        ItemClickListener clickListener = this.clickListener;

        // 0x9 is the viewModel bit 0x1 plus the initial bit 0x8. Example: after setViewModel only,
        // dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so both texts are recomputed.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null viewModel leaves flag false and text null. The icon then gets the
            // empty_string resource and the title gets null text.
            if (viewModel != null) {
                // read viewModel.flag
                viewModelFlag = viewModel.flag;
                // read viewModel.text
                viewModelText = viewModel.text;
            }


            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModelFlag) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read (viewModel.flag) ? @string/iconf_roundcheckfill : @string/empty_string
            checkIconAndroidStringRString = (viewModelFlag) ? checkIcon.getResources().getString(R.string.iconf_roundcheckfill) : checkIcon.getResources().getString(R.string.empty_string);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.checkIcon, checkIconAndroidStringRString);
            TextViewBindingAdapter.setText(this.titleText, viewModelText);
        }
        // Only the initial pass attaches the handler. It is one fixed object that reads its data
        // on each click, so later passes never touch it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionLayout.setOnClickListener(this.clickHandler);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // position
        Integer position = this.position;
        // clickListener
        ItemClickListener clickListener = this.clickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // A null listener turns the click into a no-op. Position is passed as stored, so it is
        // null if setPosition was never called.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(position);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemNormalBinding) DataBindingUtil.inflate(inflater, R.layout.listitem_normal, root, attachToRoot, bindingComponent);
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.listitem_normal, null, false), bindingComponent);
    }

    public static ListItemNormalBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemNormalBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/listitem_normal_0. Otherwise a RuntimeException reports
        // the tag that was found.
        if ("layout/listitem_normal_0".equals(view.getTag())) {
            return new ListItemNormalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.flag ? @string/iconf_roundcheckfill : @string/empty_string
        flag 5 (0x20L): viewModel.flag ? @string/iconf_roundcheckfill : @string/empty_string
    flag mapping end*/
}
