/*
 * Loads the account's suggested people from local data on a background thread, using the
 * projection the caller gives. It registers a force-load observer on each non-null cursor, so a
 * change to the underlying data starts a fresh load.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

/**
 * Asynchronously loads suggested people.
 */
public class SuggestedPeopleListLoader extends EsCursorLoader {

    private final ForceLoadContentObserver mObserver;
    private final EsAccount mAccount;
    private final String[] mProjection;

    public SuggestedPeopleListLoader(Context context, EsAccount account, String[] projection) {
        super(context);
        setUri(EsProvider.CONTACTS_URI);
        mObserver = new ForceLoadContentObserver();

        mAccount = account;
        mProjection = projection;
    }

    @Override
    public Cursor esLoadInBackground() {
        Cursor cursor = EsPeopleData.getSuggestedPeople(getContext(), mAccount, mProjection);

        if (cursor != null) {
            // Reload when the underlying data changes
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }
}
