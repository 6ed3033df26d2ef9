package com.prisaro.movie.seat.animation;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.Interpolator;

/**
 * Float animator driven by a Handler that reposts update() every 10 ms until the run finishes; no
 * frame is reposted after dispatchEnd.
 */
public class AAnimator {
	public interface AnimatorListener {
		public void onAnimationStart(AAnimator animator);

		public void onAnimationRepeat(AAnimator animator);

		public void onAnimationCancel(AAnimator animator);

		public void onAnimationEnd(AAnimator animator);
	}
	
	public interface UpdateListener {
		public void onAnimationUpdate(AAnimator animator);
	}

	/**
	 * range of the animated value
	 */
	protected float endValue;
	protected float startValue;
	
	private long duration;
	private long startDelay;
	
	protected AnimatorListener listener;
	protected UpdateListener updateListener;

	// How many times to repeat after the first run
	private int repeatCount;
	// How many repeats are left to do
	private int remainingRepeats;
	private long startTime;
	protected long elapsedTime;
	private int loopCount;
	private int remainingLoops;

	private boolean running;
	private boolean resetOnFinish;
	private Object tag;

	private Interpolator interpolator;
	
	private boolean debug = false;
	

	protected FloatValueHolder valueHolder;

	private AAnimator nextAnimator;

	public enum REPEAT_MODE {
		RESTART, REVERSE
	}

	private REPEAT_MODE repeatMode = REPEAT_MODE.RESTART;

	/**
	 * Created on the constructing thread, so that thread needs a Looper, and update() runs there.
	 */
	Handler handler = new Handler();

	public void setDuration(int duration) {
		if (duration < 0) {
			throw new IllegalArgumentException(
					"Animation duration cannot be negative");
		}
		this.duration = duration;
	}

	public void setStartDelay(long startDelay) {
		if (startDelay < 0) {
			throw new IllegalArgumentException(
					"Time delay cannot be negative");
		}
		this.startDelay = startDelay;
	}

	public void setLoopCount(int loopCount) {
		this.loopCount = loopCount;
	}

	public long getDuration() {
		return this.duration;
	}

	public void setRepeatMode(REPEAT_MODE repeatMode) {
		this.repeatMode = repeatMode;
	}

