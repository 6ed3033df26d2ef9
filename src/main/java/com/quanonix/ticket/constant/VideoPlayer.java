/*
 * Drives one MediaPlayer that shows a video URL on a SurfaceView and exposes it to a
 * MediaController. Creating the surface opens the player and prepares the source asynchronously.
 * Playback begins once both onPrepared and onVideoSizeChanged have arrived, and whichever comes
 * second calls start(). playState gates seeking, pausing and controller use, and pendingSeek
 * carries a position across these states and across release. After completion, or after an error
 * followed by pause(), start() prepares the same URL again; release() removes the player and the
 * surface hooks so that setSurfaceView can attach a new view.
 */
package com.quanonix.ticket.constant;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * Plays a video URL on a SurfaceView, with a loading bar and an optional MediaController.
 */
public class VideoPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
        SurfaceHolder.Callback, View.OnTouchListener, MediaController.MediaPlayerControl {

	/**
	 * States are compared only among themselves; start() treats PREPARED, PLAYING and PAUSED as
	 * playable, and isInPlaybackState() excludes IDLE, PREPARING, ERROR and COMPLETED.
	 */
	private static int STATE_IDLE = 1;
	private static int STATE_PREPARING = 2;
	private static int STATE_PREPARED = 3;
	private static int STATE_ERROR = 4;
	private static int STATE_COMPLETED = 5;
	private static int STATE_PLAYING = 6;
	private static int STATE_PAUSED = 7;
	/**
	 * Starts as IDLE. prepareSource sets PREPARING, onPrepared sets PREPARED, start sets PLAYING,
	 * pause sets PAUSED, onError sets ERROR, onCompletion sets COMPLETED, and release sets IDLE
	 * again.
	 */
	private int playState = STATE_IDLE;

	private String videoUrl;
	private MediaPlayer mediaPlayer;
	private ProgressBar loadingBar;
	/**
	 * Set by the first onVideoSizeChanged and cleared only by release; start() will not play
	 * without it.
	 */
	private boolean sizeKnown = false;
	private SurfaceHolder surfaceHolder;
	private SurfaceView surfaceView;
	/**
	 * Position in milliseconds to seek to at the next start(). It is stored when seekTo is called
	 * before the player is playable.
	 */
	private int pendingSeek;
	private int videoWidth;
	private int videoHeight;
	private MediaController mediaController;
	/**
	 * Zero until first needed. Once set, each new player in initPlayer joins this session instead
	 * of getting its own.
	 */
	private int audioSessionId;

	private int bufferPercent;

	/**
	 * True after construction, so the first setSurfaceView call is skipped because the constructor
	 * already attached that view; release clears the flag. Example: new VideoPlayer(a, bar), then
	 * setSurfaceView(a) does nothing, then release(), then setSurfaceView(b) registers b.
	 */
	private boolean skipNextSurface = true;

	private View anchorView;

	public VideoPlayer(SurfaceView scv,
			ProgressBar loadingBar) {
		this.loadingBar = loadingBar;
		this.surfaceHolder = scv.getHolder();
		this.surfaceView = scv;
		surfaceHolder.addCallback(this);
		scv.setOnTouchListener(this);
		pendingSeek = 0;

	}

	public void setSurfaceView(SurfaceView scv) {
		if (!skipNextSurface) {
			this.surfaceHolder = scv.getHolder();
			this.surfaceView = scv;
			surfaceHolder.addCallback(this);
			scv.setOnTouchListener(this);
		} else {
			skipNextSurface = false;
		}
	}

	public int getPendingSeek() {
		return pendingSeek;
	}

	public void setPendingSeek(int pendingSeek) {
		this.pendingSeek = pendingSeek;
	}

	public void setVideoUrl(String url) {
		videoUrl = url;
	}

	/**
	 * Set the media controller to control the video.
	 * 
	 */
	public void setMediaController(MediaController controller) {
		// The new controller starts hidden. It is attached now only if a player exists; otherwise
		// prepareSource attaches it later.
		if (controller != null) {
			controller.hide();
		}
		mediaController = controller;
		attachController();
	}

	private void attachController() {
		if (mediaPlayer != null) {
			if (mediaController != null) {
				mediaController.setMediaPlayer(this);
				// Anchors to the surface's parent view when there is one, and to the surface
				// itself otherwise.
				anchorView = surfaceView.getParent() instanceof View ? (View) surfaceView
						.getParent() : surfaceView;
				mediaController.setAnchorView(anchorView);
				mediaController.setEnabled(isInPlaybackState());
			}
		}
	}

	private void openVideo() {
		// A null or empty URL creates no player, so surfaceCreated then does nothing.
		if (videoUrl != null && !"".equals(videoUrl)) {
			initPlayer(videoUrl);
		}
	}

	private void initPlayer(String videoPath) {
		try {
			mediaPlayer = new MediaPlayer();

			if (audioSessionId != 0) {
				mediaPlayer.setAudioSessionId(audioSessionId);
			} else {
				audioSessionId = mediaPlayer.getAudioSessionId();
			}

			mediaPlayer.setDisplay(surfaceHolder);

			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);

			mediaPlayer.setScreenOnWhilePlaying(true);

			prepareSource(videoPath);

		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private void prepareSource(String videoPath) throws IOException {
		if (videoPath != null && !"".equals(videoPath)) {
			// Also used to reload a completed or failed source, so the player must already be idle
			// or reset when this runs.
			playState = STATE_PREPARING;
			bufferPercent = 0;
			mediaPlayer.setDataSource(videoPath);
			mediaPlayer.prepareAsync();
			loadingBar.setVisibility(View.VISIBLE);
			attachController();
		}
	}

	/**
	 * Start video. Playback starts once the player is prepared and the video
	 * size is known; after completion or an error the source is prepared
	 * again via prepareSource().
	 */
	@Override
	public void start() {
		// The sizes come only from onVideoSizeChanged, so calls made before that event return
		// here. onPrepared may therefore leave playback to the size callback.
		if (videoWidth == 0 || videoHeight == 0) {
			return;
		}

		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			// Prepared and the video size is known.
			if ((playState == STATE_PREPARED || playState == STATE_PLAYING || playState == STATE_PAUSED)
					&& sizeKnown) {
				// PREPARED counts as a playback state, so seekTo really seeks here and clears
				// pendingSeek.
				if (pendingSeek != 0) {
					seekTo(pendingSeek);
				}

				if (mediaController != null) {
					mediaController.setEnabled(true);
				}

				surfaceHolder.setFixedSize(videoWidth, videoHeight);

				this.playState = STATE_PLAYING;
				mediaPlayer.start();

				if (mediaController != null) {
					mediaController.show();
				}
			} else if (playState == STATE_COMPLETED || playState == STATE_ERROR) {
				try {
					// onCompletion has already reset the player, and pause() resets it after an
					// error, so setDataSource is valid again; the next onPrepared then resumes
					// playback.
					prepareSource(videoUrl);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	@Override
	public void pause() {
		// A completed or failed player keeps its state, so it is reset below and start() prepares
		// it again.
		if (playState != STATE_COMPLETED && playState != STATE_ERROR) {
			playState = STATE_PAUSED;
		}

		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		} else {
			if (mediaPlayer != null) {
				if (playState == STATE_COMPLETED || playState == STATE_ERROR) {
					mediaPlayer.reset();
				}
			}
		}
	}

	@Override
	public int getDuration() {
		// Returns -1 as an unknown duration while the player is not playable.
		return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
	}

	@Override
	public int getCurrentPosition() {
		return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
	}

	@Override
	public void seekTo(int msec) {
		if (isInPlaybackState()) {
			mediaPlayer.seekTo(msec);
			// Clearing pendingSeek stops start() from jumping back to an old position.
			pendingSeek = 0;
		} else {
			// Remember the position; it is applied when playback starts.
			pendingSeek = msec;
		}
	}

	@Override
	public boolean isPlaying() {
		return isInPlaybackState() && mediaPlayer.isPlaying() ? true : false;
	}

	@Override
	public int getBufferPercentage() {
		return mediaPlayer != null ? bufferPercent : 0;
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		if (audioSessionId == 0) {
			// A throwaway player is created only to obtain a session id and is then released;
			// initPlayer reuses that id.
			MediaPlayer x = new MediaPlayer();
			audioSessionId = x.getAudioSessionId();
			x.release();
		}
		return audioSessionId;
	}

	private boolean isInPlaybackState() {
		boolean canUse = (mediaPlayer != null && playState != STATE_ERROR
				&& playState != STATE_IDLE && playState != STATE_PREPARING
				&& playState != STATE_COMPLETED);
		return canUse;
	}

	public void destroy() {
		release();
		if (mediaController != null) {
			mediaController.hide();
			mediaController = null;
		}
	}

	public void release() {
		// Keeps the position so that start() on a new player seeks back to it. It becomes 0 if the
		// player was not playable.
		pendingSeek = getCurrentPosition();
		// releaseMediaPlayer
		if (mediaPlayer != null) {
			mediaPlayer.reset();
			mediaPlayer.release();
		}
		mediaPlayer = null;

		// releaseSurfaceHolder
		if (surfaceHolder != null) {
			// Without removing this callback, a later surfaceCreated on this holder would open a
			// new player.
			surfaceHolder.removeCallback(this);
		}

		// Zeroing these makes start() wait for the next player's size callback.
		videoWidth = 0;
		videoHeight = 0;
		sizeKnown = false;

		// releaseSurfaceView
		if (surfaceView != null) {
			surfaceView.setOnTouchListener(null);
			surfaceView = null;
		}
		skipNextSurface = false;
		playState = STATE_IDLE;
	}

	// /MediaPlayer.OnBufferingUpdateListener
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
		bufferPercent = percent;
	}

	// /MediaPlayer.OnPreparedListener
	@Override
	public void onPrepared(MediaPlayer mp) {
		playState = STATE_PREPARED;
		loadingBar.setVisibility(View.GONE);
		// A zero size here means start() is left to onVideoSizeChanged.
		if (mediaPlayer.getVideoWidth() == 0 || mediaPlayer.getVideoHeight() == 0) {
			return;
		}
		start();
	}

	// /MediaPlayer.OnVideoSizeChangedListener
	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		sizeKnown = true;
		if (mediaPlayer != null) {

			videoWidth = mediaPlayer.getVideoWidth();
			videoHeight = mediaPlayer.getVideoHeight();

			surfaceHolder.setFixedSize(videoWidth, videoHeight);
		}
		// Covers the case where preparation finished before the size was known.
		if (playState == STATE_PREPARED && sizeKnown) {
			start();
		}
	}

	// /MediaPlayer.OnErrorListener
	@Override
	public boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		playState = STATE_ERROR;
		if (mediaController != null) {
			mediaController.hide();
		}

		// An unknown error with the IO extra is handled by reloading the same URL; returning true
		// marks it as handled.
		if (framework_err == MediaPlayer.MEDIA_ERROR_UNKNOWN
				&& impl_err == MediaPlayer.MEDIA_ERROR_IO) {
			// IO error: reset and prepare the source again
			try {
				mediaPlayer.reset();
				prepareSource(videoUrl);
			} catch (Exception e) {

			}
			return true;
		}
		// Returning false makes MediaPlayer call onCompletion, which replaces ERROR with COMPLETED
		// and resets the player.
		return false;
	}

	// /MediaPlayer.OnCompletionListener
	@Override
	public void onCompletion(MediaPlayer mp) {
		loadingBar.setVisibility(View.GONE);
		playState = STATE_COMPLETED;
		// Resetting lets start() prepare the URL again, and clearing pendingSeek makes the replay
		// begin at zero.
		mediaPlayer.reset();
		pendingSeek = 0;
		if (mediaController != null) {
			mediaController.hide();
		}
	}

	// /SurfaceHolder.Callback
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			openVideo();
		} catch (Exception e) {
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceholder) {

	}

	// /View.OnTouchListener
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Touches toggle the controller only while the player is playable.
		if (isInPlaybackState() && mediaController != null) {
			toggleController();
		}
		// Returns false so the touch is not consumed.
		return false;
	}

	private void toggleController() {
		if (mediaController != null) {
			if (mediaController.isShowing()) {
				mediaController.hide();
			} else {
				mediaController.show();
			}
		}
	}

}
