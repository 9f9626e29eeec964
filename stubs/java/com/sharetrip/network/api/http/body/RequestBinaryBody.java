/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * a request body of bytes.
 */
package com.sharetrip.network.api.http.body;

public class RequestBinaryBody {

    private final byte[] data;

    public RequestBinaryBody(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
