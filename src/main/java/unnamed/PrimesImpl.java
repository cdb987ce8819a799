package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The performance monitor (Primes) as PrimesExecutorsFactory makes it, and the TraceRecorder that
 * RecorderSupplier hands the Tracer: once started (and until stopped, or the monitor is shut down)
 * it keeps the spans recorded, each with its event name, times and metadata, and the states
 * attached to events. The providers of its executors, clock, context, transmitter, metrics and
 * thread factory stay unresolved until a metric first needs them.
 */
public final class PrimesImpl implements TraceRecorder {
  /** A recorded span. */
  public static final class Span {
    public final EventName eventName;
    public final long startTimeMs;
    public final long endTimeMs;
    public final SpanMetadata metadata;

    Span(EventName eventName, long startTimeMs, long endTimeMs, SpanMetadata metadata) {
      this.eventName = eventName;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.metadata = metadata;
    }
  }

  public final ShutdownState shutdownState;
  public final Provider2 primaryExecutor;
  public final Provider2 secondaryExecutor;
  public final Provider2 clock;
  public final Provider2 context;
  public final Provider2 transmitter;
  public final Provider2 metrics;
  public final Provider2 threadFactory;
  public final Optional2 nativeModule;
  public final ClickHandlerFactory recorderFactory;

  private final List<Span> spans = new ArrayList<>();
  private final List<Object[]> attached = new ArrayList<>();
  private NetworkSample config;
  private boolean active;

  public PrimesImpl(ShutdownState shutdownState, Provider2 primaryExecutor, Provider2 secondaryExecutor,
      Provider2 clock, Provider2 context, Provider2 transmitter, Provider2 metrics, Provider2 threadFactory,
      Optional2 nativeModule, ClickHandlerFactory recorderFactory) {
    this.shutdownState = shutdownState;
    this.primaryExecutor = primaryExecutor;
    this.secondaryExecutor = secondaryExecutor;
    this.clock = clock;
    this.context = context;
    this.transmitter = transmitter;
    this.metrics = metrics;
    this.threadFactory = threadFactory;
    this.nativeModule = nativeModule;
    this.recorderFactory = recorderFactory;
  }

  @Override
  public synchronized TraceState getSnapshot() {
    return isActive() ? TraceSection.captureState() : TraceState.EMPTY;
  }

  @Override
  public synchronized void onConfig(NetworkSample config) {
    this.config = config;
  }

  @Override
  public synchronized void start() {
    active = true;
  }

  @Override
  public synchronized void stop() {
    active = false;
  }

  @Override
  public synchronized boolean isActive() {
    return active && (shutdownState == null || !shutdownState.shutdown);
  }

  @Override
  public synchronized void recordSpan(EventName eventName, long startTimeMs, long endTimeMs, SpanMetadata metadata) {
    if (isActive()) {
      spans.add(new Span(eventName, startTimeMs, endTimeMs, metadata));
    }
  }

  @Override
  public synchronized void remove(EventName eventName) {
    for (Iterator<Span> it = spans.iterator(); it.hasNext(); ) {
      if (it.next().eventName.equals(eventName)) {
        it.remove();
      }
    }
  }

  @Override
  public synchronized void attach(TraceState state, EventName eventName) {
    if (isActive()) {
      attached.add(new Object[] {state, eventName});
    }
  }

  /** The spans recorded so far, oldest first. */
  public synchronized List<Span> getSpans() {
    return new ArrayList<>(spans);
  }
}
