/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * a download request; the SDK starts none.
 */
package com.sharetrip.network.api.http.request;

public class DownloadRequest {
}
