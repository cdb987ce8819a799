package com.google.android.apps.plus.realtimechat;

import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.util.List;

/**
 * Builds the requests sent to the real time chat server, one {@link Client.BunchClientRequest}
 * per command.
 */
public class BunchCommands {

    /** The number of events asked for when a conversation's event stream is requested. */
    public static final int MAX_EVENTS_PER_REQUEST = 20;

    private BunchCommands() {
    }

    /**
     * Asks for the conversations changed since the given time (microseconds, 0 for all).
     */
    public static Client.BunchClientRequest getConversationList(long timestamp) {
        return Client.BunchClientRequest.newBuilder().setConversationListRequest(
                Client.ConversationListRequest.newBuilder()
                        .setType(Client.ConversationListRequest.Type.SINCE)
                        .setTimestamp(timestamp))
                .build();
    }

    /**
     * Asks for the one conversation with the given id, such as one that an event names but that
     * is not stored locally.
     */
    public static Client.BunchClientRequest getConversationListForConversation(
            String conversationId) {
        return Client.BunchClientRequest.newBuilder().setConversationListRequest(
                Client.ConversationListRequest.newBuilder().setConversationId(conversationId))
                .build();
    }

    /**
     * Asks for the user info of the given participant.
     */
    public static Client.BunchClientRequest getUserInfo(String participantId) {
        return Client.BunchClientRequest.newBuilder().setUserInfoRequest(
                Client.UserInfoRequest.newBuilder().setParticipantId(participantId))
                .build();
    }

    /**
     * Asks for the suggested people that are new to this user.
     */
    public static Client.BunchClientRequest getOOBSuggestionsRequest() {
        return Client.BunchClientRequest.newBuilder().setSuggestionsRequest(
                Client.SuggestionsRequest.newBuilder().setSuggestionsType(
                        Client.SuggestionsRequest.SuggestionsType.ONLY_NEW))
                .build();
    }

    /**
     * Asks for at most count events of a conversation, most recent first. A start or end time of
     * 0 is left unset.
     */
    public static Client.BunchClientRequest getEventStream(String conversationId, long startTime,
            long endTime, int count) {
        Client.EventStreamRequest.Builder request = Client.EventStreamRequest.newBuilder()
                .setConversationId(conversationId)
                .setCount(count)
                .setOrder(Client.EventStreamRequest.Order.LATEST);
        if (startTime != 0) {
            request.setStart(startTime);
        }
        if (endTime != 0) {
            request.setEnd(endTime);
        }
        return Client.BunchClientRequest.newBuilder().setEventStreamRequest(request).build();
    }

    /**
     * Sends a message to a conversation. The text and the photo url are each sent when not null;
     * retry marks a message that is sent again.
     */
    public static Client.BunchClientRequest sendMessage(String conversationId,
            String clientMessageId, String text, String photoUrl, boolean retry) {
        return Client.BunchClientRequest.newBuilder().setChatMessage(
                createChatMessage(clientMessageId, text, photoUrl, retry)
                        .setConversationId(conversationId))
                .build();
    }

    /**
     * Creates a conversation on the server, with its participants and its first message. The
     * conversation's id is its client id until the server answers.
     */
    public static Client.BunchClientRequest createConversation(
            Client.ClientConversation conversation, String clientMessageId, String text,
            String photoUrl, boolean retry) {
        Client.NewConversationRequest.Builder request = Client.NewConversationRequest.newBuilder()
                .setType(conversation.getType())
                .setConversationClientId(conversation.getId())
                .setChatMessage(createChatMessage(clientMessageId, text, photoUrl, retry));
        for (Data.Participant participant : conversation.getParticipantList()) {
            request.addParticipant(participant);
        }
        return Client.BunchClientRequest.newBuilder().setConversationRequest(request).build();
    }

    /**
     * Sends a receipt of the given type for the message with the given timestamp.
     */
    public static Client.BunchClientRequest sendReceipt(String conversationId, long timestamp,
            Client.Receipt.Type type) {
        return Client.BunchClientRequest.newBuilder()
                .addReceipt(createReceipt(conversationId, timestamp, type))
                .build();
    }

    /**
     * Sends read receipts for the messages with the given timestamps, in one request.
     */
    public static Client.BunchClientRequest sendReadReceipts(String conversationId,
            List<Long> timestamps) {
        Client.BunchClientRequest.Builder request = Client.BunchClientRequest.newBuilder();
        for (Long timestamp : timestamps) {
            request.addReceipt(createReceipt(conversationId, timestamp, Client.Receipt.Type.READ));
        }
        return request.build();
    }

