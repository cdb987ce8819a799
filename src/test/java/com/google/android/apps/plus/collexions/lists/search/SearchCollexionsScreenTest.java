package com.google.android.apps.plus.collexions.lists.search;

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
import unnamed.ClientFactory;
import unnamed.CollexionSearchFragment;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.ItemRequest;
import unnamed.MessageBuilder;
import unnamed.SearchCollexionsArguments;
import unnamed.TaggedItem;
import unnamed.server.FrontendServer;

/** Collexion search searches the server for the query it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class SearchCollexionsScreenTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The fragment that the screen shows for the intent, once its account is resolved. */
    private static Fragment shown(Class<? extends Activity> type, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The proto argument that the screen handed its fragment. */
    private static GeneratedMessage argument(Fragment fragment, GeneratedMessage defaultInstance) {
        return IntentUtils.getProto(fragment.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", defaultInstance,
                ExtensionRegistry.getEmpty());
    }

    /** The search asks the server for the collexions that match the query it was opened with. */
    @Test
    public void searchCollexionsSearchesTheQuery() throws Exception {
        MessageBuilder query = SearchCollexionsArguments.DEFAULT_INSTANCE.createBuilder();
        ((SearchCollexionsArguments) query.instance).query = "cats";
        Intent intent = new Intent(app, SearchCollexionsActivity.class).putExtra("account_id", accountId);
        IntentUtils.putProto(intent, "search_collexions_arguments", query.build());
        BlockingQueue<TaggedItem> asked = new ArrayBlockingQueue<>(4);
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(TaggedItem.descriptor.getNumber(), request -> {
                asked.add((TaggedItem) GeneratedMessage.parseFrom(TaggedItem.defaultInstance, request));
                return ItemRequest.defaultInstance.toByteArray();
            });

            Fragment search = shown(SearchCollexionsActivity.class, intent);
            assertTrue(search instanceof CollexionSearchFragment);
            assertEquals("cats", ((SearchCollexionsArguments) argument(search, SearchCollexionsArguments.DEFAULT_INSTANCE)).query);
            TaggedItem request = null;
            for (int i = 0; i < 200 && request == null; i++) {
                ShadowLooper.idleMainLooper();
                request = asked.poll(50, TimeUnit.MILLISECONDS);
            }
            assertEquals("cats", request.label);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
