package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A cloud config, parsed from its stored JSON value; a value that isn't JSON throws.
 */
public abstract class BaseCloudConfig {

    protected final JSONObject config;

    protected BaseCloudConfig(String value) throws JSONException {
        config = new JSONObject(value);
    }
}
