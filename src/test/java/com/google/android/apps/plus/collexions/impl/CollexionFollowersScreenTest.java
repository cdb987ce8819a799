package com.google.android.apps.plus.collexions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;
import com.google.android.libraries.social.collexions.impl.async.GetCollexionFollowersTask;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AccountStore;
import unnamed.BannerStateStore;
import unnamed.ClientFactory;
import unnamed.CollexionFollowersFragment;
import unnamed.CollexionsIntentFactory;
import unnamed.ComponentRegistry;
import unnamed.TaskResult;
import unnamed.server.FrontendServer;

/** A collexion's followers: the list for the collexion that the app's recovery link names, fetched first. */
@RunWith(RobolectricTestRunner.class)
public class CollexionFollowersScreenTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Opened to fetch first, the followers' screen of a collexion made in the app gets it and its
     * followers from the server, and shows the empty list (no one follows it), not an error.
     */
    @Test
    public void followersOfACollexionMadeInTheAppLoadFromTheServer() throws Exception {
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.es().setMe(100, "Ann");
            assertFalse(TaskResult.isFailure(new EditCollexionTask(accountId, null, "Cats", "All about cats", 2,
                    null, null, null, null).doInBackground(app)));

            Fragment followers = start(CollectionFollowerListActivity.class,
                    new CollexionsIntentFactory(app).createRecoveryIntent(accountId, "clx1"))
                    .getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(followers instanceof CollexionFollowersFragment);
            // Done once the followers' fetch, which the collexion's fetch chains, has finished (3) or failed (2).
            BannerStateStore states = ComponentRegistry.get(app, BannerStateStore.class);
            for (int i = 0; i < 200 && states.getState(GetCollexionFollowersTask.d(app, "clx1")) < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(3, states.getState(GetCollexionFollowersTask.d(app, "clx1")));
            assertEquals(View.GONE, followers.getView().findViewById(android.R.id.list).getVisibility());
            assertNull(ShadowToast.getLatestToast());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
