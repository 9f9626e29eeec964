package com.amap.sctx.request.alclog.upload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one log upload, set one by one.
 */
public class AlcUploadQuery {

    final Map<String, Object> fields = new LinkedHashMap<>();

    /** The adiu. */
    public void setAdiu(String adiu) {
        fields.put("adiu", adiu);
    }

    /** Whether the content is encrypted: 0 for plain text. */
    public void setEncrypt(int encrypt) {
        fields.put("encrypt", encrypt);
    }

    /** When the log was made. */
    public void setCreateTime(long createTime) {
        fields.put("createTime", createTime);
    }

    public void setPlatform(String platform) {
        fields.put("platform", platform);
    }

    /** When the log is sent. */
    public void setSendTime(long sendTime) {
        fields.put("sendTime", sendTime);
    }

    /** The log text. */
    public void setContent(String content) {
        fields.put("content", content);
    }

    public void setDeviceId(String deviceId) {
        fields.put("deviceId", deviceId);
    }

    public void setLogType(String logType) {
        fields.put("logType", logType);
    }

    public void setLogVersion(String logVersion) {
        fields.put("logVersion", logVersion);
    }

    public void setDiu(String diu) {
        fields.put("diu", diu);
    }

    public void setTid(String tid) {
        fields.put("tid", tid);
    }

    /** The MD5 of the content. */
    public void setMd5(String md5) {
        fields.put("md5", md5);
    }

    public void setAppVersion(String appVersion) {
        fields.put("appVersion", appVersion);
    }

    public void setProduct(String product) {
        fields.put("product", product);
    }

    public void setThreadId(String threadId) {
        fields.put("threadId", threadId);
    }

    public void setUserId(String userId) {
        fields.put("userId", userId);
    }

    public void setSdkVersion(String sdkVersion) {
        fields.put("sdkVersion", sdkVersion);
    }
}
