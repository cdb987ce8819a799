// Stand-in for the crash reports of the hangout video engine, a native engine that this machine
// doesn't have, whose reports went to the maker's crash server: a report is made from a
// signature of the crash and is not sent anywhere.
package com.google.android.apps.plus.hangout.crash;

import android.content.Context;

public class CrashReport {

    private final boolean mJavaCrash;
    private String mSignature;

    public CrashReport(boolean javaCrash) {
        mJavaCrash = javaCrash;
    }

    /** The exception's class and the frame where it was thrown. */
    public static String computeJavaCrashSignature(Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        return throwable.getClass().getName()
                + (trace.length > 0 ? " at " + trace[0] : "");
    }

    public void generateReport(String signature) {
        mSignature = signature;
    }

    /** Sends nothing: there is no crash server to send the report to. */
    public void send(Context context, boolean userInitiated) {
    }
}
