/*
 * start puts the path into the launching Intent under PATH; onCreate reads it back, makes a
 * VideoView the whole content view with no layout file, attaches a MediaController for on-screen
 * controls and starts playback at once.
 */
package com.example.society.ui.activity.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a video file path or URL full screen in a VideoView.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * Intent extra key written by start and read back in onCreate.
     */
    private static final String PATH = "path";

    public static void start(Context context, String path) {
        context.startActivity(new Intent(context, VideoPlayerActivity.class).putExtra(PATH, path));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra(PATH));
        videoView.start();
    }
}
