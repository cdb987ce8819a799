package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The account's photos as this device knows them, a part of the account's database: the
 * all_photos table, where a photo's server image URL is paired with the local content URI of the
 * same photo on the device, when there is one (LazyInitLock.getLocalContentUri reads it).
 */
public final class PhotosStore implements ContentListener {
    private static final String ALL_PHOTOS = "all_photos";

    @Override
    public String[] getCreateStatements() {
        return new String[] {
            "CREATE TABLE IF NOT EXISTS " + ALL_PHOTOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " image_url TEXT, local_content_uri TEXT)",
        };
    }

    @Override
    public String[] getDropStatements() {
        return new String[] {"DROP TABLE IF EXISTS " + ALL_PHOTOS};
    }

    @Override
    public String getName() {
        return ALL_PHOTOS;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion) {
        return oldVersion == newVersion;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
    }

    @Override
    public void onPrepare(Context context, int accountId, SQLiteDatabase database) {
    }

    /** The helper of the account's database, which holds the all_photos table. */
    public DatabaseProvider getDatabaseHelper(Context context, int accountId) {
        return DatabaseProvider.getDatabaseHelper(context, accountId);
    }
}
