package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Keeps which of an account's people are blocked, in the account's contacts table: a blocked
 * person leaves all of the account's circles. Only people that the table holds are marked; the
 * account's people uri is told of the change.
 */
public final class PeopleBlockStore implements BlockStore {
    private final Context context;
    private final int accountId;

    private PeopleBlockStore(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public static PeopleBlockStore forAccount(Context context, int accountId) {
        return new PeopleBlockStore(context, accountId);
    }

    @Override
    public void setBlockedState(String personId, String sourceId, boolean blocked) {
        SQLiteDatabase db = DatabaseProvider.getDatabase(context, accountId);
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues(3);
            values.put("blocked", blocked ? 1 : 0);
            if (blocked) {
                values.put("in_my_circles", 0);
                values.putNull("packed_circle_ids");
            }
            db.update("contacts", values, "person_id=?", new String[] {personId});
            if (blocked) {
                db.delete("circle_contact", "link_person_id=?", new String[] {personId});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        context.getContentResolver().notifyChange(PeopleStore.contactsUri(context, accountId), null);
    }
}
