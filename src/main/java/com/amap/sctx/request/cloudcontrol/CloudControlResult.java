package com.amap.sctx.request.cloudcontrol;

import com.amap.sctx.request.CloudRequestResult;

/**
 * The cloud-control result; d is its CloudControlData.
 */
public class CloudControlResult extends CloudRequestResult {
}
