package unnamed;

/** Reads the event feature's flags from the account's flag store. */
public final class EventFlagsFactory extends FeatureFlagsFactory {
  public EventFlagsFactory(Provider2 flagStore) {
    super(flagStore, "event");
  }
}
