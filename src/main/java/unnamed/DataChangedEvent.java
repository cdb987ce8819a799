package unnamed;

/** Tells an Observer that the data it shows has changed (source: what changed). */
public final class DataChangedEvent {
  public final Object source;

  public DataChangedEvent(Object source) {
    this.source = source;
  }
}
