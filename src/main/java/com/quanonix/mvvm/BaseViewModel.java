package com.quanonix.mvvm;

import android.app.Activity;
import android.databinding.BaseObservable;

/** An observable view model bound to the screen (activity) that owns it. */
public class BaseViewModel extends BaseObservable implements ActivityDelegate, MvvmViewModel {
    /**
     * Set only through init, always together with context; both are null after the no-argument
     * constructor until a screen is handed over.
     */
    public Activity activity;
    /** The same screen, under the name most view models read. */
    public Activity context;

    public BaseViewModel(Activity activity) {
        init(activity);
    }

    /**
     * setActivity, attachView and attachActivity all end here, so the two fields never differ.
     */
    public void init(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** For a view model made before its screen: the screen hands itself over with setActivity. */
    public BaseViewModel() {
    }

    public void setActivity(Activity activity) {
        init(activity);
    }

    public void attachView(Activity activity) {
        init(activity);
    }

    public void attachActivity(Activity activity) {
        init(activity);
    }

    /** The header's back glyph does what the device's back does on this screen. */
    @Override
    public void onBackClick() {
        // Does nothing before a screen is attached.
        if (activity != null) activity.onBackPressed();
    }

    /** The header's right action (a view model with one overrides it). */
    public void onRightAction() {
    }

    /** The screen's close action. */
    public void onClose() {
    }

    /** What the view model keeps across a re-creation of its screen. */
    public android.os.Bundle onSaveInstanceState(android.os.Bundle outState) {
        // Keeps nothing by default; the bundle passes through as given.
        return outState;
    }

    /** Cancels the view model's pending requests. */
    public void cancelRequests() {
    }
}
