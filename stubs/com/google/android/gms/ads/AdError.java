package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdError: why an ad failed to load or show.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
