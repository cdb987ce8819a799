/*
 * Photo viewer variant of the device media loader: it keeps the parent's merged streams, page size
 * and content observers, but writes rows in the pager's column layout and adds no date dividers.
 */
package com.google.android.apps.plus.phone;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;

public class PhotosFromPhonePhotoViewLoader extends PhotosFromPhoneLoader {
    public PhotosFromPhonePhotoViewLoader(Context context, EsAccount account, int initialPage) {
        super(context, account);

        // Set initial number of pages
        mPages = Math.max(1, initialPage);
    }

    @Override
    public Cursor esLoadInBackground() {

        for (MediaStream stream : mSubStreams) {
            stream.reset();
        }
        mStream.reset();

        final int totalRows = mPages * 16;

        // Preload photos in the phone storage.
        mStream.moveTo(totalRows - 1);
        mStream.read();

        for (MediaStream stream : mSubStreams) {
            stream.moveTo(0);
        }
        mStream.moveTo(0);

        EsMatrixCursor cursor = new EsMatrixCursor(PhotoPagerLoader.PhotoQuery.PROJECTION,
                totalRows);
        mMatrixRows = 0;

        for (int i = 0; i < totalRows; i++) {
            MediaStream.Row row = mStream.read();
            // Unlike the parent, running out of rows before totalRows is logged as a warning
            // before the loop stops.
            if (row == null) {
                Log.w("PfpLoader", String.format(
                        "unexpected MediaStream EOF: index=%d; expected=%d", i, totalRows));
                break;
            }

            String url = null;
            Uri localUri = row.getLocalUri();
            // The url column takes the local URI when the row has one and falls back to the remote
            // URL otherwise.
            if (localUri == null) {
                url = row.getUrl();
            } else {
                url = localUri.toString();
            }

            mMatrixRows++;
            // Values must follow the column order of PhotoPagerLoader.PhotoQuery.PROJECTION.
            cursor.newRow()
                    .add(sRowId++)
                    .add(row.getPhotoId())
                    .add(url)
                    .add(row.getOwnerId())
                    .add(row.getTitle())
                    .add(row.getVideoData());

            mStream.moveToNext();
        }

        return cursor;
    }

}
