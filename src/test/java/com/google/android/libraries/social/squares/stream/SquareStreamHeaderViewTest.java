/*
 * Builds the header view off screen and drives its methods and fields directly in three steps. The
 * steps cover the subtitle text from a member count, the expand button and body shown once a
 * description is set and the row is clicked, and the sort list built from header items. initViews
 * runs first because every later step reads the views it sets up.
 */
package com.google.android.libraries.social.squares.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HeaderItem;

/** A square stream's header: its subtitle counts the members, its body opens, its sort list picks. */
@RunWith(RobolectricTestRunner.class)
public class SquareStreamHeaderViewTest {

    @Test
    public void subtitleBodyAndSortOptions() {
        SquareStreamHeaderView header = new SquareStreamHeaderView(RuntimeEnvironment.getApplication());
        header.initViews();
        header.totalCount = 1234;
        header.mode = 2;
        header.updateSubtitle();
        // 1234 must appear with a grouping separator, as 1,234, under the test's default locale.
        assertTrue(header.views.subtitle.getText().toString(),
                header.views.subtitle.getText().toString().contains("1,234"));

        header.views.descriptionText.setText("About us");
        header.updateVisibility();
        assertEquals(View.VISIBLE, header.views.expandButton.getVisibility());
        header.views.headerRow.performClick();
        assertEquals(View.VISIBLE, header.views.headerBody.getVisibility());

        header.items = Arrays.asList(new HeaderItem("Newest"), new HeaderItem("Top"));
        header.rebuildItems();
        // Collapsed, the sort list shows one row. Clicking it opens the list to both items, and
        // clicking the second selects index 1, after which the single row shows Top.
        assertEquals(1, header.views.sortItemContainer.getChildCount());
        header.views.sortItemContainer.getChildAt(0).performClick();
        assertEquals(2, header.views.sortItemContainer.getChildCount());
        header.views.sortItemContainer.getChildAt(1).performClick();
        assertEquals(1, header.selectedIndex);
        assertEquals("Top", ((TextView) header.views.sortItemContainer.getChildAt(0)).getText().toString());
    }
}
