/*
 * Holds seven protocol buffer lite message types under one holder class, and none of them declares
 * a field. Each message has a shared default instance, a Builder and stream parsing that skips
 * every field it reads, so every instance encodes to zero bytes and always reports itself
 * initialized. Data enters through Builder.mergeFrom, from a CodedInputStream or from another
 * message, and leaves through build or buildPartial, which wrap the builder in a new message.
 * CommonEnums also carries the RsvpType enum, which maps wire numbers to constants through valueOf
 * and an EnumLiteMap.
 */
package com.google.apps.people.events.proto;

/**
 * Only groups the nested message types; the private constructor below keeps the holder itself from
 * being instantiated.
 */
public final class EventsCommonData {
  private EventsCommonData() {}
  /**
   * Read-side view shared by the message and its Builder; it adds no accessors because the message
   * declares no fields.
   */
  public interface CommonEnumsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields of its own that carries the RsvpType enum; its encoded form is always
   * empty.
   */
  public static final class CommonEnums extends
      com.google.protobuf.GeneratedMessageLite
      implements CommonEnumsOrBuilder {
    // Use CommonEnums.newBuilder() to construct.
    private CommonEnums(Builder builder) {
      // Hands the builder to the base class; no values are copied because the builder holds no
      // field state here.
      super(builder);
    }
    /**
     * Called only by the static block to create the default instance; the boolean is ignored and
     * only selects this overload.
     */
    private CommonEnums(boolean noInit) {}

    /**
     * Assigned once in the static block at the end of the class, so any static method sees it
     * non-null.
     */
    private static final CommonEnums defaultInstance;
    /**
     * Returns the same shared object on every call, which is why Builder.mergeFrom can detect it
     * with an identity comparison.
     */
    public static CommonEnums getDefaultInstance() {
      return defaultInstance;
    }

    public CommonEnums getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Wire values for an RSVP choice; ATTENDING, with number 0, is the only constant.
     */
    public enum RsvpType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * The first argument is an index that the constructor discards; the second is the wire
       * number that getNumber returns.
       */
      ATTENDING(0, 0),
      ;

      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant and returns null for any number it does not know:
       * valueOf(0) gives ATTENDING, while valueOf(1) or valueOf(-1) gives null, so callers must
       * check for null.
       */
      public static RsvpType valueOf(int value) {
        switch (value) {
          case 0: return ATTENDING;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<RsvpType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object handed out by internalGetValueMap; it delegates to valueOf, so an unknown
       * number gives null here as well.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<RsvpType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<RsvpType>() {
              public RsvpType findValueByNumber(int number) {
                return RsvpType.valueOf(number);
              }
            };

      private final int value;

      /**
       * Only value is kept; index is dropped, so ATTENDING(0, 0) reports 0 through the second
       * argument alone.
       */
      private RsvpType(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Empty because there are no fields to set to defaults; the static block still calls it on the
     * default instance.
     */
    private void initFields() {
    }
    /**
     * Cache with three states: -1 means not yet computed and 1 means initialized; this class never
     * writes 0 because it has no required fields.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // After the first call stores 1, each later call returns true straight from the cache.
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes no bytes; it still fills the size cache, so a later getSerializedSize returns the
     * stored 0 at once.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

    /**
     * -1 marks the size as not yet computed: the first getSerializedSize call stores 0, and later
     * calls return it without recomputing.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // With no fields the encoded length is zero.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the base class, which decides how the message is replaced during Java
     * serialization.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each call returns a new builder, so no two callers share builder state.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a new builder; since nothing is copied, the result matches a
     * builder from newBuilder().
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.CommonEnums prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable side that produces CommonEnums instances; it keeps no state beyond what the base
     * builder class holds.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.CommonEnums, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.CommonEnumsOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.CommonEnums.newBuilder()
      private Builder() {
        // The hook is empty because there are no nested builders to create up front.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets the base builder state and returns this builder so calls can be chained.
       */
      public Builder clear() {
        super.clear();
        return this;
      }

      /**
       * Builds a partial message and merges it into a new builder, so the clone shares no builder
       * state with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.CommonEnums getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.CommonEnums.getDefaultInstance();
      }

      /**
       * Runs the initialization check before returning; isInitialized on the result is always true
       * here, so this returns the message.
       */
      public com.google.apps.people.events.proto.EventsCommonData.CommonEnums build() {
        com.google.apps.people.events.proto.EventsCommonData.CommonEnums result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Parsing counterpart of build: an uninitialized result is reported as
       * InvalidProtocolBufferException, so parse callers deal with one checked exception type.
       */
      private com.google.apps.people.events.proto.EventsCommonData.CommonEnums buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.CommonEnums result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Wraps this builder in a new message without any initialization check.
       */
      public com.google.apps.people.events.proto.EventsCommonData.CommonEnums buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.CommonEnums(this);
      }

      /**
       * The identity test returns early for the default instance; any other message also leaves
       * this builder unchanged because there is nothing to copy.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.CommonEnums other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.CommonEnums.getDefaultInstance()) return this;
        return this;
      }

      /**
       * Always true, since the message has no required fields to be missing.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the input ends or a group closes; no field number is recognized, so each
       * field is skipped. For one varint field 1 with value 5, the bytes are 8 then 5: readTag
       * returns 8, the default branch skips the value, and the next readTag returns 0, which ends
       * the loop.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted, so the merge is complete.
            case 0:
              return this;
            default: {
              // A false result, as for an end-group tag, ends this message; true means the field
              // was skipped and the loop reads the next tag.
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
      // Creates the shared default through the constructor that takes no builder.
      defaultInstance = new CommonEnums(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of EventCategory; it is empty because the message has no fields.
   */
  public interface EventCategoryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; every instance encodes to zero bytes and compares with the default
   * only through its builder's identity check.
   */
  public static final class EventCategory extends
      com.google.protobuf.GeneratedMessageLite
      implements EventCategoryOrBuilder {
    // Use EventCategory.newBuilder() to construct.
    private EventCategory(Builder builder) {
      super(builder);
    }
    /**
     * Used only by the static block to build the default instance; the flag carries no meaning.
     */
    private EventCategory(boolean noInit) {}

    /**
     * Set once in the static block below; every getDefaultInstance call returns this same object.
     */
    private static final EventCategory defaultInstance;
    public static EventCategory getDefaultInstance() {
      return defaultInstance;
    }

    public EventCategory getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * -1 means not yet checked; the first isInitialized call stores 1, and 0 is never stored.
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
      // No bytes are written; the call only fills the size cache with 0.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * The first call computes 0 and caches it, and each later call returns the cached 0 without
     * recomputing.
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
    /**
     * Merging the prototype copies nothing, so the builder starts out matching a builder from
     * newBuilder().
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.EventCategory prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder for EventCategory; build and buildPartial both produce a new message wrapping this
     * builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.EventCategory, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.EventCategoryOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.EventCategory.newBuilder()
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
        // The copy goes through buildPartial, so the initialization check in build is not applied
        // while cloning.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventCategory getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance();
      }

      /**
       * Checks isInitialized before returning; for this message the check always passes.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventCategory build() {
        com.google.apps.people.events.proto.EventsCommonData.EventCategory result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Reports an uninitialized parse result as InvalidProtocolBufferException instead of an
       * unchecked exception.
       */
      private com.google.apps.people.events.proto.EventsCommonData.EventCategory buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.EventCategory result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventCategory buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.EventCategory(this);
      }

      /**
       * Returns this unchanged in both branches; the default-instance test only returns early.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.EventCategory other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.EventCategory.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads until tag 0 or an end-group tag; every other tag is skipped through
       * parseUnknownField because the message declares no field numbers.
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
              // A false result ends the merge for this message; otherwise the loop reads the next
              // tag.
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
      // The default instance is created without a builder and finished with initFields, which has
      // nothing to set.
      defaultInstance = new EventCategory(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of EventOptions, empty because the message has no fields.
   */
  public interface EventOptionsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields: its encoded size is 0, it is always initialized, and merges change
   * nothing.
   */
  public static final class EventOptions extends
      com.google.protobuf.GeneratedMessageLite
      implements EventOptionsOrBuilder {
    // Use EventOptions.newBuilder() to construct.
    private EventOptions(Builder builder) {
      super(builder);
    }
    /**
     * Reserved for creating the default instance in the static block; the boolean is ignored.
     */
    private EventOptions(boolean noInit) {}

    private static final EventOptions defaultInstance;
    public static EventOptions getDefaultInstance() {
      return defaultInstance;
    }

    public EventOptions getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Cached result of isInitialized: -1 until the first call, then 1.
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
      // Writes nothing and only fills the size cache, since the encoded length is 0.
      getSerializedSize();
    }

    /**
     * Holds -1 until getSerializedSize first runs, then 0 for the rest of the instance's life.
     */
    private int memoizedSerializedSize = -1;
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
    /**
     * Produces a fresh builder and merges the prototype into it; with no fields the prototype
     * leaves no trace.
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.EventOptions prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.EventOptions, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.EventOptionsOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.EventOptions.newBuilder()
      private Builder() {
        // Calls an empty hook; there are no nested builders to create.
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
        // Copies through buildPartial and mergeFrom; the result is a separate builder.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventOptions getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance();
      }

      /**
       * The isInitialized check here always passes, so build returns the partial result unchanged.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventOptions build() {
        com.google.apps.people.events.proto.EventsCommonData.EventOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Used on parse paths so that an uninitialized message surfaces as
       * InvalidProtocolBufferException.
       */
      private com.google.apps.people.events.proto.EventsCommonData.EventOptions buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.EventOptions result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventOptions buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.EventOptions(this);
      }

      /**
       * The shared default returns early; any other instance also leaves the builder untouched
       * because there are no fields to copy.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.EventOptions other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.EventOptions.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Loops over tags: 0 ends the input, and any other tag goes to parseUnknownField, which
       * skips the field's value.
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
              // Stops when parseUnknownField returns false, as for an end-group tag; otherwise the
              // loop continues.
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
      // Builds the default instance directly, without a builder, and runs the empty initFields.
      defaultInstance = new EventOptions(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of EventThirdPartyInfo; the message exposes no accessors because it has no
   * fields.
   */
  public interface EventThirdPartyInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; parsing skips every field it reads, and writing emits no bytes.
   */
  public static final class EventThirdPartyInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements EventThirdPartyInfoOrBuilder {
    // Use EventThirdPartyInfo.newBuilder() to construct.
    private EventThirdPartyInfo(Builder builder) {
      super(builder);
    }
    /**
     * Reserved for the static block that creates the default instance.
     */
    private EventThirdPartyInfo(boolean noInit) {}

    private static final EventThirdPartyInfo defaultInstance;
    public static EventThirdPartyInfo getDefaultInstance() {
      return defaultInstance;
    }

    public EventThirdPartyInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * -1 means not yet asked; the first isInitialized call records 1 and returns true.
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
      // No bytes are emitted; the call only sets the cached size to 0.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * The first call stores 0 in place of -1, and later calls return that cached value.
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
    /**
     * Merging the prototype is a no-op, so this builder matches one from newBuilder().
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfoOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.newBuilder()
      private Builder() {
        // The hook is empty; no nested builders need creating.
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
        // Clones through buildPartial, bypassing the initialization check that build applies.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance();
      }

      /**
       * Throws only when isInitialized returns false, which this message never does.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo build() {
        com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Turns an uninitialized parse result into InvalidProtocolBufferException so parse callers
       * see a checked exception.
       */
      private com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo(this);
      }

      /**
       * Both branches return this; the identity test against the default instance only ends the
       * call early.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.EventThirdPartyInfo.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Skips each field in the input until readTag returns 0 or parseUnknownField returns false;
       * no field is recognized.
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
              // False here, as for an end-group tag, ends the merge; true means the loop reads the
              // next tag.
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
      // Creates the shared default without a builder; initFields has nothing to set.
      defaultInstance = new EventThirdPartyInfo(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of EventTime, with no accessors because there are no fields.
   */
  public interface EventTimeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; it always encodes to zero bytes and always reports itself initialized.
   */
  public static final class EventTime extends
      com.google.protobuf.GeneratedMessageLite
      implements EventTimeOrBuilder {
    // Use EventTime.newBuilder() to construct.
    private EventTime(Builder builder) {
      super(builder);
    }
    /**
     * Only the static block uses this constructor, to create the default instance.
     */
    private EventTime(boolean noInit) {}

    private static final EventTime defaultInstance;
    public static EventTime getDefaultInstance() {
      return defaultInstance;
    }

    public EventTime getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * -1 until isInitialized first runs, then 1; there are no required fields that could make it
     * 0.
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
      // Emits no output; computing the size caches 0 for later calls.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * Returns the cached size once it is no longer -1; the computed value is always 0.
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
    /**
     * Prototype merging copies no values, so the result is a builder with base state only.
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.EventTime prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.EventTime, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.EventTimeOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.EventTime.newBuilder()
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
        // A new builder is filled from buildPartial, so the copy does not share this builder.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventTime getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance();
      }

      /**
       * The isInitialized check cannot fail here, so build always returns the partial result.
       */
      public com.google.apps.people.events.proto.EventsCommonData.EventTime build() {
        com.google.apps.people.events.proto.EventsCommonData.EventTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps an uninitialized parse result to InvalidProtocolBufferException for callers on the
       * parse path.
       */
      private com.google.apps.people.events.proto.EventsCommonData.EventTime buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.EventTime result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.EventTime buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.EventTime(this);
      }

      /**
       * Returns unchanged for the default instance and for any other message alike.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.EventTime other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.EventTime.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * For input holding field 2 as a varint, the tag is 16; the default branch skips it, and the
       * next readTag of 0 returns the builder.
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
              // Ends the merge when parseUnknownField returns false, as for an end-group tag;
              // otherwise the loop reads the next tag.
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
      // Builds the default instance without a builder and runs the empty initFields.
      defaultInstance = new EventTime(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of HangoutInfo; it is empty because the message defines no fields.
   */
  public interface HangoutInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; it is always initialized, and its encoded size is always 0.
   */
  public static final class HangoutInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements HangoutInfoOrBuilder {
    // Use HangoutInfo.newBuilder() to construct.
    private HangoutInfo(Builder builder) {
      super(builder);
    }
    /**
     * Reserved for the static block that makes the default instance.
     */
    private HangoutInfo(boolean noInit) {}

    private static final HangoutInfo defaultInstance;
    public static HangoutInfo getDefaultInstance() {
      return defaultInstance;
    }

    public HangoutInfo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Caches the isInitialized answer: -1 before the first call and 1 afterward.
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
      // Writes nothing; the call fills the size cache so the stored size becomes 0.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computes 0 on the first call and serves the cached 0 on each later call.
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
    /**
     * The prototype contributes nothing when merged, so the new builder equals one from
     * newBuilder().
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.HangoutInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.HangoutInfo, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.HangoutInfoOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.newBuilder()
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
        // The copy is built through buildPartial, so no initialization check runs during cloning.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.HangoutInfo getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance();
      }

      /**
       * The initialization check always passes for this message, so no exception is thrown.
       */
      public com.google.apps.people.events.proto.EventsCommonData.HangoutInfo build() {
        com.google.apps.people.events.proto.EventsCommonData.HangoutInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Reports an uninitialized parse result as InvalidProtocolBufferException.
       */
      private com.google.apps.people.events.proto.EventsCommonData.HangoutInfo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.HangoutInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.HangoutInfo buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.HangoutInfo(this);
      }

      /**
       * Returns this in both branches because there are no fields to copy from other.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.HangoutInfo other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.HangoutInfo.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Every field read from the stream is skipped; the loop ends at tag 0 or when
       * parseUnknownField returns false.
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
              // A false result, as for an end-group tag, closes this message; true continues with
              // the next tag.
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
      // Default instance created without a builder; initFields sets nothing.
      defaultInstance = new HangoutInfo(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read-side view of Theme, empty because the message defines no fields.
   */
  public interface ThemeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Message with no fields; instances differ only by identity, since each encodes to zero bytes.
   */
  public static final class Theme extends
      com.google.protobuf.GeneratedMessageLite
      implements ThemeOrBuilder {
    // Use Theme.newBuilder() to construct.
    private Theme(Builder builder) {
      super(builder);
    }
    /**
     * Only the static block uses this constructor, to create the shared default.
     */
    private Theme(boolean noInit) {}

    private static final Theme defaultInstance;
    public static Theme getDefaultInstance() {
      return defaultInstance;
    }

    public Theme getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * -1 marks isInitialized as not yet computed; the first call stores 1.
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
      // No output is produced; the call only fills the size cache with 0.
      getSerializedSize();
    }

    private int memoizedSerializedSize = -1;
    /**
     * The first call turns the -1 marker into 0, and later calls return 0 from the cache.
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
    /**
     * Merging the prototype adds nothing, so this equals a builder from newBuilder().
     */
    public static Builder newBuilder(com.google.apps.people.events.proto.EventsCommonData.Theme prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.apps.people.events.proto.EventsCommonData.Theme, Builder>
        implements com.google.apps.people.events.proto.EventsCommonData.ThemeOrBuilder {
      // Construct using com.google.apps.people.events.proto.EventsCommonData.Theme.newBuilder()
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
        // Clones through buildPartial into a new builder, skipping the initialization check in
        // build.
        return create().mergeFrom(buildPartial());
      }

      public com.google.apps.people.events.proto.EventsCommonData.Theme getDefaultInstanceForType() {
        return com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance();
      }

      /**
       * The isInitialized check always passes for Theme, so build returns the partial result.
       */
      public com.google.apps.people.events.proto.EventsCommonData.Theme build() {
        com.google.apps.people.events.proto.EventsCommonData.Theme result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Gives parse callers InvalidProtocolBufferException in place of an unchecked
       * uninitialized-message exception.
       */
      private com.google.apps.people.events.proto.EventsCommonData.Theme buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.apps.people.events.proto.EventsCommonData.Theme result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.apps.people.events.proto.EventsCommonData.Theme buildPartial() {
        return new com.google.apps.people.events.proto.EventsCommonData.Theme(this);
      }

      /**
       * Both branches return this unchanged; there is nothing to copy from other.
       */
      public Builder mergeFrom(com.google.apps.people.events.proto.EventsCommonData.Theme other) {
        if (other == com.google.apps.people.events.proto.EventsCommonData.Theme.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until 0 marks the end of input; every other tag is skipped, since Theme
       * declares no field numbers.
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
              // A false result, as for an end-group tag, ends the merge; true means the field was
              // skipped and reading continues.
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
      // Creates the shared default without a builder; initFields has no fields to set.
      defaultInstance = new Theme(true);
      defaultInstance.initFields();
    }

  }

}
