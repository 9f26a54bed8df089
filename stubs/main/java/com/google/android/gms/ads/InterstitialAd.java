// Stand-in for the ads SDK's InterstitialAd: with no ad server to fetch from, a load completes at
// once; show() displays nothing and uses the ad up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loaded at once, unlike the SDK, which loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
