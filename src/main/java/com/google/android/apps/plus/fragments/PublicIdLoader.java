/*
 * Resolves a public id to one row of person data with four columns. It first queries local
 * contacts through the content resolver. If that finds nothing, it asks the contacts server. A
 * contact from the server is written locally by the operation and returned as a one-row in-memory
 * cursor with the same columns. It returns null when the server lookup fails or gives no contact.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.google.android.apps.plus.api.GetContactByPublicNameOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.android.apps.plus.phone.EsMatrixCursor;
import com.google.android.apps.plus.util.EsLog;
import com.google.wireless.contacts.proto.Contact;

/**
 * A loader that looks up a user with a given public name (a.k.a. a G+ 'handle'),
 * first in the local database and then on the contact server.
 *
 * This returns a cursor with the user if such user exists or null otherwise.
 */
public class PublicIdLoader extends EsCursorLoader {
    private static final String TAG = "PublicIdLoader";

    /**
     * This column order also fixes the order of values in the row built from the server result
     * below.
     */
    private static final String[] PUBLIC_ID_PROJECTION = new String[] {
            "person_id", "gaia_id", "name", "in_my_circles"
    };

    private final EsAccount mAccount;
    private final String mPublicId;

    public PublicIdLoader(Context context, EsAccount account, String publicId) {
        super(context);
        mAccount = account;
        mPublicId = publicId;
    }

    @Override
    public Cursor esLoadInBackground() {
        // First query local db
        Cursor localResult = getContext().getContentResolver().query(
                EsProvider.appendAccountParameter(EsProvider.CONTACTS_URI, mAccount),
                PUBLIC_ID_PROJECTION,
                "public_id=?",
                new String[] { mPublicId }, null);

        // A local match is returned still open; an empty cursor is closed before falling back to
        // the server.
        if (localResult.getCount() > 0) {
            return localResult;
        }
        localResult.close();

        // Then query contact server
        Contact.MobileContact server = null;
        GetContactByPublicNameOperation op = new GetContactByPublicNameOperation(
                getContext(), mAccount, mPublicId, null, null);
        // The result checks follow start directly, so start must complete the request before
        // returning.
        op.start();
        // Both failure kinds are only logged and leave server null, so the loader returns null.
        if (op.getException() != null) {
            if (EsLog.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "Cannot resolve public name: " + mPublicId, op.getException());
            }
        } else if (op.hasError()) {
            if (EsLog.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "Cannot resolve public name: " + mPublicId + ": " + op.getErrorCode());
            }
        } else {
            server = op.getContact();
        }

        if (server != null) {
            EsMatrixCursor matrixCursor = new EsMatrixCursor(PUBLIC_ID_PROJECTION);
            // in_my_circles is 1 when the contact has any circle id and 0 otherwise; gaia_id is
            // derived from the contact id.
            matrixCursor.addRow(new Object[] { server.getId(),
                    EsPeopleData.extractGaiaId(server.getId()), server.getDisplayName(),
                    server.getCircleIdCount() != 0 ? 1 : 0 });
            return matrixCursor;
        } else {
            return null;
        }
    }
}
