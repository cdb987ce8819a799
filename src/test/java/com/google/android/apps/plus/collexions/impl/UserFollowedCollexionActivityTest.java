package com.google.android.apps.plus.collexions.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.FollowedCollexion;
import unnamed.FollowedCollexionsRequest;
import unnamed.FollowedCollexionsResponse;
import unnamed.GeneratedMessage;
import unnamed.MessageBuilder;
import unnamed.ProtobufArrayList;
import unnamed.ResourceUtils;
import unnamed.server.FrontendServer;

/** The followed-collexions screen lists what the server says the user of "clx_gaiaId" follows. */
@RunWith(RobolectricTestRunner.class)
public class UserFollowedCollexionActivityTest {

    @Test
    public void listsTheCollexionsThatTheUserFollows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", null).commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(93371892, request -> answer(
                    (FollowedCollexionsRequest) GeneratedMessage.parseFrom(FollowedCollexionsRequest.DEFAULT_INSTANCE, request)));
            Intent intent = new Intent(context, UserFollowedCollexionActivity.class)
                    .putExtra("account_id", id).putExtra("clx_gaiaId", "123");
            UserFollowedCollexionActivity activity =
                    Robolectric.buildActivity(UserFollowedCollexionActivity.class, intent).setup().get();
            ListView list = (ListView) activity.findViewById(ResourceUtils.followedCollexionsListId);
            for (int i = 0; i < 100 && list.getCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, list.getCount());
            assertEquals("Cats of 123", list.getItemAtPosition(0));
            assertEquals("Trains", list.getItemAtPosition(1));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** Two collexions, the first named after the user asked about. */
    private static byte[] answer(FollowedCollexionsRequest request) {
        MessageBuilder response = FollowedCollexionsResponse.DEFAULT_INSTANCE.createBuilder();
        FollowedCollexionsResponse followed = (FollowedCollexionsResponse) response.instance;
        followed.collexions = GeneratedMessage.mutableCopy(ProtobufArrayList.EMPTY);
        followed.collexions.add(collexion("c1", "Cats of " + request.gaiaId));
        followed.collexions.add(collexion("c2", "Trains"));
        return response.build().toByteArray();
    }

    private static FollowedCollexion collexion(String id, String name) {
        MessageBuilder builder = FollowedCollexion.DEFAULT_INSTANCE.createBuilder();
        ((FollowedCollexion) builder.instance).id = id;
        ((FollowedCollexion) builder.instance).name = name;
        return (FollowedCollexion) builder.build();
    }
}
