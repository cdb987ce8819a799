/*
 * Describes a database named "search" at version 2 that creates and drops no tables and does
 * nothing on create, open or prepare.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

@Deprecated public final class SearchDatabaseSchema implements ContentListener {
    public SearchDatabaseSchema() {
    }

    @Override
    public final String[] getCreateStatements() {
        return StringUtils.emptyStrings();
    }

    @Override
    public final String[] getDropStatements() {
        return StringUtils.emptyStrings();
    }

    @Override
    public final String getName() {
        return "search";
    }

    @Override
    public final int getVersion() {
        return 2;
    }

    @Override
    public final boolean isUpgradeSupported(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Only old versions of 2 or above are upgradable. From version 1 this returns false; from
        // version 2 it returns true.
        return oldVersion >= 2;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
    }

    @Override
    public final void onPrepare(Context context, int accountId, SQLiteDatabase database) {
    }
}
