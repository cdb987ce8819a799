/*
 * Runs an account's chat work in the background and keeps its one connection to the chat server.
 * Each public static call stores a Runnable in sJobs under a new request id and starts the
 * service. onStartCommand takes that Runnable out and runs it on the single worker thread, where
 * the data changes happen and the requests they collect become BunchCommands sent through the
 * shared Connection. Incoming batches are parsed and processed on that same thread, so jobs and
 * server commands never run at the same time. Replies are matched to requests by the id inside
 * their client id, stored as results, and announced to listeners on the main thread; a hold count
 * decides when the connection may close and the service stop.
 */
package com.google.android.apps.plus.realtimechat;

import android.accounts.Account;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.circles.realtimechat.RealTimeChat;
import com.google.android.apps.circles.realtimechat.xmpp.GoogleTalkClient;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The newer chat's service. Each call queues a job that changes the account's chat data, through
 * EsConversationsData or an operation, on one worker thread; the requests that the job collects
 * go to the chat server over the XMPP push channel of GoogleTalkClient, as BunchCommands in a
 * batch. The server's commands are applied to the data and handed to the listeners, on the main
 * thread; a reply to a request is also kept as its result until removeResult takes it.
 */
public class RealTimeChatService extends Service {
    /**
     * Also the tag checked with Log.isLoggable, so turning on debug logging for it turns on the
     * chat's debug output.
     */
    private static final String TAG = "RealTimeChatService";
    private static final String EXTRA_REQUEST_ID = "request_id";
    /**
     * The default when the intent carries no id. Ids start at 1, so this one never matches a
     * stored job.
     */
    private static final int REQUEST_PENDING_JOB = -1;
    /** Microseconds per millisecond, for the ping's timestamp. */
    private static final long US_PER_MS = 1000;

