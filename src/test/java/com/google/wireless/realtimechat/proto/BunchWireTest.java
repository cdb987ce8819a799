/*
 * Encodes realtime chat protobuf messages to bytes and parses them back to check which fields
 * survive. The cases are a batch of two chat-message commands, a reply holding an error and a
 * receiver state, enum lookup by number, and truncated input. sendMessage is the shared builder
 * that the batch and truncation tests use.
 */
package com.google.wireless.realtimechat.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import org.junit.Test;

/** The chat protos as BunchCommands and BunchClient build and read them. */
public class BunchWireTest {

  /**
   * Each command built here carries request client id "client-1" and a chat message with a single
   * text content.
   */
  private static Client.BunchCommand sendMessage(String conversationId, String id, String text) {
    return Client.BunchCommand.newBuilder()
        .setRequestClientId("client-1")
        .setChatMessage(Client.ChatMessage.newBuilder()
            .setMessageClientId(id)
            .addContent(Data.Content.newBuilder().setText(text))
            .setConversationId(conversationId))
        .build();
  }

  @Test
  public void batchOfCommandsRoundTripsThroughBytes() throws Exception {
    // Proto strings travel as UTF-8, so the non-ASCII "héllo" must come back intact; the second
    // message has empty text.
    byte[] bytes = Client.BatchCommand.newBuilder()
        .setClientVersion("1")
        .addAllCommand(Arrays.asList(sendMessage("c9", "m1", "héllo"), sendMessage("c9", "m2", "")))
        .build().toByteArray();

    Client.BatchCommand batch = Client.BatchCommand.parseFrom(bytes);
    assertEquals(2, batch.getCommandCount());
    Client.ChatMessage first = batch.getCommand(0).getChatMessage();
    assertEquals("client-1", batch.getCommand(0).getRequestClientId());
    assertEquals("c9", first.getConversationId());
    assertEquals("héllo", first.getContent(0).getText());
    assertEquals("m2", batch.getCommand(1).getChatMessage().getMessageClientId());
    // No error was set on the sent command, so hasError reads false after parsing.
    assertFalse(batch.getCommand(0).hasError());
  }

  @Test
  public void serverErrorAndReceiverStateAreReadBack() throws Exception {
    // Parses from a ByteString instead of a byte array; the second command sets only a receiver
    // state.
    Client.BatchCommand reply = Client.BatchCommand.parseFrom(Client.BatchCommand.newBuilder()
        .addCommand(Client.BunchCommand.newBuilder()
            .setError(Client.Error.newBuilder().setDetail("over quota")))
        .addCommand(Client.BunchCommand.newBuilder().setChatMessage(Client.ChatMessage.newBuilder()
            .setReceiverState(Client.EventStreamResponse.ReceiverState.READ)))
        .build().toByteString());

    assertTrue(reply.getCommand(0).hasError());
    // Only the error was set on the first command, so its other fields, such as the ping response,
    // read as absent.
    assertFalse(reply.getCommand(0).hasPingResponse());
    assertEquals("over quota", reply.getCommand(0).getError().getDetail());
    assertEquals(Client.EventStreamResponse.ReceiverState.READ,
        reply.getCommand(1).getChatMessage().getReceiverState());
  }

  @Test
  public void enumIsReadFromItsNumberAndUnknownNumbersAreDropped() throws Exception {
    // valueOf maps a wire number to its constant and gives null for a number with none, here 99.
    Data.Participant.Type sms = Data.Participant.Type.SMS;
    assertEquals(sms, Data.Participant.Type.valueOf(sms.getNumber()));
    assertNull(Data.Participant.Type.valueOf(99));

    // The tag byte is the field number shifted left 3 with wire type 0 (varint), followed by the
    // value as a one-byte varint; this holds while the field number is below 16 and the value
    // below 128.
    byte[] unknownType = {(byte) (Data.Participant.TYPE_FIELD_NUMBER << 3), 99};
    // An enum number with no constant leaves the field unset after parsing instead of failing the
    // parse.
    assertFalse(Data.Participant.parseFrom(unknownType).hasType());
    byte[] knownType = {(byte) (Data.Participant.TYPE_FIELD_NUMBER << 3), (byte) sms.getNumber()};
    assertEquals(sms, Data.Participant.parseFrom(knownType).getType());
  }

  @Test
  public void truncatedBatchIsRejected() {
    byte[] bytes = Client.BatchCommand.newBuilder()
        .addCommand(sendMessage("c9", "m1", "hello")).build().toByteArray();
    try {
      // The batch holds one length-prefixed command; cutting 3 bytes leaves fewer bytes than its
      // prefix promises, so parsing throws.
      Client.BatchCommand.parseFrom(Arrays.copyOf(bytes, bytes.length - 3));
      fail("truncated input parsed");
    } catch (InvalidProtocolBufferException expected) {
    }
  }
}
