package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseArray;

import java.util.List;

/**
 * A database made of the parts (ContentListener) that the modules bind: one per account, holding
 * every bound part, or one of a given name holding the parts that its owner names. Each part's
 * version is kept in content_versions; a part that is new is created, and one whose version
 * changed is upgraded in place where it says it can be, else dropped and created again.
 */
public final class DatabaseProvider extends SQLiteOpenHelper {
    private static final SparseArray<DatabaseProvider> ACCOUNT_DATABASES = new SparseArray<>();

    private final List listeners;

    public DatabaseProvider(Context context, String name, List listeners) {
        super(context, name, null, 1);
        this.listeners = listeners;
    }

    /** The account's database, opened once, with every ContentListener that the modules bind. */
    public static SQLiteDatabase getDatabase(Context context, int accountId) {
        return getDatabaseHelper(context, accountId).getWritableDatabase();
    }

    /** The helper of the account's database, made and prepared on first use. */
    public static DatabaseProvider getDatabaseHelper(Context context, int accountId) {
        DatabaseProvider helper;
        boolean created = false;
        synchronized (ACCOUNT_DATABASES) {
            helper = ACCOUNT_DATABASES.get(accountId);
            if (helper == null) {
                Context appContext = context.getApplicationContext();
                helper = new DatabaseProvider(appContext, "account_" + accountId + ".db",
                    ComponentRegistry.getAll(appContext, ContentListener.class));
                ACCOUNT_DATABASES.put(accountId, helper);
                created = true;
            }
        }
        if (created) {
            SQLiteDatabase database = helper.getWritableDatabase();
            for (Object listener : helper.listeners) {
                ((ContentListener) listener).onPrepare(context, accountId, database);
            }
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS content_versions (name TEXT PRIMARY KEY,"
            + " version INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        if (database.isReadOnly()) {
            return;
        }
        database.beginTransaction();
        try {
            for (Object item : listeners) {
                ContentListener listener = (ContentListener) item;
                int version = listener.getVersion();
                int stored = storedVersion(database, listener.getName());
                if (stored < 0) {
                    create(database, listener);
                } else if (stored != version && !listener.isUpgradeSupported(database, stored, version)) {
                    execAll(database, listener.getDropStatements());
                    create(database, listener);
                }
                if (stored != version) {
                    ContentValues values = new ContentValues();
                    values.put("name", listener.getName());
                    values.put("version", Integer.valueOf(version));
                    database.insertWithOnConflict("content_versions", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
                }
                listener.onOpen(database);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static int storedVersion(SQLiteDatabase database, String name) {
        Cursor cursor = database.rawQuery("SELECT version FROM content_versions WHERE name = ?",
            new String[] {name});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private static void create(SQLiteDatabase database, ContentListener listener) {
        execAll(database, listener.getCreateStatements());
        listener.onCreate(database);
    }

    private static void execAll(SQLiteDatabase database, String[] statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
