/*
 * Posts one log upload's fields to the alclog upload endpoint and reports how it went. upload()
 * runs the base class's send() on the calling thread, then hands the server's code and message to
 * the optional callback with the id the caller chose, so one callback can tell several uploads
 * apart. The result never carries data, because newResult ignores the answer's data.
 */
package com.amap.sctx.request.alclog.upload;

import android.content.Context;

import com.amap.sctx.request.BaseRequest;
import com.amap.sctx.request.CloudRequestResult;
import com.sharetrip.network.api.http.callback.Callback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one log; the server answers 10000 where it stored it.
 */
public class AlcUploadRequest extends BaseRequest<AlcUploadQuery, CloudRequestResult> {

    private final Callback callback;
    private final int requestId;

    public AlcUploadRequest(Context context, AlcUploadQuery query, Callback callback, int requestId) {
        super(context, query);
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    protected String path() {
        return "/sctx/alclog/upload";
    }

    @Override
    protected Map<String, Object> toParams() {
        // Copies the query's fields into a new map, sent with no sign keys.
        return new HashMap<>(params.fields);
    }

    @Override
    protected CloudRequestResult newResult(JSONObject data) {
        return new CloudRequestResult();
    }

    /** Sends the log, tells the callback the result under the request id, and returns it. */
    public CloudRequestResult upload() throws JSONException {
        // Runs the network call on this thread, so the callback below also runs here.
        CloudRequestResult result = send();
        // With no callback, the result is only returned.
        if (callback != null) {
            callback.onResult(requestId, result.code, result.message);
        }
        return result;
    }
}
