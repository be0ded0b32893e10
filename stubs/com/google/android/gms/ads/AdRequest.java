package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdRequest (ads are the host's service, not rebuilt here). A request carries
 * nothing: every load answers with an ad.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
