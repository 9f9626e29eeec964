/*
 * Reads the installed app's versionName for its own package; a failed lookup is logged and gives
 * an empty string.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;

import com.valdevia.global.AMapAppGlobal;

/**
 * The app's versionName, from the PackageManager.
 */
public final class AppVersionProvider {

    private AppVersionProvider() {
    }

    public static String getVersionName() {
        Application app = AMapAppGlobal.getApplication();
        try {
            // Flag 0 asks for no extra package details.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e);
            return "";
        }
    }
}
