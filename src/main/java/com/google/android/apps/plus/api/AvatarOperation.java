/*
 * Base for operations that fetch avatar images through the ES service. getAvatar queues one
 * GET_AVATAR request for an id, and handleOneResponse later pairs each response with its original
 * request. It passes the id and image bytes, or null when the server reports not found, to the
 * subclass's handleResponse. Server, network and not-found errors are kept from the generic error
 * handling in handleError.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.google.android.apps.plus.util.EsLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

/**
 * An operation to fetch circle and people avatars.
 */
public abstract class AvatarOperation extends EsOperation {

    public AvatarOperation(Context context,
            EsAccount account, Intent intent,
            HttpOperation.OperationListener listener,
            EsSyncAdapterService.SyncState syncState) {

        // Requests are POSTed to an ES URL derived from the sync state, with no output stream.
        super(context, account, "POST",
                createESRequestUrl(syncState), null, intent, listener);
    }

    /**
     * Gets the avatar for the specified user or circle id.
     */
    public void getAvatar(String externalId, int size) {
        // Each call queues one request asking for raw rather than base64 image bytes at the given
        // size, with no silhouette.
        Network.GetAvatarRequest.Builder request = Network.GetAvatarRequest.newBuilder();

        request.setFocusObfuscatedId(externalId);
        request.setUseBase64(false);
        request.setEnableSilhouette(false);
        request.setImageSize(size);

        addRequest(Network.Request.Type.GET_AVATAR, request.build());
    }

    @Override
    protected void handleError(Network.Response response) throws IOException {
        final Network.Response.ErrorCode errorCode = response.getErrorCode();
        switch (errorCode) {
            // These three codes are swallowed here. Any other code goes to the base class's error
            // handling.
            case SERVER_ERROR:
            case NETWORK_ERROR:
            case NOT_FOUND:
                // Ignored.
                break;
            default:
                super.handleError(response);
        }
    }

    @Override
    protected void handleOneResponse(Network.Response response, MessageLite originalRequest)
            throws IOException {
        final Network.Request.Type requestType = response.getRequestType();

        // Responses of any other request type are ignored.
        if (Network.Request.Type.GET_AVATAR.equals(requestType)) {
            // The id is taken from the original request; the cast holds because only GET_AVATAR
            // requests reach this branch.
            final String externalId =
                    ((Network.GetAvatarRequest) originalRequest).getFocusObfuscatedId();
            if (response.hasErrorCode()) {
                final Network.Response.ErrorCode errorCode = response.getErrorCode();
                // Only NOT_FOUND calls back, with a null body. Any other error code produces no
                // callback for that id.
                if (Network.Response.ErrorCode.NOT_FOUND.equals(errorCode)) {
                    handleResponse(externalId, null);
                }
            } else {
                final ByteString body = response.getResponseBody();
                if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                    Log.d("HttpTransaction", "---- Response type: " + requestType.name()
                            + ", bytes: " + body.size());
                }
                // The body is parsed as a GetAvatarResponse. A malformed body throws
                // InvalidProtocolBufferException, an IOException, out of this method.
                final byte[] imageBuffer =
                        Network.GetAvatarResponse.parseFrom(body).getData().toByteArray();
                handleResponse(externalId, imageBuffer);
            }
        }
    }

    /**
     * Handles the response from the server.
     *
     * @param externalId the obfuscated gaia id or circle id corresponding to this response
     * @param body the avatar as a byte array, null if the avatar was not found
     */
    protected abstract void handleResponse(String externalId, byte[] body) throws IOException;
}
