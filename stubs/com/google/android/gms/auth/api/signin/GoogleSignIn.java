package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google sign-in (a host service, not rebuilt here). The sign-in screen is the host's:
 * GoogleSignInClient.getSignInIntent() is an Intent with action {@link #ACTION_SIGN_IN} that the app
 * starts for result. Whoever plays the host answers it with a result Intent whose String extras are
 * the account: "id" (required), "email", "givenName", "familyName", "photoUrl".
 * getSignedInAccountFromIntent answers that account, which stays the last signed-in one until
 * signOut; a result without an "id" is a failed Task with an ApiException (CANCELED).
 */
public final class GoogleSignIn {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null || extras.getString("id") == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        String photoUrl = extras.getString("photoUrl");
        lastSignedInAccount = new GoogleSignInAccount(extras.getString("id"), extras.getString("email"),
                extras.getString("givenName"), extras.getString("familyName"),
                photoUrl == null ? null : Uri.parse(photoUrl));
        return Tasks.forResult(lastSignedInAccount);
    }
}
