// Stand-in for Guava's com.google.common.base.Throwables (outside code): the called member only.
package com.google.common.base;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Throwables {
    private Throwables() {}

    /** The throwable's stack trace as printStackTrace writes it, causes included. */
    public static String getStackTraceAsString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
