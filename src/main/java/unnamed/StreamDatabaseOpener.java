package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Opens the stream database of a given name, once per name, with the stream store's tables
 * (ContentLoader(8)), and gives a TransactionRunner that runs the store's tasks on it.
 */
public final class StreamDatabaseOpener {
    private static final Map<String, DatabaseProvider> DATABASES = new HashMap<>();

    private final Context context;

    public StreamDatabaseOpener(Context context) {
        this.context = context.getApplicationContext();
    }

    public final TransactionRunner open(String databaseName, ListeningExecutor executor) {
        DatabaseProvider helper;
        synchronized (DATABASES) {
            helper = DATABASES.get(databaseName);
            if (helper == null) {
                helper = new DatabaseProvider(context, databaseName,
                    Collections.singletonList(new ContentLoader(8)));
                DATABASES.put(databaseName, helper);
            }
        }
        return new TransactionRunner(helper.getWritableDatabase(), executor);
    }
}
