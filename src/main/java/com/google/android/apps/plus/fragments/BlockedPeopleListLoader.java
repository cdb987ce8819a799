/*
 * Queries the account's people through EsPeopleData, with a selection built at load time. The
 * selection keeps the blocked rows plus the rows whose person_id is among the shown ids. It
 * watches the returned cursor, so a change to the data loads it again.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

import java.util.List;

/**
 * Loads the blocked people, together with the people already shown (whose ids it is given), so
 * that a person unblocked while the list is open stays in it.
 */
public class BlockedPeopleListLoader extends EsCursorLoader {

    /**
     * Forces a new load when the registered cursor's content changes.
     */
    private final ForceLoadContentObserver mObserver;
    private final EsAccount mAccount;
    private final String[] mProjection;
    private final List<String> mShownPersonIds;

    public BlockedPeopleListLoader(Context context, EsAccount account, String[] projection,
            List<String> shownPersonIds) {
        super(context);
        setUri(EsProvider.CONTACTS_URI);
        mObserver = new ForceLoadContentObserver();
        mAccount = account;
        mProjection = projection;
        mShownPersonIds = shownPersonIds;
    }

    @Override
    public Cursor esLoadInBackground() {
        StringBuilder selection = new StringBuilder("blocked=1");
        String[] args = null;
        // With a null or empty id list the selection is just "blocked=1" and no arguments are
        // passed.
        if (mShownPersonIds != null && !mShownPersonIds.isEmpty()) {
            args = mShownPersonIds.toArray(new String[mShownPersonIds.size()]);
            selection.append(" OR person_id IN (");
            // One placeholder per id, so three ids give "blocked=1 OR person_id IN (?,?,?)". The
            // ids are bound as arguments, not written into the SQL.
            for (int i = 0; i < args.length; i++) {
                selection.append(i == 0 ? "?" : ",?");
            }
            selection.append(')');
        }
        Cursor cursor = EsPeopleData.getPeople(getContext(), mAccount, null, null, mProjection,
                selection.toString(), args);
        // A null cursor has nothing to observe.
        if (cursor != null) {
            cursor.registerContentObserver(mObserver);
        }
        return cursor;
    }
}
