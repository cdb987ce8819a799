package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/** A fragment pager with a page for each row of a cursor. */
public abstract class EsCursorPagerAdapter extends EsFragmentPagerAdapter {
    protected final Context mContext;
    private Cursor mCursor;

    public EsCursorPagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor) {
        super(fragmentManager);
        mContext = context;
        mCursor = cursor;
    }

    /** The fragment of the row that the cursor stands on. */
    public abstract Fragment getItem(Context context, Cursor cursor);

    @Override
    public Fragment getItem(int position) {
        Cursor cursor = getValidCursor();
        return cursor != null && cursor.moveToPosition(position) ? getItem(mContext, cursor)
                : null;
    }

    @Override
    public int getCount() {
        Cursor cursor = getValidCursor();
        return cursor == null ? 0 : cursor.getCount();
    }

    /** Whether there is a cursor and it is still open. */
    public boolean isDataValid() {
        return mCursor != null && !mCursor.isClosed();
    }

    private Cursor getValidCursor() {
        return isDataValid() ? mCursor : null;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    /** Pages through the new cursor, making every page again; returns the old one, unclosed. */
    public Cursor swapCursor(Cursor cursor) {
        Cursor old = mCursor;
        if (cursor == old) {
            return null;
        }
        mCursor = cursor;
        clearItemPositions();
        notifyDataSetChanged();
        return old;
    }
}
