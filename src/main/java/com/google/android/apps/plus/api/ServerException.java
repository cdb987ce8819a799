package com.google.android.apps.plus.api;

import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

/**
 * The server answered one request of a batch with an error code.
 */
public class ServerException extends IOException {
    private static final long serialVersionUID = 1L;

    private final Network.Response.ErrorCode mErrorCode;

    public ServerException(Network.Response.ErrorCode errorCode) {
        super("Server error: " + errorCode);
        mErrorCode = errorCode;
    }

    public Network.Response.ErrorCode getErrorCode() {
        return mErrorCode;
    }
}
