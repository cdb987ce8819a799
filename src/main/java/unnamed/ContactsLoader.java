/*
 * Queries PeopleStore in the background, caches the last result and watches the account's contacts
 * uri. onStartLoading registers the observer once, delivers the cached result again and reloads
 * when needed. deliverResult keeps each result but passes it on only while started. onReset drops
 * the cached result and unregisters the observer.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;

import java.util.List;

/**
 * Loads the account's people that a ContactsRequest selects, as a List of Member (ContentLoaderCallbacks
 * kind 3). The list already shown is kept when the contacts table cannot be read; the load runs
 * again when the table changes.
 */
public final class ContactsLoader extends BackgroundLoader {
    /** One person of the contacts table. */
    public static final class Member {
        public final String personId;
        public final String gaiaId;
        public final String name;
        public final String avatar;
        public final String packedCircleIds;

        public Member(String personId, String gaiaId, String name, String avatar, String packedCircleIds) {
            this.personId = personId;
            this.gaiaId = gaiaId;
            this.name = name;
            this.avatar = avatar;
            this.packedCircleIds = packedCircleIds;
        }
    }

    private final int accountId;
    private final ContactsRequest request;
    /**
     * Returned by loadInBackground whenever the query gives null, so the screen keeps the list it
     * had. It may itself be null.
     */
    private final List previousItems;
    private final ContentObserver observer = new ForceLoadContentObserver();
    /**
     * The last delivered result. Null means nothing has loaded yet, which makes onStartLoading
     * force a load.
     */
    private Object result;
    /**
     * Keeps the same observer from being registered twice across start and reset.
     */
    private boolean observing;

    public ContactsLoader(Context context, int accountId, ContactsRequest request, List previousItems) {
        super(context);
        this.accountId = accountId;
        this.request = request;
        this.previousItems = previousItems;
    }

    @Override
    public final Object loadInBackground() {
        List members = PeopleStore.query(context, accountId, request);
        return members != null ? members : previousItems;
    }

    @Override
    public final void deliverResult(Object data) {
        result = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected final void onStartLoading() {
        if (!observing) {
            // notifyForDescendants is true, so changes to any uri under the contacts uri also
            // trigger the observer.
            context.getContentResolver().registerContentObserver(
                PeopleStore.contactsUri(context, accountId), true, observer);
            observing = true;
        }
        if (result != null) {
            deliverResult(result);
        }
        // A change seen while stopped is picked up here by takeContentChanged, so the list reloads
        // on the next start.
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected final void onReset() {
        onStopLoading();
        result = null;
        if (observing) {
            context.getContentResolver().unregisterContentObserver(observer);
            observing = false;
        }
    }
}
