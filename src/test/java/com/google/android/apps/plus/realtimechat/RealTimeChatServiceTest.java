/*
 * Checks that asking the chat service to mute a conversation sets that conversation's is_muted
 * column to 1. The test creates and activates an account and inserts a conversation row straight
 * into the account's database. It points the service at a local chat server through overridden
 * system properties, starts the service with the intent the mute call queued, and polls until the
 * request is no longer pending.
 */
package com.google.android.apps.plus.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.server.ChatServer;

/**
 * The chat service runs each change of the account's chat data as a job on its worker thread:
 * muting a conversation marks its row, before the request goes to the chat server (here the
 * stand-in on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class RealTimeChatServiceTest {

    @Test
    public void mutingAConversationMarksItsRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        ContentValues conversation = new ContentValues();
        conversation.put("conversation_id", "c1");
        conversation.put("is_muted", 0);
        // The row id returned by insert is the key that both the mute call and the final query
        // use; is_muted starts at 0 so a change to 1 is visible.
        long row = db.insert("conversations", null, conversation);

        try (ChatServer chatServer = ChatServer.start()) {
            // Host and port are set before the service is created so its connection goes to this
            // server; the port is turned into a string because the properties hold strings.
            ShadowSystemProperties.override("debug.plus.xmpp.host", chatServer.getHost());
            ShadowSystemProperties.override("debug.plus.xmpp.port", "" + chatServer.getPort());
            // The call only queues the work and returns a request id; the service intent it sent
            // is taken next from the shadow application.
            int request = RealTimeChatService.setConversationMuted(context, account, row, true);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Robolectric does not run started services on its own, so the test builds the service
            // from that intent and delivers one start command by hand.
            Robolectric.buildService(RealTimeChatService.class, started).create()
                    .startCommand(0, 1);
            // Waits at most 200 rounds of 10 ms for the work to finish, idling the main looper so
            // callbacks posted to it run.
            for (int i = 0; i < 200 && RealTimeChatService.isRequestPending(request); i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertFalse(RealTimeChatService.isRequestPending(request));
        }
        // Read after the server is closed through the same database handle the row was inserted
        // with, so the mark must already be written.
        Cursor muted = db.query("conversations", new String[] {"is_muted"}, "_id=?",
                new String[] {String.valueOf(row)}, null, null, null);
        try {
            muted.moveToFirst();
            assertEquals(1, muted.getInt(0));
        } finally {
            muted.close();
        }
    }
}
