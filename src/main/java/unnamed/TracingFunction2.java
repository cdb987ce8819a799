/*
 * Wraps a remote call that returns a ChainedFuture so it runs with a fixed span made current,
 * restoring the previous span afterwards on both the normal and the throwing path.
 */
package unnamed;

final class TracingFunction2 implements RemoteCall {
  final TraceSpanBase span;
  final RemoteCall delegate;

  public TracingFunction2(TraceSpanBase traceSpan, RemoteCall remoteCall) {
    this.span = traceSpan;
    this.delegate = remoteCall;
  }

  @Override
  public final ChainedFuture apply(RecommendedStreamFragmentPeer streamFragmentPeer, Object ddData) {
    // A null peer fails with NullPointerException before any span is switched.
    streamFragmentPeer.getClass();
    TraceSpanBase traceSpan = this.span;
    RemoteCall remoteCall = this.delegate;
    TraceState captureState = TraceSection.captureState();
    TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, traceSpan);
    ChainedFuture result;
    try {
      result = remoteCall.apply(streamFragmentPeer, ddData);
    } catch (Throwable th) {
      try {
        ErrorReporter.report(th);
        throw th;
      } finally {
        TraceSection.switchSpan(captureState, switchSpan);
      }
    }
    // Only the call itself runs under the span; the switch is undone before the future is
    // returned.
    TraceSection.switchSpan(captureState, switchSpan);
    return result;
  }
}
