/*
 * Keeps a per-account SQLite chat store in step with a realtime chat server. The process* methods
 * take decoded server responses and pushed updates. The *Locally methods apply the user's own
 * actions. Both kinds write the conversations, messages, participants, conversation_participants
 * and realtimechat_metadata tables inside a transaction, and both queue outgoing BunchCommands
 * requests on the RealTimeChatOperationState they are given. Most of them notify content URIs only
 * after endTransaction, so observers re-query committed rows. State passes between calls through
 * row flags (is_awaiting_event_stream, is_awaiting_older_events, is_pending_leave), metadata keys
 * (awaiting_conversation_list, requested_conversations_since, datastore_version) and message
 * status codes that later calls read and advance.
 */
package com.google.android.apps.plus.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.analytics.EsAnalytics;
import com.google.android.apps.plus.analytics.OzActions;
import com.google.android.apps.plus.analytics.OzViews;
import com.google.android.apps.plus.realtimechat.BunchCommands;
import com.google.android.apps.plus.realtimechat.RealTimeChatNotifications;
import com.google.android.apps.plus.realtimechat.RealTimeChatOperationState;
import com.google.android.apps.plus.realtimechat.RealTimeChatService;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StringUtils;
import com.google.android.apps.plus.util.ThreadUtil;
import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Every member is static. Callers pass the Context and EsAccount that pick the per-account
 * database through EsDatabaseHelper. The RealTimeChatOperationState they pass gathers the requests
 * to send, says which conversation row is open, if any, and collects the flag that asks for
 * notifications.
 */
public final class EsConversationsData {
    /**
     * Orders conversations so the one with the newest last preview event comes first: a larger
     * timestamp compares as smaller, so PriorityQueue.poll hands it out first. For example,
     * timestamps 500 and 300 give compare(500, 300) = -1, so 500 is polled before 300. Protobuf
     * getters return a default instance when a field is unset, so a conversation with no preview
     * event reads as timestamp 0 and sorts last.
     */
    private static final Comparator<Client.ClientConversation> sConversationComparator = new Comparator<Client.ClientConversation>() {
        public final int compare(Client.ClientConversation conversation1, Client.ClientConversation conversation2) {
            long timestamp1 = conversation1.getLastPreviewEvent().getTimestamp();
            long timestamp2 = conversation2.getLastPreviewEvent().getTimestamp();
            int result;
            // The timestamps are compared explicitly rather than subtracted, because the
            // difference of two longs cast to int could overflow and flip the order.
            if (timestamp1 == timestamp2) {
                result = 0;
            } else if (timestamp1 < timestamp2) {
                result = 1;
            } else {
                result = -1;
            }
            return result;
        }
    };

