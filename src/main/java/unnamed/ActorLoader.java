package unnamed;

import android.content.Context;

/**
 * Loads an account's notifications for one filter from the notification queue
 * (ContentLoaderCallbacks kind 12), again when they change; the result is an ActorResponse.
 */
public final class ActorLoader extends AbstractObserverLoader {
    private final int accountId;
    private final NotificationFilter filter;

    public ActorLoader(Context context, int accountId, NotificationFilter filter) {
        super(context);
        this.accountId = accountId;
        this.filter = filter;
    }

    /** Reloads when the account's notifications change (the store notifies EsProvider.GUNS_URI). */
    private android.database.ContentObserver observer;

    @Override
    protected boolean registerObserver() {
        observer = new ForceLoadContentObserver();
        context.getContentResolver().registerContentObserver(
                com.google.android.apps.plus.content.EsProvider.GUNS_URI, true, observer);
        return true;
    }

    @Override
    protected void unregisterObserver() {
        context.getContentResolver().unregisterContentObserver(observer);
    }

    @Override
    public final Object loadInBackground() {
        return ComponentRegistry.get(context, NotificationQueue.class).getNotifications(accountId, filter);
    }
}
