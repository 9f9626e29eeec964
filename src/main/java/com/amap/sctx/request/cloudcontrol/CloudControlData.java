package com.amap.sctx.request.cloudcontrol;

/**
 * The cloud-control answer's data: the modules' JSON, {"module":{value, status, version}}.
 */
public class CloudControlData {

    private final String modules;

    public CloudControlData(String modules) {
        this.modules = modules;
    }

    public String getModules() {
        return modules;
    }
}
