/*
 * Holds five protocol buffer lite message types for an event and its people, with PlusEvent as the
 * outer record that nests PlusEventDisplayContent, InviteeSummary, Invitee and ThemeSpecification,
 * plus one extension that carries a PlusEvent inside an EmbedClientItem. Each type is a final
 * message whose field values stay fixed once built, paired with a mutable Builder that gathers
 * values from setters, merges or a CodedInputStream and copies them out in buildPartial.
 * Optional-field presence lives in an int bit mask, and a builder's mask can differ from its
 * message's because repeated fields need extra ownership bits. Writing calls getSerializedSize
 * before emitting bytes, so sizes are cached first.
 */
package com.google.protos.embeds;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Outer holder with no fields or methods of its own; it only scopes the nested message classes,
 * their OrBuilder interfaces and the AbuseStatus enum, so code refers to types as
 * PlusEventItem.PlusEvent and so on.
 */
public final class PlusEventItem {
  /**
   * Message with four optional fields: three strings (numbers 1 to 3) and a ViewSegments
   * sub-message (number 4). Presence bits in bitField0_ follow field order, 0x1 for number 1 up to
   * 0x8 for number 4, and the builder uses the same layout because this type has no repeated
   * field. PlusEvent holds one of these as its display_content field 15.
   */
  public static final class PlusEventDisplayContent extends
      GeneratedMessageLite
      implements PlusEventDisplayContentOrBuilder {
    // Use PlusEventDisplayContent.newBuilder() to construct.
    private PlusEventDisplayContent(Builder builder) {
      // Only buildPartial calls this constructor; after super(builder) returns, every field is
      // still at its Java default (null or 0) and buildPartial fills each one and bitField0_
      // directly, so the object must not be used until buildPartial returns it.
      super(builder);
    }
    /**
     * Used only by the static block to make the shared default instance; the flag just selects
     * this overload and its value is ignored, and fields stay null until initFields runs right
     * after.
     */
    private PlusEventDisplayContent(boolean noInit) {}

    /**
     * The single empty message for this type, assigned once in the static block. mergeFrom
     * compares against it by identity to skip work, and mergeDescriptionSegments-style code
     * elsewhere uses the same identity test to decide between replacing and merging.
     */
    private static final PlusEventDisplayContent defaultInstance;
    public static PlusEventDisplayContent getDefaultInstance() {
      return defaultInstance;
    }

    public PlusEventDisplayContent getDefaultInstanceForType() {
      // Instance form of getDefaultInstance, so code that holds any PlusEventDisplayContent,
      // including a builder-produced one, can reach the shared empty instance without naming the
      // class.
      return defaultInstance;
    }

    /**
     * Presence mask for the optional fields; a set bit means the field was given a value, even an
     * empty one. For example, a message parsed from input that carried only fields 1 and 3 has
     * bitField0_ equal to 0x1 | 0x4 = 0x5.
     */
    private int bitField0_;
    // optional string event_time_start = 1;
    private java.lang.Object eventTimeStart_;
    /**
     * Presence is decided by the bit alone, so a builder that called setEventTimeStart("") yields
     * true here and writeTo emits the field (tag 10 plus a zero length, 2 bytes), while a
     * never-set field yields false and is omitted.
     */
    public boolean hasEventTimeStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * The field holds either a String (set through the builder) or a ByteString (read by the
     * parser). A ByteString is decoded as UTF-8 on each call until a decode succeeds on valid
     * bytes; only then is the String cached back into the field, so later calls take the fast
     * first branch.
     */
    public java.lang.String getEventTimeStart() {
      java.lang.Object ref = eventTimeStart_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        // Caching only valid UTF-8 keeps the original bytes in the field when they are malformed,
        // so writeTo re-emits exactly what was read instead of the lossy decoded text; the cost is
        // a fresh decode on every call for such input.
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          eventTimeStart_ = s;
        }
        return s;
      }
    }
    /**
     * Reverse of the getter: a String is encoded to UTF-8 once and the ByteString replaces it in
     * the field. getSerializedSize calls this before writeTo does, so writeTo reuses the bytes; a
     * later getEventTimeStart call flips the field back to a String, which re-encodes to the same
     * bytes, so the cached size stays correct.
     */
    private com.google.protobuf.ByteString getEventTimeStartBytes() {
      java.lang.Object ref = eventTimeStart_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        eventTimeStart_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string event_time_range = 2;
    private java.lang.Object eventTimeRange_;
    /**
     * Bit 0x2 marks field 2; same presence rule as hasEventTimeStart, so an explicitly set empty
     * string still counts as present.
     */
    public boolean hasEventTimeRange() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy String/ByteString scheme as getEventTimeStart, applied to field 2; the returned
     * text is never null once the message is built, because buildPartial copies the builder's
     * value, which starts as "" and setters reject null.
     */
    public java.lang.String getEventTimeRange() {
      java.lang.Object ref = eventTimeRange_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          eventTimeRange_ = s;
        }
        return s;
      }
    }
    /**
     * Used by getSerializedSize and writeTo for field 2; it leaves a ByteString in the field,
     * which the public getter may later turn back into a String.
     */
    private com.google.protobuf.ByteString getEventTimeRangeBytes() {
      java.lang.Object ref = eventTimeRange_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        eventTimeRange_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string description_html = 3;
    private java.lang.Object descriptionHtml_;
    /**
     * Bit 0x4 marks field 3; this is the third presence bit, matching field number 3.
     */
    public boolean hasDescriptionHtml() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns field 3 as text, decoding parsed bytes on demand; the string is returned as stored,
     * and nothing here checks or escapes its contents.
     */
    public java.lang.String getDescriptionHtml() {
      java.lang.Object ref = descriptionHtml_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          descriptionHtml_ = s;
        }
        return s;
      }
    }
    /**
     * Supplies field 3's UTF-8 bytes to size computation and writing, caching the encoded form in
     * the field.
     */
    private com.google.protobuf.ByteString getDescriptionHtmlBytes() {
      java.lang.Object ref = descriptionHtml_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        descriptionHtml_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .google.apps.tacotown.proto.data.ViewSegments
    // description_segments = 4;
    private com.google.apps.tacotown.proto.data.ViewSegments descriptionSegments_;
    /**
     * Bit 0x8 marks field 4; when it is clear the getter still returns a non-null ViewSegments,
     * the default instance.
     */
    public boolean hasDescriptionSegments() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Never null on a built or default message: initFields and the builder's field initializer
     * both start it at ViewSegments' default instance, and setDescriptionSegments rejects null.
     */
    public com.google.apps.tacotown.proto.data.ViewSegments getDescriptionSegments() {
      return descriptionSegments_;
    }
    
    /**
     * Runs only on the default instance, from the static block; messages made by buildPartial get
     * every field from the builder instead. Starting the strings at "" means the default
     * instance's getters never reach the ByteString cast.
     */
    private void initFields() {
      eventTimeStart_ = "";
      eventTimeRange_ = "";
      descriptionHtml_ = "";
      descriptionSegments_ = com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. This type has no
     * required fields, so the first call stores 1 and the cache never holds 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Has no required fields to check, so the method returns true on every call; Builder.build
     * relies on this and therefore never throws for this type.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Emits only fields whose presence bit is set, in ascending field number, which is the order
     * the parser's switch expects to see most often though it accepts any order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first fills memoizedSerializedSize here and in the nested ViewSegments,
      // and converts string fields to ByteString, so the writes below reuse cached values;
      // writeMessage needs the nested size for the length prefix it writes before the sub-message.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getEventTimeStartBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getEventTimeRangeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDescriptionHtmlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeMessage writes tag 34, then the sub-message's serialized size as a varint, then its
        // bytes; the nested size was already cached by the getSerializedSize call above.
        output.writeMessage(4, descriptionSegments_);
      }
    }
    
    /**
     * -1 means not computed. Caching holds because no field is reassigned after buildPartial
     * except the String/ByteString swaps, which do not change the encoded bytes.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums tag, length and payload for each present field. Example: only eventTimeStart set to a
     * 5-byte string gives computeBytesSize(1, …) = 1 tag byte + 1 length byte + 5 = 7, which is
     * cached and returned on every later call.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getEventTimeStartBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getEventTimeRangeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDescriptionHtmlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, descriptionSegments_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Fixed version id for Java serialization; the actual serialized form comes from writeReplace
     * below, not from these fields.
     */
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization goes through the superclass's writeReplace, which substitutes another
      // object for this message; this override only widens nothing and forwards the call.
      return super.writeReplace();
    }
    
    /**
     * A new builder with every field at its default and every presence bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a fresh builder via mergeFrom; if prototype is the default instance
     * itself, mergeFrom returns at once and the builder stays empty, which gives the same result.
     */
    public static Builder newBuilder(com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Equivalent to newBuilder(this); the message is not changed and the builder shares references
     * to its immutable String, ByteString and sub-message values.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable accumulator for a PlusEventDisplayContent. Its bitField0_ uses the same four bits as
     * the message because there is no repeated field, and instances are meant for one thread at a
     * time since nothing here synchronizes.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent, Builder>
        implements com.google.protos.embeds.PlusEventItem.PlusEventDisplayContentOrBuilder {
      /**
       * Presence bits for the builder's fields: 0x1 start, 0x2 range, 0x4 description html, 0x8
       * segments; buildPartial copies each bit one to one.
       */
      private int bitField0_;
      // Construct using com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.newBuilder()
      private Builder() {
        // The call has no effect because the method body is empty; construction just leaves the
        // field initializers' defaults in place.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty; it exists so the constructor has a hook to call, and nothing is forced or created
       * here.
       */
      private void maybeForceBuilderInitialization() {
        
      }
      /**
       * Sole path to a new Builder, since the constructor is private; newBuilder delegates here.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field to its default and clears its presence bit, after super.clear();
       * afterwards build() yields a message equal in content to the default instance, though not
       * the same object.
       */
      public Builder clear() {
        super.clear();
        eventTimeStart_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        eventTimeRange_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        descriptionHtml_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        descriptionSegments_ = com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Snapshots this builder with buildPartial and merges the snapshot into a new builder.
       * buildPartial always returns a new object, never the default instance, so mergeFrom copies
       * every present field rather than short-circuiting.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      /**
       * Lets generic builder code reach this type's empty message without a message instance in
       * hand.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent getDefaultInstanceForType() {
        return com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance();
      }
      
      /**
       * Same result as buildPartial, because isInitialized on this message always returns true and
       * the exception branch is never taken.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent build() {
        com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies every field value unconditionally but copies a presence bit only when set. Example:
       * with only descriptionHtml set, from_bitField0_ is 0x4, so to_bitField0_ becomes 0x4;
       * eventTimeStart_ is still copied as "" but hasEventTimeStart() reports false. The builder
       * stays usable afterwards.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent buildPartial() {
        com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent result = new com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent(this);
        // Reads the builder mask once into a local so the copy below is not affected by anything
        // it writes; to_bitField0_ starts empty so unset fields stay unset in the result.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.eventTimeStart_ = eventTimeStart_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.eventTimeRange_ = eventTimeRange_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.descriptionHtml_ = descriptionHtml_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.descriptionSegments_ = descriptionSegments_;
        // Assigning the mask last means the result only reports fields as present after every
        // value has been copied into it.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites each string field that other has set and merges the sub-message recursively;
       * fields not set in other keep their current builder values. The identity check skips all
       * work when other is the shared default instance.
       */
      public Builder mergeFrom(com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent other) {
        if (other == com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance()) return this;
        // getEventTimeStart decodes any ByteString held by other, so the builder always receives a
        // String here, never raw bytes.
        if (other.hasEventTimeStart()) {
          setEventTimeStart(other.getEventTimeStart());
        }
        if (other.hasEventTimeRange()) {
          setEventTimeRange(other.getEventTimeRange());
        }
        if (other.hasDescriptionHtml()) {
          setDescriptionHtml(other.getDescriptionHtml());
        }
        // Merges rather than replaces, so fields set in this builder's current ViewSegments
        // survive unless other's ViewSegments sets them too.
        if (other.hasDescriptionSegments()) {
          mergeDescriptionSegments(other.getDescriptionSegments());
        }
        return this;
      }
      
      /**
       * Always true: the message has no required fields, so any builder state can be built.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tag after tag until readTag returns 0 (end of input or of the current length limit).
       * Each tag is (field number << 3) | wire type, so the cases below are field number times 8
       * plus 2 for length-delimited values. Fields may arrive in any order and repeats of a
       * singular field keep the last string or merge the sub-message.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means no more data in the current input or nested limit; parsing ends normally
            // and returns this builder with whatever was read.
            case 0:
              
              return this;
            // Any tag not listed below; parseUnknownField consumes it, and a false return, as for
            // an end-group tag, stops the loop so the enclosing reader can handle the boundary.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                
                return this;
              }
              break;
            }
            // 10 = (1 << 3) | 2, field 1 as length-delimited bytes.
            case 10: {
              bitField0_ |= 0x00000001;
              // Stores the raw bytes without decoding; the message getter decodes later, so
              // malformed UTF-8 does not fail the parse here.
              eventTimeStart_ = input.readBytes();
              break;
            }
            // 18 = (2 << 3) | 2, field 2.
            case 18: {
              bitField0_ |= 0x00000002;
              eventTimeRange_ = input.readBytes();
              break;
            }
            // 26 = (3 << 3) | 2, field 3.
            case 26: {
              bitField0_ |= 0x00000004;
              descriptionHtml_ = input.readBytes();
              break;
            }
            // 34 = (4 << 3) | 2, field 4. Seeding the sub-builder with the current value makes a
            // second occurrence of field 4 merge into the first instead of replacing it, as
            // protobuf wire rules require for singular messages.
            case 34: {
              com.google.apps.tacotown.proto.data.ViewSegments.Builder subBuilder = com.google.apps.tacotown.proto.data.ViewSegments.newBuilder();
              if (hasDescriptionSegments()) {
                subBuilder.mergeFrom(getDescriptionSegments());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // setDescriptionSegments also sets presence bit 0x8, so this case needs no explicit
              // bit update of its own.
              setDescriptionSegments(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional string event_time_start = 1;
      private java.lang.Object eventTimeStart_ = "";
      /**
       * Throws NullPointerException before touching state, so a rejected call leaves the previous
       * value and presence bit unchanged; an empty string is accepted and marks the field present.
       */
      public Builder setEventTimeStart(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        eventTimeStart_ = value;
        
        return this;
      }
      
      // optional string event_time_range = 2;
      private java.lang.Object eventTimeRange_ = "";
      /**
       * Field 2 setter with the same null rule; sets bit 0x2 and stores the String, replacing any
       * parsed ByteString.
       */
      public Builder setEventTimeRange(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        eventTimeRange_ = value;
        
        return this;
      }
      
      // optional string description_html = 3;
      private java.lang.Object descriptionHtml_ = "";
      /**
       * Field 3 setter; the text is stored as given and is encoded to UTF-8 only when the built
       * message is sized or written.
       */
      public Builder setDescriptionHtml(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        descriptionHtml_ = value;
        
        return this;
      }
      
      // optional .google.apps.tacotown.proto.data.ViewSegments
      // description_segments = 4;
      private com.google.apps.tacotown.proto.data.ViewSegments descriptionSegments_ = com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance();
      /**
       * Builder-side presence check for field 4; the parser consults it to decide whether to merge
       * into an existing value.
       */
      public boolean hasDescriptionSegments() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Returns the current sub-message, the ViewSegments default instance if nothing has been
       * set.
       */
      public com.google.apps.tacotown.proto.data.ViewSegments getDescriptionSegments() {
        return descriptionSegments_;
      }
      /**
       * Replaces the whole sub-message, discarding anything set or merged earlier, and marks field
       * 4 present; null is rejected before any change.
       */
      public Builder setDescriptionSegments(com.google.apps.tacotown.proto.data.ViewSegments value) {
        if (value == null) {
          throw new NullPointerException();
        }
        descriptionSegments_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges value into the current sub-message when one has been set and is not the shared
       * default; otherwise value is adopted as is. In the merge branch a new ViewSegments is built
       * from both, with value's set fields winning.
       */
      public Builder mergeDescriptionSegments(com.google.apps.tacotown.proto.data.ViewSegments value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            descriptionSegments_ != com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance()) {
          descriptionSegments_ =
            com.google.apps.tacotown.proto.data.ViewSegments.newBuilder(descriptionSegments_).mergeFrom(value).buildPartial();
        } else {
          // Stores value directly; the bit below marks field 4 present even when value is itself
          // an empty message.
          descriptionSegments_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
    }
    
    static {
      // The default instance is made without a builder and then filled by initFields; this must
      // finish before any getDefaultInstance() call, and the class initializer guarantees that
      // ordering within the class.
      defaultInstance = new PlusEventDisplayContent(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Shared type for the message and its builder; it declares no accessors, so it offers only what
   * MessageLiteOrBuilder provides.
   */
  public interface PlusEventDisplayContentOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message for a group of invitees: an RsvpType, an int32 count, a repeated list of Invitee and a
   * boolean flag. The message's presence bits are 0x1 rsvp, 0x2 count and 0x4 set_by_viewer; the
   * list has no presence bit, its emptiness alone decides whether anything is written. PlusEvent
   * holds these as repeated field 16.
   */
  public static final class InviteeSummary extends
      GeneratedMessageLite
      implements InviteeSummaryOrBuilder {
    // Use InviteeSummary.newBuilder() to construct.
    private InviteeSummary(Builder builder) {
      // Called only from buildPartial, which then assigns each field and the mask.
      super(builder);
    }
    /**
     * Used only to build the default instance in the static block.
     */
    private InviteeSummary(boolean noInit) {}

    /**
     * Shared empty instance; the identity check in Builder.mergeFrom relies on it being unique.
     */
    private static final InviteeSummary defaultInstance;
    public static InviteeSummary getDefaultInstance() {
      return defaultInstance;
    }

    public InviteeSummary getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence bits for the three optional fields; note set_by_viewer is field 4 but bit 0x4 here,
     * because the repeated field 3 takes no bit in the message.
     */
    private int bitField0_;
    // optional .RsvpType rsvp_type = 1;
    private com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType rsvpType_;
    /**
     * True only if field 1 was set or parsed with a number RsvpType recognizes.
     */
    public boolean hasRsvpType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When field 1 is unset this still returns RsvpType.ATTENDING, the value initFields and the
     * builder start with, so callers must check hasRsvpType() to tell the two apart.
     */
    public com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType getRsvpType() {
      return rsvpType_;
    }

    // optional int32 count = 2;
    private int count_;
    /**
     * Bit 0x2 marks field 2; a count explicitly set to 0 still reports true.
     */
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when unset; combine with hasCount() to distinguish an unset count from zero.
     */
    public int getCount() {
      return count_;
    }

    // repeated .Invitee invitee = 3;
    private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> invitee_;
    /**
     * Returns the list object itself. In a built message it is either an empty list or an
     * unmodifiable wrapper produced by some buildPartial, so add or remove calls on it throw.
     */
    public java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> getInviteeList() {
      return invitee_;
    }
    /**
     * 0 for the default instance and for any message built without invitees.
     */
    public int getInviteeCount() { return invitee_.size(); }

    // optional bool set_by_viewer = 4;
    private boolean setByViewer_;
    /**
     * Bit 0x4 in the message, matching builder bit 0x8; buildPartial does the translation.
     */
    public boolean hasSetByViewer() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * false when unset; hasSetByViewer() tells unset apart from an explicit false.
     */
    public boolean getSetByViewer() {
      return setByViewer_;
    }
    
    /**
     * Runs only for the default instance; the list starts as the shared immutable empty list.
     */
    private void initFields() {
      rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
      count_ = 0;
      invitee_ = java.util.Collections.emptyList();
      setByViewer_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes the present optional fields and every list element in field-number order: rsvp (1),
     * count (2), each invitee (3), then the flag (4).
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the enum's wire number, not its Java ordinal, so reordering RsvpType constants
        // does not change the bytes.
        output.writeEnum(1, rsvpType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, count_);
      }
      // Each element gets its own tag 26 and length prefix, so n invitees produce n separate
      // field-3 records that the parser appends back in the same order.
      for (int i = 0; i < invitee_.size(); i++) {
        output.writeMessage(3, invitee_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A present false still costs 2 bytes (tag 32 and value 0), because presence, not value,
        // decides.
        output.writeBool(4, setByViewer_);
      }
    }
    
    /**
     * -1 until first computed; the list is fixed after buildPartial, so the cached total stays
     * valid.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Example: count 5 and set_by_viewer true gives computeInt32Size(2, 5) = 2 plus
     * computeBoolSize(4, true) = 2, total 4. A negative count such as -1 takes 1 tag byte + 10
     * varint bytes = 11, since int32 negatives are sign-extended to 64 bits on the wire.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, rsvpType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, count_);
      }
      // Adds each element's tag, length prefix and payload; an empty list adds nothing.
      for (int i = 0; i < invitee_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, invitee_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, setByViewer_);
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
    public static Builder newBuilder(com.google.protos.embeds.PlusEventItem.InviteeSummary prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder whose mask layout differs from the message: 0x1 rsvp, 0x2 count, 0x4 means invitee_
     * is a private ArrayList this builder may change in place, 0x8 set_by_viewer.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.PlusEventItem.InviteeSummary, Builder>
        implements com.google.protos.embeds.PlusEventItem.InviteeSummaryOrBuilder {
      /**
       * See the Builder comment for the bit meanings; 0x4 is an ownership flag, not a presence
       * flag.
       */
      private int bitField0_;
      // Construct using com.google.protos.embeds.PlusEventItem.InviteeSummary.newBuilder()
      private Builder() {
        // No effect, since the called method is empty.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty hook; no nested builders are created here.
       */
      private void maybeForceBuilderInitialization() {
        
      }
      /**
       * Only way to construct a Builder; used by newBuilder and clone.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field. Clearing bit 0x4 while pointing invitee_ at the shared empty list
       * means the next addInvitee copies into a fresh ArrayList rather than trying to add to the
       * immutable empty list.
       */
      public Builder clear() {
        super.clear();
        rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
        bitField0_ = (bitField0_ & ~0x00000001);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        invitee_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        setByViewer_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      /**
       * Snapshot and copy; because buildPartial freezes the invitee list, this builder will copy
       * its list on the next add, and the clone may adopt the same frozen list through mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      /**
       * Lets generic code reach the empty InviteeSummary from a builder.
       */
      public com.google.protos.embeds.PlusEventItem.InviteeSummary getDefaultInstanceForType() {
        return com.google.protos.embeds.PlusEventItem.InviteeSummary.getDefaultInstance();
      }
      
      /**
       * Equivalent to buildPartial here, since the message has no required fields and
       * isInitialized returns true.
       */
      public com.google.protos.embeds.PlusEventItem.InviteeSummary build() {
        com.google.protos.embeds.PlusEventItem.InviteeSummary result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Builder bits 0x1 and 0x2 map unchanged; builder bit 0x8 becomes message bit 0x4; builder
       * bit 0x4 is consumed below. The built message and builder then share the frozen list
       * object.
       */
      public com.google.protos.embeds.PlusEventItem.InviteeSummary buildPartial() {
        com.google.protos.embeds.PlusEventItem.InviteeSummary result = new com.google.protos.embeds.PlusEventItem.InviteeSummary(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.rsvpType_ = rsvpType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.count_ = count_;
        // Reads the live mask rather than the snapshot because it also clears the bit. Wrapping
        // hands the message a read-only view; clearing the ownership bit forces the builder to
        // copy before its next add. Example: add two invitees, build, add a third: the builder
        // copies the two into a new list and adds, while the message keeps two.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          invitee_ = java.util.Collections.unmodifiableList(invitee_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.invitee_ = invitee_;
        // Builder bit 0x8 becomes message bit 0x4, because the message reserves no bit for the
        // repeated field.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.setByViewer_ = setByViewer_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Optional fields set in other overwrite; invitees from other are appended after this
       * builder's own, keeping order. The identity check skips the default instance.
       */
      public Builder mergeFrom(com.google.protos.embeds.PlusEventItem.InviteeSummary other) {
        if (other == com.google.protos.embeds.PlusEventItem.InviteeSummary.getDefaultInstance()) return this;
        if (other.hasRsvpType()) {
          setRsvpType(other.getRsvpType());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        // Nothing to do for an empty source list, so a merge never turns the builder's list
        // mutable without need.
        if (!other.invitee_.isEmpty()) {
          // When this builder has no invitees, it adopts other's list object without copying and
          // clears ownership, so a later add copies first and other's list is never modified.
          if (invitee_.isEmpty()) {
            invitee_ = other.invitee_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise this builder must own a mutable list before appending;
            // ensureInviteeIsMutable copies any shared or immutable list first.
            ensureInviteeIsMutable();
            invitee_.addAll(other.invitee_);
          }
          
        }
        if (other.hasSetByViewer()) {
          setSetByViewer(other.getSetByViewer());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Same tag loop as the other parsers; tags here are 8, 16, 26 and 32 for fields 1 to 4.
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
            // 8 = (1 << 3) | 0, field 1 as a varint enum number.
            case 8: {
              int rawValue = input.readEnum();
              // valueOf returns null for numbers RsvpType does not define; in that case the branch
              // below is empty, so the number is discarded and the builder's current rsvp value
              // and presence bit are left as they were.
              com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType value = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.valueOf(rawValue);
              if (value == null) {
                
              } else {
                bitField0_ |= 0x00000001;
                rsvpType_ = value;
              }
              break;
            }
            // 16 = (2 << 3) | 0; readInt32 keeps the low 32 bits of the varint.
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
            // 26 = (3 << 3) | 2, one invitee. Each occurrence starts from an empty Invitee builder
            // and is appended, because field 3 is repeated; there is no merging across
            // occurrences.
            case 26: {
              com.google.protos.embeds.PlusEventItem.Invitee.Builder subBuilder = com.google.protos.embeds.PlusEventItem.Invitee.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addInvitee(subBuilder.buildPartial());
              break;
            }
            // 32 = (4 << 3) | 0. The builder's presence bit for this field is 0x8, unlike the
            // message's 0x4.
            case 32: {
              bitField0_ |= 0x00000008;
              setByViewer_ = input.readBool();
              break;
            }
          }
        }
      }
      
      
      // optional .RsvpType rsvp_type = 1;
      private com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
      /**
       * Rejects null before changing state; the value replaces any rsvp read earlier.
       */
      public Builder setRsvpType(com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        rsvpType_ = value;
        
        return this;
      }
      
      // optional int32 count = 2;
      private int count_ ;
      /**
       * Accepts any int including negatives; a negative count later costs 10 varint bytes when
       * written.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        
        return this;
      }
      
      // repeated .Invitee invitee = 3;
      private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> invitee_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the list: when bit 0x4 is clear the current list may be the shared empty
       * list, a frozen list from buildPartial or a list adopted from another message, so it is
       * copied into a new ArrayList and the bit set; once set, further adds go straight in.
       */
      private void ensureInviteeIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          invitee_ = new java.util.ArrayList<com.google.protos.embeds.PlusEventItem.Invitee>(invitee_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * Null is rejected before ensureInviteeIsMutable runs, so a failed call neither copies the
       * list nor changes ownership.
       */
      public Builder addInvitee(com.google.protos.embeds.PlusEventItem.Invitee value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInviteeIsMutable();
        invitee_.add(value);
        
        return this;
      }
      
      // optional bool set_by_viewer = 4;
      private boolean setByViewer_ ;
      /**
       * Marks builder bit 0x8; buildPartial turns it into message bit 0x4.
       */
      public Builder setSetByViewer(boolean value) {
        bitField0_ |= 0x00000008;
        setByViewer_ = value;
        
        return this;
      }
    }
    
    static {
      // Builds the shared empty instance without a builder and fills its defaults; must run before
      // any getDefaultInstance() call.
      defaultInstance = new InviteeSummary(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Shared type for InviteeSummary and its builder; declares no accessors of its own.
   */
  public interface InviteeSummaryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message for one invitee: two Person sub-messages (invitee and inviter), an RsvpType, an int32
   * guest count and a boolean. It has no repeated field, so message and builder share presence
   * bits 0x1 to 0x10 in field order. It is used as InviteeSummary's list element and as
   * PlusEvent's viewer_info, photo_contributor and deprecated9 values.
   */
  public static final class Invitee extends
      GeneratedMessageLite
      implements InviteeOrBuilder {
    // Use Invitee.newBuilder() to construct.
    private Invitee(Builder builder) {
      // Called only by buildPartial, which then sets every field and the mask.
      super(builder);
    }
    /**
     * Used only for the default instance in the static block.
     */
    private Invitee(boolean noInit) {}

    /**
     * Shared empty instance used for identity checks in mergeFrom and in parent builders' merge
     * methods.
     */
    private static final Invitee defaultInstance;
    public static Invitee getDefaultInstance() {
      return defaultInstance;
    }

    public Invitee getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bits 0x1 invitee, 0x2 rsvp, 0x4 guests, 0x8 inviter, 0x10 admin flag; the same layout holds
     * in the builder.
     */
    private int bitField0_;
    // optional .Person invitee = 1;
    private com.google.protos.embed.PersonItem.Person invitee_;
    /**
     * True once field 1 was set, merged or parsed, even if the Person stored is empty.
     */
    public boolean hasInvitee() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns Person's default instance when unset, never null.
     */
    public com.google.protos.embed.PersonItem.Person getInvitee() {
      return invitee_;
    }

    // optional .RsvpType rsvp_type = 2;
    private com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType rsvpType_;
    /**
     * Bit 0x2; set only when a recognized RsvpType number was read or a non-null value was set.
     */
    public boolean hasRsvpType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns ATTENDING when unset, so check hasRsvpType() before trusting the value.
     */
    public com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType getRsvpType() {
      return rsvpType_;
    }

    // optional int32 num_additional_guests = 3;
    private int numAdditionalGuests_;
    /**
     * Bit 0x4; an explicit 0 counts as present.
     */
    public boolean hasNumAdditionalGuests() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * 0 when unset.
     */
    public int getNumAdditionalGuests() {
      return numAdditionalGuests_;
    }

    // optional .Person inviter = 4;
    private com.google.protos.embed.PersonItem.Person inviter_;
    /**
     * Bit 0x8 marks field 4.
     */
    public boolean hasInviter() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Person default instance when unset.
     */
    public com.google.protos.embed.PersonItem.Person getInviter() {
      return inviter_;
    }

    // optional bool is_admin_blacklisted = 5;
    private boolean isAdminBlacklisted_;
    /**
     * Bit 0x10 marks field 5.
     */
    public boolean hasIsAdminBlacklisted() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * false when unset; hasIsAdminBlacklisted() separates unset from an explicit false.
     */
    public boolean getIsAdminBlacklisted() {
      return isAdminBlacklisted_;
    }
    
    /**
     * Defaults for the shared empty instance only; both Person fields start at Person's default
     * instance so getters on an empty Invitee never return null.
     */
    private void initFields() {
      invitee_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
      rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
      numAdditionalGuests_ = 0;
      inviter_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
      isAdminBlacklisted_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes present fields in order 1 to 5; the two Person fields are written with a length
     * prefix taken from their cached sizes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size caches of this message and both Person sub-messages before writing, so
      // writeMessage can emit length prefixes without recomputing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, invitee_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, rsvpType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, numAdditionalGuests_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, inviter_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, isAdminBlacklisted_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: only numAdditionalGuests 3 and isAdminBlacklisted false set gives
     * computeInt32Size(3, 3) = 2 plus computeBoolSize(5, false) = 2, total 4; the false flag still
     * costs its 2 bytes because its bit is set.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, invitee_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, rsvpType_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, numAdditionalGuests_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, inviter_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isAdminBlacklisted_);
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
    public static Builder newBuilder(com.google.protos.embeds.PlusEventItem.Invitee prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable accumulator for an Invitee, with bits matching the message one to one.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.PlusEventItem.Invitee, Builder>
        implements com.google.protos.embeds.PlusEventItem.InviteeOrBuilder {
      /**
       * Presence mask; buildPartial copies it bit for bit.
       */
      private int bitField0_;
      // Construct using com.google.protos.embeds.PlusEventItem.Invitee.newBuilder()
      private Builder() {
        // Calls an empty method, so construction only runs the field initializers.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty; nothing is forced here.
       */
      private void maybeForceBuilderInitialization() {
        
      }
      /**
       * Only constructor path for Builder.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all five fields to their defaults and clears bits 0x1 to 0x10.
       */
      public Builder clear() {
        super.clear();
        invitee_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
        bitField0_ = (bitField0_ & ~0x00000002);
        numAdditionalGuests_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        inviter_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        isAdminBlacklisted_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      /**
       * Snapshot via buildPartial, then merge into a new builder; the two Person values are shared
       * by reference, which holds because built messages do not change.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      /**
       * Lets generic code reach the empty Invitee from a builder.
       */
      public com.google.protos.embeds.PlusEventItem.Invitee getDefaultInstanceForType() {
        return com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance();
      }
      
      /**
       * Never throws here, since isInitialized always returns true for this type.
       */
      public com.google.protos.embeds.PlusEventItem.Invitee build() {
        com.google.protos.embeds.PlusEventItem.Invitee result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Each builder bit maps to the same message bit; all values are copied whether or not set,
       * so an unset inviter is carried over as Person's default instance.
       */
      public com.google.protos.embeds.PlusEventItem.Invitee buildPartial() {
        com.google.protos.embeds.PlusEventItem.Invitee result = new com.google.protos.embeds.PlusEventItem.Invitee(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.invitee_ = invitee_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.rsvpType_ = rsvpType_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.numAdditionalGuests_ = numAdditionalGuests_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.inviter_ = inviter_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isAdminBlacklisted_ = isAdminBlacklisted_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Person fields are merged recursively; rsvp, guest count and admin flag are overwritten
       * when set in other. Skips everything for the shared default instance.
       */
      public Builder mergeFrom(com.google.protos.embeds.PlusEventItem.Invitee other) {
        if (other == com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance()) return this;
        if (other.hasInvitee()) {
          mergeInvitee(other.getInvitee());
        }
        if (other.hasRsvpType()) {
          setRsvpType(other.getRsvpType());
        }
        if (other.hasNumAdditionalGuests()) {
          setNumAdditionalGuests(other.getNumAdditionalGuests());
        }
        if (other.hasInviter()) {
          mergeInviter(other.getInviter());
        }
        if (other.hasIsAdminBlacklisted()) {
          setIsAdminBlacklisted(other.getIsAdminBlacklisted());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tag loop for Invitee: 10 and 34 are the two Person fields, 16 and 24 are varints for rsvp
       * and guest count, 40 is the flag.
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
            // 10 = (1 << 3) | 2. The current invitee, if present, seeds the sub-builder so that
            // repeated occurrences of field 1 merge instead of the last one winning.
            case 10: {
              com.google.protos.embed.PersonItem.Person.Builder subBuilder = com.google.protos.embed.PersonItem.Person.newBuilder();
              if (hasInvitee()) {
                subBuilder.mergeFrom(getInvitee());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInvitee(subBuilder.buildPartial());
              break;
            }
            // 16 = (2 << 3) | 0; an unrecognized enum number leaves rsvp and its bit unchanged
            // because the null branch is empty.
            case 16: {
              int rawValue = input.readEnum();
              com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType value = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.valueOf(rawValue);
              if (value == null) {
                
              } else {
                bitField0_ |= 0x00000002;
                rsvpType_ = value;
              }
              break;
            }
            // 24 = (3 << 3) | 0.
            case 24: {
              bitField0_ |= 0x00000004;
              numAdditionalGuests_ = input.readInt32();
              break;
            }
            // 34 = (4 << 3) | 2, the inviter; merged with any earlier inviter in the same input.
            case 34: {
              com.google.protos.embed.PersonItem.Person.Builder subBuilder = com.google.protos.embed.PersonItem.Person.newBuilder();
              if (hasInviter()) {
                subBuilder.mergeFrom(getInviter());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInviter(subBuilder.buildPartial());
              break;
            }
            // 40 = (5 << 3) | 0.
            case 40: {
              bitField0_ |= 0x00000010;
              isAdminBlacklisted_ = input.readBool();
              break;
            }
          }
        }
      }
      
      
      // optional .Person invitee = 1;
      private com.google.protos.embed.PersonItem.Person invitee_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
      public boolean hasInvitee() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.protos.embed.PersonItem.Person getInvitee() {
        return invitee_;
      }
      /**
       * Replaces the whole Person and sets bit 0x1; null is rejected first, leaving state
       * unchanged.
       */
      public Builder setInvitee(com.google.protos.embed.PersonItem.Person value) {
        if (value == null) {
          throw new NullPointerException();
        }
        invitee_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the current Person when one is set and is not the shared default, otherwise
       * adopts value. The identity test treats a stored default instance as empty, so the cheaper
       * replace path is taken.
       */
      public Builder mergeInvitee(com.google.protos.embed.PersonItem.Person value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            invitee_ != com.google.protos.embed.PersonItem.Person.getDefaultInstance()) {
          invitee_ =
            com.google.protos.embed.PersonItem.Person.newBuilder(invitee_).mergeFrom(value).buildPartial();
        } else {
          invitee_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      
      // optional .RsvpType rsvp_type = 2;
      private com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType rsvpType_ = com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType.ATTENDING;
      /**
       * Sets bit 0x2 after the null check; replaces any earlier rsvp.
       */
      public Builder setRsvpType(com.google.apps.people.events.proto.EventsCommonData.CommonEnums.RsvpType value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        rsvpType_ = value;
        
        return this;
      }
      
      // optional int32 num_additional_guests = 3;
      private int numAdditionalGuests_ ;
      /**
       * Any int is accepted, including negatives.
       */
      public Builder setNumAdditionalGuests(int value) {
        bitField0_ |= 0x00000004;
        numAdditionalGuests_ = value;
        
        return this;
      }
      
      // optional .Person inviter = 4;
      private com.google.protos.embed.PersonItem.Person inviter_ = com.google.protos.embed.PersonItem.Person.getDefaultInstance();
      public boolean hasInviter() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.protos.embed.PersonItem.Person getInviter() {
        return inviter_;
      }
      /**
       * Replaces the inviter and sets bit 0x8.
       */
      public Builder setInviter(com.google.protos.embed.PersonItem.Person value) {
        if (value == null) {
          throw new NullPointerException();
        }
        inviter_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same merge-or-replace rule as mergeInvitee, for field 4; mergeFrom uses it so inviter
       * fields from two sources combine.
       */
      public Builder mergeInviter(com.google.protos.embed.PersonItem.Person value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            inviter_ != com.google.protos.embed.PersonItem.Person.getDefaultInstance()) {
          inviter_ =
            com.google.protos.embed.PersonItem.Person.newBuilder(inviter_).mergeFrom(value).buildPartial();
        } else {
          inviter_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      
      // optional bool is_admin_blacklisted = 5;
      private boolean isAdminBlacklisted_ ;
      /**
       * Sets bit 0x10; false is stored as present.
       */
      public Builder setIsAdminBlacklisted(boolean value) {
        bitField0_ |= 0x00000010;
        isAdminBlacklisted_ = value;
        
        return this;
      }
    }
    
    static {
      // Creates and fills the shared empty Invitee before any getDefaultInstance() call can return
      // it.
      defaultInstance = new Invitee(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Shared type for Invitee and its builder; adds no accessors.
   */
  public interface InviteeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Small message with an optional string image_url (field 1) and an optional int32 theme_id
   * (field 2), presence bits 0x1 and 0x2 in both message and builder. PlusEvent holds one as
   * theme_specification, field 18.
   */
  public static final class ThemeSpecification extends
      GeneratedMessageLite
      implements ThemeSpecificationOrBuilder {
    // Use ThemeSpecification.newBuilder() to construct.
    private ThemeSpecification(Builder builder) {
      // Called only by buildPartial, which fills both fields and the mask.
      super(builder);
    }
    /**
     * Used only to create the default instance.
     */
    private ThemeSpecification(boolean noInit) {}

    /**
     * Shared empty instance; PlusEvent's merge code compares against it by identity.
     */
    private static final ThemeSpecification defaultInstance;
    public static ThemeSpecification getDefaultInstance() {
      return defaultInstance;
    }

    public ThemeSpecification getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 for image_url, 0x2 for theme_id.
     */
    private int bitField0_;
    // optional string image_url = 1;
    private java.lang.Object imageUrl_;
    /**
     * True if field 1 was set, even to "".
     */
    public boolean hasImageUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Same lazy decode-and-cache scheme as the other string getters: a parsed ByteString becomes a
     * cached String only when it is valid UTF-8. The text is returned as stored, with no URL
     * checks.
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
     * Encodes and caches the UTF-8 bytes for sizing and writing.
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

    // optional int32 theme_id = 2;
    private int themeId_;
    /**
     * Bit 0x2; an explicit 0 counts as present.
     */
    public boolean hasThemeId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * 0 when unset.
     */
    public int getThemeId() {
      return themeId_;
    }
    
    /**
     * Default values for the shared empty instance only.
     */
    private void initFields() {
      imageUrl_ = "";
      themeId_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes image_url then theme_id, each only if its bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Caches the size and converts image_url to bytes before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, themeId_);
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: a 20-byte image_url and theme_id 7 give computeBytesSize(1, …) = 1 + 1 + 20 = 22
     * and computeInt32Size(2, 7) = 2, so 24 is cached and returned.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getImageUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, themeId_);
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
    public static Builder newBuilder(com.google.protos.embeds.PlusEventItem.ThemeSpecification prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Builder with the same two bits as the message; no list ownership bits are needed.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.PlusEventItem.ThemeSpecification, Builder>
        implements com.google.protos.embeds.PlusEventItem.ThemeSpecificationOrBuilder {
      /**
       * Presence mask copied one to one by buildPartial.
       */
      private int bitField0_;
      // Construct using com.google.protos.embeds.PlusEventItem.ThemeSpecification.newBuilder()
      private Builder() {
        // No effect, since the method called is empty.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty hook.
       */
      private void maybeForceBuilderInitialization() {
        
      }
      /**
       * Only way to construct the builder.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields and clears both bits.
       */
      public Builder clear() {
        super.clear();
        imageUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        themeId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      /**
       * Snapshot and copy into a new builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      /**
       * Empty-instance accessor for generic code.
       */
      public com.google.protos.embeds.PlusEventItem.ThemeSpecification getDefaultInstanceForType() {
        return com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance();
      }
      
      /**
       * Never throws, since isInitialized always returns true.
       */
      public com.google.protos.embeds.PlusEventItem.ThemeSpecification build() {
        com.google.protos.embeds.PlusEventItem.ThemeSpecification result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies both values and only the set bits; an unset theme_id is copied as 0 but reported
       * absent.
       */
      public com.google.protos.embeds.PlusEventItem.ThemeSpecification buildPartial() {
        com.google.protos.embeds.PlusEventItem.ThemeSpecification result = new com.google.protos.embeds.PlusEventItem.ThemeSpecification(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.imageUrl_ = imageUrl_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.themeId_ = themeId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Overwrites each field set in other; skips the default instance by identity.
       */
      public Builder mergeFrom(com.google.protos.embeds.PlusEventItem.ThemeSpecification other) {
        if (other == com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance()) return this;
        if (other.hasImageUrl()) {
          setImageUrl(other.getImageUrl());
        }
        if (other.hasThemeId()) {
          setThemeId(other.getThemeId());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tag loop: 10 is image_url bytes, 16 the theme_id varint; other tags go to
       * parseUnknownField.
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
            // 10 = (1 << 3) | 2; stores raw bytes, decoded later by the message getter.
            case 10: {
              bitField0_ |= 0x00000001;
              imageUrl_ = input.readBytes();
              break;
            }
            // 16 = (2 << 3) | 0.
            case 16: {
              bitField0_ |= 0x00000002;
              themeId_ = input.readInt32();
              break;
            }
          }
        }
      }
      
      
      // optional string image_url = 1;
      private java.lang.Object imageUrl_ = "";
      /**
       * Null rejected before any change; sets bit 0x1.
       */
      public Builder setImageUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        imageUrl_ = value;
        
        return this;
      }
      
      // optional int32 theme_id = 2;
      private int themeId_ ;
      /**
       * Any int accepted; sets bit 0x2.
       */
      public Builder setThemeId(int value) {
        bitField0_ |= 0x00000002;
        themeId_ = value;
        
        return this;
      }
    }
    
    static {
      // Creates and fills the shared empty ThemeSpecification.
      defaultInstance = new ThemeSpecification(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Shared type for ThemeSpecification and its builder; adds no accessors.
   */
  public interface ThemeSpecificationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Outer event record with fields 1 to 24: strings, several sub-messages, two repeated Invitee
   * lists, a repeated InviteeSummary list, a bool, an enum, and three deprecated fields (6, 9,
   * 11). Message presence bits run from 0x1 (id) to 0x40000 (abuse_status) following field order
   * and skipping repeated fields, then 0x80000 for deprecated6 and 0x100000 for deprecated11. The
   * builder uses a wider layout, covered at its mask.
   */
  public static final class PlusEvent extends
      GeneratedMessageLite
      implements PlusEventOrBuilder {
    // Use PlusEvent.newBuilder() to construct.
    private PlusEvent(Builder builder) {
      // Called only by buildPartial, which then assigns all 24 fields and the mask.
      super(builder);
    }
    /**
     * Used only for the default instance; the static block calls initFields right after.
     */
    private PlusEvent(boolean noInit) {}

    /**
     * Shared empty PlusEvent; the extension below also uses it as its default value.
     */
    private static final PlusEvent defaultInstance;
    public static PlusEvent getDefaultInstance() {
      return defaultInstance;
    }

    public PlusEvent getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Presence mask for the 21 optional fields; the three repeated lists have no bit and are
     * written whenever non-empty.
     */
    private int bitField0_;
    // optional string id = 1;
    private java.lang.Object id_;
    /**
     * Bit 0x1 marks field 1.
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Lazy String/ByteString getter for field 1: parsed bytes are decoded on demand and cached as
     * a String only if valid UTF-8.
     */
    public java.lang.String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes id once and keeps the bytes for sizing and writing.
     */
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 2;
    private java.lang.Object name_;
    /**
     * Bit 0x2 marks field 2.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy decode as getId, for field 2.
     */
    public java.lang.String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 2, cached in the field.
     */
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string description = 3;
    private java.lang.Object description_;
    /**
     * Bit 0x4 marks field 3.
     */
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Field 3 text, decoded from parsed bytes on demand; returned as stored.
     */
    public java.lang.String getDescription() {
      java.lang.Object ref = description_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          description_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 3 for size and write.
     */
    private com.google.protobuf.ByteString getDescriptionBytes() {
      java.lang.Object ref = description_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string start_date = 4;
    private java.lang.Object startDate_;
    /**
     * Bit 0x8 marks field 4; the value is an uninterpreted string, parsed and returned as is.
     */
    public boolean hasStartDate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Field 4 as text; no date parsing or checking happens here.
     */
    public java.lang.String getStartDate() {
      java.lang.Object ref = startDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          startDate_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 4.
     */
    private com.google.protobuf.ByteString getStartDateBytes() {
      java.lang.Object ref = startDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        startDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string end_date = 5;
    private java.lang.Object endDate_;
    /**
     * Bit 0x10 marks field 5.
     */
    public boolean hasEndDate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Field 5 as text, lazily decoded like the other string fields.
     */
    public java.lang.String getEndDate() {
      java.lang.Object ref = endDate_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          endDate_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 5.
     */
    private com.google.protobuf.ByteString getEndDateBytes() {
      java.lang.Object ref = endDate_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        endDate_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Place location = 7;
    private com.google.protos.embed.place.PlaceItem.Place location_;
    /**
     * Bit 0x20 marks field 7; field 6 is the deprecated string, which has its own higher bit, so
     * the bits do not line up with field numbers from here on.
     */
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Place default instance when unset.
     */
    public com.google.protos.embed.place.PlaceItem.Place getLocation() {
      return location_;
    }

    // optional string url = 8;
    private java.lang.Object url_;
    /**
     * Bit 0x40 marks field 8.
     */
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * Field 8 as text; no URL checking is done here.
     */
    public java.lang.String getUrl() {
      java.lang.Object ref = url_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          url_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 8.
     */
    private com.google.protobuf.ByteString getUrlBytes() {
      java.lang.Object ref = url_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .EventOptions event_options = 10;
    private com.google.apps.people.events.proto.EventsCommonData.EventOptions eventOptions_;
    /**
     * Bit 0x80 marks field 10.
     */
    public boolean hasEventOptions() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * EventOptions default instance when unset.
     */
    public com.google.apps.people.events.proto.EventsCommonData.EventOptions getEventOptions() {
      return eventOptions_;
    }

    // optional .EventTime start_time = 12;
    private com.google.apps.people.events.proto.EventsCommonData.EventTime startTime_;
    /**
     * Bit 0x100 marks field 12.
     */
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * EventTime default instance when unset; start and end time start from the same shared
     * default.
     */
    public com.google.apps.people.events.proto.EventsCommonData.EventTime getStartTime() {
      return startTime_;
    }

    // optional .EventTime end_time = 13;
    private com.google.apps.people.events.proto.EventsCommonData.EventTime endTime_;
    /**
     * Bit 0x200 marks field 13.
     */
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * EventTime default instance when unset.
     */
    public com.google.apps.people.events.proto.EventsCommonData.EventTime getEndTime() {
      return endTime_;
    }

    // optional string creator_obfuscated_id = 14;
    private java.lang.Object creatorObfuscatedId_;
    /**
     * Bit 0x400 marks field 14.
     */
    public boolean hasCreatorObfuscatedId() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * Field 14 as text, decoded lazily from parsed bytes.
     */
    public java.lang.String getCreatorObfuscatedId() {
      java.lang.Object ref = creatorObfuscatedId_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          creatorObfuscatedId_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 14.
     */
    private com.google.protobuf.ByteString getCreatorObfuscatedIdBytes() {
      java.lang.Object ref = creatorObfuscatedId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        creatorObfuscatedId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .PlusEventDisplayContent display_content = 15;
    private com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent displayContent_;
    /**
     * Bit 0x800 marks field 15.
     */
    public boolean hasDisplayContent() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * PlusEventDisplayContent default instance when unset.
     */
    public com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent getDisplayContent() {
      return displayContent_;
    }

    // repeated .InviteeSummary invitee_summary = 16;
    private java.util.List<com.google.protos.embeds.PlusEventItem.InviteeSummary> inviteeSummary_;
    /**
     * The list as held: the shared empty list or an unmodifiable wrapper from buildPartial, so
     * callers cannot add to it.
     */
    public java.util.List<com.google.protos.embeds.PlusEventItem.InviteeSummary> getInviteeSummaryList() {
      return inviteeSummary_;
    }
    /**
     * Number of InviteeSummary entries; 0 for the default instance.
     */
    public int getInviteeSummaryCount() { return inviteeSummary_.size(); }

    // optional .Theme theme = 17;
    private com.google.apps.people.events.proto.EventsCommonData.Theme theme_;
    /**
     * Bit 0x1000 marks field 17; the builder uses 0x2000 for the same field.
     */
    public boolean hasTheme() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * Theme default instance when unset.
     */
    public com.google.apps.people.events.proto.EventsCommonData.Theme getTheme() {
      return theme_;
    }

    // optional .ThemeSpecification theme_specification = 18;
    private com.google.protos.embeds.PlusEventItem.ThemeSpecification themeSpecification_;
    /**
     * Bit 0x2000 marks field 18.
     */
    public boolean hasThemeSpecification() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * ThemeSpecification default instance when unset.
     */
    public com.google.protos.embeds.PlusEventItem.ThemeSpecification getThemeSpecification() {
      return themeSpecification_;
    }

    // optional .EventThirdPartyInfo third_party_info = 19;
    private com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo thirdPartyInfo_;
    /**
     * Bit 0x4000 marks field 19.
     */
    public boolean hasThirdPartyInfo() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * EventThirdPartyInfo default instance when unset.
     */
    public com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo getThirdPartyInfo() {
      return thirdPartyInfo_;
    }

    // optional .HangoutInfo hangout_info = 20;
    private com.google.apps.people.events.proto.EventsCommonData.HangoutInfo hangoutInfo_;
    /**
     * Bit 0x8000 marks field 20.
     */
    public boolean hasHangoutInfo() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * HangoutInfo default instance when unset.
     */
    public com.google.apps.people.events.proto.EventsCommonData.HangoutInfo getHangoutInfo() {
      return hangoutInfo_;
    }

    // optional .Invitee viewer_info = 21;
    private com.google.protos.embeds.PlusEventItem.Invitee viewerInfo_;
    /**
     * Bit 0x10000 marks field 21.
     */
    public boolean hasViewerInfo() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * Invitee default instance when unset, so nested getters such as getRsvpType still return
     * their own defaults.
     */
    public com.google.protos.embeds.PlusEventItem.Invitee getViewerInfo() {
      return viewerInfo_;
    }

    // optional bool is_public = 22;
    private boolean isPublic_;
    /**
     * Bit 0x20000 marks field 22.
     */
    public boolean hasIsPublic() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * false when unset; use hasIsPublic() to tell unset from an explicit false.
     */
    public boolean getIsPublic() {
      return isPublic_;
    }

    /**
     * Enum for field 23. Each constant carries a declaration index and a separate wire number;
     * only the wire number is stored and written.
     */
    public enum AbuseStatus
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * Wire numbers start at 1, so number 0 maps to no constant and valueOf(0) returns null.
       */
      NOT_REPORTED(0, 1),
      REPORTED(1, 2),
      APPEALED(2, 3),
      REMOVED(3, 4),
      ;
      
      /**
       * The number written on the wire; for example REMOVED yields 4.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to a constant: 3 gives APPEALED, while 0, 5 or any negative gives
       * null, which the parser treats as an unknown value and drops.
       */
      public static AbuseStatus valueOf(int value) {
        switch (value) {
          case 1: return NOT_REPORTED;
          case 2: return REPORTED;
          case 3: return APPEALED;
          case 4: return REMOVED;
          default: return null;
        }
      }
      
      /**
       * Lookup adapter that forwards to valueOf, so it shares valueOf's null result for unknown
       * numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<AbuseStatus>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<AbuseStatus>() {
              public AbuseStatus findValueByNumber(int number) {
                return AbuseStatus.valueOf(number);
              }
            };
      
      /**
       * Holds the wire number; the index argument is not kept.
       */
      private final int value;
      
      /**
       * index is accepted but discarded; only value is stored.
       */
      private AbuseStatus(int index, int value) {
        this.value = value;
      }
    }
    
    // optional .PlusEvent.AbuseStatus abuse_status = 23;
    private com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus abuseStatus_;
    /**
     * Bit 0x40000 marks field 23; set only for recognized numbers 1 to 4 or a non-null setter
     * value.
     */
    public boolean hasAbuseStatus() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * NOT_REPORTED when unset.
     */
    public com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus getAbuseStatus() {
      return abuseStatus_;
    }

    // repeated .Invitee photo_contributor = 24;
    private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> photoContributor_;
    /**
     * Count of photo contributor entries in field 24; 0 for the default instance.
     */
    public int getPhotoContributorCount() { return photoContributor_.size(); }

    // optional string deprecated6 = 6 [deprecated = true];
    private java.lang.Object deprecated6_;
    /**
     * Bit 0x80000 marks deprecated field 6, placed after the current fields' bits rather than in
     * field order.
     */
    @java.lang.Deprecated public boolean hasDeprecated6() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * Lazy decode of field 6, same scheme as the other strings.
     */
    @java.lang.Deprecated public java.lang.String getDeprecated6() {
      java.lang.Object ref = deprecated6_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          deprecated6_ = s;
        }
        return s;
      }
    }
    /**
     * UTF-8 bytes of field 6; used by size and write, so the field is still emitted when present.
     */
    private com.google.protobuf.ByteString getDeprecated6Bytes() {
      java.lang.Object ref = deprecated6_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        deprecated6_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated .Invitee deprecated9 = 9 [deprecated = true];
    private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> deprecated9_;

    // optional .EventCategory deprecated11 = 11 [deprecated = true];
    private com.google.apps.people.events.proto.EventsCommonData.EventCategory deprecated11_;
    /**
     * Bit 0x100000 marks deprecated field 11.
     */
    @java.lang.Deprecated public boolean hasDeprecated11() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * EventCategory default instance when unset.
     */
    @java.lang.Deprecated public com.google.apps.people.events.proto.EventsCommonData.EventCategory getDeprecated11() {
      return deprecated11_;
    }
    
    /**
     * Extension that stores a PlusEvent inside an EmbedClientItem; assigned once in the static
     * block after the default instance exists.
     */
    public static final
      com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.protos.embed.EmbedClient.EmbedClientItem,
        PlusEvent> plusEvent;
    /**
     * Defaults for the shared empty PlusEvent only: strings "", sub-messages their types' default
     * instances, lists the shared empty list, isPublic false and abuse status NOT_REPORTED.
     */
    private void initFields() {
      id_ = "";
      name_ = "";
      description_ = "";
      startDate_ = "";
      endDate_ = "";
      location_ = com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance();
      url_ = "";
      eventOptions_ = com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance();
      startTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
      endTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
      creatorObfuscatedId_ = "";
      displayContent_ = com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance();
      inviteeSummary_ = java.util.Collections.emptyList();
      theme_ = com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance();
      themeSpecification_ = com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance();
      thirdPartyInfo_ = com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance();
      hangoutInfo_ = com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance();
      viewerInfo_ = com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance();
      isPublic_ = false;
      abuseStatus_ = com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus.NOT_REPORTED;
      photoContributor_ = java.util.Collections.emptyList();
      deprecated6_ = "";
      deprecated9_ = java.util.Collections.emptyList();
      deprecated11_ = com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance();
    }
    /**
     * Cache for isInitialized; only ever holds -1 or 1 because nothing here can make it false.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields, so the result is true on every call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Fields are written in ascending field number, so deprecated fields sit between their
     * neighbours: 6 between 5 and 7, 9 between 8 and 10, 11 between 10 and 12. Repeated lists are
     * written element by element whenever non-empty.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills size caches here and in every nested message and converts strings to bytes before
      // any write, so length prefixes come from cached values.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getStartDateBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getEndDateBytes());
      }
      // Field 6 is emitted whenever its bit is set, even though it is deprecated.
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeBytes(6, getDeprecated6Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, location_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getUrlBytes());
      }
      // Each deprecated9 entry is written with tag 74 and its own length prefix.
      for (int i = 0; i < deprecated9_.size(); i++) {
        output.writeMessage(9, deprecated9_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(10, eventOptions_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeMessage(11, deprecated11_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(12, startTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(13, endTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(14, getCreatorObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(15, displayContent_);
      }
      // Each InviteeSummary entry is written as its own field-16 record, tag 130, which takes two
      // varint bytes.
      for (int i = 0; i < inviteeSummary_.size(); i++) {
        output.writeMessage(16, inviteeSummary_.get(i));
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(17, theme_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeMessage(18, themeSpecification_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeMessage(19, thirdPartyInfo_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(20, hangoutInfo_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeMessage(21, viewerInfo_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(22, isPublic_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeEnum(23, abuseStatus_.getNumber());
      }
      // Each photo contributor is written with tag 194, also two bytes, in list order.
      for (int i = 0; i < photoContributor_.size(); i++) {
        output.writeMessage(24, photoContributor_.get(i));
      }
    }
    
    private int memoizedSerializedSize = -1;
    /**
     * Example: id "abc" costs 1 + 1 + 3 = 5; isPublic set costs computeBoolSize(22, …) = 3 because
     * tag 176 (22 << 3) needs a two-byte varint; abuse status REMOVED costs 2 + 1 = 3. Those three
     * alone total 11.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getStartDateBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getEndDateBytes());
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getDeprecated6Bytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, location_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getUrlBytes());
      }
      for (int i = 0; i < deprecated9_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, deprecated9_.get(i));
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, eventOptions_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, deprecated11_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, startTime_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, endTime_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getCreatorObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, displayContent_);
      }
      for (int i = 0; i < inviteeSummary_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, inviteeSummary_.get(i));
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, theme_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(18, themeSpecification_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, thirdPartyInfo_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(20, hangoutInfo_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(21, viewerInfo_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(22, isPublic_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(23, abuseStatus_.getNumber());
      }
      for (int i = 0; i < photoContributor_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(24, photoContributor_.get(i));
      }
      // Cached for later calls; valid because nothing reassigns the fields after build except
      // String/ByteString swaps, which encode to the same bytes.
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
     * New empty builder with every bit clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies prototype into a fresh builder; the default instance copies nothing.
     */
    public static Builder newBuilder(com.google.protos.embeds.PlusEventItem.PlusEvent prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder starting from this message's values; the message itself is not changed.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Protobuf type {@code PlusEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.PlusEventItem.PlusEvent, Builder>
        implements com.google.protos.embeds.PlusEventItem.PlusEventOrBuilder {
      /**
       * Builder mask of 24 bits: 0x1 to 0x800 for fields 1 to 5, 7, 8, 10, 12, 13, 14, 15; 0x1000
       * means inviteeSummary_ is owned and mutable; 0x2000 to 0x80000 for fields 17 to 23;
       * 0x100000 owns photoContributor_; 0x200000 field 6; 0x400000 owns deprecated9_; 0x800000
       * field 11. buildPartial converts this to the message's 21-bit layout.
       */
      private int bitField0_;
      // Construct using com.google.protos.embeds.PlusEventItem.PlusEvent.newBuilder()
      private Builder() {
        // No effect, since the called method is empty.
        maybeForceBuilderInitialization();
      }
      
      /**
       * Empty hook.
       */
      private void maybeForceBuilderInitialization() {
        
      }
      /**
       * Only constructor path for the builder.
       */
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all 24 fields and clears every builder bit; clearing the three ownership bits makes
       * the next add to any list copy first rather than write into the shared empty list.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        startDate_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        endDate_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        location_ = com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        eventOptions_ = com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        startTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        endTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        creatorObfuscatedId_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        displayContent_ = com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000800);
        inviteeSummary_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00001000);
        theme_ = com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        themeSpecification_ = com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00004000);
        thirdPartyInfo_ = com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        hangoutInfo_ = com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00010000);
        viewerInfo_ = com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00020000);
        isPublic_ = false;
        bitField0_ = (bitField0_ & ~0x00040000);
        abuseStatus_ = com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus.NOT_REPORTED;
        bitField0_ = (bitField0_ & ~0x00080000);
        photoContributor_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00100000);
        deprecated6_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        deprecated9_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00400000);
        deprecated11_ = com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00800000);
        return this;
      }
      
      /**
       * Snapshot with buildPartial and copy into a new builder; buildPartial freezes all three
       * lists, so this builder copies before its next add.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      /**
       * Empty-instance accessor for generic code.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEvent getDefaultInstanceForType() {
        return com.google.protos.embeds.PlusEventItem.PlusEvent.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial here, since isInitialized always returns true for PlusEvent.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEvent build() {
        com.google.protos.embeds.PlusEventItem.PlusEvent result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies all values; presence bits up to 0x800 map unchanged, then each builder bit above
       * 0x1000 shifts down by one position, and list ownership bits are consumed instead of
       * copied.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEvent buildPartial() {
        com.google.protos.embeds.PlusEventItem.PlusEvent result = new com.google.protos.embeds.PlusEventItem.PlusEvent(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.description_ = description_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.startDate_ = startDate_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.endDate_ = endDate_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.eventOptions_ = eventOptions_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.creatorObfuscatedId_ = creatorObfuscatedId_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.displayContent_ = displayContent_;
        // Uses the live mask because it clears the bit too: the list becomes a read-only view for
        // the message and the builder loses ownership, so its next addInviteeSummary copies.
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          inviteeSummary_ = java.util.Collections.unmodifiableList(inviteeSummary_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.inviteeSummary_ = inviteeSummary_;
        // Builder bit 0x2000 (theme) becomes message bit 0x1000; each following optional field
        // shifts the same way.
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.theme_ = theme_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.themeSpecification_ = themeSpecification_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.thirdPartyInfo_ = thirdPartyInfo_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.hangoutInfo_ = hangoutInfo_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.viewerInfo_ = viewerInfo_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.isPublic_ = isPublic_;
        // Builder bit 0x80000 (abuse status) becomes message bit 0x40000.
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.abuseStatus_ = abuseStatus_;
        // Freezes the photo contributor list the same way as inviteeSummary_, with builder bit
        // 0x100000 as the ownership flag.
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
          photoContributor_ = java.util.Collections.unmodifiableList(photoContributor_);
          bitField0_ = (bitField0_ & ~0x00100000);
        }
        result.photoContributor_ = photoContributor_;
        // Builder bit 0x200000 (deprecated6) becomes message bit 0x80000.
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.deprecated6_ = deprecated6_;
        // Freezes deprecated9_ using ownership bit 0x400000.
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
          deprecated9_ = java.util.Collections.unmodifiableList(deprecated9_);
          bitField0_ = (bitField0_ & ~0x00400000);
        }
        result.deprecated9_ = deprecated9_;
        // Builder bit 0x800000 (deprecated11) becomes message bit 0x100000.
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.deprecated11_ = deprecated11_;
        // Mask assigned after all values, so the result reports presence only once fully filled.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Sets strings, bool and enum that other has; merges each present sub-message recursively;
       * appends other's lists after this builder's. Skips everything when other is the shared
       * default instance.
       */
      public Builder mergeFrom(com.google.protos.embeds.PlusEventItem.PlusEvent other) {
        if (other == com.google.protos.embeds.PlusEventItem.PlusEvent.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasDescription()) {
          setDescription(other.getDescription());
        }
        if (other.hasStartDate()) {
          setStartDate(other.getStartDate());
        }
        if (other.hasEndDate()) {
          setEndDate(other.getEndDate());
        }
        // Location and the other sub-message fields use merge, so values set in both places
        // combine rather than other's replacing this builder's.
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasEventOptions()) {
          mergeEventOptions(other.getEventOptions());
        }
        if (other.hasStartTime()) {
          mergeStartTime(other.getStartTime());
        }
        if (other.hasEndTime()) {
          mergeEndTime(other.getEndTime());
        }
        if (other.hasCreatorObfuscatedId()) {
          setCreatorObfuscatedId(other.getCreatorObfuscatedId());
        }
        if (other.hasDisplayContent()) {
          mergeDisplayContent(other.getDisplayContent());
        }
        // An empty source list is skipped; otherwise an empty target adopts other's list object
        // without copying and gives up ownership, and a non-empty target is made mutable and
        // appended to.
        if (!other.inviteeSummary_.isEmpty()) {
          if (inviteeSummary_.isEmpty()) {
            inviteeSummary_ = other.inviteeSummary_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureInviteeSummaryIsMutable();
            inviteeSummary_.addAll(other.inviteeSummary_);
          }
          
        }
        if (other.hasTheme()) {
          mergeTheme(other.getTheme());
        }
        if (other.hasThemeSpecification()) {
          mergeThemeSpecification(other.getThemeSpecification());
        }
        if (other.hasThirdPartyInfo()) {
          mergeThirdPartyInfo(other.getThirdPartyInfo());
        }
        if (other.hasHangoutInfo()) {
          mergeHangoutInfo(other.getHangoutInfo());
        }
        if (other.hasViewerInfo()) {
          mergeViewerInfo(other.getViewerInfo());
        }
        if (other.hasIsPublic()) {
          setIsPublic(other.getIsPublic());
        }
        // Enum values are replaced outright; abuse status from other wins if set.
        if (other.hasAbuseStatus()) {
          setAbuseStatus(other.getAbuseStatus());
        }
        // Same adopt-or-append rule for photo contributors, using ownership bit 0x100000.
        if (!other.photoContributor_.isEmpty()) {
          if (photoContributor_.isEmpty()) {
            photoContributor_ = other.photoContributor_;
            bitField0_ = (bitField0_ & ~0x00100000);
          } else {
            ensurePhotoContributorIsMutable();
            photoContributor_.addAll(other.photoContributor_);
          }
          
        }
        // Deprecated field 6 is still copied when present, so merges preserve it.
        if (other.hasDeprecated6()) {
          setDeprecated6(other.getDeprecated6());
        }
        // Same adopt-or-append rule for deprecated9_, ownership bit 0x400000.
        if (!other.deprecated9_.isEmpty()) {
          if (deprecated9_.isEmpty()) {
            deprecated9_ = other.deprecated9_;
            bitField0_ = (bitField0_ & ~0x00400000);
          } else {
            ensureDeprecated9IsMutable();
            deprecated9_.addAll(other.deprecated9_);
          }
          
        }
        // Deprecated field 11 is merged like the other sub-messages.
        if (other.hasDeprecated11()) {
          mergeDeprecated11(other.getDeprecated11());
        }
        return this;
      }
      
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tag loop for PlusEvent. Tags are (field << 3) | wire type: 10, 18, 26, 34, 42, 50 and 66
       * are strings; 58, 82, 90, 98, 106, 122 and 138 to 170 are sub-messages; 74, 130 and 194 are
       * list elements; 176 and 184 are varints. Tags of 128 and above take two bytes but readTag
       * returns them as plain ints.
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
            // 10 = (1 << 3) | 2; raw bytes stored, decoded lazily after build.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // 18 = (2 << 3) | 2.
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            // 26 = (3 << 3) | 2.
            case 26: {
              bitField0_ |= 0x00000004;
              description_ = input.readBytes();
              break;
            }
            // 34 = (4 << 3) | 2.
            case 34: {
              bitField0_ |= 0x00000008;
              startDate_ = input.readBytes();
              break;
            }
            // 42 = (5 << 3) | 2.
            case 42: {
              bitField0_ |= 0x00000010;
              endDate_ = input.readBytes();
              break;
            }
            // 50 = (6 << 3) | 2, deprecated field 6; sets builder bit 0x200000, which buildPartial
            // maps to message bit 0x80000.
            case 50: {
              bitField0_ |= 0x00200000;
              deprecated6_ = input.readBytes();
              break;
            }
            // 58 = (7 << 3) | 2. Seeding with the current location makes repeated occurrences
            // merge, and setLocation sets bit 0x20.
            case 58: {
              com.google.protos.embed.place.PlaceItem.Place.Builder subBuilder = com.google.protos.embed.place.PlaceItem.Place.newBuilder();
              if (hasLocation()) {
                subBuilder.mergeFrom(getLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocation(subBuilder.buildPartial());
              break;
            }
            // 66 = (8 << 3) | 2.
            case 66: {
              bitField0_ |= 0x00000040;
              url_ = input.readBytes();
              break;
            }
            // 74 = (9 << 3) | 2; each occurrence is a new Invitee appended to deprecated9_.
            case 74: {
              com.google.protos.embeds.PlusEventItem.Invitee.Builder subBuilder = com.google.protos.embeds.PlusEventItem.Invitee.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addDeprecated9(subBuilder.buildPartial());
              break;
            }
            // 82 = (10 << 3) | 2; merged with any earlier EventOptions from this input or a prior
            // merge.
            case 82: {
              com.google.apps.people.events.proto.EventsCommonData.EventOptions.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.EventOptions.newBuilder();
              if (hasEventOptions()) {
                subBuilder.mergeFrom(getEventOptions());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEventOptions(subBuilder.buildPartial());
              break;
            }
            // 90 = (11 << 3) | 2; deprecated11 is still parsed and merged.
            case 90: {
              com.google.apps.people.events.proto.EventsCommonData.EventCategory.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.EventCategory.newBuilder();
              if (hasDeprecated11()) {
                subBuilder.mergeFrom(getDeprecated11());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDeprecated11(subBuilder.buildPartial());
              break;
            }
            // 98 = (12 << 3) | 2, start time.
            case 98: {
              com.google.apps.people.events.proto.EventsCommonData.EventTime.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.EventTime.newBuilder();
              if (hasStartTime()) {
                subBuilder.mergeFrom(getStartTime());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setStartTime(subBuilder.buildPartial());
              break;
            }
            // 106 = (13 << 3) | 2, end time; uses its own EventTime builder so start and end never
            // mix.
            case 106: {
              com.google.apps.people.events.proto.EventsCommonData.EventTime.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.EventTime.newBuilder();
              if (hasEndTime()) {
                subBuilder.mergeFrom(getEndTime());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEndTime(subBuilder.buildPartial());
              break;
            }
            // 114 = (14 << 3) | 2.
            case 114: {
              bitField0_ |= 0x00000400;
              creatorObfuscatedId_ = input.readBytes();
              break;
            }
            // 122 = (15 << 3) | 2; parsed by PlusEventDisplayContent.Builder's own tag loop
            // through readMessage.
            case 122: {
              com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.Builder subBuilder = com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.newBuilder();
              if (hasDisplayContent()) {
                subBuilder.mergeFrom(getDisplayContent());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDisplayContent(subBuilder.buildPartial());
              break;
            }
            // 130 = (16 << 3) | 2; each occurrence is a fresh InviteeSummary appended, so the list
            // keeps input order.
            case 130: {
              com.google.protos.embeds.PlusEventItem.InviteeSummary.Builder subBuilder = com.google.protos.embeds.PlusEventItem.InviteeSummary.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addInviteeSummary(subBuilder.buildPartial());
              break;
            }
            // 138 = (17 << 3) | 2.
            case 138: {
              com.google.apps.people.events.proto.EventsCommonData.Theme.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.Theme.newBuilder();
              if (hasTheme()) {
                subBuilder.mergeFrom(getTheme());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTheme(subBuilder.buildPartial());
              break;
            }
            // 146 = (18 << 3) | 2.
            case 146: {
              com.google.protos.embeds.PlusEventItem.ThemeSpecification.Builder subBuilder = com.google.protos.embeds.PlusEventItem.ThemeSpecification.newBuilder();
              if (hasThemeSpecification()) {
                subBuilder.mergeFrom(getThemeSpecification());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setThemeSpecification(subBuilder.buildPartial());
              break;
            }
            // 154 = (19 << 3) | 2.
            case 154: {
              com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.newBuilder();
              if (hasThirdPartyInfo()) {
                subBuilder.mergeFrom(getThirdPartyInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setThirdPartyInfo(subBuilder.buildPartial());
              break;
            }
            // 162 = (20 << 3) | 2.
            case 162: {
              com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.Builder subBuilder = com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.newBuilder();
              if (hasHangoutInfo()) {
                subBuilder.mergeFrom(getHangoutInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setHangoutInfo(subBuilder.buildPartial());
              break;
            }
            // 170 = (21 << 3) | 2; a second viewer_info in the input merges into the first.
            case 170: {
              com.google.protos.embeds.PlusEventItem.Invitee.Builder subBuilder = com.google.protos.embeds.PlusEventItem.Invitee.newBuilder();
              if (hasViewerInfo()) {
                subBuilder.mergeFrom(getViewerInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setViewerInfo(subBuilder.buildPartial());
              break;
            }
            // 176 = (22 << 3) | 0; sets builder bit 0x40000.
            case 176: {
              bitField0_ |= 0x00040000;
              isPublic_ = input.readBool();
              break;
            }
            // 184 = (23 << 3) | 0. An unknown number makes valueOf return null and hits the empty
            // branch, so the value is dropped and any earlier abuse status is kept.
            case 184: {
              int rawValue = input.readEnum();
              com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus value = com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus.valueOf(rawValue);
              if (value == null) {
                
              } else {
                bitField0_ |= 0x00080000;
                abuseStatus_ = value;
              }
              break;
            }
            // 194 = (24 << 3) | 2; each occurrence appended to the photo contributor list.
            case 194: {
              com.google.protos.embeds.PlusEventItem.Invitee.Builder subBuilder = com.google.protos.embeds.PlusEventItem.Invitee.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addPhotoContributor(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      
      // optional string id = 1;
      private java.lang.Object id_ = "";
      /**
       * Null rejected before state changes; sets bit 0x1.
       */
      public Builder setId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        
        return this;
      }
      
      // optional string name = 2;
      private java.lang.Object name_ = "";
      /**
       * Sets bit 0x2 after the null check.
       */
      public Builder setName(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        
        return this;
      }
      
      // optional string description = 3;
      private java.lang.Object description_ = "";
      /**
       * Sets bit 0x4 after the null check.
       */
      public Builder setDescription(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        description_ = value;
        
        return this;
      }
      
      // optional string start_date = 4;
      private java.lang.Object startDate_ = "";
      /**
       * Sets bit 0x8; the string is stored without any format check.
       */
      public Builder setStartDate(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        startDate_ = value;
        
        return this;
      }
      
      // optional string end_date = 5;
      private java.lang.Object endDate_ = "";
      /**
       * Sets bit 0x10; no check ties it to the start value.
       */
      public Builder setEndDate(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        endDate_ = value;
        
        return this;
      }
      
      // optional .Place location = 7;
      private com.google.protos.embed.place.PlaceItem.Place location_ = com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance();
      /**
       * Builder presence for field 7, bit 0x20.
       */
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * Place default instance until set or merged.
       */
      public com.google.protos.embed.place.PlaceItem.Place getLocation() {
        return location_;
      }
      /**
       * Replaces the whole Place and sets bit 0x20; null rejected first.
       */
      public Builder setLocation(com.google.protos.embed.place.PlaceItem.Place value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merges into the current Place when it is set and not the shared default; otherwise adopts
       * value. Used by mergeFrom(PlusEvent).
       */
      public Builder mergeLocation(com.google.protos.embed.place.PlaceItem.Place value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            location_ != com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance()) {
          location_ =
            com.google.protos.embed.place.PlaceItem.Place.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      
      // optional string url = 8;
      private java.lang.Object url_ = "";
      /**
       * Sets bit 0x40 after the null check.
       */
      public Builder setUrl(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        url_ = value;
        
        return this;
      }
      
      // optional .EventOptions event_options = 10;
      private com.google.apps.people.events.proto.EventsCommonData.EventOptions eventOptions_ = com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance();
      /**
       * Builder presence for field 10, bit 0x80.
       */
      public boolean hasEventOptions() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * EventOptions default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventOptions getEventOptions() {
        return eventOptions_;
      }
      /**
       * Replaces EventOptions and sets bit 0x80.
       */
      public Builder setEventOptions(com.google.apps.people.events.proto.EventsCommonData.EventOptions value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventOptions_ = value;
        
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
       * Merge-or-replace for field 10, using the same identity test against the default instance.
       */
      public Builder mergeEventOptions(com.google.apps.people.events.proto.EventsCommonData.EventOptions value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            eventOptions_ != com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance()) {
          eventOptions_ =
            com.google.apps.people.events.proto.EventsCommonData.EventOptions.newBuilder(eventOptions_).mergeFrom(value).buildPartial();
        } else {
          eventOptions_ = value;
        }
        
        bitField0_ |= 0x00000080;
        return this;
      }
      
      // optional .EventTime start_time = 12;
      private com.google.apps.people.events.proto.EventsCommonData.EventTime startTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
      /**
       * Builder presence for field 12, bit 0x100.
       */
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * EventTime default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventTime getStartTime() {
        return startTime_;
      }
      /**
       * Replaces the start time and sets bit 0x100.
       */
      public Builder setStartTime(com.google.apps.people.events.proto.EventsCommonData.EventTime value) {
        if (value == null) {
          throw new NullPointerException();
        }
        startTime_ = value;
        
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Merges into an existing start time; a stored default instance is treated as empty and
       * replaced.
       */
      public Builder mergeStartTime(com.google.apps.people.events.proto.EventsCommonData.EventTime value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            startTime_ != com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance()) {
          startTime_ =
            com.google.apps.people.events.proto.EventsCommonData.EventTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
        } else {
          startTime_ = value;
        }
        
        bitField0_ |= 0x00000100;
        return this;
      }
      
      // optional .EventTime end_time = 13;
      private com.google.apps.people.events.proto.EventsCommonData.EventTime endTime_ = com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
      /**
       * Builder presence for field 13, bit 0x200.
       */
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * EventTime default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventTime getEndTime() {
        return endTime_;
      }
      /**
       * Replaces the end time and sets bit 0x200.
       */
      public Builder setEndTime(com.google.apps.people.events.proto.EventsCommonData.EventTime value) {
        if (value == null) {
          throw new NullPointerException();
        }
        endTime_ = value;
        
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Merge-or-replace for field 13.
       */
      public Builder mergeEndTime(com.google.apps.people.events.proto.EventsCommonData.EventTime value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            endTime_ != com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance()) {
          endTime_ =
            com.google.apps.people.events.proto.EventsCommonData.EventTime.newBuilder(endTime_).mergeFrom(value).buildPartial();
        } else {
          endTime_ = value;
        }
        
        bitField0_ |= 0x00000200;
        return this;
      }
      
      // optional string creator_obfuscated_id = 14;
      private java.lang.Object creatorObfuscatedId_ = "";
      /**
       * Sets bit 0x400 after the null check.
       */
      public Builder setCreatorObfuscatedId(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        creatorObfuscatedId_ = value;
        
        return this;
      }
      
      // optional .PlusEventDisplayContent display_content = 15;
      private com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent displayContent_ = com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance();
      /**
       * Builder presence for field 15, bit 0x800.
       */
      public boolean hasDisplayContent() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * PlusEventDisplayContent default instance until set.
       */
      public com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent getDisplayContent() {
        return displayContent_;
      }
      /**
       * Replaces display content and sets bit 0x800.
       */
      public Builder setDisplayContent(com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent value) {
        if (value == null) {
          throw new NullPointerException();
        }
        displayContent_ = value;
        
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
       * Merges through PlusEventDisplayContent.Builder, so string fields set in value overwrite
       * and its ViewSegments merges in turn.
       */
      public Builder mergeDisplayContent(com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent value) {
        if (((bitField0_ & 0x00000800) == 0x00000800) &&
            displayContent_ != com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.getDefaultInstance()) {
          displayContent_ =
            com.google.protos.embeds.PlusEventItem.PlusEventDisplayContent.newBuilder(displayContent_).mergeFrom(value).buildPartial();
        } else {
          displayContent_ = value;
        }
        
        bitField0_ |= 0x00000800;
        return this;
      }
      
      // repeated .InviteeSummary invitee_summary = 16;
      private java.util.List<com.google.protos.embeds.PlusEventItem.InviteeSummary> inviteeSummary_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for the InviteeSummary list: without bit 0x1000 the list may be shared or
       * immutable, so it is copied into a new ArrayList and the bit set.
       */
      private void ensureInviteeSummaryIsMutable() {
        if (!((bitField0_ & 0x00001000) == 0x00001000)) {
          inviteeSummary_ = new java.util.ArrayList<com.google.protos.embeds.PlusEventItem.InviteeSummary>(inviteeSummary_);
          bitField0_ |= 0x00001000;
         }
      }
      /**
       * Null rejected before the list is copied or ownership changes.
       */
      public Builder addInviteeSummary(com.google.protos.embeds.PlusEventItem.InviteeSummary value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureInviteeSummaryIsMutable();
        inviteeSummary_.add(value);
        
        return this;
      }
      
      // optional .Theme theme = 17;
      private com.google.apps.people.events.proto.EventsCommonData.Theme theme_ = com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance();
      /**
       * Builder presence for field 17 at bit 0x2000, one position above the message's 0x1000.
       */
      public boolean hasTheme() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * Theme default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.Theme getTheme() {
        return theme_;
      }
      /**
       * Replaces the theme and sets builder bit 0x2000.
       */
      public Builder setTheme(com.google.apps.people.events.proto.EventsCommonData.Theme value) {
        if (value == null) {
          throw new NullPointerException();
        }
        theme_ = value;
        
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Merge-or-replace for the theme.
       */
      public Builder mergeTheme(com.google.apps.people.events.proto.EventsCommonData.Theme value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            theme_ != com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance()) {
          theme_ =
            com.google.apps.people.events.proto.EventsCommonData.Theme.newBuilder(theme_).mergeFrom(value).buildPartial();
        } else {
          theme_ = value;
        }
        
        bitField0_ |= 0x00002000;
        return this;
      }
      
      // optional .ThemeSpecification theme_specification = 18;
      private com.google.protos.embeds.PlusEventItem.ThemeSpecification themeSpecification_ = com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance();
      /**
       * Builder presence for field 18 at bit 0x4000.
       */
      public boolean hasThemeSpecification() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * ThemeSpecification default instance until set.
       */
      public com.google.protos.embeds.PlusEventItem.ThemeSpecification getThemeSpecification() {
        return themeSpecification_;
      }
      /**
       * Replaces the theme specification and sets bit 0x4000.
       */
      public Builder setThemeSpecification(com.google.protos.embeds.PlusEventItem.ThemeSpecification value) {
        if (value == null) {
          throw new NullPointerException();
        }
        themeSpecification_ = value;
        
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Merges through ThemeSpecification.Builder, where value's set fields overwrite.
       */
      public Builder mergeThemeSpecification(com.google.protos.embeds.PlusEventItem.ThemeSpecification value) {
        if (((bitField0_ & 0x00004000) == 0x00004000) &&
            themeSpecification_ != com.google.protos.embeds.PlusEventItem.ThemeSpecification.getDefaultInstance()) {
          themeSpecification_ =
            com.google.protos.embeds.PlusEventItem.ThemeSpecification.newBuilder(themeSpecification_).mergeFrom(value).buildPartial();
        } else {
          themeSpecification_ = value;
        }
        
        bitField0_ |= 0x00004000;
        return this;
      }
      
      // optional .EventThirdPartyInfo third_party_info = 19;
      private com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo thirdPartyInfo_ = com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance();
      /**
       * Builder presence for field 19 at bit 0x8000.
       */
      public boolean hasThirdPartyInfo() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * EventThirdPartyInfo default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo getThirdPartyInfo() {
        return thirdPartyInfo_;
      }
      /**
       * Replaces field 19 and sets bit 0x8000.
       */
      public Builder setThirdPartyInfo(com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        thirdPartyInfo_ = value;
        
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
       * Merge-or-replace for field 19.
       */
      public Builder mergeThirdPartyInfo(com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo value) {
        if (((bitField0_ & 0x00008000) == 0x00008000) &&
            thirdPartyInfo_ != com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance()) {
          thirdPartyInfo_ =
            com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.newBuilder(thirdPartyInfo_).mergeFrom(value).buildPartial();
        } else {
          thirdPartyInfo_ = value;
        }
        
        bitField0_ |= 0x00008000;
        return this;
      }
      
      // optional .HangoutInfo hangout_info = 20;
      private com.google.apps.people.events.proto.EventsCommonData.HangoutInfo hangoutInfo_ = com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance();
      /**
       * Builder presence for field 20 at bit 0x10000.
       */
      public boolean hasHangoutInfo() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * HangoutInfo default instance until set.
       */
      public com.google.apps.people.events.proto.EventsCommonData.HangoutInfo getHangoutInfo() {
        return hangoutInfo_;
      }
      /**
       * Replaces field 20 and sets bit 0x10000.
       */
      public Builder setHangoutInfo(com.google.apps.people.events.proto.EventsCommonData.HangoutInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        hangoutInfo_ = value;
        
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Merge-or-replace for field 20.
       */
      public Builder mergeHangoutInfo(com.google.apps.people.events.proto.EventsCommonData.HangoutInfo value) {
        if (((bitField0_ & 0x00010000) == 0x00010000) &&
            hangoutInfo_ != com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance()) {
          hangoutInfo_ =
            com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.newBuilder(hangoutInfo_).mergeFrom(value).buildPartial();
        } else {
          hangoutInfo_ = value;
        }
        
        bitField0_ |= 0x00010000;
        return this;
      }
      
      // optional .Invitee viewer_info = 21;
      private com.google.protos.embeds.PlusEventItem.Invitee viewerInfo_ = com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance();
      /**
       * Builder presence for field 21 at bit 0x20000.
       */
      public boolean hasViewerInfo() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * Invitee default instance until set.
       */
      public com.google.protos.embeds.PlusEventItem.Invitee getViewerInfo() {
        return viewerInfo_;
      }
      /**
       * Replaces viewer info and sets bit 0x20000.
       */
      public Builder setViewerInfo(com.google.protos.embeds.PlusEventItem.Invitee value) {
        if (value == null) {
          throw new NullPointerException();
        }
        viewerInfo_ = value;
        
        bitField0_ |= 0x00020000;
        return this;
      }
      /**
       * Merges through Invitee.Builder, so its two Person fields merge and its scalar fields
       * overwrite.
       */
      public Builder mergeViewerInfo(com.google.protos.embeds.PlusEventItem.Invitee value) {
        if (((bitField0_ & 0x00020000) == 0x00020000) &&
            viewerInfo_ != com.google.protos.embeds.PlusEventItem.Invitee.getDefaultInstance()) {
          viewerInfo_ =
            com.google.protos.embeds.PlusEventItem.Invitee.newBuilder(viewerInfo_).mergeFrom(value).buildPartial();
        } else {
          viewerInfo_ = value;
        }
        
        bitField0_ |= 0x00020000;
        return this;
      }
      
      // optional bool is_public = 22;
      private boolean isPublic_ ;
      /**
       * Sets builder bit 0x40000; false is stored as present.
       */
      public Builder setIsPublic(boolean value) {
        bitField0_ |= 0x00040000;
        isPublic_ = value;
        
        return this;
      }
      
      // optional .PlusEvent.AbuseStatus abuse_status = 23;
      private com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus abuseStatus_ = com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus.NOT_REPORTED;
      /**
       * Null rejected; sets builder bit 0x80000, which buildPartial maps to 0x40000.
       */
      public Builder setAbuseStatus(com.google.protos.embeds.PlusEventItem.PlusEvent.AbuseStatus value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        abuseStatus_ = value;
        
        return this;
      }
      
      // repeated .Invitee photo_contributor = 24;
      private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> photoContributor_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for photo contributors, ownership bit 0x100000.
       */
      private void ensurePhotoContributorIsMutable() {
        if (!((bitField0_ & 0x00100000) == 0x00100000)) {
          photoContributor_ = new java.util.ArrayList<com.google.protos.embeds.PlusEventItem.Invitee>(photoContributor_);
          bitField0_ |= 0x00100000;
         }
      }
      /**
       * Null rejected before the list is copied.
       */
      public Builder addPhotoContributor(com.google.protos.embeds.PlusEventItem.Invitee value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePhotoContributorIsMutable();
        photoContributor_.add(value);
        
        return this;
      }
      
      // optional string deprecated6 = 6 [deprecated = true];
      private java.lang.Object deprecated6_ = "";
      /**
       * Sets builder bit 0x200000 for field 6 after the null check.
       */
      @java.lang.Deprecated public Builder setDeprecated6(java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        deprecated6_ = value;
        
        return this;
      }
      
      // repeated .Invitee deprecated9 = 9 [deprecated = true];
      private java.util.List<com.google.protos.embeds.PlusEventItem.Invitee> deprecated9_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write for deprecated9_, ownership bit 0x400000.
       */
      private void ensureDeprecated9IsMutable() {
        if (!((bitField0_ & 0x00400000) == 0x00400000)) {
          deprecated9_ = new java.util.ArrayList<com.google.protos.embeds.PlusEventItem.Invitee>(deprecated9_);
          bitField0_ |= 0x00400000;
         }
      }
      /**
       * Appends to deprecated9_; null rejected first.
       */
      @java.lang.Deprecated public Builder addDeprecated9(com.google.protos.embeds.PlusEventItem.Invitee value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureDeprecated9IsMutable();
        deprecated9_.add(value);
        
        return this;
      }
      
      // optional .EventCategory deprecated11 = 11 [deprecated = true];
      private com.google.apps.people.events.proto.EventsCommonData.EventCategory deprecated11_ = com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance();
      /**
       * Builder presence for field 11 at bit 0x800000, the highest bit used.
       */
      @java.lang.Deprecated public boolean hasDeprecated11() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * EventCategory default instance until set.
       */
      @java.lang.Deprecated public com.google.apps.people.events.proto.EventsCommonData.EventCategory getDeprecated11() {
        return deprecated11_;
      }
      /**
       * Replaces field 11 and sets bit 0x800000.
       */
      @java.lang.Deprecated public Builder setDeprecated11(com.google.apps.people.events.proto.EventsCommonData.EventCategory value) {
        if (value == null) {
          throw new NullPointerException();
        }
        deprecated11_ = value;
        
        bitField0_ |= 0x00800000;
        return this;
      }
      /**
       * Merge-or-replace for field 11.
       */
      @java.lang.Deprecated public Builder mergeDeprecated11(com.google.apps.people.events.proto.EventsCommonData.EventCategory value) {
        if (((bitField0_ & 0x00800000) == 0x00800000) &&
            deprecated11_ != com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance()) {
          deprecated11_ =
            com.google.apps.people.events.proto.EventsCommonData.EventCategory.newBuilder(deprecated11_).mergeFrom(value).buildPartial();
        } else {
          deprecated11_ = value;
        }
        
        bitField0_ |= 0x00800000;
        return this;
      }
    }
    
    static {
      // The default PlusEvent is created and filled before the extension is built, and the
      // extension call then registers a singular MESSAGE extension on EmbedClientItem whose
      // default value and parsing prototype are both this instance, with no enum map and the
      // literal as its field number.
      defaultInstance = new PlusEvent(true);
      defaultInstance.initFields();
      // The extension needs the default instance, so it is created after it.
      plusEvent = com.google.protobuf.GeneratedMessageLite
            .newSingularGeneratedExtension(
          com.google.protos.embed.EmbedClient.EmbedClientItem.getDefaultInstance(),
          getDefaultInstance(),
          getDefaultInstance(),
          null,
          26807907,
          com.google.protobuf.WireFormat.FieldType.MESSAGE);
    }
  }
  
  /**
   * Shared type for PlusEvent and its builder; declares no accessors beyond MessageLiteOrBuilder.
   */
  public interface PlusEventOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
}
