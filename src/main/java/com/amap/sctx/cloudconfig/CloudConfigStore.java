package com.amap.sctx.cloudconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.sctx.SCTXConfig;

/**
 * The SDK's stored cloud configs: each config's value and version, and the cached location.
 */
public final class CloudConfigStore {

    private static final String LOCATION = "location";
    private static final String VERSION_SUFFIX = "_version";

    private CloudConfigStore() {
    }

    private static SharedPreferences prefs() {
        return SCTXConfig.getApplicationContext().getSharedPreferences("sctx_cloud_config", Context.MODE_PRIVATE);
    }

    /** A config's stored value, "" where none is. */
    public static String getConfig(String key) {
        return prefs().getString(key, "");
    }

    /** The cached location, "lng,lat". */
    public static String getLocation() {
        return prefs().getString(LOCATION, "");
    }

    public static void saveConfig(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    /** A config's stored version, "" where none is. */
    public static String getVersion(String key) {
        return prefs().getString(key + VERSION_SUFFIX, "");
    }

    public static void saveVersion(String key, String version) {
        prefs().edit().putString(key + VERSION_SUFFIX, version).commit();
    }
}
