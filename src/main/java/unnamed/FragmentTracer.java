package unnamed;

import android.os.SystemClock;

/**
 * Traces the callbacks of one fragment: each runs in a section named after the fragment, under
 * the span that is current on the thread, or, when none is, under the fragment's trace parent.
 * Ending the section makes current again what was current before it.
 */
public final class FragmentTracer {
  /** The fragment whose callbacks are traced. */
  public final Fragment owner;
  /** The trace that the callbacks continue when nothing else runs; null until one is set. */
  public TraceNode traceParent;

  public FragmentTracer(Fragment owner) {
    this.owner = owner;
  }

  public void setTraceParent(TraceNode node, boolean replace) {
    if (replace || traceParent == null) {
      traceParent = node;
    }
  }

  /** Begins the section of a callback; TraceSection.end() ends it. */
  public void beginSection() {
    beginScope();
  }

  /** Begins the section in which an animation of the fragment is made; TraceSection.end() ends it. */
  public void traceAnimation(int transit, int animation) {
    beginSection();
  }

  /** Begins the section of a callback; closing the result ends it. */
  public TraceScope beginScope() {
    TraceSpanBase previous = TraceSection.currentSpan();
    TraceSpanBase parent = previous != null || traceParent == null ? previous : traceParent.span;
    return open(owner.getClass().getSimpleName(), parent, previous);
  }

  /** Begins a section for work of no fragment, under the span that is current on the thread. */
  public static TraceScope beginThreadScope() {
    TraceSpanBase previous = TraceSection.currentSpan();
    return open("Fragment", previous, previous);
  }

  private static TraceScope open(String name, TraceSpanBase parent, TraceSpanBase previous) {
    CallbackSpan span = new CallbackSpan(name, parent, previous);
    TraceSection.switchSpan(TraceSection.captureState(), span);
    return span;
  }

  /** A section that, once closed, makes current again the span that was current before it. */
  private static final class CallbackSpan extends TraceSpanBase {
    private final TraceSpanBase previous;

    CallbackSpan(String name, TraceSpanBase parent, TraceSpanBase previous) {
      super(name, parent, SystemClock.elapsedRealtimeNanos());
      this.previous = previous;
    }

    @Override
    public void close() {
      boolean current = TraceSection.currentSpan() == this;
      super.close();
      if (current) {
        TraceSection.finishSpan(previous);
      }
    }
  }
}
