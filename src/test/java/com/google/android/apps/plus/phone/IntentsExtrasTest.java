/*
 * Builds launch intents with the factory methods of Intents, starts the screens they target, and
 * checks that each reads the account and extras it was given. The @Before step stores one account
 * in both EsAccountsData and AccountStore with gaia id 100. The start helper builds an activity
 * through setup and drains the main looper, child finds the nested fragment of an album host, and
 * tile makes server Tile models for the album cache. Several checks poll an adapter count, and the
 * @After step waits for AsyncTask's pool to empty so late results land before the test ends.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.circles.membership.PlusCirclesMembershipActivity;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.fragments.HostedAllAlbumsTileFragment;
import com.google.android.apps.plus.fragments.HostedSingleAlbumTileFragment;
import com.google.android.apps.plus.views.ColumnGridView;
import com.google.api.services.plusi.model.DataImage;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.PhotoTile;
import com.google.api.services.plusi.model.Tile;

import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.CirclesMembershipFragment;
import unnamed.ComponentRegistry;

/** The screens that Intents opens read the account and the extras that it puts. */
@RunWith(RobolectricTestRunner.class)
public class IntentsExtrasTest {
    private Application app;
    /**
     * EsAccount passed to every Intents factory; its gaia id 100 matches the AccountStore record.
     */
    private EsAccount account;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        // Links the AccountStore record to the same person through gaia_id 100.
        ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", null).putString("gaia_id", "100").commit();
    }

    /** The album screens check their tiles on AsyncTasks: their answers come before the test ends. */
    @After
    public void finishBackgroundWork() throws Exception {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Waits up to ten seconds, checking every 10 ms, while the pool has running or queued
        // tasks.
        long end = System.currentTimeMillis() + 10000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // A final drain runs the callbacks that the finished tasks posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    private static FragmentActivity start(Class<? extends FragmentActivity> type, android.content.Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup runs what the screen posted while starting, so callers see its
        // settled state.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Fragment child(FragmentActivity activity) {
        // Album hosts put their screen in fragment_container and the album itself one level down
        // in photo_child_container; a missing host makes this throw NullPointerException.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return host.getChildFragmentManager().findFragmentById(R.id.photo_child_container);
    }

    /**
     * Each tile uses its id as title and "//" plus the id as image url, e.g. tile("p1", "PHOTO",
     * "11") gets url //p1 and photo id 11; a null photoId leaves out the photo part.
     */
    private static Tile tile(String tileId, String type, String photoId) {
        Tile tile = new Tile();
        tile.tileId = tileId;
        tile.type = type;
        tile.title = tileId;
        tile.image = new DataImage();
        tile.image.url = "//" + tileId;
        if (photoId != null) {
            tile.photoTile = new PhotoTile();
            tile.photoTile.photo = new DataPhoto();
            tile.photoTile.photo.id = photoId;
        }
        return tile;
    }

    @Test
    public void albumScreenShowsThePhotosOfTheClusterItIsGiven() throws Exception {
        // A cluster key built from "100", "a1" and the ALBUM type, wrapped by getViewId into the
        // id that both stores the tiles and goes into the intent.
        String clusterId = EsTileData.getViewId(3, EsTileData.getClusterKey(null, "100", "a1", "ALBUM"));
        // One ALBUM tile and two PHOTO tiles, and only the two photos are expected in the grid
        // below.
        EsTileData.insertTiles(app, account, clusterId,
                Arrays.asList(tile("album", "ALBUM", null), tile("p1", "PHOTO", "11"), tile("p2", "PHOTO", "12")), true);

        // The intent names the cluster that was just stored.
        FragmentActivity activity = start(HostSingleAlbumTileActivity.class,
                Intents.newCollectionTileActivityIntentBuilder(app, account).setClusterId(clusterId)
                        .setHideHeader(true).build());

        Fragment album = child(activity);
        assertTrue(album instanceof HostedSingleAlbumTileFragment);
        ColumnGridView grid = (ColumnGridView) album.getView().findViewById(R.id.grid);
        // The grid fills from background loading, so up to 200 polls of 10 ms wait for a non-zero
        // count.
        for (int i = 0; i < 200 && grid.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, grid.getAdapter().getCount());
        // The screen stays open with the account and extras the intent gave it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void albumsOfAPickerWithSelectionOffKeepItOff() {
        FragmentActivity activity = start(HostAllAlbumsTileActivity.class,
                Intents.getHostedAllAlbumsIntent(app, account, "100", 4));

        // Here the albums fragment sits directly in fragment_container, without the child level of
        // the single album host.
        HostedAllAlbumsTileFragment albums = (HostedAllAlbumsTileFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The extras of this intent must leave the albums grid without selection mode.
        assertFalse(albums.selectionModeAvailable());
    }

    /** The circle picker (a newer screen, reading "account_id") opened from the older screens. */
    @Test
    public void circlePickerFindsTheAccountOfTheOlderScreens() {
        FragmentActivity activity = start(PlusCirclesMembershipActivity.class,
                Intents.getCircleMembershipActivityIntent(app, account, "g:200", "Ann", false));

        // Staying open and hosting the membership fragment shows that the account of the
        // EsAccount-based intent was found.
        assertFalse(activity.isFinishing());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(2131428172) instanceof CirclesMembershipFragment);
    }

    /** A photo tapped in an album opens the pager on that photo ("photo_ref"), not on the first. */
    @Test
    public void photoPagerOpensOnThePhotoThatWasTapped() throws Exception {
        com.google.android.apps.plus.api.MediaRef[] photos = {
                new com.google.android.apps.plus.api.MediaRef("100", 11L, "//one", null),
                new com.google.android.apps.plus.api.MediaRef("100", 12L, "//two", null),
                new com.google.android.apps.plus.api.MediaRef("100", 13L, "//three", null)};
        // setPhotoRef picks photos[1], so the pager must open at index 1, not 0.
        FragmentActivity activity = start(PhotoViewActivity.class, Intents.newPhotoViewActivityIntentBuilder(app)
                .setAccount(account).setGaiaId("100").setMediaRefs(photos).setPhotoRef(photos[1]).build());

        com.google.android.apps.plus.views.PhotoViewPager pager =
                (com.google.android.apps.plus.views.PhotoViewPager) activity.findViewById(R.id.photo_view_pager);
        // The pager adapter also fills later, and is polled the same way as the album grid.
        for (int i = 0; i < 200 && pager.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // All three refs become pages, and only the start position comes from photo_ref.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * The audience editor opened with an AudienceData (device location settings) starts from it
     * and answers with an AudienceData, the form that its caller reads back.
     */
    @Test
    public void audienceEditorAnswersInTheFormItWasGiven() {
        // One person with id 200 and one circle c1, which are looked for again in the result.
        com.google.android.apps.plus.content.AudienceData given = new com.google.android.apps.plus.content.AudienceData(
                Arrays.asList(new com.google.android.apps.plus.content.PersonData("200", "Ann", null)),
                Arrays.asList(new com.google.android.apps.plus.content.CircleData("c1", 1, "Friends", 3)));
        FragmentActivity activity = start(EditAudienceActivity.class, Intents.getEditAudienceActivityIntent(
                app, account, "Who", given, 5, false, true, true, false, false, true));

        // OK is pressed without any edits, so the result must hold the starting audience.
        activity.findViewById(R.id.ok).performClick();
        // The "audience" extra is assigned to AudienceData, so a result of another type fails the
        // assignment with ClassCastException.
        com.google.android.apps.plus.content.AudienceData chosen = org.robolectric.Shadows.shadowOf(activity)
                .getResultIntent().getParcelableExtra("audience");
        // Circle c1 and person 200 keep their ids through the round trip.
        assertEquals("c1", chosen.getCircles()[0].getId());
        assertEquals("200", chosen.getUsers()[0].getObfuscatedId());
    }
}