    /**
     * The one worker thread. Jobs and incoming server batches run one at a time, in the order they
     * were queued.
     */
    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so the main thread can iterate over a snapshot while other threads register
     * or unregister listeners.
     */
    private static final List<RealTimeChatServiceListener> sListeners =
            new CopyOnWriteArrayList<RealTimeChatServiceListener>();
    /**
     * Jobs waiting for their onStartCommand, keyed by request id and guarded by the map itself.
     */
    private static final Map<Integer, Runnable> sJobs = new HashMap<Integer, Runnable>();
    /**
     * Its lock also guards sResults and sNextRequestId.
     */
    private static final Set<Integer> sPendingRequests = new HashSet<Integer>();
    private static final Map<Integer, RealTimeChatServiceResult> sResults =
            new HashMap<Integer, RealTimeChatServiceResult>();
    /**
     * Only read and incremented under the sPendingRequests lock; the first id handed out is 1.
     */
    private static int sNextRequestId;
    /**
     * Volatile because it is written on the worker thread and may be read from any thread.
     */
    private static volatile boolean sConversationsLoaded;
    /**
     * Guarded by the class lock, which getConnection and isConnectionHeld also take as static
     * synchronized methods.
     */
    private static Connection sConnection;
    /**
     * The number of connectAndStayConnected calls not yet released by allowDisconnect; logOut sets
     * it back to 0.
     */
    private static int sHoldCount;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null or unmatched intent leaves no job, but the stop check below still runs, so every
        // start id is released.
        final Runnable job;
        synchronized (sJobs) {
            // The job is removed here, so a repeated delivery of the same intent finds nothing and
            // runs nothing twice.
            job = intent == null ? null
                    : sJobs.remove(intent.getIntExtra(EXTRA_REQUEST_ID, REQUEST_PENDING_JOB));
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (job != null) {
                        job.run();
                    }
                } finally {
                    // The stop check runs on the main thread after the job finishes, even when the
                    // job throws.
                    sMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The connection keeps the service, and so the process, running.
                            if (!isConnectionHeld()) {
                                // stopSelf(startId) stops the service only when startId is the
                                // latest start, so an earlier job finishing does not stop a later
                                // one.
                                stopSelf(startId);
                            }
                        }
                    });
                }
            }
        });
        // A killed process is not restarted; queued jobs live only in static memory.
        return START_NOT_STICKY;
    }

    // ----------------------------------------
    // Listeners and results.
    // ----------------------------------------

    public static void registerListener(RealTimeChatServiceListener listener) {
        sListeners.add(listener);
    }

    public static void unregisterListener(RealTimeChatServiceListener listener) {
        sListeners.remove(listener);
    }

    /** Whether the request has neither run nor been answered yet. */
    public static boolean isRequestPending(int requestId) {
        // Becomes false when the job finishes, or, for setAcl, when dispatchResult handles the
        // reply.
        synchronized (sPendingRequests) {
            return sPendingRequests.contains(requestId);
        }
    }

    /** Takes the stored result of the request, or null when it has none. */
    public static RealTimeChatServiceResult removeResult(int requestId) {
        synchronized (sPendingRequests) {
            // Each result can be taken only once; a second call for the same id returns null.
            return sResults.remove(requestId);
        }
    }

    /** Whether the conversation list came from the server since the connection started. */
    public static boolean getConversationsLoaded() {
        return sConversationsLoaded;
    }

    /** Whether the chat's debug log is on. */
    public static boolean debuggable() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    // ----------------------------------------
    // Connection.
    // ----------------------------------------

    /** Connects the account, and keeps it connected until the matching allowDisconnect. */
    public static void connectAndStayConnected(final Context context, final EsAccount account) {
        synchronized (RealTimeChatService.class) {
            // The hold is counted at once on the caller's thread, so an allowDisconnect job
            // already queued sees it and leaves the connection open.
            sHoldCount++;
        }
        startJob(context, new Runnable() {
            @Override
            public void run() {
                // getConnection replaces a connection that belongs to another account before
                // connecting.
                getConnection(context, account).connect();
            }
        }, false);
    }

    /** Releases one hold on the connection; the last release disconnects. */
    public static void allowDisconnect(Context context, EsAccount account) {
        Connection connection = null;
        synchronized (RealTimeChatService.class) {
            // The count does not go below 0, so an extra release does nothing.
            if (sHoldCount > 0) {
                sHoldCount--;
            }
            // Only the last release, for the account that owns the current connection, leads to a
            // disconnect.
            if (sHoldCount == 0 && sConnection != null && sConnection.mAccount.equals(account)) {
                connection = sConnection;
            }
        }
        if (connection != null) {
            final Connection toClose = connection;
            startJob(context, new Runnable() {
                @Override
                public void run() {
                    // Checked again on the worker thread: a connectAndStayConnected made after the
                    // release keeps the connection open.
                    if (!isConnectionHeld()) {
                        toClose.disconnect();
                    }
                }
            }, false);
        }
    }

    /** Leaves the chat: the connection closes and the chat's notifications go. */
    public static void logOut(final Context context, final EsAccount account) {
        Connection connection;
        synchronized (RealTimeChatService.class) {
            // Dropping every hold and clearing the shared connection means the next call builds a
            // fresh Connection.
            sHoldCount = 0;
            connection = sConnection;
            sConnection = null;
        }
        final Connection toClose = connection;
        startJob(context, new Runnable() {
            @Override
            public void run() {
                if (toClose != null) {
                    toClose.disconnect();
                }
                // Runs after the disconnect, on the worker thread.
                RealTimeChatNotifications.cancel(context, account);
            }
        }, false);
    }

    private static synchronized boolean isConnectionHeld() {
        return sHoldCount > 0;
    }

    private static synchronized Connection getConnection(Context context, EsAccount account) {
        // Only one connection exists at a time; a call for another account disconnects the current
        // one and replaces it.
        if (sConnection != null && !sConnection.mAccount.equals(account)) {
            sConnection.disconnect();
            sConnection = null;
        }
        if (sConnection == null) {
            // The application context is preferred so the connection does not hold on to an
            // activity; the given context is used when it has none.
            sConnection = new Connection(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context, account);
        }
        return sConnection;
    }

    // ----------------------------------------
    // Requests.
    // ----------------------------------------

    /** Asks the server to set who may start chats with the user. */
    public static int setAcl(final Context context, final EsAccount account, final int aclValue) {
        // A one-element array lets the job, built before its id exists, read the id once startJob
        // has stored it.
        final int[] requestId = new int[1];
        requestId[0] = startJob(context, new Runnable() {
            @Override
            public void run() {
                // The client id is "c:<id>:0", for example "c:7:0" for request 7. requestIdOf
                // reads the 7 back from the reply, so dispatchResult can close this request.
                Client.BunchCommand command = Client.BunchCommand.newBuilder()
                        .setRequestClientId(clientId(requestId[0], 0))
                        .setSetAclsRequest(Client.SetAclsRequest.newBuilder()
                                .setAcl(Client.SetAclsRequest.Acl.valueOf(aclValue)))
                        .build();
                List<Client.BunchCommand> commands = new ArrayList<Client.BunchCommand>();
                commands.add(command);
                // No request map is passed, so the reply is matched by its client id only and
                // reaches process with no request.
                getConnection(context, account).send(requestId[0], null, commands);
            }
        }, true);
        return requestId[0];
    }

    public static int setConversationName(final Context context, final EsAccount account,
            final long conversationRowId, final String name) {
        return startStateJob(context, account, new StateJob() {
            @Override
            public void run(RealTimeChatOperationState state) {
                // The data layer changes the row and adds to the state any request the server must
                // receive; startStateJob sends those requests afterwards.
                EsConversationsData.updateConversationNameLocally(context, account,
                        conversationRowId, name, state);
            }
        });
    }

    public static int setConversationMuted(final Context context, final EsAccount account,
            final long conversationRowId, final boolean muted) {
        return startStateJob(context, account, new StateJob() {
            @Override
            public void run(RealTimeChatOperationState state) {
                EsConversationsData.updateConversationMutedLocally(context, account,
                        conversationRowId, muted, state);
            }
        });
    }

    public static int leaveConversation(final Context context, final EsAccount account,
            final long conversationRowId) {
        return startStateJob(context, account, new StateJob() {
            @Override
            public void run(RealTimeChatOperationState state) {
                EsConversationsData.leaveConversationLocally(context, account,
                        conversationRowId, state);
            }
        });
    }

    /** Invites the audience's people to the conversation. */
    public static int inviteParticipants(final Context context, final EsAccount account,
            final long conversationRowId, final com.google.wireless.tacotruck.proto.Data.Audience
            audience) {
        // The participants are built on the caller's thread, before the job is queued.
        final List<Data.Participant> participants = new ArrayList<Data.Participant>();
        for (com.google.wireless.tacotruck.proto.Data.Person person : audience.getUserList()) {
            String id = person.getFocusObfuscatedId();
            // When the first id is missing or empty, the numeric Gaia id is used, unless it is 0;
            // a person with neither is left out.
            if (id == null || id.length() == 0) {
                id = person.getGaiaId() != 0 ? String.valueOf(person.getGaiaId()) : null;
            }
            if (id != null) {
                Data.Participant.Builder participant = Data.Participant.newBuilder()
                        .setParticipantId("g:" + id).setType(Data.Participant.Type.ANDROID);
                if (person.getName() != null) {
                    participant.setFullName(person.getName());
                }
                participants.add(participant.build());
            }
        }
        return startStateJob(context, account, new StateJob() {
            @Override
            public void run(RealTimeChatOperationState state) {
                EsConversationsData.inviteParticipantsLocally(context, account,
                        conversationRowId, participants, state);
            }
        });
    }

    /** Marks the message failed unless the server confirmed it meanwhile. */
    public static int checkMessageSent(final Context context, final EsAccount account,
            final long messageRowId) {
        return startStateJob(context, account, new StateJob() {
            @Override
            public void run(RealTimeChatOperationState state) {
                EsConversationsData.checkMessageSentLocally(context, account, messageRowId,
                        state);
            }
        });
    }

    /** Marks the message as failed to send. */
    public static int setMessageFailed(final Context context, final EsAccount account,
            long conversationRowId, final long messageRowId) {
        // Changes only the local row: this job sends no request to the server.
        return startJob(context, new Runnable() {
            @Override
            public void run() {
                EsConversationsData.setMessageStatusLocally(context, account, messageRowId, 8);
            }
        }, false);
    }

    /** Sends an uploaded photo into the conversation, in the message row already shown. */
    public static int sendRemotePhoto(Context context, EsAccount account, long conversationRowId,
            long messageRowId, MediaRef mediaRef) {
        return startOperation(context, account, new SendRemotePhotoOperation(context, account,
                conversationRowId, messageRowId, mediaRef));
    }

    /** Clears the chat's notifications and marks all messages as seen. */
    public static void resetNotifications(final Context context, final EsAccount account) {
        // Notifications are cancelled at once on the caller's thread; marking messages as seen
        // waits for the worker thread.
        RealTimeChatNotifications.cancel(context, account);
        startJob(context, new Runnable() {
            @Override
            public void run() {
                EsConversationsData.markAllNotificationsAsSeen(context, account);
            }
        }, false);
    }

    // ----------------------------------------
    // Notices from the data layer.
    // ----------------------------------------

    public static void notifyUserPresenceChanged(final long conversationRowId,
            final String participantId, final boolean present) {
        // Called from the data layer on the worker thread; listeners are always called on the main
        // thread.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RealTimeChatServiceListener listener : sListeners) {
                    listener.onUserPresenceChanged(conversationRowId, participantId, present);
                }
            }
        });
    }

    public static void notifyUserTypingStatusChanged(final long conversationRowId,
            final String conversationId, final String participantId, final boolean typing) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RealTimeChatServiceListener listener : sListeners) {
                    listener.onUserTypingStatusChanged(conversationRowId, conversationId,
                            participantId, typing);
                }
            }
        });
    }

    // ----------------------------------------
    // Jobs.
    // ----------------------------------------

    private interface StateJob {
        /**
         * Receives a fresh state that collects the requests to send once the job has run.
         */
        void run(RealTimeChatOperationState state);
    }

    private static int startStateJob(final Context context, final EsAccount account,
            final StateJob stateJob) {
        final int[] requestId = new int[1];
        requestId[0] = startJob(context, new Runnable() {
            @Override
            public void run() {
                // No conversation is passed as open on screen, so the current conversation row id
                // is null in the state.
                RealTimeChatOperationState state = new RealTimeChatOperationState(null);
                stateJob.run(state);
                // Requests are sent only after the job has run, with this job's request id in
                // their client ids, so replies to them are dispatched as this request's results.
                sendRequests(context, account, requestId[0], state.getRequests());
            }
        }, false);
        return requestId[0];
    }

    private static int startOperation(final Context context, final EsAccount account,
            final RealTimeChatOperation operation) {
        final int[] requestId = new int[1];
        requestId[0] = startJob(context, new Runnable() {
            @Override
            public void run() {
                SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                        .getWritableDatabase();
                // The operation's database changes are committed together; if run throws,
                // endTransaction rolls them back and nothing is sent.
                db.beginTransaction();
                try {
                    operation.run(db);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // Sending happens after the transaction ends, so replies are processed against the
                // committed data.
                sendRequests(context, account, requestId[0], operation.getResponses());
            }
        }, false);
        return requestId[0];
    }

    /**
     * Queues the job and starts the service to run it. The request stays pending until the job
     * has run, or, where awaitReply is set, until the server's reply to it is in.
     */
    private static int startJob(Context context, final Runnable job, final boolean awaitReply) {
        final int requestId;
        synchronized (sPendingRequests) {
            // Under the lock, each call gets a new id, counting up from 1.
            requestId = ++sNextRequestId;
            sPendingRequests.add(requestId);
        }
        // Wraps the job so the pending mark is removed in a finally block, even when the job
        // throws.
        Runnable tracked = new Runnable() {
            @Override
            public void run() {
                try {
                    job.run();
                } finally {
                    // Requests that wait for a reply stay pending; dispatchResult removes them.
                    if (!awaitReply) {
                        synchronized (sPendingRequests) {
                            sPendingRequests.remove(requestId);
                        }
                    }
                }
            }
        };
        synchronized (sJobs) {
            // The job is stored before startService, so onStartCommand always finds it.
            sJobs.put(requestId, tracked);
        }
        context.startService(new Intent(context, RealTimeChatService.class)
                .putExtra(EXTRA_REQUEST_ID, requestId));
        return requestId;
    }

    private static void sendRequests(Context context, EsAccount account, int requestId,
            List<Client.BunchClientRequest> requests) {
        // With nothing to send, no connection is created or started.
        if (requests.isEmpty()) {
            return;
        }
        Connection connection = getConnection(context, account);
        List<Client.BunchCommand> commands = new ArrayList<Client.BunchCommand>();
        Map<String, Client.BunchClientRequest> sent =
                new HashMap<String, Client.BunchClientRequest>();
        for (Client.BunchClientRequest request : requests) {
            // Indexes count up within the call: three requests for request 4 get "c:4:0", "c:4:1"
            // and "c:4:2".
            String clientId = clientId(requestId, sent.size());
            sent.put(clientId, request);
            commands.addAll(toCommands(request, clientId));
        }
        // The map goes to the connection so process can match each reply's client id to the
        // request it answers.
        connection.send(requestId, sent, commands);
    }

    private static String clientId(int requestId, int index) {
        // requestIdOf reverses this format; process sends follow-up requests with request id 0, so
        // their replies are never dispatched.
        return "c:" + requestId + ":" + index;
    }

    private static int requestIdOf(String clientId) {
        String[] parts = clientId.split(":");
        try {
            // Anything other than three parts starting with "c" gives 0: "c:user" has two parts,
            // so the user creation reply is not dispatched as a result.
            return parts.length == 3 && "c".equals(parts[0]) ? Integer.parseInt(parts[1]) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The BunchCommands that carry a request over the push channel, one per receipt. Suggestion,
     * user info, presence and typing requests have no field in a BunchCommand and are not sent.
     */
    private static List<Client.BunchCommand> toCommands(Client.BunchClientRequest request,
            String clientId) {
        List<Client.BunchCommand> commands = new ArrayList<Client.BunchCommand>();
        // Every field the request carries goes into one command under the same client id.
        Client.BunchCommand.Builder command = Client.BunchCommand.newBuilder()
                .setRequestClientId(clientId);
        boolean carried = false;
        if (request.hasInviteRequest()) {
            command.setInviteRequest(request.getInviteRequest());
            carried = true;
        }
        if (request.hasLeaveConversationRequest()) {
            command.setLeaveConversationRequest(request.getLeaveConversationRequest());
            carried = true;
        }
        if (request.hasConversationListRequest()) {
            command.setConversationListRequest(request.getConversationListRequest());
            carried = true;
        }
        if (request.hasEventStreamRequest()) {
            command.setEventStreamRequest(request.getEventStreamRequest());
            carried = true;
        }
        if (request.hasChatMessage()) {
            command.setChatMessage(request.getChatMessage());
            carried = true;
        }
        if (request.hasConversationRequest()) {
            command.setConversationRequest(request.getConversationRequest());
            carried = true;
        }
        if (request.hasGroupConversationRename()) {
            command.setGroupConversationRename(request.getGroupConversationRename());
            carried = true;
        }
        if (request.hasConversationPreferenceRequest()) {
            command.setConversationPreferenceRequest(request.getConversationPreferenceRequest());
            carried = true;
        }
        if (request.hasReplyToInviteRequest()) {
            command.setReplyToInviteRequest(request.getReplyToInviteRequest());
            carried = true;
        }
        // A request that carries none of these fields adds no main command; it can still add
        // receipt commands below.
        if (carried) {
            commands.add(command.build());
        }
        for (Client.Receipt receipt : request.getReceiptList()) {
            // Each receipt becomes its own command with the same client id, so several replies can
            // carry one client id.
            commands.add(Client.BunchCommand.newBuilder().setRequestClientId(clientId)
                    .setReceipt(receipt).build());
        }
        if (commands.isEmpty() && Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "request not carried by a BunchCommand: " + clientId);
        }
        return commands;
    }

    private static void dispatchResult(final int requestId, final EsAccount account,
            Client.BunchCommand command) {
        // Any command with an error field gives ERROR_SERVER; otherwise ERROR_NONE, with the
        // command kept in the result.
        final RealTimeChatServiceResult result = new RealTimeChatServiceResult(
                command.hasError() ? RealTimeChatServiceResult.ERROR_SERVER
                        : RealTimeChatServiceResult.ERROR_NONE, command);
        synchronized (sPendingRequests) {
            // Removing the pending mark and storing the result under one lock means a caller never
            // sees a request that is neither pending nor answered in between.
            sPendingRequests.remove(requestId);
            sResults.put(requestId, result);
        }
        // Listeners are told on the main thread, after the result is stored, so removeResult
        // inside onResponseReceived finds it.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (RealTimeChatServiceListener listener : sListeners) {
                    listener.onResponseReceived(requestId, account, result);
                }
            }
        });
    }

    /**
     * The account's connection to the chat server, over GoogleTalkClient's push channel. Commands
     * wait until the server has answered the user creation request that each connection starts
     * with.
     */
    private static class Connection extends GoogleTalkClient {
        /**
         * The account this connection serves, compared by getConnection and allowDisconnect.
         */
        final EsAccount mAccount;
        /**
         * Commands sent before the server's user creation response; they wait here until process
         * flushes them.
         */
        private final List<Client.BunchCommand> mQueued = new ArrayList<Client.BunchCommand>();
        /**
         * Sent requests by client id, kept until a reply with that id arrives.
         */
        private final Map<String, Client.BunchClientRequest> mSentRequests =
                new HashMap<String, Client.BunchClientRequest>();
        /**
         * False until the user creation response arrives, and set back to false on disconnect.
         * Guarded by the connection's lock.
         */
        private boolean mReady;

        Connection(Context context, EsAccount account) {
            // The account is passed with the "com.google" account type, along with the chosen
            // backend.
            super(new Account(account.getName(), "com.google"), context,
                    RealTimeChat.getBackendSetting(context), "bunch");
            mAccount = account;
        }

        synchronized void send(int requestId, Map<String, Client.BunchClientRequest> requests,
                List<Client.BunchCommand> commands) {
            if (requests != null) {
                // Requests are registered before the commands go out, so a reply can never arrive
                // before its entry exists.
                mSentRequests.putAll(requests);
            }
            if (mReady) {
                sendBatch(commands);
            } else {
                mQueued.addAll(commands);
                // While not ready, commands wait in the queue and a connect is asked for; the user
                // creation response later sends them.
                connect();
            }
        }

        private void sendBatch(List<Client.BunchCommand> commands) {
            Client.BatchCommand.Builder batch = Client.BatchCommand.newBuilder();
            // Each batch carries the data store version, when the data layer has one, read at send
            // time.
            String version = EsConversationsData.queryDatastoreVersion(mContext, mAccount);
            if (version != null) {
                batch.setClientVersion(version);
            }
            sendMessage(batch.addAllCommand(commands).build().toByteArray());
        }

        @Override
        protected void onConnected() {
            // The data layer is told before the first command is sent.
            EsConversationsData.connectionStarted(mContext, mAccount);
            // This command is sent directly rather than through send, which would only queue it
            // while mReady is still false.
            sendBatch(java.util.Collections.singletonList(Client.BunchCommand.newBuilder()
                    .setRequestClientId("c:user")
                    .setUserCreationRequest(Client.UserCreationRequest.newBuilder()).build()));
            startKeepAliveThread();
        }

        @Override
        protected void onMessageReceived(final byte[] data) {
            // Parsing and processing run on the worker thread, so incoming commands are handled in
            // order and never while a job is changing the data.
            sExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        for (Client.BunchCommand command
                                : Client.BatchCommand.parseFrom(data).getCommandList()) {
                            process(command);
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // A batch that fails to parse is dropped whole; none of its commands is
                        // processed.
                        Log.w(TAG, "unreadable message from the chat server", e);
                    }
                }
            });
        }

        @Override
        protected void onDisconnected(final int reason) {
            synchronized (this) {
                // Later sends queue again and ask for a reconnect.
                mReady = false;
            }
            // The conversation list counts as loaded only for the current connection; the next one
            // must load it again.
            sConversationsLoaded = false;
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (RealTimeChatServiceListener listener : sListeners) {
                        listener.onDisconnected(reason);
                    }
                }
            });
        }

        @Override
        protected void sendKeepAlive() {
            sendBatch(java.util.Collections.singletonList(Client.BunchCommand.newBuilder()
                    .setPingRequest(Client.PingRequest.newBuilder()
                            .setTimestamp(System.currentTimeMillis() * US_PER_MS)).build()));
        }

        private void process(Client.BunchCommand command) {
            Client.BunchClientRequest request = null;
            String clientId = command.hasRequestClientId() ? command.getRequestClientId() : null;
            if (clientId != null) {
                synchronized (this) {
                    // The first reply with a client id takes the request; later replies with the
                    // same id get null.
                    request = mSentRequests.remove(clientId);
                }
            }
            RealTimeChatOperationState state = new RealTimeChatOperationState(null);
            Client.BunchServerStateUpdate.Builder update = null;
            // Exactly one branch handles each command, in this order, so a command with several
            // response fields is handled only by the first match.
            if (command.hasUserCreationResponse()) {
                EsConversationsData.processUserCreationResponse(mContext, mAccount,
                        command.getUserCreationResponse(), state);
                List<Client.BunchCommand> queued;
                synchronized (this) {
                    // Copied and cleared under the lock, then sent outside it, so commands that
                    // arrive in the meantime go straight out instead of into the queue.
                    mReady = true;
                    queued = new ArrayList<Client.BunchCommand>(mQueued);
                    mQueued.clear();
                }
                if (!queued.isEmpty()) {
                    sendBatch(queued);
                }
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (RealTimeChatServiceListener listener : sListeners) {
                            listener.onConnected();
                        }
                    }
                });
            } else if (command.hasConversationListResponse()) {
                EsConversationsData.processConversationListResponse(mContext, mAccount,
                        command.getConversationListResponse(), state);
                sConversationsLoaded = true;
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (RealTimeChatServiceListener listener : sListeners) {
                            listener.onConversationsLoaded(mAccount);
                        }
                    }
                });
            } else if (command.hasEventSteamResponse()) {
                EsConversationsData.processEventStreamResponse(mContext, mAccount,
                        command.getEventSteamResponse(), state);
            } else if (command.hasConversationResponse()) {
                EsConversationsData.processConversationResponse(mContext, mAccount,
                        command.getConversationResponse(), state);
            } else if (command.hasInviteResponse()) {
                EsConversationsData.processInviteResponse(mContext, mAccount,
                        command.getInviteResponse(), request, state);
            } else if (command.hasConversationPreferenceResponse()) {
                EsConversationsData.processConversationPreferenceResponse$43e73c50(
                        command.getConversationPreferenceResponse());
            } else if (request != null && request.hasLeaveConversationRequest()) {
                EsConversationsData.processLeaveConversationResponse$6cb3bb58(mContext, mAccount,
                        request);
            } else if (command.hasChatMessage()) {
                // Commands the server pushes on its own are wrapped in a BunchServerStateUpdate
                // and handled by processBunchServerUpdate below.
                update = Client.BunchServerStateUpdate.newBuilder()
                        .setChatMessage(command.getChatMessage());
            } else if (command.hasReceipt()) {
                update = Client.BunchServerStateUpdate.newBuilder()
                        .setReceipt(command.getReceipt());
            } else if (command.hasMembershipChange()) {
                update = Client.BunchServerStateUpdate.newBuilder()
                        .setMembershipChange(command.getMembershipChange());
            } else if (command.hasGroupConversationRename()) {
                update = Client.BunchServerStateUpdate.newBuilder()
                        .setGroupConversationRename(command.getGroupConversationRename());
            } else if (command.hasInvalidateLocalCache()) {
                update = Client.BunchServerStateUpdate.newBuilder()
                        .setInvalidateLocalCache(command.getInvalidateLocalCache());
            } else if (command.hasError() && Log.isLoggable(TAG, Log.WARN)) {
                Log.w(TAG, "chat server error for " + clientId);
            }
            if (update != null) {
                EsConversationsData.processBunchServerUpdate(mContext, mAccount, update.build(),
                        state);
            }
            // Requests the processing queued are sent with request id 0, so their client ids look
            // like "c:0:0" and their replies are processed but never dispatched.
            sendRequests(mContext, mAccount, 0, state.getRequests());
            int requestId = clientId != null ? requestIdOf(clientId) : 0;
            // Only replies to ids from startJob, which are 1 or more, become results; "c:user",
            // "c:0:n" and commands without a client id do not.
            if (requestId > 0) {
                dispatchResult(requestId, mAccount, command);
            }
        }
    }
}
