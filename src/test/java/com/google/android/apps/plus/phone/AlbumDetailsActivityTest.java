/*
 * Checks that the album screen, given an account and an album's owner, id and name, puts an album
 * details fragment in its container. That fragment must in turn host the album grid fragment as a
 * child. The main looper is idled once after setup so that pending fragment work runs before the
 * lookups.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.AlbumViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AlbumDetailsFragment;

/** The album screen shows the album's photo grid for the album that its intent names. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailsActivityTest {
    @Test
    public void showsTheGridOfTheAlbumThatTheIntentNames() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(context, account);
        Intent intent = new Intent(context, AlbumDetailsActivity.class)
                .putExtra("account", account).putExtra("owner_id", "1234")
                .putExtra("album_id", 5L).putExtra("album_name", "Summer");
        AlbumDetailsActivity activity = Robolectric.buildActivity(AlbumDetailsActivity.class, intent)
                .setup().get();
        // Runs queued main-thread work, such as pending fragment transactions, before the
        // containers are read.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(host instanceof AlbumDetailsFragment);
        // The grid is looked up in the host fragment's child manager, not the activity's, because
        // it sits in a nested container.
        Fragment grid = host.getChildFragmentManager().findFragmentById(R.id.photo_child_container);
        assertTrue(grid instanceof AlbumViewFragment);
    }
}
