package com.amap.sctx.request.alclog.upload;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one log upload, set one by one.
 */
public class AlcUploadQuery {

    final Map<String, Object> fields = new LinkedHashMap<>();

    /** The adiu. */
    public void a(String adiu) {
        fields.put("adiu", adiu);
    }

    /** Whether the content is encrypted: 0 for plain text. */
    public void a(int encrypt) {
        fields.put("encrypt", encrypt);
    }

    /** When the log was made. */
    public void a(long createTime) {
        fields.put("createTime", createTime);
    }

    public void b(String platform) {
        fields.put("platform", platform);
    }

    /** When the log is sent. */
    public void b(long sendTime) {
        fields.put("sendTime", sendTime);
    }

    /** The log text. */
    public void c(String content) {
        fields.put("content", content);
    }

    public void d(String deviceId) {
        fields.put("deviceId", deviceId);
    }

    public void e(String logType) {
        fields.put("logType", logType);
    }

    public void f(String logVersion) {
        fields.put("logVersion", logVersion);
    }

    public void g(String diu) {
        fields.put("diu", diu);
    }

    public void h(String tid) {
        fields.put("tid", tid);
    }

    /** The MD5 of the content. */
    public void i(String md5) {
        fields.put("md5", md5);
    }

    public void j(String appVersion) {
        fields.put("appVersion", appVersion);
    }

    public void k(String product) {
        fields.put("product", product);
    }

    public void l(String threadId) {
        fields.put("threadId", threadId);
    }

    public void m(String userId) {
        fields.put("userId", userId);
    }

    public void n(String sdkVersion) {
        fields.put("sdkVersion", sdkVersion);
    }
}
