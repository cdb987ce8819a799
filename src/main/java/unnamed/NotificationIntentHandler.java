package unnamed;

/**
 * Opens the target of a tapped notification (NotificationIntentFactory is the app's one): a single
 * notification's own target, a group of them the notification list; clearing a group asks nothing.
 */
public interface NotificationIntentHandler {
    void handleSingle(int accountId, NotificationKey notificationKey);

    void handleGroup(int accountId, NotificationKey[] notificationKeys);

    void clearGroup(int accountId, NotificationKey[] notificationKeys);
}
