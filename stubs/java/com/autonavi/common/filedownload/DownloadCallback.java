/*
 * Stand-in for the file-download library (com.autonavi.common.filedownload), which isn't served:
 * hears a download's start, progress, end or error, on the download's own thread.
 */
package com.autonavi.common.filedownload;

import com.autonavi.core.network.inter.response.HttpResponse;

import java.util.List;
import java.util.Map;

public interface DownloadCallback {
    void onStart(long downloadSize, Map<String, List<String>> headers, int status);

    void onProgressUpdate(long current, long total);

    void onFinish(HttpResponse response);

    void onError(int errorCode, int httpCode);
}
