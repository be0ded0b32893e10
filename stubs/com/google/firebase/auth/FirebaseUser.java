package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Stand-in for a Firebase user: the account that the host hands over (see FirebaseAuth). Its
 * providerData lists the Firebase entry first, then the sign-in provider's (e.g. Apple's) id.
 */
public final class FirebaseUser {

    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;
    private final List<UserInfo> providerData;

    public FirebaseUser(String uid, String displayName, String email, Uri photoUrl, List<UserInfo> providerData) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.providerData = providerData;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public List<UserInfo> getProviderData() {
        return providerData;
    }
}
