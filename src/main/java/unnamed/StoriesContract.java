package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

/**
 * What the stories part of the app gives the rest of it (StoriesContractImpl): its tables in the
 * account's database, and the intents of a story and of the account's stories.
 */
public abstract class StoriesContract {
    public abstract void createTables(SQLiteDatabase database);

    /** Empties the stories tables (made again, empty). */
    public abstract void resetTables(SQLiteDatabase database);

    public abstract Intent getStoryIntent(Context context, int accountId, String ownerId, String storyId);

    public abstract Intent getStoriesIntent(Context context, int accountId);
}
