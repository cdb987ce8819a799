package com.google.android.apps.plus.squares.leaverestriction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import unnamed.SetVolumeRequest;
import unnamed.SetVolumeResponse;
import unnamed.SynchronizedMemberLeaveFragment2;
import unnamed.server.FrontendServer;

/** A volume picked in a community's member settings is sent to the server for that community. */
@RunWith(RobolectricTestRunner.class)
public class SynchronizedMemberLeaveActivityTest {

    @Test
    public void aPickedVolumeIsSentForTheSquare() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("member@example.com", "77").commit();
        List<SetVolumeRequest> sent = new CopyOnWriteArrayList<>();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(SetVolumeRequest.METHOD.getNumber(), request -> {
                sent.add((SetVolumeRequest) GeneratedMessage.parseFrom(SetVolumeRequest.DEFAULT_INSTANCE, request));
                return SetVolumeResponse.DEFAULT_INSTANCE.toByteArray();
            });
            Intent intent = new Intent(context, SynchronizedMemberLeaveActivity.class)
                    .putExtra("account_id", id).putExtra("EXTRA_SQUARE_ID", "sq7");
            SynchronizedMemberLeaveActivity activity =
                    Robolectric.buildActivity(SynchronizedMemberLeaveActivity.class, intent).setup().get();
            SynchronizedMemberLeaveFragment2 settings = find(activity.getSupportFragmentManager().getFragments());
            assertNotNull(settings);

            settings.getPeer().setVolume("SQUARE_VOLUME_LESS");
            for (int i = 0; i < 100 && sent.isEmpty(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, sent.size());
            assertEquals("sq7", sent.get(0).squareId);
            assertEquals(3, sent.get(0).volumeType + 1);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    private static SynchronizedMemberLeaveFragment2 find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof SynchronizedMemberLeaveFragment2) {
                return (SynchronizedMemberLeaveFragment2) fragment;
            }
            SynchronizedMemberLeaveFragment2 child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
