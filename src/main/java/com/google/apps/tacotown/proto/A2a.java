/*
 * Holds three lite protocol buffer messages nested in an outer class that cannot be instantiated:
 * HangoutData, with a repeated list of HangoutOccupant entries (field 1) and an optional
 * BroadcastDetails (field 2); HangoutOccupant, with two optional strings; and BroadcastDetails,
 * with one optional string. Each message records field presence in a bitField0_ integer, exposes
 * only getters, and is created through its Builder, whose buildPartial copies the builder's values
 * and presence bits into a new instance. Parsing runs Builder.mergeFrom over a CodedInputStream
 * and dispatches on wire tags, while serialization writes only fields whose presence bit is set.
 * String fields hold either a String or a ByteString and convert lazily, caching the converted
 * form.
 */
package com.google.apps.tacotown.proto;

public final class A2a {
  private A2a() {}
  public interface HangoutDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .A2a.HangoutOccupant occupant = 1;
    java.util.List<com.google.apps.tacotown.proto.A2a.HangoutOccupant> getOccupantList();
    int getOccupantCount();
    com.google.apps.tacotown.proto.A2a.HangoutOccupant getOccupant(int index);

    // optional .A2a.BroadcastDetails broadcast_details = 2;
    boolean hasBroadcastDetails();
    com.google.apps.tacotown.proto.A2a.BroadcastDetails getBroadcastDetails();
  }
  public static final class HangoutData extends
      com.google.protobuf.GeneratedMessageLite
      implements HangoutDataOrBuilder {
    // Use HangoutData.newBuilder() to construct.
    private HangoutData(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to create the default instance; its fields stay unset until
     * initFields runs.
     */
    private HangoutData(boolean noInit) {}

    private static final HangoutData defaultInstance;
    public static HangoutData getDefaultInstance() {
      return defaultInstance;
    }

    public HangoutData getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Message presence bits: 0x1 marks broadcast_details as set. The repeated occupant field needs
     * no bit, because its presence is simply a non-empty list.
     */
    private int bitField0_;
    // repeated .A2a.HangoutOccupant occupant = 1;
    private java.util.List<com.google.apps.tacotown.proto.A2a.HangoutOccupant> occupant_;
    /**
     * Returns the stored list itself. buildPartial stores an unmodifiable wrapper, the shared
     * empty list, or a list taken from another message, so callers should not try to modify it.
     */
    public java.util.List<com.google.apps.tacotown.proto.A2a.HangoutOccupant> getOccupantList() {
      return occupant_;
    }
    public int getOccupantCount() {
      return occupant_.size();
    }
    public com.google.apps.tacotown.proto.A2a.HangoutOccupant getOccupant(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0 to getOccupantCount() - 1.
      return occupant_.get(index);
    }

    // optional .A2a.BroadcastDetails broadcast_details = 2;
    private com.google.apps.tacotown.proto.A2a.BroadcastDetails broadcastDetails_;
    public boolean hasBroadcastDetails() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the field is unset this holds the default BroadcastDetails instance, so use
     * hasBroadcastDetails to tell an unset field from an empty one.
     */
    public com.google.apps.tacotown.proto.A2a.BroadcastDetails getBroadcastDetails() {
      return broadcastDetails_;
    }

    private void initFields() {
      // The shared empty list and the default sub-message let the default instance answer its
      // getters without nulls.
      occupant_ = java.util.Collections.emptyList();
      broadcastDetails_ = com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize is called first to fill this message's size cache. Each occupant is then
     * written as its own field 1 entry in list order, followed by field 2 only when its presence
     * bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < occupant_.size(); i++) {
        output.writeMessage(1, occupant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, broadcastDetails_);
      }
    }

    /**
     * Computed once and cached, which holds because built messages have no setters. Example: two
     * occupants whose bodies are 5 bytes each give 2 × (1 tag byte + 1 length byte + 5) = 14 bytes
     * before any broadcast_details.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < occupant_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, occupant_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, broadcastDetails_);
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

    public static com.google.apps.tacotown.proto.A2a.HangoutData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses the whole array through the builder's stream mergeFrom and then calls buildParsed.
      // Malformed bytes raise InvalidProtocolBufferException during the parse itself.
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.apps.tacotown.proto.A2a.HangoutData prototype) {
      // Starts from an empty builder and merges the prototype, so the builder begins with the
      // prototype's set fields and shares its occupant list until the first add.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.tacotown.proto.A2a.HangoutData, Builder>
        implements com.google.apps.tacotown.proto.A2a.HangoutDataOrBuilder {
      // Construct using com.google.apps.tacotown.proto.A2a.HangoutData.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both fields to their defaults. Dropping bit 0x1 means the next add makes a fresh
       * list rather than reusing the old one.
       */
      public Builder clear() {
        super.clear();
        occupant_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        broadcastDetails_ = com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // Copies through a partial build. buildPartial wraps the occupant list as unmodifiable and
        // clears the mutable bit, so both builders share that list until either adds an entry and
        // makes its own copy.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.tacotown.proto.A2a.HangoutData getDefaultInstanceForType() {
        return com.google.apps.tacotown.proto.A2a.HangoutData.getDefaultInstance();
      }

      /**
       * The check cannot fail here because isInitialized always returns true, since this message
       * has no required fields.
       */
      public com.google.apps.tacotown.proto.A2a.HangoutData build() {
        com.google.apps.tacotown.proto.A2a.HangoutData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used only by parseFrom; it reports an uninitialized result as a parse error instead of an
       * UninitializedMessageException.
       */
      private com.google.apps.tacotown.proto.A2a.HangoutData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.tacotown.proto.A2a.HangoutData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * If the builder holds a private mutable list, the list is wrapped as unmodifiable and the
       * mutable bit is cleared, so later adds copy it instead of changing the built message.
       * Builder bit 0x2 (broadcast_details) becomes message bit 0x1, and the occupant bit is not
       * carried over. Example: builder bits 0x3 give message bits 0x1.
       */
      public com.google.apps.tacotown.proto.A2a.HangoutData buildPartial() {
        com.google.apps.tacotown.proto.A2a.HangoutData result = new com.google.apps.tacotown.proto.A2a.HangoutData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          occupant_ = java.util.Collections.unmodifiableList(occupant_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.occupant_ = occupant_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.broadcastDetails_ = broadcastDetails_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Occupant lists are appended, not replaced. If this builder's list is empty, it shares the
       * other message's list and is marked not mutable; otherwise it is copied if needed and
       * extended with addAll. broadcast_details is merged field by field rather than overwritten.
       */
      public Builder mergeFrom(com.google.apps.tacotown.proto.A2a.HangoutData other) {
        if (other == com.google.apps.tacotown.proto.A2a.HangoutData.getDefaultInstance()) return this;
        if (!other.occupant_.isEmpty()) {
          if (occupant_.isEmpty()) {
            occupant_ = other.occupant_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOccupantIsMutable();
            occupant_.addAll(other.occupant_);
          }
        }
        if (other.hasBroadcastDetails()) {
          mergeBroadcastDetails(other.getBroadcastDetails());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Loops until end of input (tag 0), or until parseUnknownField returns false for a tag. Tag
       * 10 is field 1 with wire type 2 ((1 << 3) | 2), and tag 18 is field 2 ((2 << 3) | 2). Any
       * other tag is passed to parseUnknownField.
       */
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
              // Each occupant entry is parsed into a fresh builder and appended, so repeated
              // entries accumulate in wire order.
              com.google.apps.tacotown.proto.A2a.HangoutOccupant.Builder subBuilder = com.google.apps.tacotown.proto.A2a.HangoutOccupant.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOccupant(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.apps.tacotown.proto.A2a.BroadcastDetails.Builder subBuilder = com.google.apps.tacotown.proto.A2a.BroadcastDetails.newBuilder();
              // A second broadcast_details on the wire is merged into the one already read rather
              // than replacing it.
              if (hasBroadcastDetails()) {
                subBuilder.mergeFrom(getBroadcastDetails());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBroadcastDetails(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits: 0x1 means occupant_ is an ArrayList owned by this builder, and 0x2
       * means broadcast_details is set. This layout differs from the message's, which buildPartial
       * translates.
       */
      private int bitField0_;

      // repeated .A2a.HangoutOccupant occupant = 1;
      private java.util.List<com.google.apps.tacotown.proto.A2a.HangoutOccupant> occupant_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: while bit 0x1 is clear, the current list (empty, shared or unmodifiable) is
       * copied into a new ArrayList and the bit is set, so later calls reuse that copy.
       */
      private void ensureOccupantIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          occupant_ = new java.util.ArrayList<com.google.apps.tacotown.proto.A2a.HangoutOccupant>(occupant_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.apps.tacotown.proto.A2a.HangoutOccupant> getOccupantList() {
        // Wrapped so callers cannot change the builder's list and bypass ensureOccupantIsMutable.
        return java.util.Collections.unmodifiableList(occupant_);
      }
      public int getOccupantCount() {
        return occupant_.size();
      }
      public com.google.apps.tacotown.proto.A2a.HangoutOccupant getOccupant(int index) {
        return occupant_.get(index);
      }
      /**
       * A null is rejected before the list is touched, so a failed call leaves the builder
       * unchanged.
       */
      public Builder addOccupant(com.google.apps.tacotown.proto.A2a.HangoutOccupant value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOccupantIsMutable();
        occupant_.add(value);
        return this;
      }

      // optional .A2a.BroadcastDetails broadcast_details = 2;
      private com.google.apps.tacotown.proto.A2a.BroadcastDetails broadcastDetails_ = com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance();
      public boolean hasBroadcastDetails() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.apps.tacotown.proto.A2a.BroadcastDetails getBroadcastDetails() {
        return broadcastDetails_;
      }
      public Builder setBroadcastDetails(com.google.apps.tacotown.proto.A2a.BroadcastDetails value) {
        if (value == null) {
          throw new NullPointerException();
        }
        broadcastDetails_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a non-default value is already set, the two are combined with
       * BroadcastDetails.mergeFrom, where fields set in value win. Otherwise value replaces the
       * field outright. Either way the field is then marked as set.
       */
      public Builder mergeBroadcastDetails(com.google.apps.tacotown.proto.A2a.BroadcastDetails value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            broadcastDetails_ != com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance()) {
          broadcastDetails_ =
            com.google.apps.tacotown.proto.A2a.BroadcastDetails.newBuilder(broadcastDetails_).mergeFrom(value).buildPartial();
        } else {
          broadcastDetails_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Created once at class load. It is the object getDefaultInstance returns, and the identity
      // that each mergeFrom checks to skip merging.
      defaultInstance = new HangoutData(true);
      defaultInstance.initFields();
    }

  }

  public interface HangoutOccupantOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string obfuscated_gaia_id = 1;
    boolean hasObfuscatedGaiaId();
    String getObfuscatedGaiaId();

    // optional string name = 2;
    boolean hasName();
    String getName();
  }
  public static final class HangoutOccupant extends
      com.google.protobuf.GeneratedMessageLite
      implements HangoutOccupantOrBuilder {
    // Use HangoutOccupant.newBuilder() to construct.
    private HangoutOccupant(Builder builder) {
      super(builder);
    }
    private HangoutOccupant(boolean noInit) {}

    private static final HangoutOccupant defaultInstance;
    public static HangoutOccupant getDefaultInstance() {
      return defaultInstance;
    }

    public HangoutOccupant getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string obfuscated_gaia_id = 1;
    private java.lang.Object obfuscatedGaiaId_;
    public boolean hasObfuscatedGaiaId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes the bytes as UTF-8 on the first read, but caches the String only when the bytes are
     * valid UTF-8. Invalid input is therefore decoded again on every call, and the original bytes
     * stay in place for re-serialization.
     */
    public String getObfuscatedGaiaId() {
      java.lang.Object ref = obfuscatedGaiaId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          obfuscatedGaiaId_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse cache for serialization: a String is encoded once as UTF-8, and the ByteString
     * replaces it in the field.
     */
    private com.google.protobuf.ByteString getObfuscatedGaiaIdBytes() {
      java.lang.Object ref = obfuscatedGaiaId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        obfuscatedGaiaId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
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

    private void initFields() {
      obfuscatedGaiaId_ = "";
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each string is written as a length-delimited field only when its presence bit is set, so an
     * unset field is absent even though its value defaults to the empty string.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getObfuscatedGaiaIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
    }

    /**
     * Example: name set to "abc" with the other field unset gives 1 tag byte + 1 length byte + 3 =
     * 5 bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getObfuscatedGaiaIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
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
    public static Builder newBuilder(com.google.apps.tacotown.proto.A2a.HangoutOccupant prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.tacotown.proto.A2a.HangoutOccupant, Builder>
        implements com.google.apps.tacotown.proto.A2a.HangoutOccupantOrBuilder {
      // Construct using com.google.apps.tacotown.proto.A2a.HangoutOccupant.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores both strings to "" and clears both presence bits, matching a freshly created
       * builder.
       */
      public Builder clear() {
        super.clear();
        obfuscatedGaiaId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.tacotown.proto.A2a.HangoutOccupant getDefaultInstanceForType() {
        return com.google.apps.tacotown.proto.A2a.HangoutOccupant.getDefaultInstance();
      }

      public com.google.apps.tacotown.proto.A2a.HangoutOccupant build() {
        com.google.apps.tacotown.proto.A2a.HangoutOccupant result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.apps.tacotown.proto.A2a.HangoutOccupant buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.tacotown.proto.A2a.HangoutOccupant result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Both presence bits carry over unchanged, and the String or ByteString values are shared
       * with the new message.
       */
      public com.google.apps.tacotown.proto.A2a.HangoutOccupant buildPartial() {
        com.google.apps.tacotown.proto.A2a.HangoutOccupant result = new com.google.apps.tacotown.proto.A2a.HangoutOccupant(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.obfuscatedGaiaId_ = obfuscatedGaiaId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields the other message has set are copied, and each overwrites this builder's
       * value.
       */
      public Builder mergeFrom(com.google.apps.tacotown.proto.A2a.HangoutOccupant other) {
        if (other == com.google.apps.tacotown.proto.A2a.HangoutOccupant.getDefaultInstance()) return this;
        if (other.hasObfuscatedGaiaId()) {
          setObfuscatedGaiaId(other.getObfuscatedGaiaId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tags 10 and 18 are fields 1 and 2 with wire type 2. The raw bytes are stored without a
       * UTF-8 check and decoded when a getter is first called. A later occurrence of the same
       * field overwrites the earlier one.
       */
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
              obfuscatedGaiaId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string obfuscated_gaia_id = 1;
      private java.lang.Object obfuscatedGaiaId_ = "";
      public boolean hasObfuscatedGaiaId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this replaces the raw bytes with the decoded String even when
       * they are not valid UTF-8.
       */
      public String getObfuscatedGaiaId() {
        java.lang.Object ref = obfuscatedGaiaId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          obfuscatedGaiaId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected. An empty string is accepted and still marks the field as set, so it is
       * serialized.
       */
      public Builder setObfuscatedGaiaId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        obfuscatedGaiaId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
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
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new HangoutOccupant(true);
      defaultInstance.initFields();
    }

  }

  public interface BroadcastDetailsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string youtube_live_id = 1;
    boolean hasYoutubeLiveId();
    String getYoutubeLiveId();
  }
  public static final class BroadcastDetails extends
      com.google.protobuf.GeneratedMessageLite
      implements BroadcastDetailsOrBuilder {
    // Use BroadcastDetails.newBuilder() to construct.
    private BroadcastDetails(Builder builder) {
      super(builder);
    }
    private BroadcastDetails(boolean noInit) {}

    private static final BroadcastDetails defaultInstance;
    public static BroadcastDetails getDefaultInstance() {
      return defaultInstance;
    }

    public BroadcastDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks youtube_live_id as set. The builder uses the same bit, so buildPartial copies
     * it directly.
     */
    private int bitField0_;
    // optional string youtube_live_id = 1;
    private java.lang.Object youtubeLiveId_;
    public boolean hasYoutubeLiveId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Lazily decodes stored bytes as UTF-8 and caches the String only when the bytes are valid
     * UTF-8.
     */
    public String getYoutubeLiveId() {
      java.lang.Object ref = youtubeLiveId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          youtubeLiveId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String once and keeps the ByteString for later writes and size
     * computations.
     */
    private com.google.protobuf.ByteString getYoutubeLiveIdBytes() {
      java.lang.Object ref = youtubeLiveId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        youtubeLiveId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      youtubeLiveId_ = "";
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
        output.writeBytes(1, getYoutubeLiveIdBytes());
      }
    }

    /**
     * Example: an 11-character ASCII id gives 1 tag byte + 1 length byte + 11 = 13 bytes, and an
     * unset field gives 0.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getYoutubeLiveIdBytes());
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
    public static Builder newBuilder(com.google.apps.tacotown.proto.A2a.BroadcastDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.tacotown.proto.A2a.BroadcastDetails, Builder>
        implements com.google.apps.tacotown.proto.A2a.BroadcastDetailsOrBuilder {
      // Construct using com.google.apps.tacotown.proto.A2a.BroadcastDetails.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores the empty string and clears the presence bit, so hasYoutubeLiveId returns false
       * again.
       */
      public Builder clear() {
        super.clear();
        youtubeLiveId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.tacotown.proto.A2a.BroadcastDetails getDefaultInstanceForType() {
        return com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance();
      }

      public com.google.apps.tacotown.proto.A2a.BroadcastDetails build() {
        com.google.apps.tacotown.proto.A2a.BroadcastDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.apps.tacotown.proto.A2a.BroadcastDetails buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.tacotown.proto.A2a.BroadcastDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the single presence bit and shares the stored value with the new message.
       */
      public com.google.apps.tacotown.proto.A2a.BroadcastDetails buildPartial() {
        com.google.apps.tacotown.proto.A2a.BroadcastDetails result = new com.google.apps.tacotown.proto.A2a.BroadcastDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.youtubeLiveId_ = youtubeLiveId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The field is copied only when the other message has it set.
       */
      public Builder mergeFrom(com.google.apps.tacotown.proto.A2a.BroadcastDetails other) {
        if (other == com.google.apps.tacotown.proto.A2a.BroadcastDetails.getDefaultInstance()) return this;
        if (other.hasYoutubeLiveId()) {
          setYoutubeLiveId(other.getYoutubeLiveId());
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
            // Tag 10 is field 1, length-delimited. The bytes are kept raw until a getter decodes
            // them, and a repeated occurrence overwrites the earlier value.
            case 10: {
              bitField0_ |= 0x00000001;
              youtubeLiveId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string youtube_live_id = 1;
      private java.lang.Object youtubeLiveId_ = "";
      public boolean hasYoutubeLiveId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes a ByteString and caches the String in its place, whether or not the bytes are
       * valid UTF-8.
       */
      public String getYoutubeLiveId() {
        java.lang.Object ref = youtubeLiveId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          youtubeLiveId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws NullPointerException. Any other value, including "", marks the field as set.
       */
      public Builder setYoutubeLiveId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        youtubeLiveId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      // Created once at class load with its field initialized to "" and no presence bit set.
      defaultInstance = new BroadcastDetails(true);
      defaultInstance.initFields();
    }

  }

}
