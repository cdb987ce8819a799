package com.google.android.apps.plus.people.lists.search;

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
import unnamed.ComponentRegistry;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.SearchFragment;
import unnamed.SearchPeopleArguments;
import unnamed.SearchPeopleRequest;
import unnamed.SearchPeopleResponse;
import unnamed.server.FrontendServer;

/** People search searches the server for the query it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleScreenTest {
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

    /** The search asks the server for the people that match the query it was opened with. */
    @Test
    public void searchPeopleSearchesTheQuery() throws Exception {
        MessageBuilder query = SearchPeopleArguments.DEFAULT_INSTANCE.createBuilder();
        ((SearchPeopleArguments) query.instance).query = "ann";
        Intent intent = new Intent(app, SearchPeopleActivity.class).putExtra("account_id", accountId);
        IntentUtils.putProto(intent, "search_people_arguments", query.build());
        BlockingQueue<SearchPeopleRequest> asked = new ArrayBlockingQueue<>(4);
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(SearchPeopleRequest.descriptor.getNumber(), request -> {
                asked.add((SearchPeopleRequest) GeneratedMessage.parseFrom(SearchPeopleRequest.DEFAULT_INSTANCE, request));
                return SearchPeopleResponse.DEFAULT_INSTANCE.toByteArray();
            });

            Fragment search = shown(SearchPeopleActivity.class, intent);
            assertTrue(search instanceof SearchFragment);
            SearchPeopleRequest request = null;
            for (int i = 0; i < 200 && request == null; i++) {
                ShadowLooper.idleMainLooper();
                request = asked.poll(50, TimeUnit.MILLISECONDS);
            }
            assertEquals("ann", request.query);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
