/*
 * Keeps the latest animated value and the one before it, because each setValue call moves the
 * current value into previous.
 */
package com.prisaro.movie.seat.animation;

public class FloatValueHolder {
	private static final float ZERO = 0;
	
	private float currentValue = 0;
	private float previousValue = 0;

	public void setValue(float value) {
		previousValue = currentValue;
		currentValue = value;
	}

	public float getCurrent() {
		return currentValue;
	}
	
	public float getPrevious() {
		return previousValue;
	}
}
