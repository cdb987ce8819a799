package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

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

/** The photos spinner's highlights and photos-of-you entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class PhotoSpinnerScreensTest {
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
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static Fragment shown(HostActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void photosOfYouSpinnerOpensTheHighlights() {
        HostActivity ofYou = Robolectric.buildActivity(HostPhotosOfUserTileActivity.class,
                Intents.getHostedPhotosOfYouIntent(app, account, "100", 0)).setup().get();

        assertTrue(shown(pick(ofYou, 0, HostHighlightPhotosTileActivity.class))
                instanceof HostedBestPhotosTileFragment);
    }

    @Test
    public void highlightsSpinnerOpensThePhotosOfTheAccountsUser() {
        HostActivity highlights = Robolectric.buildActivity(HostHighlightPhotosTileActivity.class,
                Intents.getHostedHighlightPhotosIntent(app, account, 0)).setup().get();

        HostActivity ofYou = pick(highlights, 3, HostPhotosOfUserTileActivity.class);

        assertTrue(shown(ofYou) instanceof HostedPhotosOfUserHomeFragment);
        assertEquals("100", shown(ofYou).getArguments().getString("gaia_id"));
    }
}
