/*
 * Checks that the moderation screen for community "sq8" still holds a moderation fragment after a
 * configuration restart. The test builds the screen's arguments message by hand and puts it in the
 * intent beside the account id. It then starts the activity against a local frontend server,
 * recreates it and drains the main looper before searching the fragment tree. The server's address
 * reaches the app only through the system property, which finally clears.
 */
package com.google.android.apps.plus.squares.moderation;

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
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.IntentUtils;
import unnamed.MessageBuilder;
import unnamed.ModerationFragment;
import unnamed.SquareModerationArguments;
import unnamed.server.FrontendServer;

/** A community's moderation screen builds its pages again after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SquareModerationActivityTest {

    /** After a restart (a rotation) the screen builds its menu again from its new page alone. */
    @Test
    public void theScreenSurvivesARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("owner@example.com", "78").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The fields are written on the builder's instance before build, so the built message
            // carries the id and the bit field value 1.
            MessageBuilder arguments = SquareModerationArguments.DEFAULT_INSTANCE.createBuilder();
            ((SquareModerationArguments) arguments.instance).squareId = "sq8";
            ((SquareModerationArguments) arguments.instance).bitField0 = 1;
            Intent intent = new Intent(context, SquareModerationActivity.class).putExtra("account_id", id);
            IntentUtils.putProto(intent, "square_moderation_arguments", arguments.build());
            org.robolectric.android.controller.ActivityController<SquareModerationActivity> controller =
                    Robolectric.buildActivity(SquareModerationActivity.class, intent).setup();
            // recreate tears the activity down and builds a new one as a rotation would, with
            // fragments restored from the saved state.
            controller.recreate();
            // Drains posted work so that fragment transactions committed during recreation have
            // run before the search.
            ShadowLooper.idleMainLooper();
            // After recreate, controller.get() returns the new activity instance, so the search
            // covers what the restarted screen built.
            assertNotNull(find(controller.get().getSupportFragmentManager().getFragments()));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }

    /**
     * Depth-first over each fragment and then its child fragments; returns the first
     * ModerationFragment found, or null when there is none at any depth.
     */
    private static ModerationFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof ModerationFragment) {
                return (ModerationFragment) fragment;
            }
            ModerationFragment child = find(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
