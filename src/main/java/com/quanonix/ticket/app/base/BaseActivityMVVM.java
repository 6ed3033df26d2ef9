/*
 * Fixes the onCreate order for data-bound activities: save the state bundle, bind the content
 * view, call the parent's onCreate, then initView, bindViewModel and loadData. Subclasses override
 * the empty hooks they need.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

public class BaseActivityMVVM<VDB extends ViewDataBinding> extends TicketActivity<VDB> {
    protected Bundle savedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        // Runs before super.onCreate, so the content view is bound before the parent class does
        // its setup.
        bindContentView();
        super.onCreate(savedInstanceState);
        initView();
        bindViewModel();
        loadData();
    }

    protected void bindViewModel() {

    }

    protected void loadData() {

    }


    /**
     * 初始化View的操作放在这个函数 例如查找空间；初始化监听等
     */
    protected void initView() {

    }

    protected void bindContentView() {

    }


}
