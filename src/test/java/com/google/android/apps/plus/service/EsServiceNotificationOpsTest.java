/*
 * Checks the notification requests against the local guns table and the server's records. The
 * notification helper inserts unread rows directly, setting updated_version only when it is
 * positive, and unread counts the rows still at read_state 0. The read-all tests show that the
 * newest version goes to the server as the read time. The settings tests build a
 * NotificationSettings with one category and one setting. One test sends a change, and the other
 * reads the server's settings back through a listener callback.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications' requests: read marks and settings, kept here and on the server. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceNotificationOpsTest {
    /**
     * Built again in setUp and closed in tearDown.
     */
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    /**
     * A version of 0 leaves updated_version unset; that is how the read-all test sets up rows that
     * have no version.
     */
    private void notification(String key, long version) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("read_state", 0);
        if (version > 0) {
            values.put("updated_version", version);
        }
        h.db().insert("guns", null, values);
    }

    private long unread() {
        // Counts the rows whose read_state is still 0.
        return DatabaseUtils.queryNumEntries(h.db(), "guns", "read_state = 0");
    }

    /**
     * Builds settings with a single "Posts" category holding one setting, whose type also serves
     * as its description, with the given enabled flag.
     */
    private static Data.NotificationSettings settings(String type, boolean enabled) {
        return Data.NotificationSettings.newBuilder().addCategories(
                Data.NotificationSettings.Category.newBuilder().setDescription("Posts")
                        .addSettings(Data.NotificationSettings.Setting.newBuilder()
                                .setType(type).setDescription(type).setEnabled(enabled).build()))
                .build();
    }

    @Test
    public void anOpenedNotificationIsMarkedReadAndItsRequestEnds() throws Exception {
        notification("n1", 0);
        notification("n2", 0);
        // Only n1 is marked read, so n2 remains the one unread row.
        h.run(EsService.markNotificationAsRead(h.context, h.account, "n1"));
        assertEquals(1, unread());
    }

    @Test
    public void allNotificationsAreReadWithoutTheServerWhenNoneHasAVersion() throws Exception {
        notification("n1", 0);
        notification("n2", 0);
        // No row has a version, so every row is marked read locally and nothing is checked on the
        // server.
        h.run(EsService.tellServerNotificationsWereRead(h.context, h.account));
        assertEquals(0, unread());
    }

    @Test
    public void theNewestReadNotificationsVersionGoesToTheServer() throws Exception {
        notification("n1", 3000);
        notification("n2", 5000);
        h.run(EsService.tellServerNotificationsWereRead(h.context, h.account));
        assertEquals(0, unread());
        // Of the two versions, 3000 and 5000, the larger one, 5000, reaches the server as the read
        // time.
        assertEquals(5000.0, h.server.es().getNotificationsReadTime(), 0.0);
    }

    @Test
    public void aChangedSettingIsKeptByTheServer() throws Exception {
        h.ok(EsService.changeNotificationSettings(h.context, h.account,
                settings("POST", false)));
        assertFalse(h.server.es().getNotificationSettings().getCategories(0).getSettings(0)
                .getEnabled());
    }

    @Test
    public void theServersSettingsReachTheScreen() throws Exception {
        // A one-element array lets the anonymous listener store the settings for the assertion
        // that runs after the request.
        final Data.NotificationSettings[] got = new Data.NotificationSettings[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onGetNotificationSettings(int requestId, EsAccount account,
                    ServiceResult result, Data.NotificationSettings settings) {
                got[0] = settings;
            }
        };
        // Registered only around this request and removed in finally, even if the run throws.
        EsService.registerListener(listener);
        try {
            h.ok(EsService.getNotificationSettings(h.context, h.account));
        } finally {
            EsService.unregisterListener(listener);
        }
        assertEquals("POST", got[0].getCategories(0).getSettings(0).getType());
    }
}
