/*
 * Plays the YouTube video whose ID comes in the "yt_id" intent extra, and preloads an interstitial
 * ad that is shown when the user presses back.
 */
package com.nortalia.hosamazzam.ytsmovies;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoActivity extends AppCompatActivity {

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_video_activity);
        // Final so that the anonymous player listener can capture it; it is null if the extra is
        // missing.
        final String videoId = this.getIntent().getStringExtra("yt_id");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        // Observing the lifecycle lets the player view react to the activity's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Loading waits for onReady and starts at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0.0F);
            }
        });


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Without a loaded ad, back works normally. After an ad is shown, a new one is requested
        // for a later back press. The activity still finishes in either case.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        super.onBackPressed();
    }
}
