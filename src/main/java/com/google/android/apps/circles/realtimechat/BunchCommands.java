package com.google.android.apps.circles.realtimechat;

import com.google.wireless.realtimechat.proto.Client;
import com.google.wireless.realtimechat.proto.Data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

/**
 * Commands to send to RTC.
 */
public class BunchCommands {

  // Ensure that commands we send matches commands we receive.
  private static final String MOBILE_CLIENT_ID_PREFIX = "c:";
  /**
   * One random 8-hex-digit ID is chosen per process, e.g. "c:0a1b2c3d". Each request then appends
   * ":<hex counter>".
   */
  private static final String SESSION_ID = String.format(
      "%s%08x", MOBILE_CLIENT_ID_PREFIX, (new Random()).nextInt());
  /**
   * A short counter that wraps after 65535. Its value is formatted through a signed short, so
   * after 32767 the hex suffix becomes "ffff8000" and so on.
   */
  private static short mRequestId = 0;

  // Maps request ids to time of request
  private static HashMap<String, Long> mPendingResponses = new HashMap<String, Long>();
  // Maximum time to keep around a pending response
  private static final int MAX_RESPONSE_DELAY = 1000 * 60;

  /**
   * Checks whether or not a BunchCommand should be processed. Receipts and conversation
   * responses are always processed, as are commands whose request id was not issued by
   * this client. A command with a request id issued by this client is discarded if
   * <ul>
   * <li>the request id is not pending, or</li>
   * <li>MAX_RESPONSE_DELAY milliseconds or more have elapsed between the request
   * and its response.</li>
   * </ul>
   *
   * @param command command to check
   * @param requestId the request id associated with the command
   * @return whether or not the command should be processed
   */
  public static boolean shouldProcess(Client.BunchCommand command, String requestId) {
    if (command.hasReceipt() || command.hasConversationResponse()) {
      // Don't discard receipts nor new conversations
      return true;
    }
    // Only IDs with this client's prefix are checked. Each pending entry is consumed once, so a
    // duplicate response is discarded.
    if (requestId.startsWith(BunchCommands.MOBILE_CLIENT_ID_PREFIX)) {
      synchronized (SESSION_ID) {
        if (!mPendingResponses.containsKey(requestId)) {
          // Discard because not in the map
          return false;
        }
        long storedTimestamp = mPendingResponses.get(requestId);
        mPendingResponses.remove(requestId);
        // A response is accepted only if it arrives less than 60000 ms after its request. The
        // entry is removed either way.
        return System.currentTimeMillis() - storedTimestamp < MAX_RESPONSE_DELAY;
      }
    } else {
      // Accept because we don't need a response
      return true;
    }
  }

  /**
   * Determines whether or not a bunch command should be queued for later processing
   * upon reconnect if RTC is not connected.
   *
   * <p>
   * An invite request for a conversation that already has a queued invite request is
   * merged into the queued one instead of being queued separately.
   * </p>
   *
   * @param command the command to examine whether or not it should be queued
   * @param queue the queue of pending commands
   * @return whether or not the command should be queued
   */
  public static boolean shouldEnqueueIfDisconnected(
      Client.BunchCommand command, ArrayList<Client.BunchCommand> queue) {
    // Returns false and changes nothing for a null command.
    if (command == null) {
      // Discard because there is no command
      return false;
    } else if (command.hasInviteRequest()) {
      // Merge with existing commands for the same conversation, if one exists
      Client.InviteRequest newRequest = command.getInviteRequest();
      for (int i = 0; i < queue.size(); i++) {
        Client.BunchCommand existingCommand = queue.get(i);
        if (!existingCommand.hasInviteRequest()) {
          // Different type, ignore
          continue;
        }
        Client.InviteRequest oldRequest = existingCommand.getInviteRequest();
        if (!oldRequest.getConversationId().equals(newRequest.getConversationId())) {
          // Ignore if not for the same conversation
          continue;
        }

        // Merge new participants with the existing ones; for duplicates
        // the queued participant wins
        Client.BunchCommand mergedCommand = mergeInviteRequests(oldRequest, newRequest);
        // The merged command replaces the queued one in place, so queue order is kept. Only the
        // first matching invite is merged, and the new command itself is not queued.
        queue.set(i, mergedCommand);
        return false;
      }
      return true;
    } else {
      // Return whether or not we should enqueue commands if we can not process them right away
      return command.hasGroupConversationRename()
          || command.hasLeaveConversationRequest()
          || command.hasReceipt()
          || command.hasReplyToInviteRequest()
          || command.hasSetAclsRequest();
    }

  }

