package unnamed;

/** The notification setting of a square was changed on its settings screen. */
public final class NotificationChangedEvent implements Event {
  private NotificationChangedEvent() {}

  public static NotificationChangedEvent newEvent() {
    return new NotificationChangedEvent();
  }
}
