/*
 * Immutable protobuf-lite message with three optional boolean fields, bold, italics and
 * strikethrough, numbered 1 to 3. Presence of each field is tracked as a bit of bitField0_. Values
 * are gathered on the nested Builder, through setters or by parsing a coded stream, and
 * buildPartial copies them into a new message. The message reads its fields, caches its encoded
 * size, and writes only the fields whose presence bit is set.
 */
package com.google.apps.tacotown.proto.data;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class Formatting extends GeneratedMessageLite implements FormattingOrBuilder {
  private static final long serialVersionUID = 0L;

  private Formatting(Builder builder) {
    super(builder);
  }

  /**
   * Used only for the shared default instance, whose fields the static initializer fills through
   * initFields.
   */
  private Formatting(boolean noInit) {
  }

  private static final Formatting defaultInstance = new Formatting(true);

  public static Formatting getDefaultInstance() {
    return defaultInstance;
  }

  public Formatting getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits are 0x1 for bold, 0x2 for italics and 0x4 for strikethrough. A getter on an
   * unset field returns false, so hasX is what tells an unset field apart from an explicit false.
   */
  private int bitField0_;
  private boolean bold_;

  public boolean hasBold() {
    return (this.bitField0_ & 0x1) == 1;
  }

  public boolean getBold() {
    return this.bold_;
  }

  private boolean italics_;

  public boolean hasItalics() {
    return (this.bitField0_ & 0x2) == 2;
  }

  public boolean getItalics() {
    return this.italics_;
  }

  private boolean strikethrough_;

  public boolean hasStrikethrough() {
    return (this.bitField0_ & 0x4) == 4;
  }

  public boolean getStrikethrough() {
    return this.strikethrough_;
  }

  private void initFields() {
    this.bold_ = false;
    this.italics_ = false;
    this.strikethrough_ = false;
  }

  /**
   * -1 means not yet checked. The message has no required fields, so the first check always stores
   * 1.
   */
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
    // Called so the cached size is filled before writing. Fields are written in number order, and
    // only when their bit is set.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBool(1, this.bold_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeBool(2, this.italics_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.writeBool(3, this.strikethrough_);
    }
  }

  private int memoizedSerializedSize = -1;

  /**
   * The result is cached, with -1 meaning not yet computed. Each set bool costs a one-byte tag
   * plus a one-byte value, so with all three set the size is 6.
   */
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(1, this.bold_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeBoolSize(2, this.italics_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(3, this.strikethrough_);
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

  public static Builder newBuilder(Formatting prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  public Builder toBuilder() {
    return newBuilder(this);
  }

  static {
    // Runs after defaultInstance is constructed, leaving all three fields false with no presence
    // bits set.
    defaultInstance.initFields();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Formatting, Builder>
    implements FormattingOrBuilder
  {
    private int bitField0_;
    private boolean bold_;
    private boolean italics_;
    private boolean strikethrough_;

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

    /**
     * Each mask clears one presence bit: -2 is ~0x1, -3 is ~0x2 and -5 is ~0x4.
     */
    public Builder clear_2() {
      super.clear_2();
      this.bold_ = false;
      this.bitField0_ &= -2;
      this.italics_ = false;
      this.bitField0_ &= -3;
      this.strikethrough_ = false;
      this.bitField0_ &= -5;
      return this;
    }

    public Builder clone()
    {
      // Snapshots the current state into a message and merges it into a fresh builder, so only
      // fields that were set carry presence in the copy.
      return create().mergeFrom(buildPartial());
    }

    public Formatting getDefaultInstanceForType()
    {
      return Formatting.getDefaultInstance();
    }

    public Formatting build()
    {
      Formatting result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Values are copied whether or not they are set, but only the bits present in the builder
     * carry over. An unset field therefore still reads false, and its hasX is false.
     */
    public Formatting buildPartial()
    {
      Formatting result = new Formatting(this);
      int from_bitField0_ = this.bitField0_;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 0x1) == 1) {
        to_bitField0_ |= 1;
      }
      result.bold_ = this.bold_;
      if ((from_bitField0_ & 0x2) == 2) {
        to_bitField0_ |= 2;
      }
      result.italics_ = this.italics_;
      if ((from_bitField0_ & 0x4) == 4) {
        to_bitField0_ |= 4;
      }
      result.strikethrough_ = this.strikethrough_;
      result.bitField0_ = to_bitField0_;
      return result;
    }

    public Builder mergeFrom(Formatting other)
    {
      // The identity check against the shared default skips the work. Otherwise only fields set on
      // other overwrite this builder, and unset ones are left untouched.
      if (other == Formatting.getDefaultInstance()) return this;
      if (other.hasBold()) {
        setBold(other.getBold());
      }
      if (other.hasItalics()) {
        setItalics(other.getItalics());
      }
      if (other.hasStrikethrough()) {
        setStrikethrough(other.getStrikethrough());
      }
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
        // A tag is the field number shifted left by three plus wire type 0 (varint), so 8, 16 and
        // 24 are fields 1, 2 and 3. Tag 0 means end of input, and a repeated field keeps its last
        // value. Unknown tags go to parseUnknownField, and parsing stops when it returns false.
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        default:
          if (parseUnknownField(input, extensionRegistry, tag)) break;
          return this;
        case 8:
          this.bitField0_ |= 1;
          this.bold_ = input.readBool();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.italics_ = input.readBool();
          break;
        case 24:
          this.bitField0_ |= 4;
          this.strikethrough_ = input.readBool();
        }
      }
    }

    public Builder setBold(boolean value) {
      // The bit is set even when the value is false, so an explicit false is reported by hasBold
      // and is serialized.
      this.bitField0_ |= 1;
      this.bold_ = value;
      return this;
    }

    public Builder setItalics(boolean value) {
      this.bitField0_ |= 2;
      this.italics_ = value;
      return this;
    }

    public Builder setStrikethrough(boolean value) {
      this.bitField0_ |= 4;
      this.strikethrough_ = value;
      return this;
    }
  }
}
