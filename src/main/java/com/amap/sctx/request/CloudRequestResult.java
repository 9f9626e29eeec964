package com.amap.sctx.request;

/**
 * A request's result: the code, the message and the data (null where none came).
 */
public class CloudRequestResult {
    public int code;
    public String message;
    public Object data;
}
