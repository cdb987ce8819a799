/*
 * An album date view whose loader is a CameraAlbumLoader for the given account; everything else
 * comes from AlbumDateFragment.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.CameraAlbumLoader;

public class CameraAlbumFragment extends AlbumDateFragment {
    public CameraAlbumFragment() {
    }

    public CameraAlbumFragment(Intent intent) {
        super(intent);
    }

    @Override
    public Loader<Cursor> getDateViewLoader(Context context, EsAccount account) {
        // Builds the loader with getActivity() rather than the passed context.
        return new CameraAlbumLoader(getActivity(), account);
    }
}
