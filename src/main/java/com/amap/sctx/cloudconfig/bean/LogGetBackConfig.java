/*
 * Wraps the log get-back config's stored value as a JSON object; the base constructor throws
 * JSONException for text that isn't JSON.
 */
package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;

/**
 * The log get-back settings (SCTXDriverGetBackLogConfig).
 */
public class LogGetBackConfig extends BaseCloudConfig {

    public LogGetBackConfig(String value) throws JSONException {
        super(value);
    }
}
