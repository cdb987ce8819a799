/*
 * Checks the photo demo launcher under Robolectric. With the demo property on and an active
 * account, the fragment container first holds the best-photos tile fragment. After the primary
 * spinner moves to position 2, it holds the all-albums tile fragment. The property is set inside
 * the test and cleared after each test so that it does not carry over to other tests in the same
 * JVM.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;
import com.google.android.apps.plus.fragments.HostedBestPhotosTileFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The photo demo screen opens on the highlights and its spinner picks the other photo tabs. */
@RunWith(RobolectricTestRunner.class)
public class DemoPhotoLauncherActivityTest {

    @After
    public void demoOff() {
        System.clearProperty("plus.enable_photo_experience_demo");
    }

    @Test
    public void spinnerPicksTheTab() {
        // Set before the activity is built, so the screen sees it when created.
        System.setProperty("plus.enable_photo_experience_demo", "true");
        Application app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        DemoPhotoLauncherActivity activity = Robolectric.buildActivity(DemoPhotoLauncherActivity.class,
                new Intent(app, DemoPhotoLauncherActivity.class)).setup().get();
        assertTrue(shown(activity) instanceof HostedBestPhotosTileFragment);

        // Calls the spinner's callback directly instead of going through a spinner view; position
        // 2 is the one expected to show all albums.
        activity.onPrimarySpinnerSelectionChange(2);

        assertTrue(shown(activity) instanceof HostedAllAlbumsTileFragment);
    }

    private static Fragment shown(DemoPhotoLauncherActivity activity) {
        // Looks up whatever fragment sits in fragment_container now, so it reflects the latest
        // replacement.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
