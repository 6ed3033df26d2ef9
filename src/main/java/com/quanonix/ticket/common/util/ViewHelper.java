/*
 * Small helpers for expandable lists, view reuse and data-binding tags.
 */
package com.quanonix.ticket.common.util;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

public class ViewHelper {

    /**
     * Disables clicks for expandable list group items
     */
    public static void disableGroupClick(ExpandableListView view) {
        // The blocker returns true, marking the click handled, so tapping a group no longer
        // expands or collapses it.
        view.setOnGroupClickListener(new GroupClickBlocker());
    }

    public static void expandGroups(ExpandableListView view, int numberOfGroups) {
        for (int groupCounter = 0; groupCounter < numberOfGroups; groupCounter++) {
            view.expandGroup(groupCounter);
        }
    }

    public static View inflateIfNull(LayoutInflater inflater, View view, int resource) {
        // Reuses a recycled view when given one; inflating with a null parent means the root's
        // layout parameters are not applied.
        return view == null ? inflater.inflate(resource, null) : view;
    }

    /**
     * 给定一个view，根据view的tag获取相应的ViewDataBinding对象，如果没有返回null。
     * <br>因此，可以将ViewDataBinding对象直接设置给view的tag
     * 
     * @param view 代表一个明细布局的view对象
     * @param <T> ViewDataBinding的派生类
     * @return 返回需要的data binding 对象
     */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // The cast to T is unchecked, so a binding of another class fails only where the caller
        // uses it.
        return (view.getTag()==null || !(view.getTag() instanceof ViewDataBinding) ? null : ((T) view.getTag()));
    }
}
