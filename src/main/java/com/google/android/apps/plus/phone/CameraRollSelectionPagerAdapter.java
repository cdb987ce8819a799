/*
 * Builds the one-up selection fragment for each row of a camera-roll cursor, which must be an
 * EsSortCursor. Its active cursor index picks the entry in two parallel arrays from the cursor's
 * extras: "media_uris" gives the base content URI and "media_is_video" gives the media type.
 * Column 0 is appended to that URI as the item id. Each fragment is always selectable and viewed
 * in the account's camera-roll cluster. mAllowEdit is passed through as "allow_edit", and
 * mLoadParentIds decides whether a selection cluster id is sent.
 */
package com.google.android.apps.plus.phone;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.fragments.PhotoTileSelectionOneUpFragment;
import com.google.android.apps.plus.util.EsLog;

public final class CameraRollSelectionPagerAdapter extends EsCursorPagerAdapter {
    private EsAccount mAccount;
    private boolean mAllowEdit;
    /**
     * When true the fragment receives a null selection cluster id; when false it receives the
     * camera-roll cluster id.
     */
    private boolean mLoadParentIds;

    public CameraRollSelectionPagerAdapter(Context context, FragmentManager fragmentManager, Cursor cursor, EsAccount account, boolean allowEdit, boolean loadParentIds) {
        super(context, fragmentManager, null);
        this.mAccount = account;
        this.mAllowEdit = allowEdit;
        this.mLoadParentIds = loadParentIds;
    }

    public final Fragment getItem(Context context, Cursor cursor) {
        // The cast fails for any cursor that is not an EsSortCursor, and both extras arrays must
        // have an entry for every source cursor.
        EsSortCursor sortCursor = (EsSortCursor) cursor;
        Uri[] mediaUris = (Uri[]) sortCursor.getExtras().getParcelableArray("media_uris");
        boolean[] isVideo = sortCursor.getExtras().getBooleanArray("media_is_video");
        Uri uri = mediaUris[sortCursor.getActiveCursorIndex()];
        // Example: a row whose column 0 holds 42 gives the chosen base URI with "/42" appended.
        Uri mediaUri = ContentUris.withAppendedId(uri, cursor.getLong(0));
        MediaRef.MediaType mediaType = isVideo[sortCursor.getActiveCursorIndex()] ? MediaRef.MediaType.VIDEO : MediaRef.MediaType.IMAGE;
        String cameraRollClusterId = EsTileData.getCameraRollClusterId(this.mAccount.getGaiaId());
        String selectionClusterId = this.mLoadParentIds ? null : cameraRollClusterId;
        if (EsLog.isLoggable("PhotoSelectionOneUp", Log.DEBUG)) {
            Log.d("PhotoSelectionOneUp", "PagerAdapter selectionClusterId=" + selectionClusterId + " viewId=" + cameraRollClusterId);
        }
        // The reference identifies the item only by its local content URI, with no owner or photo
        // id.
        MediaRef photoRef = new MediaRef(null, 0, null, mediaUri, mediaType);
        Bundle arguments = new Bundle();
        PhotoTileSelectionOneUpFragment fragment = new PhotoTileSelectionOneUpFragment();
        arguments.putParcelable("account", this.mAccount);
        arguments.putParcelable("photo_ref", photoRef);
        arguments.putString("tile_id", null);
        // The view id is always the camera-roll cluster for the account's gaia id, whatever
        // mLoadParentIds is.
        arguments.putString("view_id", cameraRollClusterId);
        arguments.putString("selection_cluster_id", selectionClusterId);
        arguments.putBoolean("selectable", true);
        arguments.putBoolean("allow_edit", this.mAllowEdit);
        arguments.putLong("media_attr", 20480);
        fragment.setArguments(arguments);
        return fragment;
    }
}
