package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.valdevia.global.AMapAppGlobal;

/**
 * The app's settings: one SharedPreferences file; defaults live in res/values/settings.xml.
 */
public final class AppSettings {

    public static final String FILE = "ydd_settings";
    public static final String BASE_URL = "base_url";

    private AppSettings() {
    }

    public static SharedPreferences prefs() {
        return AMapAppGlobal.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The setting's value, or the string resource defaultRes where it isn't set. */
    public static String getString(String key, int defaultRes) {
        String value = prefs().getString(key, null);
        return value != null ? value : AMapAppGlobal.getApplication().getString(defaultRes);
    }

    /** The setting's value, or the bool resource defaultRes where it isn't set. */
    public static boolean getBoolean(String key, int defaultRes) {
        return prefs().getBoolean(key, AMapAppGlobal.getApplication().getResources().getBoolean(defaultRes));
    }
}
