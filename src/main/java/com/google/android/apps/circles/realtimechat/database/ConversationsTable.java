/*
 * Stores conversations in two tables. conversation_metadata holds one row per conversation id, and
 * conversation_participants holds one row per conversation/participant pair with an active flag.
 * insert rewrites a whole conversation: it clears its participant rows, inserts the active and
 * then the inactive participants, and writes the metadata row. getConversationFromCursor rebuilds
 * a conversation, resolving participant ids through the shared ParticipantsTable. Both tables
 * replace a row on a key conflict instead of failing. Single-column getters return fallbacks (0,
 * false, "" or true) when the conversation has no row, and each update method writes only the
 * columns it names.
 */
package com.google.android.apps.circles.realtimechat.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.ConversationBuilder;
import com.google.android.apps.circles.realtimechat.Participant;

import java.util.ArrayList;
import java.util.Collection;

public class ConversationsTable {
    /**
     * Indices into a SELECT * row of conversation_metadata. They must match the column order in
     * createTable; for example NAME = 8 is the ninth column, name.
     */
    private static class MetadataColumns {
        public static final int CONVERSATION_ID = 0;
        public static final int IS_VISIBLE = 1;
        public static final int IS_MUTED = 2;
        public static final int EARLIEST_EVENT_TIMESTAMP = 3;
        public static final int LATEST_EVENT_TIMESTAMP = 4;
        public static final int UNREAD_COUNT = 5;
        public static final int IS_PENDING_ACCEPT = 6;
        public static final int INVITER_ID = 7;
        public static final int NAME = 8;
        public static final int FATAL_ERROR_TYPE = 9;
        public static final int LAST_MESSAGE_SNIPPET_TEXT = 10;
        public static final int LAST_MESSAGE_SNIPPET_TIMESTAMP = 11;
        public static final int HAS_OLDER_MESSAGES = 12;
    };

    private final SQLiteDatabase mDatabase;

    /**
     * Read-only here: resolves participant ids into Participant objects when conversations are
     * rebuilt.
     */
    private final ParticipantsTable mParticipantsTable;

    public ConversationsTable(SQLiteDatabase database, ParticipantsTable participantsTable) {
        mDatabase = database;
        mParticipantsTable = participantsTable;
    }

    public static void createTable(SQLiteDatabase database) {
        // The unique pair with REPLACE means a second row for the same conversation and
        // participant overwrites the first. addParticipantToConversation relies on this to
        // reactivate a participant.
        database.execSQL("CREATE TABLE conversation_participants ("
                + "conversation_id TEXT, "
                + "participant_id TEXT, "
                + "active BOOLEAN, "
                + "UNIQUE(conversation_id, participant_id) ON CONFLICT REPLACE"
                + ")");

        // The last three columns declare no type, so SQLite applies no type affinity and stores
        // each value with whatever type it was given.
        database.execSQL("CREATE TABLE conversation_metadata ("
                + "conversation_id TEXT UNIQUE ON CONFLICT REPLACE, "
                + "is_visible BOOLEAN, "
                + "is_muted BOOLEAN, "
                + "earliest_event_timestamp INTEGER, "
                + "latest_event_timestamp INTEGER, "
                + "unread_count INTEGER, "
                + "is_pending_accept BOOLEAN, "
                + "inviter_id TEXT, "
                + "name TEXT, "
                + "fatal_error_type TEXT, "
                + "last_message_snippet_text, "
                + "last_message_snippet_timestamp, "
                + "has_older_messages"
                + ")");
    }

    public static void dropTable(SQLiteDatabase database) {
        // IF EXISTS lets this run even when the tables were never created.
        database.execSQL("DROP TABLE IF EXISTS conversation_participants");
        database.execSQL("DROP TABLE IF EXISTS conversation_metadata");
    }

    public void clear() {
        // Empties both tables but keeps their schema.
        mDatabase.delete("conversation_participants", null, null);
        mDatabase.delete("conversation_metadata", null, null);
    }

    public void insert(Conversation conversation) {
        // Delete existing participant rows of this conversation
        removeConversationParticipants(conversation.getId());

        // One ContentValues is reused for every row: conversation_id stays set, and participant_id
        // and active are overwritten on each pass.
        ContentValues conversationParticipantsValues = new ContentValues();
        conversationParticipantsValues.put("conversation_id", conversation.getId());

        // Active rows are written before inactive ones. A participant present in both lists ends
        // up inactive, because the later row replaces the earlier one under the unique pair.
        for (Participant participant : conversation.getActiveParticipants()) {
            conversationParticipantsValues.put("participant_id", participant.getId());
            conversationParticipantsValues.put("active", 1);
            mDatabase.insert("conversation_participants", null, conversationParticipantsValues);
        }
        for (Participant participant : conversation.getInactiveParticipants()) {
            conversationParticipantsValues.put("participant_id", participant.getId());
            conversationParticipantsValues.put("active", 0);
            mDatabase.insert("conversation_participants", null, conversationParticipantsValues);
        }
        // Metadata is written last; the unique conversation_id makes this replace any earlier row
        // for the same conversation.
        insertMetaData(conversation);
    }

