/*
 * Gives chat code one access point to a per-account SQLite database, which the constructor opens
 * for writing and shares among four table helpers. Most methods hand off to a single table.
 * Multi-table changes run inside one transaction. Observers registered through the inherited
 * Observable are called on the main thread whenever dispatchChange is posted, and endTransaction
 * and increaseConversationUnreadCount both post it. The object also keeps in memory the current
 * user, the conversation now being viewed, and a map that lets lookups by an old client-generated
 * conversation id reach the row stored under its server id.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.Context;
import android.database.Cursor;
import android.database.Observable;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.realtimechat.database.ClientMetadataTable;
import com.google.android.apps.circles.realtimechat.database.ConversationsTable;
import com.google.android.apps.circles.realtimechat.database.DatabaseFactory;
import com.google.android.apps.circles.realtimechat.database.MessagesTable;
import com.google.android.apps.circles.realtimechat.database.ParticipantsTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Database extends Observable<Database.ChangeObserver> {

    public interface ChangeObserver {
        void onDatabaseChanged();
    }

    private final SQLiteDatabase mDatabase;
    private final ClientMetadataTable mClientMetadataTable;
    private final ConversationsTable mConversationsTable;
    private final MessagesTable mMessagesTable;
    private final ParticipantsTable mParticipantsTable;
    /**
     * Maps a client-generated conversation id to the server id that replaced it. Only
     * updateConversationId adds entries and nothing here removes them. Every access locks on the
     * map itself, because it may be read and written from different threads.
     */
    private final Map<String, String> mUpdatedConversationIds;
    /**
     * Bound to the main looper, so observer callbacks run on the UI thread whichever thread calls
     * dispatchChange.
     */
    private final Handler mMainThread;

    /**
     * One shared runnable. Each post queues another run, so three dispatchChange calls give three
     * rounds of callbacks. Each round calls every registered observer in list order.
     */
    private final Runnable mNotifyChangedRunnable = new Runnable() {
        @Override
        public void run() {
            for (ChangeObserver observer : mObservers) {
                observer.onDatabaseChanged();
            }
        }
    };
    /**
     * Null until a stored current-user id resolves to a participant or setCurrentUser is called.
     * getMostRecentReceivedMessageTimestamp dereferences it, so that call needs a user set first.
     */
    private Participant mCurrentUser;

    /**
     * The empty string means no conversation is selected. The value is never null, because
     * increaseConversationUnreadCount calls equals on it.
     */
    private String mCurrentConversationId;

    /**
     * The conversations table is built after the participants table because it takes that table as
     * an argument. initializeCurrentUser runs last because it reads both the metadata table and
     * the participants table.
     */
    public Database(Account account, Context context) {
        mDatabase = new DatabaseFactory(account, context).getWritableDatabase();
        mClientMetadataTable = new ClientMetadataTable(mDatabase);
        mMessagesTable = new MessagesTable(mDatabase);
        mParticipantsTable = new ParticipantsTable(mDatabase);
        mConversationsTable = new ConversationsTable(mDatabase, mParticipantsTable);
        mUpdatedConversationIds = new HashMap<String, String>();
        mMainThread = new Handler(Looper.getMainLooper());
        mCurrentConversationId = "";
        initializeCurrentUser();
    }

    public void deleteDatabase(Context context) {
        DatabaseFactory.deleteDatabase(mDatabase, context);
    }

    /**
     * Uses this class's begin/end pair instead of the raw database, so observers are notified even
     * on failure. An exception is logged and swallowed, and the transaction is never marked
     * successful, so all three clears roll back together.
     */
    public void clearConversations() {
        try {
            beginTransaction();
            mMessagesTable.clear();
            mConversationsTable.clear();
            mParticipantsTable.clear();
            mDatabase.setTransactionSuccessful();
        } catch (Exception ex) {
            Log.w("Exception clearing conversations", ex);
        } finally {
            endTransaction();
        }
    }

    public String getDatastoreVersion() {
        return mClientMetadataTable.getDatastoreVersion();
    }

    public void setDatastoreVersion(String datastoreVersion) {
        mClientMetadataTable.setDatastoreVersion(datastoreVersion);
    }

    /**
     * A null id clears the selection. A non-null id becomes current and has its unread count reset
     * to zero right away.
     */
    public void setCurrentConversationId(String conversationId) {
        if (conversationId != null) {
            mCurrentConversationId = conversationId;
            // The current conversation counts as read
            resetConversationUnreadCount(conversationId);
        } else {
            resetCurrentConversationId();
        }
    }

    public void resetCurrentConversationId() {
        mCurrentConversationId = "";
    }

    public String getCurrentConversationId() {
        return mCurrentConversationId;
    }

    /**
     * Restores the cached user from the id saved in client metadata. With no saved id,
     * mCurrentUser stays null.
     */
    private void initializeCurrentUser() {
        String id = mClientMetadataTable.getCurrentUserId();
        if (id != null) {
            mCurrentUser = mParticipantsTable.getParticipant(id);
        }
    }

    /**
     * Null is ignored. The stored id is written only when none exists or it differs, and a change
     * is logged. The participant row is inserted and cached on every non-null call.
     */
    public void setCurrentUser(Participant user) {
        if (user != null) {
            String id = mClientMetadataTable.getCurrentUserId();
            if (id == null) {
                mClientMetadataTable.setCurrentUserId(user.getId());
            } else if (!id.equals(user.getId())) {
                Log.w("Current user ID changed from " + id + " to " + user.getId());
                mClientMetadataTable.setCurrentUserId(user.getId());
            }

            mParticipantsTable.insert(user);
            mCurrentUser = user;
        }
    }

    public Participant getCurrentUser() {
        return mCurrentUser;
    }

    public void addConversation(Conversation conversation) {
        addConversation(conversation, null);
    }

    /**
     * Participants, the optional first message and the conversation row share one transaction. An
     * exception propagates, and the endTransaction in finally then rolls back every insert. This
     * path uses the raw database, so it posts no change notification.
     */
    public void addConversation(Conversation conversation, Message message) {
        mDatabase.beginTransaction();
        try {
            // Add all active and inactive participants
            for (Participant participant : conversation.getActiveParticipants()) {
                mParticipantsTable.insert(participant);
            }
            for (Participant participant : conversation.getInactiveParticipants()) {
                mParticipantsTable.insert(participant);
            }
            // Add first message, if we have one
            if (message != null) {
                addMessage(conversation.getId(), message);
            }
            // Add conversation
            mConversationsTable.insert(conversation);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    public boolean doesConversationExist(String conversationId) {
        return mConversationsTable.doesConversationExist(conversationId);
    }

    /**
     * First checks for a replaced id. For example, after updateConversationId("c1", "s9"),
     * getConversation("c1") reads the row stored under "s9". Only the map check runs under the
     * lock; the table read happens after the lock is released.
     */
    public Conversation getConversation(String id) {
        Conversation conversation;
        synchronized (mUpdatedConversationIds) {
            if (mUpdatedConversationIds.containsKey(id)) {
                conversation = mConversationsTable.getConversation(
                        mUpdatedConversationIds.get(id));
                return conversation;
            }
        }
        conversation = mConversationsTable.getConversation(id);
        return conversation;
    }

    public Collection<Conversation> getVisibleConversations() {
        return mConversationsTable.getVisibleConversations();
    }

    /**
     * Deletes the conversation row and its messages atomically. Participant rows stay.
     */
    public void removeConversation(String id) {
        mDatabase.beginTransaction();
        try {
            mConversationsTable.remove(id);
            mMessagesTable.remove(id);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * Returns the table's count of removed conversations. Like the other direct transactions here,
     * it posts no change notification.
     */
    public int removeAllPendingConversationFromInviter(String inviterId) {
        mDatabase.beginTransaction();
        int removed;
        try {
            removed = mConversationsTable.removeAllPendingFromInviter(inviterId);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
        return removed;
    }

    public void addMessage(String conversationId, Message message) {
        mMessagesTable.insert(conversationId, message);
    }

    public void removeMessage(String conversationId, Message message) {
        mMessagesTable.remove(conversationId, message);
    }

    public int removeOlderMessages(String conversationId, long timestamp) {
        return mMessagesTable.removeOlder(conversationId, timestamp);
    }

    /**
     * Takes the timestamp of the message at position totalToKeep in the table's index order, then
     * deletes messages older than that. For example, totalToKeep 50 reads the entry at index 50.
     * The conversation's earliest-event timestamp is moved to that value only when at least one
     * message was removed.
     */
    public int removeOldMessages(String conversationId, int totalToKeep) {
        final long timestampToKeep =
                mMessagesTable.getMessageTimestampAtIndex(conversationId, totalToKeep);
        final int totalRemoved = mMessagesTable.removeOlder(conversationId, timestampToKeep);
        if (totalRemoved > 0) {
            updateEarliestEventTimestamp(conversationId, timestampToKeep);
        }
        return totalRemoved;
    }

    public Participant getParticipant(String id) {
        return mParticipantsTable.getParticipant(id);
    }

    /**
     * Appends one Message per cursor row, in cursor order, to the caller's collection without
     * clearing it. An empty result adds nothing. The cursor is closed after the loop.
     */
    public void getMessages(String conversationId, Collection<Message> messageOut) {
        Cursor cursor = mMessagesTable.query(conversationId);
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                messageOut.add(MessagesTable.getMessageFromCursor(cursor));
                cursor.moveToNext();
            }
        }
        cursor.close();
    }

    public Message getMostRecentMessage(String conversationId) {
        return mMessagesTable.getMostRecentMessage(conversationId);
    }

    /**
     * The current user's id is passed so the table can use it when choosing the most recent
     * received message.
     */
    public long getMostRecentReceivedMessageTimestamp(String conversationId) {
        return mMessagesTable.getMostRecentReceivedMessageTimestamp(conversationId,
                mCurrentUser.getId());
    }

    public long getOldestMessageTimestamp(String conversationId) {
        return mMessagesTable.getOldestMessageTimestamp(conversationId);
    }

    public Message getMessage(String conversationId, String messageId) {
        return mMessagesTable.getMessage(conversationId, messageId);
    }

    /**
     * Rewrites the id in the conversations and messages tables, then records the mapping so
     * getConversation and getUpdatedConversationId still resolve the old client id.
     */
    public void updateConversationId(String clientGeneratedId, String serverId) {
        mConversationsTable.updateConversationId(clientGeneratedId, serverId);
        mMessagesTable.updateConversationId(clientGeneratedId, serverId);
        synchronized (mUpdatedConversationIds) {
            mUpdatedConversationIds.put(clientGeneratedId, serverId);
        }
    }

    /**
     * Returns null when the id was never replaced.
     */
    public String getUpdatedConversationId(String id) {
        synchronized (mUpdatedConversationIds) {
            return mUpdatedConversationIds.get(id);
        }
    }

    public int updateMessageId(String conversationId, String oldMessageId, String newMessageId) {
        return mMessagesTable.updateMessageId(conversationId, oldMessageId, newMessageId);
    }

    public void updateMessageState(String conversationId, String messageId, int messageState) {
        mMessagesTable.updateMessageState(conversationId, messageId, messageState);
    }

    public void updateMessageTimestamp(String conversationId, String messageId, long timestamp) {
        mMessagesTable.updateMessageTimestamp(conversationId, messageId, timestamp);
    }

    /**
     * Links the participant id to the conversation, then inserts the participant row.
     */
    public void addParticipantToConversation(String conversationId, Participant participant) {
        mConversationsTable.addParticipantToConversation(conversationId, participant.getId());
        mParticipantsTable.insert(participant);
    }

    public void removeParticipantFromConversation(String conversationId, String participantId) {
        mConversationsTable.removeParticipantFromConversation(conversationId, participantId);
    }

    public boolean isConversationMuted(String id) {
        return mConversationsTable.isMuted(id);
    }

    public boolean isConversationPendingAccept(String id) {
        return mConversationsTable.isPendingAccept(id);
    }

    public long getConversationUnreadCount(String id) {
        return mConversationsTable.getUnreadCount(id);
    }

    public boolean getConversationHasUnreadMessages(String id) {
        return mConversationsTable.getHasOlderMessages(id);
    }

    /**
     * Messages arriving in the conversation being viewed do not count as unread. Only an actual
     * increment posts a change notification.
     */
    public void increaseConversationUnreadCount(String id) {
        if (!mCurrentConversationId.equals(id)) {
            mConversationsTable.increaseConversationUnreadCount(id);
            dispatchChange();
        }
    }

    public void updateConversationName(String id, String name) {
        mConversationsTable.updateName(id, name);
    }

    public void updateConversationFatalError(String id,
            Conversation.ConversationErrorType fatalErrorType) {
        mConversationsTable.updateFatalConversationError(id, fatalErrorType);
    }

    public void updateConversationHasOlderMessages(String id, boolean hasOlderMessages) {
        mConversationsTable.updateHasOlderMessages(id, hasOlderMessages);
    }

    public String getConversationName(String id) {
        return mConversationsTable.getName(id);
    }

    /**
     * Asynchronous: observers run later on the main thread, not before this returns.
     */
    public void dispatchChange() {
        mMainThread.post(mNotifyChangedRunnable);
    }

    /**
     * Lets callers group several calls into one transaction. Each beginTransaction must be paired
     * with endTransaction.
     */
    public void beginTransaction() {
        mDatabase.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    /**
     * Posts a change notification after every end, whether the transaction committed or rolled
     * back.
     */
    public void endTransaction() {
        mDatabase.endTransaction();
        // Database has changed
        dispatchChange();
    }

    public void updateConversationMetaData(Conversation conversation) {
        mConversationsTable.updateMetaData(conversation);
    }

    public void updateEarliestEventTimestamp(String conversationId, long timestamp) {
        mConversationsTable.updateEarliestEventTimestamp(conversationId, timestamp);
    }

    public long getEarliestEventTimestamp(String conversationId) {
        return mConversationsTable.getEarliestEventTimestamp(conversationId);
    }

    public long getLatestEventTimestamp(String conversationId) {
        return mConversationsTable.getLatestEventTimestamp(conversationId);
    }

    public void updateLatestEventTimestamp(String conversationId, long timestamp) {
        mConversationsTable.updateLatestEventTimestamp(conversationId, timestamp);
    }

    public boolean isConversationVisible(String conversationId) {
        return mConversationsTable.isVisible(conversationId);
    }

    public void updateConversationVisibility(String conversationId, boolean visible) {
        mConversationsTable.updateVisibility(conversationId, visible);
    }

    public void updateConversationMuted(String conversationId, boolean muted) {
        mConversationsTable.updateMuted(conversationId, muted);
    }

    public void updateConversationPendingAccept(String conversationId, boolean pendingAccept) {
        mConversationsTable.updatePendingAccept(conversationId, pendingAccept);
    }

    /**
     * Called from setCurrentConversationId when a conversation becomes current.
     */
    private void resetConversationUnreadCount(String conversationId) {
        mConversationsTable.resetUnreadCount(conversationId);
    }
}
