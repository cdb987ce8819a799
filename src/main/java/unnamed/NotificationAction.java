package unnamed;

/**
 * An action taken on a notification, sent up the view tree: the notification's key and the action
 * (1 avatar click, 2 click, 3 dismiss, any other clears what is pending for it).
 */
public abstract class NotificationAction implements Event {
    public abstract String getKey();

    public abstract int getAction();

    public static NotificationAction of(String key, int action) {
        return new NotificationActionEvent(key, action);
    }

    public static NotificationAction create(String key, int action) {
        return of(key, action);
    }
}
