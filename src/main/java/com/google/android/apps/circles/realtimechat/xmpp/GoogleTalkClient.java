package com.google.android.apps.circles.realtimechat.xmpp;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.circles.compatibility.SystemProperties;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.R;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A simple XMPP client for Google Talk. Connects, upgrades the socket via
 * STARTTLS, and authenticates with a service token. Starts a thread that
 * receives and dispatches all incoming messages. Provides a long-term
 * reconnect thread and a keep-alive thread.
 */
public abstract class GoogleTalkClient {
    // Disconnect reasons. Any reason other than REQUESTED_DISCONNECT starts
    // the long-term reconnect thread.
    public static final int REQUESTED_DISCONNECT = 1;
    public static final int CONNECTION_FAILED = 2;
    public static final int AUTHENTICATION_FAILED = 3;
    public static final int SERVER_DISCONNECTED = 4;
    public static final int PROTOCOL_ERROR = 5;
    public static final int IO_EXCEPTION = 6;

    private static final int LONG_TERM_DISCONNECTED_RETRY_MS = 1000 * 60 * 8;
    private static final int SOCKET_READ_TIMEOUT_MS = 1000 * 60 * 4 + 30000;
    private static final int PING_EVERY_X_MS = 1000 * 60 * 4;

    private static final String WEB_UPDATES_SERVICE_NAME = "webupdates";

    private static final String PROPERTY_HOST = "debug.plus.xmpp.host";
    private static final String PROPERTY_PORT = "debug.plus.xmpp.port";

    public static final String BACKEND_SUBSCRIBE_ADDRESS = "realtime-chat@bot.talk.google.com";

    // Set in the constructor.
    private final Account mAccount;
    protected final Context mContext;
    private final String mAddress;
    private final String mResource;
    private final boolean mDebugModeEnabled;

    // User credentials.
    private String mGoogleToken;
    private String mJabberId;

    // Threads and connectivity.
    private GoogleTalkThread mThread;
    private LongTermReconnectThread mLongTermReconnectThread;
    private KeepAliveThread mKeepAliveThread;
    private Socket mSocket;
    private BufferedWriter mWriter;

    // Message receipt flag, for the keep-alive thread.
    private final Object mMessageReceivedLock;
    private boolean mMessageReceivedFlag;

    // ----------------------------------------
    // Implementation-specific abstract methods.
    // ----------------------------------------
    protected abstract void onConnected();

    protected abstract void onMessageReceived(byte[] data);

    protected abstract void onDisconnected(int reason);

    protected abstract void sendKeepAlive();

    // ----------------------------------------
    // Main interface methods.
    // ----------------------------------------

