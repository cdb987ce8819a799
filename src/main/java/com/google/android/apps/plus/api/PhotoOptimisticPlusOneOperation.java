/*
 * Marks a photo as +1'd or not +1'd in the local database at once, then queues a photo-action
 * request that tells the server the same change. The local update happens in createPlusOnePhoto
 * before the request is sent, so the change shows even if the server call later fails. In the
 * batched response, only a GET_PHOTO reply is acted on, by storing the returned photo locally.
 * Other response types are ignored.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.EsLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;

/**
 * Optimistically updates plus ones data locally and then syncs with the server.
 */
public class PhotoOptimisticPlusOneOperation extends EsOperation {
    public PhotoOptimisticPlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "POST", createESRequestUrl(null), null, intent, listener);
    }

    /**
     * Can be called more than once before the operation runs. Each call updates the local row and
     * adds its own PHOTO_ACTION request to the batch.
     */
    public void createPlusOnePhoto(String ownerId, long albumId,
        long photoId, boolean plusOneState) {
        // Written first, so the local data reflects the new state before the request is queued or
        // sent.
        EsPhotosData.updatePhotoPlusOne(mContext, mAccount, ownerId, photoId, albumId,
            plusOneState);

        Network.PhotoActionRequest.Builder plusOneBuilder = Network.PhotoActionRequest.newBuilder();
        plusOneBuilder.setPhotoId(photoId);
        plusOneBuilder.setFocusObfuscatedOwnerId(ownerId);

        // The boolean picks the action: true sends CREATE_PLUS_ONE and false sends
        // DELETE_PLUS_ONE.
        if (plusOneState) {
            plusOneBuilder.setType(Network.PhotoActionRequest.Type.CREATE_PLUS_ONE);
        } else {
            plusOneBuilder.setType(Network.PhotoActionRequest.Type.DELETE_PLUS_ONE);
        }

        plusOneBuilder.setAlbumId(albumId);

        addRequest(Network.Request.Type.PHOTO_ACTION, plusOneBuilder.build());
    }

    @Override
    protected void handleOneResponse(Network.Response responseProto,
        MessageLite originatingRequestProto) throws IOException {
        // The payload is parsed only for the one type handled below. The size is read here only
        // for the debug line.
        ByteString payload = responseProto.getResponseBody();

        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "---- Response type: "
                + responseProto.getRequestType().name() + ", bytes: " + payload.size());
        }

        switch (responseProto.getRequestType()) {
            case GET_PHOTO:
                Network.GetPhotoResponse getPhotoResponse =
                    Network.GetPhotoResponse.parseFrom(payload);
                // A GET_PHOTO reply without a photo changes nothing locally.
                if (getPhotoResponse.hasPhoto()) {
                    Data.MobilePhoto mobilePhoto = getPhotoResponse.getPhoto();
                    // The fresh server copy is stored, so any local change is replaced by what the
                    // server returned.
                    EsPhotosData.insertSinglePhoto(mContext, mAccount, mobilePhoto, null);
                }
                break;
            // Every other type, including the PHOTO_ACTION reply, is dropped without parsing.
            default:
                break;
        }
    }
}
