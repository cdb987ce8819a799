package unnamed;

/** What a data source hands out for a read: the future of its content. */
public final class ValueSet {
  public final ListenableFuture future;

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
