package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.MergeCursor;

import java.util.List;

/**
 * Rows of the account's notifications table (NotificationColumns.PROJECTION), from one query or
 * from several batches read one after the other; each row's notification is the proto kept in
 * its payload column.
 */
public final class NotificationCursor extends CursorWrapper {
    public NotificationCursor(Cursor cursor) {
        super(cursor);
    }

    public NotificationCursor(List cursors) {
        super(new MergeCursor((Cursor[]) cursors.toArray(new Cursor[0])));
    }

    /** The current row's notification; a row without a payload gives the default instance. */
    public NotificationItem getNotification() {
        byte[] payload = getBlob(getColumnIndexOrThrow("payload"));
        if (payload == null) {
            return NotificationItem.DEFAULT_INSTANCE;
        }
        return (NotificationItem) GeneratedMessage.parseFrom(NotificationItem.DEFAULT_INSTANCE, payload);
    }
}
