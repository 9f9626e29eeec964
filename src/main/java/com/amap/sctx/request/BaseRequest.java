package com.amap.sctx.request;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpRequestClient;
import unnamed.ServerUrlProvider;

/**
 * One request of the SDK to the server: send() posts the params on the calling thread and returns the
 * parsed result.
 */
public abstract class BaseRequest<P, R extends CloudRequestResult> {

    private final Context context;
    protected final P params;

    protected BaseRequest(Context context, P params) {
        this.context = context;
        this.params = params;
    }

    /** The endpoint's path under the server's base URL. */
    protected abstract String path();

    protected abstract Map<String, Object> toParams();

    /** A new result; data is the answer's data, null where none came. */
    protected abstract R newResult(JSONObject data) throws JSONException;

    public R send() throws JSONException {
        final Object[] answer = new Object[3];
        new HttpRequestClient(context).post(ServerUrlProvider.getBaseUrl() + path(), toParams(),
            Collections.emptyList(), false, (code, errorCode, msg, jsonStr) -> {
                answer[0] = code;
                answer[1] = msg;
                answer[2] = errorCode == 0 ? jsonStr : null;
            });
        R result = newResult(answer[2] == null ? null : new JSONObject((String) answer[2]).optJSONObject("data"));
        result.code = (Integer) answer[0];
        result.message = (String) answer[1];
        return result;
    }
}
