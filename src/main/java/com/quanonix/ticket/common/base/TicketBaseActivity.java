package com.quanonix.ticket.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quanonix.mvvm.ActivityDelegate;

import com.quanonix.ticket.common.skin.SkinCallback;

/**
 * Base of the app's activities: keeps the application's current skin and refreshes the screen
 * when it changes.
 */
@SuppressWarnings("unchecked")
public class TicketBaseActivity<SKIN> extends FragmentActivity implements SkinCallback<SKIN> {
    public SKIN currentSkin;
    /**
     * True between onStop and the next onStart.
     */
    public boolean isStopped;
    /** False until the first onResume has applied the skin in effect (onCreate only copies it). */
    private boolean skinApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only records the skin. Applying it waits for the first onResume.
        currentSkin = (SKIN) TicketBaseApplication.getInstance().currentSkin;
        // Removed again in onDestroy. Without that, the application's listener list would keep
        // this activity reachable.
        TicketBaseApplication.getInstance().addSkinListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Object skin = TicketBaseApplication.getInstance().currentSkin;
        // Applies the skin when it changed while this screen was away, or on the first resume if a
        // skin is set. If no skin was ever set, refreshSkin is never called.
        if (currentSkin != skin || (!skinApplied && skin != null)) {
            accept((SKIN) skin);
        }
        skinApplied = true;
        if (getActivityDelegate() != null) getActivityDelegate().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getActivityDelegate() != null) getActivityDelegate().onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivityDelegate() != null) getActivityDelegate().onActivityResult(requestCode, resultCode, data);
        // UnionPay's pay activity answers with its outcome in the "pay_result" extra.
        if (data != null && data.hasExtra("pay_result")) com.quanonix.ticket.common.pay.impl.UNIONPAYPay.processResult(new com.quanonix.ticket.common.pay.model.PayResultData(data.getStringExtra("pay_result")));
    }

    @Override
    public void onBackPressed() {
        // The delegate always sees back first, whether or not the screen then closes.
        ActivityDelegate delegate = getActivityDelegate();
        if (delegate != null) delegate.onBackPressed();
        // A delegate with its own back handling closes the screen itself when it means to (after a save, say).
        if (delegate == null || !handlesBack(delegate)) super.onBackPressed();
    }

    /**
     * True only when the delegate's class, or a superclass below ActivityDelegate, overrides
     * onBackPressed.
     */
    private static boolean handlesBack(ActivityDelegate delegate) {
        try {
            return delegate.getClass().getMethod("onBackPressed").getDeclaringClass() != ActivityDelegate.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isStopped = false;
        if (getActivityDelegate() != null) getActivityDelegate().onStart();
    }

    @Override
    protected void onStop() {
        // The flag is set before the delegate and super run, so both already see the screen as
        // stopped.
        isStopped = true;
        if (getActivityDelegate() != null) getActivityDelegate().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        TicketBaseApplication.getInstance().removeSkinListener(this);
        if (getActivityDelegate() != null) getActivityDelegate().onDestroy();
        super.onDestroy();
    }

    /**
     * Reached from the application's setSkin and from onResume.
     */
    @Override
    public void accept(SKIN skin) {
        currentSkin = skin;
        refreshSkin();
    }

    /**
     * Applies currentSkin to the screen; subclasses with skinned views override it.
     */
    public void refreshSkin() {
    }

    /**
     * A screen that routes its clicks elsewhere returns the delegate; null keeps the screen's own
     * click listener.
     */
    public Object getClickDelegate() {
        return null;
    }

    /**
     * The screen's view model or presenter, which gets the lifecycle hooks; null when there is none.
     */
    public ActivityDelegate getActivityDelegate() {
        return null;
    }
}
