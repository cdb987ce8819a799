package com.google.android.apps.plusone.net;

import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;

/**
 * Pairs a request type with its protocol buffer message.
 */
public class TacoTruckRequest {
    /** type of this request. */
    private final Network.Request.Type mRequestType;
    /** Protocol buffer message of this request. */
    private final MessageLite mMessage;

    /**
     * Constructor.
     * @param requestType type of this request.
     * @param message     MessageLite instance carried with the request.
     */
    public TacoTruckRequest(final Network.Request.Type requestType,
            final MessageLite message) {
        // Both values are stored as passed, and nothing here checks that the message belongs to
        // the request type.
        mRequestType = requestType;
        mMessage = message;
    }

    /**
     * @return the type of this request
     */
    public Network.Request.Type getType() {
        return mRequestType;
    }

    /**
     * @return the protocol buffer message
     */
    public MessageLite getMessage() {
        return mMessage;
    }
}
