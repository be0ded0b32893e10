package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Stand-in for a successful Facebook login: the token of the user the host handed back.
 */
public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