	public REPEAT_MODE getRepeatMode() {
		return this.repeatMode;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public Object getTag() {
		return this.tag;
	}
	
	public void setResetOnFinish(boolean reset) {
		this.resetOnFinish = reset;
	}
	
	public boolean isResetOnFinish() {
		return this.resetOnFinish;
	}

	public void setRepeatCount(int repeatCount) {
		this.repeatCount = repeatCount;
	}

	public int getRepeatCount() {
		return this.repeatCount;
	}

	public long getStartDelay() {
		return this.startDelay;
	}

	public int getLoopCount() {
		return this.loopCount;
	}

	/**
	 * Sets the listener that is sent events through the life of an
	 * animation, such as start, cancel, and end.
	 * 
	 * @param listener
	 *            the listener for this animation.
	 */
	public void setListener(AnimatorListener listener) {
		this.listener = listener;
	}

	public void setUpdateListener(UpdateListener listener) {
		this.updateListener = listener;
	}

	/**
	 * call this method to reset the values being animated
	 * 
	 * @param valueHolder
	 * @param fromValue
	 * @param toValue
	 */
	public void setValues(FloatValueHolder valueHolder, float fromValue,
			float toValue) {
		this.startValue = fromValue;
		this.endValue = toValue;
		this.valueHolder = valueHolder;
	}

	/**
	 * call this method to reset the values being animated
	 * 
	 * @param valueHolder
	 * @param fromValue
	 * @param toValue
	 * @param duration
	 */
	public void setValuesWithDuration(FloatValueHolder valueHolder,
			float fromValue, float toValue, long duration) {
		this.startValue = fromValue;
		this.endValue = toValue;
		this.duration = duration;
		this.valueHolder = valueHolder;
	}

	private long currentTime() {
		return SystemClock.uptimeMillis();
	}

	/**
	 * start the animator
	 */
	public void start() {
		handler.removeCallbacksAndMessages(null);
		running = true;
		elapsedTime = 0;
		this.startTime = currentTime();
		// Loops and repeats are copied into counters so a restart begins from the configured
		// counts.
		remainingLoops = loopCount;
		remainingRepeats = repeatCount;
		dispatchStart();
		// The next animator starts at the same time as this one, not after it ends.
		if (nextAnimator != null) {
			nextAnimator.start();
		}
		// Draws the first frame right away; interpolator and valueHolder must be set before
		// start() or this throws.
		update();
	}
	
	/**
	 * cancel the animator
	 */
	public void cancel() {
		// cancel() clears the flag and drops any posted UpdateTask.
		handler.removeCallbacksAndMessages(null);
		dispatchCancel();
		if (nextAnimator != null) {
			nextAnimator.cancel();
		}
		running = false;
	}

	public Boolean isRunning() {
		return this.running;
	}

	protected void dispatchStart() {
		if (listener != null) {
			listener.onAnimationStart(this);
		}
	}

	protected void dispatchEnd() {
		this.running = false;
		if (listener != null) {
			listener.onAnimationEnd(this);
		}
	}

	protected void dispatchRepeat() {
		if (listener != null) {
			listener.onAnimationRepeat(this);
		}
	}

	protected void dispatchUpdate() {
		if (updateListener != null) {
			updateListener.onAnimationUpdate(this);
		}
	}
	
	protected void dispatchCancel() {
		if (listener != null) {
			listener.onAnimationCancel(this);
		}
	}

	/**
	 * set the next animation
	 * 
	 * @param nextAnimator
	 */
	public void setNextAnimator(AAnimator nextAnimator) {
		this.nextAnimator = nextAnimator;
	}

	protected void update() {
		// we start a new loop, reset start time
		if (remainingLoops != 0) {
			--remainingLoops;
			this.startTime = currentTime();
		}

		
		if (debug) {
			Log.i("xzy", "NormalizedTime is : " + getNormalizedTime());
		}
		
		float normalizedTime = getNormalizedTime();
		// Clamped to 0..1 so the start delay gives 0 and an overrun lands exactly on 1, which the
		// end check needs.
		normalizedTime = normalizedTime < 0 ? 0 : normalizedTime;
		normalizedTime = normalizedTime > 1 ? 1 : normalizedTime;
		
		float interpolation = interpolator.getInterpolation(normalizedTime);
		
		if (debug) {
			Log.i("xzy", "interpolation is " + interpolation);
		}
		// Linear blend, e.g. start 10, end 30, interpolation 0.25 gives 15.
		float value = startValue + interpolation * (endValue - startValue);

		
		valueHolder.setValue(value);
		dispatchUpdate();
		// Exact compare works because of the clamp above.
		if (normalizedTime == 1) {
			// A negative repeatCount never reaches zero, so it repeats without end.
			if (remainingRepeats == 0) {
				if (resetOnFinish) {
					valueHolder.setValue(startValue);
				}
				dispatchEnd();
				return;
			} else {
				remainingRepeats--;
				if (repeatMode == REPEAT_MODE.RESTART) {
					elapsedTime = 0;
					startTime = currentTime();
					remainingLoops = loopCount;
				} else if (repeatMode == REPEAT_MODE.REVERSE) {
					elapsedTime = 0;
					startTime = currentTime();
					remainingLoops = loopCount;
					float temp = startValue;
					startValue = endValue;
					endValue = temp;
				}
			}
		}
		handler.postDelayed(new UpdateTask(this), 10);
	}

	public float getNormalizedTime() {
		// Milliseconds since startTime plus startDelay, over duration; e.g. delay 100, duration
		// 400, 300 ms in gives 0.5. A zero duration gives 0 during the delay and 1 after it.
		return duration != 0 ? (currentTime() - (startDelay + startTime)) / (float)duration
				: (currentTime() < startDelay + startTime ? 0 : 1);
	}

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	public Interpolator getInterpolator() {
		return this.interpolator;
	}
}
