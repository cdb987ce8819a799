package unnamed;

/** The binding of the notification feature's flags. */
public final class NotificationFlagsBinding extends FeatureFlagsBinding {
  public NotificationFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
