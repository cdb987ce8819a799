/*
 * Loads the account's circles with their top people in the background, passing a cap on top people
 * through, and watches the resulting cursor so changes trigger a reload.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

public final class CirclesWithTopAvatarsLoader extends EsCursorLoader {
    private final EsAccount mAccount;
    private final int mMaxTopCount;

    /**
     * One observer is shared across loads and registered on each new cursor, so a change to that
     * cursor's data forces this loader to load again.
     */
    private final Loader<Cursor>.ForceLoadContentObserver mObserver =
            new Loader.ForceLoadContentObserver();

    public CirclesWithTopAvatarsLoader(Context context, EsAccount account, int maxTopCount) {
        super(context);
        setUri(EsProvider.CIRCLES_URI);
        this.mAccount = account;
        this.mMaxTopCount = maxTopCount;
    }

    @Override
    public final Cursor esLoadInBackground() {
        Cursor cursor = EsPeopleData
                .getCirclesWithTopPeople(getContext(), mAccount, mMaxTopCount);
        // A null result is returned as is, with no observer attached.
        if (cursor != null) {
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }
}
