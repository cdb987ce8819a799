/*
 * Robolectric test that the custom tab's share broadcast leads to the reshare chooser for the
 * shared page. It builds the share intent with CustomTabsShareButtonReceiver.createShareIntent for
 * account 7 and activity id "a1", sets the page URL as its data, broadcasts it, and reads the
 * first activity started. The chooser's extras are checked two ways: as a ReshareRequest proto
 * holding account, permalink and activity id, and as a nested reshare intent whose content URL
 * extra is the page URL.
 */
package com.google.android.apps.plus.customtabs.impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.google.android.apps.plus.sharebox.reshare.ReshareChooserActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.ReshareRequest;

/** The browser tab's share button: the page it was on is offered for resharing, for the account. */
@RunWith(RobolectricTestRunner.class)
public class CustomTabsShareTest {
    @Test
    public void shareButtonOpensTheReshareChooserForThePage() {
        Application app = RuntimeEnvironment.getApplication();
        Intent share = CustomTabsShareButtonReceiver.createShareIntent(app, 7, "a1")
                .setData(Uri.parse("http://example.com/post"));

        // As the tab's pending intent delivers it: a broadcast to the manifest's receiver.
        app.sendBroadcast(share);
        // Runs the receiver queued by sendBroadcast, so the chooser start is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();

        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(ReshareChooserActivity.class.getName(), chooser.getComponent().getClassName());
        // The proto is stored under its class name as key and parsed against the default instance
        // with no extensions.
        ReshareRequest request = (ReshareRequest) IntentUtils.getProto(chooser.getExtras(),
                ReshareRequest.class.getName(), ReshareRequest.defaultInstance, ExtensionRegistry.getEmpty());
        assertEquals(7, request.accountId);
        assertEquals("http://example.com/post", request.permalinkUrl);
        assertEquals("a1", request.activityId);
        Intent reshare = chooser.getParcelableExtra("ReshareChooserActivityPeer-RESHARE");
        assertEquals("http://example.com/post", reshare.getStringExtra("com.google.android.apps.plus.CONTENT_URL"));
    }
}
