/*
 * Opens PhotoViewActivity on one MediaRef for an inserted and activated account. The test then
 * polls until any PhotoViewFragment among the activity's fragments has a view, and asserts that
 * one did.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.PhotoViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The photo pager opened on given photos shows the first one in a photo page. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {

    @Test
    public void showsTheGivenPhotoInAPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        // The owner id "100" is the same as the account's gaia id, and 5 is the photo id.
        MediaRef photo = new MediaRef("100", 5L, "http://example.com/p.jpg", null);
        PhotoViewActivity activity = Robolectric.buildActivity(PhotoViewActivity.class,
                Intents.newPhotoViewActivityIntentBuilder(context).setAccount(account)
                        .setMediaRefs(new MediaRef[] {photo}).build()).setup().get();

        boolean shown = false;
        // The pager's rows load off the main thread.
        for (int i = 0; i < 100 && !shown; i++) {
            // Up to 100 rounds of 20 ms, about 2 seconds, each followed by running what the
            // background loads posted to the main thread.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
                // |= keeps shown true once any fragment qualifies. A PhotoViewFragment without a
                // view does not count yet.
                shown |= fragment instanceof PhotoViewFragment
                        && ((PhotoViewFragment) fragment).getView() != null;
            }
        }
        assertTrue(shown);
    }
}
