/*
 * Turns a cursor whose rows carry a type in column 1 into a one-up list: type 0 rows become a
 * photo info view (owner, caption, timestamp) and type 1 rows become comment views. The framework
 * calls newView to inflate the layout that matches the row type, then bindView to fill it by
 * reading the other columns at fixed indexes, so the supplying cursor's column order must match
 * those indexes. Each bound view gets the listener passed at construction. swapCursor resets a
 * per-position height table that setItemHeight fills.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.phone.EsCursorAdapter;
import com.google.android.apps.plus.views.PhotoTileOneUpCommentView;
import com.google.android.apps.plus.views.PhotoTileOneUpInfoView;
import com.google.android.apps.plus.views.TileOneUpListener;

public final class PhotoTileOneUpAdapter extends EsCursorAdapter implements SettableItemAdapter {
    /**
     * Position-to-height table; replaced by an empty table sized to the row count on each cursor
     * swap, and null while no cursor is set.
     */
    private SparseIntArray mHeights;
    private final TileOneUpListener mTileOneUpListener;

    public PhotoTileOneUpAdapter(Context context, Cursor cursor, TileOneUpListener listener) {
        super(context, null);
        this.mTileOneUpListener = listener;
    }

    public final int getViewTypeCount() {
        return 2;
    }

    /**
     * Returns the row type from column 1; it must be 0 or 1 to stay within the two view types
     * declared above.
     */
    public final int getItemViewType(int position) {
        Cursor cursor = (Cursor) getItem(position);
        return cursor.getInt(1);
    }

    public final Cursor swapCursor(Cursor cursor) {
        if (cursor != null) {
            int size = cursor.getCount();
            this.mHeights = new SparseIntArray(size);
        } else {
            this.mHeights = null;
        }
        return super.swapCursor(cursor);
    }

    /**
     * Ignores negative positions, and also calls made before any cursor is set, since the table is
     * null then.
     */
    public final void setItemHeight(int position, int height) {
        if (position >= 0 && this.mHeights != null) {
            this.mHeights.put(position, height);
        }
    }

    public final void bindView(View view, Context context, Cursor cursor) {
        int itemType = cursor.getInt(1);
        switch (itemType) {
            case 0:
                String photoUserId = cursor.getString(2);
                String photoUserName = cursor.getString(3);
                String userAvatarUrl = cursor.getString(4);
                long timestamp = cursor.getLong(6);
                String photoCaption = cursor.getString(5);

                PhotoTileOneUpInfoView infoView = (PhotoTileOneUpInfoView) view;
                infoView.setTileOneUpListener(this.mTileOneUpListener);
                infoView.setOwner(photoUserId, photoUserName, userAvatarUrl);
                infoView.setCaption(photoCaption);
                infoView.setTimestamp(timestamp);
                infoView.requestLayout();
                return;
            case 1:
                String commentId = cursor.getString(2);
                String commentAuthorId = cursor.getString(3);
                String commentAuthorName = cursor.getString(4);
                String commentAuthorAvatarUrl = EsAvatarData.uncompressAvatarUrl(cursor.getString(5));
                long createTime = cursor.getLong(6);
                String content = cursor.getString(7);
                String plusOneId = cursor.getString(8);
                int plusOneCount = cursor.getInt(9);

                PhotoTileOneUpCommentView commentView = (PhotoTileOneUpCommentView) view;
                commentView.setTileOneUpListener(this.mTileOneUpListener);
                commentView.setAuthor(commentAuthorId, commentAuthorName, commentAuthorAvatarUrl);
                commentView.setComment(commentId, content, false);
                // Column 10 is read as a string and then parsed, so a boolean stored in the cursor
                // arrives as "true" or "false"; any other text, or null, parses as false.
                commentView.setPlusOne(plusOneId, Boolean.parseBoolean(cursor.getString(10)),
                        plusOneCount);
                commentView.setDate(createTime);
                commentView.requestLayout();
                return;
        }
    }

    /**
     * Inflates by the same column-1 type that bindView switches on; a type other than 0 or 1
     * leaves the returned view null.
     */
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        View v = null;
        int itemType = cursor.getInt(1);
        switch (itemType) {
            case 0:
                v = inflater.inflate(R.layout.photo_tile_one_up_info_view, parent, false);
                break;
            case 1:
                v = inflater.inflate(R.layout.photo_tile_one_up_comment_view, parent, false);
                break;
        }
        return v;
    }
}
