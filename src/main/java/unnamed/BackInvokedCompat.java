/*
 * Adapts the platform back-navigation API: a Runnable becomes an OnBackInvokedCallback, a View
 * yields its dispatcher, and callbacks are added to or removed from that dispatcher, with the
 * Object parameters cast back on each call. runWithTimeout separately waits a bounded time for a
 * Callable run on an executor.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

public final class BackInvokedCompat {

    public static OnBackInvokedCallback createCallback(final Runnable runnable) {
        // Dereferencing runnable makes a null argument fail here with NullPointerException rather
        // than later, when back is invoked.
        runnable.getClass();
        return new OnBackInvokedCallback() {
            @Override
            public final void onBackInvoked() {
                runnable.run();
            }
        };
    }

    public static OnBackInvokedDispatcher findDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    /**
     * Both arguments are cast, so wrong types throw ClassCastException; 1000000 is passed as the
     * priority argument.
     */
    public static void registerCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    // A timeout is reported to the caller as an InterruptedException.
    @SneakyThrows
    public static Object runWithTimeout(ExecutorService executorService, Callable callable, int i) {
        Future future = executorService.submit(callable);
        try {
            // The int is widened to long and read as milliseconds; @SneakyThrows lets the checked
            // InterruptedException escape without being declared.
            return future.get((long) i, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw e;
        } catch (ExecutionException e) {
            // The task's own failure arrives wrapped in ExecutionException, which is wrapped again
            // in an unchecked RuntimeException.
            throw new RuntimeException(e);
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }
}