    private void insertMetaData(Conversation conversation) {
        ContentValues conversationMetadataValues = new ContentValues();
        conversationMetadataValues.put("conversation_id", conversation.getId());
        conversationMetadataValues.put("is_visible", conversation.isVisible());
        conversationMetadataValues.put("is_muted", conversation.isMuted());
        conversationMetadataValues.put("earliest_event_timestamp",
                conversation.getEarliestEventTimestamp());
        conversationMetadataValues.put("latest_event_timestamp", conversation.getLatestEventTimestamp());
        conversationMetadataValues.put("unread_count", conversation.getUnreadCount());
        conversationMetadataValues.put("is_pending_accept", conversation.isPendingAccept());
        Participant inviter = conversation.getInviter();
        // A missing inviter is stored as the empty string rather than NULL.
        String inviterId = inviter == null ? "" : inviter.getId();
        conversationMetadataValues.put("inviter_id", inviterId);
        // A conversation without a specified name is stored with the empty string.
        String conversationName = conversation.hasNameSpecified() ? conversation.getName() : "";
        conversationMetadataValues.put("name", conversationName);
        // getConversationFromCursor parses this text back with ConversationErrorType.valueOf, so
        // toString must yield the enum constant's name.
        conversationMetadataValues.put("fatal_error_type", conversation.getFatalError().toString());
        conversationMetadataValues.put("last_message_snippet_text",
                conversation.getLastMessageSnippetText());
        conversationMetadataValues.put("last_message_snippet_timestamp",
                conversation.getLastMessageSnippetTimestamp());
        conversationMetadataValues.put("has_older_messages", conversation.getHasOlderMessages());
        mDatabase.insert("conversation_metadata", null, conversationMetadataValues);
    }

    public void remove(String conversationId) {
        // The metadata row goes first; the participant rows are removed by the following call.
        mDatabase.delete("conversation_metadata", "conversation_id = ?", new String[] {
                conversationId
        });
        removeConversationParticipants(conversationId);
    }

