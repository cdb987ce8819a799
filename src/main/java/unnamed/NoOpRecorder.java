/*
 * Records nothing: every method ignores its arguments, isActive reports false, and getSnapshot
 * returns the shared TraceState.EMPTY.
 */
package unnamed;

/** {@code TraceRecorder} that does nothing. */
final class NoOpRecorder implements TraceRecorder {

  public NoOpRecorder() {}

  @Override
  public void attach(TraceState state, EventName eventName) {
  }

  @Override
  public void onConfig(NetworkSample config) {}

  @Override
  public void recordSpan(EventName eventName, long startNanos, long endNanos, SpanMetadata metadata) {
  }

  @Override
  public TraceState getSnapshot() {
    return TraceState.EMPTY;
  }

  @Override
  public void start() {}

  @Override
  public void stop() {}

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public void remove(EventName eventName) {
  }
}
