/*
 * Stores chat messages in one SQLite table named messages, keyed by the pair of conversation id
 * and message id, and maps rows to and from Message objects. Each instance wraps an open
 * SQLiteDatabase and runs its reads and writes against it. The static createTable and dropTable
 * set up or remove the schema and need only a database handle. Full-row reads go through
 * getMessageFromCursor, which depends on columns arriving in table order. The timestamp helpers
 * read a single column and return 0 when nothing matches. Inserts double as updates because a
 * repeated key replaces the old row.
 */
package com.google.android.apps.circles.realtimechat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.circles.realtimechat.Message;

public class MessagesTable {

  /**
   * Zero-based positions of each column in the order createTable declares them. They are valid
   * only for cursors that select every column, such as SELECT * or a query with a null projection.
   */
  private static class Columns {
    public static final int CONVERSATION_ID = 0;
    public static final int ID = 1;
    public static final int AUTHOR_ID = 2;
    public static final int TIMESTAMP = 3;
    public static final int TEXT = 4;
    public static final int STATE = 5;
    public static final int TYPE = 6;
  }

  /**
   * The UNIQUE clause with ON CONFLICT REPLACE means that inserting a row whose conversation_id
   * and id already exist deletes the old row and keeps the new one, so insert acts as an upsert.
   */
  public static void createTable(SQLiteDatabase database) {
    database.execSQL("CREATE TABLE messages (conversation_id TEXT, id TEXT, author_id TEXT, "
        + "timestamp INTEGER, text TEXT, state INTEGER, type TEXT, "
        + "UNIQUE (conversation_id, id) ON CONFLICT REPLACE)");
  }

  public static void dropTable(SQLiteDatabase database) {
    database.execSQL("DROP TABLE IF EXISTS messages");
  }

  /**
   * Reads the current row without moving the cursor. The conversation id at position 0 is not
   * carried into the Message. The cursor must come from a full-row query so that the Columns
   * indices line up.
   */
  public static Message getMessageFromCursor(Cursor cursor) {
    return new Message(cursor.getString(Columns.ID), cursor.getString(Columns.AUTHOR_ID),
        cursor.getLong(Columns.TIMESTAMP), cursor.getString(Columns.TEXT),
        cursor.getInt(Columns.STATE), Message.getTypeFromString(cursor.getString(Columns.TYPE)));
  }

  private final SQLiteDatabase mDatabase;

  public MessagesTable(SQLiteDatabase database) {
    mDatabase = database;
  }

  public void clear() {
    mDatabase.delete("messages", null, null);
  }

  /**
   * Returns an open cursor over all rows of one conversation, oldest first. The caller owns the
   * cursor and must close it.
   */
  public Cursor query(String conversationId) {
    String query = "SELECT * FROM messages WHERE conversation_id = ? ORDER BY timestamp";

    return mDatabase.rawQuery(query, new String[] {
      conversationId
    });
  }

