package unnamed;

/** Reads the notification feature's flags from the account's flag store. */
public final class NotificationFlagsFactory extends FeatureFlagsFactory {
  public NotificationFlagsFactory(Provider2 flagStore) {
    super(flagStore, "notification");
  }
}
