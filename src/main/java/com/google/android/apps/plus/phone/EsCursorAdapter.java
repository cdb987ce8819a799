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

    /** The screen that shows the adapter has resumed; subclasses bring their rows up to date. */
    public void onResume() {
    }

    /** The screen that shows the adapter has paused; subclasses stop what the rows run. */
    public void onPause() {
    }

    /** The screen that shows the adapter has stopped; subclasses let go of what the rows hold. */
    public void onStop() {
    }
}
