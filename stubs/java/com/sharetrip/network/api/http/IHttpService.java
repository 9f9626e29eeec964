/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * the transport that the SDK's log upload implements.
 */
package com.sharetrip.network.api.http;

import com.sharetrip.network.api.http.callback.Callback;
import com.sharetrip.network.api.http.callback.DownloadCallback;
import com.sharetrip.network.api.http.request.AosRequest;
import com.sharetrip.network.api.http.request.DownloadRequest;
import com.sharetrip.network.api.http.request.HttpRequest;

public interface IHttpService {
    String getHost(String apiName);

    /** Sends the request and returns its id; the callback hears the result under that id. */
    int sendHttp(HttpRequest request, Callback callback);

    int sendAos(AosRequest aosRequest, Callback callback);

    int download(DownloadRequest downloadRequest, DownloadCallback downloadCallback);

    void cancel(int nativeRequestId);
}
