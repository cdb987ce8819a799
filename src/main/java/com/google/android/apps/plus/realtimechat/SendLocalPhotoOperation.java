/*
 * Sends a photo from local storage into a chat conversation in two phases. run() looks up the
 * conversation and registers the listener. It picks the message status from the id prefix and from
 * connectivity, and derives an album title and label from the conversation row. It then inserts a
 * photo message that points at the local uri and, only when online, starts the thumbnail upload on
 * the main thread. ServiceListener reacts to the matching upload result. It either marks the
 * message failed or swaps in the uploaded photo's MediaRef and hands the same message row to
 * sendRemotePhoto, then unregisters itself. mRequestId, mMessageRowId and mMediaRef are shared
 * between run() and the listener.
 */
package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StringUtils;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles uploading a local photo.  It first uploads the photo,
 * then sends the photo's url into RealTimeChat.
 */
public class SendLocalPhotoOperation extends RealTimeChatOperation {

    private static final String TAG = "SendLocalPhoto";

    /**
     * Assigned on the main thread when the upload starts; the listener ignores upload results that
     * carry any other request id.
     */
    int mRequestId;
    long mConversationRowId;
    /**
     * Row id of the inserted photo message; stays 0 if run() returns before inserting.
     */
    long mMessageRowId;
    /**
     * Starts as the local photo reference and is replaced by the server photo's reference after a
     * successful upload.
     */
    MediaRef mMediaRef;

    public SendLocalPhotoOperation(Context context, EsAccount account, long conversationRowId,
            MediaRef mediaRef) {
        super(context, account);
        mConversationRowId = conversationRowId;
        mMediaRef = mediaRef;
    }

    @Override
    public void run(SQLiteDatabase database) {
        // Query conversation id for modifying the bunch correctly.
        String conversationId = EsConversationsData.queryConversationId(database,
                mConversationRowId);
        // With no conversation id, nothing is registered or inserted and the result value stays 0.
        if (conversationId == null) {
            if (EsLog.isLoggable(TAG, Log.ERROR)) {
                Log.e(TAG, "sending message for invalid conversation " + mConversationRowId);
            }
            return;
        }

        // Listen for UploadPhotoResponse.
        EsService.registerListener(mServiceListener);

        // The status starts at 0, becomes 1 for a "c:" conversation, and is overwritten with 2
        // when offline, so "c:x" while offline is stored as 2.
        int status = 0;
        if (conversationId.startsWith("c:")) {
            status = 1;
        }
        // Check network connectivity.
        boolean online = true;
        ConnectivityManager connManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is unavailable, the operation assumes it is online.
        if (connManager != null) {
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            // With no active network, or one that is neither connected nor connecting, the message
            // is still inserted but no upload is posted.
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                online = false;
                status = 2;
            }
        }
        Uri localUri = null;
        // localUri stays null unless the ref has a local uri; its toString() is used at the insert
        // below.
        if (mMediaRef.hasLocalUri()) {
            localUri = mMediaRef.getLocalUri();
        }
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "sendLocalPhotoOperation " + mMediaRef.getUrl() + " "
                    + mMediaRef.getLocalUri());
        }
        // Get the album title for the upload.
        Cursor conversationCursor = null;
        String conversationName = null;
        try {
            conversationCursor = EsConversationsData.queryConversations(database,
                    new String[] {
                    "name", "generated_name" },
                    "_id=" + mConversationRowId, null, null);
            // The stored name is the album title if present; otherwise a formatted string resource
            // built from generated_name is used.
            if (conversationCursor.moveToFirst()) {
                // If no name, use the default title built from the generated name
                String name = conversationCursor.getString(0);
                if (name != null) {
                    conversationName = name;
                } else {
                    conversationName =
                            mContext.getString(R.string.realtimechat_album_title,
                            conversationCursor.getString(1));
                }
            } else {
                if (EsLog.isLoggable(TAG, Log.ERROR)) {
                    Log.e(TAG, "no such conversation " + mConversationRowId);
                }
                // Returns before the insert, so mMessageRowId stays 0.
                return;
            }
        } finally {
            if (conversationCursor != null) {
                conversationCursor.close();
            }
        }
        // These values are final so the upload runnable can capture them.
        final String albumTitle = conversationName;
        // The album label is the conversation id with ':' replaced by '_', so "c:abc" becomes
        // "c_abc"; the stream ids become ["bunch", "c_abc"].
        final String albumLabel = conversationId.replace(':', '_');
        final List<String> streamIds = new ArrayList<String>();
        streamIds.add("bunch");
        streamIds.add(albumLabel);

        // The client message id is "c:" followed by 32 random characters.
        String clientMessageId = "c:" +
                StringUtils.randomString(32);
        // The row first stores the local uri string as its url, with a timestamp in microseconds
        // (milliseconds times 1000).
        mMessageRowId = EsConversationsData.insertPhotoMessageAndNotify(database, mContext,
                mAccount,
                mConversationRowId, clientMessageId, mAccount.getRealTimeChatParticipantId(),
                localUri.toString(), status, 1, System.currentTimeMillis() * 1000);

        // Only an online send starts the upload; an offline row keeps status 2 and gets no further
        // handling here.
        if (online) {
            // Start the upload on the main thread.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The request id returned here is what the listener compares against.
                    mRequestId = EsService.uploadImageThumbnail(mContext, mAccount, albumTitle,
                            albumLabel, streamIds, mMediaRef);
                }
            });
        }
    }

    /**
     * This listener class only listens for events that relate to the photo upload.
     */
    class ServiceListener extends EsServiceListener {
        @Override
        public void onImageThumbnailUploaded(int requestId, EsAccount account,
                Network.UploadPhotoResponse response, ServiceResult result) {
            // Results from other uploads are ignored, and the listener stays registered for them.
            if (requestId != mRequestId) {
                return;
            }
            // On error, this operation's message row is marked failed.
            if (result.hasError()) {
                RealTimeChatService.setMessageFailed(mContext, mAccount, mConversationRowId,
                        mMessageRowId);
            } else {
                // The new MediaRef pairs the server's owner id, photo id and url with the original
                // local uri. Because mMessageRowId is nonzero, SendRemotePhotoOperation updates
                // this row's url instead of inserting a new message.
                final Data.MobilePhoto photo = response.getPhoto();
                // Update this operation's media ref with the photo's new info,
                // and the original photo's local uri.
                mMediaRef = new MediaRef(photo.getOwnerGaiaId(), photo.getId(),
                        photo.getUrl(), mMediaRef.getLocalUri());
                RealTimeChatService.sendRemotePhoto(mContext, mAccount, mConversationRowId,
                        mMessageRowId, mMediaRef);
            }

            // Remove ourselves as a service listener later, through a handler,
            // rather than during this callback.
            Handler handler = new Handler();
            // new Handler() binds to the looper of the thread that delivers this callback.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    EsService.unregisterListener(mServiceListener);
                }
            });
        }
    }
    /**
     * The single instance is used both to register and to unregister, so the same object is
     * removed.
     */
    private final ServiceListener mServiceListener = new ServiceListener();

    @Override
    public Object getResultValue() {
        // Returns the inserted message row id, or 0 if run() returned early.
        return new Long(mMessageRowId);
    }
}
