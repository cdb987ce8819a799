package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the stream database of a given name, once per name and application, with the stream store's tables
 * (ContentLoader(8)), and gives a TransactionRunner that runs the store's tasks on it.
 */
public final class StreamDatabaseOpener {
    private static final Map<String, DatabaseProvider> DATABASES = new HashMap<>();
    /** The application the open databases belong to (a new one opens its own). */
    private static Context databasesOwner;

    private final Context context;

    public StreamDatabaseOpener(Context context) {
        this.context = context.getApplicationContext();
    }

    public final TransactionRunner open(String databaseName, ListeningExecutor executor) {
        return new TransactionRunner(getDatabase(databaseName), executor);
    }

    /** The stream database of the name, opened once per name and application. */
    public final SQLiteDatabase getDatabase(String databaseName) {
        DatabaseProvider helper;
        synchronized (DATABASES) {
            if (databasesOwner != context) {
                DATABASES.clear();
                databasesOwner = context;
            }
            helper = DATABASES.get(databaseName);
            if (helper == null) {
                helper = new DatabaseProvider(context, databaseName,
                    Collections.singletonList(new ContentLoader(8)));
                DATABASES.put(databaseName, helper);
            }
        }
        return helper.getWritableDatabase();
    }
}
