/*
 * Wraps a two-argument remote call so it runs with a fixed span made current, then puts back
 * whichever span was current before, also when the call throws.
 */
package unnamed;

final class TracingBiFunction implements RemoteCallBi {
  final TraceSpanBase span;
  final RemoteCallBi delegate;

  public TracingBiFunction(TraceSpanBase traceSpan, RemoteCallBi remoteCallBi) {
    this.span = traceSpan;
    this.delegate = remoteCallBi;
  }

  @Override
  public final Object apply(RecommendedStreamFragmentPeer streamFragmentPeer,
      Object deleteDeviceData) {
    // getClass fails fast with NullPointerException on a null peer, before any span is switched.
    streamFragmentPeer.getClass();
    TraceSpanBase traceSpan = this.span;
    RemoteCallBi remoteCallBi = this.delegate;
    TraceState captureState = TraceSection.captureState();
    TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, traceSpan);
    Object result;
    try {
      result = remoteCallBi.apply(streamFragmentPeer, deleteDeviceData);
    } catch (Throwable th) {
      try {
        // Throwables are reported and rethrown as they are, with the earlier span restored by the
        // finally first.
        ErrorReporter.report(th);
        throw th;
      } finally {
        TraceSection.switchSpan(captureState, switchSpan);
      }
    }
    TraceSection.switchSpan(captureState, switchSpan);
    return result;
  }
}
