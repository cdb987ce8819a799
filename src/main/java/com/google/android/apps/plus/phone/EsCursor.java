package com.google.android.apps.plus.phone;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Bundle;

/**
 * A cursor that carries the extras its loader gives it (such as a page's bounds or the token of
 * the next page) over the rows of another cursor.
 */
public class EsCursor extends CursorWrapper {

    private Bundle mExtras = Bundle.EMPTY;

    public EsCursor(Cursor cursor) {
        super(cursor);
    }

    @Override
    public void setExtras(Bundle extras) {
        mExtras = extras == null ? Bundle.EMPTY : extras;
    }

    @Override
    public Bundle getExtras() {
        return mExtras;
    }
}