    public GoogleTalkClient(Account account_, Context context_, String address_, String resource_) {
        mAccount = account_;
        mContext = context_;
        mAddress = address_;
        mResource = resource_;
        mMessageReceivedLock = new Object();

        Resources r = context_.getResources();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context_);
        // The debug flag is read once here; later preference changes take effect only for a new
        // client.
        mDebugModeEnabled = prefs.getBoolean(
                r.getString(R.string.realtimechat_notify_setting_key),
                r.getBoolean(R.bool.realtimechat_notify_setting_default_value));
    }

    /**
     * Begins the connect sequence. Does nothing if already connecting or
     * connected.
     */
    public synchronized void connect() {
        if (mThread == null) {
            mThread = new GoogleTalkThread();
            mThread.start();
        }
    }

    /**
     * Disconnects. Always allowed. Does nothing if already disconnected.
     */
    public void disconnect() {
        disconnect(REQUESTED_DISCONNECT);
    }

    /**
     * Terminates the connection for the given reason. A requested disconnect
     * stops the long-term reconnect thread; any other reason starts it so the
     * connection is retried automatically. The keep-alive thread is always
     * stopped.
     */
    public synchronized void disconnect(int reason) {
        // Only an explicit request stops automatic retries; every failure reason keeps or starts
        // them.
        if (reason == REQUESTED_DISCONNECT) {
            if (mLongTermReconnectThread != null) {
                mLongTermReconnectThread.shutdown();
                mLongTermReconnectThread = null;
            }
        } else {
            startLongTermReconnectThread();
        }

        if (mKeepAliveThread != null) {
            mKeepAliveThread.shutdown();
            mKeepAliveThread = null;
        }

        // mThread is cleared before onDisconnected so that connect() can start a fresh thread;
        // setDisconnected makes the old thread's loop exit.
        if (mThread != null) {
            mThread.setDisconnected();
            mThread = null;
            closeSocket();
            onDisconnected(reason);
        }
    }

    /**
     * Sends a message. The bytes are Base64-encoded and pushed to the
     * configured address.
     */
    public void sendMessage(byte[] message) {
        // The part of the JID before the first '/' is the bare address; the full JID is passed as
        // well. This needs mJabberId, which is set only once the server reports the JID.
        String fullJid = mJabberId.split("/")[0];
        String encodedMessage = Base64.encode(message);
        String pushCommand = Commands.push(fullJid, mJabberId, mAddress, encodedMessage);
        write(pushCommand);
    }

    /**
     * Starts the keep-alive thread, if it isn't already running.
     */
    protected synchronized void startKeepAliveThread() {
        if (mKeepAliveThread == null) {
            mKeepAliveThread = new KeepAliveThread();
            mKeepAliveThread.start();
        }
    }

    /**
     * Starts the long-term reconnect thread, if it isn't already running.
     */
    protected synchronized void startLongTermReconnectThread() {
        if (mLongTermReconnectThread == null) {
            mLongTermReconnectThread = new LongTermReconnectThread();
            mLongTermReconnectThread.start();
        }
    }

    // ----------------------------------------
    // Private methods.
    // ----------------------------------------

    /**
     * Closes the socket, ignoring errors.
     */
    private void closeSocket() {
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
        // The field is always cleared, even when the socket was already null or close failed.
        mSocket = null;
    }

    /**
     * Restarts the stream associated with this connection. Sent initially and
     * again after the TLS upgrade and after authentication.
     */
    private void restartStream() {
        String xmppStart = Commands.startStream();
        write(xmppStart);
    }

    /**
     * Resets the writer when a socket is created.
     */
    private void resetWriter() throws IOException {
        // Uses the platform's default charset for the stream text.
        mWriter = new BufferedWriter(new OutputStreamWriter(mSocket.getOutputStream()));
    }

    /**
     * Writes a message to the socket and flushes it; disconnects on error.
     */
    synchronized private void write(String message) {
        try {
            mWriter.write(message);
            mWriter.flush();
        } catch (IOException e) {
            Log.w("IOException while writing message", e);
            disconnect(IO_EXCEPTION);
        }
    }

    // ----------------------------------------
    // Incoming message handlers.
    // ----------------------------------------
    /**
     * Upgrades the socket to TLS level.
     */
    private void onProceedWithTlsReceived() {
        Socket sslSocket;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, null);
            SSLSocketFactory sslSocketFactory = sc.getSocketFactory();
            String host = mSocket.getInetAddress().getHostName();
            // The TLS socket wraps the existing plain socket; passing true makes closing the TLS
            // socket also close the underlying one.
            sslSocket = sslSocketFactory.createSocket(mSocket,
                    host, mSocket.getPort(), true);
            // From here on, reads and writes go through the TLS socket, and the writer is rebuilt
            // on it below, so the plain-socket writer is never used again.
            mSocket = sslSocket;
            mSocket.setKeepAlive(true);
            // The read timeout is 30 seconds longer than the keep-alive period, so a blocking read
            // lets at least one keep-alive round finish before it times out.
            mSocket.setSoTimeout(SOCKET_READ_TIMEOUT_MS);
            ((SSLSocket) sslSocket).startHandshake();
            // The handshake alone does not check that the certificate matches the host, so the
            // default HTTPS hostname verifier is applied to the session; a mismatch throws and
            // ends in a CONNECTION_FAILED disconnect.
            if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host,
                    ((SSLSocket) sslSocket).getSession())) {
                throw new SSLPeerUnverifiedException("Host name mismatch: " + host);
            }
            resetWriter();
        } catch (Exception e) {
            Log.w("Exception while starting TLS", e);
            disconnect(CONNECTION_FAILED);
        }
    }

    /**
     * Stores the JID we just received and subscribes to the
     * realtime-chat backend address.
     */
    private void onJidReceived(String jidParameter) {
        mJabberId = jidParameter;
        // Subscribing happens before onConnected, so the backend subscription is sent before
        // subclasses learn of the connection.
        write(Commands.subscribe(mJabberId.split("/")[0], mJabberId, BACKEND_SUBSCRIBE_ADDRESS));
        onConnected();
    }

    // ----------------------------------------
    // Thread classes.
    // ----------------------------------------

    /**
     * Long-term reconnect thread. Periodically tries to connect again while
     * there is no connection.
     */
    private class LongTermReconnectThread extends Thread {
        private volatile boolean mRunning = true;

        @Override
        public void run() {
            Log.i("Long-term reconnect thread starting");
            try {
                while (mRunning) {
                    // Retries come every 8 minutes (1000 * 60 * 8 = 480000 ms).
                    Thread.sleep(LONG_TERM_DISCONNECTED_RETRY_MS);
                    // A new connection is tried only when none is in progress; connect() itself
                    // also does nothing if a thread exists.
                    if (mThread == null) {
                        Log.i("Still no connection; trying again.");
                        connect();
                    }
                }
            } catch (InterruptedException e) {
                // Shutdown interrupts the sleep; the interrupt status is restored and the loop
                // ends.
                Thread.currentThread().interrupt();
            }
            Log.i("Long-term reconnect thread stopping");
        }

        public void shutdown() {
            mRunning = false;
            interrupt();
        }
    }

    /**
     * Keep-alive thread. Sends a keep-alive message every few minutes and
     * disconnects if no message was received in the meantime.
     */
    private class KeepAliveThread extends Thread {
        private volatile boolean mRunning = true;

        @Override
        public void run() {
            Log.i("Keep-alive thread starting");
            try {
                while (mRunning) {
                    // The flag is cleared before each keep-alive, so a reply or data must arrive
                    // within one period of 4 minutes or the connection is dropped.
                    setMessageReceivedFlag(false);
                    sendKeepAlive();
                    Thread.sleep(PING_EVERY_X_MS);
                    if (!getMessageReceivedFlag()) {
                        Log.w("Watchdog expired; disconnecting");
                        // This is not a requested disconnect, so the long-term reconnect thread
                        // starts. The keep-alive thread also shuts itself down inside this call.
                        disconnect(IO_EXCEPTION);
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Log.i("Keep-alive thread stopping");
        }

        public void shutdown() {
            mRunning = false;
            interrupt();
        }
    }

    /**
     * Manages a single connection and processes all incoming communication;
     * outgoing messages are written from other threads.
     */
    private class GoogleTalkThread extends Thread {
        /**
         * Written by other threads through setDisconnected and read by this thread's loop; volatile
         * so the change is seen without synchronization.
         */
        private volatile boolean mConnected = true;

        public GoogleTalkThread() {
        }

        public void setDisconnected() {
            mConnected = false;
        }

        @Override
        public void run() {
            Log.i("Starting GoogleTalkThread");

            // Fetch a fresh service token, if possible.
            mGoogleToken = Accounts.getServiceToken(mAccount, mContext, WEB_UPDATES_SERVICE_NAME);

            // No service token? Can't connect; go no further.
            if (mGoogleToken == null) {
                // Without a token the connection is not attempted; this disconnect starts the
                // long-term reconnect thread.
                disconnect(AUTHENTICATION_FAILED);
                return;
            }

            // Try to connect. Report failure if not possible.
            try {
                // Plain connection to the XMPP client port; TLS is negotiated later when the
                // server requires it.
                mSocket = new Socket(SystemProperties.get(PROPERTY_HOST, "talk.google.com"),
                        Integer.parseInt(SystemProperties.get(PROPERTY_PORT, "5222")));
            } catch (Exception e) {
                disconnect(CONNECTION_FAILED);
                return;
            }

            try {
                resetWriter();

                // Open the XMPP stream.
                restartStream();

                // Dispatch incoming events until disconnected.
                while (mConnected) {
                    // A new reader is created per event over the same input stream, so it must not
                    // read ahead past the end of one event.
                    MessageReader reader = new MessageReader(mSocket.getInputStream(),
                            mDebugModeEnabled);

                    switch (reader.read()) {
                        case END_OF_STREAM:
                            disconnect(SERVER_DISCONNECTED);
                            break;

                        case TLS_REQUIRED:
                            write(Commands.startTls());
                            break;

                        // After the TLS upgrade the stream must be opened again over the encrypted
                        // socket. If the upgrade failed, the disconnect has already closed the
                        // socket, and the write here fails into another disconnect.
                        case PROCEED_WITH_TLS:
                            onProceedWithTlsReceived();
                            restartStream();
                            break;

                        case AUTHENTICATION_REQUIRED:
                            write(Commands.authenticate(mGoogleToken));
                            break;

                        case AUTHENTICATION_SUCCEEDED:
                            Log.i("Authenticated successfully");
                            restartStream();
                            break;

                        // The invalid token is thrown away and a new one fetched for the next
                        // attempt. The disconnect clears the connection state and starts the
                        // long-term reconnect, which picks up the new token.
                        case AUTHENTICATION_FAILED:
                            disconnect(AUTHENTICATION_FAILED);
                            Accounts.invalidateServiceToken(mAccount, mContext,
                                    WEB_UPDATES_SERVICE_NAME);
                            Log.w("Creating new service token due to failed authentication");
                            mGoogleToken = Accounts.getServiceToken(mAccount, mContext,
                                    WEB_UPDATES_SERVICE_NAME);
                            break;

                        case UNEXPECTED_FEATURES:
                            disconnect(PROTOCOL_ERROR);
                            break;

                        case STREAM_READY:
                            write(Commands.bindToResource(mResource));
                            break;

                        case JID_AVAILABLE:
                            onJidReceived(reader.getEventData());
                            break;

                        case DATA_RECEIVED:
                            onMessageReceived(Base64.decode(reader.getEventData()));
                            // Only received data counts for the keep-alive watchdog; other stream
                            // events do not set this flag.
                            setMessageReceivedFlag(true);
                            break;

                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                Log.w("Exception reading data", e);
                synchronized (GoogleTalkClient.this) {
                    if (mConnected) {
                        disconnect(IO_EXCEPTION);
                    }
                }
            }
        }
    }

    // ----------------------------------------
    // Utility interface methods used internally.
    // ----------------------------------------

    /**
     * Returns mMessageReceivedFlag.
     */
    private boolean getMessageReceivedFlag() {
        synchronized (mMessageReceivedLock) {
            return mMessageReceivedFlag;
        }
    }

    /**
     * Sets mMessageReceivedFlag to the given value.
     */
    private void setMessageReceivedFlag(boolean value) {
        synchronized (mMessageReceivedLock) {
            mMessageReceivedFlag = value;
        }
    }
}
