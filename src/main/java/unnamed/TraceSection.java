package unnamed;

import android.util.Log;

/**
 * The sections of a trace on each thread. A section begun on a thread is a child of the span that
 * is current there, and becomes current until it ends. Until init runs, tracing is off (no-op).
 */
public final class TraceSection {
  private static final String TAG = "TraceSection";
  private static final ThreadLocal<TraceState> STATE = ThreadLocal.withInitial(TraceState::new);
  private static volatile boolean enabled;

  private TraceSection() {}

  /** Turns tracing on for the process. */
  public static void init() {
    enabled = true;
  }

  public static boolean isNoOp() {
    return !enabled;
  }

  /** Whether work on this thread already runs under a span, so a section is enough. */
  public static boolean shouldTrace() {
    return currentSpan() != null;
  }

  public static TraceState captureState() {
    return STATE.get();
  }

  /** Makes span current in the state and gives back the span that was current. */
  public static TraceSpanBase switchSpan(TraceState state, TraceSpanBase span) {
    TraceSpanBase previous = state.current;
    state.current = span;
    return previous;
  }

  public static TraceSpanBase currentSpan() {
    return STATE.get().current;
  }

  /** Makes span, which was current before a scope began, current again. */
  public static void finishSpan(TraceSpanBase span) {
    STATE.get().current = span;
  }

  /** Begins a section named name under the current span; close the result to end it. */
  public static ScopedResource begin(String name) {
    return new ScopedResource(new TraceSpanBase(name, currentSpan(), android.os.SystemClock.elapsedRealtimeNanos()), false);
  }

  /** Begins a section with no name of its own, under the current span; end ends it. */
  public static ScopedResource begin() {
    return begin("");
  }

  /** Ends the section that is current on this thread. */
  public static void end() {
    TraceSpanBase span = currentSpan();
    if (span != null) {
      span.close();
    }
  }

  /** Notes work that runs outside of any trace while tracing is on. */
  public static void check() {
    if (enabled && currentSpan() == null) {
      Log.w(TAG, "Work started outside of a trace", new Throwable());
    }
  }
}
