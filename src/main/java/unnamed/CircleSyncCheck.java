/*
 * Compares a loaded list of circle records with the stored fingerprint, and rewrites the account's
 * circles only when the two differ. apply computes the fingerprint and hands a changed list to
 * writeCircles. In one transaction, writeCircles upserts each record, deletes the circles and
 * memberships missing from the list, recounts members and stores the new fingerprint. done opens
 * in a finally block, so a waiting thread is released even on a null list or a thrown error.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.ConditionVariable;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the account's circles as loaded (StatsRecord options) and, when their fingerprint differs
 * from the stored one, writes them into the circles table and stores the new fingerprint. done is
 * opened once the circles are known to be current.
 */
public final class CircleSyncCheck implements Function2 {
    private final ConditionVariable done;
    private final long storedFingerprint;
    private final Context context;
    private final int accountId;

    public CircleSyncCheck(ConditionVariable done, long storedFingerprint, Context context, int accountId) {
        this.done = done;
        this.storedFingerprint = storedFingerprint;
        this.context = context;
        this.accountId = accountId;
    }

    @Override
    public final Object apply(Object input) {
        List records = (List) input;
        try {
            if (records == null) {
                // A null list leaves the table as it is, and done still opens through the finally
                // block.
                return null;
            }
            // Order independent, as for the people checksum: the count plus each id, name and type.
            long fingerprint = records.size();
            for (Object item : records) {
                StatsRecord record = (StatsRecord) item;
                // Summing ignores order: two records whose parts total 10 and 20 give 2 + 10 + 20
                // = 32 in either order. A null name hashes as the string "null", and any overflow
                // wraps the same way on each run.
                fingerprint += record.id.hashCode() + String.valueOf(record.name).hashCode() + record.type;
            }
            if (fingerprint != this.storedFingerprint) {
                writeCircles(records, fingerprint);
            }
            return null;
        } finally {
            this.done.open();
        }
    }

    private void writeCircles(List records, long fingerprint) {
        SQLiteDatabase db = AccountDatabase.getInstance(this.context, this.accountId).getWritableDatabase();
        db.beginTransaction();
        try {
            List<String> ids = new ArrayList<>();
            ContentValues values = new ContentValues();
            for (Object item : records) {
                StatsRecord record = (StatsRecord) item;
                ids.add(record.id);
                values.clear();
                values.put("circle_name", record.name);
                values.put("type", record.type);
                values.put("contact_count", record.size);
                values.put("for_sharing", record.enabled ? 1 : 0);
                // The update runs first. When it touches zero rows the circle is new, so its id is
                // added to the values and the row is inserted.
                if (db.update("circles", values, "circle_id=?", new String[] {record.id}) == 0) {
                    values.put("circle_id", record.id);
                    db.insert("circles", null, values);
                }
            }
            // Circles that are no longer loaded are removed with their memberships.
            StringBuilder placeholders = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
            }
            String[] idArgs = ids.toArray(new String[0]);
            // With no ids the selection is null, so both deletes clear every row: an empty list
            // leaves no circles and no memberships.
            String notLoaded = ids.isEmpty() ? null : " NOT IN (" + placeholders + ")";
            db.delete("circle_contact", notLoaded == null ? null : "link_circle_id" + notLoaded, notLoaded == null ? null : idArgs);
            db.delete("circles", notLoaded == null ? null : "circle_id" + notLoaded, notLoaded == null ? null : idArgs);
            // Runs after the deletes, inside the same transaction as every other write here.
            PeopleData.updateCircleContactCounts(db);
            values.clear();
            values.put("circle_fingerprint", fingerprint);
            db.update("account_status", values, null, null);
            // Without this mark, endTransaction rolls back every write, including the fingerprint.
            // A failure therefore keeps the old rows and the old fingerprint together, and the
            // next check compares against the old fingerprint again.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
