package unnamed;

import com.google.android.apps.plus.phone.EsMatrixCursor;

/**
 * The rows of a stream's header partition (StreamFragment.aM): a cursor of the given columns that
 * the fragment fills row by row with a(row).
 */
public final class HeaderCursor extends EsMatrixCursor {
    public HeaderCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }

    /** Adds a row, its values in column order. */
    public final void a(Object[] row) {
        addRow(row);
    }
}
