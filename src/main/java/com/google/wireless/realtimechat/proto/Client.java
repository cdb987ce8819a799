package com.google.wireless.realtimechat.proto;

public final class Client {
  private Client() {}
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
        "\012(wireless/realtimechat/proto/client.proto\022\025wireles" +
        "s.realtimechat\042\134\012\014BatchCommand\0224\012\007comma" +
        "nd\030\001 \003(\0132#.wireless.realtimechat.BunchCommand" +
        "\022\026\012\016client_version\030\002 \001(\011\042\357\001" +
        "\012\022BunchClientRequest\022F\012\023suggestions_request\030" +
        "\001 \001(\0132).wireless.realtimechat.SuggestionsRequest\022" +
        "<\012\016invite_request\030\002 \001(\0132$.wireless.realtim" +
        "echat.InviteRequest\022S\012\032leave_conversation_request" +
        "\030\003 \001(\0132/.wireless.realtimechat.LeaveConversationRe" +
        "quest\042\357\015\012\014BunchCommand\022:\012\015ping_respo" +
        "nse\030\001 \001(\0132#.wireless.realtimechat.PingResponse" +
        "\022+\012\005error\030\002 \001(\0132\034.wireless.realtimecha" +
        "t.Error\022\031\012\021request_client_id\030\003 \001(\011" +
        "\022K\012\026user_creation_response\030\004 \001(\0132+.wirele" +
        "ss.realtimechat.UserCreationResponse\022S\012\032conversatio" +
        "n_list_response\030\005 \001(\0132/.wireless.realtimechat.Co" +
        "nversationListResponse\022H\012\024event_steam_response\030" +
        "\006 \001(\0132*.wireless.realtimechat.EventStreamResponse" +
        "\022M\012\025conversation_response\030\007 \001(\0132..wireless" +
        ".realtimechat.NewConversationResponse\0228\012\014chat_messa" +
        "ge\030\010 \001(\0132\042.wireless.realtimechat.ChatMessage" +
        "\022/\012\007receipt\030\011 \001(\0132\036.wireless.realtime" +
        "chat.Receipt\022B\012\021membership_change\030\012 \001(\013" +
        "2'.wireless.realtimechat.MembershipChange\022Q\012\031group_" +
        "conversation_rename\030\013 \001(\0132..wireless.realtimecha" +
        "t.GroupConversationRename\022K\012\026invalidate_local_cache" +
        "\030\014 \001(\0132+.wireless.realtimechat.InvalidateLocalCa" +
        "che\022>\012\017invite_response\030\015 \001(\0132%.wireless" +
        ".realtimechat.InviteResponse\022A\012\021set_acls_response" +
        "\030\016 \001(\0132&.wireless.realtimechat.SetAclsResponse\022" +
        "_\012 conversation_preference_response\030\017 \001(\01325.w" +
        "ireless.realtimechat.ConversationPreferenceResponse\022G\012" +
        "\024event_stream_request\030\020 \001(\0132).wireless.realti" +
        "mechat.EventStreamRequest\022<\012\016invite_request\030\021" +
        " \001(\0132$.wireless.realtimechat.InviteRequest\022S\012" +
        "\032leave_conversation_request\030\022 \001(\0132/.wireless.rea" +
        "ltimechat.LeaveConversationRequest\022L\012\027reply_to_invi" +
        "te_request\030\023 \001(\0132+.wireless.realtimechat.ReplyTo" +
        "InviteRequest\022?\012\020set_acls_request\030\024 \001(\013" +
        "2%.wireless.realtimechat.SetAclsRequest\022I\012\025user_cre" +
        "ation_request\030\025 \001(\0132*.wireless.realtimechat.User" +
        "CreationRequest\022K\012\024conversation_request\030\026 " +
        "\001(\0132-.wireless.realtimechat.NewConversationRequest\0228" +
        "\012\014ping_request\030\027 \001(\0132\042.wireless.realtimec" +
        "hat.PingRequest\022Q\012\031conversation_list_request\030" +
        "\030 \001(\0132..wireless.realtimechat.ConversationListRequest" +
        "\022]\012\037conversation_preference_request\030\031 \001(" +
        "\01324.wireless.realtimechat.ConversationPreferenceRequest\042" +
        "\264\005\012\026BunchServerStateUpdate\022<\012\016event_meta" +
        "data\030\001 \001(\0132$.wireless.realtimechat.EventMetadata" +
        "\022K\012\026invalidate_local_cache\030\002 \001(\0132+.wire" +
        "less.realtimechat.InvalidateLocalCache\0223\012\011migration" +
        "\030\003 \001(\0132 .wireless.realtimechat.Migration\022@" +
        "\012\020new_conversation\030\004 \001(\0132&.wireless.realtimec" +
        "hat.NewConversation\0228\012\014chat_message\030\005 \001(" +
        "\0132\042.wireless.realtimechat.ChatMessage\022B\012\021member" +
        "ship_change\030\006 \001(\0132'.wireless.realtimechat.Member" +
        "shipChange\022Q\012\031group_conversation_rename\030\007 " +
        "\001(\0132..wireless.realtimechat.GroupConversationRename\0224" +
        "\012\012tile_event\030\010 \001(\0132 .wireless.realtimechat." +
        "TileEvent\0221\012\010presence\030\011 \001(\0132\037.wirele" +
        "ss.realtimechat.Presence\022-\012\006typing\030\012 \001(" +
        "\0132\035.wireless.realtimechat.Typing\022/\012\007receipt\030" +
        "\013 \001(\0132\036.wireless.realtimechat.Receipt\042\234\002" +
        "\012\013ChatMessage\022/\012\007content\030\001 \003(\0132" +
        "\036.wireless.realtimechat.Content\022\027\012\017conversation" +
        "_id\030\002 \001(\011\022\021\012\011sender_id\030\003 \001(" +
        "\011\022\021\012\011timestamp\030\004 \001(\003\022\031\012" +
        "\021message_client_id\030\005 \001(\011\022\012\012\002id\030" +
        "\006 \001(\011\022\015\012\005retry\030\007 \001(\010\022P" +
        "\012\016receiver_state\030\010 \001(\01628.wireless.realtimech" +
        "at.EventStreamResponse.ReceiverState\022\025\012\015sharding" +
        "_hint\030\011 \001(\011\042\134\012\023ChatMessageResponse" +
        "\022\031\012\021message_client_id\030\001 \001(\011\022\027" +
        "\012\017conversation_id\030\002 \001(\011\022\021\012\011timest" +
        "amp\030\003 \001(\003\042\273\004\012\022ClientConversation" +
        "\0227\012\013participant\030\001 \003(\0132\042.wireless.real" +
        "timechat.Participant\022@\012\024inactive_participant\030" +
        "\002 \003(\0132\042.wireless.realtimechat.Participant\022\012" +
        "\012\002id\030\003 \001(\011\022\016\012\006hidden\030\004 " +
        "\001(\010\022\015\012\005muted\030\005 \001(\010\022\024\012" +
        "\014unread_count\030\006 \001(\003\022\024\012\014needs_accept" +
        "\030\007 \001(\010\0223\012\007inviter\030\010 \001(\0132\042" +
        ".wireless.realtimechat.Participant\022\014\012\004name\030" +
        "\011 \001(\011\0228\012\014last_message\030\012 \001(\0132\042" +
        ".wireless.realtimechat.ChatMessage\022L\012\022last_preview_" +
        "event\030\013 \001(\01320.wireless.realtimechat.EventStreamR" +
        "esponse.Event\022\022\012\012created_at\030\014 \001(\003" +
        "\022\036\012\026conversation_client_id\030\015 \001(\011\022" +
        "\035\012\025first_event_timestamp\030\016 \001(\011\0225\012" +
        "\004type\030\017 \001(\0162'.wireless.realtimechat.Conversation" +
        "Type\042o\012\027ConversationListRequest\022A\012\004type" +
        "\030\001 \001(\01623.wireless.realtimechat.ConversationListRequ" +
        "est.Type\022\021\012\011timestamp\030\002 \001(\003\042b\012" +
        "\030ConversationListResponse\022F\012\023client_conversation" +
        "\030\001 \003(\0132).wireless.realtimechat.ClientConversatio" +
        "n\042\201\001\012\035ConversationPreferenceRequest\022\027" +
        "\012\017conversation_id\030\001 \001(\011\022G\012\004type\030" +
        "\002 \001(\01629.wireless.realtimechat.ConversationPreferenc" +
        "eRequest.Type\042W\012\036ConversationPreferenceResponse\022" +
        "5\012\006status\030\001 \001(\0162%.wireless.realtimechat.Re" +
        "sponseStatus\042\254\001\012\022EventStreamRequest\022\015" +
        "\012\005start\030\001 \001(\003\022\027\012\017conversation_id" +
        "\030\002 \001(\011\022\013\012\003end\030\003 \001(\003\022" +
        "\015\012\005count\030\004 \001(\005\022\022\012\012message_id" +
        "\030\005 \001(\011\022>\012\005order\030\006 \001(\0162/.wir" +
        "eless.realtimechat.EventStreamRequest.Order\042\373\004\012" +
        "\023EventStreamResponse\022?\012\005event\030\001 \003(\01320" +
        ".wireless.realtimechat.EventStreamResponse.Event\022\027\012" +
        "\017conversation_id\030\002 \001(\011\022\014\012\004more" +
        "\030\003 \001(\010\022\020\012\010earliest\030\004 \001(\003" +
        "\022\016\012\006latest\030\005 \001(\003\032\331\003\012\005Eve" +
        "nt\0228\012\014chat_message\030\001 \001(\0132\042.wireless." +
        "realtimechat.ChatMessage\022/\012\007receipt\030\002 \001(" +
        "\0132\036.wireless.realtimechat.Receipt\022B\012\021membership" +
        "_change\030\003 \001(\0132'.wireless.realtimechat.Membership" +
        "Change\022Q\012\031group_conversation_rename\030\004 \001(" +
        "\0132..wireless.realtimechat.GroupConversationRename\022\021" +
        "\012\011timestamp\030\005 \001(\003\022P\012\016receiver_state" +
        "\030\006 \001(\01628.wireless.realtimechat.EventStreamRespon" +
        "se.ReceiverState\0223\012\011migration\030\007 \001(\0132 .w" +
        "ireless.realtimechat.Migration\0224\012\012tile_event\030" +
        "\010 \001(\0132 .wireless.realtimechat.TileEvent\042r\012\027Gr" +
        "oupConversationRename\022\027\012\017conversation_id\030\001" +
        " \001(\011\022\030\012\020new_display_name\030\002 \001(\011" +
        "\022\021\012\011timestamp\030\003 \001(\003\022\021\012\011s" +
        "ender_id\030\004 \001(\011\042'\012\024InvalidateLocalCache" +
        "\022\017\012\007version\030\001 \001(\005\042a\012\015InviteR" +
        "equest\0227\012\013participant\030\001 \003(\0132\042.wirele" +
        "ss.realtimechat.Participant\022\027\012\017conversation_id" +
        "\030\002 \001(\011\042\317\001\012\016InviteResponse\0226\012" +
        "\005error\030\001 \003(\0132'.wireless.realtimechat.Participa" +
        "ntError\022B\012\021participant_error\030\002 \003(\0132'.wi" +
        "reless.realtimechat.ParticipantError\022\027\012\017conversa" +
        "tion_id\030\003 \001(\011\022\021\012\011timestamp\030\004 " +
        "\001(\003\022\025\012\015request_error\030\005 \001(\011\0423" +
        "\012\030LeaveConversationRequest\022\027\012\017conversation" +
        "_id\030\001 \001(\011\042\306\001\012\020MembershipChange" +
        "\0227\012\013participant\030\001 \003(\0132\042.wireless.realti" +
        "mechat.Participant\022\027\012\017conversation_id\030\002 " +
        "\001(\011\022\021\012\011timestamp\030\003 \001(\003\022:\012" +
        "\004type\030\004 \001(\0162,.wireless.realtimechat.Membership" +
        "Change.Type\022\021\012\011sender_id\030\005 \001(\011\042+" +
        "\012\011Migration\022\016\012\006old_id\030\001 \001(\011\022" +
        "\016\012\006new_id\030\002 \001(\011\042Y\012\017NewConversa" +
        "tion\022F\012\023client_conversation\030\001 \001(\0132).wir" +
        "eless.realtimechat.ClientConversation\042\342\001\012\026New" +
        "ConversationRequest\0225\012\004type\030\001 \001(\0162'.wir" +
        "eless.realtimechat.ConversationType\0227\012\013participant" +
        "\030\002 \003(\0132\042.wireless.realtimechat.Participant\022" +
        "\036\012\026conversation_client_id\030\003 \001(\011\0228" +
        "\012\014chat_message\030\004 \001(\0132\042.wireless.realtimech" +
        "at.ChatMessage\042\374\002\012\027NewConversationResponse" +
        "\022B\012\021participant_error\030\001 \003(\0132'.wireless.rea" +
        "ltimechat.ParticipantError\022F\012\023client_conversation" +
        "\030\002 \001(\0132).wireless.realtimechat.ClientConversation" +
        "\0225\012\006status\030\003 \001(\0162%.wireless.realtimechat" +
        ".ResponseStatus\022\036\012\026conversation_client_id\030" +
        "\004 \001(\011\022\021\012\011timestamp\030\005 \001(\003\022/" +
        "\012\007receipt\030\006 \001(\0132\036.wireless.realtimechat." +
        "Receipt\022:\012\016recent_message\030\007 \001(\0132\042.wi" +
        "reless.realtimechat.ChatMessage\042\134\012\020ParticipantEr" +
        "ror\022\021\012\011full_name\030\001 \001(\011\0225\012\006s" +
        "tatus\030\002 \001(\0162%.wireless.realtimechat.ResponseStat" +
        "us\042 \012\013PingRequest\022\021\012\011timestamp\030\001 " +
        "\001(\003\042\222\001\012\010Presence\022\027\012\017convers" +
        "ation_id\030\001 \001(\011\022\021\012\011timestamp\030\002 " +
        "\001(\003\022\023\012\013reciprocate\030\003 \001(\010\022" +
        "\021\012\011sender_id\030\004 \001(\011\0222\012\004type\030" +
        "\005 \001(\0162$.wireless.realtimechat.Presence.Type\042\334" +
        "\001\012\007Receipt\022\027\012\017conversation_id\030\001 " +
        "\001(\011\022\022\012\012message_id\030\002 \001(\011\0221\012" +
        "\004type\030\003 \001(\0162#.wireless.realtimechat.Receipt.Ty" +
        "pe\022\021\012\011sender_id\030\004 \001(\011\022\031\012" +
        "\021message_client_id\030\005 \001(\011\022\021\012\011timestam" +
        "p\030\006 \001(\003\022\025\012\015sharding_hint\030\007 " +
        "\001(\011\022\031\012\021message_timestamp\030\010 \001(\003" +
        "\042\206\001\012\024ReplyToInviteRequest\022@\012\005reply\030" +
        "\001 \001(\01621.wireless.realtimechat.ReplyToInviteRequest.R" +
        "eply\022\027\012\017conversation_id\030\002 \001(\011\022" +
        "\023\012\013reply_to_id\030\003 \001(\011\042H\012\016SetAclsRe" +
        "quest\0226\012\003acl\030\001 \001(\0162).wireless.realtimec" +
        "hat.SetAclsRequest.Acl\042H\012\017SetAclsResponse\0225\012" +
        "\006status\030\001 \001(\0162%.wireless.realtimechat.Response" +
        "Status\042H\012\012Suggestion\022:\012\016suggested_user\030" +
        "\001 \003(\0132\042.wireless.realtimechat.Participant\042i" +
        "\012\022SuggestionsRequest\022S\012\020suggestions_type\030" +
        "\001 \001(\01629.wireless.realtimechat.SuggestionsRequest.Sugge" +
        "stionsType\042L\012\023SuggestionsResponse\0225\012\012sugge" +
        "stion\030\001 \003(\0132!.wireless.realtimechat.Suggestion" +
        "\042\251\001\012\011TileEvent\0223\012\012event_data\030\001 " +
        "\003(\0132\037.wireless.realtimechat.KeyValue\022\027\012\017" +
        "conversation_id\030\002 \001(\011\022\021\012\011timestamp" +
        "\030\003 \001(\003\022\022\012\012event_type\030\004 \001(\011" +
        "\022\021\012\011tile_type\030\005 \001(\011\022\024\012\014t" +
        "ile_version\030\006 \001(\005\042y\012\006Typing\022\027\012" +
        "\017conversation_id\030\001 \001(\011\022\021\012\011timesta" +
        "mp\030\002 \001(\003\022\021\012\011sender_id\030\003 \001(" +
        "\011\0220\012\004type\030\004 \001(\0162\042.wireless.realtim" +
        "echat.Typing.Type\042\025\012\023UserCreationRequest\042z" +
        "\012\024UserCreationResponse\022\021\012\011timestamp\030\001 " +
        "\001(\003\0227\012\013participant\030\002 \001(\0132\042.wire" +
        "less.realtimechat.Participant\022\026\012\016participant_id" +
        "\030\003 \001(\011\042!\012\014PingResponse\022\021\012\011ti" +
        "mestamp\030\001 \001(\003\042\027\012\005Error\022\016\012" +
        "\006detail\030\001 \001(\011\042A\012\015EventMetadata\022\027" +
        "\012\017conversation_id\030\001 \001(\011\022\027\012\017eve" +
        "nt_timestamp\030\002 \001(\003"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
  }
  public interface BatchCommandOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.BunchCommand command = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.BunchCommand> getCommandList();
    int getCommandCount();
    com.google.wireless.realtimechat.proto.Client.BunchCommand getCommand(int index);

    // optional string client_version = 2;
    boolean hasClientVersion();
    String getClientVersion();
  }
  public static final class BatchCommand extends
      com.google.protobuf.GeneratedMessageLite
      implements BatchCommandOrBuilder {
    // Use BatchCommand.newBuilder() to construct.
    private BatchCommand(Builder builder) {
      super(builder);
    }
    private BatchCommand(boolean noInit) {}

    private static final BatchCommand defaultInstance;
    public static BatchCommand getDefaultInstance() {
      return defaultInstance;
    }

    public BatchCommand getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Client.BunchCommand command = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.BunchCommand> command_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.BunchCommand> getCommandList() {
      return command_;
    }
    public int getCommandCount() {
      return command_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.BunchCommand getCommand(int index) {
      return command_.get(index);
    }

    // optional string client_version = 2;
    private java.lang.Object clientVersion_;
    public boolean hasClientVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getClientVersion() {
      java.lang.Object ref = clientVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          clientVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getClientVersionBytes() {
      java.lang.Object ref = clientVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        clientVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      command_ = java.util.Collections.emptyList();
      clientVersion_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      for (int i = 0; i < getCommandCount(); i++) {
        if (!getCommand(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < command_.size(); i++) {
        output.writeMessage(1, command_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getClientVersionBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < command_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, command_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getClientVersionBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.google.wireless.realtimechat.proto.Client.BatchCommand parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Client.BatchCommand parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.BatchCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.BatchCommand, Builder>
        implements com.google.wireless.realtimechat.proto.Client.BatchCommandOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.BatchCommand.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        command_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        clientVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.BatchCommand getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.BatchCommand.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.BatchCommand build() {
        com.google.wireless.realtimechat.proto.Client.BatchCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.BatchCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.BatchCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.BatchCommand buildPartial() {
        com.google.wireless.realtimechat.proto.Client.BatchCommand result = new com.google.wireless.realtimechat.proto.Client.BatchCommand(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          command_ = java.util.Collections.unmodifiableList(command_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.command_ = command_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientVersion_ = clientVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.BatchCommand other) {
        if (other == com.google.wireless.realtimechat.proto.Client.BatchCommand.getDefaultInstance()) return this;
        if (!other.command_.isEmpty()) {
          if (command_.isEmpty()) {
            command_ = other.command_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCommandIsMutable();
            command_.addAll(other.command_);
          }
        }
        if (other.hasClientVersion()) {
          setClientVersion(other.getClientVersion());
        }
        return this;
      }

      public final boolean isInitialized() {
        for (int i = 0; i < getCommandCount(); i++) {
          if (!getCommand(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.BunchCommand.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCommand(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              clientVersion_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.BunchCommand command = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.BunchCommand> command_ =
        java.util.Collections.emptyList();
      private void ensureCommandIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          command_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.BunchCommand>(command_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.BunchCommand> getCommandList() {
        return java.util.Collections.unmodifiableList(command_);
      }
      public int getCommandCount() {
        return command_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.BunchCommand getCommand(int index) {
        return command_.get(index);
      }
      public Builder addCommand(com.google.wireless.realtimechat.proto.Client.BunchCommand value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCommandIsMutable();
        command_.add(value);
        return this;
      }
      public Builder addCommand(
          com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder builderForValue) {
        ensureCommandIsMutable();
        command_.add(builderForValue.build());
        return this;
      }
      public Builder addAllCommand(
          java.lang.Iterable<? extends com.google.wireless.realtimechat.proto.Client.BunchCommand> values) {
        ensureCommandIsMutable();
        super.addAll(values, command_);
        return this;
      }

      // optional string client_version = 2;
      private java.lang.Object clientVersion_ = "";
      public boolean hasClientVersion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getClientVersion() {
        java.lang.Object ref = clientVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          clientVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setClientVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientVersion_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new BatchCommand(true);
      defaultInstance.initFields();
    }

  }

  public interface BunchClientRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.SuggestionsRequest suggestions_request = 1;
    boolean hasSuggestionsRequest();
    com.google.wireless.realtimechat.proto.Client.SuggestionsRequest getSuggestionsRequest();

    // optional .Client.InviteRequest invite_request = 2;
    boolean hasInviteRequest();
    com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest();

    // optional .Client.LeaveConversationRequest leave_conversation_request = 3;
    boolean hasLeaveConversationRequest();
    com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest();

    // optional .Client.ConversationListRequest conversation_list_request = 4;
    boolean hasConversationListRequest();
    com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest();

    // optional .Client.UserInfoRequest user_info_request = 5;
    boolean hasUserInfoRequest();
    com.google.wireless.realtimechat.proto.Client.UserInfoRequest getUserInfoRequest();

    // repeated .Client.Receipt receipt = 6;
    java.util.List<com.google.wireless.realtimechat.proto.Client.Receipt> getReceiptList();
    int getReceiptCount();
    com.google.wireless.realtimechat.proto.Client.Receipt getReceipt(int index);

    // optional .Client.EventStreamRequest event_stream_request = 7;
    boolean hasEventStreamRequest();
    com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest();

    // optional .Client.PresenceRequest presence_request = 8;
    boolean hasPresenceRequest();
    com.google.wireless.realtimechat.proto.Client.PresenceRequest getPresenceRequest();

    // optional .Client.TypingRequest typing_request = 9;
    boolean hasTypingRequest();
    com.google.wireless.realtimechat.proto.Client.TypingRequest getTypingRequest();

    // optional .Client.ChatMessage chat_message = 10;
    boolean hasChatMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage();

    // optional .Client.NewConversationRequest conversation_request = 11;
    boolean hasConversationRequest();
    com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest();

    // optional .Client.GroupConversationRename group_conversation_rename = 12;
    boolean hasGroupConversationRename();
    com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename();

    // optional .Client.ConversationPreferenceRequest conversation_preference_request = 13;
    boolean hasConversationPreferenceRequest();
    com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest();

    // optional .Client.ReplyToInviteRequest reply_to_invite_request = 14;
    boolean hasReplyToInviteRequest();
    com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest();
  }
  public static final class BunchClientRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements BunchClientRequestOrBuilder {
    // Use BunchClientRequest.newBuilder() to construct.
    private BunchClientRequest(Builder builder) {
      super(builder);
    }
    private BunchClientRequest(boolean noInit) {}

    private static final BunchClientRequest defaultInstance;
    public static BunchClientRequest getDefaultInstance() {
      return defaultInstance;
    }

    public BunchClientRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional suggestions_request = 1;
    private com.google.wireless.realtimechat.proto.Client.SuggestionsRequest suggestionsRequest_;
    public boolean hasSuggestionsRequest() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest getSuggestionsRequest() {
      return suggestionsRequest_;
    }

    // optional invite_request = 2;
    private com.google.wireless.realtimechat.proto.Client.InviteRequest inviteRequest_;
    public boolean hasInviteRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest() {
      return inviteRequest_;
    }

    // optional leave_conversation_request = 3;
    private com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest leaveConversationRequest_;
    public boolean hasLeaveConversationRequest() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest() {
      return leaveConversationRequest_;
    }

    // optional conversation_list_request = 4;
    private com.google.wireless.realtimechat.proto.Client.ConversationListRequest conversationListRequest_;
    public boolean hasConversationListRequest() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest() {
      return conversationListRequest_;
    }

    // optional user_info_request = 5;
    private com.google.wireless.realtimechat.proto.Client.UserInfoRequest userInfoRequest_;
    public boolean hasUserInfoRequest() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.realtimechat.proto.Client.UserInfoRequest getUserInfoRequest() {
      return userInfoRequest_;
    }

    // repeated receipt = 6;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.Receipt> receipt_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.Receipt> getReceiptList() {
      return receipt_;
    }
    public int getReceiptCount() {
      return receipt_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt(int index) {
      return receipt_.get(index);
    }

    // optional event_stream_request = 7;
    private com.google.wireless.realtimechat.proto.Client.EventStreamRequest eventStreamRequest_;
    public boolean hasEventStreamRequest() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest() {
      return eventStreamRequest_;
    }

    // optional presence_request = 8;
    private com.google.wireless.realtimechat.proto.Client.PresenceRequest presenceRequest_;
    public boolean hasPresenceRequest() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.realtimechat.proto.Client.PresenceRequest getPresenceRequest() {
      return presenceRequest_;
    }

    // optional typing_request = 9;
    private com.google.wireless.realtimechat.proto.Client.TypingRequest typingRequest_;
    public boolean hasTypingRequest() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.wireless.realtimechat.proto.Client.TypingRequest getTypingRequest() {
      return typingRequest_;
    }

    // optional chat_message = 10;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_;
    public boolean hasChatMessage() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
      return chatMessage_;
    }

    // optional conversation_request = 11;
    private com.google.wireless.realtimechat.proto.Client.NewConversationRequest conversationRequest_;
    public boolean hasConversationRequest() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest() {
      return conversationRequest_;
    }

    // optional group_conversation_rename = 12;
    private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_;
    public boolean hasGroupConversationRename() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
      return groupConversationRename_;
    }

    // optional conversation_preference_request = 13;
    private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest conversationPreferenceRequest_;
    public boolean hasConversationPreferenceRequest() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest() {
      return conversationPreferenceRequest_;
    }

    // optional reply_to_invite_request = 14;
    private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest replyToInviteRequest_;
    public boolean hasReplyToInviteRequest() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest() {
      return replyToInviteRequest_;
    }

    private void initFields() {
      suggestionsRequest_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance();
      inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
      leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
      conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
      userInfoRequest_ = com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance();
      receipt_ = java.util.Collections.emptyList();
      eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
      presenceRequest_ = com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance();
      typingRequest_ = com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance();
      chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
      groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
      replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      if (hasEventStreamRequest()) {
        if (!getEventStreamRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, suggestionsRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, inviteRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, leaveConversationRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, conversationListRequest_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, userInfoRequest_);
      }
      for (int i = 0; i < receipt_.size(); i++) {
        output.writeMessage(6, receipt_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, eventStreamRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, presenceRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(9, typingRequest_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(10, chatMessage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(11, conversationRequest_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(12, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(13, conversationPreferenceRequest_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(14, replyToInviteRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, suggestionsRequest_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, inviteRequest_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, leaveConversationRequest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, conversationListRequest_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, userInfoRequest_);
      }
      for (int i = 0; i < receipt_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, receipt_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, eventStreamRequest_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, presenceRequest_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, typingRequest_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, chatMessage_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, conversationRequest_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, conversationPreferenceRequest_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, replyToInviteRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.BunchClientRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.BunchClientRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.BunchClientRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.BunchClientRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        suggestionsRequest_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        userInfoRequest_ = com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        receipt_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        presenceRequest_ = com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        typingRequest_ = com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.BunchClientRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.BunchClientRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.BunchClientRequest build() {
        com.google.wireless.realtimechat.proto.Client.BunchClientRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.BunchClientRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.BunchClientRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.BunchClientRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.BunchClientRequest result = new com.google.wireless.realtimechat.proto.Client.BunchClientRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.suggestionsRequest_ = suggestionsRequest_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.inviteRequest_ = inviteRequest_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.leaveConversationRequest_ = leaveConversationRequest_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.conversationListRequest_ = conversationListRequest_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userInfoRequest_ = userInfoRequest_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          receipt_ = java.util.Collections.unmodifiableList(receipt_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.receipt_ = receipt_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.eventStreamRequest_ = eventStreamRequest_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.presenceRequest_ = presenceRequest_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.typingRequest_ = typingRequest_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.chatMessage_ = chatMessage_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.conversationRequest_ = conversationRequest_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.groupConversationRename_ = groupConversationRename_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.conversationPreferenceRequest_ = conversationPreferenceRequest_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.replyToInviteRequest_ = replyToInviteRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.BunchClientRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.BunchClientRequest.getDefaultInstance()) return this;
        if (other.hasSuggestionsRequest()) {
          mergeSuggestionsRequest(other.getSuggestionsRequest());
        }
        if (other.hasInviteRequest()) {
          mergeInviteRequest(other.getInviteRequest());
        }
        if (other.hasLeaveConversationRequest()) {
          mergeLeaveConversationRequest(other.getLeaveConversationRequest());
        }
        if (other.hasConversationListRequest()) {
          mergeConversationListRequest(other.getConversationListRequest());
        }
        if (other.hasUserInfoRequest()) {
          mergeUserInfoRequest(other.getUserInfoRequest());
        }
        if (!other.receipt_.isEmpty()) {
          if (receipt_.isEmpty()) {
            receipt_ = other.receipt_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureReceiptIsMutable();
            receipt_.addAll(other.receipt_);
          }
        }
        if (other.hasEventStreamRequest()) {
          mergeEventStreamRequest(other.getEventStreamRequest());
        }
        if (other.hasPresenceRequest()) {
          mergePresenceRequest(other.getPresenceRequest());
        }
        if (other.hasTypingRequest()) {
          mergeTypingRequest(other.getTypingRequest());
        }
        if (other.hasChatMessage()) {
          mergeChatMessage(other.getChatMessage());
        }
        if (other.hasConversationRequest()) {
          mergeConversationRequest(other.getConversationRequest());
        }
        if (other.hasGroupConversationRename()) {
          mergeGroupConversationRename(other.getGroupConversationRename());
        }
        if (other.hasConversationPreferenceRequest()) {
          mergeConversationPreferenceRequest(other.getConversationPreferenceRequest());
        }
        if (other.hasReplyToInviteRequest()) {
          mergeReplyToInviteRequest(other.getReplyToInviteRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasEventStreamRequest()) {
          if (!getEventStreamRequest().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.newBuilder();
              if (hasSuggestionsRequest()) {
                subBuilder.mergeFrom(getSuggestionsRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSuggestionsRequest(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Client.InviteRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.InviteRequest.newBuilder();
              if (hasInviteRequest()) {
                subBuilder.mergeFrom(getInviteRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviteRequest(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.newBuilder();
              if (hasLeaveConversationRequest()) {
                subBuilder.mergeFrom(getLeaveConversationRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLeaveConversationRequest(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.newBuilder();
              if (hasConversationListRequest()) {
                subBuilder.mergeFrom(getConversationListRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationListRequest(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.realtimechat.proto.Client.UserInfoRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.UserInfoRequest.newBuilder();
              if (hasUserInfoRequest()) {
                subBuilder.mergeFrom(getUserInfoRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserInfoRequest(subBuilder.buildPartial());
              break;
            }
            case 50: {
              com.google.wireless.realtimechat.proto.Client.Receipt.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addReceipt(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.newBuilder();
              if (hasEventStreamRequest()) {
                subBuilder.mergeFrom(getEventStreamRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventStreamRequest(subBuilder.buildPartial());
              break;
            }
            case 66: {
              com.google.wireless.realtimechat.proto.Client.PresenceRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.PresenceRequest.newBuilder();
              if (hasPresenceRequest()) {
                subBuilder.mergeFrom(getPresenceRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPresenceRequest(subBuilder.buildPartial());
              break;
            }
            case 74: {
              com.google.wireless.realtimechat.proto.Client.TypingRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.TypingRequest.newBuilder();
              if (hasTypingRequest()) {
                subBuilder.mergeFrom(getTypingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTypingRequest(subBuilder.buildPartial());
              break;
            }
            case 82: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasChatMessage()) {
                subBuilder.mergeFrom(getChatMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatMessage(subBuilder.buildPartial());
              break;
            }
            case 90: {
              com.google.wireless.realtimechat.proto.Client.NewConversationRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.newBuilder();
              if (hasConversationRequest()) {
                subBuilder.mergeFrom(getConversationRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationRequest(subBuilder.buildPartial());
              break;
            }
            case 98: {
              com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder();
              if (hasGroupConversationRename()) {
                subBuilder.mergeFrom(getGroupConversationRename());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGroupConversationRename(subBuilder.buildPartial());
              break;
            }
            case 106: {
              com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.newBuilder();
              if (hasConversationPreferenceRequest()) {
                subBuilder.mergeFrom(getConversationPreferenceRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationPreferenceRequest(subBuilder.buildPartial());
              break;
            }
            case 114: {
              com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.newBuilder();
              if (hasReplyToInviteRequest()) {
                subBuilder.mergeFrom(getReplyToInviteRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReplyToInviteRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional suggestions_request = 1;
      private com.google.wireless.realtimechat.proto.Client.SuggestionsRequest suggestionsRequest_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance();
      public boolean hasSuggestionsRequest() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest getSuggestionsRequest() {
        return suggestionsRequest_;
      }
      public Builder setSuggestionsRequest(com.google.wireless.realtimechat.proto.Client.SuggestionsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        suggestionsRequest_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setSuggestionsRequest(
          com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.Builder builderForValue) {
        suggestionsRequest_ = builderForValue.build();
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeSuggestionsRequest(com.google.wireless.realtimechat.proto.Client.SuggestionsRequest value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            suggestionsRequest_ != com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance()) {
          suggestionsRequest_ =
            com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.newBuilder(suggestionsRequest_).mergeFrom(value).buildPartial();
        } else {
          suggestionsRequest_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional invite_request = 2;
      private com.google.wireless.realtimechat.proto.Client.InviteRequest inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
      public boolean hasInviteRequest() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest() {
        return inviteRequest_;
      }
      public Builder setInviteRequest(com.google.wireless.realtimechat.proto.Client.InviteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviteRequest_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setInviteRequest(
          com.google.wireless.realtimechat.proto.Client.InviteRequest.Builder builderForValue) {
        inviteRequest_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeInviteRequest(com.google.wireless.realtimechat.proto.Client.InviteRequest value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            inviteRequest_ != com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance()) {
          inviteRequest_ =
            com.google.wireless.realtimechat.proto.Client.InviteRequest.newBuilder(inviteRequest_).mergeFrom(value).buildPartial();
        } else {
          inviteRequest_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional leave_conversation_request = 3;
      private com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
      public boolean hasLeaveConversationRequest() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest() {
        return leaveConversationRequest_;
      }
      public Builder setLeaveConversationRequest(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        leaveConversationRequest_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setLeaveConversationRequest(
          com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.Builder builderForValue) {
        leaveConversationRequest_ = builderForValue.build();
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeLeaveConversationRequest(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            leaveConversationRequest_ != com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance()) {
          leaveConversationRequest_ =
            com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.newBuilder(leaveConversationRequest_).mergeFrom(value).buildPartial();
        } else {
          leaveConversationRequest_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional conversation_list_request = 4;
      private com.google.wireless.realtimechat.proto.Client.ConversationListRequest conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
      public boolean hasConversationListRequest() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest() {
        return conversationListRequest_;
      }
      public Builder setConversationListRequest(com.google.wireless.realtimechat.proto.Client.ConversationListRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationListRequest_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setConversationListRequest(
          com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Builder builderForValue) {
        conversationListRequest_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeConversationListRequest(com.google.wireless.realtimechat.proto.Client.ConversationListRequest value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            conversationListRequest_ != com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance()) {
          conversationListRequest_ =
            com.google.wireless.realtimechat.proto.Client.ConversationListRequest.newBuilder(conversationListRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationListRequest_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional user_info_request = 5;
      private com.google.wireless.realtimechat.proto.Client.UserInfoRequest userInfoRequest_ = com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance();
      public boolean hasUserInfoRequest() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.realtimechat.proto.Client.UserInfoRequest getUserInfoRequest() {
        return userInfoRequest_;
      }
      public Builder setUserInfoRequest(com.google.wireless.realtimechat.proto.Client.UserInfoRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userInfoRequest_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setUserInfoRequest(
          com.google.wireless.realtimechat.proto.Client.UserInfoRequest.Builder builderForValue) {
        userInfoRequest_ = builderForValue.build();
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeUserInfoRequest(com.google.wireless.realtimechat.proto.Client.UserInfoRequest value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            userInfoRequest_ != com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance()) {
          userInfoRequest_ =
            com.google.wireless.realtimechat.proto.Client.UserInfoRequest.newBuilder(userInfoRequest_).mergeFrom(value).buildPartial();
        } else {
          userInfoRequest_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      // repeated receipt = 6;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.Receipt> receipt_ =
        java.util.Collections.emptyList();
      private void ensureReceiptIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          receipt_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.Receipt>(receipt_);
          bitField0_ |= 0x00000020;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.Receipt> getReceiptList() {
        return java.util.Collections.unmodifiableList(receipt_);
      }
      public int getReceiptCount() {
        return receipt_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt(int index) {
        return receipt_.get(index);
      }
      public Builder addReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureReceiptIsMutable();
        receipt_.add(value);
        return this;
      }
      public Builder addReceipt(
          com.google.wireless.realtimechat.proto.Client.Receipt.Builder builderForValue) {
        ensureReceiptIsMutable();
        receipt_.add(builderForValue.build());
        return this;
      }

      // optional event_stream_request = 7;
      private com.google.wireless.realtimechat.proto.Client.EventStreamRequest eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
      public boolean hasEventStreamRequest() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest() {
        return eventStreamRequest_;
      }
      public Builder setEventStreamRequest(com.google.wireless.realtimechat.proto.Client.EventStreamRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventStreamRequest_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setEventStreamRequest(
          com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Builder builderForValue) {
        eventStreamRequest_ = builderForValue.build();
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeEventStreamRequest(com.google.wireless.realtimechat.proto.Client.EventStreamRequest value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            eventStreamRequest_ != com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance()) {
          eventStreamRequest_ =
            com.google.wireless.realtimechat.proto.Client.EventStreamRequest.newBuilder(eventStreamRequest_).mergeFrom(value).buildPartial();
        } else {
          eventStreamRequest_ = value;
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional presence_request = 8;
      private com.google.wireless.realtimechat.proto.Client.PresenceRequest presenceRequest_ = com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance();
      public boolean hasPresenceRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Client.PresenceRequest getPresenceRequest() {
        return presenceRequest_;
      }
      public Builder setPresenceRequest(com.google.wireless.realtimechat.proto.Client.PresenceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        presenceRequest_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setPresenceRequest(
          com.google.wireless.realtimechat.proto.Client.PresenceRequest.Builder builderForValue) {
        presenceRequest_ = builderForValue.build();
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergePresenceRequest(com.google.wireless.realtimechat.proto.Client.PresenceRequest value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            presenceRequest_ != com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance()) {
          presenceRequest_ =
            com.google.wireless.realtimechat.proto.Client.PresenceRequest.newBuilder(presenceRequest_).mergeFrom(value).buildPartial();
        } else {
          presenceRequest_ = value;
        }
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional typing_request = 9;
      private com.google.wireless.realtimechat.proto.Client.TypingRequest typingRequest_ = com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance();
      public boolean hasTypingRequest() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.realtimechat.proto.Client.TypingRequest getTypingRequest() {
        return typingRequest_;
      }
      public Builder setTypingRequest(com.google.wireless.realtimechat.proto.Client.TypingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        typingRequest_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder setTypingRequest(
          com.google.wireless.realtimechat.proto.Client.TypingRequest.Builder builderForValue) {
        typingRequest_ = builderForValue.build();
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergeTypingRequest(com.google.wireless.realtimechat.proto.Client.TypingRequest value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            typingRequest_ != com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance()) {
          typingRequest_ =
            com.google.wireless.realtimechat.proto.Client.TypingRequest.newBuilder(typingRequest_).mergeFrom(value).buildPartial();
        } else {
          typingRequest_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional chat_message = 10;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasChatMessage() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
        return chatMessage_;
      }
      public Builder setChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        chatMessage_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder setChatMessage(
          com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder builderForValue) {
        chatMessage_ = builderForValue.build();
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            chatMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          chatMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(chatMessage_).mergeFrom(value).buildPartial();
        } else {
          chatMessage_ = value;
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional conversation_request = 11;
      private com.google.wireless.realtimechat.proto.Client.NewConversationRequest conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
      public boolean hasConversationRequest() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest() {
        return conversationRequest_;
      }
      public Builder setConversationRequest(com.google.wireless.realtimechat.proto.Client.NewConversationRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationRequest_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setConversationRequest(
          com.google.wireless.realtimechat.proto.Client.NewConversationRequest.Builder builderForValue) {
        conversationRequest_ = builderForValue.build();
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergeConversationRequest(com.google.wireless.realtimechat.proto.Client.NewConversationRequest value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            conversationRequest_ != com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance()) {
          conversationRequest_ =
            com.google.wireless.realtimechat.proto.Client.NewConversationRequest.newBuilder(conversationRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationRequest_ = value;
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      // optional group_conversation_rename = 12;
      private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      public boolean hasGroupConversationRename() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
        return groupConversationRename_;
      }
      public Builder setGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (value == null) {
          throw new NullPointerException();
        }
        groupConversationRename_ = value;
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder setGroupConversationRename(
          com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder builderForValue) {
        groupConversationRename_ = builderForValue.build();
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder mergeGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            groupConversationRename_ != com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance()) {
          groupConversationRename_ =
            com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder(groupConversationRename_).mergeFrom(value).buildPartial();
        } else {
          groupConversationRename_ = value;
        }
        bitField0_ |= 0x00000800;
        return this;
      }

      // optional conversation_preference_request = 13;
      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
      public boolean hasConversationPreferenceRequest() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest() {
        return conversationPreferenceRequest_;
      }
      public Builder setConversationPreferenceRequest(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationPreferenceRequest_ = value;
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setConversationPreferenceRequest(
          com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Builder builderForValue) {
        conversationPreferenceRequest_ = builderForValue.build();
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder mergeConversationPreferenceRequest(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            conversationPreferenceRequest_ != com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance()) {
          conversationPreferenceRequest_ =
            com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.newBuilder(conversationPreferenceRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationPreferenceRequest_ = value;
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      // optional reply_to_invite_request = 14;
      private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
      public boolean hasReplyToInviteRequest() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest() {
        return replyToInviteRequest_;
      }
      public Builder setReplyToInviteRequest(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        replyToInviteRequest_ = value;
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setReplyToInviteRequest(
          com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Builder builderForValue) {
        replyToInviteRequest_ = builderForValue.build();
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder mergeReplyToInviteRequest(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            replyToInviteRequest_ != com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance()) {
          replyToInviteRequest_ =
            com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.newBuilder(replyToInviteRequest_).mergeFrom(value).buildPartial();
        } else {
          replyToInviteRequest_ = value;
        }
        bitField0_ |= 0x00002000;
        return this;
      }

    }

    static {
      defaultInstance = new BunchClientRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface BunchCommandOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.PingResponse ping_response = 1;
    boolean hasPingResponse();
    com.google.wireless.realtimechat.proto.Client.PingResponse getPingResponse();

    // optional .Client.Error error = 2;
    boolean hasError();
    com.google.wireless.realtimechat.proto.Client.Error getError();

    // optional string request_client_id = 3;
    boolean hasRequestClientId();
    String getRequestClientId();

    // optional .Client.UserCreationResponse user_creation_response = 4;
    boolean hasUserCreationResponse();
    com.google.wireless.realtimechat.proto.Client.UserCreationResponse getUserCreationResponse();

    // optional .Client.ConversationListResponse conversation_list_response = 5;
    boolean hasConversationListResponse();
    com.google.wireless.realtimechat.proto.Client.ConversationListResponse getConversationListResponse();

    // optional .Client.EventStreamResponse event_steam_response = 6;
    boolean hasEventSteamResponse();
    com.google.wireless.realtimechat.proto.Client.EventStreamResponse getEventSteamResponse();

    // optional .Client.NewConversationResponse conversation_response = 7;
    boolean hasConversationResponse();
    com.google.wireless.realtimechat.proto.Client.NewConversationResponse getConversationResponse();

    // optional .Client.ChatMessage chat_message = 8;
    boolean hasChatMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage();

    // optional .Client.Receipt receipt = 9;
    boolean hasReceipt();
    com.google.wireless.realtimechat.proto.Client.Receipt getReceipt();

    // optional .Client.MembershipChange membership_change = 10;
    boolean hasMembershipChange();
    com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange();

    // optional .Client.GroupConversationRename group_conversation_rename = 11;
    boolean hasGroupConversationRename();
    com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename();

    // optional .Client.InvalidateLocalCache invalidate_local_cache = 12;
    boolean hasInvalidateLocalCache();
    com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache();

    // optional .Client.InviteResponse invite_response = 13;
    boolean hasInviteResponse();
    com.google.wireless.realtimechat.proto.Client.InviteResponse getInviteResponse();

    // optional .Client.SetAclsResponse set_acls_response = 14;
    boolean hasSetAclsResponse();
    com.google.wireless.realtimechat.proto.Client.SetAclsResponse getSetAclsResponse();

    // optional .Client.ConversationPreferenceResponse conversation_preference_response = 15;
    boolean hasConversationPreferenceResponse();
    com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse getConversationPreferenceResponse();

    // optional .Client.EventStreamRequest event_stream_request = 16;
    boolean hasEventStreamRequest();
    com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest();

    // optional .Client.InviteRequest invite_request = 17;
    boolean hasInviteRequest();
    com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest();

    // optional .Client.LeaveConversationRequest leave_conversation_request = 18;
    boolean hasLeaveConversationRequest();
    com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest();

    // optional .Client.ReplyToInviteRequest reply_to_invite_request = 19;
    boolean hasReplyToInviteRequest();
    com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest();

    // optional .Client.SetAclsRequest set_acls_request = 20;
    boolean hasSetAclsRequest();
    com.google.wireless.realtimechat.proto.Client.SetAclsRequest getSetAclsRequest();

    // optional .Client.UserCreationRequest user_creation_request = 21;
    boolean hasUserCreationRequest();
    com.google.wireless.realtimechat.proto.Client.UserCreationRequest getUserCreationRequest();

    // optional .Client.NewConversationRequest conversation_request = 22;
    boolean hasConversationRequest();
    com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest();

    // optional .Client.PingRequest ping_request = 23;
    boolean hasPingRequest();
    com.google.wireless.realtimechat.proto.Client.PingRequest getPingRequest();

    // optional .Client.ConversationListRequest conversation_list_request = 24;
    boolean hasConversationListRequest();
    com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest();

    // optional .Client.ConversationPreferenceRequest conversation_preference_request = 25;
    boolean hasConversationPreferenceRequest();
    com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest();
  }
  public static final class BunchCommand extends
      com.google.protobuf.GeneratedMessageLite
      implements BunchCommandOrBuilder {
    // Use BunchCommand.newBuilder() to construct.
    private BunchCommand(Builder builder) {
      super(builder);
    }
    private BunchCommand(boolean noInit) {}

    private static final BunchCommand defaultInstance;
    public static BunchCommand getDefaultInstance() {
      return defaultInstance;
    }

    public BunchCommand getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Client.PingResponse ping_response = 1;
    private com.google.wireless.realtimechat.proto.Client.PingResponse pingResponse_;
    public boolean hasPingResponse() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.PingResponse getPingResponse() {
      return pingResponse_;
    }

    // optional .Client.Error error = 2;
    private com.google.wireless.realtimechat.proto.Client.Error error_;
    public boolean hasError() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.Error getError() {
      return error_;
    }

    // optional string request_client_id = 3;
    private java.lang.Object requestClientId_;
    public boolean hasRequestClientId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRequestClientId() {
      java.lang.Object ref = requestClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          requestClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRequestClientIdBytes() {
      java.lang.Object ref = requestClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        requestClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.UserCreationResponse user_creation_response = 4;
    private com.google.wireless.realtimechat.proto.Client.UserCreationResponse userCreationResponse_;
    public boolean hasUserCreationResponse() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.realtimechat.proto.Client.UserCreationResponse getUserCreationResponse() {
      return userCreationResponse_;
    }

    // optional .Client.ConversationListResponse conversation_list_response = 5;
    private com.google.wireless.realtimechat.proto.Client.ConversationListResponse conversationListResponse_;
    public boolean hasConversationListResponse() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationListResponse getConversationListResponse() {
      return conversationListResponse_;
    }

    // optional .Client.EventStreamResponse event_steam_response = 6;
    private com.google.wireless.realtimechat.proto.Client.EventStreamResponse eventSteamResponse_;
    public boolean hasEventSteamResponse() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamResponse getEventSteamResponse() {
      return eventSteamResponse_;
    }

    // optional .Client.NewConversationResponse conversation_response = 7;
    private com.google.wireless.realtimechat.proto.Client.NewConversationResponse conversationResponse_;
    public boolean hasConversationResponse() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.realtimechat.proto.Client.NewConversationResponse getConversationResponse() {
      return conversationResponse_;
    }

    // optional .Client.ChatMessage chat_message = 8;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_;
    public boolean hasChatMessage() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
      return chatMessage_;
    }

    // optional .Client.Receipt receipt = 9;
    private com.google.wireless.realtimechat.proto.Client.Receipt receipt_;
    public boolean hasReceipt() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
      return receipt_;
    }

    // optional .Client.MembershipChange membership_change = 10;
    private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_;
    public boolean hasMembershipChange() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
      return membershipChange_;
    }

    // optional .Client.GroupConversationRename group_conversation_rename = 11;
    private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_;
    public boolean hasGroupConversationRename() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
      return groupConversationRename_;
    }

    // optional .Client.InvalidateLocalCache invalidate_local_cache = 12;
    private com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache invalidateLocalCache_;
    public boolean hasInvalidateLocalCache() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache() {
      return invalidateLocalCache_;
    }

    // optional .Client.InviteResponse invite_response = 13;
    private com.google.wireless.realtimechat.proto.Client.InviteResponse inviteResponse_;
    public boolean hasInviteResponse() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.google.wireless.realtimechat.proto.Client.InviteResponse getInviteResponse() {
      return inviteResponse_;
    }

    // optional .Client.SetAclsResponse set_acls_response = 14;
    private com.google.wireless.realtimechat.proto.Client.SetAclsResponse setAclsResponse_;
    public boolean hasSetAclsResponse() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public com.google.wireless.realtimechat.proto.Client.SetAclsResponse getSetAclsResponse() {
      return setAclsResponse_;
    }

    // optional .Client.ConversationPreferenceResponse conversation_preference_response = 15;
    private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse conversationPreferenceResponse_;
    public boolean hasConversationPreferenceResponse() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse getConversationPreferenceResponse() {
      return conversationPreferenceResponse_;
    }

    // optional .Client.EventStreamRequest event_stream_request = 16;
    private com.google.wireless.realtimechat.proto.Client.EventStreamRequest eventStreamRequest_;
    public boolean hasEventStreamRequest() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest() {
      return eventStreamRequest_;
    }

    // optional .Client.InviteRequest invite_request = 17;
    private com.google.wireless.realtimechat.proto.Client.InviteRequest inviteRequest_;
    public boolean hasInviteRequest() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    public com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest() {
      return inviteRequest_;
    }

    // optional .Client.LeaveConversationRequest leave_conversation_request = 18;
    private com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest leaveConversationRequest_;
    public boolean hasLeaveConversationRequest() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest() {
      return leaveConversationRequest_;
    }

    // optional .Client.ReplyToInviteRequest reply_to_invite_request = 19;
    private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest replyToInviteRequest_;
    public boolean hasReplyToInviteRequest() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest() {
      return replyToInviteRequest_;
    }

    // optional .Client.SetAclsRequest set_acls_request = 20;
    private com.google.wireless.realtimechat.proto.Client.SetAclsRequest setAclsRequest_;
    public boolean hasSetAclsRequest() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    public com.google.wireless.realtimechat.proto.Client.SetAclsRequest getSetAclsRequest() {
      return setAclsRequest_;
    }

    // optional .Client.UserCreationRequest user_creation_request = 21;
    private com.google.wireless.realtimechat.proto.Client.UserCreationRequest userCreationRequest_;
    public boolean hasUserCreationRequest() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    public com.google.wireless.realtimechat.proto.Client.UserCreationRequest getUserCreationRequest() {
      return userCreationRequest_;
    }

    // optional .Client.NewConversationRequest conversation_request = 22;
    private com.google.wireless.realtimechat.proto.Client.NewConversationRequest conversationRequest_;
    public boolean hasConversationRequest() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    public com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest() {
      return conversationRequest_;
    }

    // optional .Client.PingRequest ping_request = 23;
    private com.google.wireless.realtimechat.proto.Client.PingRequest pingRequest_;
    public boolean hasPingRequest() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    public com.google.wireless.realtimechat.proto.Client.PingRequest getPingRequest() {
      return pingRequest_;
    }

    // optional .Client.ConversationListRequest conversation_list_request = 24;
    private com.google.wireless.realtimechat.proto.Client.ConversationListRequest conversationListRequest_;
    public boolean hasConversationListRequest() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest() {
      return conversationListRequest_;
    }

    // optional .Client.ConversationPreferenceRequest conversation_preference_request = 25;
    private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest conversationPreferenceRequest_;
    public boolean hasConversationPreferenceRequest() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest() {
      return conversationPreferenceRequest_;
    }

    private void initFields() {
      pingResponse_ = com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance();
      error_ = com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance();
      requestClientId_ = "";
      userCreationResponse_ = com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance();
      conversationListResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance();
      eventSteamResponse_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance();
      conversationResponse_ = com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance();
      chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
      groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
      inviteResponse_ = com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance();
      setAclsResponse_ = com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance();
      conversationPreferenceResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance();
      eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
      inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
      leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
      replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
      setAclsRequest_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance();
      userCreationRequest_ = com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance();
      conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
      pingRequest_ = com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance();
      conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
      conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      if (hasEventStreamRequest()) {
        if (!getEventStreamRequest().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, pingResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, error_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getRequestClientIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, userCreationResponse_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, conversationListResponse_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, eventSteamResponse_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, conversationResponse_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, chatMessage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, receipt_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, membershipChange_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(12, invalidateLocalCache_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(13, inviteResponse_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(14, setAclsResponse_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(15, conversationPreferenceResponse_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(16, eventStreamRequest_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(17, inviteRequest_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeMessage(18, leaveConversationRequest_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeMessage(19, replyToInviteRequest_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeMessage(20, setAclsRequest_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeMessage(21, userCreationRequest_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeMessage(22, conversationRequest_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeMessage(23, pingRequest_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeMessage(24, conversationListRequest_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeMessage(25, conversationPreferenceRequest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, pingResponse_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, error_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getRequestClientIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, userCreationResponse_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, conversationListResponse_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, eventSteamResponse_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, conversationResponse_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, chatMessage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, receipt_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, membershipChange_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, invalidateLocalCache_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, inviteResponse_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, setAclsResponse_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, conversationPreferenceResponse_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, eventStreamRequest_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, inviteRequest_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(18, leaveConversationRequest_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, replyToInviteRequest_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(20, setAclsRequest_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(21, userCreationRequest_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(22, conversationRequest_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(23, pingRequest_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(24, conversationListRequest_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(25, conversationPreferenceRequest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.BunchCommand prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.BunchCommand, Builder>
        implements com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.BunchCommand.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        pingResponse_ = com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        error_ = com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        requestClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        userCreationResponse_ = com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        conversationListResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        eventSteamResponse_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        conversationResponse_ = com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        inviteResponse_ = com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        setAclsResponse_ = com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        conversationPreferenceResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00004000);
        eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00010000);
        leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00020000);
        replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00040000);
        setAclsRequest_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00080000);
        userCreationRequest_ = com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00100000);
        conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00200000);
        pingRequest_ = com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00400000);
        conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00800000);
        conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x01000000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.BunchCommand getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.BunchCommand build() {
        com.google.wireless.realtimechat.proto.Client.BunchCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.BunchCommand buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.BunchCommand result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.BunchCommand buildPartial() {
        com.google.wireless.realtimechat.proto.Client.BunchCommand result = new com.google.wireless.realtimechat.proto.Client.BunchCommand(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.pingResponse_ = pingResponse_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.error_ = error_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.requestClientId_ = requestClientId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.userCreationResponse_ = userCreationResponse_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.conversationListResponse_ = conversationListResponse_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.eventSteamResponse_ = eventSteamResponse_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.conversationResponse_ = conversationResponse_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.chatMessage_ = chatMessage_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.receipt_ = receipt_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.membershipChange_ = membershipChange_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.groupConversationRename_ = groupConversationRename_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.invalidateLocalCache_ = invalidateLocalCache_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.inviteResponse_ = inviteResponse_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.setAclsResponse_ = setAclsResponse_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.conversationPreferenceResponse_ = conversationPreferenceResponse_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.eventStreamRequest_ = eventStreamRequest_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.inviteRequest_ = inviteRequest_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.leaveConversationRequest_ = leaveConversationRequest_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.replyToInviteRequest_ = replyToInviteRequest_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.setAclsRequest_ = setAclsRequest_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.userCreationRequest_ = userCreationRequest_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.conversationRequest_ = conversationRequest_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.pingRequest_ = pingRequest_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.conversationListRequest_ = conversationListRequest_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.conversationPreferenceRequest_ = conversationPreferenceRequest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.BunchCommand other) {
        if (other == com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance()) return this;
        if (other.hasPingResponse()) {
          mergePingResponse(other.getPingResponse());
        }
        if (other.hasError()) {
          mergeError(other.getError());
        }
        if (other.hasRequestClientId()) {
          setRequestClientId(other.getRequestClientId());
        }
        if (other.hasUserCreationResponse()) {
          mergeUserCreationResponse(other.getUserCreationResponse());
        }
        if (other.hasConversationListResponse()) {
          mergeConversationListResponse(other.getConversationListResponse());
        }
        if (other.hasEventSteamResponse()) {
          mergeEventSteamResponse(other.getEventSteamResponse());
        }
        if (other.hasConversationResponse()) {
          mergeConversationResponse(other.getConversationResponse());
        }
        if (other.hasChatMessage()) {
          mergeChatMessage(other.getChatMessage());
        }
        if (other.hasReceipt()) {
          mergeReceipt(other.getReceipt());
        }
        if (other.hasMembershipChange()) {
          mergeMembershipChange(other.getMembershipChange());
        }
        if (other.hasGroupConversationRename()) {
          mergeGroupConversationRename(other.getGroupConversationRename());
        }
        if (other.hasInvalidateLocalCache()) {
          mergeInvalidateLocalCache(other.getInvalidateLocalCache());
        }
        if (other.hasInviteResponse()) {
          mergeInviteResponse(other.getInviteResponse());
        }
        if (other.hasSetAclsResponse()) {
          mergeSetAclsResponse(other.getSetAclsResponse());
        }
        if (other.hasConversationPreferenceResponse()) {
          mergeConversationPreferenceResponse(other.getConversationPreferenceResponse());
        }
        if (other.hasEventStreamRequest()) {
          mergeEventStreamRequest(other.getEventStreamRequest());
        }
        if (other.hasInviteRequest()) {
          mergeInviteRequest(other.getInviteRequest());
        }
        if (other.hasLeaveConversationRequest()) {
          mergeLeaveConversationRequest(other.getLeaveConversationRequest());
        }
        if (other.hasReplyToInviteRequest()) {
          mergeReplyToInviteRequest(other.getReplyToInviteRequest());
        }
        if (other.hasSetAclsRequest()) {
          mergeSetAclsRequest(other.getSetAclsRequest());
        }
        if (other.hasUserCreationRequest()) {
          mergeUserCreationRequest(other.getUserCreationRequest());
        }
        if (other.hasConversationRequest()) {
          mergeConversationRequest(other.getConversationRequest());
        }
        if (other.hasPingRequest()) {
          mergePingRequest(other.getPingRequest());
        }
        if (other.hasConversationListRequest()) {
          mergeConversationListRequest(other.getConversationListRequest());
        }
        if (other.hasConversationPreferenceRequest()) {
          mergeConversationPreferenceRequest(other.getConversationPreferenceRequest());
        }
        return this;
      }

      public final boolean isInitialized() {
        if (hasEventStreamRequest()) {
          if (!getEventStreamRequest().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.PingResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.PingResponse.newBuilder();
              if (hasPingResponse()) {
                subBuilder.mergeFrom(getPingResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPingResponse(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Client.Error.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Error.newBuilder();
              if (hasError()) {
                subBuilder.mergeFrom(getError());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setError(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              requestClientId_ = input.readBytes();
              break;
            }
            case 34: {
              com.google.wireless.realtimechat.proto.Client.UserCreationResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.UserCreationResponse.newBuilder();
              if (hasUserCreationResponse()) {
                subBuilder.mergeFrom(getUserCreationResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserCreationResponse(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.realtimechat.proto.Client.ConversationListResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationListResponse.newBuilder();
              if (hasConversationListResponse()) {
                subBuilder.mergeFrom(getConversationListResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationListResponse(subBuilder.buildPartial());
              break;
            }
            case 50: {
              com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.newBuilder();
              if (hasEventSteamResponse()) {
                subBuilder.mergeFrom(getEventSteamResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventSteamResponse(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.realtimechat.proto.Client.NewConversationResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.NewConversationResponse.newBuilder();
              if (hasConversationResponse()) {
                subBuilder.mergeFrom(getConversationResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationResponse(subBuilder.buildPartial());
              break;
            }
            case 66: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasChatMessage()) {
                subBuilder.mergeFrom(getChatMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatMessage(subBuilder.buildPartial());
              break;
            }
            case 74: {
              com.google.wireless.realtimechat.proto.Client.Receipt.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder();
              if (hasReceipt()) {
                subBuilder.mergeFrom(getReceipt());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReceipt(subBuilder.buildPartial());
              break;
            }
            case 82: {
              com.google.wireless.realtimechat.proto.Client.MembershipChange.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder();
              if (hasMembershipChange()) {
                subBuilder.mergeFrom(getMembershipChange());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMembershipChange(subBuilder.buildPartial());
              break;
            }
            case 90: {
              com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder();
              if (hasGroupConversationRename()) {
                subBuilder.mergeFrom(getGroupConversationRename());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGroupConversationRename(subBuilder.buildPartial());
              break;
            }
            case 98: {
              com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.newBuilder();
              if (hasInvalidateLocalCache()) {
                subBuilder.mergeFrom(getInvalidateLocalCache());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInvalidateLocalCache(subBuilder.buildPartial());
              break;
            }
            case 106: {
              com.google.wireless.realtimechat.proto.Client.InviteResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.InviteResponse.newBuilder();
              if (hasInviteResponse()) {
                subBuilder.mergeFrom(getInviteResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviteResponse(subBuilder.buildPartial());
              break;
            }
            case 114: {
              com.google.wireless.realtimechat.proto.Client.SetAclsResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.SetAclsResponse.newBuilder();
              if (hasSetAclsResponse()) {
                subBuilder.mergeFrom(getSetAclsResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSetAclsResponse(subBuilder.buildPartial());
              break;
            }
            case 122: {
              com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.newBuilder();
              if (hasConversationPreferenceResponse()) {
                subBuilder.mergeFrom(getConversationPreferenceResponse());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationPreferenceResponse(subBuilder.buildPartial());
              break;
            }
            case 130: {
              com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.newBuilder();
              if (hasEventStreamRequest()) {
                subBuilder.mergeFrom(getEventStreamRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventStreamRequest(subBuilder.buildPartial());
              break;
            }
            case 138: {
              com.google.wireless.realtimechat.proto.Client.InviteRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.InviteRequest.newBuilder();
              if (hasInviteRequest()) {
                subBuilder.mergeFrom(getInviteRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviteRequest(subBuilder.buildPartial());
              break;
            }
            case 146: {
              com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.newBuilder();
              if (hasLeaveConversationRequest()) {
                subBuilder.mergeFrom(getLeaveConversationRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLeaveConversationRequest(subBuilder.buildPartial());
              break;
            }
            case 154: {
              com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.newBuilder();
              if (hasReplyToInviteRequest()) {
                subBuilder.mergeFrom(getReplyToInviteRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReplyToInviteRequest(subBuilder.buildPartial());
              break;
            }
            case 162: {
              com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.newBuilder();
              if (hasSetAclsRequest()) {
                subBuilder.mergeFrom(getSetAclsRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSetAclsRequest(subBuilder.buildPartial());
              break;
            }
            case 170: {
              com.google.wireless.realtimechat.proto.Client.UserCreationRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.UserCreationRequest.newBuilder();
              if (hasUserCreationRequest()) {
                subBuilder.mergeFrom(getUserCreationRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setUserCreationRequest(subBuilder.buildPartial());
              break;
            }
            case 178: {
              com.google.wireless.realtimechat.proto.Client.NewConversationRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.newBuilder();
              if (hasConversationRequest()) {
                subBuilder.mergeFrom(getConversationRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationRequest(subBuilder.buildPartial());
              break;
            }
            case 186: {
              com.google.wireless.realtimechat.proto.Client.PingRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.PingRequest.newBuilder();
              if (hasPingRequest()) {
                subBuilder.mergeFrom(getPingRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPingRequest(subBuilder.buildPartial());
              break;
            }
            case 194: {
              com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.newBuilder();
              if (hasConversationListRequest()) {
                subBuilder.mergeFrom(getConversationListRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationListRequest(subBuilder.buildPartial());
              break;
            }
            case 202: {
              com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.newBuilder();
              if (hasConversationPreferenceRequest()) {
                subBuilder.mergeFrom(getConversationPreferenceRequest());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setConversationPreferenceRequest(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.PingResponse ping_response = 1;
      private com.google.wireless.realtimechat.proto.Client.PingResponse pingResponse_ = com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance();
      public boolean hasPingResponse() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.PingResponse getPingResponse() {
        return pingResponse_;
      }
      public Builder setPingResponse(com.google.wireless.realtimechat.proto.Client.PingResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pingResponse_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergePingResponse(com.google.wireless.realtimechat.proto.Client.PingResponse value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            pingResponse_ != com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance()) {
          pingResponse_ =
            com.google.wireless.realtimechat.proto.Client.PingResponse.newBuilder(pingResponse_).mergeFrom(value).buildPartial();
        } else {
          pingResponse_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Client.Error error = 2;
      private com.google.wireless.realtimechat.proto.Client.Error error_ = com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance();
      public boolean hasError() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.Error getError() {
        return error_;
      }
      public Builder setError(com.google.wireless.realtimechat.proto.Client.Error value) {
        if (value == null) {
          throw new NullPointerException();
        }
        error_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setError(
          com.google.wireless.realtimechat.proto.Client.Error.Builder builderForValue) {
        error_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeError(com.google.wireless.realtimechat.proto.Client.Error value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            error_ != com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance()) {
          error_ =
            com.google.wireless.realtimechat.proto.Client.Error.newBuilder(error_).mergeFrom(value).buildPartial();
        } else {
          error_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string request_client_id = 3;
      private java.lang.Object requestClientId_ = "";
      public boolean hasRequestClientId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getRequestClientId() {
        java.lang.Object ref = requestClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          requestClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setRequestClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestClientId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Client.UserCreationResponse user_creation_response = 4;
      private com.google.wireless.realtimechat.proto.Client.UserCreationResponse userCreationResponse_ = com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance();
      public boolean hasUserCreationResponse() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.UserCreationResponse getUserCreationResponse() {
        return userCreationResponse_;
      }
      public Builder setUserCreationResponse(com.google.wireless.realtimechat.proto.Client.UserCreationResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userCreationResponse_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeUserCreationResponse(com.google.wireless.realtimechat.proto.Client.UserCreationResponse value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            userCreationResponse_ != com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance()) {
          userCreationResponse_ =
            com.google.wireless.realtimechat.proto.Client.UserCreationResponse.newBuilder(userCreationResponse_).mergeFrom(value).buildPartial();
        } else {
          userCreationResponse_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Client.ConversationListResponse conversation_list_response = 5;
      private com.google.wireless.realtimechat.proto.Client.ConversationListResponse conversationListResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance();
      public boolean hasConversationListResponse() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationListResponse getConversationListResponse() {
        return conversationListResponse_;
      }
      public Builder setConversationListResponse(com.google.wireless.realtimechat.proto.Client.ConversationListResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationListResponse_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeConversationListResponse(com.google.wireless.realtimechat.proto.Client.ConversationListResponse value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            conversationListResponse_ != com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance()) {
          conversationListResponse_ =
            com.google.wireless.realtimechat.proto.Client.ConversationListResponse.newBuilder(conversationListResponse_).mergeFrom(value).buildPartial();
        } else {
          conversationListResponse_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Client.EventStreamResponse event_steam_response = 6;
      private com.google.wireless.realtimechat.proto.Client.EventStreamResponse eventSteamResponse_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance();
      public boolean hasEventSteamResponse() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse getEventSteamResponse() {
        return eventSteamResponse_;
      }
      public Builder setEventSteamResponse(com.google.wireless.realtimechat.proto.Client.EventStreamResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventSteamResponse_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeEventSteamResponse(com.google.wireless.realtimechat.proto.Client.EventStreamResponse value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            eventSteamResponse_ != com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance()) {
          eventSteamResponse_ =
            com.google.wireless.realtimechat.proto.Client.EventStreamResponse.newBuilder(eventSteamResponse_).mergeFrom(value).buildPartial();
        } else {
          eventSteamResponse_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional .Client.NewConversationResponse conversation_response = 7;
      private com.google.wireless.realtimechat.proto.Client.NewConversationResponse conversationResponse_ = com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance();
      public boolean hasConversationResponse() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.realtimechat.proto.Client.NewConversationResponse getConversationResponse() {
        return conversationResponse_;
      }
      public Builder setConversationResponse(com.google.wireless.realtimechat.proto.Client.NewConversationResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationResponse_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeConversationResponse(com.google.wireless.realtimechat.proto.Client.NewConversationResponse value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            conversationResponse_ != com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance()) {
          conversationResponse_ =
            com.google.wireless.realtimechat.proto.Client.NewConversationResponse.newBuilder(conversationResponse_).mergeFrom(value).buildPartial();
        } else {
          conversationResponse_ = value;
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional .Client.ChatMessage chat_message = 8;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasChatMessage() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
        return chatMessage_;
      }
      public Builder setChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        chatMessage_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder setChatMessage(
          com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder builderForValue) {
        chatMessage_ = builderForValue.build();
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            chatMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          chatMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(chatMessage_).mergeFrom(value).buildPartial();
        } else {
          chatMessage_ = value;
        }
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional .Client.Receipt receipt = 9;
      private com.google.wireless.realtimechat.proto.Client.Receipt receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      public boolean hasReceipt() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
        return receipt_;
      }
      public Builder setReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        receipt_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder setReceipt(
          com.google.wireless.realtimechat.proto.Client.Receipt.Builder builderForValue) {
        receipt_ = builderForValue.build();
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergeReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            receipt_ != com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance()) {
          receipt_ =
            com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder(receipt_).mergeFrom(value).buildPartial();
        } else {
          receipt_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional .Client.MembershipChange membership_change = 10;
      private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
      public boolean hasMembershipChange() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
        return membershipChange_;
      }
      public Builder setMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
        if (value == null) {
          throw new NullPointerException();
        }
        membershipChange_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            membershipChange_ != com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance()) {
          membershipChange_ =
            com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder(membershipChange_).mergeFrom(value).buildPartial();
        } else {
          membershipChange_ = value;
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional .Client.GroupConversationRename group_conversation_rename = 11;
      private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      public boolean hasGroupConversationRename() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
        return groupConversationRename_;
      }
      public Builder setGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (value == null) {
          throw new NullPointerException();
        }
        groupConversationRename_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setGroupConversationRename(
          com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder builderForValue) {
        groupConversationRename_ = builderForValue.build();
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergeGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            groupConversationRename_ != com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance()) {
          groupConversationRename_ =
            com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder(groupConversationRename_).mergeFrom(value).buildPartial();
        } else {
          groupConversationRename_ = value;
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      // optional .Client.InvalidateLocalCache invalidate_local_cache = 12;
      private com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
      public boolean hasInvalidateLocalCache() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache() {
        return invalidateLocalCache_;
      }
      public Builder setInvalidateLocalCache(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache value) {
        if (value == null) {
          throw new NullPointerException();
        }
        invalidateLocalCache_ = value;
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder mergeInvalidateLocalCache(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache value) {
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            invalidateLocalCache_ != com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance()) {
          invalidateLocalCache_ =
            com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.newBuilder(invalidateLocalCache_).mergeFrom(value).buildPartial();
        } else {
          invalidateLocalCache_ = value;
        }
        bitField0_ |= 0x00000800;
        return this;
      }

      // optional .Client.InviteResponse invite_response = 13;
      private com.google.wireless.realtimechat.proto.Client.InviteResponse inviteResponse_ = com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance();
      public boolean hasInviteResponse() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.google.wireless.realtimechat.proto.Client.InviteResponse getInviteResponse() {
        return inviteResponse_;
      }
      public Builder setInviteResponse(com.google.wireless.realtimechat.proto.Client.InviteResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviteResponse_ = value;
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder mergeInviteResponse(com.google.wireless.realtimechat.proto.Client.InviteResponse value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            inviteResponse_ != com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance()) {
          inviteResponse_ =
            com.google.wireless.realtimechat.proto.Client.InviteResponse.newBuilder(inviteResponse_).mergeFrom(value).buildPartial();
        } else {
          inviteResponse_ = value;
        }
        bitField0_ |= 0x00001000;
        return this;
      }

      // optional .Client.SetAclsResponse set_acls_response = 14;
      private com.google.wireless.realtimechat.proto.Client.SetAclsResponse setAclsResponse_ = com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance();
      public boolean hasSetAclsResponse() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public com.google.wireless.realtimechat.proto.Client.SetAclsResponse getSetAclsResponse() {
        return setAclsResponse_;
      }
      public Builder setSetAclsResponse(com.google.wireless.realtimechat.proto.Client.SetAclsResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        setAclsResponse_ = value;
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder mergeSetAclsResponse(com.google.wireless.realtimechat.proto.Client.SetAclsResponse value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            setAclsResponse_ != com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance()) {
          setAclsResponse_ =
            com.google.wireless.realtimechat.proto.Client.SetAclsResponse.newBuilder(setAclsResponse_).mergeFrom(value).buildPartial();
        } else {
          setAclsResponse_ = value;
        }
        bitField0_ |= 0x00002000;
        return this;
      }

      // optional .Client.ConversationPreferenceResponse conversation_preference_response = 15;
      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse conversationPreferenceResponse_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance();
      public boolean hasConversationPreferenceResponse() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse getConversationPreferenceResponse() {
        return conversationPreferenceResponse_;
      }
      public Builder setConversationPreferenceResponse(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationPreferenceResponse_ = value;
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder mergeConversationPreferenceResponse(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse value) {
        if (((bitField0_ & 0x00004000) == 0x00004000) &&
            conversationPreferenceResponse_ != com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance()) {
          conversationPreferenceResponse_ =
            com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.newBuilder(conversationPreferenceResponse_).mergeFrom(value).buildPartial();
        } else {
          conversationPreferenceResponse_ = value;
        }
        bitField0_ |= 0x00004000;
        return this;
      }

      // optional .Client.EventStreamRequest event_stream_request = 16;
      private com.google.wireless.realtimechat.proto.Client.EventStreamRequest eventStreamRequest_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
      public boolean hasEventStreamRequest() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest getEventStreamRequest() {
        return eventStreamRequest_;
      }
      public Builder setEventStreamRequest(com.google.wireless.realtimechat.proto.Client.EventStreamRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventStreamRequest_ = value;
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder setEventStreamRequest(
          com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Builder builderForValue) {
        eventStreamRequest_ = builderForValue.build();
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder mergeEventStreamRequest(com.google.wireless.realtimechat.proto.Client.EventStreamRequest value) {
        if (((bitField0_ & 0x00008000) == 0x00008000) &&
            eventStreamRequest_ != com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance()) {
          eventStreamRequest_ =
            com.google.wireless.realtimechat.proto.Client.EventStreamRequest.newBuilder(eventStreamRequest_).mergeFrom(value).buildPartial();
        } else {
          eventStreamRequest_ = value;
        }
        bitField0_ |= 0x00008000;
        return this;
      }

      // optional .Client.InviteRequest invite_request = 17;
      private com.google.wireless.realtimechat.proto.Client.InviteRequest inviteRequest_ = com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
      public boolean hasInviteRequest() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public com.google.wireless.realtimechat.proto.Client.InviteRequest getInviteRequest() {
        return inviteRequest_;
      }
      public Builder setInviteRequest(com.google.wireless.realtimechat.proto.Client.InviteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviteRequest_ = value;
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder setInviteRequest(
          com.google.wireless.realtimechat.proto.Client.InviteRequest.Builder builderForValue) {
        inviteRequest_ = builderForValue.build();
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder mergeInviteRequest(com.google.wireless.realtimechat.proto.Client.InviteRequest value) {
        if (((bitField0_ & 0x00010000) == 0x00010000) &&
            inviteRequest_ != com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance()) {
          inviteRequest_ =
            com.google.wireless.realtimechat.proto.Client.InviteRequest.newBuilder(inviteRequest_).mergeFrom(value).buildPartial();
        } else {
          inviteRequest_ = value;
        }
        bitField0_ |= 0x00010000;
        return this;
      }

      // optional .Client.LeaveConversationRequest leave_conversation_request = 18;
      private com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest leaveConversationRequest_ = com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
      public boolean hasLeaveConversationRequest() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getLeaveConversationRequest() {
        return leaveConversationRequest_;
      }
      public Builder setLeaveConversationRequest(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        leaveConversationRequest_ = value;
        bitField0_ |= 0x00020000;
        return this;
      }
      public Builder setLeaveConversationRequest(
          com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.Builder builderForValue) {
        leaveConversationRequest_ = builderForValue.build();
        bitField0_ |= 0x00020000;
        return this;
      }
      public Builder mergeLeaveConversationRequest(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest value) {
        if (((bitField0_ & 0x00020000) == 0x00020000) &&
            leaveConversationRequest_ != com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance()) {
          leaveConversationRequest_ =
            com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.newBuilder(leaveConversationRequest_).mergeFrom(value).buildPartial();
        } else {
          leaveConversationRequest_ = value;
        }
        bitField0_ |= 0x00020000;
        return this;
      }

      // optional .Client.ReplyToInviteRequest reply_to_invite_request = 19;
      private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest replyToInviteRequest_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
      public boolean hasReplyToInviteRequest() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getReplyToInviteRequest() {
        return replyToInviteRequest_;
      }
      public Builder setReplyToInviteRequest(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        replyToInviteRequest_ = value;
        bitField0_ |= 0x00040000;
        return this;
      }
      public Builder setReplyToInviteRequest(
          com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Builder builderForValue) {
        replyToInviteRequest_ = builderForValue.build();
        bitField0_ |= 0x00040000;
        return this;
      }
      public Builder mergeReplyToInviteRequest(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest value) {
        if (((bitField0_ & 0x00040000) == 0x00040000) &&
            replyToInviteRequest_ != com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance()) {
          replyToInviteRequest_ =
            com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.newBuilder(replyToInviteRequest_).mergeFrom(value).buildPartial();
        } else {
          replyToInviteRequest_ = value;
        }
        bitField0_ |= 0x00040000;
        return this;
      }

      // optional .Client.SetAclsRequest set_acls_request = 20;
      private com.google.wireless.realtimechat.proto.Client.SetAclsRequest setAclsRequest_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance();
      public boolean hasSetAclsRequest() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      public com.google.wireless.realtimechat.proto.Client.SetAclsRequest getSetAclsRequest() {
        return setAclsRequest_;
      }
      public Builder setSetAclsRequest(com.google.wireless.realtimechat.proto.Client.SetAclsRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        setAclsRequest_ = value;
        bitField0_ |= 0x00080000;
        return this;
      }
      public Builder setSetAclsRequest(
          com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Builder builderForValue) {
        setAclsRequest_ = builderForValue.build();
        bitField0_ |= 0x00080000;
        return this;
      }
      public Builder mergeSetAclsRequest(com.google.wireless.realtimechat.proto.Client.SetAclsRequest value) {
        if (((bitField0_ & 0x00080000) == 0x00080000) &&
            setAclsRequest_ != com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance()) {
          setAclsRequest_ =
            com.google.wireless.realtimechat.proto.Client.SetAclsRequest.newBuilder(setAclsRequest_).mergeFrom(value).buildPartial();
        } else {
          setAclsRequest_ = value;
        }
        bitField0_ |= 0x00080000;
        return this;
      }

      // optional .Client.UserCreationRequest user_creation_request = 21;
      private com.google.wireless.realtimechat.proto.Client.UserCreationRequest userCreationRequest_ = com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance();
      public boolean hasUserCreationRequest() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      public com.google.wireless.realtimechat.proto.Client.UserCreationRequest getUserCreationRequest() {
        return userCreationRequest_;
      }
      public Builder setUserCreationRequest(com.google.wireless.realtimechat.proto.Client.UserCreationRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        userCreationRequest_ = value;
        bitField0_ |= 0x00100000;
        return this;
      }
      public Builder setUserCreationRequest(
          com.google.wireless.realtimechat.proto.Client.UserCreationRequest.Builder builderForValue) {
        userCreationRequest_ = builderForValue.build();
        bitField0_ |= 0x00100000;
        return this;
      }
      public Builder mergeUserCreationRequest(com.google.wireless.realtimechat.proto.Client.UserCreationRequest value) {
        if (((bitField0_ & 0x00100000) == 0x00100000) &&
            userCreationRequest_ != com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance()) {
          userCreationRequest_ =
            com.google.wireless.realtimechat.proto.Client.UserCreationRequest.newBuilder(userCreationRequest_).mergeFrom(value).buildPartial();
        } else {
          userCreationRequest_ = value;
        }
        bitField0_ |= 0x00100000;
        return this;
      }

      // optional .Client.NewConversationRequest conversation_request = 22;
      private com.google.wireless.realtimechat.proto.Client.NewConversationRequest conversationRequest_ = com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
      public boolean hasConversationRequest() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      public com.google.wireless.realtimechat.proto.Client.NewConversationRequest getConversationRequest() {
        return conversationRequest_;
      }
      public Builder setConversationRequest(com.google.wireless.realtimechat.proto.Client.NewConversationRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationRequest_ = value;
        bitField0_ |= 0x00200000;
        return this;
      }
      public Builder setConversationRequest(
          com.google.wireless.realtimechat.proto.Client.NewConversationRequest.Builder builderForValue) {
        conversationRequest_ = builderForValue.build();
        bitField0_ |= 0x00200000;
        return this;
      }
      public Builder mergeConversationRequest(com.google.wireless.realtimechat.proto.Client.NewConversationRequest value) {
        if (((bitField0_ & 0x00200000) == 0x00200000) &&
            conversationRequest_ != com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance()) {
          conversationRequest_ =
            com.google.wireless.realtimechat.proto.Client.NewConversationRequest.newBuilder(conversationRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationRequest_ = value;
        }
        bitField0_ |= 0x00200000;
        return this;
      }

      // optional .Client.PingRequest ping_request = 23;
      private com.google.wireless.realtimechat.proto.Client.PingRequest pingRequest_ = com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance();
      public boolean hasPingRequest() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      public com.google.wireless.realtimechat.proto.Client.PingRequest getPingRequest() {
        return pingRequest_;
      }
      public Builder setPingRequest(com.google.wireless.realtimechat.proto.Client.PingRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        pingRequest_ = value;
        bitField0_ |= 0x00400000;
        return this;
      }
      public Builder setPingRequest(
          com.google.wireless.realtimechat.proto.Client.PingRequest.Builder builderForValue) {
        pingRequest_ = builderForValue.build();
        bitField0_ |= 0x00400000;
        return this;
      }
      public Builder mergePingRequest(com.google.wireless.realtimechat.proto.Client.PingRequest value) {
        if (((bitField0_ & 0x00400000) == 0x00400000) &&
            pingRequest_ != com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance()) {
          pingRequest_ =
            com.google.wireless.realtimechat.proto.Client.PingRequest.newBuilder(pingRequest_).mergeFrom(value).buildPartial();
        } else {
          pingRequest_ = value;
        }
        bitField0_ |= 0x00400000;
        return this;
      }

      // optional .Client.ConversationListRequest conversation_list_request = 24;
      private com.google.wireless.realtimechat.proto.Client.ConversationListRequest conversationListRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
      public boolean hasConversationListRequest() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest getConversationListRequest() {
        return conversationListRequest_;
      }
      public Builder setConversationListRequest(com.google.wireless.realtimechat.proto.Client.ConversationListRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationListRequest_ = value;
        bitField0_ |= 0x00800000;
        return this;
      }
      public Builder setConversationListRequest(
          com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Builder builderForValue) {
        conversationListRequest_ = builderForValue.build();
        bitField0_ |= 0x00800000;
        return this;
      }
      public Builder mergeConversationListRequest(com.google.wireless.realtimechat.proto.Client.ConversationListRequest value) {
        if (((bitField0_ & 0x00800000) == 0x00800000) &&
            conversationListRequest_ != com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance()) {
          conversationListRequest_ =
            com.google.wireless.realtimechat.proto.Client.ConversationListRequest.newBuilder(conversationListRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationListRequest_ = value;
        }
        bitField0_ |= 0x00800000;
        return this;
      }

      // optional .Client.ConversationPreferenceRequest conversation_preference_request = 25;
      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest conversationPreferenceRequest_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
      public boolean hasConversationPreferenceRequest() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getConversationPreferenceRequest() {
        return conversationPreferenceRequest_;
      }
      public Builder setConversationPreferenceRequest(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationPreferenceRequest_ = value;
        bitField0_ |= 0x01000000;
        return this;
      }
      public Builder setConversationPreferenceRequest(
          com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Builder builderForValue) {
        conversationPreferenceRequest_ = builderForValue.build();
        bitField0_ |= 0x01000000;
        return this;
      }
      public Builder mergeConversationPreferenceRequest(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest value) {
        if (((bitField0_ & 0x01000000) == 0x01000000) &&
            conversationPreferenceRequest_ != com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance()) {
          conversationPreferenceRequest_ =
            com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.newBuilder(conversationPreferenceRequest_).mergeFrom(value).buildPartial();
        } else {
          conversationPreferenceRequest_ = value;
        }
        bitField0_ |= 0x01000000;
        return this;
      }

    }

    static {
      defaultInstance = new BunchCommand(true);
      defaultInstance.initFields();
    }

  }

  public interface BunchServerStateUpdateOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.EventMetadata event_metadata = 1;
    boolean hasEventMetadata();
    com.google.wireless.realtimechat.proto.Client.EventMetadata getEventMetadata();

    // optional .Client.InvalidateLocalCache invalidate_local_cache = 2;
    boolean hasInvalidateLocalCache();
    com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache();

    // optional .Client.Migration migration = 3;
    boolean hasMigration();
    com.google.wireless.realtimechat.proto.Client.Migration getMigration();

    // optional .Client.NewConversation new_conversation = 4;
    boolean hasNewConversation();
    com.google.wireless.realtimechat.proto.Client.NewConversation getNewConversation();

    // optional .Client.ChatMessage chat_message = 5;
    boolean hasChatMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage();

    // optional .Client.MembershipChange membership_change = 6;
    boolean hasMembershipChange();
    com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange();

    // optional .Client.GroupConversationRename group_conversation_rename = 7;
    boolean hasGroupConversationRename();
    com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename();

    // optional .Client.TileEvent tile_event = 8;
    boolean hasTileEvent();
    com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent();

    // optional .Client.Presence presence = 9;
    boolean hasPresence();
    com.google.wireless.realtimechat.proto.Client.Presence getPresence();

    // optional .Client.Typing typing = 10;
    boolean hasTyping();
    com.google.wireless.realtimechat.proto.Client.Typing getTyping();

    // optional .Client.Receipt receipt = 11;
    boolean hasReceipt();
    com.google.wireless.realtimechat.proto.Client.Receipt getReceipt();
  }
  public static final class BunchServerStateUpdate extends
      com.google.protobuf.GeneratedMessageLite
      implements BunchServerStateUpdateOrBuilder {
    // Use BunchServerStateUpdate.newBuilder() to construct.
    private BunchServerStateUpdate(Builder builder) {
      super(builder);
    }
    private BunchServerStateUpdate(boolean noInit) {}

    private static final BunchServerStateUpdate defaultInstance;
    public static BunchServerStateUpdate getDefaultInstance() {
      return defaultInstance;
    }

    public BunchServerStateUpdate getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Client.EventMetadata event_metadata = 1;
    private com.google.wireless.realtimechat.proto.Client.EventMetadata eventMetadata_;
    public boolean hasEventMetadata() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.EventMetadata getEventMetadata() {
      return eventMetadata_;
    }

    // optional .Client.InvalidateLocalCache invalidate_local_cache = 2;
    private com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache invalidateLocalCache_;
    public boolean hasInvalidateLocalCache() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache() {
      return invalidateLocalCache_;
    }

    // optional .Client.Migration migration = 3;
    private com.google.wireless.realtimechat.proto.Client.Migration migration_;
    public boolean hasMigration() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.realtimechat.proto.Client.Migration getMigration() {
      return migration_;
    }

    // optional .Client.NewConversation new_conversation = 4;
    private com.google.wireless.realtimechat.proto.Client.NewConversation newConversation_;
    public boolean hasNewConversation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.realtimechat.proto.Client.NewConversation getNewConversation() {
      return newConversation_;
    }

    // optional .Client.ChatMessage chat_message = 5;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_;
    public boolean hasChatMessage() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
      return chatMessage_;
    }

    // optional .Client.MembershipChange membership_change = 6;
    private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_;
    public boolean hasMembershipChange() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
      return membershipChange_;
    }

    // optional .Client.GroupConversationRename group_conversation_rename = 7;
    private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_;
    public boolean hasGroupConversationRename() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
      return groupConversationRename_;
    }

    // optional .Client.TileEvent tile_event = 8;
    private com.google.wireless.realtimechat.proto.Client.TileEvent tileEvent_;
    public boolean hasTileEvent() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent() {
      return tileEvent_;
    }

    // optional .Client.Presence presence = 9;
    private com.google.wireless.realtimechat.proto.Client.Presence presence_;
    public boolean hasPresence() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.realtimechat.proto.Client.Presence getPresence() {
      return presence_;
    }

    // optional .Client.Typing typing = 10;
    private com.google.wireless.realtimechat.proto.Client.Typing typing_;
    public boolean hasTyping() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.wireless.realtimechat.proto.Client.Typing getTyping() {
      return typing_;
    }

    // optional .Client.Receipt receipt = 11;
    private com.google.wireless.realtimechat.proto.Client.Receipt receipt_;
    public boolean hasReceipt() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
      return receipt_;
    }

    private void initFields() {
      eventMetadata_ = com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance();
      invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
      migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
      newConversation_ = com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance();
      chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
      groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
      presence_ = com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance();
      typing_ = com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance();
      receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, eventMetadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, invalidateLocalCache_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, migration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, newConversation_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, chatMessage_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, membershipChange_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, tileEvent_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, presence_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, typing_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(11, receipt_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, eventMetadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, invalidateLocalCache_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, migration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, newConversation_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, chatMessage_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, membershipChange_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, groupConversationRename_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, tileEvent_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, presence_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, typing_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, receipt_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate, Builder>
        implements com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdateOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        eventMetadata_ = com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        newConversation_ = com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        presence_ = com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        typing_ = com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate build() {
        com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate buildPartial() {
        com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate result = new com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.eventMetadata_ = eventMetadata_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.invalidateLocalCache_ = invalidateLocalCache_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.migration_ = migration_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.newConversation_ = newConversation_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.chatMessage_ = chatMessage_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.membershipChange_ = membershipChange_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.groupConversationRename_ = groupConversationRename_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tileEvent_ = tileEvent_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.presence_ = presence_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.typing_ = typing_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.receipt_ = receipt_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate other) {
        if (other == com.google.wireless.realtimechat.proto.Client.BunchServerStateUpdate.getDefaultInstance()) return this;
        if (other.hasEventMetadata()) {
          mergeEventMetadata(other.getEventMetadata());
        }
        if (other.hasInvalidateLocalCache()) {
          mergeInvalidateLocalCache(other.getInvalidateLocalCache());
        }
        if (other.hasMigration()) {
          mergeMigration(other.getMigration());
        }
        if (other.hasNewConversation()) {
          mergeNewConversation(other.getNewConversation());
        }
        if (other.hasChatMessage()) {
          mergeChatMessage(other.getChatMessage());
        }
        if (other.hasMembershipChange()) {
          mergeMembershipChange(other.getMembershipChange());
        }
        if (other.hasGroupConversationRename()) {
          mergeGroupConversationRename(other.getGroupConversationRename());
        }
        if (other.hasTileEvent()) {
          mergeTileEvent(other.getTileEvent());
        }
        if (other.hasPresence()) {
          mergePresence(other.getPresence());
        }
        if (other.hasTyping()) {
          mergeTyping(other.getTyping());
        }
        if (other.hasReceipt()) {
          mergeReceipt(other.getReceipt());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.EventMetadata.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventMetadata.newBuilder();
              if (hasEventMetadata()) {
                subBuilder.mergeFrom(getEventMetadata());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventMetadata(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.newBuilder();
              if (hasInvalidateLocalCache()) {
                subBuilder.mergeFrom(getInvalidateLocalCache());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInvalidateLocalCache(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.google.wireless.realtimechat.proto.Client.Migration.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Migration.newBuilder();
              if (hasMigration()) {
                subBuilder.mergeFrom(getMigration());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMigration(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.google.wireless.realtimechat.proto.Client.NewConversation.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.NewConversation.newBuilder();
              if (hasNewConversation()) {
                subBuilder.mergeFrom(getNewConversation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNewConversation(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasChatMessage()) {
                subBuilder.mergeFrom(getChatMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatMessage(subBuilder.buildPartial());
              break;
            }
            case 50: {
              com.google.wireless.realtimechat.proto.Client.MembershipChange.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder();
              if (hasMembershipChange()) {
                subBuilder.mergeFrom(getMembershipChange());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMembershipChange(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder();
              if (hasGroupConversationRename()) {
                subBuilder.mergeFrom(getGroupConversationRename());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGroupConversationRename(subBuilder.buildPartial());
              break;
            }
            case 66: {
              com.google.wireless.realtimechat.proto.Client.TileEvent.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.TileEvent.newBuilder();
              if (hasTileEvent()) {
                subBuilder.mergeFrom(getTileEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTileEvent(subBuilder.buildPartial());
              break;
            }
            case 74: {
              com.google.wireless.realtimechat.proto.Client.Presence.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Presence.newBuilder();
              if (hasPresence()) {
                subBuilder.mergeFrom(getPresence());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPresence(subBuilder.buildPartial());
              break;
            }
            case 82: {
              com.google.wireless.realtimechat.proto.Client.Typing.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Typing.newBuilder();
              if (hasTyping()) {
                subBuilder.mergeFrom(getTyping());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTyping(subBuilder.buildPartial());
              break;
            }
            case 90: {
              com.google.wireless.realtimechat.proto.Client.Receipt.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder();
              if (hasReceipt()) {
                subBuilder.mergeFrom(getReceipt());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReceipt(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.EventMetadata event_metadata = 1;
      private com.google.wireless.realtimechat.proto.Client.EventMetadata eventMetadata_ = com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance();
      public boolean hasEventMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.EventMetadata getEventMetadata() {
        return eventMetadata_;
      }
      public Builder setEventMetadata(com.google.wireless.realtimechat.proto.Client.EventMetadata value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventMetadata_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeEventMetadata(com.google.wireless.realtimechat.proto.Client.EventMetadata value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            eventMetadata_ != com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance()) {
          eventMetadata_ =
            com.google.wireless.realtimechat.proto.Client.EventMetadata.newBuilder(eventMetadata_).mergeFrom(value).buildPartial();
        } else {
          eventMetadata_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Client.InvalidateLocalCache invalidate_local_cache = 2;
      private com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache invalidateLocalCache_ = com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
      public boolean hasInvalidateLocalCache() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getInvalidateLocalCache() {
        return invalidateLocalCache_;
      }
      public Builder setInvalidateLocalCache(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache value) {
        if (value == null) {
          throw new NullPointerException();
        }
        invalidateLocalCache_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeInvalidateLocalCache(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            invalidateLocalCache_ != com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance()) {
          invalidateLocalCache_ =
            com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.newBuilder(invalidateLocalCache_).mergeFrom(value).buildPartial();
        } else {
          invalidateLocalCache_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Client.Migration migration = 3;
      private com.google.wireless.realtimechat.proto.Client.Migration migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
      public boolean hasMigration() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.realtimechat.proto.Client.Migration getMigration() {
        return migration_;
      }
      public Builder setMigration(com.google.wireless.realtimechat.proto.Client.Migration value) {
        if (value == null) {
          throw new NullPointerException();
        }
        migration_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeMigration(com.google.wireless.realtimechat.proto.Client.Migration value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            migration_ != com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance()) {
          migration_ =
            com.google.wireless.realtimechat.proto.Client.Migration.newBuilder(migration_).mergeFrom(value).buildPartial();
        } else {
          migration_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Client.NewConversation new_conversation = 4;
      private com.google.wireless.realtimechat.proto.Client.NewConversation newConversation_ = com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance();
      public boolean hasNewConversation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.NewConversation getNewConversation() {
        return newConversation_;
      }
      public Builder setNewConversation(com.google.wireless.realtimechat.proto.Client.NewConversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        newConversation_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeNewConversation(com.google.wireless.realtimechat.proto.Client.NewConversation value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            newConversation_ != com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance()) {
          newConversation_ =
            com.google.wireless.realtimechat.proto.Client.NewConversation.newBuilder(newConversation_).mergeFrom(value).buildPartial();
        } else {
          newConversation_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Client.ChatMessage chat_message = 5;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasChatMessage() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
        return chatMessage_;
      }
      public Builder setChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        chatMessage_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            chatMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          chatMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(chatMessage_).mergeFrom(value).buildPartial();
        } else {
          chatMessage_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Client.MembershipChange membership_change = 6;
      private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
      public boolean hasMembershipChange() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
        return membershipChange_;
      }
      public Builder setMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
        if (value == null) {
          throw new NullPointerException();
        }
        membershipChange_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            membershipChange_ != com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance()) {
          membershipChange_ =
            com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder(membershipChange_).mergeFrom(value).buildPartial();
        } else {
          membershipChange_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional .Client.GroupConversationRename group_conversation_rename = 7;
      private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      public boolean hasGroupConversationRename() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
        return groupConversationRename_;
      }
      public Builder setGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (value == null) {
          throw new NullPointerException();
        }
        groupConversationRename_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            groupConversationRename_ != com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance()) {
          groupConversationRename_ =
            com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder(groupConversationRename_).mergeFrom(value).buildPartial();
        } else {
          groupConversationRename_ = value;
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional .Client.TileEvent tile_event = 8;
      private com.google.wireless.realtimechat.proto.Client.TileEvent tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
      public boolean hasTileEvent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent() {
        return tileEvent_;
      }
      public Builder setTileEvent(com.google.wireless.realtimechat.proto.Client.TileEvent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tileEvent_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeTileEvent(com.google.wireless.realtimechat.proto.Client.TileEvent value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            tileEvent_ != com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance()) {
          tileEvent_ =
            com.google.wireless.realtimechat.proto.Client.TileEvent.newBuilder(tileEvent_).mergeFrom(value).buildPartial();
        } else {
          tileEvent_ = value;
        }
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional .Client.Presence presence = 9;
      private com.google.wireless.realtimechat.proto.Client.Presence presence_ = com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance();
      public boolean hasPresence() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.realtimechat.proto.Client.Presence getPresence() {
        return presence_;
      }
      public Builder setPresence(com.google.wireless.realtimechat.proto.Client.Presence value) {
        if (value == null) {
          throw new NullPointerException();
        }
        presence_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergePresence(com.google.wireless.realtimechat.proto.Client.Presence value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            presence_ != com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance()) {
          presence_ =
            com.google.wireless.realtimechat.proto.Client.Presence.newBuilder(presence_).mergeFrom(value).buildPartial();
        } else {
          presence_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional .Client.Typing typing = 10;
      private com.google.wireless.realtimechat.proto.Client.Typing typing_ = com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance();
      public boolean hasTyping() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.realtimechat.proto.Client.Typing getTyping() {
        return typing_;
      }
      public Builder setTyping(com.google.wireless.realtimechat.proto.Client.Typing value) {
        if (value == null) {
          throw new NullPointerException();
        }
        typing_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeTyping(com.google.wireless.realtimechat.proto.Client.Typing value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            typing_ != com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance()) {
          typing_ =
            com.google.wireless.realtimechat.proto.Client.Typing.newBuilder(typing_).mergeFrom(value).buildPartial();
        } else {
          typing_ = value;
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional .Client.Receipt receipt = 11;
      private com.google.wireless.realtimechat.proto.Client.Receipt receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      public boolean hasReceipt() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
        return receipt_;
      }
      public Builder setReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        receipt_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergeReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            receipt_ != com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance()) {
          receipt_ =
            com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder(receipt_).mergeFrom(value).buildPartial();
        } else {
          receipt_ = value;
        }
        bitField0_ |= 0x00000400;
        return this;
      }

    }

    static {
      defaultInstance = new BunchServerStateUpdate(true);
      defaultInstance.initFields();
    }

  }

  public interface ChatMessageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Content content = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Content> getContentList();
    int getContentCount();
    com.google.wireless.realtimechat.proto.Data.Content getContent(int index);

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional string sender_id = 3;
    boolean hasSenderId();
    String getSenderId();

    // optional int64 timestamp = 4;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string message_client_id = 5;
    boolean hasMessageClientId();
    String getMessageClientId();

    // optional string id = 6;
    boolean hasId();
    String getId();

    // optional bool retry = 7;
    boolean hasRetry();
    boolean getRetry();

    // optional .Client.EventStreamResponse.ReceiverState receiver_state = 8;
    boolean hasReceiverState();
    com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState();

    // optional string sharding_hint = 9;
    boolean hasShardingHint();
    String getShardingHint();
  }
  public static final class ChatMessage extends
      com.google.protobuf.GeneratedMessageLite
      implements ChatMessageOrBuilder {
    // Use ChatMessage.newBuilder() to construct.
    private ChatMessage(Builder builder) {
      super(builder);
    }
    private ChatMessage(boolean noInit) {}

    private static final ChatMessage defaultInstance;
    public static ChatMessage getDefaultInstance() {
      return defaultInstance;
    }

    public ChatMessage getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Content content = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Content> content_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Content> getContentList() {
      return content_;
    }
    public int getContentCount() {
      return content_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Content getContent(int index) {
      return content_.get(index);
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string sender_id = 3;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 4;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string message_client_id = 5;
    private java.lang.Object messageClientId_;
    public boolean hasMessageClientId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getMessageClientId() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMessageClientIdBytes() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string id = 6;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool retry = 7;
    private boolean retry_;
    public boolean hasRetry() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getRetry() {
      return retry_;
    }

    // optional .Client.EventStreamResponse.ReceiverState receiver_state = 8;
    private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState receiverState_;
    public boolean hasReceiverState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState() {
      return receiverState_;
    }

    // optional string sharding_hint = 9;
    private java.lang.Object shardingHint_;
    public boolean hasShardingHint() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getShardingHint() {
      java.lang.Object ref = shardingHint_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          shardingHint_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getShardingHintBytes() {
      java.lang.Object ref = shardingHint_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        shardingHint_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      content_ = java.util.Collections.emptyList();
      conversationId_ = "";
      senderId_ = "";
      timestamp_ = 0L;
      messageClientId_ = "";
      id_ = "";
      retry_ = false;
      receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
      shardingHint_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < content_.size(); i++) {
        output.writeMessage(1, content_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(4, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, getIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(7, retry_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(8, receiverState_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getShardingHintBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < content_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, content_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, retry_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, receiverState_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getShardingHintBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ChatMessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ChatMessage, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ChatMessageOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        content_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        messageClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        retry_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000080);
        shardingHint_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessage getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessage build() {
        com.google.wireless.realtimechat.proto.Client.ChatMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ChatMessage buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ChatMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessage buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ChatMessage result = new com.google.wireless.realtimechat.proto.Client.ChatMessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          content_ = java.util.Collections.unmodifiableList(content_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.senderId_ = senderId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.messageClientId_ = messageClientId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.retry_ = retry_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.receiverState_ = receiverState_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.shardingHint_ = shardingHint_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ChatMessage other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) return this;
        if (!other.content_.isEmpty()) {
          if (content_.isEmpty()) {
            content_ = other.content_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureContentIsMutable();
            content_.addAll(other.content_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasMessageClientId()) {
          setMessageClientId(other.getMessageClientId());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasRetry()) {
          setRetry(other.getRetry());
        }
        if (other.hasReceiverState()) {
          setReceiverState(other.getReceiverState());
        }
        if (other.hasShardingHint()) {
          setShardingHint(other.getShardingHint());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.Content.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Content.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addContent(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              senderId_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt64();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              messageClientId_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              id_ = input.readBytes();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              retry_ = input.readBool();
              break;
            }
            case 64: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState value = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000080;
                receiverState_ = value;
              }
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              shardingHint_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Content content = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Content> content_ =
        java.util.Collections.emptyList();
      private void ensureContentIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          content_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Content>(content_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Content> getContentList() {
        return java.util.Collections.unmodifiableList(content_);
      }
      public int getContentCount() {
        return content_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Content getContent(int index) {
        return content_.get(index);
      }
      public Builder addContent(com.google.wireless.realtimechat.proto.Data.Content value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContentIsMutable();
        content_.add(value);
        return this;
      }
      public Builder addContent(
          com.google.wireless.realtimechat.proto.Data.Content.Builder builderForValue) {
        ensureContentIsMutable();
        content_.add(builderForValue.build());
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string sender_id = 3;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 timestamp = 4;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string message_client_id = 5;
      private java.lang.Object messageClientId_ = "";
      public boolean hasMessageClientId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMessageClientId() {
        java.lang.Object ref = messageClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMessageClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        messageClientId_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional string id = 6;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional bool retry = 7;
      private boolean retry_ = false;
      public boolean hasRetry() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getRetry() {
        return retry_;
      }
      public Builder setRetry(boolean value) {
        retry_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional .Client.EventStreamResponse.ReceiverState receiver_state = 8;
      private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
      public boolean hasReceiverState() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState() {
        return receiverState_;
      }
      public Builder setReceiverState(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        receiverState_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional string sharding_hint = 9;
      private java.lang.Object shardingHint_ = "";
      public boolean hasShardingHint() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getShardingHint() {
        java.lang.Object ref = shardingHint_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          shardingHint_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShardingHint(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shardingHint_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }

    }

    static {
      defaultInstance = new ChatMessage(true);
      defaultInstance.initFields();
    }

  }

  public interface ChatMessageResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string message_client_id = 1;
    boolean hasMessageClientId();
    String getMessageClientId();

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();
  }
  public static final class ChatMessageResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ChatMessageResponseOrBuilder {
    // Use ChatMessageResponse.newBuilder() to construct.
    private ChatMessageResponse(Builder builder) {
      super(builder);
    }
    private ChatMessageResponse(boolean noInit) {}

    private static final ChatMessageResponse defaultInstance;
    public static ChatMessageResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ChatMessageResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string message_client_id = 1;
    private java.lang.Object messageClientId_;
    public boolean hasMessageClientId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getMessageClientId() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMessageClientIdBytes() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    private void initFields() {
      messageClientId_ = "";
      conversationId_ = "";
      timestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, timestamp_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ChatMessageResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ChatMessageResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ChatMessageResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ChatMessageResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        messageClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessageResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ChatMessageResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessageResponse build() {
        com.google.wireless.realtimechat.proto.Client.ChatMessageResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ChatMessageResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ChatMessageResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ChatMessageResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ChatMessageResponse result = new com.google.wireless.realtimechat.proto.Client.ChatMessageResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.messageClientId_ = messageClientId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ChatMessageResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ChatMessageResponse.getDefaultInstance()) return this;
        if (other.hasMessageClientId()) {
          setMessageClientId(other.getMessageClientId());
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              messageClientId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string message_client_id = 1;
      private java.lang.Object messageClientId_ = "";
      public boolean hasMessageClientId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getMessageClientId() {
        java.lang.Object ref = messageClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMessageClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        messageClientId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new ChatMessageResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface ClientConversationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Participant participant = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList();
    int getParticipantCount();
    com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index);

    // repeated .Data.Participant inactive_participant = 2;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getInactiveParticipantList();
    int getInactiveParticipantCount();
    com.google.wireless.realtimechat.proto.Data.Participant getInactiveParticipant(int index);

    // optional string id = 3;
    boolean hasId();
    String getId();

    // optional bool hidden = 4;
    boolean hasHidden();
    boolean getHidden();

    // optional bool muted = 5;
    boolean hasMuted();
    boolean getMuted();

    // optional int64 unread_count = 6;
    boolean hasUnreadCount();
    long getUnreadCount();

    // optional bool needs_accept = 7;
    boolean hasNeedsAccept();
    boolean getNeedsAccept();

    // optional .Data.Participant inviter = 8;
    boolean hasInviter();
    com.google.wireless.realtimechat.proto.Data.Participant getInviter();

    // optional string name = 9;
    boolean hasName();
    String getName();

    // optional .Client.ChatMessage last_message = 10;
    boolean hasLastMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getLastMessage();

    // optional .Client.EventStreamResponse.Event last_preview_event = 11;
    boolean hasLastPreviewEvent();
    com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getLastPreviewEvent();

    // optional int64 created_at = 12;
    boolean hasCreatedAt();
    long getCreatedAt();

    // optional string conversation_client_id = 13;
    boolean hasConversationClientId();
    String getConversationClientId();

    // optional string first_event_timestamp = 14;
    boolean hasFirstEventTimestamp();
    String getFirstEventTimestamp();

    // optional .Data.ConversationType type = 15;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Data.ConversationType getType();
  }
  public static final class ClientConversation extends
      com.google.protobuf.GeneratedMessageLite
      implements ClientConversationOrBuilder {
    // Use ClientConversation.newBuilder() to construct.
    private ClientConversation(Builder builder) {
      super(builder);
    }
    private ClientConversation(boolean noInit) {}

    private static final ClientConversation defaultInstance;
    public static ClientConversation getDefaultInstance() {
      return defaultInstance;
    }

    public ClientConversation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Participant participant = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
      return participant_;
    }
    public int getParticipantCount() {
      return participant_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
      return participant_.get(index);
    }

    // repeated .Data.Participant inactive_participant = 2;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> inactiveParticipant_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getInactiveParticipantList() {
      return inactiveParticipant_;
    }
    public int getInactiveParticipantCount() {
      return inactiveParticipant_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getInactiveParticipant(int index) {
      return inactiveParticipant_.get(index);
    }

    // optional string id = 3;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool hidden = 4;
    private boolean hidden_;
    public boolean hasHidden() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getHidden() {
      return hidden_;
    }

    // optional bool muted = 5;
    private boolean muted_;
    public boolean hasMuted() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getMuted() {
      return muted_;
    }

    // optional int64 unread_count = 6;
    private long unreadCount_;
    public boolean hasUnreadCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getUnreadCount() {
      return unreadCount_;
    }

    // optional bool needs_accept = 7;
    private boolean needsAccept_;
    public boolean hasNeedsAccept() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getNeedsAccept() {
      return needsAccept_;
    }

    // optional .Data.Participant inviter = 8;
    private com.google.wireless.realtimechat.proto.Data.Participant inviter_;
    public boolean hasInviter() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getInviter() {
      return inviter_;
    }

    // optional string name = 9;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.ChatMessage last_message = 10;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage lastMessage_;
    public boolean hasLastMessage() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getLastMessage() {
      return lastMessage_;
    }

    // optional .Client.EventStreamResponse.Event last_preview_event = 11;
    private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event lastPreviewEvent_;
    public boolean hasLastPreviewEvent() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getLastPreviewEvent() {
      return lastPreviewEvent_;
    }

    // optional int64 created_at = 12;
    private long createdAt_;
    public boolean hasCreatedAt() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public long getCreatedAt() {
      return createdAt_;
    }

    // optional string conversation_client_id = 13;
    private java.lang.Object conversationClientId_;
    public boolean hasConversationClientId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getConversationClientId() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationClientIdBytes() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string first_event_timestamp = 14;
    private java.lang.Object firstEventTimestamp_;
    public boolean hasFirstEventTimestamp() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public String getFirstEventTimestamp() {
      java.lang.Object ref = firstEventTimestamp_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          firstEventTimestamp_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFirstEventTimestampBytes() {
      java.lang.Object ref = firstEventTimestamp_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        firstEventTimestamp_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.ConversationType type = 15;
    private com.google.wireless.realtimechat.proto.Data.ConversationType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public com.google.wireless.realtimechat.proto.Data.ConversationType getType() {
      return type_;
    }

    private void initFields() {
      participant_ = java.util.Collections.emptyList();
      inactiveParticipant_ = java.util.Collections.emptyList();
      id_ = "";
      hidden_ = false;
      muted_ = false;
      unreadCount_ = 0L;
      needsAccept_ = false;
      inviter_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
      name_ = "";
      lastMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      lastPreviewEvent_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance();
      createdAt_ = 0L;
      conversationClientId_ = "";
      firstEventTimestamp_ = "";
      type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < participant_.size(); i++) {
        output.writeMessage(1, participant_.get(i));
      }
      for (int i = 0; i < inactiveParticipant_.size(); i++) {
        output.writeMessage(2, inactiveParticipant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(4, hidden_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(5, muted_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(6, unreadCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(7, needsAccept_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(8, inviter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(9, getNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(10, lastMessage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(11, lastPreviewEvent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(12, createdAt_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(13, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(14, getFirstEventTimestampBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeEnum(15, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < participant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, participant_.get(i));
      }
      for (int i = 0; i < inactiveParticipant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, inactiveParticipant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, hidden_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, muted_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, unreadCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, needsAccept_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, inviter_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getNameBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, lastMessage_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, lastPreviewEvent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(12, createdAt_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getFirstEventTimestampBytes());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(15, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ClientConversation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ClientConversation, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ClientConversationOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        participant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        inactiveParticipant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        hidden_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        muted_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        unreadCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        needsAccept_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        inviter_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        lastMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        lastPreviewEvent_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        createdAt_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        conversationClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        firstEventTimestamp_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ClientConversation getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ClientConversation build() {
        com.google.wireless.realtimechat.proto.Client.ClientConversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ClientConversation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ClientConversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ClientConversation buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ClientConversation result = new com.google.wireless.realtimechat.proto.Client.ClientConversation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = java.util.Collections.unmodifiableList(participant_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.participant_ = participant_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          inactiveParticipant_ = java.util.Collections.unmodifiableList(inactiveParticipant_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.inactiveParticipant_ = inactiveParticipant_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.hidden_ = hidden_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.muted_ = muted_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.unreadCount_ = unreadCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.needsAccept_ = needsAccept_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.inviter_ = inviter_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.lastMessage_ = lastMessage_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.lastPreviewEvent_ = lastPreviewEvent_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000200;
        }
        result.createdAt_ = createdAt_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.conversationClientId_ = conversationClientId_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.firstEventTimestamp_ = firstEventTimestamp_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ClientConversation other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance()) return this;
        if (!other.participant_.isEmpty()) {
          if (participant_.isEmpty()) {
            participant_ = other.participant_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureParticipantIsMutable();
            participant_.addAll(other.participant_);
          }
        }
        if (!other.inactiveParticipant_.isEmpty()) {
          if (inactiveParticipant_.isEmpty()) {
            inactiveParticipant_ = other.inactiveParticipant_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureInactiveParticipantIsMutable();
            inactiveParticipant_.addAll(other.inactiveParticipant_);
          }
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasHidden()) {
          setHidden(other.getHidden());
        }
        if (other.hasMuted()) {
          setMuted(other.getMuted());
        }
        if (other.hasUnreadCount()) {
          setUnreadCount(other.getUnreadCount());
        }
        if (other.hasNeedsAccept()) {
          setNeedsAccept(other.getNeedsAccept());
        }
        if (other.hasInviter()) {
          mergeInviter(other.getInviter());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasLastMessage()) {
          mergeLastMessage(other.getLastMessage());
        }
        if (other.hasLastPreviewEvent()) {
          mergeLastPreviewEvent(other.getLastPreviewEvent());
        }
        if (other.hasCreatedAt()) {
          setCreatedAt(other.getCreatedAt());
        }
        if (other.hasConversationClientId()) {
          setConversationClientId(other.getConversationClientId());
        }
        if (other.hasFirstEventTimestamp()) {
          setFirstEventTimestamp(other.getFirstEventTimestamp());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipant(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addInactiveParticipant(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              id_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              hidden_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              muted_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              unreadCount_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              needsAccept_ = input.readBool();
              break;
            }
            case 66: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              if (hasInviter()) {
                subBuilder.mergeFrom(getInviter());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviter(subBuilder.buildPartial());
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              name_ = input.readBytes();
              break;
            }
            case 82: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasLastMessage()) {
                subBuilder.mergeFrom(getLastMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLastMessage(subBuilder.buildPartial());
              break;
            }
            case 90: {
              com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.newBuilder();
              if (hasLastPreviewEvent()) {
                subBuilder.mergeFrom(getLastPreviewEvent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLastPreviewEvent(subBuilder.buildPartial());
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              createdAt_ = input.readInt64();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              conversationClientId_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0_ |= 0x00002000;
              firstEventTimestamp_ = input.readBytes();
              break;
            }
            case 120: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ConversationType value = com.google.wireless.realtimechat.proto.Data.ConversationType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00004000;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Participant participant = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_ =
        java.util.Collections.emptyList();
      private void ensureParticipantIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(participant_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
        return java.util.Collections.unmodifiableList(participant_);
      }
      public int getParticipantCount() {
        return participant_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
        return participant_.get(index);
      }
      public Builder addParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantIsMutable();
        participant_.add(value);
        return this;
      }
      public Builder addParticipant(
          com.google.wireless.realtimechat.proto.Data.Participant.Builder builderForValue) {
        ensureParticipantIsMutable();
        participant_.add(builderForValue.build());
        return this;
      }

      // repeated .Data.Participant inactive_participant = 2;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> inactiveParticipant_ =
        java.util.Collections.emptyList();
      private void ensureInactiveParticipantIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          inactiveParticipant_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(inactiveParticipant_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getInactiveParticipantList() {
        return java.util.Collections.unmodifiableList(inactiveParticipant_);
      }
      public int getInactiveParticipantCount() {
        return inactiveParticipant_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getInactiveParticipant(int index) {
        return inactiveParticipant_.get(index);
      }
      public Builder addInactiveParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInactiveParticipantIsMutable();
        inactiveParticipant_.add(value);
        return this;
      }

      // optional string id = 3;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional bool hidden = 4;
      private boolean hidden_ = false;
      public boolean hasHidden() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getHidden() {
        return hidden_;
      }
      public Builder setHidden(boolean value) {
        hidden_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional bool muted = 5;
      private boolean muted_ = false;
      public boolean hasMuted() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getMuted() {
        return muted_;
      }
      public Builder setMuted(boolean value) {
        muted_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional int64 unread_count = 6;
      private long unreadCount_ = 0L;
      public boolean hasUnreadCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getUnreadCount() {
        return unreadCount_;
      }
      public Builder setUnreadCount(long value) {
        unreadCount_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional bool needs_accept = 7;
      private boolean needsAccept_ = false;
      public boolean hasNeedsAccept() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getNeedsAccept() {
        return needsAccept_;
      }
      public Builder setNeedsAccept(boolean value) {
        needsAccept_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional .Data.Participant inviter = 8;
      private com.google.wireless.realtimechat.proto.Data.Participant inviter_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
      public boolean hasInviter() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getInviter() {
        return inviter_;
      }
      public Builder setInviter(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviter_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeInviter(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            inviter_ != com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance()) {
          inviter_ =
            com.google.wireless.realtimechat.proto.Data.Participant.newBuilder(inviter_).mergeFrom(value).buildPartial();
        } else {
          inviter_ = value;
        }
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional string name = 9;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional .Client.ChatMessage last_message = 10;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage lastMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasLastMessage() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getLastMessage() {
        return lastMessage_;
      }
      public Builder setLastMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastMessage_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergeLastMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            lastMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          lastMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(lastMessage_).mergeFrom(value).buildPartial();
        } else {
          lastMessage_ = value;
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional .Client.EventStreamResponse.Event last_preview_event = 11;
      private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event lastPreviewEvent_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance();
      public boolean hasLastPreviewEvent() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getLastPreviewEvent() {
        return lastPreviewEvent_;
      }
      public Builder setLastPreviewEvent(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event value) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastPreviewEvent_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergeLastPreviewEvent(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            lastPreviewEvent_ != com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance()) {
          lastPreviewEvent_ =
            com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.newBuilder(lastPreviewEvent_).mergeFrom(value).buildPartial();
        } else {
          lastPreviewEvent_ = value;
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      // optional int64 created_at = 12;
      private long createdAt_ = 0L;
      public boolean hasCreatedAt() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public long getCreatedAt() {
        return createdAt_;
      }
      public Builder setCreatedAt(long value) {
        createdAt_ = value;
        bitField0_ |= 0x00000800;
        return this;
      }

      // optional string conversation_client_id = 13;
      private java.lang.Object conversationClientId_ = "";
      public boolean hasConversationClientId() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getConversationClientId() {
        java.lang.Object ref = conversationClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationClientId_ = value;
        bitField0_ |= 0x00001000;
        return this;
      }

      // optional string first_event_timestamp = 14;
      private java.lang.Object firstEventTimestamp_ = "";
      public boolean hasFirstEventTimestamp() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public String getFirstEventTimestamp() {
        java.lang.Object ref = firstEventTimestamp_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          firstEventTimestamp_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFirstEventTimestamp(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        firstEventTimestamp_ = value;
        bitField0_ |= 0x00002000;
        return this;
      }

      // optional .Data.ConversationType type = 15;
      private com.google.wireless.realtimechat.proto.Data.ConversationType type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
      public boolean hasType() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.google.wireless.realtimechat.proto.Data.ConversationType getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Data.ConversationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00004000;
        return this;
      }

    }

    static {
      defaultInstance = new ClientConversation(true);
      defaultInstance.initFields();
    }

  }

  public interface ConversationListRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.ConversationListRequest.Type type = 1;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type getType();

    // optional int64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string conversation_id = 3;
    boolean hasConversationId();
    String getConversationId();
  }
  public static final class ConversationListRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ConversationListRequestOrBuilder {
    // Use ConversationListRequest.newBuilder() to construct.
    private ConversationListRequest(Builder builder) {
      super(builder);
    }
    private ConversationListRequest(boolean noInit) {}

    private static final ConversationListRequest defaultInstance;
    public static ConversationListRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ConversationListRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      SINCE(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return SINCE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional type = 1;
    private com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type getType() {
      return type_;
    }

    // optional timestamp = 2;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional conversation_id = 3;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      type_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type.SINCE;
      timestamp_ = 0L;
      conversationId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getConversationIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getConversationIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ConversationListRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ConversationListRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ConversationListRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ConversationListRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type.SINCE;
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest build() {
        com.google.wireless.realtimechat.proto.Client.ConversationListRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ConversationListRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ConversationListRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ConversationListRequest result = new com.google.wireless.realtimechat.proto.Client.ConversationListRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.conversationId_ = conversationId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ConversationListRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ConversationListRequest.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type value = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readInt64();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              conversationId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional type = 1;
      private com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type type_ = com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type.SINCE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.ConversationListRequest.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional timestamp = 2;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional conversation_id = 3;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new ConversationListRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface ConversationListResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.ClientConversation client_conversation = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.ClientConversation> getClientConversationList();
    int getClientConversationCount();
    com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation(int index);
  }
  public static final class ConversationListResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ConversationListResponseOrBuilder {
    // Use ConversationListResponse.newBuilder() to construct.
    private ConversationListResponse(Builder builder) {
      super(builder);
    }
    private ConversationListResponse(boolean noInit) {}

    private static final ConversationListResponse defaultInstance;
    public static ConversationListResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ConversationListResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated .Client.ClientConversation client_conversation = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.ClientConversation> clientConversation_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.ClientConversation> getClientConversationList() {
      return clientConversation_;
    }
    public int getClientConversationCount() {
      return clientConversation_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation(int index) {
      return clientConversation_.get(index);
    }

    private void initFields() {
      clientConversation_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < clientConversation_.size(); i++) {
        output.writeMessage(1, clientConversation_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < clientConversation_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, clientConversation_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ConversationListResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ConversationListResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ConversationListResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ConversationListResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        clientConversation_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListResponse build() {
        com.google.wireless.realtimechat.proto.Client.ConversationListResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ConversationListResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ConversationListResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationListResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ConversationListResponse result = new com.google.wireless.realtimechat.proto.Client.ConversationListResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          clientConversation_ = java.util.Collections.unmodifiableList(clientConversation_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.clientConversation_ = clientConversation_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ConversationListResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ConversationListResponse.getDefaultInstance()) return this;
        if (!other.clientConversation_.isEmpty()) {
          if (clientConversation_.isEmpty()) {
            clientConversation_ = other.clientConversation_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureClientConversationIsMutable();
            clientConversation_.addAll(other.clientConversation_);
          }
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.ClientConversation.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addClientConversation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.ClientConversation client_conversation = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.ClientConversation> clientConversation_ =
        java.util.Collections.emptyList();
      private void ensureClientConversationIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          clientConversation_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.ClientConversation>(clientConversation_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.ClientConversation> getClientConversationList() {
        return java.util.Collections.unmodifiableList(clientConversation_);
      }
      public int getClientConversationCount() {
        return clientConversation_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation(int index) {
        return clientConversation_.get(index);
      }
      public Builder addClientConversation(com.google.wireless.realtimechat.proto.Client.ClientConversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureClientConversationIsMutable();
        clientConversation_.add(value);
        return this;
      }

    }

    static {
      defaultInstance = new ConversationListResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface ConversationPreferenceRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional .Client.ConversationPreferenceRequest.Type type = 2;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type getType();
  }
  public static final class ConversationPreferenceRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ConversationPreferenceRequestOrBuilder {
    // Use ConversationPreferenceRequest.newBuilder() to construct.
    private ConversationPreferenceRequest(Builder builder) {
      super(builder);
    }
    private ConversationPreferenceRequest(boolean noInit) {}

    private static final ConversationPreferenceRequest defaultInstance;
    public static ConversationPreferenceRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ConversationPreferenceRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      HIDE(0, 0),
      MUTE(1, 1),
      SHOW(2, 2),
      UNMUTE(3, 3),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return HIDE;
          case 1: return MUTE;
          case 2: return SHOW;
          case 3: return UNMUTE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.ConversationPreferenceRequest.Type type = 2;
    private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type getType() {
      return type_;
    }

    private void initFields() {
      conversationId_ = "";
      type_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type.HIDE;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type.HIDE;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest build() {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest result = new com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type value = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Client.ConversationPreferenceRequest.Type type = 2;
      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type type_ = com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type.HIDE;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceRequest.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new ConversationPreferenceRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface ConversationPreferenceResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.ResponseStatus status = 1;
    boolean hasStatus();
    com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus();
  }
  public static final class ConversationPreferenceResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements ConversationPreferenceResponseOrBuilder {
    // Use ConversationPreferenceResponse.newBuilder() to construct.
    private ConversationPreferenceResponse(Builder builder) {
      super(builder);
    }
    private ConversationPreferenceResponse(boolean noInit) {}

    private static final ConversationPreferenceResponse defaultInstance;
    public static ConversationPreferenceResponse getDefaultInstance() {
      return defaultInstance;
    }

    public ConversationPreferenceResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Data.ResponseStatus status = 1;
    private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
      return status_;
    }

    private void initFields() {
      status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse build() {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse result = new com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ConversationPreferenceResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ResponseStatus value = com.google.wireless.realtimechat.proto.Data.ResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.ResponseStatus status = 1;
      private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.realtimechat.proto.Data.ResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new ConversationPreferenceResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface EventStreamRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 start = 1;
    boolean hasStart();
    long getStart();

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 end = 3;
    boolean hasEnd();
    long getEnd();

    // optional int32 count = 4;
    boolean hasCount();
    int getCount();

    // optional string message_id = 5;
    boolean hasMessageId();
    String getMessageId();

    // optional .Client.EventStreamRequest.Order order = 6;
    boolean hasOrder();
    com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order getOrder();
  }
  public static final class EventStreamRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements EventStreamRequestOrBuilder {
    // Use EventStreamRequest.newBuilder() to construct.
    private EventStreamRequest(Builder builder) {
      super(builder);
    }
    private EventStreamRequest(boolean noInit) {}

    private static final EventStreamRequest defaultInstance;
    public static EventStreamRequest getDefaultInstance() {
      return defaultInstance;
    }

    public EventStreamRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Order
        implements com.google.protobuf.Internal.EnumLite {
      LATEST(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Order valueOf(int value) {
        switch (value) {
          case 0: return LATEST;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Order>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Order>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Order>() {
              public Order findValueByNumber(int number) {
                return Order.valueOf(number);
              }
            };

      private final int value;

      private Order(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional int64 start = 1;
    private long start_;
    public boolean hasStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getStart() {
      return start_;
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 end = 3;
    private long end_;
    public boolean hasEnd() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getEnd() {
      return end_;
    }

    // optional int32 count = 4;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCount() {
      return count_;
    }

    // optional string message_id = 5;
    private java.lang.Object messageId_;
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMessageId() {
      java.lang.Object ref = messageId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMessageIdBytes() {
      java.lang.Object ref = messageId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.EventStreamRequest.Order order = 6;
    private com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order order_;
    public boolean hasOrder() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order getOrder() {
      return order_;
    }

    private void initFields() {
      start_ = 0L;
      conversationId_ = "";
      end_ = 0L;
      count_ = 0;
      messageId_ = "";
      order_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order.LATEST;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, end_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMessageIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, order_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, start_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, end_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMessageIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, order_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.google.wireless.realtimechat.proto.Client.EventStreamRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.EventStreamRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.EventStreamRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.EventStreamRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.EventStreamRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        start_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        end_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        messageId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        order_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order.LATEST;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest build() {
        com.google.wireless.realtimechat.proto.Client.EventStreamRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.EventStreamRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.EventStreamRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.EventStreamRequest result = new com.google.wireless.realtimechat.proto.Client.EventStreamRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.start_ = start_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.end_ = end_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.messageId_ = messageId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.order_ = order_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.EventStreamRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.EventStreamRequest.getDefaultInstance()) return this;
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasEnd()) {
          setEnd(other.getEnd());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasMessageId()) {
          setMessageId(other.getMessageId());
        }
        if (other.hasOrder()) {
          setOrder(other.getOrder());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              start_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              end_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              count_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              messageId_ = input.readBytes();
              break;
            }
            case 48: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order value = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000020;
                order_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 start = 1;
      private long start_ = 0L;
      public boolean hasStart() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getStart() {
        return start_;
      }
      public Builder setStart(long value) {
        start_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 end = 3;
      private long end_ = 0L;
      public boolean hasEnd() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getEnd() {
        return end_;
      }
      public Builder setEnd(long value) {
        end_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int32 count = 4;
      private int count_ = 0;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCount() {
        return count_;
      }
      public Builder setCount(int value) {
        count_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string message_id = 5;
      private java.lang.Object messageId_ = "";
      public boolean hasMessageId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMessageId() {
        java.lang.Object ref = messageId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMessageId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        messageId_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Client.EventStreamRequest.Order order = 6;
      private com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order order_ = com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order.LATEST;
      public boolean hasOrder() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order getOrder() {
        return order_;
      }
      public Builder setOrder(com.google.wireless.realtimechat.proto.Client.EventStreamRequest.Order value) {
        if (value == null) {
          throw new NullPointerException();
        }
        order_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

    }

    static {
      defaultInstance = new EventStreamRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface EventStreamResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.EventStreamResponse.Event event = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event> getEventList();
    int getEventCount();
    com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getEvent(int index);

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional bool more = 3;
    boolean hasMore();
    boolean getMore();

    // optional int64 earliest = 4;
    boolean hasEarliest();
    long getEarliest();

    // optional int64 latest = 5;
    boolean hasLatest();
    long getLatest();
  }
  public static final class EventStreamResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements EventStreamResponseOrBuilder {
    // Use EventStreamResponse.newBuilder() to construct.
    private EventStreamResponse(Builder builder) {
      super(builder);
    }
    private EventStreamResponse(boolean noInit) {}

    private static final EventStreamResponse defaultInstance;
    public static EventStreamResponse getDefaultInstance() {
      return defaultInstance;
    }

    public EventStreamResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum ReceiverState
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      NO_RECEIPT(1, 1),
      DELIVERED(2, 2),
      READ(3, 3),
      ;

      public final int getNumber() { return value; }

      public static ReceiverState valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return NO_RECEIPT;
          case 2: return DELIVERED;
          case 3: return READ;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ReceiverState>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<ReceiverState>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ReceiverState>() {
              public ReceiverState findValueByNumber(int number) {
                return ReceiverState.valueOf(number);
              }
            };

      private final int value;

      private ReceiverState(int index, int value) {
        this.value = value;
      }
    }

    public interface EventOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional .Client.ChatMessage chat_message = 1;
      boolean hasChatMessage();
      com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage();

      // optional .Client.Receipt receipt = 2;
      boolean hasReceipt();
      com.google.wireless.realtimechat.proto.Client.Receipt getReceipt();

      // optional .Client.MembershipChange membership_change = 3;
      boolean hasMembershipChange();
      com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange();

      // optional .Client.GroupConversationRename group_conversation_rename = 4;
      boolean hasGroupConversationRename();
      com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename();

      // optional int64 timestamp = 5;
      boolean hasTimestamp();
      long getTimestamp();

      // optional .Client.EventStreamResponse.ReceiverState receiver_state = 6;
      boolean hasReceiverState();
      com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState();

      // optional .Client.Migration migration = 7;
      boolean hasMigration();
      com.google.wireless.realtimechat.proto.Client.Migration getMigration();

      // optional .Client.TileEvent tile_event = 8;
      boolean hasTileEvent();
      com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent();
    }
    public static final class Event extends
        com.google.protobuf.GeneratedMessageLite
        implements EventOrBuilder {
      // Use Event.newBuilder() to construct.
      private Event(Builder builder) {
        super(builder);
      }
      private Event(boolean noInit) {}

      private static final Event defaultInstance;
      public static Event getDefaultInstance() {
        return defaultInstance;
      }

      public Event getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional .Client.ChatMessage chat_message = 1;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_;
      public boolean hasChatMessage() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
        return chatMessage_;
      }

      // optional .Client.Receipt receipt = 2;
      private com.google.wireless.realtimechat.proto.Client.Receipt receipt_;
      public boolean hasReceipt() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
        return receipt_;
      }

      // optional .Client.MembershipChange membership_change = 3;
      private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_;
      public boolean hasMembershipChange() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
        return membershipChange_;
      }

      // optional .Client.GroupConversationRename group_conversation_rename = 4;
      private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_;
      public boolean hasGroupConversationRename() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
        return groupConversationRename_;
      }

      // optional int64 timestamp = 5;
      private long timestamp_;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getTimestamp() {
        return timestamp_;
      }

      // optional .Client.EventStreamResponse.ReceiverState receiver_state = 6;
      private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState receiverState_;
      public boolean hasReceiverState() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState() {
        return receiverState_;
      }

      // optional .Client.Migration migration = 7;
      private com.google.wireless.realtimechat.proto.Client.Migration migration_;
      public boolean hasMigration() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.realtimechat.proto.Client.Migration getMigration() {
        return migration_;
      }

      // optional .Client.TileEvent tile_event = 8;
      private com.google.wireless.realtimechat.proto.Client.TileEvent tileEvent_;
      public boolean hasTileEvent() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent() {
        return tileEvent_;
      }

      private void initFields() {
        chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
        membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
        groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
        timestamp_ = 0L;
        receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
        migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
        tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, chatMessage_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, receipt_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, membershipChange_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(4, groupConversationRename_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeInt64(5, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeEnum(6, receiverState_.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeMessage(7, migration_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeMessage(8, tileEvent_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, chatMessage_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, receipt_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(3, membershipChange_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(4, groupConversationRename_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(5, timestamp_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(6, receiverState_.getNumber());
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(7, migration_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(8, tileEvent_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event, Builder>
          implements com.google.wireless.realtimechat.proto.Client.EventStreamResponse.EventOrBuilder {
        // Construct using com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000001);
          receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000002);
          membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000004);
          groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000008);
          timestamp_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000010);
          receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
          bitField0_ = (bitField0_ & ~0x00000020);
          migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000040);
          tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
          bitField0_ = (bitField0_ & ~0x00000080);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getDefaultInstanceForType() {
          return com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance();
        }

        public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event build() {
          com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event buildPartial() {
          com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event result = new com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.chatMessage_ = chatMessage_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.receipt_ = receipt_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.membershipChange_ = membershipChange_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.groupConversationRename_ = groupConversationRename_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.timestamp_ = timestamp_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.receiverState_ = receiverState_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.migration_ = migration_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
          }
          result.tileEvent_ = tileEvent_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event other) {
          if (other == com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.getDefaultInstance()) return this;
          if (other.hasChatMessage()) {
            mergeChatMessage(other.getChatMessage());
          }
          if (other.hasReceipt()) {
            mergeReceipt(other.getReceipt());
          }
          if (other.hasMembershipChange()) {
            mergeMembershipChange(other.getMembershipChange());
          }
          if (other.hasGroupConversationRename()) {
            mergeGroupConversationRename(other.getGroupConversationRename());
          }
          if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
          }
          if (other.hasReceiverState()) {
            setReceiverState(other.getReceiverState());
          }
          if (other.hasMigration()) {
            mergeMigration(other.getMigration());
          }
          if (other.hasTileEvent()) {
            mergeTileEvent(other.getTileEvent());
          }
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!parseUnknownField(input, extensionRegistry, tag)) {
                  return this;
                }
                break;
              }
              case 10: {
                com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
                if (hasChatMessage()) {
                  subBuilder.mergeFrom(getChatMessage());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setChatMessage(subBuilder.buildPartial());
                break;
              }
              case 18: {
                com.google.wireless.realtimechat.proto.Client.Receipt.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder();
                if (hasReceipt()) {
                  subBuilder.mergeFrom(getReceipt());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setReceipt(subBuilder.buildPartial());
                break;
              }
              case 26: {
                com.google.wireless.realtimechat.proto.Client.MembershipChange.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder();
                if (hasMembershipChange()) {
                  subBuilder.mergeFrom(getMembershipChange());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setMembershipChange(subBuilder.buildPartial());
                break;
              }
              case 34: {
                com.google.wireless.realtimechat.proto.Client.GroupConversationRename.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder();
                if (hasGroupConversationRename()) {
                  subBuilder.mergeFrom(getGroupConversationRename());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setGroupConversationRename(subBuilder.buildPartial());
                break;
              }
              case 40: {
                bitField0_ |= 0x00000010;
                timestamp_ = input.readInt64();
                break;
              }
              case 48: {
                int rawValue = input.readEnum();
                com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState value = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.valueOf(rawValue);
                if (value != null) {
                  bitField0_ |= 0x00000020;
                  receiverState_ = value;
                }
                break;
              }
              case 58: {
                com.google.wireless.realtimechat.proto.Client.Migration.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Migration.newBuilder();
                if (hasMigration()) {
                  subBuilder.mergeFrom(getMigration());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setMigration(subBuilder.buildPartial());
                break;
              }
              case 66: {
                com.google.wireless.realtimechat.proto.Client.TileEvent.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.TileEvent.newBuilder();
                if (hasTileEvent()) {
                  subBuilder.mergeFrom(getTileEvent());
                }
                input.readMessage(subBuilder, extensionRegistry);
                setTileEvent(subBuilder.buildPartial());
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional .Client.ChatMessage chat_message = 1;
        private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        public boolean hasChatMessage() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
          return chatMessage_;
        }
        public Builder setChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatMessage_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }
        public Builder mergeChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              chatMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
            chatMessage_ =
              com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(chatMessage_).mergeFrom(value).buildPartial();
          } else {
            chatMessage_ = value;
          }
          bitField0_ |= 0x00000001;
          return this;
        }

        // optional .Client.Receipt receipt = 2;
        private com.google.wireless.realtimechat.proto.Client.Receipt receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
        public boolean hasReceipt() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
          return receipt_;
        }
        public Builder setReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
          if (value == null) {
            throw new NullPointerException();
          }
          receipt_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder mergeReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              receipt_ != com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance()) {
            receipt_ =
              com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder(receipt_).mergeFrom(value).buildPartial();
          } else {
            receipt_ = value;
          }
          bitField0_ |= 0x00000002;
          return this;
        }

        // optional .Client.MembershipChange membership_change = 3;
        private com.google.wireless.realtimechat.proto.Client.MembershipChange membershipChange_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
        public boolean hasMembershipChange() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.wireless.realtimechat.proto.Client.MembershipChange getMembershipChange() {
          return membershipChange_;
        }
        public Builder setMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
          if (value == null) {
            throw new NullPointerException();
          }
          membershipChange_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }
        public Builder mergeMembershipChange(com.google.wireless.realtimechat.proto.Client.MembershipChange value) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              membershipChange_ != com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance()) {
            membershipChange_ =
              com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder(membershipChange_).mergeFrom(value).buildPartial();
          } else {
            membershipChange_ = value;
          }
          bitField0_ |= 0x00000004;
          return this;
        }

        // optional .Client.GroupConversationRename group_conversation_rename = 4;
        private com.google.wireless.realtimechat.proto.Client.GroupConversationRename groupConversationRename_ = com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
        public boolean hasGroupConversationRename() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getGroupConversationRename() {
          return groupConversationRename_;
        }
        public Builder setGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
          if (value == null) {
            throw new NullPointerException();
          }
          groupConversationRename_ = value;
          bitField0_ |= 0x00000008;
          return this;
        }
        public Builder mergeGroupConversationRename(com.google.wireless.realtimechat.proto.Client.GroupConversationRename value) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              groupConversationRename_ != com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance()) {
            groupConversationRename_ =
              com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder(groupConversationRename_).mergeFrom(value).buildPartial();
          } else {
            groupConversationRename_ = value;
          }
          bitField0_ |= 0x00000008;
          return this;
        }

        // optional int64 timestamp = 5;
        private long timestamp_ = 0L;
        public boolean hasTimestamp() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getTimestamp() {
          return timestamp_;
        }
        public Builder setTimestamp(long value) {
          timestamp_ = value;
          bitField0_ |= 0x00000010;
          return this;
        }

        // optional .Client.EventStreamResponse.ReceiverState receiver_state = 6;
        private com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState receiverState_ = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState.UNKNOWN;
        public boolean hasReceiverState() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState getReceiverState() {
          return receiverState_;
        }
        public Builder setReceiverState(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.ReceiverState value) {
          if (value == null) {
            throw new NullPointerException();
          }
          receiverState_ = value;
          bitField0_ |= 0x00000020;
          return this;
        }

        // optional .Client.Migration migration = 7;
        private com.google.wireless.realtimechat.proto.Client.Migration migration_ = com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
        public boolean hasMigration() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public com.google.wireless.realtimechat.proto.Client.Migration getMigration() {
          return migration_;
        }
        public Builder setMigration(com.google.wireless.realtimechat.proto.Client.Migration value) {
          if (value == null) {
            throw new NullPointerException();
          }
          migration_ = value;
          bitField0_ |= 0x00000040;
          return this;
        }
        public Builder mergeMigration(com.google.wireless.realtimechat.proto.Client.Migration value) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              migration_ != com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance()) {
            migration_ =
              com.google.wireless.realtimechat.proto.Client.Migration.newBuilder(migration_).mergeFrom(value).buildPartial();
          } else {
            migration_ = value;
          }
          bitField0_ |= 0x00000040;
          return this;
        }

        // optional .Client.TileEvent tile_event = 8;
        private com.google.wireless.realtimechat.proto.Client.TileEvent tileEvent_ = com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
        public boolean hasTileEvent() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public com.google.wireless.realtimechat.proto.Client.TileEvent getTileEvent() {
          return tileEvent_;
        }
        public Builder setTileEvent(com.google.wireless.realtimechat.proto.Client.TileEvent value) {
          if (value == null) {
            throw new NullPointerException();
          }
          tileEvent_ = value;
          bitField0_ |= 0x00000080;
          return this;
        }
        public Builder mergeTileEvent(com.google.wireless.realtimechat.proto.Client.TileEvent value) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              tileEvent_ != com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance()) {
            tileEvent_ =
              com.google.wireless.realtimechat.proto.Client.TileEvent.newBuilder(tileEvent_).mergeFrom(value).buildPartial();
          } else {
            tileEvent_ = value;
          }
          bitField0_ |= 0x00000080;
          return this;
        }

      }

      static {
        defaultInstance = new Event(true);
        defaultInstance.initFields();
      }

    }

    private int bitField0_;
    // repeated .Client.EventStreamResponse.Event event = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event> event_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event> getEventList() {
      return event_;
    }
    public int getEventCount() {
      return event_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getEvent(int index) {
      return event_.get(index);
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool more = 3;
    private boolean more_;
    public boolean hasMore() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getMore() {
      return more_;
    }

    // optional int64 earliest = 4;
    private long earliest_;
    public boolean hasEarliest() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getEarliest() {
      return earliest_;
    }

    // optional int64 latest = 5;
    private long latest_;
    public boolean hasLatest() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getLatest() {
      return latest_;
    }

    private void initFields() {
      event_ = java.util.Collections.emptyList();
      conversationId_ = "";
      more_ = false;
      earliest_ = 0L;
      latest_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < event_.size(); i++) {
        output.writeMessage(1, event_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(3, more_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(4, earliest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(5, latest_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < event_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, event_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, more_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, earliest_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, latest_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.EventStreamResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.EventStreamResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.EventStreamResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.EventStreamResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        event_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        more_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        earliest_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        latest_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse build() {
        com.google.wireless.realtimechat.proto.Client.EventStreamResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.EventStreamResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.EventStreamResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.EventStreamResponse result = new com.google.wireless.realtimechat.proto.Client.EventStreamResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          event_ = java.util.Collections.unmodifiableList(event_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.event_ = event_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.more_ = more_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.earliest_ = earliest_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.latest_ = latest_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.EventStreamResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.EventStreamResponse.getDefaultInstance()) return this;
        if (!other.event_.isEmpty()) {
          if (event_.isEmpty()) {
            event_ = other.event_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEventIsMutable();
            event_.addAll(other.event_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasMore()) {
          setMore(other.getMore());
        }
        if (other.hasEarliest()) {
          setEarliest(other.getEarliest());
        }
        if (other.hasLatest()) {
          setLatest(other.getLatest());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addEvent(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              more_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              earliest_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              latest_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.EventStreamResponse.Event event = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event> event_ =
        java.util.Collections.emptyList();
      private void ensureEventIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          event_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event>(event_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event> getEventList() {
        return java.util.Collections.unmodifiableList(event_);
      }
      public int getEventCount() {
        return event_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event getEvent(int index) {
        return event_.get(index);
      }
      public Builder addEvent(com.google.wireless.realtimechat.proto.Client.EventStreamResponse.Event value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventIsMutable();
        event_.add(value);
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional bool more = 3;
      private boolean more_ = false;
      public boolean hasMore() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getMore() {
        return more_;
      }
      public Builder setMore(boolean value) {
        more_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 earliest = 4;
      private long earliest_ = 0L;
      public boolean hasEarliest() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getEarliest() {
        return earliest_;
      }
      public Builder setEarliest(long value) {
        earliest_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int64 latest = 5;
      private long latest_ = 0L;
      public boolean hasLatest() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getLatest() {
        return latest_;
      }
      public Builder setLatest(long value) {
        latest_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new EventStreamResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface GroupConversationRenameOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional string new_display_name = 2;
    boolean hasNewDisplayName();
    String getNewDisplayName();

    // optional int64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string sender_id = 4;
    boolean hasSenderId();
    String getSenderId();
  }
  public static final class GroupConversationRename extends
      com.google.protobuf.GeneratedMessageLite
      implements GroupConversationRenameOrBuilder {
    // Use GroupConversationRename.newBuilder() to construct.
    private GroupConversationRename(Builder builder) {
      super(builder);
    }
    private GroupConversationRename(boolean noInit) {}

    private static final GroupConversationRename defaultInstance;
    public static GroupConversationRename getDefaultInstance() {
      return defaultInstance;
    }

    public GroupConversationRename getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string new_display_name = 2;
    private java.lang.Object newDisplayName_;
    public boolean hasNewDisplayName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNewDisplayName() {
      java.lang.Object ref = newDisplayName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          newDisplayName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getNewDisplayNameBytes() {
      java.lang.Object ref = newDisplayName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        newDisplayName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string sender_id = 4;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      conversationId_ = "";
      newDisplayName_ = "";
      timestamp_ = 0L;
      senderId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNewDisplayNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSenderIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNewDisplayNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, timestamp_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSenderIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.GroupConversationRename prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.GroupConversationRename, Builder>
        implements com.google.wireless.realtimechat.proto.Client.GroupConversationRenameOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.GroupConversationRename.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        newDisplayName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename build() {
        com.google.wireless.realtimechat.proto.Client.GroupConversationRename result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.GroupConversationRename buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.GroupConversationRename result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.GroupConversationRename buildPartial() {
        com.google.wireless.realtimechat.proto.Client.GroupConversationRename result = new com.google.wireless.realtimechat.proto.Client.GroupConversationRename(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.newDisplayName_ = newDisplayName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.senderId_ = senderId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.GroupConversationRename other) {
        if (other == com.google.wireless.realtimechat.proto.Client.GroupConversationRename.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasNewDisplayName()) {
          setNewDisplayName(other.getNewDisplayName());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              newDisplayName_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              senderId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string new_display_name = 2;
      private java.lang.Object newDisplayName_ = "";
      public boolean hasNewDisplayName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNewDisplayName() {
        java.lang.Object ref = newDisplayName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          newDisplayName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setNewDisplayName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        newDisplayName_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string sender_id = 4;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new GroupConversationRename(true);
      defaultInstance.initFields();
    }

  }

  public interface InvalidateLocalCacheOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 version = 1;
    boolean hasVersion();
    int getVersion();
  }
  public static final class InvalidateLocalCache extends
      com.google.protobuf.GeneratedMessageLite
      implements InvalidateLocalCacheOrBuilder {
    // Use InvalidateLocalCache.newBuilder() to construct.
    private InvalidateLocalCache(Builder builder) {
      super(builder);
    }
    private InvalidateLocalCache(boolean noInit) {}

    private static final InvalidateLocalCache defaultInstance;
    public static InvalidateLocalCache getDefaultInstance() {
      return defaultInstance;
    }

    public InvalidateLocalCache getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 version = 1;
    private int version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getVersion() {
      return version_;
    }

    private void initFields() {
      version_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, version_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache, Builder>
        implements com.google.wireless.realtimechat.proto.Client.InvalidateLocalCacheOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        version_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache build() {
        com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache buildPartial() {
        com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache result = new com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache other) {
        if (other == com.google.wireless.realtimechat.proto.Client.InvalidateLocalCache.getDefaultInstance()) return this;
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              version_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 version = 1;
      private int version_ = 0;
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getVersion() {
        return version_;
      }
      public Builder setVersion(int value) {
        version_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new InvalidateLocalCache(true);
      defaultInstance.initFields();
    }

  }

  public interface InviteRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Participant participant = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList();
    int getParticipantCount();
    com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index);

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();
  }
  public static final class InviteRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements InviteRequestOrBuilder {
    // Use InviteRequest.newBuilder() to construct.
    private InviteRequest(Builder builder) {
      super(builder);
    }
    private InviteRequest(boolean noInit) {}

    private static final InviteRequest defaultInstance;
    public static InviteRequest getDefaultInstance() {
      return defaultInstance;
    }

    public InviteRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Participant participant = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
      return participant_;
    }
    public int getParticipantCount() {
      return participant_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
      return participant_.get(index);
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      participant_ = java.util.Collections.emptyList();
      conversationId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < participant_.size(); i++) {
        output.writeMessage(1, participant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getConversationIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < participant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, participant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.InviteRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.InviteRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.InviteRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.InviteRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        participant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.InviteRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.InviteRequest build() {
        com.google.wireless.realtimechat.proto.Client.InviteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.InviteRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.InviteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.InviteRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.InviteRequest result = new com.google.wireless.realtimechat.proto.Client.InviteRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = java.util.Collections.unmodifiableList(participant_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.participant_ = participant_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.InviteRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.InviteRequest.getDefaultInstance()) return this;
        if (!other.participant_.isEmpty()) {
          if (participant_.isEmpty()) {
            participant_ = other.participant_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureParticipantIsMutable();
            participant_.addAll(other.participant_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipant(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Participant participant = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_ =
        java.util.Collections.emptyList();
      private void ensureParticipantIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(participant_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
        return java.util.Collections.unmodifiableList(participant_);
      }
      public int getParticipantCount() {
        return participant_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
        return participant_.get(index);
      }
      public Builder addParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantIsMutable();
        participant_.add(value);
        return this;
      }
      public Builder addParticipant(
          com.google.wireless.realtimechat.proto.Data.Participant.Builder builderForValue) {
        ensureParticipantIsMutable();
        participant_.add(builderForValue.build());
        return this;
      }
      public Builder addAllParticipant(
          java.lang.Iterable<? extends com.google.wireless.realtimechat.proto.Data.Participant> values) {
        ensureParticipantIsMutable();
        super.addAll(values, participant_);
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new InviteRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface InviteResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.ParticipantError error = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getErrorList();
    int getErrorCount();
    com.google.wireless.realtimechat.proto.Client.ParticipantError getError(int index);

    // repeated .Client.ParticipantError participant_error = 2;
    java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList();
    int getParticipantErrorCount();
    com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index);

    // optional string conversation_id = 3;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 4;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string request_error = 5;
    boolean hasRequestError();
    String getRequestError();
  }
  public static final class InviteResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements InviteResponseOrBuilder {
    // Use InviteResponse.newBuilder() to construct.
    private InviteResponse(Builder builder) {
      super(builder);
    }
    private InviteResponse(boolean noInit) {}

    private static final InviteResponse defaultInstance;
    public static InviteResponse getDefaultInstance() {
      return defaultInstance;
    }

    public InviteResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Client.ParticipantError error = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> error_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getErrorList() {
      return error_;
    }
    public int getErrorCount() {
      return error_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.ParticipantError getError(int index) {
      return error_.get(index);
    }

    // repeated .Client.ParticipantError participant_error = 2;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> participantError_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList() {
      return participantError_;
    }
    public int getParticipantErrorCount() {
      return participantError_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index) {
      return participantError_.get(index);
    }

    // optional string conversation_id = 3;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 4;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string request_error = 5;
    private java.lang.Object requestError_;
    public boolean hasRequestError() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getRequestError() {
      java.lang.Object ref = requestError_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          requestError_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getRequestErrorBytes() {
      java.lang.Object ref = requestError_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        requestError_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      error_ = java.util.Collections.emptyList();
      participantError_ = java.util.Collections.emptyList();
      conversationId_ = "";
      timestamp_ = 0L;
      requestError_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < error_.size(); i++) {
        output.writeMessage(1, error_.get(i));
      }
      for (int i = 0; i < participantError_.size(); i++) {
        output.writeMessage(2, participantError_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(4, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getRequestErrorBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < error_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, error_.get(i));
      }
      for (int i = 0; i < participantError_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, participantError_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getRequestErrorBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.InviteResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.InviteResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.InviteResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.InviteResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        error_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        participantError_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        requestError_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.InviteResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.InviteResponse build() {
        com.google.wireless.realtimechat.proto.Client.InviteResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.InviteResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.InviteResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.InviteResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.InviteResponse result = new com.google.wireless.realtimechat.proto.Client.InviteResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          error_ = java.util.Collections.unmodifiableList(error_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.error_ = error_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          participantError_ = java.util.Collections.unmodifiableList(participantError_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.participantError_ = participantError_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.requestError_ = requestError_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.InviteResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.InviteResponse.getDefaultInstance()) return this;
        if (!other.error_.isEmpty()) {
          if (error_.isEmpty()) {
            error_ = other.error_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureErrorIsMutable();
            error_.addAll(other.error_);
          }
        }
        if (!other.participantError_.isEmpty()) {
          if (participantError_.isEmpty()) {
            participantError_ = other.participantError_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureParticipantErrorIsMutable();
            participantError_.addAll(other.participantError_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasRequestError()) {
          setRequestError(other.getRequestError());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.ParticipantError.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ParticipantError.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addError(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Client.ParticipantError.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ParticipantError.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipantError(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              conversationId_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt64();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              requestError_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.ParticipantError error = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> error_ =
        java.util.Collections.emptyList();
      private void ensureErrorIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          error_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.ParticipantError>(error_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getErrorList() {
        return java.util.Collections.unmodifiableList(error_);
      }
      public int getErrorCount() {
        return error_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.ParticipantError getError(int index) {
        return error_.get(index);
      }
      public Builder addError(com.google.wireless.realtimechat.proto.Client.ParticipantError value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureErrorIsMutable();
        error_.add(value);
        return this;
      }

      // repeated .Client.ParticipantError participant_error = 2;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> participantError_ =
        java.util.Collections.emptyList();
      private void ensureParticipantErrorIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          participantError_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.ParticipantError>(participantError_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList() {
        return java.util.Collections.unmodifiableList(participantError_);
      }
      public int getParticipantErrorCount() {
        return participantError_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index) {
        return participantError_.get(index);
      }
      public Builder addParticipantError(com.google.wireless.realtimechat.proto.Client.ParticipantError value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantErrorIsMutable();
        participantError_.add(value);
        return this;
      }

      // optional string conversation_id = 3;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 timestamp = 4;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string request_error = 5;
      private java.lang.Object requestError_ = "";
      public boolean hasRequestError() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getRequestError() {
        java.lang.Object ref = requestError_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          requestError_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setRequestError(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        requestError_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new InviteResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface LeaveConversationRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();
  }
  public static final class LeaveConversationRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements LeaveConversationRequestOrBuilder {
    // Use LeaveConversationRequest.newBuilder() to construct.
    private LeaveConversationRequest(Builder builder) {
      super(builder);
    }
    private LeaveConversationRequest(boolean noInit) {}

    private static final LeaveConversationRequest defaultInstance;
    public static LeaveConversationRequest getDefaultInstance() {
      return defaultInstance;
    }

    public LeaveConversationRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      conversationId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.LeaveConversationRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest build() {
        com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest result = new com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.LeaveConversationRequest.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new LeaveConversationRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface MembershipChangeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Participant participant = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList();
    int getParticipantCount();
    com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index);

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();

    // optional .Client.MembershipChange.Type type = 4;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.MembershipChange.Type getType();

    // optional string sender_id = 5;
    boolean hasSenderId();
    String getSenderId();
  }
  public static final class MembershipChange extends
      com.google.protobuf.GeneratedMessageLite
      implements MembershipChangeOrBuilder {
    // Use MembershipChange.newBuilder() to construct.
    private MembershipChange(Builder builder) {
      super(builder);
    }
    private MembershipChange(boolean noInit) {}

    private static final MembershipChange defaultInstance;
    public static MembershipChange getDefaultInstance() {
      return defaultInstance;
    }

    public MembershipChange getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      JOIN(0, 0),
      LEAVE(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return JOIN;
          case 1: return LEAVE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // repeated .Data.Participant participant = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
      return participant_;
    }
    public int getParticipantCount() {
      return participant_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
      return participant_.get(index);
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional .Client.MembershipChange.Type type = 4;
    private com.google.wireless.realtimechat.proto.Client.MembershipChange.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.realtimechat.proto.Client.MembershipChange.Type getType() {
      return type_;
    }

    // optional string sender_id = 5;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      participant_ = java.util.Collections.emptyList();
      conversationId_ = "";
      timestamp_ = 0L;
      type_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.Type.JOIN;
      senderId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < participant_.size(); i++) {
        output.writeMessage(1, participant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(4, type_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getSenderIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < participant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, participant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, type_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getSenderIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.MembershipChange prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.MembershipChange, Builder>
        implements com.google.wireless.realtimechat.proto.Client.MembershipChangeOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.MembershipChange.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        participant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.Type.JOIN;
        bitField0_ = (bitField0_ & ~0x00000008);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.MembershipChange getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.MembershipChange build() {
        com.google.wireless.realtimechat.proto.Client.MembershipChange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.MembershipChange buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.MembershipChange result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.MembershipChange buildPartial() {
        com.google.wireless.realtimechat.proto.Client.MembershipChange result = new com.google.wireless.realtimechat.proto.Client.MembershipChange(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = java.util.Collections.unmodifiableList(participant_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.participant_ = participant_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.senderId_ = senderId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.MembershipChange other) {
        if (other == com.google.wireless.realtimechat.proto.Client.MembershipChange.getDefaultInstance()) return this;
        if (!other.participant_.isEmpty()) {
          if (participant_.isEmpty()) {
            participant_ = other.participant_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureParticipantIsMutable();
            participant_.addAll(other.participant_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipant(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.MembershipChange.Type value = com.google.wireless.realtimechat.proto.Client.MembershipChange.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                type_ = value;
              }
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              senderId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Participant participant = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_ =
        java.util.Collections.emptyList();
      private void ensureParticipantIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          participant_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(participant_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
        return java.util.Collections.unmodifiableList(participant_);
      }
      public int getParticipantCount() {
        return participant_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
        return participant_.get(index);
      }
      public Builder addParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantIsMutable();
        participant_.add(value);
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Client.MembershipChange.Type type = 4;
      private com.google.wireless.realtimechat.proto.Client.MembershipChange.Type type_ = com.google.wireless.realtimechat.proto.Client.MembershipChange.Type.JOIN;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.MembershipChange.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.MembershipChange.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string sender_id = 5;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new MembershipChange(true);
      defaultInstance.initFields();
    }

  }

  public interface MigrationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string old_id = 1;
    boolean hasOldId();
    String getOldId();

    // optional string new_id = 2;
    boolean hasNewId();
    String getNewId();
  }
  public static final class Migration extends
      com.google.protobuf.GeneratedMessageLite
      implements MigrationOrBuilder {
    // Use Migration.newBuilder() to construct.
    private Migration(Builder builder) {
      super(builder);
    }
    private Migration(boolean noInit) {}

    private static final Migration defaultInstance;
    public static Migration getDefaultInstance() {
      return defaultInstance;
    }

    public Migration getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string old_id = 1;
    private java.lang.Object oldId_;
    public boolean hasOldId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getOldId() {
      java.lang.Object ref = oldId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          oldId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getOldIdBytes() {
      java.lang.Object ref = oldId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        oldId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string new_id = 2;
    private java.lang.Object newId_;
    public boolean hasNewId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNewId() {
      java.lang.Object ref = newId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          newId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getNewIdBytes() {
      java.lang.Object ref = newId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        newId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      oldId_ = "";
      newId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getOldIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNewIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getOldIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNewIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Migration prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Migration, Builder>
        implements com.google.wireless.realtimechat.proto.Client.MigrationOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Migration.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        oldId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        newId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Migration getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Migration build() {
        com.google.wireless.realtimechat.proto.Client.Migration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Migration buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Migration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Migration buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Migration result = new com.google.wireless.realtimechat.proto.Client.Migration(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.oldId_ = oldId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.newId_ = newId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Migration other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Migration.getDefaultInstance()) return this;
        if (other.hasOldId()) {
          setOldId(other.getOldId());
        }
        if (other.hasNewId()) {
          setNewId(other.getNewId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              oldId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              newId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string old_id = 1;
      private java.lang.Object oldId_ = "";
      public boolean hasOldId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getOldId() {
        java.lang.Object ref = oldId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          oldId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setOldId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        oldId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string new_id = 2;
      private java.lang.Object newId_ = "";
      public boolean hasNewId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNewId() {
        java.lang.Object ref = newId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          newId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setNewId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        newId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new Migration(true);
      defaultInstance.initFields();
    }

  }

  public interface NewConversationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.ClientConversation client_conversation = 1;
    boolean hasClientConversation();
    com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation();
  }
  public static final class NewConversation extends
      com.google.protobuf.GeneratedMessageLite
      implements NewConversationOrBuilder {
    // Use NewConversation.newBuilder() to construct.
    private NewConversation(Builder builder) {
      super(builder);
    }
    private NewConversation(boolean noInit) {}

    private static final NewConversation defaultInstance;
    public static NewConversation getDefaultInstance() {
      return defaultInstance;
    }

    public NewConversation getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Client.ClientConversation client_conversation = 1;
    private com.google.wireless.realtimechat.proto.Client.ClientConversation clientConversation_;
    public boolean hasClientConversation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation() {
      return clientConversation_;
    }

    private void initFields() {
      clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, clientConversation_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, clientConversation_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.NewConversation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.NewConversation, Builder>
        implements com.google.wireless.realtimechat.proto.Client.NewConversationOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.NewConversation.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversation getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversation build() {
        com.google.wireless.realtimechat.proto.Client.NewConversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.NewConversation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.NewConversation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversation buildPartial() {
        com.google.wireless.realtimechat.proto.Client.NewConversation result = new com.google.wireless.realtimechat.proto.Client.NewConversation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientConversation_ = clientConversation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.NewConversation other) {
        if (other == com.google.wireless.realtimechat.proto.Client.NewConversation.getDefaultInstance()) return this;
        if (other.hasClientConversation()) {
          mergeClientConversation(other.getClientConversation());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.ClientConversation.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder();
              if (hasClientConversation()) {
                subBuilder.mergeFrom(getClientConversation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setClientConversation(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.ClientConversation client_conversation = 1;
      private com.google.wireless.realtimechat.proto.Client.ClientConversation clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
      public boolean hasClientConversation() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation() {
        return clientConversation_;
      }
      public Builder setClientConversation(com.google.wireless.realtimechat.proto.Client.ClientConversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientConversation_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeClientConversation(com.google.wireless.realtimechat.proto.Client.ClientConversation value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            clientConversation_ != com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance()) {
          clientConversation_ =
            com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder(clientConversation_).mergeFrom(value).buildPartial();
        } else {
          clientConversation_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new NewConversation(true);
      defaultInstance.initFields();
    }

  }

  public interface NewConversationRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.ConversationType type = 1;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Data.ConversationType getType();

    // repeated .Data.Participant participant = 2;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList();
    int getParticipantCount();
    com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index);

    // optional string conversation_client_id = 3;
    boolean hasConversationClientId();
    String getConversationClientId();

    // optional .Client.ChatMessage chat_message = 4;
    boolean hasChatMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage();
  }
  public static final class NewConversationRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements NewConversationRequestOrBuilder {
    // Use NewConversationRequest.newBuilder() to construct.
    private NewConversationRequest(Builder builder) {
      super(builder);
    }
    private NewConversationRequest(boolean noInit) {}

    private static final NewConversationRequest defaultInstance;
    public static NewConversationRequest getDefaultInstance() {
      return defaultInstance;
    }

    public NewConversationRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Data.ConversationType type = 1;
    private com.google.wireless.realtimechat.proto.Data.ConversationType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Data.ConversationType getType() {
      return type_;
    }

    // repeated .Data.Participant participant = 2;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
      return participant_;
    }
    public int getParticipantCount() {
      return participant_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
      return participant_.get(index);
    }

    // optional string conversation_client_id = 3;
    private java.lang.Object conversationClientId_;
    public boolean hasConversationClientId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getConversationClientId() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationClientIdBytes() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.ChatMessage chat_message = 4;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_;
    public boolean hasChatMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
      return chatMessage_;
    }

    private void initFields() {
      type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
      participant_ = java.util.Collections.emptyList();
      conversationClientId_ = "";
      chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      for (int i = 0; i < participant_.size(); i++) {
        output.writeMessage(2, participant_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, chatMessage_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      for (int i = 0; i < participant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, participant_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, chatMessage_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.NewConversationRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.NewConversationRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.NewConversationRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.NewConversationRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
        bitField0_ = (bitField0_ & ~0x00000001);
        participant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        conversationClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationRequest build() {
        com.google.wireless.realtimechat.proto.Client.NewConversationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.NewConversationRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.NewConversationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.NewConversationRequest result = new com.google.wireless.realtimechat.proto.Client.NewConversationRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          participant_ = java.util.Collections.unmodifiableList(participant_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.participant_ = participant_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.conversationClientId_ = conversationClientId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.chatMessage_ = chatMessage_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.NewConversationRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.NewConversationRequest.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (!other.participant_.isEmpty()) {
          if (participant_.isEmpty()) {
            participant_ = other.participant_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureParticipantIsMutable();
            participant_.addAll(other.participant_);
          }
        }
        if (other.hasConversationClientId()) {
          setConversationClientId(other.getConversationClientId());
        }
        if (other.hasChatMessage()) {
          mergeChatMessage(other.getChatMessage());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ConversationType value = com.google.wireless.realtimechat.proto.Data.ConversationType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipant(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              conversationClientId_ = input.readBytes();
              break;
            }
            case 34: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasChatMessage()) {
                subBuilder.mergeFrom(getChatMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setChatMessage(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.ConversationType type = 1;
      private com.google.wireless.realtimechat.proto.Data.ConversationType type_ = com.google.wireless.realtimechat.proto.Data.ConversationType.GROUP;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Data.ConversationType getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Data.ConversationType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // repeated .Data.Participant participant = 2;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> participant_ =
        java.util.Collections.emptyList();
      private void ensureParticipantIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          participant_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(participant_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getParticipantList() {
        return java.util.Collections.unmodifiableList(participant_);
      }
      public int getParticipantCount() {
        return participant_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getParticipant(int index) {
        return participant_.get(index);
      }
      public Builder addParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantIsMutable();
        participant_.add(value);
        return this;
      }
      public Builder addParticipant(
          com.google.wireless.realtimechat.proto.Data.Participant.Builder builderForValue) {
        ensureParticipantIsMutable();
        participant_.add(builderForValue.build());
        return this;
      }

      // optional string conversation_client_id = 3;
      private java.lang.Object conversationClientId_ = "";
      public boolean hasConversationClientId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getConversationClientId() {
        java.lang.Object ref = conversationClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationClientId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Client.ChatMessage chat_message = 4;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage chatMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasChatMessage() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getChatMessage() {
        return chatMessage_;
      }
      public Builder setChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        chatMessage_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setChatMessage(
          com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder builderForValue) {
        chatMessage_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeChatMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            chatMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          chatMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(chatMessage_).mergeFrom(value).buildPartial();
        } else {
          chatMessage_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new NewConversationRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface NewConversationResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.ParticipantError participant_error = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList();
    int getParticipantErrorCount();
    com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index);

    // optional .Client.ClientConversation client_conversation = 2;
    boolean hasClientConversation();
    com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation();

    // optional .Data.ResponseStatus status = 3;
    boolean hasStatus();
    com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus();

    // optional string conversation_client_id = 4;
    boolean hasConversationClientId();
    String getConversationClientId();

    // optional int64 timestamp = 5;
    boolean hasTimestamp();
    long getTimestamp();

    // optional .Client.Receipt receipt = 6;
    boolean hasReceipt();
    com.google.wireless.realtimechat.proto.Client.Receipt getReceipt();

    // optional .Client.ChatMessage recent_message = 7;
    boolean hasRecentMessage();
    com.google.wireless.realtimechat.proto.Client.ChatMessage getRecentMessage();
  }
  public static final class NewConversationResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements NewConversationResponseOrBuilder {
    // Use NewConversationResponse.newBuilder() to construct.
    private NewConversationResponse(Builder builder) {
      super(builder);
    }
    private NewConversationResponse(boolean noInit) {}

    private static final NewConversationResponse defaultInstance;
    public static NewConversationResponse getDefaultInstance() {
      return defaultInstance;
    }

    public NewConversationResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Client.ParticipantError participant_error = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> participantError_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList() {
      return participantError_;
    }
    public int getParticipantErrorCount() {
      return participantError_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index) {
      return participantError_.get(index);
    }

    // optional .Client.ClientConversation client_conversation = 2;
    private com.google.wireless.realtimechat.proto.Client.ClientConversation clientConversation_;
    public boolean hasClientConversation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation() {
      return clientConversation_;
    }

    // optional .Data.ResponseStatus status = 3;
    private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
      return status_;
    }

    // optional string conversation_client_id = 4;
    private java.lang.Object conversationClientId_;
    public boolean hasConversationClientId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getConversationClientId() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationClientIdBytes() {
      java.lang.Object ref = conversationClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 5;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional .Client.Receipt receipt = 6;
    private com.google.wireless.realtimechat.proto.Client.Receipt receipt_;
    public boolean hasReceipt() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
      return receipt_;
    }

    // optional .Client.ChatMessage recent_message = 7;
    private com.google.wireless.realtimechat.proto.Client.ChatMessage recentMessage_;
    public boolean hasRecentMessage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.realtimechat.proto.Client.ChatMessage getRecentMessage() {
      return recentMessage_;
    }

    private void initFields() {
      participantError_ = java.util.Collections.emptyList();
      clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
      status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
      conversationClientId_ = "";
      timestamp_ = 0L;
      receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      recentMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < participantError_.size(); i++) {
        output.writeMessage(1, participantError_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, clientConversation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(3, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(5, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(6, receipt_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, recentMessage_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < participantError_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, participantError_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, clientConversation_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getConversationClientIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, receipt_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, recentMessage_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.NewConversationResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.NewConversationResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.NewConversationResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.NewConversationResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        participantError_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000004);
        conversationClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        recentMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationResponse build() {
        com.google.wireless.realtimechat.proto.Client.NewConversationResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.NewConversationResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.NewConversationResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.NewConversationResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.NewConversationResponse result = new com.google.wireless.realtimechat.proto.Client.NewConversationResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          participantError_ = java.util.Collections.unmodifiableList(participantError_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.participantError_ = participantError_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.clientConversation_ = clientConversation_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.conversationClientId_ = conversationClientId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.receipt_ = receipt_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.recentMessage_ = recentMessage_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.NewConversationResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.NewConversationResponse.getDefaultInstance()) return this;
        if (!other.participantError_.isEmpty()) {
          if (participantError_.isEmpty()) {
            participantError_ = other.participantError_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureParticipantErrorIsMutable();
            participantError_.addAll(other.participantError_);
          }
        }
        if (other.hasClientConversation()) {
          mergeClientConversation(other.getClientConversation());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasConversationClientId()) {
          setConversationClientId(other.getConversationClientId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasReceipt()) {
          mergeReceipt(other.getReceipt());
        }
        if (other.hasRecentMessage()) {
          mergeRecentMessage(other.getRecentMessage());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.ParticipantError.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ParticipantError.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addParticipantError(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Client.ClientConversation.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder();
              if (hasClientConversation()) {
                subBuilder.mergeFrom(getClientConversation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setClientConversation(subBuilder.buildPartial());
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ResponseStatus value = com.google.wireless.realtimechat.proto.Data.ResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000004;
                status_ = value;
              }
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              conversationClientId_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              timestamp_ = input.readInt64();
              break;
            }
            case 50: {
              com.google.wireless.realtimechat.proto.Client.Receipt.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder();
              if (hasReceipt()) {
                subBuilder.mergeFrom(getReceipt());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReceipt(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.realtimechat.proto.Client.ChatMessage.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder();
              if (hasRecentMessage()) {
                subBuilder.mergeFrom(getRecentMessage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setRecentMessage(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.ParticipantError participant_error = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> participantError_ =
        java.util.Collections.emptyList();
      private void ensureParticipantErrorIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          participantError_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.ParticipantError>(participantError_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.ParticipantError> getParticipantErrorList() {
        return java.util.Collections.unmodifiableList(participantError_);
      }
      public int getParticipantErrorCount() {
        return participantError_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.ParticipantError getParticipantError(int index) {
        return participantError_.get(index);
      }
      public Builder addParticipantError(com.google.wireless.realtimechat.proto.Client.ParticipantError value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureParticipantErrorIsMutable();
        participantError_.add(value);
        return this;
      }

      // optional .Client.ClientConversation client_conversation = 2;
      private com.google.wireless.realtimechat.proto.Client.ClientConversation clientConversation_ = com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance();
      public boolean hasClientConversation() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.ClientConversation getClientConversation() {
        return clientConversation_;
      }
      public Builder setClientConversation(com.google.wireless.realtimechat.proto.Client.ClientConversation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        clientConversation_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeClientConversation(com.google.wireless.realtimechat.proto.Client.ClientConversation value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            clientConversation_ != com.google.wireless.realtimechat.proto.Client.ClientConversation.getDefaultInstance()) {
          clientConversation_ =
            com.google.wireless.realtimechat.proto.Client.ClientConversation.newBuilder(clientConversation_).mergeFrom(value).buildPartial();
        } else {
          clientConversation_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.ResponseStatus status = 3;
      private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.realtimechat.proto.Data.ResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string conversation_client_id = 4;
      private java.lang.Object conversationClientId_ = "";
      public boolean hasConversationClientId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getConversationClientId() {
        java.lang.Object ref = conversationClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationClientId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int64 timestamp = 5;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Client.Receipt receipt = 6;
      private com.google.wireless.realtimechat.proto.Client.Receipt receipt_ = com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      public boolean hasReceipt() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt getReceipt() {
        return receipt_;
      }
      public Builder setReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (value == null) {
          throw new NullPointerException();
        }
        receipt_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeReceipt(com.google.wireless.realtimechat.proto.Client.Receipt value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            receipt_ != com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance()) {
          receipt_ =
            com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder(receipt_).mergeFrom(value).buildPartial();
        } else {
          receipt_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional .Client.ChatMessage recent_message = 7;
      private com.google.wireless.realtimechat.proto.Client.ChatMessage recentMessage_ = com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance();
      public boolean hasRecentMessage() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.realtimechat.proto.Client.ChatMessage getRecentMessage() {
        return recentMessage_;
      }
      public Builder setRecentMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (value == null) {
          throw new NullPointerException();
        }
        recentMessage_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergeRecentMessage(com.google.wireless.realtimechat.proto.Client.ChatMessage value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            recentMessage_ != com.google.wireless.realtimechat.proto.Client.ChatMessage.getDefaultInstance()) {
          recentMessage_ =
            com.google.wireless.realtimechat.proto.Client.ChatMessage.newBuilder(recentMessage_).mergeFrom(value).buildPartial();
        } else {
          recentMessage_ = value;
        }
        bitField0_ |= 0x00000040;
        return this;
      }

    }

    static {
      defaultInstance = new NewConversationResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface ParticipantErrorOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string full_name = 1;
    boolean hasFullName();
    String getFullName();

    // optional .Data.ResponseStatus status = 2;
    boolean hasStatus();
    com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus();
  }
  public static final class ParticipantError extends
      com.google.protobuf.GeneratedMessageLite
      implements ParticipantErrorOrBuilder {
    // Use ParticipantError.newBuilder() to construct.
    private ParticipantError(Builder builder) {
      super(builder);
    }
    private ParticipantError(boolean noInit) {}

    private static final ParticipantError defaultInstance;
    public static ParticipantError getDefaultInstance() {
      return defaultInstance;
    }

    public ParticipantError getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string full_name = 1;
    private java.lang.Object fullName_;
    public boolean hasFullName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFullName() {
      java.lang.Object ref = fullName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          fullName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFullNameBytes() {
      java.lang.Object ref = fullName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fullName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.ResponseStatus status = 2;
    private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
      return status_;
    }

    private void initFields() {
      fullName_ = "";
      status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, status_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, status_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ParticipantError prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ParticipantError, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ParticipantErrorOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ParticipantError.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        fullName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ParticipantError getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ParticipantError.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ParticipantError build() {
        com.google.wireless.realtimechat.proto.Client.ParticipantError result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ParticipantError buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ParticipantError result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ParticipantError buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ParticipantError result = new com.google.wireless.realtimechat.proto.Client.ParticipantError(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fullName_ = fullName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ParticipantError other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ParticipantError.getDefaultInstance()) return this;
        if (other.hasFullName()) {
          setFullName(other.getFullName());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              fullName_ = input.readBytes();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ResponseStatus value = com.google.wireless.realtimechat.proto.Data.ResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                status_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string full_name = 1;
      private java.lang.Object fullName_ = "";
      public boolean hasFullName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFullName() {
        java.lang.Object ref = fullName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          fullName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFullName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        fullName_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.ResponseStatus status = 2;
      private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.realtimechat.proto.Data.ResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new ParticipantError(true);
      defaultInstance.initFields();
    }

  }

  public interface PingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 timestamp = 1;
    boolean hasTimestamp();
    long getTimestamp();
  }
  public static final class PingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements PingRequestOrBuilder {
    // Use PingRequest.newBuilder() to construct.
    private PingRequest(Builder builder) {
      super(builder);
    }
    private PingRequest(boolean noInit) {}

    private static final PingRequest defaultInstance;
    public static PingRequest getDefaultInstance() {
      return defaultInstance;
    }

    public PingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    private void initFields() {
      timestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.PingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.PingRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.PingRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.PingRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.PingRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.PingRequest build() {
        com.google.wireless.realtimechat.proto.Client.PingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.PingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.PingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.PingRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.PingRequest result = new com.google.wireless.realtimechat.proto.Client.PingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.PingRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.PingRequest.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new PingRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface PresenceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();

    // optional bool reciprocate = 3;
    boolean hasReciprocate();
    boolean getReciprocate();

    // optional string sender_id = 4;
    boolean hasSenderId();
    String getSenderId();

    // optional .Client.Presence.Type type = 5;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.Presence.Type getType();
  }
  public static final class Presence extends
      com.google.protobuf.GeneratedMessageLite
      implements PresenceOrBuilder {
    // Use Presence.newBuilder() to construct.
    private Presence(Builder builder) {
      super(builder);
    }
    private Presence(boolean noInit) {}

    private static final Presence defaultInstance;
    public static Presence getDefaultInstance() {
      return defaultInstance;
    }

    public Presence getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      FOCUS(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return FOCUS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 2;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional bool reciprocate = 3;
    private boolean reciprocate_;
    public boolean hasReciprocate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getReciprocate() {
      return reciprocate_;
    }

    // optional string sender_id = 4;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.Presence.Type type = 5;
    private com.google.wireless.realtimechat.proto.Client.Presence.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.realtimechat.proto.Client.Presence.Type getType() {
      return type_;
    }

    private void initFields() {
      conversationId_ = "";
      timestamp_ = 0L;
      reciprocate_ = false;
      senderId_ = "";
      type_ = com.google.wireless.realtimechat.proto.Client.Presence.Type.FOCUS;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, reciprocate_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, reciprocate_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Presence prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Presence, Builder>
        implements com.google.wireless.realtimechat.proto.Client.PresenceOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Presence.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        reciprocate_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = com.google.wireless.realtimechat.proto.Client.Presence.Type.FOCUS;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Presence getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Presence build() {
        com.google.wireless.realtimechat.proto.Client.Presence result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Presence buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Presence result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Presence buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Presence result = new com.google.wireless.realtimechat.proto.Client.Presence(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.reciprocate_ = reciprocate_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.senderId_ = senderId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Presence other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Presence.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasReciprocate()) {
          setReciprocate(other.getReciprocate());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              reciprocate_ = input.readBool();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              senderId_ = input.readBytes();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.Presence.Type value = com.google.wireless.realtimechat.proto.Client.Presence.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000010;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int64 timestamp = 2;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional bool reciprocate = 3;
      private boolean reciprocate_ = false;
      public boolean hasReciprocate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getReciprocate() {
        return reciprocate_;
      }
      public Builder setReciprocate(boolean value) {
        reciprocate_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string sender_id = 4;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Client.Presence.Type type = 5;
      private com.google.wireless.realtimechat.proto.Client.Presence.Type type_ = com.google.wireless.realtimechat.proto.Client.Presence.Type.FOCUS;
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.realtimechat.proto.Client.Presence.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.Presence.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new Presence(true);
      defaultInstance.initFields();
    }

  }

  public interface PresenceRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional bool focus = 2;
    boolean hasFocus();
    boolean getFocus();

    // optional bool reciprocate = 3;
    boolean hasReciprocate();
    boolean getReciprocate();
  }
  public static final class PresenceRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements PresenceRequestOrBuilder {
    // Use PresenceRequest.newBuilder() to construct.
    private PresenceRequest(Builder builder) {
      super(builder);
    }
    private PresenceRequest(boolean noInit) {}

    private static final PresenceRequest defaultInstance;
    public static PresenceRequest getDefaultInstance() {
      return defaultInstance;
    }

    public PresenceRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional focus = 2;
    private boolean focus_;
    public boolean hasFocus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getFocus() {
      return focus_;
    }

    // optional reciprocate = 3;
    private boolean reciprocate_;
    public boolean hasReciprocate() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getReciprocate() {
      return reciprocate_;
    }

    private void initFields() {
      conversationId_ = "";
      focus_ = false;
      reciprocate_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, focus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, reciprocate_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, focus_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, reciprocate_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.PresenceRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.PresenceRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.PresenceRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.PresenceRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        focus_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        reciprocate_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.PresenceRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.PresenceRequest build() {
        com.google.wireless.realtimechat.proto.Client.PresenceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.PresenceRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.PresenceRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.PresenceRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.PresenceRequest result = new com.google.wireless.realtimechat.proto.Client.PresenceRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.focus_ = focus_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.reciprocate_ = reciprocate_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.PresenceRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.PresenceRequest.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasFocus()) {
          setFocus(other.getFocus());
        }
        if (other.hasReciprocate()) {
          setReciprocate(other.getReciprocate());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              focus_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              reciprocate_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional focus = 2;
      private boolean focus_ = false;
      public boolean hasFocus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getFocus() {
        return focus_;
      }
      public Builder setFocus(boolean value) {
        focus_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional reciprocate = 3;
      private boolean reciprocate_ = false;
      public boolean hasReciprocate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getReciprocate() {
        return reciprocate_;
      }
      public Builder setReciprocate(boolean value) {
        reciprocate_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new PresenceRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface ReceiptOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional string message_id = 2;
    boolean hasMessageId();
    String getMessageId();

    // optional .Client.Receipt.Type type = 3;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.Receipt.Type getType();

    // optional string sender_id = 4;
    boolean hasSenderId();
    String getSenderId();

    // optional string message_client_id = 5;
    boolean hasMessageClientId();
    String getMessageClientId();

    // optional int64 timestamp = 6;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string sharding_hint = 7;
    boolean hasShardingHint();
    String getShardingHint();

    // optional int64 message_timestamp = 8;
    boolean hasMessageTimestamp();
    long getMessageTimestamp();
  }
  public static final class Receipt extends
      com.google.protobuf.GeneratedMessageLite
      implements ReceiptOrBuilder {
    // Use Receipt.newBuilder() to construct.
    private Receipt(Builder builder) {
      super(builder);
    }
    private Receipt(boolean noInit) {}

    private static final Receipt defaultInstance;
    public static Receipt getDefaultInstance() {
      return defaultInstance;
    }

    public Receipt getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      DELIVERED(0, 0),
      READ(1, 1),
      ACKNOWLEDGED(2, 2),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return DELIVERED;
          case 1: return READ;
          case 2: return ACKNOWLEDGED;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string message_id = 2;
    private java.lang.Object messageId_;
    public boolean hasMessageId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getMessageId() {
      java.lang.Object ref = messageId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMessageIdBytes() {
      java.lang.Object ref = messageId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.Receipt.Type type = 3;
    private com.google.wireless.realtimechat.proto.Client.Receipt.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.realtimechat.proto.Client.Receipt.Type getType() {
      return type_;
    }

    // optional string sender_id = 4;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string message_client_id = 5;
    private java.lang.Object messageClientId_;
    public boolean hasMessageClientId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getMessageClientId() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          messageClientId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getMessageClientIdBytes() {
      java.lang.Object ref = messageClientId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        messageClientId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 6;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string sharding_hint = 7;
    private java.lang.Object shardingHint_;
    public boolean hasShardingHint() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getShardingHint() {
      java.lang.Object ref = shardingHint_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          shardingHint_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getShardingHintBytes() {
      java.lang.Object ref = shardingHint_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        shardingHint_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 message_timestamp = 8;
    private long messageTimestamp_;
    public boolean hasMessageTimestamp() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getMessageTimestamp() {
      return messageTimestamp_;
    }

    private void initFields() {
      conversationId_ = "";
      messageId_ = "";
      type_ = com.google.wireless.realtimechat.proto.Client.Receipt.Type.DELIVERED;
      senderId_ = "";
      messageClientId_ = "";
      timestamp_ = 0L;
      shardingHint_ = "";
      messageTimestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getMessageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, type_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getShardingHintBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, messageTimestamp_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getMessageIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, type_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getMessageClientIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, timestamp_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getShardingHintBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, messageTimestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Receipt prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Receipt, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ReceiptOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Receipt.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        messageId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = com.google.wireless.realtimechat.proto.Client.Receipt.Type.DELIVERED;
        bitField0_ = (bitField0_ & ~0x00000004);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        messageClientId_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        shardingHint_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        messageTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Receipt getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Receipt build() {
        com.google.wireless.realtimechat.proto.Client.Receipt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Receipt buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Receipt result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Receipt buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Receipt result = new com.google.wireless.realtimechat.proto.Client.Receipt(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.messageId_ = messageId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.senderId_ = senderId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.messageClientId_ = messageClientId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.shardingHint_ = shardingHint_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.messageTimestamp_ = messageTimestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Receipt other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Receipt.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasMessageId()) {
          setMessageId(other.getMessageId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasMessageClientId()) {
          setMessageClientId(other.getMessageClientId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasShardingHint()) {
          setShardingHint(other.getShardingHint());
        }
        if (other.hasMessageTimestamp()) {
          setMessageTimestamp(other.getMessageTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              messageId_ = input.readBytes();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.Receipt.Type value = com.google.wireless.realtimechat.proto.Client.Receipt.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000004;
                type_ = value;
              }
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              senderId_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              messageClientId_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              timestamp_ = input.readInt64();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              shardingHint_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              messageTimestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string message_id = 2;
      private java.lang.Object messageId_ = "";
      public boolean hasMessageId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getMessageId() {
        java.lang.Object ref = messageId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMessageId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        messageId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Client.Receipt.Type type = 3;
      private com.google.wireless.realtimechat.proto.Client.Receipt.Type type_ = com.google.wireless.realtimechat.proto.Client.Receipt.Type.DELIVERED;
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.realtimechat.proto.Client.Receipt.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.Receipt.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string sender_id = 4;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string message_client_id = 5;
      private java.lang.Object messageClientId_ = "";
      public boolean hasMessageClientId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getMessageClientId() {
        java.lang.Object ref = messageClientId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          messageClientId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setMessageClientId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        messageClientId_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional int64 timestamp = 6;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional string sharding_hint = 7;
      private java.lang.Object shardingHint_ = "";
      public boolean hasShardingHint() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getShardingHint() {
        java.lang.Object ref = shardingHint_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          shardingHint_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShardingHint(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shardingHint_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional int64 message_timestamp = 8;
      private long messageTimestamp_ = 0L;
      public boolean hasMessageTimestamp() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getMessageTimestamp() {
        return messageTimestamp_;
      }
      public Builder setMessageTimestamp(long value) {
        messageTimestamp_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

    }

    static {
      defaultInstance = new Receipt(true);
      defaultInstance.initFields();
    }

  }

  public interface ReplyToInviteRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.ReplyToInviteRequest.Reply reply = 1;
    boolean hasReply();
    com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply getReply();

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional string reply_to_id = 3;
    boolean hasReplyToId();
    String getReplyToId();
  }
  public static final class ReplyToInviteRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements ReplyToInviteRequestOrBuilder {
    // Use ReplyToInviteRequest.newBuilder() to construct.
    private ReplyToInviteRequest(Builder builder) {
      super(builder);
    }
    private ReplyToInviteRequest(boolean noInit) {}

    private static final ReplyToInviteRequest defaultInstance;
    public static ReplyToInviteRequest getDefaultInstance() {
      return defaultInstance;
    }

    public ReplyToInviteRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Reply
        implements com.google.protobuf.Internal.EnumLite {
      ACCEPT(0, 0),
      BLOCK(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Reply valueOf(int value) {
        switch (value) {
          case 0: return ACCEPT;
          case 1: return BLOCK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Reply>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Reply>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Reply>() {
              public Reply findValueByNumber(int number) {
                return Reply.valueOf(number);
              }
            };

      private final int value;

      private Reply(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Client.ReplyToInviteRequest.Reply reply = 1;
    private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply reply_;
    public boolean hasReply() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply getReply() {
      return reply_;
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string reply_to_id = 3;
    private java.lang.Object replyToId_;
    public boolean hasReplyToId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getReplyToId() {
      java.lang.Object ref = replyToId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          replyToId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getReplyToIdBytes() {
      java.lang.Object ref = replyToId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        replyToId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      reply_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply.ACCEPT;
      conversationId_ = "";
      replyToId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, reply_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getReplyToIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, reply_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getReplyToIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        reply_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply.ACCEPT;
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        replyToId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest build() {
        com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest result = new com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.reply_ = reply_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.replyToId_ = replyToId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.getDefaultInstance()) return this;
        if (other.hasReply()) {
          setReply(other.getReply());
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasReplyToId()) {
          setReplyToId(other.getReplyToId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply value = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                reply_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              replyToId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.ReplyToInviteRequest.Reply reply = 1;
      private com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply reply_ = com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply.ACCEPT;
      public boolean hasReply() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply getReply() {
        return reply_;
      }
      public Builder setReply(com.google.wireless.realtimechat.proto.Client.ReplyToInviteRequest.Reply value) {
        if (value == null) {
          throw new NullPointerException();
        }
        reply_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string reply_to_id = 3;
      private java.lang.Object replyToId_ = "";
      public boolean hasReplyToId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getReplyToId() {
        java.lang.Object ref = replyToId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          replyToId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setReplyToId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        replyToId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new ReplyToInviteRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface SetAclsRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.SetAclsRequest.Acl acl = 1;
    boolean hasAcl();
    com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl getAcl();
  }
  public static final class SetAclsRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements SetAclsRequestOrBuilder {
    // Use SetAclsRequest.newBuilder() to construct.
    private SetAclsRequest(Builder builder) {
      super(builder);
    }
    private SetAclsRequest(boolean noInit) {}

    private static final SetAclsRequest defaultInstance;
    public static SetAclsRequest getDefaultInstance() {
      return defaultInstance;
    }

    public SetAclsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Acl
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      ANYONE(1, 1),
      EXTENDED_CIRCLES(2, 2),
      MY_CIRCLES(3, 3),
      ;

      public final int getNumber() { return value; }

      public static Acl valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return ANYONE;
          case 2: return EXTENDED_CIRCLES;
          case 3: return MY_CIRCLES;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Acl>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Acl>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Acl>() {
              public Acl findValueByNumber(int number) {
                return Acl.valueOf(number);
              }
            };

      private final int value;

      private Acl(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Client.SetAclsRequest.Acl acl = 1;
    private com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl acl_;
    public boolean hasAcl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl getAcl() {
      return acl_;
    }

    private void initFields() {
      acl_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.UNKNOWN;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, acl_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, acl_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.SetAclsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.SetAclsRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.SetAclsRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.SetAclsRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        acl_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsRequest build() {
        com.google.wireless.realtimechat.proto.Client.SetAclsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.SetAclsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.SetAclsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.SetAclsRequest result = new com.google.wireless.realtimechat.proto.Client.SetAclsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.acl_ = acl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.SetAclsRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.SetAclsRequest.getDefaultInstance()) return this;
        if (other.hasAcl()) {
          setAcl(other.getAcl());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl value = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                acl_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.SetAclsRequest.Acl acl = 1;
      private com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl acl_ = com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl.UNKNOWN;
      public boolean hasAcl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl getAcl() {
        return acl_;
      }
      public Builder setAcl(com.google.wireless.realtimechat.proto.Client.SetAclsRequest.Acl value) {
        if (value == null) {
          throw new NullPointerException();
        }
        acl_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new SetAclsRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface SetAclsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.ResponseStatus status = 1;
    boolean hasStatus();
    com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus();
  }
  public static final class SetAclsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements SetAclsResponseOrBuilder {
    // Use SetAclsResponse.newBuilder() to construct.
    private SetAclsResponse(Builder builder) {
      super(builder);
    }
    private SetAclsResponse(boolean noInit) {}

    private static final SetAclsResponse defaultInstance;
    public static SetAclsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public SetAclsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Data.ResponseStatus status = 1;
    private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
      return status_;
    }

    private void initFields() {
      status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.SetAclsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.SetAclsResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.SetAclsResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.SetAclsResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsResponse build() {
        com.google.wireless.realtimechat.proto.Client.SetAclsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.SetAclsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.SetAclsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.SetAclsResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.SetAclsResponse result = new com.google.wireless.realtimechat.proto.Client.SetAclsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.SetAclsResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.SetAclsResponse.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.ResponseStatus value = com.google.wireless.realtimechat.proto.Data.ResponseStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.ResponseStatus status = 1;
      private com.google.wireless.realtimechat.proto.Data.ResponseStatus status_ = com.google.wireless.realtimechat.proto.Data.ResponseStatus.OK;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Data.ResponseStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.realtimechat.proto.Data.ResponseStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new SetAclsResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface SuggestionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Participant suggested_user = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getSuggestedUserList();
    int getSuggestedUserCount();
    com.google.wireless.realtimechat.proto.Data.Participant getSuggestedUser(int index);
  }
  public static final class Suggestion extends
      com.google.protobuf.GeneratedMessageLite
      implements SuggestionOrBuilder {
    // Use Suggestion.newBuilder() to construct.
    private Suggestion(Builder builder) {
      super(builder);
    }
    private Suggestion(boolean noInit) {}

    private static final Suggestion defaultInstance;
    public static Suggestion getDefaultInstance() {
      return defaultInstance;
    }

    public Suggestion getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated .Data.Participant suggested_user = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> suggestedUser_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getSuggestedUserList() {
      return suggestedUser_;
    }
    public int getSuggestedUserCount() {
      return suggestedUser_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getSuggestedUser(int index) {
      return suggestedUser_.get(index);
    }

    private void initFields() {
      suggestedUser_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < suggestedUser_.size(); i++) {
        output.writeMessage(1, suggestedUser_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < suggestedUser_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, suggestedUser_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Suggestion prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Suggestion, Builder>
        implements com.google.wireless.realtimechat.proto.Client.SuggestionOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Suggestion.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        suggestedUser_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Suggestion getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Suggestion.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Suggestion build() {
        com.google.wireless.realtimechat.proto.Client.Suggestion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Suggestion buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Suggestion result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Suggestion buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Suggestion result = new com.google.wireless.realtimechat.proto.Client.Suggestion(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestedUser_ = java.util.Collections.unmodifiableList(suggestedUser_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.suggestedUser_ = suggestedUser_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Suggestion other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Suggestion.getDefaultInstance()) return this;
        if (!other.suggestedUser_.isEmpty()) {
          if (suggestedUser_.isEmpty()) {
            suggestedUser_ = other.suggestedUser_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSuggestedUserIsMutable();
            suggestedUser_.addAll(other.suggestedUser_);
          }
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSuggestedUser(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Participant suggested_user = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> suggestedUser_ =
        java.util.Collections.emptyList();
      private void ensureSuggestedUserIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestedUser_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.Participant>(suggestedUser_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.Participant> getSuggestedUserList() {
        return java.util.Collections.unmodifiableList(suggestedUser_);
      }
      public int getSuggestedUserCount() {
        return suggestedUser_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getSuggestedUser(int index) {
        return suggestedUser_.get(index);
      }
      public Builder addSuggestedUser(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSuggestedUserIsMutable();
        suggestedUser_.add(value);
        return this;
      }

    }

    static {
      defaultInstance = new Suggestion(true);
      defaultInstance.initFields();
    }

  }

  public interface SuggestionsRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.SuggestionsRequest.SuggestionsType suggestions_type = 1;
    boolean hasSuggestionsType();
    com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType getSuggestionsType();
  }
  public static final class SuggestionsRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements SuggestionsRequestOrBuilder {
    // Use SuggestionsRequest.newBuilder() to construct.
    private SuggestionsRequest(Builder builder) {
      super(builder);
    }
    private SuggestionsRequest(boolean noInit) {}

    private static final SuggestionsRequest defaultInstance;
    public static SuggestionsRequest getDefaultInstance() {
      return defaultInstance;
    }

    public SuggestionsRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum SuggestionsType
        implements com.google.protobuf.Internal.EnumLite {
      ONLY_NEW(0, 0),
      ;

      public final int getNumber() { return value; }

      public static SuggestionsType valueOf(int value) {
        switch (value) {
          case 0: return ONLY_NEW;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<SuggestionsType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<SuggestionsType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SuggestionsType>() {
              public SuggestionsType findValueByNumber(int number) {
                return SuggestionsType.valueOf(number);
              }
            };

      private final int value;

      private SuggestionsType(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Client.SuggestionsRequest.SuggestionsType suggestions_type = 1;
    private com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType suggestionsType_;
    public boolean hasSuggestionsType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType getSuggestionsType() {
      return suggestionsType_;
    }

    private void initFields() {
      suggestionsType_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType.ONLY_NEW;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, suggestionsType_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, suggestionsType_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.SuggestionsRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.SuggestionsRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.SuggestionsRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        suggestionsType_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType.ONLY_NEW;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest build() {
        com.google.wireless.realtimechat.proto.Client.SuggestionsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.SuggestionsRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.SuggestionsRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.SuggestionsRequest result = new com.google.wireless.realtimechat.proto.Client.SuggestionsRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.suggestionsType_ = suggestionsType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.SuggestionsRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.getDefaultInstance()) return this;
        if (other.hasSuggestionsType()) {
          setSuggestionsType(other.getSuggestionsType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType value = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                suggestionsType_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Client.SuggestionsRequest.SuggestionsType suggestions_type = 1;
      private com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType suggestionsType_ = com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType.ONLY_NEW;
      public boolean hasSuggestionsType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType getSuggestionsType() {
        return suggestionsType_;
      }
      public Builder setSuggestionsType(com.google.wireless.realtimechat.proto.Client.SuggestionsRequest.SuggestionsType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        suggestionsType_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new SuggestionsRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface SuggestionsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Client.Suggestion suggestion = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Client.Suggestion> getSuggestionList();
    int getSuggestionCount();
    com.google.wireless.realtimechat.proto.Client.Suggestion getSuggestion(int index);
  }
  public static final class SuggestionsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements SuggestionsResponseOrBuilder {
    // Use SuggestionsResponse.newBuilder() to construct.
    private SuggestionsResponse(Builder builder) {
      super(builder);
    }
    private SuggestionsResponse(boolean noInit) {}

    private static final SuggestionsResponse defaultInstance;
    public static SuggestionsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public SuggestionsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated .Client.Suggestion suggestion = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Client.Suggestion> suggestion_;
    public java.util.List<com.google.wireless.realtimechat.proto.Client.Suggestion> getSuggestionList() {
      return suggestion_;
    }
    public int getSuggestionCount() {
      return suggestion_.size();
    }
    public com.google.wireless.realtimechat.proto.Client.Suggestion getSuggestion(int index) {
      return suggestion_.get(index);
    }

    private void initFields() {
      suggestion_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < suggestion_.size(); i++) {
        output.writeMessage(1, suggestion_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < suggestion_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, suggestion_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.SuggestionsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.SuggestionsResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.SuggestionsResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.SuggestionsResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        suggestion_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.SuggestionsResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsResponse build() {
        com.google.wireless.realtimechat.proto.Client.SuggestionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.SuggestionsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.SuggestionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.SuggestionsResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.SuggestionsResponse result = new com.google.wireless.realtimechat.proto.Client.SuggestionsResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestion_ = java.util.Collections.unmodifiableList(suggestion_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.suggestion_ = suggestion_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.SuggestionsResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.SuggestionsResponse.getDefaultInstance()) return this;
        if (!other.suggestion_.isEmpty()) {
          if (suggestion_.isEmpty()) {
            suggestion_ = other.suggestion_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSuggestionIsMutable();
            suggestion_.addAll(other.suggestion_);
          }
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Client.Suggestion.Builder subBuilder = com.google.wireless.realtimechat.proto.Client.Suggestion.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSuggestion(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Client.Suggestion suggestion = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Client.Suggestion> suggestion_ =
        java.util.Collections.emptyList();
      private void ensureSuggestionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestion_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Client.Suggestion>(suggestion_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Client.Suggestion> getSuggestionList() {
        return java.util.Collections.unmodifiableList(suggestion_);
      }
      public int getSuggestionCount() {
        return suggestion_.size();
      }
      public com.google.wireless.realtimechat.proto.Client.Suggestion getSuggestion(int index) {
        return suggestion_.get(index);
      }
      public Builder addSuggestion(com.google.wireless.realtimechat.proto.Client.Suggestion value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSuggestionIsMutable();
        suggestion_.add(value);
        return this;
      }

    }

    static {
      defaultInstance = new SuggestionsResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface TileEventOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.KeyValue event_data = 1;
    java.util.List<com.google.wireless.realtimechat.proto.Data.KeyValue> getEventDataList();
    int getEventDataCount();
    com.google.wireless.realtimechat.proto.Data.KeyValue getEventData(int index);

    // optional string conversation_id = 2;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 3;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string event_type = 4;
    boolean hasEventType();
    String getEventType();

    // optional string tile_type = 5;
    boolean hasTileType();
    String getTileType();

    // optional int32 tile_version = 6;
    boolean hasTileVersion();
    int getTileVersion();
  }
  public static final class TileEvent extends
      com.google.protobuf.GeneratedMessageLite
      implements TileEventOrBuilder {
    // Use TileEvent.newBuilder() to construct.
    private TileEvent(Builder builder) {
      super(builder);
    }
    private TileEvent(boolean noInit) {}

    private static final TileEvent defaultInstance;
    public static TileEvent getDefaultInstance() {
      return defaultInstance;
    }

    public TileEvent getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.KeyValue event_data = 1;
    private java.util.List<com.google.wireless.realtimechat.proto.Data.KeyValue> eventData_;
    public java.util.List<com.google.wireless.realtimechat.proto.Data.KeyValue> getEventDataList() {
      return eventData_;
    }
    public int getEventDataCount() {
      return eventData_.size();
    }
    public com.google.wireless.realtimechat.proto.Data.KeyValue getEventData(int index) {
      return eventData_.get(index);
    }

    // optional string conversation_id = 2;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string event_type = 4;
    private java.lang.Object eventType_;
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getEventType() {
      java.lang.Object ref = eventType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          eventType_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEventTypeBytes() {
      java.lang.Object ref = eventType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        eventType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string tile_type = 5;
    private java.lang.Object tileType_;
    public boolean hasTileType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTileType() {
      java.lang.Object ref = tileType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          tileType_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTileTypeBytes() {
      java.lang.Object ref = tileType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tileType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 tile_version = 6;
    private int tileVersion_;
    public boolean hasTileVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getTileVersion() {
      return tileVersion_;
    }

    private void initFields() {
      eventData_ = java.util.Collections.emptyList();
      conversationId_ = "";
      timestamp_ = 0L;
      eventType_ = "";
      tileType_ = "";
      tileVersion_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < eventData_.size(); i++) {
        output.writeMessage(1, eventData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getEventTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(5, getTileTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(6, tileVersion_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < eventData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, eventData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getEventTypeBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getTileTypeBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, tileVersion_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.TileEvent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.TileEvent, Builder>
        implements com.google.wireless.realtimechat.proto.Client.TileEventOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.TileEvent.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        eventData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        eventType_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        tileType_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        tileVersion_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.TileEvent getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.TileEvent build() {
        com.google.wireless.realtimechat.proto.Client.TileEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.TileEvent buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.TileEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.TileEvent buildPartial() {
        com.google.wireless.realtimechat.proto.Client.TileEvent result = new com.google.wireless.realtimechat.proto.Client.TileEvent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          eventData_ = java.util.Collections.unmodifiableList(eventData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.eventData_ = eventData_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.eventType_ = eventType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.tileType_ = tileType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.tileVersion_ = tileVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.TileEvent other) {
        if (other == com.google.wireless.realtimechat.proto.Client.TileEvent.getDefaultInstance()) return this;
        if (!other.eventData_.isEmpty()) {
          if (eventData_.isEmpty()) {
            eventData_ = other.eventData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEventDataIsMutable();
            eventData_.addAll(other.eventData_);
          }
        }
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasEventType()) {
          setEventType(other.getEventType());
        }
        if (other.hasTileType()) {
          setTileType(other.getTileType());
        }
        if (other.hasTileVersion()) {
          setTileVersion(other.getTileVersion());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              com.google.wireless.realtimechat.proto.Data.KeyValue.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.KeyValue.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addEventData(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              conversationId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              eventType_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              tileType_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              tileVersion_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.KeyValue event_data = 1;
      private java.util.List<com.google.wireless.realtimechat.proto.Data.KeyValue> eventData_ =
        java.util.Collections.emptyList();
      private void ensureEventDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          eventData_ = new java.util.ArrayList<com.google.wireless.realtimechat.proto.Data.KeyValue>(eventData_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.realtimechat.proto.Data.KeyValue> getEventDataList() {
        return java.util.Collections.unmodifiableList(eventData_);
      }
      public int getEventDataCount() {
        return eventData_.size();
      }
      public com.google.wireless.realtimechat.proto.Data.KeyValue getEventData(int index) {
        return eventData_.get(index);
      }
      public Builder addEventData(com.google.wireless.realtimechat.proto.Data.KeyValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventDataIsMutable();
        eventData_.add(value);
        return this;
      }

      // optional string conversation_id = 2;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 timestamp = 3;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string event_type = 4;
      private java.lang.Object eventType_ = "";
      public boolean hasEventType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getEventType() {
        java.lang.Object ref = eventType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          eventType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setEventType(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventType_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string tile_type = 5;
      private java.lang.Object tileType_ = "";
      public boolean hasTileType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getTileType() {
        java.lang.Object ref = tileType_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          tileType_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTileType(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        tileType_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional int32 tile_version = 6;
      private int tileVersion_ = 0;
      public boolean hasTileVersion() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getTileVersion() {
        return tileVersion_;
      }
      public Builder setTileVersion(int value) {
        tileVersion_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

    }

    static {
      defaultInstance = new TileEvent(true);
      defaultInstance.initFields();
    }

  }

  public interface TypingOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 timestamp = 2;
    boolean hasTimestamp();
    long getTimestamp();

    // optional string sender_id = 3;
    boolean hasSenderId();
    String getSenderId();

    // optional .Client.Typing.Type type = 4;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.Typing.Type getType();
  }
  public static final class Typing extends
      com.google.protobuf.GeneratedMessageLite
      implements TypingOrBuilder {
    // Use Typing.newBuilder() to construct.
    private Typing(Builder builder) {
      super(builder);
    }
    private Typing(boolean noInit) {}

    private static final Typing defaultInstance;
    public static Typing getDefaultInstance() {
      return defaultInstance;
    }

    public Typing getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      START(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return START;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 timestamp = 2;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string sender_id = 3;
    private java.lang.Object senderId_;
    public boolean hasSenderId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSenderId() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          senderId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getSenderIdBytes() {
      java.lang.Object ref = senderId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        senderId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Client.Typing.Type type = 4;
    private com.google.wireless.realtimechat.proto.Client.Typing.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.realtimechat.proto.Client.Typing.Type getType() {
      return type_;
    }

    private void initFields() {
      conversationId_ = "";
      timestamp_ = 0L;
      senderId_ = "";
      type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, timestamp_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getSenderIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Typing prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Typing, Builder>
        implements com.google.wireless.realtimechat.proto.Client.TypingOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Typing.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        senderId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Typing getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Typing build() {
        com.google.wireless.realtimechat.proto.Client.Typing result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Typing buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Typing result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Typing buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Typing result = new com.google.wireless.realtimechat.proto.Client.Typing(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.senderId_ = senderId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Typing other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Typing.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              timestamp_ = input.readInt64();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              senderId_ = input.readBytes();
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.Typing.Type value = com.google.wireless.realtimechat.proto.Client.Typing.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int64 timestamp = 2;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string sender_id = 3;
      private java.lang.Object senderId_ = "";
      public boolean hasSenderId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSenderId() {
        java.lang.Object ref = senderId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          senderId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setSenderId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        senderId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Client.Typing.Type type = 4;
      private com.google.wireless.realtimechat.proto.Client.Typing.Type type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Client.Typing.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.Typing.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new Typing(true);
      defaultInstance.initFields();
    }

  }

  public interface TypingRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional .Client.Typing.Type type = 2;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Client.Typing.Type getType();
  }
  public static final class TypingRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements TypingRequestOrBuilder {
    // Use TypingRequest.newBuilder() to construct.
    private TypingRequest(Builder builder) {
      super(builder);
    }
    private TypingRequest(boolean noInit) {}

    private static final TypingRequest defaultInstance;
    public static TypingRequest getDefaultInstance() {
      return defaultInstance;
    }

    public TypingRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional type = 2;
    private com.google.wireless.realtimechat.proto.Client.Typing.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.Typing.Type getType() {
      return type_;
    }

    private void initFields() {
      conversationId_ = "";
      type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.TypingRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.TypingRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.TypingRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.TypingRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.TypingRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.TypingRequest build() {
        com.google.wireless.realtimechat.proto.Client.TypingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.TypingRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.TypingRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.TypingRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.TypingRequest result = new com.google.wireless.realtimechat.proto.Client.TypingRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.TypingRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.TypingRequest.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Client.Typing.Type value = com.google.wireless.realtimechat.proto.Client.Typing.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional type = 2;
      private com.google.wireless.realtimechat.proto.Client.Typing.Type type_ = com.google.wireless.realtimechat.proto.Client.Typing.Type.START;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.Typing.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.realtimechat.proto.Client.Typing.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new TypingRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface UserCreationRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class UserCreationRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements UserCreationRequestOrBuilder {
    // Use UserCreationRequest.newBuilder() to construct.
    private UserCreationRequest(Builder builder) {
      super(builder);
    }
    private UserCreationRequest(boolean noInit) {}

    private static final UserCreationRequest defaultInstance;
    public static UserCreationRequest getDefaultInstance() {
      return defaultInstance;
    }

    public UserCreationRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.UserCreationRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.UserCreationRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.UserCreationRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.UserCreationRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationRequest build() {
        com.google.wireless.realtimechat.proto.Client.UserCreationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.UserCreationRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.UserCreationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationRequest buildPartial() {
        return new com.google.wireless.realtimechat.proto.Client.UserCreationRequest(this);
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.UserCreationRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.UserCreationRequest.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }

    }

    static {
      defaultInstance = new UserCreationRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface UserCreationResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 timestamp = 1;
    boolean hasTimestamp();
    long getTimestamp();

    // optional .Data.Participant participant = 2;
    boolean hasParticipant();
    com.google.wireless.realtimechat.proto.Data.Participant getParticipant();

    // optional string participant_id = 3;
    boolean hasParticipantId();
    String getParticipantId();
  }
  public static final class UserCreationResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements UserCreationResponseOrBuilder {
    // Use UserCreationResponse.newBuilder() to construct.
    private UserCreationResponse(Builder builder) {
      super(builder);
    }
    private UserCreationResponse(boolean noInit) {}

    private static final UserCreationResponse defaultInstance;
    public static UserCreationResponse getDefaultInstance() {
      return defaultInstance;
    }

    public UserCreationResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional .Data.Participant participant = 2;
    private com.google.wireless.realtimechat.proto.Data.Participant participant_;
    public boolean hasParticipant() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Data.Participant getParticipant() {
      return participant_;
    }

    // optional string participant_id = 3;
    private java.lang.Object participantId_;
    public boolean hasParticipantId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getParticipantId() {
      java.lang.Object ref = participantId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          participantId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getParticipantIdBytes() {
      java.lang.Object ref = participantId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        participantId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      timestamp_ = 0L;
      participant_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
      participantId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, participant_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getParticipantIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, participant_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getParticipantIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.UserCreationResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.UserCreationResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.UserCreationResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.UserCreationResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        participant_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        participantId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationResponse build() {
        com.google.wireless.realtimechat.proto.Client.UserCreationResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.UserCreationResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.UserCreationResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.UserCreationResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.UserCreationResponse result = new com.google.wireless.realtimechat.proto.Client.UserCreationResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.participant_ = participant_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.participantId_ = participantId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.UserCreationResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.UserCreationResponse.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasParticipant()) {
          mergeParticipant(other.getParticipant());
        }
        if (other.hasParticipantId()) {
          setParticipantId(other.getParticipantId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
            case 18: {
              com.google.wireless.realtimechat.proto.Data.Participant.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.Participant.newBuilder();
              if (hasParticipant()) {
                subBuilder.mergeFrom(getParticipant());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setParticipant(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              participantId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.Participant participant = 2;
      private com.google.wireless.realtimechat.proto.Data.Participant participant_ = com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
      public boolean hasParticipant() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Data.Participant getParticipant() {
        return participant_;
      }
      public Builder setParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        participant_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeParticipant(com.google.wireless.realtimechat.proto.Data.Participant value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            participant_ != com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance()) {
          participant_ =
            com.google.wireless.realtimechat.proto.Data.Participant.newBuilder(participant_).mergeFrom(value).buildPartial();
        } else {
          participant_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string participant_id = 3;
      private java.lang.Object participantId_ = "";
      public boolean hasParticipantId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getParticipantId() {
        java.lang.Object ref = participantId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          participantId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setParticipantId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        participantId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new UserCreationResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface UserInfoRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string participant_id = 1;
    boolean hasParticipantId();
    String getParticipantId();
  }
  public static final class UserInfoRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements UserInfoRequestOrBuilder {
    // Use UserInfoRequest.newBuilder() to construct.
    private UserInfoRequest(Builder builder) {
      super(builder);
    }
    private UserInfoRequest(boolean noInit) {}

    private static final UserInfoRequest defaultInstance;
    public static UserInfoRequest getDefaultInstance() {
      return defaultInstance;
    }

    public UserInfoRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional participant_id = 1;
    private java.lang.Object participantId_;
    public boolean hasParticipantId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getParticipantId() {
      java.lang.Object ref = participantId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          participantId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getParticipantIdBytes() {
      java.lang.Object ref = participantId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        participantId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      participantId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getParticipantIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getParticipantIdBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.UserInfoRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.UserInfoRequest, Builder>
        implements com.google.wireless.realtimechat.proto.Client.UserInfoRequestOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.UserInfoRequest.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        participantId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.UserInfoRequest getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.UserInfoRequest build() {
        com.google.wireless.realtimechat.proto.Client.UserInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.UserInfoRequest buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.UserInfoRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.UserInfoRequest buildPartial() {
        com.google.wireless.realtimechat.proto.Client.UserInfoRequest result = new com.google.wireless.realtimechat.proto.Client.UserInfoRequest(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.participantId_ = participantId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.UserInfoRequest other) {
        if (other == com.google.wireless.realtimechat.proto.Client.UserInfoRequest.getDefaultInstance()) return this;
        if (other.hasParticipantId()) {
          setParticipantId(other.getParticipantId());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              participantId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional participant_id = 1;
      private java.lang.Object participantId_ = "";
      public boolean hasParticipantId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getParticipantId() {
        java.lang.Object ref = participantId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          participantId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setParticipantId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        participantId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new UserInfoRequest(true);
      defaultInstance.initFields();
    }

  }

  public interface PingResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 timestamp = 1;
    boolean hasTimestamp();
    long getTimestamp();
  }
  public static final class PingResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements PingResponseOrBuilder {
    // Use PingResponse.newBuilder() to construct.
    private PingResponse(Builder builder) {
      super(builder);
    }
    private PingResponse(boolean noInit) {}

    private static final PingResponse defaultInstance;
    public static PingResponse getDefaultInstance() {
      return defaultInstance;
    }

    public PingResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 timestamp = 1;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    private void initFields() {
      timestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.PingResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.PingResponse, Builder>
        implements com.google.wireless.realtimechat.proto.Client.PingResponseOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.PingResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.PingResponse getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.PingResponse build() {
        com.google.wireless.realtimechat.proto.Client.PingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.PingResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.PingResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.PingResponse buildPartial() {
        com.google.wireless.realtimechat.proto.Client.PingResponse result = new com.google.wireless.realtimechat.proto.Client.PingResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.PingResponse other) {
        if (other == com.google.wireless.realtimechat.proto.Client.PingResponse.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 timestamp = 1;
      private long timestamp_ = 0L;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(long value) {
        timestamp_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new PingResponse(true);
      defaultInstance.initFields();
    }

  }

  public interface ErrorOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string detail = 1;
    boolean hasDetail();
    String getDetail();
  }
  public static final class Error extends
      com.google.protobuf.GeneratedMessageLite
      implements ErrorOrBuilder {
    // Use Error.newBuilder() to construct.
    private Error(Builder builder) {
      super(builder);
    }
    private Error(boolean noInit) {}

    private static final Error defaultInstance;
    public static Error getDefaultInstance() {
      return defaultInstance;
    }

    public Error getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string detail = 1;
    private java.lang.Object detail_;
    public boolean hasDetail() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getDetail() {
      java.lang.Object ref = detail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          detail_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDetailBytes() {
      java.lang.Object ref = detail_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        detail_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      detail_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDetailBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getDetailBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.Error prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.Error, Builder>
        implements com.google.wireless.realtimechat.proto.Client.ErrorOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.Error.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        detail_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.Error getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.Error build() {
        com.google.wireless.realtimechat.proto.Client.Error result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.Error buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.Error result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.Error buildPartial() {
        com.google.wireless.realtimechat.proto.Client.Error result = new com.google.wireless.realtimechat.proto.Client.Error(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.detail_ = detail_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.Error other) {
        if (other == com.google.wireless.realtimechat.proto.Client.Error.getDefaultInstance()) return this;
        if (other.hasDetail()) {
          setDetail(other.getDetail());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              detail_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string detail = 1;
      private java.lang.Object detail_ = "";
      public boolean hasDetail() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getDetail() {
        java.lang.Object ref = detail_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          detail_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDetail(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        detail_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new Error(true);
      defaultInstance.initFields();
    }

  }

  public interface EventMetadataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string conversation_id = 1;
    boolean hasConversationId();
    String getConversationId();

    // optional int64 event_timestamp = 2;
    boolean hasEventTimestamp();
    long getEventTimestamp();
  }
  public static final class EventMetadata extends
      com.google.protobuf.GeneratedMessageLite
      implements EventMetadataOrBuilder {
    // Use EventMetadata.newBuilder() to construct.
    private EventMetadata(Builder builder) {
      super(builder);
    }
    private EventMetadata(boolean noInit) {}

    private static final EventMetadata defaultInstance;
    public static EventMetadata getDefaultInstance() {
      return defaultInstance;
    }

    public EventMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string conversation_id = 1;
    private java.lang.Object conversationId_;
    public boolean hasConversationId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getConversationId() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          conversationId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getConversationIdBytes() {
      java.lang.Object ref = conversationId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        conversationId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 event_timestamp = 2;
    private long eventTimestamp_;
    public boolean hasEventTimestamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getEventTimestamp() {
      return eventTimestamp_;
    }

    private void initFields() {
      conversationId_ = "";
      eventTimestamp_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, eventTimestamp_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getConversationIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, eventTimestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Client.EventMetadata prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Client.EventMetadata, Builder>
        implements com.google.wireless.realtimechat.proto.Client.EventMetadataOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Client.EventMetadata.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        conversationId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        eventTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Client.EventMetadata getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Client.EventMetadata build() {
        com.google.wireless.realtimechat.proto.Client.EventMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Client.EventMetadata buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Client.EventMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.realtimechat.proto.Client.EventMetadata buildPartial() {
        com.google.wireless.realtimechat.proto.Client.EventMetadata result = new com.google.wireless.realtimechat.proto.Client.EventMetadata(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.conversationId_ = conversationId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.eventTimestamp_ = eventTimestamp_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Client.EventMetadata other) {
        if (other == com.google.wireless.realtimechat.proto.Client.EventMetadata.getDefaultInstance()) return this;
        if (other.hasConversationId()) {
          setConversationId(other.getConversationId());
        }
        if (other.hasEventTimestamp()) {
          setEventTimestamp(other.getEventTimestamp());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              conversationId_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              eventTimestamp_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string conversation_id = 1;
      private java.lang.Object conversationId_ = "";
      public boolean hasConversationId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getConversationId() {
        java.lang.Object ref = conversationId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          conversationId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setConversationId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int64 event_timestamp = 2;
      private long eventTimestamp_ = 0L;
      public boolean hasEventTimestamp() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getEventTimestamp() {
        return eventTimestamp_;
      }
      public Builder setEventTimestamp(long value) {
        eventTimestamp_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new EventMetadata(true);
      defaultInstance.initFields();
    }

  }

}
