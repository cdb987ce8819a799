/*
 * Builds the Bunch request for an outgoing message that is already stored in the database. It
 * reads the conversation's id and the message row (client message id, text and image url). A
 * conversation id starting with "c:" is treated as a client conversation: a ClientConversation
 * proto is filled with participants from the content provider and the message travels inside a
 * createConversation request. Any other id gets a plain sendMessage request.
 * RetrySendMessageOperation calls it, and so does SendRemotePhotoOperation when it updates an
 * existing photo row.
 */
package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.util.EsLog;
import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

public class MessageUtils {

    private static final String TAG = "MessageUtils";

    /**
     * Creates a BunchCommand for a message.  If the message is in a client
     * conversation, the BunchCommand creates the conversation together with
     * the message; otherwise it sends the message to the existing conversation.
     * If the message is a photo, the thumbUrl argument will be set.
     * @param isRetry True if this is a retry
     * @return The command to push to Bunch.
     */
    public static Client.BunchClientRequest createBunchCommandForMessage(SQLiteDatabase database,
            Context context, EsAccount account, long conversationRefId, long messageRefId,
            boolean isRetry) {
         if (EsLog.isLoggable(TAG, Log.DEBUG)) {
             Log.d(TAG, "createBunchCommandForMessage "
                    + conversationRefId + " " + messageRefId + " " + isRetry);
        }
        // The "c:" prefix picks the branch: an id such as "c:abc" creates the conversation along
        // with the message, and any other id sends to the existing conversation.
        boolean clientConversation = false;
        String conversationId = EsConversationsData.queryConversationId(database,
                conversationRefId);
        if (conversationId.startsWith("c:")) {
            clientConversation = true;
        }

        // Query the message database for data about the message to send.
        Cursor messageCursor = null;
        String text = null;
        String thumbUrl = null;
        String clientMessageId = null;
        try {
            messageCursor = EsConversationsData.queryMessageByRowId(database, messageRefId,
                    new String[] {
                        "message_id",
                        "text",
                        "image_url"
                    });
            // If no row matches messageRefId, all three values stay null and are still handed to
            // the command builders below.
            if (messageCursor.moveToFirst()) {
                clientMessageId = messageCursor.getString(0);
                text = messageCursor.getString(1);
                // The image_url column is what becomes thumbUrl, so a text-only message passes a
                // null thumbUrl.
                thumbUrl = messageCursor.getString(2);
            }
        } finally {
            // Closing in finally releases the cursor even when the query or a read throws.
            if (messageCursor != null) {
                messageCursor.close();
            }
        }
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "thumbUrl " + thumbUrl);
        }
        if (clientConversation) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "sending conversation");
            }
            Client.ClientConversation.Builder conversationProto =
                    Client.ClientConversation.newBuilder();

            conversationProto.setId(conversationId);

            // Get the list of participants and add to the conversation proto.
            Cursor participants = null;
            try {
                Uri uri = EsProvider.buildParticipantsUri(account, conversationRefId);
                participants = context.getContentResolver().query(uri,
                        new String[] { "first_name", "full_name", "participant_id", "type" },
                        null, null, null);
                // Each provider row becomes one Participant, with the stored int type mapped to
                // the proto enum.
                while (participants.moveToNext()) {
                    Data.Participant.Type type = EsConversationsData.convertParticipantType(
                            participants.getInt(3));
                    // Add participant to conversation.
                    Data.Participant.Builder participant = Data.Participant.newBuilder();
                    // Names are set only when non-null, because generated protobuf setters reject
                    // null.
                    if (participants.getString(0) != null) {
                        participant.setFirstName(participants.getString(0));
                    }
                    if (participants.getString(1) != null) {
                        participant.setFullName(participants.getString(1));
                    }
                    participant.setParticipantId(participants.getString(2));
                    participant.setType(type);
                    conversationProto.addParticipant(participant);
                }
                // The type comes from the row count: 3 participants gives GROUP, while 1 or 0 rows
                // gives ONE_TO_ONE.
                if (participants.getCount() > 1) {
                    conversationProto.setType(Data.ConversationType.GROUP);
                } else {
                    conversationProto.setType(Data.ConversationType.ONE_TO_ONE);
                }
            } finally {
                if (participants != null) {
                    participants.close();
                }
            }
            Client.ClientConversation built = conversationProto.build();
            // The message's client id, text and thumbUrl are sent with the conversation creation,
            // so no separate send is needed for a client conversation.
            return BunchCommands.createConversation(built, clientMessageId, text, thumbUrl,
                    isRetry);
        }

        // Just sending the message.
        if (EsLog.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "sending message");
        }
        // For a server-side conversation, the request is keyed by the stored conversation id and
        // carries the same client message id that is in the row.
        return BunchCommands.sendMessage(conversationId, clientMessageId,
                    text, thumbUrl, isRetry);
    }

}
