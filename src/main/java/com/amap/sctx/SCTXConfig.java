package com.amap.sctx;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The SDK's context, handed in by the app's start, and the device's ids.
 */
public final class SCTXConfig {

    private static Context applicationContext;

    private SCTXConfig() {
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** An id made once and kept in the SDK's settings. */
    public static synchronized String getAdiu() {
        SharedPreferences prefs = applicationContext.getSharedPreferences("sctx_config", Context.MODE_PRIVATE);
        String adiu = prefs.getString("adiu", null);
        if (adiu == null) {
            adiu = UUID.randomUUID().toString();
            prefs.edit().putString("adiu", adiu).apply();
        }
        return adiu;
    }
}
