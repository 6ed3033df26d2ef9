/*
 * Keeps the layout's first child from taking width that its later siblings need. When the first
 * child is measured, each visible sibling after it is measured here first. Their measured widths
 * plus left and right margins are then taken off the width offered to the first child. Other
 * children are measured as usual, so siblings get measured twice per pass.
 */
package com.quanonix.ticket.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class HeadEllipsisLinearLayout extends LinearLayout {

    public HeadEllipsisLinearLayout(Context context) {
        super(context);
    }

    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(VERSION_CODES.HONEYCOMB)
    public HeadEllipsisLinearLayout(Context context, AttributeSet attrs,
                                    int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * TextView在不显示省略号时,最后面总是有部分空白区域.当在该TextView所在的LinearLayout中加入一个View（比如ImageView）,
     * 该View显示时,虽然有部分内容会被TextView中多余的空白区域覆盖掉,但是最终看起来TextView后面的ImageView会覆盖在TextView上面
     * . 此处,通过重载{@link ViewGroup#measureChildWithMargins(View, int, int, int, int)} ,
     * 改变内部第一个child (layout起点第一个元素) 的宽度没有给第一个Child TextView 留出其他View的占用位置,
     * 即可保证在A不显示省略号时,其他view(B) layout的位置在A之后.达到了期望的效果.
     * 如果改变布局. 要注意A,B两者的width属性. 若A填充,则B也应该填充
     * A应该在layout的第一个元素，填充。B设置为wrap_content.如果B在前，如果矛盾，就会出现布局显示问题。
     */
    @Override
    protected void measureChildWithMargins(View child,
                                           int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        int reservedWidth = 0;
        // Only the child at index 0 gets a reduced width, so the element meant to shrink has to
        // come first.
        if (this.indexOfChild(child) == 0) {
            for (int i = 1; i < getChildCount(); i++) {
                View item = getChildAt(i);
                // Gone siblings take no space and reserve nothing, but invisible ones still
                // reserve their width.
                if (item == null || item.getVisibility() == GONE) {
                    continue;
                }

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) item
                        .getLayoutParams();

                // Margins count too, so a sibling 40 wide with 8 on each side reserves 56.
                reservedWidth += (lp.leftMargin + lp.rightMargin);
                super.measureChildWithMargins(item, parentWidthMeasureSpec,
                        widthUsed, parentHeightMeasureSpec, heightUsed);
                reservedWidth += item.getMeasuredWidth();// 将child布局占用的宽度reserve.
            }
            // With a 300 px parent spec and that one sibling, the first child is measured against
            // 244 instead of 300.
            super.measureChildWithMargins(child, parentWidthMeasureSpec
                    - reservedWidth, widthUsed, parentHeightMeasureSpec,
                    heightUsed);
        } else {
            super.measureChildWithMargins(child, parentWidthMeasureSpec,
                    widthUsed, parentHeightMeasureSpec, heightUsed);
        }
    }

}
