package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** The conversation list shows the account's conversations, with the unread count by the name. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListActivityTest {
  @Test
  public void showsTheStoredConversations() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    EsAccount account = EsAccountsData.insertAccount(app, "1234", "me@example.com", "Me", false);
    EsAccountsData.activateAccount(app, account);
    SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(app, account).getWritableDatabase();
    db.execSQL("INSERT INTO participants (participant_id, full_name, first_name)"
        + " VALUES ('g:555', 'Ann Lee', 'Ann')");
    db.execSQL("INSERT INTO conversations (conversation_id, name, latest_message_author_id,"
        + " latest_message_text, latest_message_type, unread_count)"
        + " VALUES ('c1', 'Lunch', 'g:555', 'see you at noon', 1, 2)");

    ConversationListActivity activity = Robolectric.buildActivity(ConversationListActivity.class,
        Intents.getConversationListActivityIntent(app, account)).setup().get();
    ConversationListItemView row = null;
    // The list's loader runs off the main thread: wait for its row.
    long end = System.currentTimeMillis() + 10000;
    while (row == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      row = find(activity.getWindow().getDecorView());
      if (row == null) {
        Thread.sleep(10);
      }
    }

    assertFalse(activity.isFinishing());
    assertEquals("Lunch (2)", ((TextView) row.getChildAt(0)).getText().toString());
  }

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
