package unnamed;

import android.util.Log;

/**
 * Makes the spans of traces, timed by its clock. A span that it makes becomes current on the
 * thread.
 */
public final class TraceCreator {
  private static final String TAG = "TraceCreator";

  /** Kind of a span that starts a trace of its own. */
  static final int ROOT = 0;

  public final Clock timeSource;

  public TraceCreator(Clock timeSource) {
    this.timeSource = timeSource;
  }

  /** Notes a span named name that is begun with no trace to belong to. */
  public static void nameSpan(TraceSpanBase currentSpan, String name) {
    if (currentSpan == null && !TraceSection.isNoOp()) {
      Log.w(TAG, "Span " + name + " begun outside of a trace");
    }
  }

  /**
   * A span named name; unless kind is ROOT it is a child of the current span. It becomes current.
   */
  public TraceSpanBase createSpan(String name, TagSet tags, long startMillis, long startNanos, int kind,
      TraceOptions options) {
    TraceSpanBase parent = kind == ROOT ? null : TraceSection.currentSpan();
    TraceSpanBase span = new TraceSpanBaseInternal(name, parent, tags, startMillis, startNanos, kind, options);
    TraceSection.captureState().current = span;
    return span;
  }

  /** Starts a new trace named name; closing it makes the span current before it current again. */
  public TraceSpan startTrace(String name, TagSet tags, TraceOptions options) {
    TraceSpanBase previous = TraceSection.currentSpan();
    TraceSpanBase span = createSpan(name, tags, timeSource.wallTimeMillis(), timeSource.elapsedRealtimeNanos(),
        ROOT, options);
    return new CompositeTrace(span, previous, 0);
  }
}
