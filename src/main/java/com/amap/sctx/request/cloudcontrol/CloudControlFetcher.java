/*
 * Builds the cloud-control request from CloudControlParams and turns the answer into a
 * CloudControlResult. toParams puts the SDK version, the longitude and latitude, and the modules'
 * version JSON into the body; newResult keeps only the answer's modules object, written back out
 * as text.
 */
package com.amap.sctx.request.cloudcontrol;

import android.content.Context;

import com.amap.sctx.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the server for the modules whose version differs from the one sent.
 */
public class CloudControlFetcher extends BaseRequest<CloudControlParams, CloudControlResult> {

    public CloudControlFetcher(Context context, CloudControlParams params) {
        super(context, params);
    }

    @Override
    protected String path() {
        return "/sctx/cloudcontrol";
    }

    @Override
    protected Map<String, Object> toParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("sdkVersion", params.sdkVersion);
        map.put("lng", params.lng);
        map.put("lat", params.lat);
        map.put("modules", params.modules);
        return map;
    }

    @Override
    protected CloudControlResult newResult(JSONObject data) {
        CloudControlResult result = new CloudControlResult();
        // A failed request hands null here; a missing or non-object modules entry also leaves
        // result.data null.
        JSONObject modules = data == null ? null : data.optJSONObject("modules");
        result.data = modules == null ? null : new CloudControlData(modules.toString());
        return result;
    }
}
