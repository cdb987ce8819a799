/*
 * Closes its scoped resource and then, if a previous span was given, finishes that span through
 * TraceSection, so the earlier span ends after the new one.
 */
package unnamed;

final class TracingDelegatingSpan extends TraceScopeBase {
  final TraceSpanBase traceSpan;

  public TracingDelegatingSpan(ScopedResource scopedResource, TraceSpanBase traceSpan) {
    super(scopedResource);
    this.traceSpan = traceSpan;
  }

  @Override
  public final void close() {
    this.scopedResource.close();
    TraceSpanBase traceSpan = this.traceSpan;
    if (traceSpan != null) {
      TraceSection.finishSpan(traceSpan);
    }
  }
}
