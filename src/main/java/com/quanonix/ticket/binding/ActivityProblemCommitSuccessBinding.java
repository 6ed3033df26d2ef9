/*
 * Shows one string on the activity_problem_commit_success layout. setText stores the string, marks
 * bit 0x1 and schedules a pass, and executeBindings pushes the current value into the TextView at
 * binding index 1. The first pass after construction runs under the full-rebind bit 0x2, so the
 * view is written even if setText was never called, in which case the text field is still null.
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
 * Binding for activity_problem_commit_success: text.
 */
public class ActivityProblemCommitSuccessBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    String text;
    // 0x1 text, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityProblemCommitSuccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the TextView at 1. Only the TextView's tag is cleared here,
        // because setRootTag below puts this binding on the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit. The mask in executeBindings includes it, so the text
                // is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public void setText(String Text) {
        // Only the dirty bits are guarded by the lock; the field is written outside it. A pass
        // therefore reads whatever string is current when it runs, and two quick calls lead to a
        // single update with the later value.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both the text bit and the full-rebind bit. Example: after setText("x") the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the view is updated. After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so it is updated as well.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    public static ActivityProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProblemCommitSuccessBinding>inflate(inflater, R.layout.activity_problem_commit_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityProblemCommitSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_problem_commit_success, null, false), bindingComponent);
    }
    public static ActivityProblemCommitSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProblemCommitSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind throws if the root's tag is not this layout's marker, and the message includes the
        // tag that was found.
        if (!"layout/activity_problem_commit_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProblemCommitSuccessBinding(bindingComponent, view);
    }
}
