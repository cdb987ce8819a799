/*
 * For each notification service, inserts a row into the account's guns table, builds a tray intent
 * naming that row's key, and starts the service with it. It then polls the same table until
 * read_state turns nonzero and expects 1. Both services share one database, account and user id,
 * and each gets its own row key, so one service's update is never read as the other's. The server
 * addresses are set as system properties before any service starts and are cleared after each
 * test.
 */
package com.google.android.libraries.social.notifications.impl;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.MediaHelper;
import unnamed.MessageBuilder;
import unnamed.NotificationKey;

/**
 * A notification that the system tray showed, opened from the tray, is marked read in the
 * account's notification store.
 */
@RunWith(RobolectricTestRunner.class)
public class GunsServiceTest {

    /**
     * Clearing both properties keeps later tests in the same JVM from picking up these addresses.
     */
    @After
    public void clearServer() {
        System.clearProperty("debug.plus.plusi_url");
        System.clearProperty("rpc.base_url");
    }

    @Test
    public void trayEventMarksTheNotificationRead() throws Exception {
        // The read state also goes to the server: a closed port on this machine.
        System.setProperty("debug.plus.plusi_url", "http://127.0.0.1:9/plusi/");
        System.setProperty("rpc.base_url", "http://127.0.0.1:9/");
        Context context = RuntimeEnvironment.getApplication();
        // Two account records are made. The EsAccount selects the database that holds the guns
        // table, and the AccountStore id goes into the tray intent.
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        int id = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", null).putString("account_name", "me@example.com")
                .commit();
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        // Both notification services take the tray's events the same way, each on its own pool.
        Class<?>[] services = {GunsService.class,
                com.google.android.libraries.social.notifications.service.GunsService.class};
        for (int s = 0; s < services.length; s++) {
            String name = "n" + s;
            ContentValues row = new ContentValues();
            row.put("key", name);
            row.put("updated_version", 3L);
            db.insert("guns", null, row);

            MessageBuilder key = NotificationKey.DEFAULT_INSTANCE.newBuilder();
            key.ensureOwnCopy();
            ((NotificationKey) key.instance).key = name;
            Intent opened = MediaHelper.createNotificationIntent("open", 1, context, id,
                    "me@example.com", true, Arrays.asList(key.instance));
            // startCommand with flags 0 and start id 1 hands the intent to onStartCommand. The row
            // changes only later, so the result is polled.
            Robolectric.buildService((Class<? extends Service>) services[s], opened).create()
                    .startCommand(0, 1);

            int readState = 0;
            // Each round waits 20 ms and runs the main looper, for up to 250 rounds. A fresh
            // cursor is opened each time so the latest value of the row is read.
            for (int i = 0; i < 250 && readState == 0; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                try (Cursor cursor = db.query("guns", new String[] {"read_state"}, "key=?",
                        new String[] {name}, null, null, null)) {
                    cursor.moveToFirst();
                    readState = cursor.getInt(0);
                }
            }
            // The service's class name is the failure message, so a failure tells which of the two
            // services left its row unchanged.
            assertEquals(services[s].getName(), 1, readState);
        }
    }
}
