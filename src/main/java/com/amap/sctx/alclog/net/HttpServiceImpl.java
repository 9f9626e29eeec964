package com.amap.sctx.alclog.net;

import com.amap.location.support.icecream.MD5Util;
import com.amap.sctx.SCTXConfig;
import com.amap.sctx.alclog.util.ALCLogUtils;
import com.amap.sctx.request.alclog.upload.AlcUploadQuery;
import com.amap.sctx.request.alclog.upload.AlcUploadRequest;
import com.amap.sctx.request.CloudRequestResult;
import com.amap.sctx.utils.TaskExecutor;
import com.sharetrip.log.SLog;
import com.sharetrip.log.SRLog;
import com.sharetrip.network.api.http.IHttpService;
import com.sharetrip.network.api.http.body.RequestBinaryBody;
import com.sharetrip.network.api.http.callback.Callback;
import com.sharetrip.network.api.http.callback.DownloadCallback;
import com.sharetrip.network.api.http.request.AosRequest;
import com.sharetrip.network.api.http.request.DownloadRequest;
import com.sharetrip.network.api.http.request.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.HttpRequestClient;

/**
 * Log upload transport. sendHttp returns an id at once and uploads through AlcUploadRequest.
 */
public class HttpServiceImpl implements IHttpService {
    private static final String GROUP_NAME_KEY = "slog-group-name";
    /**
     * Ids start at 1 because incrementAndGet runs on 0. Being atomic, concurrent calls never share
     * an id.
     */
    private final AtomicInteger mReqId = new AtomicInteger(0);

    @Override
    public String getHost(String apiName) {
        return "";
    }

    @Override
    public int sendHttp(final HttpRequest request, final Callback callback) {
        // The id is taken before the null check, so callers get a distinct id even when nothing is
        // sent.
        final int nativeRequestId = createReqId();
        if (request == null || request.getBody() == null) {
            SRLog.e("sctxSLog", "sendLog", "sendLogFailRetryIO", "request is null || request.getBody() is null");
            return nativeRequestId;
        }
        String groupName = null;
        if (request.getHeaders() != null) {
            // The group name is read only for the log line below.
            groupName = (String) request.getHeaders().get(GROUP_NAME_KEY);
        }
        SLog.i("sctxSLog", "sendLog", "startSendLog", "groupName: " + groupName);
        TaskExecutor.a().c(() -> sendLog(request, callback, nativeRequestId));
        return nativeRequestId;
    }

    @Override
    public int sendAos(AosRequest aosRequest, Callback callback) {
        return -1;
    }

    @Override
    public int download(DownloadRequest downloadRequest, DownloadCallback downloadCallback) {
        return -1;
    }

    @Override
    public void cancel(int nativeRequestId) {
    }

    private void sendLog(HttpRequest request, Callback callback, int nativeRequestId) {
        try {
            AlcUploadRequest alcUploadRequest = new AlcUploadRequest(SCTXConfig.getApplicationContext(), getALCUploadQuery(request), callback, nativeRequestId);
            CloudRequestResult result = alcUploadRequest.l();
            // Only 10000 is treated as success. Any other code is logged with result.b as the
            // message.
            if (result.a == 10000) {
                SLog.i("sctxSLog", "sendLog", "sendLogSuccess", "nativeCode : " + nativeRequestId);
            } else {
                SRLog.e("sctxSLog", "sendLog", "sendLogFail", "errorCode:" + result.a + "| errorMessage : " + result.b);
            }
        } catch (Exception e) {
            // This also catches a ClassCastException or encoding failure thrown while building the
            // query.
            SRLog.e("sctxSLog", "sendLog", "sendLogFailRetryIO", "Exception : " + ALCLogUtils.getExceptionMessage(e));
            if (callback != null) {
                callback.onResult(nativeRequestId, HttpRequestClient.ERROR_NETWORK, e.getMessage());
            }
        }
    }

    private int createReqId() {
        return mReqId.incrementAndGet();
    }

    /**
     * Both timestamp setters call currentTimeMillis separately, so their values can differ
     * slightly.
     */
    private AlcUploadQuery getALCUploadQuery(HttpRequest httpRequest) throws UnsupportedEncodingException {
        String deviceId = SCTXConfig.getDeviceId(SCTXConfig.getApplicationContext());
        String adiu = SCTXConfig.getAdiu();

        AlcUploadQuery query = new AlcUploadQuery();
        query.m(adiu);
        query.a(0);
        query.n("5.3.1");
        query.g(deviceId);
        query.b("android");
        query.b(System.currentTimeMillis());
        query.d(deviceId);
        query.a(System.currentTimeMillis());
        query.j("5.3.1");
        query.a(adiu);
        query.k("sharetrip.sctxsdk");
        query.h(deviceId);
        query.f("5.3.1");
        query.e("3");
        query.l(String.valueOf(Thread.currentThread().getId()));
        // The body must be a RequestBinaryBody. Its bytes are decoded as UTF-8, and the MD5 is
        // taken over that same string, so the hash matches the content sent.
        String encodePostStr = new String(((RequestBinaryBody) httpRequest.getBody()).getData(), "utf-8");
        query.i(MD5Util.MD5(encodePostStr));
        query.c(encodePostStr);
        return query;
    }
}
