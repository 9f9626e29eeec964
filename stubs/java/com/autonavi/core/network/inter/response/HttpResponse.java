/*
 * Stand-in for the network library's response type (com.autonavi.core.network.inter.response),
 * which isn't served: what FileDownloader hands to DownloadCallback.onFinish.
 */
package com.autonavi.core.network.inter.response;

public class HttpResponse {
}
