package unnamed;

import android.content.Context;
import android.database.Cursor;

/**
 * Syncs the account's circles and people (PeopleData), then loads the circles (id, name, type and
 * count of people, in the order they were stored) from the account database's circles table, as an
 * AclTypeCursor (the rows and their MediaItem2 items). usage is the list's purpose as the caller
 * gives it; no file tells a filter for it, so every circle is loaded.
 */
public final class CircleListLoader extends BaseCursorLoader {
    private static final String[] COLUMNS = {"_id", "circle_id", "circle_name", "type", "contact_count"};

    private final int accountId;
    private final int usage;

    public CircleListLoader(Context context, int accountId, int usage) {
        super(context);
        this.accountId = accountId;
        this.usage = usage;
    }

    @Override
    public final Cursor loadCursor() {
        // As CircleCursorLoader does: the account's circles are synced first, so the query reads them.
        PeopleData.syncPeople(context, accountId);
        return new AclTypeCursor(AccountDatabase.getInstance(context, accountId).getReadableDatabase()
            .query("circles", COLUMNS, null, null, null, null, "_id ASC"));
    }
}
