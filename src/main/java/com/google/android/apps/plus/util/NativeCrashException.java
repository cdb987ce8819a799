/*
 * Unchecked exception whose message is the given crash report text.
 */
package com.google.android.apps.plus.util;

public final class NativeCrashException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public NativeCrashException(String crashReport) {
        super(crashReport);
    }
}