    /**
     * Tells the conversation whether this user is looking at it; reciprocate asks the others to
     * answer with their own presence.
     */
    public static Client.BunchClientRequest presenceRequest(String conversationId, boolean focus,
            boolean reciprocate) {
        return Client.BunchClientRequest.newBuilder().setPresenceRequest(
                Client.PresenceRequest.newBuilder()
                        .setConversationId(conversationId)
                        .setFocus(focus)
                        .setReciprocate(reciprocate))
                .build();
    }

    /**
     * Tells the conversation that this user's typing changed.
     */
    public static Client.BunchClientRequest typingRequest(String conversationId,
            Client.Typing.Type type) {
        return Client.BunchClientRequest.newBuilder().setTypingRequest(
                Client.TypingRequest.newBuilder().setConversationId(conversationId).setType(type))
                .build();
    }

    /**
     * Invites participants to a conversation.
     */
    public static Client.BunchClientRequest inviteParticipants(String conversationId,
            List<Data.Participant> participants) {
        return Client.BunchClientRequest.newBuilder().setInviteRequest(
                Client.InviteRequest.newBuilder()
                        .setConversationId(conversationId)
                        .addAllParticipant(participants))
                .build();
    }

    /**
     * Leaves a conversation.
     */
    public static Client.BunchClientRequest leaveConversation(String conversationId) {
        return Client.BunchClientRequest.newBuilder().setLeaveConversationRequest(
                Client.LeaveConversationRequest.newBuilder().setConversationId(conversationId))
                .build();
    }

    /**
     * Accepts the invitation to a conversation from the given inviter.
     */
    public static Client.BunchClientRequest replyToInviteRequest(String conversationId,
            String inviterId) {
        return Client.BunchClientRequest.newBuilder().setReplyToInviteRequest(
                Client.ReplyToInviteRequest.newBuilder()
                        .setReply(Client.ReplyToInviteRequest.Reply.ACCEPT)
                        .setConversationId(conversationId)
                        .setReplyToId(inviterId))
                .build();
    }

    /**
     * Renames a conversation.
     */
    public static Client.BunchClientRequest setConversationName(String conversationId,
            String name) {
        return Client.BunchClientRequest.newBuilder().setGroupConversationRename(
                Client.GroupConversationRename.newBuilder()
                        .setConversationId(conversationId)
                        .setNewDisplayName(name))
                .build();
    }

    /**
     * Mutes or unmutes a conversation.
     */
    public static Client.BunchClientRequest setConversationMuted(String conversationId,
            boolean muted) {
        return setConversationPreference(conversationId, muted
                ? Client.ConversationPreferenceRequest.Type.MUTE
                : Client.ConversationPreferenceRequest.Type.UNMUTE);
    }

    /**
     * Shows or hides a conversation.
     */
    public static Client.BunchClientRequest setConversationVisibility(String conversationId,
            boolean visible) {
        return setConversationPreference(conversationId, visible
                ? Client.ConversationPreferenceRequest.Type.SHOW
                : Client.ConversationPreferenceRequest.Type.HIDE);
    }

    private static Client.BunchClientRequest setConversationPreference(String conversationId,
            Client.ConversationPreferenceRequest.Type type) {
        return Client.BunchClientRequest.newBuilder().setConversationPreferenceRequest(
                Client.ConversationPreferenceRequest.newBuilder()
                        .setConversationId(conversationId)
                        .setType(type))
                .build();
    }

    private static Client.ChatMessage.Builder createChatMessage(String clientMessageId,
            String text, String photoUrl, boolean retry) {
        Client.ChatMessage.Builder message = Client.ChatMessage.newBuilder()
                .setMessageClientId(clientMessageId)
                .setRetry(retry);
        if (text != null) {
            message.addContent(Data.Content.newBuilder().setText(text));
        }
        if (photoUrl != null) {
            message.addContent(Data.Content.newBuilder().setPhotoMetadata(
                    Data.PhotoMetadata.newBuilder().setUrl(photoUrl).build()));
        }
        return message;
    }

    private static Client.Receipt createReceipt(String conversationId, long timestamp,
            Client.Receipt.Type type) {
        return Client.Receipt.newBuilder()
                .setConversationId(conversationId)
                .setMessageTimestamp(timestamp)
                .setType(type)
                .build();
    }
}
