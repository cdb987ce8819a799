/*
 * Stores participant records in an SQLite table keyed by a unique id and reads them back as
 * Participant objects. Single lookups use a full-row query decoded by position. The
 * per-conversation lists join conversation_participants against this table and filter on its
 * active flag. Each query helper closes the cursor it reads, and inserting an existing id replaces
 * the earlier record.
 */
package com.google.android.apps.circles.realtimechat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.circles.realtimechat.Participant;

import java.util.Collection;
import java.util.LinkedList;

public class ParticipantsTable {

  private static final String TABLE_NAME = "participants";

  /**
   * Names used to build the schema and the ContentValues. Their order in createTable fixes the
   * positions held in Columns.
   */
  private static final class ColumnNames {
    public static final String ID = "id";
    public static final String FIRST_NAME = "first_name";
    public static final String FULL_NAME = "full_name";
    public static final String TYPE = "type";
  }

  public static void createTable(SQLiteDatabase database) {
    // ON CONFLICT REPLACE on id makes insert overwrite an existing participant with the same id
    // instead of failing.
    database.execSQL("CREATE TABLE " + TABLE_NAME + " (" + ColumnNames.ID
        + " TEXT UNIQUE ON CONFLICT REPLACE, " + ColumnNames.FIRST_NAME + " TEXT, "
        + ColumnNames.FULL_NAME + " TEXT, " + ColumnNames.TYPE + " TEXT)");
  }

  public static void dropTable(SQLiteDatabase database) {
    database.execSQL("DROP TABLE IF EXISTS participants");
  }

  /**
   * Decodes a full-row cursor by position. Participant.Type.valueOf throws if the stored type
   * string does not name a constant.
   */
  public static Participant getParticipantFromCursor(Cursor cursor) {
    return new Participant(cursor.getString(Columns.ID), cursor.getString(Columns.FIRST_NAME),
        cursor.getString(Columns.FULL_NAME), Participant.Type.valueOf(cursor
            .getString(Columns.TYPE)));
  }

  private final SQLiteDatabase mDatabase;

  public ParticipantsTable(SQLiteDatabase database) {
    mDatabase = database;
  }

  /**
   * Returns null when no participant has this id; the cursor is closed either way.
   */
  public Participant getParticipant(String id) {
    Cursor cursor = mDatabase.query(TABLE_NAME, null, "id = ?", new String[] {
      id
    }, null, null, null, null);

    try {
      if (!cursor.moveToFirst()) {
        return null;
      }

      return getParticipantFromCursor(cursor);
    } finally {
      cursor.close();
    }
  }

  public void clear() {
    mDatabase.delete(TABLE_NAME, null, null);
  }

  public void insert(Participant participant) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(ColumnNames.ID, participant.getId());
    contentValues.put(ColumnNames.FIRST_NAME, participant.getFirstName());
    contentValues.put(ColumnNames.FULL_NAME, participant.getFullName());
    contentValues.put(ColumnNames.TYPE, participant.getType().toString());
    mDatabase.insert(TABLE_NAME, null, contentValues);
  }

  public void remove(String id) {
    mDatabase.delete(TABLE_NAME, "id = ?", new String[] {
      id
    });
  }

  /**
   * Lists participants whose membership row in the conversation has active set to 1. An unknown
   * conversation gives an empty collection.
   */
  public Collection<Participant> getParticipants(String conversationId) {
    Cursor cursor = getConversationsCursor(
        "WHERE conversation_participants.conversation_id = ? "
            + "AND conversation_participants.active = 1", null, new String[] {
          conversationId
        });

    return getParticipantsFromCursor(cursor);
  }

  /**
   * Uses the same join as getParticipants but keeps memberships with active set to 0.
   */
  public Collection<Participant> getInactiveParticipants(String conversationId) {
    Cursor cursor = getConversationsCursor(
        "WHERE conversation_participants.conversation_id = ? "
            + "AND conversation_participants.active = 0", null, new String[] {
          conversationId
        });

    return getParticipantsFromCursor(cursor);
  }

  /**
   * Positions for full-row cursors from this table, matching the column order in createTable.
   */
  private static class Columns {
    public static final int ID = 0;
    public static final int FIRST_NAME = 1;
    public static final int FULL_NAME = 2;
    public static final int TYPE = 3;
  }

  /**
   * Reads every row into a list and closes the cursor in a finally block, so the cursor cannot be
   * used after this returns. An empty cursor yields an empty list. Rows are decoded with the join
   * layout, so the cursor must come from getConversationsCursor.
   */
  public Collection<Participant> getParticipantsFromCursor(Cursor cursor) {
    try {
      LinkedList<Participant> participants = new LinkedList<Participant>();

      if (cursor.moveToFirst()) {
        do {
          participants.add(getParticipantFromConversationCursor(cursor));
        } while (cursor.moveToNext());
      }

      return participants;
    } finally {
      cursor.close();
    }
  }

  /**
   * In the join, position 0 holds conversation_id, so the participant fields start at 1, one later
   * than in Columns.
   */
  private Participant getParticipantFromConversationCursor(Cursor cursor) {
    return new Participant(cursor.getString(1), cursor.getString(2), cursor.getString(3),
        Participant.Type.valueOf(cursor.getString(4)));
  }

  /**
   * Appends the where and order fragments verbatim after the join, so each must be a complete
   * clause that includes its keyword. args fill the placeholders in where.
   */
  private Cursor getConversationsCursor(String where, String order, String[] args) {
    StringBuilder query = new StringBuilder(
        "SELECT conversation_participants.conversation_id, "
            + "participants.id, participants.first_name, participants.full_name, "
            + "participants.type "
            + "FROM conversation_participants JOIN participants "
            + "ON conversation_participants.participant_id = participants.id");

    if (where != null) {
      query.append(" " + where);
    }

    if (order != null) {
      query.append(" " + order);
    }

    return mDatabase.rawQuery(query.toString(), args);
  }
}
