package com.google.android.libraries.social.collexions.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.CollexionAbuseAppealRequest;
import unnamed.ComponentRegistry;
import unnamed.EmptyResponse2;
import unnamed.GeneratedMessage;
import unnamed.server.FrontendServer;

/** The appeal that the owner writes reaches the server for the collexion, and then the screen ends. */
@RunWith(RobolectricTestRunner.class)
public class CollexionAbuseAppealActivityTest {

    @Test
    public void theWrittenAppealIsSentForTheCollexion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", null).commit();
        List<CollexionAbuseAppealRequest> received = new ArrayList<>();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.serve(93371891, request -> {
                received.add((CollexionAbuseAppealRequest) GeneratedMessage.parseFrom(
                        CollexionAbuseAppealRequest.DEFAULT_INSTANCE, request));
                return EmptyResponse2.DEFAULT_INSTANCE.toByteArray();
            });
            Intent intent = new Intent(context, CollexionAbuseAppealActivity.class)
                    .putExtra("account_id", id).putExtra("clx_id", "c1");
            CollexionAbuseAppealActivity activity =
                    Robolectric.buildActivity(CollexionAbuseAppealActivity.class, intent).setup().get();
            ViewGroup form = (ViewGroup) ((ViewGroup) activity.findViewById(2131690063)).getChildAt(0);
            ((EditText) form.getChildAt(0)).setText("It is about cats");
            ((Button) form.getChildAt(1)).performClick();
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(activity.isFinishing());
            assertEquals(1, received.size());
            assertEquals("c1", received.get(0).collexionId);
            assertEquals("It is about cats", received.get(0).appealText);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