  /**
   * New participants are inserted first and old ones second, so for a duplicate ID the queued
   * participant overwrites the new one. The merged command gets a fresh request ID that is
   * recorded as pending.
   */
  private static Client.BunchCommand mergeInviteRequests(Client.InviteRequest oldRequest,
      Client.InviteRequest newRequest) {
    HashMap<String, Data.Participant> participants = new HashMap<String, Data.Participant>(
        oldRequest.getParticipantCount() + newRequest.getParticipantCount());
    for (Data.Participant participant : newRequest.getParticipantList()) {
      participants.put(participant.getParticipantId(), participant);
    }
    for (Data.Participant participant : oldRequest.getParticipantList()) {
      participants.put(participant.getParticipantId(), participant);
    }
    return createBunchCommandBuilderWithClientId(true).setInviteRequest(
        Client.InviteRequest.newBuilder().setConversationId(newRequest.getConversationId())
            .addAllParticipant(participants.values()))
        .build();
  }

  /**
   * Creates the create user command.
   */
  public static Client.BunchCommand createUser() {
    return createBunchCommandBuilderWithClientId(true)
        .setUserCreationRequest(Client.UserCreationRequest.newBuilder()).build();
  }

  /**
   * Creates a conversation with the given participants.
   */
  public static Client.BunchCommand createConversation(Conversation conversation,
      Message firstMessage) {
    Client.NewConversationRequest.Builder conversationRequest =
        Client.NewConversationRequest.newBuilder()
            .setType(getConversationType(conversation))
            .setConversationClientId(conversation.getId())
            .setChatMessage(
                createChatMessageBuilder(firstMessage.getId(), firstMessage.getText()));

    for (Participant participant : conversation.getActiveParticipants()) {
      conversationRequest.addParticipant(Data.Participant.newBuilder()
          .setParticipantId(participant.getId())
          .setFirstName(participant.getFirstName())
          .setFullName(participant.getFullName()));
    }

    return createBunchCommandBuilderWithClientId(true)
        .setConversationRequest(conversationRequest).build();
  }

  /**
   * Creates a conversation list command
   */
  public static Client.BunchCommand getConversationList(long timestamp) {
    return createBunchCommandBuilderWithClientId(true)
        .setConversationListRequest(
            Client.ConversationListRequest.newBuilder()
                .setType(Client.ConversationListRequest.Type.SINCE)
                .setTimestamp(timestamp))
        .build();
  }

  /**
   * Gets an event stream from the service. Note that we are asking
   * for events in latest order, i.e. most recent first.
   * A start or end time of 0 is left unset.
   */
  public static Client.BunchCommand getEventStream(
      String conversationId, long startTime, long endTime, int count) {
    Client.EventStreamRequest.Builder eventStreamRequestBuilder =
        Client.EventStreamRequest.newBuilder()
            .setConversationId(conversationId)
            .setCount(count) // Required field
            .setOrder(Client.EventStreamRequest.Order.LATEST);
    // 0 means "unset", so an actual time of 0 cannot be requested.
    if(startTime != 0) {
        eventStreamRequestBuilder.setStart(startTime);
    }
    if(endTime != 0) {
        eventStreamRequestBuilder.setEnd(endTime);
    }

    return createBunchCommandBuilderWithClientId(true)
            .setEventStreamRequest(eventStreamRequestBuilder)
            .build();
  }

  /**
   * Gets a message with specific messageId within a conversation.
   */
  public static Client.BunchCommand getMessage(String conversationId, String messageId) {
    return createBunchCommandBuilderWithClientId(true)
        .setEventStreamRequest(
            Client.EventStreamRequest.newBuilder()
                .setConversationId(conversationId)
                .setMessageId(messageId))
        .build();
  }

  /**
   * Sends a message to a conversation
   */
  public static Client.BunchCommand sendMessage(String conversationId, Message message) {
    return createBunchCommandBuilderWithClientId(true)
        .setChatMessage(
            createChatMessageBuilder(message.getId(), message.getText())
                .setConversationId(conversationId))
        .build();
  }

  private static Client.ChatMessage.Builder createChatMessageBuilder(
      String messageId, String content) {
    return Client.ChatMessage.newBuilder()
        .setMessageClientId(messageId)
        .addContent(Data.Content.newBuilder().setText(content));
  }

  /**
   * Invites participants to a conversation.
   */
  public static Client.BunchCommand inviteParticipants(String conversationId,
      Collection<Participant> participants) {
    Client.InviteRequest.Builder inviteRequest = Client.InviteRequest.newBuilder().setConversationId(
        conversationId);
    for (Participant participant : participants) {
      inviteRequest.addParticipant(Data.Participant.newBuilder()
          .setParticipantId(participant.getId())
          .setFirstName(participant.getFirstName())
          .setFullName(participant.getFullName()));
    }
    return createBunchCommandBuilderWithClientId(true).setInviteRequest(inviteRequest).build();
  }

  /**
   * Leaves a conversation
   */
  public static Client.BunchCommand leaveConversation(String conversationId) {
    return createBunchCommandBuilderWithClientId(true).setLeaveConversationRequest(
        Client.LeaveConversationRequest.newBuilder().setConversationId(conversationId))
        .build();
  }

