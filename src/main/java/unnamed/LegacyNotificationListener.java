package unnamed;

/** Listens to the legacy notifications, added by NotificationsLegacyModule. */
public final class LegacyNotificationListener implements NotificationListener {
}
