// Stands in for com.flurry.android.FlurryAgent (Flurry Analytics SDK), which no registry serves.
// Only logEvent, as the app calls it: the events go to the Android log instead of Flurry.
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private FlurryAgent() {
    }

    public static void logEvent(String eventId) {
        Log.i(TAG, eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Log.i(TAG, eventId + " " + parameters);
    }
}
