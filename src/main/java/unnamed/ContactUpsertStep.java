/*
 * Adapts the upgrade-listener callback to PeopleData.upsertContact, passing the database and
 * contact fields through unchanged.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

@Deprecated
public final class ContactUpsertStep implements DatabaseUpgradeListener {
    @Override
    public final void onUpgrade(SQLiteDatabase db, String gaiaId, String displayName, String avatarUrl) {
      PeopleData.upsertContact(db, gaiaId, displayName, avatarUrl);
    }
}
