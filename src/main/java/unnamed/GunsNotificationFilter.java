package unnamed;

/**
 * A filter of the notifications (Guns) that GunsModule binds, in their order, as a list under this
 * key (NotificationFilter is the enum of the notification list's tabs, another role).
 */
public interface GunsNotificationFilter {
}
