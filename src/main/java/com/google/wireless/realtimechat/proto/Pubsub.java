/*
 * Defines a message holding an optional 64-bit arrival timestamp and an optional nested
 * BunchCommand, together with its builder and the descriptor setup that reflection relies on.
 * Every parse method creates a fresh Builder, merges the input into it and finishes with
 * buildParsed. buildPartial copies the builder's values and presence bits into a new message
 * instance. Presence is tracked per field in bitField0_, bit 0x1 for the timestamp and bit 0x2 for
 * the command, in both the message and the builder. The static block at the end builds the file
 * descriptor from serialized data plus the Client file's descriptor, then fills the descriptor and
 * accessor-table fields that getDescriptor and internalGetFieldAccessorTable return.
 */
package com.google.wireless.realtimechat.proto;

import com.google.protobuf.ExtensionRegistry;

public final class Pubsub {
  private Pubsub() {}
  /**
   * Adds nothing to the registry, because this file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only accessors shared by the message and its Builder, so callers can read either one
   * through a single type.
   */
  public interface BunchNotificationOrBuilder
      extends com.google.protobuf.MessageOrBuilder {
    
    // optional fixed64 arrival_timestamp = 1;
    boolean hasArrivalTimestamp();
    long getArrivalTimestamp();
    
    // optional .wireless.realtimechat.BunchCommand new_command = 2;
    boolean hasNewCommand();
    com.google.wireless.realtimechat.proto.Client.BunchCommand getNewCommand();
    com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder getNewCommandOrBuilder();
  }
  public static final class BunchNotification extends
      com.google.protobuf.GeneratedMessage
      implements BunchNotificationOrBuilder {
    // Use BunchNotification.newBuilder() to construct.
    private BunchNotification(Builder builder) {
      // The superclass constructor does not copy the field values; buildPartial assigns them and
      // the presence bits right after this constructor returns.
      super(builder);
    }
    /**
     * Used only for the default instance; it leaves fields at Java defaults, so the static block
     * must call initFields afterwards.
     */
    private BunchNotification(boolean noInit) {}
    
    /**
     * Created in the static block with no presence bits set, a zero timestamp and the BunchCommand
     * default instance.
     */
    private static final BunchNotification defaultInstance;
    public static BunchNotification getDefaultInstance() {
      return defaultInstance;
    }
    
    public BunchNotification getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.google.wireless.realtimechat.proto.Pubsub.internal_static_wireless_realtimechat_BunchNotification_descriptor;
    }
    
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.google.wireless.realtimechat.proto.Pubsub.internal_static_wireless_realtimechat_BunchNotification_fieldAccessorTable;
    }
    
    /**
     * Presence bits copied from the builder in buildPartial; the getters ignore them, so an unset
     * timestamp still reads as 0.
     */
    private int bitField0_;
    // optional fixed64 arrival_timestamp = 1;
    public static final int ARRIVAL_TIMESTAMP_FIELD_NUMBER = 1;
    private long arrivalTimestamp_;
    public boolean hasArrivalTimestamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getArrivalTimestamp() {
      return arrivalTimestamp_;
    }
    
    // optional .wireless.realtimechat.BunchCommand new_command = 2;
    public static final int NEW_COMMAND_FIELD_NUMBER = 2;
    private com.google.wireless.realtimechat.proto.Client.BunchCommand newCommand_;
    public boolean hasNewCommand() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.realtimechat.proto.Client.BunchCommand getNewCommand() {
      return newCommand_;
    }
    public com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder getNewCommandOrBuilder() {
      // Returns the same object as getNewCommand, because a built message holds a finished
      // BunchCommand rather than a builder.
      return newCommand_;
    }
    
    /**
     * Gives the default instance the same values a cleared builder holds, so reads on it match
     * reads on an empty message.
     */
    private void initFields() {
      arrivalTimestamp_ = 0L;
      newCommand_ = com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance();
    }
    
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse overload follows the same path: a new builder merges the input and buildParsed
      // reports an uninitialized result as InvalidProtocolBufferException.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry)
               .buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Delimited form reads a length prefix first; mergeDelimitedFrom returns false when the
      // stream is already at its end, which this method reports as null instead of an exception.
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      Builder builder = newBuilder();
      if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
        return builder.buildParsed();
      } else {
        return null;
      }
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static com.google.wireless.realtimechat.proto.Pubsub.BunchNotification parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input, extensionRegistry)
               .buildParsed();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype, so only fields set on the prototype
     * become set on the builder.
     */
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Pubsub.BunchNotification prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message is edited as a child of another builder; the parent is passed on so
     * changes here can be reported to it.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.google.wireless.realtimechat.proto.Pubsub.BunchNotificationOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.google.wireless.realtimechat.proto.Pubsub.internal_static_wireless_realtimechat_BunchNotification_descriptor;
      }
      
      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.google.wireless.realtimechat.proto.Pubsub.internal_static_wireless_realtimechat_BunchNotification_fieldAccessorTable;
      }
      
      // Construct using com.google.wireless.realtimechat.proto.Pubsub.BunchNotification.newBuilder()
      private Builder() {
        super();
        // When the library's alwaysUseFieldBuilders flag is on, the nested command builder is
        // created at once instead of on first request.
        maybeForceBuilderInitialization();
      }
      
      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getNewCommandFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Clears an existing nested builder in place rather than dropping it, so a child builder
       * already handed out stays attached to this one.
       */
      public Builder clear() {
        super.clear();
        arrivalTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (newCommandBuilder_ == null) {
          newCommand_ = com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance();
        } else {
          newCommandBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      public Builder clone() {
        // Goes through buildPartial so cloning never fails on an incomplete message.
        return create().mergeFrom(buildPartial());
      }
      
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.google.wireless.realtimechat.proto.Pubsub.BunchNotification.getDescriptor();
      }
      
      public com.google.wireless.realtimechat.proto.Pubsub.BunchNotification getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Pubsub.BunchNotification.getDefaultInstance();
      }
      
      public com.google.wireless.realtimechat.proto.Pubsub.BunchNotification build() {
        com.google.wireless.realtimechat.proto.Pubsub.BunchNotification result = buildPartial();
        // Throws an unchecked exception when isInitialized reports the message incomplete; use
        // buildPartial to skip this check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Same check as build, but converted to the checked InvalidProtocolBufferException that the
       * parse methods declare.
       */
      private com.google.wireless.realtimechat.proto.Pubsub.BunchNotification buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Pubsub.BunchNotification result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }
      
      public com.google.wireless.realtimechat.proto.Pubsub.BunchNotification buildPartial() {
        // Presence bits are copied one by one; for example, with only the timestamp set,
        // bitField0_ is 0x1, so to_bitField0_ becomes 0x1 and hasNewCommand on the result is
        // false.
        com.google.wireless.realtimechat.proto.Pubsub.BunchNotification result = new com.google.wireless.realtimechat.proto.Pubsub.BunchNotification(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The timestamp is copied whether or not its bit is set; an unset one is 0L from clear or
        // clearArrivalTimestamp.
        result.arrivalTimestamp_ = arrivalTimestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Exactly one of newCommand_ and newCommandBuilder_ is live; when the field builder
        // exists, its build() supplies the value.
        if (newCommandBuilder_ == null) {
          result.newCommand_ = newCommand_;
        } else {
          result.newCommand_ = newCommandBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Notifies the library that a message was built from this builder.
        onBuilt();
        return result;
      }
      
      /**
       * Builder-side presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;
      
      // optional fixed64 arrival_timestamp = 1;
      private long arrivalTimestamp_ ;
      public boolean hasArrivalTimestamp() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getArrivalTimestamp() {
        return arrivalTimestamp_;
      }
      /**
       * Sets the presence bit even for 0, so after setArrivalTimestamp(0) hasArrivalTimestamp
       * returns true while the value matches the default.
       */
      public Builder setArrivalTimestamp(long value) {
        bitField0_ |= 0x00000001;
        arrivalTimestamp_ = value;
        onChanged();
        return this;
      }
      public Builder clearArrivalTimestamp() {
        // Both the bit and the value are reset, so a later buildPartial copies 0L with no presence
        // bit.
        bitField0_ = (bitField0_ & ~0x00000001);
        arrivalTimestamp_ = 0L;
        onChanged();
        return this;
      }
      
      // optional .wireless.realtimechat.BunchCommand new_command = 2;
      private com.google.wireless.realtimechat.proto.Client.BunchCommand newCommand_ = com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance();
      /**
       * Created lazily by getNewCommandFieldBuilder; once it exists it owns the value and
       * newCommand_ is set to null, so every accessor checks which holder is live.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.google.wireless.realtimechat.proto.Client.BunchCommand, com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder, com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder> newCommandBuilder_;
      public boolean hasNewCommand() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Client.BunchCommand getNewCommand() {
        if (newCommandBuilder_ == null) {
          return newCommand_;
        } else {
          return newCommandBuilder_.getMessage();
        }
      }
      /**
       * The null check only covers the direct path; on the field-builder path the value goes to
       * setMessage. The presence bit is set after either path.
       */
      public Builder setNewCommand(com.google.wireless.realtimechat.proto.Client.BunchCommand value) {
        if (newCommandBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          newCommand_ = value;
          onChanged();
        } else {
          newCommandBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setNewCommand(
          com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder builderForValue) {
        if (newCommandBuilder_ == null) {
          // Builds the given builder at once, so later edits to builderForValue do not reach this
          // message.
          newCommand_ = builderForValue.build();
          onChanged();
        } else {
          newCommandBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeNewCommand(com.google.wireless.realtimechat.proto.Client.BunchCommand value) {
        if (newCommandBuilder_ == null) {
          // When a non-default command is already set, the new value is merged field by field into
          // a copy; for example, a stored command with only field A set merged with one holding
          // only field B yields both A and B. Otherwise the new value simply replaces the stored
          // one.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              newCommand_ != com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance()) {
            newCommand_ =
              com.google.wireless.realtimechat.proto.Client.BunchCommand.newBuilder(newCommand_).mergeFrom(value).buildPartial();
          } else {
            newCommand_ = value;
          }
          onChanged();
        } else {
          // With a field builder active, the merge happens inside the nested builder instead.
          newCommandBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearNewCommand() {
        if (newCommandBuilder_ == null) {
          // The field builder path clears in place so handed-out child builders remain valid;
          // either way the presence bit is dropped.
          newCommand_ = com.google.wireless.realtimechat.proto.Client.BunchCommand.getDefaultInstance();
          onChanged();
        } else {
          newCommandBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder getNewCommandBuilder() {
        // Marks the field present before returning the builder, so merely asking for it makes
        // hasNewCommand true even if nothing is edited.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNewCommandFieldBuilder().getBuilder();
      }
      /**
       * Reads from whichever holder is live without forcing a field builder into existence.
       */
      public com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder getNewCommandOrBuilder() {
        if (newCommandBuilder_ != null) {
          return newCommandBuilder_.getMessageOrBuilder();
        } else {
          return newCommand_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.google.wireless.realtimechat.proto.Client.BunchCommand, com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder, com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder> 
          getNewCommandFieldBuilder() {
        // On first call, moves the current value into a new field builder, passing
        // getParentForChildren for change notifications and isClean for its initial state.
        if (newCommandBuilder_ == null) {
          newCommandBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.google.wireless.realtimechat.proto.Client.BunchCommand, com.google.wireless.realtimechat.proto.Client.BunchCommand.Builder, com.google.wireless.realtimechat.proto.Client.BunchCommandOrBuilder>(
                  newCommand_,
                  getParentForChildren(),
                  isClean());
          // Nulling newCommand_ leaves the field builder as the only holder; the null checks in
          // the other accessors depend on this.
          newCommand_ = null;
        }
        return newCommandBuilder_;
      }
      
      // @@protoc_insertion_point(builder_scope:wireless.realtimechat.BunchNotification)
    }
    
    static {
      // Runs when the class initializes; the noInit constructor is followed by initFields to give
      // the shared default its field values.
      defaultInstance = new BunchNotification(true);
      defaultInstance.initFields();
    }
    
    // @@protoc_insertion_point(class_scope:wireless.realtimechat.BunchNotification)
  }
  
  /**
   * Assigned only inside the assigner callback in the static block below; getDescriptor and
   * internalGetFieldAccessorTable return these fields.
   */
  private static com.google.protobuf.Descriptors.Descriptor
    internal_static_wireless_realtimechat_BunchNotification_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_wireless_realtimechat_BunchNotification_fieldAccessorTable;
  
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor of this file, split into string pieces; it is passed unchanged to the
    // library to rebuild the descriptor.
    java.lang.String[] descriptorData = {
      "\n(wireless/realtimechat/proto/pubsub.pro" +
      "to\022\025wireless.realtimechat\032(wireless/real" +
      "timechat/proto/client.proto\"h\n\021BunchNoti" +
      "fication\022\031\n\021arrival_timestamp\030\001 \001(\006\0228\n\013n" +
      "ew_command\030\002 \001(\0132#.wireless.realtimechat" +
      ".BunchCommandB*\n&com.google.wireless.real" +
      "timechat.protoH\002"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // The library calls this once the file descriptor is built; the root is stored first
          // because the following lines read it through getDescriptor.
          descriptor = root;
          // Index 0 is the first message type declared in this file, which these fields and the
          // accessor table are bound to.
          internal_static_wireless_realtimechat_BunchNotification_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // The name list pairs each field with its accessor stem, so reflection finds methods
          // such as getArrivalTimestamp and hasNewCommand on the message and Builder classes.
          internal_static_wireless_realtimechat_BunchNotification_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessage.FieldAccessorTable(
              internal_static_wireless_realtimechat_BunchNotification_descriptor,
              new java.lang.String[] { "ArrivalTimestamp", "NewCommand", },
              com.google.wireless.realtimechat.proto.Pubsub.BunchNotification.class,
              com.google.wireless.realtimechat.proto.Pubsub.BunchNotification.Builder.class);
          // No extension registry is needed because this file declares no extensions.
          return null;
        }
      };
    // Client's file descriptor is supplied as a dependency because new_command has the
    // BunchCommand type from that file; calling Client.getDescriptor() also initializes Client
    // first.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.wireless.realtimechat.proto.Client.getDescriptor(),
        }, assigner);
  }
  
  // @@protoc_insertion_point(outer_class_scope)
}