  /**
   * Sends a receipt
   */
  public static <T> Client.BunchCommand sendReceipt(
      String conversationId, String messageId, Client.Receipt.Type type, T ref) {
    Client.Receipt.Builder receiptBuilder = Client.Receipt.newBuilder()
        .setConversationId(conversationId)
        .setMessageId(messageId)
        .setType(type);
    if (ref != null) {
        if (ref instanceof Client.ChatMessage) {
            Client.ChatMessage cmsg = (Client.ChatMessage) ref;
            if (cmsg.hasShardingHint()) {
                receiptBuilder.setShardingHint(cmsg.getShardingHint());
            }
        } else if (ref instanceof Client.Receipt) {
            Client.Receipt rct = (Client.Receipt) ref;
            if (rct.hasShardingHint()) {
                receiptBuilder.setShardingHint(rct.getShardingHint());
            }
        }
    }
    return createBunchCommandBuilderWithClientId(true).setReceipt(receiptBuilder).build();
  }

  /**
   * Sends a read receipt
   */
  public static Client.BunchCommand sendReadReceipt(String conversationId, String messageId) {
    return sendReceipt(conversationId, messageId, Client.Receipt.Type.READ, null);
  }

  /**
   * Sends a ping request
   */
  public static Client.BunchCommand ping(long timestamp) {
    // Pings do not register a pending response, so their replies are not tracked.
    return createBunchCommandBuilderWithClientId()
        .setPingRequest(Client.PingRequest.newBuilder().setTimestamp(timestamp)).build();
  }

  /**
   * Mute or unmute a conversation
   */
  public static Client.BunchCommand setConversationMuted(String conversationId, boolean mute) {
    return setConversationPreference(
        conversationId,
        mute ? Client.ConversationPreferenceRequest.Type.MUTE :
            Client.ConversationPreferenceRequest.Type.UNMUTE);
  }

  /**
   * Shows or hides a conversation
   */
  public static Client.BunchCommand setConversationVisibility(String conversationId, boolean visibility) {
    return setConversationPreference(
        conversationId,
        visibility ? Client.ConversationPreferenceRequest.Type.SHOW :
            Client.ConversationPreferenceRequest.Type.HIDE);
  }

  private static Client.BunchCommand setConversationPreference(
      String conversationId, Client.ConversationPreferenceRequest.Type type) {
    return createBunchCommandBuilderWithClientId(true)
        .setConversationPreferenceRequest(Client.ConversationPreferenceRequest.newBuilder()
            .setConversationId(conversationId)
            .setType(type))
        .build();
  }

  /**
   * Accepts or blocks a one-to-one conversation invite request
   */
  public static Client.BunchCommand replyToInviteRequest(
      String conversationId, String requester, boolean accept) {
    Client.ReplyToInviteRequest.Reply reply = accept
        ? Client.ReplyToInviteRequest.Reply.ACCEPT : Client.ReplyToInviteRequest.Reply.BLOCK;
    return createBunchCommandBuilderWithClientId(true).setReplyToInviteRequest(
        Client.ReplyToInviteRequest.newBuilder()
            .setReply(reply)
            .setConversationId(conversationId)
            .setReplyToId(requester))
        .build();
  }

  /**
   * Renames a conversation
   */
  public static Client.BunchCommand setConversationName(String conversationId, String name) {
    // A rename registers no pending response, like ping and setAcl.
    return createBunchCommandBuilderWithClientId().setGroupConversationRename(
        Client.GroupConversationRename.newBuilder().setConversationId(conversationId).setNewDisplayName(
            name)).build();
  }

  /**
   * Sets the default ACL value
   */
  public static Client.BunchCommand setAcl(int aclValue) {
    // The int must match a SetAclsRequest.Acl number; the shown listener passes 1 to 3.
    return createBunchCommandBuilderWithClientId().setSetAclsRequest(
        Client.SetAclsRequest.newBuilder().setAcl(Client.SetAclsRequest.Acl.valueOf(aclValue))).build();
  }

  // helper methods

  private static Data.ConversationType getConversationType(Conversation conversation) {
    return conversation.isGroup() ?
        Data.ConversationType.GROUP : Data.ConversationType.ONE_TO_ONE;
  }

  private static Client.BunchCommand.Builder createBunchCommandBuilderWithClientId() {
    return createBunchCommandBuilderWithClientId(false);
  }

  /**
   * Locking on the shared static SESSION_ID string serialises counter updates and map writes.
   * Entries are removed only by shouldProcess, so entries for unanswered requests stay in the map.
   */
  private static Client.BunchCommand.Builder createBunchCommandBuilderWithClientId(boolean expectsResponse) {
    synchronized (SESSION_ID) {
      // With a counter value of 26 the ID becomes SESSION_ID + ":1a".
      String sessionId = SESSION_ID + String.format(":%x", mRequestId++);
      if (expectsResponse) {
        mPendingResponses.put(sessionId, System.currentTimeMillis());
      }
      return Client.BunchCommand.newBuilder().setRequestClientId(sessionId);
    }
  }
}
