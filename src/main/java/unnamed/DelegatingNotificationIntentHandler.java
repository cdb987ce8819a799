package unnamed;

/**
 * The NotificationIntentHandler that the app binds (ServiceModules): hands every tap on to its
 * delegate, which ServiceModules sets to the app's NotificationIntentFactory; without one, a tap
 * opens nothing.
 */
public final class DelegatingNotificationIntentHandler implements NotificationIntentHandler {
    public NotificationIntentHandler delegate;

    @Override
    public void handleSingle(int accountId, NotificationKey notificationKey) {
        if (delegate != null) {
            delegate.handleSingle(accountId, notificationKey);
        }
    }

    @Override
    public void handleGroup(int accountId, NotificationKey[] notificationKeys) {
        if (delegate != null) {
            delegate.handleGroup(accountId, notificationKeys);
        }
    }

    @Override
    public void clearGroup(int accountId, NotificationKey[] notificationKeys) {
        if (delegate != null) {
            delegate.clearGroup(accountId, notificationKeys);
        }
    }
}
