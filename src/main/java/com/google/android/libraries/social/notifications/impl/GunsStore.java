/*
 * Serves the FetchStore interface from the Es notification data of each account. Each call
 * resolves the account id to an EsAccount by its name and then works on that account's guns table.
 * Server calls are HttpOperations whose listener, Outcome, turns the completion into a TaskResult
 * or SyncOutcome. A successful fetch is mirrored into the account's notifications table in
 * StoreRegistry. Changes are announced on the account's guns URI, and interface methods the store
 * cannot serve throw UnsupportedOperationException.
 */
package com.google.android.libraries.social.notifications.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.util.SparseBooleanArray;
import com.google.android.apps.plus.api.FetchNotificationsCountOperation;
import com.google.android.apps.plus.api.SetNotificationsReadStatesOperation;
import com.google.android.apps.plus.api.UpdateLastViewedNotificationVersionOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import java.util.ArrayList;
import java.util.Arrays;
import unnamed.AccountStore;
import unnamed.ByteFlag;
import unnamed.ComponentRegistry;
import unnamed.Details;
import unnamed.FetchCategory;
import unnamed.FetchStore;
import unnamed.MessageBuilder;
import unnamed.NotificationItem;
import unnamed.NotificationKey;
import unnamed.NotificationSyncResult;
import unnamed.QueryOptions;
import unnamed.ReadState;
import unnamed.Record;
import unnamed.StoreRegistry;
import unnamed.SyncOutcome;
import unnamed.TaskResult;
import unnamed.TimeRange;
import unnamed.WatchedValue;

/**
 * The accounts' notifications store: each account's guns table (EsNotificationData) and its
 * account_status row, kept in step with the notifications server through the plusi operations
 * (fetch, read states, last viewed version, count). Runs its server calls on the calling thread.
 */
public final class GunsStore implements FetchStore {
    private final Context context;
    /** The flag that setFlag gives each account. */
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public GunsStore(Context context) {
        this.context = context;
    }

    /** The account's count of notifications not viewed yet (getCount). */
    public static final class UnviewedCount implements WatchedValue {
        public final long count;

        UnviewedCount(long count) {
            this.count = count;
        }
    }

    /**
     * Returns null when AccountStore does not know the id. Every caller checks for that and then
     * returns a failure, false or 0, or does nothing.
     */
    private EsAccount account(int accountId) {
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        if (!store.isAccountPresent(accountId)) {
            return null;
        }
        // The EsAccount is found by the account_name string stored in the account record, not by
        // the numeric id.
        return EsAccountsData.getAccountByName(context,
                store.getAccount(accountId).getString2("account_name"));
    }

    private SQLiteDatabase db(EsAccount account) {
        return EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }

    /**
     * Observers of the account's guns URI are told to reload; a null observer means none of them
     * is skipped.
     */
    private void notifyChange(EsAccount account) {
        context.getContentResolver().notifyChange(
                EsProvider.appendAccountParameter(EsProvider.GUNS_URI, account), null);
    }

    /** Records the error of the operation that it is handed. */
    private static final class Outcome implements HttpOperation.OperationListener {
        Exception error;
        boolean failed;

        /**
         * Outcome's fields are read right after start() returns. If this listener has not run by
         * then, failed is still false and the result reads as success.
         */
        @Override
        public void onOperationComplete(HttpOperation operation) {
            failed = operation.hasError();
            error = operation.getException();
        }

        TaskResult result() {
            if (!failed) {
                return TaskResult.success();
            }
            // A failure with an exception becomes an error result that carries it, and one without
            // an exception becomes a plain failure.
            return error != null ? TaskResult.error(error) : TaskResult.failure();
        }

        SyncOutcome syncOutcome() {
            // Any server failure maps to TRANSIENT_FAILURE; PERMANENT_FAILURE comes only from
            // setReadState when the account is missing.
            return new SyncOutcome(failed ? NotificationSyncResult.TRANSIENT_FAILURE
                    : NotificationSyncResult.SUCCESS);
        }
    }

    /** Fetches the notifications newer than the last fetch into the store. */
    private TaskResult fetchNewer(int accountId) {
        EsAccount account = account(accountId);
        if (account == null) {
            return TaskResult.failure();
        }
        // A fresh SyncState is used for each fetch, and a false return stops before anything is
        // copied.
        if (!EsNotificationData.syncNotifications(context, account,
                new EsSyncAdapterService.SyncState(), null)) {
            return TaskResult.failure();
        }
        // The copy runs only after a successful sync, so the notifications table mirrors what the
        // sync stored.
        copyToNotificationsTable(accountId, account);
        return TaskResult.success();
    }

