/*
 * Robolectric tests for the photo screens of the phone package. Each test checks which fragment a
 * screen shows, the arguments or title it receives, the service command it starts, where Up leads,
 * or the result it returns. Before each test, addAccount activates an account and stores a
 * matching entry in AccountStore. start then adds both ids to every intent, builds the screen and
 * idles the looper so its fragment transactions commit. shown reads the fragment in a container,
 * and startedCommand drains the started services until one has the wanted op.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.TaskStackBuilder;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.fragments.AlbumViewFragment;
import com.google.android.apps.plus.fragments.CameraAlbumFragment;
import com.google.android.apps.plus.fragments.HostedAllPhotosTileFragment;
import com.google.android.apps.plus.fragments.HostedPhotosFragment;
import com.google.android.apps.plus.fragments.InstantUploadAlbumFragment;
import com.google.android.apps.plus.fragments.PhotosFromPhoneFragment;
import com.google.wireless.tacotruck.proto.Data;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import unnamed.AccountStore;
import unnamed.AllAlbumsFragment;
import unnamed.ComponentRegistry;
import unnamed.LocalCollectionFragment;
import unnamed.PermaLinkFragment;
import unnamed.PhotoOneUpFragment;
import unnamed.PhotosHomeFragment;
import unnamed.SingleAlbumFragment;
import unnamed.UpStackBuilder;

/**
 * The photo screens of the phone package: which photos each shows (its fragment and the arguments
 * it is given), where Up leads, and what the opt-in screens answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
    private static final String FROM_NOTIFICATION =
            "com.google.plus.analytics.intent.extra.FROM_ANDROID_NOTIFICATION";
    /**
     * The Robolectric application, taken again in each setup.
     */
    private Application app;
    private EsAccount account;
    /**
     * AccountStore's id for the account, whose gaia_id is "100". It is sent as account_id
     * alongside the EsAccount.
     */
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Overrides the intent's class with type, even when the caller already set one, and adds
        // both account extras to any intent.
        intent.setClass(app, type).putExtra("account", account).putExtra("account_id", accountId);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles after setup so that fragment commits and posted loads have run before the checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The service command of the given op that the screen started (others are passed over). */
    private Intent startedCommand(int op) {
        // getNextStartedService consumes each intent it returns, so non-matching commands are
        // dropped as they are skipped. A later call cannot see them again.
        for (Intent service = Shadows.shadowOf(app).getNextStartedService(); service != null;
                service = Shadows.shadowOf(app).getNextStartedService()) {
            if (service.getIntExtra("op", 0) == op) {
                return service;
            }
        }
        // Fails the test when the queue runs out without the op.
        throw new AssertionError("no service command " + op);
    }

    private static Fragment shown(Activity activity, int containerId) {
        // Assumes a support FragmentActivity; a plain Activity would fail the cast.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(containerId);
    }

    /** All photos, from the notification that told of them: the notification is marked read. */
    @Test
    public void allPhotosTileShowsTheGridAndMarksItsNotificationRead() {
        Intent intent = Intents.getHostedAllPhotosIntent(app, account, 0)
                .putExtra("notif_id", "tiles-n1").putExtra("show_title", true);
        HostAllPhotosTileActivity activity = start(HostAllPhotosTileActivity.class, intent);

        Bundle args = shown(activity, R.id.fragment_container).getArguments();
        // The fragment's arguments hold the delete_duplicate_photos flag as well as the show_title
        // flag taken from the intent.
        assertTrue(args.getBoolean("delete_duplicate_photos"));
        assertTrue(args.getBoolean("show_title"));
        // 201 is the op of the command that carries the notification id.
        Intent service = startedCommand(201);
        assertEquals("tiles-n1", service.getStringExtra("notif_id"));

        // The generic tile screen with an empty intent also shows the all-photos tile fragment.
        assertTrue(shown(start(HostTileActivity.class, new Intent()), R.id.fragment_container)
                instanceof HostedAllPhotosTileFragment);
    }

    @Test
    public void allAlbumsTileShowsTheAlbums() {
        HostAllAlbumsTileActivity activity = start(HostAllAlbumsTileActivity.class,
                Intents.getHostedAllAlbumsIntent(app, account, "100", 0));
        assertTrue(shown(activity, R.id.fragment_container) instanceof AllAlbumsFragment);
    }

    /** The device's folders: a top-level screen, and from the stream a screen whose Up is home. */
    @Test
    public void foldersTileShowsTheLocalCollection() {
        HostAllFoldersTileActivity top = start(HostAllFoldersTileActivity.class, new Intent());
        assertTrue(shown(top, R.id.fragment_container) instanceof LocalCollectionFragment);
        // The plain folders screen counts as top level; the stream variant below does not, and its
        // parent is HomeActivity.
        assertTrue(top.isTopLevel());

        HostStreamAllFoldersTileActivity fromStream =
                start(HostStreamAllFoldersTileActivity.class, new Intent());
        assertTrue(shown(fromStream, R.id.fragment_container) instanceof LocalCollectionFragment);
        assertFalse(fromStream.isTopLevel());
        assertEquals(HomeActivity.class.getName(),
                fromStream.getParentActivityIntent().getComponent().getClassName());
    }

    /** Another app's "view photos": six tabs with an account, two when it asks for local photos only. */
    @Test
    public void photosHomeForAnotherAppShowsTheTabsItAsksFor() {
        Bundle all = shown(start(HostPhotoViewIntentPhotosHomeActivity.class,
                new Intent().putExtra("filter", 1)), R.id.fragment_container).getArguments();
        assertEquals(6, all.getInt("tabs"));
        assertTrue(all.getBoolean("hide_camera_videos"));
        assertTrue(all.getBoolean("external"));

        Bundle local = shown(start(HostPhotoViewIntentPhotosHomeActivity.class,
                new Intent().putExtra("filter", 0).putExtra("android.intent.extra.LOCAL_ONLY", true)),
                R.id.fragment_container).getArguments();
        assertEquals(2, local.getInt("tabs"));
        assertFalse(local.getBoolean("hide_camera_videos"));
    }

    /**
     * Photos home opened from the stream keeps its Up button, which leads home; an album of a
     * person's posts goes Up through home and their stream.
     */
    @Test
    public void streamPhotoTilesGoUpToTheStream() {
        HostStreamPhotosHomeTileActivity home = start(HostStreamPhotosHomeTileActivity.class, new Intent());
        Fragment photosHome = shown(home, R.id.fragment_container);
        assertTrue(photosHome instanceof PhotosHomeFragment);
        // Unlike a top-level photos home, this one does not disable its Up button.
        assertFalse(photosHome.getArguments().getBoolean("disable_up_button"));
        assertEquals(HomeActivity.class.getName(),
                home.getParentActivityIntent().getComponent().getClassName());

        HostStreamSingleAlbumTileActivity album = start(HostStreamSingleAlbumTileActivity.class,
                new Intent().putExtra("cluster_id", "posts:200"));
        assertTrue(shown(album, R.id.fragment_container) instanceof SingleAlbumFragment);
        TaskStackBuilder up = TaskStackBuilder.create(album);
        // Fills the builder with the Up stack; only the count of 2 is checked, not where each
        // intent points.
        album.onCreateNavigateUpTaskStack(up);
        assertEquals(2, up.getIntentCount());
    }

    /** The camera album and the photos from the phone: the phone's photos, under their date's header with its count. */
    @Test
    public void cameraAlbumShowsThePhonesPhotos() throws Exception {
        File first = File.createTempFile("camera", ".jpg");
        File second = File.createTempFile("camera", ".jpg");
        for (File photo : new File[] {first, second}) {
            // Two photos of their own (content, so fingerprint).
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            // A different first pixel for each image, so the two files' contents differ.
            image.setRGB(0, 0, photo == first ? 0xff0000 : 0x00ff00);
            ImageIO.write(image, "jpg", photo);
            photo.deleteOnExit();
        }
        // The device's photos, as -Dlaunch.photos gives them.
        System.setProperty("launch.photos", first + "," + second);
        try {
            com.google.android.apps.plus.launch.HostMediaStore.setUp();
        } finally {
            System.clearProperty("launch.photos");
        }
        AlbumDateActivity activity = start(AlbumDateActivity.class,
                Intents.getCameraAlbumChooserIntent(app, account));
        assertTrue(shown(activity, R.id.album_view_fragment_container) instanceof CameraAlbumFragment);
        android.widget.ListView list = activity.findViewById(R.id.list);
        // Polls for up to 100 rounds of 20 ms, about two seconds, until the header row and a photo
        // row are attached.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Both temporary photos share one date, so the first row, the header, shows a count of 2.
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.count)).getText().toString());
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());

        // The photos from the phone: the same photos, under their date's header.
        PhotosFromPhoneActivity phone = start(PhotosFromPhoneActivity.class,
                new Intent(Intent.ACTION_MAIN).setClass(app, PhotosFromPhoneActivity.class).putExtra("account", account));
        android.widget.ListView phoneList = phone.findViewById(R.id.list);
        for (int i = 0; i < 100 && phoneList.getChildCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("2", ((TextView) phoneList.getChildAt(0).findViewById(R.id.count)).getText().toString());

        AlbumDateActivity uploads = start(AlbumDateActivity.class,
                Intents.getInstantUploadAlbumViewIntent(app, account, null));
        assertTrue(shown(uploads, R.id.album_view_fragment_container) instanceof InstantUploadAlbumFragment);
        assertEquals(app.getString(R.string.photos_home_instant_upload_label),
                uploads.getActionBar().getTitle());
    }

    /** The promos answer the choice: turned on, or declined with no flag. */
    @Test
    public void promosAnswerTheChoice() {
        DrivePhotosPromoActivity drive = start(DrivePhotosPromoActivity.class, new Intent());
        drive.findViewById(R.id.turn_on_drive).performClick();
        // Turning Drive on finishes the screen with RESULT_OK and google_drive_enabled set to
        // true.
        assertTrue(drive.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(drive).getResultCode());
        assertTrue(Shadows.shadowOf(drive).getResultIntent().getBooleanExtra("google_drive_enabled", false));

        FindMyFacePromoActivity face = start(FindMyFacePromoActivity.class, new Intent());
        face.findViewById(R.id.turn_off_fmf).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(face).getResultCode());
        // Declining leaves the fmf_enabled extra out entirely, so hasExtra is false, rather than
        // setting it to false.
        assertFalse(Shadows.shadowOf(face).getResultIntent().hasExtra("fmf_enabled"));
    }

    /** Adding photos to an album asks the service for the owner's albums to pick from. */
    @Test
    public void addToAlbumFetchesTheOwnersAlbums() {
        ArrayList<String> tiles = new ArrayList<>(Arrays.asList("t1", "t2"));
        // Two tile ids for the owner "200". The check is on the command that the screen starts,
        // not on its view.
        start(AddToAlbumActivity.class, Intents.getAddToAlbumIntent(app, account, tiles, "200"));

        // 1116 is the op of the album-list command, whose gaia_id is the owner.
        Intent service = startedCommand(1116);
        assertEquals("200", service.getStringExtra("gaia_id"));
    }

    /** An album's screen is titled with the album's name while its photos load. */
    @Test
    public void albumViewIsTitledWithTheAlbum() {
        AlbumViewActivity activity = start(AlbumViewActivity.class, Intents.getAlbumViewIntent(app,
                account, "100", "Trip", 31L, "100", null, null, null, null));
        assertTrue(shown(activity, R.id.album_view_fragment_container) instanceof AlbumViewFragment);
        assertEquals("Trip", String.valueOf(activity.getActionBar().getTitle()));
    }

    /** Sharing from the phone: its spinner switches between the camera and the instant uploads. */
    @Test
    public void photosShareSpinnerSwitchesToInstantUploads() {
        HostPhotosShareActivity activity = start(HostPhotosShareActivity.class,
                new Intent().putExtra("album_type", "camera_photos"));
        assertTrue(shown(activity, R.id.fragment_container) instanceof HostedPhotosFragment);

        // Selecting spinner position 1 rewrites the activity's own intent extras and shows a new
        // HostedPhotosFragment. The owner id is taken from the account's gaia id "100".
        activity.onPrimarySpinnerSelectionChange(1);
        ShadowLooper.idleMainLooper();

        assertEquals("from_my_phone", activity.getIntent().getStringExtra("album_type"));
        assertEquals("camerasync", activity.getIntent().getStringExtra("stream_id"));
        assertEquals("100", activity.getIntent().getStringExtra("owner_id"));
        assertTrue(shown(activity, R.id.fragment_container) instanceof HostedPhotosFragment);
    }

    /**
     * A photo opened from the stream goes Up to its parent alone, not through the screens that
     * its view id names (as the plain photo one-up does): with no parent, Up just closes it.
     */
    @Test
    public void streamPhotoGoesUpToItsParentOnly() {
        HostStreamPhotoOneUpActivity photo = start(HostStreamPhotoOneUpActivity.class,
                new Intent().putExtra("view_id", "1:posts/200//"));
        UpStackBuilder stack = new UpStackBuilder();
        photo.buildUpStack(stack);
        assertEquals(1, stack.getIntents().length);
        photo.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(photo.isFinishing());
        assertNull(Shadows.shadowOf(photo).getNextStartedActivity());

        HostStreamPhotoPagerActivity pager = start(HostStreamPhotoPagerActivity.class, new Intent());
        // The stream pager with an empty intent shows a one-up fragment and is not top level.
        assertTrue(shown(pager, R.id.fragment_container) instanceof PhotoOneUpFragment);
        assertFalse(pager.isTopLevel());
    }

    /** Picking from a tile's one-up shows the photo's permalink, which may be saved. */
    @Test
    public void tilePickerOneUpShowsThePermalink() {
        PhotoTilePickerOneUpActivity activity = start(PhotoTilePickerOneUpActivity.class,
                Intents.newPhotoTilePickerOneUpIntentBuilder(app, account).build());
        assertTrue(shown(activity, R.id.fragment_container) instanceof PermaLinkFragment);
        // The screen reports itself to analytics as the permalink view.
        assertEquals(OzViews.PERMA_LINK, activity.getAnalyticsView());
    }

    /** The phone's photos, as a chooser for another app: no Up, titled "your phone". */
    @Test
    public void photosFromPhoneListsThePhonesPhotos() {
        PhotosFromPhoneActivity activity = start(PhotosFromPhoneActivity.class,
                new Intent("com.google.android.apps.plus.ES_CHOOSER"));
        assertTrue(shown(activity, R.id.album_view_fragment_container) instanceof PhotosFromPhoneFragment);
        assertEquals(app.getString(R.string.photos_home_your_phone_label),
                String.valueOf(activity.getActionBar().getTitle()));
    }

    /** Picking the shown photo answers with its image, cut to a square when crop is allowed. */
    @Test
    public void photoPickerAnswersWithThePickedImage() throws Exception {
        File file = new File(app.getCacheDir(), "p.png");
        // A 40 by 20 image. With crop allowed, the square is cut to the shorter side: min(40, 20)
        // = 20, so 20 by 20.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        // AsyncTasks run inline on the calling thread, so the picked image is encoded before the
        // result is read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MediaRef photo = new MediaRef("100", 0L, null, Uri.fromFile(file));
        PhotoPickerActivity activity = start(PhotoPickerActivity.class,
                Intents.getPhotoPickerIntent(app, account, "Me", photo, true));

        assertFalse(activity.isFinishing());
        // Menu.FIRST is the pick item, and handling it returns true.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(Menu.FIRST)));

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        byte[] data = Shadows.shadowOf(activity).getResultIntent().getByteArrayExtra("data");
        Bitmap picked = BitmapFactory.decodeByteArray(data, 0, data.length);
        assertEquals(20, picked.getWidth());
        assertEquals(20, picked.getHeight());
    }

    /** An album's photos: the action bar's spinner lists the albums, on the one shown. */
    @Test
    public void photosSpinnerStandsOnTheShownAlbum() {
        // Two albums, Home (30) and Trip (31), for owner "100"; the intent asks for album "31".
        EsPhotosData.insertAlbumList(app, account, "100", Arrays.asList(
                Data.PhotoAlbum.newBuilder().setId(30).setTitle("Home").build(),
                Data.PhotoAlbum.newBuilder().setId(31).setTitle("Trip").build()), null);
        HostPhotosActivity activity = start(HostPhotosActivity.class, new Intent()
                .putExtra("photos_home", true).putExtra("album_id", "31").putExtra("album_type", "2"));
        assertTrue(shown(activity, R.id.fragment_container) instanceof HostedPhotosFragment);

        // The albums' rows, read here rather than on the loader's thread.
        PhotosHomeGridLoader albums = (PhotosHomeGridLoader) (Object) activity.getSupportLoaderManager().getLoader(0);
        activity.onLoadFinished(albums, albums.esLoadInBackground());
        ShadowLooper.idleMainLooper();

        Spinner spinner = findSpinner(activity.findViewById(R.id.title_bar));
        // The spinner's selected row reads "Trip", the album named by album_id, not the first one
        // listed.
        assertEquals("Trip", ((TextView) spinner.getSelectedView().findViewById(android.R.id.text1)).getText().toString());
    }

    /**
     * Depth-first search that returns the first Spinner under the view, or null if there is none.
     */
    private static Spinner findSpinner(View view) {
        if (view instanceof Spinner) {
            return (Spinner) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Spinner found = findSpinner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Paging through the phone's photos reads them with the phone's photo loader. */
    @Test
    public void phonePhotoPagerLoadsThePhonesPhotos() {
        PhotosFromPhonePhotoViewActivity activity = start(PhotosFromPhonePhotoViewActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("page_hint", 2));
        Object loader = activity.getSupportLoaderManager().getLoader(0);
        assertTrue(loader instanceof PhotosFromPhonePhotoViewLoader);
    }
}
