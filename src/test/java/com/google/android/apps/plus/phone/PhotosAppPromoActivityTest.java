/*
 * Builds PhotosAppPromoActivity with no intent and checks that it stays open. Clicking its button
 * must start an https intent to play.google.com with the Photos package as the id query parameter,
 * and must also finish the promotion.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Photos promotion stays while the app is missing, and its button opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class PhotosAppPromoActivityTest {

    @Test
    public void buttonOpensTheStorePageOnTheWebWithoutAStoreApp() {
        PhotosAppPromoActivity activity =
                Robolectric.buildActivity(PhotosAppPromoActivity.class).setup().get();
        // The activity has not finished itself during setup.
        assertFalse(activity.isFinishing());

        // The button is looked up by its raw resource id.
        activity.findViewById(2131428811).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        Uri uri = intent.getData();
        assertEquals("https", uri.getScheme());
        assertEquals("play.google.com", uri.getHost());
        assertEquals("com.google.android.apps.photos", uri.getQueryParameter("id"));
        // The click both starts the store intent and finishes the promotion.
        assertTrue(activity.isFinishing());
    }
}
