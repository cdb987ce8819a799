/*
 * Opens the squares list with account id 3 and clicks its search menu item by resource id. It
 * checks that the next started activity is HostSquareSearchActivity, carrying the same account id
 * and no query.
 */
package com.google.android.libraries.social.squares;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.squares.legacyimpl.HostSquareSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The squares list's search item opens an empty squares search for the screen's account. */
@RunWith(RobolectricTestRunner.class)
public class HostSquareListActivityTest {

    @Test
    public void searchOpensTheSquaresSearchOfTheAccount() {
        Context context = RuntimeEnvironment.getApplication();
        HostSquareListActivity activity = Robolectric.buildActivity(HostSquareListActivity.class,
                new Intent(context, HostSquareListActivity.class).putExtra("account_id", 3)).setup().get();
        Shadows.shadowOf(activity).clickMenuItem(2131559955);

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HostSquareSearchActivity.class.getName(), started.getComponent().getClassName());
        // -1 is only the default for a missing extra, so the check fails if the account id is not
        // passed on.
        assertEquals(3, started.getIntExtra("account_id", -1));
        assertEquals(null, started.getStringExtra("query"));
    }
}
