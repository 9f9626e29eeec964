package unnamed;

/**
 * The last location's adcode, kept in the ad_code setting by whoever locates the device.
 */
public final class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public String getAdCode() {
        return AppSettings.prefs().getString("ad_code", "");
    }
}
