package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * What an account's notification store (AccountDatabaseHelper) knows of the system tray: the keys
 * of the account's notifications that it shows, those with a system_tray_version above 0.
 */
public final class AccountTrayData {
    private final Context context;

    public AccountTrayData(Context context) {
        this.context = context;
    }

    public Entry forAccount(int accountId) {
        AccountDatabaseHelper helper = new AccountDatabaseHelper(context, accountId);
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            Cursor cursor = database.query("notifications", new String[] {"key"}, "system_tray_version > 0", null, null, null, null);
            try {
                List names = new ArrayList();
                while (cursor.moveToNext()) {
                    names.add(cursor.getString(0));
                }
                return new Entry(names.isEmpty() ? null : names);
            } finally {
                cursor.close();
            }
        } finally {
            helper.close();
        }
    }

    /** One account's tray state: the keys shown, or null when the tray shows none of them. */
    public static final class Entry {
        public final List names;

        Entry(List names) {
            this.names = names;
        }
    }
}