    /**
     * Copies the stored notifications into the account's notifications table, which the
     * notification screens read (NotificationQueue): priority as the FetchCategory's, read state
     * as ReadState's value, the message as the item's origin label, the target's address as its
     * key's uri; deleted ones leave it.
     */
    private void copyToNotificationsTable(int accountId, EsAccount account) {
        // target is the account's database in StoreRegistry, which is separate from the guns
        // database that db(account) opens.
        SQLiteDatabase target = ComponentRegistry.get(context, StoreRegistry.class)
                .getAccountStore(accountId).getWritableDatabase();
        // Every guns row is read, deleted ones included, and the getters below rely on this column
        // order (0 key to 7 destination_url).
        Cursor cursor = db(account).query("guns", new String[] {"key", "priority", "read_state",
                "updated_version", "message", "creation_version", "deleted", "destination_url"}, null, null, null, null, null);
        // Only a copy that changed the table tells the screens, which fetch again when they reload.
        boolean changed = false;
        try {
            while (cursor.moveToNext()) {
                String[] key = {cursor.getString(0)};
                // A deleted row is removed from the notifications table, and it counts as a change
                // only when a row was actually removed.
                if (cursor.getInt(6) != 0) {
                    changed |= target.delete("notifications", "key = ?", key) > 0;
                    continue;
                }
                // Maps guns read_state codes: 1 gives READ, 2 gives SEEN, and any other value, 0
                // included, gives UNREAD.
                int readState = cursor.getInt(2) == 1 ? ReadState.READ.value
                        : cursor.getInt(2) == 2 ? ReadState.SEEN.value : ReadState.UNREAD.value;
                // The payload is built inside out: Details, then the Record that holds it, then
                // the NotificationItem that holds the record. A null message becomes an empty
                // label.
                MessageBuilder details = Details.DEFAULT_INSTANCE.createBuilder();
                ((Details) details.instance).label = cursor.isNull(4) ? "" : cursor.getString(4);
                MessageBuilder record = Record.DEFAULT_INSTANCE.createBuilder();
                ((Record) record.instance).origin = (Details) details.build();
                ((Record) record.instance).timestamp = cursor.getLong(5);
                MessageBuilder item = NotificationItem.DEFAULT_INSTANCE.createBuilder();
                ((NotificationItem) item.instance).key = key[0];
                ((NotificationItem) item.instance).readState = readState;
                ((NotificationItem) item.instance).record = (Record) record.build();
                // The same key string serves as the notification key's key and id.
                MessageBuilder notificationKey = NotificationKey.DEFAULT_INSTANCE.createBuilder();
                ((NotificationKey) notificationKey.instance).key = key[0];
                ((NotificationKey) notificationKey.instance).id = key[0];
                ((NotificationKey) notificationKey.instance).uri = cursor.isNull(7) ? "" : cursor.getString(7);
                ((NotificationItem) item.instance).notificationKey = (NotificationKey) notificationKey.build();
                ContentValues values = new ContentValues();
                values.put("key", key[0]);
                // Only the exact string "LOW" gives LOW priority; "HIGH", null or any other value
                // gives IMPORTANT.
                values.put("priority", "LOW".equals(cursor.getString(1)) ? FetchCategory.LOW.priority
                        : FetchCategory.IMPORTANT.priority);
                values.put("read_state", readState);
                values.put("sort_version", cursor.getLong(3));
                // The serialized item is stored as bytes, and holds compares those bytes to decide
                // whether the row changed.
                values.put("payload", item.build().toByteArray());
                // Rows that already match are skipped, so a sync that changed nothing neither
                // writes nor notifies.
                if (holds(target, key, values)) {
                    continue;
                }
                changed = true;
                // When update touches no row, the key is new, so the row is inserted instead.
                if (target.update("notifications", values, "key = ?", key) == 0) {
                    target.insert("notifications", null, values);
                }
            }
        } finally {
            // The cursor is closed even if building or writing a row throws.
            cursor.close();
        }
        if (changed) {
            notifyChange(account);
        }
    }

