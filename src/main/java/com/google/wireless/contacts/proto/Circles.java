/*
 * Defines two lite protocol buffer messages, CreateCircleResponse (an optional response code and
 * string id) and MobileCircle (an optional type, id, name, member count and properties integer),
 * each with an OrBuilder interface, a Builder and a nested enum. A Builder collects values from
 * setters, from mergeFrom of another message, or from mergeFrom of a CodedInputStream, and
 * buildPartial copies its values and presence bits into a new immutable message. Every optional
 * field owns one bit in bitField0_, and only fields whose bit is set are sized, written or merged.
 * String fields are held as Object so that raw wire bytes and decoded Strings can be converted
 * lazily in either direction and cached.
 */
package com.google.wireless.contacts.proto;

public final class Circles {
  private Circles() {}
  /**
   * Both CreateCircleResponse and its Builder implement this interface. A has method tells whether
   * the field was set, while the getter returns the default when it was not.
   */
  public interface CreateCircleResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Circles.CreateCircleResponse.ResponseCode response_code = 1;
    boolean hasResponseCode();
    com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode getResponseCode();

    // optional string id = 2;
    boolean hasId();
    String getId();
  }
  public static final class CreateCircleResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements CreateCircleResponseOrBuilder {
    // Use CreateCircleResponse.newBuilder() to construct.
    private CreateCircleResponse(Builder builder) {
      super(builder);
    }
    /**
     * The static block uses this constructor to make the default instance; fields stay null until
     * initFields runs.
     */
    private CreateCircleResponse(boolean noInit) {}

    private static final CreateCircleResponse defaultInstance;
    public static CreateCircleResponse getDefaultInstance() {
      return defaultInstance;
    }

    public CreateCircleResponse getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Contains a single constant, SUCCESS, whose wire number is 0; that constant is also the
     * field's default.
     */
    public enum ResponseCode
        implements com.google.protobuf.Internal.EnumLite {
      SUCCESS(0, 0),
      ;

      public final int getNumber() { return value; }

      /**
       * Returns null for any number except 0, for example 1, and the parser then ignores the
       * value.
       */
      public static ResponseCode valueOf(int value) {
        switch (value) {
          case 0: return SUCCESS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ResponseCode>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Exposes valueOf to the library as a number-to-constant lookup.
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
       * Only the second argument, the wire number, is kept; getNumber returns it and writeTo sends
       * it.
       */
      private ResponseCode(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x1 is set when response_code is present and 0x2 when id is present. They are
     * copied from the Builder in buildPartial.
     */
    private int bitField0_;
    // optional .Circles.CreateCircleResponse.ResponseCode response_code = 1;
    private com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode responseCode_;
    public boolean hasResponseCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode getResponseCode() {
      return responseCode_;
    }

    // optional string id = 2;
    private java.lang.Object id_;
    /**
     * id_ holds either a String or a ByteString taken from the wire; bit 0x2 alone says whether it
     * was set, because the default "" is also stored.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * A ByteString is decoded as UTF-8 on each read, and the String replaces it only if the bytes
     * are valid UTF-8. Invalid input therefore keeps its original bytes for reserialization and is
     * decoded again on every call.
     */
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
    /**
     * This is the reverse conversion: a String is encoded to UTF-8 once and the ByteString is
     * cached in id_, so getSerializedSize and writeTo, which both call this, share the same bytes.
     */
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

    /**
     * Gives the default instance its defaults, SUCCESS and "", while both presence bits stay
     * clear.
     */
    private void initFields() {
      responseCode_ = com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode.SUCCESS;
      id_ = "";
    }
    /**
     * Tri-state cache: -1 unchecked, 1 true, 0 false. No field is required, so it becomes 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first caches both the length and the id bytes; fields are then written
      // in number order, and only those whose bit is set.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, responseCode_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with SUCCESS set and id "ab" set, field 1 costs 2 bytes (tag 8 plus varint 0) and
      // field 2 costs 4 bytes (tag 18, length 2, two bytes), giving 6. With no bits set the size
      // is 0.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, responseCode_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getIdBytes());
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Circles.CreateCircleResponse prototype) {
      // This produces a fresh Builder that has only the prototype's set fields copied in.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Circles.CreateCircleResponse, Builder>
        implements com.google.wireless.contacts.proto.Circles.CreateCircleResponseOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Circles.CreateCircleResponse.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field goes back to its default and its bit is cleared, so its has method returns
       * false and the field is neither written nor merged.
       */
      public Builder clear() {
        super.clear();
        responseCode_ = com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode.SUCCESS;
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // Builds a partial message and merges it into a new Builder, which copies only the fields
        // that are set.
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Circles.CreateCircleResponse getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Circles.CreateCircleResponse.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Circles.CreateCircleResponse build() {
        com.google.wireless.contacts.proto.Circles.CreateCircleResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Circles.CreateCircleResponse buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Circles.CreateCircleResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.contacts.proto.Circles.CreateCircleResponse buildPartial() {
        // Every value is copied regardless of presence, but only the set bits carry over; an unset
        // field in the Builder still holds its default, so the result matches initFields for that
        // field.
        com.google.wireless.contacts.proto.Circles.CreateCircleResponse result = new com.google.wireless.contacts.proto.Circles.CreateCircleResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseCode_ = responseCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.id_ = id_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.contacts.proto.Circles.CreateCircleResponse other) {
        // Merging the shared default is skipped by identity. Otherwise each field present in other
        // overwrites this Builder through its setter, and fields absent in other leave existing
        // values untouched.
        if (other == com.google.wireless.contacts.proto.Circles.CreateCircleResponse.getDefaultInstance()) return this;
        if (other.hasResponseCode()) {
          setResponseCode(other.getResponseCode());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        return this;
      }

      /**
       * No field is required, so a Builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          // A tag is the field number shifted left by 3, ORed with the wire type; 0 marks end of
          // input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Tags this message does not know go to the library; false ends parsing.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint (1 << 3 | 0). A number that valueOf does not know, such
            // as 2, is consumed and dropped, so the field keeps its previous value and its bit
            // stays as it was.
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode value = com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                responseCode_ = value;
              }
              break;
            }
            // Tag 18 is field 2 as length-delimited data (2 << 3 | 2). The raw bytes are stored
            // and decoded only when getId is called.
            case 18: {
              bitField0_ |= 0x00000002;
              id_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * The Builder's own presence bits, with the same layout as the message (0x1 response_code,
       * 0x2 id); setters and the parser set them and clear resets them.
       */
      private int bitField0_;

      // optional .Circles.CreateCircleResponse.ResponseCode response_code = 1;
      private com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode responseCode_ = com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode.SUCCESS;
      public boolean hasResponseCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode getResponseCode() {
        return responseCode_;
      }
      /**
       * Null is rejected so that an enum field always holds a constant. Setting SUCCESS explicitly
       * still sets the bit, so it gets written.
       */
      public Builder setResponseCode(com.google.wireless.contacts.proto.Circles.CreateCircleResponse.ResponseCode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        responseCode_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string id = 2;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * A ByteString is decoded and the String is cached unconditionally; this differs from the
       * message's getter, which caches only valid UTF-8.
       */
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
      /**
       * Null is rejected; an empty string is accepted and, because the bit is set, is written as a
       * zero-length field.
       */
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // The default instance is built without a Builder and then filled with defaults; its
      // bitField0_ stays 0, so every has method on it returns false.
      defaultInstance = new CreateCircleResponse(true);
      defaultInstance.initFields();
    }

  }

  /**
   * MobileCircle and its Builder implement this interface. Each has method reports presence
   * separately from the getter, which returns the default (MY_CIRCLES, "" or 0) when the field is
   * unset.
   */
  public interface MobileCircleOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Circles.MobileCircle.Type type = 1;
    boolean hasType();
    com.google.wireless.contacts.proto.Circles.MobileCircle.Type getType();

    // optional string id = 2;
    boolean hasId();
    String getId();

    // optional string name = 3;
    boolean hasName();
    String getName();

    // optional int32 member_count = 4;
    boolean hasMemberCount();
    int getMemberCount();

    // optional int32 properties = 5;
    boolean hasProperties();
    int getProperties();
  }
  public static final class MobileCircle extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileCircleOrBuilder {
    // Use MobileCircle.newBuilder() to construct.
    private MobileCircle(Builder builder) {
      super(builder);
    }
    /**
     * The static block uses this constructor for the default instance; initFields fills the
     * defaults afterwards.
     */
    private MobileCircle(boolean noInit) {}

    private static final MobileCircle defaultInstance;
    public static MobileCircle getDefaultInstance() {
      return defaultInstance;
    }

    public MobileCircle getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Six constants whose wire numbers equal their declaration positions, 0 through 5; MY_CIRCLES
     * (0) is the default.
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      MY_CIRCLES(0, 0),
      PERSONAL(1, 1),
      PUBLIC(2, 2),
      FOLLOWING(3, 3),
      PUBLIC_SHARED(4, 4),
      PRIVATE_SHARED(5, 5),
      ;

      public final int getNumber() { return value; }

      /**
       * For example, 4 yields PUBLIC_SHARED, while -1 or 6 yields null, and the parser then drops
       * the value.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return MY_CIRCLES;
          case 1: return PERSONAL;
          case 2: return PUBLIC;
          case 3: return FOLLOWING;
          case 4: return PUBLIC_SHARED;
          case 5: return PRIVATE_SHARED;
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

      /**
       * Only the wire number is stored; getNumber returns it.
       */
      private Type(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits: 0x01 type, 0x02 id, 0x04 name, 0x08 member_count, 0x10 properties.
     */
    private int bitField0_;
    // optional .Circles.MobileCircle.Type type = 1;
    private com.google.wireless.contacts.proto.Circles.MobileCircle.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Circles.MobileCircle.Type getType() {
      return type_;
    }

    // optional string id = 2;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * This uses the same lazy scheme as CreateCircleResponse.getId: bytes are decoded on read and
     * cached as a String only if they are valid UTF-8.
     */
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

    // optional string name = 3;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Follows the same rule as getId: name_ may hold a ByteString from parsing or a String, and
     * invalid UTF-8 is never cached as a String.
     */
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
    /**
     * Encodes the name once and caches the ByteString, so sizing and writing share it.
     */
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

    // optional int32 member_count = 4;
    private int memberCount_;
    /**
     * memberCount_ is 0 both when unset and when explicitly set to 0, and only this bit tells the
     * two cases apart.
     */
    public boolean hasMemberCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getMemberCount() {
      return memberCount_;
    }

    // optional int32 properties = 5;
    private int properties_;
    public boolean hasProperties() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getProperties() {
      return properties_;
    }

    /**
     * Assigns the defaults to the default instance; presence bits stay clear.
     */
    private void initFields() {
      type_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
      id_ = "";
      name_ = "";
      memberCount_ = 0;
      properties_ = 0;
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
      // The size is computed first to cache it and the id and name bytes; only fields with their
      // bit set are written, in field-number order 1 to 5.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, memberCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, properties_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: name "Fam" plus member_count 12 gives 5 bytes for field 3 (tag, length 3, three
      // bytes) and 2 bytes for field 4 (tag, varint 12), 7 in all. A negative int32 such as
      // properties -1 is sign-extended to a 10-byte varint, costing 11 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, memberCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, properties_);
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Circles.MobileCircle prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Circles.MobileCircle, Builder>
        implements com.google.wireless.contacts.proto.Circles.MobileCircleOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Circles.MobileCircle.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all five fields to their defaults and clears each bit, so none is serialized or
       * merged afterwards.
       */
      public Builder clear() {
        super.clear();
        type_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        memberCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        properties_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Builds a partial message and merges it into a new Builder, copying only the set fields.
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Circles.MobileCircle getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Circles.MobileCircle.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Circles.MobileCircle build() {
        com.google.wireless.contacts.proto.Circles.MobileCircle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Circles.MobileCircle buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Circles.MobileCircle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.contacts.proto.Circles.MobileCircle buildPartial() {
        // All five values are copied, but only the set bits transfer, so unset fields carry
        // defaults and report absent.
        com.google.wireless.contacts.proto.Circles.MobileCircle result = new com.google.wireless.contacts.proto.Circles.MobileCircle(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.memberCount_ = memberCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.properties_ = properties_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.contacts.proto.Circles.MobileCircle other) {
        // Returns early for the shared default instance; otherwise each present field in other
        // overwrites this Builder through its setter, and absent fields are left as they are.
        if (other == com.google.wireless.contacts.proto.Circles.MobileCircle.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasMemberCount()) {
          setMemberCount(other.getMemberCount());
        }
        if (other.hasProperties()) {
          setProperties(other.getProperties());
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
          // readTag returns 0 at the end of the input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Tags for undeclared fields go to the library, and a false result stops parsing.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. Numbers outside 0 to 5 are read and discarded without
            // touching type_ or its bit.
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Circles.MobileCircle.Type value = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 18 is field 2, length-delimited; the bytes are kept raw until getId decodes
            // them.
            case 18: {
              bitField0_ |= 0x00000002;
              id_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3, length-delimited (3 << 3 | 2).
            case 26: {
              bitField0_ |= 0x00000004;
              name_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 as a varint (4 << 3 | 0). A repeated occurrence overwrites the
            // earlier value.
            case 32: {
              bitField0_ |= 0x00000008;
              memberCount_ = input.readInt32();
              break;
            }
            // Tag 40 is field 5 as a varint (5 << 3 | 0).
            case 40: {
              bitField0_ |= 0x00000010;
              properties_ = input.readInt32();
              break;
            }
          }
        }
      }

      /**
       * The Builder's presence bits, with the same layout as the message's bitField0_.
       */
      private int bitField0_;

      // optional .Circles.MobileCircle.Type type = 1;
      private com.google.wireless.contacts.proto.Circles.MobileCircle.Type type_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Circles.MobileCircle.Type getType() {
        return type_;
      }
      /**
       * Null is rejected so that type_ always holds a constant; setting MY_CIRCLES still marks the
       * field present.
       */
      public Builder setType(com.google.wireless.contacts.proto.Circles.MobileCircle.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string id = 2;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * A ByteString from parsing is decoded and cached as a String without a UTF-8 validity
       * check.
       */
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
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string name = 3;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Works like getId: parsed bytes are decoded once and replaced by the String.
       */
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
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int32 member_count = 4;
      private int memberCount_ ;
      public boolean hasMemberCount() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getMemberCount() {
        return memberCount_;
      }
      /**
       * Any int is accepted, including 0 and negatives, and the bit is set either way, so an
       * explicit 0 is still serialized.
       */
      public Builder setMemberCount(int value) {
        memberCount_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int32 properties = 5;
      private int properties_ ;
      public boolean hasProperties() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getProperties() {
        return properties_;
      }
      /**
       * Any int is stored and marked present; negative values cost the full 10-byte varint when
       * written.
       */
      public Builder setProperties(int value) {
        properties_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      // The default instance is built once; its bitField0_ stays 0, so every has method on it is
      // false.
      defaultInstance = new MobileCircle(true);
      defaultInstance.initFields();
    }

  }

}
