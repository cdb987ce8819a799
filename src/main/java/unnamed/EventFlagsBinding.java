package unnamed;

/** The binding of the event feature's flags. */
public final class EventFlagsBinding extends FeatureFlagsBinding {
  public EventFlagsBinding(Provider2 factory) {
    super(factory);
  }
}
