package com.google.android.apps.plus.api;

import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;

/**
 * An Es service query.
 */
class EsRequest {

    /**
     * Pairs a request type with its proto message so a batch can be built from mixed requests.
     */
    private final Network.Request.Type mRequestType;
    private final MessageLite mMessage;

    /**
     * Constructor.
     */
    public EsRequest(Network.Request.Type requestType, MessageLite message) {
        mRequestType = requestType;
        mMessage = message;
    }

    /**
     * Returns the request type.
     */
    public Network.Request.Type getType() {
        return mRequestType;
    }

    /**
     * Returns the actual message.
     */
    public MessageLite getMessage() {
        return mMessage;
    }
}
