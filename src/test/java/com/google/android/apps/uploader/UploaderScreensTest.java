package com.google.android.apps.uploader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.ListPreference;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.app.PlusOneApplication;
import com.google.android.apps.uploader.clients.picasa.AlbumProvider;
import com.google.android.apps.uploader.clients.picasa.NewAlbumActivity;
import com.google.android.apps.uploader.clients.picasa.PicasaSettingsActivity;
import com.google.android.apps.uploader.clients.youtube.YouTubeSettingsActivity;
import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;
import com.google.android.apps.uploader.cloudsync.CloudSyncWatcherService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.server.FrontendServer;
import unnamed.server.PicasaServer;

/**
 * The uploader's screens, service and receivers under the photos app that hosts it (the
 * uploader's own application gives no photos updater, which its service needs): a shared photo is
 * queued and listed, the phone's state pauses the queue, albums are kept for the picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlusOneApplication.class,
        shadows = com.google.android.apps.plus.launch.HostMediaStore.ForegroundService.class)
public class UploaderScreensTest {
    /**
     * Authority under which setUp creates UploadsContentProvider.
     */
    private static final String AUTHORITY = "com.google.android.apps.uploader";
    /**
     * Has authority media, so queries on it reach the Media provider; the shadow resolver also
     * serves its bytes, and tests compare it to intent extras.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/1");

    /** The phone's media store, holding one photo taken a minute ago in the camera folder. */
    public static class Media extends ContentProvider {
        /**
         * Static so setUp can set it without a handle to the provider instance that Robolectric
         * builds.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String order) {
            // Ignores the URI, selection and order and returns one row whose columns follow the
            // requested projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String column = projection[i];
                // _id is 1, _data is the path, mime_type is image/jpeg and _display_name is the
                // file name; any other column gets lastModified in seconds, which is (now - 60000)
                // / 1000 after setUp.
                row[i] = column.equals("_id") ? 1L : column.equals("_data") ? file.getPath()
                        : column.equals("mime_type") ? "image/jpeg"
                        : column.equals("_display_name") ? file.getName()
                        : file.lastModified() / 1000;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update change nothing and report nothing done.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Context context;
    private CloudSyncGlobals globals;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The application is expected to implement CloudSync; the cast fails otherwise.
        globals = ((CloudSync) context).getCloudSyncGlobals();
        // Auto-upload on for the account, as the settings screen leaves it.
        PrefsEditor.create(globals.getPrefs())
                .putBoolean(PrefKey.ENABLE_MEDIA_DETECTOR.name(), true)
                .putString(PrefKey.PHOTOS_ACCOUNT.name(), "me@example.com").apply();
        Robolectric.buildContentProvider(UploadsContentProvider.class).create(AUTHORITY);
        // The DCIM/Camera path under a fresh temporary directory gives the file a camera-folder
        // path, which the camera scan and Sync all tests rely on.
        File camera = new File(Files.createTempDirectory("sd").toFile(), "DCIM/Camera");
        camera.mkdirs();
        Media.file = new File(camera, "photo.jpg");
        Files.write(Media.file.toPath(), new byte[] {1, 2, 3, 4});
        // One minute old, which places it after the two-minutes-ago sync start used by the camera
        // scan test.
        Media.file.setLastModified(System.currentTimeMillis() - 60000);
        // Created after Media.file is set; it answers the media authority that PHOTO uses.
        Robolectric.buildContentProvider(Media.class).create("media");
        // Returns the same four bytes written to the file, and the upload test expects exactly
        // these on the server.
        Shadows.shadowOf(context.getContentResolver()).registerInputStreamSupplier(PHOTO,
                () -> new ByteArrayInputStream(new byte[] {1, 2, 3, 4}));
        // No network: queued uploads wait instead of going out.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Runs main-looper work posted while the providers and preferences were set up.
        ShadowLooper.idleMainLooper();
    }

    /** Hands the photo to the service as the album picker does, and waits for it to queue. */
    private UploadService queueSharedPhoto() throws Exception {
        // Carries the target, the account, album 7, the destination name and PHOTO as the stream.
        Intent upload = new Intent("com.google.android.apps.uploader.action.UPLOAD")
                .setClass(context, UploadService.class)
                .putExtra("target", "picasa")
                .putExtra("account", "me@example.com")
                .putExtra("picasa.albumId", "7")
                .putExtra("com.google.android.apps.uploader.extra.destination", "Trip")
                .putExtra(Intent.EXTRA_STREAM, PHOTO);
        // Create, then a start command with flags 0 and startId 1.
        UploadService service = Robolectric.buildService(UploadService.class, upload).create()
                .startCommand(0, 1).get();
        // Waits up to 250 × 20 ms, about 5 s, idling the main looper each time so posted work
        // runs; it returns even if nothing was queued, leaving the callers' assertions to fail.
        for (int i = 0; i < 250 && globals.getNextPendingUploadInfo() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return service;
    }

    @Test
    public void sharedPhotoIsQueuedAndListedByTheManager() throws Exception {
        UploadService service = queueSharedPhoto();
        // Makes the manager's bindService receive this same service's binder, so it lists this
        // service's queue.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .setComponentNameAndServiceForBindService(
                        new ComponentName(context, UploadService.class), service.onBind(null));
        ManagerActivity manager = Robolectric.buildActivity(ManagerActivity.class,
                new Intent(context, ManagerActivity.class)).setup().get();
        // Switches the manager to the pending items, which must make the list visible with one
        // row.
        Shadows.shadowOf(manager).clickMenuItem(R.id.menu_show_pending_items);
        ShadowLooper.idleMainLooper();

        ListView list = manager.getListView();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getCount());
        // The queued item's name comes from the Media provider's _display_name.
        assertEquals(Media.file.getName(), globals.getNextPendingUploadInfo().getName());
    }

    /**
     * The account signed in to the photos app, whose service answers at the address, and the
     * device online: the shared photo goes out.
     */
    private void online(String photosUrl) {
        // The photos app checks the account's photos on its server before uploading.
        Account me = new Account("me@example.com", "com.google");
        // The token as the account's authenticator gives it again after the app drops an old one.
        AccountManager.get(context).setAuthToken(me, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(me, context, "webupdates");
        // Set after the invalidation, so the token left for webupdates is "token".
        AccountManager.get(context).setAuthToken(me, "webupdates", "token");
        ((PlusOneApplication) context).getModel().mutate()
                .setPreference("selectedAccountName", me.name).commit();
        // The debuggable flag and the debug.plus.webupdates.url override together point the photos
        // app at photosUrl.
        context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        org.robolectric.shadows.ShadowSystemProperties.override("debug.plus.webupdates.url", photosUrl);
        // A connected Wi-Fi network replaces the null network from setUp.
        Shadows.shadowOf((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The device's state as Android broadcasts it: card in, charging, on Wi-Fi.
        PhoneStateBroadcastReceiver device = new PhoneStateBroadcastReceiver();
        // Calls the receiver directly, so each state change is applied before the next line runs.
        device.onReceive(context, new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///sdcard")));
        // Level 90 of scale 100 while plugged into AC.
        device.onReceive(context, new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 90).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        // Sent after the Wi-Fi network info is in place, so the receiver sees the device online.
        device.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** Shares the photo and waits until the photo service holds it; gives the upload service. */
    private UploadService uploadSharedPhoto(PicasaServer server) throws Exception {
        UploadService service = queueSharedPhoto();
        // Waits up to 500 × 20 ms, about 10 s, for album 7 on the server to hold a photo.
        for (int i = 0; i < 500 && server.getPhotos("7").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return service;
    }

    @Test
    public void queuedPhotoIsUploadedToTheServerAndListedAsCompleted() throws Exception {
        // Try-with-resources stops both servers even when an assertion fails; usePicasaServer also
        // adds the account and its lh2 token.
        try (PicasaServer server = usePicasaServer(); FrontendServer photos = FrontendServer.start()) {
            online(photos.getBaseUrl() + "es");
            uploadSharedPhoto(server);
            // The first photo in album 7 must be the same four bytes the resolver supplies.
            assertArrayEquals(new byte[] {1, 2, 3, 4}, server.getPhotos("7").get(0));

            CompletedUploadsActivity completed = Robolectric.buildActivity(
                    CompletedUploadsActivity.class, new Intent(context, CompletedUploadsActivity.class))
                    .setup().get();
            // Polls because the completed list fills in asynchronously after the activity starts.
            for (int i = 0; i < 250 && completed.getListView().getCount() == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, completed.getListView().getCount());
            // The user shows the list: the row tells the photo and when it was uploaded.
            Shadows.shadowOf(completed).clickMenuItem(R.id.menu_show_completed_items);
            ShadowLooper.idleMainLooper();
            View row = completed.getListView().getChildAt(0);
            assertEquals("photo.jpg", ((TextView) row.findViewById(R.id.filename)).getText().toString());
            // The date column must contain the current year, since the upload has just happened.
            assertTrue(((TextView) row.findViewById(R.id.date_uploaded)).getText().toString()
                    .contains(String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))));
            // And goes on to the uploader's settings from there.
            Shadows.shadowOf(completed).clickMenuItem(R.id.menu_settings);
            // The settings item must start PrefsActivity.
            assertEquals(PrefsActivity.class.getName(), Shadows.shadowOf(completed)
                    .getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void photoSharedToTheAccountIsUploadedBehindOneSharedToAnother() throws Exception {
        try (PicasaServer server = usePicasaServer(); FrontendServer photos = FrontendServer.start()) {
            online(photos.getBaseUrl() + "es");
            // The intent leaves out the account; each copy adds its own account and priority
            // below.
            Intent upload = new Intent("com.google.android.apps.uploader.action.UPLOAD")
                    .setClass(context, UploadService.class)
                    .putExtra("target", "picasa")
                    .putExtra("picasa.albumId", "7")
                    .putExtra("com.google.android.apps.uploader.extra.destination", "Trip")
                    .putExtra(Intent.EXTRA_STREAM, PHOTO);
            // First a photo shared to another account, ahead in the queue; then the account's own.
            Robolectric.buildService(UploadService.class, new Intent(upload)
                    .putExtra("account", "you@example.com").putExtra("priority", 1))
                    .create().startCommand(0, 1).get()
                    .onStartCommand(new Intent(upload).putExtra("account", "me@example.com")
                            .putExtra("priority", 2), 0, 2);
            // Waits up to about 10 s; only one photo may reach album 7 in that time.
            for (int i = 0; i < 500 && server.getPhotos("7").isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, server.getPhotos("7").size());
        }
    }

    @Test
    public void sharedPhotoWithoutATitleIsUploadedUnderItsFileName() throws Exception {
        try (PicasaServer server = usePicasaServer(); FrontendServer photos = FrontendServer.start()) {
            List<String> titles = new ArrayList<>();
            // Records the title given to each photo the server receives; no title extra is sent,
            // so the file name is the only title expected.
            server.photosTo((albumId, albumTitle, photoId, title, bytes, streamIds) -> titles.add(title));
            online(photos.getBaseUrl() + "es");
            uploadSharedPhoto(server);
            assertEquals(Arrays.asList("photo.jpg"), titles);
        }
    }

    @Test
    public void syncAllLeavesOutThePhotoAlreadyUploaded() throws Exception {
        addAccount();
        try (com.google.android.apps.plus.launch.StandInServers servers =
                com.google.android.apps.plus.launch.StandInServers.start()) {
            // Owner id 100 is also saved as PHOTOS_OWNER_GAIA_ID, so the server's user and the
            // uploader's owner match.
            servers.setMe(100, "Me");
            PrefsEditor.create(globals.getPrefs()).putLong(PrefKey.PHOTOS_OWNER_GAIA_ID.name(), 100L).apply();
            online(servers.frontend.getBaseUrl() + "es");
            // First uploads the camera photo itself, so the server already holds it when Sync all
            // runs.
            UploadService service = uploadSharedPhoto(servers.picasa);
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(context, UploadService.class), service.onBind(null));
            // The settings' Sync all: the one photo of the camera folder is on the server already.
            Robolectric.buildActivity(ManagerActivity.class,
                    new Intent("com.google.android.apps.uploader.action.SYNC_ALL")
                            .setClass(context, ManagerActivity.class)).setup();
            // Polls for up to about 10 s until the latest toast shows the found-none text.
            String found = context.getString(R.string.dialog_sync_all_found_none);
            for (int i = 0; i < 500 && !found.equals(ShadowToast.getTextOfLatestToast()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(found, ShadowToast.getTextOfLatestToast());
            // Still exactly one photo, so Sync all uploaded nothing again.
            assertEquals(1, servers.picasa.getPhotos("7").size());
        }
    }

    @Test
    public void newAlbumIsMadeOnTheServerAndOfferedForSharing() throws Exception {
        try (PicasaServer server = usePicasaServer()) {
            NewAlbumActivity album = Robolectric.buildActivity(NewAlbumActivity.class,
                    NewAlbumActivity.createIntent(context, "me@example.com", "token")).setup().get();
            ((EditText) album.findViewById(R.id.picasa_album_title)).setText("Trip");
            // The create click works off the main thread; the loop waits until the activity
            // finishes.
            album.findViewById(R.id.picasa_create).performClick();
            for (int i = 0; i < 250 && !album.isFinishing(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The server must hold exactly one album, titled Trip.
            assertEquals(Arrays.asList("Trip"), server.getAlbumTitles());

            PicasaSettingsActivity share = Robolectric.buildActivity(PicasaSettingsActivity.class,
                    new Intent(Intent.ACTION_SEND).setClass(context, PicasaSettingsActivity.class)
                            .putExtra(Intent.EXTRA_STREAM, PHOTO)).setup().get();
            Spinner albums = (Spinner) share.findViewById(R.id.albums);
            boolean listed = false;
            // Each spinner item is a Cursor positioned on its row, so its title column is read
            // directly; polling continues until a Trip row appears or about 5 s pass.
            for (int i = 0; i < 250 && !listed; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                for (int row = 0; row < albums.getCount(); row++) {
                    listed |= "Trip".equals(((Cursor) albums.getItemAtPosition(row)).getString(
                            ((Cursor) albums.getItemAtPosition(row)).getColumnIndex("title")));
                }
            }
            assertTrue(listed);
        }
    }

    /** The account on the device, with its token of the photo service. */
    private void addAccount() {
        Account me = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(context)).addAccount(me);
        // The lh2 token type is the one asked for by the photo service's screens.
        AccountManager.get(context).setAuthToken(me, "lh2", "token");
    }

    /** The photo service's stand-in, with the account and its tokens on the device. */
    private PicasaServer usePicasaServer() throws Exception {
        addAccount();
        PicasaServer server = PicasaServer.start();
        // Cleared in tearDown, so it never carries over to the next test.
        System.setProperty("debug.uploader.picasa_url", server.getUrl());
        return server;
    }

    @After
    public void tearDown() {
        // Runs after every test, including those that never set the property.
        System.clearProperty("debug.uploader.picasa_url");
    }

    @Test
    public void cardRemovalPausesTheQueueUntilItIsBack() {
        PhoneStateBroadcastReceiver receiver = new PhoneStateBroadcastReceiver();
        // Mounting must lift the NEED_MEDIA pause and unmounting must bring it back.
        receiver.onReceive(context,
                new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///sdcard")));
        assertNotEquals(CloudSyncGlobals.PauseState.NEED_MEDIA, globals.getPauseState());
        receiver.onReceive(context,
                new Intent(Intent.ACTION_MEDIA_UNMOUNTED, Uri.parse("file:///sdcard")));
        assertEquals(CloudSyncGlobals.PauseState.NEED_MEDIA, globals.getPauseState());
    }

    @Test
    public void albumProviderKeepsTheFetchedAlbumsBesideTheDropBox() {
        ContentValues album = new ContentValues();
        album.put("_id", "7");
        album.put("title", "Trip");
        album.put("account", "me@example.com");
        // Inserting one album must report one row, yet the query returns two; sorted by _id, the
        // inserted "7" comes last.
        assertEquals(1, context.getContentResolver().bulkInsert(AlbumProvider.CONTENT_URI,
                new ContentValues[] {album}));
        try (Cursor albums = context.getContentResolver().query(AlbumProvider.CONTENT_URI,
                new String[] {"_id", "title"}, null, null, "_id")) {
            assertEquals(2, albums.getCount());
            albums.moveToLast();
            assertEquals("Trip", albums.getString(1));
        }
    }

    @Test
    public void cameraScanHandsNewPhotosToTheUploader() throws Exception {
        // Auto-upload was turned on two minutes ago; the photo was taken a minute ago.
        PrefsEditor.create(globals.getPrefs()).putLong(PrefKey.PHOTOS_OWNER_GAIA_ID.name(), 100L)
                .putLong(PrefKey.SYNC_START_DATE.name(), System.currentTimeMillis() - 120000)
                .apply();
        // Cleared so the next started service seen can only come from the scan.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // Scans the external images collection, where Media reports the one-minute-old photo with
        // _id 1.
        Robolectric.buildService(CloudSyncWatcherService.class,
                new Intent(CloudSyncWatcherService.ACTION_SCAN_SINGLE,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).create()
                .startCommand(0, 1);
        // The scan runs on the service's own thread.
        for (int i = 0; i < 250 && Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .peekNextStartedService() == null; i++) {
            Thread.sleep(20);
        }

        // Polled without idling the main looper.
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService();
        assertEquals("com.google.android.apps.uploader.action.UPLOAD_MULTIPLE", upload.getAction());
        assertEquals("camera-sync", upload.getStringExtra("picasa.albumId"));
        // The single stream is external images with id 1, the _id that Media reports.
        assertEquals(Arrays.asList(ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)),
                upload.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }


    @Test
    public void settingsOfferTheDevicesAccountsAndStartASyncOfAll() {
        Shadows.shadowOf(AccountManager.get(context))
                .addAccount(new Account("me@example.com", "com.google"));
        PrefsActivity settings = Robolectric.buildActivity(PrefsActivity.class,
                new Intent(context, PrefsActivity.class)).setup().get();
        ListPreference account =
                (ListPreference) settings.findPreference(PrefKey.PHOTOS_ACCOUNT.name());
        // The account added above must be the only choice offered.
        assertEquals(Arrays.asList("me@example.com"), Arrays.asList(account.getEntryValues()));

        // Sync all must open ManagerActivity with the SYNC_ALL action and reset SYNC_START_DATE to
        // 0.
        settings.onPreferenceClick(settings.findPreference(PrefKey.SYNC_ALL.name()));
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.google.android.apps.uploader.action.SYNC_ALL", next.getAction());
        assertEquals(0L, PrefKey.SYNC_START_DATE.getLong(globals.getPrefs()));
    }

    @Test
    public void wifiOnlyChoiceHoldsBackPhotosAndVideosOnMobileData() {
        PrefsPlusOneActivity settings = Robolectric.buildActivity(PrefsPlusOneActivity.class,
                new Intent(context, PrefsPlusOneActivity.class)).setup().get();
        ((ListPreference) settings.findPreference(PrefKey.MOBILE_DATA_USAGE.name()))
                .setValue("NEVER");
        // Choosing NEVER for mobile data must write -2 to both the photo and the video
        // connectivity flags.
        assertEquals(-2, PrefKey.PHOTOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(globals.getPrefs()));
        assertEquals(-2, PrefKey.VIDEOS_UPLOAD_CONNECTIVITY_FLAGS.getInt(globals.getPrefs()));
    }

    @Test
    public void autoUploadSwitchTurnsTheUploaderOff() {
        PrefsPlusOneActivity settings = Robolectric.buildActivity(PrefsPlusOneActivity.class,
                new Intent(context, PrefsPlusOneActivity.class)).setup().get();
        // Clicking the first item of the preference screen turns off the auto-upload that setUp
        // turned on, and the queue must then be paused.
        settings.getPreferenceScreen().onItemClick(settings.getListView(), null, 0, 0);
        assertFalse(PrefKey.ENABLE_MEDIA_DETECTOR.getBoolean(globals.getPrefs()));
        assertTrue(globals.isPaused());
    }

    @Test
    public void newAlbumWithoutATitleIsNotCreated() {
        NewAlbumActivity album = Robolectric.buildActivity(NewAlbumActivity.class,
                NewAlbumActivity.createIntent(context, "me@example.com", "token")).setup().get();
        // No title is entered, so the click must show the enter_a_title toast and leave the
        // activity open.
        album.findViewById(R.id.picasa_create).performClick();
        assertEquals(context.getString(R.string.enter_a_title), ShadowToast.getTextOfLatestToast());
        assertFalse(album.isFinishing());
    }

    @Test
    public void sharingWithoutAFileIsRefused() {
        // Sent with no EXTRA_STREAM, so the screen must finish at once and show the intent error
        // toast.
        PicasaSettingsActivity share = Robolectric.buildActivity(PicasaSettingsActivity.class,
                new Intent(Intent.ACTION_SEND).setClass(context, PicasaSettingsActivity.class))
                .setup().get();
        assertTrue(share.isFinishing());
        assertEquals(context.getString(R.string.toast_intent_error),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharedFileGoesToTheVideoUploaderForTheChosenAccount() throws Exception {
        Account me = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(context)).addAccount(me);
        // The youtube token type is the one the video share screen is given for the account.
        AccountManager.get(context).setAuthToken(me, "youtube", "token");
        YouTubeSettingsActivity share = Robolectric.buildActivity(YouTubeSettingsActivity.class,
                new Intent(Intent.ACTION_SEND).setClass(context, YouTubeSettingsActivity.class)
                        .putExtra(Intent.EXTRA_STREAM, PHOTO)).setup().get();
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        // Confirming must start UploadService with the youtube target, the account and PHOTO, and
        // then finish with RESULT_OK.
        share.findViewById(R.id.confirm).performClick();
        for (int i = 0; i < 250 && !share.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedService();
        assertEquals("com.google.android.apps.uploader.action.UPLOAD", upload.getAction());
        assertEquals("youtube", upload.getStringExtra("target"));
        assertEquals("me@example.com", upload.getStringExtra("account"));
        assertEquals(PHOTO, upload.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(share).getResultCode());
    }
}
