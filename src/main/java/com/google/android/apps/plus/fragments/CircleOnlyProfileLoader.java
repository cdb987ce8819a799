package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.api.services.plusi.model.Contacts;

/**
 * Loads what is stored of a person who is no contact of the account but whose profile an
 * application made (HostedOneProfileFragment; the application's id is not needed to read it): the
 * stored profile, as {@link ProfileLoader} reads it without fetching, with the contact details
 * that the first load gave carried over.
 */
public final class CircleOnlyProfileLoader extends ProfileLoader {
    private final Contacts mContactFields;
    private final long mContactUpdateTime;
    private final Cursor mCursor;

    public CircleOnlyProfileLoader(Context context, EsAccount account, String personId,
            String applicationId, Contacts contactFields, long contactUpdateTime, Cursor cursor) {
        super(context, account, personId, false);
        mContactFields = contactFields;
        mContactUpdateTime = contactUpdateTime;
        mCursor = cursor;
    }

    @Override
    public EsPeopleData.ProfileAndContactData loadInBackground() {
        EsPeopleData.ProfileAndContactData data = super.loadInBackground();
        data.contactFields = mContactFields;
        data.contactUpdateTime = mContactUpdateTime;
        data.cursor = mCursor;
        return data;
    }
}
