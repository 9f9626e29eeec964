package com.amap.sctx.request.cloudcontrol;

import com.amap.sctx.request.CloudRequestResult;

/**
 * The cloud-control result; its data is a CloudControlData.
 */
public class CloudControlResult extends CloudRequestResult {
}
