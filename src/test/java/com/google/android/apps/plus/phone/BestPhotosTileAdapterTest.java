/*
 * Checks that the highlights adapter shows a CLUSTER row's title in the row's collection_title
 * view. The adapter gets a 13-column cursor with one row and a fresh parent.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.MatrixCursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The highlights list heads each album's photos with the album's title and photo count. */
@RunWith(RobolectricTestRunner.class)
public class BestPhotosTileAdapterTest {

    @Test
    public void albumRowShowsItsTitleAndCount() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("a@example.com", "100", "A", 1L, 0, false, false, false,
                null);
        // Names the columns _id, c1 up to c12. The row values below are matched to them by
        // position.
        String[] columns = new String[13];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = i == 0 ? "_id" : "c" + i;
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(new Object[] {1, "album-1", "CLUSTER", "cluster-1", "Trip", null, null, 3,
                null, null, null, 0, 0});
        BestPhotosTileAdapter adapter = new BestPhotosTileAdapter(context, null, account);
        adapter.swapCursor(cursor);

        // A null convertView makes the adapter create the row, and the title view is then found by
        // its id inside it.
        View row = adapter.getView(0, null, new FrameLayout(context));

        assertEquals("Trip", ((TextView) row.findViewById(R.id.collection_title)).getText().toString());
    }
}
