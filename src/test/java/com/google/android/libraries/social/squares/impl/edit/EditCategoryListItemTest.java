/*
 * Hosts a CategoryEditor fragment, with categories A, B and C, in a frame of the activity and
 * takes the adapter's row for position 1. It checks that the row's delete action removes B from
 * the editor's names, and that its reorder action reports the item as handled.
 */
package com.google.android.libraries.social.squares.impl.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CategoryEditor;

/** A square category row's actions menu deletes its category and offers to move it. */
@RunWith(RobolectricTestRunner.class)
public class EditCategoryListItemTest {

    @Test
    public void menuDeletesTheRowsCategory() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        // The frame needs an id so the transaction can place the editor in it. commitNow adds the
        // fragment at once, so its adapter exists when the row is requested.
        frame.setId(4242);
        activity.setContentView(frame);
        CategoryEditor editor = new CategoryEditor();
        Bundle args = new Bundle();
        args.putStringArray("categories", new String[] {"A", "B", "C"});
        editor.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(4242, editor).commitNow();
        EditCategoryListItem row = (EditCategoryListItem) editor.adapter.getView(1, null, frame);
        assertEquals("B", row.getItemKey());

        assertTrue(row.onMenuItemSelected(R.id.delete_menu_item_id));

        assertEquals("[A, C]", editor.getCategoryNames().toString());
        assertTrue(row.onMenuItemSelected(R.id.reorder_menu_item_id));
    }
}
