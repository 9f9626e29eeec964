package com.amap.sctx.alclog.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text helpers of the SDK's logs.
 */
public final class ALCLogUtils {

    private ALCLogUtils() {
    }

    /** The throwable's stack trace as text. */
    public static String getExceptionMessage(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
