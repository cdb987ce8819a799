/*
 * Defines four protocol-buffer lite message types for analytics logging, each with a read-only
 * interface and a mutable Builder. A LogEnvelope holds a list of Event records plus a client type
 * and a version string. Each Event carries a type, two int64 times, an EventDetails holding two
 * UniqueId references, and an action UniqueId. Data always flows one way: callers or the wire
 * parser fill a Builder, buildPartial copies its field values and presence bits into a new
 * message, and that message caches its encoded size before writeTo emits the set fields. Each
 * type's shared default instance is built in a static block; it is the stored value of every unset
 * sub-message field and the identity shortcut that merges test first.
 */
package com.google.wireless.webapps;

/**
 * Holds only the nested message, builder, interface and enum types; the private constructor keeps
 * it from being instantiated.
 */
public final class Analytics {
  private Analytics() {}
  /**
   * Shared by Event and Event.Builder, so code that only reads can accept either. A has-method
   * reports whether a field was explicitly set, while its getter returns the default value when it
   * was not.
   */
  public interface EventOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Analytics.Event.EventType event_type = 1;
    boolean hasEventType();
    com.google.wireless.webapps.Analytics.Event.EventType getEventType();

    // optional int64 start_time = 2;
    boolean hasStartTime();
    long getStartTime();

    // optional int64 end_time = 3;
    boolean hasEndTime();
    long getEndTime();

    // optional .Analytics.EventDetails details = 4;
    boolean hasDetails();
    com.google.wireless.webapps.Analytics.EventDetails getDetails();

