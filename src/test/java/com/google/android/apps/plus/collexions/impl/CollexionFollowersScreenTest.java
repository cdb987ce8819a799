package com.google.android.apps.plus.collexions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.BannerRequest;
import unnamed.ClientFactory;
import unnamed.CollexionFollowersFragment;
import unnamed.CollexionsIntentFactory;
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.server.FrontendServer;

/** A collexion's followers: the list for the collexion that the app's recovery link names, fetched first. */
@RunWith(RobolectricTestRunner.class)
public class CollexionFollowersScreenTest {
    /** The id that the first commit's collexion fetch sends its banner (the collexion) request under. */
    private static final int BANNER_REQUEST = 89042260;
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

    /** Opened to fetch first, the followers' screen asks the server for the collexion. */
    @Test
    public void followersAreOfTheCollexionFetchedFirst() throws Exception {
        BlockingQueue<BannerRequest> asked = new ArrayBlockingQueue<>(4);
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(BANNER_REQUEST, request -> {
                asked.add((BannerRequest) GeneratedMessage.parseFrom(BannerRequest.DEFAULT_INSTANCE, request));
                return new byte[0];
            });

            Fragment followers = start(CollectionFollowerListActivity.class,
                    new CollexionsIntentFactory(app).createRecoveryIntent(accountId, "clx1"))
                    .getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(followers instanceof CollexionFollowersFragment);
            assertEquals("clx1", followers.getArguments().getString("clx_id"));
            BannerRequest request = null;
            for (int i = 0; i < 200 && request == null; i++) {
                ShadowLooper.idleMainLooper();
                request = asked.poll(50, TimeUnit.MILLISECONDS);
            }
            assertEquals("clx1", request.collexionId);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
