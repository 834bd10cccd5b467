package com.crashlytics.android;

import android.util.Log;

/** Stand-in for the crash reporter's entry point: a logged exception goes to the Android log. */
public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("CrashReport", "Logged exception", throwable);
    }
}
