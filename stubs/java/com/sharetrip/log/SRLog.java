/*
 * Stand-in for the sharetrip log library (com.sharetrip.log), which isn't served: writes to
 * android.util.Log under the first level, with the other levels and the
 * message after it.
 */
package com.sharetrip.log;

import android.util.Log;

public final class SRLog {

    private SRLog() {
    }

    public static void e(String tag, String... levelsAndMessage) {
        Log.e(tag, String.join(" | ", levelsAndMessage));
    }
}
