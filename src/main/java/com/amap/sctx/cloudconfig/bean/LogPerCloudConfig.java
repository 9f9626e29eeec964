package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;

/**
 * The SDK performance log's settings (SCTXDriverSLogPerfConfig).
 */
public class LogPerCloudConfig extends BaseCloudConfig {

    public LogPerCloudConfig(String value) throws JSONException {
        super(value);
    }
}
