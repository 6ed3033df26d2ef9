package com.quanonix.mvvm;

import android.app.Activity;
import android.databinding.BaseObservable;

/** An observable view model bound to the screen (activity) that owns it. */
public class BaseViewModel extends BaseObservable implements ActivityDelegate, MvvmViewModel {
    public Activity activity;

    public BaseViewModel(Activity activity) {
        this.activity = activity;
    }

    /** For a view model made before its screen: the screen hands itself over with setActivity. */
    public BaseViewModel() {
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void attachView(Activity activity) {
        this.activity = activity;
    }
}
