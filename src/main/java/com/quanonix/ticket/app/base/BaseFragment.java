/*
 * Base class for data-bound fragments that follow the application's current skin. Each instance
 * subscribes to skin changes in onCreate and unsubscribes in onDestroy. onCreateView runs the
 * hooks inflateBinding, createViewModel, bindViewModel and loadData in that order, then returns
 * the binding root. Each skin change pushes the skin into the binding variable 208.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseFragment;
import com.quanonix.ticket.common.skin.SkinCallback;

public class BaseFragment<VDB extends ViewDataBinding> extends TicketBaseFragment implements SkinCallback {

    public VDB binding;

    protected View toolbarView;

    public Skin skin;

    //是否脏了
    protected boolean dirty;

    public void setDirty(boolean isDirty) {
        dirty = isDirty;
    }

    public boolean getDirty() {
        return dirty;
    }

    public View getToolbarView() {
        return toolbarView;
    }

    /**
     * 切换皮肤的回调方法
     */
    @Override
    public void accept(Object o) {
        // The object must be a Skin or the cast throws.
        applySkin((Skin) o);
    }

    public int getHeaderHeightNormal() {
        // Returns a dimension resource id, not a pixel size.
        return R.dimen.header_height_normal;
    }

    public int getHeaderHeightMain() {
        return R.dimen.header_height_main;
    }

    //默认使用的toolbar
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TicketBaseApplication.getInstance().addSkinListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflateBinding must set binding; the later hooks and the toolbar lookup depend on it.
        inflateBinding();
        createViewModel();
        bindViewModel();
        loadData();
        View view = null;
        // If no binding was inflated the fragment has no view and toolbarView stays null.
        if (binding != null) {
            toolbarView = binding.getRoot().findViewById(getToolbarId());
            view = binding.getRoot();
        }
        return view;
    }


    /**
     * 更换为最新的皮肤
     */
    public void refreshSkin() {
        //208为皮肤对应的绑定变量id
        if (binding != null)
            binding.setVariable(208, skin);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reference check: the skin is reapplied only when the application now holds a different
        // skin object, such as after a change made while this fragment was paused.
        if (skin != TicketBaseApplication.getInstance().currentSkin) {
            skin = (Skin) TicketBaseApplication.getInstance().currentSkin;
            refreshSkin();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        TicketBaseApplication.getInstance().removeSkinListener(this);
        binding.unbind();
    }

    protected void inflateBinding() {

    }


    protected void bindViewModel() {

    }

    protected void loadData() {

    }

    /**
     * 初始化View的操作放在这个函数
     * 例如查找空间；初始化监听等.
     */
    protected void createViewModel() {

    }


    public void applySkin(Skin skin) {
        // The argument is cast by accept() but not used here; the fragment always takes the
        // application's currentSkin.
        this.skin = (Skin) TicketBaseApplication.getInstance().currentSkin;
        refreshSkin();
    }


}
