/*
 * Drives the collexion edit and banner picker screens under Robolectric against a local
 * FrontendServer. setUp adds an account with gaia id g1 and stores collexion c2 owned by that gaia
 * id in the account's database. It then starts the server and publishes its base URL through the
 * ClientFactory system property; tearDown clears the property and closes the server. Each test
 * opens a screen with an intent from CollexionIntents and polls the main looper until asynchronous
 * results reach the views. It then checks the views, which it finds by walking the view tree.
 */
package com.google.android.libraries.social.collexions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AdapterView;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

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
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.CollexionIntents;
import unnamed.ComponentRegistry;
import unnamed.DatabaseProvider;
import unnamed.server.FrontendServer;

/**
 * The owner's collexion editor shows the stored collexion for editing (with the server's banner
 * colours), and the banner picker offers the server's stock photos; both start as the collexion
 * screens' intents open them.
 */
@RunWith(RobolectricTestRunner.class)
public class CollexionEditScreensTest {
    /**
     * One application context serves the component registry, the account's database and the
     * activities built below.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private FrontendServer server;
    private int account;

    @Before
    public void setUp() throws Exception {
        // The id that commit returns keys both the account's database and the screens' intents;
        // gaia id g1 equals owner_gaia_id below, so the account owns c2.
        account = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", null).putString("gaia_id", "g1").commit();
        ContentValues values = new ContentValues();
        values.put("cxn_id", "c2");
        values.put("cxn_name", "Cats");
        values.put("owner_gaia_id", "g1");
        values.put("tagline", "All about cats");
        values.put("color", 0xffff0000);
        // CONFLICT_REPLACE overwrites a c2 row left by an earlier test in the same account
        // database, so every test starts from these values.
        DatabaseProvider.getDatabase(context, account).insertWithOnConflict("cxns", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        server = FrontendServer.start();
        // Set only once the server is running, since its base URL is known only then.
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests from picking up this server's address.
        System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        server.close();
    }

    /** Runs the main looper until the condition holds (or five seconds pass). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws Exception {
        // Checks the condition before each round, so a condition already true returns at once;
        // after 250 rounds of 20 ms it returns silently, and the caller's next assertion reports
        // the failure.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * A fixed 25 rounds of about 20 ms with no condition, giving late callbacks a chance to run
     * before the caller asserts.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void editorShowsTheStoredCollexion() throws Exception {
        // The stored row stands for the fetched collexion (no fetch); the editor fetches the
        // server's colours and waits for them.
        Activity edit = Robolectric.buildActivity(EditCollexionActivity.class,
                ComponentRegistry.get(context, CollexionIntents.class)
                        .createSignOutIntent(account, "c2").putExtra("clx_fetch", false))
                .setup().get();
        // Waits until the name field has received some text.
        idleUntil(() -> ((EditText) edit.findViewById(com.google.android.apps.plus.R.id.dimen_7f0b01ae)).length() > 0);
        // Further idling after the field fills lets any later callback, such as one that would
        // finish the activity, run before isFinishing is checked.
        idle();
        // The colours came: the editor stays, with the collexion's name and tagline to edit.
        assertFalse(edit.isFinishing());
        List<String> fields = new ArrayList<>();
        // collectFields walks depth-first in child order, so the expected list follows the order
        // of the two EditTexts in the layout.
        collectFields(edit.getWindow().getDecorView(), fields);
        assertEquals(Arrays.asList("Cats", "All about cats"), fields);
    }

    @Test
    public void savingAnEditStoresTheServersAutoFollowState() throws Exception {
        // Saving with a null collexion id creates the collexion on the server; the intent below
        // opens it by the id clx1, and the 2 passed here is the auto-follow state asserted at the
        // end.
        new com.google.android.libraries.social.collexions.impl.async.EditCollexionTask(account, null, "Dogs", "",
                2, null, null, server.getBaseUrl() + "stock/teal.png", null).doInBackground(context);
        // The editor as the collexion screen's edit item opens it: the collexion fetched first.
        Activity edit = Robolectric.buildActivity(EditCollexionActivity.class,
                ComponentRegistry.get(context, CollexionIntents.class).createSignOutIntent(account, "clx1"))
                .setup().get();
        EditText name = (EditText) edit.findViewById(com.google.android.apps.plus.R.id.dimen_7f0b01ae);
        // Waits for the fetched name "Dogs" before editing, so a late fetch cannot overwrite the
        // edited text.
        idleUntil(() -> name.getText().toString().equals("Dogs"));
        name.setText("Big dogs");
        android.view.Menu menu = ((android.widget.ActionMenuView) find(edit.getWindow().getDecorView(),
                android.widget.ActionMenuView.class)).getMenu();
        // The action menu's first item is performed as the save, and the activity finishing is
        // taken as the sign that the save completed.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        idleUntil(() -> edit.isFinishing());
        idle();
        // The collexion's auto-follow state as the server answers it (off, as saved) is stored for the editor.
        try (android.database.Cursor row = DatabaseProvider.getDatabase(context, account).query("cxns",
                new String[] {"cxn_name", "auto_follow_state"}, "cxn_id = 'clx1'", null, null, null, null)) {
            // The row must exist and hold the edited name together with state 2, the value the
            // collexion was first saved with.
            assertTrue(row.moveToFirst());
            assertEquals("Big dogs", row.getString(0));
            assertEquals(2, row.getInt(1));
        }
    }

    @Test
    public void bannerPickerOffersTheStockPhotos() throws Exception {
        Activity banner = Robolectric.buildActivity(CollexionBannerPhotoPickerActivity.class,
                ComponentRegistry.get(context, CollexionIntents.class)
                        .createAddAccountIntent(account, "c2")).setup().get();
        AdapterView<?> stock = (AdapterView<?>) banner.findViewById(com.google.android.apps.plus.R.id.cover_photo_stock_photos);
        // The stock photo list fills only once the server's answer arrives.
        idleUntil(() -> stock.getCount() > 0);
        // Asserted again because idleUntil gives up without failing.
        assertTrue(stock.getCount() > 0);
    }

    /**
     * Depth-first search for the first view of the given type, the root included: the loop stops
     * as soon as the view itself matches, and null comes back when no view in the subtree matches.
     */
    private static View find(View view, Class<?> type) {
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? view : null;
    }

    /**
     * Appends the text of every EditText in the subtree in pre-order, a parent before its
     * children.
     */
    private static void collectFields(View view, List<String> fields) {
        if (view instanceof EditText) {
            fields.add(((EditText) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectFields(((ViewGroup) view).getChildAt(i), fields);
        }
    }
}
