/*
 * Holds an immutable lite protocol-buffer Thumbnail message with eight optional fields (two
 * strings, three ints, three booleans) and the mutable Builder that produces it. The message and
 * the builder each keep a bit mask, bitField0_, in which bit n-1 marks field n as set. The has*
 * methods read that mask, and writeTo and getSerializedSize emit only fields whose bit is on. Data
 * enters through Builder setters or Builder.mergeFrom(CodedInputStream), which decodes wire tags,
 * and becomes a message through buildPartial, which copies values and bits into a new Thumbnail.
 * Each string field is held as an Object containing either a String or the raw UTF-8 ByteString,
 * and is converted lazily when accessed.
 */
package com.google.protos.embeds;

/**
 * Serves only as a namespace for the nested interface and message class.
 */
public final class EmbedCommon {

  /**
   * Shared by Thumbnail and its Builder; it adds nothing to MessageLiteOrBuilder.
   */
  public interface ThumbnailOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {}

  public static final class Thumbnail extends
      com.google.protobuf.GeneratedMessageLite
      implements ThumbnailOrBuilder {
    // Use Thumbnail.newBuilder() to construct.
    private Thumbnail(Builder builder) {
      // Hands the builder to the lite base class; field values are copied afterwards by
      // buildPartial, not here.
      super(builder);
    }
    /**
     * Leaves every field at its Java default, including null strings; it is used only for the
     * default instance, which static init then passes through initFields.
     */
    private Thumbnail(boolean noInit) {}

    /**
     * Shared empty message with no presence bits set, so every has* method returns false on it;
     * mergeFrom compares against it by identity to skip work.
     */
    private static final Thumbnail defaultInstance;
    public static Thumbnail getDefaultInstance() {
      return defaultInstance;
    }

    public Thumbnail getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask: 0x01 image_url, 0x02 box_width_px, 0x04 box_height_px, 0x08 exact_width, 0x10
     * exact_height, 0x20 recenter_vertically, 0x40 uncropped_image_url, 0x80 image_height_px. A
     * field can hold its default value and still be unset, so getters alone cannot tell set from
     * unset.
     */
    private int bitField0_;
    // optional string image_url = 1;
    private java.lang.Object imageUrl_;
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When the field holds parsed bytes, decodes them and replaces the bytes with the String only
     * if they are valid UTF-8. Invalid bytes stay stored as they are, so each call decodes again,
     * with replacement characters, and re-serialization still writes the original bytes.
     */
    public java.lang.String getImageUrl() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          imageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse conversion for serialization: a String is encoded to UTF-8 and the ByteString
     * replaces it in the field. Repeated writeTo and getSerializedSize calls therefore reuse the
     * same bytes, unless getImageUrl has swapped a String back in.
     */
    private com.google.protobuf.ByteString getImageUrlBytes() {
      java.lang.Object ref = imageUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 box_width_px = 2;
    private int boxWidthPx_;
    public boolean hasBoxWidthPx() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when unset; use hasBoxWidthPx to tell an explicit 0 from absence.
     */
    public int getBoxWidthPx() {
      return boxWidthPx_;
    }

    // optional int32 box_height_px = 3;
    private int boxHeightPx_;
    public boolean hasBoxHeightPx() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getBoxHeightPx() {
      return boxHeightPx_;
    }

    // optional bool exact_width = 4;
    private boolean exactWidth_;
    public boolean hasExactWidth() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getExactWidth() {
      return exactWidth_;
    }

    // optional bool exact_height = 5;
    private boolean exactHeight_;
    public boolean hasExactHeight() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getExactHeight() {
      return exactHeight_;
    }

    // optional bool recenter_vertically = 6;
    private boolean recenterVertically_;
    public boolean hasRecenterVertically() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getRecenterVertically() {
      return recenterVertically_;
    }

    // optional string uncropped_image_url = 7;
    private java.lang.Object uncroppedImageUrl_;
    public boolean hasUncroppedImageUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Same lazy decode-and-cache as getImageUrl, applied to field 7.
     */
    public java.lang.String getUncroppedImageUrl() {
      java.lang.Object ref = uncroppedImageUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          uncroppedImageUrl_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-and-cache as getImageUrlBytes, applied to field 7.
     */
    private com.google.protobuf.ByteString getUncroppedImageUrlBytes() {
      java.lang.Object ref = uncroppedImageUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        uncroppedImageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 image_height_px = 8;
    private int imageHeightPx_;
    public boolean hasImageHeightPx() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getImageHeightPx() {
      return imageHeightPx_;
    }

    /**
     * Strings must become "" rather than stay null: a null field fails the String test in the
     * getters, is cast to ByteString and dereferenced. Presence bits are untouched and stay 0.
     */
    private void initFields() {
      imageUrl_ = "";
      boxWidthPx_ = 0;
      boxHeightPx_ = 0;
      exactWidth_ = false;
      exactHeight_ = false;
      recenterVertically_ = false;
      uncroppedImageUrl_ = "";
      imageHeightPx_ = 0;
    }
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 means true. With no required fields the
     * answer is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each set field in field-number order and skips unset ones, so a field holding 0 or
     * false is still written when its bit is on. The leading getSerializedSize call fills the size
     * memo; its result is not used here.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, boxWidthPx_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, boxHeightPx_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, exactWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, exactHeight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, recenterVertically_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getUncroppedImageUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(8, imageHeightPx_);
      }
    }

    /**
     * -1 marks the size as not yet computed. Caching holds because a built message's values do not
     * change; the string accessors only swap between equivalent String and ByteString forms.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each term counts the tag plus the value. For example, boxWidthPx_ = 300 costs 1 tag byte
      // plus a 2-byte varint, 3 in all. A negative int32 such as -1 is written as a 10-byte varint
      // and costs 11. Each bool costs 2.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, boxWidthPx_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, boxHeightPx_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, exactWidth_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, exactHeight_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, recenterVertically_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getUncroppedImageUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, imageHeightPx_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to the lite base class.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder holding prototype's set fields; fields unset there keep builder
     * defaults.
     */
    public static Builder newBuilder(Thumbnail prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Thumbnail, Builder>
        implements ThumbnailOrBuilder {
      // Construct using com.google.protos.embeds.EmbedCommon.Thumbnail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Does nothing; every field here is a primitive or a string, so there are no nested builders
       * to create.
       */
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its presence bit, so a following build yields
       * a message with no fields set.
       */
      public Builder clear() {
        super.clear();
        imageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        boxWidthPx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        boxHeightPx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        exactWidth_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        exactHeight_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        recenterVertically_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        uncroppedImageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        imageHeightPx_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      /**
       * Copies through a built snapshot: buildPartial captures current values and bits, and
       * mergeFrom copies back only the fields whose bit is set.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Thumbnail getDefaultInstanceForType() {
        return Thumbnail.getDefaultInstance();
      }

      /**
       * Since isInitialized is always true for this message, build never throws and behaves like
       * buildPartial.
       */
      public Thumbnail build() {
        Thumbnail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value regardless of its bit but carries over only the set bits, so an unset
       * field keeps its value and still reports has* as false. String fields pass their current
       * object, String or ByteString, straight through. The builder stays usable, and later
       * setters only reassign the builder's own fields.
       */
      public Thumbnail buildPartial() {
        Thumbnail result = new Thumbnail(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.imageUrl_ = imageUrl_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.boxWidthPx_ = boxWidthPx_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.boxHeightPx_ = boxHeightPx_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.exactWidth_ = exactWidth_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.exactHeight_ = exactHeight_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.recenterVertically_ = recenterVertically_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.uncroppedImageUrl_ = uncroppedImageUrl_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.imageHeightPx_ = imageHeightPx_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * For each field other has set, overwrites this builder's value and leaves the rest alone.
       * For example, merging {box_width_px=5} into a builder holding width 3 and height 4 gives
       * width 5 and height 4. Strings go through other's getters, so bytes held by other are
       * decoded to String here.
       */
      public Builder mergeFrom(Thumbnail other) {
        if (other == Thumbnail.getDefaultInstance()) return this;
        if (other.hasImageUrl()) {
          setImageUrl(other.getImageUrl());
        }
        if (other.hasBoxWidthPx()) {
          setBoxWidthPx(other.getBoxWidthPx());
        }
        if (other.hasBoxHeightPx()) {
          setBoxHeightPx(other.getBoxHeightPx());
        }
        if (other.hasExactWidth()) {
          setExactWidth(other.getExactWidth());
        }
        if (other.hasExactHeight()) {
          setExactHeight(other.getExactHeight());
        }
        if (other.hasRecenterVertically()) {
          setRecenterVertically(other.getRecenterVertically());
        }
        if (other.hasUncroppedImageUrl()) {
          setUncroppedImageUrl(other.getUncroppedImageUrl());
        }
        if (other.hasImageHeightPx()) {
          setImageHeightPx(other.getImageHeightPx());
        }
        return this;
      }

      /**
       * No required fields, so a builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until end of input. Each tag is the field number shifted left 3 bits, OR'd with
       * the wire type: 10 = 1<<3|2 for the length-delimited image_url, 16 = 2<<3|0 for the varint
       * box_width_px, 58 = 7<<3|2 for uncropped_image_url. A repeated field number overwrites the
       * earlier value, so the last occurrence wins. Builder values absent from the stream are
       * kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input.
            case 0:
              return this;
            default: {
              // Unknown tags are skipped by the base class, which returns false on an end-group
              // tag and so ends this message. A known field number arriving with a different wire
              // type gives a different tag and also lands here.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              // Keeps the raw bytes without a UTF-8 check; decoding waits until the String getter
              // runs.
              imageUrl_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              boxWidthPx_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              boxHeightPx_ = input.readInt32();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              exactWidth_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              exactHeight_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              recenterVertically_ = input.readBool();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              uncroppedImageUrl_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              imageHeightPx_ = input.readInt32();
              break;
            }
          }
        }
      }

      /**
       * Builder's own presence mask, with the same bit layout as the message's.
       */
      private int bitField0_;

      private java.lang.Object imageUrl_ = "";
      /**
       * Rejects null with NullPointerException before touching the bit, so a failed call leaves
       * the builder unchanged. An empty string still sets the bit and is serialized.
       */
      public Builder setImageUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        imageUrl_ = value;

        return this;
      }

      // optional int32 box_width_px = 2;
      private int boxWidthPx_ ;
      /**
       * Any int value is accepted; no range check is made.
       */
      public Builder setBoxWidthPx(int value) {
        bitField0_ |= 0x00000002;
        boxWidthPx_ = value;

        return this;
      }

      // optional int32 box_height_px = 3;
      private int boxHeightPx_ ;
      public Builder setBoxHeightPx(int value) {
        bitField0_ |= 0x00000004;
        boxHeightPx_ = value;

        return this;
      }

      // optional bool exact_width = 4;
      private boolean exactWidth_ ;
      public Builder setExactWidth(boolean value) {
        bitField0_ |= 0x00000008;
        exactWidth_ = value;

        return this;
      }

      // optional bool exact_height = 5;
      private boolean exactHeight_ ;
      public Builder setExactHeight(boolean value) {
        bitField0_ |= 0x00000010;
        exactHeight_ = value;

        return this;
      }

      // optional bool recenter_vertically = 6;
      private boolean recenterVertically_ ;
      public Builder setRecenterVertically(boolean value) {
        bitField0_ |= 0x00000020;
        recenterVertically_ = value;

        return this;
      }

      // optional string uncropped_image_url = 7;
      private java.lang.Object uncroppedImageUrl_ = "";
      /**
       * Same null rule as setImageUrl, applied to field 7.
       */
      public Builder setUncroppedImageUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        uncroppedImageUrl_ = value;

        return this;
      }

      // optional int32 image_height_px = 8;
      private int imageHeightPx_ ;
      public Builder setImageHeightPx(int value) {
        bitField0_ |= 0x00000080;
        imageHeightPx_ = value;

        return this;
      }
    }

    static {
      // Built through the no-init constructor without a builder, then given defaults. This runs
      // once, when Thumbnail is initialized, before getDefaultInstance can return it.
      defaultInstance = new Thumbnail(true);
      defaultInstance.initFields();
    }
  }
}
