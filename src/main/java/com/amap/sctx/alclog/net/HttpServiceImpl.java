/*
 * Implements the networking interface the logging library calls to deliver log batches, and
 * handles only plain HTTP sends. sendHttp takes an id from a counter, checks the request, queues
 * sendLog on TaskExecutor and returns the id at once. sendLog builds an upload query from the
 * request body and device identifiers through getALCUploadQuery, uploads it with AlcUploadRequest,
 * and logs success only for code 10000. AOS requests and downloads return -1, cancel does nothing,
 * and getHost returns an empty string.
 */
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

public class HttpServiceImpl implements IHttpService {
    /**
     * The value under this header is read only so it can be logged when a send starts.
     */
    private static final String GROUP_NAME_KEY = "slog-group-name";
    /**
     * Per-instance counter. Because incrementAndGet is used, ids start at 1 and stay distinct
     * across threads until the int wraps.
     */
    private final AtomicInteger mReqId = new AtomicInteger(0);

    @Override
    public String getHost(String apiName) {
        return "";
    }

    @Override
    public int sendHttp(final HttpRequest request, final Callback callback) {
        // The id is taken before validation, so even a rejected request uses one up and gets its
        // own id back.
        final int nativeRequestId = createReqId();
        // On a null request or body the id is returned without calling callback, so the caller
        // receives no result for that id.
        if (request == null || request.getBody() == null) {
            SRLog.e("sctxSLog", "sendLog", "sendLogFailRetryIO", "request is null || request.getBody() is null");
            return nativeRequestId;
        }
        String groupName = null;
        if (request.getHeaders() != null) {
            // Expects the header value to be a String; any other type throws ClassCastException
            // here, on the caller's thread.
            groupName = (String) request.getHeaders().get(GROUP_NAME_KEY);
        }
        SLog.i("sctxSLog", "sendLog", "startSendLog", "groupName: " + groupName);
        // The upload runs off the calling thread. The id returned below is the same one later
        // passed to callback, which lets callers match results to sends.
        TaskExecutor.getInstance().execute(() -> sendLog(request, callback, nativeRequestId));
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
            // The callback and id are handed to AlcUploadRequest; this method itself calls
            // callback only in the catch block below.
            AlcUploadRequest alcUploadRequest = new AlcUploadRequest(SCTXConfig.getApplicationContext(), getALCUploadQuery(request), callback, nativeRequestId);
            CloudRequestResult result = alcUploadRequest.upload();
            // Only 10000 is treated as success. Any other code is logged with result.message as the
            // message.
            if (result.code == 10000) {
                SLog.i("sctxSLog", "sendLog", "sendLogSuccess", "nativeCode : " + nativeRequestId);
            } else {
                SRLog.e("sctxSLog", "sendLog", "sendLogFail", "errorCode:" + result.code + "| errorMessage : " + result.message);
            }
        } catch (Exception e) {
            SRLog.e("sctxSLog", "sendLog", "sendLogFailRetryIO", "Exception : " + ALCLogUtils.getExceptionMessage(e));
            // Failures while building the query, such as a body that is not binary or a decoding
            // error, and failures during upload all reach callback as
            // HttpRequestClient.ERROR_NETWORK, with the exception message, which may be null.
            if (callback != null) {
                callback.onResult(nativeRequestId, HttpRequestClient.ERROR_NETWORK, e.getMessage());
            }
        }
    }

    private int createReqId() {
        return mReqId.incrementAndGet();
    }

    /**
     * Fills the query with fixed metadata plus ids from SCTXConfig: deviceId goes into diu,
     * deviceId and tid, and adiu goes into userId and adiu.
     */
    private AlcUploadQuery getALCUploadQuery(HttpRequest httpRequest) throws UnsupportedEncodingException {
        String deviceId = SCTXConfig.getDeviceId(SCTXConfig.getApplicationContext());
        String adiu = SCTXConfig.getAdiu();

        AlcUploadQuery query = new AlcUploadQuery();
        query.setUserId(adiu);
        query.setEncrypt(0);
        query.setSdkVersion("5.3.1");
        query.setDiu(deviceId);
        query.setPlatform("android");
        // sendTime and createTime come from two separate currentTimeMillis calls, so they can
        // differ by a millisecond or more.
        query.setSendTime(System.currentTimeMillis());
        query.setDeviceId(deviceId);
        query.setCreateTime(System.currentTimeMillis());
        query.setAppVersion("5.3.1");
        query.setAdiu(adiu);
        query.setProduct("sharetrip.sctxsdk");
        query.setTid(deviceId);
        query.setLogVersion("5.3.1");
        query.setLogType("3");
        // This runs on the TaskExecutor thread, so the id recorded is that worker's, not that of
        // the thread that called sendHttp.
        query.setThreadId(String.valueOf(Thread.currentThread().getId()));
        // Requires a RequestBinaryBody. The bytes are decoded as UTF-8, and the MD5 is taken of
        // the decoded string, which is the same text set as content.
        String encodePostStr = new String(((RequestBinaryBody) httpRequest.getBody()).getData(), "utf-8");
        query.setMd5(MD5Util.MD5(encodePostStr));
        query.setContent(encodePostStr);
        return query;
    }
}
