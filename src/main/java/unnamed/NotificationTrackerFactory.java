package unnamed;

/**
 * Makes the tracker of the account's notifications on their channel.
 */
public final class NotificationTrackerFactory implements Factory2 {
  private final Provider2 source;
  private final Provider2 channel;

  public NotificationTrackerFactory(Provider2 source, Provider2 channel) {
    this.source = source;
    this.channel = channel;
  }

  @Override
  public Object get() {
    return new NotificationTracker(source == null ? null : source.get(), channel == null ? null : channel.get());
  }
}
