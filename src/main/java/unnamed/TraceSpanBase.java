package unnamed;

import android.os.SystemClock;

/**
 * One named span of a trace, from its start to its end. While it is current, sections begun on the
 * thread become its children.
 */
public class TraceSpanBase implements TraceSpan {
  public final String name;
  public final TraceSpanBase parent;
  /** Start and end on the elapsed-realtime clock, in nanoseconds; the end is -1 while it runs. */
  public final long startNanos;
  private long endNanos = -1;
  /** Set once the span ends through a future rather than by close. */
  boolean attached;

  public TraceSpanBase(String name, TraceSpanBase parent, long startNanos) {
    this.name = name;
    this.parent = parent;
    this.startNanos = startNanos;
  }

  /** Ends the span; if it is current on this thread, its parent becomes current again. */
  final void end() {
    synchronized (this) {
      if (endNanos >= 0) {
        return;
      }
      endNanos = SystemClock.elapsedRealtimeNanos();
    }
    TraceState state = TraceSection.captureState();
    if (state.current == this) {
      state.current = parent;
    }
  }

  @Override
  public void close() {
    boolean endNow;
    synchronized (this) {
      endNow = !attached;
    }
    TraceState state = TraceSection.captureState();
    if (state.current == this) {
      state.current = parent;
    }
    if (endNow) {
      end();
    }
  }

  @Override
  public ListenableFuture attach(ListenableFuture future) {
    synchronized (this) {
      attached = true;
    }
    future.addListener(this::end, DirectExecutor.INSTANCE);
    return future;
  }

  @Override
  public String toString() {
    return parent == null ? name : parent + " > " + name;
  }
}
