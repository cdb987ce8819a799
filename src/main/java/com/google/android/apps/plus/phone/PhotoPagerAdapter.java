package com.google.android.apps.plus.phone;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.PhotoViewFragment;

/**
 * Pages through the rows of a {@link PhotoPagerLoader.PhotoQuery} cursor, a
 * {@link PhotoViewFragment} a photo.
 */
public class PhotoPagerAdapter extends EsCursorPagerAdapter {
    private final EsAccount mAccount;
    private final Long mForcedPhotoId;
    private Bundle mIntentExtras;

    /**
     * @param forcedPhotoId the photo that is loaded again from the server when its page is made
     */
    public PhotoPagerAdapter(Context context, FragmentManager fm, Cursor cursor,
            EsAccount account, Long forcedPhotoId) {
        super(context, fm, cursor);
        mAccount = account;
        mForcedPhotoId = forcedPhotoId;
    }

    /** Extras of the pager's own intent that every page gets too (event, album name, ...). */
    public void setIntentExtras(Bundle extras) {
        mIntentExtras = extras;
    }

    @Override
    public Fragment getItem(Context context, Cursor cursor) {
        long photoId = cursor.getLong(1);
        Intent intent = new Intent();
        if (mIntentExtras != null) {
            intent.putExtras(mIntentExtras);
        }
        intent.putExtra("account", mAccount);
        intent.putExtra("photo_id", photoId);
        intent.putExtra("photo_url", cursor.getString(2));
        intent.putExtra("owner_id", cursor.getString(3));
        if (!cursor.isNull(4)) {
            intent.putExtra("album_name", cursor.getString(4));
        }
        intent.removeExtra("refresh");
        if (mForcedPhotoId != null && mForcedPhotoId.longValue() == photoId) {
            intent.putExtra("refresh", photoId);
        }
        return new PhotoViewFragment(intent, cursor.getPosition());
    }
}
