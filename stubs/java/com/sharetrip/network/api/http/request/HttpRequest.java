/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * a request's headers and body.
 */
package com.sharetrip.network.api.http.request;

import java.util.Map;

public class HttpRequest {

    private final Map<String, String> headers;
    private final Object body;

    public HttpRequest(Map<String, String> headers, Object body) {
        this.headers = headers;
        this.body = body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Object getBody() {
        return body;
    }
}
