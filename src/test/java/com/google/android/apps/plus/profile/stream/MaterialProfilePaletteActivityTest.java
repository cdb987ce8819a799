/*
 * Opens the palette profile screen under Robolectric and reads what it shows. The first test
 * checks the title and that the header fragment receives the gaia id from the intent. The other
 * two create a community, and in one case a collection, on a local frontend server. They do this
 * through background tasks, or through the create-community screen after a login picks the second
 * device account. They then open the palette and gather its visible texts in tree order, using
 * collectTexts, a depth-first walk that skips hidden subtrees and empty text views.
 */
package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.apps.plus.squares.impl.create.CreateSquareActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CreateSquareTask;
import unnamed.ModuleProvider2;
import unnamed.ProfileHeaderFragment;
import unnamed.server.FrontendServer;

/**
 * A profile link opens the profile in the palette layout: the profile's header for the person it
 * names, under the title for a profile without collections; the palette lists the communities and
 * collections that the person made, by name, under their headers.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialProfilePaletteActivityTest {

    @Test
    public void showsTheHeaderOfTheNamedProfile() {
        Context context = RuntimeEnvironment.getApplication();
        // The account's gaia id "1234" differs from the profile named below, "555", so the header
        // is for another person.
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        // As the profile link's redirect (CollexionUriIntentFactory kind 5) builds it.
        Intent intent = new Intent(context, MaterialProfilePaletteActivity.class)
                .putExtra("account_id", accountId).putExtra("EXTRA_PROFILE_GAIA", "555")
                .putExtra("EXTRA_HAS_COLLEXION", false);
        MaterialProfilePaletteActivity activity = Robolectric.buildActivity(
                MaterialProfilePaletteActivity.class, intent).setup().get();
        // Runs pending main-thread work so the header fragment is attached and the title is set.
        ShadowLooper.idleMainLooper();

        assertEquals(context.getString(2132019029), activity.getTitle().toString());
        ProfileHeaderFragment header = (ProfileHeaderFragment) activity
                .getSupportFragmentManager().findFragmentById(2131428172);
        // The header fragment receives the profile's gaia id as its argument under this key.
        assertEquals("555", header.getArguments().getString("TIKTOK_FRAGMENT_ARGUMENT"));
    }

    @Test
    public void listsTheCommunitiesAndCollectionsThatThePersonMadeUnderTheirHeaders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This account's gaia id is "100" and it is marked logged in, matching the server's "me"
        // below. What it creates is therefore attributed to profile 100.
        int accountId = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", "100")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.es().setMe(100, "me");
            // doInBackground is called directly on the test thread, so the community exists on the
            // server before the screen loads.
            new CreateSquareTask(accountId, "Birders", 1, false).doInBackground(context);
            // Likewise creates a collection named "Tide pools", whose image URL points at the
            // server's stock path.
            new EditCollexionTask(accountId, null, "Tide pools", "", 2, null, null,
                    server.getBaseUrl() + "stock/teal.png", null).doInBackground(context);
            Intent intent = new Intent(context, MaterialProfilePaletteActivity.class)
                    .putExtra("account_id", accountId).putExtra("EXTRA_PROFILE_GAIA", "100");
            View list = Robolectric.buildActivity(MaterialProfilePaletteActivity.class, intent).setup().get()
                    .findViewById(2131429341);
            List<String> shown = new ArrayList<>();
            // Stops after 100 rounds of 50 ms, or once four texts are seen: two headers and two
            // names.
            for (int i = 0; i < 100 && shown.size() < 4; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                // The list is measured and laid out by hand at a fixed 480 by 800 each round, so
                // rows that arrived since the last round get placed before the texts are read.
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                // The list is cleared before each walk, so it holds only the current tree's texts,
                // in view order.
                shown.clear();
                collectTexts(list, shown);
            }
            // The expected order is header, community, second header, collection. The headers are
            // string resources looked up by id.
            assertEquals(Arrays.asList(context.getString(2132019029), "Birders", context.getString(2132019032),
                    "Tide pools"), shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * The device's second account, signed in at the app's login as the launcher picks it, makes a
     * community as itself: the palette of its own profile (gaia id 101) lists it.
     */
    @Test
    public void aCommunityThatTheSecondAccountSignedInMakesIsItsOwn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"ann@example.com", "bo@example.com"}) {
            // Two device accounts with auth tokens are added, giving the login screen accounts to
            // choose from.
            Account device = new Account(name, "com.google");
            shadowOf(AccountManager.get(context)).addAccount(device);
            AccountManager.get(context).setAuthToken(device, (String) new ModuleProvider2(14).get(), name);
        }
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The server knows both accounts by email, with ids 100 and 101. setMe is given 100,
            // but the login below picks 101, so the community must be attributed to the account
            // that is actually signed in.
            server.es().setMe(100, "ann");
            server.es().addAccount(100, "ann", "ann@example.com");
            server.es().addAccount(101, "bo", "bo@example.com");
            Activity login = Robolectric.buildActivity(InteractiveLoginActivity.class).setup().get();
            // Answers the account chooser that the login screen started with the second account's
            // name, as if that account were picked.
            shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "bo@example.com"));
            // The login's result carries the app's account id for the chosen account; the default
            // is -1 if the extra is missing.
            int accountId = shadowOf(login).getResultIntent().getIntExtra("selected_account_id", -1);
            CreateSquareActivity create = Robolectric.buildActivity(CreateSquareActivity.class,
                    new Intent(context, CreateSquareActivity.class).putExtra("account_id", accountId)).setup().get();
            // The form's first child is the name field and its last child is the create button.
            ViewGroup form = (ViewGroup) create.getSupportFragmentManager().getFragments().get(0).getView();
            ((EditText) form.getChildAt(0)).setText("Birders");
            ((Button) form.getChildAt(form.getChildCount() - 1)).performClick();
            // Waits up to 250 rounds of 20 ms for the create screen to start another screen, which
            // marks the community as made.
            for (int i = 0; i < 250 && shadowOf(create).getNextStartedActivity() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Opens the palette of profile 101, the account that is signed in.
            Intent intent = new Intent(context, MaterialProfilePaletteActivity.class)
                    .putExtra("account_id", accountId).putExtra("EXTRA_PROFILE_GAIA", "101");
            View list = Robolectric.buildActivity(MaterialProfilePaletteActivity.class, intent).setup().get()
                    .findViewById(2131429341);
            List<String> shown = new ArrayList<>();
            // Polls until the community's name appears, with the same hand-run layout as above.
            for (int i = 0; i < 100 && !shown.contains("Birders"); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 480, 800);
                shown.clear();
                collectTexts(list, shown);
            }
            // Only the header and the community are expected, since no collection was made for
            // this account.
            assertEquals(Arrays.asList(context.getString(2132019029), "Birders"), shown);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Adds every visible non-empty text in depth-first order. A hidden view drops its whole
     * subtree. For a view that is not a group, the loop condition fails at once, so there is no
     * recursion.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
