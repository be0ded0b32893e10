package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for a Google account signed in on the host: the fields the host handed back (see
 * GoogleSignIn).
 */
public final class GoogleSignInAccount {

    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String email, String givenName, String familyName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
