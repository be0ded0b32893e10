package com.google.firebase.auth;

/**
 * Stand-in for Firebase's AuthResult: the account a sign-in ended with.
 */
public interface AuthResult {

    FirebaseUser getUser();
}
