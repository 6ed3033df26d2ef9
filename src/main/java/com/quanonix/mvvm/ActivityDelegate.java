package com.quanonix.mvvm;

import android.content.Intent;
import android.os.Bundle;

/**
 * What a screen hands its lifecycle and header clicks to (its view model or presenter). Every
 * hook does nothing unless the delegate overrides it.
 */
public interface ActivityDelegate {
    /**
     * All hooks are optional, so a delegate overrides only the ones it needs.
     */
    default void onStart() {}
    default void onResume() {}
    default void onPause() {}
    default void onStop() {}
    default void onDestroy() {}
    default void onActivityResult(int requestCode, int resultCode, Intent data) {}
    default void onBackPressed() {}
    /**
     * The default returns the given bundle unchanged. An override adds its keys to it and returns
     * it.
     */
    default Bundle onSaveState(Bundle bundle) { return bundle; }
    default void onBackClick() {}
    default void onEnsureClick() {}
    default void onLeftClick() {}
    default void onRightClick() {}
}
