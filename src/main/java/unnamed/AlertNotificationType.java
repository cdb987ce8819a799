/*
 * Notification channel kind with a single constant, ALERTS.
 */
package unnamed;

public enum AlertNotificationType implements NotificationChannelKind {
    ALERTS
}
