package com.google.firebase.auth;

/**
 * Stand-in for Firebase's UserInfo: one provider's id of a user.
 */
public interface UserInfo {

    String getUid();
}
