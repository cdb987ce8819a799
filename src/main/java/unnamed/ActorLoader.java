package unnamed;

import android.content.Context;

/**
 * Loads an account's notifications for one filter from the notification queue
 * (ContentLoaderCallbacks kind 12); the result is an ActorResponse.
 */
public final class ActorLoader extends AbstractObserverLoader {
    private final int accountId;
    private final NotificationFilter filter;

    public ActorLoader(Context context, int accountId, NotificationFilter filter) {
        super(context);
        this.accountId = accountId;
        this.filter = filter;
    }

    @Override
    public final Object loadInBackground() {
        return ((NotificationQueue) ComponentRegistry.get(context, NotificationQueue.class)).getNotifications(accountId, filter);
    }
}
