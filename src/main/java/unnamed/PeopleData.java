/*
 * Static helpers for the people data stored in each account database. They read sync timestamps
 * and fingerprints from account_status, run circle and people syncs through the PageLoader
 * component, keep circle contact counts current, and insert or refresh single contacts. syncPeople
 * runs the circle sync before reading the people fingerprint, and both syncs may block the calling
 * thread for up to ten seconds while waiting on a ConditionVariable. The projections built in the
 * static block fix the column order that other code reads by index.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.os.ConditionVariable;
import android.text.TextUtils;

public final class PeopleData{

    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/content/EsPeopleData");
    public static final String[] CIRCLE_PROJECTION;
    public static final String CONTACT_PROJECTION[];

    public static long getBlockedPeopleSyncTime(Context context, int accountId) {
        SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getReadableDatabase();
        try {
            // longForQuery throws SQLiteDoneException when the query returns no row, which is
            // reported as -1.
            return DatabaseUtils.longForQuery(db, "SELECT blocked_people_sync_time "
                    + " FROM account_status", null);
        } catch (SQLiteDoneException e) {
            return -1;
        }
    }

    public static void checkCircleFingerprint(Context context, int accountId) {
        // Read the current circles fingerprint
        long circleFingerprint = getCircleFingerprint(context, accountId);
        // Blocks for up to 10 seconds while the circle sync runs.
        runCircleSync(context, accountId, circleFingerprint);
    }

    public static void syncPeople(Context context, int accountId) {
        // First read the current circles fingerprint
        long circleFingerprint = getCircleFingerprint(context, accountId);
        runCircleSync(context, accountId, circleFingerprint);

        // Then read the people fingerprint and run the people sync with it
        long peopleFingerprint = getPeopleFingerprint(context, accountId);
        PageLoader service = getPeopleService(context);
        ConditionVariable done = new ConditionVariable();
        // The last argument is true only when no people fingerprint is stored yet.
        service.applyPage(new ContentSyncCheck(
                        done, peopleFingerprint, context, accountId), accountId,
                        (peopleFingerprint == -1));

        // Only this first-sync case waits on done, for at most 10 seconds; otherwise the method
        // returns without waiting.
        if (peopleFingerprint == -1) {
            ActivityUtil.checkBackgroundThread();
            done.block(10000L);
        }
    }

    public static void updateCircleContactCounts(SQLiteDatabase writableDb) {
        // Each circle of type 1 gets contact_count set to the number of circle_contact rows
        // linking to it; other circle types are left as they are.
        writableDb.execSQL(
              "UPDATE " + "circles"
                        + " SET " + "contact_count"
                        + "=(SELECT count(*)"
                        + " FROM " + "circle_contact"
                        + " WHERE "
                        + "link_circle_id"
                        + "=" + "circle_id"
                        + ")"
                        + " WHERE " + "type"
                        + "=" + 1);
    }

    public static void upsertContact(SQLiteDatabase db, String gaiaId, String name,
            String profileImageUrl) {
        // A null name or gaia id, or a gaia id of "0", is ignored.
        if (name == null || gaiaId == null || "0".equals(gaiaId)) {
            return;
        }
        AclEntryBuilder entry = null;
        Cursor cursor = db.query("contacts", ContactLookupQuery.PROJECTION,
                "gaia_id = ?", new String[] {
                    gaiaId
                }, null, null, null);
        try {
            // Only the first row matching the gaia id is read.
            if (cursor.moveToNext()) {
                entry = new AclEntryBuilder();
                entry.photoUrl = cursor.getString(1);
                entry.square = cursor.getString(2);
                entry.isPublic = cursor.getInt(3) != 0;
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues(4);
        String avatar = PhoneNumberHelper.toAvatarValue(profileImageUrl);
        if (entry == null) {
            // Brand new contact
            values.put("person_id", "g:".concat(gaiaId));
            values.put("gaia_id", gaiaId);
            values.put("name", name);
            values.put("avatar", avatar);
            db.insertWithOnConflict("contacts", null, values,
                    SQLiteDatabase.CONFLICT_IGNORE);
        } else if (!(TextUtils.equals(name, entry.photoUrl) &&
                (entry.isPublic || TextUtils.equals(avatar, (CharSequence) entry.square)))) {
            // Reached when the stored name differs, or when entry.isPublic is false and the stored
            // avatar differs; with isPublic set, only the name is written.
            values.put("name", name);
            if (!entry.isPublic) {
                values.put("avatar", avatar);
            }
            db.update("contacts", values,
                    "gaia_id = ?",
                    new String[] {
                        gaiaId
                    });
        }
    }

    private static long getCircleFingerprint(Context context, int accountId) {
        SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getReadableDatabase();
        try {
            // Same no-row handling as the blocked-people read: -1 means no fingerprint is stored.
            return DatabaseUtils.longForQuery(db, "SELECT circle_fingerprint "
                    + " FROM account_status", null);
        } catch (SQLiteDoneException e) {
            return -1;
        }
    }

    private static long getPeopleFingerprint(Context context, int accountId) {
        SQLiteDatabase db = AccountDatabase.getInstance(context, accountId).getReadableDatabase();
        try {
            return DatabaseUtils.longForQuery(db, "SELECT people_fingerprint "
                    + " FROM account_status", null);
        } catch (SQLiteDoneException e) {
            return -1;
        }
    }

    private static PageLoader getPeopleService(Context context) {
        return ComponentRegistry.get(context, PageLoader.class);
    }

    private static void runCircleSync(
            Context context, int accountId, long circleFingerprint) {
        PageLoader service = getPeopleService(context);
        ListeningExecutor executor = ComponentRegistry.get(
                context, ListeningExecutor.class);
        ConditionVariable done = new ConditionVariable();
        // The account's page future is transformed by CircleSyncCheck on the registered executor,
        // and CircleSyncCheck also receives done; the final callback runs directly on the
        // completing thread.
        FutureUtils2.addCallback(
                Futures2.transform(
                        service
                                .getPageForKey(ProfileData.of(accountId) /*account*/),
                        new CircleSyncCheck(
                                done, circleFingerprint, context, accountId),
                        executor),
                new MarkSavedSearchAsReadCallback(1),
                DirectExecutor.INSTANCE);
        ActivityUtil.checkBackgroundThread();
        // Returns when done is opened or after 10 seconds, whichever comes first.
        done.block(10000L);
    }

    /**
     * Maps a sync type to a delay; for example type 10 gives 1000 and any unlisted type gives 50.
     */
    public static int getDelayForSync(int syncType) {
        switch (syncType) {
            default:
                return 50;
            case 5:
                return 40;
            case 7:
                return 60;
            case 8:
                return 30;
            case 9:
                return 20;
            case 10:
                return 1000;
        }
    }

    /**
     * Type 1 gets 0, types 5, 7, 8 and 9 share 3, and every other type gets 11.
     */
    public static int getPriorityForSync(int syncType) {
        switch (syncType) {
            default:
                return 11;
            case 1:
                return 0;
            case 5:
            case 7:
            case 8:
            case 9:
                return 3;
        }
    }

    static {
        String proj[] = new String[7];
        proj[0] ="circle_id";
        proj[1] ="circle_name";
        proj[2] = "type";
        proj[3] = "contact_count";
        proj[4] = "semantic_hints";
        proj[5] ="volume";
        proj[6] ="for_sharing";
        CIRCLE_PROJECTION = proj;
        // Column order matters: ContactsSyncTask reads person_id at index 0 and last_updated_time
        // at index 1.
        proj = new String[2];
        proj[0] ="person_id";
        proj[1] ="last_updated_time";

        CONTACT_PROJECTION = proj;
    }
}
