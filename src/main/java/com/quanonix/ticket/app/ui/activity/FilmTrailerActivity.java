/*
 * Reads the trailer URL from the intent and plays it in a VideoView filling the page. The view has
 * playback controls, and the page finishes at the end of playback or when no URL is given.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays a film's trailer (extra "filmTrailerSource", its URL) full screen, and closes at its end.
 */
public class FilmTrailerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = getIntent().getStringExtra("filmTrailerSource");
        // A null or empty extra ends the page at once. The return keeps a VideoView from being
        // built with no source.
        if (TextUtils.isEmpty(source)) {
            finish();
            return;
        }
        VideoView video = new VideoView(this);
        setContentView(video);
        // MediaController supplies the play, pause and seek overlay for the VideoView.
        video.setMediaController(new MediaController(this));
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        // start is called straight after setVideoURI. VideoView defers playback until the stream
        // is prepared.
        video.setVideoURI(Uri.parse(source));
        video.start();
    }
}
