/*
 * Maintains the chat client's side of a realtime chat protocol on top of an XMPP transport: it
 * turns outgoing commands into serialized batch messages and applies incoming batches to a local
 * Database, collecting notifications as it goes. After a connection opens, a user-creation request
 * is sent directly; only its response marks the client connected, then the conversation list is
 * requested and queued commands are flushed. Each conversation in a list or new-conversation
 * response is stored and may yield an event-stream request, which is recorded by request client id
 * so its response can be matched. Disconnects can trigger a limited number of delayed reconnects,
 * reset on each successful connection. Server timestamps arrive in microseconds and are divided by
 * MS_PER_US before reaching the database.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.realtimechat.xmpp.GoogleTalkClient;
import com.google.android.apps.circles.webupdates.ResponseException;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BunchClient extends GoogleTalkClient {
    /**
     * Delay before each reconnect attempt, passed to Handler.postDelayed, so 5000 means five
     * seconds.
     */
    private static final int RECONNECTION_DELAY_MS = 5000;
    /**
     * Number of reconnect attempts allowed after a disconnect; mRetries is reset to this on every
     * successful connection.
     */
    private static final int RECONNECTION_RETRY_LIMIT = 3;
    /** usec per msec */
    private static final long MS_PER_US = 1000;

    /**
     * Seeded with the local clock in microseconds (milliseconds times 1000), then replaced by the
     * server's timestamp when a user creation response carries one.
     */
    private final TimeManager mTimeManager = new TimeManager(System.currentTimeMillis() * MS_PER_US);
    private final Database mDatabase;
    private final Notifications mNotifications;

    /**
     * Commands held while disconnected, in arrival order; sendPendingCommands sends them all as
     * one batch and empties the list. Access is guarded by this object's monitor.
     */
    private final ArrayList<Client.BunchCommand> mPendingCommands;
    /**
     * Map from client ids (passed in from the UI) to pending outgoing messages.
     */
    private final Map<String, Collection<Message>> mPendingMessages;
    /**
     * Event-stream requests awaiting a response, keyed by the request client id of the command
     * that carried them; a response whose id is not here is dropped. Guarded by locking the map
     * itself.
     */
    private final Map<String, Client.EventStreamRequest> mPendingEventStreamRequests;

    /**
     * Set only after a user creation response with participant data, not when the transport
     * connects, so commands sent before that point are queued rather than sent.
     */
    private boolean mConnected;
    /**
     * Version string attached to every outgoing batch; rebuilt by setClientVersion after the
     * datastore version changes.
     */
    private String mClientVersion;
    /**
     * Reconnect attempts still allowed; reconnect decrements it and onConnected restores it to the
     * limit.
     */
    private int mRetries;
    /**
     * True once a conversation list response has been applied; cleared when the local cache is
     * invalidated and the list is requested again.
     */
    private boolean mHasReceivedConversationListResponse;

    public BunchClient(Account account, Context context, Database database,
            Notifications notifications, String server) {
        // The transport is set up before the fields below, and setClientVersion reads mDatabase,
        // so mDatabase must be assigned before that call.
        super(account, context, server, "bunch");
    
        mDatabase = database;
        mNotifications = notifications;
        mPendingCommands = new ArrayList<Client.BunchCommand>();
        mPendingMessages = new HashMap<String, Collection<Message>>();
        mPendingEventStreamRequests = new HashMap<String, Client.EventStreamRequest>();

        setClientVersion();
        mConnected = false;
        mRetries = RECONNECTION_RETRY_LIMIT;
        mHasReceivedConversationListResponse = false;

        Log.i("*** Using " + server);
    }

    public boolean isConnected() {
        return mConnected;
    }

    public boolean hasReceivedConversationListResponse() {
        return mHasReceivedConversationListResponse;
    }

    /* Commands */

    /**
     * If connected, send this group of commands in a single batch. If not
     * connected, calls shouldEnqueueIfDisconnected for each command, which decides
     * whether that command is queued until a connection is made. Send commands in a single
     * batch message.
     */
    public synchronized void sendCommands(Collection<Client.BunchCommand> commands) {
        // Connected: all commands go out in one serialized batch stamped with the client version.
        // Disconnected: each command is offered to shouldEnqueueIfDisconnected together with the
        // current queue, which decides whether it is kept; rejected commands are never sent.
        if (mConnected) {
            sendMessage(createBatchCommandBuilderWithClientVersion()
                    .addAllCommand(commands).build().toByteArray());
        } else {
            for (Client.BunchCommand command : commands) {
                if (BunchCommands.shouldEnqueueIfDisconnected(command, mPendingCommands)) {
                    mPendingCommands.add(command);
                }
            }
        }
    }

    /**
     * A null command is ignored here, which lets callers pass the result of requestEventStream
     * directly even when it refused an invalid range.
     */
    public void sendCommand(Client.BunchCommand command) {
        if (command != null) {
            sendCommands(Collections.singletonList(command));
        }
    }

    /**
     * Create and queue send a new message to the specific pending conversation.
     */
    public void sendMessageForPendingConversation(String conversationClientId, Message message) {
        // Holding mPendingMessages while reading the server id pairs with
        // processConversationResponse, which stores the server id and drains this map under the
        // same lock, so a message either sees the server id or is queued before the drain and is
        // sent then.
        synchronized (mPendingMessages) {
            // A non-null result means the server has already assigned an id to the conversation,
            // so the message can be sent straight away.
            String conversationServerId = mDatabase.getUpdatedConversationId(conversationClientId);

            if (conversationServerId != null) {
                sendCommand(BunchCommands.sendMessage(conversationServerId, message));
            } else {
                Collection<Message> pendingConversationMessages =
                        mPendingMessages.get(conversationClientId);

                // The first message for a client id creates its list; later ones append,
                // preserving send order when the queue is drained.
                if (pendingConversationMessages == null) {
                    pendingConversationMessages = new LinkedList<Message>();
                    mPendingMessages.put(conversationClientId, pendingConversationMessages);
                }

                pendingConversationMessages.add(message);
            }
        }
    }

    /* Message handling */

    @Override
    protected void onMessageReceived(byte[] message) {
        try {
            // Parse failures are caught below and only logged; the whole batch is then dropped.
            Client.BatchCommand batch = Client.BatchCommand.parseFrom(message);

            // A batch holding only a ping response or only an error is logged and returned early,
            // so no transaction is opened and no notification is sent for it. The same commands
            // inside a larger batch reach processCommand instead.
            if (batch.getCommandCount() == 1) {
                Client.BunchCommand command = batch.getCommand(0);

                if (command.hasPingResponse()) {
                    Log.i("Ping response from backend");
                    return;
                } else if (command.hasError()) {
                    Log.w("Bunch server error: " + command.getError().getDetail());
                    return;
                }
            }

            NotificationSet notifications = new NotificationSet();

            for (Client.BunchCommand command : batch.getCommandList()) {
                // Commands that echo a request client id are filtered by shouldProcess; commands
                // without one are always processed.
                if (command.hasRequestClientId()) {
                    String clientId = command.getRequestClientId();
                    if (!BunchCommands.shouldProcess(command, clientId)) {
                        continue;
                    }
                }
                try {
                    // Each command gets its own database transaction, so a failure in one command
                    // rolls back only that command's changes; endTransaction in finally makes sure
                    // the transaction is closed even when processCommand throws.
                    mDatabase.beginTransaction();

                    processCommand(command, notifications);

                    mDatabase.setTransactionSuccessful();
                } finally {
                    mDatabase.endTransaction();
                }
            }

            // Notifications gathered from every command in the batch are delivered together, once,
            // after all transactions have ended.
            mNotifications.notifySet(notifications);
        } catch (InvalidProtocolBufferException ipbe) {
            Log.w("Invalid BunchCommand message received");
        }
    }

    @Override
    protected void onDisconnected(int reason) {
        Log.i("Disconnected from server");
        // Cleared first so that any command sent from now on is queued instead of written to a
        // closed connection.
        mConnected = false;

        // Reasons 1 and 5 only log; 2, 3, 4 and 6 schedule a reconnect; any other value falls
        // through the switch and does nothing beyond clearing mConnected.
        switch (reason) {
            // Reasons for which no reconnect is attempted
            case 1:
            case 5:
                Log.w("Disconnected; not attempting to reconnect (reason " + reason + ")");
                break;

            // Reasons for which a reconnect is attempted
            case 2:
            case 3:
            case 4:
            case 6:
                Log.w("Disconnected; will attempt to reconnect (reason " + reason + ")");
                reconnect();
                break;
        }
    }

    private void reconnect() {
        // Each disconnect that asks for a reconnect uses one attempt; after three without a
        // successful connection in between, further disconnects only log.
        if (mRetries > 0) {
            mRetries--;

            // The reconnect is posted to the main thread's looper rather than the calling thread,
            // so it runs after RECONNECTION_DELAY_MS regardless of which thread reported the
            // disconnect.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, RECONNECTION_DELAY_MS);
        } else {
            Log.w("Not attempting to reconnect - no retries remaining");
        }
    }

    /* Protocol logic */

    @Override
    protected void onConnected() {
        // A successful connection restores the full retry budget for the next disconnect.
        mRetries = RECONNECTION_RETRY_LIMIT;

        synchronized (mPendingEventStreamRequests) {
            // Requests from the previous connection are forgotten, so any late responses to them
            // are ignored by processEventStreamResponse.
            mPendingEventStreamRequests.clear();
        }

        Log.i("Sending create user request");
        // Sent via sendMessage rather than sendCommand because mConnected is still false here and
        // sendCommand would only queue it; the response drives the rest of the startup sequence.
        sendMessage(createBatchCommandBuilderWithClientVersion().addCommand(
                BunchCommands.createUser()).build().toByteArray());

        startKeepAliveThread();
    }

    private void requestConversationList() {
        Log.i("Sending get conversation list request");
        // Starts from 0, asking for the list without a lower bound; goes through sendCommand, so
        // it is queued if not yet connected.
        sendCommand(BunchCommands.getConversationList(0));
    }

    /**
     * Dispatches on the first payload field present, checked in this fixed order; a command
     * carrying several payloads is handled only for the first match.
     */
    private void processCommand(Client.BunchCommand command, NotificationSet notifications) {
        if (command.hasUserCreationResponse()) {
            processUserCreationResponse(command.getUserCreationResponse());
        } else if (command.hasConversationListResponse()) {
            processConversationListResponse(command.getConversationListResponse());
        } else if (command.hasEventSteamResponse()) {
            // The request client id is passed along so the response can be matched to the request
            // recorded by requestEventStream.
            processEventStreamResponse(notifications, command.getRequestClientId(),
                    command.getEventSteamResponse());
        } else if (command.hasConversationResponse()) {
            Log.i("Received new conversation response");

            processConversationResponse(command.getConversationResponse(), notifications);
        } else if (command.hasChatMessage()) {
            processChatMessage(command.getChatMessage(), notifications);
        } else if (command.hasReceipt()) {
            Client.Receipt receipt = command.getReceipt();
            String conversationId = receipt.getConversationId();
            processReceipt(conversationId, receipt);
        } else if (command.hasMembershipChange()) {
            Client.MembershipChange membershipChange = command.getMembershipChange();
            String conversationId = membershipChange.getConversationId();
            processMembershipChange(conversationId, membershipChange);
        } else if (command.hasGroupConversationRename()) {
            Client.GroupConversationRename groupNameChange = command.getGroupConversationRename();
            String conversationId = groupNameChange.getConversationId();

            // True because this is a live rename, so the stored conversation name is also updated;
            // renames replayed from an event stream pass false.
            processGroupConversationRename(conversationId, groupNameChange, true);
        } else if (command.hasInvalidateLocalCache()) {
            processInvalidateLocalCache(command.getInvalidateLocalCache());
        } else if (command.hasInviteResponse()) {
            processInviteResponse(command.getInviteResponse());
        } else if (command.hasSetAclsResponse()) {
            Log.i("Got set Acl confirmation");
        } else if (command.hasConversationPreferenceResponse()) {
            processConversationPreferenceResponse(command.getConversationPreferenceResponse());
        } else if (command.hasError()) {
            Log.w("Bunch server error: " + command.getError().getDetail());
        } else if (command.hasPingResponse()) {
            Log.i("Ping response");
        } else {
            Log.w("Unexpected message from bunch server");
        }
    }

    private void processUserCreationResponse(Client.UserCreationResponse response) {
        // The server timestamp, when present, replaces the clock seeded at construction.
        if (response.hasTimestamp()) {
            mTimeManager.updateServerTimestamp(response.getTimestamp());
        }

        if (response.hasParticipant()) {
            Participant user = convertParticipant(response.getParticipant());

            Log.i("Current user " + user.getId());

            mDatabase.setCurrentUser(user);
            // mConnected is set before the next two calls so that requestConversationList sends
            // immediately instead of queueing, and it goes out ahead of the flushed backlog.
            mConnected = true;

            requestConversationList();
            // Flushes everything queued while disconnected in a single batch.
            sendPendingCommands();
        } else {
            Log.w("No participant data in user creation request");
        }
    }

    private void processConversationListResponse(Client.ConversationListResponse response) {
        List<Client.ClientConversation> convList = response.getClientConversationList();
        Log.i("Received " + convList.size() + " conversations");

        // Event-stream requests for all conversations are collected and sent as one batch rather
        // than one message per conversation.
        ArrayList<Client.BunchCommand> batchCommand =
                new ArrayList<Client.BunchCommand>(convList.size());

        for (Client.ClientConversation conv : convList) {
            Client.BunchCommand command = processConversation(conv);

            // processConversation returns null for conversations still awaiting acceptance; those
            // get no history request.
            if (command != null) {
                batchCommand.add(command);
            }
        }

        if (batchCommand.size() > 0) {
            sendCommands(batchCommand);
        }

        // Set even when the list is empty, since the response itself has arrived.
        mHasReceivedConversationListResponse = true;
    }

    private void processEventStreamResponse(NotificationSet notifications, String requestClientId,
            Client.EventStreamResponse response) {

        int numEvents = response.getEventCount();
        String conversationId = response.getConversationId();

        Client.EventStreamRequest request = null;
        synchronized (mPendingEventStreamRequests) {
            // Removing the entry makes each request answerable once; a second response with the
            // same id is ignored.
            request = mPendingEventStreamRequests.remove(requestClientId);
        }

        if (request == null) {
            Log.w("Ignoring invalid request client id for event stream");
            return;
        }

        // A start of 0 marks a general update; any other start means the request named a specific
        // timestamp.
        boolean isRequestReferencingSpecificTimestamp = request.getStart() != 0;

        if (numEvents > 0) {
            Log.i("Processing " + numEvents + " events for " + conversationId);

            for (Client.EventStreamResponse.Event event : response.getEventList()) {
                if (event.hasChatMessage()) {
                    Client.ChatMessage message = event.getChatMessage();
                    // The stored state comes from the receiver state in the message: NO_RECEIPT
                    // gives 3, DELIVERED 4, READ 5, anything else 0.
                    int state = determineMessageState(message);
                    // TODO: Do we want to handle retry requests in the case of an event stream?
                    Message msg = processMessage(conversationId, message, state);
                    // Only chat messages can produce notifications; receipts, membership changes
                    // and renames only update the database.
                    appendNotification(conversationId, msg, notifications);
                } else if (event.hasReceipt()) {
                    processReceipt(conversationId, event.getReceipt());
                } else if (event.hasMembershipChange()) {
                    processMembershipChange(conversationId, event.getMembershipChange());
                } else if (event.hasGroupConversationRename()) {
                    // false keeps the stored conversation name unchanged while still adding the
                    // rename system message.
                    processGroupConversationRename(conversationId,
                            event.getGroupConversationRename(), false);
                }
            }
        }

        // Taken for general updates, and also for timestamp requests when the conversation is the
        // one currently open; getCurrentConversationId is only consulted when the request has a
        // specific start.
        if (!isRequestReferencingSpecificTimestamp
                || mDatabase.getCurrentConversationId().equals(conversationId)) {
            // This is a general update request, like a simple Conversation Update.
            // Configure the conversation to know if it should render the "older messages" widget.
            // Note that it's possible to have the request be for a specific timestamp but for the
            // event stream response to include "hasMore" that includes the specific timestamp
            // requested.
            boolean hasOlderEvents;

            // An empty response always clears the older-messages flag, even if the server set
            // more.
            if (numEvents == 0) {
                hasOlderEvents = false;
            } else {
                hasOlderEvents = response.hasMore() && response.getMore();
            }

            mDatabase.updateConversationHasOlderMessages(conversationId, hasOlderEvents);
            Log.i("Marking hasOlder = " + hasOlderEvents + " for " + conversationId);

            // The response contains the earliest event that occurs. Persist this value.
            if (numEvents > 0) {
                // The earliest event is reported in microseconds; for example 1700000000000000
                // becomes 1700000000000 ms.
                registerEarliestEventTimestamp(conversationId,
                        response.getEarliest() / MS_PER_US);
            }
        } else {
            // Remove any messages that are not part of the first conversation page
            boolean hasOlderEvents = response.hasMore() && response.getMore();

            if (hasOlderEvents) {
                // We have more history available on the server. Clear all existing cached events.
                // When the user interacts with the "older messages" widget, it will fetch these
                // messages from the server.
                mDatabase.removeOlderMessages(conversationId, response.getEarliest() / MS_PER_US);
                registerEarliestEventTimestamp(conversationId, response.getEarliest() / MS_PER_US);
                mDatabase.updateConversationHasOlderMessages(conversationId, true);
            } else {
                // We do not have more history available on the server. Purge the invisible portion
                // of the conversation history.
                int messagesRemoved = mDatabase.removeOldMessages(conversationId, 20);

                if (messagesRemoved > 0) {
                    long timestamp = mDatabase.getOldestMessageTimestamp(conversationId);
                    registerEarliestEventTimestamp(conversationId, timestamp);
                    mDatabase.updateConversationHasOlderMessages(conversationId, true);
                }
            }
        }
    }

    private void processConversationResponse(Client.NewConversationResponse response,
            NotificationSet notifications) {
        Client.ClientConversation conversation = response.getClientConversation();
        Data.ResponseStatus status = response.getStatus();

        // Only an OK status stores the conversation; for any other status nothing is stored and
        // only a conversation with a client id is marked with an error.
        if (status == Data.ResponseStatus.OK) {
            ArrayList<Client.BunchCommand> commandList = new ArrayList<Client.BunchCommand>();

            if (response.hasConversationClientId()) {
                String clientId = response.getConversationClientId();
                String serverId = conversation.getId();

                Log.i("New conversation; clientId: " + clientId +
                        " serverId: " + serverId);

                // Storing the server id and draining queued messages happen under the same lock
                // used by sendMessageForPendingConversation, so no message for this client id is
                // left queued after the id is known.
                synchronized (mPendingMessages) {
                    mDatabase.updateConversationId(clientId, serverId);

                    Collection<Message> pendingMessages = mPendingMessages.get(clientId);
                    if (pendingMessages != null) {
                        Log.i("Sending " + pendingMessages.size() + " pending messages");

                        for (Message message : pendingMessages) {
                            // Queued messages are sent in the order they were added, addressed to
                            // the newly assigned server id.
                            commandList.add(BunchCommands.sendMessage(serverId, message));
                        }

                        mPendingMessages.remove(clientId);
                    }
                }
            }

            // Stores the conversation and may add an event-stream request to the same outgoing
            // batch as the drained messages.
            Client.BunchCommand command = processConversation(conversation);

            if (command != null) {
                commandList.add(command);
            }

            if (commandList.size() > 0) {
                sendCommands(commandList);
            }

            for (Client.ParticipantError error : response.getParticipantErrorList()) {
                // Every participant error becomes an error system message in the conversation,
                // timestamped with the response's timestamp.
                processParticipantError(error, conversation.getId(), response.getTimestamp());
            }

            // CreateConversation may contain the first chat message for the conversation.
            if (response.hasReceipt()) {
                processReceipt(conversation.getId(), response.getReceipt());
            }

            if (response.hasRecentMessage()) {
                Client.ChatMessage message = response.getRecentMessage();
                int state = determineMessageState(message);
                // The recent message is stored like any received message and may send a delivered
                // receipt.
                Message msg = processMessage(conversation.getId(), message, state);

                appendNotification(conversation.getId(), msg, notifications);
            }
        } else if (response.hasConversationClientId()) {
            String clientId = response.getConversationClientId();

            // Each listed failure status is stored on the conversation under its client id;
            // ERROR_APP_BLOCKED instead broadcasts that an app upgrade is required and stores no
            // error.
            switch (status) {
                case ERROR_CANNOT_CONTACT:
                    mDatabase.updateConversationFatalError(clientId,
                            Conversation.ConversationErrorType.CANNOT_CONTACT);
                    break;
                case CONVERSATION_TOO_LARGE:
                    mDatabase.updateConversationFatalError(clientId,
                            Conversation.ConversationErrorType.CONVERSATION_TOO_LARGE);
                    break;
                case ERROR_INVALID_CONTACT:
                    mDatabase.updateConversationFatalError(clientId,
                            Conversation.ConversationErrorType.INVALID_CONTACT);
                    break;
                case ERROR_APP_BLOCKED:
                    // Send a broadcast that the client needs to be updated.
                    new ResponseException(Network.Response.ErrorCode.APP_UPGRADE_REQUIRED)
                            .sendBroadcast(mContext);
                    break;
                // Anything not explicitly handled here will default to OTHER.
                default:
                    mDatabase.updateConversationFatalError(clientId,
                            Conversation.ConversationErrorType.OTHER);
            }
        }
    }

    private void processChatMessage(Client.ChatMessage message, NotificationSet notifications) {
        String conversationId = message.getConversationId();
        Message msg = processMessage(conversationId, message, determineMessageState(message));

        // An incoming chat message makes the conversation visible again and raises its unread
        // count by one, even if it was hidden.
        mDatabase.updateConversationVisibility(conversationId, true /* visible */);
        mDatabase.increaseConversationUnreadCount(conversationId);

        appendNotification(conversationId, msg, notifications);
    }

    private void processInvalidateLocalCache(Client.InvalidateLocalCache response) {
        // Verify that the incoming message contains a valid version number.
        if (response.hasVersion()) {
            String localVersion = mDatabase.getDatastoreVersion();

            // Only clear and rebuild the cache if the server version is newer than the
            // local one.
            Integer localVersionValue;

            try {
                // A stored version that cannot be parsed, including a null one, is treated as -1,
                // so any server version of 0 or more triggers a rebuild.
                localVersionValue = Integer.parseInt(localVersion);
            } catch (Exception e) {
                Log.w("Failed to parse database version");
                localVersionValue = -1;
            }

            // Worked example: local "3" and server version 4 clears and reloads; local "4" and
            // server 4 is ignored, as is any older server version.
            if (localVersionValue < response.getVersion()) {
                Log.i("Clearing local storage. New storage version = " + response.getVersion());

                // The current user is read before clearConversations and written back afterwards,
                // so it survives the wipe.
                Participant user = mDatabase.getCurrentUser();

                mDatabase.clearConversations();
                mDatabase.setCurrentUser(user);
                mDatabase.setDatastoreVersion(Integer.toString(response.getVersion()));

                // Update the client version sent with each batch
                setClientVersion();

                // Reset so callers can tell the reloaded list has not arrived yet.
                mHasReceivedConversationListResponse = false;

                requestConversationList();
            } else {
                Log.w("Ignoring InvalidateLocalCache message! Local version = " + localVersion +
                        ". Server version = " + response.getVersion());
            }
        } else {
            Log.w("Ignoring InvalidateLocalCache message without version number.");
        }
    }

    private void processInviteResponse(Client.InviteResponse inviteResponse) {
        String conversationId = inviteResponse.getConversationId();
        long timestamp = inviteResponse.getTimestamp();

        // Each error is reported with the conversation id and timestamp of the invite response
        // itself.
        for (Client.ParticipantError error : inviteResponse.getErrorList()) {
            processParticipantError(error, conversationId, timestamp);
        }
    }

    private void processConversationPreferenceResponse(Client.ConversationPreferenceResponse r) {
        if (r.getStatus() == Data.ResponseStatus.OK) {
            Log.i("Conversation preference set successfully");
        } else {
            Log.w("Failed to set conversation preference with code " + r.getStatus());
        }
    }

    private void appendNotification(String conversationId, Message message, NotificationSet set) {
        // Whether a message notifies is decided by Notifications; this method only collects
        // qualifying messages into the batch's set.
        if (mNotifications.shouldTriggerNotification(conversationId, message)) {
            set.append(conversationId, message);
        }
    }

    /**
     * Shares this object's monitor with sendCommands, so no command can be queued while the queue
     * is being copied and cleared. A batch is sent even when the queue is empty.
     */
    private synchronized void sendPendingCommands() {
        Log.i("Sending " + mPendingCommands.size() + " pending commands");

        Client.BatchCommand.Builder batch = createBatchCommandBuilderWithClientVersion();

        for (Client.BunchCommand command : mPendingCommands) {
            batch.addCommand(command);
        }

        sendMessage(batch.build().toByteArray());

        // Cleared only after the batch has been handed to sendMessage.
        mPendingCommands.clear();
    }

    /* Helpers */

    private Client.BatchCommand.Builder createBatchCommandBuilderWithClientVersion() {
        // Every outgoing batch is built here so that each carries the current client version.
        return Client.BatchCommand.newBuilder()
                .setClientVersion(mClientVersion);
    }

    private Conversation convertConversation(Client.ClientConversation bunchConv) {
        // The conversation's visible flag is the inverse of the server's hidden flag; the inviter
        // is converted like any other participant.
        ConversationBuilder builder = new ConversationBuilder()
                .setId(bunchConv.getId())
                .setVisible(!bunchConv.getHidden())
                .setMuted(bunchConv.getMuted())
                .setUnreadCount(bunchConv.getUnreadCount())
                .setPendingAccept(bunchConv.getNeedsAccept())
                .setInviter(convertParticipant(bunchConv.getInviter()));

        if (bunchConv.hasName()) {
            builder.setName(bunchConv.getName());
        }

        Client.ChatMessage lastMessage = null;
        Participant lastMessageParticipant = null;

        if (bunchConv.hasLastMessage()) {
            lastMessage = bunchConv.getLastMessage();
        }

        for (Data.Participant bunchParticipant : bunchConv.getParticipantList()) {
            String participantId = bunchParticipant.getParticipantId();
            Participant participant = convertParticipant(bunchParticipant);

            // The current user is left out of the active participants; the current user must
            // already be set in the database, as it is dereferenced here.
            if (!participantId.equals(mDatabase.getCurrentUser().getId())) {
                builder.addActiveParticipant(participant);
            }

            // The last message's author is taken from the first participant whose id matches the
            // sender, searching active participants first and then inactive ones; once found,
            // later matches are skipped.
            if (lastMessage != null && lastMessageParticipant == null) {
                if (lastMessage.getSenderId().equals(participantId)) {
                    lastMessageParticipant = participant;
                }
            }
        }

        for (Data.Participant bunchParticipant : bunchConv.getInactiveParticipantList()) {
            Participant participant = convertParticipant(bunchParticipant);

            builder.addInactiveParticipant(participant);

            if (lastMessage != null && lastMessageParticipant == null) {
                String senderId = lastMessage.getSenderId();
                String participantId = participant.getId();

                if (senderId.equals(participantId)) {
                    lastMessageParticipant = participant;
                }
            }
        }

        if (lastMessage != null) {
            String author;
            String messageText = getMessageText(lastMessage);
            if (messageText == null) {
                messageText = "";
            }

            // When the sender is not among the listed participants, a placeholder name is used;
            // otherwise the participant's first name. Missing message text becomes an empty
            // string.
            if (lastMessageParticipant == null) {
                String participantName = mContext.getString(
                        R.string.realtimechat_participant_without_name_text);

                author = mContext.getString(R.string.realtimechat_name_and_message_text,
                        participantName, messageText);
            } else {
                String name = lastMessageParticipant.getFirstName();

                author = mContext.getString(R.string.realtimechat_name_and_message_text,
                        name, messageText);
            }

            // The last message's timestamp, converted from microseconds to milliseconds, sets both
            // the snippet time and the latest event time.
            builder.setLastMessageSnippet(author, lastMessage.getTimestamp() / MS_PER_US);
            builder.setLastestEventTimestamp(lastMessage.getTimestamp() / MS_PER_US);
        }

        return builder.build();
    }

    private static final Participant.Type convertParticipantType(
            Data.Participant.Type protoParticipantType) {
        // Null and any type not listed fall through to UNKNOWN with a warning.
        if (protoParticipantType != null) {
            switch (protoParticipantType) {
                case INVITED:
                    return Participant.Type.INVITED;
                case SMS:
                    return Participant.Type.SMS;
                case ANDROID:
                    return Participant.Type.ANDROID;
                case IPHONE:
                    return Participant.Type.IPHONE;
            }
        }

        Log.w("Unknown participant type of " + protoParticipantType);
        return Participant.Type.UNKNOWN;
    }

    private Participant convertParticipant(Data.Participant bunchParticipant) {
        // Missing names or type are only logged; a Participant is always built from whatever
        // fields the proto returns.
        if (!bunchParticipant.hasFirstName() || !bunchParticipant.hasFullName()) {
            Log.w("Server didn't send participant name(s) for " +
                    bunchParticipant.getParticipantId());
        } else if (!bunchParticipant.hasType()) {
            Log.w("Server didn't send participant type for " +
                    bunchParticipant.getParticipantId());
        }

        return new Participant(bunchParticipant.getParticipantId(),
                bunchParticipant.getFirstName(), bunchParticipant.getFullName(),
                convertParticipantType(bunchParticipant.getType()));
    }

    private String getMessageText(Client.ChatMessage message) {
        String text = null;
        // Only the first content item's text is used; a message with no content yields null.
        if (message.getContentCount() > 0) {
            text = message.getContent(0).getText();
        }
        return text;
    }

    /**
     * Builds a BunchCommand if the conversation needs to have event stream data
     * request.
     */
    public Client.BunchCommand processConversation(Client.ClientConversation clientConversation) {
        Conversation conversation = convertConversation(clientConversation);

        mDatabase.addConversation(conversation);
        // The most recent received message time, in milliseconds, becomes the start of the history
        // request after conversion to microseconds; for example 1500 ms becomes 1500000 us.
        long mostRecentEvent = mDatabase.getMostRecentReceivedMessageTimestamp(
                conversation.getId());

        // Conversations still awaiting acceptance get no request; with an end of 0 the range check
        // in requestEventStream cannot reject this call.
        return conversation.isPendingAccept() ? null :
                requestEventStream(
                        conversation.getId(), mostRecentEvent * 1000L, 0);
    }

    public void requestMostRecentMessages(String conversationId) {
        // Start and end of 0 ask for the latest page with no bounds.
        sendCommand(requestEventStream(conversationId, 0, 0));
    }

    /** Sends out a request for older messages. */
    public void requestOlderMessages(String conversationId, long oldestMessageTimestamp) {
        Log.i("Requesting older messages until " + new Date(oldestMessageTimestamp).toLocaleString());
        // The oldest known timestamp becomes the end of the range, converted from milliseconds to
        // microseconds; start is 0, so the range is never rejected.
        sendCommand(requestEventStream(conversationId, 0, oldestMessageTimestamp * 1000L));
    }

    /** Constructs an event stream request. */
    private Client.BunchCommand requestEventStream(String conversationId,
            long fromInUs, long toInUs) {
        // A range is rejected only when both ends are set and start is not before end; for example
        // from 5000 to 3000, or 3000 to 3000, returns null, while either end being 0 is accepted.
        if (fromInUs != 0 && toInUs != 0 && fromInUs >= toInUs) {
            Log.i("Ignoring request for event stream with invalid data range. " +
                    "From " + new Date(fromInUs / 1000).toLocaleString() +
                    " to " + new Date(toInUs / 1000).toLocaleString());
            return null;
        } else {
            Log.i("Requesting history for " + conversationId +
                    " from " + new Date(fromInUs / 1000).toLocaleString() +
                    " to " + new Date(toInUs / 1000).toLocaleString());

            Client.BunchCommand command = BunchCommands.getEventStream(conversationId,
                    fromInUs, toInUs, Conversation.MAX_EVENTS_PER_REQUEST);

            // Recorded before the command is returned, so the entry exists before the request can
            // be sent and answered.
            synchronized (mPendingEventStreamRequests) {
                mPendingEventStreamRequests.put(command.getRequestClientId(),
                        command.getEventStreamRequest());
            }

            return command;
        }
    }

    private void updateLatestEventTimestamp(String conversationId, long timestampInMs) {
        // Writes the value directly, unlike registerLatestEventTimestamp, which only moves the
        // stored time forward.
        mDatabase.updateLatestEventTimestamp(conversationId, timestampInMs);
    }

    private Message processMessage(String conversationId, Client.ChatMessage chatMessage,
            int messageState) {
        long timestampInMs = chatMessage.getTimestamp() / MS_PER_US;

        // When the server echoes the client id, the locally stored copy is renamed to the server
        // id before the message is added, so the add below refers to the same id.
        if (chatMessage.hasMessageClientId()) {
            Log.i("Updating message id from " + chatMessage.getMessageClientId() +
                    " to " + chatMessage.getId());
            mDatabase.updateMessageId(conversationId, chatMessage.getMessageClientId(),
                    chatMessage.getId());
        }

        Message message = new Message(
                chatMessage.getId(), chatMessage.getSenderId(), timestampInMs,
                getMessageText(chatMessage), messageState);

        String currentUserId = mDatabase.getCurrentUser().getId();
        String senderId = chatMessage.getSenderId();
        boolean isMessageFromCurrentUser = currentUserId.equals(senderId);
        // A delivered receipt is sent for a message in state 3 (mapped from NO_RECEIPT) or one the
        // server flags as a retry, but never for messages sent by the current user.
        boolean shouldSendDeliveredReceipt = (messageState == 3)
                || (chatMessage.hasRetry() && chatMessage.getRetry());

        if (!isMessageFromCurrentUser && shouldSendDeliveredReceipt) {
            Log.i("Sending delivered receipt to message " + chatMessage.getId() +
                    ". Retry = " + chatMessage.getRetry());

            sendCommand(BunchCommands.sendReceipt(conversationId, chatMessage.getId(),
                    Client.Receipt.Type.DELIVERED, chatMessage));
        }

        // The message is stored after any receipt is sent, then the conversation's latest event
        // time is advanced.
        mDatabase.addMessage(conversationId, message);

        registerLatestEventTimestamp(conversationId, timestampInMs);

        return message;
    }

    public void registerEarliestEventTimestamp(String conversationId, long timestampInMs) {
        Log.i("Registering earliest event to " + new Date(timestampInMs).toLocaleString());
        mDatabase.updateEarliestEventTimestamp(conversationId, timestampInMs);
    }

    /** Keep track of the most recent timestamp in a conversation. */
    public void registerLatestEventTimestamp(String conversationId, long timestampInMs) {
        // Only moves forward: with a stored 2000 ms, a message at 1500 ms leaves it unchanged
        // while one at 2500 ms replaces it.
        long existingTimestamp = mDatabase.getLatestEventTimestamp(conversationId);
        if (existingTimestamp < timestampInMs) {
            Log.i("Registering latest event to " + new Date(timestampInMs).toLocaleString());
            mDatabase.updateLatestEventTimestamp(conversationId, timestampInMs);
        }
    }

    private int determineMessageState(Client.ChatMessage msg) {
        int state;

        // Maps receiver state to the stored message state; unrecognized states get 0 and a
        // warning.
        switch (msg.getReceiverState()) {
            case NO_RECEIPT:
                state = 3;
                break;
            case DELIVERED:
                state = 4;
                break;
            case READ:
                state = 5;
                break;
            default:
                Log.w("ChatMessage's read state could not be determined.");
                state = 0;
                break;
        }

        return state;
    }

    private void processReceipt(String conversationId, Client.Receipt receipt) {
        String messageId = receipt.getMessageId();

        switch (receipt.getType()) {
            case ACKNOWLEDGED:
                receipt.getSenderId();

                // An ACKNOWLEDGED receipt without a client message id changes nothing.
                if (receipt.hasMessageClientId()) {
                    String clientMessageId = receipt.getMessageClientId();

                    // The number of rows renamed shows whether this device holds the message under
                    // its client id; 0 means it was sent elsewhere.
                    int changedRows = mDatabase.updateMessageId(conversationId, clientMessageId,
                            messageId);

                    if (changedRows > 0) {
                        Log.i("Message ack'd, client id: " + clientMessageId + ", new id: " +
                                messageId);

                        // The server's acknowledgement time, converted to milliseconds, replaces
                        // the local send time; without one, the local clock is used, and the
                        // latest event time is left as it was.
                        if (receipt.hasTimestamp()) {
                            mDatabase.updateMessageTimestamp(conversationId, messageId,
                                    receipt.getTimestamp() / MS_PER_US);

                            updateLatestEventTimestamp(conversationId,
                                    receipt.getTimestamp() / MS_PER_US);
                        } else {
                            mDatabase.updateMessageTimestamp(
                                    conversationId, messageId, System.currentTimeMillis());
                        }

                        mDatabase.updateMessageState(conversationId,
                                messageId, 3);
                    } else {
                        Log.i("Request message id : " + clientMessageId + " sent from another " +
                                "device");
                        // The message was sent from another device, so it is fetched from the
                        // server by its id.
                        sendCommand(BunchCommands.getMessage(conversationId, messageId));
                    }
                }
                break;

            case DELIVERED:
                // DELIVERED and READ receipts store states 4 and 5, the same values
                // determineMessageState gives for those receiver states.
                mDatabase.updateMessageState(conversationId, messageId, 4);
                break;

            case READ:
                mDatabase.updateMessageState(conversationId, messageId, 5);
                break;

            default:
                Log.w("Ignoring bogus receipt type");
        }
    }

    private void processGroupConversationRename(String conversationId,
            Client.GroupConversationRename groupNameChange, boolean updateConversationName) {
        // A rename without a new display name is ignored entirely.
        if (groupNameChange.hasNewDisplayName()) {
            if (updateConversationName) {
                mDatabase.updateConversationName(conversationId,
                        groupNameChange.getNewDisplayName());
            }

            long timestamp = groupNameChange.getTimestamp() / MS_PER_US;
            Participant participant = mDatabase.getParticipant(groupNameChange.getSenderId());

            // The system message needs the sender's full name, so it is added only when the sender
            // is already stored locally; otherwise the rename is only logged.
            if (participant != null) {
                Message message = Message.createNameChangeSystemMessage(mContext,
                        groupNameChange.getNewDisplayName(), participant.getFullName(),
                        timestamp);

                mDatabase.addMessage(conversationId, message);
            } else {
                Log.w("Participant who changed the conversation name could not be found locally");
            }
        }
    }

    private void processMembershipChange(String conversationId,
            Client.MembershipChange membershipChange) {
        long timestamp = membershipChange.getTimestamp() / MS_PER_US;
        // Contains names of newly joined or just left participants.
        ArrayList<String> changedParticipantNames = new ArrayList<String>();
        // Each listed participant is applied one by one, and their names are gathered for the
        // single system message added afterwards.
        for (Data.Participant bunchParticipant : membershipChange.getParticipantList()) {
            Participant participant = convertParticipant(bunchParticipant);

            if (participant == null) {
                Log.w("Ignoring membership change for invalid participant");
                continue;
            }

            switch (membershipChange.getType()) {
                case JOIN:
                    changedParticipantNames.add(participant.getFullName());
                    mDatabase.addParticipantToConversation(conversationId, participant);
                    break;
                case LEAVE:
                    // The name for a departing participant comes from the local copy, and only
                    // participants found locally are removed and named.
                    Participant leftParticipant = mDatabase.getParticipant(participant.getId());
                    if (leftParticipant != null) {
                        changedParticipantNames.add(leftParticipant.getFullName());
                        mDatabase.removeParticipantFromConversation(conversationId,
                                participant.getId());
                    } else {
                        Log.w("Participant who left could not be found locally");
                    }

                    break;
                default:
                    Log.w("Ignoring unsupported membership change event");
            }
        }

        // Add a system message describing the participant changes.
        switch (membershipChange.getType()) {
            case JOIN:
                Participant participant = mDatabase.getParticipant(membershipChange.getSenderId());

                // The join message names the sender, so it is skipped when the sender is not
                // stored locally.
                if (participant != null) {
                    Message message = Message.createParticipantsJoinSystemMessage(mContext,
                            participant.getFullName(), changedParticipantNames, timestamp);
                    mDatabase.addMessage(conversationId, message);
                } else {
                    Log.w("Participant or participant name could not be found");
                }

                break;

            case LEAVE:
                // The leave message is added only while the conversation still exists locally.
                if (mDatabase.doesConversationExist(conversationId)) {
                    Message message = Message.createParticipantsLeaveSystemMessage(mContext,
                            changedParticipantNames, timestamp);
                    mDatabase.addMessage(conversationId, message);
                }

                break;

            default:
                Log.w("Ignoring unsupported membership change event");
        }
    }

    private void processParticipantError(Client.ParticipantError error,
            String conversationId, long timestampInMicroSeconds) {
        // Errors lacking either the full name or the status are only logged and add no message.
        if (error.hasFullName() && error.hasStatus()) {
            String fullName = error.getFullName();
            Data.ResponseStatus status = error.getStatus();
            // Converted from microseconds to milliseconds, for example 2000000 becomes 2000.
            long timestampInMs = timestampInMicroSeconds / MS_PER_US;

            Message message;

            // Recognized statuses map to their matching error type; any other status produces an
            // UNKNOWN error message.
            switch (status) {
                case ERROR_INVALID_EMAIL:
                    message = Message.createErrorMessage(Message.ErrorType.INVALID_EMAIL, mContext,
                            fullName, timestampInMs);
                    break;
                case ERROR_INVALID_PHONE:
                    message = Message.createErrorMessage(Message.ErrorType.INVALID_PHONE,
                            mContext, fullName, timestampInMs);
                    break;
                case ERROR_COUNTRY_UNSUPPORTED:
                    message = Message.createErrorMessage(Message.ErrorType.COUNTRY_UNSUPPORTED,
                            mContext, fullName, timestampInMs);
                    break;
                case ERROR_EXCEED_SMS_INVITES:
                    message = Message.createErrorMessage(Message.ErrorType.EXCEED_SMS_INVITES,
                            mContext, fullName, timestampInMs);
                    break;
                default:
                    message = Message.createErrorMessage(Message.ErrorType.UNKNOWN, mContext,
                            fullName, timestampInMs);
                    break;
            }

            mDatabase.addMessage(conversationId, message);
        } else {
            Log.w("Participant error with no name or status");
        }
    }

    @Override
    protected void sendKeepAlive() {
        Log.i("Sending ping to bunch");
        // Sent through sendCommand, so when disconnected the ping is subject to
        // shouldEnqueueIfDisconnected like any other command; the timestamp is the local clock in
        // microseconds.
        sendCommand(BunchCommands.ping(System.currentTimeMillis() * MS_PER_US));
    }

    private void setClientVersion() {
        // Builds "Android build <versionCode> d:<datastore version>"; for example versionCode 42
        // with datastore version "3" gives "Android build 42 d:3".
        StringBuilder sb = new StringBuilder();

        sb.append("Android build ");
        try {
            sb.append(mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException nnfe) {
            // If the package cannot be found, -1 stands in for the version code.
            sb.append("-1");
        }

        sb.append(" d:");

        String version = mDatabase.getDatastoreVersion();
        // A missing datastore version is written as "0".
        if (version == null) {
            version = "0";
        }
        sb.append(version);

        mClientVersion = sb.toString();

        Log.i("Client version set to '" + mClientVersion + "'");
    }
}
