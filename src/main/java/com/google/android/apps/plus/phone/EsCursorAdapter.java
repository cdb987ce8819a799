package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;

/**
 * An adapter over a cursor that the app's loaders deliver: the cursor is swapped in when it
 * arrives (the adapter does not re-query it itself).
 */
public abstract class EsCursorAdapter extends CursorAdapter {

    public EsCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }
}
