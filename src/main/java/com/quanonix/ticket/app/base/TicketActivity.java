/*
 * Base activity typed on a data-binding class that pushes the current Skin and a click listener
 * into the binding through fixed variable ids. onCreate resolves the listener through
 * getClickListener, which falls back to a FinishClickListener, and binds it only when a binding
 * exists and no click delegate is set.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.common.base.TicketBaseActivity;

public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin> {

    public VDB binding;

    public View.OnClickListener clickListener;

    /**
     * 更换为最新的皮肤
     */
    @Override
    public void refreshSkin() {
        //208为皮肤对应的绑定变量id
        if (binding != null)
            binding.setVariable(208, currentSkin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clickListener = getClickListener();
        // Subclasses that assign binding only after calling super.onCreate skip this step, so the
        // listener is never bound.
        if (binding != null) {
            //134为点击监听对应的绑定变量id
            if (clickListener != null && getClickDelegate() == null) {
                binding.setVariable(134, clickListener);
            }
        }
    }

    public View.OnClickListener getClickListener() {
        if (clickListener == null) {
            clickListener = new FinishClickListener(this);
        }
        return clickListener;
    }

}
