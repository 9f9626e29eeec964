package com.amap.sctx.request.cloudcontrol;

/**
 * The cloud-control request: the SDK's version, the cached location and the modules' versions
 * ({"module_name":{"version":versionCode}}).
 */
public class CloudControlParams {
    final String sdkVersion;
    final String lng;
    final String lat;
    final String modules;

    public CloudControlParams(String sdkVersion, String lng, String lat, String modules) {
        this.sdkVersion = sdkVersion;
        this.lng = lng;
        this.lat = lat;
        this.modules = modules;
    }
}
