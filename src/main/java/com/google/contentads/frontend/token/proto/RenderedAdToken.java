/*
 * Holds one rendered ad as an immutable lite protocol-buffer message: a type code, creative and
 * ad-group ids, click and display URLs, attribution text, and two optional nested groups, one for
 * visual media and one for up to three text lines. Each message class has a mutable Builder.
 * Callers set fields on it, buildPartial copies the values and presence bits into a new message,
 * and build also rejects a token whose present visual group has no content URL. Parsing runs
 * through each builder's tag-dispatch loop, and writing runs through writeTo, which first calls
 * getSerializedSize so that the memoized size and the cached byte forms of strings exist. Presence
 * is kept in an int bitmask apart from the values, and each string field holds either a String or
 * a ByteString, which the getters convert lazily and cache in place.
 */
package com.google.contentads.frontend.token.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * <pre>
 * Token for a rendered ad.
 * </pre>
 */
public final class RenderedAdToken extends
        com.google.protobuf.GeneratedMessageLite implements
        RenderedAdTokenOrBuilder {
  // Use RenderedAdToken.newBuilder() to construct.
  private RenderedAdToken(Builder builder) {
    // Only buildPartial calls this, and it assigns every field and the presence mask right after
    // this returns, so nothing here sets field values.
    super(builder);
  }
  /**
   * Leaves every field at its Java default (null or zero) and the presence mask at 0. The static
   * initializer uses it for the default instance and then calls initFields so the getters return
   * empty strings and default groups instead of null.
   */
  private RenderedAdToken(boolean noInit) {}

  /**
   * Assigned once in the static initializer at the end of the class. Its presence mask is 0, so
   * every has method returns false on it. Builder.mergeFrom compares against it by identity to
   * skip the work.
   */
  private static final RenderedAdToken defaultInstance;
  public static RenderedAdToken getDefaultInstance() {
    return defaultInstance;
  }

  public RenderedAdToken getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence mask, one bit per field, in declaration order rather than field-number order: 0x01
   * creativeType (field 1), 0x02 creativeId (13), 0x04 adgroupId (14), 0x08 clickUrl (2), 0x10
   * visibleUrl (3), 0x20 attribution (19), 0x40 visualElement (4), 0x80 textElement (9).
   * buildPartial, writeTo, getSerializedSize and the has methods must all use the same mapping.
   */
  private int bitField0_;
  private int creativeType_;
  /**
   * <pre>
   * The creative type associated with the token.
   * </pre>
   */
  public boolean hasCreativeType() {
    // For example, a mask of 0x09 means creativeType and clickUrl are present, so 0x09 & 0x01
    // gives 0x01 and this returns true.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * The creative type associated with the token.
   * </pre>
   */
  public int getCreativeType() {
    // Returns 0 when the field is absent, the same as an explicit 0, so callers that need to tell
    // these apart must check hasCreativeType first.
    return creativeType_;
  }

  private long creativeId_;
  /**
   * <pre>
   * The creative id for the token.
   * </pre>
   */
  public boolean hasCreativeId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <pre>
   * The creative id for the token.
   * </pre>
   */
  public long getCreativeId() {
    // Read from and written to the wire as int64, so negative ids round-trip but take the full
    // ten-byte varint.
    return creativeId_;
  }

  private long adgroupId_;
  /**
   * <pre>
   * The ad group id for the token.
   * </pre>
   */
  public boolean hasAdgroupId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <pre>
   * The ad group id for the token.
   * </pre>
   */
  public long getAdgroupId() {
    return adgroupId_;
  }

  /**
   * Holds either a String (set through the builder's setter or cached by getClickUrl) or the raw
   * ByteString read by the parser. The getters below swap between the two forms and store the
   * result back into this field.
   */
  private java.lang.Object clickUrl_;
  /**
   * <pre>
   * The click url.
   * </pre>
   */
  public boolean hasClickUrl() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <pre>
   * The click url.
   * </pre>
   */
  public java.lang.String getClickUrl() {
    java.lang.Object ref = clickUrl_;
    // The fast path: the value already was a String, or an earlier call decoded it and cached it.
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      // Decodes the parsed bytes on every call until the check below succeeds.
      java.lang.String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the ByteString
      // stays, so writeTo sends the exact bytes that were read, and each later call decodes them
      // again.
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
         clickUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The click url.
   * </pre>
   */
  private com.google.protobuf.ByteString
      getClickUrlBytes() {
    // Used only by getSerializedSize and writeTo. The first call encodes a String to UTF-8 and
    // replaces the field with the bytes, so both the size pass and the write pass reuse one
    // encoding.
    java.lang.Object ref = clickUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      clickUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private java.lang.Object visibleUrl_;
  /**
   * <pre>
   * The display url.
   * </pre>
   */
  public boolean hasVisibleUrl() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <pre>
   * The display url.
   * </pre>
   */
  public java.lang.String getVisibleUrl() {
    // Uses the same lazy conversion as getClickUrl: the String is returned as is, and the bytes
    // are decoded and cached only when they are valid UTF-8.
    java.lang.Object ref = visibleUrl_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
         visibleUrl_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The display url.
   * </pre>
   */
  private com.google.protobuf.ByteString
      getVisibleUrlBytes() {
    // Caches the UTF-8 bytes in place of the String, which is the same swap getClickUrlBytes
    // makes, for field 3.
    java.lang.Object ref = visibleUrl_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      visibleUrl_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private java.lang.Object attribution_;
  /**
   * <pre>
   * The attribution text.
   * </pre>
   */
  public boolean hasAttribution() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <pre>
   * The attribution text.
   * </pre>
   */
  public java.lang.String getAttribution() {
    // Uses the same decode-and-cache-when-valid rule as the other string getters, for the
    // attribution text (field 19).
    java.lang.Object ref = attribution_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (com.google.protobuf.Internal.isValidUtf8(bs)) {
         attribution_ = s;
      }
      return s;
    }
  }
  /**
   * <pre>
   * The attribution text.
   * </pre>
   */
  private com.google.protobuf.ByteString
      getAttributionBytes() {
    // Its first call during serialization turns a String value into bytes and keeps them for the
    // write pass that follows.
    java.lang.Object ref = attribution_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      attribution_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  /**
   * A nested message written as group field 4 of the token. Its one required field is contentUrl:
   * isInitialized reports false without it, and both this class's build and the enclosing token's
   * build then throw.
   */
  public static final class VisualElement extends
          com.google.protobuf.GeneratedMessageLite implements
          VisualElementOrBuilder {
    // Use VisualElement.newBuilder() to construct.
    private VisualElement(Builder builder) {
      // Only buildPartial calls this, and it fills every field and the presence mask right
      // afterwards.
      super(builder);
    }
    private VisualElement(boolean noInit) {}

    /**
     * Set by the static block of this nested class. It has no presence bits, so the token's has
     * and merge logic treat it as an absent group.
     */
    private static final VisualElement defaultInstance;
    public static VisualElement getDefaultInstance() {
      return defaultInstance;
    }

    public VisualElement getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits: 0x01 contentUrl (field 5), 0x02 contentMimeType (6), 0x04 width (7), 0x08
     * height (8), 0x10 thumbnailUrl (15), 0x20 thumbnailWidth (16), 0x40 thumbnailHeight (17).
     */
    private int bitField0_;
    private java.lang.Object contentUrl_;
    /**
     * <pre>
     * The URL of the media content.
     * </pre>
     */
    public boolean hasContentUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * The URL of the media content.
     * </pre>
     */
    public java.lang.String getContentUrl() {
      // Uses the same lazy String/ByteString conversion as the token's string getters: bytes read
      // by the parser are decoded here and cached only if they are valid UTF-8.
      java.lang.Object ref = contentUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           contentUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * The URL of the media content.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getContentUrlBytes() {
      // Called during serialization to get the UTF-8 form once and store it for reuse by writeTo.
      java.lang.Object ref = contentUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contentUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private java.lang.Object contentMimeType_;
    /**
     * <pre>
     * The mime type of the content.
     * </pre>
     */
    public boolean hasContentMimeType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * The mime type of the content.
     * </pre>
     */
    public java.lang.String getContentMimeType() {
      java.lang.Object ref = contentMimeType_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           contentMimeType_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * The mime type of the content.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getContentMimeTypeBytes() {
      java.lang.Object ref = contentMimeType_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        contentMimeType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * A plain int32 with no range check. Negative values are accepted and encoded as ten-byte
     * varints.
     */
    private int width_;
    /**
     * <pre>
     * The width of the content.
     * </pre>
     */
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * The width of the content.
     * </pre>
     */
    public int getWidth() {
      return width_;
    }

    private int height_;
    /**
     * <pre>
     * The height of the content.
     * </pre>
     */
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * The height of the content.
     * </pre>
     */
    public int getHeight() {
      return height_;
    }

    private java.lang.Object thumbnailUrl_;
    /**
     * <pre>
     * The URL of the thumbnail.
     * </pre>
     */
    public boolean hasThumbnailUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * The URL of the thumbnail.
     * </pre>
     */
    public java.lang.String getThumbnailUrl() {
      // Decodes the parsed thumbnail bytes, and keeps the String only when the bytes are valid
      // UTF-8.
      java.lang.Object ref = thumbnailUrl_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           thumbnailUrl_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * The URL of the thumbnail.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getThumbnailUrlBytes() {
      java.lang.Object ref = thumbnailUrl_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        thumbnailUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private int thumbnailWidth_;
    /**
     * <pre>
     * The width of the thumbnail.
     * </pre>
     */
    public boolean hasThumbnailWidth() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * The width of the thumbnail.
     * </pre>
     */
    public int getThumbnailWidth() {
      return thumbnailWidth_;
    }

    private int thumbnailHeight_;
    /**
     * <pre>
     * The height of the thumbnail.
     * </pre>
     */
    public boolean hasThumbnailHeight() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * The height of the thumbnail.
     * </pre>
     */
    public int getThumbnailHeight() {
      return thumbnailHeight_;
    }

    /**
     * Run only from the static block on the default instance. It replaces the nulls left by the
     * noInit constructor with empty strings and zeros, and it leaves the presence bits untouched.
     */
    private void initFields() {
      contentUrl_ = "";
      contentMimeType_ = "";
      width_ = 0;
      height_ = 0;
      thumbnailUrl_ = "";
      thumbnailWidth_ = 0;
      thumbnailHeight_ = 0;
    }

    /**
     * Three-state cache: -1 means not yet computed, 0 means missing a required field, 1 means
     * complete. Computing it once is enough because a built message's presence bits do not change
     * afterwards.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // contentUrl is the only required field here. Its absence makes build() throw and makes the
      // owning token's isInitialized return false.
      if (!hasContentUrl()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computed first so the memoized size exists and each String field has already been swapped
      // for its cached ByteString before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 5 with length-delimited wire type 2 gives the tag byte (5 << 3) | 2 = 42, the
        // value the parser's switch matches.
        output.writeBytes(5, getContentUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(6, getContentMimeTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Field 7 as a varint gives tag 56. A negative width is sign-extended to 64 bits and takes
        // ten bytes after the tag.
        output.writeInt32(7, width_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(8, height_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Field 15 gives tag 122, which still fits in one varint byte.
        output.writeBytes(15, getThumbnailUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Field 16 gives tag (16 << 3) | 0 = 128, which needs two varint bytes. The parser's case
        // 128 expects this value.
        output.writeInt32(16, thumbnailWidth_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(17, thumbnailHeight_);
      }
    }

    /**
     * -1 means not computed. The cached total stays valid because the String-to-ByteString swaps
     * in the getters never change the encoded bytes.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, a two-byte content URL costs 1 tag byte + 1 length byte + 2 data bytes = 4.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getContentUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getContentMimeTypeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // For example, a width of 300 costs 1 tag byte + 2 varint bytes = 3.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(7, width_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, height_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getThumbnailUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // The tag for field 16 takes two bytes, so a thumbnail width of 5 costs 2 + 1 = 3.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(16, thumbnailWidth_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(17, thumbnailHeight_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization of the message goes through the superclass's replacement object rather
      // than through these fields directly.
      return super.writeReplace();
    }

    /**
     * Each call returns a fresh, empty builder whose strings are empty and whose numbers are zero.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement prototype) {
      // Copies only the fields present in prototype. The builder's other fields keep their empty
      // or zero starting values.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement, Builder>
        implements
        com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElementOrBuilder {
      // Construct using com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.newBuilder()
      private Builder() {
        // The constructor has no other work. The field initializers below give a new builder its
        // empty state.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value to its default and clears its presence bit, so a later build yields a
       * message with no fields present.
       */
      public Builder clear() {
        super.clear();
        contentUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        contentMimeType_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        thumbnailUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        thumbnailWidth_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        thumbnailHeight_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        // Snapshots the current state into a message and merges it into a new builder. Only
        // present fields are carried over, and the copy shares the immutable String values.
        return create().mergeFrom(buildPartial());
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement getDefaultInstanceForType() {
        return com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance();
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement build() {
        com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement result = buildPartial();
        // Fails when contentUrl was never set, through the library's uninitialized-message
        // exception. buildPartial skips this check.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement buildPartial() {
        // The new message is filled below. The builder keeps its own state and stays usable after
        // this returns.
        com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement result = new com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Each value is copied whether or not it is present, but a presence bit is copied only
        // when it is set. An absent field therefore carries the builder's current value and
        // reports has as false.
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.contentUrl_ = contentUrl_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contentMimeType_ = contentMimeType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.height_ = height_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.thumbnailUrl_ = thumbnailUrl_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.thumbnailWidth_ = thumbnailWidth_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.thumbnailHeight_ = thumbnailHeight_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement other) {
        // Merging the default instance can change nothing, so the identity test returns early. Any
        // other message with no presence bits also changes nothing, only more slowly.
        if (other == com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance()) return this;
        if (other.hasContentUrl()) {
          // Goes through the decoded String, so a parsed ByteString value is converted before it
          // is stored in this builder.
          setContentUrl(other.getContentUrl());
        }
        if (other.hasContentMimeType()) {
          setContentMimeType(other.getContentMimeType());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
        }
        if (other.hasThumbnailUrl()) {
          setThumbnailUrl(other.getThumbnailUrl());
        }
        if (other.hasThumbnailWidth()) {
          setThumbnailWidth(other.getThumbnailWidth());
        }
        if (other.hasThumbnailHeight()) {
          setThumbnailHeight(other.getThumbnailHeight());
        }
        return this;
      }

      /**
       * Not memoized, because a builder can still change. contentUrl is the only condition.
       */
      public final boolean isInitialized() {
        if (!hasContentUrl()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Reads tags until the stream ends or an end-group tag arrives. Each tag is the field
        // number shifted left by three, combined with the wire type in the low three bits.
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag means the input has no more bytes.
            case 0:
              return this;
            // Java switch matching does not depend on case order, so this default still handles
            // only tags no case below matches. parseUnknownField returns false on an end-group
            // tag, which is how parsing of this group stops when it is read as field 4 of a token.
            // Other unknown tags are passed to it to consume.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                

                return this;
              }
              break;
            }
            // (5 << 3) | 2: the content URL is kept as raw bytes and decoded only when a getter
            // asks for it.
            case 42: {
              bitField0_ |= 0x00000001;
              contentUrl_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000002;
              contentMimeType_ = input.readBytes();
              break;
            }
            // (7 << 3) | 0. A value that appears twice overwrites the earlier one.
            case 56: {
              bitField0_ |= 0x00000004;
              width_ = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000008;
              height_ = input.readInt32();
              break;
            }
            // (15 << 3) | 2 = 122, the thumbnail URL as raw bytes.
            case 122: {
              bitField0_ |= 0x00000010;
              thumbnailUrl_ = input.readBytes();
              break;
            }
            // (16 << 3) | 0 = 128, read as a two-byte tag.
            case 128: {
              bitField0_ |= 0x00000020;
              thumbnailWidth_ = input.readInt32();
              break;
            }
            // (17 << 3) | 0 = 136.
            case 136: {
              bitField0_ |= 0x00000040;
              thumbnailHeight_ = input.readInt32();
              break;
            }
          }
        }
      }


      /**
       * Uses the same bit layout as the message's mask, so buildPartial can copy the bits one to
       * one.
       */
      private int bitField0_;

      private java.lang.Object contentUrl_ = "";
      /**
       * <pre>
       * The URL of the media content.
       * </pre>
       */
      public boolean hasContentUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       * The URL of the media content.
       * </pre>
       */
      public Builder setContentUrl(java.lang.String value) {
        // Null is rejected before any state changes, so a failed call leaves both the value and
        // its presence bit as they were.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        contentUrl_ = value;
        
        return this;
      }

      private java.lang.Object contentMimeType_ = "";
      /**
       * <pre>
       * The mime type of the content.
       * </pre>
       */
      public Builder setContentMimeType(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        contentMimeType_ = value;
        
        return this;
      }

      private int width_ ;
      /**
       * <pre>
       * The width of the content.
       * </pre>
       */
      public Builder setWidth(int value) {
        // Any int is accepted, and 0 still counts as present because the bit is set.
        bitField0_ |= 0x00000004;
        width_ = value;
        
        return this;
      }

      private int height_ ;
      /**
       * <pre>
       * The height of the content.
       * </pre>
       */
      public Builder setHeight(int value) {
        bitField0_ |= 0x00000008;
        height_ = value;
        
        return this;
      }

      private java.lang.Object thumbnailUrl_ = "";
      /**
       * <pre>
       * The URL of the thumbnail.
       * </pre>
       */
      public Builder setThumbnailUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        thumbnailUrl_ = value;
        
        return this;
      }

      private int thumbnailWidth_ ;
      /**
       * <pre>
       * The width of the thumbnail.
       * </pre>
       */
      public Builder setThumbnailWidth(int value) {
        bitField0_ |= 0x00000020;
        thumbnailWidth_ = value;
        
        return this;
      }

      private int thumbnailHeight_ ;
      /**
       * <pre>
       * The height of the thumbnail.
       * </pre>
       */
      public Builder setThumbnailHeight(int value) {
        bitField0_ |= 0x00000040;
        thumbnailHeight_ = value;
        
        return this;
      }
    }

    static {
      // Runs when the nested class first loads, which happens at the latest when the token's own
      // static initializer calls getDefaultInstance here.
      defaultInstance = new VisualElement(true);
      defaultInstance.initFields();
    }
  }

  /**
   * An empty marker type that the message and its builder both implement. It adds nothing beyond
   * the lite base interface.
   */
  public interface VisualElementOrBuilder extends MessageLiteOrBuilder {}

  /**
   * A nested message written as group field 9 of the token. It holds up to three text lines and
   * has no required fields, so it always counts as initialized.
   */
  public static final class TextElement extends
          com.google.protobuf.GeneratedMessageLite implements
          TextElementOrBuilder {
    // Use TextElement.newBuilder() to construct.
    private TextElement(Builder builder) {
      super(builder);
    }
    private TextElement(boolean noInit) {}

    private static final TextElement defaultInstance;
    public static TextElement getDefaultInstance() {
      return defaultInstance;
    }

    public TextElement getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits: 0x01 line1 (field 10), 0x02 line2 (11), 0x04 line3 (12).
     */
    private int bitField0_;
    private java.lang.Object line1_;
    /**
     * <pre>
     * First line of text.
     * </pre>
     */
    public boolean hasLine1() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * First line of text.
     * </pre>
     */
    public java.lang.String getLine1() {
      // Uses the lazy decode shared by the other string getters: the parsed bytes become a cached
      // String only when they are valid UTF-8.
      java.lang.Object ref = line1_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           line1_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * First line of text.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getLine1Bytes() {
      // Swaps a String for its UTF-8 bytes the first time serialization needs them.
      java.lang.Object ref = line1_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        line1_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private java.lang.Object line2_;
    /**
     * <pre>
     * Second line of text.
     * </pre>
     */
    public boolean hasLine2() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Second line of text.
     * </pre>
     */
    public java.lang.String getLine2() {
      java.lang.Object ref = line2_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           line2_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Second line of text.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getLine2Bytes() {
      java.lang.Object ref = line2_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        line2_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private java.lang.Object line3_;
    /**
     * <pre>
     * Third line of text.
     * </pre>
     */
    public boolean hasLine3() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * Third line of text.
     * </pre>
     */
    public java.lang.String getLine3() {
      java.lang.Object ref = line3_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
           line3_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * Third line of text.
     * </pre>
     */
    private com.google.protobuf.ByteString
        getLine3Bytes() {
      java.lang.Object ref = line3_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        line3_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the default instance's three lines to empty strings so its getters never return null.
     */
    private void initFields() {
      line1_ = "";
      line2_ = "";
      line3_ = "";
    }

    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // With no required fields, the cache is set straight to 1 on first use.
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size memo and the byte caches before writing, as VisualElement.writeTo does.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 10, length-delimited, gives tag (10 << 3) | 2 = 82.
        output.writeBytes(10, getLine1Bytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(11, getLine2Bytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(12, getLine3Bytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, a five-byte line1 adds 1 + 1 + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getLine1Bytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getLine2Bytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getLine3Bytes());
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
    public static Builder newBuilder(com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement, Builder>
        implements
        com.google.contentads.frontend.token.proto.RenderedAdToken.TextElementOrBuilder {
      // Construct using com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Empties all three lines and clears their bits, so line strings left in the builder cannot
       * reach a later build.
       */
      public Builder clear() {
        super.clear();
        line1_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        line2_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        line3_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // Copies only the present lines into a fresh builder, through a snapshot message.
        return create().mergeFrom(buildPartial());
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement getDefaultInstanceForType() {
        return com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance();
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement build() {
        com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement result = buildPartial();
        // This check cannot fail for this type, but build keeps the same shape as the other
        // builders.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement buildPartial() {
        // The lines are copied as values, and each bit is copied only if it is set in the builder.
        com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement result = new com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.line1_ = line1_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.line2_ = line2_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.line3_ = line3_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement other) {
        // The default instance has no lines present, so merging it is skipped.
        if (other == com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance()) return this;
        // A present line in other replaces this builder's line, and an absent one leaves it alone.
        if (other.hasLine1()) {
          setLine1(other.getLine1());
        }
        if (other.hasLine2()) {
          setLine2(other.getLine2());
        }
        if (other.hasLine3()) {
          setLine3(other.getLine3());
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
        // Stops on a zero tag, or when parseUnknownField refuses a tag such as the end-group tag
        // for field 9.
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
            // (10 << 3) | 2 = 82, (11 << 3) | 2 = 90 and (12 << 3) | 2 = 98 select the three
            // lines, each kept as raw bytes.
            case 82: {
              bitField0_ |= 0x00000001;
              line1_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000002;
              line2_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0_ |= 0x00000004;
              line3_ = input.readBytes();
              break;
            }
          }
        }
      }


      private int bitField0_;

      private java.lang.Object line1_ = "";
      /**
       * <pre>
       * First line of text.
       * </pre>
       */
      public Builder setLine1(java.lang.String value) {
        // Null is refused before the bit is set, which keeps presence and value consistent.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        line1_ = value;
        
        return this;
      }

      private java.lang.Object line2_ = "";
      /**
       * <pre>
       * Second line of text.
       * </pre>
       */
      public Builder setLine2(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        line2_ = value;
        
        return this;
      }

      private java.lang.Object line3_ = "";
      /**
       * <pre>
       * Third line of text.
       * </pre>
       */
      public Builder setLine3(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        line3_ = value;
        
        return this;
      }
    }

    static {
      // The default instance is built without a builder and then gets empty lines from initFields.
      defaultInstance = new TextElement(true);
      defaultInstance.initFields();
    }
  }

  public interface TextElementOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Points to VisualElement's default instance until a group is present, so getVisualElement never
   * returns null.
   */
  private com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement visualElement_;
  /**
   * <pre>
   * Visual content.
   * </pre>
   *
   * <code>optional group VisualElement = 4 {</code>
   */
  public boolean hasVisualElement() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <pre>
   * Visual content.
   * </pre>
   *
   * <code>optional group VisualElement = 4 {</code>
   */
  public com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement getVisualElement() {
    // Returns the shared default instance when the group is absent. Its has methods then all
    // report false.
    return visualElement_;
  }

  private com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement textElement_;
  /**
   * <pre>
   * Text content.
   * </pre>
   *
   * <code>optional group TextElement = 9 {</code>
   */
  public boolean hasTextElement() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <pre>
   * Text content.
   * </pre>
   *
   * <code>optional group TextElement = 9 {</code>
   */
  public com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement getTextElement() {
    // Returns TextElement's default instance when absent, so callers can read lines without a null
    // check.
    return textElement_;
  }

  /**
   * Gives the token's default instance empty strings, zeros and the nested default instances. The
   * presence mask stays 0.
   */
  private void initFields() {
    creativeType_ = 0;
    creativeId_ = 0L;
    adgroupId_ = 0L;
    clickUrl_ = "";
    visibleUrl_ = "";
    attribution_ = "";
    visualElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance();
    textElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance();
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // An absent visual group is not checked. A present one must have its content URL, or the whole
    // token is incomplete and build() throws. The text group is not checked because it cannot be
    // incomplete.
    if (hasVisualElement()) {
      if (!getVisualElement().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Fields are written in ascending field number (1, 2, 3, 4, 9, 13, 14, 19), not in bit order, so
   * the bit tested in each branch follows the mapping on bitField0_.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size memo and converts the string fields to their cached bytes before the first
    // write.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, creativeType_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(2, getClickUrlBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(3, getVisibleUrlBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // Writes a start-group tag for field 4, then the nested fields, then an end-group tag. No
      // length prefix is needed, which is why the parser stops on the end tag.
      output.writeGroup(4, visualElement_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeGroup(9, textElement_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Field 13 as a varint has tag 104. Negative ids take ten bytes.
      output.writeInt64(13, creativeId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt64(14, adgroupId_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // Field 19 gives tag (19 << 3) | 2 = 154, which is two varint bytes.
      output.writeBytes(19, getAttributionBytes());
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, creativeType_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getClickUrlBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getVisibleUrlBytes());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // Counts the start and end tags plus the nested message's own size. For example, a visual
      // group of 4 bytes costs 1 + 4 + 1 = 6.
      size += com.google.protobuf.CodedOutputStream
        .computeGroupSize(4, visualElement_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += com.google.protobuf.CodedOutputStream
        .computeGroupSize(9, textElement_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // For example, a creative id of 2^40 needs a 6-byte varint plus a 1-byte tag, 7 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(13, creativeId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(14, adgroupId_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(19, getAttributionBytes());
    }
    // Stored once. Later writeTo calls and outer size calls reuse this total without walking the
    // fields again.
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
   * Returns an empty builder whose nested groups start as the default instances.
   */
  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(com.google.contentads.frontend.token.proto.RenderedAdToken prototype) {
    // Copies only the present fields of prototype, merging its groups into the builder's default
    // groups.
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  /**
   * <pre>
   * Token for a rendered ad.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.contentads.frontend.token.proto.RenderedAdToken, Builder>
      implements
      com.google.contentads.frontend.token.proto.RenderedAdTokenOrBuilder {
    // Construct using com.google.contentads.frontend.token.proto.RenderedAdToken.newBuilder()
    private Builder() {
      // The builder's initial state comes from the field initializers below, so this call has
      // nothing more to set up.
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
    }
    private static Builder create() {
      return new Builder();
    }

    /**
     * Resets each value and bit, and puts the two groups back to their default instances so
     * getters on the builder keep returning non-null groups.
     */
    public Builder clear() {
      super.clear();
      creativeType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      creativeId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      adgroupId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      clickUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      visibleUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      attribution_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      visualElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance();
      bitField0_ = (bitField0_ & ~0x00000040);
      textElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance();
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    public Builder clone() {
      // The new builder shares the nested group objects through the snapshot. They are immutable
      // messages, so the two builders cannot affect each other through them.
      return create().mergeFrom(buildPartial());
    }

    public com.google.contentads.frontend.token.proto.RenderedAdToken getDefaultInstanceForType() {
      return com.google.contentads.frontend.token.proto.RenderedAdToken.getDefaultInstance();
    }

    public com.google.contentads.frontend.token.proto.RenderedAdToken build() {
      com.google.contentads.frontend.token.proto.RenderedAdToken result = buildPartial();
      // Throws only when a visual group is present but lacks its content URL. Absent groups and a
      // text group never cause this.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public com.google.contentads.frontend.token.proto.RenderedAdToken buildPartial() {
      // Values, including the nested group references, are copied as is. The presence bits are
      // rebuilt from the builder's mask below.
      com.google.contentads.frontend.token.proto.RenderedAdToken result = new com.google.contentads.frontend.token.proto.RenderedAdToken(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.creativeType_ = creativeType_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.creativeId_ = creativeId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.adgroupId_ = adgroupId_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.clickUrl_ = clickUrl_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.visibleUrl_ = visibleUrl_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.attribution_ = attribution_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      // The message shares the builder's nested message object. Later setVisualElement calls on
      // the builder replace the reference and do not mutate it.
      result.visualElement_ = visualElement_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.textElement_ = textElement_;
      result.bitField0_ = to_bitField0_;
      return result;
    }

    public Builder mergeFrom(com.google.contentads.frontend.token.proto.RenderedAdToken other) {
      // The default instance has no fields present, so the identity check only skips work.
      if (other == com.google.contentads.frontend.token.proto.RenderedAdToken.getDefaultInstance()) return this;
      if (other.hasCreativeType()) {
        // Scalars and strings present in other overwrite this builder's values.
        setCreativeType(other.getCreativeType());
      }
      if (other.hasCreativeId()) {
        setCreativeId(other.getCreativeId());
      }
      if (other.hasAdgroupId()) {
        setAdgroupId(other.getAdgroupId());
      }
      if (other.hasClickUrl()) {
        setClickUrl(other.getClickUrl());
      }
      if (other.hasVisibleUrl()) {
        setVisibleUrl(other.getVisibleUrl());
      }
      if (other.hasAttribution()) {
        setAttribution(other.getAttribution());
      }
      if (other.hasVisualElement()) {
        // Groups merge field by field instead of replacing: a present nested field in other
        // overwrites, and an absent one keeps this builder's value.
        mergeVisualElement(other.getVisualElement());
      }
      if (other.hasTextElement()) {
        mergeTextElement(other.getTextElement());
      }
      return this;
    }

    public final boolean isInitialized() {
      // Same rule as the message's isInitialized, but recomputed on each call because the builder
      // can change.
      if (hasVisualElement()) {
        if (!getVisualElement().isInitialized()) {
          
          return false;
        }
      }
      return true;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Dispatches on each tag until the stream ends. Repeated scalar or string fields keep the
      // last value read, and repeated groups merge.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // A false return, for example on an unexpected end-group tag, ends parsing of this
            // token at that point.
            if (!parseUnknownField(input, extensionRegistry, tag)) {
              

              return this;
            }
            break;
          }
          // (1 << 3) | 0 = 8, the creative type as an int32 varint.
          case 8: {
            bitField0_ |= 0x00000001;
            creativeType_ = input.readInt32();
            break;
          }
          // (2 << 3) | 2 = 18 is the click URL and (3 << 3) | 2 = 26 the display URL, both stored
          // as raw bytes.
          case 18: {
            bitField0_ |= 0x00000008;
            clickUrl_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000010;
            visibleUrl_ = input.readBytes();
            break;
          }
          // (4 << 3) | 3 = 35 is a start-group tag for field 4. The group's contents follow inline
          // until the matching end tag (4 << 3) | 4 = 36.
          case 35: {
            com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.Builder subBuilder = com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.newBuilder();
            // Seeding the sub-builder with the existing group means a second occurrence of group 4
            // adds to the first instead of replacing it.
            if (hasVisualElement()) {
              subBuilder.mergeFrom(getVisualElement());
            }
            // Parses the group through the sub-builder's own loop, which returns when
            // parseUnknownField refuses the end tag for field 4.
            input.readGroup(4, subBuilder, extensionRegistry);
            // Uses buildPartial so a group without its required content URL does not throw during
            // parsing. The check is left to isInitialized and build.
            setVisualElement(subBuilder.buildPartial());
            break;
          }
          // (9 << 3) | 3 = 75 starts the text group. Its end tag is (9 << 3) | 4 = 76, and
          // repeated occurrences merge in the same way as the visual group.
          case 75: {
            com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.Builder subBuilder = com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.newBuilder();
            if (hasTextElement()) {
              subBuilder.mergeFrom(getTextElement());
            }
            input.readGroup(9, subBuilder, extensionRegistry);
            setTextElement(subBuilder.buildPartial());
            break;
          }
          // (13 << 3) | 0 = 104 is the creative id, and (14 << 3) | 0 = 112 below is the ad group
          // id, both read as int64.
          case 104: {
            bitField0_ |= 0x00000002;
            creativeId_ = input.readInt64();
            break;
          }
          case 112: {
            bitField0_ |= 0x00000004;
            adgroupId_ = input.readInt64();
            break;
          }
          // (19 << 3) | 2 = 154, the attribution text as raw bytes.
          case 154: {
            bitField0_ |= 0x00000020;
            attribution_ = input.readBytes();
            break;
          }
        }
      }
    }


    /**
     * Same bit layout as the message's mask. buildPartial relies on the positions matching.
     */
    private int bitField0_;

    private int creativeType_ ;
    /**
     * <pre>
     * The creative type associated with the token.
     * </pre>
     */
    public int getCreativeType() {
      return creativeType_;
    }
    /**
     * <pre>
     * The creative type associated with the token.
     * </pre>
     */
    public Builder setCreativeType(int value) {
      // Setting a value also marks it present, so an explicit 0 is written to the wire.
      bitField0_ |= 0x00000001;
      creativeType_ = value;
      
      return this;
    }

    private long creativeId_ ;
    /**
     * <pre>
     * The creative id for the token.
     * </pre>
     */
    public long getCreativeId() {
      return creativeId_;
    }
    /**
     * <pre>
     * The creative id for the token.
     * </pre>
     */
    public Builder setCreativeId(long value) {
      bitField0_ |= 0x00000002;
      creativeId_ = value;
      
      return this;
    }

    private long adgroupId_ ;
    /**
     * <pre>
     * The ad group id for the token.
     * </pre>
     */
    public long getAdgroupId() {
      return adgroupId_;
    }
    /**
     * <pre>
     * The ad group id for the token.
     * </pre>
     */
    public Builder setAdgroupId(long value) {
      bitField0_ |= 0x00000004;
      adgroupId_ = value;
      
      return this;
    }

    private java.lang.Object clickUrl_ = "";
    /**
     * <pre>
     * The click url.
     * </pre>
     */
    public java.lang.String getClickUrl() {
      // The decoded String replaces the ByteString here with no UTF-8 check, so the builder holds
      // the String from then on.
      java.lang.Object ref = clickUrl_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        clickUrl_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * The click url.
     * </pre>
     */
    public Builder setClickUrl(java.lang.String value) {
      // Null is rejected before the presence bit or the value changes.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      clickUrl_ = value;
      
      return this;
    }

    private java.lang.Object visibleUrl_ = "";
    /**
     * <pre>
     * The display url.
     * </pre>
     */
    public java.lang.String getVisibleUrl() {
      // Decodes and caches the display URL bytes on first read, in the same way as getClickUrl on
      // this builder.
      java.lang.Object ref = visibleUrl_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        visibleUrl_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * The display url.
     * </pre>
     */
    public Builder setVisibleUrl(java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      visibleUrl_ = value;
      
      return this;
    }

    private java.lang.Object attribution_ = "";
    /**
     * <pre>
     * The attribution text.
     * </pre>
     */
    public boolean hasAttribution() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * The attribution text.
     * </pre>
     */
    public java.lang.String getAttribution() {
      // Converts parsed bytes to a String and stores it back, so later reads return the cached
      // String.
      java.lang.Object ref = attribution_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        attribution_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
     * <pre>
     * The attribution text.
     * </pre>
     */
    public Builder setAttribution(java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      attribution_ = value;
      
      return this;
    }

    /**
     * Starts as the default instance, so mergeVisualElement's first call takes its argument as the
     * new value.
     */
    private com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement visualElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance();
    /**
     * <pre>
     * Visual content.
     * </pre>
     *
     * <code>optional group VisualElement = 4 {</code>
     */
    public boolean hasVisualElement() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * Visual content.
     * </pre>
     *
     * <code>optional group VisualElement = 4 {</code>
     */
    public com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement getVisualElement() {
      return visualElement_;
    }
    /**
     * <pre>
     * Visual content.
     * </pre>
     *
     * <code>optional group VisualElement = 4 {</code>
     */
    public Builder setVisualElement(com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement value) {
      // Replaces the whole group. Fields of the previous group are not kept, unlike
      // mergeVisualElement.
      if (value == null) {
    throw new NullPointerException();
  }
  visualElement_ = value;
      bitField0_ |= 0x00000040;
      
      return this;
    }
    /**
     * <pre>
     * Visual content.
     * </pre>
     *
     * <code>optional group VisualElement = 4 {</code>
     */
    public Builder mergeVisualElement(com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement value) {
      // Merges only when a real group is already present. For example, an existing group with
      // contentUrl "a" and width 10, merged with one that has only width 20, becomes contentUrl
      // "a" and width 20.
      if (((bitField0_ & 0x00000040) == 0x00000040) &&
          visualElement_ !=
          com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.getDefaultInstance()) {
        visualElement_ =
            com.google.contentads.frontend.token.proto.RenderedAdToken.VisualElement.newBuilder(visualElement_).mergeFrom(value).buildPartial();
      } else {
        // With no group present, or only the default instance, the argument is stored by
        // reference.
        visualElement_ = value;
      }
      // Marked present even when the merged value has no fields of its own, so writeTo then emits
      // an empty group.
      bitField0_ |= 0x00000040;
      
      return this;
    }

    private com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement textElement_ = com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance();
    /**
     * <pre>
     * Text content.
     * </pre>
     *
     * <code>optional group TextElement = 9 {</code>
     */
    public boolean hasTextElement() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * Text content.
     * </pre>
     *
     * <code>optional group TextElement = 9 {</code>
     */
    public com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement getTextElement() {
      return textElement_;
    }
    /**
     * <pre>
     * Text content.
     * </pre>
     *
     * <code>optional group TextElement = 9 {</code>
     */
    public Builder setTextElement(com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement value) {
      // Replaces the text group as a whole, so lines set earlier are dropped.
      if (value == null) {
    throw new NullPointerException();
  }
  textElement_ = value;
      bitField0_ |= 0x00000080;
      
      return this;
    }
    /**
     * <pre>
     * Text content.
     * </pre>
     *
     * <code>optional group TextElement = 9 {</code>
     */
    public Builder mergeTextElement(com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement value) {
      // Line by line, present lines in value overwrite and absent ones keep the current text. For
      // example, existing lines "x" and "y" merged with a group holding only line2 "z" become "x"
      // and "z".
      if (((bitField0_ & 0x00000080) == 0x00000080) &&
          textElement_ !=
          com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.getDefaultInstance()) {
        textElement_ =
            com.google.contentads.frontend.token.proto.RenderedAdToken.TextElement.newBuilder(textElement_).mergeFrom(value).buildPartial();
      } else {
        // Taken by reference when no text group is present yet.
        textElement_ = value;
      }
      bitField0_ |= 0x00000080;
      
      return this;
    }
  }

  static {
    // Runs when the class loads. initFields then asks both nested classes for their default
    // instances, which loads them first.
    defaultInstance = new RenderedAdToken(true);
    defaultInstance.initFields();
  }
}
