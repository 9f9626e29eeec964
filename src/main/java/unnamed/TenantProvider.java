package unnamed;

import com.net.untrip.app.ydd.R;

/**
 * The tenant id: the tenant_id setting.
 */
public final class TenantProvider {

    private TenantProvider() {
    }

    public static String getTenantId() {
        return AppSettings.getString("tenant_id", R.string.default_tenant_id);
    }
}
