/*
 * Fills the screen with a VideoView and starts playing AppData.liveLink as soon as the activity is
 * created. It reads no intent extras, so the link must be set before this screen starts.
 */
package com.brivonix.live.cricket.tv.matches.activities;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;

/**
 * Plays the channel link that StreamingScreen put in AppData.liveLink.
 */
public class PlayerScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_screen);

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(AppData.liveLink));
        videoView.start();
    }
}
