package com.flurry.android;

import android.util.Log;

/**
 * Stand-in for the Flurry analytics SDK, which no registry here serves: its one error call, which
 * writes the report to the Android log instead of sending it.
 */
public final class FlurryAgent {
    public static void onError(String errorId, String message, Throwable exception) {
        // Unlike the SDK, this reports nothing; the tag FlurryAgent is what YTLocalDBTest reads.
        Log.e("FlurryAgent", errorId + ": " + message, exception);
    }
}
