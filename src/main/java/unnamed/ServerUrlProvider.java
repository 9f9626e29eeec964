package unnamed;

import com.net.untrip.app.ydd.R;

/**
 * The base URL of the app's server: the base_url setting.
 */
public final class ServerUrlProvider {

    private ServerUrlProvider() {
    }

    public static String getBaseUrl() {
        return AppSettings.getString(AppSettings.BASE_URL, R.string.default_base_url);
    }
}
