/*
 * Loads one conversation by id together with its participants and all of its messages, and reloads
 * whenever the database changes. A missing conversation yields null.
 */
package com.google.android.apps.circles.realtimechat.loaders;

import android.content.Context;

import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.Message;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.util.Collection;

public class ConversationLoader extends DatabaseLoader<Conversation> {
  /**
   * Not final: after each successful load it holds the id that the database returned, and later
   * reloads use that id.
   */
  private String mConversationId;

  public ConversationLoader(RealTimeChat realTimeChat, String conversationId, Context context) {
    super(realTimeChat.getDatabase(), context);
    mConversationId = conversationId;
  }

  @Override
  protected Conversation loadFromDatabase(Database database) {
    Log.i("Loading conversation " + mConversationId);
    Conversation conversation = database.getConversation(mConversationId);

    if (conversation != null) {
      Log.i("Loaded " + conversation.getActiveParticipants().size() + " active and "
          + conversation.getInactiveParticipants().size() + " inactive participants");

      // Messages are fetched with the id stored on the loaded conversation rather than the one
      // first passed in.
      mConversationId = conversation.getId();

      Collection<Message> messages = conversation.getMessages();
      // Fills the conversation's own message collection in place instead of returning a new one.
      database.getMessages(mConversationId, messages);

      Log.i("Loaded " + messages.size() + " messages");
    }

    return conversation;
  }
}
