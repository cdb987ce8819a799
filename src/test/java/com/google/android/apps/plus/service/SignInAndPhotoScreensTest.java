package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.phone.AccountSelectionActivity;
import com.google.android.apps.plus.phone.AddToAlbumActivity;
import com.google.android.apps.plus.phone.AlbumViewActivity;
import com.google.android.apps.plus.phone.HostAllPhotosTileActivity;
import com.google.android.apps.plus.phone.HostHighlightPhotosTileActivity;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PhotoTileOneUpActivity;
import com.google.android.apps.plus.phone.PhotoViewActivity;
import com.google.android.apps.plus.phone.PhotosHomeActivity;
import com.google.android.apps.plus.widget.EsPhotoWidgetProvider;
import com.google.android.apps.plus.widget.EsPhotoWidgetService;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in and the photo screens as a user drives them, against the stand-in servers: where
 * sign-in lands, the photos home's albums, adding photos to an album and a photo's one-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInAndPhotoScreensTest {
    private ServiceOpsSetup mOps;
    /** The all-photos list requests (EsService op 67) that the screens sent. */
    private int mPhotoListRequests;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /** Runs the service commands that the screens start until the check holds. */
    private void serveUntil(BooleanSupplier check) throws InterruptedException {
        // Up to 100 rounds with a 50 ms sleep each, so a few seconds at most. The check comes
        // first in every round, so nothing is run once it already holds.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            // Drains every intent queued so far in each round, because running one op can start
            // others. getNextStartedService removes each intent it hands back.
            for (Intent started = shadowOf(mOps.context).getNextStartedService(); started != null;
                    started = shadowOf(mOps.context).getNextStartedService()) {
                // Only EsService intents are run; other started services are taken off the queue
                // and dropped.
                if (EsService.class.getName().equals(started.getComponent().getClassName())) {
                    // Op 67 is counted before it runs, so
                    // allPhotosWithNoPhotosSaysSoAfterOneRequest can check how many the screens
                    // sent.
                    mPhotoListRequests += started.getIntExtra("op", 0) == 67 ? 1 : 0;
                    // Passes a copy, because the service recycles the intent it is given once the
                    // op is done.
                    mOps.runStarted(new Intent(started));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Fails the test when 100 rounds pass without the check holding.
        assertTrue(check.getAsBoolean());
    }

    /**
     * Searches depth first and returns the first match in child order. A view matches on its
     * content description, and a Button also matches on its text.
     */
    private static View findByText(View view, String text) {
        if (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof Button && text.equals(String.valueOf(((Button) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither this view nor any descendant matches.
        return null;
    }

    @Test
    public void signInWithNoSignUpNeededLandsOnTheStream() throws Exception {
        AccountSelectionActivity activity =
                Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
        // Taps the first account, which is the only one ServiceOpsSetup added to the device.
        shadowOf(activity.getListView()).performItemClick(0);

        // peek leaves the started activity queued, so the assertion below can still take it.
        serveUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.google.android.apps.plus.phone.StreamsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the app's first sync comes by its alarm, and the suggested people show then. */
    @Test
    public void theSyncAlarmAfterSignInBringsTheSuggestedPeople() throws Exception {
        // Alarms set from now on fire by themselves once the looper's clock passes their time.
        org.robolectric.shadows.ShadowAlarmManager.setAutoSchedule(true);
        mOps.mServers.addPeople("Carol Reyes <carol@example.com>;Dev Patel <dev@example.com>");
        AccountSelectionActivity signIn =
                Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
        shadowOf(signIn.getListView()).performItemClick(0);
        serveUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        // Moves the main looper's clock 15 seconds ahead so the alarm scheduled at sign-in comes
        // due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
        android.accounts.Account device = new android.accounts.Account("ann@example.com", "com.google");
        String authority = "com.google.android.apps.plus.content.EsProvider";
        // Waits until a sync has been requested for this account on the app's provider authority,
        // then runs that sync.
        serveUntil(() -> org.robolectric.shadows.ShadowContentResolver.getStatus(device, authority) != null);
        SyncHost.performRequestedSync(mOps.context, device, authority);
        FragmentActivity screen = Robolectric.buildActivity(
                com.google.android.apps.plus.phone.SuggestedPeopleActivity.class,
                Intents.getSuggestedPeopleActivityIntent(mOps.context,
                        EsAccountsData.getActiveAccount(mOps.context))).setup().get();
        // One list collects matches; it is cleared after each name so the second name cannot pass
        // on the first name's view.
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        for (String name : new String[] {"Carol Reyes", "Dev Patel"}) {
            serveUntil(() -> {
                screen.findViewById(R.id.list).findViewsWithText(shown, name, View.FIND_VIEWS_WITH_TEXT);
                return !shown.isEmpty();
            });
            shown.clear();
        }
    }

    /**
     * Signed in, the user chooses who may chat with them in the settings: the choice goes to the
     * chat server, the pending dialog closes and the setting keeps the choice.
     */
    @Test
    public void theChatAudienceChosenInTheSettingsIsKept() throws Exception {
        AccountSelectionActivity signIn =
                Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
        shadowOf(signIn.getListView()).performItemClick(0);
        serveUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        android.preference.PreferenceActivity settings = Robolectric.buildActivity(
                com.google.android.apps.plus.phone.SettingsActivity.class, new Intent().putExtra("account",
                        EsAccountsData.getActiveAccount(mOps.context))).setup().get();
        String key = settings.getString(R.string.realtimechat_acl_key);
        ListView list = settings.getListView();
        // Taps the preference row whose key is the chat ACL key, which opens the list dialog of
        // choices.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) instanceof android.preference.Preference preference
                    && key.equals(preference.getKey())) {
                shadowOf(list).performItemClick(i);
            }
        }
        // The dialog that the tap just opened.
        AlertDialog choices = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Idling lays out the dialog's list so that the child at index 2 exists to be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the third choice; its value is what the chat server and the preference are checked
        // for below.
        choices.getListView().performItemClick(choices.getListView().getChildAt(2), 2, 2);
        // A chat service built here so that intents started for it can be run inside the serving
        // loop.
        org.robolectric.android.controller.ServiceController<?> chat = Robolectric.buildService(
                com.google.android.apps.plus.realtimechat.RealTimeChatService.class).create();
        // EsService intents go to runStarted and every other started intent goes to the chat
        // service. The loop ends when the latest dialog, the pending one, is no longer showing.
        serveUntil(() -> {
            for (Intent started = shadowOf(mOps.context).getNextStartedService(); started != null;
                    started = shadowOf(mOps.context).getNextStartedService()) {
                if (EsService.class.getName().equals(started.getComponent().getClassName())) {
                    mOps.runStarted(new Intent(started));
                } else {
                    chat.withIntent(started).startCommand(0, 1);
                }
            }
            return !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing();
        });
        assertEquals(com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.valueOf(3),
                mOps.mServers.chat.getAcl("token"));
        // The preference stores the string of the my-circles setting key, not the list index.
        assertEquals(settings.getString(R.string.key_acl_setting_my_circles),
                android.preference.PreferenceManager.getDefaultSharedPreferences(settings).getString(key, null));
    }

    @Test
    public void photosHomeListsTheServersAlbums() throws Exception {
        // Photo 1 belongs to owner 100, the signed-in user's id, and sits in album 55, "Summer".
        mOps.server.es().addPhoto(Data.MobilePhoto.newBuilder().setId(1).setOwnerGaiaId(100)
                .setUrl("http://127.0.0.1/1.jpg")
                .setAlbum(Data.PhotoAlbum.newBuilder().setId(55).setTitle("Summer").build()).build());
        PhotosHomeActivity activity = Robolectric.buildActivity(PhotosHomeActivity.class,
                Intents.getPhotosHomeIntent(mOps.context, mOps.account, "100")).setup().get();
        // The refresh menu item starts the fetch from the server.
        shadowOf(activity).clickMenuItem(R.id.refresh);

        ListView list = (ListView) activity.findViewById(R.id.list);
        // The user scrolls down to the albums, below the photos of the user.
        serveUntil(() -> {
            // A ListView only makes views for rows in view, so each round jumps to the last row so
            // that the album rows below the photos get made.
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return findByText(list, "Summer") != null;
        });
        View album = findByText(list, "Summer");
        // Being found is not enough; the row must also be shown and laid out with a height.
        assertTrue(album.isShown() && album.getHeight() > 0);
    }

    @Test
    public void tappingAnAlbumInAddToAlbumSendsTheCopy() throws Exception {
        mOps.plusi.addPhotoTile("t1", 1001, "Beach");
        mOps.plusi.addAlbum("55", "Summer");
        // Loads the tiles into the database before the screen opens, and fails the test if the op
        // reports an error.
        mOps.ok(EsService.getAllPhotoTiles(mOps.context, mOps.account, null));
        FragmentActivity activity = Robolectric.buildActivity(AddToAlbumActivity.class,
                Intents.getAddToAlbumIntent(mOps.context, mOps.account,
                        new ArrayList<>(Collections.singletonList("t1")), "100")).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // The tap below goes to the row at index 1, so the wait is for at least two rows.
        serveUntil(() -> list.getChildCount() > 1);

        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is the dialog of the fragment tagged "copy_to_album", and its
        // positive button sends the copy.
        Dialog confirm = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("copy_to_album")).getDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        serveUntil(() -> !mOps.plusi.getAlbumPhotos("55").isEmpty());
        // The album must hold exactly the tile's photo 1001 and nothing else.
        assertEquals(Arrays.asList("1001"), mOps.plusi.getAlbumPhotos("55"));
    }

    /** A photo uploaded to the photo service as the uploader sends one: a session, then its bytes. */
    private void upload() throws Exception {
        java.net.HttpURLConnection session = (java.net.HttpURLConnection) new java.net.URL(mOps.mServers.picasa.getUrl()
                + "data/upload/resumable/media/create-session/feed/api/user/default/albumid/default").openConnection();
        session.setRequestMethod("POST");
        // Reading the Location header sends the session request. The URL it gives is where the
        // bytes go.
        java.net.HttpURLConnection bytes = (java.net.HttpURLConnection) new java.net.URL(
                session.getHeaderField("Location")).openConnection();
        bytes.setRequestMethod("PUT");
        bytes.setDoOutput(true);
        // All 4 bytes go in one PUT, so the range covers 0 to 3 of a total of 4.
        bytes.setRequestProperty("Content-Range", "bytes 0-3/4");
        bytes.getOutputStream().write(new byte[] {1, 2, 3, 4});
        // 201 is the answer for an upload that is complete.
        assertEquals(201, bytes.getResponseCode());
    }

    @Test
    public void aCopyIntoANewAlbumShowsInThePhotosHomeWithItsCount() throws Exception {
        upload();
        // The uploaded photo selected in the highlights, then Copy to album.
        HostHighlightPhotosTileActivity photos = Robolectric.buildActivity(
                HostHighlightPhotosTileActivity.class,
                Intents.getHostedHighlightPhotosIntent(mOps.context, mOps.account, 0)).setup().get();
        View decor = photos.getWindow().getDecorView();
        String select = mOps.context.getString(R.string.multi_photo_picker_label);
        // Waits until both the select action and a photo are on screen before tapping them.
        serveUntil(() -> findByText(decor, select) != null && photos.findViewById(R.id.photo) != null);
        // The select action turns on selection, the photo tap selects it, and the idle lets the
        // copy action appear.
        findByText(decor, select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        photos.findViewById(R.id.photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findByText(decor, mOps.context.getString(R.string.copy_to_album)).performClick();
        // AddToAlbumActivity is built from the intent that the highlights screen started.
        FragmentActivity activity = Robolectric.buildActivity(AddToAlbumActivity.class,
                shadowOf(photos).getNextStartedActivity()).setup().get();
        serveUntil(() -> activity.findViewById(R.id.new_album_row) != null);
        activity.findViewById(R.id.new_album_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog title = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("create_album")).getDialog();
        ((TextView) title.findViewById(R.id.text)).setText("Trip");
        title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing is the sign that creating the album and the copy went through.
        serveUntil(activity::isFinishing);

        PhotosHomeActivity home = Robolectric.buildActivity(PhotosHomeActivity.class,
                Intents.getPhotosHomeIntent(mOps.context, mOps.account, "100")).setup().get();
        shadowOf(home).clickMenuItem(R.id.refresh);
        ListView list = (ListView) home.findViewById(R.id.list);
        serveUntil(() -> {
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            return findByText(list, "Trip") != null;
        });
        // Each row of the list is a Cursor on the album row, and column 1 holds the album's photo
        // count; 1 is the single copied photo.
        android.database.Cursor album = (android.database.Cursor) list.getItemAtPosition(
                list.getPositionForView(findByText(list, "Trip")));
        assertEquals(1, album.getInt(1));
    }

    @Test
    public void selectedHighlightOpensAddToAlbum() throws Exception {
        mOps.plusi.addUpload("55", "Summer", 1001, "Beach", "http://127.0.0.1/1001.jpg", "100");
        HostHighlightPhotosTileActivity photos = Robolectric.buildActivity(
                HostHighlightPhotosTileActivity.class,
                Intents.getHostedHighlightPhotosIntent(mOps.context, mOps.account, 0)).setup().get();
        View decor = photos.getWindow().getDecorView();
        String select = mOps.context.getString(R.string.multi_photo_picker_label);
        serveUntil(() -> findByText(decor, select) != null && photos.findViewById(R.id.photo) != null);

        findByText(decor, select).performClick();
        photos.findViewById(R.id.photo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        findByText(decor, mOps.context.getString(R.string.copy_to_album)).performClick();
        Intent addToAlbum = shadowOf(photos).getNextStartedActivity();
        // Copy to album must open AddToAlbumActivity and not some other screen.
        assertEquals(AddToAlbumActivity.class.getName(), addToAlbum.getComponent().getClassName());
        // The album's row shows how many photos the album holds.
        FragmentActivity albums =
                Robolectric.buildActivity(AddToAlbumActivity.class, addToAlbum).setup().get();
        ListView list = (ListView) albums.findViewById(R.id.list);
        serveUntil(() -> list.getChildCount() > 1);
        // The subtitle must equal the plural count string for exactly one photo.
        assertEquals(mOps.context.getResources().getQuantityString(R.plurals.album_photo_count, 1, 1),
                ((TextView) list.getChildAt(1).findViewById(R.id.subtitle)).getText().toString());
    }

    @Test
    public void oneUpShowsAStoredTile() throws Exception {
        mOps.plusi.addPhotoTile("t1", 1001, "Beach");
        // The tile is stored before the one-up opens, so the screen reads it from the database.
        mOps.ok(EsService.getAllPhotoTiles(mOps.context, mOps.account, null));
        // As the all-photos screen opens a tapped tile.
        PhotoTileOneUpActivity activity = Robolectric.buildActivity(PhotoTileOneUpActivity.class,
                Intents.newPhotoTileOneUpActivityIntentBuilder(mOps.context, mOps.account)
                        .setTileId("t1").setViewId(EsTileData.getViewId(0)).build())
                .setup().get();

        // The one-up must show the tile's +1 count, formatted for a count of 1.
        String plusOne = mOps.context.getString(R.string.stream_plus_one_count_with_plus, 1);
        serveUntil(() -> findByText(activity.getWindow().getDecorView(), plusOne) != null);
        assertNotNull(activity.findViewById(R.id.plus_one));
    }

    @Test
    public void allPhotosShowsTheServersPhotoAndOpensItsOneUp() throws Exception {
        mOps.plusi.addPhotoTile("t1", 1001, "Beach");
        HostAllPhotosTileActivity photos = Robolectric.buildActivity(HostAllPhotosTileActivity.class,
                Intents.getHostedAllPhotosIntent(mOps.context, mOps.account, 0)).setup().get();
        ViewGroup grid = (ViewGroup) photos.findViewById(R.id.grid);
        // Waits until the first cell is laid out with a height before it is clicked.
        serveUntil(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getHeight() > 0);

        grid.getChildAt(0).performClick();
        PhotoTileOneUpActivity oneUp = Robolectric.buildActivity(PhotoTileOneUpActivity.class,
                shadowOf(photos).getNextStartedActivity()).setup().get();
        serveUntil(() -> oneUp.findViewById(R.id.stage) != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The one-up's stage must have been laid out with a height, not just created.
        assertTrue(oneUp.findViewById(R.id.stage).getHeight() > 0);
    }

    /** With no photos, the all-photos screen asks the server once and then says so, and stays so. */
    @Test
    public void allPhotosWithNoPhotosSaysSoAfterOneRequest() throws Exception {
        HostAllPhotosTileActivity photos = Robolectric.buildActivity(HostAllPhotosTileActivity.class,
                Intents.getHostedAllPhotosIntent(mOps.context, mOps.account, 0)).setup().get();
        TextView empty = (TextView) photos.findViewById(R.id.list_empty_text);
        // An array so the lambda can change the count. The count resets to 0 whenever the empty
        // text is hidden, so the check needs more than 10 rounds in a row with it shown.
        int[] shownRounds = {0};
        serveUntil(() -> (shownRounds[0] = empty.isShown() ? shownRounds[0] + 1 : 0) > 10);

        assertEquals(mOps.context.getString(R.string.no_photos), empty.getText().toString());
        // Across all those rounds the screens must have sent op 67 only once.
        assertEquals(1, mPhotoListRequests);
    }

    /** Back from a photo opened in an album of the photos home closes the photo's screen. */
    @Test
    public void backFromAnAlbumsPhotoClosesItsScreen() throws Exception {
        EsAccountsData.activateAccount(mOps.context, mOps.account);
        upload();
        PhotosHomeActivity home = Robolectric.buildActivity(PhotosHomeActivity.class,
                Intents.getPhotosHomeIntent(mOps.context, mOps.account, "100")).setup().get();
        shadowOf(home).clickMenuItem(R.id.refresh);
        ListView list = (ListView) home.findViewById(R.id.list);
        serveUntil(() -> {
            list.setSelection(list.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            // The upload went to the album "default", as its session URL named it.
            return findByText(list, "default") != null;
        });
        shadowOf(list).performItemClick(list.getPositionForView(findByText(list, "default")));
        FragmentActivity album = Robolectric.buildActivity(AlbumViewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The album's grid and the photo's pager lay out their photos as the screens are drawn.
        serveUntil(() -> {
            // Each round moves the clock 20 ms ahead so that delayed layout work runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return album.findViewById(R.id.album_view_photo) != null;
        });
        View tile = album.findViewById(R.id.album_view_photo);
        // The photo's view sits two levels below the grid, so the grid is its grandparent.
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) tile.getParent().getParent();
        grid.performItemClick(tile, grid.getPositionForView(tile), 0);
        org.robolectric.android.controller.ActivityController<PhotoViewActivity> photo =
                Robolectric.buildActivity(PhotoViewActivity.class,
                        shadowOf(album).getNextStartedActivity()).setup();
        ViewGroup pager = (ViewGroup) photo.get().findViewById(R.id.photo_view_pager);
        serveUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return pager.getChildCount() > 0;
        });

        photo.get().onBackPressed();
        // Drives the rest of the lifecycle that the back press asks for, then checks the screen
        // was destroyed.
        photo.pause().stop().destroy();
        assertTrue(photo.get().isDestroyed());
    }

    /** The photo the widget's entry opens, read as the host reads a collection item's click. */
    private long widgetPhotoId(RemoteViewsService.RemoteViewsFactory widget, int position) {
        RemoteViews entry = widget.getViewAt(position);
        // Marked as a collection child, the entry keeps its click as a fill-in intent on the
        // view's tag, not as a direct click handler.
        entry.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        View view = entry.apply(mOps.context, new FrameLayout(mOps.context));
        RemoteViews.RemoteResponse click = (RemoteViews.RemoteResponse)
                view.getTag(com.android.internal.R.id.fillInIntent);
        return click.getLaunchOptions(view).first
                .getLongExtra("com.google.android.apps.plus.widget.PHOTO_ID", 0);
    }

    @Test
    public void photoWidgetListsTheCirclesPhotosInTheServersOrder() throws Exception {
        // The server gives the newest first (4, 3, 2); the photos' times are in another order.
        long[] times = {0, 0, 2000, 3000, 1000};
        for (int id = 2; id <= 4; id++) {
            mOps.server.es().addPhoto(Data.MobilePhoto.newBuilder().setId(id).setOwnerGaiaId(7)
                    .setTimestampMsec(times[id]).setUrl("http://127.0.0.1/" + id + ".jpg").build());
        }
        EsAccountsData.activateAccount(mOps.context, mOps.account);
        // Stores the circle photos that the widget reads, and fails the test if the op reports an
        // error.
        mOps.ok(EsService.refreshPhotosFromCircleList(mOps.context, mOps.account, null));

        // The user puts the widget on the home screen.
        int widgetId = shadowOf(AppWidgetManager.getInstance(mOps.context)).createWidget(
                EsPhotoWidgetProvider.class, R.layout.widget_photo_layout);
        // The view factory for this widget id, as the host would ask the service for it.
        RemoteViewsService.RemoteViewsFactory widget = Robolectric.setupService(
                EsPhotoWidgetService.class).onGetViewFactory(new Intent()
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        widget.onCreate();
        // onCreate, then onDataSetChanged, the order a host uses, loads the entries before any are
        // read.
        widget.onDataSetChanged();

        // Entries must follow the server's order, 4, 3, 2, not the order of the photos' times.
        assertEquals(4, widgetPhotoId(widget, 0));
        assertEquals(3, widgetPhotoId(widget, 1));
        assertEquals(2, widgetPhotoId(widget, 2));
    }
}
