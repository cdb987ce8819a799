/*
 * Defines Protocol Buffers lite message classes for a profile record and its parts. Each has three
 * pieces: an immutable message, a Builder holding a mutable working copy, and an OrBuilder read
 * interface that both implement. Data enters through Builder setters or through
 * Builder.mergeFrom(CodedInputStream), which dispatches on wire tags. It becomes a message through
 * build() or buildPartial(), which copy the builder's fields and presence bits into a new
 * instance. Each message records set optional fields in a bit mask, caches its encoded size and
 * its initialization check, and writes only set fields in field-number order. MobileProfile nests
 * the other messages, and its build() fails when a set Location holds a point missing a
 * coordinate.
 */
package com.google.wireless.contacts.proto;

/**
 * Outer holder for the nested message types; the private constructor keeps callers from creating
 * instances of it.
 */
public final class Profile {
  private Profile() {}
  /**
   * Read-only view shared by ProfileProperty and its Builder, so code that only reads the type
   * field can take either one.
   */
  public interface ProfilePropertyOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Type type = 1;
    boolean hasType();
    /**
     * Returns BLOCKED when the field is unset, so only hasType() tells an absent value apart from
     * an explicitly stored BLOCKED.
     */
    com.google.wireless.contacts.proto.Profile.ProfileProperty.Type getType();
  }
  /**
   * Message with a single optional enum field. Instances come only from Builder.buildPartial() or
   * the static default. Nothing here changes their fields after that, which the memoized size and
   * initialization flags depend on.
   */
  public static final class ProfileProperty extends
      com.google.protobuf.GeneratedMessageLite
      implements ProfilePropertyOrBuilder {
    // Use ProfileProperty.newBuilder() to construct.
    private ProfileProperty(Builder builder) {
      // Fields are not copied here; buildPartial() assigns type_ and bitField0_ on the new
      // instance right after this constructor returns.
      super(builder);
    }
    /**
     * Used only by the static block to create the shared default instance; type_ stays null until
     * initFields() runs there.
     */
    private ProfileProperty(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton assigned in the static block. mergeFrom(ProfileProperty) compares
     * against it by identity to skip merging an empty message.
     */
    private static final ProfileProperty defaultInstance;
    public static ProfileProperty getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Instance form of getDefaultInstance(); it returns the same shared singleton no matter what
     * this instance holds.
     */
    public ProfileProperty getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Each constant passes a position and a wire number. For this enum both are the same (0, 1,
     * 2), and getNumber() returns the wire number that writeTo emits.
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      BLOCKED(0, 0),
      PLUSPAGE(1, 1),
      USER(2, 2),
      ;
      
      
      /**
       * Wire number used by writeTo() and getSerializedSize(), not the constant's ordinal or
       * position argument.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number back to a constant. Any number other than 0, 1 or 2 yields null, which
       * the parser treats as unrecognized.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return BLOCKED;
          case 1: return PLUSPAGE;
          case 2: return USER;
          default: return null;
        }
      }
      
      /**
       * Adapts valueOf to the library's EnumLiteMap lookup interface; findValueByNumber(5) returns
       * null just as valueOf(5) does.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };
      
      
      /**
       * Keeps only the second argument, the wire number, in value.
       */
      private Type(int index, int value) {
        this.value = value;
      }
      
      private final int value;
      
    }
    
    /**
     * Presence mask for the message; bit 0x1 means type was set. Nothing else uses this mask here.
     */
    private int bitField0_;
    // optional .Type type = 1;
    private com.google.wireless.contacts.proto.Profile.ProfileProperty.Type type_;
    /**
     * True only when the type bit was carried over by buildPartial(), that is, when the builder
     * had setType called or parsed a recognized value.
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Profile.ProfileProperty.Type getType() {
      return type_;
    }
    
    /**
     * Sets the default enum on the shared default instance only; built instances receive type_
     * from the builder instead.
     */
    private void initFields() {
      type_ = com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.BLOCKED;
    }
    /**
     * Tri-state cache: -1 means not yet checked, 0 means known false, 1 means known true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * With no required or nested message fields there is nothing to fail, so the first call stores
     * 1 and every later call returns the cached true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Calls getSerializedSize() first so the size is computed and cached before any bytes are
     * written. An unset type writes nothing at all, not even its default.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
    }
    
    /**
     * Holds -1 until the first size computation. Caching is valid only because a built message's
     * fields are never reassigned.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Sums the encoded size of each set field. For example, type USER has number 2, so
     * computeEnumSize(1, 2) is 1 tag byte plus 1 varint byte, giving 2. An unset field gives 0,
     * and that 0 is cached like any other result.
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
    
    /**
     * Delegates Java serialization replacement to the library superclass.
     */
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Returns an empty builder: hasType() false and getType() BLOCKED.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a new builder with the prototype's set fields through mergeFrom. Passing the default
     * instance yields an empty builder because of the identity short-circuit there.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.ProfileProperty prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder seeded with this message's set fields. Edits to it produce new messages and leave
     * this one unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable working copy with its own bitField0_ and type_. build() and buildPartial() copy
     * these into a new message, so the builder can keep being edited and built again.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.ProfileProperty, Builder>
        implements com.google.wireless.contacts.proto.Profile.ProfilePropertyOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.ProfileProperty.newBuilder()
      private Builder() {
        // The hook it calls has an empty body for this message, so construction only sets the
        // field initializers.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Restores the builder to its freshly created state: superclass state reset, BLOCKED stored
       * and the presence bit dropped so hasType() reads false.
       */
      public Builder clear() {
        super.clear();
        type_ = com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.BLOCKED;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      /**
       * Snapshots the current state through buildPartial() and merges it into a new builder. Only
       * set fields carry over, which matches this builder because unset fields hold defaults
       * anyway.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.ProfileProperty getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.ProfileProperty.getDefaultInstance();
      }
      
      /**
       * Checks the new message before returning it. Since isInitialized() is always true for this
       * type, the exception branch cannot be reached here.
       */
      public com.google.wireless.contacts.proto.Profile.ProfileProperty build() {
        com.google.wireless.contacts.proto.Profile.ProfileProperty result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the presence bit and the value. type_ is copied even when unset, so the result
       * reports hasType() false while getType() returns BLOCKED.
       */
      public com.google.wireless.contacts.proto.Profile.ProfileProperty buildPartial() {
        com.google.wireless.contacts.proto.Profile.ProfileProperty result = new com.google.wireless.contacts.proto.Profile.ProfileProperty(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Returns at once when other is the shared default. Otherwise a set type in other overwrites
       * this builder's type, and an unset one leaves it untouched.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.ProfileProperty other) {
        if (other == com.google.wireless.contacts.proto.Profile.ProfileProperty.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }
      
      /**
       * No required fields, so the builder is always complete.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Reads tag after tag until readTag() returns 0 at end of input, or until skipping an
       * unknown field reports an end. Tag 8 is field 1 shifted left 3 bits with wire type 0
       * (varint): 1 << 3 | 0 = 8.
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
              // Skips a field this code does not handle and keeps going. A false result stops
              // parsing here, which the library gives on an end-group tag.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            // Reads the raw number and maps it through valueOf. An unrecognized number such as 9
            // maps to null, so type_ and its bit keep their previous state and the 9 itself is not
            // kept.
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Profile.ProfileProperty.Type value = com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
          }
        }
      }
      
      /**
       * Builder-side presence mask, separate from the message's. For this type it uses the same
       * single bit 0x1.
       */
      private int bitField0_;
      
      // optional .Type type = 1;
      private com.google.wireless.contacts.proto.Profile.ProfileProperty.Type type_ = com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.BLOCKED;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Profile.ProfileProperty.Type getType() {
        return type_;
      }
      /**
       * Rejects null before touching any state, then marks the field present and stores the value.
       */
      public Builder setType(com.google.wireless.contacts.proto.Profile.ProfileProperty.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        
        return this;
      }
      /**
       * Drops the presence bit and restores BLOCKED, so the builder reads exactly as if the field
       * had never been set.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = com.google.wireless.contacts.proto.Profile.ProfileProperty.Type.BLOCKED;
        return this;
      }
    }
    
    static {
      // Builds the shared default with the constructor that skips field setup, then fills
      // defaults. getDefaultInstance() therefore never returns an instance with a null type_.
      defaultInstance = new ProfileProperty(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view shared by PlusPageInfo and its Builder for the entity_type field.
   */
  public interface PlusPageInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional .EntityType entity_type = 1;
    boolean hasEntityType();
    /**
     * Returns LOCAL when unset; check hasEntityType() to tell absence apart from an explicit
     * LOCAL.
     */
    com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType getEntityType();
  }
  /**
   * Message with one optional enum field, entity_type. It follows the same build-once pattern as
   * ProfileProperty: fields are fixed once buildPartial() returns.
   */
  public static final class PlusPageInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements PlusPageInfoOrBuilder {
    // Use PlusPageInfo.newBuilder() to construct.
    private PlusPageInfo(Builder builder) {
      super(builder);
    }
    /**
     * Only the static block uses this, for the default instance; entityType_ is null until
     * initFields() runs.
     */
    private PlusPageInfo(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton, compared by identity in mergeFrom(PlusPageInfo) to skip empty
     * merges.
     */
    private static final PlusPageInfo defaultInstance;
    public static PlusPageInfo getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Same singleton as the static accessor, whatever this instance holds.
     */
    public PlusPageInfo getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * The first constructor argument is a position from 0 to 5 and the second is the wire number
     * from 1 to 6. LOCAL therefore sits at position 0 but is written as 1, and no constant uses
     * wire number 0.
     */
    public enum EntityType
        implements com.google.protobuf.Internal.EnumLite {
      LOCAL(0, 1),
      COMPANY(1, 2),
      BRAND(2, 3),
      CELEBRITY(3, 4),
      CAUSE(4, 5),
      ENTERTAINMENT(5, 6),
      ;
      
      
      /**
       * Returns the wire number, for example 4 for CELEBRITY. That number is what writeTo emits.
       */
      public final int getNumber() { return value; }
      
      /**
       * Accepts only wire numbers 1 through 6. valueOf(0) or valueOf(7) returns null, so those
       * numbers are dropped when parsed.
       */
      public static EntityType valueOf(int value) {
        switch (value) {
          case 1: return LOCAL;
          case 2: return COMPANY;
          case 3: return BRAND;
          case 4: return CELEBRITY;
          case 5: return CAUSE;
          case 6: return ENTERTAINMENT;
          default: return null;
        }
      }
      
      /**
       * Exposes valueOf through the library's EnumLiteMap interface; the same null result applies
       * to numbers outside 1 to 6.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<EntityType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EntityType>() {
              public EntityType findValueByNumber(int number) {
                return EntityType.valueOf(number);
              }
            };
      
      
      /**
       * Stores only the wire number; getNumber() reads it back.
       */
      private EntityType(int index, int value) {
        this.value = value;
      }
      
      private final int value;
      
    }
    
    /**
     * Presence mask; bit 0x1 marks entity_type as set.
     */
    private int bitField0_;
    // optional .EntityType entity_type = 1;
    private com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType entityType_;
    /**
     * True only if the builder this message came from had the entity type set.
     */
    public boolean hasEntityType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType getEntityType() {
      return entityType_;
    }
    
    /**
     * Default for the shared instance is LOCAL, wire number 1.
     */
    private void initFields() {
      entityType_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType.LOCAL;
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing can be missing in this message, so the check always settles on true and caches 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Primes the size cache, then writes the enum only when its bit is set. For COMPANY the output
     * is tag byte 8 followed by varint 2.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, entityType_.getNumber());
      }
    }
    
    /**
     * Stays -1 until getSerializedSize() runs once.
     */
    private int memoizedSerializedSize = -1;
    /**
     * One enum field at most: ENTERTAINMENT, wire number 6, costs 1 tag byte plus 1 varint byte,
     * so 2. An unset field costs 0.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, entityType_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Returns an empty builder with LOCAL stored and no presence bit.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's set field into a new builder; the default instance yields an empty
     * builder.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.PlusPageInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a builder seeded from this message; building from it makes a new instance.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable copy of a PlusPageInfo; its bit 0x1 lines up with the message's bit 0x1.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.PlusPageInfo, Builder>
        implements com.google.wireless.contacts.proto.Profile.PlusPageInfoOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.PlusPageInfo.newBuilder()
      private Builder() {
        // The called hook is empty for this message.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets to LOCAL and drops the presence bit, matching a newly created builder.
       */
      public Builder clear() {
        super.clear();
        entityType_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType.LOCAL;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
    
      /**
       * Copies the current state through a partial build into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.PlusPageInfo getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance();
      }
      
      /**
       * isInitialized() is always true here, so build() returns the partial result without
       * throwing.
       */
      public com.google.wireless.contacts.proto.Profile.PlusPageInfo build() {
        com.google.wireless.contacts.proto.Profile.PlusPageInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies the bit and value. An unset field still hands over LOCAL, which the message reports
       * with hasEntityType() false.
       */
      public com.google.wireless.contacts.proto.Profile.PlusPageInfo buildPartial() {
        com.google.wireless.contacts.proto.Profile.PlusPageInfo result = new com.google.wireless.contacts.proto.Profile.PlusPageInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.entityType_ = entityType_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Skips the default instance by identity. A set entity type in other replaces this builder's
       * value.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.PlusPageInfo other) {
        if (other == com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance()) return this;
        if (other.hasEntityType()) {
          setEntityType(other.getEntityType());
        }
        return this;
      }
      
      /**
       * Nothing is required in this message.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses until end of input (tag 0) or until skipping reports an end. Only tag 8 (field 1,
       * varint) is recognized; other tags are skipped.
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
            // An unrecognized wire number, including 0, maps to null and is dropped, leaving the
            // previous value and bit unchanged.
            case 8: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType value = com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                entityType_ = value;
              }
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence mask; bit 0x1 for entity_type.
       */
      private int bitField0_;
      
      // optional .EntityType entity_type = 1;
      private com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType entityType_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType.LOCAL;
      public boolean hasEntityType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType getEntityType() {
        return entityType_;
      }
      /**
       * Null is rejected before the bit or value changes.
       */
      public Builder setEntityType(com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        entityType_ = value;
        
        return this;
      }
      /**
       * Clears the bit and restores LOCAL.
       */
      public Builder clearEntityType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        entityType_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.EntityType.LOCAL;
        return this;
      }
    }
    
    static {
      // Creates the default with field setup skipped, then assigns LOCAL, so the singleton never
      // holds a null enum.
      defaultInstance = new PlusPageInfo(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by MobileProfile and its Builder. Singular fields have has/get pairs, and
   * repeated fields have a list getter, an indexed getter and a count.
   */
  public interface MobileProfileOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional string full_name = 1;
    boolean hasFullName();
    /**
     * Returns an empty string, never null, when full_name is unset.
     */
    String getFullName();
    
    // optional .StringField current_employer = 2;
    boolean hasCurrentEmployer();
    /**
     * Returns the StringField default instance when unset, never null.
     */
    com.google.wireless.contacts.proto.Common.StringField getCurrentEmployer();
    
    // repeated .StringField other_employer = 3;
    java.util.List<com.google.wireless.contacts.proto.Common.StringField> 
        getOtherEmployerList();
    /**
     * Passes the index straight to the underlying list, so an index outside 0 to count minus 1
     * raises IndexOutOfBoundsException.
     */
    com.google.wireless.contacts.proto.Common.StringField getOtherEmployer(int index);
    /**
     * Number of entries; 0 for an empty list.
     */
    int getOtherEmployerCount();
    
    // optional .StringField current_school = 4;
    boolean hasCurrentSchool();
    com.google.wireless.contacts.proto.Common.StringField getCurrentSchool();
    
    // repeated .StringField other_school = 5;
    java.util.List<com.google.wireless.contacts.proto.Common.StringField> 
        getOtherSchoolList();
    com.google.wireless.contacts.proto.Common.StringField getOtherSchool(int index);
    int getOtherSchoolCount();
    
    // optional .Location where_i_grew_up = 6 [deprecated = true];
    @java.lang.Deprecated boolean hasWhereIGrewUp();
    /**
     * Deprecated only for callers. The field is still stored, parsed, written and checked by
     * isInitialized().
     */
    @java.lang.Deprecated com.google.wireless.contacts.proto.Profile.Location getWhereIGrewUp();
    
    // optional .Location current_location = 7;
    boolean hasCurrentLocation();
    /**
     * Returns the Location default instance when unset.
     */
    com.google.wireless.contacts.proto.Profile.Location getCurrentLocation();
    
    // repeated .Location other_location = 8;
    java.util.List<com.google.wireless.contacts.proto.Profile.Location> 
        getOtherLocationList();
    /**
     * Same bounds rule as the other indexed getters.
     */
    com.google.wireless.contacts.proto.Profile.Location getOtherLocation(int index);
    int getOtherLocationCount();
    
    // optional string location_map_url = 9;
    boolean hasLocationMapUrl();
    /**
     * Returns an empty string when unset.
     */
    String getLocationMapUrl();
    
    // optional .Gender gender = 10;
    boolean hasGender();
    /**
     * Returns the Gender default instance when unset.
     */
    com.google.wireless.contacts.proto.Profile.Gender getGender();
    
    // optional .StringField bio = 11;
    boolean hasBio();
    com.google.wireless.contacts.proto.Common.StringField getBio();
    
    // repeated .Link link = 12;
    java.util.List<com.google.wireless.contacts.proto.Profile.Link> 
        getLinkList();
    /**
     * Index must be below getLinkCount().
     */
    com.google.wireless.contacts.proto.Profile.Link getLink(int index);
    int getLinkCount();
    
    // optional .StringField birthday = 13;
    boolean hasBirthday();
    com.google.wireless.contacts.proto.Common.StringField getBirthday();
    
    // optional .StringField tagline = 14 [deprecated = true];
    @java.lang.Deprecated boolean hasTagline();
    /**
     * The deprecation warns callers only; the tagline is still stored and written as field 14.
     */
    @java.lang.Deprecated com.google.wireless.contacts.proto.Common.StringField getTagline();
    
    // optional .StringField bragging_rights = 15;
    boolean hasBraggingRights();
    com.google.wireless.contacts.proto.Common.StringField getBraggingRights();
    
    // repeated .ProfileProperty property = 16;
    java.util.List<com.google.wireless.contacts.proto.Profile.ProfileProperty> 
        getPropertyList();
    /**
     * Index must be below getPropertyCount().
     */
    com.google.wireless.contacts.proto.Profile.ProfileProperty getProperty(int index);
    int getPropertyCount();
    
    // optional .PlusPageInfo plus_page_info = 17;
    boolean hasPlusPageInfo();
    /**
     * Returns the PlusPageInfo default instance when unset.
     */
    com.google.wireless.contacts.proto.Profile.PlusPageInfo getPlusPageInfo();
  }
  /**
   * Aggregate message with 17 fields. Twelve singular fields (two strings and ten nested messages)
   * are tracked by twelve presence bits; the five repeated lists have no bits and are judged only
   * by their contents. A built instance keeps its fields fixed, which its size and initialization
   * caches rely on.
   */
  public static final class MobileProfile extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileProfileOrBuilder {
    // Use MobileProfile.newBuilder() to construct.
    private MobileProfile(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block; every field stays null until initFields() runs.
     */
    private MobileProfile(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton; mergeFrom(MobileProfile) skips it by identity.
     */
    private static final MobileProfile defaultInstance;
    public static MobileProfile getDefaultInstance() {
      return defaultInstance;
    }
    
    /**
     * Same singleton as getDefaultInstance(), regardless of this instance's contents.
     */
    public MobileProfile getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Message presence bits: 0x1 full_name, 0x2 current_employer, 0x4 current_school, 0x8
     * where_i_grew_up, 0x10 current_location, 0x20 location_map_url, 0x40 gender, 0x80 bio, 0x100
     * birthday, 0x200 tagline, 0x400 bragging_rights, 0x800 plus_page_info. The Builder uses a
     * different layout, and buildPartial() converts between them.
     */
    private int bitField0_;
    // optional string full_name = 1;
    private java.lang.Object fullName_;
    /**
     * fullName_ holds either a String or a ByteString, depending on whether it was last set as
     * text, parsed from bytes, or encoded for writing.
     */
    public boolean hasFullName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns a stored String directly. Stored bytes are decoded as UTF-8, and the decoded String
     * replaces the bytes only if they are valid UTF-8. Invalid bytes therefore stay exactly as
     * parsed for re-encoding, and each call on them decodes again.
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
    /**
     * Used by getSerializedSize() and writeTo(). The String is encoded once and the ByteString is
     * stored in its place, so the size and the write see the same bytes. A later getFullName() may
     * swap it back to a String.
     */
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
    
    // optional .StringField current_employer = 2;
    private com.google.wireless.contacts.proto.Common.StringField currentEmployer_;
    /**
     * Bit 0x2 in the message layout.
     */
    public boolean hasCurrentEmployer() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Holds the StringField default instance when unset.
     */
    public com.google.wireless.contacts.proto.Common.StringField getCurrentEmployer() {
      return currentEmployer_;
    }
    
    // repeated .StringField other_employer = 3;
    private java.util.List<com.google.wireless.contacts.proto.Common.StringField> otherEmployer_;
    /**
     * Returns the stored list object itself. Through the builder paths shown, that is the shared
     * empty list, an unmodifiable wrapper made by buildPartial(), or a list adopted from another
     * message during a merge. Mutation attempts therefore throw.
     */
    public java.util.List<com.google.wireless.contacts.proto.Common.StringField> getOtherEmployerList() {
      return otherEmployer_;
    }
    /**
     * Same list object, typed as read-only views for code that accepts either messages or
     * builders.
     */
    public java.util.List<? extends com.google.wireless.contacts.proto.Common.StringFieldOrBuilder> 
        getOtherEmployerOrBuilderList() {
      return otherEmployer_;
    }
    public int getOtherEmployerCount() {
      return otherEmployer_.size();
    }
    /**
     * Bounds are enforced by the underlying list.
     */
    public com.google.wireless.contacts.proto.Common.StringField getOtherEmployer(int index) {
      return otherEmployer_.get(index);
    }
    public com.google.wireless.contacts.proto.Common.StringFieldOrBuilder getOtherEmployerOrBuilder(
        int index) {
      return otherEmployer_.get(index);
    }
    
    // optional .StringField current_school = 4;
    private com.google.wireless.contacts.proto.Common.StringField currentSchool_;
    /**
     * Bit 0x4 in the message layout; the builder keeps this field at 0x8.
     */
    public boolean hasCurrentSchool() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.contacts.proto.Common.StringField getCurrentSchool() {
      return currentSchool_;
    }
    
    // repeated .StringField other_school = 5;
    private java.util.List<com.google.wireless.contacts.proto.Common.StringField> otherSchool_;
    /**
     * Same list ownership rules as getOtherEmployerList().
     */
    public java.util.List<com.google.wireless.contacts.proto.Common.StringField> getOtherSchoolList() {
      return otherSchool_;
    }
    public java.util.List<? extends com.google.wireless.contacts.proto.Common.StringFieldOrBuilder> 
        getOtherSchoolOrBuilderList() {
      return otherSchool_;
    }
    public int getOtherSchoolCount() {
      return otherSchool_.size();
    }
    public com.google.wireless.contacts.proto.Common.StringField getOtherSchool(int index) {
      return otherSchool_.get(index);
    }
    public com.google.wireless.contacts.proto.Common.StringFieldOrBuilder getOtherSchoolOrBuilder(
        int index) {
      return otherSchool_.get(index);
    }
    
    // optional .Location where_i_grew_up = 6 [deprecated = true];
    private com.google.wireless.contacts.proto.Profile.Location whereIGrewUp_;
    /**
     * Bit 0x8 here; the builder uses 0x20 for the same field.
     */
    @java.lang.Deprecated public boolean hasWhereIGrewUp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Deprecated public com.google.wireless.contacts.proto.Profile.Location getWhereIGrewUp() {
      return whereIGrewUp_;
    }
    
    // optional .Location current_location = 7;
    private com.google.wireless.contacts.proto.Profile.Location currentLocation_;
    /**
     * Bit 0x10 here; the builder uses 0x40.
     */
    public boolean hasCurrentLocation() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.contacts.proto.Profile.Location getCurrentLocation() {
      return currentLocation_;
    }
    
    // repeated .Location other_location = 8;
    private java.util.List<com.google.wireless.contacts.proto.Profile.Location> otherLocation_;
    /**
     * Elements may each hold a point, and isInitialized() checks every element.
     */
    public java.util.List<com.google.wireless.contacts.proto.Profile.Location> getOtherLocationList() {
      return otherLocation_;
    }
    public java.util.List<? extends com.google.wireless.contacts.proto.Profile.LocationOrBuilder> 
        getOtherLocationOrBuilderList() {
      return otherLocation_;
    }
    public int getOtherLocationCount() {
      return otherLocation_.size();
    }
    public com.google.wireless.contacts.proto.Profile.Location getOtherLocation(int index) {
      return otherLocation_.get(index);
    }
    public com.google.wireless.contacts.proto.Profile.LocationOrBuilder getOtherLocationOrBuilder(
        int index) {
      return otherLocation_.get(index);
    }
    
    // optional string location_map_url = 9;
    private java.lang.Object locationMapUrl_;
    /**
     * Bit 0x20 here; the builder uses 0x100.
     */
    public boolean hasLocationMapUrl() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Same decode-and-cache rule as getFullName(): only valid UTF-8 bytes are replaced by their
     * String.
     */
    public String getLocationMapUrl() {
      java.lang.Object ref = locationMapUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          locationMapUrl_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a stored String to UTF-8 once and keeps the bytes for both sizing and writing.
     */
    private com.google.protobuf.ByteString getLocationMapUrlBytes() {
      java.lang.Object ref = locationMapUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        locationMapUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional .Gender gender = 10;
    private com.google.wireless.contacts.proto.Profile.Gender gender_;
    /**
     * Bit 0x40 here; the builder uses 0x200.
     */
    public boolean hasGender() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.contacts.proto.Profile.Gender getGender() {
      return gender_;
    }
    
    // optional .StringField bio = 11;
    private com.google.wireless.contacts.proto.Common.StringField bio_;
    /**
     * Bit 0x80 here; the builder uses 0x400.
     */
    public boolean hasBio() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.wireless.contacts.proto.Common.StringField getBio() {
      return bio_;
    }
    
    // repeated .Link link = 12;
    private java.util.List<com.google.wireless.contacts.proto.Profile.Link> link_;
    /**
     * Each Link entry is written separately as field 12.
     */
    public java.util.List<com.google.wireless.contacts.proto.Profile.Link> getLinkList() {
      return link_;
    }
    public java.util.List<? extends com.google.wireless.contacts.proto.Profile.LinkOrBuilder> 
        getLinkOrBuilderList() {
      return link_;
    }
    public int getLinkCount() {
      return link_.size();
    }
    public com.google.wireless.contacts.proto.Profile.Link getLink(int index) {
      return link_.get(index);
    }
    public com.google.wireless.contacts.proto.Profile.LinkOrBuilder getLinkOrBuilder(
        int index) {
      return link_.get(index);
    }
    
    // optional .StringField birthday = 13;
    private com.google.wireless.contacts.proto.Common.StringField birthday_;
    /**
     * Bit 0x100 here; the builder uses 0x1000.
     */
    public boolean hasBirthday() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.contacts.proto.Common.StringField getBirthday() {
      return birthday_;
    }
    
    // optional .StringField tagline = 14 [deprecated = true];
    private com.google.wireless.contacts.proto.Common.StringField tagline_;
    /**
     * Bit 0x200 here; the builder uses 0x2000.
     */
    @java.lang.Deprecated public boolean hasTagline() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    @java.lang.Deprecated public com.google.wireless.contacts.proto.Common.StringField getTagline() {
      return tagline_;
    }
    
    // optional .StringField bragging_rights = 15;
    private com.google.wireless.contacts.proto.Common.StringField braggingRights_;
    /**
     * Bit 0x400 here; the builder uses 0x4000.
     */
    public boolean hasBraggingRights() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.google.wireless.contacts.proto.Common.StringField getBraggingRights() {
      return braggingRights_;
    }
    
    // repeated .ProfileProperty property = 16;
    private java.util.List<com.google.wireless.contacts.proto.Profile.ProfileProperty> property_;
    /**
     * Each ProfileProperty is written separately as field 16.
     */
    public java.util.List<com.google.wireless.contacts.proto.Profile.ProfileProperty> getPropertyList() {
      return property_;
    }
    public java.util.List<? extends com.google.wireless.contacts.proto.Profile.ProfilePropertyOrBuilder> 
        getPropertyOrBuilderList() {
      return property_;
    }
    public int getPropertyCount() {
      return property_.size();
    }
    public com.google.wireless.contacts.proto.Profile.ProfileProperty getProperty(int index) {
      return property_.get(index);
    }
    public com.google.wireless.contacts.proto.Profile.ProfilePropertyOrBuilder getPropertyOrBuilder(
        int index) {
      return property_.get(index);
    }
    
    // optional .PlusPageInfo plus_page_info = 17;
    private com.google.wireless.contacts.proto.Profile.PlusPageInfo plusPageInfo_;
    /**
     * Bit 0x800 here; the builder uses 0x10000.
     */
    public boolean hasPlusPageInfo() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.google.wireless.contacts.proto.Profile.PlusPageInfo getPlusPageInfo() {
      return plusPageInfo_;
    }
    
    /**
     * Fills the shared default with empty strings, each nested type's default instance and the
     * shared empty list, so no getter on the default returns null.
     */
    private void initFields() {
      fullName_ = "";
      currentEmployer_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      otherEmployer_ = java.util.Collections.emptyList();
      currentSchool_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      otherSchool_ = java.util.Collections.emptyList();
      whereIGrewUp_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
      currentLocation_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
      otherLocation_ = java.util.Collections.emptyList();
      locationMapUrl_ = "";
      gender_ = com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance();
      bio_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      link_ = java.util.Collections.emptyList();
      birthday_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      tagline_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      braggingRights_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      property_ = java.util.Collections.emptyList();
      plusPageInfo_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance();
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Only the Location-typed fields (6, 7 and 8) can fail, because Location checks its point and
     * LocationPoint requires both coordinates. For example, a current_location whose point has
     * only a latitude makes this return false and cache 0.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      // An unset where_i_grew_up is skipped; its default Location has no point and would pass
      // anyway.
      if (hasWhereIGrewUp()) {
        if (!getWhereIGrewUp().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasCurrentLocation()) {
        if (!getCurrentLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Every element is checked, and the first incomplete one decides the result.
      for (int i = 0; i < getOtherLocationCount(); i++) {
        if (!getOtherLocation(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Reached only when every set Location passed, so true is cached for later calls.
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in ascending field-number order from 1 to 17. Singular fields are written only
     * when their bit is set. Each list element becomes its own entry with the list's field number,
     * and an empty list writes nothing.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Primes this message's size cache before any bytes are written.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the cached UTF-8 bytes as a length-delimited field, so the length matches the one
        // counted during sizing.
        output.writeBytes(1, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, currentEmployer_);
      }
      // Three employers produce three separate field-3 entries, in list order.
      for (int i = 0; i < otherEmployer_.size(); i++) {
        output.writeMessage(3, otherEmployer_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, currentSchool_);
      }
      for (int i = 0; i < otherSchool_.size(); i++) {
        output.writeMessage(5, otherSchool_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(6, whereIGrewUp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(7, currentLocation_);
      }
      // Each Location element is written with field number 8.
      for (int i = 0; i < otherLocation_.size(); i++) {
        output.writeMessage(8, otherLocation_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(9, getLocationMapUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(10, gender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(11, bio_);
      }
      for (int i = 0; i < link_.size(); i++) {
        output.writeMessage(12, link_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(13, birthday_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(14, tagline_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(15, braggingRights_);
      }
      // Each property is written with field number 16.
      for (int i = 0; i < property_.size(); i++) {
        output.writeMessage(16, property_.get(i));
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(17, plusPageInfo_);
      }
    }
    
    /**
     * Stays -1 until the first call to getSerializedSize().
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds up tag, length prefix and payload for each present entry. For example, full_name "ab"
     * alone gives computeBytesSize(1, 2 bytes) = 1 tag byte + 1 length byte + 2 payload bytes = 4.
     * A nested message adds its own serialized size plus tag and length.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getFullNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, currentEmployer_);
      }
      for (int i = 0; i < otherEmployer_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, otherEmployer_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, currentSchool_);
      }
      for (int i = 0; i < otherSchool_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, otherSchool_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, whereIGrewUp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, currentLocation_);
      }
      for (int i = 0; i < otherLocation_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, otherLocation_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getLocationMapUrlBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, gender_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, bio_);
      }
      for (int i = 0; i < link_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(12, link_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, birthday_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, tagline_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, braggingRights_);
      }
      for (int i = 0; i < property_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, property_.get(i));
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(17, plusPageInfo_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Delegates Java serialization replacement to the library superclass.
     */
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Returns an empty builder whose lists are the shared empty list and whose ownership bits are
     * clear.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder from the prototype. The builder may adopt the prototype's lists until it
     * first modifies them.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.MobileProfile prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder from this message's contents; this message is left unchanged by later edits.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable working copy of a MobileProfile. Besides presence bits for singular fields, its mask
     * holds five bits that mark a list as an ArrayList this builder owns and may modify in place.
     * Building, merging into an empty list, or clearing drops ownership, so the next edit copies
     * the list first.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.MobileProfile, Builder>
        implements com.google.wireless.contacts.proto.Profile.MobileProfileOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.MobileProfile.newBuilder()
      private Builder() {
        // The called hook has an empty body for this message.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Restores every field to its default and clears all 17 bits. The list ownership bits must
       * go too, because the lists are reset to the shared empty list, which the next add has to
       * copy.
       */
      public Builder clear() {
        super.clear();
        fullName_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        currentEmployer_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        otherEmployer_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        currentSchool_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        otherSchool_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        whereIGrewUp_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        currentLocation_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        otherLocation_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        locationMapUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        gender_ = com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        bio_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        link_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        birthday_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        tagline_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00002000);
        braggingRights_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00004000);
        property_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00008000);
        plusPageInfo_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
    
      /**
       * The buildPartial() call here also releases this builder's lists to the snapshot. The next
       * list edit on this builder then copies, so the clone and the original do not share a list
       * either one modifies.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.MobileProfile getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance();
      }
      
      /**
       * Throws when a set Location, or a Location element, holds a point missing a coordinate;
       * buildPartial() alone would return the message anyway.
       */
      public com.google.wireless.contacts.proto.Profile.MobileProfile build() {
        com.google.wireless.contacts.proto.Profile.MobileProfile result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Remaps builder bit positions to message positions. For example, builder 0x20
       * (where_i_grew_up) becomes message 0x8, and builder 0x10000 (plus_page_info) becomes
       * message 0x800. from_bitField0_ is a snapshot because the list ownership bits in bitField0_
       * are cleared further down.
       */
      public com.google.wireless.contacts.proto.Profile.MobileProfile buildPartial() {
        com.google.wireless.contacts.proto.Profile.MobileProfile result = new com.google.wireless.contacts.proto.Profile.MobileProfile(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.fullName_ = fullName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.currentEmployer_ = currentEmployer_;
        // If this builder owns the list, it is wrapped read-only for the message and the ownership
        // bit is dropped, so a later edit copies it rather than altering the built message. If not
        // owned, the list is handed over as is.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          otherEmployer_ = java.util.Collections.unmodifiableList(otherEmployer_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        // The built message and this builder now share one list object until the builder's next
        // edit copies it.
        result.otherEmployer_ = otherEmployer_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currentSchool_ = currentSchool_;
        // Same hand-off as other_employer, using builder bit 0x10.
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          otherSchool_ = java.util.Collections.unmodifiableList(otherSchool_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.otherSchool_ = otherSchool_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.whereIGrewUp_ = whereIGrewUp_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.currentLocation_ = currentLocation_;
        // Same hand-off, using builder bit 0x80 for other_location.
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          otherLocation_ = java.util.Collections.unmodifiableList(otherLocation_);
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.otherLocation_ = otherLocation_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000020;
        }
        result.locationMapUrl_ = locationMapUrl_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000040;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000080;
        }
        result.bio_ = bio_;
        // Same hand-off, using builder bit 0x800 for link.
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          link_ = java.util.Collections.unmodifiableList(link_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.link_ = link_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.tagline_ = tagline_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.braggingRights_ = braggingRights_;
        // Same hand-off, using builder bit 0x8000 for property.
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
          property_ = java.util.Collections.unmodifiableList(property_);
          bitField0_ = (bitField0_ & ~0x00008000);
        }
        result.property_ = property_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.plusPageInfo_ = plusPageInfo_;
        // Only the twelve presence bits reach the message, because the message has no ownership
        // bits.
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Merges another message into this builder. Set strings replace the current ones, set nested
       * messages merge field by field through the merge methods, and list entries from other are
       * appended after this builder's entries.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.MobileProfile other) {
        if (other == com.google.wireless.contacts.proto.Profile.MobileProfile.getDefaultInstance()) return this;
        if (other.hasFullName()) {
          // Replaces rather than concatenates; the last merged name wins.
          setFullName(other.getFullName());
        }
        if (other.hasCurrentEmployer()) {
          // Merges into any current value instead of replacing it; see mergeCurrentEmployer.
          mergeCurrentEmployer(other.getCurrentEmployer());
        }
        // An empty list in other changes nothing. If this list is empty, other's list object is
        // adopted and ownership is dropped, so a later add copies it. Otherwise both contents
        // combine: one employer here plus two in other gives three, in that order.
        if (!other.otherEmployer_.isEmpty()) {
          if (otherEmployer_.isEmpty()) {
            otherEmployer_ = other.otherEmployer_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureOtherEmployerIsMutable();
            otherEmployer_.addAll(other.otherEmployer_);
          }
          
        }
        if (other.hasCurrentSchool()) {
          mergeCurrentSchool(other.getCurrentSchool());
        }
        if (!other.otherSchool_.isEmpty()) {
          if (otherSchool_.isEmpty()) {
            otherSchool_ = other.otherSchool_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureOtherSchoolIsMutable();
            otherSchool_.addAll(other.otherSchool_);
          }
          
        }
        if (other.hasWhereIGrewUp()) {
          mergeWhereIGrewUp(other.getWhereIGrewUp());
        }
        if (other.hasCurrentLocation()) {
          mergeCurrentLocation(other.getCurrentLocation());
        }
        if (!other.otherLocation_.isEmpty()) {
          if (otherLocation_.isEmpty()) {
            otherLocation_ = other.otherLocation_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureOtherLocationIsMutable();
            otherLocation_.addAll(other.otherLocation_);
          }
          
        }
        if (other.hasLocationMapUrl()) {
          // Replaces the current URL when other has one set.
          setLocationMapUrl(other.getLocationMapUrl());
        }
        if (other.hasGender()) {
          mergeGender(other.getGender());
        }
        if (other.hasBio()) {
          mergeBio(other.getBio());
        }
        if (!other.link_.isEmpty()) {
          if (link_.isEmpty()) {
            link_ = other.link_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureLinkIsMutable();
            link_.addAll(other.link_);
          }
          
        }
        if (other.hasBirthday()) {
          mergeBirthday(other.getBirthday());
        }
        if (other.hasTagline()) {
          mergeTagline(other.getTagline());
        }
        if (other.hasBraggingRights()) {
          mergeBraggingRights(other.getBraggingRights());
        }
        if (!other.property_.isEmpty()) {
          if (property_.isEmpty()) {
            property_ = other.property_;
            bitField0_ = (bitField0_ & ~0x00008000);
          } else {
            ensurePropertyIsMutable();
            property_.addAll(other.property_);
          }
          
        }
        if (other.hasPlusPageInfo()) {
          mergePlusPageInfo(other.getPlusPageInfo());
        }
        return this;
      }
      
      /**
       * Same rule as the message's check, recomputed on each call because a builder can still
       * change; nothing is cached here.
       */
      public final boolean isInitialized() {
        if (hasWhereIGrewUp()) {
          if (!getWhereIGrewUp().isInitialized()) {
            
            return false;
          }
        }
        if (hasCurrentLocation()) {
          if (!getCurrentLocation().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getOtherLocationCount(); i++) {
          if (!getOtherLocation(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Tag values are the field number shifted left 3 bits with wire type 2 (length-delimited)
       * for all 17 fields. For example, field 1 gives 1 << 3 | 2 = 10, and field 17 gives 17 << 3
       * | 2 = 138. Unknown tags are skipped, and a tag of 0 ends the loop.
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
            // Stores the raw bytes as a ByteString and defers UTF-8 decoding to the getter.
            case 10: {
              bitField0_ |= 0x00000001;
              fullName_ = input.readBytes();
              break;
            }
            // A singular message field that appears more than once is merged, not replaced. The
            // sub-builder starts from the current value, so a second field-2 entry only overrides
            // the parts it carries.
            case 18: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasCurrentEmployer()) {
                subBuilder.mergeFrom(getCurrentEmployer());
              }
              // readMessage limits parsing to the length prefix and fills the sub-builder.
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial() keeps whatever was parsed even if incomplete; completeness is
              // checked only by build().
              setCurrentEmployer(subBuilder.buildPartial());
              break;
            }
            // A repeated message field: each occurrence starts from a fresh sub-builder and is
            // appended, so three field-3 entries give three list items.
            case 26: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOtherEmployer(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasCurrentSchool()) {
                subBuilder.mergeFrom(getCurrentSchool());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCurrentSchool(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOtherSchool(subBuilder.buildPartial());
              break;
            }
            // Same merge-on-repeat rule as field 2, for the deprecated where_i_grew_up.
            case 50: {
              com.google.wireless.contacts.proto.Profile.Location.Builder subBuilder = com.google.wireless.contacts.proto.Profile.Location.newBuilder();
              if (hasWhereIGrewUp()) {
                subBuilder.mergeFrom(getWhereIGrewUp());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setWhereIGrewUp(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.contacts.proto.Profile.Location.Builder subBuilder = com.google.wireless.contacts.proto.Profile.Location.newBuilder();
              if (hasCurrentLocation()) {
                subBuilder.mergeFrom(getCurrentLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCurrentLocation(subBuilder.buildPartial());
              break;
            }
            // An element whose point lacks a coordinate is still appended here; build() on this
            // builder would later reject it.
            case 66: {
              com.google.wireless.contacts.proto.Profile.Location.Builder subBuilder = com.google.wireless.contacts.proto.Profile.Location.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addOtherLocation(subBuilder.buildPartial());
              break;
            }
            // Field 9: 9 << 3 | 2 = 74. The bytes are stored undecoded and bit 0x100 is set.
            case 74: {
              bitField0_ |= 0x00000100;
              locationMapUrl_ = input.readBytes();
              break;
            }
            // Field 10: 10 << 3 | 2 = 82. Repeated occurrences merge into the existing Gender.
            case 82: {
              com.google.wireless.contacts.proto.Profile.Gender.Builder subBuilder = com.google.wireless.contacts.proto.Profile.Gender.newBuilder();
              if (hasGender()) {
                subBuilder.mergeFrom(getGender());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGender(subBuilder.buildPartial());
              break;
            }
            case 90: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasBio()) {
                subBuilder.mergeFrom(getBio());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBio(subBuilder.buildPartial());
              break;
            }
            // Field 12: 12 << 3 | 2 = 98. Each occurrence adds one Link.
            case 98: {
              com.google.wireless.contacts.proto.Profile.Link.Builder subBuilder = com.google.wireless.contacts.proto.Profile.Link.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addLink(subBuilder.buildPartial());
              break;
            }
            case 106: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasBirthday()) {
                subBuilder.mergeFrom(getBirthday());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBirthday(subBuilder.buildPartial());
              break;
            }
            case 114: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasTagline()) {
                subBuilder.mergeFrom(getTagline());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setTagline(subBuilder.buildPartial());
              break;
            }
            case 122: {
              com.google.wireless.contacts.proto.Common.StringField.Builder subBuilder = com.google.wireless.contacts.proto.Common.StringField.newBuilder();
              if (hasBraggingRights()) {
                subBuilder.mergeFrom(getBraggingRights());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setBraggingRights(subBuilder.buildPartial());
              break;
            }
            // Field 16: 16 << 3 | 2 = 130. Each occurrence adds one ProfileProperty; an unknown
            // enum number inside it leaves that property's type unset.
            case 130: {
              com.google.wireless.contacts.proto.Profile.ProfileProperty.Builder subBuilder = com.google.wireless.contacts.proto.Profile.ProfileProperty.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addProperty(subBuilder.buildPartial());
              break;
            }
            // Field 17: 17 << 3 | 2 = 138. Repeated occurrences merge into the existing
            // PlusPageInfo.
            case 138: {
              com.google.wireless.contacts.proto.Profile.PlusPageInfo.Builder subBuilder = com.google.wireless.contacts.proto.Profile.PlusPageInfo.newBuilder();
              if (hasPlusPageInfo()) {
                subBuilder.mergeFrom(getPlusPageInfo());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlusPageInfo(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Builder bits: 0x1 full_name, 0x2 current_employer, 0x4 other_employer owned, 0x8
       * current_school, 0x10 other_school owned, 0x20 where_i_grew_up, 0x40 current_location, 0x80
       * other_location owned, 0x100 location_map_url, 0x200 gender, 0x400 bio, 0x800 link owned,
       * 0x1000 birthday, 0x2000 tagline, 0x4000 bragging_rights, 0x8000 property owned, 0x10000
       * plus_page_info.
       */
      private int bitField0_;
      
      // optional string full_name = 1;
      private java.lang.Object fullName_ = "";
      public boolean hasFullName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Unlike the message getter, this decodes stored bytes and keeps the decoded String without
       * checking UTF-8 validity. Once read here, the field is text, and later builds encode that
       * text.
       */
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
      /**
       * Null is rejected before the bit or value changes.
       */
      public Builder setFullName(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        fullName_ = value;
        
        return this;
      }
      /**
       * Resets to the default instance's value, the empty string, and drops bit 0x1.
       */
      public Builder clearFullName() {
        bitField0_ = (bitField0_ & ~0x00000001);
        fullName_ = getDefaultInstance().getFullName();
        return this;
      }
      
      // optional .StringField current_employer = 2;
      private com.google.wireless.contacts.proto.Common.StringField currentEmployer_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      public boolean hasCurrentEmployer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Returns the default StringField while unset.
       */
      public com.google.wireless.contacts.proto.Common.StringField getCurrentEmployer() {
        return currentEmployer_;
      }
      /**
       * Replaces any current value outright; use mergeCurrentEmployer to combine.
       */
      public Builder setCurrentEmployer(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  currentEmployer_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * build() on the sub-builder runs first, so if it throws, neither the value nor bit 0x2
       * changes.
       */
      public Builder setCurrentEmployer(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        currentEmployer_ = builderForValue.build();
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * When the field is set and holds something other than the shared default, the current and
       * new values are combined into a new message, with the new value's set fields winning.
       * Otherwise the new value is stored as is. Either way the field ends up marked present.
       */
      public Builder mergeCurrentEmployer(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            currentEmployer_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          currentEmployer_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(currentEmployer_).mergeFrom(value)
            .buildPartial();
        } else {
          currentEmployer_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x2.
       */
      public Builder clearCurrentEmployer() {
        currentEmployer_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      
      // repeated .StringField other_employer = 3;
      private java.util.List<com.google.wireless.contacts.proto.Common.StringField> otherEmployer_ =
        java.util.Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time an edit needs it, and sets bit
       * 0x4. While the bit is set, later edits go straight to that list. For example, after
       * buildPartial() shared a three-item list, the next add copies those three items first,
       * leaving the built message's list at three.
       */
      private void ensureOtherEmployerIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          otherEmployer_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Common.StringField>(otherEmployer_);
          bitField0_ |= 0x00000004;
        }
      }
      
      /**
       * A read-only view over the current list object. If a later edit first copies the list, this
       * view keeps showing the old contents.
       */
      public java.util.List<com.google.wireless.contacts.proto.Common.StringField> getOtherEmployerList() {
        return java.util.Collections.unmodifiableList(otherEmployer_);
      }
      public int getOtherEmployerCount() {
        return otherEmployer_.size();
      }
      public com.google.wireless.contacts.proto.Common.StringField getOtherEmployer(int index) {
        return otherEmployer_.get(index);
      }
      /**
       * The index must already exist (0 to count minus 1); the list is made private to this
       * builder before the replacement.
       */
      public Builder setOtherEmployer(
          int index, com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherEmployerIsMutable();
        otherEmployer_.set(index, value);
        
        return this;
      }
      /**
       * Builds the element first, so an incomplete element throws before the list is touched.
       */
      public Builder setOtherEmployer(
          int index, com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherEmployerIsMutable();
        otherEmployer_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Rejects null, then appends to a list this builder owns.
       */
      public Builder addOtherEmployer(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherEmployerIsMutable();
        otherEmployer_.add(value);
        
        return this;
      }
      /**
       * Inserts at index, which may range from 0 up to the current count; later entries shift
       * right.
       */
      public Builder addOtherEmployer(
          int index, com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherEmployerIsMutable();
        otherEmployer_.add(index, value);
        
        return this;
      }
      public Builder addOtherEmployer(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherEmployerIsMutable();
        otherEmployer_.add(builderForValue.build());
        
        return this;
      }
      public Builder addOtherEmployer(
          int index, com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherEmployerIsMutable();
        otherEmployer_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Makes the list private to this builder first, so the library helper appends into the
       * builder's own list and never into a list shared with a built message.
       */
      public Builder addAllOtherEmployer(
          java.lang.Iterable<? extends com.google.wireless.contacts.proto.Common.StringField> values) {
        ensureOtherEmployerIsMutable();
        super.addAll(values, otherEmployer_);
        
        return this;
      }
      /**
       * Drops the list and ownership bit 0x4; the next add allocates a new ArrayList.
       */
      public Builder clearOtherEmployer() {
        otherEmployer_ = java.util.Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      // optional .StringField current_school = 4;
      private com.google.wireless.contacts.proto.Common.StringField currentSchool_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      /**
       * Bit 0x8 in the builder; the built message uses 0x4 for this field.
       */
      public boolean hasCurrentSchool() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.contacts.proto.Common.StringField getCurrentSchool() {
        return currentSchool_;
      }
      /**
       * Replaces any current school; null is rejected first.
       */
      public Builder setCurrentSchool(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  currentSchool_ = value;
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * An incomplete sub-builder throws in build() before bit 0x8 is set.
       */
      public Builder setCurrentSchool(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        currentSchool_ = builderForValue.build();
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Combines with a set, non-default current value; otherwise stores the given value directly.
       */
      public Builder mergeCurrentSchool(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            currentSchool_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          currentSchool_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(currentSchool_).mergeFrom(value)
            .buildPartial();
        } else {
          currentSchool_ = value;
        }
        
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x8.
       */
      public Builder clearCurrentSchool() {
        currentSchool_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      
      // repeated .StringField other_school = 5;
      private java.util.List<com.google.wireless.contacts.proto.Common.StringField> otherSchool_ =
        java.util.Collections.emptyList();
      /**
       * Takes ownership with bit 0x10 by copying into a new ArrayList, the same way as
       * ensureOtherEmployerIsMutable.
       */
      private void ensureOtherSchoolIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          otherSchool_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Common.StringField>(otherSchool_);
          bitField0_ |= 0x00000010;
        }
      }
      
      /**
       * Read-only view; it may go stale once a later edit copies the list.
       */
      public java.util.List<com.google.wireless.contacts.proto.Common.StringField> getOtherSchoolList() {
        return java.util.Collections.unmodifiableList(otherSchool_);
      }
      public int getOtherSchoolCount() {
        return otherSchool_.size();
      }
      public com.google.wireless.contacts.proto.Common.StringField getOtherSchool(int index) {
        return otherSchool_.get(index);
      }
      /**
       * Index must already exist; the list is copied first if this builder does not own it.
       */
      public Builder setOtherSchool(
          int index, com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherSchoolIsMutable();
        otherSchool_.set(index, value);
        
        return this;
      }
      public Builder setOtherSchool(
          int index, com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherSchoolIsMutable();
        otherSchool_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends one school after making the list owned.
       */
      public Builder addOtherSchool(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherSchoolIsMutable();
        otherSchool_.add(value);
        
        return this;
      }
      public Builder addOtherSchool(
          int index, com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherSchoolIsMutable();
        otherSchool_.add(index, value);
        
        return this;
      }
      public Builder addOtherSchool(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherSchoolIsMutable();
        otherSchool_.add(builderForValue.build());
        
        return this;
      }
      public Builder addOtherSchool(
          int index, com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        ensureOtherSchoolIsMutable();
        otherSchool_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Ownership comes first, so the bulk append never reaches a list a built message holds.
       */
      public Builder addAllOtherSchool(
          java.lang.Iterable<? extends com.google.wireless.contacts.proto.Common.StringField> values) {
        ensureOtherSchoolIsMutable();
        super.addAll(values, otherSchool_);
        
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x10.
       */
      public Builder clearOtherSchool() {
        otherSchool_ = java.util.Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      
      // optional .Location where_i_grew_up = 6 [deprecated = true];
      private com.google.wireless.contacts.proto.Profile.Location whereIGrewUp_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
      /**
       * Bit 0x20 in the builder; the message uses 0x8.
       */
      @java.lang.Deprecated public boolean hasWhereIGrewUp() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      @java.lang.Deprecated public com.google.wireless.contacts.proto.Profile.Location getWhereIGrewUp() {
        return whereIGrewUp_;
      }
      /**
       * Deprecated for callers, but the stored value is still written and checked by
       * isInitialized().
       */
      @java.lang.Deprecated public Builder setWhereIGrewUp(com.google.wireless.contacts.proto.Profile.Location value) {
        if (value == null) {
    throw new NullPointerException();
  }
  whereIGrewUp_ = value;
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * build() throws if the Location's point lacks a coordinate, leaving this field unchanged.
       */
      @java.lang.Deprecated public Builder setWhereIGrewUp(
          com.google.wireless.contacts.proto.Profile.Location.Builder builderForValue) {
        whereIGrewUp_ = builderForValue.build();
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Merging keeps the current point's coordinates unless the incoming Location's point sets
       * them.
       */
      @java.lang.Deprecated public Builder mergeWhereIGrewUp(com.google.wireless.contacts.proto.Profile.Location value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            whereIGrewUp_ != com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance()) {
          whereIGrewUp_ =
            com.google.wireless.contacts.proto.Profile.Location.newBuilder(whereIGrewUp_).mergeFrom(value)
            .buildPartial();
        } else {
          whereIGrewUp_ = value;
        }
        
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Restores the default Location and clears bit 0x20.
       */
      @java.lang.Deprecated public Builder clearWhereIGrewUp() {
        whereIGrewUp_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      
      // optional .Location current_location = 7;
      private com.google.wireless.contacts.proto.Profile.Location currentLocation_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
      /**
       * Bit 0x40 in the builder; the message uses 0x10.
       */
      public boolean hasCurrentLocation() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.contacts.proto.Profile.Location getCurrentLocation() {
        return currentLocation_;
      }
      /**
       * A Location whose point is incomplete is accepted here; build() on this builder rejects it
       * later.
       */
      public Builder setCurrentLocation(com.google.wireless.contacts.proto.Profile.Location value) {
        if (value == null) {
    throw new NullPointerException();
  }
  currentLocation_ = value;
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * An incomplete Location builder throws before this field or bit 0x40 changes.
       */
      public Builder setCurrentLocation(
          com.google.wireless.contacts.proto.Profile.Location.Builder builderForValue) {
        currentLocation_ = builderForValue.build();
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Combines a set, non-default current location with the given one; otherwise the given one
       * replaces it.
       */
      public Builder mergeCurrentLocation(com.google.wireless.contacts.proto.Profile.Location value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            currentLocation_ != com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance()) {
          currentLocation_ =
            com.google.wireless.contacts.proto.Profile.Location.newBuilder(currentLocation_).mergeFrom(value)
            .buildPartial();
        } else {
          currentLocation_ = value;
        }
        
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Restores the default Location and clears bit 0x40.
       */
      public Builder clearCurrentLocation() {
        currentLocation_ = com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      
      // repeated .Location other_location = 8;
      private java.util.List<com.google.wireless.contacts.proto.Profile.Location> otherLocation_ =
        java.util.Collections.emptyList();
      /**
       * Takes ownership of other_location with bit 0x80, copying the current list first.
       */
      private void ensureOtherLocationIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          otherLocation_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Profile.Location>(otherLocation_);
          bitField0_ |= 0x00000080;
        }
      }
      
      /**
       * Read-only view of the location list as it stands now.
       */
      public java.util.List<com.google.wireless.contacts.proto.Profile.Location> getOtherLocationList() {
        return java.util.Collections.unmodifiableList(otherLocation_);
      }
      public int getOtherLocationCount() {
        return otherLocation_.size();
      }
      public com.google.wireless.contacts.proto.Profile.Location getOtherLocation(int index) {
        return otherLocation_.get(index);
      }
      /**
       * Replaces an existing element; the new element is still subject to the builder's
       * isInitialized() check.
       */
      public Builder setOtherLocation(
          int index, com.google.wireless.contacts.proto.Profile.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherLocationIsMutable();
        otherLocation_.set(index, value);
        
        return this;
      }
      public Builder setOtherLocation(
          int index, com.google.wireless.contacts.proto.Profile.Location.Builder builderForValue) {
        ensureOtherLocationIsMutable();
        otherLocation_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends one location; incomplete points are caught only by build().
       */
      public Builder addOtherLocation(com.google.wireless.contacts.proto.Profile.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherLocationIsMutable();
        otherLocation_.add(value);
        
        return this;
      }
      /**
       * Inserts at index 0 to count; later entries shift right.
       */
      public Builder addOtherLocation(
          int index, com.google.wireless.contacts.proto.Profile.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOtherLocationIsMutable();
        otherLocation_.add(index, value);
        
        return this;
      }
      public Builder addOtherLocation(
          com.google.wireless.contacts.proto.Profile.Location.Builder builderForValue) {
        ensureOtherLocationIsMutable();
        otherLocation_.add(builderForValue.build());
        
        return this;
      }
      public Builder addOtherLocation(
          int index, com.google.wireless.contacts.proto.Profile.Location.Builder builderForValue) {
        ensureOtherLocationIsMutable();
        otherLocation_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Bulk append into a list owned by this builder.
       */
      public Builder addAllOtherLocation(
          java.lang.Iterable<? extends com.google.wireless.contacts.proto.Profile.Location> values) {
        ensureOtherLocationIsMutable();
        super.addAll(values, otherLocation_);
        
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x80.
       */
      public Builder clearOtherLocation() {
        otherLocation_ = java.util.Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      
      // optional string location_map_url = 9;
      private java.lang.Object locationMapUrl_ = "";
      /**
       * Bit 0x100 in the builder; the message uses 0x20.
       */
      public boolean hasLocationMapUrl() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * Decodes stored bytes once and keeps the resulting String.
       */
      public String getLocationMapUrl() {
        java.lang.Object ref = locationMapUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          locationMapUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before bit 0x100 is set.
       */
      public Builder setLocationMapUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        locationMapUrl_ = value;
        
        return this;
      }
      /**
       * Resets to the default instance's empty value and drops bit 0x100.
       */
      public Builder clearLocationMapUrl() {
        bitField0_ = (bitField0_ & ~0x00000100);
        locationMapUrl_ = getDefaultInstance().getLocationMapUrl();
        return this;
      }
      
      // optional .Gender gender = 10;
      private com.google.wireless.contacts.proto.Profile.Gender gender_ = com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance();
      /**
       * Bit 0x200 in the builder; the message uses 0x40.
       */
      public boolean hasGender() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.contacts.proto.Profile.Gender getGender() {
        return gender_;
      }
      /**
       * Replaces any current Gender; null is rejected first.
       */
      public Builder setGender(com.google.wireless.contacts.proto.Profile.Gender value) {
        if (value == null) {
    throw new NullPointerException();
  }
  gender_ = value;
        
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * build() on the sub-builder runs before the field changes; Gender has no required fields,
       * so it does not throw for that reason.
       */
      public Builder setGender(
          com.google.wireless.contacts.proto.Profile.Gender.Builder builderForValue) {
        gender_ = builderForValue.build();
        
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Combines with a set, non-default current Gender, so metadata merges and a set type in the
       * new value overrides.
       */
      public Builder mergeGender(com.google.wireless.contacts.proto.Profile.Gender value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            gender_ != com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance()) {
          gender_ =
            com.google.wireless.contacts.proto.Profile.Gender.newBuilder(gender_).mergeFrom(value).buildPartial();
        } else {
          gender_ = value;
        }
        
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
       * Restores the default Gender and clears bit 0x200.
       */
      public Builder clearGender() {
        gender_ = com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      
      // optional .StringField bio = 11;
      private com.google.wireless.contacts.proto.Common.StringField bio_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      /**
       * Bit 0x400 in the builder; the message uses 0x80.
       */
      public boolean hasBio() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.contacts.proto.Common.StringField getBio() {
        return bio_;
      }
      /**
       * Replaces the bio outright; mergeBio combines instead.
       */
      public Builder setBio(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bio_ = value;
        
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setBio(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        bio_ = builderForValue.build();
        
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Combines with a set, non-default current bio; otherwise the given one is stored as is.
       */
      public Builder mergeBio(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            bio_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          bio_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(bio_).mergeFrom(value).buildPartial();
        } else {
          bio_ = value;
        }
        
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x400.
       */
      public Builder clearBio() {
        bio_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      
      // repeated .Link link = 12;
      private java.util.List<com.google.wireless.contacts.proto.Profile.Link> link_ =
        java.util.Collections.emptyList();
      /**
       * Takes ownership of the link list with bit 0x800, copying first.
       */
      private void ensureLinkIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          link_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Profile.Link>(link_);
          bitField0_ |= 0x00000800;
        }
      }
      
      /**
       * Read-only view of the links; it may go stale after a copy-on-edit.
       */
      public java.util.List<com.google.wireless.contacts.proto.Profile.Link> getLinkList() {
        return java.util.Collections.unmodifiableList(link_);
      }
      public int getLinkCount() {
        return link_.size();
      }
      public com.google.wireless.contacts.proto.Profile.Link getLink(int index) {
        return link_.get(index);
      }
      /**
       * Replaces the link at an existing index.
       */
      public Builder setLink(
          int index, com.google.wireless.contacts.proto.Profile.Link value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinkIsMutable();
        link_.set(index, value);
        
        return this;
      }
      public Builder setLink(
          int index, com.google.wireless.contacts.proto.Profile.Link.Builder builderForValue) {
        ensureLinkIsMutable();
        link_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends one Link after making the list owned.
       */
      public Builder addLink(com.google.wireless.contacts.proto.Profile.Link value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinkIsMutable();
        link_.add(value);
        
        return this;
      }
      public Builder addLink(
          int index, com.google.wireless.contacts.proto.Profile.Link value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLinkIsMutable();
        link_.add(index, value);
        
        return this;
      }
      public Builder addLink(
          com.google.wireless.contacts.proto.Profile.Link.Builder builderForValue) {
        ensureLinkIsMutable();
        link_.add(builderForValue.build());
        
        return this;
      }
      public Builder addLink(
          int index, com.google.wireless.contacts.proto.Profile.Link.Builder builderForValue) {
        ensureLinkIsMutable();
        link_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Bulk append into the builder's own list.
       */
      public Builder addAllLink(
          java.lang.Iterable<? extends com.google.wireless.contacts.proto.Profile.Link> values) {
        ensureLinkIsMutable();
        super.addAll(values, link_);
        
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x800.
       */
      public Builder clearLink() {
        link_ = java.util.Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      // optional .StringField birthday = 13;
      private com.google.wireless.contacts.proto.Common.StringField birthday_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      /**
       * Bit 0x1000 in the builder; the message uses 0x100.
       */
      public boolean hasBirthday() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.google.wireless.contacts.proto.Common.StringField getBirthday() {
        return birthday_;
      }
      /**
       * Replaces any current birthday; null is rejected first.
       */
      public Builder setBirthday(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  birthday_ = value;
        
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setBirthday(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        birthday_ = builderForValue.build();
        
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Combines with a set, non-default current birthday; otherwise replaces it.
       */
      public Builder mergeBirthday(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            birthday_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          birthday_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(birthday_).mergeFrom(value).buildPartial();
        } else {
          birthday_ = value;
        }
        
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x1000.
       */
      public Builder clearBirthday() {
        birthday_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      
      // optional .StringField tagline = 14 [deprecated = true];
      private com.google.wireless.contacts.proto.Common.StringField tagline_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      /**
       * Bit 0x2000 in the builder; the message uses 0x200.
       */
      @java.lang.Deprecated public boolean hasTagline() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      @java.lang.Deprecated public com.google.wireless.contacts.proto.Common.StringField getTagline() {
        return tagline_;
      }
      /**
       * Deprecated for callers only; the value still reaches the message and the wire as field 14.
       */
      @java.lang.Deprecated public Builder setTagline(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  tagline_ = value;
        
        bitField0_ |= 0x00002000;
        return this;
      }
      @java.lang.Deprecated public Builder setTagline(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        tagline_ = builderForValue.build();
        
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Combines with a set, non-default current tagline; otherwise replaces it.
       */
      @java.lang.Deprecated public Builder mergeTagline(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00002000) == 0x00002000) &&
            tagline_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          tagline_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(tagline_).mergeFrom(value).buildPartial();
        } else {
          tagline_ = value;
        }
        
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x2000.
       */
      @java.lang.Deprecated public Builder clearTagline() {
        tagline_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      
      // optional .StringField bragging_rights = 15;
      private com.google.wireless.contacts.proto.Common.StringField braggingRights_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
      /**
       * Bit 0x4000 in the builder; the message uses 0x400.
       */
      public boolean hasBraggingRights() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.google.wireless.contacts.proto.Common.StringField getBraggingRights() {
        return braggingRights_;
      }
      /**
       * Replaces any current value; null is rejected first.
       */
      public Builder setBraggingRights(com.google.wireless.contacts.proto.Common.StringField value) {
        if (value == null) {
    throw new NullPointerException();
  }
  braggingRights_ = value;
        
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder setBraggingRights(
          com.google.wireless.contacts.proto.Common.StringField.Builder builderForValue) {
        braggingRights_ = builderForValue.build();
        
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Combines with a set, non-default current value; otherwise replaces it.
       */
      public Builder mergeBraggingRights(com.google.wireless.contacts.proto.Common.StringField value) {
        if (((bitField0_ & 0x00004000) == 0x00004000) &&
            braggingRights_ != com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance()) {
          braggingRights_ =
            com.google.wireless.contacts.proto.Common.StringField.newBuilder(braggingRights_).mergeFrom(value).buildPartial();
        } else {
          braggingRights_ = value;
        }
        
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Restores the default StringField and clears bit 0x4000.
       */
      public Builder clearBraggingRights() {
        braggingRights_ = com.google.wireless.contacts.proto.Common.StringField.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      
      // repeated .ProfileProperty property = 16;
      private java.util.List<com.google.wireless.contacts.proto.Profile.ProfileProperty> property_ =
        java.util.Collections.emptyList();
      /**
       * Takes ownership of the property list with bit 0x8000, copying first.
       */
      private void ensurePropertyIsMutable() {
        if (!((bitField0_ & 0x00008000) == 0x00008000)) {
          property_ = new java.util.ArrayList<com.google.wireless.contacts.proto.Profile.ProfileProperty>(property_);
          bitField0_ |= 0x00008000;
        }
      }
      
      /**
       * Read-only view of the properties as they stand now.
       */
      public java.util.List<com.google.wireless.contacts.proto.Profile.ProfileProperty> getPropertyList() {
        return java.util.Collections.unmodifiableList(property_);
      }
      public int getPropertyCount() {
        return property_.size();
      }
      public com.google.wireless.contacts.proto.Profile.ProfileProperty getProperty(int index) {
        return property_.get(index);
      }
      /**
       * Replaces the property at an existing index.
       */
      public Builder setProperty(
          int index, com.google.wireless.contacts.proto.Profile.ProfileProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.set(index, value);
        
        return this;
      }
      public Builder setProperty(
          int index, com.google.wireless.contacts.proto.Profile.ProfileProperty.Builder builderForValue) {
        ensurePropertyIsMutable();
        property_.set(index, builderForValue.build());
        
        return this;
      }
      /**
       * Appends one property after making the list owned.
       */
      public Builder addProperty(com.google.wireless.contacts.proto.Profile.ProfileProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.add(value);
        
        return this;
      }
      public Builder addProperty(
          int index, com.google.wireless.contacts.proto.Profile.ProfileProperty value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePropertyIsMutable();
        property_.add(index, value);
        
        return this;
      }
      public Builder addProperty(
          com.google.wireless.contacts.proto.Profile.ProfileProperty.Builder builderForValue) {
        ensurePropertyIsMutable();
        property_.add(builderForValue.build());
        
        return this;
      }
      public Builder addProperty(
          int index, com.google.wireless.contacts.proto.Profile.ProfileProperty.Builder builderForValue) {
        ensurePropertyIsMutable();
        property_.add(index, builderForValue.build());
        
        return this;
      }
      /**
       * Bulk append into the builder's own list.
       */
      public Builder addAllProperty(
          java.lang.Iterable<? extends com.google.wireless.contacts.proto.Profile.ProfileProperty> values) {
        ensurePropertyIsMutable();
        super.addAll(values, property_);
        
        return this;
      }
      /**
       * Returns to the shared empty list and clears bit 0x8000.
       */
      public Builder clearProperty() {
        property_ = java.util.Collections.emptyList();
        
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      
      // optional .PlusPageInfo plus_page_info = 17;
      private com.google.wireless.contacts.proto.Profile.PlusPageInfo plusPageInfo_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance();
      /**
       * Bit 0x10000 in the builder; the message uses 0x800.
       */
      public boolean hasPlusPageInfo() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public com.google.wireless.contacts.proto.Profile.PlusPageInfo getPlusPageInfo() {
        return plusPageInfo_;
      }
      /**
       * Replaces any current PlusPageInfo; null is rejected first.
       */
      public Builder setPlusPageInfo(com.google.wireless.contacts.proto.Profile.PlusPageInfo value) {
        if (value == null) {
    throw new NullPointerException();
  }
  plusPageInfo_ = value;
        
        bitField0_ |= 0x00010000;
        return this;
      }
      public Builder setPlusPageInfo(
          com.google.wireless.contacts.proto.Profile.PlusPageInfo.Builder builderForValue) {
        plusPageInfo_ = builderForValue.build();
        
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Combines with a set, non-default current value. An entity type set in the given value
       * overrides the current one, and an unset one keeps it.
       */
      public Builder mergePlusPageInfo(com.google.wireless.contacts.proto.Profile.PlusPageInfo value) {
        if (((bitField0_ & 0x00010000) == 0x00010000) &&
            plusPageInfo_ != com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance()) {
          plusPageInfo_ =
            com.google.wireless.contacts.proto.Profile.PlusPageInfo.newBuilder(plusPageInfo_).mergeFrom(value)
            .buildPartial();
        } else {
          plusPageInfo_ = value;
        }
        
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Restores the default PlusPageInfo and clears bit 0x10000.
       */
      public Builder clearPlusPageInfo() {
        plusPageInfo_ = com.google.wireless.contacts.proto.Profile.PlusPageInfo.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00010000);
        return this;
      }
    }
    
    static {
      // Creates the default with field setup skipped, then fills every field, so the singleton's
      // lists and nested messages are never null.
      defaultInstance = new MobileProfile(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by Gender and its Builder: an optional metadata message and an optional enum.
   */
  public interface GenderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional .Metadata metadata = 1;
    boolean hasMetadata();
    /**
     * Returns the Metadata default instance when unset.
     */
    com.google.wireless.contacts.proto.Common.Metadata getMetadata();
    
    // optional .Gender.Type type = 2;
    boolean hasType();
    /**
     * Returns UNKNOWN when unset; use hasType() to tell absence from an explicit UNKNOWN.
     */
    com.google.wireless.contacts.proto.Profile.Gender.Type getType();
  }
  /**
   * Message with two optional fields, metadata (field 1) and type (field 2). Message and builder
   * share the bit layout 0x1 and 0x2, so buildPartial() copies bits position for position.
   */
  public static final class Gender extends
      com.google.protobuf.GeneratedMessageLite
      implements GenderOrBuilder {
    // Use Gender.newBuilder() to construct.
    private Gender(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance; fields stay null until initFields().
     */
    private Gender(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton, skipped by identity in mergeFrom(Gender).
     */
    private static final Gender defaultInstance;
    public static Gender getDefaultInstance() {
      return defaultInstance;
    }
    
    public Gender getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Position and wire number coincide for each constant: UNKNOWN 0, MALE 1, FEMALE 2.
     */
    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      MALE(1, 1),
      FEMALE(2, 2),
      ;
      
      
      public final int getNumber() { return value; }
      
      /**
       * Wire numbers outside 0 to 2 map to null and are dropped by the parser.
       */
      public static Type valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return MALE;
          case 2: return FEMALE;
          default: return null;
        }
      }
      
      /**
       * Library-facing lookup that defers to valueOf.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };
      
      
      /**
       * Keeps only the wire number for getNumber().
       */
      private Type(int index, int value) {
        this.value = value;
      }
      
      private final int value;
      
    }
    
    /**
     * Presence bits: 0x1 metadata, 0x2 type.
     */
    private int bitField0_;
    // optional .Metadata metadata = 1;
    private com.google.wireless.contacts.proto.Common.Metadata metadata_;
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
      return metadata_;
    }
    
    // optional .Gender.Type type = 2;
    private com.google.wireless.contacts.proto.Profile.Gender.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.contacts.proto.Profile.Gender.Type getType() {
      return type_;
    }
    
    /**
     * Defaults for the shared instance: empty Metadata and UNKNOWN.
     */
    private void initFields() {
      metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      type_ = com.google.wireless.contacts.proto.Profile.Gender.Type.UNKNOWN;
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Nothing can be missing, so the result is always true once cached.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Primes the size cache, then writes metadata as a length-delimited field 1 and the enum as a
     * varint field 2, each only if set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, type_.getNumber());
      }
    }
    
    /**
     * Stays -1 until the first size computation.
     */
    private int memoizedSerializedSize = -1;
    /**
     * For example, type FEMALE alone gives computeEnumSize(2, 2) = 1 tag byte + 1 varint byte = 2.
     * Set metadata adds its tag, length prefix and own size.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, type_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Empty builder: default Metadata, UNKNOWN, no bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder from the prototype's set fields.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.Gender prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder from this message; edits make new messages.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable copy of a Gender, with the same two-bit layout as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.Gender, Builder>
        implements com.google.wireless.contacts.proto.Profile.GenderOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.Gender.newBuilder()
      private Builder() {
        // The hook is empty for this message.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets both fields to their defaults and clears both bits.
       */
      public Builder clear() {
        super.clear();
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = com.google.wireless.contacts.proto.Profile.Gender.Type.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    
      /**
       * Copies current state into a fresh builder through a partial build.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.Gender getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance();
      }
      
      /**
       * isInitialized() is always true here, so the exception branch is not reached.
       */
      public com.google.wireless.contacts.proto.Profile.Gender build() {
        com.google.wireless.contacts.proto.Profile.Gender result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies both bits and both values; unset fields carry their defaults with the bit off.
       */
      public com.google.wireless.contacts.proto.Profile.Gender buildPartial() {
        com.google.wireless.contacts.proto.Profile.Gender result = new com.google.wireless.contacts.proto.Profile.Gender(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.metadata_ = metadata_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Skips the default by identity. Set metadata merges into the current one, and a set type
       * replaces the current type.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.Gender other) {
        if (other == com.google.wireless.contacts.proto.Profile.Gender.getDefaultInstance()) return this;
        if (other.hasMetadata()) {
          mergeMetadata(other.getMetadata());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        return this;
      }
      
      /**
       * Nothing is required in Gender.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Recognizes tag 10 (field 1, wire type 2, length-delimited) and tag 16 (field 2, wire type
       * 0: 2 << 3 | 0 = 16). Other tags are skipped, and tag 0 ends the loop.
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
            // Repeated metadata entries merge into the current value rather than replacing it.
            case 10: {
              com.google.wireless.contacts.proto.Common.Metadata.Builder subBuilder = com.google.wireless.contacts.proto.Common.Metadata.newBuilder();
              if (hasMetadata()) {
                subBuilder.mergeFrom(getMetadata());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMetadata(subBuilder.buildPartial());
              break;
            }
            // An unrecognized number, for example 3, maps to null; type_ and bit 0x2 keep their
            // prior state.
            case 16: {
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Profile.Gender.Type value = com.google.wireless.contacts.proto.Profile.Gender.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                type_ = value;
              }
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence bits, laid out the same as the message's.
       */
      private int bitField0_;
      
      // optional .Metadata metadata = 1;
      private com.google.wireless.contacts.proto.Common.Metadata metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
        return metadata_;
      }
      /**
       * Replaces any current metadata; null is rejected first.
       */
      public Builder setMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (value == null) {
    throw new NullPointerException();
  }
  metadata_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * build() on the sub-builder runs before the field or bit changes.
       */
      public Builder setMetadata(
          com.google.wireless.contacts.proto.Common.Metadata.Builder builderForValue) {
        metadata_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with set, non-default current metadata; otherwise stores the given value.
       */
      public Builder mergeMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            metadata_ != com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance()) {
          metadata_ =
            com.google.wireless.contacts.proto.Common.Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
        } else {
          metadata_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default Metadata and clears bit 0x1.
       */
      public Builder clearMetadata() {
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      // optional .Gender.Type type = 2;
      private com.google.wireless.contacts.proto.Profile.Gender.Type type_ = com.google.wireless.contacts.proto.Profile.Gender.Type.UNKNOWN;
      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.contacts.proto.Profile.Gender.Type getType() {
        return type_;
      }
      /**
       * Null is rejected before bit 0x2 is set.
       */
      public Builder setType(com.google.wireless.contacts.proto.Profile.Gender.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        type_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and restores UNKNOWN.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = com.google.wireless.contacts.proto.Profile.Gender.Type.UNKNOWN;
        return this;
      }
    }
    
    static {
      // Default built with field setup skipped, then filled, so metadata_ and type_ are never null
      // on it.
      defaultInstance = new Gender(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by Link and its Builder: metadata plus three optional strings.
   */
  public interface LinkOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional .Metadata metadata = 1;
    boolean hasMetadata();
    com.google.wireless.contacts.proto.Common.Metadata getMetadata();
    
    // optional string url = 2;
    boolean hasUrl();
    /**
     * Returns an empty string when unset.
     */
    String getUrl();
    
    // optional string domain = 3;
    boolean hasDomain();
    String getDomain();
    
    // optional string label = 4;
    boolean hasLabel();
    String getLabel();
  }
  /**
   * Message with optional metadata (field 1) and strings url, domain and label (fields 2 to 4).
   * Message and builder use the same bits, 0x1 to 0x8, in field order. Each string is stored as a
   * String or a ByteString and converted lazily.
   */
  public static final class Link extends
      com.google.protobuf.GeneratedMessageLite
      implements LinkOrBuilder {
    // Use Link.newBuilder() to construct.
    private Link(Builder builder) {
      super(builder);
    }
    /**
     * Only for the default instance; fields stay null until initFields().
     */
    private Link(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton, skipped by identity in mergeFrom(Link).
     */
    private static final Link defaultInstance;
    public static Link getDefaultInstance() {
      return defaultInstance;
    }
    
    public Link getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: 0x1 metadata, 0x2 url, 0x4 domain, 0x8 label.
     */
    private int bitField0_;
    // optional .Metadata metadata = 1;
    private com.google.wireless.contacts.proto.Common.Metadata metadata_;
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
      return metadata_;
    }
    
    // optional string url = 2;
    private java.lang.Object url_;
    /**
     * Bit 0x2; set only when the builder had a url.
     */
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Decodes stored bytes as UTF-8 and keeps the String only when the bytes are valid, so invalid
     * input is re-encoded byte for byte.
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
     * Encodes a stored String once and keeps the bytes for sizing and writing.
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
    
    // optional string domain = 3;
    private java.lang.Object domain_;
    public boolean hasDomain() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Same lazy decode rule as getUrl().
     */
    public String getDomain() {
      java.lang.Object ref = domain_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          domain_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-once rule as getUrlBytes().
     */
    private com.google.protobuf.ByteString getDomainBytes() {
      java.lang.Object ref = domain_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        domain_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    // optional string label = 4;
    private java.lang.Object label_;
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Same lazy decode rule as getUrl().
     */
    public String getLabel() {
      java.lang.Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          label_ = s;
        }
        return s;
      }
    }
    /**
     * Same encode-once rule as getUrlBytes().
     */
    private com.google.protobuf.ByteString getLabelBytes() {
      java.lang.Object ref = label_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        label_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    
    /**
     * Shared default: empty Metadata and three empty strings.
     */
    private void initFields() {
      metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      url_ = "";
      domain_ = "";
      label_ = "";
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Link has no required or checked nested fields, so it always caches true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Primes the size cache, then writes each set field in order 1 to 4.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDomainBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getLabelBytes());
      }
    }
    
    /**
     * Stays -1 until the first size computation.
     */
    private int memoizedSerializedSize = -1;
    /**
     * For example, url "ab" alone gives computeBytesSize(2, 2 bytes) = 1 tag byte + 1 length byte
     * + 2 payload bytes = 4. The same bytes are then reused by writeTo.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getUrlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDomainBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getLabelBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Empty builder with empty strings and default Metadata.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder with the prototype's set fields.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.Link prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder from this message; later builds leave this one unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable copy of a Link, using the same four-bit layout as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.Link, Builder>
        implements com.google.wireless.contacts.proto.Profile.LinkOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.Link.newBuilder()
      private Builder() {
        // Hook is empty here.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all four fields and clears their bits.
       */
      public Builder clear() {
        super.clear();
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        domain_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
    
      /**
       * Snapshot through a partial build, merged into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.Link getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.Link.getDefaultInstance();
      }
      
      /**
       * Link is always initialized, so build() does not throw here.
       */
      public com.google.wireless.contacts.proto.Profile.Link build() {
        com.google.wireless.contacts.proto.Profile.Link result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies each bit one to one and hands over each stored value, String or ByteString, without
       * converting it.
       */
      public com.google.wireless.contacts.proto.Profile.Link buildPartial() {
        com.google.wireless.contacts.proto.Profile.Link result = new com.google.wireless.contacts.proto.Profile.Link(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.metadata_ = metadata_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.domain_ = domain_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.label_ = label_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Skips the default by identity. Metadata merges; each set string replaces this builder's
       * string.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.Link other) {
        if (other == com.google.wireless.contacts.proto.Profile.Link.getDefaultInstance()) return this;
        if (other.hasMetadata()) {
          mergeMetadata(other.getMetadata());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasDomain()) {
          setDomain(other.getDomain());
        }
        if (other.hasLabel()) {
          setLabel(other.getLabel());
        }
        return this;
      }
      
      /**
       * Nothing is required in Link.
       */
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited), for example
       * 3 << 3 | 2 = 26. Other tags are skipped, and tag 0 ends the loop.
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
            // Repeated metadata entries merge into the existing value.
            case 10: {
              com.google.wireless.contacts.proto.Common.Metadata.Builder subBuilder = com.google.wireless.contacts.proto.Common.Metadata.newBuilder();
              if (hasMetadata()) {
                subBuilder.mergeFrom(getMetadata());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMetadata(subBuilder.buildPartial());
              break;
            }
            // Keeps the raw bytes; decoding waits until getUrl().
            case 18: {
              bitField0_ |= 0x00000002;
              url_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              domain_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              label_ = input.readBytes();
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence bits, the same layout as the message's.
       */
      private int bitField0_;
      
      // optional .Metadata metadata = 1;
      private com.google.wireless.contacts.proto.Common.Metadata metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
        return metadata_;
      }
      /**
       * Replaces any current metadata; null is rejected first.
       */
      public Builder setMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (value == null) {
    throw new NullPointerException();
  }
  metadata_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMetadata(
          com.google.wireless.contacts.proto.Common.Metadata.Builder builderForValue) {
        metadata_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with set, non-default current metadata; otherwise replaces it.
       */
      public Builder mergeMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            metadata_ != com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance()) {
          metadata_ =
            com.google.wireless.contacts.proto.Common.Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
        } else {
          metadata_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default Metadata and clears bit 0x1.
       */
      public Builder clearMetadata() {
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      // optional string url = 2;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and always keeps the resulting String, unlike the message getter.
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
       * Null is rejected before bit 0x2 is set.
       */
      public Builder setUrl(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        url_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and restores the default instance's empty url.
       */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = getDefaultInstance().getUrl();
        return this;
      }
      
      // optional string domain = 3;
      private java.lang.Object domain_ = "";
      public boolean hasDomain() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Decodes and keeps the String, as getUrl() does.
       */
      public String getDomain() {
        java.lang.Object ref = domain_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          domain_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before bit 0x4 is set.
       */
      public Builder setDomain(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        domain_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x4 and restores the empty default.
       */
      public Builder clearDomain() {
        bitField0_ = (bitField0_ & ~0x00000004);
        domain_ = getDefaultInstance().getDomain();
        return this;
      }
      
      // optional string label = 4;
      private java.lang.Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Decodes and keeps the String, as getUrl() does.
       */
      public String getLabel() {
        java.lang.Object ref = label_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          label_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Null is rejected before bit 0x8 is set.
       */
      public Builder setLabel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        label_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x8 and restores the empty default.
       */
      public Builder clearLabel() {
        bitField0_ = (bitField0_ & ~0x00000008);
        label_ = getDefaultInstance().getLabel();
        return this;
      }
    }
    
    static {
      // Default built with field setup skipped, then filled, so no string field on it is null.
      defaultInstance = new Link(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by Location and its Builder: metadata, a string value and an optional point.
   */
  public interface LocationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // optional .Metadata metadata = 1;
    boolean hasMetadata();
    com.google.wireless.contacts.proto.Common.Metadata getMetadata();
    
    // optional string value = 2;
    boolean hasValue();
    String getValue();
    
    // optional .LocationPoint point = 3;
    boolean hasPoint();
    /**
     * Returns the LocationPoint default instance when unset, and that default has neither
     * coordinate set.
     */
    com.google.wireless.contacts.proto.Profile.LocationPoint getPoint();
  }
  /**
   * Message with optional metadata (field 1), string value (field 2) and point (field 3), using
   * bits 0x1, 0x2 and 0x4 in both message and builder. It is initialized when the point is unset
   * or has both coordinates. MobileProfile relies on this check for its own.
   */
  public static final class Location extends
      com.google.protobuf.GeneratedMessageLite
      implements LocationOrBuilder {
    // Use Location.newBuilder() to construct.
    private Location(Builder builder) {
      super(builder);
    }
    /**
     * Only for the default instance; fields stay null until initFields().
     */
    private Location(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton, skipped by identity in mergeFrom(Location).
     */
    private static final Location defaultInstance;
    public static Location getDefaultInstance() {
      return defaultInstance;
    }
    
    public Location getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: 0x1 metadata, 0x2 value, 0x4 point.
     */
    private int bitField0_;
    // optional .Metadata metadata = 1;
    private com.google.wireless.contacts.proto.Common.Metadata metadata_;
    public boolean hasMetadata() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
      return metadata_;
    }
    
    // optional string value = 2;
    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Keeps decoded text only when the stored bytes are valid UTF-8; otherwise the bytes stay for
     * re-encoding.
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
     * Encodes a stored String once and keeps the bytes for sizing and writing.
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
    
    // optional .LocationPoint point = 3;
    private com.google.wireless.contacts.proto.Profile.LocationPoint point_;
    public boolean hasPoint() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.contacts.proto.Profile.LocationPoint getPoint() {
      return point_;
    }
    
    /**
     * Shared default: empty Metadata, empty value, default point. hasPoint() is false, so the
     * default passes isInitialized().
     */
    private void initFields() {
      metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      value_ = "";
      point_ = com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance();
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Fails only when a point is set and lacks a coordinate. For example, a point with only a
     * longitude makes this cache 0 and return false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (hasPoint()) {
        if (!getPoint().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Primes the size cache, then writes set fields in order 1 to 3. The point goes out
     * length-delimited as field 3.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, point_);
      }
    }
    
    /**
     * Stays -1 until the first size computation.
     */
    private int memoizedSerializedSize = -1;
    /**
     * A point with both coordinates is 10 bytes, so as field 3 it adds 1 tag byte + 1 length byte
     * + 10 = 12.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, metadata_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, point_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Empty builder with default metadata, value and point.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder with the prototype's set fields.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.Location prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder from this message; later builds leave this one unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable copy of a Location, with the same three-bit layout as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.Location, Builder>
        implements com.google.wireless.contacts.proto.Profile.LocationOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.Location.newBuilder()
      private Builder() {
        // Hook is empty here.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets all three fields and clears their bits.
       */
      public Builder clear() {
        super.clear();
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        point_ = com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    
      /**
       * Snapshot through a partial build, merged into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.Location getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance();
      }
      
      /**
       * Throws when the point is set but lacks a coordinate.
       */
      public com.google.wireless.contacts.proto.Profile.Location build() {
        com.google.wireless.contacts.proto.Profile.Location result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Copies bits one to one; the point is handed over without any completeness check.
       */
      public com.google.wireless.contacts.proto.Profile.Location buildPartial() {
        com.google.wireless.contacts.proto.Profile.Location result = new com.google.wireless.contacts.proto.Profile.Location(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.metadata_ = metadata_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.point_ = point_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Skips the default by identity. Metadata and point merge field by field; a set value
       * replaces this builder's value.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.Location other) {
        if (other == com.google.wireless.contacts.proto.Profile.Location.getDefaultInstance()) return this;
        if (other.hasMetadata()) {
          mergeMetadata(other.getMetadata());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasPoint()) {
          mergePoint(other.getPoint());
        }
        return this;
      }
      
      /**
       * Same rule as the message check, recomputed on each call without caching.
       */
      public final boolean isInitialized() {
        if (hasPoint()) {
          if (!getPoint().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Tags 10, 18 and 26 are fields 1 to 3, each length-delimited. Other tags are skipped, and
       * tag 0 ends the loop.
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
            // Repeated metadata entries merge into the existing value.
            case 10: {
              com.google.wireless.contacts.proto.Common.Metadata.Builder subBuilder = com.google.wireless.contacts.proto.Common.Metadata.newBuilder();
              if (hasMetadata()) {
                subBuilder.mergeFrom(getMetadata());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setMetadata(subBuilder.buildPartial());
              break;
            }
            // Keeps the raw bytes; decoding waits until getValue().
            case 18: {
              bitField0_ |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
            // Repeated point entries merge, so a latitude in one entry and a longitude in a later
            // one combine into a complete point.
            case 26: {
              com.google.wireless.contacts.proto.Profile.LocationPoint.Builder subBuilder = com.google.wireless.contacts.proto.Profile.LocationPoint.newBuilder();
              if (hasPoint()) {
                subBuilder.mergeFrom(getPoint());
              }
              input.readMessage(subBuilder, extensionRegistry);
              // buildPartial() is used so an incomplete point is kept; this builder's build()
              // would then reject it.
              setPoint(subBuilder.buildPartial());
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence bits, laid out the same as the message's.
       */
      private int bitField0_;
      
      // optional .Metadata metadata = 1;
      private com.google.wireless.contacts.proto.Common.Metadata metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
      public boolean hasMetadata() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Common.Metadata getMetadata() {
        return metadata_;
      }
      /**
       * Replaces any current metadata; null is rejected first.
       */
      public Builder setMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (value == null) {
    throw new NullPointerException();
  }
  metadata_ = value;
        
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setMetadata(
          com.google.wireless.contacts.proto.Common.Metadata.Builder builderForValue) {
        metadata_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines with set, non-default current metadata; otherwise replaces it.
       */
      public Builder mergeMetadata(com.google.wireless.contacts.proto.Common.Metadata value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            metadata_ != com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance()) {
          metadata_ =
            com.google.wireless.contacts.proto.Common.Metadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
        } else {
          metadata_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default Metadata and clears bit 0x1.
       */
      public Builder clearMetadata() {
        metadata_ = com.google.wireless.contacts.proto.Common.Metadata.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      
      // optional string value = 2;
      private java.lang.Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes and always keeps the resulting String.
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
       * Null is rejected before bit 0x2 is set.
       */
      public Builder setValue(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        value_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and restores the empty default.
       */
      public Builder clearValue() {
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = getDefaultInstance().getValue();
        return this;
      }
      
      // optional .LocationPoint point = 3;
      private com.google.wireless.contacts.proto.Profile.LocationPoint point_ = com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance();
      public boolean hasPoint() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.contacts.proto.Profile.LocationPoint getPoint() {
        return point_;
      }
      /**
       * Accepts an incomplete point; the gap shows up only in isInitialized() and build().
       */
      public Builder setPoint(com.google.wireless.contacts.proto.Profile.LocationPoint value) {
        if (value == null) {
    throw new NullPointerException();
  }
  point_ = value;
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * build() on the sub-builder throws if a coordinate is missing, and the field stays
       * unchanged.
       */
      public Builder setPoint(
          com.google.wireless.contacts.proto.Profile.LocationPoint.Builder builderForValue) {
        point_ = builderForValue.build();
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Combines with a set, non-default current point, so each coordinate set in the given point
       * overrides and the others stay.
       */
      public Builder mergePoint(com.google.wireless.contacts.proto.Profile.LocationPoint value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            point_ != com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance()) {
          point_ =
            com.google.wireless.contacts.proto.Profile.LocationPoint.newBuilder(point_).mergeFrom(value).buildPartial();
        } else {
          point_ = value;
        }
        
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default point and clears bit 0x4; with no point set, this builder passes its
       * check again.
       */
      public Builder clearPoint() {
        point_ = com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance();
        
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
    }
    
    static {
      // Default built with field setup skipped, then filled, so its point is the LocationPoint
      // default rather than null.
      defaultInstance = new Location(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read view shared by LocationPoint and its Builder; both fields are required.
   */
  public interface LocationPointOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
    
    // required sfixed32 latitude_e7 = 1;
    boolean hasLatitudeE7();
    /**
     * Returns 0 when unset, which looks the same as an explicit 0 unless hasLatitudeE7() is
     * checked.
     */
    int getLatitudeE7();
    
    // required sfixed32 longitude_e7 = 2;
    boolean hasLongitudeE7();
    int getLongitudeE7();
  }
  /**
   * Message with two required signed 32-bit fixed-width fields, using bits 0x1 and 0x2 in both
   * message and builder. It is initialized only when both are set, and build() throws otherwise.
   */
  public static final class LocationPoint extends
      com.google.protobuf.GeneratedMessageLite
      implements LocationPointOrBuilder {
    // Use LocationPoint.newBuilder() to construct.
    private LocationPoint(Builder builder) {
      super(builder);
    }
    /**
     * Only for the default instance, which has neither bit set.
     */
    private LocationPoint(boolean noInit) {}
    
    private static final long serialVersionUID = 0L;
    /**
     * Shared default singleton, skipped by identity in mergeFrom(LocationPoint). It is itself not
     * initialized, because neither field is set.
     */
    private static final LocationPoint defaultInstance;
    public static LocationPoint getDefaultInstance() {
      return defaultInstance;
    }
    
    public LocationPoint getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Presence bits: 0x1 latitude_e7, 0x2 longitude_e7.
     */
    private int bitField0_;
    // required sfixed32 latitude_e7 = 1;
    private int latitudeE7_;
    public boolean hasLatitudeE7() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getLatitudeE7() {
      return latitudeE7_;
    }
    
    // required sfixed32 longitude_e7 = 2;
    private int longitudeE7_;
    /**
     * Bit 0x2; false on the default instance.
     */
    public boolean hasLongitudeE7() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLongitudeE7() {
      return longitudeE7_;
    }
    
    /**
     * Both fields default to 0 on the shared instance, with their bits off.
     */
    private void initFields() {
      latitudeE7_ = 0;
      longitudeE7_ = 0;
    }
    /**
     * Initialization cache: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks latitude first, then longitude. A message with only latitude set caches 0 and returns
     * false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      
      if (!hasLatitudeE7()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasLongitudeE7()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Each set field is written as a tag byte followed by exactly 4 bytes, whatever its value,
     * negative numbers included.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeSFixed32(1, latitudeE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSFixed32(2, longitudeE7_);
      }
    }
    
    /**
     * Stays -1 until the first size computation.
     */
    private int memoizedSerializedSize = -1;
    /**
     * computeSFixed32Size is 1 tag byte + 4 value bytes = 5 per field, so 10 with both set, 5 with
     * one and 0 with none.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSFixed32Size(1, latitudeE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSFixed32Size(2, longitudeE7_);
      }
      memoizedSerializedSize = size;
      return size;
    }
    
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Empty builder with no coordinates; building it at once would throw.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Seeds a builder with whichever coordinates the prototype has set.
     */
    public static Builder newBuilder(com.google.wireless.contacts.proto.Profile.LocationPoint prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Builder from this message; later builds leave this one unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Mutable copy of a LocationPoint, using the same two bits as the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Profile.LocationPoint, Builder>
        implements com.google.wireless.contacts.proto.Profile.LocationPointOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Profile.LocationPoint.newBuilder()
      private Builder() {
        // Hook is empty here.
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Zeroes both values and clears both bits, so the builder is again incomplete.
       */
      public Builder clear() {
        super.clear();
        latitudeE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        longitudeE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
    
      /**
       * Snapshot through a partial build, merged into a fresh builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
    
      public com.google.wireless.contacts.proto.Profile.LocationPoint getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance();
      }
      
      /**
       * Throws unless both coordinates have been set.
       */
      public com.google.wireless.contacts.proto.Profile.LocationPoint build() {
        com.google.wireless.contacts.proto.Profile.LocationPoint result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Skips the required-field check, so the result may lack a coordinate.
       */
      public com.google.wireless.contacts.proto.Profile.LocationPoint buildPartial() {
        com.google.wireless.contacts.proto.Profile.LocationPoint result = new com.google.wireless.contacts.proto.Profile.LocationPoint(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.latitudeE7_ = latitudeE7_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.longitudeE7_ = longitudeE7_;
        result.bitField0_ = to_bitField0_;
        return result;
      }
      
      /**
       * Copies each coordinate only if set in other. A coordinate other lacks keeps this builder's
       * value.
       */
      public Builder mergeFrom(com.google.wireless.contacts.proto.Profile.LocationPoint other) {
        if (other == com.google.wireless.contacts.proto.Profile.LocationPoint.getDefaultInstance()) return this;
        if (other.hasLatitudeE7()) {
          setLatitudeE7(other.getLatitudeE7());
        }
        if (other.hasLongitudeE7()) {
          setLongitudeE7(other.getLongitudeE7());
        }
        return this;
      }
      
      /**
       * Both bits must be set; recomputed on each call, without caching.
       */
      public final boolean isInitialized() {
        if (!hasLatitudeE7()) {
          
          return false;
        }
        if (!hasLongitudeE7()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Tag 13 is field 1 with wire type 5 (fixed 32-bit): 1 << 3 | 5 = 13. Tag 21 is field 2: 2
       * << 3 | 5 = 21. Other tags are skipped, and tag 0 ends the loop.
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
            // Reads 4 bytes as a signed int and marks latitude present.
            case 13: {
              bitField0_ |= 0x00000001;
              latitudeE7_ = input.readSFixed32();
              break;
            }
            // Reads 4 bytes as a signed int and marks longitude present.
            case 21: {
              bitField0_ |= 0x00000002;
              longitudeE7_ = input.readSFixed32();
              break;
            }
          }
        }
      }
      
      /**
       * Builder presence bits, laid out the same as the message's.
       */
      private int bitField0_;
      
      // required sfixed32 latitude_e7 = 1;
      private int latitudeE7_ ;
      public boolean hasLatitudeE7() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getLatitudeE7() {
        return latitudeE7_;
      }
      /**
       * Any int is accepted, with no range check. Setting 0 still sets the bit, which differs from
       * leaving the field unset.
       */
      public Builder setLatitudeE7(int value) {
        bitField0_ |= 0x00000001;
        latitudeE7_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x1 and zeroes the value, making the builder incomplete again.
       */
      public Builder clearLatitudeE7() {
        bitField0_ = (bitField0_ & ~0x00000001);
        latitudeE7_ = 0;
        return this;
      }
      
      // required sfixed32 longitude_e7 = 2;
      private int longitudeE7_ ;
      public boolean hasLongitudeE7() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getLongitudeE7() {
        return longitudeE7_;
      }
      /**
       * Any int is accepted, and bit 0x2 is set even for 0.
       */
      public Builder setLongitudeE7(int value) {
        bitField0_ |= 0x00000002;
        longitudeE7_ = value;
        
        return this;
      }
      /**
       * Clears bit 0x2 and zeroes the value.
       */
      public Builder clearLongitudeE7() {
        bitField0_ = (bitField0_ & ~0x00000002);
        longitudeE7_ = 0;
        return this;
      }
    }
    
    static {
      // Default built with field setup skipped, then set to zeros with both bits off.
      defaultInstance = new LocationPoint(true);
      defaultInstance.initFields();
    }
  }
}
