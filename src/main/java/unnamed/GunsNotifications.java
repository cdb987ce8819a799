package unnamed;

/** The notifications (Guns) service. GunsModule binds GunsNotificationsImpl under this key. */
public interface GunsNotifications {
}
