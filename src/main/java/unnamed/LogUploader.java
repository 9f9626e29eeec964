/*
 * Sends one log to the server: logType, tracerId and the log's JSON text go into a parameter map,
 * and a new HttpRequestClient posts that map to the upload path under the base URL, which is read
 * from the settings on every call, with the callback passed along.
 */
package unnamed;

import com.valdevia.global.AMapAppGlobal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Posts a log to the server's log endpoint under its tracer id.
 */
public final class LogUploader {

    private LogUploader() {
    }

    public static void upload(String logType, String tracerId, JSONObject log,
                              HttpRequestClient.ResponseCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("logType", logType);
        params.put("tracerId", tracerId);
        params.put("log", log.toString());
        new HttpRequestClient(AMapAppGlobal.getApplication()).post(
            ServerUrlProvider.getBaseUrl() + "/api/v1/log/upload", params,
            Arrays.asList("logType", "tracerId", "ts"), true, callback);
    }
}
