package com.google.android.apps.plus.realtimechat;

import com.google.wireless.realtimechat.proto.Client;

/**
 * The outcome of one request to the chat service: a code, and the server's reply.
 */
public class RealTimeChatServiceResult {
    /** The server answered without an error. */
    public static final int ERROR_NONE = 1;
    /** The server answered with an error. */
    public static final int ERROR_SERVER = 2;

    private final int mErrorCode;
    private final Client.BunchCommand mCommand;

    public RealTimeChatServiceResult(int errorCode, Client.BunchCommand command) {
        mErrorCode = errorCode;
        mCommand = command;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /** The server's reply. */
    public Client.BunchCommand getCommand() {
        return mCommand;
    }
}
