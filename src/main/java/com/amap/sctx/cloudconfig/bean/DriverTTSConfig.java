/*
 * Wraps the driver TTS config's stored value as a JSON object; the base constructor throws
 * JSONException for text that isn't JSON.
 */
package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;

/**
 * The driver TTS settings (SCTXDriverTTSConfig).
 */
public class DriverTTSConfig extends BaseCloudConfig {

    public DriverTTSConfig(String value) throws JSONException {
        super(value);
    }
}
