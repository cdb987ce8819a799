/*
 * Immutable protobuf-lite message with one optional string field, searchText, numbered 1, whose
 * presence is bit 0x1 of bitField0_. The value is held either as a String or as raw UTF-8 bytes,
 * and each access converts it as needed. Parsing stores bytes, the getter decodes them, and
 * serialization re-encodes a String to bytes. The nested Builder collects the value by setter,
 * merge or stream parsing.
 */
package com.google.apps.tacotown.proto.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Hashtag extends GeneratedMessageLite implements HashtagOrBuilder {
  private static final long serialVersionUID = 0L;

  private Hashtag(Builder builder) {
    super(builder);
  }

  private Hashtag(boolean noInit) {
  }

  private static final Hashtag defaultInstance = new Hashtag(true);

  public static Hashtag getDefaultInstance() {
    return defaultInstance;
  }

  public Hashtag getDefaultInstanceForType() {
    return defaultInstance;
  }

  private int bitField0_;
  /**
   * Holds either a String or a ByteString, and either accessor may swap in the other form.
   */
  private Object searchText_;

  public boolean hasSearchText() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid. Invalid
   * input therefore stays as bytes and is decoded again on every call.
   */
  public String getSearchText() {
    Object ref = this.searchText_;
    if ((ref instanceof String)) {
      return (String)ref;
    }

    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      this.searchText_ = s;
    }
    return s;
  }

  /**
   * Encodes a String to UTF-8 and stores the ByteString in its place, so later writes reuse the
   * bytes.
   */
  private ByteString getSearchTextBytes()
  {
    Object ref = this.searchText_;
    if ((ref instanceof String)) {
      this.searchText_ = ByteString.copyFromUtf8((String)ref);
      return (ByteString)this.searchText_;
    }
    return (ByteString)ref;
  }

  private void initFields() {
    this.searchText_ = "";
  }

  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == -1) {
      this.memoizedIsInitialized = 1;
      isInitialized = 1;
    }
    return isInitialized == 1;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the cached size first. The text is written length-prefixed, and only when its bit is
    // set.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.writeBytes(1, getSearchTextBytes());
  }

  private int memoizedSerializedSize = -1;

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // For "taco", one tag byte, one length byte and four data bytes give 6.
      size += CodedOutputStream.computeBytesSize(1, getSearchTextBytes());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static Builder newBuilder() {
    return Builder.create();
  }

  public Builder newBuilderForType() { return newBuilder(); }

  public static Builder newBuilder(Hashtag prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  static {
    // Sets the default instance's text to the empty string after construction, with no presence
    // bit set.
    defaultInstance.initFields();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Hashtag, Builder>
    implements HashtagOrBuilder
  {
    private int bitField0_;
    private Object searchText_ = "";

    public MessageLite.Builder clear()
    {
      return clear_2();
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }

    private static Builder create() {
      return new Builder();
    }

    public Builder clear_2() {
      super.clear_2();
      this.searchText_ = "";
      // -2 is ~0x1, which clears the presence bit.
      this.bitField0_ &= -2;
      return this;
    }

    public Builder clone()
    {
      return create().mergeFrom(buildPartial());
    }

    public Hashtag getDefaultInstanceForType()
    {
      return Hashtag.getDefaultInstance();
    }

    public Hashtag build()
    {
      Hashtag result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public Hashtag buildPartial()
    {
      Hashtag result = new Hashtag(this);
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x1) == 1) {
        to_bitField0_ |= 1;
      }
      // The reference is shared rather than copied. Both String and ByteString are immutable, and
      // a later setter call replaces the builder's reference, so the built message is unaffected.
      result.searchText_ = this.searchText_;
      result.bitField0_ = to_bitField0_;
      return result;
    }

    public Builder mergeFrom(Hashtag other)
    {
      // Nothing is merged from the default instance or when other has no searchText. Otherwise
      // other's text replaces this builder's.
      if ((other == Hashtag.getDefaultInstance()) || (!other.hasSearchText())) return this;
      setSearchText(other.getSearchText());
      return this;
    }

    public final boolean isInitialized()
    {
      return true;
    }

    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      while (true)
      {
        // Tag 10 is field 1 with wire type 2 (length-delimited), and the bytes are kept raw
        // without a UTF-8 check. Tag 0 ends input, and unknown tags go to parseUnknownField, which
        // stops parsing when it returns false.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        default:
          if (parseUnknownField(input, extensionRegistry, tag)) break;
          return this;
        case 10:
          this.bitField0_ |= 1;
          this.searchText_ = input.readBytes();
        }
      }
    }

    public Builder setSearchText(String value) {
      // Null is rejected before the presence bit is touched, so a failed call leaves the builder
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      this.bitField0_ |= 1;
      this.searchText_ = value;
      return this;
    }
  }
}
