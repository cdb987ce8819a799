/*
 * Robolectric tests that open the older phone screens for one account, then check what each screen
 * lists, returns, saves or starts next. setUp inserts and activates the account and opens its
 * writable database before every test. Tests write contacts, circles, suggestions or pages into
 * that database first, because a screen's loaders read them once it is built. Screens fill their
 * lists asynchronously, so await polls a condition while idling the main looper. findList,
 * containsText and hasText search view trees depth-first for a list, or for an exact text inside
 * an adapter's rows.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.fragments.PhotosHomeFragment;
import com.google.android.apps.plus.fragments.ShareFragment;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * The EsAccount-era phone screens: each opens from the intent that Intents builds for the active
 * account and does its one job (lists, picks, saves, hands on). PhotosReshareActivity is
 * ReshareActivity with nothing of its own that any caller reads (ReshareActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneScreensTest {

    /**
     * The Robolectric application, used to build intents, open shared preferences and reach the
     * account's database.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh account for each test; the Intents helpers take it so that each screen opens for
     * this account.
     */
    private EsAccount account;
    /**
     * The account's own database. Rows inserted here before an activity is built are what its
     * loaders later read.
     */
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false);
        // Activation matters for screens whose intent carries no account: ShareActivity still ends
        // up with this account.
        EsAccountsData.activateAccount(context, account);
        db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
    }

    /** Loaders run on a background thread: the main looper is idled until they have delivered. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 10 ms sleep plus a main-looper idle, so a loader gets about two
        // seconds. The loop stops as soon as the condition holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of carrying on with an empty list.
        assertTrue(done.getAsBoolean());
    }

    /**
     * Builds person_id as "g:" plus the gaia id, the form the remove-people result returns. A null
     * circleIds leaves the person in no circle.
     */
    private void addPerson(String gaiaId, String name, String circleIds) {
        ContentValues values = new ContentValues();
        values.put("person_id", "g:" + gaiaId);
        values.put("gaia_id", gaiaId);
        values.put("name", name);
        values.put("packed_circle_ids", circleIds);
        db.insert("contacts", null, values);
    }

    /**
     * Every circle gets the same type and a contact count of one, so only the id and name vary
     * between calls.
     */
    private void addCircle(String id, String name) {
        ContentValues circle = new ContentValues();
        circle.put("circle_id", id);
        circle.put("circle_name", name);
        circle.put("type", 1);
        circle.put("contact_count", 1);
        db.insert("circles", null, circle);
    }

    @Test
    public void removePeopleReturnsTheCheckedMembersOfTheCircle() throws Exception {
        // Ann is in c1 and Bob in c2. The screen is opened for c1, so exactly one row is awaited.
        addPerson("200", "Ann", "c1");
        addPerson("300", "Bob", "c2");
        Activity activity = Robolectric.buildActivity(RemovePeopleActivity.class,
                Intents.getRemovePeopleActivityIntent(context, account, "c1", "Friends"))
                .setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        View ok = activity.findViewById(R.id.ok);
        // OK stays disabled until at least one person is checked.
        assertFalse(ok.isEnabled());

        // Clicks row 0 with a freshly built row view, which checks Ann and enables OK.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result lists the checked people by person_id, so Ann comes back as "g:200".
        assertEquals(Arrays.asList("g:200"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("person_ids"));
    }

    @Test
    public void streamCirclesSavesTheChosenCircles() throws Exception {
        addCircle("c1", "Friends");
        addCircle("c2", "Family");
        Activity activity = Robolectric.buildActivity(StreamCirclesActivity.class,
                Intents.getSelectCirclesActivityIntent(context, account)).setup().get();
        ListView circles = findList(activity.getWindow().getDecorView());
        await(() -> circles.getAdapter() != null && circles.getAdapter().getCount() == 2);

        // Adapter order is not assumed. If item 0 is "Friends", Family sits at position 1, and the
        // other way round.
        int family = "Family".equals(circles.getAdapter().getItem(0)) ? 0 : 1;
        // The row is clicked by position only, with no view passed.
        circles.performItemClick(null, family, 0);
        activity.findViewById(R.id.ok).performClick();

        // Saving starts a service command rather than writing directly; the test reads its op and
        // its list of circles to add.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // 704 is the op value that this screen's save command carries.
        assertEquals(704, sent.getIntExtra("op", 0));
        // Only the newly chosen c2 is listed, not both circles.
        assertEquals(Arrays.asList("c2"), Arrays.asList(sent.getStringArrayExtra("circles_to_add")));
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first ListView under the view, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void suggestedPeopleListsTheSuggestions() throws Exception {
        // Cleo belongs to no circle; the suggestion row points to her through "g:400".
        addPerson("400", "Cleo", null);
        ContentValues suggestion = new ContentValues();
        suggestion.put("suggested_person_id", "g:400");
        suggestion.put("suggestion_type", "FRIEND");
        suggestion.put("sort_order", 1);
        db.insert("suggested_people", null, suggestion);

        Activity activity = Robolectric.buildActivity(SuggestedPeopleActivity.class,
                Intents.getSuggestedPeopleActivityIntent(context, account)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.list);
        // A non-zero count is not enough: the wait lasts until some row's views hold the text
        // "Cleo".
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && containsText(list, "Cleo"));
    }

    /**
     * Builds a fresh view for each adapter position, with no recycled view, and searches it for
     * the text.
     */
    private static boolean containsText(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (hasText(list.getAdapter().getView(i, null, list), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            // contentEquals compares against the CharSequence, so styled text matches too. The
            // whole text must be equal; a substring does not count.
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void suggestedPeopleDialogContinuesToTheSuggestions() {
        // The intent is built by hand and carries only the account extra.
        Activity activity = Robolectric.buildActivity(SuggestedPeopleDialogActivity.class,
                new Intent(context, SuggestedPeopleDialogActivity.class)
                        .putExtra("account", account)).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the work posted by the button click runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The positive button stores a non-zero warm_welcome_timestamp in the preferences file
        // named after the account.
        assertTrue(context.getSharedPreferences("account.me@example.com", Context.MODE_PRIVATE)
                .getLong("warm_welcome_timestamp", 0L) > 0L);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuggestedPeopleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewProfileOpensThePersonOfTheContactRow() {
        // A provider that answers every query with one row whose single value is "g:200", using
        // the screen's own projection as the column names. The row fits a one-column projection.
        ContentProvider contacts = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection,
                    String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[] {"g:200"});
                return cursor;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        };
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("contactstest", contacts);
        Activity activity = Robolectric.buildActivity(ViewProfileActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("content://contactstest/data/7"))
                        .setClass(context, ViewProfileActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        // The lookup completes off the main thread. The test spins for up to ten seconds, idling
        // the looper, until an activity has been started.
        long deadline = System.currentTimeMillis() + 10000;
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertNotNull(profile);
        // The started intent's URI is also the failure message; it must contain the gaia id 200
        // taken from the row.
        assertTrue(profile.toUri(0), profile.toUri(0).contains("200"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoViewPlaysTheFirstStreamWithAUrl() {
        // Two streams: the first has an empty URL and the second a real one, so the screen has to
        // pass over the first.
        byte[] video = Data.VideoData.newBuilder()
                .addStream(Data.VideoStream.newBuilder().setUrl("").build())
                .addStream(Data.VideoStream.newBuilder().setUrl("http://127.0.0.1/v.mp4").build())
                .build().toByteArray();
        Activity activity = Robolectric.buildActivity(VideoViewActivity.class,
                Intents.getVideoViewActivityIntent(context, account, "200", 5L, video)).setup().get();
        // The VideoView is the first child of the content frame.
        VideoView view = (VideoView) ((android.view.ViewGroup) activity.findViewById(
                android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(view).getVideoURIString());
        // A playable stream was found, so the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void photosHomeShowsThePhotosHomeFragment() {
        // The owner id "100" is the active account's own gaia id.
        PhotosHomeActivity activity = Robolectric.buildActivity(PhotosHomeActivity.class,
                Intents.getPhotosHomeIntent(context, account, "100")).setup().get();
        // Idles so the fragment transaction commits before the container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(
                R.id.photos_home_fragment_container) instanceof PhotosHomeFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shareShowsTheComposerForTheActiveAccount() {
        // No account extra is given; the share fragment still receives the active account.
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class,
                new Intent(context, ShareActivity.class)
                        .putExtra(Intent.EXTRA_TEXT, "hello")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShareFragment fragment = (ShareFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("share");
        assertNotNull(fragment);
        assertEquals(account, fragment.getArguments().getParcelable("account"));
        assertEquals("hello", ((android.widget.TextView) activity.findViewById(R.id.compose_text))
                .getText().toString());
    }

    @Test
    public void upgradePlayServicesShowsTheErrorAndClosesWithIt() {
        // Built with no intent at all: the screen shows its error dialog by itself.
        Activity activity = Robolectric.buildActivity(UpgradeGooglePlayServicesActivity.class)
                .setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dismissing the dialog, rather than pressing a button, is enough to finish the screen.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectPageListsTheStoredAccounts() {
        // Stores an account and uses the returned id as the account_id extra.
        int id = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("page@example.com", "500").commit();
        Activity activity = Robolectric.buildActivity(SelectPageActivity.class,
                new Intent(context, SelectPageActivity.class).putExtra("account_id", id))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = findList(activity.getWindow().getDecorView());
        assertNotNull(list);
        assertTrue(containsText(list, "page@example.com"));
    }

    @Test
    public void plusPagesShowAStreamForEachPage() throws Exception {
        // One page with gaia id 900. Its stream fragment is expected under the tag "900".
        ContentValues page = new ContentValues();
        page.put("gaia_id", "900");
        page.put("name", "Bakery");
        db.insert("plus_pages", null, page);
        PlusPagesStreamsActivity activity = Robolectric.buildActivity(
                PlusPagesStreamsActivity.class, new Intent(context, PlusPagesStreamsActivity.class)
                        .putExtra("account", account)).setup().get();
        await(() -> {
            // Each poll also advances the main looper's clock by 50 ms, so delayed posts run, not
            // just work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return activity.getSupportFragmentManager().findFragmentByTag("900") != null;
        });
        // Once a page stream is present, the no-circles message is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.stream_no_circles).getVisibility());
    }

    @Test
    public void tileCropReturnsTheFramedPartOfThePhoto() throws Exception {
        // Writes a 320 by 320 PNG to the cache directory, for the crop screen to load.
        java.io.File file = new java.io.File(context.getCacheDir(), "banner.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(320, 320, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        unnamed.IntentBuilder request = unnamed.IntentFactory.createTileCropRequest(context, 1);
        // The photo is set on the request builder before build() produces the intent.
        request.photo = unnamed.BannerPhoto.fromPath(context, file.getPath(), 1);
        Activity activity = Robolectric.buildActivity(TileCropActivity.class, request.build())
                .setup().get();
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup)
                activity.findViewById(android.R.id.content)).getChildAt(0);
        // Nothing lays the screen out under Robolectric, so the root is measured and laid out at
        // an exact 320 by 640. This gives the photo view a real size for its frame.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 320, 640);
        com.google.android.apps.plus.views.PhotoView photo =
                (com.google.android.apps.plus.views.PhotoView) root.getChildAt(0);
        await(() -> photo.getDrawable() != null);
        android.view.ViewGroup buttons = (android.view.ViewGroup) root.getChildAt(1);
        // Clicks the second child of the button row, which confirms the crop.
        buttons.getChildAt(1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        android.graphics.RectF framed = shadowOf(activity).getResultIntent()
                .getParcelableExtra("coordinates");
        // A square photo fitted to the width, under a 16 by 9 frame: the full width, 9/16 high.
        assertEquals(0f, framed.left, 0.01f);
        assertEquals(1f, framed.right, 0.01f);
        // Worked numbers: the 320-wide square fills the 320-wide view, and a 16:9 frame is 180
        // high, so 180/320 = 0.5625 = 9/16 of the photo.
        assertEquals(9f / 16f, framed.height(), 0.02f);
    }
}
