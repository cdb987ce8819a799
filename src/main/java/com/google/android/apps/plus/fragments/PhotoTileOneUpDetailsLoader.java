/*
 * Builds the details cursor for the one-up list in memory instead of querying storage: one info
 * row followed by twenty comment rows, joined with a MergeCursor so the info row sits at position
 * 0. Each part uses its own projection, and column 1 of every row holds the row type (0 for info,
 * 1 for comments) that PhotoTileOneUpAdapter switches on. The projections keep the column order
 * that the adapter's fixed indexes expect.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.support.v4.content.CursorLoader;

public final class PhotoTileOneUpDetailsLoader extends CursorLoader {
    public PhotoTileOneUpDetailsLoader(Context context) {
        super(context);
    }

    public final Cursor loadInBackground() {
        Cursor returnCursor;
        Cursor userCursor;
        Cursor commentsCursor;
        Object rowData[] = new Object[PhotoAuthorQuery.PROJECTION.length];
        userCursor = new MatrixCursor(PhotoAuthorQuery.PROJECTION);
        // Row type 0 marks the info row; the adapter reads owner id, name, avatar URL, caption and
        // timestamp from columns 2 to 6.
        rowData[0] = 0;
        rowData[1] = 0;
        rowData[2] = 1;
        rowData[3] = "Alex Sample";
        rowData[4] = "https://photos.example/avatar/photo.jpg";
        rowData[5] = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.";
        rowData[6] = System.currentTimeMillis();
        ((MatrixCursor) userCursor).addRow(rowData);

        commentsCursor = new MatrixCursor(PhotoCommentQuery.PROJECTION);
        for (int i = 0; i < 20; i++) {
            rowData = new Object[PhotoCommentQuery.PROJECTION.length];
            // Ids run 1 to 20, following the info row's id 0; names alternate between even and odd
            // i, and every third comment (i = 0, 3, 6, ...) gets the short text.
            rowData[0] = i + 1;
            rowData[1] = 1;
            rowData[2] = i;
            rowData[3] = i;
            rowData[4] = i % 2 == 0 ? "John Doe" : "Jennifer Doe";
            rowData[5] = "https://photos.example/avatar/photo.jpg";
            rowData[6] = System.currentTimeMillis();
            rowData[7] = i % 3 == 0 ? "This photo is cool" : "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.";
            // Column 8 (plusone_id) stays null; the count is 5 when i is a multiple of 5 and 232
            // otherwise, and the viewer flag is true for i = 0, 4, 8, 12, 16.
            rowData[9] = i % 5 == 0 ? 5 : 232;
            rowData[10] = i % 4 == 0 ;
            ((MatrixCursor) commentsCursor).addRow(rowData);
        }

        returnCursor = new MergeCursor(new Cursor[]{ userCursor, commentsCursor});
        return returnCursor;
    }

    public interface PhotoCommentQuery {
        public static final String[] PROJECTION = new String[] {
                "_id",
                "1 AS row_type",
                "comment_id",
                "author_id",
                "author_name",
                "author_avatar_url",
                "create_time",
                "content",
                "plusone_id",
                "plusone_count",
                "plusone_by_view"
        };
    }

    public interface PhotoAuthorQuery {
        public static final String[] PROJECTION = new String[] {
                "_id",
                "0 AS row_type",
                "author_id",
                "author_name",
                "author_avatar_url",
                "caption",
                "timestamp"
        };
    }
}
