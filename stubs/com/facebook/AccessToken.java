package com.facebook;

import android.os.Bundle;

/**
 * Stand-in for a Facebook access token: it stands for the user that the host's login screen handed
 * back, and carries that user's fields for GraphRequest.newMeRequest.
 */
public final class AccessToken {

    private final Bundle user;

    public AccessToken(Bundle user) {
        this.user = new Bundle(user);
    }

    Bundle getUser() {
        return user;
    }
}
