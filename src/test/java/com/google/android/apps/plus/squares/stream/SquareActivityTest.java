package com.google.android.apps.plus.squares.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.CallToActionRequest;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.EntityHeaderFragment;
import unnamed.GeneratedMessage;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ProfileMessage;
import unnamed.SettingsMessage;
import unnamed.SquareStreamArgs;
import unnamed.server.FrontendServer;

/** A community's screen reads its header from the server and points its menus at the community it names. */
@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {
    /** The ids under which the header's seven requests go (SquareHeaderFetcher), settings first. */
    private static final int[] HEADER_METHODS = {95757342, 95757343, 95757344, 95757345, 95757346, 95757347, 95757348};

    @Test
    public void theHeaderPointsTheMenusAtTheSquare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("reader@example.com", "79").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(HEADER_METHODS[0], request -> settings(
                    ((CallToActionRequest) GeneratedMessage.parseFrom(CallToActionRequest.DEFAULT_INSTANCE, request)).key));
            for (int i = 1; i < HEADER_METHODS.length; i++) {
                server.serve(HEADER_METHODS[i], request -> new byte[0]);
            }
            MessageBuilder arguments = SquareStreamArgs.DEFAULT_INSTANCE.createBuilder();
            ((SquareStreamArgs) arguments.instance).squareId = "sq9";
            Intent intent = new Intent(context, SquareActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_stream_arguments", arguments.build());
            SquareActivity activity = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();
            EntityHeaderFragment stream = find(activity.getSupportFragmentManager().getFragments());
            assertNotNull(stream);

            for (int i = 0; i < 100 && stream.getPeer().headerModel.squareId == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("sq9", stream.getPeer().headerModel.squareId);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /** The square's settings: its id and a name. */
    private static byte[] settings(String squareId) {
        MessageBuilder settings = SettingsMessage.DEFAULT_INSTANCE.createBuilder();
        ((SettingsMessage) settings.instance).squareId = squareId;
        ((SettingsMessage) settings.instance).title = "Gardeners";
        MessageBuilder profile = ProfileMessage.DEFAULT_INSTANCE.createBuilder();
        ((ProfileMessage) profile.instance).settings = (SettingsMessage) settings.build();
        return profile.build().toByteArray();
    }

    private static EntityHeaderFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof EntityHeaderFragment) {
                return (EntityHeaderFragment) fragment;
            }
            EntityHeaderFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
