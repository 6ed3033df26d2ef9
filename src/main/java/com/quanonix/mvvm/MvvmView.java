package com.quanonix.mvvm;

/** A screen that shows a view model's state. */
public interface MvvmView {
}
