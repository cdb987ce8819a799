/*
 * Drives the audience picker against circle data made through the service: each test creates a
 * "Friends" circle, adds "Bob" to "f.c1", and opens the picker for a registered, logged-in
 * account. The tests wait for the picker's loads to show the circle, type "bo" to find Bob, and
 * tap his list row. The selection is read from the picker's ColorPickerController after one tap
 * and after two.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.libraries.social.acl2.AclPickerActivity;
import com.google.android.libraries.social.acl2.ui.ChipsSearchView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ColorPickerController;
import unnamed.ComponentRegistry;
import unnamed.PersonItem;

/**
 * The audience picker lists the circle that the app made on the server, synced on its way in, and
 * finds the people in it by a part of their names.
 */
@RunWith(RobolectricTestRunner.class)
public class AclPickerServerTest {
    /**
     * New for each test and closed after it, so the circle and member made on the server do not
     * carry over.
     */
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    @Test
    public void aCircleThatTheAppMadeIsListed() throws Exception {
        View root = openPickerWithBobInFriends().getWindow().getDecorView();
        // waitFor gives null after about 5 s, so this fails only if "Friends" never shows.
        assertTrue(waitFor(root, "Friends") != null);
    }

    @Test
    public void typingPartOfANameShowsThePersonAndATapAddsThemToTheAudience() throws Exception {
        AclPickerActivity picker = openPickerWithBobInFriends();
        View root = picker.getWindow().getDecorView();
        ((ChipsSearchView) root.findViewById(2131427693)).searchInput.setText("bo");
        // Typing "bo" must bring up the person named "Bob" by part of the name; the exact match in
        // find keeps the typed query itself from counting.
        TextView bob = waitFor(root, "Bob");
        assertTrue(bob != null);
        View row = bob;
        // Climbs parents until the next one up is the ListView, so row ends as the list item
        // holding the name.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        List selection = ComponentRegistry.get(picker, ColorPickerController.class).getSelection();
        // One tap must leave exactly one entry, a PersonItem whose person is Bob.
        assertEquals(1, selection.size());
        assertEquals("Bob", ((PersonItem) selection.get(0)).person.getDisplayName());
    }

    @Test
    public void aSecondTapTakesThePersonOutOfTheAudience() throws Exception {
        AclPickerActivity picker = openPickerWithBobInFriends();
        View root = picker.getWindow().getDecorView();
        ((ChipsSearchView) root.findViewById(2131427693)).searchInput.setText("bo");
        View row = waitFor(root, "Bob");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        // Two taps on the same row put the person in and take him out again, leaving the selection
        // empty.
        row.performClick();
        row.performClick();
        assertEquals(0, ComponentRegistry.get(picker, ColorPickerController.class).getSelection().size());
    }

    private AclPickerActivity openPickerWithBobInFriends() throws Exception {
        // The account is stored with gaia id "100" and logged_in true, and its id goes into the
        // picker's intent.
        int accountId = ComponentRegistry.get(mOps.context, AccountStore.class)
                .addAccount("ann@example.com", "100").putString("gaia_id", "100")
                .putBoolean("logged_in", true).commit();
        // The circle and membership go through mOps.ok before the activity is built, so they exist
        // when the picker starts loading.
        mOps.ok(EsService.createCircle(mOps.context, mOps.account, "Friends", false));
        // The person "g:7", named "Bob", goes into "f.c1"; the second array is empty.
        mOps.ok(EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.c1"}, new String[0]));

        return Robolectric.buildActivity(AclPickerActivity.class,
                new Intent(mOps.context, AclPickerActivity.class).putExtra("account_id", accountId))
                .setup().get();
    }

    /** The view that shows text once the picker's loads have come in, or null after 5 s. */
    private static TextView waitFor(View root, String text) throws InterruptedException {
        TextView shown = null;
        // 100 rounds of 50 ms; the root is laid out 1600 pixels tall so more list rows exist as
        // views to search.
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 1600);
            shown = find(root, text);
        }
        return shown;
    }

    private static TextView find(View view, String text) {
        // Edit fields are skipped, so only displayed text, not what was typed into an input, can
        // match; the comparison is exact.
        if (view instanceof TextView && !(view instanceof EditText)
                && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
