/*
 * Builds chat requests with the command helpers, serializes each to bytes and parses it back, so
 * the assertions see only what survives the wire format. One test covers a retried photo message
 * that creates its conversation, one a batch of read receipts, and one the event-stream request
 * and the single-conversation list request.
 */
package com.google.android.apps.plus.realtimechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.util.Arrays;

import org.junit.Test;

/** The chat's requests as the server reads them: encoded, then parsed back. */
public class BunchCommandsTest {

    private static Client.BunchClientRequest roundTrip(Client.BunchClientRequest request)
            throws Exception {
        // Encodes with toByteArray and merges the bytes into a fresh builder; fields left unset
        // are not written, so they read back as absent, which the hasX checks below rely on.
        return Client.BunchClientRequest.newBuilder().mergeFrom(request.toByteArray()).build();
    }

    @Test
    public void aRetriedPhotoMessageCreatesItsConversationWithTheParticipants() throws Exception {
        Client.ClientConversation conversation = Client.ClientConversation.newBuilder()
                .setId("c:abc")
                .setType(Data.ConversationType.GROUP)
                .addParticipant(Data.Participant.newBuilder().setParticipantId("p1"))
                .addParticipant(Data.Participant.newBuilder().setParticipantId("p2"))
                .build();

        // Besides the conversation, the call takes "m1", a null, a photo URI and true; the asserts
        // show these become the message id, no text, the only content's photo URL, and the retry
        // flag.
        Client.BunchClientRequest request = roundTrip(BunchCommands.createConversation(
                conversation, "m1", null, "content://photo/7", true));

        Client.NewConversationRequest created = request.getConversationRequest();
        // The message travels nested inside the new-conversation request, not as the request's own
        // chat message.
        assertFalse(request.hasChatMessage());
        assertEquals("c:abc", created.getConversationClientId());
        assertEquals(Data.ConversationType.GROUP, created.getType());
        assertEquals(2, created.getParticipantCount());
        // Participant order is kept: index 1 is "p2", the second one added.
        assertEquals("p2", created.getParticipant(1).getParticipantId());
        Client.ChatMessage message = created.getChatMessage();
        assertTrue(message.getRetry());
        assertEquals("m1", message.getMessageClientId());
        assertEquals(1, message.getContentCount());
        assertFalse(message.getContent(0).hasText());
        assertEquals("content://photo/7", message.getContent(0).getPhotoMetadata().getUrl());
    }

    @Test
    public void readReceiptsTravelTogetherAndEachNamesItsMessage() throws Exception {
        // Two timestamps give two receipts in one request; each receipt carries its own
        // conversation id and its own timestamp, so receipt 1 holds 9.
        Client.BunchClientRequest request = roundTrip(
                BunchCommands.sendReadReceipts("conv", Arrays.asList(5L, 9L)));

        assertEquals(2, request.getReceiptCount());
        assertEquals(9L, request.getReceipt(1).getMessageTimestamp());
        assertEquals(Client.Receipt.Type.READ, request.getReceipt(1).getType());
        assertEquals("conv", request.getReceipt(0).getConversationId());
    }

    @Test
    public void eventStreamLeavesUnsetTimesOutAndOneConversationIsAskedForById() throws Exception {
        Client.EventStreamRequest events = roundTrip(
                BunchCommands.getEventStream("conv", 0L, 42L, 20)).getEventStreamRequest();
        assertFalse(events.hasStart());
        assertEquals(42L, events.getEnd());
        assertEquals(20, events.getCount());

        Client.BunchClientRequest list =
                roundTrip(BunchCommands.getConversationListForConversation("conv"));
        assertEquals("conv", list.getConversationListRequest().getConversationId());
        assertFalse(list.getConversationListRequest().hasTimestamp());
    }
}
