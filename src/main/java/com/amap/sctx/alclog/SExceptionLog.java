/*
 * Sends a throwable to Android's error log under the given tag, with its stack trace attached; a
 * null message is logged as the text "null".
 */
package com.amap.sctx.alclog;

import android.util.Log;

/**
 * The SDK's exception log.
 */
public final class SExceptionLog {

    private SExceptionLog() {
    }

    public static void e(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
