package unnamed;

import android.database.Cursor;

/**
 * Supplies the cursor for a position, bound in the component registry; told when cached data is
 * dropped.
 */
public interface CursorProvider2 {
    /** The cursor for the position, or null when this provider has none. */
    Cursor getCursor(int position);

    void onCacheInvalidated();
}
