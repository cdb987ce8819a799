package unnamed;

import com.google.common.util.concurrent.ClosingFuture;

/** What a data source hands out for a read: the future of its content. */
public final class ValueSet {
  public final ListenableFuture future;
  /** The step that owns the content and its closer, where the content comes as such a step. */
  public ClosingFuture closing;

  private ValueSet(ListenableFuture future) {
    if (future == null) {
      throw new NullPointerException("future");
    }
    this.future = future;
  }

  public static ValueSet of(ListenableFuture future) {
    return new ValueSet(future);
  }
}