  /**
   * Returns null when no row has that conversation id and message id; the unique key allows at
   * most one match. The cursor is closed on every path.
   */
  public Message getMessage(String conversationId, String messageId) {
    Cursor cursor = mDatabase.query("messages", null, "conversation_id = ? AND id = ?",
        new String[] {
            conversationId, messageId
        }, null, null, null, null);

    try {
      if (!cursor.moveToFirst()) {
        return null;
      }

      return getMessageFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }

  /**
   * Considers only rows typed as user messages, sorts them newest first and limits the result to
   * one row, so other message types never count as most recent. Returns null if the conversation
   * has no user message.
   */
  public Message getMostRecentMessage(String conversationId) {
    Cursor cursor = mDatabase.query(
        "messages",
        null,
        "conversation_id = ? AND type = ?",
        new String[] {
            conversationId, Message.Type.USER_MESSAGE.toString()
        },
        null, null, "timestamp DESC", "1");

    try {
      if (!cursor.moveToFirst()) {
        return null;
      }

      return getMessageFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns the newest timestamp of a user message written by someone other than userId, or 0 when
   * none qualifies. Example: rows by others at 10 and 20 and one by userId at 30 give 20.
   */
  public long getMostRecentReceivedMessageTimestamp(String conversationId, String userId) {
    String query = "SELECT timestamp FROM messages"
        + " WHERE conversation_id = ? AND author_id <> ? AND timestamp <> ? AND type = ?"
        + " ORDER BY timestamp DESC LIMIT 1";

    // Skip messages whose timestamp is Long.MAX_VALUE.
    Cursor cursor =
        mDatabase.rawQuery(query,
            new String[] {
                conversationId, userId, Long.toString(Long.MAX_VALUE),
                Message.Type.USER_MESSAGE.toString()
            });

    try {
      if (!cursor.moveToFirst()) {
        return 0L;
      }

      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Looks at every message type. Returns 0 for a conversation with no rows, which callers cannot
   * tell apart from a stored timestamp of 0.
   */
  public long getOldestMessageTimestamp(String conversationId) {
    String query =
        "SELECT timestamp FROM messages WHERE conversation_id = ? ORDER BY timestamp ASC LIMIT 1";

    Cursor cursor = mDatabase.rawQuery(query, new String[] {
      conversationId
    });

    try {
      if (!cursor.moveToFirst()) {
        return 0L;
      }

      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Because of the unique key, inserting a message whose id already exists in that conversation
   * replaces the stored row, including its state.
   */
  public void insert(String conversationId, Message message) {
    ContentValues contentValues = new ContentValues();

    contentValues.put("conversation_id", conversationId);
    contentValues.put("id", message.getId());
    contentValues.put("author_id", message.getAuthorId());
    contentValues.put("timestamp", message.getTimestamp());
    contentValues.put("text", message.getText());
    contentValues.put("state", message.getState());
    contentValues.put("type", message.getType().toString());

    mDatabase.insert("messages", null, contentValues);
  }

  /**
   * Only the message id is used to match; the other fields of the passed message are ignored.
   */
  public void remove(String conversationId, Message message) {
    mDatabase.delete("messages", "conversation_id = ? AND id = ?", new String[] {
        conversationId, message.getId()
    });
  }

  /**
   * Moves every message of the old conversation to the new id, in this table only.
   */
  public void updateConversationId(String oldConversationId, String newConversationId) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("conversation_id", newConversationId);

    mDatabase.update("messages", contentValues, "conversation_id = ?", new String[] {
      oldConversationId
    });
  }

  /**
   * Returns the number of rows changed. This is 0 when no message has oldId in that conversation,
   * and at most 1 given the unique key.
   */
  public int updateMessageId(String conversationId, String oldId, String newId) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("id", newId);

    return mDatabase.update("messages", contentValues, "conversation_id = ? AND id = ?",
        new String[] {
            conversationId, oldId
        });
  }

  /**
   * Returns -1 when the message does not exist, so callers can tell a missing row from a stored
   * state.
   */
  public int getMessageState(String conversationId, String messageId) {
    Cursor cursor = mDatabase.query("messages", new String[] {
      "state"
    }, "conversation_id = ? AND id = ?", new String[] {
        conversationId, messageId
    }, null, null, null, null);

    try {
      if (!cursor.moveToFirst()) {
        return -1;
      }

      return cursor.getInt(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The stored state is read first, and the write happens only when Message.isStateTransitionValid
   * accepts the change from it; a rejected transition leaves the row untouched. For a missing row
   * the check sees -1, and even if that is accepted the update matches no rows.
   */
  public void updateMessageState(String conversationId, String messageId, int newState) {
    int oldState = getMessageState(conversationId, messageId);
    if (!Message.isStateTransitionValid(oldState, newState)) {
      return;
    }

    ContentValues contentValues = new ContentValues();
    contentValues.put("state", newState);
    mDatabase.update("messages", contentValues, "conversation_id = ? AND id = ?", new String[] {
        conversationId, messageId
    });
  }

  public void updateMessageTimestamp(String conversationId, String messageId, long timestamp) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("timestamp", timestamp);

    mDatabase.update("messages", contentValues, "conversation_id = ? AND id = ?", new String[] {
        conversationId, messageId
    });
  }

  public void remove(String conversationId) {
    mDatabase.delete("messages", "conversation_id = ?", new String[] {
      conversationId
    });
  }

  /**
   * The comparison is strict, so a message whose timestamp equals the bound is kept. Returns the
   * number of rows deleted.
   */
  public int removeOlder(String conversationId, long timestamp) {
    return mDatabase.delete("messages", "conversation_id = ? AND timestamp < ?", new String[] {
        conversationId, Long.toString(timestamp)
    });
  }

  /**
   * index counts from the newest message: the limit string "index,1" skips index rows and takes
   * one. Example: timestamps 50, 40 and 30 with index 1 give 40; index 3 finds nothing and returns
   * 0.
   */
  public long getMessageTimestampAtIndex(String conversationId, int index) {
    Cursor cursor = mDatabase.query("messages", new String[] {
      "timestamp"
    }, "conversation_id = ?", new String[] {
      conversationId
    }, null, null, "timestamp DESC", index + ",1");

    try {
      if (!cursor.moveToFirst()) {
        return 0L;
      }

      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }
}
