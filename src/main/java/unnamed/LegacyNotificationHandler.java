package unnamed;

/** Handles the legacy notifications, added by NotificationsLegacyModule under NotificationHandler. */
public final class LegacyNotificationHandler implements NotificationHandler {
}
