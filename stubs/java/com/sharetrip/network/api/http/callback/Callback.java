/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * hears a request's result under its id.
 */
package com.sharetrip.network.api.http.callback;

public interface Callback {
    void onResult(int requestId, int code, String message);
}
