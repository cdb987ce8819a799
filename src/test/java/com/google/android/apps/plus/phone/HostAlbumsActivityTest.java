/*
 * Launches HostAlbumsActivity with an account and a gaia id and checks what it hosts. The first
 * test needs only the local account record and inspects the fragment and grid right after setup.
 * The second wraps the run in a servers object closed by try-with-resources. It steps that object
 * with runUntil until the title bar's progress bar first shows and then hides.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The albums screen hosts the albums grid of the person that its intent names. */
@RunWith(RobolectricTestRunner.class)
public class HostAlbumsActivityTest {

    @Test
    public void showsTheAlbumsGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // The account's gaia id equals the gaia_id extra, so the screen is asked for the account's
        // own albums.
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me",
                false);
        Intent intent = new Intent(context, HostAlbumsActivity.class)
                .putExtra("account", account)
                .putExtra("gaia_id", "1234");
        HostAlbumsActivity activity =
                Robolectric.buildActivity(HostAlbumsActivity.class, intent).setup().get();

        // fragment_container must hold the all-albums fragment, whose grid is checked next.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HostedAllAlbumsTileFragment);
        // isShown also requires every ancestor to be visible, so the grid is actually on screen,
        // not just present in the hierarchy.
        assertTrue(activity.findViewById(R.id.grid).isShown());
    }

    /** A person with no albums: once the server's empty album list is in, the progress ends. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void anEmptyAlbumListEndsTheProgress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // try-with-resources closes the servers even when an assertion inside fails.
        try (StandInServers servers = new StandInServers()) {
            EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com",
                    "Me", false);
            Intent intent = new Intent(context, HostAlbumsActivity.class)
                    .putExtra("account", account)
                    .putExtra("gaia_id", "100");
            HostAlbumsActivity activity =
                    Robolectric.buildActivity(HostAlbumsActivity.class, intent).setup().get();
            // The progress bar is found by type through a predicate, searching only below the
            // title bar.
            View progress = StandInServers.find(activity.findViewById(R.id.title_bar),
                    view -> view instanceof ProgressBar);

            // The screen asks the server for the person's albums, and shows progress meanwhile.
            assertTrue(servers.runUntil(progress::isShown));
            // Order matters here. The first runUntil waits for the bar to appear, so this one can
            // pass only after the empty list has arrived and hidden it. Checked on its own, a bar
            // that was never shown would pass at once.
            assertTrue(servers.runUntil(() -> !progress.isShown()));
        }
    }
}
