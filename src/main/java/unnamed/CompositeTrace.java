/*
 * Ends two trace spans as one: closing it closes the first span directly and then finishes the
 * second through TraceSection, in that order whatever the close mode holds.
 */
package unnamed;

public final class CompositeTrace implements TraceSpan {
  private final int closeMode;
  public final TraceSpanBase first;
  public final TraceSpanBase second;

  @Override
  public final void close() {
    switch (this.closeMode) {
      case 0:
        TraceSpanBase traceSpanBase = this.first;
        TraceSpanBase traceSpanBase2 = this.second;
        traceSpanBase.close();
        TraceSection.finishSpan(traceSpanBase2);
        return;
      default:
        TraceSpanBase traceSpanBase3 = this.first;
        TraceSpanBase traceSpanBase4 = this.second;
        traceSpanBase3.close();
        TraceSection.finishSpan(traceSpanBase4);
        return;
    }
  }

  /**
   * TracingContext.startApplicationTrace passes the newly created span first, the span that was
   * current before it second, and mode 0.
   */
  public CompositeTrace(TraceSpanBase traceSpanBase, TraceSpanBase traceSpanBase2,
      int closeMode) {
    this.closeMode = closeMode;
    this.first = traceSpanBase;
    this.second = traceSpanBase2;
  }
}
