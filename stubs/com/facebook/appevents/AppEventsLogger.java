package com.facebook.appevents;

import android.app.Application;

/**
 * Stand-in for Facebook's app events logger: no event is sent anywhere.
 */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
