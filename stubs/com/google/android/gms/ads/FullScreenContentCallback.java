package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's FullScreenContentCallback: what a full-screen ad reports while it shows.
 * The stand-in ads report shown, impression and then dismissed.
 */
public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
