package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * An account's database as its callers open it: the DatabaseProvider database of the account,
 * holding every part (ContentListener) that the modules bind.
 */
public final class AccountDatabase {
    private final Context context;
    private final int accountId;

    private AccountDatabase(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public static AccountDatabase getInstance(Context context, int accountId) {
        return new AccountDatabase(context, accountId);
    }

    public SQLiteDatabase getWritableDatabase() {
        return DatabaseProvider.getDatabase(context, accountId);
    }

    public SQLiteDatabase getReadableDatabase() {
        return DatabaseProvider.getDatabase(context, accountId);
    }

    /** Drops every part's tables and creates them again, empty. */
    public void purgeAccount(SQLiteDatabase database, int accountId) {
        for (Object item : ComponentRegistry.getAll(context, ContentListener.class)) {
            ContentListener listener = (ContentListener) item;
            for (String statement : listener.getDropStatements()) {
                database.execSQL(statement);
            }
            for (String statement : listener.getCreateStatements()) {
                database.execSQL(statement);
            }
            listener.onCreate(database);
            listener.onPrepare(context, accountId, database);
        }
    }
}
