/*
 * Defines an empty lite protocol buffer message whose only content is the nested NotificationType
 * enum, which maps wire number 0 to HANGOUT_INVITE. The message has no fields, so its serialized
 * size is always 0, its builder's merge leaves the builder unchanged, and parsing skips each tag
 * it reads until the end of input. A single default instance is created in the static block at
 * class load and is returned by both default-instance getters.
 */
package com.google.apps.people.notifications.proto.base;

public final class NotificationEnums extends
    com.google.protobuf.GeneratedMessageLite
    implements NotificationEnumsOrBuilder {
  // Use NotificationEnums.newBuilder() to construct.
  private NotificationEnums(Builder builder) {
    super(builder);
  }
  /**
   * Used only by the static block to create the shared default instance without going through a
   * builder.
   */
  private NotificationEnums(boolean noInit) {}

  private static final NotificationEnums defaultInstance;
  public static NotificationEnums getDefaultInstance() {
    return defaultInstance;
  }

  public NotificationEnums getDefaultInstanceForType() {
    return defaultInstance;
  }

  public enum NotificationType
      implements com.google.protobuf.Internal.EnumLite {
    HANGOUT_INVITE(0, 0),
    ;

    public final int getNumber() { return value; }

    /**
     * Maps a wire number to its constant; any number other than 0 yields null rather than
     * throwing, so callers converting numbers from parsed data must check for null.
     */
    public static NotificationType valueOf(int value) {
      switch (value) {
        case 0: return HANGOUT_INVITE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NotificationType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the protobuf runtime; it delegates to valueOf, so unknown numbers
     * come back as null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<NotificationType>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotificationType>() {
            public NotificationType findValueByNumber(int number) {
              return NotificationType.valueOf(number);
            }
          };

    private final int value;

    /**
     * The index argument is ignored; only the wire value is kept, and getNumber returns it.
     */
    private NotificationType(int index, int value) {
      this.value = value;
    }
  }

  private void initFields() {
  }
  /**
   * Tri-state cache: -1 means not yet checked and 1 means initialized. With no fields the check
   * cannot fail, so the first call stores 1 and later calls return it directly.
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
    // Called only for its caching side effect; there are no fields, so nothing is written to the
    // output.
    getSerializedSize();
  }

  /**
   * -1 marks the size as not yet computed; once computed it is 0 for this message.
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
  public static Builder newBuilder(com.google.apps.people.notifications.proto.base.NotificationEnums prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.apps.people.notifications.proto.base.NotificationEnums, Builder>
      implements com.google.apps.people.notifications.proto.base.NotificationEnumsOrBuilder {
    // Construct using com.google.apps.people.notifications.proto.base.NotificationEnums.newBuilder()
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
      // Copies by building a partial message from this builder and merging it into a fresh
      // builder; with no fields the copy is just an empty builder.
      return create().mergeFrom(buildPartial());
    }

    public com.google.apps.people.notifications.proto.base.NotificationEnums getDefaultInstanceForType() {
      return com.google.apps.people.notifications.proto.base.NotificationEnums.getDefaultInstance();
    }

    public com.google.apps.people.notifications.proto.base.NotificationEnums build() {
      com.google.apps.people.notifications.proto.base.NotificationEnums result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    private com.google.apps.people.notifications.proto.base.NotificationEnums buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      com.google.apps.people.notifications.proto.base.NotificationEnums result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return result;
    }

    public com.google.apps.people.notifications.proto.base.NotificationEnums buildPartial() {
      return new com.google.apps.people.notifications.proto.base.NotificationEnums(this);
    }

    public Builder mergeFrom(com.google.apps.people.notifications.proto.base.NotificationEnums other) {
      // Identity comparison with the shared default instance is a shortcut; since there are no
      // fields, both branches return the builder unchanged.
      if (other == com.google.apps.people.notifications.proto.base.NotificationEnums.getDefaultInstance()) return this;
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Reads tags until readTag returns 0 at the end of input; every other tag goes to
      // parseUnknownField, and a false result from it also ends the loop.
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
    // The no-init constructor is followed by initFields, so the default instance is complete
    // before any getter can hand it out.
    defaultInstance = new NotificationEnums(true);
    defaultInstance.initFields();
  }

}

