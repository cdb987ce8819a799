package unnamed;

/**
 * Opens what a notification that names people shows (NotificationIntentFactory is the app's one):
 * the sender's group, or the list of the people who acted.
 */
public interface NotificationIntentSource {
    void showNotification(int accountId, Article[] articles, NotificationKey notificationKey);
}
