/*
 * Runs a public-profile search against the server in the loader's background thread and turns the
 * matching contacts into an in-memory cursor in the caller's projection. Each row is built by
 * matching every requested column name against four known names. The row id counts up from zero in
 * response order.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.api.FindPublicProfilesOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.wireless.contacts.proto.Contact;

import java.util.List;

/**
 * The server's public profiles that match a query (FindPublicProfilesOperation), as rows of the
 * given columns: "_id" (the row's place), "person_id", "gaia_id", "name"; other columns are null.
 * A failed search gives a null cursor.
 */
public class PublicProfileSearchLoader extends EsCursorLoader {
    private final EsAccount mAccount;
    private final String[] mColumns;
    private final String mQuery;

    public PublicProfileSearchLoader(Context context, EsAccount account, String[] projection,
            String query) {
        super(context);
        mAccount = account;
        mColumns = projection;
        mQuery = query;
    }

    @Override
    public Cursor esLoadInBackground() {
        FindPublicProfilesOperation operation = new FindPublicProfilesOperation(getContext(),
                mAccount, mQuery, null, null);
        operation.start();
        // An error and a missing response are treated alike: both are logged under one tag and
        // give null, which callers can tell apart from an empty result.
        if (operation.hasError() || operation.getResponse() == null) {
            operation.logError("FindPublicProfiles");
            return null;
        }
        List<Contact.MobileContact> contacts = operation.getResponse().getContactList();
        // With no contacts, the cursor has the columns but no rows, unlike the null returned on
        // failure.
        EsMatrixCursor cursor = new EsMatrixCursor(mColumns, contacts.size());
        int id = 0;
        for (Contact.MobileContact contact : contacts) {
            // A new array holds nulls, so any column not matched below stays null.
            Object[] row = new Object[mColumns.length];
            for (int i = 0; i < mColumns.length; i++) {
                String column = mColumns[i];
                if ("_id".equals(column)) {
                    row[i] = id;
                } else if ("person_id".equals(column)) {
                    row[i] = contact.getId();
                } else if ("gaia_id".equals(column)) {
                    // The gaia id is derived from the person id and can be null for ids that carry
                    // none.
                    row[i] = EsPeopleData.extractGaiaId(contact.getId());
                } else if ("name".equals(column)) {
                    row[i] = contact.getDisplayName();
                }
            }
            cursor.addRow(row);
            // For example, three contacts get _id 0, 1 and 2.
            id++;
        }
        return cursor;
    }
}
