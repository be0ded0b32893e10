package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for Facebook login (a host service, not rebuilt here). The login screen is the host's:
 * logInWithReadPermissions starts an Intent with action {@link #ACTION_LOGIN} (the permissions in
 * its "permissions" extra) for result with {@link #REQUEST_CODE}. Whoever plays the host answers it
 * with RESULT_OK and the user's Graph fields as String extras: "id" (required) and those the app
 * reads, "first_name", "last_name", "email", "profileImage". The activity hands the result to its
 * CallbackManager: that user gives the registered callback's onSuccess (and GraphRequest.newMeRequest
 * answers those fields); any other answer gives onCancel.
 */
public final class LoginManager {

    public static final String ACTION_LOGIN = "com.facebook.login.LOGIN";
    public static final int REQUEST_CODE = 0xfb01;

    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerHandler(REQUEST_CODE, (resultCode, data) -> {
            Bundle user = data == null ? null : data.getExtras();
            if (resultCode == Activity.RESULT_OK && user != null && user.getString("id") != null) {
                callback.onSuccess(new LoginResult(new AccessToken(user)));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent login = new Intent(ACTION_LOGIN).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(login, REQUEST_CODE);
    }
}
