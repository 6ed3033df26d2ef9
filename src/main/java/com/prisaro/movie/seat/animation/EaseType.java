/*
 * Float constants plus the Type enum that EaseInterpolatorImpl uses to choose a curve.
 */
package com.prisaro.movie.seat.animation;

public interface EaseType {
	public static float ZERO = 0;
	public static float ONE = 1;
	public static float FULL = 1;

	public enum Type {
		IN, OUT, Type, INOUT
	};
}
