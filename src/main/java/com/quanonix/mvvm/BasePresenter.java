package com.quanonix.mvvm;

import android.app.Activity;

/** A view model that also talks back to its view. */
public class BasePresenter<V extends MvvmView> extends BaseViewModel {
    protected V view;

    public BasePresenter(Activity activity) {
        super(activity);
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
