/*
 * Starts HostCameraRollTileActivity for a stored account in a @Before step, then checks the hosted
 * camera roll fragment, the hidden title bar, the photo tiles and the help menu item. The photos
 * test writes two real JPEG files and hands their paths to HostMediaStore.setUp through the
 * launch.photos system property. It then builds a second screen from the first one's intent, so
 * the device photos are read when that screen is created. Tiles are counted by polling the grid
 * because they arrive after background loading.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.HostedCameraRollTileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** The camera roll photo tab: its grid without the host's bar, and its help item. */
@RunWith(RobolectricTestRunner.class)
public class HostCameraRollTileActivityTest {
    /**
     * Screen built by startScreen before every test; the photos test reuses only its intent.
     */
    private HostCameraRollTileActivity activity;

    @Before
    public void startScreen() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com", "Me",
                false);
        Intent intent = new Intent(context, HostCameraRollTileActivity.class)
                .putExtra("account", account);
        activity = Robolectric.buildActivity(HostCameraRollTileActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCameraRollWithoutTheBar() {
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof HostedCameraRollTileFragment);
        // GONE rather than INVISIBLE, so the bar takes no room above the grid.
        assertEquals(View.GONE, activity.findViewById(R.id.title_bar).getVisibility());
    }

    /** The device's photos (as -Dlaunch.photos gives them) show as tiles below the roll's header. */
    @Test
    public void showsThePhotosOfTheDevice() throws Exception {
        // Temporary files make the photo paths exist on disk, and deleteOnExit removes them when
        // the JVM ends.
        java.io.File first = java.io.File.createTempFile("roll", ".jpg");
        java.io.File second = java.io.File.createTempFile("roll", ".jpg");
        for (java.io.File photo : new java.io.File[] {first, second}) {
            // An 8 by 8 image written as JPEG gives each file decodable image content.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, 1), "jpg", photo);
            photo.deleteOnExit();
        }
        // The two paths are joined by a comma, the form that HostMediaStore.setUp is given.
        System.setProperty("launch.photos", first + "," + second);
        // The property is cleared in finally, so a failing setUp still leaves no paths behind for
        // later code.
        try {
            com.google.android.apps.plus.launch.HostMediaStore.setUp();
        } finally {
            System.clearProperty("launch.photos");
        }
        // A fresh screen is built because the first one was created before the device photos were
        // set up.
        HostCameraRollTileActivity roll = Robolectric.buildActivity(HostCameraRollTileActivity.class,
                activity.getIntent()).setup().get();
        android.view.ViewGroup grid = (android.view.ViewGroup) roll.findViewById(R.id.grid);
        java.util.List<View> tiles = new java.util.ArrayList<>();
        // Polls up to 100 rounds of 20 ms and stops as soon as two photo tiles are found.
        for (int i = 0; i < 100 && tiles.size() < 2; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            // An explicit 480x800 layout lets the grid add children for the loaded rows before
            // they are counted.
            grid.layout(0, 0, 480, 800);
            // The list is rebuilt each round, so tiles from an earlier pass are not counted twice.
            tiles.clear();
            for (int child = 0; child < grid.getChildCount(); child++) {
                // getPhotoTileView returns null for children that are not photo tiles, such as the
                // header, and those children are skipped.
                View tile = CameraRollTileAdapter.getPhotoTileView(grid.getChildAt(child));
                if (tile != null) {
                    tiles.add(tile);
                }
            }
        }
        assertEquals(2, tiles.size());
        // Child 0, the header, must show the backup-off summary text.
        assertEquals(getString(R.string.backup_off),
                ((android.widget.TextView) grid.getChildAt(0).findViewById(android.R.id.summary)).getText().toString());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void helpOpensTheStreamHelpPage() {
        // true means the activity handled the help item itself.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.help)));

        Intent help = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertNotNull(help.getData());
        // The flags are masked to check that FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET is set on the
        // help intent.
        assertTrue((help.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET) != 0);
    }
}
