/*
 * Defines the contact messages for the protocol buffer lite runtime. Email and Phone each carry
 * two optional strings, MobileContact nests lists of them alongside scalar, string and
 * repeated-string fields, and SuggestionType wraps a single optional enum. Each message is
 * immutable and paired with a Builder. Data flows from setters, or from
 * mergeFrom(CodedInputStream, ...) dispatching on wire tags, into buildPartial, which copies
 * builder state into a new message. MobileContact.Builder gives its mask bits different meanings
 * from its message: some mark present scalars, others mark whether a list is a private mutable
 * copy, and buildPartial translates between the two layouts.
 */
package com.google.wireless.contacts.proto;

public final class Contact {
  /**
   * Private: the class only groups the nested message types.
   */
  private Contact() {}
  /**
   * Read-only view implemented by both Email and its Builder.
   */
  public interface EmailOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string type = 1;
    boolean hasType();
    String getType();

    // optional string email = 2;
    boolean hasEmail();
    String getEmail();
  }
  /**
   * Immutable email entry with an optional type label and address as fields 1 and 2; MobileContact
   * holds a list of these as its field 2.
   */
  public static final class Email extends
      com.google.protobuf.GeneratedMessageLite
      implements EmailOrBuilder {
    // Use Email.newBuilder() to construct.
    private Email(Builder builder) {
      super(builder);
    }
    private Email(boolean noInit) {}

    private static final Email defaultInstance;
    public static Email getDefaultInstance() {
      return defaultInstance;
    }

    public Email getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks type as set and bit 0x2 marks email; with both set the mask is 0x3.
     */
    private int bitField0_;
    // optional string type = 1;
    private java.lang.Object type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * type_ holds the empty String from initFields or raw bytes from parsing. Decoded text is
     * cached only when the bytes are valid UTF-8, so bytes that do not decode cleanly are carried
     * unchanged into the next serialization.
     */
    public String getType() {
      java.lang.Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          type_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes once and caches the result in type_, so the size pass and the write pass use one
     * ByteString.
     */
    private com.google.protobuf.ByteString getTypeBytes() {
      java.lang.Object ref = type_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string email = 2;
    private java.lang.Object email_;
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same String-or-ByteString handling as getType, applied to email_.
     */
    public String getEmail() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          email_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEmailBytes() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets empty defaults on the default instance only; built messages receive their values from
     * buildPartial.
     */
    private void initFields() {
      type_ = "";
      email_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * There are no required fields, so after the first call this always returns true from the
     * memo.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields are written in number order and only when their bits are set; the size call
     * beforehand fills the memo.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEmailBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and bytes for each set field. Example: type "home" and email "xy" give
     * (1+1+4) + (1+1+2) = 10 bytes, cached for later calls.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getEmailBytes());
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Contact.Email prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Contact.Email, Builder>
        implements com.google.wireless.contacts.proto.Contact.EmailOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Contact.Email.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores both strings to empty and clears bits 0x1 and 0x2, matching a builder fresh from
       * newBuilder.
       */
      public Builder clear() {
        super.clear();
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Freezes the current values into a partial message, then merges that into a new builder, so
       * both builders start with shared immutable strings.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Contact.Email getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Contact.Email.getDefaultInstance();
      }

      /**
       * Email has no required fields, so the exception branch is not reached and the result equals
       * buildPartial.
       */
      public com.google.wireless.contacts.proto.Contact.Email build() {
        com.google.wireless.contacts.proto.Contact.Email result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Contact.Email buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Contact.Email result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * The builder's bit layout matches the message's, so each set bit is copied unchanged and
       * string references are shared with the new message.
       */
      public com.google.wireless.contacts.proto.Contact.Email buildPartial() {
        com.google.wireless.contacts.proto.Contact.Email result = new com.google.wireless.contacts.proto.Contact.Email(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.email_ = email_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Copies only fields that other has set, so an unset field in other never erases a value
       * here. Example: this builder has type "work" and other has only email set; the result keeps
       * "work" and takes other's email.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Contact.Email other) {
        if (other == com.google.wireless.contacts.proto.Contact.Email.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasEmail()) {
          setEmail(other.getEmail());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 is field 1 (type) and 18 is field 2 (email), both wire type 2; readBytes keeps them
       * as ByteString until a getter decodes them. If a tag appears twice, the later value
       * overwrites the earlier one.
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
              type_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              email_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string type = 1;
      private java.lang.Object type_ = "";
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes stored bytes once and keeps the String, so later calls and buildPartial see text.
       */
      public String getType() {
        java.lang.Object ref = type_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          type_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected so type_ always holds a String or ByteString for the getters to cast.
       */
      public Builder setType(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string email = 2;
      private java.lang.Object email_ = "";
      public boolean hasEmail() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getEmail() {
        java.lang.Object ref = email_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          email_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Same contract as setType, for the address field under bit 0x2.
       */
      public Builder setEmail(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        email_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Built without a builder and given empty strings; with a zero mask both has methods return
      // false.
      defaultInstance = new Email(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Shared by MobileContact and its Builder. On the Builder the list getters return read-only
   * views of the builder's own lists.
   */
  public interface MobileContactOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Contact.Phone phone = 1;
    java.util.List<com.google.wireless.contacts.proto.Contact.Phone> getPhoneList();
    int getPhoneCount();
    com.google.wireless.contacts.proto.Contact.Phone getPhone(int index);

    // repeated .Contact.Email email = 2;
    java.util.List<com.google.wireless.contacts.proto.Contact.Email> getEmailList();
    int getEmailCount();
    com.google.wireless.contacts.proto.Contact.Email getEmail(int index);

    // optional int32 attributes = 3;
    boolean hasAttributes();
    int getAttributes();

    // optional int32 affinity = 4;
    boolean hasAffinity();
    int getAffinity();

    // optional string id = 5;
    boolean hasId();
    String getId();

    // optional string display_name = 6;
    boolean hasDisplayName();
    String getDisplayName();

    // repeated string circle_id = 7;
    java.util.List<String> getCircleIdList();
    int getCircleIdCount();
    String getCircleId(int index);

    // optional string photo_url = 8;
    boolean hasPhotoUrl();
    String getPhotoUrl();
  }
  /**
   * Immutable contact record: lists of Phone and Email messages, two optional int32 values,
   * optional id, display name and photo url strings, and a list of circle id strings.
   */
  public static final class MobileContact extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileContactOrBuilder {
    // Use MobileContact.newBuilder() to construct.
    private MobileContact(Builder builder) {
      super(builder);
    }
    private MobileContact(boolean noInit) {}

    private static final MobileContact defaultInstance;
    public static MobileContact getDefaultInstance() {
      return defaultInstance;
    }

    public MobileContact getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * The message mask covers only the five optional scalars: 0x1 attributes, 0x2 affinity, 0x4
     * id, 0x8 display name, 0x10 photo url. Lists have no bit; an empty list is the absent case.
     */
    private int bitField0_;
    // repeated .Contact.Phone phone = 1;
    private java.util.List<com.google.wireless.contacts.proto.Contact.Phone> phone_;
    /**
     * Returns the stored list without copying. buildPartial wraps builder-owned lists as
     * unmodifiable before handing them to the message.
     */
    public java.util.List<com.google.wireless.contacts.proto.Contact.Phone> getPhoneList() {
      return phone_;
    }
    public int getPhoneCount() {
      return phone_.size();
    }
    public com.google.wireless.contacts.proto.Contact.Phone getPhone(int index) {
      return phone_.get(index);
    }

    // repeated .Contact.Email email = 2;
    private java.util.List<com.google.wireless.contacts.proto.Contact.Email> email_;
    public java.util.List<com.google.wireless.contacts.proto.Contact.Email> getEmailList() {
      return email_;
    }
    public int getEmailCount() {
      return email_.size();
    }
    public com.google.wireless.contacts.proto.Contact.Email getEmail(int index) {
      return email_.get(index);
    }

    // optional int32 attributes = 3;
    private int attributes_;
    public boolean hasAttributes() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns 0 when unset; use hasAttributes to tell an explicit 0 from absence. The same holds
     * for getAffinity.
     */
    public int getAttributes() {
      return attributes_;
    }

    // optional int32 affinity = 4;
    private int affinity_;
    public boolean hasAffinity() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getAffinity() {
      return affinity_;
    }

    // optional string id = 5;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * id_ is either a String or parsed bytes. Decoded text replaces the bytes only when they are
     * valid UTF-8, so serialization can reproduce the received bytes otherwise.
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

    // optional string display_name = 6;
    private java.lang.Object displayName_;
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decoding as getId, applied to the display name.
     */
    public String getDisplayName() {
      java.lang.Object ref = displayName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          displayName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDisplayNameBytes() {
      java.lang.Object ref = displayName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        displayName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated string circle_id = 7;
    private java.util.List<String> circleId_;
    /**
     * Circle ids are held as decoded Strings, unlike the single string fields, so each size pass
     * and each write encodes them again.
     */
    public java.util.List<String> getCircleIdList() {
      return circleId_;
    }
    public int getCircleIdCount() {
      return circleId_.size();
    }
    public String getCircleId(int index) {
      return circleId_.get(index);
    }

    // optional string photo_url = 8;
    private java.lang.Object photoUrl_;
    public boolean hasPhotoUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Same lazy decoding as getId, applied to the photo url.
     */
    public String getPhotoUrl() {
      java.lang.Object ref = photoUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          photoUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhotoUrlBytes() {
      java.lang.Object ref = photoUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        photoUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the default instance's fields: shared empty lists, zeros and empty strings.
     */
    private void initFields() {
      phone_ = java.util.Collections.emptyList();
      email_ = java.util.Collections.emptyList();
      attributes_ = 0;
      affinity_ = 0;
      id_ = "";
      displayName_ = "";
      circleId_ = java.util.Collections.emptyList();
      photoUrl_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in number order: each phone and email as a nested message, scalars only when
     * their bits are set, and every circle id. getSerializedSize runs first so each nested
     * message's size is memoized before writeMessage needs it for the length prefix.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < phone_.size(); i++) {
        output.writeMessage(1, phone_.get(i));
      }
      for (int i = 0; i < email_.size(); i++) {
        output.writeMessage(2, email_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(3, attributes_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(4, affinity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(6, getDisplayNameBytes());
      }
      for (int i = 0; i < circleId_.size(); i++) {
        output.writeBytes(7, com.google.protobuf.ByteString.copyFromUtf8(circleId_.get(i)));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(8, getPhotoUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Adds tag, length and body for each element. Example: one Phone of serialized size 7 costs 1
     * + 1 + 7 = 9 bytes, and attributes = -1 costs 1 + 10 = 11 bytes, because negative int32
     * values are written as 10-byte varints.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < phone_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, phone_.get(i));
      }
      for (int i = 0; i < email_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, email_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, attributes_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, affinity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getDisplayNameBytes());
      }
      for (int i = 0; i < circleId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, com.google.protobuf.ByteString.copyFromUtf8(circleId_.get(i)));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getPhotoUrlBytes());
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Contact.MobileContact prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder bits differ from the message's. Bits 0x1, 0x2 and 0x40 mean the phone, email and
     * circle id lists are private ArrayLists this builder may change. Bits 0x4, 0x8, 0x10, 0x20
     * and 0x80 mark attributes, affinity, id, display name and photo url as set.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Contact.MobileContact, Builder>
        implements com.google.wireless.contacts.proto.Contact.MobileContactOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Contact.MobileContact.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Lists go back to the shared immutable empty list with their ownership bits cleared, so the
       * next add makes a fresh ArrayList instead of touching the shared one. Scalars return to 0
       * or the empty string, and their presence bits are cleared.
       */
      public Builder clear() {
        super.clear();
        phone_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        email_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        attributes_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        affinity_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        displayName_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        circleId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        photoUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * buildPartial freezes this builder's lists and clears their ownership bits. After cloning,
       * each builder copies its list before its next add, so neither sees the other's changes.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Contact.MobileContact getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance();
      }

      /**
       * MobileContact has no required fields, so build behaves like buildPartial.
       */
      public com.google.wireless.contacts.proto.Contact.MobileContact build() {
        com.google.wireless.contacts.proto.Contact.MobileContact result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Contact.MobileContact buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Contact.MobileContact result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Owned lists are wrapped unmodifiable and their ownership bits cleared, so a later add on
       * this builder copies first and never changes the built message. Scalar bits are remapped
       * from the builder layout to the message layout: for example, builder bits 0x4 | 0x10
       * (attributes and id) become message bits 0x1 | 0x4 = 0x5.
       */
      public com.google.wireless.contacts.proto.Contact.MobileContact buildPartial() {
        com.google.wireless.contacts.proto.Contact.MobileContact result = new com.google.wireless.contacts.proto.Contact.MobileContact(this);
        // Snapshot taken before the list bits are cleared below; only scalar bits are read from
        // it.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          phone_ = java.util.Collections.unmodifiableList(phone_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.phone_ = phone_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          email_ = java.util.Collections.unmodifiableList(email_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.email_ = email_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.attributes_ = attributes_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.affinity_ = affinity_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.displayName_ = displayName_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          circleId_ = java.util.Collections.unmodifiableList(circleId_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.circleId_ = circleId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000010;
        }
        result.photoUrl_ = photoUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Repeated fields are appended, and scalars are overwritten only when other has them. When
       * this list is empty, it adopts other's list and marks it not owned, so no copy is made
       * until the next add. Otherwise it takes ownership and appends. Example: phones [A] merged
       * with [B, C] give [A, B, C].
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Contact.MobileContact other) {
        if (other == com.google.wireless.contacts.proto.Contact.MobileContact.getDefaultInstance()) return this;
        if (!other.phone_.isEmpty()) {
          if (phone_.isEmpty()) {
            phone_ = other.phone_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensurePhoneIsMutable();
            phone_.addAll(other.phone_);
          }
        }
        if (!other.email_.isEmpty()) {
          if (email_.isEmpty()) {
            email_ = other.email_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureEmailIsMutable();
            email_.addAll(other.email_);
          }
        }
        if (other.hasAttributes()) {
          setAttributes(other.getAttributes());
        }
        if (other.hasAffinity()) {
          setAffinity(other.getAffinity());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasDisplayName()) {
          setDisplayName(other.getDisplayName());
        }
        if (!other.circleId_.isEmpty()) {
          if (circleId_.isEmpty()) {
            circleId_ = other.circleId_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureCircleIdIsMutable();
            circleId_.addAll(other.circleId_);
          }
        }
        if (other.hasPhotoUrl()) {
          setPhotoUrl(other.getPhotoUrl());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Each tag combines a field number and a wire type. 10 and 18 are nested Phone and Email
       * messages (fields 1 and 2, type 2). 24 and 32 are varint int32s (fields 3 and 4). 42, 50
       * and 66 are length-delimited strings (fields 5, 6 and 8), and 58 adds one circle id (field
       * 7). Tag 0 ends the loop.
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
              // Each occurrence builds a new Phone through its own builder and appends it.
              // buildPartial skips the initialization check, which Phone would pass anyway.
              com.google.wireless.contacts.proto.Contact.Phone.Builder subBuilder = com.google.wireless.contacts.proto.Contact.Phone.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPhone(subBuilder.buildPartial());
              break;
            }
            case 18: {
              // Same per-element pattern for Email entries; the sub-builder reads only the bytes
              // inside the length prefix.
              com.google.wireless.contacts.proto.Contact.Email.Builder subBuilder = com.google.wireless.contacts.proto.Contact.Email.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addEmail(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              attributes_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              affinity_ = input.readInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              id_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              displayName_ = input.readBytes();
              break;
            }
            case 58: {
              ensureCircleIdIsMutable();
              // Circle ids are decoded at once because this list holds Strings.
              // ensureCircleIdIsMutable must run first, since the list may still be the shared
              // empty list or one adopted from another message.
              circleId_.add(input.readBytes().toStringUtf8());
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              photoUrl_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Contact.Phone phone = 1;
      private java.util.List<com.google.wireless.contacts.proto.Contact.Phone> phone_ =
        java.util.Collections.emptyList();
      /**
       * The first time this builder needs to change the list, it copies it into a new ArrayList
       * and sets bit 0x1; after that, adds go straight to the copy.
       */
      private void ensurePhoneIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          phone_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Contact.Phone>(phone_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Read-only view of the builder's list; it reflects later adds but cannot be used to change
       * the list.
       */
      public java.util.List<com.google.wireless.contacts.proto.Contact.Phone> getPhoneList() {
        return java.util.Collections.unmodifiableList(phone_);
      }
      public int getPhoneCount() {
        return phone_.size();
      }
      public com.google.wireless.contacts.proto.Contact.Phone getPhone(int index) {
        return phone_.get(index);
      }
      /**
       * Null is rejected before ownership is taken, so a failed call leaves the list untouched.
       */
      public Builder addPhone(com.google.wireless.contacts.proto.Contact.Phone value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhoneIsMutable();
        phone_.add(value);
        return this;
      }

      // repeated .Contact.Email email = 2;
      private java.util.List<com.google.wireless.contacts.proto.Contact.Email> email_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-first-write rule as ensurePhoneIsMutable, using bit 0x2.
       */
      private void ensureEmailIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          email_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Contact.Email>(email_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.contacts.proto.Contact.Email> getEmailList() {
        return java.util.Collections.unmodifiableList(email_);
      }
      public int getEmailCount() {
        return email_.size();
      }
      public com.google.wireless.contacts.proto.Contact.Email getEmail(int index) {
        return email_.get(index);
      }
      /**
       * Same contract as addPhone, for email entries.
       */
      public Builder addEmail(com.google.wireless.contacts.proto.Contact.Email value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEmailIsMutable();
        email_.add(value);
        return this;
      }

      // optional int32 attributes = 3;
      private int attributes_ = 0;
      public boolean hasAttributes() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getAttributes() {
        return attributes_;
      }
      /**
       * Any int is accepted; setting 0 still marks the field present, so it is serialized.
       */
      public Builder setAttributes(int value) {
        attributes_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int32 affinity = 4;
      private int affinity_ = 0;
      public boolean hasAffinity() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getAffinity() {
        return affinity_;
      }
      /**
       * Same as setAttributes, but under builder bit 0x8, which buildPartial maps to message bit
       * 0x2.
       */
      public Builder setAffinity(int value) {
        affinity_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string id = 5;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * Decodes parsed bytes once and keeps the String for later calls and for buildPartial.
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
       * Null is rejected so id_ always holds a String or ByteString.
       */
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional string display_name = 6;
      private java.lang.Object displayName_ = "";
      public boolean hasDisplayName() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getDisplayName() {
        java.lang.Object ref = displayName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          displayName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x20, which buildPartial maps to message bit 0x8.
       */
      public Builder setDisplayName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        displayName_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // repeated string circle_id = 7;
      private java.util.List<String> circleId_ =
        java.util.Collections.emptyList();
      /**
       * Same copy-on-first-write rule, using bit 0x40, which sits between the scalar bits 0x20 and
       * 0x80.
       */
      private void ensureCircleIdIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          circleId_ = new java.util.ArrayList<String>(circleId_);
          bitField0_ |= 0x00000040;
         }
      }

      public java.util.List<String> getCircleIdList() {
        return java.util.Collections.unmodifiableList(circleId_);
      }
      public int getCircleIdCount() {
        return circleId_.size();
      }
      public String getCircleId(int index) {
        return circleId_.get(index);
      }
      /**
       * Null is rejected so writeTo can encode every element with copyFromUtf8.
       */
      public Builder addCircleId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCircleIdIsMutable();
        circleId_.add(value);
        return this;
      }

      // optional string photo_url = 8;
      private java.lang.Object photoUrl_ = "";
      public boolean hasPhotoUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getPhotoUrl() {
        java.lang.Object ref = photoUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          photoUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Sets bit 0x80, which buildPartial maps to message bit 0x10.
       */
      public Builder setPhotoUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoUrl_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

    }

    static {
      // Default instance with empty lists and a zero mask, so every has method returns false and
      // every count is 0.
      defaultInstance = new MobileContact(true);
      defaultInstance.initFields();
    }

  }

  public interface PhoneOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string type = 1;
    boolean hasType();
    String getType();

    // optional string phone = 2;
    boolean hasPhone();
    String getPhone();
  }
  /**
   * Immutable phone entry with an optional type label and number as fields 1 and 2; MobileContact
   * holds a list of these as its field 1.
   */
  public static final class Phone extends
      com.google.protobuf.GeneratedMessageLite
      implements PhoneOrBuilder {
    // Use Phone.newBuilder() to construct.
    private Phone(Builder builder) {
      super(builder);
    }
    private Phone(boolean noInit) {}

    private static final Phone defaultInstance;
    public static Phone getDefaultInstance() {
      return defaultInstance;
    }

    public Phone getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks type as set and bit 0x2 marks phone.
     */
    private int bitField0_;
    // optional string type = 1;
    private java.lang.Object type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns decoded text, and caches it over the stored bytes only when they are valid UTF-8.
     */
    public String getType() {
      java.lang.Object ref = type_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          type_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTypeBytes() {
      java.lang.Object ref = type_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string phone = 2;
    private java.lang.Object phone_;
    public boolean hasPhone() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decoding as getType, for the number field.
     */
    public String getPhone() {
      java.lang.Object ref = phone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          phone_ = s;
        }
        return s;
      }
    }
    /**
     * Caches the encoded bytes so measuring and writing share one ByteString.
     */
    private com.google.protobuf.ByteString getPhoneBytes() {
      java.lang.Object ref = phone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      type_ = "";
      phone_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only set fields are written, type before phone; the size call first fills the memo.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPhoneBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: type "mobile" and phone "123" give (1+1+6) + (1+1+3) = 12 bytes, cached after the
     * first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getPhoneBytes());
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Contact.Phone prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Contact.Phone, Builder>
        implements com.google.wireless.contacts.proto.Contact.PhoneOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Contact.Phone.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores both strings to empty and clears both bits.
       */
      public Builder clear() {
        super.clear();
        type_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        phone_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Contact.Phone getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Contact.Phone.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Contact.Phone build() {
        com.google.wireless.contacts.proto.Contact.Phone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Contact.Phone buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Contact.Phone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * The bit layouts match, so set bits copy straight across and the new message shares the
       * string references.
       */
      public com.google.wireless.contacts.proto.Contact.Phone buildPartial() {
        com.google.wireless.contacts.proto.Contact.Phone result = new com.google.wireless.contacts.proto.Contact.Phone(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.phone_ = phone_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * A field unset in other leaves this builder's value alone; set fields overwrite it.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Contact.Phone other) {
        if (other == com.google.wireless.contacts.proto.Contact.Phone.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasPhone()) {
          setPhone(other.getPhone());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 10 carries field 1 (type) and 18 carries field 2 (phone), both length-delimited and
       * kept as raw bytes until read.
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
              type_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              phone_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string type = 1;
      private java.lang.Object type_ = "";
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Decodes and stores the String, so the bytes are not decoded again.
       */
      public String getType() {
        java.lang.Object ref = type_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          type_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setType(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string phone = 2;
      private java.lang.Object phone_ = "";
      public boolean hasPhone() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getPhone() {
        java.lang.Object ref = phone_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          phone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected so phone_ always holds a String or ByteString.
       */
      public Builder setPhone(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        phone_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new Phone(true);
      defaultInstance.initFields();
    }

  }

  public interface SuggestionTypeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Contact.SuggestionType.Type type = 1;
    boolean hasType();
    com.google.wireless.contacts.proto.Contact.SuggestionType.Type getType();
  }
  /**
   * Wraps one optional enum field numbered 1.
   */
  public static final class SuggestionType extends
      com.google.protobuf.GeneratedMessageLite
      implements SuggestionTypeOrBuilder {
    // Use SuggestionType.newBuilder() to construct.
    private SuggestionType(Builder builder) {
      super(builder);
    }
    private SuggestionType(boolean noInit) {}

    private static final SuggestionType defaultInstance;
    public static SuggestionType getDefaultInstance() {
      return defaultInstance;
    }

    public SuggestionType getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * The only constant is CELEBRITY with wire number 0; the first constructor argument is its
     * index, which is not stored.
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      CELEBRITY(0, 0),
      ;

      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant. Any number other than 0 yields null, which the parser
       * below treats as unrecognized.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return CELEBRITY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lets the runtime look up constants by number through valueOf.
       */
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

    /**
     * Bit 0x1 separates an explicit CELEBRITY from the default, since both read back the same from
     * getType.
     */
    private int bitField0_;
    // optional .Contact.SuggestionType.Type type = 1;
    private com.google.wireless.contacts.proto.Contact.SuggestionType.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Contact.SuggestionType.Type getType() {
      return type_;
    }

    private void initFields() {
      type_ = com.google.wireless.contacts.proto.Contact.SuggestionType.Type.CELEBRITY;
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
      // Writes the enum's number, not its ordinal: CELEBRITY goes out as tag byte 8 followed by 0,
      // two bytes in all.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * 2 bytes when type is set and 0 otherwise, cached after the first call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Contact.SuggestionType prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Contact.SuggestionType, Builder>
        implements com.google.wireless.contacts.proto.Contact.SuggestionTypeOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Contact.SuggestionType.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Returns type to CELEBRITY and clears bit 0x1, so hasType is false again.
       */
      public Builder clear() {
        super.clear();
        type_ = com.google.wireless.contacts.proto.Contact.SuggestionType.Type.CELEBRITY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Contact.SuggestionType getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Contact.SuggestionType build() {
        com.google.wireless.contacts.proto.Contact.SuggestionType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Contact.SuggestionType buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Contact.SuggestionType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the single bit and the enum reference into the new message.
       */
      public com.google.wireless.contacts.proto.Contact.SuggestionType buildPartial() {
        com.google.wireless.contacts.proto.Contact.SuggestionType result = new com.google.wireless.contacts.proto.Contact.SuggestionType(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.contacts.proto.Contact.SuggestionType other) {
        if (other == com.google.wireless.contacts.proto.Contact.SuggestionType.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Tag 8 is field 1 as a varint. A number that valueOf does not know, such as 5, leaves type_
       * and its bit unchanged, and this builder does not keep it.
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
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Contact.SuggestionType.Type value = com.google.wireless.contacts.proto.Contact.SuggestionType.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Contact.SuggestionType.Type type = 1;
      private com.google.wireless.contacts.proto.Contact.SuggestionType.Type type_ = com.google.wireless.contacts.proto.Contact.SuggestionType.Type.CELEBRITY;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Contact.SuggestionType.Type getType() {
        return type_;
      }
      /**
       * Null is rejected so writeTo can always call getNumber on type_.
       */
      public Builder setType(com.google.wireless.contacts.proto.Contact.SuggestionType.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      // Default instance holds CELEBRITY with bit 0x1 clear, so hasType returns false.
      defaultInstance = new SuggestionType(true);
      defaultInstance.initFields();
    }

  }

}
