package com.google.android.apps.plus.phone;

import android.database.MatrixCursor;

/**
 * A cursor over rows built in memory, with the given columns; rows are added with
 * {@link #newRow()} or {@link #addRow(Object[])}.
 */
public class EsMatrixCursor extends MatrixCursor {

    public EsMatrixCursor(String[] columnNames) {
        super(columnNames);
    }

    /**
     * @param initialCapacity the number of rows to make room for
     */
    public EsMatrixCursor(String[] columnNames, int initialCapacity) {
        super(columnNames, initialCapacity);
    }
}
