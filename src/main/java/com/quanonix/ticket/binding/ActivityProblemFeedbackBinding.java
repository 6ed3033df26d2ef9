/*
 * Connects the activity_problem_feedback layout, with its included header, to a FeedbackViewModel
 * and a subtitle string. The view model's contactField and contentField are registered as observed
 * fields 0 and 1. A change in either one sets its dirty bit through onFieldChange, and
 * executeBindings then copies the matching value into its EditText. On a full rebind, two
 * InverseBindingListeners are installed as the edits' text watchers and the header gets its click
 * listeners and title. The header's back and submit clicks return through _internalCallbackOnClick
 * to the view model, and every pass ends by running the header's own pending bindings.
 */
package com.quanonix.ticket.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Binding for activity_problem_feedback: the header (title text, back, submit to the view model's submit) and
 * the feedback and contact edits, two-way bound to the view model's contentField and contactField.
 */
public class ActivityProblemFeedbackBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // The root, index 0, includes one layout whose binding goes into slot 3. That is why
        // mapBindings below asks for four slots and why the header is cast from bindings[3].
        sIncludes.setIncludes(0, new String[]{"include_mvvm_header_width_right_text"}, new int[]{3},
                new int[]{R.layout.include_mvvm_header_width_right_text});
    }
    public final android.widget.EditText contactEdit;
    public final android.widget.EditText contentEdit;
    public final HeaderWidthRightTextBinding header;
    private final android.widget.LinearLayout mboundView0;
    private final View.OnClickListener mBackClick;
    private final View.OnClickListener mSubmitClick;
    String text;
    com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel viewModel;
    // 0x1 viewModel.contactField, 0x2 viewModel.contentField, 0x4 text, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;
    /**
     * Both listeners are attached only through setTextWatcher on a full rebind: this one on
     * contactEdit, the next one on contentEdit.
     */
    private final android.databinding.InverseBindingListener contactEditandroidTextAttrChanged = new ArticleListHintListener(this);
    private final android.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new ArticleListTextListener(this);

    public ActivityProblemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed fields. It matches local ids 0 (contactField) and 1
        // (contentField), which updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.contentEdit = (android.widget.EditText) bindings[1];
        this.contentEdit.setTag(null);
        this.contactEdit = (android.widget.EditText) bindings[2];
        this.contactEdit.setTag(null);
        this.header = (HeaderWidthRightTextBinding) bindings[3];
        setRootTag(root);
        mBackClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSubmitClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidating the header too means a full rebind of this screen also rebinds the included
        // header's values.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has nothing pending, the answer comes from the header, so pending work
        // there counts as pending here.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    /**
     * The new view model sets 0x8. On the next pass that bit makes the fields be re-read, so the
     * new model's fields are registered in place of the old ones.
     */
    public void setViewModel(com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes are handled: field id 0, which ObservableField.set reports, on
        // local field 0 or 1. Anything else returns false, and no pass is scheduled.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<String> contactField = null;
        android.databinding.ObservableField<String> contentField = null;
        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1. The fields are re-read and re-registered on a full
        // rebind, a new view model or a change to either field, but not when only the subtitle
        // changed. With a null view model both locals stay null, and registering null removes the
        // listeners from the previous fields.
        if ((dirtyFlags & 0x1bL) != 0) {
            if (viewModel != null) {
                contactField = viewModel.contactField;
                contentField = viewModel.contentField;
            }
            updateRegistration(0, contactField);
            updateRegistration(1, contentField);
        }
        // 0x19 and 0x1a are both subsets of 0x1b, so whenever an edit is written here the fields
        // have just been loaded above. Example: a contactField change gives 0x1. That passes 0x19
        // but not 0x1a, so only contactEdit is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, contactField != null ? contactField.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, contentField != null ? contentField.get() : null);
        }
        // The watchers, click listeners and the title taken from R.string.problem_submit never
        // change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactEditandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            this.header.setIconListener(mBackClick);
            this.header.setTextListener(mSubmitClick);
            this.header.setTitle(getRoot().getResources().getString(R.string.problem_submit));
        }
        // 0x14 is 0x10 | 0x4, so the subtitle follows setText or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.header.setSubtitle(text);
        }
        // Runs on every pass, so the header values set just above, and anything the header already
        // had pending, are applied before this pass returns.
        this.header.executePendingBindings();
    }

    // header clicks: 1 back, 2 submit
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once, so the null check and the call use the same object. If none
        // is set, the click does nothing.
        com.quanonix.ticket.app.presenter.membercard.FeedbackViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (sourceId == 1) {
            // Any source id other than 1 falls through to submit.
            viewModel.activity.onBackPressed();
        } else {
            viewModel.submit();
        }
    }

    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProblemFeedbackBinding>inflate(inflater, R.layout.activity_problem_feedback, root, attachToRoot, bindingComponent);
    }
    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_problem_feedback, null, false), bindingComponent);
    }
    public static ActivityProblemFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_problem_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblemFeedbackBinding(bindingComponent, view);
    }
}
