/*
 * Keeps a photo album activity's title and thumbnail URLs, rebuilt from the media layout each time
 * update runs after the superclass refresh, and hands them out through getters.
 */
package com.google.android.apps.plus.network;

import com.google.android.apps.plus.util.StringUtils;
import com.google.api.services.plusi.model.thin.UpdatesDataMediaitem;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An Apiary photo album activity. An activity that defines type PHOTOALBUM.
 */
public class ApiaryPhotoAlbumActivity extends ApiaryActivity {
    private String mDisplayName;
    private LinkedList<String> mImageList = new LinkedList<String>();

    @Override
    public Type getType() {
        return Type.PHOTOALBUM;
    }

    /**
     * Refreshes the display name and thumbnail list from the media layout.
     */
    @Override
    protected void update() throws IOException {
        super.update();

        // Both are reset first so nothing from an earlier update survives; on an empty or null
        // media list the exception leaves title null and list empty.
        mDisplayName = null;
        mImageList.clear();

        List<UpdatesDataMediaitem> list = getMediaLayout().media;
        if (list != null && !list.isEmpty()) {
            for (UpdatesDataMediaitem item : list) {
                // URLs keep the media order; a null thumbnailUrl is added as is.
                mImageList.add(item.thumbnailUrl);
            }
            mDisplayName = StringUtils.unescape(getMediaLayout().title);
        } else {
            throw new IOException("empty media item");
        }
    }

    /**
     * Return thumbnail list.
     */
    public List<String> getImages() {
        // A read-only view of the live list, so later updates show through it.
        return Collections.unmodifiableList(mImageList);
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
