package com.quanonix.mvvm;

/** A view model that a screen binds. */
public interface MvvmViewModel {
}
