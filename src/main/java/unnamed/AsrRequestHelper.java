/*
 * Static helpers around an ASR service: log bookkeeping delegated to a located AsrService, a file
 * download bridged to a DownloadListener, and three network calls. uploadAsrSegment and
 * fetchAsrModel each build a parameter map from the current adcode, both raw and normalized by
 * convertAdcode, plus request data, then post it through a new HttpRequestClient. logAsrOrder
 * instead sends a JSON record via LogUploader. In all three, only the response code and message
 * reach the optional AsrCallback.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.autonavi.common.filedownload.DownloadCallback;
import com.autonavi.common.filedownload.DownloadRequest;
import com.autonavi.common.filedownload.FileDownloader;
import com.autonavi.core.network.inter.response.HttpResponse;
import com.valdevia.global.AMapAppGlobal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AsrRequestHelper {

    /**
     * Each log helper looks up AsrService through ServiceLocator on every call and delegates to
     * it; nothing is cached here.
     */
    public static void addAsrLog(String log) {
        ServiceLocator.getService(AsrService.class).addLog(log);
    }

    public static void clearAsrLog() {
        ServiceLocator.getService(AsrService.class).clearLogs();
    }

    /**
     * Bridges FileDownloader callbacks onto the listener, dropping the response headers and the
     * HttpResponse. If any argument is null it returns without starting a download or notifying
     * anyone.
     */
    public static void downloadFile(String url, File file, final DownloadListener listener) {
        if (url == null || file == null || listener == null) {
            return;
        }
        DownloadRequest request = new DownloadRequest(file.getAbsolutePath());
        request.setUrl(url);
        FileDownloader.getInstance().downLoad(request, new DownloadCallback() {
            @Override
            public void onStart(long downloadSize, Map<String, List<String>> headers, int status) {
                listener.onStart(downloadSize, status);
            }
            @Override
            public void onProgressUpdate(long current, long total) {
                listener.onProgressUpdate(current, total);
            }
            @Override
            public void onFinish(HttpResponse response) {
                listener.onFinish();
            }
            @Override
            public void onError(int errorCode, int httpCode) {
                listener.onError(errorCode, httpCode);
            }

        });
    }

    /**
     * Normalizes an administrative code string to a city-level code. Empty input or any parse
     * failure yields null; values outside 110000..829999 come back as their whole-number part.
     */
    public static String convertAdcode(String originalAdCode) {
        if (TextUtils.isEmpty(originalAdCode)) {
            return null;
        }
        try {
            double chBegin = 110000;
            double chEnd = 829999;
            double adCode = Double.parseDouble(originalAdCode);
            if (!(adCode < chBegin) && !(adCode > chEnd)) {
                double provinceCode = Math.floor(adCode / 10000);
                // These province-level codes map to their "xx0100" code
                if (provinceCode == 11 || provinceCode == 12 || provinceCode == 31 || provinceCode == 50 || provinceCode == 81 || provinceCode == 82) {
                    // Example: "110105" gives provinceCode 11.0, which prints as "11.0"; splitting
                    // at the dot keeps "11", so the result is "110100". The split removes the ".0"
                    // that double-to-string conversion adds.
                    return (provinceCode + "").split("\\.")[0] + "0100";
                } else {
                    // Characters two and three are the middle digits; for "419001" they are "90",
                    // so the code is returned as given rather than rounded.
                    String cs = originalAdCode.substring(2, 4);
                    if (TextUtils.equals(cs, "90")) {
                        return originalAdCode;
                    }
                    // Round down to the city level
                    return (Math.floor(adCode / 100) * 100 + "").split("\\.")[0];
                }
            } else {
                // Out-of-range input such as "900000" comes back as "900000"; the long cast
                // truncates any fractional part.
                return String.valueOf((long) adCode);
            }
        } catch (Exception e) {

        }
        // Reached only after an exception in the try block, such as non-numeric input failing
        // parseDouble.
        return null;
    }

    /**
     * Returns total device memory in bytes as a boxed long from ActivityManager.MemoryInfo. It
     * returns an Integer 0 when the service is unavailable or any Throwable is caught, and logs
     * that Throwable. The Object return type lets the value go straight into a parameter map.
     */
    public static Object getTotalMemory(Context context) {
        try {
            ActivityManager actManager = (ActivityManager) context.getSystemService(
                Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            if (actManager != null) {
                actManager.getMemoryInfo(memInfo);
                return memInfo.totalMem;
            }
        } catch (Throwable e) {
            Logger.e(e);
        }
        return 0;
    }

    public static void removeAsrLog(String log) {
        ServiceLocator.getService(AsrService.class).removeLog(log);
    }

    /**
     * Posts one ASR segment to the addSegment endpoint. The adcode fields are read from
     * LocationManager at call time, so they reflect the current location rather than anything in
     * the request.
     */
    public static void uploadAsrSegment(AsrSegmentRequest request, final AsrCallback callback) {
        HttpRequestClient client = new HttpRequestClient(AMapAppGlobal.getApplication());
        String url = ServerUrlProvider.getBaseUrl() + "/api/v1/driver/safety/asr/addSegment";
        String originalAdCode = LocationManager.getInstance().getAdCode();

        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", TenantProvider.getTenantId());
        params.put("originalAdCode", originalAdCode);
        params.put("adcode", convertAdcode(originalAdCode));
        params.put("content", request.content);
        params.put("domainType", request.domainType);
        params.put("source", request.source);
        params.put("serviceType", request.serviceType);
        params.put("itinerarySign", request.itinerarySign);
        params.put("transfer", request.transfer);
        params.put("orderType", request.orderType);
        // Order-specific fields are sent only for non-transfer segments; a transfer request omits
        // orderId, segmentIndex and nonsupportType entirely.
        if (!request.transfer) {
            params.put("orderId", request.orderId);
            params.put("segmentIndex", request.segmentIndex);
            params.put("nonsupportType", request.nonsupportType);
        }

        // These key names are handed to post alongside params; "ts" and "channel" are not put into
        // params here.
        List<String> signKeys = new ArrayList<>();
        signKeys.add("tenantId");
        signKeys.add("ts");
        signKeys.add("channel");

        client.post(url, params, signKeys, true, new
            HttpRequestClient.ResponseCallback() {
            @Override
            public void onResponse(int code, int errorCode, String msg, String jsonStr) {
                // A null callback is allowed, and the response is then ignored. errorCode and
                // jsonStr are never forwarded.
                if (callback == null) {
                    return;
                }
                callback.onResult(code, msg);
            }
        });
    }

    /**
     * Requests an ASR model from getAsrModel, describing the device (id, app and OS version,
     * manufacturer, total memory) and echoing the caller's md5 and sdkRequestBody.
     */
    public static void fetchAsrModel(final String md5, String sdkRequestBody, final AsrCallback callback) {
        HttpRequestClient client = new HttpRequestClient(AMapAppGlobal.getApplication());
        String url = ServerUrlProvider.getBaseUrl() + "/api/v1/driver/riskcontrol/getAsrModel";
        String originalAdCode = LocationManager.getInstance().getAdCode();

        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", TenantProvider.getTenantId());
        params.put("originalAdCode", originalAdCode);
        params.put("adcode", convertAdcode(originalAdCode));
        // Uses the default diu whenever the provider returns null or empty; getDiu is called twice
        // in the non-empty case.
        params.put("diu", TextUtils.isEmpty(DeviceInfoProvider.getDiu()) ?
            DeviceInfoProvider.getDefaultDiu() :DeviceInfoProvider.getDiu());
        params.put("appVersion", AppVersionProvider.getVersionName());
        params.put("algorithmCode", "1.0.0");
        params.put("sysType", 2);
        params.put("sysVersion", Build.VERSION.RELEASE);
        params.put("deviceType", Build.MANUFACTURER);
        // Holds either a Long byte count or an Integer 0, depending on the getTotalMemory outcome.
        params.put("totalMem", getTotalMemory(AMapAppGlobal.getApplication()));
        params.put("sdkRequestBody", sdkRequestBody);
        params.put("md5", md5);

        List<String> signKeys = new ArrayList<>();
        signKeys.add("channel");
        signKeys.add("tenantId");
        signKeys.add("rid");

        client.post(url, params, signKeys, true, new
            HttpRequestClient.ResponseCallback() {
            @Override
            public void onResponse(int code, int errorCode, String msg, String jsonStr) {
                if (callback == null) {
                    return;
                }
                callback.onResult(code, msg);
            }
        });
    }

    /**
     * Wraps the order id, params string and timestamp in JSON and uploads them under the
     * "cro_asr_sdk_log" type with the given tracer id.
     */
    public static void logAsrOrder(String orderId, String params, String tracerId, long nowTime,
                            final AsrCallback callback) {
        JSONObject logJson = new JSONObject();
        try {
            logJson.put("orderId", orderId);
            logJson.put("params", params);
            logJson.put("ts", nowTime);
        } catch (Exception e) {
            Logger.e(e);
        }
        LogUploader.upload("cro_asr_sdk_log", tracerId, logJson, new
            HttpRequestClient.ResponseCallback() {
            @Override
            public void onResponse(int code, int errorCode, String msg, String jsonStr) {
                if (callback == null) {
                    return;
                }
                callback.onResult(code, msg);
            }
        });
    }

}