    /** Whether the notifications table holds the row of the key with these values already. */
    private static boolean holds(SQLiteDatabase target, String[] key, ContentValues values) {
        Cursor row = target.query("notifications", new String[] {"priority", "read_state",
                "sort_version", "payload"}, "key = ?", key, null, null, null);
        try {
            // Each column must match: priorities and read states are compared as unboxed integers,
            // and payloads by content with Arrays.equals, since == would compare array references.
            // A missing row gives false.
            return row.moveToFirst() && row.getInt(0) == values.getAsInteger("priority")
                    && row.getInt(1) == values.getAsInteger("read_state")
                    && row.getLong(2) == values.getAsLong("sort_version")
                    && Arrays.equals(row.getBlob(3), values.getAsByteArray("payload"));
        } finally {
            row.close();
        }
    }

    @Override
    public void clear(int accountId) {
        EsAccount account = account(accountId);
        if (account != null) {
            EsNotificationData.removeAllData(context, account);
        }
    }

    /** Fetches the account's count of notifications not viewed yet. */
    @Override
    public TaskResult getItem(int accountId) {
        EsAccount account = account(accountId);
        if (account == null) {
            return TaskResult.failure();
        }
        // The operation's outcome carries only success or the error, not the count; getCount and
        // createLoader read the number from account_status.
        Outcome outcome = new Outcome();
        new FetchNotificationsCountOperation(context, account, null, outcome).start();
        return outcome.result();
    }

    @Override
    public void insert(int accountId, TimeRange timeRange) {
        throw new UnsupportedOperationException("The store takes notifications from the server only");
    }

    /** Deletes the notifications that were dismissed or deleted. */
    @Override
    public void delete(int accountId) {
        EsAccount account = account(accountId);
        if (account != null) {
            // The copy runs before the guns rows are deleted, because only rows still marked
            // deleted make the copy remove their notifications rows.
            copyToNotificationsTable(accountId, account);
            db(account).delete("guns", "deleted!=0", null);
            notifyChange(account);
        }
    }

    @Override
    public TaskResult queryItems(int accountId, String[] keys, QueryOptions options) {
        throw new UnsupportedOperationException("The store fetches by category");
    }

    @Override
    public void setFlag(int accountId, boolean enabled) {
        // SparseBooleanArray has no locking of its own, so writes go through the flags lock.
        synchronized (flags) {
            flags.put(accountId, enabled);
        }
    }

    /** Whether a stored notification that is not deleted falls in the category. */
    @Override
    public boolean hasCategory(int accountId, FetchCategory category) {
        EsAccount account = account(accountId);
        if (account == null) {
            return false;
        }
        String where;
        String[] args;
        // UNREAD counts rows whose read_state is 0. Every other category filters on the priority
        // string, LOW as "LOW" and the rest as "HIGH"; for example, IMPORTANT queries "HIGH".
        switch (category) {
            case UNREAD:
                where = "deleted=0 AND read_state=0";
                args = null;
                break;
            default:
                where = "deleted=0 AND priority=?";
                args = new String[] {category == FetchCategory.LOW ? "LOW" : "HIGH"};
                break;
        }
        return DatabaseUtils.queryNumEntries(db(account), "guns", where, args) > 0;
    }

    /** Fetches the newer notifications (the server's fetch covers every category). */
    @Override
    public TaskResult queryByCategory(int accountId, FetchCategory category, int size) {
        // The category and size are not used: every category runs the same fetch of newer
        // notifications, as queryNewest does.
        return fetchNewer(accountId);
    }

    @Override
    public TaskResult queryNewest(int accountId, FetchCategory category, int size) {
        return fetchNewer(accountId);
    }

    @Override
    public TaskResult queryOldest(int accountId, FetchCategory category, int size) {
        throw new UnsupportedOperationException("The store fetches newer notifications only");
    }

    @Override
    public TaskResult queryByIds(int accountId, ByteFlag[] ids, int size) {
        throw new UnsupportedOperationException("The store fetches by category");
    }

    @Override
    public TaskResult queryByNames(int accountId, String[] docIds, int elementCount) {
        throw new UnsupportedOperationException("The store fetches by category");
    }

    @Override
    public void markUnread(int accountId) {
        EsAccount account = account(accountId);
        if (account != null) {
            ContentValues values = new ContentValues(1);
            values.put("read_state", 0);
            // With no where clause, every guns row is set to unread, including rows marked
            // deleted.
            db(account).update("guns", values, null, null);
            notifyChange(account);
        }
    }

