/*
 * Checks the conversation list screen against rows written straight into the account's database,
 * and its new-conversation menu item against a local chat server. The first test waits up to ten
 * seconds for a list row, then checks that the row's first child shows the name followed by the
 * unread count. The second test adds two accounts, activates the second and points the chat host
 * and port properties at the server. It clicks the menu item, builds the opened chat screen, and
 * checks that the screen stays open, starts nothing further and uses the signed-in account.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.views.ConversationListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.server.ChatServer;

/** The conversation list shows the account's conversations, with the unread count by the name. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {
  @Test
  public void showsTheStoredConversations() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    EsAccount account = EsAccountsData.insertAccount(app, "1234", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(app, account);
    SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(app, account).getWritableDatabase();
    // g:555 is both this participant's id and the conversation's latest_message_author_id, which
    // ties the two rows together.
    db.execSQL("INSERT INTO participants (participant_id, full_name, first_name)"
        + " VALUES ('g:555', 'Ann Lee', 'Ann')");
    // The unread_count of 2 is the number the row shows in brackets after the name, giving "Lunch
    // (2)".
    db.execSQL("INSERT INTO conversations (conversation_id, name, latest_message_author_id,"
        + " latest_message_text, latest_message_type, unread_count)"
        + " VALUES ('c1', 'Lunch', 'g:555', 'see you at noon', 1, 2)");

    ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class,
        Intents.getConversationListActivityIntent(app, account)).setup().get();
    ConversationListItemView row = null;
    // The list's loader runs off the main thread: wait for its row.
    long end = System.currentTimeMillis() + 10000;
    // Polls by wall clock rather than by round count. Each pass runs main-looper work and searches
    // the tree, sleeping 10 ms only when nothing was found.
    while (row == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      row = find(activity.getWindow().getDecorView());
      if (row == null) {
        Thread.sleep(10);
      }
    }

    assertFalse(activity.isFinishing());
    // If no row appeared within ten seconds, row is still null here and the call throws instead of
    // failing an assertion.
    assertEquals("Lunch (2)", ((TextView) row.getChildAt(0)).getText().toString());
  }

  /**
   * The new conversation menu item opens the chat for the account signed in, the second of two,
   * without the chat's own account picker.
   */
  @Test
  public void newConversationOpensTheChatForTheSignedInAccount() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Another account is added before the signed-in one, so the chat cannot get the expected
    // account by simply taking the first.
    EsAccountsData.insertAccount(app, "1000", "ann@example.com", "Ann", false);
    EsAccount me = EsAccountsData.insertAccount(app, "1234", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(app, me);
    try (ChatServer server = ChatServer.start()) {
      // Overrides the xmpp host and port properties with the local server's. The try block closes
      // the server after the checks.
      ShadowSystemProperties.override("debug.plus.xmpp.host", server.getHost());
      ShadowSystemProperties.override("debug.plus.xmpp.port", "" + server.getPort());
      ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class,
          Intents.getConversationListActivityIntent(app, me)).setup().get();
      shadowOf(list).clickMenuItem(R.id.realtimechat_new_conversation_menu_item);
      // The intent recorded by the menu click is used to build the chat screen.
      Intent opened = shadowOf(list).getNextStartedActivity();
      NewConversationActivity chat =
          Robolectric.buildActivity(NewConversationActivity.class, opened).setup().get();

      assertFalse(chat.isFinishing());
      // A null here means the chat screen started no other activity, such as an account picker of
      // its own.
      assertNull(shadowOf(chat).getNextStartedActivity());
      assertEquals("me@example.com", Accounts.getAccount(chat.getIntent(), chat).name);
    }
  }

  /**
   * Depth-first search that returns the first ConversationListItemView in the tree, or null.
   */
  private static ConversationListItemView find(View view) {
    if (view instanceof ConversationListItemView) {
      return (ConversationListItemView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ConversationListItemView row = find(((ViewGroup) view).getChildAt(i));
        if (row != null) {
          return row;
        }
      }
    }
    return null;
  }
}
