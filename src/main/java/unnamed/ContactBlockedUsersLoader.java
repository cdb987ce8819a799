/*
 * Loads, on a background thread, a cursor over one account's contacts that are either marked
 * blocked or whose person_id is in a caller-supplied list. It also starts a blocked-users fetch
 * when that data was never synced or was last synced more than 30 seconds ago. The returned cursor
 * is registered with a ForceLoadContentObserver, so a change notified on it makes the loader load
 * again.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.async.GetBlockedUsersTask;
import com.google.android.apps.plus.content.EsProvider;

import java.util.ArrayList;

public final class ContactBlockedUsersLoader extends BaseCursorLoader {
    private final int accountId;
    private final ArrayList blockedPersonIds;
    private final ContentResolver contentResolver;
    private final ContentObserver contentObserver;
    private final String[] projection;

    public ContactBlockedUsersLoader(final Context context, final int accountId,
                                     final String[] projection, final ArrayList blockedPersonIds) {
        super(context);
        this.contentResolver = context.getContentResolver();
        this.contentObserver = new ForceLoadContentObserver();
        this.accountId = accountId;
        this.projection = projection;
        this.blockedPersonIds = blockedPersonIds;
    }

    @Override
    public final Cursor loadInBackground() {
        final int accountId = this.accountId;
        final Context context = this.context;
        final String[] projection = this.projection;
        ArrayList<String> arrayList = this.blockedPersonIds;
        final Logger2 logger = SyncTimestamps.logger;
        // The account id travels as the "account" query parameter on the provider's contacts URI.
        final Uri build = EsProvider.getContactsUri(context).buildUpon().appendQueryParameter("account", String.valueOf(accountId)).build();
        String[] array;
        if (arrayList != null) {
            array = arrayList.toArray(new String[0]);
        } else {
            array = null;
        }
        // The selection starts as "blocked=1" and gets one ? placeholder per id, bound to the ids
        // as selection arguments; two ids give "blocked=1 OR person_id IN (?,?)". A null or empty
        // list leaves only the blocked rows.
        final StringBuilder sb = new StringBuilder();
        sb.append("blocked=1");
        if (array != null && array.length > 0) {
            sb.append(" OR person_id IN (");
            for (int i = 0; i < array.length; ++i) {
                sb.append("?,");
            }
            // Drops the trailing comma that the loop leaves after the last placeholder.
            sb.setLength(sb.length() - 1);
            sb.append(')');
        }
        final long syncTime = SyncTimestamps.getSyncTime(context, accountId);
        final ContentResolver contentResolver = context.getContentResolver();
        final GetBlockedUsersTask getBlockedUsersTask = new GetBlockedUsersTask(accountId);
        Cursor query;
        if (syncTime == -1L) {
            // Never synced: start the fetch right away.
            TaskManager.runTask(context, getBlockedUsersTask);
            query = contentResolver.query(build, projection, sb.toString(), array, null);
        } else {
            // Already synced: the stored rows are read first, and a new fetch runs only when the
            // last sync is over 30000 ms old; a sync 45000 ms ago triggers one, a sync 10000 ms
            // ago does not.
            query = contentResolver.query(build, projection, sb.toString(), array, null);
            if (System.currentTimeMillis() - syncTime > 30000L) {
                TaskManager.runTask(context, getBlockedUsersTask);
            }
        }
        // query can return null; only a real cursor gets the observer, and null is passed back as
        // is.
        if (query != null) {
            query.registerContentObserver(this.contentObserver);
        }
        return query;
    }
}
