/*
 * Posts a JSON body over HttpURLConnection and reports one result through a four-value callback.
 * post builds the body from the params and fills each missing sign key from the common params. It
 * adds signKeys and an MD5 sign over "key=value" pairs. The exchange then runs on the calling
 * thread, or on a shared pool with the answer posted to the main looper. The callback's errorCode
 * is 0 only when the server answered HTTP 200 with JSON; code and msg then come from that JSON.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.location.support.icecream.MD5Util;
import com.net.untrip.app.ydd.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's HTTP layer: posts params as JSON, with the common params and the sign that the sign
 * keys name, and hands back the server's code and msg.
 */
public class HttpRequestClient {

    /** The code and error code of a request that reached no server. */
    public static final int ERROR_NETWORK = -1;
    /** The code and error code of a response body that isn't the server's JSON. */
    public static final int ERROR_RESPONSE = -2;

    /**
     * Shared by every client; a cached pool makes threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public interface ResponseCallback {
        void onResponse(int code, int errorCode, String msg, String jsonStr);
    }

    private final Context context;

    public HttpRequestClient(Context context) {
        this.context = context;
    }

    /**
     * Sends the request off the main thread and answers on it when async is true, else on the
     * calling thread.
     */
    public void post(final String url, Map<String, Object> params, List<String> signKeys, boolean async,
                     final ResponseCallback callback) {
        final JSONObject body;
        try {
            body = buildBody(params, signKeys);
        } catch (JSONException e) {
            Logger.e(e);
            // A body that can't be built is reported at once on the calling thread, even for an
            // async post.
            callback.onResponse(ERROR_RESPONSE, ERROR_RESPONSE, e.getMessage(), null);
            return;
        }
        if (!async) {
            execute(url, body, callback);
            return;
        }
        // The handler targets the main looper, so async answers land on the main thread whichever
        // thread called post.
        final Handler main = new Handler(context.getMainLooper());
        EXECUTOR.execute(() -> execute(url, body, (code, errorCode, msg, jsonStr) ->
            main.post(() -> callback.onResponse(code, errorCode, msg, jsonStr))));
    }

    private static JSONObject buildBody(Map<String, Object> params, List<String> signKeys) throws JSONException {
        JSONObject body = new JSONObject();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Null values become JSONObject.NULL, because org.json's put with null removes the key
            // instead of storing it.
            body.put(param.getKey(), param.getValue() == null ? JSONObject.NULL : param.getValue());
        }
        StringBuilder signed = new StringBuilder();
        for (String key : signKeys) {
            // Values the caller sent win; only absent sign keys are filled from the common params.
            if (!body.has(key)) {
                body.put(key, commonParam(key));
            }
            // Pairs are joined in signKeys order with '&'; for example, keys ts and rid give
            // "ts=123&rid=abc", and a JSON null is written as null.
            signed.append(signed.length() == 0 ? "" : "&").append(key).append('=').append(body.opt(key));
        }
        body.put("signKeys", String.join(",", signKeys));
        body.put("sign", MD5Util.MD5(signed.toString()));
        return body;
    }

    private static Object commonParam(String key) {
        switch (key) {
            case "ts":
                return System.currentTimeMillis();
            case "channel":
                return AppSettings.getString("channel", R.string.default_channel);
            case "rid":
                return UUID.randomUUID().toString();
            default:
                // Any other key is sent as JSON null and signed as "null".
                return JSONObject.NULL;
        }
    }

    private static void execute(String url, JSONObject body, ResponseCallback callback) {
        String text;
        int status;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            // Status 400 and up puts the body on the error stream, which can be null; that case
            // reads as empty text.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            text = in == null ? "" : read(in);
        } catch (IOException e) {
            callback.onResponse(ERROR_NETWORK, ERROR_NETWORK, String.valueOf(e), null);
            return;
        }
        // Any status but 200 is passed through as both codes, with the raw body as msg and
        // jsonStr.
        if (status != HttpURLConnection.HTTP_OK) {
            callback.onResponse(status, status, text, text);
            return;
        }
        try {
            JSONObject json = new JSONObject(text);
            // A missing code reads as 0 and a missing msg as empty text.
            callback.onResponse(json.optInt("code"), 0, json.optString("msg"), text);
        } catch (JSONException e) {
            callback.onResponse(ERROR_RESPONSE, ERROR_RESPONSE, e.getMessage(), text);
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8, whatever charset the server declares.
            return out.toString("UTF-8");
        }
    }
}
