/*
 * Loads the people of one circle through EsPeopleData on the loader's background thread, in name
 * order unless the caller passes another sort order. Each cursor it returns gets this loader's
 * content observer, so a change to the data behind that cursor makes the loader load again.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

/**
 * Asynchronously loads the people of one circle.
 */
public class PeopleListLoader extends EsCursorLoader {

    private final ForceLoadContentObserver mObserver;
    private final EsAccount mAccount;
    private final String[] mProjection;
    private final String mCircleId;

    private final String mSortOrder;

    public PeopleListLoader(Context context, EsAccount account, String[] projection,
            String circleId) {
        // "name ASC" is the default order, the same value the five-argument constructor would take
        // explicitly.
        this(context, account, projection, circleId, "name ASC");
    }

    /** The people of the circle in the given order (an ORDER BY clause of the contacts). */
    public PeopleListLoader(Context context, EsAccount account, String[] projection,
            String circleId, String sortOrder) {
        super(context);
        mSortOrder = sortOrder;
        setUri(EsProvider.CONTACTS_URI);
        // One observer serves the loader's whole life and is registered on every cursor that
        // esLoadInBackground returns.
        mObserver = new ForceLoadContentObserver();

        mAccount = account;
        mProjection = projection;
        mCircleId = circleId;
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor cursor = EsPeopleData.getPeople(getContext(), mAccount, mCircleId, null,
                mProjection, null, null, mSortOrder);

        // A null cursor comes back without an observer, so nothing will trigger a reload until the
        // loader is started again.
        if (cursor != null) {
            // Reload when the underlying data changes
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }
}
