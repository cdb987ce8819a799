package unnamed;

/** What BatchProcessor made of a BatchItem, as BatchNotifier posts it to the main thread. */
public final class BatchResult {
  public final BatchItem item;
  public final boolean processed;

  public BatchResult(BatchItem item, boolean processed) {
    this.item = item;
    this.processed = processed;
  }
}
