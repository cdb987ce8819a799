/*
 * Checks that the analytics service logs each started payload under the account name its intent
 * carries, and that it still logs after the first service is destroyed and a new one is built. A
 * listener placed in the logger's static global sinks records the tag of every payload log event
 * builder it sees. The test must add the listener before any start command is sent. The @After
 * step removes it again.
 */
package com.google.android.libraries.social.analytics.impl;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import unnamed.EventBuilderListener;
import unnamed.Logger;
import unnamed.PayloadLogEventBuilder;

/** The analytics service logs each payload it is sent under the account that the intent names. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {
    /**
     * Accounts in the order the sink received them; the assertions compare the whole list, so a
     * missing, extra or repeated event fails the test.
     */
    private final List<String> loggedAccounts = new ArrayList<>();
    /**
     * Only PayloadLogEventBuilder instances are recorded, by their tag field; any other builder
     * passing through the global sinks is ignored.
     */
    private final EventBuilderListener sink = builder -> {
        if (builder instanceof PayloadLogEventBuilder) {
            loggedAccounts.add(((PayloadLogEventBuilder) builder).tag);
        }
    };

    @After
    public void removeSink() {
        // The global sinks are static and shared by every test, so the listener is removed here
        // even when an assertion above has failed.
        Logger.globalSinks.remove(sink);
    }

    /**
     * A start intent with a short payload byte array under the extension extra and the account
     * name the payload should be logged under.
     */
    private static Intent payload(String accountName) {
        return new Intent()
                .putExtra("extra_analytics_social_extension", new byte[] {8, 1})
                .putExtra("extra_analytics_account_name", accountName);
    }

    @Test
    public void payloadsAreLoggedUnderTheIntentsAccountUntilTheServiceIsDestroyed() {
        Logger.globalSinks.add(sink);
        ServiceController<AnalyticsService> service =
                Robolectric.buildService(AnalyticsService.class).create();
        // Start ids 1 and 2 are distinct, so both commands go to the one created service instance.
        service.withIntent(payload("me@example.com")).startCommand(0, 1);
        service.withIntent(payload("you@example.com")).startCommand(0, 2);
        assertEquals(List.of("me@example.com", "you@example.com"), loggedAccounts);

        // A destroyed service leaves the client disconnected; a new service connects it again.
        service.destroy();
        // The second service is built with the intent already attached; its single start command
        // must add exactly one more entry.
        Robolectric.buildService(AnalyticsService.class, payload("me@example.com")).create().startCommand(0, 1);
        assertEquals(List.of("me@example.com", "you@example.com", "me@example.com"), loggedAccounts);
    }
}
