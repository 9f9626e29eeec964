package com.amap.sctx.request;

/**
 * A request's result: a is the code, b the message, d the data (null where none came).
 */
public class CloudRequestResult {
    public int a;
    public String b;
    public Object d;
}
