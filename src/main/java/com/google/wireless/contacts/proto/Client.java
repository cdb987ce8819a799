/*
 * Declares five protocol buffers lite response messages, each an immutable message class paired
 * with a Builder and a read-only OrBuilder interface that both implement. Parsing runs parseFrom
 * into a fresh Builder, whose mergeFrom loop dispatches on wire tags until readTag returns 0, then
 * buildParsed copies builder state into a new message. Writing goes the other way: writeTo emits
 * list elements and only those single fields whose presence bit is set, after getSerializedSize
 * has cached the total. Built messages share list and nested-message references with their
 * builders, so a builder copies a handed-out list before changing it.
 */
package com.google.wireless.contacts.proto;

/**
 * Acts only as a namespace for the nested message types; the private constructor below prevents
 * instances of it.
 */
public final class Client {
  private Client() {}
  /**
   * Read access shared by MobileActionResponse and its Builder, so callers can inspect either one
   * the same way.
   */
  public interface MobileActionResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Client.MobileActionResponse.ResponseCode response_code = 1;
    boolean hasResponseCode();
    /**
     * Returns SUCCESS both when it was set and when it never was, since SUCCESS is also the
     * default; hasResponseCode tells the two apart.
     */
    com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode getResponseCode();
  }
  /**
   * Carries one optional result code. Instances come only from a Builder or as the shared default
   * instance, and only the memoized caches change after building.
   */
  public static final class MobileActionResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileActionResponseOrBuilder {
    // Use MobileActionResponse.newBuilder() to construct.
    private MobileActionResponse(Builder builder) {
      // Only Builder.buildPartial calls this, and it assigns the fields and presence bits directly
      // afterward.
      super(builder);
    }
    /**
     * Skips all field setup; used once for the default instance, whose fields initFields then
     * assigns.
     */
    private MobileActionResponse(boolean noInit) {}

    /**
     * Shared empty message assigned in the static block at the end of the class; mergeFrom
     * compares against it by identity to skip a merge that would change nothing.
     */
    private static final MobileActionResponse defaultInstance;
    public static MobileActionResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileActionResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Wire values for response_code. SUCCESS is the only constant, with index 0 and wire number 0.
     */
    public enum ResponseCode
        implements com.google.protobuf.Internal.EnumLite {
      SUCCESS(0, 0),
      ;

      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant; any number other than 0 yields null, which the
       * parser treats as unrecognized and skips.
       */
      public static ResponseCode valueOf(int value) {
        switch (value) {
          case 0: return SUCCESS;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup to the protobuf runtime.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<ResponseCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf, so unknown numbers give null here as well.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<ResponseCode>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ResponseCode>() {
              public ResponseCode findValueByNumber(int number) {
                return ResponseCode.valueOf(number);
              }
            };

      private final int value;

      /**
       * The index argument is not stored; only the wire number survives in value.
       */
      private ResponseCode(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits for the optional fields; bit 0x1 records whether response_code was set or
     * read.
     */
    private int bitField0_;
    // optional .Client.MobileActionResponse.ResponseCode response_code = 1;
    private com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode responseCode_;
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode getResponseCode() {
      return responseCode_;
    }

    /**
     * Assigns defaults; only the default instance needs it, since built instances receive every
     * field from the Builder.
     */
    private void initFields() {
      responseCode_ = com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.SUCCESS;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields to check, so the first call stores 1 and every call returns
     * true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calling getSerializedSize first fills memoizedSerializedSize before any bytes are written.
     * The code is written only when its presence bit is set, so an unset field adds nothing to the
     * output even though getResponseCode still returns SUCCESS.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, responseCode_.getNumber());
      }
    }

    /**
     * Cached encoded length, -1 until first computed; reuse is valid only because the message no
     * longer changes after building.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the tagged size of each present field. For a set SUCCESS code: one tag byte (field 1,
     * varint type, tag 8) plus one byte for the value 0 gives 2; with nothing set the result is 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, responseCode_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization replacement to the library base class.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Reads the whole stream as one message: mergeFrom consumes fields until end of input, then
     * buildParsed makes the immutable result, reporting failures as
     * InvalidProtocolBufferException.
     */
    public static com.google.wireless.contacts.proto.Client.MobileActionResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a builder that holds the prototype's present fields, copied in by mergeFrom.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Client.MobileActionResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart used for construction and parsing. It keeps its own presence bits, which
     * buildPartial translates into the message's bits.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Client.MobileActionResponse, Builder>
        implements com.google.wireless.contacts.proto.Client.MobileActionResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Client.MobileActionResponse.newBuilder()
      private Builder() {
        // The hook below does nothing, because no field here is backed by a nested builder.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the code to SUCCESS and clears its presence bit, so hasResponseCode returns false
       * afterwards.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.SUCCESS;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Copies by building a partial message from this builder and merging it into a new one, so
       * the two builders do not share presence bits.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Client.MobileActionResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Client.MobileActionResponse.getDefaultInstance();
      }

      /**
       * Builds, then checks isInitialized and throws the library's uninitialized-message exception
       * on failure; with no required fields the check passes.
       */
      public com.google.wireless.contacts.proto.Client.MobileActionResponse build() {
        com.google.wireless.contacts.proto.Client.MobileActionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Parsing variant of build: same check, but a failure surfaces as
       * InvalidProtocolBufferException so parseFrom callers see a parse error.
       */
      private com.google.wireless.contacts.proto.Client.MobileActionResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Client.MobileActionResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies state into a new message without any check. Builder bit 0x1 maps to message bit
       * 0x1; the enum value is copied even when unset, so the message then holds the default
       * SUCCESS.
       */
      public com.google.wireless.contacts.proto.Client.MobileActionResponse buildPartial() {
        com.google.wireless.contacts.proto.Client.MobileActionResponse result = new com.google.wireless.contacts.proto.Client.MobileActionResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseCode_ = responseCode_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Fields present in other overwrite this builder's; absent ones leave it untouched.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Client.MobileActionResponse other) {
        // The default instance has nothing set, so merging it is skipped by identity comparison.
        if (other == com.google.wireless.contacts.proto.Client.MobileActionResponse.getDefaultInstance()) return this;
        if (other.hasResponseCode()) {
          setResponseCode(other.getResponseCode());
        }
        return this;
      }

      /**
       * Without required fields a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until readTag returns 0 at end of input. Each tag packs field number and wire
       * type as (field << 3) | type, so response_code, field 1 encoded as a varint, arrives as 8.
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
            // Fields this message does not know go to parseUnknownField; a false result ends
            // parsing and returns what was read so far, otherwise the loop continues.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              // An unknown enum number maps to null; the value is then dropped and the presence
              // bit stays as it was, instead of failing the parse.
              com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode value = com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                responseCode_ = value;
              }
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits; 0x1 marks response_code as set.
       */
      private int bitField0_;

      // optional .Client.MobileActionResponse.ResponseCode response_code = 1;
      private com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode responseCode_ = com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode.SUCCESS;
      public boolean hasResponseCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode getResponseCode() {
        return responseCode_;
      }
      /**
       * Rejects null so the field always holds a real constant, then marks it present.
       */
      public Builder setResponseCode(com.google.wireless.contacts.proto.Client.MobileActionResponse.ResponseCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      // Builds the default instance through the no-init constructor and assigns defaults, leaving
      // every presence bit clear.
      defaultInstance = new MobileActionResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read access to the circle list, shared by MobileCirclesResponse and its Builder.
   */
  public interface MobileCirclesResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Circles.MobileCircle circle = 1;
    java.util.List<com.google.wireless.contacts.proto.Circles.MobileCircle> getCircleList();
    int getCircleCount();
    com.google.wireless.contacts.proto.Circles.MobileCircle getCircle(int index);
  }
  /**
   * Holds a repeated list of Circles.MobileCircle messages under field 1, with no other fields and
   * so no message presence bits; an empty list stands for absence.
   */
  public static final class MobileCirclesResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileCirclesResponseOrBuilder {
    // Use MobileCirclesResponse.newBuilder() to construct.
    private MobileCirclesResponse(Builder builder) {
      super(builder);
    }
    private MobileCirclesResponse(boolean noInit) {}

    private static final MobileCirclesResponse defaultInstance;
    public static MobileCirclesResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileCirclesResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated .Circles.MobileCircle circle = 1;
    private java.util.List<com.google.wireless.contacts.proto.Circles.MobileCircle> circle_;
    /**
     * Returns the stored list directly without copying; buildPartial and clear only ever store an
     * unmodifiable wrapper, an adopted list or the shared empty list here.
     */
    public java.util.List<com.google.wireless.contacts.proto.Circles.MobileCircle> getCircleList() {
      return circle_;
    }
    public int getCircleCount() {
      return circle_.size();
    }
    /**
     * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from List.get.
     */
    public com.google.wireless.contacts.proto.Circles.MobileCircle getCircle(int index) {
      return circle_.get(index);
    }

    /**
     * The default instance gets the shared immutable empty list.
     */
    private void initFields() {
      circle_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each element as its own length-delimited field 1 entry in list order; an empty list
     * writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < circle_.size(); i++) {
        output.writeMessage(1, circle_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Each element costs a tag, a length prefix and its own encoded size: for two circles of 5 and
     * 7 bytes this gives (1+1+5)+(1+1+7) = 16.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < circle_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, circle_.get(i));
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

    /**
     * Same parse path as the other messages: merge every field from the stream, then build with
     * the parse-error check.
     */
    public static com.google.wireless.contacts.proto.Client.MobileCirclesResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.contacts.proto.Client.MobileCirclesResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder's circle_ list is copy-on-write: bit 0x1 means circle_ is a private ArrayList
     * that may be changed in place; when clear, the list may be shared and must be copied before
     * any change.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Client.MobileCirclesResponse, Builder>
        implements com.google.wireless.contacts.proto.Client.MobileCirclesResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Client.MobileCirclesResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Drops to the shared empty list and clears the ownership bit, so the next add copies
       * instead of altering a list a built message may hold.
       */
      public Builder clear() {
        super.clear();
        circle_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Cloning goes through buildPartial, which gives up ownership of the list; both builders
       * then copy before their next add.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Client.MobileCirclesResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Client.MobileCirclesResponse.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Client.MobileCirclesResponse build() {
        com.google.wireless.contacts.proto.Client.MobileCirclesResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Client.MobileCirclesResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Client.MobileCirclesResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Hands the current list to the new message. If the builder owned it, the list is wrapped
       * unmodifiable and ownership is released, so a later addCircle copies into a fresh
       * ArrayList. Example: add two circles, build, add a third; the message still reports 2 and
       * the builder 3.
       */
      public com.google.wireless.contacts.proto.Client.MobileCirclesResponse buildPartial() {
        com.google.wireless.contacts.proto.Client.MobileCirclesResponse result = new com.google.wireless.contacts.proto.Client.MobileCirclesResponse(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          circle_ = java.util.Collections.unmodifiableList(circle_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.circle_ = circle_;
        return result;
      }

      /**
       * Appends other's circles after this builder's own, keeping both orders.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Client.MobileCirclesResponse other) {
        if (other == com.google.wireless.contacts.proto.Client.MobileCirclesResponse.getDefaultInstance()) return this;
        if (!other.circle_.isEmpty()) {
          // With no circles of its own, the builder adopts other's list by reference and clears
          // ownership, so any later change copies first instead of writing into other's list.
          if (circle_.isEmpty()) {
            circle_ = other.circle_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise a private copy is taken if needed before appending.
            ensureCircleIsMutable();
            circle_.addAll(other.circle_);
          }
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same tag loop as the other messages; only the circle tag is recognized.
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
            // Tag 10 is field 1 with the length-delimited wire type. Each occurrence parses one
            // circle into a new sub-builder and appends it, so repeated tags accumulate in arrival
            // order.
            case 10: {
              com.google.wireless.contacts.proto.Circles.MobileCircle.Builder subBuilder = com.google.wireless.contacts.proto.Circles.MobileCircle.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial performs no initialization check on the nested circle.
              addCircle(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Bit 0x1 is the list ownership flag described on the class, not a presence bit.
       */
      private int bitField0_;

      // repeated .Circles.MobileCircle circle = 1;
      private java.util.List<com.google.wireless.contacts.proto.Circles.MobileCircle> circle_ =
        java.util.Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time a change is needed after it
       * was shared, then marks it owned; later calls do nothing until ownership is released again.
       */
      private void ensureCircleIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          circle_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Circles.MobileCircle>(circle_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Returns an unmodifiable view so callers cannot bypass ensureCircleIsMutable; the view
       * reflects later adds while the same list is kept.
       */
      public java.util.List<com.google.wireless.contacts.proto.Circles.MobileCircle> getCircleList() {
        return java.util.Collections.unmodifiableList(circle_);
      }
      public int getCircleCount() {
        return circle_.size();
      }
      public com.google.wireless.contacts.proto.Circles.MobileCircle getCircle(int index) {
        return circle_.get(index);
      }
      /**
       * Null is rejected before the copy-on-write step, so the list never holds null.
       */
      public Builder addCircle(com.google.wireless.contacts.proto.Circles.MobileCircle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCircleIsMutable();
        circle_.add(value);
        return this;
      }

    }

    static {
      // Builds the default instance with the shared empty list.
      defaultInstance = new MobileCirclesResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read access shared by MobileContactsResponse and its Builder.
   */
  public interface MobileContactsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Contact.MobileContact contact = 1;
    java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getContactList();
    int getContactCount();
    com.google.wireless.contacts.proto.Contact.MobileContact getContact(int index);

    // optional int64 server_time = 2;
    boolean hasServerTime();
    long getServerTime();

    // optional string key = 3;
    boolean hasKey();
    /**
     * Always yields a String, decoding stored bytes when needed.
     */
    String getKey();
  }
  /**
   * Holds a repeated MobileContact list (field 1), an optional int64 server_time (field 2) and an
   * optional string key (field 3).
   */
  public static final class MobileContactsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileContactsResponseOrBuilder {
    // Use MobileContactsResponse.newBuilder() to construct.
    private MobileContactsResponse(Builder builder) {
      super(builder);
    }
    private MobileContactsResponse(boolean noInit) {}

    private static final MobileContactsResponse defaultInstance;
    public static MobileContactsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileContactsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Message presence bits: 0x1 for server_time, 0x2 for key. The contact list has no bit.
     */
    private int bitField0_;
    // repeated .Contact.MobileContact contact = 1;
    private java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> contact_;
    public java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getContactList() {
      return contact_;
    }
    public int getContactCount() {
      return contact_.size();
    }
    public com.google.wireless.contacts.proto.Contact.MobileContact getContact(int index) {
      return contact_.get(index);
    }

    // optional int64 server_time = 2;
    private long serverTime_;
    /**
     * Returns false for a time left at its 0 default even though getServerTime reads 0 either way.
     */
    public boolean hasServerTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getServerTime() {
      return serverTime_;
    }

    // optional string key = 3;
    private java.lang.Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * key_ holds either a String or the raw ByteString read from the wire, and bytes are decoded
     * on demand.
     */
    public String getKey() {
      java.lang.Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8; malformed bytes
        // stay stored, so re-serialization writes them unchanged and each call decodes again.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse conversion for writing: a String is encoded once and the resulting ByteString cached
     * in key_, so getSerializedSize and writeTo reuse the same bytes.
     */
    private com.google.protobuf.ByteString getKeyBytes() {
      java.lang.Object ref = key_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults for the default instance: empty list, time 0, empty key, with no presence bits set.
     */
    private void initFields() {
      contact_ = java.util.Collections.emptyList();
      serverTime_ = 0L;
      key_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in field-number order: every contact, then server_time and key only if their
     * bits are set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < contact_.size(); i++) {
        output.writeMessage(1, contact_.get(i));
      }
      // An explicitly set 0 is still written, because presence comes from the bit and not from the
      // value.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(2, serverTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getKeyBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: server_time 300 as an int64 varint is one tag byte (16) plus two value bytes, 3 in
     * all; a negative time always takes ten value bytes, so 11. A key "abc" adds tag, length and 3
     * bytes, 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < contact_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, contact_.get(i));
      }
      // Size counts only present fields, matching what writeTo emits.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, serverTime_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getKeyBytes());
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

    /**
     * Same parse path as the other messages.
     */
    public static com.google.wireless.contacts.proto.Client.MobileContactsResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.contacts.proto.Client.MobileContactsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder bits differ from the message's: 0x1 is ownership of the contact list, 0x2 marks
     * server_time, 0x4 marks key. buildPartial shifts the last two down by one bit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Client.MobileContactsResponse, Builder>
        implements com.google.wireless.contacts.proto.Client.MobileContactsResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Client.MobileContactsResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field reset is paired with clearing its own bit, so the builder returns to the
       * default state.
       */
      public Builder clear() {
        super.clear();
        contact_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        serverTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Client.MobileContactsResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Client.MobileContactsResponse.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Client.MobileContactsResponse build() {
        com.google.wireless.contacts.proto.Client.MobileContactsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Client.MobileContactsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Client.MobileContactsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Example: builder bits 0x6 (time and key set, list not owned) become message bits 0x3. The
       * contact list is handed over under the copy-on-write scheme, wrapped first if owned.
       */
      public com.google.wireless.contacts.proto.Client.MobileContactsResponse buildPartial() {
        com.google.wireless.contacts.proto.Client.MobileContactsResponse result = new com.google.wireless.contacts.proto.Client.MobileContactsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Releasing ownership here means a later addContact copies rather than changing the built
        // message's list.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          contact_ = java.util.Collections.unmodifiableList(contact_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.contact_ = contact_;
        // The mapping reads from_bitField0_, the bits saved before the ownership bit was cleared.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.serverTime_ = serverTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.key_ = key_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Contacts are appended and the two optional fields overwrite when present in other.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Client.MobileContactsResponse other) {
        if (other == com.google.wireless.contacts.proto.Client.MobileContactsResponse.getDefaultInstance()) return this;
        // An empty builder list adopts other's list by reference with ownership cleared; otherwise
        // it is made private before appending.
        if (!other.contact_.isEmpty()) {
          if (contact_.isEmpty()) {
            contact_ = other.contact_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureContactIsMutable();
            contact_.addAll(other.contact_);
          }
        }
        // A present time in other replaces this builder's, including when other's value is 0.
        if (other.hasServerTime()) {
          setServerTime(other.getServerTime());
        }
        // getKey decodes stored bytes if needed, so the key is copied across as a String.
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same tag loop as the other messages, with three recognized tags.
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
            // Tag 10: field 1, length-delimited; one contact is appended per occurrence.
            case 10: {
              com.google.wireless.contacts.proto.Contact.MobileContact.Builder subBuilder = com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addContact(subBuilder.buildPartial());
              break;
            }
            // Tag 16: field 2 as a varint. A later occurrence overwrites an earlier one.
            case 16: {
              bitField0_ |= 0x00000002;
              serverTime_ = input.readInt64();
              break;
            }
            // Tag 26: field 3, length-delimited. The raw bytes are stored undecoded, and getKey
            // decodes them later.
            case 26: {
              bitField0_ |= 0x00000004;
              key_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Bits as laid out on the class: ownership of the contact list, then server_time, then key.
       */
      private int bitField0_;

      // repeated .Contact.MobileContact contact = 1;
      private java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> contact_ =
        java.util.Collections.emptyList();
      /**
       * Copies the shared list into a private ArrayList once and marks it owned; later calls do
       * nothing until buildPartial or clear releases ownership.
       */
      private void ensureContactIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          contact_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Contact.MobileContact>(contact_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getContactList() {
        return java.util.Collections.unmodifiableList(contact_);
      }
      public int getContactCount() {
        return contact_.size();
      }
      public com.google.wireless.contacts.proto.Contact.MobileContact getContact(int index) {
        return contact_.get(index);
      }
      /**
       * Null is rejected before the copy-on-write step, so the list never holds null.
       */
      public Builder addContact(com.google.wireless.contacts.proto.Contact.MobileContact value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContactIsMutable();
        contact_.add(value);
        return this;
      }

      // optional int64 server_time = 2;
      private long serverTime_ = 0L;
      public boolean hasServerTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getServerTime() {
        return serverTime_;
      }
      /**
       * Accepts any long, including 0, and still marks the field present.
       */
      public Builder setServerTime(long value) {
        serverTime_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string key = 3;
      private java.lang.Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes stored bytes and caches the resulting String with no UTF-8 validity check, so
       * later builds carry that String instead of the original bytes.
       */
      public String getKey() {
        java.lang.Object ref = key_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          key_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null, then stores the String as given and marks the key present.
       */
      public Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        key_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      // Builds the default instance with empty list, zero time and empty key.
      defaultInstance = new MobileContactsResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read access shared by MobilePeopleSuggestionsResponse and its Builder.
   */
  public interface MobilePeopleSuggestionsResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Contact.MobileContact suggestion = 1;
    java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getSuggestionList();
    int getSuggestionCount();
    com.google.wireless.contacts.proto.Contact.MobileContact getSuggestion(int index);

    // optional .Contact.SuggestionType suggestion_type = 2;
    boolean hasSuggestionType();
    com.google.wireless.contacts.proto.Contact.SuggestionType getSuggestionType();
  }
  /**
   * Holds a repeated MobileContact list of suggestions (field 1) and an optional nested
   * Contact.SuggestionType message (field 2).
   */
  public static final class MobilePeopleSuggestionsResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobilePeopleSuggestionsResponseOrBuilder {
    // Use MobilePeopleSuggestionsResponse.newBuilder() to construct.
    private MobilePeopleSuggestionsResponse(Builder builder) {
      super(builder);
    }
    private MobilePeopleSuggestionsResponse(boolean noInit) {}

    private static final MobilePeopleSuggestionsResponse defaultInstance;
    public static MobilePeopleSuggestionsResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobilePeopleSuggestionsResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Message bit 0x1 marks suggestion_type; the suggestion list has no bit.
     */
    private int bitField0_;
    // repeated .Contact.MobileContact suggestion = 1;
    private java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> suggestion_;
    public java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getSuggestionList() {
      return suggestion_;
    }
    public int getSuggestionCount() {
      return suggestion_.size();
    }
    public com.google.wireless.contacts.proto.Contact.MobileContact getSuggestion(int index) {
      return suggestion_.get(index);
    }

    // optional .Contact.SuggestionType suggestion_type = 2;
    private com.google.wireless.contacts.proto.Contact.SuggestionType suggestionType_;
    public boolean hasSuggestionType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Contact.SuggestionType getSuggestionType() {
      return suggestionType_;
    }

    /**
     * The nested type defaults to SuggestionType's own default instance.
     */
    private void initFields() {
      suggestion_ = java.util.Collections.emptyList();
      suggestionType_ = com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Suggestions go out first in list order, then the nested type only if its bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < suggestion_.size(); i++) {
        output.writeMessage(1, suggestion_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, suggestionType_);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * The nested type is sized like each suggestion: tag, length prefix, then its own encoded
     * bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < suggestion_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, suggestion_.get(i));
      }
      // Counted only when present, matching writeTo.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, suggestionType_);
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

    public static com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder bit 0x1 is ownership of the suggestion list; 0x2 marks suggestion_type.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse, Builder>
        implements com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the list to the shared empty list and the nested type to its default instance,
       * clearing both bits.
       */
      public Builder clear() {
        super.clear();
        suggestion_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        suggestionType_ = com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse build() {
        com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * The list is handed over under the copy-on-write scheme, wrapped first if owned.
       */
      public com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse buildPartial() {
        com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse result = new com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestion_ = java.util.Collections.unmodifiableList(suggestion_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.suggestion_ = suggestion_;
        // Builder bit 0x2 becomes message bit 0x1, read from the bits saved before ownership was
        // released.
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.suggestionType_ = suggestionType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Suggestions are appended; suggestion_type is combined field by field through
       * mergeSuggestionType rather than replaced.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse other) {
        if (other == com.google.wireless.contacts.proto.Client.MobilePeopleSuggestionsResponse.getDefaultInstance()) return this;
        if (!other.suggestion_.isEmpty()) {
          if (suggestion_.isEmpty()) {
            suggestion_ = other.suggestion_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSuggestionIsMutable();
            suggestion_.addAll(other.suggestion_);
          }
        }
        // Only a present type in other is merged, so an unset one leaves this builder's value
        // alone.
        if (other.hasSuggestionType()) {
          mergeSuggestionType(other.getSuggestionType());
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
            // Tag 10: field 1, length-delimited; each occurrence appends one suggestion.
            case 10: {
              com.google.wireless.contacts.proto.Contact.MobileContact.Builder subBuilder = com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addSuggestion(subBuilder.buildPartial());
              break;
            }
            // Tag 18: field 2, length-delimited, holding the nested type message.
            case 18: {
              com.google.wireless.contacts.proto.Contact.SuggestionType.Builder subBuilder = com.google.wireless.contacts.proto.Contact.SuggestionType.newBuilder();
              // An already-present value seeds the sub-builder, so a second occurrence on the wire
              // merges into the first instead of replacing it.
              if (hasSuggestionType()) {
                subBuilder.mergeFrom(getSuggestionType());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSuggestionType(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Contact.MobileContact suggestion = 1;
      private java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> suggestion_ =
        java.util.Collections.emptyList();
      /**
       * Copies the shared list into a private ArrayList once and marks it owned before any change.
       */
      private void ensureSuggestionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          suggestion_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Contact.MobileContact>(suggestion_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.contacts.proto.Contact.MobileContact> getSuggestionList() {
        return java.util.Collections.unmodifiableList(suggestion_);
      }
      public int getSuggestionCount() {
        return suggestion_.size();
      }
      public com.google.wireless.contacts.proto.Contact.MobileContact getSuggestion(int index) {
        return suggestion_.get(index);
      }
      /**
       * Null is rejected before the copy-on-write step, so the list never holds null.
       */
      public Builder addSuggestion(com.google.wireless.contacts.proto.Contact.MobileContact value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSuggestionIsMutable();
        suggestion_.add(value);
        return this;
      }

      // optional .Contact.SuggestionType suggestion_type = 2;
      private com.google.wireless.contacts.proto.Contact.SuggestionType suggestionType_ = com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance();
      public boolean hasSuggestionType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.contacts.proto.Contact.SuggestionType getSuggestionType() {
        return suggestionType_;
      }
      /**
       * Replaces any current value outright, unlike mergeSuggestionType.
       */
      public Builder setSuggestionType(com.google.wireless.contacts.proto.Contact.SuggestionType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        suggestionType_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a value other than the default instance is already present, combines the two through a
       * SuggestionType builder, with value's present fields taking precedence; otherwise value
       * simply replaces it. Either way the field ends marked present.
       */
      public Builder mergeSuggestionType(com.google.wireless.contacts.proto.Contact.SuggestionType value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            suggestionType_ != com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance()) {
          suggestionType_ =
            com.google.wireless.contacts.proto.Contact.SuggestionType.newBuilder(suggestionType_).mergeFrom(value).buildPartial();
        } else {
          suggestionType_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Builds the default instance with an empty list and the nested default type.
      defaultInstance = new MobilePeopleSuggestionsResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read access shared by MobileProfileResponse and its Builder.
   */
  public interface MobileProfileResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Profile.MobileProfile profile = 1;
    boolean hasProfile();
    com.google.wireless.contacts.proto.Profile.MobileProfile getProfile();

    // optional .Contact.MobileContact contact = 2;
    boolean hasContact();
    com.google.wireless.contacts.proto.Contact.MobileContact getContact();
  }
  /**
   * Two optional nested messages: Profile.MobileProfile as field 1 and Contact.MobileContact as
   * field 2, each with its own presence bit, numbered the same in builder and message.
   */
  public static final class MobileProfileResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileProfileResponseOrBuilder {
    // Use MobileProfileResponse.newBuilder() to construct.
    private MobileProfileResponse(Builder builder) {
      super(builder);
    }
    private MobileProfileResponse(boolean noInit) {}

    private static final MobileProfileResponse defaultInstance;
    public static MobileProfileResponse getDefaultInstance() {
      return defaultInstance;
    }

    public MobileProfileResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks profile and 0x2 marks contact.
     */
    private int bitField0_;
    // optional .Profile.MobileProfile profile = 1;
    private com.google.wireless.contacts.proto.Profile.MobileProfile profile_;
    public boolean hasProfile() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Profile.MobileProfile getProfile() {
      return profile_;
    }

    // optional .Contact.MobileContact contact = 2;
    private com.google.wireless.contacts.proto.Contact.MobileContact contact_;
    public boolean hasContact() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.contacts.proto.Contact.MobileContact getContact() {
      return contact_;
    }

    /**
     * Both fields default to their types' default instances.
     */
    private void initFields() {
      profile_ = com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance();
      contact_ = com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Each nested message is written, length-delimited, only when its bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, profile_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, contact_);
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: a profile of 20 encoded bytes costs 1 tag + 1 length + 20 = 22; an absent contact
     * adds 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, profile_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, contact_);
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

    /**
     * Same parse path as the other messages.
     */
    public static com.google.wireless.contacts.proto.Client.MobileProfileResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.contacts.proto.Client.MobileProfileResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * No list fields here, so the builder bits are plain presence bits with no ownership flag.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Client.MobileProfileResponse, Builder>
        implements com.google.wireless.contacts.proto.Client.MobileProfileResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Client.MobileProfileResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores both default instances and clears both bits.
       */
      public Builder clear() {
        super.clear();
        profile_ = com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        contact_ = com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Client.MobileProfileResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Client.MobileProfileResponse.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Client.MobileProfileResponse build() {
        com.google.wireless.contacts.proto.Client.MobileProfileResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Client.MobileProfileResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Client.MobileProfileResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Bits map one to one, since neither field is a list and no ownership bit sits in front.
       */
      public com.google.wireless.contacts.proto.Client.MobileProfileResponse buildPartial() {
        com.google.wireless.contacts.proto.Client.MobileProfileResponse result = new com.google.wireless.contacts.proto.Client.MobileProfileResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.profile_ = profile_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contact_ = contact_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present nested messages in other are merged into this builder's, not replaced.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Client.MobileProfileResponse other) {
        if (other == com.google.wireless.contacts.proto.Client.MobileProfileResponse.getDefaultInstance()) return this;
        if (other.hasProfile()) {
          mergeProfile(other.getProfile());
        }
        if (other.hasContact()) {
          mergeContact(other.getContact());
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
            // Tag 10: profile, field 1, length-delimited.
            case 10: {
              com.google.wireless.contacts.proto.Profile.MobileProfile.Builder subBuilder = com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder();
              // An existing profile seeds the sub-builder, so repeated occurrences merge instead
              // of the last one winning outright.
              if (hasProfile()) {
                subBuilder.mergeFrom(getProfile());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setProfile(subBuilder.buildPartial());
              break;
            }
            // Tag 18: contact, field 2, merged with any existing value in the same way.
            case 18: {
              com.google.wireless.contacts.proto.Contact.MobileContact.Builder subBuilder = com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder();
              if (hasContact()) {
                subBuilder.mergeFrom(getContact());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setContact(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Profile.MobileProfile profile = 1;
      private com.google.wireless.contacts.proto.Profile.MobileProfile profile_ = com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance();
      public boolean hasProfile() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Profile.MobileProfile getProfile() {
        return profile_;
      }
      public Builder setProfile(com.google.wireless.contacts.proto.Profile.MobileProfile value) {
        if (value == null) {
          throw new NullPointerException();
        }
        profile_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with a present non-default profile through a builder, value's present fields
       * taking precedence; otherwise value replaces it. Marks the field present in both cases.
       */
      public Builder mergeProfile(com.google.wireless.contacts.proto.Profile.MobileProfile value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            profile_ != com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance()) {
          profile_ =
            com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder(profile_).mergeFrom(value).buildPartial();
        } else {
          profile_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Contact.MobileContact contact = 2;
      private com.google.wireless.contacts.proto.Contact.MobileContact contact_ = com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance();
      public boolean hasContact() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.contacts.proto.Contact.MobileContact getContact() {
        return contact_;
      }
      public Builder setContact(com.google.wireless.contacts.proto.Contact.MobileContact value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contact_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as mergeProfile, applied to the contact field.
       */
      public Builder mergeContact(com.google.wireless.contacts.proto.Contact.MobileContact value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            contact_ != com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance()) {
          contact_ =
            com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder(contact_).mergeFrom(value).buildPartial();
        } else {
          contact_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Builds the default instance with both nested defaults and no presence bits set.
      defaultInstance = new MobileProfileResponse(true);
      defaultInstance.initFields();
    }

  }

}
