/*
 * Runnable that AAnimator.update posts with a 10 ms delay to run the next frame.
 */
package com.prisaro.movie.seat.animation;

class UpdateTask implements Runnable {
    final AAnimator animator;
    
    UpdateTask(AAnimator animator) {
        this.animator = animator;
    }
    
    @Override
    public void run() {
        animator.update();
    }
}
