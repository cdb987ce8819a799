/*
 * Defines two immutable protocol buffer lite messages, each with a Builder: StringField holds one
 * optional string numbered 1, and Metadata holds no fields. Values reach a builder through its
 * setters or through mergeFrom(CodedInputStream, ...), which reads wire tags until end of input.
 * buildPartial copies the builder's state into a new message, and build adds an initialization
 * check on top. A bit mask in each message records which optional fields were set. Strings are
 * kept as either String or ByteString and converted on demand, and the serialized size is memoized
 * so getSerializedSize and writeTo agree.
 */
package com.google.wireless.contacts.proto;

public final class Common {
  /**
   * Private so the class only groups the nested message types and is never instantiated.
   */
  private Common() {}
  /**
   * Read-only view implemented by both StringField and its Builder, so a caller can read the value
   * without knowing whether it has been built yet.
   */
  public interface StringFieldOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string value = 1;
    boolean hasValue();
    String getValue();
  }
  /**
   * Immutable message with a single optional string; instances come from the Builder, from
   * parsing, or from getDefaultInstance.
   */
  public static final class StringField extends
      com.google.protobuf.GeneratedMessageLite
      implements StringFieldOrBuilder {
    // Use StringField.newBuilder() to construct.
    private StringField(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block for the default instance; it skips field setup so that block
     * can call initFields itself.
     */
    private StringField(boolean noInit) {}

    /**
     * Shared empty message created in the static block at the end of the class; the Builder's
     * mergeFrom compares against it by identity to skip work.
     */
    private static final StringField defaultInstance;
    public static StringField getDefaultInstance() {
      return defaultInstance;
    }

    public StringField getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 records that value was set. It stays 0 in the default instance, so hasValue is false
     * there even though getValue returns an empty string.
     */
    private int bitField0_;
    // optional string value = 1;
    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * value_ holds either a String or the raw ByteString read off the wire. Bytes are decoded on
     * every call until the decoded String is cached back, which happens only when the bytes are
     * valid UTF-8; otherwise the bytes stay in place, so a later writeTo reproduces them
     * unchanged.
     */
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
     * Reverse of getValue: a String is encoded once and the ByteString is cached in value_, so
     * getSerializedSize and writeTo measure and write the same bytes without encoding twice.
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

    /**
     * Called only on the default instance; other messages get their fields from buildPartial.
     */
    private void initFields() {
      value_ = "";
    }
    /**
     * -1 means not yet checked and 1 means initialized. With no required fields the check always
     * ends by storing 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The leading getSerializedSize call fills the size memo before anything is written. The field
     * is written only when its bit is set, so an explicitly set empty string is still emitted and
     * an unset one is not.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getValueBytes());
      }
    }

    /**
     * -1 means not yet computed. A message is not changed after buildPartial, so the first result
     * is reused. Example: value "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getValueBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder and copies in each field the prototype has set.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Common.StringField prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart with its own bit mask and value. It can keep being used after build,
     * because setters replace references rather than change objects the built message also holds.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Common.StringField, Builder>
        implements com.google.wireless.contacts.proto.Common.StringFieldOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Common.StringField.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets value to its default and clears bit 0x1, so a later buildPartial reports hasValue
       * as false.
       */
      public Builder clear() {
        super.clear();
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Goes through a partial build, so the clone starts with the same value reference but its
       * own bit mask.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.contacts.proto.Common.StringField getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      }

      /**
       * Throws if the result is not initialized. isInitialized here always returns true, so build
       * and buildPartial give the same result.
       */
      public com.google.wireless.contacts.proto.Common.StringField build() {
        com.google.wireless.contacts.proto.Common.StringField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build, but the failure is reported as InvalidProtocolBufferException so
       * parse errors surface as that type.
       */
      private com.google.wireless.contacts.proto.Common.StringField buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Common.StringField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies the set bit and the value reference into a new message. The String or ByteString is
       * shared, and neither type can be changed in place.
       */
      public com.google.wireless.contacts.proto.Common.StringField buildPartial() {
        com.google.wireless.contacts.proto.Common.StringField result = new com.google.wireless.contacts.proto.Common.StringField(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Only fields that other has set overwrite this builder. The identity test skips the default
       * instance, which has none set.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Common.StringField other) {
        if (other == com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) return this;
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until readTag returns 0 at end of input. Tag 10 is field 1 with wire type 2 (1
       * << 3 | 2), the length-delimited string, which is kept as raw bytes. Any other tag goes to
       * parseUnknownField, which skips it; if that call returns false, as for an end-group tag,
       * parsing stops.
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
              value_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Builder bit 0x1 means the same as the message's bit, so buildPartial copies it straight
       * across.
       */
      private int bitField0_;

      // optional string value = 1;
      private java.lang.Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this always replaces stored bytes with the decoded String, so
       * later reads skip decoding.
       */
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
       * Null is rejected so value_ always holds a String or ByteString, which every getter casts
       * to without checking.
       */
      public Builder setValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      // Built without a builder and given empty defaults. Its bit mask stays 0, so hasValue
      // returns false.
      defaultInstance = new StringField(true);
      defaultInstance.initFields();
    }

  }

  public interface MetadataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields: it always serializes to zero bytes, and parsing skips every field it
   * reads.
   */
  public static final class Metadata extends
      com.google.protobuf.GeneratedMessageLite
      implements MetadataOrBuilder {
    // Use Metadata.newBuilder() to construct.
    private Metadata(Builder builder) {
      super(builder);
    }
    private Metadata(boolean noInit) {}

    private static final Metadata defaultInstance;
    public static Metadata getDefaultInstance() {
      return defaultInstance;
    }

    public Metadata getDefaultInstanceForType() {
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

    /**
     * Writes nothing; the size call only fills the memo.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * Always 0, since there are no fields to count.
     */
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Common.Metadata prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Common.Metadata, Builder>
        implements com.google.wireless.contacts.proto.Common.MetadataOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Common.Metadata.newBuilder()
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

      public com.google.wireless.contacts.proto.Common.Metadata getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Common.Metadata build() {
        com.google.wireless.contacts.proto.Common.Metadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Common.Metadata buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Common.Metadata result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.contacts.proto.Common.Metadata buildPartial() {
        return new com.google.wireless.contacts.proto.Common.Metadata(this);
      }

      /**
       * There are no fields to copy, so both paths simply return this builder.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Common.Metadata other) {
        if (other == com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * No field numbers are defined, so every nonzero tag goes to parseUnknownField. The loop
       * ends at tag 0 or when that call returns false.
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
          }
        }
      }

    }

    static {
      defaultInstance = new Metadata(true);
      defaultInstance.initFields();
    }

  }

}
