package unnamed;

/**
 * A step of posting a system notification for notification keys (NotificationPoster is the app's
 * one, in its two modes): adjusts the builder before the notification is posted, caches the
 * senders that an entry names, and refreshes after the notifications change. ServiceModules binds
 * the steps under this class; NotificationPostHandler is the same under its second name.
 */
public interface NotificationPublisher {
    void postNotification(int accountId, NotificationBuilder builder, NotificationKey[] notificationKeys);

    void cacheSenders(int accountId, NotificationEntry notificationEntry);

    void refresh();
}