    // optional .Analytics.UniqueId action = 5;
    boolean hasAction();
    com.google.wireless.webapps.Analytics.UniqueId getAction();
  }
  /**
   * Apart from the cached size and initialization flags, an Event's fields are assigned only by
   * Builder.buildPartial or by initFields on the default instance, so a built Event keeps its
   * values for its whole life and its cached size stays valid.
   */
  public static final class Event extends
      com.google.protobuf.GeneratedMessageLite
      implements EventOrBuilder {
    // Use Event.newBuilder() to construct.
    private Event(Builder builder) {
      super(builder);
    }
    /**
     * Used only for the default instance, whose fields are filled afterwards by initFields in the
     * static block; the boolean argument is never read.
     */
    private Event(boolean noInit) {}

    /**
     * Assigned once in the static block at the end of Event. Merge methods compare against it by
     * identity, so an empty Event that is a different object still goes through the full
     * field-by-field merge.
     */
    private static final Event defaultInstance;
    public static Event getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Returns the same shared default as the static getDefaultInstance, whichever instance it is
     * called on.
     */
    public Event getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Each constant keeps only its wire number; the first constructor argument, the declaration
     * index, is discarded. SYSTEM, number 0, is what getEventType returns when event_type was
     * never set.
     */
    public enum EventType
        implements com.google.protobuf.Internal.EnumLite {
      SYSTEM(0, 0),
      USER(1, 1),
      ;

      public final int getNumber() { return value; }

      /**
       * Maps a wire number back to a constant and returns null for any number other than 0 or 1.
       * The parser relies on that null to drop unrecognized values, so a raw 7 on the wire leaves
       * event_type unset.
       */
      public static EventType valueOf(int value) {
        switch (value) {
          case 0: return SYSTEM;
          case 1: return USER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<EventType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Handed out through internalGetValueMap for library code that resolves enum numbers
       * generically; it only forwards to valueOf, so it returns null for the same unknown numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<EventType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<EventType>() {
              public EventType findValueByNumber(int number) {
                return EventType.valueOf(number);
              }
            };

      private final int value;

      private EventType(int index, int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits for the five optional fields: 0x01 event_type, 0x02 start_time, 0x04 end_time,
     * 0x08 details, 0x10 action. A field whose bit is clear is not reported by its has-method and
     * not written, although its getter still returns a default value.
     */
    private int bitField0_;
    // optional .Analytics.Event.EventType event_type = 1;
    private com.google.wireless.webapps.Analytics.Event.EventType eventType_;
    /**
     * Each has-method tests one bit; for example bitField0_ = 0x05 means event_type and end_time
     * were set, so hasStartTime returns false.
     */
    public boolean hasEventType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.webapps.Analytics.Event.EventType getEventType() {
      return eventType_;
    }

    // optional int64 start_time = 2;
    private long startTime_;
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getStartTime() {
      return startTime_;
    }

    // optional int64 end_time = 3;
    private long endTime_;
    public boolean hasEndTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getEndTime() {
      return endTime_;
    }

    // optional .Analytics.EventDetails details = 4;
    private com.google.wireless.webapps.Analytics.EventDetails details_;
    public boolean hasDetails() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.webapps.Analytics.EventDetails getDetails() {
      return details_;
    }

    // optional .Analytics.UniqueId action = 5;
    private com.google.wireless.webapps.Analytics.UniqueId action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.webapps.Analytics.UniqueId getAction() {
      return action_;
    }

    /**
     * Fills the default instance with field defaults without setting any presence bit, so the
     * default instance reports every field as absent and serializes to zero bytes.
     */
    private void initFields() {
      eventType_ = com.google.wireless.webapps.Analytics.Event.EventType.SYSTEM;
      startTime_ = 0L;
      endTime_ = 0L;
      details_ = com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance();
      action_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
    }
    /**
     * -1 means not yet computed and 1 means initialized. Event has no required fields, so the
     * check always ends true and the cached byte only skips the repeat.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * getSerializedSize runs first so this message's size, and through computeMessageSize the
     * sizes of details and action, are cached before bytes are written. Fields then go out in
     * ascending field-number order, each only when its presence bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, eventType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, startTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, endTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, details_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, action_);
      }
    }

    /**
     * Caching is sound because a built Event's fields do not change; -1 marks not computed.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Worked example: with only start_time = 5 set, the tag for field 2 takes one byte and the
      // varint 5 one byte, giving 2. A negative start_time takes a 10-byte varint, so 11 bytes
      // with its tag.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, eventType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, startTime_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, endTime_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, details_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, action_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the superclass's replacement object rather than this
     * class's fields; serialVersionUID is fixed at 0.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from an empty builder and merges the prototype in, so only fields set on the
     * prototype become set on the builder; toBuilder uses this to copy a message.
     */
    public static Builder newBuilder(com.google.wireless.webapps.Analytics.Event prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Holds its own copy of every field and its own bitField0_ with the same bit layout as Event,
     * which lets buildPartial copy the bits one for one.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.webapps.Analytics.Event, Builder>
        implements com.google.wireless.webapps.Analytics.EventOrBuilder {
      // Construct using com.google.wireless.webapps.Analytics.Event.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Lets the base class reset its own state, then restores every field to its default and
       * clears its presence bit, matching a freshly created builder.
       */
      public Builder clear() {
        super.clear();
        eventType_ = com.google.wireless.webapps.Analytics.Event.EventType.SYSTEM;
        bitField0_ = (bitField0_ & ~0x00000001);
        startTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        endTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        details_ = com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        action_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Builds a partial message from the current state and merges it into a new builder.
       * Sub-messages are shared by reference, which works because built messages are not changed
       * afterwards.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.webapps.Analytics.Event getDefaultInstanceForType() {
        return com.google.wireless.webapps.Analytics.Event.getDefaultInstance();
      }

      /**
       * isInitialized on the result always returns true for Event, so this never throws and
       * returns the same thing buildPartial would.
       */
      public com.google.wireless.webapps.Analytics.Event build() {
        com.google.wireless.webapps.Analytics.Event result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Same check as build but reports failure as an InvalidProtocolBufferException, the
       * exception type parsing declares; for Event the check cannot fail.
       */
      private com.google.wireless.webapps.Analytics.Event buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.webapps.Analytics.Event result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies each field value whether or not it is set, and copies presence bits separately, so
       * an unset field still carries its default into the message. Setters on this builder later
       * replace references instead of mutating objects, so the returned message is unaffected when
       * the builder is reused.
       */
      public com.google.wireless.webapps.Analytics.Event buildPartial() {
        com.google.wireless.webapps.Analytics.Event result = new com.google.wireless.webapps.Analytics.Event(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.eventType_ = eventType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.startTime_ = startTime_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.endTime_ = endTime_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.details_ = details_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.action_ = action_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * The identity check skips the common empty case. Enum and scalar fields present in other
       * overwrite this builder's values; message fields present in other are merged through
       * mergeDetails and mergeAction; fields absent in other are left untouched.
       */
      public Builder mergeFrom(com.google.wireless.webapps.Analytics.Event other) {
        if (other == com.google.wireless.webapps.Analytics.Event.getDefaultInstance()) return this;
        if (other.hasEventType()) {
          setEventType(other.getEventType());
        }
        if (other.hasStartTime()) {
          setStartTime(other.getStartTime());
        }
        if (other.hasEndTime()) {
          setEndTime(other.getEndTime());
        }
        if (other.hasDetails()) {
          mergeDetails(other.getDetails());
        }
        if (other.hasAction()) {
          mergeAction(other.getAction());
        }
        return this;
      }

      /**
       * Always true because Event declares no required fields, whatever the builder holds.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tag after tag until the stream returns tag 0 for end of input. A tag is field number
       * * 8 + wire type, which gives the case labels: 8, 16 and 24 are fields 1 to 3 as varints;
       * 34 is field 4 length-delimited (4*8+2); 42 is field 5 length-delimited (5*8+2).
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
              // Tags not matched below go to the library's parseUnknownField, which consumes the
              // field; a false result, as for an end-group tag, ends this message's parse.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
            case 8: {
              // An enum number valueOf does not know, such as 2, is read and then dropped: neither
              // eventType_ nor its bit changes.
              int rawValue = input.readEnum();
              com.google.wireless.webapps.Analytics.Event.EventType value = com.google.wireless.webapps.Analytics.Event.EventType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                eventType_ = value;
              }
              break;
            }
            case 16: {
              // A second occurrence of field 2 simply overwrites startTime_, so the last value on
              // the wire wins.
              bitField0_ |= 0x00000002;
              startTime_ = input.readInt64();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              endTime_ = input.readInt64();
              break;
            }
            case 34: {
              // If details are already present, the existing value is loaded into the sub-builder
              // first, so several field-4 entries on the wire combine into one EventDetails.
              // buildPartial suffices because EventDetails has no required fields.
              com.google.wireless.webapps.Analytics.EventDetails.Builder subBuilder = com.google.wireless.webapps.Analytics.EventDetails.newBuilder();
              if (hasDetails()) {
                subBuilder.mergeFrom(getDetails());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDetails(subBuilder.buildPartial());
              break;
            }
            case 42: {
              // Same merge-on-repeat handling as details, applied to the action UniqueId.
              com.google.wireless.webapps.Analytics.UniqueId.Builder subBuilder = com.google.wireless.webapps.Analytics.UniqueId.newBuilder();
              if (hasAction()) {
                subBuilder.mergeFrom(getAction());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAction(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      /**
       * Same layout as the message's bitField0_: bits are set by setters and by the parser, and
       * cleared only by clear().
       */
      private int bitField0_;

      // optional .Analytics.Event.EventType event_type = 1;
      private com.google.wireless.webapps.Analytics.Event.EventType eventType_ = com.google.wireless.webapps.Analytics.Event.EventType.SYSTEM;
      public boolean hasEventType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.webapps.Analytics.Event.EventType getEventType() {
        return eventType_;
      }
      /**
       * Rejecting null means eventType_ is never null, which matters because writeTo and
       * getSerializedSize call getNumber on it whenever the bit is set.
       */
      public Builder setEventType(com.google.wireless.webapps.Analytics.Event.EventType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eventType_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int64 start_time = 2;
      private long startTime_ = 0L;
      public boolean hasStartTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getStartTime() {
        return startTime_;
      }
      /**
       * Any long is accepted. Setting 0 still marks the field present, so it is written to the
       * wire, unlike a field that was never set.
       */
      public Builder setStartTime(long value) {
        startTime_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 end_time = 3;
      private long endTime_ = 0L;
      public boolean hasEndTime() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getEndTime() {
        return endTime_;
      }
      public Builder setEndTime(long value) {
        endTime_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Analytics.EventDetails details = 4;
      private com.google.wireless.webapps.Analytics.EventDetails details_ = com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance();
      public boolean hasDetails() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.webapps.Analytics.EventDetails getDetails() {
        return details_;
      }
      /**
       * Rejecting null keeps getSerializedSize and writeTo from reading a null sub-message
       * whenever bit 0x08 is set.
       */
      public Builder setDetails(com.google.wireless.webapps.Analytics.EventDetails value) {
        if (value == null) {
          throw new NullPointerException();
        }
        details_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds the given builder at call time, so later changes to that builder do not reach this
       * field.
       */
      public Builder setDetails(
          com.google.wireless.webapps.Analytics.EventDetails.Builder builderForValue) {
        details_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges only when details are set and are not the shared default; otherwise the argument
       * replaces the field as is. Example: existing details with only start_view, merged with a
       * value holding only end_view, give details with both views.
       */
      public Builder mergeDetails(com.google.wireless.webapps.Analytics.EventDetails value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            details_ != com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance()) {
          details_ =
            com.google.wireless.webapps.Analytics.EventDetails.newBuilder(details_).mergeFrom(value).buildPartial();
        } else {
          details_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Analytics.UniqueId action = 5;
      private com.google.wireless.webapps.Analytics.UniqueId action_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
      public boolean hasAction() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.webapps.Analytics.UniqueId getAction() {
        return action_;
      }
      /**
       * Same null rule as setDetails, guarding the action field that is serialized whenever bit
       * 0x10 is set.
       */
      public Builder setAction(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * The passed builder is built immediately, so the stored UniqueId is a snapshot of its state
       * at this call.
       */
      public Builder setAction(
          com.google.wireless.webapps.Analytics.UniqueId.Builder builderForValue) {
        action_ = builderForValue.build();
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Same rule as mergeDetails: with no action yet, or only the shared default, the argument is
       * stored by reference instead of being merged.
       */
      public Builder mergeAction(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            action_ != com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance()) {
          action_ =
            com.google.wireless.webapps.Analytics.UniqueId.newBuilder(action_).mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      // Runs when Event is first loaded. The default instance's presence bits stay zero, so every
      // has-method on it returns false.
      defaultInstance = new Event(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read view shared by EventDetails and its Builder; both fields are UniqueId sub-messages.
   */
  public interface EventDetailsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Analytics.UniqueId start_view = 1;
    boolean hasStartView();
    com.google.wireless.webapps.Analytics.UniqueId getStartView();

    // optional .Analytics.UniqueId end_view = 2;
    boolean hasEndView();
    com.google.wireless.webapps.Analytics.UniqueId getEndView();
  }
  /**
   * Pairs two UniqueId references. An unset one points at UniqueId's shared default, so its getter
   * never returns null.
   */
  public static final class EventDetails extends
      com.google.protobuf.GeneratedMessageLite
      implements EventDetailsOrBuilder {
    // Use EventDetails.newBuilder() to construct.
    private EventDetails(Builder builder) {
      super(builder);
    }
    /**
     * Only used for the default instance; the boolean is not read, and fields are filled later by
     * initFields.
     */
    private EventDetails(boolean noInit) {}

    private static final EventDetails defaultInstance;
    public static EventDetails getDefaultInstance() {
      return defaultInstance;
    }

    public EventDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * 0x01 marks start_view and 0x02 end_view.
     */
    private int bitField0_;
    // optional .Analytics.UniqueId start_view = 1;
    private com.google.wireless.webapps.Analytics.UniqueId startView_;
    public boolean hasStartView() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.webapps.Analytics.UniqueId getStartView() {
      return startView_;
    }

    // optional .Analytics.UniqueId end_view = 2;
    private com.google.wireless.webapps.Analytics.UniqueId endView_;
    public boolean hasEndView() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.webapps.Analytics.UniqueId getEndView() {
      return endView_;
    }

    /**
     * Sets both views to the shared UniqueId default without setting presence bits, so the default
     * EventDetails encodes to zero bytes.
     */
    private void initFields() {
      startView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
      endView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No required fields exist here, so the result is always true; the byte cache only avoids
     * recomputing it.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Sizes are computed and cached first, including each view's own size, before start_view and
     * then end_view are written when their bits are set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, startView_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, endView_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      // Each present view costs a tag byte, a length varint and the UniqueId's own size. Example:
      // a start_view holding only number = 3 is 2 bytes inside, so the total is 1 + 1 + 2 = 4.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, startView_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, endView_);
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
    public static Builder newBuilder(com.google.wireless.webapps.Analytics.EventDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of EventDetails with the same two-bit presence layout.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.webapps.Analytics.EventDetails, Builder>
        implements com.google.wireless.webapps.Analytics.EventDetailsOrBuilder {
      // Construct using com.google.wireless.webapps.Analytics.EventDetails.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Puts both views back to the shared UniqueId default and clears both presence bits after
       * the base class resets its state.
       */
      public Builder clear() {
        super.clear();
        startView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        endView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.webapps.Analytics.EventDetails getDefaultInstanceForType() {
        return com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance();
      }

      public com.google.wireless.webapps.Analytics.EventDetails build() {
        com.google.wireless.webapps.Analytics.EventDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.webapps.Analytics.EventDetails buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.webapps.Analytics.EventDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Copies both references and both bits one for one; the references point at built UniqueId
       * values, so sharing them with the message is harmless.
       */
      public com.google.wireless.webapps.Analytics.EventDetails buildPartial() {
        com.google.wireless.webapps.Analytics.EventDetails result = new com.google.wireless.webapps.Analytics.EventDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.startView_ = startView_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.endView_ = endView_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Unlike Event's merge, both fields here are messages, so each present view is merged into
       * the existing one instead of overwriting it.
       */
      public Builder mergeFrom(com.google.wireless.webapps.Analytics.EventDetails other) {
        if (other == com.google.wireless.webapps.Analytics.EventDetails.getDefaultInstance()) return this;
        if (other.hasStartView()) {
          mergeStartView(other.getStartView());
        }
        if (other.hasEndView()) {
          mergeEndView(other.getEndView());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Case 10 is field 1 with wire type 2 (1*8+2) and case 18 is field 2 with wire type 2
       * (2*8+2). Tag 0 ends the loop, and other tags go to parseUnknownField.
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
              // Seeding the sub-builder with the current start_view merges repeated field-1
              // entries instead of keeping only the last.
              com.google.wireless.webapps.Analytics.UniqueId.Builder subBuilder = com.google.wireless.webapps.Analytics.UniqueId.newBuilder();
              if (hasStartView()) {
                subBuilder.mergeFrom(getStartView());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setStartView(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.webapps.Analytics.UniqueId.Builder subBuilder = com.google.wireless.webapps.Analytics.UniqueId.newBuilder();
              if (hasEndView()) {
                subBuilder.mergeFrom(getEndView());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setEndView(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Analytics.UniqueId start_view = 1;
      private com.google.wireless.webapps.Analytics.UniqueId startView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
      public boolean hasStartView() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.webapps.Analytics.UniqueId getStartView() {
        return startView_;
      }
      /**
       * Rejects null because the serialization methods read startView_ whenever bit 0x01 is set.
       */
      public Builder setStartView(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        startView_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merging goes through UniqueId.Builder.mergeFrom, so a later value's number and name
       * overwrite the existing ones only where that value has them set; the shared default or an
       * unset field is simply replaced.
       */
      public Builder mergeStartView(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            startView_ != com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance()) {
          startView_ =
            com.google.wireless.webapps.Analytics.UniqueId.newBuilder(startView_).mergeFrom(value).buildPartial();
        } else {
          startView_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Analytics.UniqueId end_view = 2;
      private com.google.wireless.webapps.Analytics.UniqueId endView_ = com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
      public boolean hasEndView() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.webapps.Analytics.UniqueId getEndView() {
        return endView_;
      }
      public Builder setEndView(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (value == null) {
          throw new NullPointerException();
        }
        endView_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as mergeStartView, applied to end_view and bit 0x02.
       */
      public Builder mergeEndView(com.google.wireless.webapps.Analytics.UniqueId value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            endView_ != com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance()) {
          endView_ =
            com.google.wireless.webapps.Analytics.UniqueId.newBuilder(endView_).mergeFrom(value).buildPartial();
        } else {
          endView_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Runs on first use of EventDetails and leaves both presence bits clear on the default
      // instance.
      defaultInstance = new EventDetails(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read view shared by LogEnvelope and its Builder; the event list is read by count and index, or
   * as a whole list.
   */
  public interface LogEnvelopeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Analytics.Event event = 1;
    java.util.List<com.google.wireless.webapps.Analytics.Event> getEventList();
    int getEventCount();
    com.google.wireless.webapps.Analytics.Event getEvent(int index);

    // optional .Analytics.LogEnvelope.ClientType client = 2;
    boolean hasClient();
    com.google.wireless.webapps.Analytics.LogEnvelope.ClientType getClient();

    // optional string version = 3;
    boolean hasVersion();
    String getVersion();
  }
  /**
   * Outermost record: a repeated list of Event plus optional client and version. The list has no
   * presence bit; it is written whenever it is non-empty.
   */
  public static final class LogEnvelope extends
      com.google.protobuf.GeneratedMessageLite
      implements LogEnvelopeOrBuilder {
    // Use LogEnvelope.newBuilder() to construct.
    private LogEnvelope(Builder builder) {
      super(builder);
    }
    private LogEnvelope(boolean noInit) {}

    private static final LogEnvelope defaultInstance;
    public static LogEnvelope getDefaultInstance() {
      return defaultInstance;
    }

    public LogEnvelope getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Only ANDROID, number 0, is defined, and it is also what getClient returns when client was
     * never set.
     */
    public enum ClientType
        implements com.google.protobuf.Internal.EnumLite {
      ANDROID(0, 0),
      ;

      public final int getNumber() { return value; }

      /**
       * Any number other than 0 returns null, which makes the parser drop the value.
       */
      public static ClientType valueOf(int value) {
        switch (value) {
          case 0: return ANDROID;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ClientType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<ClientType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ClientType>() {
              public ClientType findValueByNumber(int number) {
                return ClientType.valueOf(number);
              }
            };

      private final int value;

      private ClientType(int index, int value) {
        this.value = value;
      }
    }

    /**
     * In the message, 0x01 marks client and 0x02 version. The builder uses a different layout, and
     * buildPartial translates between them.
     */
    private int bitField0_;
    // repeated .Analytics.Event event = 1;
    private java.util.List<com.google.wireless.webapps.Analytics.Event> event_;
    /**
     * Returns the stored list itself; after buildPartial it is an unmodifiable wrapper, the shared
     * empty list, or a list adopted from another built message.
     */
    public java.util.List<com.google.wireless.webapps.Analytics.Event> getEventList() {
      return event_;
    }
    public int getEventCount() {
      return event_.size();
    }
    /**
     * An index outside 0 to getEventCount() - 1 makes the underlying list throw
     * IndexOutOfBoundsException.
     */
    public com.google.wireless.webapps.Analytics.Event getEvent(int index) {
      return event_.get(index);
    }

    // optional .Analytics.LogEnvelope.ClientType client = 2;
    private com.google.wireless.webapps.Analytics.LogEnvelope.ClientType client_;
    public boolean hasClient() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.webapps.Analytics.LogEnvelope.ClientType getClient() {
      return client_;
    }

    // optional string version = 3;
    private java.lang.Object version_;
    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * version_ holds either a String or the raw ByteString read from the wire. Bytes are decoded
     * on each call, and the String is cached only when the bytes are valid UTF-8; otherwise the
     * original bytes stay stored and are written back unchanged.
     */
    public String getVersion() {
      java.lang.Object ref = version_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          version_ = s;
        }
        return s;
      }
    }
    /**
     * Converts in the other direction for writing: a String is encoded to UTF-8 and the ByteString
     * replaces it in version_, so repeated size and write calls encode only once.
     */
    private com.google.protobuf.ByteString getVersionBytes() {
      java.lang.Object ref = version_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        version_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * event_ starts as the shared immutable empty list, client as ANDROID and version as the empty
     * string, all without presence bits.
     */
    private void initFields() {
      event_ = java.util.Collections.emptyList();
      client_ = com.google.wireless.webapps.Analytics.LogEnvelope.ClientType.ANDROID;
      version_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Events go first as separate field-1 entries in list order, so a reader sees them in the
     * order they were added; client and version follow only when their bits are set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < event_.size(); i++) {
        output.writeMessage(1, event_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(2, client_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getVersionBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Example: two events of 2 bytes each plus a three-byte version give 2 * (1 + 1 + 2) + (1 + 1
     * + 3) = 13 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < event_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, event_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, client_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getVersionBytes());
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
    public static Builder newBuilder(com.google.wireless.webapps.Analytics.LogEnvelope prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of LogEnvelope; its event list is copy-on-write, guarded by
     * ensureEventIsMutable.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.webapps.Analytics.LogEnvelope, Builder>
        implements com.google.wireless.webapps.Analytics.LogEnvelopeOrBuilder {
      // Construct using com.google.wireless.webapps.Analytics.LogEnvelope.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Bit 0x01 here tracks whether event_ is this builder's own mutable copy, so clearing it
       * along with assigning the empty list makes the next add allocate a new ArrayList. Bits 0x02
       * and 0x04 are client and version.
       */
      public Builder clear() {
        super.clear();
        event_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        client_ = com.google.wireless.webapps.Analytics.LogEnvelope.ClientType.ANDROID;
        bitField0_ = (bitField0_ & ~0x00000002);
        version_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Building the partial message also freezes this builder's list and clears its mutable bit,
       * so this builder copies the list on its next add instead of sharing writes with the clone.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.webapps.Analytics.LogEnvelope getDefaultInstanceForType() {
        return com.google.wireless.webapps.Analytics.LogEnvelope.getDefaultInstance();
      }

      public com.google.wireless.webapps.Analytics.LogEnvelope build() {
        com.google.wireless.webapps.Analytics.LogEnvelope result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.webapps.Analytics.LogEnvelope buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.webapps.Analytics.LogEnvelope result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Builder bits shift down one place in the message: builder 0x02 (client) becomes message
       * 0x01 and builder 0x04 (version) becomes 0x02. A mutable list is wrapped as unmodifiable
       * and its bit cleared, so message and builder can share it while a later add on this builder
       * copies first.
       */
      public com.google.wireless.webapps.Analytics.LogEnvelope buildPartial() {
        com.google.wireless.webapps.Analytics.LogEnvelope result = new com.google.wireless.webapps.Analytics.LogEnvelope(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          event_ = java.util.Collections.unmodifiableList(event_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.event_ = event_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.client_ = client_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Events from other are appended after this builder's own. With no events here, other's list
       * is adopted by reference and the mutable bit cleared, so copying waits until the next add.
       * Otherwise the list is made mutable and extended. Client and version overwrite when present
       * in other.
       */
      public Builder mergeFrom(com.google.wireless.webapps.Analytics.LogEnvelope other) {
        if (other == com.google.wireless.webapps.Analytics.LogEnvelope.getDefaultInstance()) return this;
        if (!other.event_.isEmpty()) {
          if (event_.isEmpty()) {
            event_ = other.event_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEventIsMutable();
            event_.addAll(other.event_);
          }
        }
        if (other.hasClient()) {
          setClient(other.getClient());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Case 10 is field 1 length-delimited, case 16 is field 2 as a varint, and case 26 is field
       * 3 length-delimited (3*8+2). Tag 0 ends the loop.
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
              com.google.wireless.webapps.Analytics.Event.Builder subBuilder = com.google.wireless.webapps.Analytics.Event.newBuilder();
              // Each embedded Event is parsed into a fresh builder and appended, so the list keeps
              // wire order and repeated entries are never merged into each other.
              input.readMessage(subBuilder, extensionRegistry);
              addEvent(subBuilder.buildPartial());
              break;
            }
            case 16: {
              // A client number other than 0 leaves client_ and bit 0x02 unchanged.
              int rawValue = input.readEnum();
              com.google.wireless.webapps.Analytics.LogEnvelope.ClientType value = com.google.wireless.webapps.Analytics.LogEnvelope.ClientType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                client_ = value;
              }
              break;
            }
            case 26: {
              // The raw bytes are stored without a UTF-8 check; conversion to a String is left to
              // getVersion.
              bitField0_ |= 0x00000004;
              version_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Builder bits: 0x01 means event_ is this builder's own ArrayList and may be changed in
       * place, 0x02 marks client and 0x04 version. This layout differs from the message's.
       */
      private int bitField0_;

      // repeated .Analytics.Event event = 1;
      private java.util.List<com.google.wireless.webapps.Analytics.Event> event_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write guard run before each change to event_. The first call after creation,
       * clear, adoption or buildPartial copies the contents into a new ArrayList and sets bit
       * 0x01. Later calls do nothing until that bit is cleared again.
       */
      private void ensureEventIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          event_ = new java.util.ArrayList<com.google.wireless.webapps.Analytics.Event>(event_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Wrapped as unmodifiable so callers cannot change the list except through the add methods,
       * which go through ensureEventIsMutable.
       */
      public java.util.List<com.google.wireless.webapps.Analytics.Event> getEventList() {
        return java.util.Collections.unmodifiableList(event_);
      }
      public int getEventCount() {
        return event_.size();
      }
      public com.google.wireless.webapps.Analytics.Event getEvent(int index) {
        return event_.get(index);
      }
      /**
       * Rejects null so that writeTo and getSerializedSize never meet a null list entry.
       */
      public Builder addEvent(com.google.wireless.webapps.Analytics.Event value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEventIsMutable();
        event_.add(value);
        return this;
      }
      /**
       * The given builder is built at call time; later changes to it do not affect the stored
       * Event.
       */
      public Builder addEvent(
          com.google.wireless.webapps.Analytics.Event.Builder builderForValue) {
        ensureEventIsMutable();
        event_.add(builderForValue.build());
        return this;
      }
      /**
       * Makes the list mutable first, then the base-class helper appends the values in iteration
       * order.
       */
      public Builder addAllEvent(
          java.lang.Iterable<? extends com.google.wireless.webapps.Analytics.Event> values) {
        ensureEventIsMutable();
        super.addAll(values, event_);
        return this;
      }

      // optional .Analytics.LogEnvelope.ClientType client = 2;
      private com.google.wireless.webapps.Analytics.LogEnvelope.ClientType client_ = com.google.wireless.webapps.Analytics.LogEnvelope.ClientType.ANDROID;
      public boolean hasClient() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.webapps.Analytics.LogEnvelope.ClientType getClient() {
        return client_;
      }
      /**
       * Rejects null because writeTo calls getNumber on client_ whenever bit 0x02 is set.
       */
      public Builder setClient(com.google.wireless.webapps.Analytics.LogEnvelope.ClientType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        client_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string version = 3;
      private java.lang.Object version_ = "";
      public boolean hasVersion() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Converts a stored ByteString to a String and caches it without the UTF-8 validity check
       * the message's getVersion performs, so the stored bytes are replaced by their decoded form.
       */
      public String getVersion() {
        java.lang.Object ref = version_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          version_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * An empty string is accepted and still marks version present, so it is written as a
       * zero-length field of 2 bytes: tag and length.
       */
      public Builder setVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        version_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      // Runs on first use of LogEnvelope; the default instance has no events and clear presence
      // bits, so it encodes to zero bytes.
      defaultInstance = new LogEnvelope(true);
      defaultInstance.initFields();
    }

  }

  /**
   * Read view shared by UniqueId and its Builder, exposing an optional number and an optional
   * name.
   */
  public interface UniqueIdOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 number = 1;
    boolean hasNumber();
    int getNumber();

    // optional string name = 2;
    boolean hasName();
    String getName();
  }
  /**
   * Carries an int32 number, a string name, or both; the two fields are set and read
   * independently.
   */
  public static final class UniqueId extends
      com.google.protobuf.GeneratedMessageLite
      implements UniqueIdOrBuilder {
    // Use UniqueId.newBuilder() to construct.
    private UniqueId(Builder builder) {
      super(builder);
    }
    /**
     * Reserved for the default instance; its argument is unused, and initFields supplies the field
     * values afterwards.
     */
    private UniqueId(boolean noInit) {}

    private static final UniqueId defaultInstance;
    public static UniqueId getDefaultInstance() {
      return defaultInstance;
    }

    public UniqueId getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * 0x01 marks number and 0x02 name.
     */
    private int bitField0_;
    // optional int32 number = 1;
    private int number_;
    public boolean hasNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getNumber() {
      return number_;
    }

    // optional string name = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Same lazy String and ByteString handling as LogEnvelope's version: bytes are decoded on each
     * call until they prove to be valid UTF-8, and only then is the String cached.
     */
    public String getName() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          name_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes a String name once and stores the resulting ByteString in its place for later size
     * and write calls.
     */
    private com.google.protobuf.ByteString getNameBytes() {
      java.lang.Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * number 0 and an empty name, both unset, so the default UniqueId encodes to zero bytes.
     */
    private void initFields() {
      number_ = 0;
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * UniqueId has no required fields, so this is always true; the byte caches the answer after
     * the first call.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * number is written as an int32 varint, so a negative number takes 10 bytes on the wire rather
     * than 5.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, number_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: number = -1 and name "ab" give (1 + 10) + (1 + 1 + 2) = 15 bytes.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, number_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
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
    public static Builder newBuilder(com.google.wireless.webapps.Analytics.UniqueId prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of UniqueId with the same two presence bits.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.webapps.Analytics.UniqueId, Builder>
        implements com.google.wireless.webapps.Analytics.UniqueIdOrBuilder {
      // Construct using com.google.wireless.webapps.Analytics.UniqueId.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets number to 0 and name to the empty string and clears both bits after the base class
       * resets.
       */
      public Builder clear() {
        super.clear();
        number_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.webapps.Analytics.UniqueId getDefaultInstanceForType() {
        return com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance();
      }

      public com.google.wireless.webapps.Analytics.UniqueId build() {
        com.google.wireless.webapps.Analytics.UniqueId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.webapps.Analytics.UniqueId buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.webapps.Analytics.UniqueId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      /**
       * Bits copy one to one, and name_ is passed on in whichever form, String or ByteString, the
       * builder currently holds.
       */
      public com.google.wireless.webapps.Analytics.UniqueId buildPartial() {
        com.google.wireless.webapps.Analytics.UniqueId result = new com.google.wireless.webapps.Analytics.UniqueId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.number_ = number_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Both fields are scalars, so values set in other simply overwrite; reading other's name
       * through getName may first cache it on other as a String.
       */
      public Builder mergeFrom(com.google.wireless.webapps.Analytics.UniqueId other) {
        if (other == com.google.wireless.webapps.Analytics.UniqueId.getDefaultInstance()) return this;
        if (other.hasNumber()) {
          setNumber(other.getNumber());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Case 8 is field 1 as a varint and case 18 is field 2 length-delimited (2*8+2). A repeated
       * field on the wire overwrites, so the last occurrence wins.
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
              bitField0_ |= 0x00000001;
              number_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              // Stored as raw bytes; no UTF-8 check happens here, only when the name is later read
              // as a String.
              name_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 number = 1;
      private int number_ = 0;
      public boolean hasNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getNumber() {
        return number_;
      }
      /**
       * Setting 0 still marks number present, so it is written as two bytes instead of being left
       * out.
       */
      public Builder setNumber(int value) {
        number_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * Decodes stored bytes to a String and caches it unconditionally, replacing the ByteString
       * form.
       */
      public String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * Rejects null so name_ always holds either a String or a ByteString for getNameBytes to
       * handle.
       */
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      // Runs on first use of UniqueId. The default instance it creates is the value stored in
      // every unset UniqueId field of Event and EventDetails.
      defaultInstance = new UniqueId(true);
      defaultInstance.initFields();
    }

  }

}
