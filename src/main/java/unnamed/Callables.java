package unnamed;

import android.content.Intent;
import java.util.concurrent.Callable;

/**
 * Wraps work so that it runs under the trace that is current where it was wrapped, whichever
 * thread later runs it, and marks intents that leave a traced screen with that trace.
 */
public final class Callables {
  /** The extra that names the trace under which a screen of this app was started. */
  public static final String EXTRA_TRACE = "unnamed.Callables.trace";

  private Callables() {}

  private interface Work {
    Object run() throws Exception;
  }

  /** Runs the work with the span as the current one, and puts the caller's span back after. */
  private static Object runUnder(TraceSpanBase span, Work work) throws Exception {
    TraceState state = TraceSection.captureState();
    TraceSpanBase previous = TraceSection.switchSpan(state, span);
    try {
      return work.run();
    } catch (Exception | Error e) {
      ErrorReporter.report(e);
      throw e;
    } finally {
      TraceSection.switchSpan(state, previous);
    }
  }

  private static RuntimeException unchecked(Exception e) {
    return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
  }

  public static Function2 a(Function2 function) {
    return new TracingFunction(TraceSection.currentSpan(), function);
  }

  public static Function2 wrapFunction(Function2 function) {
    return a(function);
  }

  public static AsyncFunction c(AsyncFunction function) {
    TraceSpanBase span = TraceSection.currentSpan();
    return input -> (ListenableFuture) runUnder(span, () -> function.apply(input));
  }

  public static AsyncFunction wrap(AsyncFunction function) {
    return c(function);
  }

  public static AsyncFunction wrapFunction(AsyncFunction function) {
    return c(function);
  }

  public static AsyncFunction wrapAsyncFunction(AsyncFunction function) {
    return c(function);
  }

  public static AsyncFunction traceAsyncFunction(AsyncFunction function) {
    return c(function);
  }

  public static FutureSource b(FutureSource source) {
    TraceSpanBase span = TraceSection.currentSpan();
    return () -> (ListenableFuture) runUnder(span, source::call);
  }

  public static FutureSource wrapAsyncCallable(FutureSource source) {
    return b(source);
  }

  public static FutureCallback f(FutureCallback callback) {
    return new TracingCallback(TraceSection.currentSpan(), callback);
  }

  public static FutureCallback wrapCallback(FutureCallback callback) {
    return f(callback);
  }

  public static FutureCallback propagateCallback(FutureCallback callback) {
    return f(callback);
  }

  public static FutureCallback traceCallback(FutureCallback callback) {
    return f(callback);
  }

  public static Callable i(Callable callable) {
    TraceSpanBase span = TraceSection.currentSpan();
    return () -> runUnder(span, callable::call);
  }

  public static Callable traceCallable(Callable callable) {
    return i(callable);
  }

  public static Callable propagate(Callable callable) {
    return i(callable);
  }

  public static Runnable traceRunnable(Runnable runnable) {
    TraceSpanBase span = TraceSection.currentSpan();
    return () -> {
      try {
        runUnder(span, () -> {
          runnable.run();
          return null;
        });
      } catch (Exception e) {
        throw unchecked(e);
      }
    };
  }

  public static Runnable propagate(Runnable runnable) {
    return traceRunnable(runnable);
  }

  /** Names the current trace in the intent, for a screen of this app that the intent starts. */
  public static Intent propagate(Intent intent) {
    TraceSpanBase span = TraceSection.currentSpan();
    if (span != null) {
      intent.putExtra(EXTRA_TRACE, span.name);
    }
    return intent;
  }

  public static Intent attachTrace(Intent intent) {
    return propagate(intent);
  }

  public static Intent logIntent(Intent intent) {
    return propagate(intent);
  }

  public static Intent log(Intent intent) {
    return propagate(intent);
  }

  public static Intent markAsCaller(Intent intent) {
    return propagate(intent);
  }

  public static Intent markIntent(Intent intent) {
    return propagate(intent);
  }

  public static Intent prepareIntent(Intent intent) {
    return propagate(intent);
  }

  public static Intent propagateToIntent(Intent intent) {
    return propagate(intent);
  }

  public static Intent propagateTrace(Intent intent) {
    return propagate(intent);
  }

  public static Intent tagIntent(Intent intent) {
    return propagate(intent);
  }

  public static Intent validate(Intent intent) {
    return propagate(intent);
  }

  public static Intent j(Intent intent) {
    return propagate(intent);
  }
}
