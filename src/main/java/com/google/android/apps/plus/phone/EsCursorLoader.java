package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.CursorLoader;

/**
 * A cursor loader of the app's provider. Besides the query's own cursor it may watch a
 * notification address, so that a change announced there (by data that the query does not
 * read directly) loads it again. Subclasses that build their cursor otherwise override
 * {@link #esLoadInBackground()}.
 */
public class EsCursorLoader extends CursorLoader {

    private final ContentObserver mObserver = new ForceLoadContentObserver();
    private Uri mNotificationUri;
    private boolean mObserverRegistered;
    private String[] mProjection;
    private String mSelection;
    private String[] mSelectionArgs;
    private String mSortOrder;

    public EsCursorLoader(Context context) {
        super(context);
    }

    /**
     * @param notificationUri the address whose changes load again
     */
    public EsCursorLoader(Context context, Uri notificationUri) {
        super(context);
        mNotificationUri = notificationUri;
    }

    public EsCursorLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        this(context, uri, projection, selection, selectionArgs, sortOrder, null);
    }

    public EsCursorLoader(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder, Uri notificationUri) {
        super(context, uri, projection, selection, selectionArgs, sortOrder);
        mProjection = projection;
        mSelection = selection;
        mSelectionArgs = selectionArgs;
        mSortOrder = sortOrder;
        mNotificationUri = notificationUri;
    }

    @Override
    public void setProjection(String[] projection) {
        super.setProjection(projection);
        mProjection = projection;
    }

    @Override
    public void setSelection(String selection) {
        super.setSelection(selection);
        mSelection = selection;
    }

    @Override
    public void setSelectionArgs(String[] selectionArgs) {
        super.setSelectionArgs(selectionArgs);
        mSelectionArgs = selectionArgs;
    }

    @Override
    public void setSortOrder(String sortOrder) {
        super.setSortOrder(sortOrder);
        mSortOrder = sortOrder;
    }

    public String[] getProjection() {
        return mProjection;
    }

    public String getSelection() {
        return mSelection;
    }

    public String[] getSelectionArgs() {
        return mSelectionArgs;
    }

    public String getSortOrder() {
        return mSortOrder;
    }

    @Override
    public Cursor loadInBackground() {
        return esLoadInBackground();
    }

    @Override
    protected void onStartLoading() {
        if (mNotificationUri != null && !mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(mNotificationUri, true,
                    mObserver);
            mObserverRegistered = true;
        }
        super.onStartLoading();
    }

    /**
     * Queries the loader's address; the cursor is watched for changes. Null without an address.
     */
    public Cursor esLoadInBackground() {
        Uri uri = getUri();
        if (uri == null) {
            return null;
        }
        Cursor cursor = getContext().getContentResolver().query(uri, getProjection(),
                getSelection(), getSelectionArgs(), getSortOrder());
        if (cursor != null) {
            // Fills the cursor's window here, off the UI thread.
            cursor.getCount();
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }

    @Override
    protected void onReset() {
        super.onReset();
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }
}
