/*
 * Shows the instant-upload album through the date-grouped album fragment, using a loader for
 * instant-upload photos. When it is first created from an intent carrying a notification id, it
 * also asks the service for the stream photos.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.InstantUploadAlbumLoader;
import com.google.android.apps.plus.service.EsService;

public class InstantUploadAlbumFragment extends AlbumDateFragment {
    public InstantUploadAlbumFragment() {
    }

    public InstantUploadAlbumFragment(Intent intent) {
        super(intent);
    }

    @Override
    public Loader<Cursor> getDateViewLoader(Context context, EsAccount account) {
        return new InstantUploadAlbumLoader(getActivity(), account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation, so recreating the fragment after a configuration change does not
        // send the request again.
        if (savedInstanceState == null) {
            String notifId = mIntent.getStringExtra("notif_id");
            if (notifId != null) {
                EsAccount account = (EsAccount) mIntent.getParcelableExtra("account");
                // The request id goes into mNewerReqId so the base fragment can track it; it asks
                // for up to 500 items starting at offset 0.
                mNewerReqId = EsService.getStreamPhotos(getActivity(), account,
                        account.getGaiaId(), "camera_sync_created", 0, 500);
            }
        }
    }
}
