/*
 * Checks that choosing entries in the photos spinner moves between the photos-of-you screen and
 * the highlights screen, and that both screens end their title-bar progress once the server
 * answers with nothing. Before each test, addAccount inserts and activates an account. pick drives
 * a spinner selection on the hosted photos fragment, reads the intent that the shadow activity
 * recorded, checks its target class, and builds that activity from the intent. shown then reads
 * the fragment in R.id.fragment_container so each test can check which screen it reached.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedBestPhotosTileFragment;
import com.google.android.apps.plus.fragments.HostedPhotosEsFragment;
import com.google.android.apps.plus.fragments.HostedPhotosOfUserHomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The photos spinner's highlights and photos-of-you entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSpinnerScreensTest {
    /**
     * Set again before every test, so no test sees another test's application or account.
     */
    private Application app;
    private EsAccount account;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
    }

    /** Picks the spinner entry on the screen's photos fragment and starts the screen it asks for. */
    private HostActivity pick(HostActivity from, int position,
            Class<? extends HostActivity> expected) {
        ((HostedPhotosEsFragment) shown(from)).onPrimarySpinnerSelectionChange(position);
        // Robolectric returns null here when the selection started nothing, and the next line then
        // fails with a NullPointerException instead of an assertion message.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its fragment is attached
        // before shown looks for it.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static Fragment shown(HostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void photosOfYouSpinnerOpensTheHighlights() {
        // Passing the account's own gaia id makes this the signed-in user's photos-of-you screen.
        HostActivity ofYou = Robolectric.buildActivity(HostPhotosOfUserTileActivity.class,
                Intents.getHostedPhotosOfYouIntent(app, account, "100", 0)).setup().get();

        // On the photos-of-you screen, spinner position 0 leads to the highlights screen.
        assertTrue(shown(pick(ofYou, 0, HostHighlightPhotosTileActivity.class))
                instanceof HostedBestPhotosTileFragment);
    }

    @Test
    public void highlightsSpinnerOpensThePhotosOfTheAccountsUser() {
        HostActivity highlights = Robolectric.buildActivity(HostHighlightPhotosTileActivity.class,
                Intents.getHostedHighlightPhotosIntent(app, account, 0)).setup().get();

        // On the highlights screen, spinner position 3 leads to photos-of-you.
        HostActivity ofYou = pick(highlights, 3, HostPhotosOfUserTileActivity.class);

        assertTrue(shown(ofYou) instanceof HostedPhotosOfUserHomeFragment);
        // The new screen's fragment is for the account inserted in addAccount.
        assertEquals("100", shown(ofYou).getArguments().getString("gaia_id"));
    }

    /** The title bar's progress shows while the screen asks the server, then ends. */
    private static boolean progressEnds(StandInServers servers, HostActivity screen)
            throws InterruptedException {
        // The progress bar is looked up inside the title bar only, by type, through
        // StandInServers.find.
        View progress = StandInServers.find(screen.findViewById(R.id.title_bar),
                view -> view instanceof ProgressBar);
        // The two waits run in order: the bar must first be seen shown, then seen hidden. Because
        // && short-circuits, a bar that never appears returns false without the second wait.
        return servers.runUntil(progress::isShown) && servers.runUntil(() -> !progress.isShown());
    }

    /** A person with no photos: once the server's empty answers are in, the progress ends. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void screensWithNoPhotosEndTheirProgress() throws Exception {
        // One StandInServers serves both screens in turn. try-with-resources closes it even when
        // an assertion fails.
        try (StandInServers servers = new StandInServers()) {
            assertTrue(progressEnds(servers, Robolectric.buildActivity(
                    HostPhotosOfUserTileActivity.class,
                    Intents.getHostedPhotosOfYouIntent(app, account, "100", 0)).setup().get()));
            assertTrue(progressEnds(servers, Robolectric.buildActivity(
                    HostHighlightPhotosTileActivity.class,
                    Intents.getHostedHighlightPhotosIntent(app, account, 0)).setup().get()));
        }
    }
}