    @Override
    public void markRead(int accountId) {
        EsAccount account = account(accountId);
        if (account != null) {
            EsNotificationData.markAllNotificationsAsRead(context, account);
        }
    }

    @Override
    public WatchedValue getCount(int accountId) {
        // The count is read once, at the time of the call, and the returned value does not follow
        // later changes.
        return new UnviewedCount(readUnviewedCount(accountId));
    }

    private long readUnviewedCount(int accountId) {
        EsAccount account = account(accountId);
        if (account == null) {
            return 0;
        }
        // MAX of an empty table is NULL, which IFNULL turns into 0; when the table holds several
        // rows, the largest count is used.
        return DatabaseUtils.longForQuery(db(account),
                "SELECT IFNULL(MAX(unviewed_notifications_count), 0) FROM account_status", null);
    }

    @Override
    public Loader createLoader(int accountId) {
        return new AsyncTaskLoader<Integer>(context) {
            @Override
            protected void onStartLoading() {
                // Each start forces a new load, so the loader reads the count again instead of
                // reusing an earlier result.
                forceLoad();
            }

            @Override
            public Integer loadInBackground() {
                // Runs on the loader's background thread, and the long count is narrowed to int
                // for the loader's type.
                return (int) readUnviewedCount(accountId);
            }
        };
    }

    /** Tells the server, and the store, that the notifications were viewed up to the newest. */
    @Override
    public void invalidate(int accountId) {
        EsAccount account = account(accountId);
        if (account == null) {
            return;
        }
        long newest = (long) EsNotificationData.getLatestNotificationTimestamp(context, account);
        // A negative latest timestamp stops the method before anything is saved or sent.
        if (newest < 0) {
            return;
        }
        // The version is saved locally before it is sent. The operation gets no listener, so its
        // outcome is not checked.
        EsNotificationData.saveLastViewedNotificationVersion(context, account, newest);
        new UpdateLastViewedNotificationVersionOperation(context, account, null, null, newest).start();
    }

    @Override
    public SyncOutcome lookup(int accountId) {
        // Passing null keys marks every notification of the account READ.
        return setReadState(accountId, null, ReadState.READ);
    }

    /**
     * Stores the read state of the notifications of the keys (every one where keys is null) and
     * sends it to the server with each one's version. Dismissed and deleted ones are marked deleted.
     */
    @Override
    public SyncOutcome setReadState(int accountId, String[] keys, ReadState state) {
        EsAccount account = account(accountId);
        if (account == null) {
            return new SyncOutcome(NotificationSyncResult.PERMANENT_FAILURE);
        }
        SQLiteDatabase db = db(account);
        // The selection gets one placeholder per key; for example, three keys give "key IN
        // (?,?,?)", bound to keys in order.
        StringBuilder where = new StringBuilder();
        if (keys != null) {
            where.append("key IN (");
            for (int i = 0; i < keys.length; i++) {
                where.append(i == 0 ? "?" : ",?");
            }
            where.append(')');
        }
        String selection = keys == null ? null : where.toString();
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<Long> versions = new ArrayList<>();
        // Keys and versions are collected before the update, using the same selection, so the
        // server receives each matched notification's updated_version.
        Cursor cursor = db.query("guns", new String[] {"key", "updated_version"}, selection, keys,
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
                versions.add(cursor.getLong(1));
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues(1);
        // READ writes 1 and SEEN writes 2, the codes the copy maps back. DELETED and DISMISSED set
        // deleted and leave read_state as it was; any other state writes 0.
        switch (state) {
            case READ:
                values.put("read_state", 1);
                break;
            case SEEN:
                values.put("read_state", 2);
                break;
            case DELETED:
            case DISMISSED:
                values.put("deleted", 1);
                break;
            default:
                values.put("read_state", 0);
                break;
        }
        // The local change is written and announced before the server call, and it stays even if
        // that call fails.
        db.update("guns", values, selection, keys);
        notifyChange(account);
        // When no row matched, nothing is sent and the result is SUCCESS.
        if (ids.isEmpty()) {
            return new SyncOutcome(NotificationSyncResult.SUCCESS);
        }
        long[] versionArray = new long[versions.size()];
        for (int i = 0; i < versionArray.length; i++) {
            versionArray[i] = versions.get(i);
        }
        Outcome outcome = new Outcome();
        new SetNotificationsReadStatesOperation(context, account, null, outcome, ids, versionArray,
                state.name()).start();
        return outcome.syncOutcome();
    }
}
