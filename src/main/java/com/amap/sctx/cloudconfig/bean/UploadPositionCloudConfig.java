package com.amap.sctx.cloudconfig.bean;

import org.json.JSONException;

/**
 * The empty-car position upload's settings (SCTXDriverCarEmptyUploadConfig).
 */
public class UploadPositionCloudConfig extends BaseCloudConfig {

    public UploadPositionCloudConfig(String value) throws JSONException {
        super(value);
    }
}
