/*
 * Maps animation progress from 0 to 1 onto an eased fraction using a quarter- or half-cosine curve
 * chosen by the current Type; AAnimator.update clamps progress to 0..1 before calling it.
 */
package com.prisaro.movie.seat.animation;

import com.prisaro.movie.seat.animation.EaseType.Type;

public class EaseInterpolatorImpl implements EaseInterpolator {
	private Type type;

	public EaseInterpolatorImpl(Type type) {
		this.type = type;
	}

	@Override
	public void setType(Type type) {
		this.type = type;
	}

	/**
	 * Any type other than IN, OUT or INOUT yields 0. At input 0.5, IN gives about 0.293, OUT about
	 * 0.707 and INOUT exactly 0.5.
	 */
	@Override
	public float getInterpolation(float input) {
		float result = 0;
		if (type == Type.IN) {
			result = easeIn(input);
		} else if (type == Type.OUT) {
			result = easeOut(input);
		} else if (type == Type.INOUT) {
			result = easeInOut(input);
		}
		return result;
	}

	private float easeIn(float input) {
		return (float) (-Math.cos(input * (Math.PI/2)) + 1);
	}

	private float easeOut(float input) {
		return (float) (Math.sin(input * (Math.PI/2)));
	}
	
	private float easeInOut(float input) {
		return (float) (-0.5 * (Math.cos(Math.PI * input) - 1));
	}
}
