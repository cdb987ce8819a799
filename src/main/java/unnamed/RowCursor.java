package unnamed;

import android.database.MatrixCursor;

/** Rows built in memory, with the given columns. */
public final class RowCursor extends MatrixCursor {
    public RowCursor(String[] columns) {
        super(columns);
    }
}
