/*
 * Walks the photos app's screens with Robolectric under PlusOneApplication. signIn registers one
 * account, clears that account's cached singletons, writes it to the accounts settings and to the
 * model with the gaia id ME, and points network loads at a closed loopback port. Most tests seed
 * the model through mutate() and commit(), open a screen with start(), and follow the intent it
 * starts into the next screen. Others run local servers from StandInServers or FrontendServer.
 * Results that arrive from other threads are awaited by loops that sleep and then idle the main
 * looper, and texts() and find() search a window for shown text or for its first AdapterView.
 */
package com.google.android.apps.plusone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.appwidget.AppWidgetManager;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.apps.circles.people.Circle;
import com.google.android.apps.circles.people.Database;
import com.google.android.apps.circles.people.Person;
import com.google.android.apps.circles.people.ProfileActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plusone.model.NearbyLocations;
import com.google.android.apps.plusone.model.PhotoInfo;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.server.FrontendServer;

/**
 * The photos app's screens, under its own application, for the signed-in account: each shows
 * what the app's model holds and hands on to the next screen as the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlusOneApplication.class)
public class PlusOneScreensTest {
    /**
     * Gaia id of the signed-in user; every photo that photo() builds is owned by it.
     */
    private static final long ME = 100L;

    private Context context;
    private PlusOneApplication app;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        app = PlusOneApplication.get(context);
        Account account = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
        // A fresh process: none of the account's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        app.getModel().mutate().setPreference("selectedAccountName", account.name)
                .setPreference("myGaiaId", Long.toString(ME)).commit();
        // The model's loads go to a closed port on this machine, never to the fixed host.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowSystemProperties.override("debug.plus.webupdates.url", "http://127.0.0.1:9/");
    }

    /**
     * Builds a PhotoInfo owned by ME whose image address is on the closed loopback port, so image
     * loads fail locally.
     */
    private static PhotoInfo photo(long id, String title) {
        return PhotoInfo.fromMobilePhoto(Data.MobilePhoto.newBuilder().setId(id)
                .setOwnerGaiaId(ME).setUrl("http://127.0.0.1:9/p" + id + ".jpg").setTitle(title)
                .build());
    }

    /**
     * Builds the activity through create, start and resume, then runs the pending main-thread work
     * once. Work that finishes on background threads still needs the polling loops below.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void photosOfMeShowsTheUsersPhotosAndOpensOneInTheOneUpScreen() {
        // Two photos of ME, ids 1 and 2, so the grid and the footer both count 2.
        app.getModel().mutate().setPhotosOfUser(ME, Arrays.asList(photo(1, "a"), photo(2, "b")))
                .commit();
        PhotosOfMeActivity activity = start(PhotosOfMeActivity.class,
                new Intent(context, PhotosOfMeActivity.class));

        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(context.getString(R.string.photos_of_me_title_amount, 2),
                ((TextView) activity.findViewById(R.id.title_footer_text)).getText().toString());

        // Taps position 1, photo "b", which should open the one-up screen at the same index.
        grid.performItemClick(grid, 1, 1);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoOneUpActivity.class.getName(), next.getComponent().getClassName());
        // The one-up screen shows the same stream, at the photo tapped.
        Gallery gallery = start(PhotoOneUpActivity.class, next).findViewById(R.id.one_up_gallery);
        // The gallery holds both photos, not only the tapped one, and selects position 1.
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(1, gallery.getSelectedItemPosition());
    }

    @Test
    public void photosOfMeRefreshAfterAFailedLoadShowsItLoading() throws Exception {
        // The model has no photos for ME, so the screen loads them from the closed port, and that
        // load fails.
        PhotosOfMeActivity activity = start(PhotosOfMeActivity.class,
                new Intent(context, PhotosOfMeActivity.class));
        // The service cannot be reached.
        for (int i = 0; i < 200 && !activity.findViewById(R.id.error).isShown(); i++) {
            // Polls for the error view for at most 200 passes 50 ms apart (about 10 s), idling the
            // looper so the failure's callback runs.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.findViewById(R.id.error).isShown());
        // Refresh must replace the error view with the loading view at once, before any new load
        // has finished.
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_refresh);
        assertTrue(activity.findViewById(R.id.loading).isShown());
        assertFalse(activity.findViewById(R.id.error).isShown());
    }

    @Test
    public void theOneUpScreenOpensThePhotoOwnersProfileFromTheirName() {
        // addProfile gives ME the name "Me", which the one-up screen shows as the photo's owner.
        app.getModel().mutate().addProfile(ME, "Me")
                .setPhotosOfUser(ME, Arrays.asList(photo(1, "a"))).commit();
        PhotosOfMeActivity photos = start(PhotosOfMeActivity.class,
                new Intent(context, PhotosOfMeActivity.class));
        GridView grid = photos.findViewById(R.id.gridview);
        grid.performItemClick(grid, 0, 0);
        PhotoOneUpActivity oneUp = start(PhotoOneUpActivity.class,
                Shadows.shadowOf(photos).getNextStartedActivity());

        TextView owner = oneUp.findViewById(R.id.owner_name);
        assertEquals("Me", owner.getText().toString());
        // Clicking the owner's name starts the circles ProfileActivity.
        owner.performClick();
        Intent next = Shadows.shadowOf(oneUp).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void profilePhotosOpensAnothersPhotosInTheGrid() throws Exception {
        long friend = 200L;
        // The friend's photos are already in the model, so the grid opened later can show them
        // without a network load.
        app.getModel().mutate().setPhotosOfUser(friend, Arrays.asList(photo(5, "e"))).commit();
        // A Google+ user from the account's people: the circles profile shows the photos tab.
        Person person = Person.fromContacts("g:" + friend, "Friend", null,
                Person.ATTRIBUTE_IS_ES_USER_VALUE, new String[0]);
        // The person's id is "g:" followed by the friend's gaia id, and the profile is opened for
        // this stored person.
        Database.getInstance(new Account("me@example.com", "com.google"), context).addPerson(person);
        ProfileActivity profile = start(ProfileActivity.class,
                ProfileActivity.getIntent(context, person));
        TabHost tabs = profile.findViewById(android.R.id.tabhost);
        // The photos tab appears only after the profile's background work, so the loop waits up to
        // 50 passes of 100 ms for a second tab.
        for (int i = 0; i < 50 && tabs.getTabWidget().getTabCount() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // The user taps the photos tab: its activity starts as the tab's content.
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The tab's content is the window of ProfilePhotosActivity, a child of the profile.
        ListView albums = tabs.getCurrentView().findViewById(R.id.profile_photos_albums);
        // The first album row of the tab's list is clicked through the list's shadow.
        Shadows.shadowOf(albums).performItemClick(0);

        // The grid is started through the profile, the tab's parent, so the intent is read from
        // the profile's shadow.
        Intent next = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(PhotoGridActivity.class.getName(), next.getComponent().getClassName());
        PhotoGridActivity grid = start(PhotoGridActivity.class, next);
        // One photo, id 5, was stored for the friend.
        assertEquals(1, ((GridView) grid.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void anothersPhotosTabShowsTheirAlbumsNotTheUsers() throws Exception {
        // The service token is set up before the servers start, so every request the tab makes
        // carries it.
        Account account = signedInToTheServer();
        // The servers are closed by try-with-resources when the test ends.
        try (com.google.android.apps.plus.launch.StandInServers servers =
                com.google.android.apps.plus.launch.StandInServers.start()) {
            servers.setMe(ME, "Me");
            servers.addPeople("Alice Example <alice@example.com>");
            // One album, "Trip", uploaded after setMe names the user ME, so the servers hold an
            // album that belongs to the user and not to Alice.
            servers.frontend.es().upload("Trip", null, new byte[] {1}, new java.util.ArrayList<>());
            Person alice = Person.fromContacts("g:101", "Alice Example", null,
                    Person.ATTRIBUTE_IS_ES_USER_VALUE, new String[0]);
            Database.getInstance(account, context).addPerson(alice);
            ProfileActivity profile = start(ProfileActivity.class, ProfileActivity.getIntent(context, alice));
            TabHost tabs = profile.findViewById(android.R.id.tabhost);
            for (int i = 0; i < 50 && tabs.getTabWidget().getTabCount() < 2; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            tabs.getTabWidget().getChildTabViewAt(1).performClick();
            // Once the tab's loads have ended it shows that she has no photos: the user's own album is not hers.
            for (int i = 0; i < 200 && tabs.getCurrentView().findViewById(R.id.loading).isShown(); i++) {
                // Waits for up to 200 passes of 50 ms while the tab's loading view is still shown.
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            // On failure, the message lists every shown text in the tab, as gathered by texts().
            assertTrue(texts(tabs.getCurrentView()), tabs.getCurrentView().findViewById(R.id.empty).isShown());
        }
    }

    /** The account with the token of the photos' service, as the device's authenticator gives it again after the app drops one of unknown age. */
    private Account signedInToTheServer() {
        Account account = new Account("me@example.com", "com.google");
        // Set, invalidate, set again: the invalidation records a time for "webupdates", and the
        // token stored afterwards is the one the account then holds.
        AccountManager.get(context).setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context, "webupdates");
        AccountManager.get(context).setAuthToken(account, "webupdates", "token");
        return account;
    }

    /** The stream lists the posts that the server answers, each with its text. */
    @Test
    public void theStreamListsTheServersPosts() throws Exception {
        Account account = signedInToTheServer();
        Database.getInstance(account, context).setLastUpdateToken("token");
        try (com.google.android.apps.plus.launch.StandInServers servers =
                com.google.android.apps.plus.launch.StandInServers.start()) {
            servers.setMe(ME, "Me");
            // One post whose text is "Lake day"; its other two fields are null.
            servers.frontend.es().addPost("Lake day", null, null);
            ViewStreamActivity stream = start(ViewStreamActivity.class,
                    new Intent(context, ViewStreamActivity.class));
            String shown = "";
            for (int i = 0; i < 200 && !shown.contains("Lake day"); i++) {
                // For up to 200 passes of 50 ms, re-reads the texts of the whole stream container
                // until the post's text appears.
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                shown = texts(stream.findViewById(R.id.stream_container));
            }
            assertTrue(shown, shown.contains("Lake day"));
        }
    }

    /**
     * Depth first, joins the text of each shown TextView in the tree, each followed by ";". A tree
     * with no shown text view gives "".
     */
    private static String texts(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so text in a hidden
        // branch adds nothing.
        String shown = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + ";" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += texts(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    @Test
    public void homeGridShowsTheAppsTilesInOrderAndOpensTheTappedOne() {
        // The user's avatar tile loads the user from the contacts service: a closed port here too.
        ShadowSystemProperties.override("debug.plus.contacts.url", "http://127.0.0.1:9/");
        HomeScreenActivity home = start(HomeScreenActivity.class,
                new Intent(context, HomeScreenActivity.class));
        GridView grid = home.findViewById(R.id.grid);
        // The grid holds five tiles: child 0 is the stream tile, child 3 the profile tile, and
        // child 4 opens the circles menu.
        assertEquals(5, grid.getChildCount());
        assertEquals(context.getString(R.string.home_stream_label),
                ((TextView) grid.getChildAt(0)).getText().toString());
        // The profile tile shows the user's avatar and opens the user's own profile.
        assertEquals(context.getString(R.string.home_screen_profile_label),
                ((TextView) grid.getChildAt(3).findViewById(android.R.id.text1)).getText().toString());
        // Each click passes the child view together with the matching position and id.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ProfileActivity.EXTRA_SELF, false));
        // Tile 4 starts the circles MenuActivity.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals(com.google.android.apps.circles.people.MenuActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photosHomeTilesOpenTheirScreens() {
        PhotosHomeActivity home = start(PhotosHomeActivity.class,
                new Intent(context, PhotosHomeActivity.class));
        // The tiles are found by their own ids, here gridview0 and gridview3, and clicked as plain
        // views instead of adapter items.
        home.findViewById(R.id.gridview0).performClick();
        assertEquals(PhotosFromCirclesActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.gridview3).performClick();
        assertEquals(PhotosFromPhoneActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photosFromCirclesShowsTheCirclesStream() {
        PhotoInfo p = photo(3, "c");
        // The photo is stored first, and its reference is then put in the consumption stream that
        // the circles screen lists.
        app.getModel().mutate().addPhoto(p).addPhotoToConsumptionStream(p.getPhotoRef(), null)
                .commit();
        PhotosFromCirclesActivity activity = start(PhotosFromCirclesActivity.class,
                new Intent(context, PhotosFromCirclesActivity.class));
        assertEquals(1, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void photoGridShowsTheAlbumsPhotos() {
        PhotoInfo p = photo(4, "d");
        // Photo 4 is placed in album 7 owned by ME, and the intent below names the same owner and
        // album.
        app.getModel().mutate().addPhoto(p).addPhotoToAlbum(ME, 7L, p.getPhotoRef()).commit();
        // As the album list opens an album.
        Intent intent = new Intent(context, PhotoGridActivity.class)
                .putExtra("com.google.plusone.intent.extra.ALBUM_OWNER_GAIA_ID", ME)
                .putExtra("com.google.plusone.intent.extra.ALBUM_ID", 7L);
        PhotoGridActivity activity = start(PhotoGridActivity.class, intent);
        assertEquals(1, ((GridView) activity.findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void photoGridOfAPostOpensTheTappedPhotoAmongThePostsPhotos() {
        PhotoInfo a = photo(1, "a");
        PhotoInfo b = photo(2, "b");
        // Both photos are linked to post "post1", and the grid is opened by that post's id alone,
        // with no album extras.
        app.getModel().mutate().addPhoto(a).addPhoto(b).addPhotoToActivity("post1", a.getPhotoRef())
                .addPhotoToActivity("post1", b.getPhotoRef()).commit();
        PhotoGridActivity grid = start(PhotoGridActivity.class,
                new Intent(context, PhotoGridActivity.class)
                        .putExtra("com.google.plusone.intent.extra.ACTIVITY_ID", "post1"));
        GridView photos = grid.findViewById(R.id.gridview);
        assertEquals(2, photos.getAdapter().getCount());

        // Tapping index 1 opens the one-up screen over the post's two photos, with the tapped one
        // selected.
        photos.performItemClick(photos, 1, 1);
        Gallery gallery = start(PhotoOneUpActivity.class,
                Shadows.shadowOf(grid).getNextStartedActivity()).findViewById(R.id.one_up_gallery);
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(1, gallery.getSelectedItemPosition());
    }

    @Test
    public void lightboxShowsThePostsImages() {
        // One image Media added twice, so the post has two images.
        Data.Media image = Data.Media.newBuilder().setType(Data.Media.Type.IMAGE)
                .setThumbnailUrl("http://127.0.0.1:9/m.jpg").build();
        app.getModel().mutate().addActivity(Data.PerfectStreamActivity.newBuilder()
                .setActivityId("a1").setAuthorGaiaId(ME)
                .setExpandedData(Data.ExpandedData.newBuilder().addMedia(image).addMedia(image))
                .build()).commit();
        // As a post's image strip opens it.
        LightboxActivity activity = start(LightboxActivity.class,
                new Intent(context, LightboxActivity.class)
                        .putExtra("com.google.plusone.intent.extra.ACTIVITY_ID", "a1")
                        .putExtra("com.google.plusone.intent.extra.POSITION", 1));
        // The gallery is the first AdapterView found under the lightbox view; its count covers
        // both images whatever POSITION was passed.
        AdapterView<?> gallery = find(activity.findViewById(R.id.photo_lightbox));
        assertEquals(2, gallery.getCount());
    }

    @Test
    public void moderateCommentsListsThePostsComments() {
        // Post "a2" by ME carries two comments, by authors 5 and 6; the second one's text is
        // "spam".
        app.getModel().mutate().addActivity(Data.PerfectStreamActivity.newBuilder()
                .setActivityId("a2").setAuthorGaiaId(ME)
                .setExpandedData(Data.ExpandedData.newBuilder()
                        .addComment(Data.Comment.newBuilder().setId("c1").setAuthorGaiaId(5)
                                .setContentHtml("first").build())
                        .addComment(Data.Comment.newBuilder().setId("c2").setAuthorGaiaId(6)
                                .setContentHtml("spam").build()))
                .build()).commit();
        // As a post's menu opens it.
        ModerateCommentsActivity activity = start(ModerateCommentsActivity.class,
                new Intent(context, ModerateCommentsActivity.class)
                        .putExtra("com.google.plusone.intent.extra.ACTIVITY_ID", "a2"));
        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("spam", ((TextView) list.getChildAt(1).findViewById(R.id.comment_text))
                .getText().toString());
        // Checking a comment offers to delete it.
        TextView delete = activity.findViewById(R.id.delete_button);
        assertFalse(delete.isEnabled());
        // Clicking row 1 checks that comment, which enables the delete button.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(delete.isEnabled());
    }

    @Test
    public void selectedCircleBecomesAStreamPanel() throws Exception {
        // The circles people database is set up directly: a last update token and one public
        // circle, "c1", named "Friends".
        Account account = new Account("me@example.com", "com.google");
        Database database = Database.getInstance(account, context);
        database.setLastUpdateToken("token");
        database.setCircles(Arrays.asList(new Circle("c1", Circle.Type.PUBLIC, "Friends", 2, 0)));
        // The app is flagged debuggable here too, before the contacts address is overridden.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // A local frontend server, closed when the test ends; the contacts address points at its
        // base address.
        try (FrontendServer server = FrontendServer.start()) {
            ShadowSystemProperties.override("debug.plus.contacts.url", server.getBaseUrl());
            ViewStreamActivity stream = start(ViewStreamActivity.class,
                    new Intent(context, ViewStreamActivity.class));
            ViewGroup panels = (ViewGroup) ((ViewGroup) stream.findViewById(R.id.stream_container))
                    .getChildAt(0);
            // Counts the fixed panels before any circle is picked; the final check compares
            // against this number.
            int fixed = panels.getChildCount();
            Shadows.shadowOf(stream).clickMenuItem(R.id.select_stream);
            // The stream screen starts the picker for a result, and this one intent is used both
            // to build the picker and to deliver its result.
            Intent pick = Shadows.shadowOf(stream).getNextStartedActivityForResult().intent;

            SelectStreamsActivity select = start(SelectStreamsActivity.class, pick);
            ListView list = select.getListView();
            int row = -1;
            // Polls up to 50 passes of 50 ms until some list item is a Circle; if several are, the
            // last such row wins.
            for (int i = 0; i < 50 && row < 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                for (int j = 0; j < list.getCount(); j++) {
                    if (list.getItemAtPosition(j) instanceof Circle) {
                        row = j;
                    }
                }
            }
            // Checks the circle's row and confirms through onDoneClicked with a null view.
            list.setItemChecked(row, true);
            select.onDoneClicked(null);
            assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());

            // The result is delivered with null data, so the extra panel cannot come from the
            // result intent.
            Shadows.shadowOf(stream).receiveResult(pick, Activity.RESULT_OK, null);
            panels = (ViewGroup) ((ViewGroup) stream.findViewById(R.id.stream_container))
                    .getChildAt(0);
            // One more panel than the fixed count, for the picked circle.
            assertEquals(fixed + 1, panels.getChildCount());
        }
    }

    @Test
    public void signInWithoutATokenReportsTheFailedSignIn() throws Exception {
        // The device's account gives no token for the service: the settings load is refused.
        SignInActivity activity = start(SignInActivity.class,
                new Intent(context, SignInActivity.class));
        // Polls up to 300 passes of 20 ms until any dialog is shown.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.dialog_text_sign_in_failed),
                message.getText().toString());
        // The screen also sets RESULT_CANCELED for its caller.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void locationPickerReturnsTheNearbyPlacePicked() {
        // The hint location; the model's nearby places are stored under it, so the picker finds
        // the cafe without a lookup.
        Location here = new Location("network");
        here.setLatitude(37.42);
        here.setLongitude(-122.08);
        Data.Location cafe = Data.Location.newBuilder().setName("Cafe").build();
        app.getModel().mutate().addNearbyLocations(here,
                new NearbyLocations(here, null, null, Arrays.asList(cafe))).commit();
        // As the compose screen asks for an address.
        LocationPicker picker = start(LocationPicker.class,
                new Intent("com.google.plusone.intent.action.PICK_ADDRESS")
                        .setClass(context, LocationPicker.class)
                        .putExtra("com.google.plusone.intent.extra.LOCATION_HINT", here));
        // The address rows (none here), a separator, then the places.
        ListView list = picker.getListView();
        // With no address rows, the count of 2 is the separator at position 0 and the cafe at
        // position 1.
        assertEquals(2, list.getCount());
        Shadows.shadowOf(list).performItemClick(1);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        // The picked place comes back as a Serializable extra.
        assertEquals("Cafe", ((Data.Location) Shadows.shadowOf(picker).getResultIntent()
                .getSerializableExtra("com.google.plusone.intent.extra.LOCATION")).getName());
    }

    @Test
    public void pickPhotosFromPhoneLeavesRoomForThePhotosAlreadyChosen() {
        // As the compose screen opens it, with three photos already attached.
        PickPhotosFromPhoneActivity activity = start(PickPhotosFromPhoneActivity.class,
                new Intent(Intent.ACTION_PICK).setClass(context, PickPhotosFromPhoneActivity.class)
                        .putExtra("com.google.plusone.intent.extra.CURRENT_SELECTION_COUNT", 3));
        // The header shows the room left for this pick; with a current selection of 3 the test
        // expects 5.
        assertEquals(context.getString(R.string.photos_from_phone_header, 5),
                ((TextView) activity.findViewById(R.id.header_text)).getText().toString());
        // Sharing with no photo picked cancels the pick.
        activity.findViewById(R.id.share_btn).performClick();
        // With nothing picked, the screen finishes itself with RESULT_CANCELED instead of
        // returning an empty result.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    /** The phone's media store: one photo among the external images, nothing elsewhere. */
    public static class PhoneMedia extends android.content.ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection,
                String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, and any path outside /external/images
            // gets it back with no rows.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            if (uri.getPath().startsWith("/external/images")) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Fills each requested column: _id gets 1, _display_name and _data get the
                    // file's name and path, and every other column gets 1000L.
                    row[i] = projection[i].equals("_id") ? 1L
                            : projection[i].equals("_display_name") ? "photo.jpg"
                            : projection[i].equals("_data") ? "/sdcard/DCIM/photo.jpg" : 1000L;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report no rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values,
                String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void photosFromPhoneListsThePhonesPhotos() throws Exception {
        // Registers PhoneMedia under the "media" authority, so the screen's media store queries
        // reach it.
        Robolectric.buildContentProvider(PhoneMedia.class).create("media");
        // The app's own uploads provider is registered as well, under the authority from the app's
        // resources.
        Robolectric.buildContentProvider(com.google.android.apps.uploader.UploadsContentProvider.class)
                .create(context.getString(R.string.uploader_authority));
        PhotosFromPhoneActivity activity = start(PhotosFromPhoneActivity.class,
                new Intent(context, PhotosFromPhoneActivity.class));
        ListView list = activity.findViewById(R.id.listview);
        // The rows are read in the background: a day's header, then a row of its photos.
        for (int i = 0; i < 250 && !(list.getItemAtPosition(list.getCount() - 1)
                instanceof PhotosFromPhonePhotosCommand); i++) {
            // While the list is empty the index is -1, and getItemAtPosition returns null for it,
            // so the loop keeps waiting. There are at most 250 passes of 20 ms.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        PhotosFromPhonePhotosCommand photos =
                (PhotosFromPhonePhotosCommand) list.getItemAtPosition(list.getCount() - 1);
        assertTrue(list.getItemAtPosition(list.getCount() - 2)
                instanceof PhotosFromPhoneSectionHeaderCommand);
        // One photo from PhoneMedia, whose _id of 1 ends the content address below.
        assertEquals(1, photos.getPhotoCount());
        assertEquals("content://media/external/images/media/1",
                photos.getPhoto(0).getPhotoRef().getLocalFileUri().toString());
    }

    @Test
    public void widgetButtonsOpenTheAppAndCompose() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(context);
        // A post widget using the appwidget layout; both of its buttons are clicked on the view
        // that the shadow returns.
        int id = Shadows.shadowOf(widgets).createWidget(PostWidgetProvider.class, R.layout.appwidget);
        View view = Shadows.shadowOf(widgets).getViewFor(id);
        view.findViewById(R.id.appwidget_post).performClick();
        // The post button starts the COMPOSE action; the main button starts an intent that asks
        // for the default account.
        assertEquals("com.google.plusone.intent.action.COMPOSE",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                        .getAction());
        view.findViewById(R.id.appwidget_main).performClick();
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getBooleanExtra("com.google.android.apps.circles.accounts.USE_DEFAULT_ACCOUNT",
                        false));
    }

    /**
     * Depth first: returns the view itself if it is an AdapterView, otherwise the first one found
     * among its children in child order, or null.
     */
    private static AdapterView<?> find(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            AdapterView<?> found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
