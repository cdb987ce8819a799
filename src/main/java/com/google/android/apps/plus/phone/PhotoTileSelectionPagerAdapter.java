/*
 * Builds one selectable one-up fragment per cursor row for a pager. getItem reads the row's tile
 * id, owner, photo id, image URL, local URI and media attributes into a MediaRef, then packs it
 * into the fragment's argument bundle along with the account and the two constructor flags. Both
 * flags are fixed at construction and apply to every page the adapter creates.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.fragments.PhotoTileSelectionOneUpFragment;
import com.google.android.apps.plus.phone.PhotoTileSelectionOneUpLoader.PhotoQuery;

/**
 * Pager over the rows of a {@link PhotoTileSelectionOneUpLoader}, a selectable one-up fragment
 * for each photo.
 */
public final class PhotoTileSelectionPagerAdapter extends EsCursorPagerAdapter {
    private final EsAccount mAccount;
    private final boolean mAllowEdit;
    /**
     * When true, every page gets a null selection cluster id instead of the row's cluster id.
     */
    private final boolean mLoadParentIds;

    public PhotoTileSelectionPagerAdapter(Context context, FragmentManager fragmentManager,
            Cursor cursor, EsAccount account, boolean allowEdit, boolean loadParentIds) {
        super(context, fragmentManager, cursor);
        mAccount = account;
        mAllowEdit = allowEdit;
        mLoadParentIds = loadParentIds;
    }

    @Override
    public Fragment getItem(Context context, Cursor cursor) {
        long mediaAttr = cursor.getLong(PhotoQuery.MEDIA_ATTR);
        String tileId = cursor.getString(PhotoQuery.TILE_ID);
        String localUri = cursor.getString(PhotoQuery.LOCAL_URI);
        // The explicit null check maps a missing photo id to 0, so a row with no photo id still
        // yields a MediaRef.
        long photoId = cursor.isNull(PhotoQuery.PHOTO_ID) ? 0 : cursor.getLong(PhotoQuery.PHOTO_ID);
        // The local URI is parsed only when present, so a row with only a remote image URL gets a
        // null Uri; the sixth argument is null for every row.
        MediaRef photoRef = new MediaRef(tileId, cursor.getString(PhotoQuery.OWNER_ID), photoId,
                cursor.getString(PhotoQuery.IMAGE_URL),
                localUri == null ? null : Uri.parse(localUri), null,
                EsTileData.getMediaType(mediaAttr));
        Bundle arguments = new Bundle();
        arguments.putParcelable("account", mAccount);
        arguments.putParcelable("photo_ref", photoRef);
        arguments.putString("tile_id", tileId);
        arguments.putString("view_id", cursor.getString(PhotoQuery.VIEW_ID));
        // As for the camera roll: when parent ids are loaded, no selection cluster is set.
        arguments.putString("selection_cluster_id",
                mLoadParentIds ? null : cursor.getString(PhotoQuery.CLUSTER_ID));
        // Every page from this adapter is selectable; only editing depends on a constructor flag.
        arguments.putBoolean("selectable", true);
        arguments.putBoolean("allow_edit", mAllowEdit);
        arguments.putLong("media_attr", mediaAttr);
        PhotoTileSelectionOneUpFragment fragment = new PhotoTileSelectionOneUpFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
