/*
 * Moves post1 into a collexion and back out through the move and remove screens against a local
 * FrontendServer. setUp adds the account, starts the server, publishes its URL through the
 * ClientFactory property and saves a collexion through EditCollexionTask. move() reseeds the
 * account's cxns table, starts the move screen (recreated if asked), picks the single offered
 * choice and waits for the screen to finish. The tests then read the result code. The remove test
 * calls move() first, so the post is in clx1 before it leaves.
 */
package com.google.android.libraries.social.collexions.impl.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.CollexionIntents;
import unnamed.ComponentRegistry;
import unnamed.DatabaseProvider;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import unnamed.server.FrontendServer;

/**
 * A post moves into another of the owner's collexions, or out of its collexion, through one call
 * to the server; the screen then ends with the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class MovePostScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private FrontendServer server;
    private int account;

    @Before
    public void setUp() throws Exception {
        // Gaia id g1 matches the owner of clx1 in the rows move() inserts.
        account = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", null).putString("gaia_id", "g1").commit();
        server = FrontendServer.start();
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
        // The account's collexion, made through the editor's save: the server numbers it clx1.
        new EditCollexionTask(account, null, "Cats", null, 2, null, null, null, null).doInBackground(context);
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the property keeps later tests from reaching this server's address.
        System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        server.close();
    }

    private static void awaitFinish(Activity activity) throws Exception {
        // Up to 250 rounds of 20 ms; it returns without failing on timeout, leaving the
        // result-code assertion to report it.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Moves post1 into clx1 through the screen's choice of the account's own collexion; turned,
     * the device is turned while the choice shows.
     */
    private MovePostToCollexionActivity move(boolean turned) throws Exception {
        SQLiteDatabase database = DatabaseProvider.getDatabase(context, account);
        // Emptying and refilling the table gives every call the same two rows.
        database.delete("cxns", null, null); // the account's database outlives other tests' screens
        // Only clx1 has owner g1, the account's gaia id, while c3 belongs to g9, so exactly one
        // choice is expected below.
        for (String[] row : new String[][] {{"clx1", "Cats", "g1"}, {"c3", "Theirs", "g9"}}) {
            ContentValues values = new ContentValues();
            values.put("cxn_id", row[0]);
            values.put("cxn_name", row[1]);
            values.put("owner_gaia_id", row[2]);
            database.insert("cxns", null, values);
        }
        Intent move = ComponentRegistry.get(context, CollexionIntents.class)
                .createVerifyIntent(account, "post1");
        ActivityController<MovePostToCollexionActivity> screen = Robolectric.buildActivity(
                MovePostToCollexionActivity.class, move).setup();
        if (turned) {
            // recreate replaces the activity instance; the new instance has to show the choice
            // again.
            screen.recreate();
        }
        MovePostToCollexionActivity activity = screen.get();
        // The most recently shown dialog, which after a recreate is the new instance's.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, choice.getListView().getCount());
        // Item 0 is clx1, the only entry offered.
        Shadows.shadowOf(choice).clickOnItem(0);
        awaitFinish(activity);
        return activity;
    }

    @Test
    public void postMovesToTheChosenOwnCollexion() throws Exception {
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(move(false)).getResultCode());
    }

    @Test
    public void choiceShowsAgainOnATurnedScreen() throws Exception {
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(move(true)).getResultCode());
    }

    @Test
    public void postLeavesItsCollexion() throws Exception {
        // Puts post1 into clx1 so there is something to remove.
        move(false);
        RemovePostFromCollexionActivity activity = Robolectric.buildActivity(
                RemovePostFromCollexionActivity.class,
                new Intent(context, RemovePostFromCollexionActivity.class)
                        .putExtra("account_id", account).putExtra("clx_activity_id", "post1")
                        .putExtra("fromCollexionId", "clx1")).setup().get();
        awaitFinish(activity);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        // Once out, it cannot leave again.
        activity = Robolectric.buildActivity(RemovePostFromCollexionActivity.class, activity.getIntent()).setup().get();
        awaitFinish(activity);
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
