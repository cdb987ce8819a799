/*
 * Robolectric tests for a person's profile screen, each seeding the account database and then
 * launching the screen for person "g:200" with an intent built by
 * Intents.getProfileActivityIntent. Data that loads off the main thread is awaited by polling:
 * each loop sleeps, drains the main looper, then checks again, up to a fixed number of rounds. Two
 * static helpers walk the view tree. findTab picks out a header tab by its Integer tag, and
 * appendTexts flattens the visible text so that it can be searched. The posts and title tests
 * register EsProvider first, so that content queries made by the screen reach the seeded database.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.views.HeaderTabBar;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;
import com.google.wireless.tacotruck.proto.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * A person's profile screen shows the posts of that person's stream, and their about page in its
 * about tab; it is titled with the person's name, and its menu blocks the person.
 */
@RunWith(RobolectricTestRunner.class)
public class OneProfileActivityTest {

    @Test
    public void showsThePersonsPosts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers the provider under this authority, so that queries the screen makes through it
        // are served in the test.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // Each account has its own database helper, and the rows below go into the database for
        // account "100".
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        ContentValues post = new ContentValues();
        post.put("activity_id", "their-post");
        post.put("author_id", "200");
        post.put("name", "Them");
        post.put("acl_display", "Public");
        post.put("created", 1000L);
        post.put("modified", 1000L);
        post.put("source_name", "Mobile");
        post.put("creation_source", "BUZZ");
        // replace rather than insert, so a row with a clashing key is overwritten instead of
        // failing.
        db.replace("activities", null, post);
        ContentValues entry = new ContentValues();
        // The key is built for author "200" in the CIRCLES view; the person id "g:200" used below
        // carries that same gaia id.
        entry.put("stream_key", EsPostsData.buildActivitiesStreamKey("200", null, null,
                Network.GetActivitiesParams.View.CIRCLES));
        entry.put("unique_activity_id", "their-post");
        // sort_index 0 puts the post first, and it is the row read back at position 0.
        entry.put("sort_index", 0);
        entry.put("last_activity", 1);
        db.replace("activity_streams", null, entry);

        OneProfileActivity activity = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(context, account, "g:200", null)).setup().get();
        StreamAdapter adapter = null;
        // The stream's rows load off the main thread.
        for (int i = 0; i < 100 && (adapter == null || adapter.getCursor() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            ListView list = (ListView) activity.findViewById(R.id.list);
            adapter = list == null ? null : (StreamAdapter) list.getAdapter();
        }

        // Exactly one row is expected, the post seeded above.
        assertEquals(1, adapter.getCursor().getCount());
        // The returned item is unused; the call is made for its effect on the adapter before the
        // activity id is read.
        adapter.getItem(0);
        assertEquals("their-post", adapter.getActivityId());
    }

    @Test
    public void theAboutTabShowsTheStoredProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // A USER profile whose only employment has the employer "Acme", which is the text expected
        // in the about tab.
        SimpleProfile profile = new SimpleProfile();
        profile.profileType = "USER";
        profile.user = new User();
        profile.user.employments = new Employments();
        profile.user.employments.employment = new ArrayList<Employment>();
        Employment employment = new Employment();
        employment.employer = "Acme";
        profile.user.employments.employment.add(employment);
        // The profile is stored for person "g:200", the same person the screen is opened for.
        EsPeopleData.insertSimpleProfile(context, account, "g:200", profile);

        OneProfileActivity activity = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(context, account, "g:200", null)).setup().get();
        // Tab tag 1 is the about tab here; onlyTheSelectedTabIsBold clicks the same tag.
        findTab(activity.getWindow().getDecorView(), 1).performClick();
        ListView list = null;
        // The page and the person's circles load off the main thread; the list shows when both did.
        for (int i = 0; i < 300 && (list == null || list.getVisibility() != View.VISIBLE); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            list = (ListView) activity.findViewById(android.R.id.list);
        }

        // Each visible text is wrapped in brackets, so "[Acme]" matches only a TextView whose
        // whole text is Acme, not one that merely contains it.
        StringBuilder shown = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Rows are built directly from the adapter with no recycled view, and do not have to
            // be on screen.
            appendTexts(adapter.getView(i, null, list), shown);
        }
        assertTrue(shown.toString(), shown.indexOf("[Acme]") >= 0);
    }

    @Test
    public void onlyTheSelectedTabIsBold() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);

        OneProfileActivity activity = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(context, account, "g:200", null)).setup().get();
        // Tabs are searched from the decor view so that the whole window is covered.
        View decor = activity.getWindow().getDecorView();
        findTab(decor, 1).performClick();
        // Lets the work posted by the click run before the styles are read.
        ShadowLooper.idleMainLooper();

        // The clicked tab (tag 1) must be bold and tab tag 0 normal, so selection moves the bold
        // style rather than adding to it.
        assertEquals(Typeface.BOLD, ((TextView) findTab(decor, 1)).getTypefaceStyle());
        assertEquals(Typeface.NORMAL, ((TextView) findTab(decor, 0)).getTypefaceStyle());
    }

    /**
     * Depth-first search that returns the first TextView whose tag equals the Integer tabId and
     * whose grandparent is a HeaderTabBar, or null if none is found. A tag that is not an Integer,
     * such as the String "1", never matches.
     */
    private static View findTab(View view, int tabId) {
        if (view instanceof TextView && Integer.valueOf(tabId).equals(view.getTag())
                && view.getParent().getParent() instanceof HeaderTabBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTab(((ViewGroup) view).getChildAt(i), tabId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Appends the text of each VISIBLE TextView in depth-first order. Only the view's own
     * visibility is checked, so a visible TextView inside a hidden parent still counts.
     */
    private static void appendTexts(View view, StringBuilder out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theScreenIsTitledWithThePersonAndItsMenuBlocksThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // A contact row for "g:200" named "Them"; the title is expected to be taken from it.
        ContentValues them = new ContentValues();
        them.put("person_id", "g:200");
        them.put("gaia_id", "200");
        them.put("name", "Them");
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("contacts", null, them);

        OneProfileActivity activity = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(context, account, "g:200", null)).setup().get();
        // The person loads off the main thread.
        for (int i = 0; i < 100 && !"Them".equals(String.valueOf(activity.getTitle())); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Them", activity.getTitle().toString());

        // The block item must already be visible once the person has loaded.
        assertTrue(Shadows.shadowOf(activity).getOptionsMenu()
                .findItem(R.id.menu_block_profile).isVisible());
        Shadows.shadowOf(activity).clickMenuItem(R.id.menu_block_profile);
        // Lets the confirmation dialog be created and shown before it is read.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent started;
        // Started services are consumed in order, and any whose op extra is not 706 is skipped.
        do {
            started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started.getIntExtra("op", 0) != 706);
        // The service intent for op 706 must name the person and carry blocked=true.
        assertEquals("g:200", started.getStringExtra("person_id"));
        assertTrue(started.getBooleanExtra("blocked", false));
    }
}
