/*
 * Defines a protocol buffer lite message for a photo or video entry: an optional thumbnail
 * sub-message, eight optional string fields and one optional bool, each with its own presence bit.
 * Values enter through Builder, either set one by one or parsed from wire-format input in
 * Builder.mergeFrom, and buildPartial copies them with their presence bits into a PlusPhoto whose
 * public API offers only getters. writeTo and getSerializedSize encode back only the fields whose
 * bits are set. The static initializer creates the shared default instance first and only then
 * registers the plusPhoto extension on EmbedClientItem, which needs that instance. String fields
 * are held as either String or ByteString and switch form lazily as their getters run.
 */
package com.google.protos.embeds;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.embed.EmbedClient;

/**
 * Outer holder class with no members of its own; it only nests the PlusPhoto message and its
 * PlusPhotoOrBuilder interface.
 */
public final class PlusPhotoItem {
  /**
   * After buildPartial returns, the only state that still changes on a message is the lazy
   * String/ByteString form of each string field and the memoized size and initialization values.
   */
  public static final class PlusPhoto extends GeneratedMessageLite
      implements PlusPhotoOrBuilder {
    // Use PlusPhoto.newBuilder() to construct.
    private PlusPhoto(Builder builder) {
      // This constructor assigns no fields; buildPartial writes every field and bitField0_ right
      // after calling it, so the object is complete only once buildPartial returns.
      super(builder);
    }
    /**
     * Used only by the static initializer to create the default instance; initFields is called on
     * it separately afterwards.
     */
    private PlusPhoto(boolean noInit) {}
    
    /**
     * All presence bits of this instance are zero, so every hasX returns false and every getter
     * returns its default; Builder.mergeFrom compares against it by identity to skip merging.
     */
    private static final PlusPhoto defaultInstance;
    public static PlusPhoto getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Lets an EmbedClientItem carry a PlusPhoto as an extension; assigned in the static
     * initializer at the end of the class.
     */
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension
      <EmbedClient.EmbedClientItem,
       PlusPhoto> plusPhoto;
    
    public PlusPhoto getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: field number n uses bit n-1, so thumbnail (1) is 0x00000001, is_video (5) is
     * 0x00000010 and original_content_url (10) is 0x00000200 (1 << 9). A clear bit leaves the
     * value at its initFields default.
     */
    private int bitField0_;
    // optional ImageObject thumbnail = 1;
    private ImageObjectItem.ImageObject thumbnail_;
    public boolean hasThumbnail() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ImageObjectItem.ImageObject getThumbnail() {
      return thumbnail_;
    }
    
    // optional string owner_obfuscated_id = 2;
    private java.lang.Object ownerObfuscatedId_;
    public boolean hasOwnerObfuscatedId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8;
     * otherwise the original ByteString stays stored, every call decodes it again, and
     * serialization writes the original bytes unchanged.
     */
    public String getOwnerObfuscatedId() {
      java.lang.Object ref = ownerObfuscatedId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          ownerObfuscatedId_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 and replaces it with the ByteString, so writeTo and
     * getSerializedSize reuse the bytes. Alternating calls to this method and the String getter
     * re-encode or re-decode each time.
     */
    private ByteString getOwnerObfuscatedIdBytes() {
      java.lang.Object ref = ownerObfuscatedId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        ownerObfuscatedId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string album_id = 3;
    private java.lang.Object albumId_;
    public boolean hasAlbumId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getAlbumId() {
      java.lang.Object ref = albumId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          albumId_ = s;
        }
        return s;
      }
    }
    private ByteString getAlbumIdBytes() {
      java.lang.Object ref = albumId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        albumId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string photo_id = 4;
    private java.lang.Object photoId_;
    public boolean hasPhotoId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getPhotoId() {
      java.lang.Object ref = photoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          photoId_ = s;
        }
        return s;
      }
    }
    private ByteString getPhotoIdBytes() {
      java.lang.Object ref = photoId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        photoId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional bool is_video = 5;
    private boolean isVideo_;
    public boolean hasIsVideo() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Has no presence check: when unset it returns false, the value initFields and the builder
     * both start with.
     */
    public boolean getIsVideo() {
      return isVideo_;
    }
    
    // optional string url = 6;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          url_ = s;
        }
        return s;
      }
    }
    private ByteString getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string original_media_player_url = 7;
    private java.lang.Object originalMediaPlayerUrl_;
    public boolean hasOriginalMediaPlayerUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * A URL read here is whatever text was parsed or set; no format check is made anywhere.
     */
    public String getOriginalMediaPlayerUrl() {
      java.lang.Object ref = originalMediaPlayerUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          originalMediaPlayerUrl_ = s;
        }
        return s;
      }
    }
    private ByteString getOriginalMediaPlayerUrlBytes() {
      java.lang.Object ref = originalMediaPlayerUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        originalMediaPlayerUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string original_media_container_url = 8;
    private java.lang.Object originalMediaContainerUrl_;
    public boolean hasOriginalMediaContainerUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getOriginalMediaContainerUrl() {
      java.lang.Object ref = originalMediaContainerUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          originalMediaContainerUrl_ = s;
        }
        return s;
      }
    }
    private ByteString getOriginalMediaContainerUrlBytes() {
      java.lang.Object ref = originalMediaContainerUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        originalMediaContainerUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string original_photo_id = 9;
    private java.lang.Object originalPhotoId_;
    public boolean hasOriginalPhotoId() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getOriginalPhotoId() {
      java.lang.Object ref = originalPhotoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          originalPhotoId_ = s;
        }
        return s;
      }
    }
    private ByteString getOriginalPhotoIdBytes() {
      java.lang.Object ref = originalPhotoId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        originalPhotoId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    // optional string original_content_url = 10;
    private java.lang.Object originalContentUrl_;
    public boolean hasOriginalContentUrl() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public String getOriginalContentUrl() {
      java.lang.Object ref = originalContentUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          originalContentUrl_ = s;
        }
        return s;
      }
    }
    private ByteString getOriginalContentUrlBytes() {
      java.lang.Object ref = originalContentUrl_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        originalContentUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    
    /**
     * Sets every field to its proto default (empty strings, false, the default ImageObject)
     * without touching bitField0_, so all fields stay absent.
     */
    private void initFields() {
      thumbnail_ = ImageObjectItem.ImageObject.getDefaultInstance();
      ownerObfuscatedId_ = "";
      albumId_ = "";
      photoId_ = "";
      isVideo_ = false;
      url_ = "";
      originalMediaPlayerUrl_ = "";
      originalMediaContainerUrl_ = "";
      originalPhotoId_ = "";
      originalContentUrl_ = "";
    }
    /**
     * -1 means not yet computed and 1 means initialized. With no required fields, the first call
     * stores 1 and the value 0 is never stored.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in ascending field-number order; absent fields emit nothing, even when
     * their value differs from the default.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills memoizedSerializedSize before writing, so the size pass and the write pass see the
      // same byte forms of the string fields.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, thumbnail_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getOwnerObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getAlbumIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getPhotoIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isVideo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getOriginalMediaPlayerUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getOriginalMediaContainerUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getOriginalPhotoIdBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, getOriginalContentUrlBytes());
      }
    }
    
    /**
     * -1 means not computed. The cached value stays correct because a built message's field values
     * and bits never change afterwards.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      // Each present field adds tag, length prefix and payload; for example, album_id "abc" adds
      // computeBytesSize(3, ...) = 1 tag byte + 1 length byte + 3 bytes = 5, and is_video adds 2
      // bytes whether true or false.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, thumbnail_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getOwnerObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getAlbumIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getPhotoIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isVideo_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getOriginalMediaPlayerUrlBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getOriginalMediaContainerUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getOriginalPhotoIdBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getOriginalContentUrlBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    /**
     * Delegates Java serialization to GeneratedMessageLite's replacement object instead of
     * serializing the fields directly.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields present in prototype; the default instance is skipped at once by
     * mergeFrom's identity check.
     */
    public static Builder newBuilder(PlusPhoto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable counterpart of PlusPhoto with its own bitField0_ in the same bit layout. Only
     * thumbnail has has/get methods here; the other fields have setters only.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<PlusPhoto, Builder>
        implements PlusPhotoOrBuilder {
      // Construct using com.google.protos.embeds.PlusPhotoItem.PlusPhoto.newBuilder()
      private Builder() {}
      
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to the value initFields uses and clears its bit, so a cleared builder
       * builds a message with no fields present, though not the default instance itself.
       */
      public Builder clear() {
        super.clear();
        thumbnail_ = ImageObjectItem.ImageObject.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        ownerObfuscatedId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        albumId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        photoId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        isVideo_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        originalMediaPlayerUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        originalMediaContainerUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        originalPhotoId_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        originalContentUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      /**
       * Round-trips through buildPartial and mergeFrom, so presence bits carry over: unset fields
       * stay unset in the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public PlusPhoto getDefaultInstanceForType() {
        return PlusPhoto.getDefaultInstance();
      }
      
      /**
       * PlusPhoto.isInitialized returns true on every shown path, so the exception branch is not
       * reached and build returns the same result buildPartial would.
       */
      public PlusPhoto build() {
        PlusPhoto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every value regardless of its bit but sets only the bits that are set here. The
       * result shares the builder's current field references, and the builder stays usable
       * afterwards.
       */
      public PlusPhoto buildPartial() {
        PlusPhoto result = new PlusPhoto(this);
        // Example: after only setAlbumId and setIsVideo, from_bitField0_ is 0x14 (0x04 | 0x10), so
        // the result reports hasAlbumId and hasIsVideo true and all other has-methods false while
        // those fields keep their defaults.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.thumbnail_ = thumbnail_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.ownerObfuscatedId_ = ownerObfuscatedId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.albumId_ = albumId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.photoId_ = photoId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isVideo_ = isVideo_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.originalMediaPlayerUrl_ = originalMediaPlayerUrl_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.originalMediaContainerUrl_ = originalMediaContainerUrl_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.originalPhotoId_ = originalPhotoId_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.originalContentUrl_ = originalContentUrl_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Fields present in other overwrite this builder's values, except thumbnail, which is merged
       * field by field. Reading other's string getters may cache decoded Strings inside other.
       */
      public Builder mergeFrom(PlusPhoto other) {
        if (other == PlusPhoto.getDefaultInstance()) return this;
        if (other.hasThumbnail()) {
          mergeThumbnail(other.getThumbnail());
        }
        if (other.hasOwnerObfuscatedId()) {
          setOwnerObfuscatedId(other.getOwnerObfuscatedId());
        }
        if (other.hasAlbumId()) {
          setAlbumId(other.getAlbumId());
        }
        if (other.hasPhotoId()) {
          setPhotoId(other.getPhotoId());
        }
        if (other.hasIsVideo()) {
          setIsVideo(other.getIsVideo());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasOriginalMediaPlayerUrl()) {
          setOriginalMediaPlayerUrl(other.getOriginalMediaPlayerUrl());
        }
        if (other.hasOriginalMediaContainerUrl()) {
          setOriginalMediaContainerUrl(other.getOriginalMediaContainerUrl());
        }
        if (other.hasOriginalPhotoId()) {
          setOriginalPhotoId(other.getOriginalPhotoId());
        }
        if (other.hasOriginalContentUrl()) {
          setOriginalContentUrl(other.getOriginalContentUrl());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Each tag is (field number << 3) | wire type: 10 is (1 << 3) | 2, a length-delimited
       * thumbnail, 40 is (5 << 3) | 0, a varint bool, and 82 is (10 << 3) | 2. A tag of 0 marks
       * the end of input. A string field repeated in the input keeps its last value.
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
              // Unrecognised tags are passed to parseUnknownField; a false return ends this
              // message's parsing, such as at an end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            case 10: {
              // Starts the sub-builder from the current thumbnail when one is set, so a second
              // field-1 entry merges into the first instead of replacing it.
              ImageObjectItem.ImageObject.Builder subBuilder = ImageObjectItem.ImageObject.newBuilder();
              if (hasThumbnail()) {
                subBuilder.mergeFrom(getThumbnail());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setThumbnail(subBuilder.buildPartial());
              break;
            }
            case 18: {
              // Sets the bit and stores the raw ByteString without UTF-8 checks; decoding waits
              // until a getter on the built message runs.
              bitField0_ |= 0x00000002;
              ownerObfuscatedId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              albumId_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              photoId_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              // Reads a varint and treats any nonzero value as true.
              isVideo_ = input.readBool();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              url_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              originalMediaPlayerUrl_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              originalMediaContainerUrl_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              originalPhotoId_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              originalContentUrl_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Same bit layout as PlusPhoto.bitField0_; buildPartial copies set bits one by one.
       */
      private int bitField0_;
      
      // optional ImageObject thumbnail = 1;
      private ImageObjectItem.ImageObject thumbnail_ = ImageObjectItem.ImageObject.getDefaultInstance();
      public boolean hasThumbnail() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ImageObjectItem.ImageObject getThumbnail() {
        return thumbnail_;
      }
      /**
       * Rejects null before changing anything; replaces the whole thumbnail instead of merging.
       */
      public Builder setThumbnail(ImageObjectItem.ImageObject value) {
        if (value == null) {
          throw new NullPointerException();
        }
        thumbnail_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * When a non-default thumbnail is already set, builds a new ImageObject from it with value
       * merged on top; otherwise value replaces it outright. The bit is set in both cases.
       */
      public Builder mergeThumbnail(ImageObjectItem.ImageObject value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            thumbnail_ != ImageObjectItem.ImageObject.getDefaultInstance()) {
          thumbnail_ =
            ImageObjectItem.ImageObject.newBuilder(thumbnail_).mergeFrom(value).buildPartial();
        } else {
          thumbnail_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      // optional string owner_obfuscated_id = 2;
      private java.lang.Object ownerObfuscatedId_ = "";
      /**
       * The null check runs before the bit is set, so a rejected call leaves the builder
       * unchanged. The String is stored as given and encoded only when a built message serializes
       * it.
       */
      public Builder setOwnerObfuscatedId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        ownerObfuscatedId_ = value;
        
        return this;
      }
      
      // optional string album_id = 3;
      private java.lang.Object albumId_ = "";
      public Builder setAlbumId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        albumId_ = value;
        
        return this;
      }
      
      // optional string photo_id = 4;
      private java.lang.Object photoId_ = "";
      public Builder setPhotoId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        photoId_ = value;
        
        return this;
      }
      
      // optional bool is_video = 5;
      private boolean isVideo_ ;
      /**
       * Setting false still sets the bit, so hasIsVideo becomes true and the field is written as 2
       * bytes.
       */
      public Builder setIsVideo(boolean value) {
        bitField0_ |= 0x00000010;
        isVideo_ = value;
        
        return this;
      }
      
      // optional string url = 6;
      private java.lang.Object url_ = "";
      public Builder setUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        url_ = value;
        
        return this;
      }
      
      // optional string original_media_player_url = 7;
      private java.lang.Object originalMediaPlayerUrl_ = "";
      public Builder setOriginalMediaPlayerUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        originalMediaPlayerUrl_ = value;
        
        return this;
      }
      
      // optional string original_media_container_url = 8;
      private java.lang.Object originalMediaContainerUrl_ = "";
      public Builder setOriginalMediaContainerUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        originalMediaContainerUrl_ = value;
        
        return this;
      }
      
      // optional string original_photo_id = 9;
      private java.lang.Object originalPhotoId_ = "";
      public Builder setOriginalPhotoId(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        originalPhotoId_ = value;
        
        return this;
      }
      
      // optional string original_content_url = 10;
      private java.lang.Object originalContentUrl_ = "";
      /**
       * Last setter for field 10, bit 0x00000200; the builder offers no per-field clear, so only
       * clear() unsets it.
       */
      public Builder setOriginalContentUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        originalContentUrl_ = value;
        
        return this;
      }
    }
    
    static {
      // Must run before the extension is created, because getDefaultInstance() is passed twice
      // below and would otherwise return null.
      defaultInstance = new PlusPhoto(true);
      defaultInstance.initFields();
      // Arguments: the containing type's default instance, PlusPhoto's default as both default
      // value and message prototype, no enum map, the extension field number 27639957 under which
      // it is read and written inside EmbedClientItem, and the MESSAGE field type.
      plusPhoto = com.google.protobuf.GeneratedMessageLite.newSingularGeneratedExtension(
        EmbedClient.EmbedClientItem.getDefaultInstance(),
        getDefaultInstance(),
        getDefaultInstance(),
        null,
        27639957,
        com.google.protobuf.WireFormat.FieldType.MESSAGE);
    }
  }
  
  /**
   * Declares nothing beyond MessageLiteOrBuilder; both PlusPhoto and its Builder implement it, so
   * it gives no shared accessors.
   */
  public interface PlusPhotoOrBuilder extends MessageLiteOrBuilder {
  }
}
