package unnamed;

import android.util.Log;

/**
 * The app's error log, on android.util.Log.
 */
public final class Logger {

    private static final String TAG = "ydd";

    private Logger() {
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
