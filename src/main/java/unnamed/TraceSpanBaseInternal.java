package unnamed;

/**
 * A span made by a trace creator, with the tags, kind and options that it was made with.
 */
public final class TraceSpanBaseInternal extends TraceSpanBase {
  public final TagSet tags;
  public final long startMillis;
  public final int kind;
  public final TraceOptions options;

  TraceSpanBaseInternal(String name, TraceSpanBase parent, TagSet tags, long startMillis, long startNanos,
      int kind, TraceOptions options) {
    super(name, parent, startNanos);
    this.tags = tags;
    this.startMillis = startMillis;
    this.kind = kind;
    this.options = options;
  }
}
