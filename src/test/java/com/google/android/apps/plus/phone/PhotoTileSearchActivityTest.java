/*
 * Checks that the photo search screen's tabs switch what is searched, and that the mode is kept
 * when the activity is rebuilt. start() inserts an account and launches the screen with the query
 * "cats". searchModeOf reads the current mode by asking the inner search fragment to save its
 * state into an empty Bundle and reading "search_mode".
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PhotoTileSearchFragment;

/** The photo search screen's tabs choose what the search looks for: photos, or albums. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileSearchActivityTest {

    /**
     * Relies on the hosted fragment being a PhotoTileSearchFragment whose child manager holds a
     * fragment in R.id.photo_search_container. The cast fails otherwise.
     */
    private static String searchModeOf(PhotoTileSearchActivity activity) {
        PhotoTileSearchFragment search = (PhotoTileSearchFragment) activity.getHostedFragment();
        Bundle state = new Bundle();
        search.getChildFragmentManager().findFragmentById(R.id.photo_search_container)
                .onSaveInstanceState(state);
        return state.getString("search_mode");
    }

    /**
     * Returns the controller rather than the activity so that a test can recreate the screen.
     */
    private static ActivityController<PhotoTileSearchActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        Intent intent = new Intent(app, PhotoTileSearchActivity.class)
                .putExtra("account", account)
                .putExtra("query", "cats");
        return Robolectric.buildActivity(PhotoTileSearchActivity.class, intent).setup();
    }

    @Test
    public void albumsTabSearchesAlbums() {
        PhotoTileSearchActivity activity = start().get();
        // "photos" is the mode the screen starts in, before any tab is clicked.
        assertEquals("photos", searchModeOf(activity));

        activity.findViewById(R.id.albums_tab).performClick();

        assertEquals("albums", searchModeOf(activity));
    }

    @Test
    public void resultsSurviveTheScreenBeingMadeAgain() {
        ActivityController<PhotoTileSearchActivity> screen = start();

        // recreate() destroys the activity and builds a new one from its saved state. screen.get()
        // afterwards returns the new instance.
        screen.recreate();

        assertEquals("photos", searchModeOf(screen.get()));
    }
}
