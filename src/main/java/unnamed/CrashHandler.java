package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's handler of uncaught exceptions, in two links of one chain (AppStartupListener): kind 0
 * logs the crash for the app's context and hands it on to the next link; kind 1 keeps the first
 * crash of the process in its reference and hands it on to the handler that was the default
 * before (if any).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final int kind;
    private final Context context;
    private final Thread.UncaughtExceptionHandler next;
    private final AtomicReference firstCrash;

    public CrashHandler(Thread.UncaughtExceptionHandler previous, AtomicReference firstCrash, int kind) {
        this.kind = kind;
        this.context = null;
        this.next = previous;
        this.firstCrash = firstCrash;
    }

    public CrashHandler(Context context, CrashHandler next, int kind) {
        this.kind = kind;
        this.context = context;
        this.next = next;
        this.firstCrash = null;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        switch (kind) {
            case 0:
                Log.e("CrashHandler", "Uncaught exception in " + context.getPackageName() + " on thread " + thread.getName(), throwable);
                break;
            default:
                firstCrash.compareAndSet(null, throwable);
                break;
        }
        if (next != null) {
            next.uncaughtException(thread, throwable);
        }
    }
}
