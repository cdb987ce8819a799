package unnamed;

import android.database.Cursor;

/**
 * Supplies cursors per account.
 */
public interface CursorProvider {

    /**
     * size bounds the rows the cursor covers.
     */
    Cursor queryCursor(int accountId, int size);
}
