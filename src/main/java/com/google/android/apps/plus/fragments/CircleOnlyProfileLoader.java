package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.api.services.plusi.model.Contacts;

/**
 * Loads what is stored of a person who is no contact of the account but whose profile an
 * application made (HostedOneProfileFragment; the application's id is not needed to read it): the
 * stored profile, with the contact details that the first load gave carried over.
 */
public final class CircleOnlyProfileLoader extends AsyncTaskLoader<EsPeopleData.ProfileAndContactData> {
    private final EsAccount mAccount;
    private final String mPersonId;
    private final Contacts mContactFields;
    private final long mContactUpdateTime;
    private final Cursor mCursor;
    private EsPeopleData.ProfileAndContactData mData;

    public CircleOnlyProfileLoader(Context context, EsAccount account, String personId,
            String applicationId, Contacts contactFields, long contactUpdateTime, Cursor cursor) {
        super(context);
        mAccount = account;
        mPersonId = personId;
        mContactFields = contactFields;
        mContactUpdateTime = contactUpdateTime;
        mCursor = cursor;
    }

    @Override
    public EsPeopleData.ProfileAndContactData loadInBackground() {
        EsPeopleData.ProfileAndContactData data =
                EsPeopleData.loadProfileAndContactData(getContext(), mAccount, mPersonId);
        data.contactFields = mContactFields;
        data.contactUpdateTime = mContactUpdateTime;
        data.cursor = mCursor;
        return data;
    }

    @Override
    public void deliverResult(EsPeopleData.ProfileAndContactData data) {
        mData = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        mData = null;
    }
}
