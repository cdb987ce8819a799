package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Opens the account's database, where the account_status row records sync times. */
public final class SyncStatusHelper {
    private SyncStatusHelper() {
    }

    public static SQLiteDatabase openDatabase(Context context, int accountId) {
        return AccountDatabase.getInstance(context, accountId).getWritableDatabase();
    }
}
