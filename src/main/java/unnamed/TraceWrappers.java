package unnamed;

import android.content.Context;
import android.content.Intent;
import java.util.concurrent.Callable;

/**
 * Wraps work so that it runs under the span that is current where it is wrapped, on whichever
 * thread it runs later, and marks intents that leave a traced screen with that span.
 */
public final class TraceWrappers {
  /** The extra that names the trace under which a screen of this app was started. */
  public static final String EXTRA_TRACE = "unnamed.TraceWrappers.trace";
  /** When this process began to trace (elapsed realtime), that idle work may measure from. */
  public static final long startTime = android.os.SystemClock.elapsedRealtime();

  private TraceWrappers() {}

  public static Runnable wrapRunnable(Runnable runnable) {
    return new TracingRunnable((TraceScope) TraceSection.currentSpan(), runnable, 0);
  }

  public static Callable wrapCallable(Callable callable) {
    TraceSpanBase span = TraceSection.currentSpan();
    return new Callable() {
      @Override
      public Object call() throws Exception {
        TraceState state = TraceSection.captureState();
        TraceSpanBase previous = TraceSection.switchSpan(state, span);
        try {
          return callable.call();
        } finally {
          TraceSection.switchSpan(state, previous);
        }
      }

      @Override
      public String toString() {
        return "propagating=[" + callable + "]";
      }
    };
  }

  public static Function2 wrapFunction(Function2 function) {
    return new TracingFunction(TraceSection.currentSpan(), function);
  }

  /** The closing step run with the span that is current now made current, as wrapFunction does. */
  public static ClosingFunction wrapClosingFunction(ClosingFunction function) {
    TraceSpanBase span = TraceSection.currentSpan();
    return (closer, input) -> new TracingFunction(span, value -> function.apply(closer, value)).apply(input);
  }

  public static AsyncFunction wrapFunction(AsyncFunction function) {
    return wrapAsyncFunction(function);
  }

  public static AsyncFunction wrapAsyncFunction(AsyncFunction function) {
    TraceSpanBase span = TraceSection.currentSpan();
    return new AsyncFunction() {
      @Override
      public ListenableFuture apply(Object input) throws Exception {
        TraceState state = TraceSection.captureState();
        TraceSpanBase previous = TraceSection.switchSpan(state, span);
        try {
          return function.apply(input);
        } finally {
          TraceSection.switchSpan(state, previous);
        }
      }

      @Override
      public String toString() {
        return "propagating=[" + function + "]";
      }
    };
  }

  /** The work, run in the trace of the caller (as wrapAsyncCallable does). */
  public static AsyncCallable wrapCallable(AsyncCallable callable) {
    FutureSource traced = wrapAsyncCallable(callable);
    return traced::call;
  }

  public static FutureSource wrapAsyncCallable(FutureSource callable) {
    TraceSpanBase span = TraceSection.currentSpan();
    return new FutureSource() {
      @Override
      public ListenableFuture call() throws Exception {
        TraceState state = TraceSection.captureState();
        TraceSpanBase previous = TraceSection.switchSpan(state, span);
        try {
          return callable.call();
        } finally {
          TraceSection.switchSpan(state, previous);
        }
      }

      @Override
      public String toString() {
        return "propagating=[" + callable + "]";
      }
    };
  }

  public static FutureCallback wrapCallback(FutureCallback callback) {
    return new TracingCallback(TraceSection.currentSpan(), callback);
  }

  /** Names the current span in the intent, for a screen of this app that the intent starts. */
  public static Intent attachTrace(Intent intent) {
    TraceSpanBase span = TraceSection.currentSpan();
    if (span != null) {
      intent.putExtra(EXTRA_TRACE, span.name);
    }
    return intent;
  }

  /** Starts the intent's screen with the current span named in it. */
  public static void startActivity(Context context, Intent intent) {
    context.startActivity(attachTrace(intent));
  }
}
