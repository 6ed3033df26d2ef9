/*
 * Interpolator whose easing curve can be switched at runtime through setType.
 */
package com.prisaro.movie.seat.animation;

import android.view.animation.Interpolator;

import com.prisaro.movie.seat.animation.EaseType.Type;

public interface EaseInterpolator extends Interpolator {
	public void setType(Type type);
}
