/*
 * Completion callback for an asynchronous Lottie asset load. Once the composition is ready, it is
 * attached to the one animation view given at construction, image assets are resolved from the
 * "images" asset folder, and playback starts at once.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.support.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

class GuideLottieLoadListener implements OnCompositionLoadedListener {
    final GuidePageViewModel owner;
    final LottieAnimationView animationView;

    GuideLottieLoadListener(GuidePageViewModel owner, LottieAnimationView animationView) {
        this.owner = owner;
        this.animationView = animationView;
    }

    @Override
    public void onCompositionLoaded(@Nullable LottieComposition composition) {
        this.animationView.setComposition(composition);
        this.animationView.setImageAssetsFolder("images");
        this.animationView.playAnimation();
    }
}
