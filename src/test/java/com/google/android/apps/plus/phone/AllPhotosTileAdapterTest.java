/*
 * Checks how the all-photos adapter turns a cursor row into a view, feeding it a hand-built
 * ten-column cursor. A PHOTO row must become a photo tile whose media url is the row's image_url
 * and whose tag is its tile_id. A CLUSTER row must become a text view whose text begins with its
 * title.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.plus.views.PhotoTileView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The all-photos grid shows a photo row as a photo tile that carries the photo's picture and id. */
@RunWith(RobolectricTestRunner.class)
public class AllPhotosTileAdapterTest {

    @Test
    public void photoRowIsAPhotoTile() {
        Context context = RuntimeEnvironment.getApplication();
        // Each row's values line up with these column names by position, so the two must stay in
        // step.
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "tile_id", "type", "c3",
                "title", "c5", "image_url", "c7", "plusone_count", "comment_count"});
        cursor.addRow(new Object[] {1, "photo-1", "PHOTO", null, "A photo", null,
                "http://example.com/p.jpg", null, 2, 0});
        AllPhotosTileAdapter adapter = new AllPhotosTileAdapter(context, null);
        adapter.swapCursor(cursor);

        // A null convertView makes the adapter build a fresh view for row 0 under the given
        // parent.
        View tile = adapter.getView(0, null, new FrameLayout(context));

        assertTrue(tile instanceof PhotoTileView);
        assertEquals("http://example.com/p.jpg", ((PhotoTileView) tile).getMediaRef().getUrl());
        assertEquals("photo-1", tile.getTag());
    }

    @Test
    public void headingRowShowsItsTitle() {
        Context context = RuntimeEnvironment.getApplication();
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "tile_id", "type", "c3",
                "title", "c5", "image_url", "c7", "plusone_count", "comment_count"});
        cursor.addRow(new Object[] {1, "cluster-1", "CLUSTER", null, "Trip", null, null, null, 0, 0});
        AllPhotosTileAdapter adapter = new AllPhotosTileAdapter(context, null);
        adapter.swapCursor(cursor);

        View tile = adapter.getView(0, null, new FrameLayout(context));

        // startsWith lets the heading carry more text after the title.
        assertTrue(((android.widget.TextView) tile).getText().toString().startsWith("Trip"));
    }
}
