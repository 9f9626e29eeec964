/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * hears a download; the SDK starts none.
 */
package com.sharetrip.network.api.http.callback;

public interface DownloadCallback {
}
