/*
 * Stand-in for the sharetrip network library (com.sharetrip.network.api.http), which isn't served:
 * an AOS request; the SDK sends none.
 */
package com.sharetrip.network.api.http.request;

public class AosRequest {
}
