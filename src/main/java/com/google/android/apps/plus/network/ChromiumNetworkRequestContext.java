/*
 * Creates one process-wide native request context on first use, from the application context, and
 * runs its native cleanup when the object is finalized.
 */
package com.google.android.apps.plus.network;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.UsedByNative;

import unnamed.ContextPaths;

public class ChromiumNetworkRequestContext {

    private static ChromiumNetworkRequestContext instance;

    /**
     * Read and written by native code, as the annotation records.
     */
    @UsedByNative("ChromiumNetworkRequest.cpp")
    private long mRequestContext;

    private ChromiumNetworkRequestContext(Context context) {
        // Log level is 2 when verbose logging is on for the "ChromiumNetwork" tag, 1 when only
        // debug is, and 0 otherwise.
        int logLevel = EsLog.isLoggable("ChromiumNetwork", Log.VERBOSE)? 2 :
                EsLog.isLoggable("ChromiumNetwork", Log.DEBUG)? 1 : 0;
        // Lower the priority of this thread while initializing
        int originalThreadPriority = Process.getThreadPriority(Process.myTid());
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        // Native initialization runs at background Linux thread priority, which is then set back
        // to the value read before.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        nativeInitialize(ContextPaths.getPath(context), logLevel);
        Process.setThreadPriority(originalThreadPriority);
    }

    private native void nativeInitialize(String path, int logLevel);

    public static synchronized ChromiumNetworkRequestContext getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means the static field never holds the caller's
            // activity.
            instance = new ChromiumNetworkRequestContext(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected void finalize() throws Throwable {
        nativeFinalize();
        super.finalize();
    }

    private native void nativeFinalize();
}