    /**
     * Replaces the stored suggestion list with the users in the response, in order. The sequence
     * number counts across all suggestions, not within each one. For example, suggestions [A, B]
     * and [C] store A at 0, B at 1 and C at 2, and build the placeholder list "?,?,?" for the
     * cleanup delete. With no suggested users the list is "()"; SQLite accepts an empty NOT IN
     * list as true, so every stored suggestion is deleted.
     */
    public static void processSuggestionsResponse$541cf8e7(Context context, EsAccount account, Client.SuggestionsResponse response, Client.BunchClientRequest request) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processSuggestionsResponse");
        }
        // A response is stored only when its request carried no suggestions request or asked for
        // ONLY_NEW. Any other type returns before the database is opened, so nothing is written or
        // notified.
        if (request.hasSuggestionsRequest() && request.getSuggestionsRequest().getSuggestionsType() != Client.SuggestionsRequest.SuggestionsType.ONLY_NEW) {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "ignoring");
            }
            return;
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            // Placeholders and their arguments are built side by side, so participant ids are
            // bound as arguments instead of being spliced into the SQL text.
            StringBuilder participantIdsInList = new StringBuilder();
            List<String> participantIdArgs = new ArrayList<String>();
            int i = 0;
            ContentValues values = new ContentValues();
            Iterator<Client.Suggestion> iter = response.getSuggestionList().iterator();
            while (iter.hasNext()) {
                Iterator<Data.Participant> participants = iter.next().getSuggestedUserList().iterator();
                while (participants.hasNext()) {
                    Data.Participant participant = participants.next();
                    // The comma goes before every placeholder except the first; i counts the users
                    // written so far, so it is 0 only on the first pass.
                    if (i > 0) {
                        participantIdsInList.append(',');
                    }
                    participantIdsInList.append('?');
                    participantIdArgs.add(participant.getParticipantId());
                    // One ContentValues is reused for every row, so it is cleared first; otherwise
                    // columns from the previous participant would carry over.
                    values.clear();
                    values.put("full_name", participant.getFullName());
                    values.put("first_name", participant.getFirstName());
                    values.put("participant_id", participant.getParticipantId());
                    values.put("sequence", Integer.valueOf(i));
                    // CONFLICT_REPLACE turns a constraint clash into replace-the-row instead of an
                    // error, so a suggestion that already exists is rewritten with its new names
                    // and sequence.
                    db.insertWithOnConflict("messenger_suggestions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                    i++;
                }
            }
            // Delete anything not in the current list
            db.delete("messenger_suggestions", "participant_id NOT IN (" + participantIdsInList.toString() + ")", participantIdArgs.toArray(new String[0]));
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        // Runs after endTransaction, so observers of the suggestions URI re-query the committed
        // list.
        notifySuggestionsChanged(context, account);
    }

    /**
     * Runs when the server confirms the user. It queues three requests: the conversation list
     * changed since a watermark, this participant's user info, and out-of-band suggestions. The
     * watermark is saved as requested_conversations_since, so a repeated call asks for the same
     * starting point until processConversationListResponse deletes that key. Example: with no
     * stored key and the newest latest_event_timestamp at 9000, the list request uses 9000 and
     * "9000" is stored.
     */
    public static void processUserCreationResponse(Context context, EsAccount account, Client.UserCreationResponse response, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processUserCreationResponse participantId: " + response.getParticipantId());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            // Reads the stored request time first and falls back to the newest event timestamp of
            // any conversation, so an unanswered earlier request is asked for again from the same
            // point.
            long latestTimestamp = queryLoadConversationsSince(db);
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "requesting conversations changed since " + latestTimestamp);
            state.addRequest(BunchCommands.getConversationList(latestTimestamp));
            state.addRequest(BunchCommands.getUserInfo(response.getParticipantId()));
            state.addRequest(BunchCommands.getOOBSuggestionsRequest());
            ContentValues values = new ContentValues();
            values.put("key", "requested_conversations_since");
            values.put("value", String.valueOf(latestTimestamp));
            db.insertWithOnConflict("realtimechat_metadata", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Applies one pushed server update. The if/else chain handles only the first payload it finds,
     * in the order checked below. Three flags and the resolved conversation row id decide which
     * URIs are notified after commit. Every branch that meets an unknown conversation id queues a
     * conversation list request for it and returns from inside the try; that skips
     * setTransactionSuccessful, so endTransaction rolls back and no notification is sent.
     */
    public static void processBunchServerUpdate(Context context, EsAccount account, Client.BunchServerStateUpdate serverUpdate, RealTimeChatOperationState state) {
        Long conversationRowId = null;
        boolean hasChangedMessages = false;
        boolean hasChangedParticipants = false;
        boolean hasChangedConversations = false;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            // Event metadata is handled apart from the payload chain. Any event for a conversation
            // known locally gets a DELIVERED receipt, plus a READ receipt when that conversation
            // is the one open. An unknown conversation gets no receipt here.
            if (serverUpdate.hasEventMetadata()) {
                String conversationId = serverUpdate.getEventMetadata().getConversationId();
                long timestamp = serverUpdate.getEventMetadata().getEventTimestamp();
                conversationRowId = queryConversationRowId(db, serverUpdate.getEventMetadata().getConversationId());
                if (conversationRowId != null) {
                    state.addRequest(BunchCommands.sendReceipt(conversationId, timestamp, Client.Receipt.Type.DELIVERED));
                    // getCurrentConversationRowId can be null when no conversation is open, so it
                    // is checked before longValue is called on it.
                    if (state.getCurrentConversationRowId() != null && state.getCurrentConversationRowId().longValue() == conversationRowId) {
                        state.addRequest(BunchCommands.sendReceipt(conversationId, timestamp, Client.Receipt.Type.READ));
                    }
                }
            }

            // A cache invalidation carries a storage version. The local conversations are cleared
            // only when the server's version is newer than the one stored under datastore_version.
            if (serverUpdate.hasInvalidateLocalCache()) {
                Client.InvalidateLocalCache invalidateLocalCache = serverUpdate.getInvalidateLocalCache();
                // -1 stands for "no usable local version": a missing or unparsable stored value
                // compares below any server version of 0 or more and so triggers a clear.
                Integer localDatabaseVersion = -1;
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processInvalidateLocalCache version: " + invalidateLocalCache.getVersion());
                }
                if (invalidateLocalCache.hasVersion()) {
                    // The version is kept as a string in realtimechat_metadata; a parse failure is
                    // logged and leaves -1 in place.
                    String queriedVersion = queryDatastoreVersion(db);
                    try {
                        if (queriedVersion != null)
                            localDatabaseVersion = Integer.parseInt(queriedVersion);
                    }
                    catch (Exception ex) {
                        if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                            Log.w("EsConversationsData", "Failed to parse database version");
                        }
                    }
                    // Example: stored "3" and server 4 clear the store; stored "5" and server 4
                    // only log a warning; equal versions change nothing, but the list observers
                    // are still notified below.
                    if (localDatabaseVersion < invalidateLocalCache.getVersion()) {
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                            Log.d("EsConversationsData", "Clearing local storage. New storage version = " + invalidateLocalCache.getVersion());
                        }
                        // Only the conversations table is emptied here. The new version is stored
                        // and handed to the operation state, and a list request from 0 refills the
                        // table.
                        db.delete("conversations", null, null);
                        String version = Integer.toString(invalidateLocalCache.getVersion());
                        ContentValues versionValues = new ContentValues();
                        versionValues.put("key", "datastore_version");
                        versionValues.put("value", version);
                        db.insertWithOnConflict("realtimechat_metadata", null, versionValues, SQLiteDatabase.CONFLICT_REPLACE);
                        state.setClientVersion(invalidateLocalCache.getVersion());
                        // A since-value of 0 asks the server for every conversation, since nothing
                        // is left locally to compare against.
                        state.addRequest(BunchCommands.getConversationList(0L));
                    } else if (localDatabaseVersion > invalidateLocalCache.getVersion()) {
                        if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                            Log.w("EsConversationsData", "Ignoring InvalidateLocalCache message! Local version = " + queriedVersion + ". Server version = " + invalidateLocalCache.getVersion());
                        }
                    }
                } else {
                    if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                        Log.w("EsConversationsData", "Ignoring InvalidateLocalCache message without version number.");
                    }
                }
                // Set for every invalidate message, so observers of the conversation list are
                // notified below.
                hasChangedConversations = true;
            } else if (serverUpdate.hasMigration()) {
                // A migration rewrites a participant's old id to the new one in all four columns
                // that hold participant ids. It sets no change flag, so it notifies nothing unless
                // the event metadata resolved a row id.
                Client.Migration migration = serverUpdate.getMigration();
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processMigration");
                }
                String oldId = migration.getOldId();
                String newId = migration.getNewId();
                ContentValues migrationContentValues = new ContentValues();
                migrationContentValues.put("participant_id", newId);
                db.update("conversation_participants", migrationContentValues, "participant_id=?", new String[] {
                        oldId
                });
                migrationContentValues = new ContentValues();
                migrationContentValues.put("author_id", newId);
                db.update("messages", migrationContentValues, "author_id=?", new String[] {
                        oldId
                });
                migrationContentValues = new ContentValues();
                migrationContentValues.put("latest_message_author_id", newId);
                db.update("conversations", migrationContentValues, "latest_message_author_id=?", new String[] {
                        oldId
                });
                migrationContentValues = new ContentValues();
                migrationContentValues.put("inviter_id", newId);
                db.update("conversations", migrationContentValues, "inviter_id=?", new String[] {
                        oldId
                });
            } else if (serverUpdate.hasNewConversation()) {
                // A newly created conversation is stored through processConversation, which
                // inserts the row or updates it if the id is already known.
                Client.NewConversation newConversation = serverUpdate.getNewConversation();
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processNewConversation  conversationId: " + newConversation.getClientConversation().getId());
                }
                Client.ClientConversation clientConversation = newConversation.getClientConversation();
                conversationRowId = processConversation(db, context, account, clientConversation, state);
                ContentValues newConversationContentValues = new ContentValues();
                // Marking the row as awaiting its event stream makes
                // processConversationListResponse count it as already requested. It also makes
                // updateLatestEventTimestamp leave latest_event_timestamp alone until
                // processEventStreamResponse clears the flag. insertConversation stores 0, so this
                // update is what sets the flag for a brand-new row.
                newConversationContentValues.put("is_awaiting_event_stream", Integer.valueOf(1));
                db.update("conversations", newConversationContentValues, "conversation_id=?", new String[] {
                        clientConversation.getId()
                });
                // Asks for up to 20 events starting at 0 for the new conversation.
                state.addRequest(BunchCommands.getEventStream(clientConversation.getId(), 0L, 0L, 20));
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "requesting 20 events since 0 for " + clientConversation.getId());
                }
                hasChangedConversations = true;
                hasChangedMessages = true;
                hasChangedParticipants = true;
            } else if (serverUpdate.hasChatMessage()) {
                Client.ChatMessage chatMessage = serverUpdate.getChatMessage();
                conversationRowId = queryConversationRowId(db, chatMessage.getConversationId());
                // A message for a conversation not stored locally is dropped, and the conversation
                // is requested instead; the early return rolls back the transaction.
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received message [" + chatMessage.getTimestamp() + "] for a nonexistant conversation id [" + chatMessage.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(chatMessage.getConversationId()));
                    return;
                }
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processSingleMessage messageClientId: " + chatMessage.getMessageClientId() + " conversationId: " + chatMessage.getConversationId() + " timestamp: " + chatMessage.getTimestamp() + " receiverState: " + chatMessage.getReceiverState());
                }
                String chatMessageConversationId = chatMessage.getConversationId();
                int messageState = determineMessageState(chatMessage);
                // The unread count goes up only when all three hold: this conversation is not the
                // open one, the sender is not this account, and the state is 3 or 4, the values
                // determineMessageState gives for NO_RECEIPT/UNKNOWN and DELIVERED. A READ message
                // (state 5) never counts.
                if ((state.getCurrentConversationRowId() == null || conversationRowId.longValue() != state.getCurrentConversationRowId().longValue()) && !account.getRealTimeChatParticipantId().equals(chatMessage.getSenderId()) && (messageState == 4 || messageState == 3)) {
                    Cursor cursor = null;
                    int unreadCount = 0;
                    try {
                        // The count is read and written back within the same transaction, so the
                        // increment is one step; a missing row counts from 0.
                        cursor = db.query("conversations", new String[] { "unread_count" }, "conversation_id=?", new String[] { chatMessageConversationId }, null, null, null);
                        if (cursor.moveToFirst()) {
                            unreadCount = cursor.getInt(0);
                        }
                    } finally {
                        if (cursor != null) cursor.close();
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("unread_count", Integer.valueOf(unreadCount + 1));
                    // An unread message also makes a hidden conversation visible again.
                    contentValues.put("is_visible", Integer.valueOf(1));
                    db.update("conversations", contentValues, "conversation_id=?", new String[] {
                            chatMessageConversationId
                    });
                }
                // The last argument, false, stops processMessage from queuing receipts; on this
                // path receipts come only from the event-metadata step above.
                processMessage(db, context, account, chatMessage, chatMessageConversationId, conversationRowId, false, state);
                hasChangedConversations = true;
                hasChangedMessages = true;
            } else if (serverUpdate.hasMembershipChange()) {
                Client.MembershipChange membershipChange = serverUpdate.getMembershipChange();
                conversationRowId = queryConversationRowId(db, membershipChange.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received membershipChange [" + membershipChange.getTimestamp() + "] for a nonexistant conversation id [" + membershipChange.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(membershipChange.getConversationId()));
                    return;
                }
                // Pushed membership changes use message state 3, so their system messages count as
                // unseen unless authored by this account.
                processMembershipChange(db, context, account, conversationRowId, membershipChange, 3, false, state);
                hasChangedConversations = true;
                hasChangedMessages = true;
                hasChangedParticipants = true;
            } else if (serverUpdate.hasGroupConversationRename()) {
                Client.GroupConversationRename conversationRename = serverUpdate.getGroupConversationRename();
                conversationRowId = queryConversationRowId(db, conversationRename.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received rename [" + conversationRename.getTimestamp() + "] for a nonexistant conversation id [" + conversationRename.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(conversationRename.getConversationId()));
                    return;
                }
                // wasReceivedSynchronously is true here, so the conversation's name column is
                // rewritten too; event-stream renames only add the system message.
                processGroupConversationRename(db, context, account, conversationRowId, conversationRename, true, 3, false, state);
                hasChangedConversations = true;
                hasChangedMessages = true;
            } else if (serverUpdate.hasTileEvent()) {
                Client.TileEvent tileEvent = serverUpdate.getTileEvent();
                conversationRowId = queryConversationRowId(db, tileEvent.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received TileEvent [" + tileEvent.getTimestamp() + "] for a nonexistant conversation id [" + tileEvent.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(tileEvent.getConversationId()));
                    return;
                }
                // A tile event passes state 3 and no receipts, the same as membership changes.
                processTileEvent(db, context, account, conversationRowId, serverUpdate.getTileEvent(), 3, false, state);
                hasChangedConversations = true;
                hasChangedMessages = true;
            } else if (serverUpdate.hasPresence()) {
                Client.Presence presence = serverUpdate.getPresence();
                conversationRowId = queryConversationRowId(db, presence.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received presence [" + presence.getTimestamp() + "] for a nonexistant conversation id [" + presence.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(presence.getConversationId()));
                    return;
                }
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processPresence conversationId: " + presence.getConversationId());
                }
                if (presence.hasConversationId()) {
                    String presenceConversationId = presence.getConversationId();
                    Long currentConversationRowId = state.getCurrentConversationRowId();
                    // The server asked for a presence reply. One is sent only when the presence is
                    // for the conversation open right now, identified by comparing that open row's
                    // server id. A row id of 0 is treated as nothing open.
                    if (presence.hasReciprocate() && presence.getReciprocate() && currentConversationRowId != null && currentConversationRowId != 0L && queryConversationId(db, state.getCurrentConversationRowId()).equals(presenceConversationId)) {
                        state.addRequest(BunchCommands.presenceRequest(presenceConversationId, true, false));
                    }
                    // The sender's presence is passed to listeners only when it is someone else;
                    // the account's own echoes are ignored.
                    if (!account.getRealTimeChatParticipantId().equals(presence.getSenderId())) {
                        RealTimeChatService.notifyUserPresenceChanged(conversationRowId, presence.getSenderId(), presence.getType() == Client.Presence.Type.FOCUS);
                    }
                } else if (EsLog.isLoggable("EsConversationsData", Log.ERROR)) {
                    Log.e("EsConversationsData", "Received a Presence message without conversation id");
                }
            } else if (serverUpdate.hasTyping()) {
                Client.Typing typing = serverUpdate.getTyping();
                conversationRowId = queryConversationRowId(db, typing.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received typing [" + typing.getTimestamp() + "] for a nonexistant conversation id [" + typing.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(typing.getConversationId()));
                    return;
                }
                // The typing payload is read a second time; it is the same object as the one that
                // resolved the row id above.
                Client.Typing currentTyping = serverUpdate.getTyping();
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "processTyping conversationId: " + currentTyping.getConversationId());
                }
                // Only other participants' typing changes reach listeners, with START meaning
                // typing began.
                if (!account.getRealTimeChatParticipantId().equals(currentTyping.getSenderId())) {
                    RealTimeChatService.notifyUserTypingStatusChanged(conversationRowId, currentTyping.getConversationId(), currentTyping.getSenderId(), currentTyping.getType() == Client.Typing.Type.START);
                }
            } else if (serverUpdate.hasReceipt()) {
                Client.Receipt receipt = serverUpdate.getReceipt();
                conversationRowId = queryConversationRowId(db, receipt.getConversationId());
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "received receipt [" + receipt.getTimestamp() + "] for a nonexistant conversation id [" + receipt.getConversationId() + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(receipt.getConversationId()));
                    return;
                }
                // A receipt changes only a message status, so only the messages URI is notified.
                processReceipt(db, conversationRowId, receipt);
                hasChangedMessages = true;
            } else if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                Log.w("EsConversationsData", "Unexpected update from bunch server");
            }

            // Reached only by branches that did not return early; unknown-conversation branches
            // never commit.
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }
        // Participant and message notifications need a row id. Migration updates notify nothing
        // unless event metadata resolved one.
        if (hasChangedConversations) notifyConversationsChanged(context, account);
        // The participants and messages URIs are built from a row id, so both are skipped when no
        // row was resolved.
        if (conversationRowId != null) {
            if (hasChangedParticipants) notifyParticipantsChanged(context, account, conversationRowId);
            if (hasChangedMessages) notifyMessagesChanged(context, account, conversationRowId);
        }
    }

    /**
     * Merges a conversation list from the server. Each conversation is stored first. Then up to 40
     * event-stream requests in total are queued, newest conversations first. Finally the metadata
     * flags from connectionStarted and processUserCreationResponse are reset, and conversations
     * waiting for a leave are removed.
     */
    public static void processConversationListResponse(Context context, EsAccount account, Client.ConversationListResponse response, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processConversationListResponse count: " + response.getClientConversationCount());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        // An empty list returns before any write. awaiting_conversation_list,
        // requested_conversations_since and rows waiting for a leave all stay as they were, and
        // the PriorityQueue below is never built with capacity 0, which it rejects.
        if (response.getClientConversationList().isEmpty()) return;
        db.beginTransaction();
        try {
            List<Client.ClientConversation> conversationList = response.getClientConversationList();
            // The queue is filled while each conversation is stored, so the second pass below can
            // poll the newest conversations first.
            PriorityQueue<Client.ClientConversation> conversations = new PriorityQueue<Client.ClientConversation>(conversationList.size(), sConversationComparator);
            Iterator<Client.ClientConversation> iterator = conversationList.iterator();
            while (iterator.hasNext()) {
                Client.ClientConversation conversation = iterator.next();
                processConversation(db, context, account, conversation, state);
                conversations.add(conversation);
                // Lets other database users run in the middle of a long list. When another thread
                // is waiting, the transaction is committed and reopened here, so rows stored so
                // far may become visible early.
                db.yieldIfContendedSafely();
            }

            Cursor cursor = null;
            int conversationsAwaitingEventStream = 0;
            try {
                // First pass: every conversation already flagged as awaiting its stream gets a
                // 20-event request, and the count is kept so the second pass shares the same
                // budget of 40.
                cursor = db.query("conversations", new String[] {
                    "conversation_id", "latest_event_timestamp"
                }, "is_awaiting_event_stream=1", null, null, null, null);
                while (cursor.moveToNext()) {
                    String conversationId = cursor.getString(0);
                    long lastEventTime = cursor.getLong(1);
                    // Steps the start back by one so the window begins just before the stored
                    // latest timestamp, e.g. 1000 becomes 999; a stored 0 stays 0.
                    if (lastEventTime > 0L) lastEventTime--;
                    Client.BunchClientRequest eventStreamRequest = BunchCommands.getEventStream(conversationId, lastEventTime, 0L, 20);
                    state.addRequest(eventStreamRequest);
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "requesting 20 events since " + lastEventTime + " for " + conversationId);
                    conversationsAwaitingEventStream++;
                }
            }
            finally
            {
                if (cursor != null) cursor.close();
            }

            ContentValues values = new ContentValues();
            values.put("is_awaiting_event_stream", Integer.valueOf(1));
            int maxEventsPerRequest = 25;
            // Second pass over the newest conversations. i starts at the number already requested,
            // so the two passes together stop at 40. Example: 15 awaiting conversations leave i
            // running from 15 to 39, so at most 25 are polled. Those at i 15 to 19 ask for 25
            // events each and the rest for 10. The loop also stops when the queue runs out.
            for (int i = conversationsAwaitingEventStream; i < 40; i++) {
                Client.ClientConversation conversation = conversations.poll();
                if (conversation == null) break;
                if (i >= 20) maxEventsPerRequest = 10;
                try {
                    // Only conversations not yet awaiting a stream get a request here. Ones
                    // counted in the first pass still use up a slot in this loop.
                    cursor = db.query("conversations", new String[] {
                        "latest_event_timestamp"
                    }, "is_awaiting_event_stream=0 AND conversation_id=?", new String[] {
                        conversation.getId()
                    }, null, null, null);
                    if (cursor.moveToFirst()) {
                        long lastEventTime = cursor.getLong(0);
                        if (lastEventTime > 0L) {
                            lastEventTime--;
                        }
                        Client.BunchClientRequest request = BunchCommands.getEventStream(conversation.getId(), lastEventTime, 0L, maxEventsPerRequest);
                        state.addRequest(request);
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                            Log.d("EsConversationsData", "requesting " + maxEventsPerRequest + " events since " + lastEventTime + " for " + conversation.getId());
                        }
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
                // Every polled conversation is flagged as awaiting, including rows for which no
                // request was queued, such as a row that was already awaiting or not found.
                db.update("conversations", values, "conversation_id=?", new String[] {
                    conversation.getId()
                });
            }

            // Clears the flag that connectionStarted set, so updateLatestEventTimestamp may move
            // latest_event_timestamp again.
            values.clear();
            values.put("key", "awaiting_conversation_list");
            values.put("value", Integer.valueOf(0));
            db.insertWithOnConflict("realtimechat_metadata", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // With the list answered, the stored since-value is dropped; the next user-creation
            // response works it out again from the newest event timestamp.
            db.delete("realtimechat_metadata", "key='requested_conversations_since'", null);
            // Rows waiting for a leave are removed now. The list has been merged, and
            // processConversation has already queued a leave request again for any of them the
            // server still lists.
            int conversationsLeft = db.delete("conversations", "is_pending_leave=1", null);
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "RemoveLeftConversations " + conversationsLeft);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Merges a batch of events for one conversation. It reads the stored earliest and latest event
     * bounds, decides whether the batch is newer, overlapping or older, applies each event, trims
     * messages where needed, and writes the new bounds and flags in a single update. Message and
     * participant notifications depend on which kinds of event were seen.
     */
    public static void processEventStreamResponse(Context context, EsAccount account, Client.EventStreamResponse response, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "processEventStreamResponse conversationId: " + response.getConversationId() + " earliest: " + response.getEarliest() + " latest: " + response.getLatest() + " eventCount: " + response.getEventCount());
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        boolean hasChangedMessages = false;
        boolean hasChangedParticipants = false;
        db.beginTransaction();
        Long conversationRowId = null;
        try {
            String conversationId = response.getConversationId();
            long currentEarliestEventTimestamp = 0L;
            long currentLatestEventTimestamp = 0L;
            boolean isCurrentlyAwaitingOlderEvents = false;
            Cursor cursor = null;
            try {
                cursor = db.query("conversations", new String[] {
                    "_id", "earliest_event_timestamp", "latest_event_timestamp", "is_awaiting_older_events"
                }, "conversation_id=?", new String[] {
                    conversationId
                }, null, null, null);
                // A missing row leaves conversationRowId null, and the conversation list for that
                // id is requested instead.
                if (cursor.moveToFirst()) {
                    conversationRowId = cursor.getLong(0);
                    currentEarliestEventTimestamp = cursor.getLong(1);
                    currentLatestEventTimestamp = cursor.getLong(2);
                    isCurrentlyAwaitingOlderEvents = cursor.getInt(3) == 1;
                } else {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("eventStream for unknown conversation " + conversationId);
                    state.addRequest(BunchCommands.getConversationListForConversation(conversationId));
                }
            }
            finally
            {
                if (cursor != null) cursor.close();
            }

            // Returns before any write, so the transaction rolls back and nothing is notified.
            if (conversationRowId == null) return;

            // The awaiting flag is cleared for every batch that gets this far; with zero events it
            // is the only change written.
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_awaiting_event_stream", Integer.valueOf(0));
            if (response.getEventCount() > 0) {
                long earliestEventStreamTimestamp = response.getEarliest();
                long latestEventStreamTimestamp = response.getLatest();
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("currentLatestEventTimestamp " + currentLatestEventTimestamp + " eventStreamEarliest " + earliestEventStreamTimestamp);
                // The batch is applied only when it starts no earlier than the stored earliest
                // event, or when older events were explicitly asked for. Example: stored earliest
                // 1000, batch earliest 900 and not awaiting older events, so the batch is ignored.
                // The return inside the try rolls back the transaction and skips every
                // notification.
                if (earliestEventStreamTimestamp >= currentEarliestEventTimestamp || isCurrentlyAwaitingOlderEvents) {
                    Long newEarliestEventTimestamp = null;
                    boolean clearIsAwaitingOlderEvents = false;
                
                    for(Client.EventStreamResponse.Event event : response.getEventList()) {
                        long creationTimestamp = event.getTimestamp();
                        Client.EventStreamResponse.ReceiverState receiverState = event.getReceiverState();
                        // Maps each event's receiver state to a local message state. UNKNOWN
                        // becomes 5 here, whereas determineMessageState gives 3. An unmatched
                        // value leaves 0.
                        int localState = 0;
                        switch(receiverState) {
                            case NO_RECEIPT:
                                localState = 3;
                                break;
                            case DELIVERED:
                                localState = 4;
                                break;
                            case READ:
                                localState = 5;
                                break;
                            case UNKNOWN:
                                localState = 5;
                                break;
                            default:
                                if (EsLog.isLoggable("EsConversationsData", Log.ERROR)) Log.e("EsConversationsData", "ChatMessage's read state could not be determined.");
                                break;
                        }
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                            Log.d("EsConversationsData", "event timestamp " + creationTimestamp + " current conversation " + currentEarliestEventTimestamp + " " + currentLatestEventTimestamp + " state " + event.getReceiverState());
                        }

                        // Each event is handled by the first payload found, in the order below;
                        // continue skips the checks after it.
                        if (event.hasReceipt()) {
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got Receipt");
                            hasChangedMessages = true;
                            processReceipt(db, conversationRowId, event.getReceipt());
                            continue;
                        } 
                        if (event.hasChatMessage()) {
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got ChatMessage");
                            hasChangedMessages = true;
                            Client.ChatMessage msg = event.getChatMessage();
                            // Messages from a stream may queue receipts (true), unlike pushed
                            // messages.
                            processMessage(db, context, account, msg, conversationId, conversationRowId, true, state);
                            continue;
                        } 
                        if (event.hasMembershipChange()) {
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got MembershipChange");
                            hasChangedParticipants = true;
                            Client.MembershipChange change = event.getMembershipChange();
                            processMembershipChange(db, context, account, conversationRowId, change, localState, true, state);
                            continue;
                        } 
                        if (event.hasGroupConversationRename()) {
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got GroupConversationRename");
                            Client.GroupConversationRename rename = event.getGroupConversationRename();
                            // wasReceivedSynchronously is false, so a rename from history adds its
                            // system message but does not overwrite the current name.
                            processGroupConversationRename(db, context, account, conversationRowId, rename, false, localState, true, state);
                            continue;
                        }
                        // Migration events are skipped here
                        if (!event.hasMigration() && event.hasTileEvent()) {
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got TileEvent");
                            Client.TileEvent tileEvent = event.getTileEvent();
                            processTileEvent(db, context, account, conversationRowId, tileEvent, localState, true, state);
                            continue;
                        } 
                    }

                    // Gap case: everything stored ends before the batch starts. Example: stored
                    // 100 to 200, batch 300 to 400. Messages older than 300 are deleted, which
                    // keeps only the continuous range the batch starts (events from this batch are
                    // timestamped 300 or later), and 300 becomes the earliest bound.
                    if (currentLatestEventTimestamp < earliestEventStreamTimestamp) {
                        // All current messages are older than the event stream
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("newer messages with gap");
                        int numDeleted = db.delete("messages", "conversation_id=? AND timestamp<?", new String[] {
                                String.valueOf(conversationRowId.longValue()), String.valueOf(earliestEventStreamTimestamp)
                        });
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("Latest current event " + currentLatestEventTimestamp + " earliest in eventStream " + earliestEventStreamTimestamp + " deleted " + numDeleted + " older messages");
                        if (numDeleted > 0) {
                            // Older history was thrown away, so a pending request for older events
                            // no longer applies.
                            clearIsAwaitingOlderEvents = true;
                        }
                        newEarliestEventTimestamp = earliestEventStreamTimestamp;
                    } else if (earliestEventStreamTimestamp > currentEarliestEventTimestamp && currentEarliestEventTimestamp != 0L) {
                        // Some older messages overlap with what we have
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("newer messages with overlap");
                        // Overlap case: the batch is newer but overlaps stored history. The
                        // conversation is trimmed to its newest messages only when some other
                        // conversation is open; with none open, or with this one open, nothing is
                        // trimmed and the earliest bound is left as it was.
                        if (state.getCurrentConversationRowId() != null && !state.getCurrentConversationRowId().equals(conversationRowId)) {
                            int numDeleted = removeExcessMessages(db, conversationRowId);
                            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("trim excess messages removed " + numDeleted);
                            if (numDeleted > 0) clearIsAwaitingOlderEvents = true;
                            // After trimming, the earliest bound becomes the oldest message that
                            // remains.
                            newEarliestEventTimestamp = queryOldestMessageTimestamp(db, conversationRowId);
                        }
                    } else {
                        // Older-history case: the batch starts at or before the stored earliest
                        // event, which the guard allows only while older events are awaited, or
                        // the stored earliest is still 0. The batch's start becomes the new
                        // earliest bound.
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("older messages");
                        clearIsAwaitingOlderEvents = true;
                        newEarliestEventTimestamp = earliestEventStreamTimestamp;
                    }

                    if (clearIsAwaitingOlderEvents) {
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("clearing is_awaiting_older_events");
                        contentValues.put("is_awaiting_older_events", Integer.valueOf(0));
                    }

                    if (newEarliestEventTimestamp != null) {
                        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("updating earliest event timestamp " + newEarliestEventTimestamp);
                        contentValues.put("earliest_event_timestamp", newEarliestEventTimestamp);
                    }

                    // The latest bound only ever moves forward.
                    if (latestEventStreamTimestamp > currentLatestEventTimestamp) {
                        contentValues.put("latest_event_timestamp", Long.valueOf(latestEventStreamTimestamp));
                    }
                } else {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("isAwaitingOlderEvents is blank, ignoring");
                    return;
                }
            }

            // The flags and bounds gathered above are written in a single update on the row.
            if (contentValues.size() > 0) db.update("conversations", contentValues, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The list is notified for every batch that committed, even one that held only receipts.
        notifyConversationsChanged(context, account);
        if (hasChangedMessages) notifyMessagesChanged(context, account, conversationRowId);
        if (hasChangedParticipants) notifyParticipantsChanged(context, account, conversationRowId);
    }

    /**
     * Handles the answer to a create-conversation request. On OK the locally created conversation
     * takes the server's id, is merged like any listed conversation, and gets its participant
     * errors, receipt and recent message applied. On failure an error type is stored on the row
     * that still holds the client id.
     */
    public static void processConversationResponse(Context context, EsAccount account, Client.NewConversationResponse response, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processConversationResponse conversationClientId: " + response.getConversationClientId());
        }
        Long conversationRowId = null;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            Client.ClientConversation clientConversation = response.getClientConversation();
            Data.ResponseStatus status = response.getStatus();
            if (status == Data.ResponseStatus.OK) {
                if (response.hasConversationClientId()) {
                    String conversationClientId = response.getConversationClientId();
                    // The client-id row must be renamed before processConversation runs, because
                    // that method finds rows by server id; otherwise it would insert a second
                    // conversation.
                    updateConversationId(db, conversationClientId, clientConversation.getId());
                }
                conversationRowId = processConversation(db, context, account, clientConversation, state);
                for (Client.ParticipantError participantError : response.getParticipantErrorList()) {
                    // Participant errors are stamped with the conversation's creation time, so
                    // they sort at its start.
                    processParticipantError(db, context, account, participantError, conversationRowId, clientConversation.getCreatedAt(), true, state);   
                }
                if (response.hasReceipt()) processReceipt(db, conversationRowId, response.getReceipt());
                // The recent message only updates the preview columns; no message row is written
                // for it.
                if (response.hasRecentMessage()) processPreviewMessage(db, response.getRecentMessage(), clientConversation.getId(), conversationRowId);

            } else {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "Received conversation response error " + status);
                }
                if (response.hasConversationClientId()) {
                    String conversationClientId = response.getConversationClientId();
                    // Maps the failure to a stored error type: 2 for ERROR_CANNOT_CONTACT, 3 for
                    // CONVERSATION_TOO_LARGE, 4 for ERROR_INVALID_CONTACT, and 1 for any other
                    // status.
                    int fatalErrorType = 1;
                    switch (status) {
                    case ERROR_CANNOT_CONTACT:
                        fatalErrorType = 2;
                        break;
                    case CONVERSATION_TOO_LARGE:
                        fatalErrorType = 3;
                        break;
                    case ERROR_INVALID_CONTACT:
                        fatalErrorType = 4;
                        break;
                    }
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "updateConversationErrorType Conversation client Id: " + conversationClientId +
                              ", FatalErrorType: " + fatalErrorType);
                    }
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fatal_error_type", Integer.valueOf(fatalErrorType));
                    // Keyed by the client id because no id swap took place on this path.
                    db.update("conversations", contentValues, "conversation_id=?", new String[] {
                        String.valueOf(conversationClientId)
                    });
                }
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        // The row id is set only on the OK path, so a failure updates fatal_error_type but
        // notifies nobody.
        if (conversationRowId != null) {
            notifyConversationsChanged(context, account);
            notifyParticipantsChanged(context, account, conversationRowId);
            notifyMessagesChanged(context, account, conversationRowId);
        }
    }

    /**
     * Confirms a message the account sent: the server's timestamp replaces the local one, and
     * later local sends are moved after it.
     */
    public static void processChatMessageResponse(Context context, EsAccount account, Client.ChatMessageResponse response, RealTimeChatOperationState state) {
        String messageClientId = null;
        if (response.hasMessageClientId()) {
            messageClientId = response.getMessageClientId();
        }
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processChatMessageResponse ConversationId: " + response.getConversationId() + " clientMessageId: " + messageClientId + " Timestamp: " + response.getTimestamp());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Long conversationRowId;
        try {
            conversationRowId = queryConversationRowId(db, response.getConversationId());
            if (conversationRowId == null) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "attempt to process ChatMessageResponse for a nonexistant conversation id [" + response.getConversationId() + "]");
                }
                state.addRequest(BunchCommands.getConversationListForConversation(response.getConversationId()));
                // An unknown conversation requests its listing and returns, which rolls back the
                // transaction and skips notification.
                return;
            }
            applyChatMessageResponse(db, conversationRowId, response);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
        notifyMessagesChanged(context, account, conversationRowId);
    }

    /**
     * Handles the answer to an invite. Each participant error becomes a system message timestamped
     * now, and the conversation and participant URIs are notified. A response whose request
     * carried no invite request writes nothing.
     */
    public static void processInviteResponse(Context context, EsAccount account, Client.InviteResponse response, Client.BunchClientRequest request, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processInviteResponse participantErrorCount: " + response.getParticipantErrorCount() + " requestError: " + response.getRequestError());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            if (request.hasInviteRequest()) {
                Client.InviteRequest inviteRequest = request.getInviteRequest();
                String conversationId = inviteRequest.getConversationId();
                Long conversationRowId = queryConversationRowId(db, conversationId);
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                        Log.w("EsConversationsData", "attempt to process invite response for a nonexistant conversation id [" + conversationId + "]");
                    }
                    state.addRequest(BunchCommands.getConversationListForConversation(conversationId));
                    return;
                }

                // Scales the current millisecond time by 1000, the same unit used for the local
                // message timestamps elsewhere in this class.
                long timestamp = System.currentTimeMillis() * 1000L;
                Iterator<Client.ParticipantError> iter = response.getParticipantErrorList().iterator();
                while (iter.hasNext()) {
                    Client.ParticipantError participantError = iter.next();
                    processParticipantError(db, context, account, participantError, conversationRowId, timestamp, true, state);
                }
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "NOTIFY ALL PARTICIPANTS");
                }
                ContentResolver contentResolver = context.getContentResolver();
                Uri conversationUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account);
                contentResolver.notifyChange(conversationUri, null);
                Uri participantUri = EsProvider.buildParticipantsUri(account);
                contentResolver.notifyChange(participantUri, null);
                notifyConversationsChanged(context, account);
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
    }

    /**
     * Only logs the outcome; no stored preference is written or undone.
     */
    public static void processConversationPreferenceResponse$43e73c50(Client.ConversationPreferenceResponse response) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processConversationPreferenceResponse");
        }
        if (response.getStatus() == Data.ResponseStatus.OK) {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "Conversation preference set successfully");
            }
        } else if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
            Log.w("EsConversationsData", "Failed to set conversation preference with code " + response.getStatus());
        }
    }

    /**
     * Deletes the conversation once the server confirms the leave, but only if its row is still
     * waiting for a leave. A row whose flag was cleared in the meantime, for example by
     * createConversationLocally reusing it, is kept.
     */
    public static void processLeaveConversationResponse$6cb3bb58(Context context, EsAccount account, Client.BunchClientRequest request) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processLeaveConversationResponse " + request.getLeaveConversationRequest().getConversationId());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            Long conversationRowId = null;
            if (request.hasLeaveConversationRequest()) {
                String conversationId = request.getLeaveConversationRequest().getConversationId();
                boolean pendingLeave = false;
                Cursor cursor = null;
                try {
                    cursor = db.query("conversations", new String[] {
                        "_id", "is_pending_leave"
                    }, "conversation_id=?", new String[] {
                        conversationId
                    }, null, null, null);
                    if (cursor.moveToFirst()) {
                        // The row id and the flag come from one query, so the check and the delete
                        // see the same row.
                        conversationRowId = cursor.getLong(0);
                        pendingLeave = cursor.getInt(1) == 1;
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
                if (conversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                        Log.w("EsConversationsData", "attempt to process presence for a nonexistant conversation id [" + conversationId + "]");
                    }
                    // A conversation already gone returns from inside the try, so the transaction
                    // rolls back and no notification is sent.
                    return;
                }
                if (pendingLeave) db.delete("conversations", "_id=?", new String[] {
                    String.valueOf(conversationRowId)
                });
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Stores one chat message for a conversation row. It first moves a locally sent copy to the
     * server's timestamp, then requires the sender to be a known participant, then updates or
     * inserts the row by timestamp, and finally refreshes the conversation preview when the
     * message is the newest. processReceipt lets stream messages queue receipts.
     * RealTimeChatOperationState also gets the notification trigger.
     */
    private static void processMessage(SQLiteDatabase db, Context context, EsAccount account, Client.ChatMessage message, String conversationId, long conversationRowId, boolean processReceipt, RealTimeChatOperationState state) {
        Long messageRowId = null;
        long timestamp;
        long conversationLatestMessageTimestamp;
        long conversationEarliestEventTimestamp;
        boolean isAwaitingEventStream = false;
        boolean isConversationMuted = false;
        String text = "";
        // Only the first content part is used; a message with no content stores empty text.
        if (message.getContentCount() > 0) text = message.getContent(0).getText();
        int messageState = determineMessageState(message);
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("processMessage conversationId: " + conversationId + " state: " + messageState + " timestamp: " + message.getTimestamp());
        }
        timestamp = message.getTimestamp();
        // A locally sent message is stored under its client message id with a local timestamp.
        // Rewriting that timestamp to the server's value first lets the timestamp lookup below
        // find the same row and update it instead of inserting a duplicate.
        if (message.hasMessageClientId()) {
            String clientId = message.getMessageClientId();
            //If the message is in the db with the client generated id and time, update it with the actual time
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                logd("client Id " + clientId + " new message timestamp " + timestamp);
            }
            if (clientId != null) {
                ContentValues values = new ContentValues();
                values.put("timestamp", timestamp);
                // The row id is looked up again from the server id rather than taken from the
                // parameter.
                Long dbConversationRowId = queryConversationRowId(db, conversationId);
                if (dbConversationRowId == null) {
                    if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                        Log.w("EsConversationsData", "attempt to update a message timestamp [" + timestamp + "] for nonexistant conversation id [" + conversationId + "]");
                    }
                } else {
                    db.update("messages", values, "message_id=? AND conversation_id=?", new String[] {
                        String.valueOf(clientId), String.valueOf(dbConversationRowId)
                    });
                }
            }
        }

        Cursor cursor = null;
        try {
            // A message from a sender missing from participants is not stored, and the
            // conversation is requested so its participants arrive. The timestamp rewrite above
            // stays in the transaction, because this return leaves only this method.
            cursor = db.query("participants", new String[] {
                "_id"
            }, "participant_id=?", new String[] {
                message.getSenderId()
            }, null, null, null);
            if (!cursor.moveToFirst()) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "attempt to insert a message timestamp [" + message.getTimestamp() + "] for nonexistant participant id [" + message.getSenderId() + "]");
                }
                state.addRequest(BunchCommands.getConversationListForConversation(conversationId));
                return;
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        boolean isVisible = true;
        ContentValues values = new ContentValues();
        String uri = null;
        // A photo's URL from the first content part is stored with the message and reused for the
        // preview below.
        if (message.getContentCount() > 0 && message.getContent(0).hasPhotoMetadata()) {
            uri = message.getContent(0).getPhotoMetadata().getUrl();
            values.put("image_url", uri);
        }
        values.put("conversation_id", conversationRowId);
        values.put("author_id", message.getSenderId());
        values.put("text", text);
        values.put("status", messageState);
        values.put("type", Integer.valueOf(1));
        values.put("timestamp", timestamp);
        // Messages are identified by conversation and timestamp; a message without a timestamp is
        // always inserted.
        if (message.hasTimestamp()) {
            messageRowId = queryMessageRowId(db, conversationRowId, message.getTimestamp());
        }
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("conversationRowId " + conversationRowId + " messageRowId " + messageRowId);
        }
        if (messageRowId != null) {
            // An update of a known message does not force the conversation visible again when the
            // preview is refreshed below.
            isVisible = false;
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "updating message");
            }
            db.update("messages", values, "_id=?", new String[] {
                String.valueOf(messageRowId)
            });
        } else {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "inserting message");
            }
            // The message counts as already seen when its conversation is open, when its state is
            // 5 (READ), or when this account sent it; otherwise it shows in notifications.
            if ((state.getCurrentConversationRowId() != null && conversationRowId == state.getCurrentConversationRowId()) ||
                    messageState == 5 || account.getRealTimeChatParticipantId().equals(message.getSenderId())) {
                values.put("notification_seen", Integer.valueOf(1));
            } else {
                values.put("notification_seen", Integer.valueOf(0));
            }
            // Receipts go only for others' messages at state 3 and only when the caller allows
            // them: DELIVERED always, and READ as well when the conversation is open.
            if (!account.getRealTimeChatParticipantId().equals(message.getSenderId()) && processReceipt && messageState == 3) {
                state.addRequest(BunchCommands.sendReceipt(conversationId, message.getTimestamp(), Client.Receipt.Type.DELIVERED));
                if (state.getCurrentConversationRowId() != null && state.getCurrentConversationRowId() == conversationRowId) {
                    state.addRequest(BunchCommands.sendReceipt(conversationId, message.getTimestamp(), Client.Receipt.Type.READ));
                }
            }
            
            // The analytics event is handed to ThreadUtil.postOnUiThread rather than recorded
            // inside the database transaction.
            ThreadUtil.postOnUiThread(new Runnable() {
                @Override
                public final void run()
                {
                    OzViews view = OzViews.getViewForLogging(context);
                    EsAnalytics.recordActionEvent(context, account, OzActions.MESSAGE_RECEIVED, view);
                }
            });
            
            db.insert("messages", null, values);
        }

        try {
            // Reads the conversation's flags and bounds; a missing row counts as latest message
            // time 0, so the preview update below runs.
            cursor = db.query("conversations", new String[] {
                "is_awaiting_event_stream", "latest_message_timestamp", "earliest_event_timestamp", "is_muted"
            }, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            }, null, null, null);
            conversationEarliestEventTimestamp = 0L;
            if (cursor.moveToFirst()) {
                isAwaitingEventStream = !cursor.isNull(0) && cursor.getInt(0) != 0;
                conversationLatestMessageTimestamp = cursor.getLong(1);
                conversationEarliestEventTimestamp = cursor.getLong(2);
                isConversationMuted = !cursor.isNull(3) && cursor.getInt(3) != 0;
            } else {
                conversationLatestMessageTimestamp = 0L;
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("new message timestamp " + timestamp + " conversation latest " + conversationLatestMessageTimestamp);
        // Equal timestamps also refresh the preview, so a message updated in place at the current
        // latest time rewrites it.
        if (timestamp >= conversationLatestMessageTimestamp) {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("updating latest message");
            values.clear();
            if (isVisible) values.put("is_visible", Integer.valueOf(1));
            values.put("latest_message_text", text);
            values.put("latest_message_image_url", uri);
            values.put("latest_message_author_id", message.getSenderId());
            values.put("latest_message_timestamp", timestamp);
            values.put("latest_message_type", 1);
            // latest_event_timestamp follows new messages only while no event stream is awaited.
            // While one is awaited, a conversation with no earliest bound yet gets both bounds set
            // to this message, so the stream merge has a starting range.
            if (!isAwaitingEventStream) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("updating latest event timestamp");
                values.put("latest_event_timestamp", timestamp);
            } else if (conversationEarliestEventTimestamp == 0L) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("updating earliest and latest event timestamp " + timestamp);
                values.put("latest_event_timestamp", timestamp);
                values.put("earliest_event_timestamp", timestamp);
            }
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            
            if (!message.getSenderId().equals(account.getRealTimeChatParticipantId())) {
                // If this is a different user sending us a message
                if ((state.getCurrentConversationRowId() == null || conversationRowId != state.getCurrentConversationRowId()) && !isConversationMuted) {
                    // And the conversation isn't open or muted
                    if (messageState == 4 || messageState == 3) {
                        // Turn on notifications!
                        state.setShouldTriggerNotifications();
                    }
                }
            }
        }
    }

    /**
     * Turns one failed invitee into a system message naming them. An error without a name or
     * status is only logged.
     */
    private static void processParticipantError(SQLiteDatabase db, Context context, EsAccount account, Client.ParticipantError participantError, long conversationRowId, long timestamp, boolean processReceipt, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processParticipantError status: " + participantError.getStatus().name());
        }
        if (participantError.hasFullName() && participantError.hasStatus()) {
            // Picks the text by error status; any status not listed keeps the general message.
            int stringResId = R.string.realtimechat_conversation_error_message_general;
            String participantName = participantError.getFullName();
            Data.ResponseStatus status = participantError.getStatus();
            switch (status) {
            case ERROR_INVALID_EMAIL:
                stringResId = R.string.realtimechat_conversation_error_message_invalid_email;
                break;
            case ERROR_INVALID_PHONE:
                stringResId = R.string.realtimechat_conversation_error_message_invalid_phone_number;
                break;
            case ERROR_COUNTRY_UNSUPPORTED:
                stringResId = R.string.realtimechat_conversation_error_message_invalid_country;
                break;
            case ERROR_EXCEED_SMS_INVITES: 
                stringResId = R.string.realtimechat_conversation_error_message_sms_invites;
                break;
            }

            // The name is wrapped in bold markup before being put into the string resource.
            String text = context.getString(stringResId, new Object[] { "<b>" + participantName + "</b>" });
            // Stored as type 5 at state 4, authored by this account; insertSystemMessage therefore
            // marks it seen and, with false for the unread flag, leaves the preview and receipts
            // untouched.
            insertSystemMessage(db, context, account, conversationRowId, text, 5, false, account.getRealTimeChatParticipantId(), 4, timestamp, true, state);
            return;
        } else {
            if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                Log.w("EsConversationsData", "Participant error with no name or status");
            }
            return;
        }
    }

    /**
     * Overwrites the conversation preview with a message without storing the message. Unlike
     * processMessage it does not compare timestamps, so the caller decides which message is the
     * newest.
     */
    private static void processPreviewMessage(SQLiteDatabase db, Client.ChatMessage message, String conversationId, long conversationRowId) {
        String text = "";
        if (message.getContentCount() > 0) {
            text = message.getContent(0).getText();
        }
        // The state is computed only for the debug log; nothing stores it.
        int messageState = determineMessageState(message);
        if(EsLog.isLoggable("EsConversationsData", Log.DEBUG))
        {
            logd("processPreviewMessage conversationId: " + conversationId + " state: " + messageState + " timestamp: " + message.getTimestamp());
        }
        long timestamp = message.getTimestamp();
        String uri = null;
        if(message.getContentCount() > 0 && message.getContent(0).hasPhotoMetadata())
        {
            uri = message.getContent(0).getPhotoMetadata().getUrl();
        }
        ContentValues values = new ContentValues();
        values.put("latest_message_text", text);
        values.put("latest_message_image_url", uri);
        values.put("latest_message_author_id", message.getSenderId());
        values.put("latest_message_timestamp", timestamp);
        values.put("latest_message_type", 1);
        db.update("conversations", values, "_id=?", new String[] {
            String.valueOf(conversationRowId)
        });
    }

    /**
     * Marks a sent message as accepted by the server and renumbers later pending sends. Example:
     * the client message stored at 100 is confirmed at 500, and messages at status 1 or 7
     * timestamped 150 and 200 become 501 and 502. That keeps them after the confirmed message and
     * in their original order.
     */
    private static void applyChatMessageResponse(SQLiteDatabase db, long conversationRowId, Client.ChatMessageResponse response) {
        String clientId = response.getMessageClientId();
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processChatMessageResponse Conversation row id: " + conversationRowId + ", clientMessageId: " + clientId + ", Timestamp: " + response.getTimestamp());
        }
        ContentValues values = new ContentValues();
        long timestamp = response.getTimestamp();
        Cursor cursor = null;
        Long originalMessageTimestamp = null;
        try {
            cursor = db.query("messages", new String[] {
                "timestamp"
            }, "conversation_id=? AND message_id=?", new String[] {
                String.valueOf(conversationRowId), clientId
            }, null, null, null);
            // The original local timestamp is read before the update below replaces it; it is the
            // lower end of the renumbering window.
            if (cursor.moveToFirst()) originalMessageTimestamp = cursor.getLong(0);
        } finally {
            if (cursor != null) cursor.close();
        }

        // Status 3 is the value processReceipt uses for an acknowledged message.
        values.put("status", Integer.valueOf(3));
        if (clientId != null) {
            values.put("timestamp", Long.valueOf(timestamp));
            db.update("messages", values, "message_id=? AND conversation_id=?", new String[] {
                String.valueOf(clientId), String.valueOf(conversationRowId)
            });
        }
        try {
            // Only messages strictly between the old and new timestamps move, in ascending order,
            // so each one gets the next free value after the server timestamp.
            cursor = db.query("messages", new String[] {
                "_id"
            }, "conversation_id=? AND (status=1 OR status=7) AND timestamp>? AND timestamp<?", new String[] {
                String.valueOf(conversationRowId), String.valueOf(originalMessageTimestamp), String.valueOf(timestamp)
            }, null, null, "timestamp ASC");
            values.clear();
            while (cursor.moveToNext()) {
                Long messageRowId = Long.valueOf(cursor.getLong(0));
                timestamp++;
                values.put("timestamp", Long.valueOf(timestamp));
                db.update("messages", values, "_id=?", new String[] {
                    String.valueOf(messageRowId)
                });
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Applies a receipt to one message. It finds the message by timestamp, or else by client
     * message id, in which case it also adopts the receipt's timestamp. It only moves the status
     * forward.
     */
    private static void processReceipt(SQLiteDatabase db, long conversationRowId, Client.Receipt receipt) {
        String clientId = null;
        if (receipt.hasMessageClientId()) clientId = receipt.getMessageClientId();
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processReceipt Conversation row id: " + conversationRowId + ", clientMessageId: " + clientId + ", Type: " + receipt.getType() + ", Timestamp: " + receipt.getMessageTimestamp());
        }
        ContentValues values = new ContentValues();
        long messageTimestamp = receipt.getMessageTimestamp();
        Cursor cursor = null;
        int status = 3;
        Long messageRowId = null;
        try {
            cursor = db.query("messages", new String[] {
                "status", "_id"
            }, "conversation_id=? AND timestamp=?", new String[] {
                String.valueOf(conversationRowId), String.valueOf(messageTimestamp)
            }, null, null, null);
            // A timestamp match wins; the client id is tried only when the timestamp finds nothing
            // and the receipt carries an id.
            if (cursor.moveToFirst()) {
                status = cursor.getInt(0);
                messageRowId = Long.valueOf(cursor.getLong(1));
            } else if (clientId != null) {
                cursor.close();
                cursor = db.query("messages", new String[] {
                    "status", "_id"
                }, "conversation_id=? AND message_id=?", new String[] {
                    String.valueOf(conversationRowId), clientId
                }, null, null, null);
                if (cursor.moveToFirst()) {
                    status = cursor.getInt(0);
                    // A message still under its local timestamp is moved to the server's timestamp
                    // found in the receipt.
                    values.put("timestamp", messageTimestamp);
                    messageRowId = Long.valueOf(cursor.getLong(1));
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        // Status only advances: ACKNOWLEDGED writes 3 unless the status is already 4 or 5,
        // DELIVERED writes 4 unless it is already 5, and READ always writes 5. Example: a message
        // at 5 that receives DELIVERED is left unchanged.
        switch (receipt.getType()) {
        case ACKNOWLEDGED:
            if (status != 4 && status != 5) values.put("status", 3);
            break;
        case DELIVERED:
            if (status != 5) values.put("status", 4);
            break;
        case READ:
            values.put("status", 5);
            break;
        }
        // Nothing is written when no message matched; the default status 3 above only feeds the
        // comparisons.
        if (messageRowId != null && values.size() != 0) db.update("messages", values, "_id=" + messageRowId, null);
    }

    /**
     * Merges one server conversation and returns its row id. A row waiting for a leave only gets
     * the leave request again. Otherwise the row is inserted or updated, its participants are
     * synced, the preview event is applied, and queued status-0 messages are sent and moved to
     * status 1.
     */
    private static long processConversation(SQLiteDatabase db, Context context, EsAccount account, Client.ClientConversation conversation, RealTimeChatOperationState state) {
        String conversationId = conversation.getId();
        if (conversation.hasConversationClientId()) {
            String conversationClientId = conversation.getConversationClientId();
            // A conversation created on this device still carries its client id; the row is
            // renamed before the lookup below so it is found under the server id.
            updateConversationId(db, conversationClientId, conversationId);
        }
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processConversation conversationId: " + conversation.getId() + " conversationClientId: " + conversation.getConversationClientId() + " participantCount: " + conversation.getParticipantCount() + " isPendingAccept: " + conversation.getNeedsAccept() + " hidden: " + conversation.getHidden() + " inactiveParticipantCount: " + conversation.getInactiveParticipantCount() + " unreadCount: " + conversation.getUnreadCount());
        }
        Long conversationRowId = null;
        boolean isPendingLeave = false;
        Cursor cursor = null;
        try {
            cursor = db.query("conversations", new String[] {
                "_id", "is_pending_leave"
            }, "conversation_id=?", new String[] {
                conversationId
            }, null, null, null);
            if (cursor.moveToFirst()) {
                conversationRowId = Long.valueOf(cursor.getLong(0));
                isPendingLeave = !cursor.isNull(1) && cursor.getInt(1) != 0;
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        long resultConversationId;
        // The user left this conversation locally, so nothing from the server is merged; the leave
        // request is queued again and the existing row id returned.
        if (isPendingLeave) {
            state.addRequest(BunchCommands.leaveConversation(conversationId));
            resultConversationId = conversationRowId;
        } else {
            if (conversationRowId == null) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", " creating conversation");
                }

                long latestMessageTimestamp = 0L;
                if (conversation.hasLastPreviewEvent()) {
                    // A new row's latest message time starts at the preview event's timestamp, or
                    // 0 when there is none.
                    latestMessageTimestamp = conversation.getLastPreviewEvent().getTimestamp();
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "last preview event timestamp " + conversation.getLastPreviewEvent().getTimestamp());
                    }
                }
                resultConversationId = insertConversation(db, account, conversation, latestMessageTimestamp); 
            } else {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", " updating conversation " + conversationRowId);
                }

                long dbConversationRowId = conversationRowId;
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "updateConversation Conversation id: " + conversation.getId() + ", Muted: " + conversation.getMuted() + ", UnreadCount: " + conversation.getUnreadCount() + ", Name: " + (conversation.hasName() ? conversation.getName() : ""));
                }

                ContentValues values = new ContentValues();
                values.put("is_muted", Integer.valueOf(conversation.getMuted() ? 1 : 0));
                boolean isGroup;
                // The update path decides group status from an id starting with "g", or else from
                // having more than one participant. insertConversation uses the conversation type
                // instead.
                if (conversation.hasId()) {
                    isGroup = conversation.getId().startsWith("g");
                } else {
                    isGroup = conversation.getParticipantList().size() > 1;
                }
                values.put("is_group", Boolean.valueOf(isGroup));
                if (conversation.hasName()) {
                    values.put("name", conversation.getName());
                } else {
                    values.putNull("name");
                }
                long unreadCount = conversation.getUnreadCount();
                // An open conversation stores 0 unread, whatever the server reports.
                values.put("unread_count", Long.valueOf((state.getCurrentConversationRowId() != null &&
                        state.getCurrentConversationRowId() == dbConversationRowId) ? 0L : unreadCount));
                values.put("conversation_id", conversation.getId());
                values.put("is_visible",
                        Integer.valueOf((conversation.hasHidden() && conversation.getHidden()) ? 0 : 1));
                // Every updated conversation is flagged as awaiting its event stream, so
                // processConversationListResponse's first pass requests 20 events for it.
                values.put("is_awaiting_event_stream", Integer.valueOf(1));
                if (conversation.hasFirstEventTimestamp()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "setting first event timestamp " + conversation.getFirstEventTimestamp());
                    }
                    values.put("first_event_timestamp", Long.valueOf(conversation.getFirstEventTimestamp()));
                }

                db.update("conversations", values, "_id=?", new String[] {
                    String.valueOf(dbConversationRowId)
                });

                // Participant rows and the generated name are rebuilt from the server's
                // participant lists.
                syncParticipants(db, account, dbConversationRowId, isGroup, conversation);
                resultConversationId = dbConversationRowId;
            }

            // The last preview event becomes the conversation preview. Chat messages copy their
            // text and image. A JOIN membership change, a rename or a hangout join is rendered as
            // system text, and only when the sender's or joiner's name is stored locally.
            if (conversation.hasLastPreviewEvent()) {
                Client.EventStreamResponse.Event previewEvent = conversation.getLastPreviewEvent();
                if (previewEvent.hasChatMessage()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got ChatMessage");
                    Client.ChatMessage chatMessage = previewEvent.getChatMessage();
                    processPreviewMessage(db, chatMessage, conversationId, resultConversationId);
                } else if (previewEvent.hasMembershipChange()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got MembershipChange");
                    Client.MembershipChange membershipChange = previewEvent.getMembershipChange();
                    Iterator<Data.Participant> participantListIter = membershipChange.getParticipantList().iterator();
                    while (participantListIter.hasNext()) {
                        Data.Participant participant = participantListIter.next();
                        if (participant.hasParticipantId()) {
                            // Only JOIN changes produce preview text; other membership types leave
                            // the preview unchanged.
                            if (membershipChange.getType() == Client.MembershipChange.Type.JOIN) {
                                String fullName = queryParticipantFullName(db, membershipChange.getSenderId());
                                if (fullName != null) {
                                    String text = context.getString(R.string.realtimechat_conversation_system_message_participant_added,
                                            new Object[] { "<b>" + fullName + "</b>", "<b>" + participant.getFullName() + "</b>" });
                                    updatePreviewSystemMessage(db, resultConversationId, text, membershipChange.getSenderId(), 3, membershipChange.getTimestamp());
                                }
                            }
                        }
                    }
                } else if (previewEvent.hasGroupConversationRename()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got GroupConversationRename");
                    Client.GroupConversationRename conversationRename = previewEvent.getGroupConversationRename();
                    String fullName = queryParticipantFullName(db, conversationRename.getSenderId());
                    if (fullName != null) {
                        String text = context.getString(R.string.realtimechat_conversation_system_message_rename, new Object[] { "<b>" + fullName + "</b>", "<i>" + conversationRename.getNewDisplayName() + "</i>" });
                        updatePreviewSystemMessage(db, resultConversationId, text, conversationRename.getSenderId(), 3, conversationRename.getTimestamp());
                    }
                } else if (previewEvent.hasTileEvent()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "Got TileEvent");
                    Client.TileEvent tileEvent = previewEvent.getTileEvent();
                    // Tile events other than JOIN_HANGOUT leave the preview unchanged.
                    if (tileEvent.getEventType().equals("JOIN_HANGOUT")) {
                        String joinerId = null;
                        Iterator<Data.KeyValue> eventDataIter = tileEvent.getEventDataList().iterator();
                        while (eventDataIter.hasNext()) {
                            Data.KeyValue eventData = eventDataIter.next();
                            // The last AUTHOR_PROFILE_ID entry wins; other keys are logged and
                            // ignored.
                            if (eventData.getKey().equals("AUTHOR_PROFILE_ID")) {
                                joinerId = eventData.getValue();
                            } else {
                                if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                                    Log.w("EsConversationsData", "Got unexpected data in join hangout tile event: " + eventData.getKey() + " - " + eventData.getValue());
                                }
                            }
                        }
                        // The first name is looked up; a missing joiner id returns null and the
                        // preview is left alone.
                        String fullName = queryParticipantFirstName(db, joinerId);
                        if (fullName != null) {
                            String text = context.getString(R.string.realtimechat_conversation_system_message_joins_hangout_tile, new Object[] {
                                fullName
                            });
                            updatePreviewSystemMessage(db, resultConversationId, text, joinerId, 3, tileEvent.getTimestamp());
                        }
                    }
                }
            }

            try {
                long dbConversationRowId = resultConversationId;
                // Messages written while the conversation had no server id wait at status 0. Now
                // that the conversation is merged they are sent in timestamp order and moved to
                // status 1. Example: two queued messages at 10 and 20 are sent 10 first, and both
                // end at status 1.
                cursor = db.query("messages", new String[] {
                    "message_id", "text", "image_url"
                }, "status=0 AND conversation_id=?", new String[] {
                    String.valueOf(dbConversationRowId)
                }, null, null, "timestamp ASC", null);
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "sending " + cursor.getCount() + " pending messages");
                while (cursor.moveToNext()) {
                    Client.BunchClientRequest request = BunchCommands.sendMessage(conversationId, cursor.getString(0), cursor.getString(1), cursor.getString(2), false);
                    state.addRequest(request);
                }
            } finally {
                if (cursor != null) cursor.close();
            }

            ContentValues pendingUpdateValues = new ContentValues();
            pendingUpdateValues.put("status", Integer.valueOf(1));
            // Runs after the requests are queued, so only messages that were just sent change
            // status.
            db.update("messages", pendingUpdateValues, "conversation_id=" + resultConversationId + " AND status=0", null);
        }
        return resultConversationId;
    }

    /**
     * Applies joins and leaves to the participant tables, adds a system message per participant,
     * then rebuilds the conversation's generated name and packed participant ids from the active
     * members. The latest event time moves forward only while no event stream is awaited.
     */
    private static void processMembershipChange(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, Client.MembershipChange membershipChange, int state, boolean processReceipt, RealTimeChatOperationState operationState) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("processMembershipChange conversationId: " + membershipChange.getConversationId() + "type: " + membershipChange.getType());
        long timestamp = membershipChange.getTimestamp();
        for (Data.Participant participant : membershipChange.getParticipantList()) {
            if (participant.hasParticipantId()) {
                switch (membershipChange.getType()) {
                case JOIN:
                    int sequence = 0;
                    Cursor cursor = null;
                    try {
                        // The sequence is re-read for each joiner, so several joiners in one
                        // change get consecutive values. MAX over no rows reads as 0, so the first
                        // joiner gets 1.
                        cursor = db.query("conversation_participants", new String[] {
                            "MAX(sequence)"
                        }, "conversation_id=" + conversationRowId, null, null, null, null);
                        if (cursor.moveToFirst()) sequence = cursor.getInt(0);
                    } finally {
                        if (cursor != null) cursor.close();
                    }

                    ContentValues values = new ContentValues();
                    values.put("participant_id", participant.getParticipantId());
                    values.put("first_name", participant.getFirstName());
                    values.put("full_name", participant.getFullName());
                    values.put("type", convertParticipantType(participant));
                    // Updates the participant if known and inserts it otherwise.
                    int numRowsChanged = db.update("participants", values, "participant_id=?", new String[] {
                        participant.getParticipantId()
                    });
                    if (numRowsChanged == 0) db.insert("participants", null, values);
                    values.clear();
                    values.put("conversation_id", conversationRowId);
                    values.put("participant_id", participant.getParticipantId());
                    values.put("active", Integer.valueOf(1));
                    values.put("sequence", ++sequence);
                    db.insert("conversation_participants", null, values);

                    String fullName = queryParticipantFullName(db, membershipChange.getSenderId());
                    String text = context.getString(R.string.realtimechat_conversation_system_message_participant_added, new Object[] { "<b>" + fullName + "</b>", "<b>" + participant.getFullName() + "</b>" });
                    // Type 3 with the unread flag set, so a join refreshes the preview and may
                    // queue receipts.
                    insertSystemMessage(db, context, account, conversationRowId, text, state, true, membershipChange.getSenderId(), 3, timestamp, processReceipt, operationState);
                    // Notifications are requested for a join when the conversation is not open,
                    // the change came from someone else, and the state is not 5.
                    if ((operationState.getCurrentConversationRowId() == null || conversationRowId != operationState.getCurrentConversationRowId())
                            && !membershipChange.getSenderId().equals(account.getRealTimeChatParticipantId())
                            && state != 5) {
                        operationState.setShouldTriggerNotifications();
                    }
                    continue;

                case LEAVE:
                    String participantId = participant.getParticipantId();
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "markParticipantInactive ConversationRowId: " + conversationRowId + ", Participant id: " + participantId);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("active", Integer.valueOf(0));
                    // A leave keeps the membership row but marks it inactive, so the member still
                    // resolves but drops out of active-only queries.
                    db.update("conversation_participants", contentValues, "conversation_id=? AND participant_id=?", new String[] {
                        String.valueOf(conversationRowId), participantId
                    });

                    text = context.getString(R.string.realtimechat_conversation_system_message_participant_left, new Object[] { "<b>" + participant.getFullName() + "</b>" });
                    // Type 7 with the unread flag false: the message is stored as seen and neither
                    // the preview nor receipts change.
                    insertSystemMessage(db, context, account, conversationRowId, text, state, false, membershipChange.getSenderId(), 7, timestamp, processReceipt, operationState);
                    continue;

                default:
                    if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                        Log.w("EsConversationsData", "Ignoring unsupported membership change event");
                    }
                    break;
                }
            }
        }

        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("renaming conversation");
        long latestEventTimestamp = 0L;
        boolean isAwaitingEventStream = false;
        Cursor cursor = null;
        try {
            cursor = db.query("conversations", new String[] {
                "is_awaiting_event_stream", "latest_event_timestamp", "is_muted"
            }, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            }, null, null, null);
            // Reads the conversation's latest event time and awaiting flag, used when deciding
            // below whether the change moves the latest event time.
            if (cursor.moveToFirst()) {
                isAwaitingEventStream = !cursor.isNull(0) && cursor.getInt(0) != 0;
                latestEventTimestamp = cursor.getLong(1);
            }
        } finally {
            if(cursor != null) cursor.close();
        }

        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder participants = new StringBuilder();
        cursor = null;
        try {
            // The generated name and packed list come from active members in sequence order.
            cursor = db.query("participants_view", new String[] {
                "participant_id", "first_name"
            }, "conversation_id=? AND active=1", new String[] {
                String.valueOf(conversationRowId)
            }, null, null, "sequence ASC");
            int participantPriority = 0;
            boolean first = true;
            while (cursor.moveToNext()) {
                String participantIdInList = cursor.getString(0);
                // At most five ids are packed, joined by '|'; e.g. members A, B, C give "A|B|C".
                // The name lists every other member's first name, e.g. "Ann, Cy" when B is this
                // account.
                if (participantPriority < 5) {
                    if (participantPriority > 0) participants.append('|');
                    participants.append(participantIdInList);
                    participantPriority++;
                }
                if (!participantIdInList.equals(account.getRealTimeChatParticipantId())) {
                    if (!first) nameBuilder.append(", ");

                    String firstName = cursor.getString(1);
                    if (firstName != null && !firstName.equals("")) {
                        nameBuilder.append(cursor.getString(1));
                        first = false;
                    }
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        String generatedName = nameBuilder.toString();
        String packedParticipants = participants.toString();
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("generated name " + generatedName);
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("packed participants " + packedParticipants);
        ContentValues contentValues = new ContentValues();
        contentValues.put("generated_name", generatedName);
        contentValues.put("packed_participants", packedParticipants);
        // The membership change moves latest_event_timestamp only if it is newer and no event
        // stream is awaited.
        if (membershipChange.hasTimestamp() && membershipChange.getTimestamp() > latestEventTimestamp && !isAwaitingEventStream) {
            contentValues.put("latest_event_timestamp", Long.valueOf(membershipChange.getTimestamp()));
        }
        db.update("conversations", contentValues, "_id=?", new String[] {
            String.valueOf(conversationRowId)
        });
    }

    /**
     * Renames a conversation and adds a system message naming who did it. The name column is
     * written only for renames pushed while connected, not for renames read from history.
     */
    private static void processGroupConversationRename(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, Client.GroupConversationRename serverRename, boolean wasReceivedSynchronously, int state, boolean processReceipt, RealTimeChatOperationState operationState) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "processGroupConversationRename conversationId: " + serverRename.getConversationId());
        }
        // A rename without a new display name is ignored entirely.
        if (!serverRename.hasNewDisplayName()) return;
        String newName = serverRename.getNewDisplayName();
        if (wasReceivedSynchronously) {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "updateConversationName Conversation Row id: " + conversationRowId);
            }
            ContentValues values = new ContentValues();
            values.put("name", newName);
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            // Notified from inside the caller's transaction, before its commit.
            notifyConversationsChanged(context, account);
        }
        long timestamp = serverRename.getTimestamp();
        // The rename's timestamp also moves the conversation's latest event time, under the rules
        // of updateLatestEventTimestamp.
        updateLatestEventTimestamp(db, conversationRowId, timestamp);
        String fullName = queryParticipantFullName(db, serverRename.getSenderId());
        if (fullName != null) {
            String text = context.getString(R.string.realtimechat_conversation_system_message_rename,
                                          new Object[] { "<b>" + fullName + "</b>", "<i>" + newName + "</i>" });
            // Type 2 with the unread flag set.
            insertSystemMessage(db, context, account, conversationRowId, text, state, true, serverRename.getSenderId(), 2, timestamp, processReceipt, operationState);
            if ((operationState.getCurrentConversationRowId() == null || operationState.getCurrentConversationRowId() != conversationRowId)
                    && !serverRename.getSenderId().equals(account.getRealTimeChatParticipantId())
                    && state != 5) {
                operationState.setShouldTriggerNotifications();
            }
        } else if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
            Log.w("EsConversationsData", "Participant who changed conversation name could not be found");
        }
    }

    /**
     * Only JOIN_HANGOUT tiles produce a message. Every tile, known or not, still moves the latest
     * event timestamp.
     */
    private static void processTileEvent(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, Client.TileEvent serverTileEvent, int messageState, boolean processReceipt, RealTimeChatOperationState operationState) {
        String eventType = serverTileEvent.getEventType();
        long timestamp = serverTileEvent.getTimestamp();
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("processTileEvent conversation id: " + serverTileEvent.getConversationId() + ", Event Type: " + eventType + ", Tile Type: " + serverTileEvent.getTileType() + ", Tile Version: " + serverTileEvent.getTileVersion() + ", Timestamp " + timestamp);
        if(eventType.equals("JOIN_HANGOUT")) processHangoutTile(db, context, account, serverTileEvent, conversationRowId, messageState, processReceipt, operationState);
        else if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.w("EsConversationsData", "processTileEvent for unexpected event type: " + eventType);

        updateLatestEventTimestamp(db, conversationRowId, serverTileEvent.getTimestamp());
    }

    /**
     * Adds a message saying who joined a hangout, built from the joiner's first name. The joiner
     * id comes from the last AUTHOR_PROFILE_ID entry; no match, or a joiner not stored locally,
     * only logs a warning.
     */
    private static void processHangoutTile(SQLiteDatabase db, Context context, EsAccount account, Client.TileEvent serverTileEvent, long conversationRowId, int messageState, boolean processReceipt, RealTimeChatOperationState operationState) {
        String joinerId = null;
        Iterator<Data.KeyValue> eventDataIter = serverTileEvent.getEventDataList().iterator();
        while(eventDataIter.hasNext()) {
            Data.KeyValue eventData = eventDataIter.next();
            if (eventData.getKey().equals("AUTHOR_PROFILE_ID")) joinerId = eventData.getValue();
            else if (EsLog.isLoggable("EsConversationsData", Log.WARN)) Log.w("EsConversationsData", "Got unexpected data in join hangout tile event: " + eventData.getKey() + " - " + eventData.getValue());
        }
        String fullName = queryParticipantFirstName(db, joinerId);
        if (fullName != null) {
            String text = context.getString(R.string.realtimechat_conversation_system_message_joins_hangout_tile, new Object[] {
                fullName
            });
            // Type 6 with the unread flag set.
            insertSystemMessage(db, context, account, conversationRowId, text, messageState, true, joinerId, 6, serverTileEvent.getTimestamp(), processReceipt, operationState);
            if ((operationState.getCurrentConversationRowId() == null || conversationRowId != operationState.getCurrentConversationRowId())
                    && !joinerId.equals(account.getRealTimeChatParticipantId())
                    && messageState != 5) {
                operationState.setShouldTriggerNotifications();
            }
        } else if (EsLog.isLoggable("EsConversationsData", Log.WARN)) Log.w("EsConversationsData", "Participant who joined hangout could not be found locally");
    }

    /**
     * Starts a conversation from this device. With exactly one participant an existing one-to-one
     * conversation is reused; otherwise a new row is inserted under the conversation's own id. The
     * first message is stored locally and a create or send request is queued when connected.
     * Returns the conversation row id and, when text was given, the new message row id.
     */
    public static Bundle createConversationLocally(Context context, EsAccount account, Client.ClientConversation conversation, String text, boolean isConnected, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("createConversationLocally:");
        
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        
        Long conversationRowId = null;
        Long messageRowId = null;
        boolean deletedSuggestion = false;
        try {
            List<Data.Participant> participants = conversation.getParticipantList();
            if(participants.size() == 1) conversationRowId = queryOneToOneConversation(db, participants.get(0).getParticipantId());
            // Timestamps are the current time in milliseconds scaled by 1000, the unit used for
            // local timestamps throughout this class.
            long lastMessageTimestamp = System.currentTimeMillis() * 1000L;
            // A client message id is "c:" followed by 32 random characters; processMessage,
            // processReceipt and applyChatMessageResponse match it to tie the server's copy to
            // this row.
            String clientMessageId = "c:" + StringUtils.randomString(32);
            int status = 1;
            Cursor cursor;
            if (conversationRowId == null) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("Creating new conversation");
                // The stored latest message time starts at now, so the new conversation sorts at
                // the top.
                conversationRowId = insertConversation(db, account, conversation, lastMessageTimestamp);
                cursor = null;
                try {
                    // This account's own participant row is created if missing, using its display
                    // name as full name, so its messages have a known author.
                    cursor = db.query("participants", new String[] {
                        "participant_id"
                    }, "participant_id=?", new String[] {
                        account.getRealTimeChatParticipantId()
                    }, null, null, null);
                    if (!cursor.moveToFirst()) { // Add ourselves as a participant if missing
                        ContentValues realtimeChatParticipantValues = new ContentValues();
                        realtimeChatParticipantValues.put("participant_id", account.getRealTimeChatParticipantId());
                        realtimeChatParticipantValues.put("full_name", account.getDisplayName());
                        db.insert("participants", null, realtimeChatParticipantValues);
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }
                if (isConnected) {
                    // The first message travels inside the create request with the same client id
                    // as the stored row.
                    state.addRequest(BunchCommands.createConversation(conversation, clientMessageId,
                            text, null, false));
                } else {
                    // Offline, the message is stored at status 2, which the code uses when not
                    // connected.
                    status = 2;
                }
            } else {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("Using existing conversation " + conversationRowId);
                cursor = null;
                long latestTimestamp = 0L;
                try {
                    cursor = db.query("conversations", new String[] {
                        "latest_message_timestamp"
                    }, "_id=" + conversationRowId, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        latestTimestamp = cursor.getLong(0);
                    }

                } finally {
                    if (cursor != null) cursor.close();
                }
                // Keeps the new message after a stored preview dated in the future: with now 1000
                // and latest 1005 the message gets 1006.
                if (latestTimestamp > lastMessageTimestamp) lastMessageTimestamp = latestTimestamp + 1L;
                long dbConversationId = conversationRowId;
                ContentValues contentValues = new ContentValues();
                // Reusing the conversation cancels a pending local leave, so
                // processLeaveConversationResponse and the list merge keep the row.
                contentValues.put("is_pending_leave", Integer.valueOf(0));
                db.update("conversations", contentValues, "_id=" + dbConversationId, null);
                String id = queryConversationId(db, dbConversationId);
                if (isConnected) {
                    status = 1;
                    state.addRequest(BunchCommands.sendMessage(id, clientMessageId, text, null,
                            false));
                } else {
                    status = 2;
                }
            }

            // A one-to-one conversation removes its participant from the suggestions, and the
            // suggestions URI is notified only if a row was actually deleted.
            if ((conversation.hasType() && conversation.getType() == Data.ConversationType.ONE_TO_ONE)
                    && conversation.getParticipantCount() > 0) {
                String ppid = participants.get(0).getParticipantId();
                int numRows = db.delete("messenger_suggestions", "participant_id=?",
                        new String[] {
                            ppid
                        });
                if (numRows > 0) {
                    deletedSuggestion = true;
                }
            }

            // With null text no message row is written, and the bundle carries no message_row_id.
            if (text != null) {
                long dbConversationId = conversationRowId;
                ContentValues values = new ContentValues();
                values.put("message_id", clientMessageId);
                values.put("conversation_id", dbConversationId);
                values.put("author_id", account.getRealTimeChatParticipantId());
                values.put("text", text);
                values.put("status", status);
                values.put("type", Integer.valueOf(1));
                values.put("timestamp", lastMessageTimestamp);
                values.put("notification_seen", Integer.valueOf(1));
                messageRowId = db.insert("messages", null, values);
                values.clear();
                values.put("is_visible", Integer.valueOf(1));
                values.put("latest_message_timestamp", lastMessageTimestamp);
                values.put("latest_message_author_id", account.getRealTimeChatParticipantId());
                values.put("latest_message_text", text);
                values.put("latest_message_image_url", (String) null);
                values.put("latest_message_type", Integer.valueOf(1));
                db.update("conversations", values, "_id=" + dbConversationId, null);
            }
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
        notifyConversationsChanged(context, account);
        if (deletedSuggestion) notifySuggestionsChanged(context, account);
        Bundle bundle = new Bundle();
        bundle.putLong("conversation_row_id", conversationRowId);
        if (messageRowId != null) bundle.putLong("message_row_id", messageRowId);
        return bundle;
    }

    /**
     * Stores an outgoing message and returns its row id. Status 0 holds it until the conversation
     * gets a server id, status 2 marks it as written offline, and status 1 comes with a send
     * request queued at once.
     */
    public static long sendMessageLocally(Context context, EsAccount account, long conversationRowId, String text, String uri, boolean connected, RealTimeChatOperationState operationState) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("sendMessageLocally conversationRowId: " + conversationRowId);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Long messageRowId;
        try {
            String conversationId = queryConversationId(db, conversationRowId);
            int status = 1;
            
            // A conversation id starting with "c:" has not been created on the server yet; its
            // message waits for processConversation to send it.
            if (conversationId.startsWith("c:")) status = 0;
            else if (!connected) status = 2;

            String clientMessageId = "c:" + StringUtils.randomString(32);
            long conversationTimestamp = 0L;
            Cursor cursor = null;
            try {
                // The new message's timestamp must come after every stored message in the
                // conversation. MAX over no rows reads as 0.
                cursor = db.query("messages", new String[] {
                    "MAX(timestamp)"
                }, "conversation_id=" + String.valueOf(conversationRowId), null, null, null, null);
                if (cursor.moveToFirst()) {
                    conversationTimestamp = cursor.getLong(0);
                }
            } finally {
                if (cursor != null) cursor.close();
            }
            
            long timestamp = System.currentTimeMillis() * 1000L;
            // Example: now 5000, newest stored 5000, so the message gets 5001; timestamps identify
            // messages, so ties must be avoided.
            if (timestamp <= conversationTimestamp) timestamp = conversationTimestamp + 1L;
            ContentValues values = new ContentValues();
            // The preview is updated before the insert, within the same transaction.
            values.put("latest_message_text", text);
            values.put("latest_message_image_url", uri);
            values.put("latest_message_author_id", account.getRealTimeChatParticipantId());
            values.put("latest_message_timestamp", timestamp);
            values.put("latest_message_type", Integer.valueOf(1));
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            values.clear();
            values.put("message_id", clientMessageId);
            values.put("conversation_id", conversationRowId);
            values.put("author_id", account.getRealTimeChatParticipantId());
            values.put("text", text);
            values.put("status", Integer.valueOf(status));
            values.put("type", Integer.valueOf(1));
            values.put("timestamp", timestamp);
            values.put("notification_seen", Integer.valueOf(1));
            values.put("image_url", uri);
            messageRowId = db.insert("messages", null, values);
            // A conversation on a "c:" id gets no send request here; its message waits at status 0.
            if (connected && status == 1) operationState.addRequest(BunchCommands.sendMessage(conversationId, clientMessageId, text, uri, false));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
        notifyConversationsChanged(context, account);
        
        return messageRowId == null ? -1L : messageRowId.longValue();
    }

    /**
     * Adds a placeholder photo message pointing at a local URI, at status 0, with no send request.
     * Returns the conversation's server id, its display name (the user-set name, or the generated
     * name when that is empty) and the message row id, which the caller later passes on to send.
     */
    public static Bundle insertLocalPhotoLocally$341823c7(Context context, EsAccount account, long conversationRowId, String uri) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("insertLocalPhotoLocally conversationRowId: " + conversationRowId);
        Bundle bundle = new Bundle();
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String conversationId = null;
            String name = null;
            long latestTimestamp = 0L;
            Cursor cursor = null;
            try {
                cursor = db.query("conversations", new String[] {
                    "conversation_id", "name", "generated_name", "latest_message_timestamp"
                }, "_id=" + String.valueOf(conversationRowId), null, null, null, null);
                if (cursor.moveToFirst()) {
                    conversationId = cursor.getString(0);
                    name = cursor.getString(1);
                    if (TextUtils.isEmpty(name)) name = cursor.getString(2);
                    latestTimestamp = cursor.getLong(3);
                }
            } finally {
                if (cursor != null) cursor.close();
            }

            long timestamp = System.currentTimeMillis() * 1000L;
            // As in sendMessageLocally, the timestamp is pushed past the stored latest message
            // time so it stays unique and newest.
            if (timestamp <= latestTimestamp) timestamp = latestTimestamp + 1L;
            String clientMessageId = "c:" + StringUtils.randomString(32);
            ContentValues values = new ContentValues();
            values.put("latest_message_image_url", uri);
            values.put("latest_message_author_id", account.getRealTimeChatParticipantId());
            values.put("latest_message_timestamp", timestamp);
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            values.clear();
            values.put("message_id", clientMessageId);
            values.put("conversation_id", conversationRowId);
            values.put("author_id", account.getRealTimeChatParticipantId());
            values.put("status", Integer.valueOf(0));
            values.put("type", Integer.valueOf(1));
            values.put("timestamp", timestamp);
            values.put("notification_seen", Integer.valueOf(1));
            values.put("image_url", uri);
            Long messageRowId = db.insert("messages", null, values);
            bundle.putString("conversation_id", conversationId);
            bundle.putString("conversation_name", name);
            bundle.putLong("message_row_id", messageRowId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
        notifyConversationsChanged(context, account);
        return bundle;
    }

    /**
     * Sends a message again by row id. It is moved to status 7 and given a new timestamp after the
     * conversation's latest, so it appears as the newest message and the preview.
     */
    public static Bundle resendMessageLocally$65290203(Context context, EsAccount account, long messageRowId, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("resendMessageLocally messageRowId: " + messageRowId);
        
        Long conversationRowId = null;
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Bundle bundle;
        try {
            Cursor cursor = null;
            try {
                cursor = db.query("messages", new String[] {
                    "conversation_id"
                }, "_id=" + String.valueOf(messageRowId), null, null, null, null);
                if (cursor.moveToFirst()) conversationRowId = cursor.getLong(0);
            } finally {
                if (cursor != null) cursor.close();
            }

            // mode true makes the status 7 instead of 1; changeTimestamp true rewrites the
            // timestamp and the preview.
            bundle = sendMessageInDatabase(db, account, messageRowId, true, true, state);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Only the messages URI is notified, and only if the message was found.
        if (conversationRowId != null) notifyMessagesChanged(context, account, conversationRowId);
        return bundle;
    }

    /**
     * Swaps a message's local image URI for the given one and sends it at status 1 without
     * changing its timestamp or the preview.
     */
    public static void updateMessageUriAndSendLocally$4f1d5505(Context context, EsAccount account, long conversationRowId, long messageRowId, String uri, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "updateMessageUriAndSendLocally messageRowId: " + messageRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("image_url", uri);
            db.update("messages", values, "_id=" + String.valueOf(messageRowId), null);
            sendMessageInDatabase(db, account, messageRowId, false, false, state);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
    }

    /**
     * Advances a message's send state when its confirmation has not come. Status 0 without a local
     * photo and status 1 are sent again and become 7. Status 7 gives up and becomes 8. Other
     * statuses are left alone. Returns the resulting status, or -1 when the message is missing.
     */
    public static int checkMessageSentLocally(Context context, EsAccount account, long messageRowId, RealTimeChatOperationState state)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "checkMessageSentLocally messageRowId: " + messageRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Long conversationRowId = null;
        int messageStatus;
        try {
            Cursor cursor = null;
            try {
                cursor = db.query("messages", new String[] {
                    "conversation_id", "status"
                }, "_id=" + String.valueOf(messageRowId), null, null, null, null);
                if (cursor.moveToFirst()) {
                    conversationRowId = cursor.getLong(0);
                }
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            messageStatus = queryMessageStatus(db, messageRowId);
            if (messageStatus == 0) {
                if (!hasLocalPhotoUri(db, messageRowId)) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        Log.d("EsConversationsData", "sending queued again");
                    }
                    messageStatus = 7;
                    sendMessageInDatabase(db, account, messageRowId, true, false, state);
                }
            } else if (messageStatus == 1) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                    Log.d("EsConversationsData", "sending again");
                messageStatus = 7;
                sendMessageInDatabase(db, account, messageRowId, true, false, state);
            } else if (messageStatus == 7) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                    Log.d("EsConversationsData", "giving up");
                messageStatus = 8;
                updateMessageStatus(db, messageRowId, 8);
            } else if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                Log.d("EsConversationsData", "message sent");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (conversationRowId != null)
            notifyMessagesChanged(context, account, conversationRowId.longValue());
        return messageStatus;
    }

    /**
     * Marks a conversation as read. It clears its unread count and notification flags, sends
     * DELIVERED for others' messages still at state 3, and sends one batch of read receipts for
     * every message from others at state 3 or 4. Message statuses are not changed locally; they
     * follow when receipts come back.
     */
    public static void markConversationReadLocally(Context context, EsAccount account, long conversationRowId, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "markConversationReadLocally conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("notification_seen", Integer.valueOf(1));
            // Every message in the conversation is marked seen, whoever sent it.
            db.update("messages", values, "conversation_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            values.clear();
            values.put("unread_count", Integer.valueOf(0));
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            String conversationId = queryConversationId(db, conversationRowId);
            Cursor cursor = null;
            try {
                cursor = db.query("messages_view", new String[] {
                    "timestamp", "status"
                }, "(status=? OR status=?) AND author_id!=? AND conversation_id=?", new String[] {
                    String.valueOf(3), String.valueOf(4), account.getRealTimeChatParticipantId(), String.valueOf(conversationRowId)
                }, null, null, null);
                List<Long> list = new LinkedList<Long>();
                while (cursor.moveToNext()) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                        Log.d("EsConversationsData", "sending read receipt " + cursor.getString(0));
                    long timestamp = cursor.getLong(0);
                    int status = cursor.getInt(1);
                    list.add(timestamp);
                    // Called once per unread message, which asks the caller to refresh
                    // notifications so the cleared ones go away.
                    state.setShouldTriggerNotifications();
                    // A message at state 3 was never acknowledged as delivered, so DELIVERED goes
                    // first; messages already at 4 skip it.
                    if (status != 4)
                        state.addRequest(BunchCommands.sendReceipt(conversationId, timestamp,
                                Client.Receipt.Type.DELIVERED));
                }
                // One request carries all the read timestamps; with none, nothing is sent.
                if (!list.isEmpty())
                    state.addRequest(BunchCommands.sendReadReceipts(conversationId, list));
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
        notifyConversationsChanged(context, account);
    }

    /**
     * Marks a conversation's notifications seen without touching its unread count or sending
     * receipts.
     */
    public static void markNotificationsSeenLocally$785b8fa1(Context context, EsAccount account, long conversationRowId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("markNotificationsSeenLocally conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("notification_seen", Integer.valueOf(1));
            db.update("messages", values, "conversation_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyMessagesChanged(context, account, conversationRowId);
    }

    /**
     * Only queues the rename request; the stored name changes when the server's rename comes back
     * through processBunchServerUpdate.
     */
    public static void updateConversationNameLocally(Context context, EsAccount account, long conversationRowId, String name, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("updateConversationNameLocally conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String conversationId = queryConversationId(db, conversationRowId);
            state.addRequest(BunchCommands.setConversationName(conversationId, name));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * The mute flag is written locally at once and sent to the server; processConversation later
     * overwrites it with the server's value.
     */
    public static void updateConversationMutedLocally(Context context, EsAccount account, long conversationRowId, boolean muted, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("updateConversationMutedLocally conversationRowId: " + conversationRowId + " muted: " + muted);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("is_muted", Integer.valueOf(muted ? 1 : 0));
            db.update("conversations", values, "_id=" + String.valueOf(conversationRowId), null);
            String conversationId = queryConversationId(db, conversationRowId);
            state.addRequest(BunchCommands.setConversationMuted(conversationId, muted));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Accepts an invitation: the pending-accept flag is cleared, the reply is queued, and the
     * first batch of events from 0 is requested.
     */
    public static void acceptConversationLocally(Context context, EsAccount account, long conversationRowId, String inviterId, RealTimeChatOperationState state) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("acceptConversationLocally conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("is_pending_accept", Integer.valueOf(0));
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
            String conversationId = queryConversationId(db, conversationRowId);
            state.addRequest(BunchCommands.replyToInviteRequest(conversationId, inviterId));
            state.addRequest(BunchCommands.getEventStream(conversationId, 0L, 0L,
                    BunchCommands.MAX_EVENTS_PER_REQUEST));
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                Log.d("EsConversationsData", "requesting 20 events since 0 for " + conversationId);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Asks for events before the stored earliest one. The request passes 0 as its first bound and
     * the earliest timestamp as its second. Setting is_awaiting_older_events lets
     * processEventStreamResponse accept a batch that starts before the stored earliest event.
     */
    public static void requestOlderEvents(Context context, EsAccount account, long conversationRowId, RealTimeChatOperationState state)
    {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = db.query("conversations", new String[] {
                "conversation_id", "earliest_event_timestamp"
            }, "_id=" + String.valueOf(conversationRowId), null, null, null, null);
            if (cursor.moveToFirst()) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "requesting events since " + cursor.getLong(1) + " conversation " + cursor.getString(0));
                }
                Client.BunchClientRequest request = BunchCommands.getEventStream(cursor.getString(0), 0L, cursor.getLong(1), BunchCommands.MAX_EVENTS_PER_REQUEST);
                state.addRequest(request);
            }
            ContentValues values = new ContentValues();
            values.put("is_awaiting_older_events", 1);
            // The flag is written even when no row matched; then the update changes nothing.
            db.update("conversations", values, "_id=" + String.valueOf(conversationRowId), null);
            db.setTransactionSuccessful();
        } finally {
            // The cursor is closed in the same finally that ends the transaction.
            if(cursor != null) cursor.close();
            db.endTransaction();
        }
    }

    public static void removeAllConversationsFromInviterLocally$37a126b9(Context context, EsAccount account, String inviterId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
            Log.d("EsConversationsData", "removeAllConversationsFromInviterLocally");
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            // Removes every conversation whose stored inviter is the given id; messages and
            // participants are not touched here.
            db.delete("conversations", "inviter_id=?", new String[] {
                inviterId
            });
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Marks a message with status 8, the value checkMessageSentLocally uses after giving up on a
     * retry, and notifies its conversation if the message was found.
     */
    public static void setMessageStatusLocally(Context context, EsAccount account, long messageRowId, int status)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "setMessageStatusLocally  messageRowId: " + messageRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Long conversationRowId = null;
        try {
            Cursor cursor = null;
            try {
                cursor = db.query("messages", new String[] {
                    "conversation_id"
                }, "_id=" + String.valueOf(messageRowId), null, null, null, null);
                if (cursor.moveToFirst()) {
                    conversationRowId = cursor.getLong(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            updateMessageStatus(db, messageRowId, 8);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (conversationRowId != null) {
            notifyMessagesChanged(context, account, conversationRowId);
        }
    }

    /**
     * Deletes one message and works out the conversation preview again from the newest remaining
     * message of type 1, 2, 3 or 6. Other types, such as 5 for participant errors and 7 for
     * leaves, are skipped. With no qualifying message the preview text, image, author and type are
     * cleared, and latest_message_timestamp keeps its old value.
     */
    public static void removeMessageLocally(Context context, EsAccount account, long messageRowId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("removeMessageLocally  messageRowId: " + messageRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        Long conversationRowId = null;
        try {
            Cursor cursor = null;
            try {
                cursor = db.query("messages", new String[] {
                    "conversation_id"
                }, "_id=" + String.valueOf(messageRowId), null, null, null, null);
                if (cursor.moveToFirst()) {
                    conversationRowId = cursor.getLong(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            db.delete("messages", "_id=" + String.valueOf(messageRowId), null);
            try {
                cursor = db.query("messages", new String[] {
                    "text", "image_url", "timestamp", "type", "author_id"
                }, "conversation_id=" + conversationRowId, null, null, null, "timestamp DESC");
                // Walks messages newest first and stops on the first qualifying type. If none
                // qualifies, the cursor ends after the last row, which selects the clearing
                // branch.
                do {
                    if(!cursor.moveToNext()) break;
                    int type = cursor.getInt(3);
                    if (type == 2 || type == 1 || type == 6 || type == 3) break;
                } while (true);
                ContentValues values = new ContentValues();
                if (!cursor.isAfterLast()) {
                    values.put("latest_message_text", cursor.getString(0));
                    values.put("latest_message_image_url", cursor.getString(1));
                    values.put("latest_message_timestamp", cursor.getLong(2));
                    values.put("latest_message_type", cursor.getInt(3));
                    values.put("latest_message_author_id", cursor.getString(4));
                } else {
                    values.put("latest_message_text", (String) null);
                    values.put("latest_message_image_url", (String) null);
                    values.put("latest_message_type", 0);
                    values.put("latest_message_author_id", (String) null);
                }
                db.update("conversations", values, "_id=" + conversationRowId, null);
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (conversationRowId != null)
            notifyMessagesChanged(context, account, conversationRowId.longValue());
        notifyConversationsChanged(context, account);
    }

    /**
     * Looks up the conversation's server id and queues a typing request; nothing is written.
     */
    public static void sendTypingRequestLocally(Context context, EsAccount account, long conversationRowId, Client.Typing.Type typingType, RealTimeChatOperationState operationState)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("sendTypingRequestLocally  conversationRowId: " + conversationRowId + " typingType: " + typingType.name());
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String conversationId = queryConversationId(db, conversationRowId);
            operationState.addRequest(BunchCommands.typingRequest(conversationId, typingType));
            db.setTransactionSuccessful();

        } finally {
            db.endTransaction();
        }
    }

    /**
     * Queues a presence request for the conversation: focus says whether the user is looking at
     * it, and request asks the other side to answer.
     */
    public static void sendPresenceRequestLocally(Context context, EsAccount account, long conversationRowId, boolean focus, boolean request, RealTimeChatOperationState operationState)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("sendPresenceRequestLocally  conversationRowId: " + conversationRowId + " isPresent: " + focus);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String conversationId = queryConversationId(db, conversationRowId);
            operationState.addRequest(BunchCommands.presenceRequest(conversationId, focus, request));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Invites only participants who are not already active members, e.g. inviting A and B when A
     * is active queues an invite for B alone. The request is queued even when every participant is
     * already present.
     */
    public static void inviteParticipantsLocally(Context context, EsAccount account, long conversationRowId, List<Data.Participant> participants, RealTimeChatOperationState operationState)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("inviteParticipantsLocally  conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            HashSet<String> currentParticipants = new HashSet<String>();
            Cursor cursor = null;
            try {
                cursor = db.query("participants_view", new String[] {
                    "participant_id"
                }, "conversation_id=" + String.valueOf(conversationRowId) + " AND active=1", null, null, null, null);
                while (cursor.moveToNext()) currentParticipants.add(cursor.getString(0));
            } finally {
                if (cursor != null) cursor.close();
            }
            List<Data.Participant> needInvite = new ArrayList<Data.Participant>();
            Iterator<Data.Participant> inviteIter = participants.iterator();
            while (inviteIter.hasNext()) {
                Data.Participant participant = inviteIter.next();
                if (!currentParticipants.contains(participant.getParticipantId())) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                        logd("inviting " + participant.getParticipantId() + " name " + participant.getFullName());
                    }
                    needInvite.add(participant);
                }
            }

            String conversationId = queryConversationId(db, conversationRowId);
            operationState.addRequest(BunchCommands.inviteParticipants(conversationId, needInvite));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Leaves a conversation locally right away: its messages are deleted, both event bounds reset
     * to 0, and the row is flagged as waiting for the leave. The row itself stays until
     * processLeaveConversationResponse or the next list merge deletes it. processConversation
     * queues the leave again if the server still lists it.
     */
    public static void leaveConversationLocally(Context context, EsAccount account, long conversationRowId, RealTimeChatOperationState operationState)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            logd("leaveConversationLocally  conversationRowId: " + conversationRowId);
        }
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            String conversationId = queryConversationId(db, conversationRowId);
            ContentValues values = new ContentValues();
            values.put("is_pending_leave", Integer.valueOf(1));
            values.put("latest_event_timestamp", Integer.valueOf(0));
            values.put("earliest_event_timestamp", Integer.valueOf(0));
            Log.d("EsConversationsData", "updating latest event timestamp 0");
            db.update("conversations", values, "_id=" + String.valueOf(conversationRowId), null);
            db.delete("messages", "conversation_id=" + String.valueOf(conversationRowId), null);
            operationState.addRequest(BunchCommands.leaveConversation(conversationId));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        notifyConversationsChanged(context, account);
    }

    /**
     * Marks every message in every conversation as seen, then clears the chat notifications for
     * the account.
     */
    public static void markAllNotificationsAsSeen(Context context, EsAccount account)
    {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("notification_seen", Integer.valueOf(1));
            db.update("messages", values, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        RealTimeChatNotifications.cancel(context, account);
    }

    /**
     * Resets state when a connection begins. Messages queued or sent but unconfirmed (status 0 or
     * 1) become 2, and messages already retried (7) become 8. Setting awaiting_conversation_list
     * stops updateLatestEventTimestamp from moving latest_event_timestamp until
     * processConversationListResponse clears it.
     */
    public static void connectionStarted(Context context, EsAccount account)
    {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("status", Integer.valueOf(2));
            db.update("messages", values, "status=0 OR status=1", null);
            // values still holds the status column from the first update; only its value changes,
            // and rows moved to 2 can no longer match status=7.
            values.put("status", Integer.valueOf(8));
            db.update("messages", values, "status=7", null);
            values.clear();
            values.put("key", "awaiting_conversation_list");
            values.put("value", Integer.valueOf(1));
            db.insertWithOnConflict("realtimechat_metadata", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void cleanupData$3105fef4(SQLiteDatabase db)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
            logd("cleanupData");
        // Deletes participants that no conversation_participants row points to, including inactive
        // memberships, so former members of live conversations are kept.
        db.delete("participants", "(SELECT COUNT(participant_id) FROM conversation_participants WHERE participants.participant_id=conversation_participants.participant_id)=0", null);
    }

    /**
     * Public wrapper that reads datastore_version inside its own transaction; returns null when
     * the key was never stored.
     */
    public static String queryDatastoreVersion(Context context, EsAccount account)
    {
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase();
        db.beginTransaction();
        String version;
        try {
            // This returns the value in realtimechat_metadata of key "datastore_version"
            version = queryDatastoreVersion(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return version;
    }

    /**
     * Returns the raw stored string, or null when the key is missing; callers parse it themselves.
     */
    private static String queryDatastoreVersion(SQLiteDatabase db)
    {
        Cursor cursor = null;
        try {
            cursor = db.query("realtimechat_metadata", new String[] {
                "value"
            }, "key = ?", new String[] {
                "datastore_version"
            }, null, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the oldest stored message timestamp in the conversation; MIN over no rows reads as
     * 0.
     */
    private static long queryOldestMessageTimestamp(SQLiteDatabase db, long conversationRowId)
    {
        Cursor cursor = null;
        try {
            cursor = db.query("messages", new String[] {
                "MIN(timestamp)"
            }, "conversation_id=?", new String[] {
                String.valueOf(conversationRowId)
            }, null, null, null);
            if (!cursor.moveToFirst()) return 0L;
            return cursor.getLong(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Falls back to the newest event timestamp when no request time is stored
    private static long queryLoadConversationsSince(SQLiteDatabase db)
    {
        // Returns the stored requested_conversations_since value when present. An unparsable value
        // returns 0, which asks for everything. Only a missing key falls through to the newest
        // latest_event_timestamp across all conversations, which is 0 for an empty table.
        Cursor cursor = null;
        try {
            cursor = db.query("realtimechat_metadata", new String[] {
                    "value"
                }, "key = ?", new String[] {
                    "requested_conversations_since"
                }, null, null, null, null);
            if (cursor.moveToFirst()) {
                long retVal;
                try {
                    retVal = Long.valueOf(cursor.getString(0));
                } catch(NumberFormatException ex) {
                    if (EsLog.isLoggable("EsConversationsData", Log.ERROR)) {
                        Log.e("EsConversationsData", "Invalid requested conversations since " + ex);
                    }
                    return 0L;
                }
                return retVal;
            }
        }
        finally
        {
            if (cursor != null) {
                cursor.close();
            }
        }
        cursor = null;
        try {
            cursor = db.query("conversations", new String[] {
                "MAX(latest_event_timestamp)"
            }, null, null, null, null, null);
            if (!cursor.moveToFirst()) {
                return 0L;
            }
            return cursor.getLong(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the message's status, or -1 when no row has that id; checkMessageSentLocally passes
     * -1 through unchanged.
     */
    private static int queryMessageStatus(SQLiteDatabase db, long messageRowId)
    {
        Cursor cursor = null;
        int status;
        try {
            cursor = db.query("messages", new String[] {
                "status"
            }, "_id=?", new String[] {
                String.valueOf(messageRowId)
            }, null, null, null);
            cursor.moveToFirst();
            if (cursor.isAfterLast()) {
                status = -1;
            } else {
                status = cursor.getInt(0);
            }
        } finally {
            cursor.close();
        }
        return status;
    }

    private static boolean hasLocalPhotoUri(SQLiteDatabase db, long messageRowId)
    {
        Cursor cursor = null;
        try {
            cursor = db.query("messages", new String[] {
                "image_url"
            }, "_id=?", new String[] {
                String.valueOf(messageRowId)
            }, null, null, null);
            if (cursor.moveToFirst()) {
                String uri = cursor.getString(0);
                if (!TextUtils.isEmpty(uri) && uri.startsWith("content://")) {
                    return true;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Maps a server conversation id to its local row id, or null when it is not stored; most
     * process methods treat null as a request to fetch the conversation.
     */
    private static Long queryConversationRowId(SQLiteDatabase db, String conversationId)
    {
        Cursor cursor = null;
        Long id;
        try {
            cursor = db.query("conversations", new String[] {
                "_id"
            }, "conversation_id=?", new String[] {
                conversationId
            }, null, null, null);
            cursor.moveToFirst();
            if (cursor.isAfterLast()) {
                id = null;
            } else {
                id = Long.valueOf(cursor.getLong(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Maps a row id to its server conversation id. DatabaseUtils.stringForQuery throws
     * SQLiteDoneException when no row matches, so callers must pass a row that exists.
     */
    public static String queryConversationId(SQLiteDatabase db, long conversationRowId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "queryConversationId " + conversationRowId);
        }
        return DatabaseUtils.stringForQuery(db, "SELECT conversation_id  FROM conversations WHERE _id=?", new String[] {
            String.valueOf(conversationRowId)
        });
    }

    /**
     * Finds a message by conversation and timestamp, the pair this class uses to identify a
     * message; null when none matches.
     */
    private static Long queryMessageRowId(SQLiteDatabase db, long conversationRowId, long timestamp)
    {
        Cursor cursor = null;
        Long id;
        try {
            cursor = db.query("messages", new String[] {
                "_id"
            }, "conversation_id=? AND timestamp=?", new String[] {
                String.valueOf(conversationRowId), String.valueOf(timestamp)
            }, null, null, null);
            cursor.moveToFirst();
            if (cursor.isAfterLast()) {
                id = null;
            } else {
                id = Long.valueOf(cursor.getLong(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Returns the participant's stored full name, or null when the participant is unknown.
     */
    private static String queryParticipantFullName(SQLiteDatabase db, String participantId)
    {
        Cursor cursor = null;
        String name;
        try {
            cursor = db.query("participants", new String[] {
                "full_name"
            }, "participant_id=?", new String[] {
                participantId
            }, null, null, null);

            if (!cursor.moveToFirst()) return null;
            name = cursor.getString(0);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * Returns the participant's first name, or null for a null id or an unknown participant.
     */
    private static String queryParticipantFirstName(SQLiteDatabase db, String participantId)
    {
        if (participantId != null) {
            Cursor cursor = null;
            try {
                cursor = db.query("participants", new String[] {
                   "first_name"
                }, "participant_id=?", new String[] {
                   participantId
                }, null, null, null);
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            finally
            {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } 
        return null;
    }

    /**
     * Finds a non-group conversation that has the participant as a member and returns the first
     * match's row id, or null.
     */
    private static Long queryOneToOneConversation(SQLiteDatabase db, String participantId) {
        Cursor cursor = null;
        try {
            StringBuilder query = new StringBuilder();
            query.append("select conversations").append("._id").append(",conversations").append("._id").append(" FROM conversations").append(",conversation_participants").append(" WHERE conversation_participants").append(".conversation_id").append("=conversations").append("._id").append(" AND is_group").append("=0 AND participant_id").append("=?");
            cursor = db.rawQuery(query.toString(), new String[] {participantId});
            if (!cursor.moveToFirst()) return null;
            return Long.valueOf(cursor.getLong(0));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private static Bundle sendMessageInDatabase(SQLiteDatabase db, EsAccount account, long messageRowId, boolean mode, boolean changeTimestamp, RealTimeChatOperationState state) {
        Long conversationRowId = null;
        String clientMessageId = null;
        String text = null;
        String localPhotoUri = null;
        Bundle bundle = new Bundle();
        Cursor cursor = null;
        try {
            cursor = db.query("messages", new String[] {
                "conversation_id", "message_id", "text", "image_url"
            }, "_id=" + String.valueOf(messageRowId), null, null, null, null);
            if (cursor.moveToFirst()) {
                conversationRowId = Long.valueOf(cursor.getLong(0));
                clientMessageId = cursor.getString(1);
                text = cursor.getString(2);
                localPhotoUri = cursor.getString(3);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (conversationRowId == null) {
            if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                Log.w("EsConversationsData", "No such message " + messageRowId);
            }
        }

        String conversationId = null;
        String conversationName = null;
        // The default time is replaced by the stored latest message time whenever the conversation
        // row is found.
        long lastMessageTimestamp = System.currentTimeMillis() * 1000L;
        cursor = null;
        try {
            cursor = db.query("conversations", new String[] {
                "conversation_id", "name", "generated_name", "latest_message_timestamp"
            }, "_id=" + conversationRowId, null, null, null, null);
            if (cursor.moveToFirst()) {
                conversationId = cursor.getString(0);
                conversationName = cursor.getString(1);
                if (TextUtils.isEmpty(conversationName)) conversationName = cursor.getString(2);
                lastMessageTimestamp = cursor.getLong(3);
            }
        } finally {
            if (cursor != null) cursor.close();
        }

        bundle.putString("conversation_id", conversationId);
        bundle.putString("conversation_name", conversationName);
        bundle.putLong("message_row_id", messageRowId);
        bundle.putString("local_uri", localPhotoUri);
        // The status is still written below even when nothing is sent for a local photo.
        if (localPhotoUri != null && localPhotoUri.startsWith("content://")) {
            /* do nothing if local photo url */
        } else if (conversationId != null && conversationId.startsWith("c:")) {
            Client.ClientConversation.Builder clientConversation = Client.ClientConversation.newBuilder();
            clientConversation.setId(conversationId);
            cursor = null;
            try {
                cursor = db.query("participants_view", new String[] {
                    "participant_id", "first_name", "full_name", "type"
                }, "conversation_id=" + conversationRowId, null, null, null, null);
                while (cursor.moveToNext()) {
                    Data.Participant.Builder participant = Data.Participant.newBuilder();
                    participant.setParticipantId(cursor.getString(0));
                    String firstName = cursor.getString(1);
                    if (firstName != null) participant.setFirstName(firstName);
                    String fullName = cursor.getString(2);
                    if (fullName != null) participant.setFullName(fullName);
                    participant.setType(convertParticipantType(cursor.getInt(3)));
                    clientConversation.addParticipant(participant.build());
                }

                // The row count includes this account, so one other member gives 2 rows and the
                // type GROUP.
                if(cursor.getCount() > 1) clientConversation.setType(Data.ConversationType.GROUP);
                else clientConversation.setType(Data.ConversationType.ONE_TO_ONE);
            }
            finally {
                if (cursor != null) cursor.close();
            }

            Client.ClientConversation client_conversation = clientConversation.build();
            state.addRequest(BunchCommands.createConversation(client_conversation,
                    clientMessageId, text, null, mode));
        } else {
            Client.BunchClientRequest request = BunchCommands.sendMessage(conversationId, clientMessageId, text, localPhotoUri, mode);
            state.addRequest(request);
        }

        // Example: latest 7000 gives 7001, so a resent message moves after everything stored.
        long timestamp = lastMessageTimestamp + 1L;
        ContentValues values = new ContentValues();
        if (changeTimestamp) {
            values.put("latest_message_text", text);
            values.put("latest_message_image_url", localPhotoUri);
            values.put("latest_message_author_id", account.getRealTimeChatParticipantId());
            values.put("latest_message_timestamp", timestamp);
            values.put("latest_message_type", 1);
            db.update("conversations", values, "_id=?", new String[] {
                String.valueOf(conversationRowId)
            });
        }
        values.clear();
        values.put("status", Integer.valueOf(mode ? 7 : 1));
        if (changeTimestamp) values.put("timestamp", timestamp);
        db.update("messages", values, "_id=" + String.valueOf(messageRowId), null);
        return bundle;
    }

    /**
     * Inserts a system message unless one already exists at the same conversation and timestamp,
     * and returns the row id either way. With incrementVisibleUnreadCount set it also makes the
     * conversation visible, refreshes the preview if the message is newest, records analytics and
     * may queue receipts. Without the flag only the row is written.
     */
    private static long insertSystemMessage(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, String text, int state, boolean incrementVisibleUnreadCount, String participantId, int type, long timestamp, boolean processReceipt, RealTimeChatOperationState operationState) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "insertSystemMessage  text: " + text + " messageType: " + type + " senderId: " + participantId + " messageState: " + state + " allowNotification: " + incrementVisibleUnreadCount + " timestamp: " + timestamp);
        }
        // Events seen both pushed and in a stream share a timestamp, so the second arrival finds
        // the first row and inserts nothing.
        Long messageRowId = queryMessageRowId(db, conversationRowId, timestamp);
        long insertedMessageRowId;
        if (messageRowId == null) {
            // The message counts as seen when its state is 5, when it must not notify, when this
            // account wrote it, or when its timestamp is below the fixed threshold written here.
            boolean seen = (state == 5 || !incrementVisibleUnreadCount || participantId.equals(account.getRealTimeChatParticipantId()) || timestamp < 1331854482138000L);
            ContentValues contentValues = new ContentValues();
            contentValues.put("conversation_id", conversationRowId);
            contentValues.put("author_id", participantId);
            contentValues.put("text", text);
            contentValues.put("status", state);
            contentValues.put("type", type);
            contentValues.put("timestamp", timestamp);
            contentValues.put("notification_seen", seen);
            messageRowId = db.insert("messages", null, contentValues);
            insertedMessageRowId = messageRowId.longValue();
            if (incrementVisibleUnreadCount) {
                long latestMessageTimestamp = 0L;
                String conversationId = null;

                Cursor cursor = null;
                try {
                    cursor = db.query("conversations", new String[] {
                        "conversation_id", "latest_message_timestamp"
                    }, "_id=?", new String[] {
                        String.valueOf(conversationRowId)
                    }, null, null, null);
                    if (cursor.moveToFirst()) {
                        conversationId = cursor.getString(0);
                        latestMessageTimestamp = cursor.getLong(1);
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }

                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("new message timestamp " + timestamp + " conversation latest " + latestMessageTimestamp);
                // Equal timestamps also refresh the preview, as in processMessage.
                if (timestamp >= latestMessageTimestamp) {
                    if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) logd("updating latest message");
                    contentValues.clear();
                    contentValues.put("is_visible", Integer.valueOf(1));
                    contentValues.put("latest_message_timestamp", timestamp);
                    contentValues.put("latest_message_author_id", participantId);
                    contentValues.put("latest_message_text", text);
                    contentValues.put("latest_message_image_url", (String) null);
                    contentValues.put("latest_message_type", type);
                    db.update("conversations", contentValues, "_id=?", new String[] {
                        String.valueOf(conversationRowId)
                    });
                }

                ThreadUtil.postOnUiThread(new Runnable() {
                    @Override
                    public final void run()
                    {
                        OzViews view = OzViews.getViewForLogging(context);
                        EsAnalytics.recordActionEvent(context, account, OzActions.MESSAGE_RECEIVED, view);
                    }
                });
                
                // Receipts follow the same rule as processMessage: only others' messages at state
                // 3 when the caller allows them, with READ added when the conversation is open.
                if (!account.getRealTimeChatParticipantId().equals(participantId)
                        && processReceipt && state == 3) {
                    operationState.addRequest(BunchCommands.sendReceipt(conversationId, timestamp,
                            Client.Receipt.Type.DELIVERED));
                    if (operationState.getCurrentConversationRowId() != null
                            && operationState.getCurrentConversationRowId() == conversationRowId) {
                        operationState.addRequest(BunchCommands.sendReceipt(conversationId, timestamp,
                                Client.Receipt.Type.READ));
                    }
                }
            }
        } else {
            insertedMessageRowId = messageRowId.longValue();
        }
        return insertedMessageRowId;
    }

    /**
     * Puts system text into the conversation preview without storing a message row.
     * latest_message_type is always written as 3.
     */
    private static void updatePreviewSystemMessage(SQLiteDatabase db, long conversationRowId, String text, String senderId, int messageType, long timestamp)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "updatePreviewSystemMessage  messageType: 3 senderId: " + senderId + " timestamp: " + timestamp);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_visible", Integer.valueOf(1));
        contentValues.put("latest_message_timestamp", timestamp);
        contentValues.put("latest_message_author_id", senderId);
        contentValues.put("latest_message_text", text);
        contentValues.put("latest_message_image_url", (String) null);
        contentValues.put("latest_message_type", 3);
        db.update("conversations", contentValues, "_id=?", new String[] {
            String.valueOf(conversationRowId)
        });
    }

    /**
     * Stores a message written by an operation and makes it the conversation's preview.
     * @return the row id of the new message
     */
    public static long insertMessageAndNotify(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, String messageId, String authorId, String text, int status, int type, long timestamp) {
        // Stores a text message with no image through the shared insert below.
        return insertMessageAndNotify(db, context, account, conversationRowId, messageId, authorId, text, null, status, type, timestamp);
    }

    /** Stores a photo message, the photo's url in place of text, as insertMessageAndNotify. */
    public static long insertPhotoMessageAndNotify(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, String messageId, String authorId, String imageUrl, int status, int type, long timestamp) {
        // Stores an image message with null text through the shared insert below.
        return insertMessageAndNotify(db, context, account, conversationRowId, messageId, authorId, null, imageUrl, status, type, timestamp);
    }

    /**
     * Inserts the message as already seen and makes it the visible preview whatever its timestamp,
     * then notifies the messages URI. It opens no transaction itself; it runs inside any the
     * caller holds on db.
     */
    private static long insertMessageAndNotify(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, String messageId, String authorId, String text, String imageUrl, int status, int type, long timestamp) {
        ContentValues values = new ContentValues();
        values.put("message_id", messageId);
        values.put("conversation_id", conversationRowId);
        values.put("author_id", authorId);
        values.put("text", text);
        values.put("image_url", imageUrl);
        values.put("status", status);
        values.put("type", type);
        values.put("timestamp", timestamp);
        values.put("notification_seen", 1);
        long messageRowId = db.insert("messages", null, values);
        ContentValues preview = new ContentValues();
        preview.put("is_visible", 1);
        preview.put("latest_message_timestamp", timestamp);
        preview.put("latest_message_author_id", authorId);
        preview.put("latest_message_text", text);
        preview.put("latest_message_image_url", imageUrl);
        preview.put("latest_message_type", type);
        db.update("conversations", preview, "_id=?", new String[] { String.valueOf(conversationRowId) });
        notifyMessagesChanged(context, account, conversationRowId);
        return messageRowId;
    }

    /** Sets a message's status and tells the observers of its conversation. */
    public static void updateMessageStatusAndNotify(SQLiteDatabase db, Context context, EsAccount account, long messageRowId, int status) {
        updateMessageStatus(db, messageRowId, status);
        // The conversation is looked up after the status update, only to notify it; an unknown
        // message id updates nothing and notifies nothing.
        Cursor cursor = queryMessageByRowId(db, messageRowId, new String[] { "conversation_id" });
        try {
            if (cursor.moveToFirst()) {
                notifyMessagesChanged(context, account, cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
    }

    /** Points a photo message, and the conversation's preview where it shows it, at a new url. */
    public static void updateMessageUrl(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, long messageRowId, String url) {
        // The old URL is read first so the preview can be matched against it below.
        String oldUrl = null;
        Cursor cursor = queryMessageByRowId(db, messageRowId, new String[] { "image_url" });
        try {
            if (cursor.moveToFirst()) {
                oldUrl = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put("image_url", url);
        db.update("messages", values, "_id=?", new String[] { String.valueOf(messageRowId) });
        // The preview is rewritten only while it still shows the old URL, so a newer message shown
        // as the preview keeps its own.
        if (oldUrl != null) {
            ContentValues preview = new ContentValues();
            preview.put("latest_message_image_url", url);
            db.update("conversations", preview, "_id=? AND latest_message_image_url=?", new String[] { String.valueOf(conversationRowId), oldUrl });
        }
        notifyMessagesChanged(context, account, conversationRowId);
    }

    /** Shows or hides a conversation in the list. */
    public static void updateConversationVisibilityAndNotify(SQLiteDatabase db, Context context, EsAccount account, long conversationRowId, boolean visible) {
        // Writes the visibility flag directly; later message arrivals set it back to 1.
        ContentValues values = new ContentValues();
        values.put("is_visible", visible ? 1 : 0);
        db.update("conversations", values, "_id=?", new String[] { String.valueOf(conversationRowId) });
        notifyConversationsChanged(context, account);
    }

    /** The conversations that the selection matches, with the given columns. */
    public static Cursor queryConversations(SQLiteDatabase db, String[] projection, String selection, String[] selectionArgs, String orderBy) {
        // Returns an open cursor over the conversations table; the caller closes it.
        return db.query("conversations", projection, selection, selectionArgs, null, null, orderBy);
    }

    /** The message of the row id, with the given columns. */
    public static Cursor queryMessageByRowId(SQLiteDatabase db, long messageRowId, String[] projection) {
        // Returns an open cursor for one message row; the caller closes it, as
        // updateMessageStatusAndNotify does.
        return db.query("messages", projection, "_id=?", new String[] { String.valueOf(messageRowId) }, null, null, null);
    }

    /**
     * Writes the status of one message row with no checks on the old value.
     */
    private static void updateMessageStatus(SQLiteDatabase db, long messageRowId, int status)
    {
        ContentValues values = new ContentValues();
        values.put("status", Integer.valueOf(status));
        db.update("messages", values, "_id=?", new String[] {
            String.valueOf(messageRowId)
        });
    }

    /**
     * Keeps the newest 21 messages of a conversation and deletes the rest. The LIMIT "20,1" skips
     * 20 rows and returns the 21st newest timestamp, and everything older than it is deleted.
     * Example: 30 messages leave 21. With 21 or fewer messages no row is returned, the timestamp
     * stays 0, and the delete removes nothing with a timestamp of 0 or more. Returns the number of
     * deleted rows.
     */
    private static int removeExcessMessages(SQLiteDatabase db, long conversationRowId) {
        long timestamp = 0L;
        Cursor cursor = null;
        try {
            cursor = db.query("messages", new String[] { "timestamp" }, "conversation_id= ?",
                    new String[] { String.valueOf(conversationRowId) }, null, null,
                            "timestamp DESC", "20,1");
            if (cursor.moveToFirst()) {
                timestamp = cursor.getLong(0);
            }
        }
        finally
        {
            cursor.close();
        }
        return db.delete("messages", "conversation_id=? AND timestamp<?", new String[] {
            String.valueOf(conversationRowId), String.valueOf(timestamp)
        });
    }

    // Will insert a conversation in the database
    private static long insertConversation(SQLiteDatabase db, EsAccount account, Client.ClientConversation conversation, long timestamp) {
        // Inserts a conversation row from a server or local conversation with the given latest
        // message time, then syncs its participants. Group status comes from the conversation type
        // here, not from the id prefix processConversation uses.
        ContentValues values = new ContentValues();
        values.put("is_muted", Integer.valueOf(conversation.getMuted() ? 1 : 0));
        boolean isGroup = conversation.hasType() && conversation.getType() == Data.ConversationType.GROUP;
        values.put("is_group", Boolean.valueOf(isGroup));
        if (conversation.hasName()) {
            values.put("name", conversation.getName());
        } else {
            values.putNull("name");
        }
        values.put("unread_count", Long.valueOf(conversation.getUnreadCount()));
        boolean hidden = conversation.hasHidden() && conversation.getHidden();
        values.put("is_visible", Integer.valueOf(hidden ? 0 : 1));
        values.put("is_pending_leave", 0);
        // New rows start not awaiting a stream, so processConversationListResponse's second pass
        // can choose them for a request.
        values.put("is_awaiting_event_stream", 0);
        values.put("latest_message_timestamp", timestamp);
        if (conversation.hasFirstEventTimestamp()) {
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                Log.d("EsConversationsData", "setting first event timestamp "
                        + conversation.getFirstEventTimestamp());
            values.put("first_event_timestamp", Long.valueOf(conversation.getFirstEventTimestamp()));
        }
        
        Data.Participant inviter = null;
        if (conversation.hasInviter()) {
            inviter = conversation.getInviter();
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "conversation inviter " + inviter.getParticipantId());
        } else if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "no inviter");
        }
        if (inviter != null) {
            // The inviter is stored so removeAllConversationsFromInviterLocally and migrations can
            // find rows by it.
            values.put("inviter_id", inviter.getParticipantId());
        }
        values.put("is_pending_accept", Integer.valueOf(conversation.hasNeedsAccept()
                && conversation.getNeedsAccept() ? 1 : 0));
        values.put("conversation_id", conversation.getId());
        long conversationRowId = db.insert("conversations", null, values);
        syncParticipants(db, account, conversationRowId, isGroup, conversation);
        return conversationRowId;
    }

    // Fix conversation ids
    private static final void updateConversationId(SQLiteDatabase db, String fromConversationId, String toConversationId)
    {
        // Moves a conversation from its client id to the server id. If a row under the server id
        // already exists, its messages and memberships are moved onto the client-id row and it is
        // deleted. Then the client-id row takes the server id. Example: rows 7 (client id) and 9
        // (server id) end as row 7 under the server id, holding row 9's messages.
        ContentValues conversationValues = new ContentValues();
        Cursor toConversationCursor = db.query("conversations", new String[] {
            "_id"
        }, "conversation_id=?", new String[] {
            toConversationId
        }, null, null, null);

        try {
            if (toConversationCursor.moveToFirst()) {
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    Log.d("EsConversationsData", "Already have a conversation Id " + toConversationId);
                }
                // oldId is the row already under the server id; newId below is the client-id row,
                // which survives.
                long oldId = toConversationCursor.getLong(0);
                Cursor fromConversationCursor = db.query("conversations", new String[] {
                    "_id"
                }, "conversation_id=?", new String[] {
                    fromConversationId
                }, null, null, null);
                try {
                    if (fromConversationCursor.moveToFirst()) {
                        long newId = fromConversationCursor.getLong(0);
                        conversationValues.put("conversation_id", newId);
                        db.update("messages", conversationValues, "conversation_id=?", new String[] {
                            String.valueOf(oldId)
                        });

                        // delete the old stuff!
                        conversationValues.clear();
                        conversationValues.put("conversation_id", newId);
                        db.update("conversation_participants", conversationValues, "conversation_id=?", new String[] {
                            String.valueOf(oldId)
                        });
                        db.delete("conversations", "_id=?", new String[] {
                            String.valueOf(oldId)
                        });
                    }
                } finally {
                    fromConversationCursor.close();
                }
            }
        } finally {
            toConversationCursor.close();
        }

        // Update the conversation with the old id with the new id
        conversationValues.clear();
        conversationValues.put("conversation_id", toConversationId);
        // When no row has the client id, this update changes nothing.
        db.update("conversations", conversationValues, "conversation_id=?", new String[] {
            fromConversationId
        });
    }

    // Sync up all our pointers for a conversation to a set of participants
    private static final void syncParticipants(SQLiteDatabase db, EsAccount account, long conversationRowId, boolean isGroup, Client.ClientConversation messageConversation)
    {
        // Rebuilds a conversation's membership from the server lists. Members missing from the
        // active list are marked inactive. Each active member is upserted and its membership
        // replaced as active with a sequence. Inactive members are upserted and stored as
        // inactive. The conversation's generated name and packed ids are rewritten from the active
        // list.
        ContentValues contentValues = new ContentValues();
        Collection<Data.Participant> participants = messageConversation.getParticipantList();
        Collection<Data.Participant> inactiveParticipants = messageConversation.getInactiveParticipantList();
        StringBuilder sb = new StringBuilder();
        ArrayList<String> whereArgs = new ArrayList<String>();
        
        int participantCount = 0;
        sb.append("conversation_id=?");
        whereArgs.add(String.valueOf(conversationRowId));
        sb.append(" AND participant_id NOT IN (");
        Iterator<Data.Participant> iter = participants.iterator();
        while (iter.hasNext()) {
            Data.Participant participant = iter.next();
            // Only members with an id go into the NOT IN list; participantCount counts them.
            if(participant.hasParticipantId()) {
                participantCount++;
                sb.append("?,");
                whereArgs.add(participant.getParticipantId());
            }
        }
        // Drops the trailing comma after the last placeholder. When no member had an id this
        // removes the "(" instead, and the update below is skipped.
        sb.setLength(sb.length() - 1);
        sb.append(")");
        contentValues.put("active", Integer.valueOf(0));
        // With no ids at all nothing is marked inactive, since an empty list would deactivate
        // every member.
        if (participantCount > 0) db.update("conversation_participants", contentValues, sb.toString(), whereArgs.toArray(new String[0]));

        // build "packed participant list" in priority order
        StringBuilder packedParticipants = new StringBuilder();
        StringBuilder generatedNameBuilder = new StringBuilder();
        participantCount = 0;
        boolean isFirstParticipant = true;
        iter = participants.iterator();
        while (iter.hasNext()) {
            Data.Participant participant = iter.next();
            // The first five members are packed and named in list order. The name takes first
            // names in groups and full names in one-to-one conversations, and always leaves out
            // this account.
            if (participantCount < 5) {
                if (participantCount > 0)
                    packedParticipants.append('|');
                packedParticipants.append(participant.getParticipantId());
                if (!participant.getParticipantId().equals(account.getRealTimeChatParticipantId())) {
                    if (!isFirstParticipant)
                        generatedNameBuilder.append(", ");
                    isFirstParticipant = false;
                    if (isGroup)
                        generatedNameBuilder.append(participant.getFirstName());
                    else
                        generatedNameBuilder.append(participant.getFullName());
                }
                participantCount++;
            }
            contentValues.clear();
            contentValues.put("participant_id", participant.getParticipantId());
            contentValues.put("full_name", participant.getFullName());
            // An empty first name is not written, so a name stored earlier is kept.
            if ((participant.getFirstName() != null) && !participant.getFirstName().equals("")) {
                contentValues.put("first_name", participant.getFirstName());
            }
            contentValues.put("type", Integer.valueOf(convertParticipantType(participant)));
            int participantUpdated = db.update("participants", contentValues, "participant_id=?", new String[] {
                participant.getParticipantId()
            });
            if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
                Log.d("EsConversationsData", "Update Participant " + participant.getParticipantId()
                        + " " + participantUpdated);
            if (participantUpdated == 0) {
                db.insert("participants", null, contentValues); // We've never seen him before, add him
            }

            contentValues.clear();
            contentValues.put("conversation_id", Long.valueOf(conversationRowId));
            contentValues.put("participant_id", participant.getParticipantId());
            contentValues.put("active", Integer.valueOf(1));
            // Sequence is 1 to 5 for the first five members, and every later member shares 5,
            // because the counter stops at five.
            contentValues.put("sequence", Integer.valueOf(participantCount));
            // Conflict algorithm 5 is CONFLICT_REPLACE, so an existing membership row for the pair
            // is replaced instead of failing.
            db.insertWithOnConflict("conversation_participants", null, contentValues, 5);
        }

        // Inactive members keep their participant rows so their names still resolve in old
        // messages.
        if (inactiveParticipants != null) {
            Iterator<Data.Participant> inactiveParticipantsIter = inactiveParticipants.iterator();
            while(inactiveParticipantsIter.hasNext()) {
                Data.Participant participant = inactiveParticipantsIter.next();
                contentValues.clear();
                contentValues.put("participant_id", participant.getParticipantId());
                contentValues.put("full_name", participant.getFullName());
                if (participant.getFirstName() != null && !participant.getFirstName().equals("")) {
                    contentValues.put("first_name", participant.getFirstName());
                }
                contentValues.put("type", Integer.valueOf(convertParticipantType(participant)));

                int participantUpdated = db.update("participants", contentValues, "participant_id=?",
                        new String[] { participant.getParticipantId() });
                if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
                    logd("Update Participant " + participant.getParticipantId() + " " + participantUpdated);
                }
                if (participantUpdated == 0) {
                    db.insert("participants", null, contentValues);
                }
                contentValues.clear();
                contentValues.put("conversation_id", Long.valueOf(conversationRowId));
                contentValues.put("participant_id", participant.getParticipantId());
                contentValues.put("active", Integer.valueOf(0));
                db.insertWithOnConflict("conversation_participants", null, contentValues, 5);
            }
        }

        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG))
            Log.d("EsConversationsData", "generatedName " + generatedNameBuilder.toString());
        contentValues.clear();
        contentValues.put("generated_name", generatedNameBuilder.toString());
        contentValues.put("packed_participants", packedParticipants.toString());
        db.update("conversations", contentValues, "_id=?", new String[] {
            String.valueOf(conversationRowId)
        });
    }

    /**
     * Moves a conversation's latest event time to a newer event. The time is written only while
     * neither an event stream nor the conversation list is awaited. latest_message_timestamp is
     * lowered to the event time when it is later and the conversation already had an event time.
     */
    private static void updateLatestEventTimestamp(SQLiteDatabase db, long conversationRowId, long newTimestamp)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "updateLatestEventTimestamp ConversationRowId: " + conversationRowId + " Timestamp: " + newTimestamp);
        }
        long latestEventTimestamp = 0L;
        long latestMessageTimestamp = 0L;
        boolean isAwaitingEventStream = false;
        boolean isAwaitingConversationList = false;
        Cursor cursor = null;
        try {
            cursor = db.query("realtimechat_metadata", new String[] { "value" }, "key = ?",
                    new String[] { "awaiting_conversation_list" }, null, null, null, null);
            if (cursor.moveToFirst()) {
                // The flag is stored through Integer values, 1 by connectionStarted and 0 after a
                // list merge, so it is read back as an int.
                isAwaitingConversationList = cursor.getInt(0) == 1;
            }
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        
        cursor = null;
        try {
            cursor = db.query("conversations", new String[] { "is_awaiting_event_stream", "latest_event_timestamp", "latest_message_timestamp" }, "_id=?", new String[] { String.valueOf(conversationRowId) }, null, null, null);
            if (cursor.moveToFirst()) {
                isAwaitingEventStream = !cursor.isNull(0) && cursor.getInt(0) != 0;
                latestEventTimestamp = cursor.getLong(1);
                latestMessageTimestamp = cursor.getLong(2);
            } 
        } finally {
            if(cursor != null) cursor.close();
        }

        // An event no newer than the stored latest changes nothing.
        if (newTimestamp > latestEventTimestamp) {
            ContentValues contentValues = new ContentValues();
            if (!isAwaitingEventStream && !isAwaitingConversationList) {
                contentValues.put("latest_event_timestamp", Long.valueOf(newTimestamp));
            }

            // Example: latest event 100, latest message 300, new event 200, so latest message
            // becomes 200; with latest event 0 the message time is left alone.
            if (latestEventTimestamp > 0L && latestMessageTimestamp > newTimestamp) {
                contentValues.put("latest_message_timestamp", Long.valueOf(newTimestamp));
            }

            if (contentValues.size() > 0) {
                db.update("conversations", contentValues, "_id=?", new String[] {
                    String.valueOf(conversationRowId)
                });
            }
        }
    }

    /**
     * Notifies the account's conversation list and that conversation's participants URI.
     */
    private static void notifyParticipantsChanged(Context context, EsAccount account, long conversationRowId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "NOTIFY PARTICIPANTS");
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri conversationUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account);
        contentResolver.notifyChange(conversationUri, null);
        Uri participantUri = EsProvider.buildParticipantsUri(account, conversationRowId);
        contentResolver.notifyChange(participantUri, null);
    }

    /**
     * Notifies the account's conversation list too, since message changes alter its previews, and
     * then that conversation's messages URI.
     */
    private static void notifyMessagesChanged(Context context, EsAccount account, long conversationRowId)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) Log.d("EsConversationsData", "NOTIFY MESSAGES");
        ContentResolver contentResolver = context.getContentResolver();
        Uri conversationUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account);
        contentResolver.notifyChange(conversationUri, null);
        Uri messagesUri = EsProvider.buildMessagesUri(account, conversationRowId);
        contentResolver.notifyChange(messagesUri, null);
    }

    /**
     * Notifies only the account's conversation list URI.
     */
    private static void notifyConversationsChanged(Context context, EsAccount account) {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "NOTIFY CONVERSATIONS");
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri conversationUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, account);
        contentResolver.notifyChange(conversationUri, null);
    }

    /**
     * Notifies the account's messenger suggestions URI.
     */
    private static void notifySuggestionsChanged(Context context, EsAccount account)
    {
        if (EsLog.isLoggable("EsConversationsData", Log.DEBUG)) {
            Log.d("EsConversationsData", "NOTIFY SUGGESTIONS");
        }
        ContentResolver contentResolver = context.getContentResolver();
        Uri suggestionUri = EsProvider.appendAccountParameter(EsProvider.MESSENGER_SUGGESTIONS_URI, account);
        contentResolver.notifyChange(suggestionUri, null);
    }

    /**
     * Maps a participant type to its stored integer: INVITED 1, SMS 2, ANDROID 3, IPHONE 4. An
     * unset type or any other value stores 0.
     */
    public static final int convertParticipantType(Data.Participant participant)
    {
        int participantType;
        if (participant.hasType()) {
            switch (participant.getType()) {
            case INVITED:
                participantType = 1;
            break;
            case SMS:
                participantType = 2;
            break;
            case ANDROID:
                participantType = 3;
            break;
            case IPHONE:
                participantType = 4;
            break;
            default:
                if (EsLog.isLoggable("EsConversationsData", Log.WARN)) {
                    Log.w("EsConversationsData", "Unknown participant type of " + participant.getType());
                }
                participantType = 0;
            break;
            }
        } else {
            participantType = 0;
        }
        return participantType;
    }

    /**
     * Maps a stored integer back to a participant type. 0 and any other unknown value become
     * ANDROID, so a stored 0 reads back as ANDROID, not as unset.
     */
    public static final Data.Participant.Type convertParticipantType(int type)
    {
        Data.Participant.Type participantType;
        switch (type) {
        case 1:
            participantType = Data.Participant.Type.INVITED;
            break;
        case 2:
            participantType = Data.Participant.Type.SMS;
            break;
        case 3:
            participantType = Data.Participant.Type.ANDROID;
            break;
        case 4:
            participantType = Data.Participant.Type.IPHONE;
            break;
        default:
            participantType = Data.Participant.Type.ANDROID;
            break;
        }
        return participantType;
    }

    /**
     * Maps a chat message's receiver state to a local state: NO_RECEIPT and UNKNOWN give 3,
     * DELIVERED gives 4, READ gives 5, and anything else is logged and gives 0.
     */
    private static int determineMessageState(Client.ChatMessage message) {
        int messageState;
        switch (message.getReceiverState()) {
        case NO_RECEIPT:
        case UNKNOWN:
            messageState = 3;
            break;
        case DELIVERED:
            messageState = 4;
            break;
        case READ:
            messageState = 5;
            break;
        default:
            if(EsLog.isLoggable("EsConversationsData", Log.ERROR)) {
                Log.e("EsConversationsData", "ChatMessage's read state could not be determined.");
            }
            messageState = 0;
            break;
        }
        return messageState;
    }

    /**
     * Writes a debug line under this class's log tag; callers check EsLog.isLoggable first so the
     * message string is built only when needed.
     */
    private static void logd(String message) {
        Log.d("EsConversationsData", message);
    }
}
