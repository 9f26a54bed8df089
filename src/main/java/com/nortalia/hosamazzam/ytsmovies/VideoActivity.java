package com.nortalia.hosamazzam.ytsmovies;

import android.os.Bundle;

import b.a.a.a.b.f_2;
import b.f.b.b.a.d_2;
import b.f.b.b.a.i;

import c.b.k.h;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideoActivity extends h {

    public i interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.show_video_activity);
        super.onCreate(savedInstanceState);
        // Final so the anonymous listener can capture it; null if the intent lacks "yt_id".
        // Playback starts at 0 seconds.
        final String videoId = this.getIntent().getStringExtra("yt_id");
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        c_4.a(youTubePlayerView);

        youTubePlayerView.b_4.getYouTubePlayer$core_release().b(new b.a.a.a.b.h.a() {
            @Override
            public void b(f_2 youTubePlayer) {
                youTubePlayer.a(videoId, 0.0F);
            }
        });


        interstitialAd = new i(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.a(new d_2.a().a());
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.b();
            // A shown ad is replaced at once with a fresh, loading one so a later back press has
            // one ready; if none was loaded, back proceeds without an ad.
            interstitialAd = new i(this);
            interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
            interstitialAd.a(new d_2.a().a());
        }
        f.a();
    }
}
