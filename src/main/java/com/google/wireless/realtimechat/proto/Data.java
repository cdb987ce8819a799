/*
 * Defines read-only protocol buffer lite message classes for chat data, each paired with a mutable
 * Builder, plus enums that map wire numbers to constants. A message is made by setting fields on a
 * Builder and calling build or buildPartial, which copies the builder's values and presence bits
 * into a fresh message; parsing runs the Builder's stream mergeFrom, which reads tagged fields
 * until the input ends. Each message records which optional fields were set in an int bitmask, and
 * getSerializedSize and writeTo handle only the fields whose bit is set. String fields are held as
 * either a String or a UTF-8 ByteString and are converted lazily in whichever direction a caller
 * needs. Content nests a PhotoMetadata, and Participant carries its own Type enum.
 */
package com.google.wireless.realtimechat.proto;

public final class Data {
  /**
   * The private constructor keeps Data a pure namespace; callers use only its nested static types.
   */
  private Data() {}
  /**
   * Conversation kinds keyed by wire number, GROUP as 0 and ONE_TO_ONE as 1, so the first constant
   * is the value an enum field reads as when unset.
   */
  public enum ConversationType
      implements com.google.protobuf.Internal.EnumLite {
    GROUP(0, 0),
    ONE_TO_ONE(1, 1),
    ;

    /**
     * Returns the wire number kept at construction, the value written to and read from the encoded
     * form.
     */
    public final int getNumber() { return value; }

    /**
     * Maps a wire number back to its constant and returns null for any number not listed, e.g. 2
     * or -1, so callers must null-check before use.
     */
    public static ConversationType valueOf(int value) {
      switch (value) {
        case 0: return GROUP;
        case 1: return ONE_TO_ONE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ConversationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup object that delegates to valueOf, handed to the library through internalGetValueMap
     * so it can resolve numbers read from the wire.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ConversationType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ConversationType>() {
            public ConversationType findValueByNumber(int number) {
              return ConversationType.valueOf(number);
            }
          };

    private final int value;

    /**
     * The index argument is dropped and only value is stored; for every constant here the two are
     * equal.
     */
    private ConversationType(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Result codes numbered 0 through 8 in declaration order, with OK as 0 and the rest as distinct
   * error or limit outcomes.
   */
  public enum ResponseStatus
      implements com.google.protobuf.Internal.EnumLite {
    OK(0, 0),
    ERROR_CANNOT_CONTACT(1, 1),
    CONVERSATION_TOO_LARGE(2, 2),
    ERROR_INVALID_CONTACT(3, 3),
    ERROR_APP_BLOCKED(4, 4),
    ERROR_INVALID_EMAIL(5, 5),
    ERROR_INVALID_PHONE(6, 6),
    ERROR_COUNTRY_UNSUPPORTED(7, 7),
    ERROR_EXCEED_SMS_INVITES(8, 8),
    ;

    public final int getNumber() { return value; }

    /**
     * For example 5 resolves to ERROR_INVALID_EMAIL, while 9 or any negative number falls to the
     * default branch and yields null.
     */
    public static ResponseStatus valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return ERROR_CANNOT_CONTACT;
        case 2: return CONVERSATION_TOO_LARGE;
        case 3: return ERROR_INVALID_CONTACT;
        case 4: return ERROR_APP_BLOCKED;
        case 5: return ERROR_INVALID_EMAIL;
        case 6: return ERROR_INVALID_PHONE;
        case 7: return ERROR_COUNTRY_UNSUPPORTED;
        case 8: return ERROR_EXCEED_SMS_INVITES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResponseStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<ResponseStatus>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResponseStatus>() {
            public ResponseStatus findValueByNumber(int number) {
              return ResponseStatus.valueOf(number);
            }
          };

    private final int value;

    /**
     * As in the other enums, only the second argument survives; getNumber reports it.
     */
    private ResponseStatus(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by Content and its Builder, so code that only inspects fields can accept
   * either.
   */
  public interface ContentOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string text = 1;
    boolean hasText();
    String getText();

    // optional .Data.PhotoMetadata photo_metadata = 2;
    boolean hasPhotoMetadata();
    com.google.wireless.realtimechat.proto.Data.PhotoMetadata getPhotoMetadata();
  }
  /**
   * Message with two optional fields, text as field 1 and photo_metadata as field 2; instances
   * come from the Builder or from the static default instance and are not changed through the
   * public API.
   */
  public static final class Content extends
      com.google.protobuf.GeneratedMessageLite
      implements ContentOrBuilder {
    // Use Content.newBuilder() to construct.
    private Content(Builder builder) {
      // Field values are not taken here; buildPartial assigns them onto the new object right after
      // this constructor returns.
      super(builder);
    }
    /**
     * Leaves every field null; the static block is its only caller and runs initFields on the
     * result immediately.
     */
    private Content(boolean noInit) {}

    /**
     * One shared empty Content; Builder.mergeFrom compares against it by identity to skip merging
     * an empty message.
     */
    private static final Content defaultInstance;
    public static Content getDefaultInstance() {
      return defaultInstance;
    }

    public Content getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits for this message: 0x1 means text was set and 0x2 means photo_metadata was set;
     * a clear bit makes has* return false and excludes the field from output.
     */
    private int bitField0_;
    // optional string text = 1;
    private java.lang.Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * text_ holds a String after setText or a ByteString after parsing; the ByteString is decoded
     * on each call until it proves to be valid UTF-8, and only then is the String cached, so
     * invalid bytes stay as received for re-serialization.
     */
    public String getText() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          text_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse conversion used by serialization: a String is encoded once and the ByteString
     * replaces it in text_, e.g. "hé" becomes 3 bytes because é takes two in UTF-8.
     */
    private com.google.protobuf.ByteString getTextBytes() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.PhotoMetadata photo_metadata = 2;
    private com.google.wireless.realtimechat.proto.Data.PhotoMetadata photoMetadata_;
    public boolean hasPhotoMetadata() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * The Builder starts this field at the PhotoMetadata default instance, so an unset field reads
     * as that empty message rather than through a has-check.
     */
    public com.google.wireless.realtimechat.proto.Data.PhotoMetadata getPhotoMetadata() {
      return photoMetadata_;
    }

    /**
     * Gives the default instance its empty values: an empty string and the empty PhotoMetadata;
     * presence bits stay zero.
     */
    private void initFields() {
      text_ = "";
      photoMetadata_ = com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance();
    }
    /**
     * Cache for isInitialized where -1 means not yet computed and 1 means true; with no required
     * fields the answer is always true.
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
      // Computing the size first fills the size cache and, through getTextBytes, swaps text_ to
      // its encoded ByteString so the write below reuses those bytes.
      getSerializedSize();
      // Fields go out in field-number order and only when their bit is set; text "hi" writes tag
      // byte 10, length 2, then the two characters, four bytes in all.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, photoMetadata_);
      }
    }

    /**
     * Size cache with -1 as the not-yet-computed marker; an empty message stores 0, which is a
     * valid cached result, and the fields do not change after build, so the cache stays correct.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For text "hi" this adds 1 tag byte plus 1 length byte plus 2 data bytes, giving 4.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Adds the tag, a length prefix and the nested message's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, photoMetadata_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's replacement object instead of this
     * class's fields.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts an empty builder and merges the prototype, so only the prototype's present fields are
     * copied and presence bits carry over.
     */
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Data.Content prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of Content with its own field copies and presence bits; each setter
     * returns this so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Data.Content, Builder>
        implements com.google.wireless.realtimechat.proto.Data.ContentOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Data.Content.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its empty value and clears its presence bit, so afterwards has*
       * returns false and build yields a message equal in content to the default.
       */
      public Builder clear() {
        super.clear();
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        photoMetadata_ = com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Copies by building a snapshot and merging it into a fresh builder; later edits to either
       * builder do not affect the other.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Data.Content getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Data.Content.getDefaultInstance();
      }

      /**
       * isInitialized on Content always returns true, so this check passes and build behaves like
       * buildPartial for this type.
       */
      public com.google.wireless.realtimechat.proto.Data.Content build() {
        com.google.wireless.realtimechat.proto.Data.Content result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but the failure is reported as InvalidProtocolBufferException so
       * parsing callers see one exception type.
       */
      private com.google.wireless.realtimechat.proto.Data.Content buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Data.Content result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * The new message shares the builder's field objects, which is sound because setters later
       * replace references instead of changing those objects; presence bits are copied one by one
       * into a fresh int.
       */
      public com.google.wireless.realtimechat.proto.Data.Content buildPartial() {
        com.google.wireless.realtimechat.proto.Data.Content result = new com.google.wireless.realtimechat.proto.Data.Content(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.photoMetadata_ = photoMetadata_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Data.Content other) {
        // Merging the shared empty message changes nothing, so the identity check returns early
        // without reading any field.
        if (other == com.google.wireless.realtimechat.proto.Data.Content.getDefaultInstance()) return this;
        if (other.hasText()) {
          // A present scalar from other overwrites this builder's value; an absent one leaves it
          // alone.
          setText(other.getText());
        }
        if (other.hasPhotoMetadata()) {
          // A present nested message is merged field by field instead of replaced, see
          // mergePhotoMetadata.
          mergePhotoMetadata(other.getPhotoMetadata());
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
        // Reads one tagged field per pass until the input reports its end or an unknown field ends
        // the parse.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 when no bytes remain, which ends a normal parse.
            case 0:
              return this;
            default: {
              // Unrecognized tags go to parseUnknownField; a false result ends the parse and
              // returns the builder as filled so far.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1 shifted left three bits plus wire type 2, a length-delimited
            // value.
            case 10: {
              bitField0_ |= 0x00000001;
              // The raw bytes are stored undecoded; getText turns them into a String only when
              // asked.
              text_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 with wire type 2; when the field appears again, the new bytes
            // merge into the message already held instead of replacing it.
            case 18: {
              com.google.wireless.realtimechat.proto.Data.PhotoMetadata.Builder subBuilder = com.google.wireless.realtimechat.proto.Data.PhotoMetadata.newBuilder();
              if (hasPhotoMetadata()) {
                subBuilder.mergeFrom(getPhotoMetadata());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial skips the initialized check, which PhotoMetadata would always pass
              // anyway.
              setPhotoMetadata(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Builder presence bits use the same layout as the message and are transferred by
       * buildPartial.
       */
      private int bitField0_;

      // optional string text = 1;
      private java.lang.Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this one always replaces a ByteString with its decoded String
       * and makes no UTF-8 validity check.
       */
      public String getText() {
        java.lang.Object ref = text_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected with NullPointerException; an empty string is accepted and still marks
       * the field present, so it will be serialized.
       */
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.PhotoMetadata photo_metadata = 2;
      private com.google.wireless.realtimechat.proto.Data.PhotoMetadata photoMetadata_ = com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance();
      public boolean hasPhotoMetadata() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.realtimechat.proto.Data.PhotoMetadata getPhotoMetadata() {
        return photoMetadata_;
      }
      /**
       * Replaces the whole nested message and marks it present; compare mergePhotoMetadata, which
       * combines instead.
       */
      public Builder setPhotoMetadata(com.google.wireless.realtimechat.proto.Data.PhotoMetadata value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoMetadata_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * If a non-default photo is already present, the two are combined with value's present
       * fields winning, e.g. a held url "a" merged with url "b" gives "b"; otherwise value is
       * taken as is.
       */
      public Builder mergePhotoMetadata(com.google.wireless.realtimechat.proto.Data.PhotoMetadata value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            photoMetadata_ != com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance()) {
          photoMetadata_ =
            com.google.wireless.realtimechat.proto.Data.PhotoMetadata.newBuilder(photoMetadata_).mergeFrom(value).buildPartial();
        } else {
          photoMetadata_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Builds the shared empty instance once at class load, before any getDefaultInstance call
      // can see it.
      defaultInstance = new Content(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only view shared by KeyValue and its Builder, exposing the two optional string fields.
   */
  public interface KeyValueOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string key = 1;
    boolean hasKey();
    String getKey();

    // optional string value = 2;
    boolean hasValue();
    String getValue();
  }
  /**
   * Message with an optional key string as field 1 and an optional value string as field 2, laid
   * out like Content but with two string fields.
   */
  public static final class KeyValue extends
      com.google.protobuf.GeneratedMessageLite
      implements KeyValueOrBuilder {
    // Use KeyValue.newBuilder() to construct.
    private KeyValue(Builder builder) {
      super(builder);
    }
    private KeyValue(boolean noInit) {}

    private static final KeyValue defaultInstance;
    public static KeyValue getDefaultInstance() {
      return defaultInstance;
    }

    public KeyValue getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 records that key was set and bit 0x2 that value was set.
     */
    private int bitField0_;
    // optional string key = 1;
    private java.lang.Object key_;
    public boolean hasKey() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes key_ from parsed bytes when needed and keeps the decoded String only if the bytes
     * are valid UTF-8.
     */
    public String getKey() {
      java.lang.Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          key_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the key once and caches the ByteString in key_ for repeated size and write calls.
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

    // optional string value = 2;
    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getValue() {
      java.lang.Object ref = value_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          value_ = s;
        }
        return s;
      }
    }
    /**
     * Same lazy encoding as getKeyBytes, applied to value_.
     */
    private com.google.protobuf.ByteString getValueBytes() {
      java.lang.Object ref = value_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        value_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      key_ = "";
      value_ = "";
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
      // Primes the size cache and the cached ByteStrings before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Key is written before value, matching field-number order; a pair with only value set
        // writes just this entry.
        output.writeBytes(2, getValueBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * With key "k" and value "v" both set, each field costs 1 tag, 1 length and 1 data byte, so
     * the cached total is 6.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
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
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Data.KeyValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Data.KeyValue, Builder>
        implements com.google.wireless.realtimechat.proto.Data.KeyValueOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Data.KeyValue.newBuilder()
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
        key_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Data.KeyValue getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Data.KeyValue.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Data.KeyValue build() {
        com.google.wireless.realtimechat.proto.Data.KeyValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Data.KeyValue buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Data.KeyValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Snapshot of the builder: the two string references are shared and only the presence bits
       * that were set are carried over.
       */
      public com.google.wireless.realtimechat.proto.Data.KeyValue buildPartial() {
        com.google.wireless.realtimechat.proto.Data.KeyValue result = new com.google.wireless.realtimechat.proto.Data.KeyValue(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies each present field from other through the setters, overwriting this builder's value
       * for that field.
       */
      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Data.KeyValue other) {
        if (other == com.google.wireless.realtimechat.proto.Data.KeyValue.getDefaultInstance()) return this;
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses fields until the input ends; a repeated key or value tag overwrites the earlier
       * one.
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
            // Tag 10 is field 1 length-delimited, the key.
            case 10: {
              bitField0_ |= 0x00000001;
              key_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2 length-delimited, the value; bytes stay undecoded until read.
            case 18: {
              bitField0_ |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string key = 1;
      private java.lang.Object key_ = "";
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Converts a parsed ByteString to a String on first read and stores it back in key_.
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
       * Null throws NullPointerException; any other string, including an empty one, marks key
       * present.
       */
      public Builder setKey(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        key_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string value = 2;
      private java.lang.Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getValue() {
        java.lang.Object ref = value_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          value_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same contract as setKey, for the value field and bit 0x2.
       */
      public Builder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Creates the shared empty KeyValue with both strings empty and no presence bits.
      defaultInstance = new KeyValue(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only view shared by Participant and its Builder over the id, name and type fields.
   */
  public interface ParticipantOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string participant_id = 1;
    boolean hasParticipantId();
    String getParticipantId();

    // optional string first_name = 2;
    boolean hasFirstName();
    String getFirstName();

    // optional string full_name = 3;
    boolean hasFullName();
    String getFullName();

    // optional .Data.Participant.Type type = 4;
    boolean hasType();
    com.google.wireless.realtimechat.proto.Data.Participant.Type getType();
  }
  /**
   * Message describing one participant: participant_id, first_name and full_name as string fields
   * 1 to 3 and a Type enum as field 4.
   */
  public static final class Participant extends
      com.google.protobuf.GeneratedMessageLite
      implements ParticipantOrBuilder {
    // Use Participant.newBuilder() to construct.
    private Participant(Builder builder) {
      super(builder);
    }
    private Participant(boolean noInit) {}

    private static final Participant defaultInstance;
    public static Participant getDefaultInstance() {
      return defaultInstance;
    }

    public Participant getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Participant kinds numbered 0 through 3, with ANDROID as 0, which is also the value an unset
     * type reads as.
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      ANDROID(0, 0),
      INVITED(1, 1),
      IPHONE(2, 2),
      SMS(3, 3),
      ;

      public final int getNumber() { return value; }

      /**
       * Returns null for numbers outside 0 to 3; the parser uses that null to drop unrecognized
       * type values.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return ANDROID;
          case 1: return INVITED;
          case 2: return IPHONE;
          case 3: return SMS;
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
       * Only the wire number is kept; the index argument is discarded.
       */
      private Type(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Four presence bits: 0x1 participant_id, 0x2 first_name, 0x4 full_name, 0x8 type.
     */
    private int bitField0_;
    // optional string participant_id = 1;
    private java.lang.Object participantId_;
    public boolean hasParticipantId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Lazily decodes the id from parsed bytes, caching the String only when the bytes are valid
     * UTF-8.
     */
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

    // optional string first_name = 2;
    private java.lang.Object firstName_;
    public boolean hasFirstName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decode and conditional caching, for first_name.
     */
    public String getFirstName() {
      java.lang.Object ref = firstName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          firstName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFirstNameBytes() {
      java.lang.Object ref = firstName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        firstName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string full_name = 3;
    private java.lang.Object fullName_;
    public boolean hasFullName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode and conditional caching, for full_name.
     */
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

    // optional .Data.Participant.Type type = 4;
    public static final int TYPE_FIELD_NUMBER = 4;
    /**
     * Holds a Type constant, never a raw number, so only listed values can be stored here.
     */
    private com.google.wireless.realtimechat.proto.Data.Participant.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns ANDROID when type was never set, since both initFields and the Builder start the
     * field there; use hasType to tell unset from an explicit ANDROID.
     */
    public com.google.wireless.realtimechat.proto.Data.Participant.Type getType() {
      return type_;
    }

    private void initFields() {
      participantId_ = "";
      firstName_ = "";
      fullName_ = "";
      // Sets every field of the default instance to its empty value; presence bits remain clear.
      type_ = com.google.wireless.realtimechat.proto.Data.Participant.Type.ANDROID;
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
      // Caches the size and converts the three string fields to ByteStrings before anything is
      // written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getParticipantIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getFirstNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // The enum is written by its number as a varint; an explicitly set ANDROID is still
        // written because its bit is set.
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
          .computeBytesSize(1, getParticipantIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getFirstNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A type of ANDROID costs 1 tag byte and 1 varint byte for the value 0, adding 2 to the
        // total.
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

    /**
     * Parses a complete byte array into a new Participant; malformed bytes surface as
     * InvalidProtocolBufferException from the library, while the initialized check in buildParsed
     * passes for this type.
     */
    public static com.google.wireless.realtimechat.proto.Data.Participant parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Data.Participant prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Data.Participant, Builder>
        implements com.google.wireless.realtimechat.proto.Data.ParticipantOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Data.Participant.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Clears all four fields to their empty values, type back to ANDROID, and drops every
       * presence bit.
       */
      public Builder clear() {
        super.clear();
        participantId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        firstName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        fullName_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = com.google.wireless.realtimechat.proto.Data.Participant.Type.ANDROID;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Data.Participant getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Data.Participant build() {
        com.google.wireless.realtimechat.proto.Data.Participant result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Data.Participant buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Data.Participant result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builds the snapshot by sharing the four field references and copying only the set presence
       * bits.
       */
      public com.google.wireless.realtimechat.proto.Data.Participant buildPartial() {
        com.google.wireless.realtimechat.proto.Data.Participant result = new com.google.wireless.realtimechat.proto.Data.Participant(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.participantId_ = participantId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.firstName_ = firstName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.fullName_ = fullName_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies each field present in other, so a partial Participant updates only the fields it
       * carries.
       */
      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Data.Participant other) {
        if (other == com.google.wireless.realtimechat.proto.Data.Participant.getDefaultInstance()) return this;
        if (other.hasParticipantId()) {
          setParticipantId(other.getParticipantId());
        }
        if (other.hasFirstName()) {
          setFirstName(other.getFirstName());
        }
        if (other.hasFullName()) {
          setFullName(other.getFullName());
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
        // Reads tagged fields until input ends; repeated tags for the same field overwrite earlier
        // values.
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
            case 18: {
              bitField0_ |= 0x00000002;
              firstName_ = input.readBytes();
              break;
            }
            // Tag 26 is field 3 length-delimited, the full name.
            case 26: {
              bitField0_ |= 0x00000004;
              fullName_ = input.readBytes();
              break;
            }
            // Tag 32 is field 4 with wire type 0, a varint holding the enum number.
            case 32: {
              int rawValue = input.readEnum();
              com.google.wireless.realtimechat.proto.Data.Participant.Type value = com.google.wireless.realtimechat.proto.Data.Participant.Type.valueOf(rawValue);
              // An unknown number such as 7 yields null here, so the presence bit is not set and
              // type_ keeps its previous value.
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

      // optional string participant_id = 1;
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
      /**
       * Null throws NullPointerException; an empty string still marks the id present.
       */
      public Builder setParticipantId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        participantId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string first_name = 2;
      private java.lang.Object firstName_ = "";
      public boolean hasFirstName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getFirstName() {
        java.lang.Object ref = firstName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          firstName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFirstName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        firstName_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string full_name = 3;
      private java.lang.Object fullName_ = "";
      public boolean hasFullName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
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
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Data.Participant.Type type = 4;
      private com.google.wireless.realtimechat.proto.Data.Participant.Type type_ = com.google.wireless.realtimechat.proto.Data.Participant.Type.ANDROID;
      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.realtimechat.proto.Data.Participant.Type getType() {
        return type_;
      }
      /**
       * Rejects null and marks type present, so even ANDROID set here will be serialized.
       */
      public Builder setType(com.google.wireless.realtimechat.proto.Data.Participant.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new Participant(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-only view shared by PhotoMetadata and its Builder over the optional url.
   */
  public interface PhotoMetadataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string url = 1;
    boolean hasUrl();
    String getUrl();
  }
  /**
   * Message with a single optional url string as field 1, nested in Content as its photo.
   */
  public static final class PhotoMetadata extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoMetadataOrBuilder {
    // Use PhotoMetadata.newBuilder() to construct.
    private PhotoMetadata(Builder builder) {
      super(builder);
    }
    private PhotoMetadata(boolean noInit) {}

    private static final PhotoMetadata defaultInstance;
    public static PhotoMetadata getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoMetadata getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Only bit 0x1 is used, recording that url was set.
     */
    private int bitField0_;
    // optional string url = 1;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Decodes a parsed url from bytes on demand and caches the String only when it is valid UTF-8.
     */
    public String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the url once and keeps the ByteString for later size and write calls.
     */
    private com.google.protobuf.ByteString getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      url_ = "";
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
      // Writes nothing when url is unset, so an empty PhotoMetadata serializes to zero bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A url of ten ASCII characters costs 1 tag byte, 1 length byte and 10 data bytes, 12 in
        // total.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUrlBytes());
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
    public static Builder newBuilder(com.google.wireless.realtimechat.proto.Data.PhotoMetadata prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.realtimechat.proto.Data.PhotoMetadata, Builder>
        implements com.google.wireless.realtimechat.proto.Data.PhotoMetadataOrBuilder {
      // Construct using com.google.wireless.realtimechat.proto.Data.PhotoMetadata.newBuilder()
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
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.realtimechat.proto.Data.PhotoMetadata getDefaultInstanceForType() {
        return com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance();
      }

      public com.google.wireless.realtimechat.proto.Data.PhotoMetadata build() {
        com.google.wireless.realtimechat.proto.Data.PhotoMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.realtimechat.proto.Data.PhotoMetadata buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.realtimechat.proto.Data.PhotoMetadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Shares the url reference with the builder and copies its presence bit into a fresh
       * bitmask.
       */
      public com.google.wireless.realtimechat.proto.Data.PhotoMetadata buildPartial() {
        com.google.wireless.realtimechat.proto.Data.PhotoMetadata result = new com.google.wireless.realtimechat.proto.Data.PhotoMetadata(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.url_ = url_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies url only when other has it; this is the step that makes Content's photo merge let
       * the incoming url win.
       */
      public Builder mergeFrom(com.google.wireless.realtimechat.proto.Data.PhotoMetadata other) {
        if (other == com.google.wireless.realtimechat.proto.Data.PhotoMetadata.getDefaultInstance()) return this;
        if (other.hasUrl()) {
          setUrl(other.getUrl());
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
            // Tag 10 is field 1 length-delimited; a later occurrence replaces an earlier url.
            case 10: {
              bitField0_ |= 0x00000001;
              url_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string url = 1;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Replaces a parsed ByteString with its decoded String on first read, without a UTF-8
       * validity check.
       */
      public String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null throws NullPointerException; any string, even empty, marks url present.
       */
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      // Creates the shared empty PhotoMetadata that Content and its Builder use as the unset photo
      // value.
      defaultInstance = new PhotoMetadata(true);
      defaultInstance.initFields();
    }

  }

}
