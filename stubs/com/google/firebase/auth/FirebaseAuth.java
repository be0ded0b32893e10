package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for Firebase Authentication (a host service, not rebuilt here). Signing in with a
 * provider (Apple) is the host's: whoever plays it hands the account over with
 * {@link #handOver(FirebaseUser)} before the sign-in starts. The next
 * startActivityForSignInWithProvider completes with that account and uses it up; with none handed
 * over it fails with a CancellationException, as when the user closes the provider's page.
 */
public final class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();
    private static FirebaseUser handedOver;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The host's hand-over point: the account the next provider sign-in answers (null: none). */
    public static synchronized void handOver(FirebaseUser account) {
        handedOver = account;
    }

    /** No sign-in is left pending from an earlier activity. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        FirebaseUser account;
        synchronized (FirebaseAuth.class) {
            account = handedOver;
            handedOver = null;
        }
        if (account == null) {
            return Tasks.forException(new CancellationException(
                    "The " + provider.getProviderId() + " sign-in was cancelled"));
        }
        return Tasks.forResult(() -> account);
    }
}
