package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's circles as CircleListLoader reads them: the rows themselves (circle_id,
 * circle_name, type, contact_count) and, for the audience pickers (AclCursorLoaderCallbacks), each
 * row as a MediaItem2 (id, name, type and number of people), in the same order.
 */
public final class AclTypeCursor extends CursorWrapper {
    public final List<MediaItem2> items = new ArrayList<>();

    public AclTypeCursor(Cursor cursor) {
        super(cursor);
        int idColumn = cursor.getColumnIndexOrThrow("circle_id");
        int nameColumn = cursor.getColumnIndexOrThrow("circle_name");
        int typeColumn = cursor.getColumnIndexOrThrow("type");
        int countColumn = cursor.getColumnIndexOrThrow("contact_count");
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            items.add(new MediaItem2(cursor.getString(idColumn), cursor.getString(nameColumn),
                cursor.getInt(typeColumn), 0, null, cursor.getInt(countColumn), true));
        }
        cursor.moveToPosition(-1);
    }
}
