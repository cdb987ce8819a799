package unnamed;

/**
 * A write to a {@link MutableStore} made while its values are observed, kept until commitPending.
 */
final class PendingStoreState {
  public final ImmutableMap map;
  public final ObservedValue value;
  public final boolean frozen;

  public PendingStoreState(ImmutableMap map, ObservedValue value, boolean frozen) {
    this.map = map;
    this.value = value;
    this.frozen = frozen;
  }
}
