/*
 * Wraps the SDK log config's stored value as a JSON object; the base constructor throws
 * JSONException for text that isn't JSON.
 */
package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;

/**
 * The SDK log's settings (SCTXDriverSLogConfig).
 */
public class LogCloudConfig extends BaseCloudConfig {

    public LogCloudConfig(String value) throws JSONException {
        super(value);
    }
}
