package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the names of the account's circles through the host's loader manager and turns packed
 * circle ids ('|' between ids) into those names. Observers hear each time the names are loaded
 * again.
 */
public class CircleNameResolver implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String[] PROJECTION = {"circle_id", "circle_name"};

    private final Context mContext;
    private final LoaderManager mLoaderManager;
    private final EsAccount mAccount;
    private final int mLoaderId;
    private final DataSetObservable mObservable = new DataSetObservable();
    private final HashMap<String, String> mCircleNames = new HashMap<String, String>();
    private boolean mLoaded;

    public CircleNameResolver(Context context, LoaderManager loaderManager, EsAccount account) {
        this(context, loaderManager, account, R.id.circle_name_resolver_loader_id);
    }

    public CircleNameResolver(Context context, LoaderManager loaderManager, EsAccount account,
            int loaderId) {
        mContext = context;
        mLoaderManager = loaderManager;
        mAccount = account;
        mLoaderId = loaderId;
    }

    public void registerObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void initLoader() {
        mLoaderManager.initLoader(mLoaderId, null, this);
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /** The names of the circles among the packed ids, in their order; unknown ids are left out. */
    public ArrayList<String> getCircleNameListForPackedIds(String packedCircleIds) {
        ArrayList<String> names = new ArrayList<String>();
        if (!TextUtils.isEmpty(packedCircleIds)) {
            for (String circleId : packedCircleIds.split("\\|")) {
                String name = mCircleNames.get(circleId);
                if (name != null) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /** The names of the circles among the packed ids, joined by ", " for a row's label. */
    public String getCircleNamesForPackedIds(String packedCircleIds) {
        return TextUtils.join(", ", getCircleNameListForPackedIds(packedCircleIds));
    }

    /** The loaded circles: names by circle id. */
    public HashMap<String, String> getCircleNames() {
        return mCircleNames;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new EsCursorLoader(mContext,
                EsProvider.appendAccountParameter(EsProvider.CIRCLES_URI, mAccount), PROJECTION,
                null, null, null, EsProvider.CIRCLES_URI);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mCircleNames.clear();
        if (data != null && data.moveToFirst()) {
            do {
                mCircleNames.put(data.getString(0), data.getString(1));
            } while (data.moveToNext());
        }
        mLoaded = true;
        mObservable.notifyChanged();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        mCircleNames.clear();
        mLoaded = false;
    }
}
