package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * The timeout fallback of a future: when the main future has not finished, trace details are
 * attached to the timeout and cancellation is passed on to it, then the fallback is returned (moved
 * from DispatchAsyncFunction's default case, with its TraceInfo constructor, which nothing calls).
 */
public final class TimeoutFallbackFunction implements AsyncFunction {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    public TimeoutFallbackFunction(ListenableFuture delegate, ListenableFuture fallback, TraceInfo traceInfo, ListenableFuture timeoutFuture) {
        this.second = delegate;
        this.third = fallback;
        this.first = traceInfo;
        this.fourth = timeoutFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        ListenableFuture delegate = (ListenableFuture) second;
        ListenableFuture fallback = (ListenableFuture) third;
        TraceInfo traceInfo = (TraceInfo) first;
        ListenableFuture timeoutFuture = (ListenableFuture) fourth;
        TimeoutException timeoutException = (TimeoutException) obj;
        if (!delegate.isDone()) {
            if (traceInfo != null) {
                timeoutException.setStackTrace(TraceSupport.stackTraceOf(traceInfo, null));
                TraceSupport.addTraceInfo(traceInfo, timeoutException);
                TraceSupport.recordException(traceInfo, timeoutException);
            }
            FutureUtils2.propagateCancellation(timeoutFuture, delegate);
        }
        return fallback;
    }
}
