/*
 * Mutable holder for a cursor with its count and position; the constructor fixes ownsCursor to
 * false and takes closeOnRelease from its argument.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    final boolean closeOnRelease;
    Cursor cursor;
    public int count;
    int position;
    final boolean ownsCursor;

    public CursorHolder(boolean autoClose) {
        this.ownsCursor = false;
        this.closeOnRelease = autoClose;
    }
}
