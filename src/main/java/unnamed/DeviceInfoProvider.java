package unnamed;

import android.content.SharedPreferences;
import android.provider.Settings;

import com.valdevia.global.AMapAppGlobal;

import java.util.UUID;

/**
 * The device's ids.
 */
public final class DeviceInfoProvider {

    private DeviceInfoProvider() {
    }

    /** The device id: ANDROID_ID. */
    public static String getDiu() {
        return Settings.Secure.getString(AMapAppGlobal.getApplication().getContentResolver(),
            Settings.Secure.ANDROID_ID);
    }

    /** An id made once and kept in the default_diu setting. */
    public static synchronized String getDefaultDiu() {
        SharedPreferences prefs = AppSettings.prefs();
        String diu = prefs.getString("default_diu", null);
        if (diu == null) {
            diu = UUID.randomUUID().toString();
            prefs.edit().putString("default_diu", diu).apply();
        }
        return diu;
    }
}
