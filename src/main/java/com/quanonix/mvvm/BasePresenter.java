package com.quanonix.mvvm;

import android.app.Activity;

/** A view model that also talks back to its view. */
public class BasePresenter<V extends MvvmView> extends BaseViewModel {
    /**
     * Null until attachView, so getView can return null.
     */
    protected V view;

    public BasePresenter(Activity activity) {
        super(activity);
    }

    /** For a presenter made before its screen (the screen hands itself over with setActivity). */
    public BasePresenter() {
    }

    /** The header's back and share clicks; a presenter with a header overrides them. */
    public void onCancel() {
    }

    public void onShare() {
    }

    /**
     * Takes the view. The inherited attachView(Activity) is a separate overload that sets the
     * screen.
     */
    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