    /**
     * Returns how many pending conversations from this inviter were deleted. Participant rows are
     * cleared first because their conversation ids are found through the metadata rows that the
     * final delete removes.
     */
    public int removeAllPendingFromInviter(String inviterId) {
        // Delete the participants first.
        Cursor cursor = mDatabase.rawQuery(
                "SELECT conversation_id FROM conversation_metadata"
                        + " WHERE is_pending_accept = 1 AND inviter_id = ?",
                new String[] {
                        inviterId
                });
        try {
            // moveToFirst is false for an empty result; otherwise the do-while clears participants
            // once per matching conversation.
            if (cursor.moveToFirst()) {
                do {
                    removeConversationParticipants(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        // Then delete the conversations.
        return mDatabase.delete("conversation_metadata",
                "is_pending_accept = 1 AND inviter_id = ?", new String[] {
                        inviterId
                });
    }

    public boolean doesConversationExist(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT conversation_id FROM conversation_metadata"
                + " WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            // True when at least one metadata row has this id.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    public void removeConversationParticipants(String conversationId) {
        mDatabase.delete("conversation_participants", "conversation_id = ?", new String[] {
                conversationId
        });
    }

    /**
     * Returns null when the conversation has no metadata row.
     */
    public Conversation getConversation(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM conversation_metadata WHERE conversation_id = ?",
                new String[] {
                        conversationId
                });
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return getConversationFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns null, not an empty list, when nothing is visible, with the most recent
     * latest_event_timestamp first. The bound "1" compares equal to the stored boolean 1 because
     * the column's numeric affinity is applied to the text argument.
     */
    public ArrayList<Conversation> getVisibleConversations() {
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM conversation_metadata WHERE is_visible = ? " +
                "ORDER BY latest_event_timestamp DESC",
                new String[] {
                        "1"
                });

        ArrayList<Conversation> conversations;
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            conversations = new ArrayList<Conversation>(); 
            while(!cursor.isAfterLast()) {
                Conversation conversation = getConversationFromCursor(cursor);
                // Null results from the builder are skipped rather than added.
                if (conversation != null) {
                    conversations.add(conversation);
                }
                // The loop stops once the cursor moves past the last row.
                cursor.moveToNext();
            }
        } finally {
            cursor.close();
        }

        return conversations;
    }

    /*
     * Partially constructs a Conversation object by reading the passed cursor.
     * This method assumes that cursor points to a row in the table
     * conversation_metadata.
     */
    private Conversation getConversationFromCursor(Cursor cursor) {
        // Participants come from two separate queries through ParticipantsTable, keyed by this id.
        String conversationId = cursor.getString(MetadataColumns.CONVERSATION_ID);
        Collection<Participant> activeParticipants = mParticipantsTable.getParticipants(conversationId);
        Collection<Participant> inactiveParticipants = mParticipantsTable
                .getInactiveParticipants(conversationId);
        // Boolean columns come back as integers and are mapped with != 0. valueOf throws
        // IllegalArgumentException if the stored error text is not a constant name, and
        // NullPointerException if it is null.
        ConversationBuilder conversationBuilder = new ConversationBuilder()
                .setId(conversationId)
                .setVisible(cursor.getInt(MetadataColumns.IS_VISIBLE) != 0)
                .setMuted(cursor.getInt(MetadataColumns.IS_MUTED) != 0)
                .setEarliestEventTimestamp(cursor
                        .getLong(MetadataColumns.EARLIEST_EVENT_TIMESTAMP))
                .setLastestEventTimestamp(cursor.getLong(MetadataColumns.LATEST_EVENT_TIMESTAMP))
                .setUnreadCount(cursor.getLong(MetadataColumns.UNREAD_COUNT))
                .setPendingAccept(cursor.getInt(MetadataColumns.IS_PENDING_ACCEPT) != 0)
                .setName(cursor.getString(MetadataColumns.NAME))
                .setFatalError(Conversation.ConversationErrorType.valueOf(cursor
                        .getString(MetadataColumns.FATAL_ERROR_TYPE)))
                .addActiveParticipants(activeParticipants)
                .addInactiveParticipants(inactiveParticipants)
                .setLastMessageSnippet(cursor.getString(MetadataColumns.LAST_MESSAGE_SNIPPET_TEXT),
                        cursor.getLong(MetadataColumns.LAST_MESSAGE_SNIPPET_TIMESTAMP))
                .setHasOlderMessages(cursor.getInt(MetadataColumns.HAS_OLDER_MESSAGES) != 0);
        // The inviter is looked up only for pending conversations; any other conversation is built
        // without one, whatever inviter_id holds.
        if (conversationBuilder.getPendingAccept()) {
            String inviterId = cursor.getString(MetadataColumns.INVITER_ID);
            if (inviterId != null) {
                conversationBuilder.setInviter(
                        mParticipantsTable.getParticipant(inviterId));
            }
        }
        return conversationBuilder.build();
    }

    /**
     * Renames the conversation in both tables inside one transaction. If the target id already has
     * rows, the REPLACE rule on the unique columns deletes them during the update.
     */
    public void updateConversationId(String sourceConversationId, String targetConversationId) {
        String whereClause = "conversation_id = ?";
        String[] whereArgs = new String[] {
                sourceConversationId
        };
        ContentValues values = new ContentValues();
        values.put("conversation_id", targetConversationId);

        mDatabase.beginTransaction();
        try {
            mDatabase.update("conversation_participants", values, whereClause, whereArgs);
            mDatabase.update("conversation_metadata", values, whereClause, whereArgs);
            // Without this call, endTransaction rolls back both updates, so neither table changes
            // if either update throws.
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    public long getEarliestEventTimestamp(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT earliest_event_timestamp FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                // 0 when the conversation has no row; getLatestEventTimestamp and getUnreadCount
                // use the same fallback.
                return 0;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public long getLatestEventTimestamp(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT latest_event_timestamp FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public boolean isMuted(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT is_muted FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            // A missing conversation reads as not muted, just as isPendingAccept and isVisible
            // read a missing row as false.
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    public boolean isPendingAccept(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT is_pending_accept FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    public long getUnreadCount(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT unread_count FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    public boolean getHasOlderMessages(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT has_older_messages FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                // Unlike the other boolean getters, a missing conversation reads as true, so an
                // unknown conversation is treated as possibly having older messages.
                return true;
            }
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    public void increaseConversationUnreadCount(String conversationId) {
        // Incrementing in SQL needs no read first. If no row matches, nothing changes.
        mDatabase.execSQL("UPDATE conversation_metadata SET unread_count = unread_count + 1 " +
                "WHERE conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    /**
     * Because of the replace rule on the pair, this also turns an existing inactive row back to
     * active.
     */
    public void addParticipantToConversation(String conversationId, String participantId) {
        ContentValues values = new ContentValues();
        values.put("conversation_id", conversationId);
        values.put("participant_id", participantId);
        values.put("active", 1);
        mDatabase.insert("conversation_participants", null, values);
    }

    /**
     * Keeps the row and sets active to 0 instead of deleting it. If the pair has no row, nothing
     * is updated.
     */
    public void removeParticipantFromConversation(String conversationId, String participantId) {
        ContentValues values = new ContentValues();
        values.put("active", 0);
        mDatabase.update("conversation_participants",
                values, "conversation_id = ? AND participant_id = ?",
                new String[] {
                        conversationId, participantId
                });
    }

    /**
     * Unlike insert, this updates only an existing row and never creates one. Participants,
     * fatal_error_type and has_older_messages are left as they are, and the stored snippet is kept
     * when the conversation's snippet text is null.
     */
    public void updateMetaData(Conversation conversation) {
        ContentValues conversationMetadataValues = new ContentValues();
        conversationMetadataValues.put("conversation_id", conversation.getId());
        conversationMetadataValues.put("is_visible", conversation.isVisible());
        conversationMetadataValues.put("is_muted", conversation.isMuted());
        conversationMetadataValues.put(
                "earliest_event_timestamp", conversation.getEarliestEventTimestamp());
        conversationMetadataValues.put(
                "latest_event_timestamp", conversation.getLatestEventTimestamp());
        conversationMetadataValues.put("unread_count", conversation.getUnreadCount());
        conversationMetadataValues.put("is_pending_accept", conversation.isPendingAccept());
        Participant inviter = conversation.getInviter();
        conversationMetadataValues.put("inviter_id", inviter == null ? "" : inviter.getId());
        String conversationName = conversation.hasNameSpecified() ? conversation.getName() : "";
        conversationMetadataValues.put("name", conversationName);
        if (conversation.getLastMessageSnippetText() != null) {
            conversationMetadataValues.put("last_message_snippet_text",
                    conversation.getLastMessageSnippetText());
            conversationMetadataValues.put("last_message_snippet_timestamp",
                    conversation.getLastMessageSnippetTimestamp());
        }
        mDatabase.update("conversation_metadata", conversationMetadataValues, "conversation_id = ?",
                new String[] {
                        conversation.getId()
                });
    }

    /**
     * This and the other single-column updaters change the named column only. For an unknown
     * conversation id they affect zero rows.
     */
    public void updateEarliestEventTimestamp(String conversationId, long earliestEventTimestamp) {
        ContentValues values = new ContentValues();
        values.put("earliest_event_timestamp", earliestEventTimestamp);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void updateLatestEventTimestamp(String conversationId, long latestEventTimestamp) {
        ContentValues values = new ContentValues();
        values.put("latest_event_timestamp", latestEventTimestamp);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void updateVisibility(String conversationId, boolean isVisible) {
        ContentValues values = new ContentValues();
        values.put("is_visible", isVisible);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public boolean isVisible(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT is_visible FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return cursor.getInt(0) != 0;
        } finally {
            cursor.close();
        }
    }

    public void updateMuted(String conversationId, boolean isMuted) {
        ContentValues values = new ContentValues();
        values.put("is_muted", isMuted);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void resetUnreadCount(String conversationId) {
        ContentValues values = new ContentValues();
        // Resets to zero rather than decrementing; increaseConversationUnreadCount does the
        // counting up.
        values.put("unread_count", 0);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void updatePendingAccept(String conversationId, boolean isPendingAccept) {
        ContentValues values = new ContentValues();
        values.put("is_pending_accept", isPendingAccept);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void updateName(String conversationId, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public String getName(String conversationId) {
        Cursor cursor = mDatabase.rawQuery("SELECT name FROM "
                + "conversation_metadata WHERE conversation_id = ?", new String[] {
                conversationId
        });
        try {
            if (!cursor.moveToFirst()) {
                // "" when the conversation has no row; a stored conversation without a specified
                // name also holds "".
                return "";
            }
            return cursor.getString(0);
        } finally {
            cursor.close();
        }
    }

    public void updateFatalConversationError(String conversationId, Conversation.ConversationErrorType errorType) {
        ContentValues values = new ContentValues();
        // Written with toString, the same form that insertMetaData stores and
        // getConversationFromCursor parses.
        values.put("fatal_error_type", errorType.toString());
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

    public void updateHasOlderMessages(String conversationId, boolean hasOlderMessages) {
        ContentValues values = new ContentValues();
        values.put("has_older_messages", hasOlderMessages);
        mDatabase.update("conversation_metadata", values, "conversation_id = ?",
                new String[] {
                        conversationId
                });
    }

}
