package com.google.wireless.tacotruck.proto;

public final class Data {
  private Data() {}
  public enum NotificationChannel
      implements com.google.protobuf.Internal.EnumLite {
    ANDROID_PUSH(0, 0),
    ;

    public final int getNumber() { return value; }

    public static NotificationChannel valueOf(int value) {
      switch (value) {
        case 0: return ANDROID_PUSH;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NotificationChannel>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static com.google.protobuf.Internal.EnumLiteMap<NotificationChannel>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NotificationChannel>() {
            public NotificationChannel findValueByNumber(int number) {
              return NotificationChannel.valueOf(number);
            }
          };

    private final int value;

    private NotificationChannel(int index, int value) {
      this.value = value;
    }
  }

  public interface ActivityRequestDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string shown_activities_blob = 1;
    boolean hasShownActivitiesBlob();
    String getShownActivitiesBlob();
  }
  public static final class ActivityRequestData extends
      com.google.protobuf.GeneratedMessageLite
      implements ActivityRequestDataOrBuilder {
    // Use ActivityRequestData.newBuilder() to construct.
    private ActivityRequestData(Builder builder) {
      super(builder);
    }
    private ActivityRequestData(boolean noInit) {}

    private static final ActivityRequestData defaultInstance;
    public static ActivityRequestData getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityRequestData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string shown_activities_blob = 1;
    private java.lang.Object shownActivitiesBlob_;
    public boolean hasShownActivitiesBlob() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getShownActivitiesBlob() {
      java.lang.Object ref = shownActivitiesBlob_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          shownActivitiesBlob_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getShownActivitiesBlobBytes() {
      java.lang.Object ref = shownActivitiesBlob_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        shownActivitiesBlob_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      shownActivitiesBlob_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getShownActivitiesBlobBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getShownActivitiesBlobBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.ActivityRequestData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.ActivityRequestData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ActivityRequestDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.ActivityRequestData.newBuilder()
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
        shownActivitiesBlob_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityRequestData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.ActivityRequestData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityRequestData build() {
        com.google.wireless.tacotruck.proto.Data.ActivityRequestData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.ActivityRequestData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.ActivityRequestData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityRequestData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.ActivityRequestData result = new com.google.wireless.tacotruck.proto.Data.ActivityRequestData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.shownActivitiesBlob_ = shownActivitiesBlob_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.ActivityRequestData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.ActivityRequestData.getDefaultInstance()) return this;
        if (other.hasShownActivitiesBlob()) {
          setShownActivitiesBlob(other.getShownActivitiesBlob());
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
              bitField0_ |= 0x00000001;
              shownActivitiesBlob_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string shown_activities_blob = 1;
      private java.lang.Object shownActivitiesBlob_ = "";
      public boolean hasShownActivitiesBlob() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getShownActivitiesBlob() {
        java.lang.Object ref = shownActivitiesBlob_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          shownActivitiesBlob_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShownActivitiesBlob(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shownActivitiesBlob_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new ActivityRequestData(true);
      defaultInstance.initFields();
    }

  }

  public interface ActivityResultsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.PerfectStreamActivity activity = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity> getActivityList();
    int getActivityCount();
    com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity getActivity(int index);

    // optional string shown_activities_blob = 2;
    boolean hasShownActivitiesBlob();
    String getShownActivitiesBlob();
  }
  public static final class ActivityResults extends
      com.google.protobuf.GeneratedMessageLite
      implements ActivityResultsOrBuilder {
    // Use ActivityResults.newBuilder() to construct.
    private ActivityResults(Builder builder) {
      super(builder);
    }
    private ActivityResults(boolean noInit) {}

    private static final ActivityResults defaultInstance;
    public static ActivityResults getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityResults getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.PerfectStreamActivity activity = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity> activity_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity> getActivityList() {
      return activity_;
    }
    public int getActivityCount() {
      return activity_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity getActivity(int index) {
      return activity_.get(index);
    }

    // optional string shown_activities_blob = 2;
    private java.lang.Object shownActivitiesBlob_;
    public boolean hasShownActivitiesBlob() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getShownActivitiesBlob() {
      java.lang.Object ref = shownActivitiesBlob_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          shownActivitiesBlob_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getShownActivitiesBlobBytes() {
      java.lang.Object ref = shownActivitiesBlob_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        shownActivitiesBlob_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      activity_ = java.util.Collections.emptyList();
      shownActivitiesBlob_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < activity_.size(); i++) {
        output.writeMessage(1, activity_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getShownActivitiesBlobBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < activity_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, activity_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getShownActivitiesBlobBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.ActivityResults prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.ActivityResults, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ActivityResultsOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.ActivityResults.newBuilder()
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
        activity_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        shownActivitiesBlob_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityResults getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.ActivityResults.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityResults build() {
        com.google.wireless.tacotruck.proto.Data.ActivityResults result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.ActivityResults buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.ActivityResults result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityResults buildPartial() {
        com.google.wireless.tacotruck.proto.Data.ActivityResults result = new com.google.wireless.tacotruck.proto.Data.ActivityResults(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          activity_ = java.util.Collections.unmodifiableList(activity_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.activity_ = activity_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.shownActivitiesBlob_ = shownActivitiesBlob_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.ActivityResults other) {
        if (other == com.google.wireless.tacotruck.proto.Data.ActivityResults.getDefaultInstance()) return this;
        if (!other.activity_.isEmpty()) {
          if (activity_.isEmpty()) {
            activity_ = other.activity_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureActivityIsMutable();
            activity_.addAll(other.activity_);
          }
        }
        if (other.hasShownActivitiesBlob()) {
          setShownActivitiesBlob(other.getShownActivitiesBlob());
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
              com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addActivity(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              shownActivitiesBlob_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.PerfectStreamActivity activity = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity> activity_ =
        java.util.Collections.emptyList();
      private void ensureActivityIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          activity_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity>(activity_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity> getActivityList() {
        return java.util.Collections.unmodifiableList(activity_);
      }
      public int getActivityCount() {
        return activity_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity getActivity(int index) {
        return activity_.get(index);
      }
      public Builder addActivity(com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityIsMutable();
        activity_.add(value);
        return this;
      }

      // optional string shown_activities_blob = 2;
      private java.lang.Object shownActivitiesBlob_ = "";
      public boolean hasShownActivitiesBlob() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getShownActivitiesBlob() {
        java.lang.Object ref = shownActivitiesBlob_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          shownActivitiesBlob_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShownActivitiesBlob(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shownActivitiesBlob_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new ActivityResults(true);
      defaultInstance.initFields();
    }

  }

  public interface AudienceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Circle circle = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Circle> getCircleList();
    int getCircleCount();
    com.google.wireless.tacotruck.proto.Data.Circle getCircle(int index);

    // repeated .Data.Person user = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Person> getUserList();
    int getUserCount();
    com.google.wireless.tacotruck.proto.Data.Person getUser(int index);

    // optional bool public = 3;
    boolean hasPublic();
    boolean getPublic();
  }
  public static final class Audience extends
      com.google.protobuf.GeneratedMessageLite
      implements AudienceOrBuilder {
    // Use Audience.newBuilder() to construct.
    private Audience(Builder builder) {
      super(builder);
    }
    private Audience(boolean noInit) {}

    private static final Audience defaultInstance;
    public static Audience getDefaultInstance() {
      return defaultInstance;
    }

    public Audience getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Circle circle = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Circle> circle_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Circle> getCircleList() {
      return circle_;
    }
    public int getCircleCount() {
      return circle_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Circle getCircle(int index) {
      return circle_.get(index);
    }

    // repeated .Data.Person user = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Person> user_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Person> getUserList() {
      return user_;
    }
    public int getUserCount() {
      return user_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Person getUser(int index) {
      return user_.get(index);
    }

    // optional bool public = 3;
    private boolean public_;
    public boolean hasPublic() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getPublic() {
      return public_;
    }

    private void initFields() {
      circle_ = java.util.Collections.emptyList();
      user_ = java.util.Collections.emptyList();
      public_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < circle_.size(); i++) {
        output.writeMessage(1, circle_.get(i));
      }
      for (int i = 0; i < user_.size(); i++) {
        output.writeMessage(2, user_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(3, public_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < circle_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, circle_.get(i));
      }
      for (int i = 0; i < user_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, user_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, public_);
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

    public static com.google.wireless.tacotruck.proto.Data.Audience parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Audience prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Audience, Builder>
        implements com.google.wireless.tacotruck.proto.Data.AudienceOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Audience.newBuilder()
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
        circle_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        user_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        public_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Audience getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Audience build() {
        com.google.wireless.tacotruck.proto.Data.Audience result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Audience buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Audience result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Audience buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Audience result = new com.google.wireless.tacotruck.proto.Data.Audience(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          circle_ = java.util.Collections.unmodifiableList(circle_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.circle_ = circle_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          user_ = java.util.Collections.unmodifiableList(user_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.user_ = user_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.public_ = public_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Audience other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance()) return this;
        if (!other.circle_.isEmpty()) {
          if (circle_.isEmpty()) {
            circle_ = other.circle_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCircleIsMutable();
            circle_.addAll(other.circle_);
          }
        }
        if (!other.user_.isEmpty()) {
          if (user_.isEmpty()) {
            user_ = other.user_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureUserIsMutable();
            user_.addAll(other.user_);
          }
        }
        if (other.hasPublic()) {
          setPublic(other.getPublic());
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
              com.google.wireless.tacotruck.proto.Data.Circle.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Circle.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCircle(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Person.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Person.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addUser(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              public_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Circle circle = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Circle> circle_ =
        java.util.Collections.emptyList();
      private void ensureCircleIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          circle_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Circle>(circle_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Circle> getCircleList() {
        return java.util.Collections.unmodifiableList(circle_);
      }
      public int getCircleCount() {
        return circle_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Circle getCircle(int index) {
        return circle_.get(index);
      }
      public Builder setCircle(
          int index, com.google.wireless.tacotruck.proto.Data.Circle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCircleIsMutable();
        circle_.set(index, value);
        return this;
      }
      public Builder addCircle(com.google.wireless.tacotruck.proto.Data.Circle value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCircleIsMutable();
        circle_.add(value);
        return this;
      }
      public Builder setCircle(
          int index, com.google.wireless.tacotruck.proto.Data.Circle.Builder builderForValue) {
        ensureCircleIsMutable();
        circle_.set(index, builderForValue.build());
        return this;
      }
      public Builder addCircle(
          com.google.wireless.tacotruck.proto.Data.Circle.Builder builderForValue) {
        ensureCircleIsMutable();
        circle_.add(builderForValue.build());
        return this;
      }
      public Builder addAllCircle(
          java.lang.Iterable<? extends com.google.wireless.tacotruck.proto.Data.Circle> values) {
        ensureCircleIsMutable();
        super.addAll(values, circle_);
        return this;
      }

      // repeated .Data.Person user = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Person> user_ =
        java.util.Collections.emptyList();
      private void ensureUserIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          user_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Person>(user_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Person> getUserList() {
        return java.util.Collections.unmodifiableList(user_);
      }
      public int getUserCount() {
        return user_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Person getUser(int index) {
        return user_.get(index);
      }
      public Builder addUser(com.google.wireless.tacotruck.proto.Data.Person value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserIsMutable();
        user_.add(value);
        return this;
      }
      public Builder addUser(
          com.google.wireless.tacotruck.proto.Data.Person.Builder builderForValue) {
        ensureUserIsMutable();
        user_.add(builderForValue.build());
        return this;
      }

      // optional bool public = 3;
      private boolean public_ = false;
      public boolean hasPublic() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getPublic() {
        return public_;
      }
      public Builder setPublic(boolean value) {
        public_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new Audience(true);
      defaultInstance.initFields();
    }

  }

  public interface CircleOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Circles.MobileCircle.Type circle_type = 1;
    boolean hasCircleType();
    com.google.wireless.contacts.proto.Circles.MobileCircle.Type getCircleType();

    // optional string id = 2;
    boolean hasId();
    String getId();

    // optional string name = 3;
    boolean hasName();
    String getName();

    // optional int32 size = 4;
    boolean hasSize();
    int getSize();
  }
  public static final class Circle extends
      com.google.protobuf.GeneratedMessageLite
      implements CircleOrBuilder {
    // Use Circle.newBuilder() to construct.
    private Circle(Builder builder) {
      super(builder);
    }
    private Circle(boolean noInit) {}

    private static final Circle defaultInstance;
    public static Circle getDefaultInstance() {
      return defaultInstance;
    }

    public Circle getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Circles.MobileCircle.Type circle_type = 1;
    private com.google.wireless.contacts.proto.Circles.MobileCircle.Type circleType_;
    public boolean hasCircleType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.contacts.proto.Circles.MobileCircle.Type getCircleType() {
      return circleType_;
    }

    // optional string id = 2;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 3;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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

    // optional int32 size = 4;
    private int size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getSize() {
      return size_;
    }

    private void initFields() {
      circleType_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
      id_ = "";
      name_ = "";
      size_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, circleType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, size_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, circleType_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getNameBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, size_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Circle prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Circle, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CircleOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Circle.newBuilder()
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
        circleType_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        size_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Circle getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Circle.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Circle build() {
        com.google.wireless.tacotruck.proto.Data.Circle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Circle buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Circle result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Circle buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Circle result = new com.google.wireless.tacotruck.proto.Data.Circle(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.circleType_ = circleType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.size_ = size_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Circle other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Circle.getDefaultInstance()) return this;
        if (other.hasCircleType()) {
          setCircleType(other.getCircleType());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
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
              int rawValue = input.readEnum();
              com.google.wireless.contacts.proto.Circles.MobileCircle.Type value = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                circleType_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              id_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              name_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              size_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Circles.MobileCircle.Type circle_type = 1;
      private com.google.wireless.contacts.proto.Circles.MobileCircle.Type circleType_ = com.google.wireless.contacts.proto.Circles.MobileCircle.Type.MY_CIRCLES;
      public boolean hasCircleType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.contacts.proto.Circles.MobileCircle.Type getCircleType() {
        return circleType_;
      }
      public Builder setCircleType(com.google.wireless.contacts.proto.Circles.MobileCircle.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        circleType_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string id = 2;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string name = 3;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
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
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int32 size = 4;
      private int size_ = 0;
      public boolean hasSize() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getSize() {
        return size_;
      }
      public Builder setSize(int value) {
        size_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new Circle(true);
      defaultInstance.initFields();
    }

  }

  public interface CircleActionDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated string name = 1;
    java.util.List<String> getNameList();
    int getNameCount();
    String getName(int index);

    // repeated string gaia_id = 2;
    java.util.List<String> getGaiaIdList();
    int getGaiaIdCount();
    String getGaiaId(int index);
  }
  public static final class CircleActionData extends
      com.google.protobuf.GeneratedMessageLite
      implements CircleActionDataOrBuilder {
    // Use CircleActionData.newBuilder() to construct.
    private CircleActionData(Builder builder) {
      super(builder);
    }
    private CircleActionData(boolean noInit) {}

    private static final CircleActionData defaultInstance;
    public static CircleActionData getDefaultInstance() {
      return defaultInstance;
    }

    public CircleActionData getDefaultInstanceForType() {
      return defaultInstance;
    }

    // repeated string name = 1;
    private java.util.List<String> name_;
    public java.util.List<String> getNameList() {
      return name_;
    }
    public int getNameCount() {
      return name_.size();
    }
    public String getName(int index) {
      return name_.get(index);
    }

    // repeated string gaia_id = 2;
    private java.util.List<String> gaiaId_;
    public java.util.List<String> getGaiaIdList() {
      return gaiaId_;
    }
    public int getGaiaIdCount() {
      return gaiaId_.size();
    }
    public String getGaiaId(int index) {
      return gaiaId_.get(index);
    }

    private void initFields() {
      name_ = java.util.Collections.emptyList();
      gaiaId_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < name_.size(); i++) {
        output.writeBytes(1, com.google.protobuf.ByteString.copyFromUtf8(name_.get(i)));
      }
      for (int i = 0; i < gaiaId_.size(); i++) {
        output.writeBytes(2, com.google.protobuf.ByteString.copyFromUtf8(gaiaId_.get(i)));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < name_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, com.google.protobuf.ByteString.copyFromUtf8(name_.get(i)));
      }
      for (int i = 0; i < gaiaId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, com.google.protobuf.ByteString.copyFromUtf8(gaiaId_.get(i)));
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.CircleActionData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.CircleActionData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CircleActionDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.CircleActionData.newBuilder()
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
        name_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        gaiaId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.CircleActionData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.CircleActionData build() {
        com.google.wireless.tacotruck.proto.Data.CircleActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.CircleActionData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.CircleActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.CircleActionData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.CircleActionData result = new com.google.wireless.tacotruck.proto.Data.CircleActionData(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          name_ = java.util.Collections.unmodifiableList(name_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.name_ = name_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          gaiaId_ = java.util.Collections.unmodifiableList(gaiaId_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.gaiaId_ = gaiaId_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.CircleActionData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance()) return this;
        if (!other.name_.isEmpty()) {
          if (name_.isEmpty()) {
            name_ = other.name_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureNameIsMutable();
            name_.addAll(other.name_);
          }
        }
        if (!other.gaiaId_.isEmpty()) {
          if (gaiaId_.isEmpty()) {
            gaiaId_ = other.gaiaId_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureGaiaIdIsMutable();
            gaiaId_.addAll(other.gaiaId_);
          }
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
              ensureNameIsMutable();
              name_.add(input.readBytes().toStringUtf8());
              break;
            }
            case 18: {
              ensureGaiaIdIsMutable();
              gaiaId_.add(input.readBytes().toStringUtf8());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated string name = 1;
      private java.util.List<String> name_ =
        java.util.Collections.emptyList();
      private void ensureNameIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          name_ = new java.util.ArrayList<String>(name_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<String> getNameList() {
        return java.util.Collections.unmodifiableList(name_);
      }
      public int getNameCount() {
        return name_.size();
      }
      public String getName(int index) {
        return name_.get(index);
      }
      public Builder addName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNameIsMutable();
        name_.add(value);
        return this;
      }

      // repeated string gaia_id = 2;
      private java.util.List<String> gaiaId_ =
        java.util.Collections.emptyList();
      private void ensureGaiaIdIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          gaiaId_ = new java.util.ArrayList<String>(gaiaId_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<String> getGaiaIdList() {
        return java.util.Collections.unmodifiableList(gaiaId_);
      }
      public int getGaiaIdCount() {
        return gaiaId_.size();
      }
      public String getGaiaId(int index) {
        return gaiaId_.get(index);
      }
      public Builder addGaiaId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureGaiaIdIsMutable();
        gaiaId_.add(value);
        return this;
      }

    }

    static {
      defaultInstance = new CircleActionData(true);
      defaultInstance.initFields();
    }

  }

  public interface CoalescedNotificationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string display_message = 1;
    boolean hasDisplayMessage();
    String getDisplayMessage();

    // optional string activity_snippet = 2;
    boolean hasActivitySnippet();
    String getActivitySnippet();

    // optional bool push_enabled = 3;
    boolean hasPushEnabled();
    boolean getPushEnabled();

    // optional string id = 4;
    boolean hasId();
    String getId();

    // optional .Data.CoalescedNotification.Type type = 5;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type getType();

    // optional .Data.CircleActionData circle_data = 6;
    boolean hasCircleData();
    com.google.wireless.tacotruck.proto.Data.CircleActionData getCircleData();

    // optional bool read = 7;
    boolean hasRead();
    boolean getRead();

    // optional double timestamp = 8;
    boolean hasTimestamp();
    double getTimestamp();

    // optional .Data.StreamActionData stream_data = 9;
    boolean hasStreamData();
    com.google.wireless.tacotruck.proto.Data.StreamActionData getStreamData();

    // optional .Data.PhotoActionData photo_data = 10;
    boolean hasPhotoData();
    com.google.wireless.tacotruck.proto.Data.PhotoActionData getPhotoData();
  }
  public static final class CoalescedNotification extends
      com.google.protobuf.GeneratedMessageLite
      implements CoalescedNotificationOrBuilder {
    // Use CoalescedNotification.newBuilder() to construct.
    private CoalescedNotification(Builder builder) {
      super(builder);
    }
    private CoalescedNotification(boolean noInit) {}

    private static final CoalescedNotification defaultInstance;
    public static CoalescedNotification getDefaultInstance() {
      return defaultInstance;
    }

    public CoalescedNotification getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      HANGOUT(0, 0),
      CAMERA_SYNC(1, 1),
      GAMES(2, 2),
      MAIL(3, 3),
      MY_CIRCLE(4, 4),
      MY_COMMENT(5, 5),
      OTHER_COMMENT(6, 6),
      PHOTO(7, 7),
      POST(8, 8),
      SHARED_CIRCLE(9, 9),
      SYSTEM(10, 10),
      EVENTS_CHECKIN(11, 11),
      EVENTS_INVITE(12, 12),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return HANGOUT;
          case 1: return CAMERA_SYNC;
          case 2: return GAMES;
          case 3: return MAIL;
          case 4: return MY_CIRCLE;
          case 5: return MY_COMMENT;
          case 6: return OTHER_COMMENT;
          case 7: return PHOTO;
          case 8: return POST;
          case 9: return SHARED_CIRCLE;
          case 10: return SYSTEM;
          case 11: return EVENTS_CHECKIN;
          case 12: return EVENTS_INVITE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string display_message = 1;
    private java.lang.Object displayMessage_;
    public boolean hasDisplayMessage() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getDisplayMessage() {
      java.lang.Object ref = displayMessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          displayMessage_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDisplayMessageBytes() {
      java.lang.Object ref = displayMessage_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        displayMessage_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string activity_snippet = 2;
    private java.lang.Object activitySnippet_;
    public boolean hasActivitySnippet() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getActivitySnippet() {
      java.lang.Object ref = activitySnippet_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          activitySnippet_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getActivitySnippetBytes() {
      java.lang.Object ref = activitySnippet_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        activitySnippet_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool push_enabled = 3;
    private boolean pushEnabled_;
    public boolean hasPushEnabled() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getPushEnabled() {
      return pushEnabled_;
    }

    // optional string id = 4;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.CoalescedNotification.Type type = 5;
    private com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type getType() {
      return type_;
    }

    // optional .Data.CircleActionData circle_data = 6;
    private com.google.wireless.tacotruck.proto.Data.CircleActionData circleData_;
    public boolean hasCircleData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.tacotruck.proto.Data.CircleActionData getCircleData() {
      return circleData_;
    }

    // optional bool read = 7;
    private boolean read_;
    public boolean hasRead() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getRead() {
      return read_;
    }

    // optional double timestamp = 8;
    private double timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public double getTimestamp() {
      return timestamp_;
    }

    // optional .Data.StreamActionData stream_data = 9;
    private com.google.wireless.tacotruck.proto.Data.StreamActionData streamData_;
    public boolean hasStreamData() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.tacotruck.proto.Data.StreamActionData getStreamData() {
      return streamData_;
    }

    // optional .Data.PhotoActionData photo_data = 10;
    private com.google.wireless.tacotruck.proto.Data.PhotoActionData photoData_;
    public boolean hasPhotoData() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.wireless.tacotruck.proto.Data.PhotoActionData getPhotoData() {
      return photoData_;
    }

    private void initFields() {
      displayMessage_ = "";
      activitySnippet_ = "";
      pushEnabled_ = false;
      id_ = "";
      type_ = com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type.HANGOUT;
      circleData_ = com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance();
      read_ = false;
      timestamp_ = 0D;
      streamData_ = com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance();
      photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getDisplayMessageBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getActivitySnippetBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, pushEnabled_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, circleData_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, read_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, timestamp_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, streamData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(10, photoData_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getDisplayMessageBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getActivitySnippetBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, pushEnabled_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getIdBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, circleData_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, read_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, timestamp_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, streamData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, photoData_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.CoalescedNotification prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.CoalescedNotification, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CoalescedNotificationOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.CoalescedNotification.newBuilder()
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
        displayMessage_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        activitySnippet_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        pushEnabled_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type.HANGOUT;
        bitField0_ = (bitField0_ & ~0x00000010);
        circleData_ = com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        read_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        timestamp_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        streamData_ = com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.CoalescedNotification getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.CoalescedNotification.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.CoalescedNotification build() {
        com.google.wireless.tacotruck.proto.Data.CoalescedNotification result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.CoalescedNotification buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.CoalescedNotification result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.CoalescedNotification buildPartial() {
        com.google.wireless.tacotruck.proto.Data.CoalescedNotification result = new com.google.wireless.tacotruck.proto.Data.CoalescedNotification(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.displayMessage_ = displayMessage_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.activitySnippet_ = activitySnippet_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.pushEnabled_ = pushEnabled_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.circleData_ = circleData_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.read_ = read_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.streamData_ = streamData_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.photoData_ = photoData_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.CoalescedNotification other) {
        if (other == com.google.wireless.tacotruck.proto.Data.CoalescedNotification.getDefaultInstance()) return this;
        if (other.hasDisplayMessage()) {
          setDisplayMessage(other.getDisplayMessage());
        }
        if (other.hasActivitySnippet()) {
          setActivitySnippet(other.getActivitySnippet());
        }
        if (other.hasPushEnabled()) {
          setPushEnabled(other.getPushEnabled());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCircleData()) {
          mergeCircleData(other.getCircleData());
        }
        if (other.hasRead()) {
          setRead(other.getRead());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasStreamData()) {
          mergeStreamData(other.getStreamData());
        }
        if (other.hasPhotoData()) {
          mergePhotoData(other.getPhotoData());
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
              bitField0_ |= 0x00000001;
              displayMessage_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              activitySnippet_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              pushEnabled_ = input.readBool();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              id_ = input.readBytes();
              break;
            }
            case 40: {
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type value = com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000010;
                type_ = value;
              }
              break;
            }
            case 50: {
              com.google.wireless.tacotruck.proto.Data.CircleActionData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.CircleActionData.newBuilder();
              if (hasCircleData()) {
                subBuilder.mergeFrom(getCircleData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCircleData(subBuilder.buildPartial());
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              read_ = input.readBool();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              timestamp_ = input.readDouble();
              break;
            }
            case 74: {
              com.google.wireless.tacotruck.proto.Data.StreamActionData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.StreamActionData.newBuilder();
              if (hasStreamData()) {
                subBuilder.mergeFrom(getStreamData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setStreamData(subBuilder.buildPartial());
              break;
            }
            case 82: {
              com.google.wireless.tacotruck.proto.Data.PhotoActionData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PhotoActionData.newBuilder();
              if (hasPhotoData()) {
                subBuilder.mergeFrom(getPhotoData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPhotoData(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string display_message = 1;
      private java.lang.Object displayMessage_ = "";
      public boolean hasDisplayMessage() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getDisplayMessage() {
        java.lang.Object ref = displayMessage_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          displayMessage_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDisplayMessage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        displayMessage_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string activity_snippet = 2;
      private java.lang.Object activitySnippet_ = "";
      public boolean hasActivitySnippet() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getActivitySnippet() {
        java.lang.Object ref = activitySnippet_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          activitySnippet_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setActivitySnippet(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        activitySnippet_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional bool push_enabled = 3;
      private boolean pushEnabled_ = false;
      public boolean hasPushEnabled() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getPushEnabled() {
        return pushEnabled_;
      }
      public Builder setPushEnabled(boolean value) {
        pushEnabled_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string id = 4;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.CoalescedNotification.Type type = 5;
      private com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type type_ = com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type.HANGOUT;
      public boolean hasType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.CoalescedNotification.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Data.CircleActionData circle_data = 6;
      private com.google.wireless.tacotruck.proto.Data.CircleActionData circleData_ = com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance();
      public boolean hasCircleData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.tacotruck.proto.Data.CircleActionData getCircleData() {
        return circleData_;
      }
      public Builder setCircleData(com.google.wireless.tacotruck.proto.Data.CircleActionData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        circleData_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeCircleData(com.google.wireless.tacotruck.proto.Data.CircleActionData value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            circleData_ != com.google.wireless.tacotruck.proto.Data.CircleActionData.getDefaultInstance()) {
          circleData_ =
            com.google.wireless.tacotruck.proto.Data.CircleActionData.newBuilder(circleData_).mergeFrom(value).buildPartial();
        } else {
          circleData_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional bool read = 7;
      private boolean read_ = false;
      public boolean hasRead() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getRead() {
        return read_;
      }
      public Builder setRead(boolean value) {
        read_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional double timestamp = 8;
      private double timestamp_ = 0D;
      public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public double getTimestamp() {
        return timestamp_;
      }
      public Builder setTimestamp(double value) {
        timestamp_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional .Data.StreamActionData stream_data = 9;
      private com.google.wireless.tacotruck.proto.Data.StreamActionData streamData_ = com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance();
      public boolean hasStreamData() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.tacotruck.proto.Data.StreamActionData getStreamData() {
        return streamData_;
      }
      public Builder setStreamData(com.google.wireless.tacotruck.proto.Data.StreamActionData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        streamData_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergeStreamData(com.google.wireless.tacotruck.proto.Data.StreamActionData value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            streamData_ != com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance()) {
          streamData_ =
            com.google.wireless.tacotruck.proto.Data.StreamActionData.newBuilder(streamData_).mergeFrom(value).buildPartial();
        } else {
          streamData_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional .Data.PhotoActionData photo_data = 10;
      private com.google.wireless.tacotruck.proto.Data.PhotoActionData photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance();
      public boolean hasPhotoData() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.google.wireless.tacotruck.proto.Data.PhotoActionData getPhotoData() {
        return photoData_;
      }
      public Builder setPhotoData(com.google.wireless.tacotruck.proto.Data.PhotoActionData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoData_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder mergePhotoData(com.google.wireless.tacotruck.proto.Data.PhotoActionData value) {
        if (((bitField0_ & 0x00000200) == 0x00000200) &&
            photoData_ != com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance()) {
          photoData_ =
            com.google.wireless.tacotruck.proto.Data.PhotoActionData.newBuilder(photoData_).mergeFrom(value).buildPartial();
        } else {
          photoData_ = value;
        }
        bitField0_ |= 0x00000200;
        return this;
      }

    }

    static {
      defaultInstance = new CoalescedNotification(true);
      defaultInstance.initFields();
    }

  }

  public interface CollapsedDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Media media = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList();
    int getMediaCount();
    com.google.wireless.tacotruck.proto.Data.Media getMedia(int index);

    // repeated .Data.Comment comment = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList();
    int getCommentCount();
    com.google.wireless.tacotruck.proto.Data.Comment getComment(int index);

    // optional int64 last_modified_msec = 3;
    boolean hasLastModifiedMsec();
    long getLastModifiedMsec();

    // optional int64 creation_msec = 4;
    boolean hasCreationMsec();
    long getCreationMsec();

    // optional int32 total_comment_count = 5;
    boolean hasTotalCommentCount();
    int getTotalCommentCount();

    // optional int32 like_count = 6;
    boolean hasLikeCount();
    int getLikeCount();

    // optional bool is_public = 7;
    boolean hasIsPublic();
    boolean getIsPublic();

    // optional string location_name = 8;
    boolean hasLocationName();
    String getLocationName();

    // optional .Data.PhotoMediaDisplay photo_media_display = 9;
    boolean hasPhotoMediaDisplay();
    com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay getPhotoMediaDisplay();

    // optional string location_cluster_id = 10;
    boolean hasLocationClusterId();
    String getLocationClusterId();

    // optional string acl_display = 11;
    boolean hasAclDisplay();
    String getAclDisplay();
  }
  public static final class CollapsedData extends
      com.google.protobuf.GeneratedMessageLite
      implements CollapsedDataOrBuilder {
    // Use CollapsedData.newBuilder() to construct.
    private CollapsedData(Builder builder) {
      super(builder);
    }
    private CollapsedData(boolean noInit) {}

    private static final CollapsedData defaultInstance;
    public static CollapsedData getDefaultInstance() {
      return defaultInstance;
    }

    public CollapsedData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Media media = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Media> media_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList() {
      return media_;
    }
    public int getMediaCount() {
      return media_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Media getMedia(int index) {
      return media_.get(index);
    }

    // repeated .Data.Comment comment = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
      return comment_;
    }
    public int getCommentCount() {
      return comment_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
      return comment_.get(index);
    }

    // optional int64 last_modified_msec = 3;
    private long lastModifiedMsec_;
    public boolean hasLastModifiedMsec() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getLastModifiedMsec() {
      return lastModifiedMsec_;
    }

    // optional int64 creation_msec = 4;
    private long creationMsec_;
    public boolean hasCreationMsec() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getCreationMsec() {
      return creationMsec_;
    }

    // optional int32 total_comment_count = 5;
    private int totalCommentCount_;
    public boolean hasTotalCommentCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTotalCommentCount() {
      return totalCommentCount_;
    }

    // optional int32 like_count = 6;
    private int likeCount_;
    public boolean hasLikeCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getLikeCount() {
      return likeCount_;
    }

    // optional bool is_public = 7;
    private boolean isPublic_;
    public boolean hasIsPublic() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getIsPublic() {
      return isPublic_;
    }

    // optional string location_name = 8;
    private java.lang.Object locationName_;
    public boolean hasLocationName() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getLocationName() {
      java.lang.Object ref = locationName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          locationName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLocationNameBytes() {
      java.lang.Object ref = locationName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        locationName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.PhotoMediaDisplay photo_media_display = 9;
    private com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay photoMediaDisplay_;
    public boolean hasPhotoMediaDisplay() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay getPhotoMediaDisplay() {
      return photoMediaDisplay_;
    }

    // optional string location_cluster_id = 10;
    private java.lang.Object locationClusterId_;
    public boolean hasLocationClusterId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getLocationClusterId() {
      java.lang.Object ref = locationClusterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          locationClusterId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLocationClusterIdBytes() {
      java.lang.Object ref = locationClusterId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        locationClusterId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string acl_display = 11;
    private java.lang.Object aclDisplay_;
    public boolean hasAclDisplay() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getAclDisplay() {
      java.lang.Object ref = aclDisplay_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          aclDisplay_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAclDisplayBytes() {
      java.lang.Object ref = aclDisplay_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        aclDisplay_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      media_ = java.util.Collections.emptyList();
      comment_ = java.util.Collections.emptyList();
      lastModifiedMsec_ = 0L;
      creationMsec_ = 0L;
      totalCommentCount_ = 0;
      likeCount_ = 0;
      isPublic_ = false;
      locationName_ = "";
      photoMediaDisplay_ = com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance();
      locationClusterId_ = "";
      aclDisplay_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < media_.size(); i++) {
        output.writeMessage(1, media_.get(i));
      }
      for (int i = 0; i < comment_.size(); i++) {
        output.writeMessage(2, comment_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(3, lastModifiedMsec_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(4, creationMsec_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(5, totalCommentCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(6, likeCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(7, isPublic_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(8, getLocationNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(9, photoMediaDisplay_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(10, getLocationClusterIdBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(11, getAclDisplayBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < media_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, media_.get(i));
      }
      for (int i = 0; i < comment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, comment_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, lastModifiedMsec_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, creationMsec_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, totalCommentCount_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, likeCount_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, isPublic_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getLocationNameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, photoMediaDisplay_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getLocationClusterIdBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getAclDisplayBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.CollapsedData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.CollapsedData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CollapsedDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.CollapsedData.newBuilder()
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
        media_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        lastModifiedMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        creationMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        totalCommentCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        likeCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        isPublic_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        locationName_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        photoMediaDisplay_ = com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        locationClusterId_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        aclDisplay_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.CollapsedData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.CollapsedData build() {
        com.google.wireless.tacotruck.proto.Data.CollapsedData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.CollapsedData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.CollapsedData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.CollapsedData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.CollapsedData result = new com.google.wireless.tacotruck.proto.Data.CollapsedData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          media_ = java.util.Collections.unmodifiableList(media_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.media_ = media_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          comment_ = java.util.Collections.unmodifiableList(comment_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.comment_ = comment_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lastModifiedMsec_ = lastModifiedMsec_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.creationMsec_ = creationMsec_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.totalCommentCount_ = totalCommentCount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.likeCount_ = likeCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.isPublic_ = isPublic_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.locationName_ = locationName_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        result.photoMediaDisplay_ = photoMediaDisplay_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.locationClusterId_ = locationClusterId_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.aclDisplay_ = aclDisplay_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.CollapsedData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance()) return this;
        if (!other.media_.isEmpty()) {
          if (media_.isEmpty()) {
            media_ = other.media_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMediaIsMutable();
            media_.addAll(other.media_);
          }
        }
        if (!other.comment_.isEmpty()) {
          if (comment_.isEmpty()) {
            comment_ = other.comment_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCommentIsMutable();
            comment_.addAll(other.comment_);
          }
        }
        if (other.hasLastModifiedMsec()) {
          setLastModifiedMsec(other.getLastModifiedMsec());
        }
        if (other.hasCreationMsec()) {
          setCreationMsec(other.getCreationMsec());
        }
        if (other.hasTotalCommentCount()) {
          setTotalCommentCount(other.getTotalCommentCount());
        }
        if (other.hasLikeCount()) {
          setLikeCount(other.getLikeCount());
        }
        if (other.hasIsPublic()) {
          setIsPublic(other.getIsPublic());
        }
        if (other.hasLocationName()) {
          setLocationName(other.getLocationName());
        }
        if (other.hasPhotoMediaDisplay()) {
          mergePhotoMediaDisplay(other.getPhotoMediaDisplay());
        }
        if (other.hasLocationClusterId()) {
          setLocationClusterId(other.getLocationClusterId());
        }
        if (other.hasAclDisplay()) {
          setAclDisplay(other.getAclDisplay());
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
              com.google.wireless.tacotruck.proto.Data.Media.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Media.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addMedia(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Comment.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Comment.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addComment(subBuilder.buildPartial());
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              lastModifiedMsec_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              creationMsec_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              totalCommentCount_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              likeCount_ = input.readInt32();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              isPublic_ = input.readBool();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              locationName_ = input.readBytes();
              break;
            }
            case 74: {
              com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.newBuilder();
              if (hasPhotoMediaDisplay()) {
                subBuilder.mergeFrom(getPhotoMediaDisplay());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPhotoMediaDisplay(subBuilder.buildPartial());
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              locationClusterId_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0_ |= 0x00000400;
              aclDisplay_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Media media = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Media> media_ =
        java.util.Collections.emptyList();
      private void ensureMediaIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          media_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Media>(media_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList() {
        return java.util.Collections.unmodifiableList(media_);
      }
      public int getMediaCount() {
        return media_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Media getMedia(int index) {
        return media_.get(index);
      }
      public Builder addMedia(com.google.wireless.tacotruck.proto.Data.Media value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
        return this;
      }
      public Builder clearMedia() {
        media_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated .Data.Comment comment = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_ =
        java.util.Collections.emptyList();
      private void ensureCommentIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          comment_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Comment>(comment_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
        return java.util.Collections.unmodifiableList(comment_);
      }
      public int getCommentCount() {
        return comment_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
        return comment_.get(index);
      }
      public Builder addComment(com.google.wireless.tacotruck.proto.Data.Comment value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCommentIsMutable();
        comment_.add(value);
        return this;
      }
      public Builder clearComment() {
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional int64 last_modified_msec = 3;
      private long lastModifiedMsec_ = 0L;
      public boolean hasLastModifiedMsec() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getLastModifiedMsec() {
        return lastModifiedMsec_;
      }
      public Builder setLastModifiedMsec(long value) {
        lastModifiedMsec_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 creation_msec = 4;
      private long creationMsec_ = 0L;
      public boolean hasCreationMsec() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCreationMsec() {
        return creationMsec_;
      }
      public Builder setCreationMsec(long value) {
        creationMsec_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int32 total_comment_count = 5;
      private int totalCommentCount_ = 0;
      public boolean hasTotalCommentCount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getTotalCommentCount() {
        return totalCommentCount_;
      }
      public Builder setTotalCommentCount(int value) {
        totalCommentCount_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional int32 like_count = 6;
      private int likeCount_ = 0;
      public boolean hasLikeCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public int getLikeCount() {
        return likeCount_;
      }
      public Builder setLikeCount(int value) {
        likeCount_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional bool is_public = 7;
      private boolean isPublic_ = false;
      public boolean hasIsPublic() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public boolean getIsPublic() {
        return isPublic_;
      }
      public Builder setIsPublic(boolean value) {
        isPublic_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional string location_name = 8;
      private java.lang.Object locationName_ = "";
      public boolean hasLocationName() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getLocationName() {
        java.lang.Object ref = locationName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          locationName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLocationName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        locationName_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional .Data.PhotoMediaDisplay photo_media_display = 9;
      private com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay photoMediaDisplay_ = com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance();
      public boolean hasPhotoMediaDisplay() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay getPhotoMediaDisplay() {
        return photoMediaDisplay_;
      }
      public Builder setPhotoMediaDisplay(com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoMediaDisplay_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergePhotoMediaDisplay(com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            photoMediaDisplay_ != com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance()) {
          photoMediaDisplay_ =
            com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.newBuilder(photoMediaDisplay_).mergeFrom(value).buildPartial();
        } else {
          photoMediaDisplay_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional string location_cluster_id = 10;
      private java.lang.Object locationClusterId_ = "";
      public boolean hasLocationClusterId() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getLocationClusterId() {
        java.lang.Object ref = locationClusterId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          locationClusterId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLocationClusterId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        locationClusterId_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional string acl_display = 11;
      private java.lang.Object aclDisplay_ = "";
      public boolean hasAclDisplay() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getAclDisplay() {
        java.lang.Object ref = aclDisplay_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          aclDisplay_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAclDisplay(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        aclDisplay_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }

    }

    static {
      defaultInstance = new CollapsedData(true);
      defaultInstance.initFields();
    }

  }

  public interface CommentOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string focus_obfuscated_author_id = 1;
    boolean hasFocusObfuscatedAuthorId();
    String getFocusObfuscatedAuthorId();

    // optional string content_html = 2;
    boolean hasContentHtml();
    String getContentHtml();

    // optional bool truncated = 3;
    boolean hasTruncated();
    boolean getTruncated();

    // optional int64 creation_timestamp_msec = 4;
    boolean hasCreationTimestampMsec();
    long getCreationTimestampMsec();

    // optional string id = 5;
    boolean hasId();
    String getId();

    // optional int64 author_gaia_id = 6;
    boolean hasAuthorGaiaId();
    long getAuthorGaiaId();
  }
  public static final class Comment extends
      com.google.protobuf.GeneratedMessageLite
      implements CommentOrBuilder {
    // Use Comment.newBuilder() to construct.
    private Comment(Builder builder) {
      super(builder);
    }
    private Comment(boolean noInit) {}

    private static final Comment defaultInstance;
    public static Comment getDefaultInstance() {
      return defaultInstance;
    }

    public Comment getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string focus_obfuscated_author_id = 1;
    private java.lang.Object focusObfuscatedAuthorId_;
    public boolean hasFocusObfuscatedAuthorId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFocusObfuscatedAuthorId() {
      java.lang.Object ref = focusObfuscatedAuthorId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          focusObfuscatedAuthorId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFocusObfuscatedAuthorIdBytes() {
      java.lang.Object ref = focusObfuscatedAuthorId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        focusObfuscatedAuthorId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string content_html = 2;
    private java.lang.Object contentHtml_;
    public boolean hasContentHtml() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getContentHtml() {
      java.lang.Object ref = contentHtml_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          contentHtml_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getContentHtmlBytes() {
      java.lang.Object ref = contentHtml_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        contentHtml_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool truncated = 3;
    private boolean truncated_;
    public boolean hasTruncated() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getTruncated() {
      return truncated_;
    }

    // optional int64 creation_timestamp_msec = 4;
    private long creationTimestampMsec_;
    public boolean hasCreationTimestampMsec() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getCreationTimestampMsec() {
      return creationTimestampMsec_;
    }

    // optional string id = 5;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 author_gaia_id = 6;
    private long authorGaiaId_;
    public boolean hasAuthorGaiaId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getAuthorGaiaId() {
      return authorGaiaId_;
    }

    private void initFields() {
      focusObfuscatedAuthorId_ = "";
      contentHtml_ = "";
      truncated_ = false;
      creationTimestampMsec_ = 0L;
      id_ = "";
      authorGaiaId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFocusObfuscatedAuthorIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContentHtmlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, truncated_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, creationTimestampMsec_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, authorGaiaId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getFocusObfuscatedAuthorIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getContentHtmlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, truncated_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, creationTimestampMsec_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getIdBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, authorGaiaId_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Comment prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Comment, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CommentOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Comment.newBuilder()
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
        focusObfuscatedAuthorId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        contentHtml_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        truncated_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        creationTimestampMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        authorGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Comment getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Comment.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Comment build() {
        com.google.wireless.tacotruck.proto.Data.Comment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Comment buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Comment result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Comment buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Comment result = new com.google.wireless.tacotruck.proto.Data.Comment(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.focusObfuscatedAuthorId_ = focusObfuscatedAuthorId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contentHtml_ = contentHtml_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.truncated_ = truncated_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.creationTimestampMsec_ = creationTimestampMsec_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.authorGaiaId_ = authorGaiaId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Comment other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Comment.getDefaultInstance()) return this;
        if (other.hasFocusObfuscatedAuthorId()) {
          setFocusObfuscatedAuthorId(other.getFocusObfuscatedAuthorId());
        }
        if (other.hasContentHtml()) {
          setContentHtml(other.getContentHtml());
        }
        if (other.hasTruncated()) {
          setTruncated(other.getTruncated());
        }
        if (other.hasCreationTimestampMsec()) {
          setCreationTimestampMsec(other.getCreationTimestampMsec());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasAuthorGaiaId()) {
          setAuthorGaiaId(other.getAuthorGaiaId());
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
              bitField0_ |= 0x00000001;
              focusObfuscatedAuthorId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              contentHtml_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              truncated_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              creationTimestampMsec_ = input.readInt64();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              id_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              authorGaiaId_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string focus_obfuscated_author_id = 1;
      private java.lang.Object focusObfuscatedAuthorId_ = "";
      public boolean hasFocusObfuscatedAuthorId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFocusObfuscatedAuthorId() {
        java.lang.Object ref = focusObfuscatedAuthorId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          focusObfuscatedAuthorId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFocusObfuscatedAuthorId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        focusObfuscatedAuthorId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string content_html = 2;
      private java.lang.Object contentHtml_ = "";
      public boolean hasContentHtml() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getContentHtml() {
        java.lang.Object ref = contentHtml_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          contentHtml_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setContentHtml(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contentHtml_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional bool truncated = 3;
      private boolean truncated_ = false;
      public boolean hasTruncated() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getTruncated() {
        return truncated_;
      }
      public Builder setTruncated(boolean value) {
        truncated_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 creation_timestamp_msec = 4;
      private long creationTimestampMsec_ = 0L;
      public boolean hasCreationTimestampMsec() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getCreationTimestampMsec() {
        return creationTimestampMsec_;
      }
      public Builder setCreationTimestampMsec(long value) {
        creationTimestampMsec_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string id = 5;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional int64 author_gaia_id = 6;
      private long authorGaiaId_ = 0L;
      public boolean hasAuthorGaiaId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getAuthorGaiaId() {
        return authorGaiaId_;
      }
      public Builder setAuthorGaiaId(long value) {
        authorGaiaId_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

    }

    static {
      defaultInstance = new Comment(true);
      defaultInstance.initFields();
    }

  }

  public interface CountryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string code = 1;
    boolean hasCode();
    String getCode();

    // optional string name = 2;
    boolean hasName();
    String getName();
  }
  public static final class Country extends
      com.google.protobuf.GeneratedMessageLite
      implements CountryOrBuilder {
    // Use Country.newBuilder() to construct.
    private Country(Builder builder) {
      super(builder);
    }
    private Country(boolean noInit) {}

    private static final Country defaultInstance;
    public static Country getDefaultInstance() {
      return defaultInstance;
    }

    public Country getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string code = 1;
    private java.lang.Object code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getCode() {
      java.lang.Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          code_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCodeBytes() {
      java.lang.Object ref = code_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        code_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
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

    private void initFields() {
      code_ = "";
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getCodeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getCodeBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Country prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Country, Builder>
        implements com.google.wireless.tacotruck.proto.Data.CountryOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Country.newBuilder()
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
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Country getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Country build() {
        com.google.wireless.tacotruck.proto.Data.Country result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Country buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Country result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Country buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Country result = new com.google.wireless.tacotruck.proto.Data.Country(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Country other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance()) return this;
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasName()) {
          setName(other.getName());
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
              bitField0_ |= 0x00000001;
              code_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string code = 1;
      private java.lang.Object code_ = "";
      public boolean hasCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getCode() {
        java.lang.Object ref = code_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          code_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCode(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        code_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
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
      defaultInstance = new Country(true);
      defaultInstance.initFields();
    }

  }

  public interface ExpandedDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Media media = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList();
    int getMediaCount();
    com.google.wireless.tacotruck.proto.Data.Media getMedia(int index);

    // repeated .Data.Comment comment = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList();
    int getCommentCount();
    com.google.wireless.tacotruck.proto.Data.Comment getComment(int index);

    // repeated int64 liking_user_id = 3;
    java.util.List<Long> getLikingUserIdList();
    int getLikingUserIdCount();
    long getLikingUserId(int index);

    // optional .Data.Location location = 4;
    boolean hasLocation();
    com.google.wireless.tacotruck.proto.Data.Location getLocation();

    // optional .Data.ActivityActionState action_state = 5;
    boolean hasActionState();
    com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState();
  }
  public static final class ExpandedData extends
      com.google.protobuf.GeneratedMessageLite
      implements ExpandedDataOrBuilder {
    // Use ExpandedData.newBuilder() to construct.
    private ExpandedData(Builder builder) {
      super(builder);
    }
    private ExpandedData(boolean noInit) {}

    private static final ExpandedData defaultInstance;
    public static ExpandedData getDefaultInstance() {
      return defaultInstance;
    }

    public ExpandedData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Media media = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Media> media_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList() {
      return media_;
    }
    public int getMediaCount() {
      return media_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Media getMedia(int index) {
      return media_.get(index);
    }

    // repeated .Data.Comment comment = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
      return comment_;
    }
    public int getCommentCount() {
      return comment_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
      return comment_.get(index);
    }

    // repeated int64 liking_user_id = 3;
    private java.util.List<Long> likingUserId_;
    public java.util.List<Long> getLikingUserIdList() {
      return likingUserId_;
    }
    public int getLikingUserIdCount() {
      return likingUserId_.size();
    }
    public long getLikingUserId(int index) {
      return likingUserId_.get(index);
    }

    // optional .Data.Location location = 4;
    private com.google.wireless.tacotruck.proto.Data.Location location_;
    public boolean hasLocation() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.Location getLocation() {
      return location_;
    }

    // optional .Data.ActivityActionState action_state = 5;
    private com.google.wireless.tacotruck.proto.Data.ActivityActionState actionState_;
    public boolean hasActionState() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState() {
      return actionState_;
    }

    private void initFields() {
      media_ = java.util.Collections.emptyList();
      comment_ = java.util.Collections.emptyList();
      likingUserId_ = java.util.Collections.emptyList();
      location_ = com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance();
      actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < media_.size(); i++) {
        output.writeMessage(1, media_.get(i));
      }
      for (int i = 0; i < comment_.size(); i++) {
        output.writeMessage(2, comment_.get(i));
      }
      for (int i = 0; i < likingUserId_.size(); i++) {
        output.writeInt64(3, likingUserId_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(4, location_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(5, actionState_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < media_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, media_.get(i));
      }
      for (int i = 0; i < comment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, comment_.get(i));
      }
      for (int i = 0; i < likingUserId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, likingUserId_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, location_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, actionState_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.ExpandedData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.ExpandedData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ExpandedDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.ExpandedData.newBuilder()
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
        media_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        likingUserId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        location_ = com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.ExpandedData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.ExpandedData build() {
        com.google.wireless.tacotruck.proto.Data.ExpandedData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.ExpandedData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.ExpandedData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.ExpandedData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.ExpandedData result = new com.google.wireless.tacotruck.proto.Data.ExpandedData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          media_ = java.util.Collections.unmodifiableList(media_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.media_ = media_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          comment_ = java.util.Collections.unmodifiableList(comment_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.comment_ = comment_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          likingUserId_ = java.util.Collections.unmodifiableList(likingUserId_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.likingUserId_ = likingUserId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000001;
        }
        result.location_ = location_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000002;
        }
        result.actionState_ = actionState_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.ExpandedData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance()) return this;
        if (!other.media_.isEmpty()) {
          if (media_.isEmpty()) {
            media_ = other.media_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureMediaIsMutable();
            media_.addAll(other.media_);
          }
        }
        if (!other.comment_.isEmpty()) {
          if (comment_.isEmpty()) {
            comment_ = other.comment_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureCommentIsMutable();
            comment_.addAll(other.comment_);
          }
        }
        if (!other.likingUserId_.isEmpty()) {
          if (likingUserId_.isEmpty()) {
            likingUserId_ = other.likingUserId_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureLikingUserIdIsMutable();
            likingUserId_.addAll(other.likingUserId_);
          }
        }
        if (other.hasLocation()) {
          mergeLocation(other.getLocation());
        }
        if (other.hasActionState()) {
          mergeActionState(other.getActionState());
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
              com.google.wireless.tacotruck.proto.Data.Media.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Media.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addMedia(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Comment.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Comment.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addComment(subBuilder.buildPartial());
              break;
            }
            case 24: {
              ensureLikingUserIdIsMutable();
              likingUserId_.add(input.readInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                addLikingUserId(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 34: {
              com.google.wireless.tacotruck.proto.Data.Location.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Location.newBuilder();
              if (hasLocation()) {
                subBuilder.mergeFrom(getLocation());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setLocation(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.tacotruck.proto.Data.ActivityActionState.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.ActivityActionState.newBuilder();
              if (hasActionState()) {
                subBuilder.mergeFrom(getActionState());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setActionState(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Media media = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Media> media_ =
        java.util.Collections.emptyList();
      private void ensureMediaIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          media_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Media>(media_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Media> getMediaList() {
        return java.util.Collections.unmodifiableList(media_);
      }
      public int getMediaCount() {
        return media_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Media getMedia(int index) {
        return media_.get(index);
      }
      public Builder addMedia(com.google.wireless.tacotruck.proto.Data.Media value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureMediaIsMutable();
        media_.add(value);
        return this;
      }

      // repeated .Data.Comment comment = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_ =
        java.util.Collections.emptyList();
      private void ensureCommentIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          comment_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Comment>(comment_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
        return java.util.Collections.unmodifiableList(comment_);
      }
      public int getCommentCount() {
        return comment_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
        return comment_.get(index);
      }
      public Builder addComment(com.google.wireless.tacotruck.proto.Data.Comment value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCommentIsMutable();
        comment_.add(value);
        return this;
      }
      public Builder clearComment() {
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // repeated int64 liking_user_id = 3;
      private java.util.List<Long> likingUserId_ =
        java.util.Collections.emptyList();
      private void ensureLikingUserIdIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          likingUserId_ = new java.util.ArrayList<Long>(likingUserId_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<Long> getLikingUserIdList() {
        return java.util.Collections.unmodifiableList(likingUserId_);
      }
      public int getLikingUserIdCount() {
        return likingUserId_.size();
      }
      public long getLikingUserId(int index) {
        return likingUserId_.get(index);
      }
      public Builder addLikingUserId(long value) {
        ensureLikingUserIdIsMutable();
        likingUserId_.add(value);
        return this;
      }

      // optional .Data.Location location = 4;
      private com.google.wireless.tacotruck.proto.Data.Location location_ = com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance();
      public boolean hasLocation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.tacotruck.proto.Data.Location getLocation() {
        return location_;
      }
      public Builder setLocation(com.google.wireless.tacotruck.proto.Data.Location value) {
        if (value == null) {
          throw new NullPointerException();
        }
        location_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeLocation(com.google.wireless.tacotruck.proto.Data.Location value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            location_ != com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance()) {
          location_ =
            com.google.wireless.tacotruck.proto.Data.Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
          location_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.ActivityActionState action_state = 5;
      private com.google.wireless.tacotruck.proto.Data.ActivityActionState actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
      public boolean hasActionState() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState() {
        return actionState_;
      }
      public Builder setActionState(com.google.wireless.tacotruck.proto.Data.ActivityActionState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        actionState_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeActionState(com.google.wireless.tacotruck.proto.Data.ActivityActionState value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            actionState_ != com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance()) {
          actionState_ =
            com.google.wireless.tacotruck.proto.Data.ActivityActionState.newBuilder(actionState_).mergeFrom(value).buildPartial();
        } else {
          actionState_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new ExpandedData(true);
      defaultInstance.initFields();
    }

  }

  public interface ExplanationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string id = 1;
    boolean hasId();
    String getId();

    // optional string display_name = 2;
    boolean hasDisplayName();
    String getDisplayName();

    // optional .Data.Explanation.Type type = 3;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.Explanation.Type getType();
  }
  public static final class Explanation extends
      com.google.protobuf.GeneratedMessageLite
      implements ExplanationOrBuilder {
    // Use Explanation.newBuilder() to construct.
    private Explanation(Builder builder) {
      super(builder);
    }
    private Explanation(boolean noInit) {}

    private static final Explanation defaultInstance;
    public static Explanation getDefaultInstance() {
      return defaultInstance;
    }

    public Explanation getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      CHECKIN(0, 0),
      SHARED_BY(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return CHECKIN;
          case 1: return SHARED_BY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional string id = 1;
    private java.lang.Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getId() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          id_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getIdBytes() {
      java.lang.Object ref = id_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string display_name = 2;
    private java.lang.Object displayName_;
    public boolean hasDisplayName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getDisplayName() {
      java.lang.Object ref = displayName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          displayName_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDisplayNameBytes() {
      java.lang.Object ref = displayName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        displayName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.Explanation.Type type = 3;
    private com.google.wireless.tacotruck.proto.Data.Explanation.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.tacotruck.proto.Data.Explanation.Type getType() {
      return type_;
    }

    private void initFields() {
      id_ = "";
      displayName_ = "";
      type_ = com.google.wireless.tacotruck.proto.Data.Explanation.Type.CHECKIN;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getDisplayNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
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
          .computeBytesSize(2, getDisplayNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, type_.getNumber());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Explanation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Explanation, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ExplanationOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Explanation.newBuilder()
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
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        displayName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = com.google.wireless.tacotruck.proto.Data.Explanation.Type.CHECKIN;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Explanation getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Explanation.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Explanation build() {
        com.google.wireless.tacotruck.proto.Data.Explanation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Explanation buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Explanation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Explanation buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Explanation result = new com.google.wireless.tacotruck.proto.Data.Explanation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.displayName_ = displayName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Explanation other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Explanation.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasDisplayName()) {
          setDisplayName(other.getDisplayName());
        }
        if (other.hasType()) {
          setType(other.getType());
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
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              displayName_ = input.readBytes();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.Explanation.Type value = com.google.wireless.tacotruck.proto.Data.Explanation.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000004;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string id = 1;
      private java.lang.Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        java.lang.Object ref = id_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          id_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string display_name = 2;
      private java.lang.Object displayName_ = "";
      public boolean hasDisplayName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDisplayName() {
        java.lang.Object ref = displayName_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          displayName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDisplayName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        displayName_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.Explanation.Type type = 3;
      private com.google.wireless.tacotruck.proto.Data.Explanation.Type type_ = com.google.wireless.tacotruck.proto.Data.Explanation.Type.CHECKIN;
      public boolean hasType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.tacotruck.proto.Data.Explanation.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.Explanation.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new Explanation(true);
      defaultInstance.initFields();
    }

  }

  public interface GenderOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.Gender.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.Gender.Type getType();
  }
  public static final class Gender extends
      com.google.protobuf.GeneratedMessageLite
      implements GenderOrBuilder {
    // Use Gender.newBuilder() to construct.
    private Gender(Builder builder) {
      super(builder);
    }
    private Gender(boolean noInit) {}

    private static final Gender defaultInstance;
    public static Gender getDefaultInstance() {
      return defaultInstance;
    }

    public Gender getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      MALE(1, 1),
      FEMALE(2, 2),
      OTHER(3, 3),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return MALE;
          case 2: return FEMALE;
          case 3: return OTHER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.Gender.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.Gender.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.Gender.Type getType() {
      return type_;
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.Gender.Type.UNKNOWN;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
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

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Gender prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Gender, Builder>
        implements com.google.wireless.tacotruck.proto.Data.GenderOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Gender.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.Gender.Type.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Gender getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Gender build() {
        com.google.wireless.tacotruck.proto.Data.Gender result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Gender buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Gender result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Gender buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Gender result = new com.google.wireless.tacotruck.proto.Data.Gender(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Gender other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.Gender.Type value = com.google.wireless.tacotruck.proto.Data.Gender.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.Gender.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.Gender.Type type_ = com.google.wireless.tacotruck.proto.Data.Gender.Type.UNKNOWN;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.Gender.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.Gender.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new Gender(true);
      defaultInstance.initFields();
    }

  }

  public interface LocationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string name = 1;
    boolean hasName();
    String getName();

    // optional .Data.Point position = 2;
    boolean hasPosition();
    com.google.wireless.tacotruck.proto.Data.Point getPosition();

    // optional string local_cluster_id = 3;
    boolean hasLocalClusterId();
    String getLocalClusterId();

    // optional .Data.ReverseGeocode reverse_geocode = 4;
    boolean hasReverseGeocode();
    com.google.wireless.tacotruck.proto.Data.ReverseGeocode getReverseGeocode();

    // optional int32 accuracy = 5;
    boolean hasAccuracy();
    int getAccuracy();
  }
  public static final class Location extends
      com.google.protobuf.GeneratedMessageLite
      implements LocationOrBuilder {
    // Use Location.newBuilder() to construct.
    private Location(Builder builder) {
      super(builder);
    }
    private Location(boolean noInit) {}

    private static final Location defaultInstance;
    public static Location getDefaultInstance() {
      return defaultInstance;
    }

    public Location getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string name = 1;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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

    // optional .Data.Point position = 2;
    private com.google.wireless.tacotruck.proto.Data.Point position_;
    public boolean hasPosition() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.Point getPosition() {
      return position_;
    }

    // optional string local_cluster_id = 3;
    private java.lang.Object localClusterId_;
    public boolean hasLocalClusterId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getLocalClusterId() {
      java.lang.Object ref = localClusterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          localClusterId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getLocalClusterIdBytes() {
      java.lang.Object ref = localClusterId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        localClusterId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.ReverseGeocode reverse_geocode = 4;
    private com.google.wireless.tacotruck.proto.Data.ReverseGeocode reverseGeocode_;
    public boolean hasReverseGeocode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.tacotruck.proto.Data.ReverseGeocode getReverseGeocode() {
      return reverseGeocode_;
    }

    // optional int32 accuracy = 5;
    private int accuracy_;
    public boolean hasAccuracy() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getAccuracy() {
      return accuracy_;
    }

    private void initFields() {
      name_ = "";
      position_ = com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance();
      localClusterId_ = "";
      reverseGeocode_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance();
      accuracy_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLocalClusterIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, reverseGeocode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, accuracy_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, position_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLocalClusterIdBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, reverseGeocode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, accuracy_);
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

    public static com.google.wireless.tacotruck.proto.Data.Location parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Location prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Location, Builder>
        implements com.google.wireless.tacotruck.proto.Data.LocationOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Location.newBuilder()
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
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        position_ = com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        localClusterId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        reverseGeocode_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        accuracy_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Location getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Location build() {
        com.google.wireless.tacotruck.proto.Data.Location result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Location buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Location result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Location buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Location result = new com.google.wireless.tacotruck.proto.Data.Location(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.position_ = position_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.localClusterId_ = localClusterId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.reverseGeocode_ = reverseGeocode_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.accuracy_ = accuracy_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Location other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Location.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasPosition()) {
          mergePosition(other.getPosition());
        }
        if (other.hasLocalClusterId()) {
          setLocalClusterId(other.getLocalClusterId());
        }
        if (other.hasReverseGeocode()) {
          mergeReverseGeocode(other.getReverseGeocode());
        }
        if (other.hasAccuracy()) {
          setAccuracy(other.getAccuracy());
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
              bitField0_ |= 0x00000001;
              name_ = input.readBytes();
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Point.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Point.newBuilder();
              if (hasPosition()) {
                subBuilder.mergeFrom(getPosition());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPosition(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              localClusterId_ = input.readBytes();
              break;
            }
            case 34: {
              com.google.wireless.tacotruck.proto.Data.ReverseGeocode.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.newBuilder();
              if (hasReverseGeocode()) {
                subBuilder.mergeFrom(getReverseGeocode());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setReverseGeocode(subBuilder.buildPartial());
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              accuracy_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string name = 1;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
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
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.Point position = 2;
      private com.google.wireless.tacotruck.proto.Data.Point position_ = com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance();
      public boolean hasPosition() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.Point getPosition() {
        return position_;
      }
      public Builder setPosition(com.google.wireless.tacotruck.proto.Data.Point value) {
        if (value == null) {
          throw new NullPointerException();
        }
        position_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setPosition(
          com.google.wireless.tacotruck.proto.Data.Point.Builder builderForValue) {
        position_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergePosition(com.google.wireless.tacotruck.proto.Data.Point value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            position_ != com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance()) {
          position_ =
            com.google.wireless.tacotruck.proto.Data.Point.newBuilder(position_).mergeFrom(value).buildPartial();
        } else {
          position_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string local_cluster_id = 3;
      private java.lang.Object localClusterId_ = "";
      public boolean hasLocalClusterId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getLocalClusterId() {
        java.lang.Object ref = localClusterId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          localClusterId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setLocalClusterId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        localClusterId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Data.ReverseGeocode reverse_geocode = 4;
      private com.google.wireless.tacotruck.proto.Data.ReverseGeocode reverseGeocode_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance();
      public boolean hasReverseGeocode() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.tacotruck.proto.Data.ReverseGeocode getReverseGeocode() {
        return reverseGeocode_;
      }
      public Builder setReverseGeocode(com.google.wireless.tacotruck.proto.Data.ReverseGeocode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        reverseGeocode_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setReverseGeocode(
          com.google.wireless.tacotruck.proto.Data.ReverseGeocode.Builder builderForValue) {
        reverseGeocode_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeReverseGeocode(com.google.wireless.tacotruck.proto.Data.ReverseGeocode value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            reverseGeocode_ != com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance()) {
          reverseGeocode_ =
            com.google.wireless.tacotruck.proto.Data.ReverseGeocode.newBuilder(reverseGeocode_).mergeFrom(value).buildPartial();
        } else {
          reverseGeocode_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int32 accuracy = 5;
      private int accuracy_ = 0;
      public boolean hasAccuracy() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getAccuracy() {
        return accuracy_;
      }
      public Builder setAccuracy(int value) {
        accuracy_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new Location(true);
      defaultInstance.initFields();
    }

  }

  public interface MediaOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.Media.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.Media.Type getType();

    // optional string content_html = 2;
    boolean hasContentHtml();
    String getContentHtml();

    // optional string description_html = 3;
    boolean hasDescriptionHtml();
    String getDescriptionHtml();

    // optional string thumbnail_url = 4;
    boolean hasThumbnailUrl();
    String getThumbnailUrl();

    // optional string url = 5;
    boolean hasUrl();
    String getUrl();

    // optional string album = 6;
    boolean hasAlbum();
    String getAlbum();

    // optional string album_artist = 7;
    boolean hasAlbumArtist();
    String getAlbumArtist();

    // optional string player_url = 8;
    boolean hasPlayerUrl();
    String getPlayerUrl();

    // optional .Data.PhotoData photo_data = 9;
    boolean hasPhotoData();
    com.google.wireless.tacotruck.proto.Data.PhotoData getPhotoData();

    // optional int32 count = 10;
    boolean hasCount();
    int getCount();

    // optional bool truncated = 11;
    boolean hasTruncated();
    boolean getTruncated();
  }
  public static final class Media extends
      com.google.protobuf.GeneratedMessageLite
      implements MediaOrBuilder {
    // Use Media.newBuilder() to construct.
    private Media(Builder builder) {
      super(builder);
    }
    private Media(boolean noInit) {}

    private static final Media defaultInstance;
    public static Media getDefaultInstance() {
      return defaultInstance;
    }

    public Media getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      DOCUMENT(0, 0),
      IMAGE(1, 1),
      POST(2, 2),
      TITLE(3, 3),
      VIDEO(4, 4),
      SKYJAM_SONG(5, 5),
      SKYJAM_ALBUM(6, 6),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return DOCUMENT;
          case 1: return IMAGE;
          case 2: return POST;
          case 3: return TITLE;
          case 4: return VIDEO;
          case 5: return SKYJAM_SONG;
          case 6: return SKYJAM_ALBUM;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.Media.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.Media.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.Media.Type getType() {
      return type_;
    }

    // optional string content_html = 2;
    private java.lang.Object contentHtml_;
    public boolean hasContentHtml() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getContentHtml() {
      java.lang.Object ref = contentHtml_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          contentHtml_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getContentHtmlBytes() {
      java.lang.Object ref = contentHtml_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        contentHtml_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string description_html = 3;
    private java.lang.Object descriptionHtml_;
    public boolean hasDescriptionHtml() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDescriptionHtml() {
      java.lang.Object ref = descriptionHtml_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          descriptionHtml_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDescriptionHtmlBytes() {
      java.lang.Object ref = descriptionHtml_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        descriptionHtml_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string thumbnail_url = 4;
    private java.lang.Object thumbnailUrl_;
    public boolean hasThumbnailUrl() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getThumbnailUrl() {
      java.lang.Object ref = thumbnailUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          thumbnailUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getThumbnailUrlBytes() {
      java.lang.Object ref = thumbnailUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        thumbnailUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string url = 5;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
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

    // optional string album = 6;
    private java.lang.Object album_;
    public boolean hasAlbum() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getAlbum() {
      java.lang.Object ref = album_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          album_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAlbumBytes() {
      java.lang.Object ref = album_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        album_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string album_artist = 7;
    private java.lang.Object albumArtist_;
    public boolean hasAlbumArtist() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getAlbumArtist() {
      java.lang.Object ref = albumArtist_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          albumArtist_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAlbumArtistBytes() {
      java.lang.Object ref = albumArtist_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        albumArtist_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string player_url = 8;
    private java.lang.Object playerUrl_;
    public boolean hasPlayerUrl() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getPlayerUrl() {
      java.lang.Object ref = playerUrl_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          playerUrl_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPlayerUrlBytes() {
      java.lang.Object ref = playerUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        playerUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.PhotoData photo_data = 9;
    private com.google.wireless.tacotruck.proto.Data.PhotoData photoData_;
    public boolean hasPhotoData() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.tacotruck.proto.Data.PhotoData getPhotoData() {
      return photoData_;
    }

    // optional int32 count = 10;
    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getCount() {
      return count_;
    }

    // optional bool truncated = 11;
    private boolean truncated_;
    public boolean hasTruncated() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean getTruncated() {
      return truncated_;
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.Media.Type.DOCUMENT;
      contentHtml_ = "";
      descriptionHtml_ = "";
      thumbnailUrl_ = "";
      url_ = "";
      album_ = "";
      albumArtist_ = "";
      playerUrl_ = "";
      photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance();
      count_ = 0;
      truncated_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getContentHtmlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDescriptionHtmlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getThumbnailUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getAlbumBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getAlbumArtistBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getPlayerUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(9, photoData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, count_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(11, truncated_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getContentHtmlBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDescriptionHtmlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getThumbnailUrlBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getUrlBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getAlbumBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getAlbumArtistBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getPlayerUrlBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, photoData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, count_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(11, truncated_);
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

    public static com.google.wireless.tacotruck.proto.Data.Media parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Media prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Media, Builder>
        implements com.google.wireless.tacotruck.proto.Data.MediaOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Media.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.Media.Type.DOCUMENT;
        bitField0_ = (bitField0_ & ~0x00000001);
        contentHtml_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        descriptionHtml_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        thumbnailUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        album_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        albumArtist_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        playerUrl_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000100);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        truncated_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Media getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Media.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Media build() {
        com.google.wireless.tacotruck.proto.Data.Media result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Media buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Media result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Media buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Media result = new com.google.wireless.tacotruck.proto.Data.Media(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contentHtml_ = contentHtml_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.descriptionHtml_ = descriptionHtml_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.thumbnailUrl_ = thumbnailUrl_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.album_ = album_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.albumArtist_ = albumArtist_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.playerUrl_ = playerUrl_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.photoData_ = photoData_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.truncated_ = truncated_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Media other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Media.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasContentHtml()) {
          setContentHtml(other.getContentHtml());
        }
        if (other.hasDescriptionHtml()) {
          setDescriptionHtml(other.getDescriptionHtml());
        }
        if (other.hasThumbnailUrl()) {
          setThumbnailUrl(other.getThumbnailUrl());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasAlbum()) {
          setAlbum(other.getAlbum());
        }
        if (other.hasAlbumArtist()) {
          setAlbumArtist(other.getAlbumArtist());
        }
        if (other.hasPlayerUrl()) {
          setPlayerUrl(other.getPlayerUrl());
        }
        if (other.hasPhotoData()) {
          mergePhotoData(other.getPhotoData());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTruncated()) {
          setTruncated(other.getTruncated());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.Media.Type value = com.google.wireless.tacotruck.proto.Data.Media.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              contentHtml_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              descriptionHtml_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              thumbnailUrl_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              url_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              album_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              albumArtist_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              playerUrl_ = input.readBytes();
              break;
            }
            case 74: {
              com.google.wireless.tacotruck.proto.Data.PhotoData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PhotoData.newBuilder();
              if (hasPhotoData()) {
                subBuilder.mergeFrom(getPhotoData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPhotoData(subBuilder.buildPartial());
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              count_ = input.readInt32();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              truncated_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.Media.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.Media.Type type_ = com.google.wireless.tacotruck.proto.Data.Media.Type.DOCUMENT;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.Media.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.Media.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string content_html = 2;
      private java.lang.Object contentHtml_ = "";
      public boolean hasContentHtml() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getContentHtml() {
        java.lang.Object ref = contentHtml_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          contentHtml_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setContentHtml(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        contentHtml_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string description_html = 3;
      private java.lang.Object descriptionHtml_ = "";
      public boolean hasDescriptionHtml() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getDescriptionHtml() {
        java.lang.Object ref = descriptionHtml_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          descriptionHtml_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDescriptionHtml(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        descriptionHtml_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string thumbnail_url = 4;
      private java.lang.Object thumbnailUrl_ = "";
      public boolean hasThumbnailUrl() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getThumbnailUrl() {
        java.lang.Object ref = thumbnailUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          thumbnailUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setThumbnailUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        thumbnailUrl_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional string url = 5;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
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
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional string album = 6;
      private java.lang.Object album_ = "";
      public boolean hasAlbum() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getAlbum() {
        java.lang.Object ref = album_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          album_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAlbum(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        album_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional string album_artist = 7;
      private java.lang.Object albumArtist_ = "";
      public boolean hasAlbumArtist() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getAlbumArtist() {
        java.lang.Object ref = albumArtist_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          albumArtist_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAlbumArtist(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        albumArtist_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional string player_url = 8;
      private java.lang.Object playerUrl_ = "";
      public boolean hasPlayerUrl() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getPlayerUrl() {
        java.lang.Object ref = playerUrl_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          playerUrl_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPlayerUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        playerUrl_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

      // optional .Data.PhotoData photo_data = 9;
      private com.google.wireless.tacotruck.proto.Data.PhotoData photoData_ = com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance();
      public boolean hasPhotoData() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.google.wireless.tacotruck.proto.Data.PhotoData getPhotoData() {
        return photoData_;
      }
      public Builder setPhotoData(com.google.wireless.tacotruck.proto.Data.PhotoData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoData_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder mergePhotoData(com.google.wireless.tacotruck.proto.Data.PhotoData value) {
        if (((bitField0_ & 0x00000100) == 0x00000100) &&
            photoData_ != com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance()) {
          photoData_ =
            com.google.wireless.tacotruck.proto.Data.PhotoData.newBuilder(photoData_).mergeFrom(value).buildPartial();
        } else {
          photoData_ = value;
        }
        bitField0_ |= 0x00000100;
        return this;
      }

      // optional int32 count = 10;
      private int count_ = 0;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getCount() {
        return count_;
      }
      public Builder setCount(int value) {
        count_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }

      // optional bool truncated = 11;
      private boolean truncated_ = false;
      public boolean hasTruncated() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getTruncated() {
        return truncated_;
      }
      public Builder setTruncated(boolean value) {
        truncated_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }

    }

    static {
      defaultInstance = new Media(true);
      defaultInstance.initFields();
    }

  }

  public interface MentionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Mention extends
      com.google.protobuf.GeneratedMessageLite
      implements MentionOrBuilder {
    // Use Mention.newBuilder() to construct.
    private Mention(Builder builder) {
      super(builder);
    }
    private Mention(boolean noInit) {}

    private static final Mention defaultInstance;
    public static Mention getDefaultInstance() {
      return defaultInstance;
    }

    public Mention getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Mention prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Mention, Builder>
        implements com.google.wireless.tacotruck.proto.Data.MentionOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Mention.newBuilder()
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
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Mention getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Mention.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Mention build() {
        com.google.wireless.tacotruck.proto.Data.Mention result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Mention buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Mention result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Mention buildPartial() {
        return new com.google.wireless.tacotruck.proto.Data.Mention(this);
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Mention other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Mention.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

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
          }
        }
      }

    }

    static {
      defaultInstance = new Mention(true);
      defaultInstance.initFields();
    }

  }

  public interface MobilePhotoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Comment comment = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList();
    int getCommentCount();
    com.google.wireless.tacotruck.proto.Data.Comment getComment(int index);

    // repeated .Data.MobileShape shape = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.MobileShape> getShapeList();
    int getShapeCount();
    com.google.wireless.tacotruck.proto.Data.MobileShape getShape(int index);

    // repeated string activity_id = 3;
    java.util.List<String> getActivityIdList();
    int getActivityIdCount();
    String getActivityId(int index);

    // repeated string stream_id = 4;
    java.util.List<String> getStreamIdList();
    int getStreamIdCount();
    String getStreamId(int index);

    // optional int64 owner_gaia_id = 5;
    boolean hasOwnerGaiaId();
    long getOwnerGaiaId();

    // optional int64 id = 6;
    boolean hasId();
    long getId();

    // optional string url = 7;
    boolean hasUrl();
    String getUrl();

    // optional int64 timestamp_msec = 8;
    boolean hasTimestampMsec();
    long getTimestampMsec();

    // optional string title = 9;
    boolean hasTitle();
    String getTitle();

    // optional string description = 10;
    boolean hasDescription();
    String getDescription();

    // optional .Data.PhotoActionState photo_action_state = 11;
    boolean hasPhotoActionState();
    com.google.wireless.tacotruck.proto.Data.PhotoActionState getPhotoActionState();

    // optional int32 total_comment_count = 12;
    boolean hasTotalCommentCount();
    int getTotalCommentCount();

    // optional .Data.PlusOneData plusone_data = 13;
    boolean hasPlusoneData();
    com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData();

    // optional int32 width = 14;
    boolean hasWidth();
    int getWidth();

    // optional int32 height = 15;
    boolean hasHeight();
    int getHeight();

    // optional .Data.PhotoAlbum album = 16;
    boolean hasAlbum();
    com.google.wireless.tacotruck.proto.Data.PhotoAlbum getAlbum();

    // optional int64 size = 17;
    boolean hasSize();
    long getSize();

    // optional string entity_version = 18;
    boolean hasEntityVersion();
    String getEntityVersion();
  }
  public static final class MobilePhoto extends
      com.google.protobuf.GeneratedMessageLite
      implements MobilePhotoOrBuilder {
    // Use MobilePhoto.newBuilder() to construct.
    private MobilePhoto(Builder builder) {
      super(builder);
    }
    private MobilePhoto(boolean noInit) {}

    private static final MobilePhoto defaultInstance;
    public static MobilePhoto getDefaultInstance() {
      return defaultInstance;
    }

    public MobilePhoto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Comment comment = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
      return comment_;
    }
    public int getCommentCount() {
      return comment_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
      return comment_.get(index);
    }

    // repeated .Data.MobileShape shape = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.MobileShape> shape_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.MobileShape> getShapeList() {
      return shape_;
    }
    public int getShapeCount() {
      return shape_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.MobileShape getShape(int index) {
      return shape_.get(index);
    }

    // repeated string activity_id = 3;
    private java.util.List<String> activityId_;
    public java.util.List<String> getActivityIdList() {
      return activityId_;
    }
    public int getActivityIdCount() {
      return activityId_.size();
    }
    public String getActivityId(int index) {
      return activityId_.get(index);
    }

    // repeated string stream_id = 4;
    private java.util.List<String> streamId_;
    public java.util.List<String> getStreamIdList() {
      return streamId_;
    }
    public int getStreamIdCount() {
      return streamId_.size();
    }
    public String getStreamId(int index) {
      return streamId_.get(index);
    }

    // optional int64 owner_gaia_id = 5;
    private long ownerGaiaId_;
    public boolean hasOwnerGaiaId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getOwnerGaiaId() {
      return ownerGaiaId_;
    }

    // optional int64 id = 6;
    private long id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getId() {
      return id_;
    }

    // optional string url = 7;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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

    // optional int64 timestamp_msec = 8;
    private long timestampMsec_;
    public boolean hasTimestampMsec() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTimestampMsec() {
      return timestampMsec_;
    }

    // optional string title = 9;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getTitle() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          title_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTitleBytes() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string description = 10;
    private java.lang.Object description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getDescription() {
      java.lang.Object ref = description_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          description_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDescriptionBytes() {
      java.lang.Object ref = description_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        description_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.PhotoActionState photo_action_state = 11;
    private com.google.wireless.tacotruck.proto.Data.PhotoActionState photoActionState_;
    public boolean hasPhotoActionState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.tacotruck.proto.Data.PhotoActionState getPhotoActionState() {
      return photoActionState_;
    }

    // optional int32 total_comment_count = 12;
    private int totalCommentCount_;
    public boolean hasTotalCommentCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getTotalCommentCount() {
      return totalCommentCount_;
    }

    // optional .Data.PlusOneData plusone_data = 13;
    private com.google.wireless.tacotruck.proto.Data.PlusOneData plusoneData_;
    public boolean hasPlusoneData() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData() {
      return plusoneData_;
    }

    // optional int32 width = 14;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getWidth() {
      return width_;
    }

    // optional int32 height = 15;
    private int height_;
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public int getHeight() {
      return height_;
    }

    // optional .Data.PhotoAlbum album = 16;
    private com.google.wireless.tacotruck.proto.Data.PhotoAlbum album_;
    public boolean hasAlbum() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.google.wireless.tacotruck.proto.Data.PhotoAlbum getAlbum() {
      return album_;
    }

    // optional int64 size = 17;
    private long size_;
    public boolean hasSize() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public long getSize() {
      return size_;
    }

    // optional string entity_version = 18;
    private java.lang.Object entityVersion_;
    public boolean hasEntityVersion() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public String getEntityVersion() {
      java.lang.Object ref = entityVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          entityVersion_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEntityVersionBytes() {
      java.lang.Object ref = entityVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        entityVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      comment_ = java.util.Collections.emptyList();
      shape_ = java.util.Collections.emptyList();
      activityId_ = java.util.Collections.emptyList();
      streamId_ = java.util.Collections.emptyList();
      ownerGaiaId_ = 0L;
      id_ = 0L;
      url_ = "";
      timestampMsec_ = 0L;
      title_ = "";
      description_ = "";
      photoActionState_ = com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance();
      totalCommentCount_ = 0;
      plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
      width_ = 0;
      height_ = 0;
      album_ = com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance();
      size_ = 0L;
      entityVersion_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < comment_.size(); i++) {
        output.writeMessage(1, comment_.get(i));
      }
      for (int i = 0; i < shape_.size(); i++) {
        output.writeMessage(2, shape_.get(i));
      }
      for (int i = 0; i < activityId_.size(); i++) {
        output.writeBytes(3, com.google.protobuf.ByteString.copyFromUtf8(activityId_.get(i)));
      }
      for (int i = 0; i < streamId_.size(); i++) {
        output.writeBytes(4, com.google.protobuf.ByteString.copyFromUtf8(streamId_.get(i)));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(5, ownerGaiaId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(6, id_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(7, getUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(8, timestampMsec_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(9, getTitleBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(10, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(11, photoActionState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt32(12, totalCommentCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(13, plusoneData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(14, width_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt32(15, height_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeMessage(16, album_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(17, size_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(18, getEntityVersionBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < comment_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, comment_.get(i));
      }
      for (int i = 0; i < shape_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, shape_.get(i));
      }
      for (int i = 0; i < activityId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, com.google.protobuf.ByteString.copyFromUtf8(activityId_.get(i)));
      }
      for (int i = 0; i < streamId_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, com.google.protobuf.ByteString.copyFromUtf8(streamId_.get(i)));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, ownerGaiaId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, id_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getUrlBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, timestampMsec_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getTitleBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getDescriptionBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, photoActionState_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(12, totalCommentCount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, plusoneData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, width_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(15, height_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, album_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(17, size_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(18, getEntityVersionBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.MobilePhoto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.MobilePhoto, Builder>
        implements com.google.wireless.tacotruck.proto.Data.MobilePhotoOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.MobilePhoto.newBuilder()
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
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        shape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        activityId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        streamId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        ownerGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        timestampMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        photoActionState_ = com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        totalCommentCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        album_ = com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        size_ = 0L;
        bitField0_ = (bitField0_ & ~0x00010000);
        entityVersion_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.MobilePhoto getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.MobilePhoto build() {
        com.google.wireless.tacotruck.proto.Data.MobilePhoto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.MobilePhoto buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.MobilePhoto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.MobilePhoto buildPartial() {
        com.google.wireless.tacotruck.proto.Data.MobilePhoto result = new com.google.wireless.tacotruck.proto.Data.MobilePhoto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          comment_ = java.util.Collections.unmodifiableList(comment_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.comment_ = comment_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          shape_ = java.util.Collections.unmodifiableList(shape_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.shape_ = shape_;
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          activityId_ = java.util.Collections.unmodifiableList(activityId_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.activityId_ = activityId_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          streamId_ = java.util.Collections.unmodifiableList(streamId_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.streamId_ = streamId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000001;
        }
        result.ownerGaiaId_ = ownerGaiaId_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000002;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000004;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timestampMsec_ = timestampMsec_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000010;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        result.description_ = description_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000040;
        }
        result.photoActionState_ = photoActionState_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000080;
        }
        result.totalCommentCount_ = totalCommentCount_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.plusoneData_ = plusoneData_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.height_ = height_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.album_ = album_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.size_ = size_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.entityVersion_ = entityVersion_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.MobilePhoto other) {
        if (other == com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance()) return this;
        if (!other.comment_.isEmpty()) {
          if (comment_.isEmpty()) {
            comment_ = other.comment_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCommentIsMutable();
            comment_.addAll(other.comment_);
          }
        }
        if (!other.shape_.isEmpty()) {
          if (shape_.isEmpty()) {
            shape_ = other.shape_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureShapeIsMutable();
            shape_.addAll(other.shape_);
          }
        }
        if (!other.activityId_.isEmpty()) {
          if (activityId_.isEmpty()) {
            activityId_ = other.activityId_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureActivityIdIsMutable();
            activityId_.addAll(other.activityId_);
          }
        }
        if (!other.streamId_.isEmpty()) {
          if (streamId_.isEmpty()) {
            streamId_ = other.streamId_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureStreamIdIsMutable();
            streamId_.addAll(other.streamId_);
          }
        }
        if (other.hasOwnerGaiaId()) {
          setOwnerGaiaId(other.getOwnerGaiaId());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasTimestampMsec()) {
          setTimestampMsec(other.getTimestampMsec());
        }
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasDescription()) {
          setDescription(other.getDescription());
        }
        if (other.hasPhotoActionState()) {
          mergePhotoActionState(other.getPhotoActionState());
        }
        if (other.hasTotalCommentCount()) {
          setTotalCommentCount(other.getTotalCommentCount());
        }
        if (other.hasPlusoneData()) {
          mergePlusoneData(other.getPlusoneData());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
        }
        if (other.hasAlbum()) {
          mergeAlbum(other.getAlbum());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasEntityVersion()) {
          setEntityVersion(other.getEntityVersion());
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
              com.google.wireless.tacotruck.proto.Data.Comment.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Comment.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addComment(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.MobileShape.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.MobileShape.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addShape(subBuilder.buildPartial());
              break;
            }
            case 26: {
              ensureActivityIdIsMutable();
              activityId_.add(input.readBytes().toStringUtf8());
              break;
            }
            case 34: {
              ensureStreamIdIsMutable();
              streamId_.add(input.readBytes().toStringUtf8());
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              ownerGaiaId_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              id_ = input.readInt64();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              url_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              timestampMsec_ = input.readInt64();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              title_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              description_ = input.readBytes();
              break;
            }
            case 90: {
              com.google.wireless.tacotruck.proto.Data.PhotoActionState.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PhotoActionState.newBuilder();
              if (hasPhotoActionState()) {
                subBuilder.mergeFrom(getPhotoActionState());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPhotoActionState(subBuilder.buildPartial());
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              totalCommentCount_ = input.readInt32();
              break;
            }
            case 106: {
              com.google.wireless.tacotruck.proto.Data.PlusOneData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PlusOneData.newBuilder();
              if (hasPlusoneData()) {
                subBuilder.mergeFrom(getPlusoneData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlusoneData(subBuilder.buildPartial());
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              width_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00004000;
              height_ = input.readInt32();
              break;
            }
            case 130: {
              com.google.wireless.tacotruck.proto.Data.PhotoAlbum.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PhotoAlbum.newBuilder();
              if (hasAlbum()) {
                subBuilder.mergeFrom(getAlbum());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAlbum(subBuilder.buildPartial());
              break;
            }
            case 136: {
              bitField0_ |= 0x00010000;
              size_ = input.readInt64();
              break;
            }
            case 146: {
              bitField0_ |= 0x00020000;
              entityVersion_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Comment comment = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> comment_ =
        java.util.Collections.emptyList();
      private void ensureCommentIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          comment_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Comment>(comment_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Comment> getCommentList() {
        return java.util.Collections.unmodifiableList(comment_);
      }
      public int getCommentCount() {
        return comment_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Comment getComment(int index) {
        return comment_.get(index);
      }
      public Builder setComment(
          int index, com.google.wireless.tacotruck.proto.Data.Comment value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCommentIsMutable();
        comment_.set(index, value);
        return this;
      }
      public Builder addComment(com.google.wireless.tacotruck.proto.Data.Comment value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCommentIsMutable();
        comment_.add(value);
        return this;
      }
      public Builder clearComment() {
        comment_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated .Data.MobileShape shape = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.MobileShape> shape_ =
        java.util.Collections.emptyList();
      private void ensureShapeIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          shape_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.MobileShape>(shape_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.MobileShape> getShapeList() {
        return java.util.Collections.unmodifiableList(shape_);
      }
      public int getShapeCount() {
        return shape_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.MobileShape getShape(int index) {
        return shape_.get(index);
      }
      public Builder setShape(
          int index, com.google.wireless.tacotruck.proto.Data.MobileShape value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureShapeIsMutable();
        shape_.set(index, value);
        return this;
      }
      public Builder addShape(com.google.wireless.tacotruck.proto.Data.MobileShape value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureShapeIsMutable();
        shape_.add(value);
        return this;
      }
      public Builder addAllShape(
          java.lang.Iterable<? extends com.google.wireless.tacotruck.proto.Data.MobileShape> values) {
        ensureShapeIsMutable();
        super.addAll(values, shape_);
        return this;
      }
      public Builder clearShape() {
        shape_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // repeated string activity_id = 3;
      private java.util.List<String> activityId_ =
        java.util.Collections.emptyList();
      private void ensureActivityIdIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          activityId_ = new java.util.ArrayList<String>(activityId_);
          bitField0_ |= 0x00000004;
         }
      }

      public java.util.List<String> getActivityIdList() {
        return java.util.Collections.unmodifiableList(activityId_);
      }
      public int getActivityIdCount() {
        return activityId_.size();
      }
      public String getActivityId(int index) {
        return activityId_.get(index);
      }
      public Builder setActivityId(
          int index, String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityIdIsMutable();
        activityId_.set(index, value);
        return this;
      }
      public Builder addActivityId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActivityIdIsMutable();
        activityId_.add(value);
        return this;
      }
      public Builder addAllActivityId(
          java.lang.Iterable<? extends String> values) {
        ensureActivityIdIsMutable();
        super.addAll(values, activityId_);
        return this;
      }
      public Builder clearActivityId() {
        activityId_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      // repeated string stream_id = 4;
      private java.util.List<String> streamId_ =
        java.util.Collections.emptyList();
      private void ensureStreamIdIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          streamId_ = new java.util.ArrayList<String>(streamId_);
          bitField0_ |= 0x00000008;
         }
      }

      public java.util.List<String> getStreamIdList() {
        return java.util.Collections.unmodifiableList(streamId_);
      }
      public int getStreamIdCount() {
        return streamId_.size();
      }
      public String getStreamId(int index) {
        return streamId_.get(index);
      }
      public Builder addStreamId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStreamIdIsMutable();
        streamId_.add(value);
        return this;
      }

      // optional int64 owner_gaia_id = 5;
      private long ownerGaiaId_ = 0L;
      public boolean hasOwnerGaiaId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getOwnerGaiaId() {
        return ownerGaiaId_;
      }
      public Builder setOwnerGaiaId(long value) {
        ownerGaiaId_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder clearOwnerGaiaId() {
        ownerGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      // optional int64 id = 6;
      private long id_ = 0L;
      public boolean hasId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getId() {
        return id_;
      }
      public Builder setId(long value) {
        id_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder clearId() {
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      // optional string url = 7;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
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
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearUrl() {
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      // optional int64 timestamp_msec = 8;
      private long timestampMsec_ = 0L;
      public boolean hasTimestampMsec() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getTimestampMsec() {
        return timestampMsec_;
      }
      public Builder setTimestampMsec(long value) {
        timestampMsec_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder clearTimestampMsec() {
        timestampMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      // optional string title = 9;
      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
        bitField0_ |= 0x00000100;
        return this;
      }
      public Builder clearTitle() {
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      // optional string description = 10;
      private java.lang.Object description_ = "";
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public String getDescription() {
        java.lang.Object ref = description_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          description_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDescription(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        description_ = value;
        bitField0_ |= 0x00000200;
        return this;
      }
      public Builder clearDescription() {
        description_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      // optional .Data.PhotoActionState photo_action_state = 11;
      private com.google.wireless.tacotruck.proto.Data.PhotoActionState photoActionState_ = com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance();
      public boolean hasPhotoActionState() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.google.wireless.tacotruck.proto.Data.PhotoActionState getPhotoActionState() {
        return photoActionState_;
      }
      public Builder setPhotoActionState(com.google.wireless.tacotruck.proto.Data.PhotoActionState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoActionState_ = value;
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder mergePhotoActionState(com.google.wireless.tacotruck.proto.Data.PhotoActionState value) {
        if (((bitField0_ & 0x00000400) == 0x00000400) &&
            photoActionState_ != com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance()) {
          photoActionState_ =
            com.google.wireless.tacotruck.proto.Data.PhotoActionState.newBuilder(photoActionState_).mergeFrom(value).buildPartial();
        } else {
          photoActionState_ = value;
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder clearPhotoActionState() {
        photoActionState_ = com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }

      // optional int32 total_comment_count = 12;
      private int totalCommentCount_ = 0;
      public boolean hasTotalCommentCount() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getTotalCommentCount() {
        return totalCommentCount_;
      }
      public Builder setTotalCommentCount(int value) {
        totalCommentCount_ = value;
        bitField0_ |= 0x00000800;
        return this;
      }
      public Builder clearTotalCommentCount() {
        totalCommentCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      // optional .Data.PlusOneData plusone_data = 13;
      private com.google.wireless.tacotruck.proto.Data.PlusOneData plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
      public boolean hasPlusoneData() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData() {
        return plusoneData_;
      }
      public Builder setPlusoneData(com.google.wireless.tacotruck.proto.Data.PlusOneData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        plusoneData_ = value;
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setPlusoneData(
          com.google.wireless.tacotruck.proto.Data.PlusOneData.Builder builderForValue) {
        plusoneData_ = builderForValue.build();
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder mergePlusoneData(com.google.wireless.tacotruck.proto.Data.PlusOneData value) {
        if (((bitField0_ & 0x00001000) == 0x00001000) &&
            plusoneData_ != com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance()) {
          plusoneData_ =
            com.google.wireless.tacotruck.proto.Data.PlusOneData.newBuilder(plusoneData_).mergeFrom(value).buildPartial();
        } else {
          plusoneData_ = value;
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearPlusoneData() {
        plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      // optional int32 width = 14;
      private int width_ = 0;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getWidth() {
        return width_;
      }
      public Builder setWidth(int value) {
        width_ = value;
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder clearWidth() {
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      // optional int32 height = 15;
      private int height_ = 0;
      public boolean hasHeight() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public int getHeight() {
        return height_;
      }
      public Builder setHeight(int value) {
        height_ = value;
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder clearHeight() {
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      // optional .Data.PhotoAlbum album = 16;
      private com.google.wireless.tacotruck.proto.Data.PhotoAlbum album_ = com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance();
      public boolean hasAlbum() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      public com.google.wireless.tacotruck.proto.Data.PhotoAlbum getAlbum() {
        return album_;
      }
      public Builder setAlbum(com.google.wireless.tacotruck.proto.Data.PhotoAlbum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        album_ = value;
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder mergeAlbum(com.google.wireless.tacotruck.proto.Data.PhotoAlbum value) {
        if (((bitField0_ & 0x00008000) == 0x00008000) &&
            album_ != com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance()) {
          album_ =
            com.google.wireless.tacotruck.proto.Data.PhotoAlbum.newBuilder(album_).mergeFrom(value).buildPartial();
        } else {
          album_ = value;
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      public Builder clearAlbum() {
        album_ = com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      // optional int64 size = 17;
      private long size_ = 0L;
      public boolean hasSize() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      public long getSize() {
        return size_;
      }
      public Builder setSize(long value) {
        size_ = value;
        bitField0_ |= 0x00010000;
        return this;
      }

      // optional string entity_version = 18;
      private java.lang.Object entityVersion_ = "";
      public boolean hasEntityVersion() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      public String getEntityVersion() {
        java.lang.Object ref = entityVersion_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          entityVersion_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setEntityVersion(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        entityVersion_ = value;
        bitField0_ |= 0x00020000;
        return this;
      }

    }

    static {
      defaultInstance = new MobilePhoto(true);
      defaultInstance.initFields();
    }

  }

  public interface MobileShapeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 id = 1;
    boolean hasId();
    long getId();

    // optional .Data.MobileShape.Status status = 2;
    boolean hasStatus();
    com.google.wireless.tacotruck.proto.Data.MobileShape.Status getStatus();

    // optional int64 subject_gaia_id = 3;
    boolean hasSubjectGaiaId();
    long getSubjectGaiaId();

    // optional int64 name_tag_creator_gaia_id = 4;
    boolean hasNameTagCreatorGaiaId();
    long getNameTagCreatorGaiaId();

    // optional .Data.MobileShape.Rect normalized_bounds = 5;
    boolean hasNormalizedBounds();
    com.google.wireless.tacotruck.proto.Data.MobileShape.Rect getNormalizedBounds();
  }
  public static final class MobileShape extends
      com.google.protobuf.GeneratedMessageLite
      implements MobileShapeOrBuilder {
    // Use MobileShape.newBuilder() to construct.
    private MobileShape(Builder builder) {
      super(builder);
    }
    private MobileShape(boolean noInit) {}

    private static final MobileShape defaultInstance;
    public static MobileShape getDefaultInstance() {
      return defaultInstance;
    }

    public MobileShape getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Status
        implements com.google.protobuf.Internal.EnumLite {
      NAMED(0, 0),
      PENDING(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Status valueOf(int value) {
        switch (value) {
          case 0: return NAMED;
          case 1: return PENDING;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Status>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Status>() {
              public Status findValueByNumber(int number) {
                return Status.valueOf(number);
              }
            };

      private final int value;

      private Status(int index, int value) {
        this.value = value;
      }
    }

    public interface RectOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional double left = 1;
      boolean hasLeft();
      double getLeft();

      // optional double top = 2;
      boolean hasTop();
      double getTop();

      // optional double right = 3;
      boolean hasRight();
      double getRight();

      // optional double bottom = 4;
      boolean hasBottom();
      double getBottom();
    }
    public static final class Rect extends
        com.google.protobuf.GeneratedMessageLite
        implements RectOrBuilder {
      // Use Rect.newBuilder() to construct.
      private Rect(Builder builder) {
        super(builder);
      }
      private Rect(boolean noInit) {}

      private static final Rect defaultInstance;
      public static Rect getDefaultInstance() {
        return defaultInstance;
      }

      public Rect getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional double left = 1;
      private double left_;
      public boolean hasLeft() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public double getLeft() {
        return left_;
      }

      // optional double top = 2;
      private double top_;
      public boolean hasTop() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public double getTop() {
        return top_;
      }

      // optional double right = 3;
      private double right_;
      public boolean hasRight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public double getRight() {
        return right_;
      }

      // optional double bottom = 4;
      private double bottom_;
      public boolean hasBottom() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public double getBottom() {
        return bottom_;
      }

      private void initFields() {
        left_ = 0D;
        top_ = 0D;
        right_ = 0D;
        bottom_ = 0D;
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeDouble(1, left_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeDouble(2, top_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeDouble(3, right_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeDouble(4, bottom_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(1, left_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(2, top_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(3, right_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeDoubleSize(4, bottom_);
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

      public static com.google.wireless.tacotruck.proto.Data.MobileShape.Rect parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
      }
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.MobileShape.Rect prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.wireless.tacotruck.proto.Data.MobileShape.Rect, Builder>
          implements com.google.wireless.tacotruck.proto.Data.MobileShape.RectOrBuilder {
        // Construct using com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.newBuilder()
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
          left_ = 0D;
          bitField0_ = (bitField0_ & ~0x00000001);
          top_ = 0D;
          bitField0_ = (bitField0_ & ~0x00000002);
          right_ = 0D;
          bitField0_ = (bitField0_ & ~0x00000004);
          bottom_ = 0D;
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.wireless.tacotruck.proto.Data.MobileShape.Rect getDefaultInstanceForType() {
          return com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance();
        }

        public com.google.wireless.tacotruck.proto.Data.MobileShape.Rect build() {
          com.google.wireless.tacotruck.proto.Data.MobileShape.Rect result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.google.wireless.tacotruck.proto.Data.MobileShape.Rect buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.google.wireless.tacotruck.proto.Data.MobileShape.Rect result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.google.wireless.tacotruck.proto.Data.MobileShape.Rect buildPartial() {
          com.google.wireless.tacotruck.proto.Data.MobileShape.Rect result = new com.google.wireless.tacotruck.proto.Data.MobileShape.Rect(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.left_ = left_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.top_ = top_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.right_ = right_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.bottom_ = bottom_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.MobileShape.Rect other) {
          if (other == com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance()) return this;
          if (other.hasLeft()) {
            setLeft(other.getLeft());
          }
          if (other.hasTop()) {
            setTop(other.getTop());
          }
          if (other.hasRight()) {
            setRight(other.getRight());
          }
          if (other.hasBottom()) {
            setBottom(other.getBottom());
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
              case 9: {
                bitField0_ |= 0x00000001;
                left_ = input.readDouble();
                break;
              }
              case 17: {
                bitField0_ |= 0x00000002;
                top_ = input.readDouble();
                break;
              }
              case 25: {
                bitField0_ |= 0x00000004;
                right_ = input.readDouble();
                break;
              }
              case 33: {
                bitField0_ |= 0x00000008;
                bottom_ = input.readDouble();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional double left = 1;
        private double left_ = 0D;
        public boolean hasLeft() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public double getLeft() {
          return left_;
        }
        public Builder setLeft(double value) {
          left_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }

        // optional double top = 2;
        private double top_ = 0D;
        public boolean hasTop() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getTop() {
          return top_;
        }
        public Builder setTop(double value) {
          top_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }

        // optional double right = 3;
        private double right_ = 0D;
        public boolean hasRight() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getRight() {
          return right_;
        }
        public Builder setRight(double value) {
          right_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }

        // optional double bottom = 4;
        private double bottom_ = 0D;
        public boolean hasBottom() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getBottom() {
          return bottom_;
        }
        public Builder setBottom(double value) {
          bottom_ = value;
          bitField0_ |= 0x00000008;
          return this;
        }

      }

      static {
        defaultInstance = new Rect(true);
        defaultInstance.initFields();
      }

    }

    private int bitField0_;
    // optional int64 id = 1;
    private long id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getId() {
      return id_;
    }

    // optional .Data.MobileShape.Status status = 2;
    private com.google.wireless.tacotruck.proto.Data.MobileShape.Status status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.MobileShape.Status getStatus() {
      return status_;
    }

    // optional int64 subject_gaia_id = 3;
    private long subjectGaiaId_;
    public boolean hasSubjectGaiaId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public long getSubjectGaiaId() {
      return subjectGaiaId_;
    }

    // optional int64 name_tag_creator_gaia_id = 4;
    private long nameTagCreatorGaiaId_;
    public boolean hasNameTagCreatorGaiaId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getNameTagCreatorGaiaId() {
      return nameTagCreatorGaiaId_;
    }

    // optional .Data.MobileShape.Rect normalized_bounds = 5;
    private com.google.wireless.tacotruck.proto.Data.MobileShape.Rect normalizedBounds_;
    public boolean hasNormalizedBounds() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.tacotruck.proto.Data.MobileShape.Rect getNormalizedBounds() {
      return normalizedBounds_;
    }

    private void initFields() {
      id_ = 0L;
      status_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Status.NAMED;
      subjectGaiaId_ = 0L;
      nameTagCreatorGaiaId_ = 0L;
      normalizedBounds_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, subjectGaiaId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, nameTagCreatorGaiaId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, normalizedBounds_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, status_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, subjectGaiaId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, nameTagCreatorGaiaId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, normalizedBounds_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.MobileShape prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.MobileShape, Builder>
        implements com.google.wireless.tacotruck.proto.Data.MobileShapeOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.MobileShape.newBuilder()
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
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        status_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Status.NAMED;
        bitField0_ = (bitField0_ & ~0x00000002);
        subjectGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        nameTagCreatorGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        normalizedBounds_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.MobileShape getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.MobileShape.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.MobileShape build() {
        com.google.wireless.tacotruck.proto.Data.MobileShape result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.MobileShape buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.MobileShape result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.MobileShape buildPartial() {
        com.google.wireless.tacotruck.proto.Data.MobileShape result = new com.google.wireless.tacotruck.proto.Data.MobileShape(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.subjectGaiaId_ = subjectGaiaId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.nameTagCreatorGaiaId_ = nameTagCreatorGaiaId_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.normalizedBounds_ = normalizedBounds_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.MobileShape other) {
        if (other == com.google.wireless.tacotruck.proto.Data.MobileShape.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasSubjectGaiaId()) {
          setSubjectGaiaId(other.getSubjectGaiaId());
        }
        if (other.hasNameTagCreatorGaiaId()) {
          setNameTagCreatorGaiaId(other.getNameTagCreatorGaiaId());
        }
        if (other.hasNormalizedBounds()) {
          mergeNormalizedBounds(other.getNormalizedBounds());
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
              id_ = input.readInt64();
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.MobileShape.Status value = com.google.wireless.tacotruck.proto.Data.MobileShape.Status.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000002;
                status_ = value;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              subjectGaiaId_ = input.readInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              nameTagCreatorGaiaId_ = input.readInt64();
              break;
            }
            case 42: {
              com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.newBuilder();
              if (hasNormalizedBounds()) {
                subBuilder.mergeFrom(getNormalizedBounds());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setNormalizedBounds(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 id = 1;
      private long id_ = 0L;
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getId() {
        return id_;
      }
      public Builder setId(long value) {
        id_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.MobileShape.Status status = 2;
      private com.google.wireless.tacotruck.proto.Data.MobileShape.Status status_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Status.NAMED;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.MobileShape.Status getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.tacotruck.proto.Data.MobileShape.Status value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 subject_gaia_id = 3;
      private long subjectGaiaId_ = 0L;
      public boolean hasSubjectGaiaId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getSubjectGaiaId() {
        return subjectGaiaId_;
      }
      public Builder setSubjectGaiaId(long value) {
        subjectGaiaId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 name_tag_creator_gaia_id = 4;
      private long nameTagCreatorGaiaId_ = 0L;
      public boolean hasNameTagCreatorGaiaId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getNameTagCreatorGaiaId() {
        return nameTagCreatorGaiaId_;
      }
      public Builder setNameTagCreatorGaiaId(long value) {
        nameTagCreatorGaiaId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.MobileShape.Rect normalized_bounds = 5;
      private com.google.wireless.tacotruck.proto.Data.MobileShape.Rect normalizedBounds_ = com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance();
      public boolean hasNormalizedBounds() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.MobileShape.Rect getNormalizedBounds() {
        return normalizedBounds_;
      }
      public Builder setNormalizedBounds(com.google.wireless.tacotruck.proto.Data.MobileShape.Rect value) {
        if (value == null) {
          throw new NullPointerException();
        }
        normalizedBounds_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeNormalizedBounds(com.google.wireless.tacotruck.proto.Data.MobileShape.Rect value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            normalizedBounds_ != com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.getDefaultInstance()) {
          normalizedBounds_ =
            com.google.wireless.tacotruck.proto.Data.MobileShape.Rect.newBuilder(normalizedBounds_).mergeFrom(value).buildPartial();
        } else {
          normalizedBounds_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new MobileShape(true);
      defaultInstance.initFields();
    }

  }

  public interface NotificationSettingsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.NotificationSettings.Category categories = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category> getCategoriesList();
    int getCategoriesCount();
    com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category getCategories(int index);
  }
  public static final class NotificationSettings extends
      com.google.protobuf.GeneratedMessageLite
      implements NotificationSettingsOrBuilder {
    // Use NotificationSettings.newBuilder() to construct.
    private NotificationSettings(Builder builder) {
      super(builder);
    }
    private NotificationSettings(boolean noInit) {}

    private static final NotificationSettings defaultInstance;
    public static NotificationSettings getDefaultInstance() {
      return defaultInstance;
    }

    public NotificationSettings getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface CategoryOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // repeated .Data.NotificationSettings.Setting settings = 1;
      java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting> getSettingsList();
      int getSettingsCount();
      com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting getSettings(int index);

      // optional string description = 2;
      boolean hasDescription();
      String getDescription();
    }
    public static final class Category extends
        com.google.protobuf.GeneratedMessageLite
        implements CategoryOrBuilder {
      // Use Category.newBuilder() to construct.
      private Category(Builder builder) {
        super(builder);
      }
      private Category(boolean noInit) {}

      private static final Category defaultInstance;
      public static Category getDefaultInstance() {
        return defaultInstance;
      }

      public Category getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // repeated .Data.NotificationSettings.Setting settings = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting> settings_;
      public java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting> getSettingsList() {
        return settings_;
      }
      public int getSettingsCount() {
        return settings_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting getSettings(int index) {
        return settings_.get(index);
      }

      // optional string description = 2;
      private java.lang.Object description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getDescription() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            description_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getDescriptionBytes() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      private void initFields() {
        settings_ = java.util.Collections.emptyList();
        description_ = "";
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        for (int i = 0; i < settings_.size(); i++) {
          output.writeMessage(1, settings_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(2, getDescriptionBytes());
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < settings_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(1, settings_.get(i));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getDescriptionBytes());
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
      public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category, Builder>
          implements com.google.wireless.tacotruck.proto.Data.NotificationSettings.CategoryOrBuilder {
        // Construct using com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.newBuilder()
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
          settings_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          description_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category getDefaultInstanceForType() {
          return com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.getDefaultInstance();
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category build() {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category buildPartial() {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category result = new com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            settings_ = java.util.Collections.unmodifiableList(settings_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.settings_ = settings_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000001;
          }
          result.description_ = description_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category other) {
          if (other == com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.getDefaultInstance()) return this;
          if (!other.settings_.isEmpty()) {
            if (settings_.isEmpty()) {
              settings_ = other.settings_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureSettingsIsMutable();
              settings_.addAll(other.settings_);
            }
          }
          if (other.hasDescription()) {
            setDescription(other.getDescription());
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
                com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting.newBuilder();
                input.readMessage(subBuilder, extensionRegistry);
                addSettings(subBuilder.buildPartial());
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                description_ = input.readBytes();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // repeated .Data.NotificationSettings.Setting settings = 1;
        private java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting> settings_ =
          java.util.Collections.emptyList();
        private void ensureSettingsIsMutable() {
          if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            settings_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting>(settings_);
            bitField0_ |= 0x00000001;
           }
        }

        public java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting> getSettingsList() {
          return java.util.Collections.unmodifiableList(settings_);
        }
        public int getSettingsCount() {
          return settings_.size();
        }
        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting getSettings(int index) {
          return settings_.get(index);
        }
        public Builder addSettings(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSettingsIsMutable();
          settings_.add(value);
          return this;
        }
        public Builder clearSettings() {
          settings_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        // optional string description = 2;
        private java.lang.Object description_ = "";
        public boolean hasDescription() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getDescription() {
          java.lang.Object ref = description_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setDescription(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          description_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }

      }

      static {
        defaultInstance = new Category(true);
        defaultInstance.initFields();
      }

    }

    public interface SettingOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // optional string type = 1;
      boolean hasType();
      String getType();

      // optional string description = 2;
      boolean hasDescription();
      String getDescription();

      // optional bool enabled = 3;
      boolean hasEnabled();
      boolean getEnabled();
    }
    public static final class Setting extends
        com.google.protobuf.GeneratedMessageLite
        implements SettingOrBuilder {
      // Use Setting.newBuilder() to construct.
      private Setting(Builder builder) {
        super(builder);
      }
      private Setting(boolean noInit) {}

      private static final Setting defaultInstance;
      public static Setting getDefaultInstance() {
        return defaultInstance;
      }

      public Setting getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // optional string type = 1;
      private java.lang.Object type_;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getType() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            type_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getTypeBytes() {
        java.lang.Object ref = type_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          type_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional string description = 2;
      private java.lang.Object description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDescription() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (com.google.protobuf.Internal.isValidUtf8(bs)) {
            description_ = s;
          }
          return s;
        }
      }
      private com.google.protobuf.ByteString getDescriptionBytes() {
        java.lang.Object ref = description_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          description_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      // optional bool enabled = 3;
      private boolean enabled_;
      public boolean hasEnabled() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getEnabled() {
        return enabled_;
      }

      private void initFields() {
        type_ = "";
        description_ = "";
        enabled_ = false;
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBytes(1, getTypeBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(2, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBool(3, enabled_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(1, getTypeBytes());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, getDescriptionBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(3, enabled_);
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
      public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting, Builder>
          implements com.google.wireless.tacotruck.proto.Data.NotificationSettings.SettingOrBuilder {
        // Construct using com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting.newBuilder()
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
          type_ = "";
          bitField0_ = (bitField0_ & ~0x00000001);
          description_ = "";
          bitField0_ = (bitField0_ & ~0x00000002);
          enabled_ = false;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting getDefaultInstanceForType() {
          return com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting.getDefaultInstance();
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting build() {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting buildPartial() {
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting result = new com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.type_ = type_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.description_ = description_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.enabled_ = enabled_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting other) {
          if (other == com.google.wireless.tacotruck.proto.Data.NotificationSettings.Setting.getDefaultInstance()) return this;
          if (other.hasType()) {
            setType(other.getType());
          }
          if (other.hasDescription()) {
            setDescription(other.getDescription());
          }
          if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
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
                bitField0_ |= 0x00000001;
                type_ = input.readBytes();
                break;
              }
              case 18: {
                bitField0_ |= 0x00000002;
                description_ = input.readBytes();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                enabled_ = input.readBool();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // optional string type = 1;
        private java.lang.Object type_ = "";
        public boolean hasType() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getType() {
          java.lang.Object ref = type_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            type_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setType(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          type_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }

        // optional string description = 2;
        private java.lang.Object description_ = "";
        public boolean hasDescription() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getDescription() {
          java.lang.Object ref = description_;
          if (!(ref instanceof String)) {
            String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
            description_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        public Builder setDescription(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          description_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }

        // optional bool enabled = 3;
        private boolean enabled_ = false;
        public boolean hasEnabled() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getEnabled() {
          return enabled_;
        }
        public Builder setEnabled(boolean value) {
          enabled_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }

      }

      static {
        defaultInstance = new Setting(true);
        defaultInstance.initFields();
      }

    }

    // repeated .Data.NotificationSettings.Category categories = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category> categories_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category> getCategoriesList() {
      return categories_;
    }
    public int getCategoriesCount() {
      return categories_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category getCategories(int index) {
      return categories_.get(index);
    }

    private void initFields() {
      categories_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < categories_.size(); i++) {
        output.writeMessage(1, categories_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < categories_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, categories_.get(i));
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.NotificationSettings prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.NotificationSettings, Builder>
        implements com.google.wireless.tacotruck.proto.Data.NotificationSettingsOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.NotificationSettings.newBuilder()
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
        categories_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.NotificationSettings getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.NotificationSettings.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.NotificationSettings build() {
        com.google.wireless.tacotruck.proto.Data.NotificationSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.NotificationSettings buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.NotificationSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.NotificationSettings buildPartial() {
        com.google.wireless.tacotruck.proto.Data.NotificationSettings result = new com.google.wireless.tacotruck.proto.Data.NotificationSettings(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = java.util.Collections.unmodifiableList(categories_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.categories_ = categories_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.NotificationSettings other) {
        if (other == com.google.wireless.tacotruck.proto.Data.NotificationSettings.getDefaultInstance()) return this;
        if (!other.categories_.isEmpty()) {
          if (categories_.isEmpty()) {
            categories_ = other.categories_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCategoriesIsMutable();
            categories_.addAll(other.categories_);
          }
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
              com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCategories(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.NotificationSettings.Category categories = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category> categories_ =
        java.util.Collections.emptyList();
      private void ensureCategoriesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          categories_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category>(categories_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category> getCategoriesList() {
        return java.util.Collections.unmodifiableList(categories_);
      }
      public int getCategoriesCount() {
        return categories_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category getCategories(int index) {
        return categories_.get(index);
      }
      public Builder addCategories(com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCategoriesIsMutable();
        categories_.add(value);
        return this;
      }
      public Builder addCategories(
          com.google.wireless.tacotruck.proto.Data.NotificationSettings.Category.Builder builderForValue) {
        ensureCategoriesIsMutable();
        categories_.add(builderForValue.build());
        return this;
      }

    }

    static {
      defaultInstance = new NotificationSettings(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxActionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.OutOfBoxAction.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type getType();

    // optional string text = 2;
    boolean hasText();
    String getText();

    // optional string url = 3;
    boolean hasUrl();
    String getUrl();
  }
  public static final class OutOfBoxAction extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxActionOrBuilder {
    // Use OutOfBoxAction.newBuilder() to construct.
    private OutOfBoxAction(Builder builder) {
      super(builder);
    }
    private OutOfBoxAction(boolean noInit) {}

    private static final OutOfBoxAction defaultInstance;
    public static OutOfBoxAction getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxAction getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      CHANGE_PHONE_NUMBER(0, 0),
      CONTINUE(1, 1),
      BACK(2, 2),
      CLOSE(3, 3),
      URL(4, 4),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return CHANGE_PHONE_NUMBER;
          case 1: return CONTINUE;
          case 2: return BACK;
          case 3: return CLOSE;
          case 4: return URL;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.OutOfBoxAction.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type getType() {
      return type_;
    }

    // optional string text = 2;
    private java.lang.Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getText() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          text_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTextBytes() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string url = 3;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type.CHANGE_PHONE_NUMBER;
      text_ = "";
      url_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTextBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getUrlBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTextBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getUrlBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxAction, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxActionOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type.CHANGE_PHONE_NUMBER;
        bitField0_ = (bitField0_ & ~0x00000001);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxAction result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxAction buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxAction result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxAction result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxAction(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.url_ = url_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasText()) {
          setText(other.getText());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type value = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              text_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              url_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.OutOfBoxAction.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type.CHANGE_PHONE_NUMBER;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string text = 2;
      private java.lang.Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getText() {
        java.lang.Object ref = text_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string url = 3;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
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
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxAction(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxDialogOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.OutOfBoxAction action = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList();
    int getActionCount();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index);

    // optional string header = 2;
    boolean hasHeader();
    String getHeader();

    // optional string text = 3;
    boolean hasText();
    String getText();
  }
  public static final class OutOfBoxDialog extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxDialogOrBuilder {
    // Use OutOfBoxDialog.newBuilder() to construct.
    private OutOfBoxDialog(Builder builder) {
      super(builder);
    }
    private OutOfBoxDialog(boolean noInit) {}

    private static final OutOfBoxDialog defaultInstance;
    public static OutOfBoxDialog getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxDialog getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.OutOfBoxAction action = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> action_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList() {
      return action_;
    }
    public int getActionCount() {
      return action_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index) {
      return action_.get(index);
    }

    // optional string header = 2;
    private java.lang.Object header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getHeader() {
      java.lang.Object ref = header_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          header_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getHeaderBytes() {
      java.lang.Object ref = header_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        header_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string text = 3;
    private java.lang.Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getText() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          text_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTextBytes() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      action_ = java.util.Collections.emptyList();
      header_ = "";
      text_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < action_.size(); i++) {
        output.writeMessage(1, action_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getHeaderBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getTextBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < action_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, action_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getHeaderBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTextBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxDialogOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.newBuilder()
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
        action_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        header_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          action_ = java.util.Collections.unmodifiableList(action_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.header_ = header_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance()) return this;
        if (!other.action_.isEmpty()) {
          if (action_.isEmpty()) {
            action_ = other.action_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureActionIsMutable();
            action_.addAll(other.action_);
          }
        }
        if (other.hasHeader()) {
          setHeader(other.getHeader());
        }
        if (other.hasText()) {
          setText(other.getText());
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
              com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAction(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              header_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              text_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.OutOfBoxAction action = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> action_ =
        java.util.Collections.emptyList();
      private void ensureActionIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          action_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction>(action_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList() {
        return java.util.Collections.unmodifiableList(action_);
      }
      public int getActionCount() {
        return action_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index) {
        return action_.get(index);
      }
      public Builder addAction(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActionIsMutable();
        action_.add(value);
        return this;
      }

      // optional string header = 2;
      private java.lang.Object header_ = "";
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getHeader() {
        java.lang.Object ref = header_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          header_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setHeader(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        header_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string text = 3;
      private java.lang.Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getText() {
        java.lang.Object ref = text_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxDialog(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxErrorOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.OutOfBoxError.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type getType();

    // optional string text = 2;
    boolean hasText();
    String getText();
  }
  public static final class OutOfBoxError extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxErrorOrBuilder {
    // Use OutOfBoxError.newBuilder() to construct.
    private OutOfBoxError(Builder builder) {
      super(builder);
    }
    private OutOfBoxError(boolean noInit) {}

    private static final OutOfBoxError defaultInstance;
    public static OutOfBoxError getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxError getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.OutOfBoxError.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type getType() {
      return type_;
    }

    // optional string text = 2;
    private java.lang.Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getText() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          text_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTextBytes() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type.UNKNOWN;
      text_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTextBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTextBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxError prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxError, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxErrorOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxError.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type.UNKNOWN;
        bitField0_ = (bitField0_ & ~0x00000001);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxError getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxError build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxError result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxError buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxError result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxError buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxError result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxError(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxError other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasText()) {
          setText(other.getText());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type value = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              text_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.OutOfBoxError.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type.UNKNOWN;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string text = 2;
      private java.lang.Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getText() {
        java.lang.Object ref = text_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxError(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxFieldOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.OutOfBoxInputField input = 1;
    boolean hasInput();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField getInput();

    // optional .Data.OutOfBoxImageField image = 2;
    boolean hasImage();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField getImage();

    // optional .Data.OutOfBoxAction action = 3;
    boolean hasAction();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction();

    // optional .Data.OutOfBoxTextField text = 4;
    boolean hasText();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getText();

    // optional .Data.OutOfBoxError error = 5;
    boolean hasError();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxError getError();
  }
  public static final class OutOfBoxField extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxFieldOrBuilder {
    // Use OutOfBoxField.newBuilder() to construct.
    private OutOfBoxField(Builder builder) {
      super(builder);
    }
    private OutOfBoxField(boolean noInit) {}

    private static final OutOfBoxField defaultInstance;
    public static OutOfBoxField getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxField getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional .Data.OutOfBoxInputField input = 1;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField input_;
    public boolean hasInput() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField getInput() {
      return input_;
    }

    // optional .Data.OutOfBoxImageField image = 2;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField image_;
    public boolean hasImage() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField getImage() {
      return image_;
    }

    // optional .Data.OutOfBoxAction action = 3;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxAction action_;
    public boolean hasAction() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction() {
      return action_;
    }

    // optional .Data.OutOfBoxTextField text = 4;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getText() {
      return text_;
    }

    // optional .Data.OutOfBoxError error = 5;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxError error_;
    public boolean hasError() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxError getError() {
      return error_;
    }

    private void initFields() {
      input_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance();
      image_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance();
      action_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance();
      text_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
      error_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, input_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, image_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, action_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, text_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, error_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, input_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, image_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, action_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, text_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, error_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxField prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxField, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxField.newBuilder()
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
        input_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        image_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        action_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        text_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        error_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxField getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxField.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxField build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxField buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxField buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxField result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxField(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.input_ = input_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.image_ = image_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.error_ = error_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxField other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxField.getDefaultInstance()) return this;
        if (other.hasInput()) {
          mergeInput(other.getInput());
        }
        if (other.hasImage()) {
          mergeImage(other.getImage());
        }
        if (other.hasAction()) {
          mergeAction(other.getAction());
        }
        if (other.hasText()) {
          mergeText(other.getText());
        }
        if (other.hasError()) {
          mergeError(other.getError());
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
              com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.newBuilder();
              if (hasInput()) {
                subBuilder.mergeFrom(getInput());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setInput(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.newBuilder();
              if (hasImage()) {
                subBuilder.mergeFrom(getImage());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setImage(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.newBuilder();
              if (hasAction()) {
                subBuilder.mergeFrom(getAction());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setAction(subBuilder.buildPartial());
              break;
            }
            case 34: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.newBuilder();
              if (hasText()) {
                subBuilder.mergeFrom(getText());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setText(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxError.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.newBuilder();
              if (hasError()) {
                subBuilder.mergeFrom(getError());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setError(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.OutOfBoxInputField input = 1;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField input_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance();
      public boolean hasInput() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField getInput() {
        return input_;
      }
      public Builder setInput(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        input_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setInput(
          com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Builder builderForValue) {
        input_ = builderForValue.build();
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeInput(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            input_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance()) {
          input_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.newBuilder(input_).mergeFrom(value).buildPartial();
        } else {
          input_ = value;
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.OutOfBoxImageField image = 2;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField image_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance();
      public boolean hasImage() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField getImage() {
        return image_;
      }
      public Builder setImage(com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        image_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeImage(com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            image_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance()) {
          image_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.newBuilder(image_).mergeFrom(value).buildPartial();
        } else {
          image_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.OutOfBoxAction action = 3;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxAction action_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance();
      public boolean hasAction() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction() {
        return action_;
      }
      public Builder setAction(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        action_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeAction(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            action_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.getDefaultInstance()) {
          action_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.newBuilder(action_).mergeFrom(value).buildPartial();
        } else {
          action_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Data.OutOfBoxTextField text = 4;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField text_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
      public boolean hasText() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getText() {
        return text_;
      }
      public Builder setText(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeText(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            text_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance()) {
          text_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.newBuilder(text_).mergeFrom(value).buildPartial();
        } else {
          text_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.OutOfBoxError error = 5;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxError error_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance();
      public boolean hasError() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxError getError() {
        return error_;
      }
      public Builder setError(com.google.wireless.tacotruck.proto.Data.OutOfBoxError value) {
        if (value == null) {
          throw new NullPointerException();
        }
        error_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeError(com.google.wireless.tacotruck.proto.Data.OutOfBoxError value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            error_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxError.getDefaultInstance()) {
          error_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxError.newBuilder(error_).mergeFrom(value).buildPartial();
        } else {
          error_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxField(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxFieldOptionOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string label = 1;
    boolean hasLabel();
    String getLabel();

    // optional .Data.OutOfBoxFieldValue value = 2;
    boolean hasValue();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue();
  }
  public static final class OutOfBoxFieldOption extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxFieldOptionOrBuilder {
    // Use OutOfBoxFieldOption.newBuilder() to construct.
    private OutOfBoxFieldOption(Builder builder) {
      super(builder);
    }
    private OutOfBoxFieldOption(boolean noInit) {}

    private static final OutOfBoxFieldOption defaultInstance;
    public static OutOfBoxFieldOption getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxFieldOption getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string label = 1;
    private java.lang.Object label_;
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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

    // optional .Data.OutOfBoxFieldValue value = 2;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue() {
      return value_;
    }

    private void initFields() {
      label_ = "";
      value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getLabelBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, value_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getLabelBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, value_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOptionOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption.newBuilder()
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
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldOption.getDefaultInstance()) return this;
        if (other.hasLabel()) {
          setLabel(other.getLabel());
        }
        if (other.hasValue()) {
          mergeValue(other.getValue());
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
              bitField0_ |= 0x00000001;
              label_ = input.readBytes();
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.newBuilder();
              if (hasValue()) {
                subBuilder.mergeFrom(getValue());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setValue(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string label = 1;
      private java.lang.Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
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
      public Builder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        label_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.OutOfBoxFieldValue value = 2;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue() {
        return value_;
      }
      public Builder setValue(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeValue(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            value_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance()) {
          value_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.newBuilder(value_).mergeFrom(value).buildPartial();
        } else {
          value_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxFieldOption(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxFieldValueOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional bool bool_value = 1;
    boolean hasBoolValue();
    boolean getBoolValue();

    // optional string string_value = 2;
    boolean hasStringValue();
    String getStringValue();

    // optional .Data.Gender gender = 3;
    boolean hasGender();
    com.google.wireless.tacotruck.proto.Data.Gender getGender();

    // optional string date_value = 4;
    boolean hasDateValue();
    String getDateValue();
  }
  public static final class OutOfBoxFieldValue extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxFieldValueOrBuilder {
    // Use OutOfBoxFieldValue.newBuilder() to construct.
    private OutOfBoxFieldValue(Builder builder) {
      super(builder);
    }
    private OutOfBoxFieldValue(boolean noInit) {}

    private static final OutOfBoxFieldValue defaultInstance;
    public static OutOfBoxFieldValue getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxFieldValue getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional bool bool_value = 1;
    private boolean boolValue_;
    public boolean hasBoolValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getBoolValue() {
      return boolValue_;
    }

    // optional string string_value = 2;
    private java.lang.Object stringValue_;
    public boolean hasStringValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getStringValue() {
      java.lang.Object ref = stringValue_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          stringValue_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStringValueBytes() {
      java.lang.Object ref = stringValue_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        stringValue_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.Gender gender = 3;
    private com.google.wireless.tacotruck.proto.Data.Gender gender_;
    public boolean hasGender() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.tacotruck.proto.Data.Gender getGender() {
      return gender_;
    }

    // optional string date_value = 4;
    private java.lang.Object dateValue_;
    public boolean hasDateValue() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getDateValue() {
      java.lang.Object ref = dateValue_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          dateValue_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getDateValueBytes() {
      java.lang.Object ref = dateValue_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        dateValue_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      boolValue_ = false;
      stringValue_ = "";
      gender_ = com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance();
      dateValue_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, boolValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getStringValueBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, gender_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getDateValueBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, boolValue_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getStringValueBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, gender_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getDateValueBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValueOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.newBuilder()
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
        boolValue_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        stringValue_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        gender_ = com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        dateValue_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.boolValue_ = boolValue_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.stringValue_ = stringValue_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.gender_ = gender_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.dateValue_ = dateValue_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance()) return this;
        if (other.hasBoolValue()) {
          setBoolValue(other.getBoolValue());
        }
        if (other.hasStringValue()) {
          setStringValue(other.getStringValue());
        }
        if (other.hasGender()) {
          mergeGender(other.getGender());
        }
        if (other.hasDateValue()) {
          setDateValue(other.getDateValue());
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
              boolValue_ = input.readBool();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              stringValue_ = input.readBytes();
              break;
            }
            case 26: {
              com.google.wireless.tacotruck.proto.Data.Gender.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Gender.newBuilder();
              if (hasGender()) {
                subBuilder.mergeFrom(getGender());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setGender(subBuilder.buildPartial());
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              dateValue_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional bool bool_value = 1;
      private boolean boolValue_ = false;
      public boolean hasBoolValue() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getBoolValue() {
        return boolValue_;
      }
      public Builder setBoolValue(boolean value) {
        boolValue_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string string_value = 2;
      private java.lang.Object stringValue_ = "";
      public boolean hasStringValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getStringValue() {
        java.lang.Object ref = stringValue_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          stringValue_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setStringValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        stringValue_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.Gender gender = 3;
      private com.google.wireless.tacotruck.proto.Data.Gender gender_ = com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance();
      public boolean hasGender() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.tacotruck.proto.Data.Gender getGender() {
        return gender_;
      }
      public Builder setGender(com.google.wireless.tacotruck.proto.Data.Gender value) {
        if (value == null) {
          throw new NullPointerException();
        }
        gender_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergeGender(com.google.wireless.tacotruck.proto.Data.Gender value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            gender_ != com.google.wireless.tacotruck.proto.Data.Gender.getDefaultInstance()) {
          gender_ =
            com.google.wireless.tacotruck.proto.Data.Gender.newBuilder(gender_).mergeFrom(value).buildPartial();
        } else {
          gender_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string date_value = 4;
      private java.lang.Object dateValue_ = "";
      public boolean hasDateValue() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getDateValue() {
        java.lang.Object ref = dateValue_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          dateValue_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setDateValue(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dateValue_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxFieldValue(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxImageFieldOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.OutOfBoxImageField.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type getType();

    // optional .Data.OutOfBoxTextField descriptive_text = 2;
    boolean hasDescriptiveText();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getDescriptiveText();
  }
  public static final class OutOfBoxImageField extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxImageFieldOrBuilder {
    // Use OutOfBoxImageField.newBuilder() to construct.
    private OutOfBoxImageField(Builder builder) {
      super(builder);
    }
    private OutOfBoxImageField(boolean noInit) {}

    private static final OutOfBoxImageField defaultInstance;
    public static OutOfBoxImageField getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxImageField getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      INSTANT_UPLOAD(0, 0),
      PICASA(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return INSTANT_UPLOAD;
          case 1: return PICASA;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.OutOfBoxImageField.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type getType() {
      return type_;
    }

    // optional .Data.OutOfBoxTextField descriptive_text = 2;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField descriptiveText_;
    public boolean hasDescriptiveText() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getDescriptiveText() {
      return descriptiveText_;
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type.INSTANT_UPLOAD;
      descriptiveText_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, descriptiveText_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, descriptiveText_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxImageFieldOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type.INSTANT_UPLOAD;
        bitField0_ = (bitField0_ & ~0x00000001);
        descriptiveText_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.descriptiveText_ = descriptiveText_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasDescriptiveText()) {
          mergeDescriptiveText(other.getDescriptiveText());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type value = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.newBuilder();
              if (hasDescriptiveText()) {
                subBuilder.mergeFrom(getDescriptiveText());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDescriptiveText(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.OutOfBoxImageField.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type.INSTANT_UPLOAD;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.OutOfBoxImageField.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.OutOfBoxTextField descriptive_text = 2;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField descriptiveText_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
      public boolean hasDescriptiveText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getDescriptiveText() {
        return descriptiveText_;
      }
      public Builder setDescriptiveText(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        descriptiveText_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeDescriptiveText(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            descriptiveText_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance()) {
          descriptiveText_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.newBuilder(descriptiveText_).mergeFrom(value).buildPartial();
        } else {
          descriptiveText_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxImageField(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxInputFieldOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.OutOfBoxInputField.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type getType();

    // optional .Data.OutOfBoxFieldValue value = 2;
    boolean hasValue();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue();

    // optional string label = 3;
    boolean hasLabel();
    String getLabel();

    // optional .Data.OutOfBoxInputField.Id id = 4;
    boolean hasId();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id getId();

    // optional bool has_error = 5;
    boolean hasHasError();
    boolean getHasError();

    // optional bool mandatory = 6;
    boolean hasMandatory();
    boolean getMandatory();
  }
  public static final class OutOfBoxInputField extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxInputFieldOrBuilder {
    // Use OutOfBoxInputField.newBuilder() to construct.
    private OutOfBoxInputField(Builder builder) {
      super(builder);
    }
    private OutOfBoxInputField(boolean noInit) {}

    private static final OutOfBoxInputField defaultInstance;
    public static OutOfBoxInputField getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxInputField getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Id
        implements com.google.protobuf.Internal.EnumLite {
      COUNTRY(0, 0),
      DISABLE_CAMERASYNC(1, 1),
      DORITOS(2, 2),
      ENABLE_CAMERASYNC(3, 3),
      ENABLE_WIFI_CAMERASYNC(4, 4),
      PHONE_NUMBER(5, 5),
      ;

      public final int getNumber() { return value; }

      public static Id valueOf(int value) {
        switch (value) {
          case 0: return COUNTRY;
          case 1: return DISABLE_CAMERASYNC;
          case 2: return DORITOS;
          case 3: return ENABLE_CAMERASYNC;
          case 4: return ENABLE_WIFI_CAMERASYNC;
          case 5: return PHONE_NUMBER;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Id>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Id>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Id>() {
              public Id findValueByNumber(int number) {
                return Id.valueOf(number);
              }
            };

      private final int value;

      private Id(int index, int value) {
        this.value = value;
      }
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      CHECKBOX(0, 0),
      DROPDOWN(1, 1),
      HIDDEN(2, 2),
      RADIO_BUTTON(3, 3),
      RADIO_GROUP(4, 4),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return CHECKBOX;
          case 1: return DROPDOWN;
          case 2: return HIDDEN;
          case 3: return RADIO_BUTTON;
          case 4: return RADIO_GROUP;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.OutOfBoxInputField.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type getType() {
      return type_;
    }

    // optional .Data.OutOfBoxFieldValue value = 2;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value_;
    public boolean hasValue() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue() {
      return value_;
    }

    // optional string label = 3;
    private java.lang.Object label_;
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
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

    // optional .Data.OutOfBoxInputField.Id id = 4;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id getId() {
      return id_;
    }

    // optional bool has_error = 5;
    private boolean hasError_;
    public boolean hasHasError() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public boolean getHasError() {
      return hasError_;
    }

    // optional bool mandatory = 6;
    private boolean mandatory_;
    public boolean hasMandatory() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getMandatory() {
      return mandatory_;
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type.CHECKBOX;
      value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
      label_ = "";
      id_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id.COUNTRY;
      hasError_ = false;
      mandatory_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLabelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, id_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, hasError_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, mandatory_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getLabelBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, id_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, hasError_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, mandatory_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxInputFieldOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type.CHECKBOX;
        bitField0_ = (bitField0_ & ~0x00000001);
        value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        id_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id.COUNTRY;
        bitField0_ = (bitField0_ & ~0x00000008);
        hasError_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        mandatory_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hasError_ = hasError_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.mandatory_ = mandatory_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasValue()) {
          mergeValue(other.getValue());
        }
        if (other.hasLabel()) {
          setLabel(other.getLabel());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasHasError()) {
          setHasError(other.getHasError());
        }
        if (other.hasMandatory()) {
          setMandatory(other.getMandatory());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type value = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.newBuilder();
              if (hasValue()) {
                subBuilder.mergeFrom(getValue());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setValue(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              label_ = input.readBytes();
              break;
            }
            case 32: {
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id value = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000008;
                id_ = value;
              }
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              hasError_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              mandatory_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.OutOfBoxInputField.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type type_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type.CHECKBOX;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.OutOfBoxFieldValue value = 2;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance();
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue getValue() {
        return value_;
      }
      public Builder setValue(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        value_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeValue(com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            value_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.getDefaultInstance()) {
          value_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxFieldValue.newBuilder(value_).mergeFrom(value).buildPartial();
        } else {
          value_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string label = 3;
      private java.lang.Object label_ = "";
      public boolean hasLabel() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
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
      public Builder setLabel(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        label_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Data.OutOfBoxInputField.Id id = 4;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id id_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id.COUNTRY;
      public boolean hasId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id getId() {
        return id_;
      }
      public Builder setId(com.google.wireless.tacotruck.proto.Data.OutOfBoxInputField.Id value) {
        if (value == null) {
          throw new NullPointerException();
        }
        id_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional bool has_error = 5;
      private boolean hasError_ = false;
      public boolean hasHasError() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getHasError() {
        return hasError_;
      }
      public Builder setHasError(boolean value) {
        hasError_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional bool mandatory = 6;
      private boolean mandatory_ = false;
      public boolean hasMandatory() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getMandatory() {
        return mandatory_;
      }
      public Builder setMandatory(boolean value) {
        mandatory_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxInputField(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxTextFieldOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string text = 1;
    boolean hasText();
    String getText();
  }
  public static final class OutOfBoxTextField extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxTextFieldOrBuilder {
    // Use OutOfBoxTextField.newBuilder() to construct.
    private OutOfBoxTextField(Builder builder) {
      super(builder);
    }
    private OutOfBoxTextField(boolean noInit) {}

    private static final OutOfBoxTextField defaultInstance;
    public static OutOfBoxTextField getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxTextField getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string text = 1;
    private java.lang.Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getText() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          text_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTextBytes() {
      java.lang.Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      text_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTextBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getTextBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxTextFieldOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.newBuilder()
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
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.text_ = text_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxTextField.getDefaultInstance()) return this;
        if (other.hasText()) {
          setText(other.getText());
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
              bitField0_ |= 0x00000001;
              text_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string text = 1;
      private java.lang.Object text_ = "";
      public boolean hasText() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getText() {
        java.lang.Object ref = text_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          text_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        text_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxTextField(true);
      defaultInstance.initFields();
    }

  }

  public interface OutOfBoxViewOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.OutOfBoxField field = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxField> getFieldList();
    int getFieldCount();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxField getField(int index);

    // repeated .Data.OutOfBoxAction action = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList();
    int getActionCount();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index);

    // optional string title = 3;
    boolean hasTitle();
    String getTitle();

    // optional string header = 4;
    boolean hasHeader();
    String getHeader();

    // optional .Data.OutOfBoxDialog dialog = 5;
    boolean hasDialog();
    com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog getDialog();
  }
  public static final class OutOfBoxView extends
      com.google.protobuf.GeneratedMessageLite
      implements OutOfBoxViewOrBuilder {
    // Use OutOfBoxView.newBuilder() to construct.
    private OutOfBoxView(Builder builder) {
      super(builder);
    }
    private OutOfBoxView(boolean noInit) {}

    private static final OutOfBoxView defaultInstance;
    public static OutOfBoxView getDefaultInstance() {
      return defaultInstance;
    }

    public OutOfBoxView getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.OutOfBoxField field = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxField> field_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxField> getFieldList() {
      return field_;
    }
    public int getFieldCount() {
      return field_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxField getField(int index) {
      return field_.get(index);
    }

    // repeated .Data.OutOfBoxAction action = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> action_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList() {
      return action_;
    }
    public int getActionCount() {
      return action_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index) {
      return action_.get(index);
    }

    // optional string title = 3;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getTitle() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          title_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTitleBytes() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string header = 4;
    private java.lang.Object header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getHeader() {
      java.lang.Object ref = header_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          header_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getHeaderBytes() {
      java.lang.Object ref = header_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        header_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.OutOfBoxDialog dialog = 5;
    private com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog dialog_;
    public boolean hasDialog() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog getDialog() {
      return dialog_;
    }

    private void initFields() {
      field_ = java.util.Collections.emptyList();
      action_ = java.util.Collections.emptyList();
      title_ = "";
      header_ = "";
      dialog_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < field_.size(); i++) {
        output.writeMessage(1, field_.get(i));
      }
      for (int i = 0; i < action_.size(); i++) {
        output.writeMessage(2, action_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(4, getHeaderBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(5, dialog_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < field_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, field_.get(i));
      }
      for (int i = 0; i < action_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, action_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTitleBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getHeaderBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, dialog_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.OutOfBoxView prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.OutOfBoxView, Builder>
        implements com.google.wireless.tacotruck.proto.Data.OutOfBoxViewOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.OutOfBoxView.newBuilder()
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
        field_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        header_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        dialog_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxView getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.OutOfBoxView.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxView build() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxView result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.OutOfBoxView buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxView result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.OutOfBoxView buildPartial() {
        com.google.wireless.tacotruck.proto.Data.OutOfBoxView result = new com.google.wireless.tacotruck.proto.Data.OutOfBoxView(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          field_ = java.util.Collections.unmodifiableList(field_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.field_ = field_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          action_ = java.util.Collections.unmodifiableList(action_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000001;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.header_ = header_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.dialog_ = dialog_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.OutOfBoxView other) {
        if (other == com.google.wireless.tacotruck.proto.Data.OutOfBoxView.getDefaultInstance()) return this;
        if (!other.field_.isEmpty()) {
          if (field_.isEmpty()) {
            field_ = other.field_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureFieldIsMutable();
            field_.addAll(other.field_);
          }
        }
        if (!other.action_.isEmpty()) {
          if (action_.isEmpty()) {
            action_ = other.action_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureActionIsMutable();
            action_.addAll(other.action_);
          }
        }
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasHeader()) {
          setHeader(other.getHeader());
        }
        if (other.hasDialog()) {
          mergeDialog(other.getDialog());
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
              com.google.wireless.tacotruck.proto.Data.OutOfBoxField.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxField.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addField(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxAction.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addAction(subBuilder.buildPartial());
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              title_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              header_ = input.readBytes();
              break;
            }
            case 42: {
              com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.newBuilder();
              if (hasDialog()) {
                subBuilder.mergeFrom(getDialog());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDialog(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.OutOfBoxField field = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxField> field_ =
        java.util.Collections.emptyList();
      private void ensureFieldIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          field_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.OutOfBoxField>(field_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxField> getFieldList() {
        return java.util.Collections.unmodifiableList(field_);
      }
      public int getFieldCount() {
        return field_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxField getField(int index) {
        return field_.get(index);
      }
      public Builder addField(com.google.wireless.tacotruck.proto.Data.OutOfBoxField value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFieldIsMutable();
        field_.add(value);
        return this;
      }
      public Builder setField(
          int index, com.google.wireless.tacotruck.proto.Data.OutOfBoxField.Builder builderForValue) {
        ensureFieldIsMutable();
        field_.set(index, builderForValue.build());
        return this;
      }
      public Builder clearField() {
        field_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // repeated .Data.OutOfBoxAction action = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> action_ =
        java.util.Collections.emptyList();
      private void ensureActionIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          action_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction>(action_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.OutOfBoxAction> getActionList() {
        return java.util.Collections.unmodifiableList(action_);
      }
      public int getActionCount() {
        return action_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxAction getAction(int index) {
        return action_.get(index);
      }
      public Builder addAction(com.google.wireless.tacotruck.proto.Data.OutOfBoxAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureActionIsMutable();
        action_.add(value);
        return this;
      }
      public Builder clearAction() {
        action_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      // optional string title = 3;
      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string header = 4;
      private java.lang.Object header_ = "";
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getHeader() {
        java.lang.Object ref = header_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          header_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setHeader(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        header_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.OutOfBoxDialog dialog = 5;
      private com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog dialog_ = com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance();
      public boolean hasDialog() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog getDialog() {
        return dialog_;
      }
      public Builder setDialog(com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog value) {
        if (value == null) {
          throw new NullPointerException();
        }
        dialog_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeDialog(com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            dialog_ != com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.getDefaultInstance()) {
          dialog_ =
            com.google.wireless.tacotruck.proto.Data.OutOfBoxDialog.newBuilder(dialog_).mergeFrom(value).buildPartial();
        } else {
          dialog_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new OutOfBoxView(true);
      defaultInstance.initFields();
    }

  }

  public interface PeopleRequestDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional bool include_plus_pages = 1;
    boolean hasIncludePlusPages();
    boolean getIncludePlusPages();

    // optional string shown_people_blob = 2;
    boolean hasShownPeopleBlob();
    String getShownPeopleBlob();
  }
  public static final class PeopleRequestData extends
      com.google.protobuf.GeneratedMessageLite
      implements PeopleRequestDataOrBuilder {
    // Use PeopleRequestData.newBuilder() to construct.
    private PeopleRequestData(Builder builder) {
      super(builder);
    }
    private PeopleRequestData(boolean noInit) {}

    private static final PeopleRequestData defaultInstance;
    public static PeopleRequestData getDefaultInstance() {
      return defaultInstance;
    }

    public PeopleRequestData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional bool include_plus_pages = 1;
    private boolean includePlusPages_;
    public boolean hasIncludePlusPages() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getIncludePlusPages() {
      return includePlusPages_;
    }

    // optional string shown_people_blob = 2;
    private java.lang.Object shownPeopleBlob_;
    public boolean hasShownPeopleBlob() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getShownPeopleBlob() {
      java.lang.Object ref = shownPeopleBlob_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          shownPeopleBlob_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getShownPeopleBlobBytes() {
      java.lang.Object ref = shownPeopleBlob_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        shownPeopleBlob_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      includePlusPages_ = false;
      shownPeopleBlob_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, includePlusPages_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getShownPeopleBlobBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, includePlusPages_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getShownPeopleBlobBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PeopleRequestData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PeopleRequestData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PeopleRequestDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PeopleRequestData.newBuilder()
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
        includePlusPages_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        shownPeopleBlob_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleRequestData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PeopleRequestData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleRequestData build() {
        com.google.wireless.tacotruck.proto.Data.PeopleRequestData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PeopleRequestData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PeopleRequestData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleRequestData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PeopleRequestData result = new com.google.wireless.tacotruck.proto.Data.PeopleRequestData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.includePlusPages_ = includePlusPages_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.shownPeopleBlob_ = shownPeopleBlob_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PeopleRequestData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PeopleRequestData.getDefaultInstance()) return this;
        if (other.hasIncludePlusPages()) {
          setIncludePlusPages(other.getIncludePlusPages());
        }
        if (other.hasShownPeopleBlob()) {
          setShownPeopleBlob(other.getShownPeopleBlob());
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
              includePlusPages_ = input.readBool();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              shownPeopleBlob_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional bool include_plus_pages = 1;
      private boolean includePlusPages_ = false;
      public boolean hasIncludePlusPages() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getIncludePlusPages() {
        return includePlusPages_;
      }
      public Builder setIncludePlusPages(boolean value) {
        includePlusPages_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string shown_people_blob = 2;
      private java.lang.Object shownPeopleBlob_ = "";
      public boolean hasShownPeopleBlob() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getShownPeopleBlob() {
        java.lang.Object ref = shownPeopleBlob_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          shownPeopleBlob_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setShownPeopleBlob(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shownPeopleBlob_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new PeopleRequestData(true);
      defaultInstance.initFields();
    }

  }

  public interface PeopleResultsOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class PeopleResults extends
      com.google.protobuf.GeneratedMessageLite
      implements PeopleResultsOrBuilder {
    // Use PeopleResults.newBuilder() to construct.
    private PeopleResults(Builder builder) {
      super(builder);
    }
    private PeopleResults(boolean noInit) {}

    private static final PeopleResults defaultInstance;
    public static PeopleResults getDefaultInstance() {
      return defaultInstance;
    }

    public PeopleResults getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
    }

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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PeopleResults prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PeopleResults, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PeopleResultsOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PeopleResults.newBuilder()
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
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleResults getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PeopleResults.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleResults build() {
        com.google.wireless.tacotruck.proto.Data.PeopleResults result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PeopleResults buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PeopleResults result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PeopleResults buildPartial() {
        return new com.google.wireless.tacotruck.proto.Data.PeopleResults(this);
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PeopleResults other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PeopleResults.getDefaultInstance()) return this;
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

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
          }
        }
      }

    }

    static {
      defaultInstance = new PeopleResults(true);
      defaultInstance.initFields();
    }

  }

  public interface PerfectStreamActivityOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.Explanation explanation = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.Explanation> getExplanationList();
    int getExplanationCount();
    com.google.wireless.tacotruck.proto.Data.Explanation getExplanation(int index);

    // optional string activity_id = 2;
    boolean hasActivityId();
    String getActivityId();

    // optional int64 author_gaia_id = 3;
    boolean hasAuthorGaiaId();
    long getAuthorGaiaId();

    // optional .Data.Source source = 4;
    boolean hasSource();
    com.google.wireless.tacotruck.proto.Data.Source getSource();

    // optional .Data.CollapsedData collapsed_data = 5;
    boolean hasCollapsedData();
    com.google.wireless.tacotruck.proto.Data.CollapsedData getCollapsedData();

    // optional .Data.ExpandedData expanded_data = 6;
    boolean hasExpandedData();
    com.google.wireless.tacotruck.proto.Data.ExpandedData getExpandedData();

    // optional .Data.PlusOneData plusone_data = 7;
    boolean hasPlusoneData();
    com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData();

    // optional .Data.ActivityActionState action_state = 8;
    boolean hasActionState();
    com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState();
  }
  public static final class PerfectStreamActivity extends
      com.google.protobuf.GeneratedMessageLite
      implements PerfectStreamActivityOrBuilder {
    // Use PerfectStreamActivity.newBuilder() to construct.
    private PerfectStreamActivity(Builder builder) {
      super(builder);
    }
    private PerfectStreamActivity(boolean noInit) {}

    private static final PerfectStreamActivity defaultInstance;
    public static PerfectStreamActivity getDefaultInstance() {
      return defaultInstance;
    }

    public PerfectStreamActivity getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.Explanation explanation = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.Explanation> explanation_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.Explanation> getExplanationList() {
      return explanation_;
    }
    public int getExplanationCount() {
      return explanation_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.Explanation getExplanation(int index) {
      return explanation_.get(index);
    }

    // optional string activity_id = 2;
    private java.lang.Object activityId_;
    public boolean hasActivityId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getActivityId() {
      java.lang.Object ref = activityId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          activityId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getActivityIdBytes() {
      java.lang.Object ref = activityId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        activityId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 author_gaia_id = 3;
    private long authorGaiaId_;
    public boolean hasAuthorGaiaId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getAuthorGaiaId() {
      return authorGaiaId_;
    }

    // optional .Data.Source source = 4;
    private com.google.wireless.tacotruck.proto.Data.Source source_;
    public boolean hasSource() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.wireless.tacotruck.proto.Data.Source getSource() {
      return source_;
    }

    // optional .Data.CollapsedData collapsed_data = 5;
    private com.google.wireless.tacotruck.proto.Data.CollapsedData collapsedData_;
    public boolean hasCollapsedData() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.wireless.tacotruck.proto.Data.CollapsedData getCollapsedData() {
      return collapsedData_;
    }

    // optional .Data.ExpandedData expanded_data = 6;
    private com.google.wireless.tacotruck.proto.Data.ExpandedData expandedData_;
    public boolean hasExpandedData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.google.wireless.tacotruck.proto.Data.ExpandedData getExpandedData() {
      return expandedData_;
    }

    // optional .Data.PlusOneData plusone_data = 7;
    private com.google.wireless.tacotruck.proto.Data.PlusOneData plusoneData_;
    public boolean hasPlusoneData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData() {
      return plusoneData_;
    }

    // optional .Data.ActivityActionState action_state = 8;
    private com.google.wireless.tacotruck.proto.Data.ActivityActionState actionState_;
    public boolean hasActionState() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState() {
      return actionState_;
    }

    private void initFields() {
      explanation_ = java.util.Collections.emptyList();
      activityId_ = "";
      authorGaiaId_ = 0L;
      source_ = com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance();
      collapsedData_ = com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance();
      expandedData_ = com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance();
      plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
      actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < explanation_.size(); i++) {
        output.writeMessage(1, explanation_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getActivityIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(3, authorGaiaId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, source_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(5, collapsedData_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(6, expandedData_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(7, plusoneData_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(8, actionState_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < explanation_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, explanation_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getActivityIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, authorGaiaId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, source_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, collapsedData_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, expandedData_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, plusoneData_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, actionState_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PerfectStreamActivityOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity.newBuilder()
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
        explanation_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        activityId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        authorGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        source_ = com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000008);
        collapsedData_ = com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000010);
        expandedData_ = com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000040);
        actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity build() {
        com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity result = new com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          explanation_ = java.util.Collections.unmodifiableList(explanation_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.explanation_ = explanation_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.activityId_ = activityId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.authorGaiaId_ = authorGaiaId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.source_ = source_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.collapsedData_ = collapsedData_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.expandedData_ = expandedData_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000020;
        }
        result.plusoneData_ = plusoneData_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.actionState_ = actionState_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PerfectStreamActivity.getDefaultInstance()) return this;
        if (!other.explanation_.isEmpty()) {
          if (explanation_.isEmpty()) {
            explanation_ = other.explanation_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureExplanationIsMutable();
            explanation_.addAll(other.explanation_);
          }
        }
        if (other.hasActivityId()) {
          setActivityId(other.getActivityId());
        }
        if (other.hasAuthorGaiaId()) {
          setAuthorGaiaId(other.getAuthorGaiaId());
        }
        if (other.hasSource()) {
          mergeSource(other.getSource());
        }
        if (other.hasCollapsedData()) {
          mergeCollapsedData(other.getCollapsedData());
        }
        if (other.hasExpandedData()) {
          mergeExpandedData(other.getExpandedData());
        }
        if (other.hasPlusoneData()) {
          mergePlusoneData(other.getPlusoneData());
        }
        if (other.hasActionState()) {
          mergeActionState(other.getActionState());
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
              com.google.wireless.tacotruck.proto.Data.Explanation.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Explanation.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addExplanation(subBuilder.buildPartial());
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              activityId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              authorGaiaId_ = input.readInt64();
              break;
            }
            case 34: {
              com.google.wireless.tacotruck.proto.Data.Source.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Source.newBuilder();
              if (hasSource()) {
                subBuilder.mergeFrom(getSource());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setSource(subBuilder.buildPartial());
              break;
            }
            case 42: {
              com.google.wireless.tacotruck.proto.Data.CollapsedData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.CollapsedData.newBuilder();
              if (hasCollapsedData()) {
                subBuilder.mergeFrom(getCollapsedData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCollapsedData(subBuilder.buildPartial());
              break;
            }
            case 50: {
              com.google.wireless.tacotruck.proto.Data.ExpandedData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.ExpandedData.newBuilder();
              if (hasExpandedData()) {
                subBuilder.mergeFrom(getExpandedData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setExpandedData(subBuilder.buildPartial());
              break;
            }
            case 58: {
              com.google.wireless.tacotruck.proto.Data.PlusOneData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PlusOneData.newBuilder();
              if (hasPlusoneData()) {
                subBuilder.mergeFrom(getPlusoneData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPlusoneData(subBuilder.buildPartial());
              break;
            }
            case 66: {
              com.google.wireless.tacotruck.proto.Data.ActivityActionState.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.ActivityActionState.newBuilder();
              if (hasActionState()) {
                subBuilder.mergeFrom(getActionState());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setActionState(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.Explanation explanation = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.Explanation> explanation_ =
        java.util.Collections.emptyList();
      private void ensureExplanationIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          explanation_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.Explanation>(explanation_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.Explanation> getExplanationList() {
        return java.util.Collections.unmodifiableList(explanation_);
      }
      public int getExplanationCount() {
        return explanation_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.Explanation getExplanation(int index) {
        return explanation_.get(index);
      }
      public Builder addExplanation(com.google.wireless.tacotruck.proto.Data.Explanation value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureExplanationIsMutable();
        explanation_.add(value);
        return this;
      }

      // optional string activity_id = 2;
      private java.lang.Object activityId_ = "";
      public boolean hasActivityId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getActivityId() {
        java.lang.Object ref = activityId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          activityId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setActivityId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        activityId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int64 author_gaia_id = 3;
      private long authorGaiaId_ = 0L;
      public boolean hasAuthorGaiaId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public long getAuthorGaiaId() {
        return authorGaiaId_;
      }
      public Builder setAuthorGaiaId(long value) {
        authorGaiaId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional .Data.Source source = 4;
      private com.google.wireless.tacotruck.proto.Data.Source source_ = com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance();
      public boolean hasSource() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.google.wireless.tacotruck.proto.Data.Source getSource() {
        return source_;
      }
      public Builder setSource(com.google.wireless.tacotruck.proto.Data.Source value) {
        if (value == null) {
          throw new NullPointerException();
        }
        source_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setSource(
          com.google.wireless.tacotruck.proto.Data.Source.Builder builderForValue) {
        source_ = builderForValue.build();
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder mergeSource(com.google.wireless.tacotruck.proto.Data.Source value) {
        if (((bitField0_ & 0x00000008) == 0x00000008) &&
            source_ != com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance()) {
          source_ =
            com.google.wireless.tacotruck.proto.Data.Source.newBuilder(source_).mergeFrom(value).buildPartial();
        } else {
          source_ = value;
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional .Data.CollapsedData collapsed_data = 5;
      private com.google.wireless.tacotruck.proto.Data.CollapsedData collapsedData_ = com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance();
      public boolean hasCollapsedData() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.google.wireless.tacotruck.proto.Data.CollapsedData getCollapsedData() {
        return collapsedData_;
      }
      public Builder setCollapsedData(com.google.wireless.tacotruck.proto.Data.CollapsedData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        collapsedData_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder setCollapsedData(
          com.google.wireless.tacotruck.proto.Data.CollapsedData.Builder builderForValue) {
        collapsedData_ = builderForValue.build();
        bitField0_ |= 0x00000010;
        return this;
      }
      public Builder mergeCollapsedData(com.google.wireless.tacotruck.proto.Data.CollapsedData value) {
        if (((bitField0_ & 0x00000010) == 0x00000010) &&
            collapsedData_ != com.google.wireless.tacotruck.proto.Data.CollapsedData.getDefaultInstance()) {
          collapsedData_ =
            com.google.wireless.tacotruck.proto.Data.CollapsedData.newBuilder(collapsedData_).mergeFrom(value).buildPartial();
        } else {
          collapsedData_ = value;
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Data.ExpandedData expanded_data = 6;
      private com.google.wireless.tacotruck.proto.Data.ExpandedData expandedData_ = com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance();
      public boolean hasExpandedData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.tacotruck.proto.Data.ExpandedData getExpandedData() {
        return expandedData_;
      }
      public Builder setExpandedData(com.google.wireless.tacotruck.proto.Data.ExpandedData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        expandedData_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder setExpandedData(
          com.google.wireless.tacotruck.proto.Data.ExpandedData.Builder builderForValue) {
        expandedData_ = builderForValue.build();
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeExpandedData(com.google.wireless.tacotruck.proto.Data.ExpandedData value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            expandedData_ != com.google.wireless.tacotruck.proto.Data.ExpandedData.getDefaultInstance()) {
          expandedData_ =
            com.google.wireless.tacotruck.proto.Data.ExpandedData.newBuilder(expandedData_).mergeFrom(value).buildPartial();
        } else {
          expandedData_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional .Data.PlusOneData plusone_data = 7;
      private com.google.wireless.tacotruck.proto.Data.PlusOneData plusoneData_ = com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
      public boolean hasPlusoneData() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.google.wireless.tacotruck.proto.Data.PlusOneData getPlusoneData() {
        return plusoneData_;
      }
      public Builder setPlusoneData(com.google.wireless.tacotruck.proto.Data.PlusOneData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        plusoneData_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setPlusoneData(
          com.google.wireless.tacotruck.proto.Data.PlusOneData.Builder builderForValue) {
        plusoneData_ = builderForValue.build();
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder mergePlusoneData(com.google.wireless.tacotruck.proto.Data.PlusOneData value) {
        if (((bitField0_ & 0x00000040) == 0x00000040) &&
            plusoneData_ != com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance()) {
          plusoneData_ =
            com.google.wireless.tacotruck.proto.Data.PlusOneData.newBuilder(plusoneData_).mergeFrom(value).buildPartial();
        } else {
          plusoneData_ = value;
        }
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional .Data.ActivityActionState action_state = 8;
      private com.google.wireless.tacotruck.proto.Data.ActivityActionState actionState_ = com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
      public boolean hasActionState() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.google.wireless.tacotruck.proto.Data.ActivityActionState getActionState() {
        return actionState_;
      }
      public Builder setActionState(com.google.wireless.tacotruck.proto.Data.ActivityActionState value) {
        if (value == null) {
          throw new NullPointerException();
        }
        actionState_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public Builder mergeActionState(com.google.wireless.tacotruck.proto.Data.ActivityActionState value) {
        if (((bitField0_ & 0x00000080) == 0x00000080) &&
            actionState_ != com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance()) {
          actionState_ =
            com.google.wireless.tacotruck.proto.Data.ActivityActionState.newBuilder(actionState_).mergeFrom(value).buildPartial();
        } else {
          actionState_ = value;
        }
        bitField0_ |= 0x00000080;
        return this;
      }

    }

    static {
      defaultInstance = new PerfectStreamActivity(true);
      defaultInstance.initFields();
    }

  }

  public interface PersonOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string focus_obfuscated_id = 1;
    boolean hasFocusObfuscatedId();
    String getFocusObfuscatedId();

    // optional string name = 2;
    boolean hasName();
    String getName();

    // optional string email = 3;
    boolean hasEmail();
    String getEmail();

    // optional int64 gaia_id = 4;
    boolean hasGaiaId();
    long getGaiaId();
  }
  public static final class Person extends
      com.google.protobuf.GeneratedMessageLite
      implements PersonOrBuilder {
    // Use Person.newBuilder() to construct.
    private Person(Builder builder) {
      super(builder);
    }
    private Person(boolean noInit) {}

    private static final Person defaultInstance;
    public static Person getDefaultInstance() {
      return defaultInstance;
    }

    public Person getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string focus_obfuscated_id = 1;
    private java.lang.Object focusObfuscatedId_;
    public boolean hasFocusObfuscatedId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFocusObfuscatedId() {
      java.lang.Object ref = focusObfuscatedId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          focusObfuscatedId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFocusObfuscatedIdBytes() {
      java.lang.Object ref = focusObfuscatedId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        focusObfuscatedId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string name = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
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

    // optional string email = 3;
    private java.lang.Object email_;
    public boolean hasEmail() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getEmail() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          email_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getEmailBytes() {
      java.lang.Object ref = email_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 gaia_id = 4;
    private long gaiaId_;
    public boolean hasGaiaId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getGaiaId() {
      return gaiaId_;
    }

    private void initFields() {
      focusObfuscatedId_ = "";
      name_ = "";
      email_ = "";
      gaiaId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFocusObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getEmailBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, gaiaId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getFocusObfuscatedIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getEmailBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, gaiaId_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Person prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Person, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PersonOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Person.newBuilder()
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
        focusObfuscatedId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        email_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        gaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Person getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Person.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Person build() {
        com.google.wireless.tacotruck.proto.Data.Person result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Person buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Person result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Person buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Person result = new com.google.wireless.tacotruck.proto.Data.Person(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.focusObfuscatedId_ = focusObfuscatedId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.email_ = email_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.gaiaId_ = gaiaId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Person other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Person.getDefaultInstance()) return this;
        if (other.hasFocusObfuscatedId()) {
          setFocusObfuscatedId(other.getFocusObfuscatedId());
        }
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasEmail()) {
          setEmail(other.getEmail());
        }
        if (other.hasGaiaId()) {
          setGaiaId(other.getGaiaId());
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
              bitField0_ |= 0x00000001;
              focusObfuscatedId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              email_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              gaiaId_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string focus_obfuscated_id = 1;
      private java.lang.Object focusObfuscatedId_ = "";
      public boolean hasFocusObfuscatedId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFocusObfuscatedId() {
        java.lang.Object ref = focusObfuscatedId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          focusObfuscatedId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFocusObfuscatedId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        focusObfuscatedId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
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
      public Builder setName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        name_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string email = 3;
      private java.lang.Object email_ = "";
      public boolean hasEmail() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getEmail() {
        java.lang.Object ref = email_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          email_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setEmail(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        email_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional int64 gaia_id = 4;
      private long gaiaId_ = 0L;
      public boolean hasGaiaId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public long getGaiaId() {
        return gaiaId_;
      }
      public Builder setGaiaId(long value) {
        gaiaId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new Person(true);
      defaultInstance.initFields();
    }

  }

  public interface PhoneOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string phone_number = 1;
    boolean hasPhoneNumber();
    String getPhoneNumber();

    // optional .Data.Country country = 2;
    boolean hasCountry();
    com.google.wireless.tacotruck.proto.Data.Country getCountry();
  }
  public static final class Phone extends
      com.google.protobuf.GeneratedMessageLite
      implements PhoneOrBuilder {
    // Use Phone.newBuilder() to construct.
    private Phone(Builder builder) {
      super(builder);
    }
    private Phone(boolean noInit) {}

    private static final Phone defaultInstance;
    public static Phone getDefaultInstance() {
      return defaultInstance;
    }

    public Phone getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string phone_number = 1;
    private java.lang.Object phoneNumber_;
    public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPhoneNumber() {
      java.lang.Object ref = phoneNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          phoneNumber_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhoneNumberBytes() {
      java.lang.Object ref = phoneNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        phoneNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.Country country = 2;
    private com.google.wireless.tacotruck.proto.Data.Country country_;
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.Country getCountry() {
      return country_;
    }

    private void initFields() {
      phoneNumber_ = "";
      country_ = com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, country_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPhoneNumberBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, country_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Phone prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Phone, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhoneOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Phone.newBuilder()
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
        phoneNumber_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        country_ = com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Phone getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Phone.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Phone build() {
        com.google.wireless.tacotruck.proto.Data.Phone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Phone buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Phone result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Phone buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Phone result = new com.google.wireless.tacotruck.proto.Data.Phone(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneNumber_ = phoneNumber_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.country_ = country_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Phone other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Phone.getDefaultInstance()) return this;
        if (other.hasPhoneNumber()) {
          setPhoneNumber(other.getPhoneNumber());
        }
        if (other.hasCountry()) {
          mergeCountry(other.getCountry());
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
              bitField0_ |= 0x00000001;
              phoneNumber_ = input.readBytes();
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Country.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Country.newBuilder();
              if (hasCountry()) {
                subBuilder.mergeFrom(getCountry());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCountry(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string phone_number = 1;
      private java.lang.Object phoneNumber_ = "";
      public boolean hasPhoneNumber() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getPhoneNumber() {
        java.lang.Object ref = phoneNumber_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          phoneNumber_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPhoneNumber(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        phoneNumber_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional .Data.Country country = 2;
      private com.google.wireless.tacotruck.proto.Data.Country country_ = com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance();
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.Country getCountry() {
        return country_;
      }
      public Builder setCountry(com.google.wireless.tacotruck.proto.Data.Country value) {
        if (value == null) {
          throw new NullPointerException();
        }
        country_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setCountry(
          com.google.wireless.tacotruck.proto.Data.Country.Builder builderForValue) {
        country_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeCountry(com.google.wireless.tacotruck.proto.Data.Country value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            country_ != com.google.wireless.tacotruck.proto.Data.Country.getDefaultInstance()) {
          country_ =
            com.google.wireless.tacotruck.proto.Data.Country.newBuilder(country_).mergeFrom(value).buildPartial();
        } else {
          country_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new Phone(true);
      defaultInstance.initFields();
    }

  }

  public interface PhotoActionDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string person_id = 1;
    boolean hasPersonId();
    String getPersonId();

    // optional string album_id = 2;
    boolean hasAlbumId();
    String getAlbumId();

    // optional string photo_id = 3;
    boolean hasPhotoId();
    String getPhotoId();
  }
  public static final class PhotoActionData extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoActionDataOrBuilder {
    // Use PhotoActionData.newBuilder() to construct.
    private PhotoActionData(Builder builder) {
      super(builder);
    }
    private PhotoActionData(boolean noInit) {}

    private static final PhotoActionData defaultInstance;
    public static PhotoActionData getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoActionData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string person_id = 1;
    private java.lang.Object personId_;
    public boolean hasPersonId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPersonId() {
      java.lang.Object ref = personId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          personId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPersonIdBytes() {
      java.lang.Object ref = personId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        personId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string album_id = 2;
    private java.lang.Object albumId_;
    public boolean hasAlbumId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAlbumId() {
      java.lang.Object ref = albumId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          albumId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAlbumIdBytes() {
      java.lang.Object ref = albumId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        albumId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string photo_id = 3;
    private java.lang.Object photoId_;
    public boolean hasPhotoId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPhotoId() {
      java.lang.Object ref = photoId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          photoId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPhotoIdBytes() {
      java.lang.Object ref = photoId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        photoId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      personId_ = "";
      albumId_ = "";
      photoId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPersonIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAlbumIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPhotoIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPersonIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAlbumIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPhotoIdBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PhotoActionData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PhotoActionData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhotoActionDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PhotoActionData.newBuilder()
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
        personId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        albumId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        photoId_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionData build() {
        com.google.wireless.tacotruck.proto.Data.PhotoActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PhotoActionData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PhotoActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PhotoActionData result = new com.google.wireless.tacotruck.proto.Data.PhotoActionData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.personId_ = personId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.albumId_ = albumId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.photoId_ = photoId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PhotoActionData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PhotoActionData.getDefaultInstance()) return this;
        if (other.hasPersonId()) {
          setPersonId(other.getPersonId());
        }
        if (other.hasAlbumId()) {
          setAlbumId(other.getAlbumId());
        }
        if (other.hasPhotoId()) {
          setPhotoId(other.getPhotoId());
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
              bitField0_ |= 0x00000001;
              personId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              albumId_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              photoId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string person_id = 1;
      private java.lang.Object personId_ = "";
      public boolean hasPersonId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getPersonId() {
        java.lang.Object ref = personId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          personId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPersonId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        personId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string album_id = 2;
      private java.lang.Object albumId_ = "";
      public boolean hasAlbumId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAlbumId() {
        java.lang.Object ref = albumId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          albumId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAlbumId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        albumId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional string photo_id = 3;
      private java.lang.Object photoId_ = "";
      public boolean hasPhotoId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getPhotoId() {
        java.lang.Object ref = photoId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          photoId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPhotoId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        photoId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new PhotoActionData(true);
      defaultInstance.initFields();
    }

  }

  public interface PhotoActionStateOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional bool viewer_can_comment = 1;
    boolean hasViewerCanComment();
    boolean getViewerCanComment();

    // optional bool viewer_can_tag = 2;
    boolean hasViewerCanTag();
    boolean getViewerCanTag();

    // optional bool viewer_can_edit = 3;
    boolean hasViewerCanEdit();
    boolean getViewerCanEdit();

    // optional bool viewer_can_approve = 4;
    boolean hasViewerCanApprove();
    boolean getViewerCanApprove();
  }
  public static final class PhotoActionState extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoActionStateOrBuilder {
    // Use PhotoActionState.newBuilder() to construct.
    private PhotoActionState(Builder builder) {
      super(builder);
    }
    private PhotoActionState(boolean noInit) {}

    private static final PhotoActionState defaultInstance;
    public static PhotoActionState getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoActionState getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional bool viewer_can_comment = 1;
    private boolean viewerCanComment_;
    public boolean hasViewerCanComment() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getViewerCanComment() {
      return viewerCanComment_;
    }

    // optional bool viewer_can_tag = 2;
    private boolean viewerCanTag_;
    public boolean hasViewerCanTag() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getViewerCanTag() {
      return viewerCanTag_;
    }

    // optional bool viewer_can_edit = 3;
    private boolean viewerCanEdit_;
    public boolean hasViewerCanEdit() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getViewerCanEdit() {
      return viewerCanEdit_;
    }

    // optional bool viewer_can_approve = 4;
    private boolean viewerCanApprove_;
    public boolean hasViewerCanApprove() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getViewerCanApprove() {
      return viewerCanApprove_;
    }

    private void initFields() {
      viewerCanComment_ = false;
      viewerCanTag_ = false;
      viewerCanEdit_ = false;
      viewerCanApprove_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, viewerCanComment_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, viewerCanTag_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, viewerCanEdit_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, viewerCanApprove_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, viewerCanComment_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, viewerCanTag_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, viewerCanEdit_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, viewerCanApprove_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PhotoActionState prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PhotoActionState, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhotoActionStateOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PhotoActionState.newBuilder()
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
        viewerCanComment_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        viewerCanTag_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        viewerCanEdit_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        viewerCanApprove_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionState getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionState build() {
        com.google.wireless.tacotruck.proto.Data.PhotoActionState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PhotoActionState buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PhotoActionState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoActionState buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PhotoActionState result = new com.google.wireless.tacotruck.proto.Data.PhotoActionState(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.viewerCanComment_ = viewerCanComment_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.viewerCanTag_ = viewerCanTag_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.viewerCanEdit_ = viewerCanEdit_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.viewerCanApprove_ = viewerCanApprove_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PhotoActionState other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PhotoActionState.getDefaultInstance()) return this;
        if (other.hasViewerCanComment()) {
          setViewerCanComment(other.getViewerCanComment());
        }
        if (other.hasViewerCanTag()) {
          setViewerCanTag(other.getViewerCanTag());
        }
        if (other.hasViewerCanEdit()) {
          setViewerCanEdit(other.getViewerCanEdit());
        }
        if (other.hasViewerCanApprove()) {
          setViewerCanApprove(other.getViewerCanApprove());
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
              viewerCanComment_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              viewerCanTag_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              viewerCanEdit_ = input.readBool();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              viewerCanApprove_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional bool viewer_can_comment = 1;
      private boolean viewerCanComment_ = false;
      public boolean hasViewerCanComment() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getViewerCanComment() {
        return viewerCanComment_;
      }
      public Builder setViewerCanComment(boolean value) {
        viewerCanComment_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional bool viewer_can_tag = 2;
      private boolean viewerCanTag_ = false;
      public boolean hasViewerCanTag() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getViewerCanTag() {
        return viewerCanTag_;
      }
      public Builder setViewerCanTag(boolean value) {
        viewerCanTag_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional bool viewer_can_edit = 3;
      private boolean viewerCanEdit_ = false;
      public boolean hasViewerCanEdit() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getViewerCanEdit() {
        return viewerCanEdit_;
      }
      public Builder setViewerCanEdit(boolean value) {
        viewerCanEdit_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional bool viewer_can_approve = 4;
      private boolean viewerCanApprove_ = false;
      public boolean hasViewerCanApprove() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getViewerCanApprove() {
        return viewerCanApprove_;
      }
      public Builder setViewerCanApprove(boolean value) {
        viewerCanApprove_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new PhotoActionState(true);
      defaultInstance.initFields();
    }

  }

  public interface PhotoAlbumOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string focus_obfuscated_owner_id = 1;
    boolean hasFocusObfuscatedOwnerId();
    String getFocusObfuscatedOwnerId();

    // optional string stream_id = 2;
    boolean hasStreamId();
    String getStreamId();

    // optional int32 total_photos = 3;
    boolean hasTotalPhotos();
    int getTotalPhotos();

    // optional string title = 4;
    boolean hasTitle();
    String getTitle();

    // optional int64 id = 5;
    boolean hasId();
    long getId();

    // optional .Data.MobilePhoto cover = 6;
    boolean hasCover();
    com.google.wireless.tacotruck.proto.Data.MobilePhoto getCover();

    // optional int64 timestamp_msec = 7;
    boolean hasTimestampMsec();
    long getTimestampMsec();

    // optional int64 owner_gaia_id = 8;
    boolean hasOwnerGaiaId();
    long getOwnerGaiaId();
  }
  public static final class PhotoAlbum extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoAlbumOrBuilder {
    // Use PhotoAlbum.newBuilder() to construct.
    private PhotoAlbum(Builder builder) {
      super(builder);
    }
    private PhotoAlbum(boolean noInit) {}

    private static final PhotoAlbum defaultInstance;
    public static PhotoAlbum getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoAlbum getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string focus_obfuscated_owner_id = 1;
    private java.lang.Object focusObfuscatedOwnerId_;
    public boolean hasFocusObfuscatedOwnerId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getFocusObfuscatedOwnerId() {
      java.lang.Object ref = focusObfuscatedOwnerId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          focusObfuscatedOwnerId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getFocusObfuscatedOwnerIdBytes() {
      java.lang.Object ref = focusObfuscatedOwnerId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        focusObfuscatedOwnerId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string stream_id = 2;
    private java.lang.Object streamId_;
    public boolean hasStreamId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getStreamId() {
      java.lang.Object ref = streamId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          streamId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getStreamIdBytes() {
      java.lang.Object ref = streamId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        streamId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 total_photos = 3;
    private int totalPhotos_;
    public boolean hasTotalPhotos() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getTotalPhotos() {
      return totalPhotos_;
    }

    // optional string title = 4;
    private java.lang.Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTitle() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          title_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getTitleBytes() {
      java.lang.Object ref = title_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 id = 5;
    private long id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getId() {
      return id_;
    }

    // optional .Data.MobilePhoto cover = 6;
    private com.google.wireless.tacotruck.proto.Data.MobilePhoto cover_;
    public boolean hasCover() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.wireless.tacotruck.proto.Data.MobilePhoto getCover() {
      return cover_;
    }

    // optional int64 timestamp_msec = 7;
    private long timestampMsec_;
    public boolean hasTimestampMsec() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public long getTimestampMsec() {
      return timestampMsec_;
    }

    // optional int64 owner_gaia_id = 8;
    private long ownerGaiaId_;
    public boolean hasOwnerGaiaId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getOwnerGaiaId() {
      return ownerGaiaId_;
    }

    private void initFields() {
      focusObfuscatedOwnerId_ = "";
      streamId_ = "";
      totalPhotos_ = 0;
      title_ = "";
      id_ = 0L;
      cover_ = com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance();
      timestampMsec_ = 0L;
      ownerGaiaId_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getFocusObfuscatedOwnerIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getStreamIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, totalPhotos_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, id_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, cover_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, timestampMsec_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, ownerGaiaId_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getFocusObfuscatedOwnerIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getStreamIdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, totalPhotos_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, id_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, cover_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, timestampMsec_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, ownerGaiaId_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PhotoAlbum prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PhotoAlbum, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhotoAlbumOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PhotoAlbum.newBuilder()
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
        focusObfuscatedOwnerId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        streamId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        totalPhotos_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        cover_ = com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000020);
        timestampMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        ownerGaiaId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoAlbum getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoAlbum build() {
        com.google.wireless.tacotruck.proto.Data.PhotoAlbum result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PhotoAlbum buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PhotoAlbum result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoAlbum buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PhotoAlbum result = new com.google.wireless.tacotruck.proto.Data.PhotoAlbum(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.focusObfuscatedOwnerId_ = focusObfuscatedOwnerId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.streamId_ = streamId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.totalPhotos_ = totalPhotos_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.cover_ = cover_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.timestampMsec_ = timestampMsec_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.ownerGaiaId_ = ownerGaiaId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PhotoAlbum other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PhotoAlbum.getDefaultInstance()) return this;
        if (other.hasFocusObfuscatedOwnerId()) {
          setFocusObfuscatedOwnerId(other.getFocusObfuscatedOwnerId());
        }
        if (other.hasStreamId()) {
          setStreamId(other.getStreamId());
        }
        if (other.hasTotalPhotos()) {
          setTotalPhotos(other.getTotalPhotos());
        }
        if (other.hasTitle()) {
          setTitle(other.getTitle());
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasCover()) {
          mergeCover(other.getCover());
        }
        if (other.hasTimestampMsec()) {
          setTimestampMsec(other.getTimestampMsec());
        }
        if (other.hasOwnerGaiaId()) {
          setOwnerGaiaId(other.getOwnerGaiaId());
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
              bitField0_ |= 0x00000001;
              focusObfuscatedOwnerId_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              streamId_ = input.readBytes();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              totalPhotos_ = input.readInt32();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              title_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              id_ = input.readInt64();
              break;
            }
            case 50: {
              com.google.wireless.tacotruck.proto.Data.MobilePhoto.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.MobilePhoto.newBuilder();
              if (hasCover()) {
                subBuilder.mergeFrom(getCover());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setCover(subBuilder.buildPartial());
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              timestampMsec_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              ownerGaiaId_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string focus_obfuscated_owner_id = 1;
      private java.lang.Object focusObfuscatedOwnerId_ = "";
      public boolean hasFocusObfuscatedOwnerId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getFocusObfuscatedOwnerId() {
        java.lang.Object ref = focusObfuscatedOwnerId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          focusObfuscatedOwnerId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setFocusObfuscatedOwnerId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        focusObfuscatedOwnerId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string stream_id = 2;
      private java.lang.Object streamId_ = "";
      public boolean hasStreamId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getStreamId() {
        java.lang.Object ref = streamId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          streamId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setStreamId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        streamId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int32 total_photos = 3;
      private int totalPhotos_ = 0;
      public boolean hasTotalPhotos() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTotalPhotos() {
        return totalPhotos_;
      }
      public Builder setTotalPhotos(int value) {
        totalPhotos_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string title = 4;
      private java.lang.Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getTitle() {
        java.lang.Object ref = title_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          title_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setTitle(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        title_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional int64 id = 5;
      private long id_ = 0L;
      public boolean hasId() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public long getId() {
        return id_;
      }
      public Builder setId(long value) {
        id_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

      // optional .Data.MobilePhoto cover = 6;
      private com.google.wireless.tacotruck.proto.Data.MobilePhoto cover_ = com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance();
      public boolean hasCover() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.google.wireless.tacotruck.proto.Data.MobilePhoto getCover() {
        return cover_;
      }
      public Builder setCover(com.google.wireless.tacotruck.proto.Data.MobilePhoto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        cover_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }
      public Builder mergeCover(com.google.wireless.tacotruck.proto.Data.MobilePhoto value) {
        if (((bitField0_ & 0x00000020) == 0x00000020) &&
            cover_ != com.google.wireless.tacotruck.proto.Data.MobilePhoto.getDefaultInstance()) {
          cover_ =
            com.google.wireless.tacotruck.proto.Data.MobilePhoto.newBuilder(cover_).mergeFrom(value).buildPartial();
        } else {
          cover_ = value;
        }
        bitField0_ |= 0x00000020;
        return this;
      }

      // optional int64 timestamp_msec = 7;
      private long timestampMsec_ = 0L;
      public boolean hasTimestampMsec() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public long getTimestampMsec() {
        return timestampMsec_;
      }
      public Builder setTimestampMsec(long value) {
        timestampMsec_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      // optional int64 owner_gaia_id = 8;
      private long ownerGaiaId_ = 0L;
      public boolean hasOwnerGaiaId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getOwnerGaiaId() {
        return ownerGaiaId_;
      }
      public Builder setOwnerGaiaId(long value) {
        ownerGaiaId_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }

    }

    static {
      defaultInstance = new PhotoAlbum(true);
      defaultInstance.initFields();
    }

  }

  public interface PlusOneDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.PlusOneData.CountData count_data = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> getCountDataList();
    int getCountDataCount();
    com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData getCountData(int index);

    // optional bool plusoned_by_viewer = 2;
    boolean hasPlusonedByViewer();
    boolean getPlusonedByViewer();

    // optional int32 total_plusone_count = 3;
    boolean hasTotalPlusoneCount();
    int getTotalPlusoneCount();

    // optional string plusone_id = 4;
    boolean hasPlusoneId();
    String getPlusoneId();
  }
  public static final class PlusOneData extends
      com.google.protobuf.GeneratedMessageLite
      implements PlusOneDataOrBuilder {
    // Use PlusOneData.newBuilder() to construct.
    private PlusOneData(Builder builder) {
      super(builder);
    }
    private PlusOneData(boolean noInit) {}

    private static final PlusOneData defaultInstance;
    public static PlusOneData getDefaultInstance() {
      return defaultInstance;
    }

    public PlusOneData getDefaultInstanceForType() {
      return defaultInstance;
    }

    public interface CountDataOrBuilder
        extends com.google.protobuf.MessageLiteOrBuilder {

      // repeated int64 person_id = 1;
      java.util.List<Long> getPersonIdList();
      int getPersonIdCount();
      long getPersonId(int index);

      // repeated string person_first_name = 2;
      java.util.List<String> getPersonFirstNameList();
      int getPersonFirstNameCount();
      String getPersonFirstName(int index);

      // repeated string focus_obfuscated_person_id = 3;
      java.util.List<String> getFocusObfuscatedPersonIdList();
      int getFocusObfuscatedPersonIdCount();
      String getFocusObfuscatedPersonId(int index);

      // optional int32 count = 4;
      boolean hasCount();
      int getCount();
    }
    public static final class CountData extends
        com.google.protobuf.GeneratedMessageLite
        implements CountDataOrBuilder {
      // Use CountData.newBuilder() to construct.
      private CountData(Builder builder) {
        super(builder);
      }
      private CountData(boolean noInit) {}

      private static final CountData defaultInstance;
      public static CountData getDefaultInstance() {
        return defaultInstance;
      }

      public CountData getDefaultInstanceForType() {
        return defaultInstance;
      }

      private int bitField0_;
      // repeated int64 person_id = 1;
      private java.util.List<Long> personId_;
      public java.util.List<Long> getPersonIdList() {
        return personId_;
      }
      public int getPersonIdCount() {
        return personId_.size();
      }
      public long getPersonId(int index) {
        return personId_.get(index);
      }

      // repeated string person_first_name = 2;
      private java.util.List<String> personFirstName_;
      public java.util.List<String> getPersonFirstNameList() {
        return personFirstName_;
      }
      public int getPersonFirstNameCount() {
        return personFirstName_.size();
      }
      public String getPersonFirstName(int index) {
        return personFirstName_.get(index);
      }

      // repeated string focus_obfuscated_person_id = 3;
      private java.util.List<String> focusObfuscatedPersonId_;
      public java.util.List<String> getFocusObfuscatedPersonIdList() {
        return focusObfuscatedPersonId_;
      }
      public int getFocusObfuscatedPersonIdCount() {
        return focusObfuscatedPersonId_.size();
      }
      public String getFocusObfuscatedPersonId(int index) {
        return focusObfuscatedPersonId_.get(index);
      }

      // optional int32 count = 4;
      private int count_;
      public boolean hasCount() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getCount() {
        return count_;
      }

      private void initFields() {
        personId_ = java.util.Collections.emptyList();
        personFirstName_ = java.util.Collections.emptyList();
        focusObfuscatedPersonId_ = java.util.Collections.emptyList();
        count_ = 0;
      }
      private byte memoizedIsInitialized = -1;
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        for (int i = 0; i < personId_.size(); i++) {
          output.writeInt64(1, personId_.get(i));
        }
        for (int i = 0; i < personFirstName_.size(); i++) {
          output.writeBytes(2, com.google.protobuf.ByteString.copyFromUtf8(personFirstName_.get(i)));
        }
        for (int i = 0; i < focusObfuscatedPersonId_.size(); i++) {
          output.writeBytes(3, com.google.protobuf.ByteString.copyFromUtf8(focusObfuscatedPersonId_.get(i)));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeInt32(4, count_);
        }
      }

      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < personId_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(1, personId_.get(i));
        }
        for (int i = 0; i < personFirstName_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(2, com.google.protobuf.ByteString.copyFromUtf8(personFirstName_.get(i)));
        }
        for (int i = 0; i < focusObfuscatedPersonId_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(3, com.google.protobuf.ByteString.copyFromUtf8(focusObfuscatedPersonId_.get(i)));
        }
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, count_);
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
      public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData, Builder>
          implements com.google.wireless.tacotruck.proto.Data.PlusOneData.CountDataOrBuilder {
        // Construct using com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.newBuilder()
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
          personId_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          personFirstName_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          focusObfuscatedPersonId_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          count_ = 0;
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData getDefaultInstanceForType() {
          return com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.getDefaultInstance();
        }

        public com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData build() {
          com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        private com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData buildParsed()
            throws com.google.protobuf.InvalidProtocolBufferException {
          com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(
              result).asInvalidProtocolBufferException();
          }
          return result;
        }

        public com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData buildPartial() {
          com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData result = new com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            personId_ = java.util.Collections.unmodifiableList(personId_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.personId_ = personId_;
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            personFirstName_ = java.util.Collections.unmodifiableList(personFirstName_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.personFirstName_ = personFirstName_;
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            focusObfuscatedPersonId_ = java.util.Collections.unmodifiableList(focusObfuscatedPersonId_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.focusObfuscatedPersonId_ = focusObfuscatedPersonId_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000001;
          }
          result.count_ = count_;
          result.bitField0_ = to_bitField0_;
          return result;
        }

        public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData other) {
          if (other == com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.getDefaultInstance()) return this;
          if (!other.personId_.isEmpty()) {
            if (personId_.isEmpty()) {
              personId_ = other.personId_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensurePersonIdIsMutable();
              personId_.addAll(other.personId_);
            }
          }
          if (!other.personFirstName_.isEmpty()) {
            if (personFirstName_.isEmpty()) {
              personFirstName_ = other.personFirstName_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensurePersonFirstNameIsMutable();
              personFirstName_.addAll(other.personFirstName_);
            }
          }
          if (!other.focusObfuscatedPersonId_.isEmpty()) {
            if (focusObfuscatedPersonId_.isEmpty()) {
              focusObfuscatedPersonId_ = other.focusObfuscatedPersonId_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureFocusObfuscatedPersonIdIsMutable();
              focusObfuscatedPersonId_.addAll(other.focusObfuscatedPersonId_);
            }
          }
          if (other.hasCount()) {
            setCount(other.getCount());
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
                ensurePersonIdIsMutable();
                personId_.add(input.readInt64());
                break;
              }
              case 10: {
                int length = input.readRawVarint32();
                int limit = input.pushLimit(length);
                while (input.getBytesUntilLimit() > 0) {
                  addPersonId(input.readInt64());
                }
                input.popLimit(limit);
                break;
              }
              case 18: {
                ensurePersonFirstNameIsMutable();
                personFirstName_.add(input.readBytes().toStringUtf8());
                break;
              }
              case 26: {
                ensureFocusObfuscatedPersonIdIsMutable();
                focusObfuscatedPersonId_.add(input.readBytes().toStringUtf8());
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                count_ = input.readInt32();
                break;
              }
            }
          }
        }

        private int bitField0_;

        // repeated int64 person_id = 1;
        private java.util.List<Long> personId_ =
          java.util.Collections.emptyList();
        private void ensurePersonIdIsMutable() {
          if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            personId_ = new java.util.ArrayList<Long>(personId_);
            bitField0_ |= 0x00000001;
           }
        }

        public java.util.List<Long> getPersonIdList() {
          return java.util.Collections.unmodifiableList(personId_);
        }
        public int getPersonIdCount() {
          return personId_.size();
        }
        public long getPersonId(int index) {
          return personId_.get(index);
        }
        public Builder addPersonId(long value) {
          ensurePersonIdIsMutable();
          personId_.add(value);
          return this;
        }
        public Builder addAllPersonId(
            java.lang.Iterable<? extends Long> values) {
          ensurePersonIdIsMutable();
          super.addAll(values, personId_);
          return this;
        }
        public Builder clearPersonId() {
          personId_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        // repeated string person_first_name = 2;
        private java.util.List<String> personFirstName_ =
          java.util.Collections.emptyList();
        private void ensurePersonFirstNameIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            personFirstName_ = new java.util.ArrayList<String>(personFirstName_);
            bitField0_ |= 0x00000002;
           }
        }

        public java.util.List<String> getPersonFirstNameList() {
          return java.util.Collections.unmodifiableList(personFirstName_);
        }
        public int getPersonFirstNameCount() {
          return personFirstName_.size();
        }
        public String getPersonFirstName(int index) {
          return personFirstName_.get(index);
        }
        public Builder addPersonFirstName(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePersonFirstNameIsMutable();
          personFirstName_.add(value);
          return this;
        }

        // repeated string focus_obfuscated_person_id = 3;
        private java.util.List<String> focusObfuscatedPersonId_ =
          java.util.Collections.emptyList();
        private void ensureFocusObfuscatedPersonIdIsMutable() {
          if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            focusObfuscatedPersonId_ = new java.util.ArrayList<String>(focusObfuscatedPersonId_);
            bitField0_ |= 0x00000004;
           }
        }

        public java.util.List<String> getFocusObfuscatedPersonIdList() {
          return java.util.Collections.unmodifiableList(focusObfuscatedPersonId_);
        }
        public int getFocusObfuscatedPersonIdCount() {
          return focusObfuscatedPersonId_.size();
        }
        public String getFocusObfuscatedPersonId(int index) {
          return focusObfuscatedPersonId_.get(index);
        }
        public Builder addFocusObfuscatedPersonId(String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFocusObfuscatedPersonIdIsMutable();
          focusObfuscatedPersonId_.add(value);
          return this;
        }

        // optional int32 count = 4;
        private int count_ = 0;
        public boolean hasCount() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public int getCount() {
          return count_;
        }
        public Builder setCount(int value) {
          count_ = value;
          bitField0_ |= 0x00000008;
          return this;
        }

      }

      static {
        defaultInstance = new CountData(true);
        defaultInstance.initFields();
      }

    }

    private int bitField0_;
    // repeated .Data.PlusOneData.CountData count_data = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> countData_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> getCountDataList() {
      return countData_;
    }
    public int getCountDataCount() {
      return countData_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData getCountData(int index) {
      return countData_.get(index);
    }

    // optional bool plusoned_by_viewer = 2;
    private boolean plusonedByViewer_;
    public boolean hasPlusonedByViewer() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getPlusonedByViewer() {
      return plusonedByViewer_;
    }

    // optional int32 total_plusone_count = 3;
    private int totalPlusoneCount_;
    public boolean hasTotalPlusoneCount() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getTotalPlusoneCount() {
      return totalPlusoneCount_;
    }

    // optional string plusone_id = 4;
    private java.lang.Object plusoneId_;
    public boolean hasPlusoneId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getPlusoneId() {
      java.lang.Object ref = plusoneId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          plusoneId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getPlusoneIdBytes() {
      java.lang.Object ref = plusoneId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        plusoneId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      countData_ = java.util.Collections.emptyList();
      plusonedByViewer_ = false;
      totalPlusoneCount_ = 0;
      plusoneId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < countData_.size(); i++) {
        output.writeMessage(1, countData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(2, plusonedByViewer_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(3, totalPlusoneCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getPlusoneIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < countData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, countData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, plusonedByViewer_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, totalPlusoneCount_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getPlusoneIdBytes());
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

    public static com.google.wireless.tacotruck.proto.Data.PlusOneData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PlusOneData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PlusOneData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PlusOneDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PlusOneData.newBuilder()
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
        countData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        plusonedByViewer_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        totalPlusoneCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        plusoneId_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PlusOneData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PlusOneData build() {
        com.google.wireless.tacotruck.proto.Data.PlusOneData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PlusOneData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PlusOneData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PlusOneData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PlusOneData result = new com.google.wireless.tacotruck.proto.Data.PlusOneData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          countData_ = java.util.Collections.unmodifiableList(countData_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.countData_ = countData_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.plusonedByViewer_ = plusonedByViewer_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.totalPlusoneCount_ = totalPlusoneCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.plusoneId_ = plusoneId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PlusOneData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PlusOneData.getDefaultInstance()) return this;
        if (!other.countData_.isEmpty()) {
          if (countData_.isEmpty()) {
            countData_ = other.countData_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureCountDataIsMutable();
            countData_.addAll(other.countData_);
          }
        }
        if (other.hasPlusonedByViewer()) {
          setPlusonedByViewer(other.getPlusonedByViewer());
        }
        if (other.hasTotalPlusoneCount()) {
          setTotalPlusoneCount(other.getTotalPlusoneCount());
        }
        if (other.hasPlusoneId()) {
          setPlusoneId(other.getPlusoneId());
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
              com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addCountData(subBuilder.buildPartial());
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              plusonedByViewer_ = input.readBool();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              totalPlusoneCount_ = input.readInt32();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              plusoneId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.PlusOneData.CountData count_data = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> countData_ =
        java.util.Collections.emptyList();
      private void ensureCountDataIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          countData_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData>(countData_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> getCountDataList() {
        return java.util.Collections.unmodifiableList(countData_);
      }
      public int getCountDataCount() {
        return countData_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData getCountData(int index) {
        return countData_.get(index);
      }
      public Builder addCountData(com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCountDataIsMutable();
        countData_.add(value);
        return this;
      }
      public Builder setCountData(
          int index, com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.Builder builderForValue) {
        ensureCountDataIsMutable();
        countData_.set(index, builderForValue.build());
        return this;
      }
      public Builder addCountData(
          com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData.Builder builderForValue) {
        ensureCountDataIsMutable();
        countData_.add(builderForValue.build());
        return this;
      }
      public Builder addAllCountData(
          java.lang.Iterable<? extends com.google.wireless.tacotruck.proto.Data.PlusOneData.CountData> values) {
        ensureCountDataIsMutable();
        super.addAll(values, countData_);
        return this;
      }
      public Builder clearCountData() {
        countData_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      // optional bool plusoned_by_viewer = 2;
      private boolean plusonedByViewer_ = false;
      public boolean hasPlusonedByViewer() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getPlusonedByViewer() {
        return plusonedByViewer_;
      }
      public Builder setPlusonedByViewer(boolean value) {
        plusonedByViewer_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int32 total_plusone_count = 3;
      private int totalPlusoneCount_ = 0;
      public boolean hasTotalPlusoneCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getTotalPlusoneCount() {
        return totalPlusoneCount_;
      }
      public Builder setTotalPlusoneCount(int value) {
        totalPlusoneCount_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional string plusone_id = 4;
      private java.lang.Object plusoneId_ = "";
      public boolean hasPlusoneId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getPlusoneId() {
        java.lang.Object ref = plusoneId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          plusoneId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setPlusoneId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        plusoneId_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

    }

    static {
      defaultInstance = new PlusOneData(true);
      defaultInstance.initFields();
    }

  }

  public interface PointOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int32 latitude_e7 = 1;
    boolean hasLatitudeE7();
    int getLatitudeE7();

    // optional int32 longitude_e7 = 2;
    boolean hasLongitudeE7();
    int getLongitudeE7();
  }
  public static final class Point extends
      com.google.protobuf.GeneratedMessageLite
      implements PointOrBuilder {
    // Use Point.newBuilder() to construct.
    private Point(Builder builder) {
      super(builder);
    }
    private Point(boolean noInit) {}

    private static final Point defaultInstance;
    public static Point getDefaultInstance() {
      return defaultInstance;
    }

    public Point getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int32 latitude_e7 = 1;
    private int latitudeE7_;
    public boolean hasLatitudeE7() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getLatitudeE7() {
      return latitudeE7_;
    }

    // optional int32 longitude_e7 = 2;
    private int longitudeE7_;
    public boolean hasLongitudeE7() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getLongitudeE7() {
      return longitudeE7_;
    }

    private void initFields() {
      latitudeE7_ = 0;
      longitudeE7_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, latitudeE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, longitudeE7_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, latitudeE7_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, longitudeE7_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Point prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Point, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PointOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Point.newBuilder()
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
        latitudeE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        longitudeE7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Point getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Point build() {
        com.google.wireless.tacotruck.proto.Data.Point result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Point buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Point result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Point buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Point result = new com.google.wireless.tacotruck.proto.Data.Point(this);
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

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Point other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Point.getDefaultInstance()) return this;
        if (other.hasLatitudeE7()) {
          setLatitudeE7(other.getLatitudeE7());
        }
        if (other.hasLongitudeE7()) {
          setLongitudeE7(other.getLongitudeE7());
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
              latitudeE7_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              longitudeE7_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int32 latitude_e7 = 1;
      private int latitudeE7_ = 0;
      public boolean hasLatitudeE7() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getLatitudeE7() {
        return latitudeE7_;
      }
      public Builder setLatitudeE7(int value) {
        latitudeE7_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int32 longitude_e7 = 2;
      private int longitudeE7_ = 0;
      public boolean hasLongitudeE7() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getLongitudeE7() {
        return longitudeE7_;
      }
      public Builder setLongitudeE7(int value) {
        longitudeE7_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new Point(true);
      defaultInstance.initFields();
    }

  }

  public interface PromoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 ww_main_flow_ack_timestamp_msec = 1;
    boolean hasWwMainFlowAckTimestampMsec();
    long getWwMainFlowAckTimestampMsec();
  }
  public static final class Promo extends
      com.google.protobuf.GeneratedMessageLite
      implements PromoOrBuilder {
    // Use Promo.newBuilder() to construct.
    private Promo(Builder builder) {
      super(builder);
    }
    private Promo(boolean noInit) {}

    private static final Promo defaultInstance;
    public static Promo getDefaultInstance() {
      return defaultInstance;
    }

    public Promo getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 ww_main_flow_ack_timestamp_msec = 1;
    private long wwMainFlowAckTimestampMsec_;
    public boolean hasWwMainFlowAckTimestampMsec() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getWwMainFlowAckTimestampMsec() {
      return wwMainFlowAckTimestampMsec_;
    }

    private void initFields() {
      wwMainFlowAckTimestampMsec_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, wwMainFlowAckTimestampMsec_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, wwMainFlowAckTimestampMsec_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Promo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Promo, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PromoOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Promo.newBuilder()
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
        wwMainFlowAckTimestampMsec_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Promo getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Promo build() {
        com.google.wireless.tacotruck.proto.Data.Promo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Promo buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Promo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Promo buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Promo result = new com.google.wireless.tacotruck.proto.Data.Promo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.wwMainFlowAckTimestampMsec_ = wwMainFlowAckTimestampMsec_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Promo other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance()) return this;
        if (other.hasWwMainFlowAckTimestampMsec()) {
          setWwMainFlowAckTimestampMsec(other.getWwMainFlowAckTimestampMsec());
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
              wwMainFlowAckTimestampMsec_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 ww_main_flow_ack_timestamp_msec = 1;
      private long wwMainFlowAckTimestampMsec_ = 0L;
      public boolean hasWwMainFlowAckTimestampMsec() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getWwMainFlowAckTimestampMsec() {
        return wwMainFlowAckTimestampMsec_;
      }
      public Builder setWwMainFlowAckTimestampMsec(long value) {
        wwMainFlowAckTimestampMsec_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new Promo(true);
      defaultInstance.initFields();
    }

  }

  public interface ReverseGeocodeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.ReverseGeocode.GranularityEnum granularity = 1;
    boolean hasGranularity();
    com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum getGranularity();

    // optional string address = 2;
    boolean hasAddress();
    String getAddress();
  }
  public static final class ReverseGeocode extends
      com.google.protobuf.GeneratedMessageLite
      implements ReverseGeocodeOrBuilder {
    // Use ReverseGeocode.newBuilder() to construct.
    private ReverseGeocode(Builder builder) {
      super(builder);
    }
    private ReverseGeocode(boolean noInit) {}

    private static final ReverseGeocode defaultInstance;
    public static ReverseGeocode getDefaultInstance() {
      return defaultInstance;
    }

    public ReverseGeocode getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum GranularityEnum
        implements com.google.protobuf.Internal.EnumLite {
      FINEST(0, 0),
      LOCALITY(1, 1),
      ;

      public final int getNumber() { return value; }

      public static GranularityEnum valueOf(int value) {
        switch (value) {
          case 0: return FINEST;
          case 1: return LOCALITY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<GranularityEnum>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<GranularityEnum>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<GranularityEnum>() {
              public GranularityEnum findValueByNumber(int number) {
                return GranularityEnum.valueOf(number);
              }
            };

      private final int value;

      private GranularityEnum(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.ReverseGeocode.GranularityEnum granularity = 1;
    private com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum granularity_;
    public boolean hasGranularity() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum getGranularity() {
      return granularity_;
    }

    // optional string address = 2;
    private java.lang.Object address_;
    public boolean hasAddress() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getAddress() {
      java.lang.Object ref = address_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          address_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getAddressBytes() {
      java.lang.Object ref = address_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        address_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      granularity_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum.FINEST;
      address_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, granularity_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getAddressBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, granularity_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getAddressBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.ReverseGeocode prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.ReverseGeocode, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ReverseGeocodeOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.ReverseGeocode.newBuilder()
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
        granularity_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum.FINEST;
        bitField0_ = (bitField0_ & ~0x00000001);
        address_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.ReverseGeocode getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.ReverseGeocode build() {
        com.google.wireless.tacotruck.proto.Data.ReverseGeocode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.ReverseGeocode buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.ReverseGeocode result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.ReverseGeocode buildPartial() {
        com.google.wireless.tacotruck.proto.Data.ReverseGeocode result = new com.google.wireless.tacotruck.proto.Data.ReverseGeocode(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.granularity_ = granularity_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.address_ = address_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.ReverseGeocode other) {
        if (other == com.google.wireless.tacotruck.proto.Data.ReverseGeocode.getDefaultInstance()) return this;
        if (other.hasGranularity()) {
          setGranularity(other.getGranularity());
        }
        if (other.hasAddress()) {
          setAddress(other.getAddress());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum value = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                granularity_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              address_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.ReverseGeocode.GranularityEnum granularity = 1;
      private com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum granularity_ = com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum.FINEST;
      public boolean hasGranularity() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum getGranularity() {
        return granularity_;
      }
      public Builder setGranularity(com.google.wireless.tacotruck.proto.Data.ReverseGeocode.GranularityEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        granularity_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string address = 2;
      private java.lang.Object address_ = "";
      public boolean hasAddress() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getAddress() {
        java.lang.Object ref = address_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          address_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setAddress(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        address_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new ReverseGeocode(true);
      defaultInstance.initFields();
    }

  }

  public interface SearchQueryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.SearchQuery.Filter filter = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter> getFilterList();
    int getFilterCount();
    com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter getFilter(int index);

    // optional string query_text = 2;
    boolean hasQueryText();
    String getQueryText();

    // optional .Data.SearchQuery.Sort sort = 3;
    boolean hasSort();
    com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort getSort();
  }
  public static final class SearchQuery extends
      com.google.protobuf.GeneratedMessageLite
      implements SearchQueryOrBuilder {
    // Use SearchQuery.newBuilder() to construct.
    private SearchQuery(Builder builder) {
      super(builder);
    }
    private SearchQuery(boolean noInit) {}

    private static final SearchQuery defaultInstance;
    public static SearchQuery getDefaultInstance() {
      return defaultInstance;
    }

    public SearchQuery getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Filter
        implements com.google.protobuf.Internal.EnumLite {
      PEOPLE(0, 0),
      TACOS(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Filter valueOf(int value) {
        switch (value) {
          case 0: return PEOPLE;
          case 1: return TACOS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Filter>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Filter>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Filter>() {
              public Filter findValueByNumber(int number) {
                return Filter.valueOf(number);
              }
            };

      private final int value;

      private Filter(int index, int value) {
        this.value = value;
      }
    }

    public enum Sort
        implements com.google.protobuf.Internal.EnumLite {
      BEST(0, 0),
      RECENT(1, 1),
      ;

      public final int getNumber() { return value; }

      public static Sort valueOf(int value) {
        switch (value) {
          case 0: return BEST;
          case 1: return RECENT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Sort>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Sort>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Sort>() {
              public Sort findValueByNumber(int number) {
                return Sort.valueOf(number);
              }
            };

      private final int value;

      private Sort(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // repeated .Data.SearchQuery.Filter filter = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter> filter_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter> getFilterList() {
      return filter_;
    }
    public int getFilterCount() {
      return filter_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter getFilter(int index) {
      return filter_.get(index);
    }

    // optional string query_text = 2;
    private java.lang.Object queryText_;
    public boolean hasQueryText() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getQueryText() {
      java.lang.Object ref = queryText_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          queryText_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getQueryTextBytes() {
      java.lang.Object ref = queryText_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        queryText_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional .Data.SearchQuery.Sort sort = 3;
    private com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort sort_;
    public boolean hasSort() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort getSort() {
      return sort_;
    }

    private void initFields() {
      filter_ = java.util.Collections.emptyList();
      queryText_ = "";
      sort_ = com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort.BEST;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < filter_.size(); i++) {
        output.writeEnum(1, filter_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getQueryTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(3, sort_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < filter_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, filter_.get(i).getNumber());
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getQueryTextBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, sort_.getNumber());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.SearchQuery prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.SearchQuery, Builder>
        implements com.google.wireless.tacotruck.proto.Data.SearchQueryOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.SearchQuery.newBuilder()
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
        filter_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        queryText_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        sort_ = com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort.BEST;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.SearchQuery getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.SearchQuery.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.SearchQuery build() {
        com.google.wireless.tacotruck.proto.Data.SearchQuery result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.SearchQuery buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.SearchQuery result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.SearchQuery buildPartial() {
        com.google.wireless.tacotruck.proto.Data.SearchQuery result = new com.google.wireless.tacotruck.proto.Data.SearchQuery(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          filter_ = java.util.Collections.unmodifiableList(filter_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.filter_ = filter_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.queryText_ = queryText_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sort_ = sort_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.SearchQuery other) {
        if (other == com.google.wireless.tacotruck.proto.Data.SearchQuery.getDefaultInstance()) return this;
        if (!other.filter_.isEmpty()) {
          if (filter_.isEmpty()) {
            filter_ = other.filter_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureFilterIsMutable();
            filter_.addAll(other.filter_);
          }
        }
        if (other.hasQueryText()) {
          setQueryText(other.getQueryText());
        }
        if (other.hasSort()) {
          setSort(other.getSort());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter value = com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter.valueOf(rawValue);
              if (value != null) {
                addFilter(value);
              }
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter value = com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter.valueOf(rawValue);
                if (value != null) {
                  addFilter(value);
                }
              }
              input.popLimit(limit);
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              queryText_ = input.readBytes();
              break;
            }
            case 24: {
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort value = com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000004;
                sort_ = value;
              }
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.SearchQuery.Filter filter = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter> filter_ =
        java.util.Collections.emptyList();
      private void ensureFilterIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          filter_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter>(filter_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter> getFilterList() {
        return java.util.Collections.unmodifiableList(filter_);
      }
      public int getFilterCount() {
        return filter_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter getFilter(int index) {
        return filter_.get(index);
      }
      public Builder addFilter(com.google.wireless.tacotruck.proto.Data.SearchQuery.Filter value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureFilterIsMutable();
        filter_.add(value);
        return this;
      }

      // optional string query_text = 2;
      private java.lang.Object queryText_ = "";
      public boolean hasQueryText() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getQueryText() {
        java.lang.Object ref = queryText_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          queryText_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setQueryText(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        queryText_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.SearchQuery.Sort sort = 3;
      private com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort sort_ = com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort.BEST;
      public boolean hasSort() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort getSort() {
        return sort_;
      }
      public Builder setSort(com.google.wireless.tacotruck.proto.Data.SearchQuery.Sort value) {
        if (value == null) {
          throw new NullPointerException();
        }
        sort_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new SearchQuery(true);
      defaultInstance.initFields();
    }

  }

  public interface SourceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.Source.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.Source.Type getType();

    // optional string name = 2;
    boolean hasName();
    String getName();
  }
  public static final class Source extends
      com.google.protobuf.GeneratedMessageLite
      implements SourceOrBuilder {
    // Use Source.newBuilder() to construct.
    private Source(Builder builder) {
      super(builder);
    }
    private Source(boolean noInit) {}

    private static final Source defaultInstance;
    public static Source getDefaultInstance() {
      return defaultInstance;
    }

    public Source getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      BUZZ(0, 0),
      FEEDS(1, 1),
      NEWS(2, 2),
      YOUTUBE(3, 3),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return BUZZ;
          case 1: return FEEDS;
          case 2: return NEWS;
          case 3: return YOUTUBE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.Source.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.Source.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.Source.Type getType() {
      return type_;
    }

    // optional string name = 2;
    private java.lang.Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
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

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.Source.Type.BUZZ;
      name_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.Source prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.Source, Builder>
        implements com.google.wireless.tacotruck.proto.Data.SourceOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.Source.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.Source.Type.BUZZ;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.Source getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.Source build() {
        com.google.wireless.tacotruck.proto.Data.Source result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.Source buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.Source result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.Source buildPartial() {
        com.google.wireless.tacotruck.proto.Data.Source result = new com.google.wireless.tacotruck.proto.Data.Source(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.Source other) {
        if (other == com.google.wireless.tacotruck.proto.Data.Source.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasName()) {
          setName(other.getName());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.Source.Type value = com.google.wireless.tacotruck.proto.Data.Source.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.Source.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.Source.Type type_ = com.google.wireless.tacotruck.proto.Data.Source.Type.BUZZ;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.Source.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.Source.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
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
      defaultInstance = new Source(true);
      defaultInstance.initFields();
    }

  }

  public interface StreamActionDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string activity_id = 1;
    boolean hasActivityId();
    String getActivityId();
  }
  public static final class StreamActionData extends
      com.google.protobuf.GeneratedMessageLite
      implements StreamActionDataOrBuilder {
    // Use StreamActionData.newBuilder() to construct.
    private StreamActionData(Builder builder) {
      super(builder);
    }
    private StreamActionData(boolean noInit) {}

    private static final StreamActionData defaultInstance;
    public static StreamActionData getDefaultInstance() {
      return defaultInstance;
    }

    public StreamActionData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string activity_id = 1;
    private java.lang.Object activityId_;
    public boolean hasActivityId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getActivityId() {
      java.lang.Object ref = activityId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          activityId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getActivityIdBytes() {
      java.lang.Object ref = activityId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        activityId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      activityId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getActivityIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getActivityIdBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.StreamActionData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.StreamActionData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.StreamActionDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.StreamActionData.newBuilder()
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
        activityId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.StreamActionData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.StreamActionData build() {
        com.google.wireless.tacotruck.proto.Data.StreamActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.StreamActionData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.StreamActionData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.StreamActionData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.StreamActionData result = new com.google.wireless.tacotruck.proto.Data.StreamActionData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.activityId_ = activityId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.StreamActionData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.StreamActionData.getDefaultInstance()) return this;
        if (other.hasActivityId()) {
          setActivityId(other.getActivityId());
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
              bitField0_ |= 0x00000001;
              activityId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string activity_id = 1;
      private java.lang.Object activityId_ = "";
      public boolean hasActivityId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getActivityId() {
        java.lang.Object ref = activityId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          activityId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setActivityId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        activityId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new StreamActionData(true);
      defaultInstance.initFields();
    }

  }

  public interface StreamViewTypeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.StreamViewType.Type type = 1;
    boolean hasType();
    com.google.wireless.tacotruck.proto.Data.StreamViewType.Type getType();

    // optional string circle_id = 2;
    boolean hasCircleId();
    String getCircleId();
  }
  public static final class StreamViewType extends
      com.google.protobuf.GeneratedMessageLite
      implements StreamViewTypeOrBuilder {
    // Use StreamViewType.newBuilder() to construct.
    private StreamViewType(Builder builder) {
      super(builder);
    }
    private StreamViewType(boolean noInit) {}

    private static final StreamViewType defaultInstance;
    public static StreamViewType getDefaultInstance() {
      return defaultInstance;
    }

    public StreamViewType getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      ALL_CIRCLES(0, 0),
      CIRCLE(1, 1),
      NEARBY(2, 2),
      WHATS_HOT(3, 3),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return ALL_CIRCLES;
          case 1: return CIRCLE;
          case 2: return NEARBY;
          case 3: return WHATS_HOT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<Type>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Type>() {
              public Type findValueByNumber(int number) {
                return Type.valueOf(number);
              }
            };

      private final int value;

      private Type(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.StreamViewType.Type type = 1;
    private com.google.wireless.tacotruck.proto.Data.StreamViewType.Type type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.StreamViewType.Type getType() {
      return type_;
    }

    // optional string circle_id = 2;
    private java.lang.Object circleId_;
    public boolean hasCircleId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getCircleId() {
      java.lang.Object ref = circleId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (com.google.protobuf.Internal.isValidUtf8(bs)) {
          circleId_ = s;
        }
        return s;
      }
    }
    private com.google.protobuf.ByteString getCircleIdBytes() {
      java.lang.Object ref = circleId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        circleId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      type_ = com.google.wireless.tacotruck.proto.Data.StreamViewType.Type.ALL_CIRCLES;
      circleId_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCircleIdBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getCircleIdBytes());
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.StreamViewType prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.StreamViewType, Builder>
        implements com.google.wireless.tacotruck.proto.Data.StreamViewTypeOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.StreamViewType.newBuilder()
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
        type_ = com.google.wireless.tacotruck.proto.Data.StreamViewType.Type.ALL_CIRCLES;
        bitField0_ = (bitField0_ & ~0x00000001);
        circleId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.StreamViewType getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.StreamViewType.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.StreamViewType build() {
        com.google.wireless.tacotruck.proto.Data.StreamViewType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.StreamViewType buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.StreamViewType result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.StreamViewType buildPartial() {
        com.google.wireless.tacotruck.proto.Data.StreamViewType result = new com.google.wireless.tacotruck.proto.Data.StreamViewType(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.circleId_ = circleId_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.StreamViewType other) {
        if (other == com.google.wireless.tacotruck.proto.Data.StreamViewType.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCircleId()) {
          setCircleId(other.getCircleId());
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.StreamViewType.Type value = com.google.wireless.tacotruck.proto.Data.StreamViewType.Type.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              circleId_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.StreamViewType.Type type = 1;
      private com.google.wireless.tacotruck.proto.Data.StreamViewType.Type type_ = com.google.wireless.tacotruck.proto.Data.StreamViewType.Type.ALL_CIRCLES;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.StreamViewType.Type getType() {
        return type_;
      }
      public Builder setType(com.google.wireless.tacotruck.proto.Data.StreamViewType.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        type_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string circle_id = 2;
      private java.lang.Object circleId_ = "";
      public boolean hasCircleId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getCircleId() {
        java.lang.Object ref = circleId_;
        if (!(ref instanceof String)) {
          String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
          circleId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public Builder setCircleId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        circleId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new StreamViewType(true);
      defaultInstance.initFields();
    }

  }

  public interface UserPreferencesOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // repeated .Data.StreamViewType stream_view_type = 1;
    java.util.List<com.google.wireless.tacotruck.proto.Data.StreamViewType> getStreamViewTypeList();
    int getStreamViewTypeCount();
    com.google.wireless.tacotruck.proto.Data.StreamViewType getStreamViewType(int index);

    // optional .Data.Audience default_post_audience = 2;
    boolean hasDefaultPostAudience();
    com.google.wireless.tacotruck.proto.Data.Audience getDefaultPostAudience();

    // optional .Data.Promo promo_data = 3;
    boolean hasPromoData();
    com.google.wireless.tacotruck.proto.Data.Promo getPromoData();

    // optional bool hide_location = 4;
    boolean hasHideLocation();
    boolean getHideLocation();

    // optional bool city_level_location = 5;
    boolean hasCityLevelLocation();
    boolean getCityLevelLocation();
  }
  public static final class UserPreferences extends
      com.google.protobuf.GeneratedMessageLite
      implements UserPreferencesOrBuilder {
    // Use UserPreferences.newBuilder() to construct.
    private UserPreferences(Builder builder) {
      super(builder);
    }
    private UserPreferences(boolean noInit) {}

    private static final UserPreferences defaultInstance;
    public static UserPreferences getDefaultInstance() {
      return defaultInstance;
    }

    public UserPreferences getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // repeated .Data.StreamViewType stream_view_type = 1;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.StreamViewType> streamViewType_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.StreamViewType> getStreamViewTypeList() {
      return streamViewType_;
    }
    public int getStreamViewTypeCount() {
      return streamViewType_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.StreamViewType getStreamViewType(int index) {
      return streamViewType_.get(index);
    }

    // optional .Data.Audience default_post_audience = 2;
    private com.google.wireless.tacotruck.proto.Data.Audience defaultPostAudience_;
    public boolean hasDefaultPostAudience() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.Audience getDefaultPostAudience() {
      return defaultPostAudience_;
    }

    // optional .Data.Promo promo_data = 3;
    private com.google.wireless.tacotruck.proto.Data.Promo promoData_;
    public boolean hasPromoData() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.wireless.tacotruck.proto.Data.Promo getPromoData() {
      return promoData_;
    }

    // optional bool hide_location = 4;
    private boolean hideLocation_;
    public boolean hasHideLocation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getHideLocation() {
      return hideLocation_;
    }

    // optional bool city_level_location = 5;
    private boolean cityLevelLocation_;
    public boolean hasCityLevelLocation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public boolean getCityLevelLocation() {
      return cityLevelLocation_;
    }

    private void initFields() {
      streamViewType_ = java.util.Collections.emptyList();
      defaultPostAudience_ = com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance();
      promoData_ = com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance();
      hideLocation_ = false;
      cityLevelLocation_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      for (int i = 0; i < streamViewType_.size(); i++) {
        output.writeMessage(1, streamViewType_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(2, defaultPostAudience_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, promoData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(4, hideLocation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, cityLevelLocation_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < streamViewType_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, streamViewType_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, defaultPostAudience_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, promoData_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, hideLocation_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, cityLevelLocation_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.UserPreferences prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.UserPreferences, Builder>
        implements com.google.wireless.tacotruck.proto.Data.UserPreferencesOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.UserPreferences.newBuilder()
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
        streamViewType_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        defaultPostAudience_ = com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        promoData_ = com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000004);
        hideLocation_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        cityLevelLocation_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.UserPreferences getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.UserPreferences.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.UserPreferences build() {
        com.google.wireless.tacotruck.proto.Data.UserPreferences result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.UserPreferences buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.UserPreferences result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.UserPreferences buildPartial() {
        com.google.wireless.tacotruck.proto.Data.UserPreferences result = new com.google.wireless.tacotruck.proto.Data.UserPreferences(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          streamViewType_ = java.util.Collections.unmodifiableList(streamViewType_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.streamViewType_ = streamViewType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.defaultPostAudience_ = defaultPostAudience_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        result.promoData_ = promoData_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.hideLocation_ = hideLocation_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cityLevelLocation_ = cityLevelLocation_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.UserPreferences other) {
        if (other == com.google.wireless.tacotruck.proto.Data.UserPreferences.getDefaultInstance()) return this;
        if (!other.streamViewType_.isEmpty()) {
          if (streamViewType_.isEmpty()) {
            streamViewType_ = other.streamViewType_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureStreamViewTypeIsMutable();
            streamViewType_.addAll(other.streamViewType_);
          }
        }
        if (other.hasDefaultPostAudience()) {
          mergeDefaultPostAudience(other.getDefaultPostAudience());
        }
        if (other.hasPromoData()) {
          mergePromoData(other.getPromoData());
        }
        if (other.hasHideLocation()) {
          setHideLocation(other.getHideLocation());
        }
        if (other.hasCityLevelLocation()) {
          setCityLevelLocation(other.getCityLevelLocation());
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
              com.google.wireless.tacotruck.proto.Data.StreamViewType.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.StreamViewType.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addStreamViewType(subBuilder.buildPartial());
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.Audience.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Audience.newBuilder();
              if (hasDefaultPostAudience()) {
                subBuilder.mergeFrom(getDefaultPostAudience());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setDefaultPostAudience(subBuilder.buildPartial());
              break;
            }
            case 26: {
              com.google.wireless.tacotruck.proto.Data.Promo.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.Promo.newBuilder();
              if (hasPromoData()) {
                subBuilder.mergeFrom(getPromoData());
              }
              input.readMessage(subBuilder, extensionRegistry);
              setPromoData(subBuilder.buildPartial());
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              hideLocation_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              cityLevelLocation_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated .Data.StreamViewType stream_view_type = 1;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.StreamViewType> streamViewType_ =
        java.util.Collections.emptyList();
      private void ensureStreamViewTypeIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          streamViewType_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.StreamViewType>(streamViewType_);
          bitField0_ |= 0x00000001;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.StreamViewType> getStreamViewTypeList() {
        return java.util.Collections.unmodifiableList(streamViewType_);
      }
      public int getStreamViewTypeCount() {
        return streamViewType_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.StreamViewType getStreamViewType(int index) {
        return streamViewType_.get(index);
      }
      public Builder addStreamViewType(com.google.wireless.tacotruck.proto.Data.StreamViewType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStreamViewTypeIsMutable();
        streamViewType_.add(value);
        return this;
      }

      // optional .Data.Audience default_post_audience = 2;
      private com.google.wireless.tacotruck.proto.Data.Audience defaultPostAudience_ = com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance();
      public boolean hasDefaultPostAudience() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.google.wireless.tacotruck.proto.Data.Audience getDefaultPostAudience() {
        return defaultPostAudience_;
      }
      public Builder setDefaultPostAudience(com.google.wireless.tacotruck.proto.Data.Audience value) {
        if (value == null) {
          throw new NullPointerException();
        }
        defaultPostAudience_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setDefaultPostAudience(
          com.google.wireless.tacotruck.proto.Data.Audience.Builder builderForValue) {
        defaultPostAudience_ = builderForValue.build();
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeDefaultPostAudience(com.google.wireless.tacotruck.proto.Data.Audience value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            defaultPostAudience_ != com.google.wireless.tacotruck.proto.Data.Audience.getDefaultInstance()) {
          defaultPostAudience_ =
            com.google.wireless.tacotruck.proto.Data.Audience.newBuilder(defaultPostAudience_).mergeFrom(value).buildPartial();
        } else {
          defaultPostAudience_ = value;
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional .Data.Promo promo_data = 3;
      private com.google.wireless.tacotruck.proto.Data.Promo promoData_ = com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance();
      public boolean hasPromoData() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.google.wireless.tacotruck.proto.Data.Promo getPromoData() {
        return promoData_;
      }
      public Builder setPromoData(com.google.wireless.tacotruck.proto.Data.Promo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        promoData_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder mergePromoData(com.google.wireless.tacotruck.proto.Data.Promo value) {
        if (((bitField0_ & 0x00000004) == 0x00000004) &&
            promoData_ != com.google.wireless.tacotruck.proto.Data.Promo.getDefaultInstance()) {
          promoData_ =
            com.google.wireless.tacotruck.proto.Data.Promo.newBuilder(promoData_).mergeFrom(value).buildPartial();
        } else {
          promoData_ = value;
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      // optional bool hide_location = 4;
      private boolean hideLocation_ = false;
      public boolean hasHideLocation() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public boolean getHideLocation() {
        return hideLocation_;
      }
      public Builder setHideLocation(boolean value) {
        hideLocation_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }

      // optional bool city_level_location = 5;
      private boolean cityLevelLocation_ = false;
      public boolean hasCityLevelLocation() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getCityLevelLocation() {
        return cityLevelLocation_;
      }
      public Builder setCityLevelLocation(boolean value) {
        cityLevelLocation_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }

    }

    static {
      defaultInstance = new UserPreferences(true);
      defaultInstance.initFields();
    }

  }

  public interface VideoDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional .Data.VideoData.VideoStatus status = 1;
    boolean hasStatus();
    com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus getStatus();

    // repeated .Data.VideoStream stream = 2;
    java.util.List<com.google.wireless.tacotruck.proto.Data.VideoStream> getStreamList();
    int getStreamCount();
    com.google.wireless.tacotruck.proto.Data.VideoStream getStream(int index);
  }
  public static final class VideoData extends
      com.google.protobuf.GeneratedMessageLite
      implements VideoDataOrBuilder {
    // Use VideoData.newBuilder() to construct.
    private VideoData(Builder builder) {
      super(builder);
    }
    private VideoData(boolean noInit) {}

    private static final VideoData defaultInstance;
    public static VideoData getDefaultInstance() {
      return defaultInstance;
    }

    public VideoData getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum VideoStatus
        implements com.google.protobuf.Internal.EnumLite {
      FINAL(0, 0),
      ;

      public final int getNumber() { return value; }

      public static VideoStatus valueOf(int value) {
        switch (value) {
          case 0: return FINAL;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<VideoStatus>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<VideoStatus>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<VideoStatus>() {
              public VideoStatus findValueByNumber(int number) {
                return VideoStatus.valueOf(number);
              }
            };

      private final int value;

      private VideoStatus(int index, int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    // optional .Data.VideoData.VideoStatus status = 1;
    private com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus status_;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus getStatus() {
      return status_;
    }

    // repeated .Data.VideoStream stream = 2;
    private java.util.List<com.google.wireless.tacotruck.proto.Data.VideoStream> stream_;
    public java.util.List<com.google.wireless.tacotruck.proto.Data.VideoStream> getStreamList() {
      return stream_;
    }
    public int getStreamCount() {
      return stream_.size();
    }
    public com.google.wireless.tacotruck.proto.Data.VideoStream getStream(int index) {
      return stream_.get(index);
    }

    private void initFields() {
      status_ = com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus.FINAL;
      stream_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, status_.getNumber());
      }
      for (int i = 0; i < stream_.size(); i++) {
        output.writeMessage(2, stream_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, status_.getNumber());
      }
      for (int i = 0; i < stream_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, stream_.get(i));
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

    public static com.google.wireless.tacotruck.proto.Data.VideoData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.VideoData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.VideoData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.VideoDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.VideoData.newBuilder()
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
        status_ = com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus.FINAL;
        bitField0_ = (bitField0_ & ~0x00000001);
        stream_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.VideoData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.VideoData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.VideoData build() {
        com.google.wireless.tacotruck.proto.Data.VideoData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.VideoData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.VideoData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.VideoData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.VideoData result = new com.google.wireless.tacotruck.proto.Data.VideoData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          stream_ = java.util.Collections.unmodifiableList(stream_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.stream_ = stream_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.VideoData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.VideoData.getDefaultInstance()) return this;
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (!other.stream_.isEmpty()) {
          if (stream_.isEmpty()) {
            stream_ = other.stream_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureStreamIsMutable();
            stream_.addAll(other.stream_);
          }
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
              int rawValue = input.readEnum();
              com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus value = com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                status_ = value;
              }
              break;
            }
            case 18: {
              com.google.wireless.tacotruck.proto.Data.VideoStream.Builder subBuilder = com.google.wireless.tacotruck.proto.Data.VideoStream.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              addStream(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional .Data.VideoData.VideoStatus status = 1;
      private com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus status_ = com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus.FINAL;
      public boolean hasStatus() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus getStatus() {
        return status_;
      }
      public Builder setStatus(com.google.wireless.tacotruck.proto.Data.VideoData.VideoStatus value) {
        if (value == null) {
          throw new NullPointerException();
        }
        status_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // repeated .Data.VideoStream stream = 2;
      private java.util.List<com.google.wireless.tacotruck.proto.Data.VideoStream> stream_ =
        java.util.Collections.emptyList();
      private void ensureStreamIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          stream_ = new java.util.ArrayList<com.google.wireless.tacotruck.proto.Data.VideoStream>(stream_);
          bitField0_ |= 0x00000002;
         }
      }

      public java.util.List<com.google.wireless.tacotruck.proto.Data.VideoStream> getStreamList() {
        return java.util.Collections.unmodifiableList(stream_);
      }
      public int getStreamCount() {
        return stream_.size();
      }
      public com.google.wireless.tacotruck.proto.Data.VideoStream getStream(int index) {
        return stream_.get(index);
      }
      public Builder addStream(com.google.wireless.tacotruck.proto.Data.VideoStream value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStreamIsMutable();
        stream_.add(value);
        return this;
      }

    }

    static {
      defaultInstance = new VideoData(true);
      defaultInstance.initFields();
    }

  }

  public interface PhotoMediaDisplayOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional bool is_pwa = 1;
    boolean hasIsPwa();
    boolean getIsPwa();
  }
  public static final class PhotoMediaDisplay extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoMediaDisplayOrBuilder {
    // Use PhotoMediaDisplay.newBuilder() to construct.
    private PhotoMediaDisplay(Builder builder) {
      super(builder);
    }
    private PhotoMediaDisplay(boolean noInit) {}

    private static final PhotoMediaDisplay defaultInstance;
    public static PhotoMediaDisplay getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoMediaDisplay getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional bool is_pwa = 1;
    private boolean isPwa_;
    public boolean hasIsPwa() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getIsPwa() {
      return isPwa_;
    }

    private void initFields() {
      isPwa_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, isPwa_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, isPwa_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplayOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.newBuilder()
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
        isPwa_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay build() {
        com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay result = new com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.isPwa_ = isPwa_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PhotoMediaDisplay.getDefaultInstance()) return this;
        if (other.hasIsPwa()) {
          setIsPwa(other.getIsPwa());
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
              isPwa_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional bool is_pwa = 1;
      private boolean isPwa_ = false;
      public boolean hasIsPwa() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getIsPwa() {
        return isPwa_;
      }
      public Builder setIsPwa(boolean value) {
        isPwa_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new PhotoMediaDisplay(true);
      defaultInstance.initFields();
    }

  }

  public interface ActivityActionStateOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional bool viewer_can_comment = 1;
    boolean hasViewerCanComment();
    boolean getViewerCanComment();

    // optional bool viewer_can_reshare = 2;
    boolean hasViewerCanReshare();
    boolean getViewerCanReshare();
  }
  public static final class ActivityActionState extends
      com.google.protobuf.GeneratedMessageLite
      implements ActivityActionStateOrBuilder {
    // Use ActivityActionState.newBuilder() to construct.
    private ActivityActionState(Builder builder) {
      super(builder);
    }
    private ActivityActionState(boolean noInit) {}

    private static final ActivityActionState defaultInstance;
    public static ActivityActionState getDefaultInstance() {
      return defaultInstance;
    }

    public ActivityActionState getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional bool viewer_can_comment = 1;
    private boolean viewerCanComment_;
    public boolean hasViewerCanComment() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getViewerCanComment() {
      return viewerCanComment_;
    }

    // optional bool viewer_can_reshare = 2;
    private boolean viewerCanReshare_;
    public boolean hasViewerCanReshare() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getViewerCanReshare() {
      return viewerCanReshare_;
    }

    private void initFields() {
      viewerCanComment_ = false;
      viewerCanReshare_ = false;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, viewerCanComment_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, viewerCanReshare_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, viewerCanComment_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, viewerCanReshare_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.ActivityActionState prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.ActivityActionState, Builder>
        implements com.google.wireless.tacotruck.proto.Data.ActivityActionStateOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.ActivityActionState.newBuilder()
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
        viewerCanComment_ = false;
        bitField0_ = (bitField0_ & ~0x00000001);
        viewerCanReshare_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityActionState getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityActionState build() {
        com.google.wireless.tacotruck.proto.Data.ActivityActionState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.ActivityActionState buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.ActivityActionState result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.ActivityActionState buildPartial() {
        com.google.wireless.tacotruck.proto.Data.ActivityActionState result = new com.google.wireless.tacotruck.proto.Data.ActivityActionState(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.viewerCanComment_ = viewerCanComment_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.viewerCanReshare_ = viewerCanReshare_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.ActivityActionState other) {
        if (other == com.google.wireless.tacotruck.proto.Data.ActivityActionState.getDefaultInstance()) return this;
        if (other.hasViewerCanComment()) {
          setViewerCanComment(other.getViewerCanComment());
        }
        if (other.hasViewerCanReshare()) {
          setViewerCanReshare(other.getViewerCanReshare());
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
              viewerCanComment_ = input.readBool();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              viewerCanReshare_ = input.readBool();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional bool viewer_can_comment = 1;
      private boolean viewerCanComment_ = false;
      public boolean hasViewerCanComment() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public boolean getViewerCanComment() {
        return viewerCanComment_;
      }
      public Builder setViewerCanComment(boolean value) {
        viewerCanComment_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional bool viewer_can_reshare = 2;
      private boolean viewerCanReshare_ = false;
      public boolean hasViewerCanReshare() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getViewerCanReshare() {
        return viewerCanReshare_;
      }
      public Builder setViewerCanReshare(boolean value) {
        viewerCanReshare_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

    }

    static {
      defaultInstance = new ActivityActionState(true);
      defaultInstance.initFields();
    }

  }

  public interface PhotoDataOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional int64 media_tag = 1;
    boolean hasMediaTag();
    long getMediaTag();
  }
  public static final class PhotoData extends
      com.google.protobuf.GeneratedMessageLite
      implements PhotoDataOrBuilder {
    // Use PhotoData.newBuilder() to construct.
    private PhotoData(Builder builder) {
      super(builder);
    }
    private PhotoData(boolean noInit) {}

    private static final PhotoData defaultInstance;
    public static PhotoData getDefaultInstance() {
      return defaultInstance;
    }

    public PhotoData getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional int64 media_tag = 1;
    private long mediaTag_;
    public boolean hasMediaTag() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getMediaTag() {
      return mediaTag_;
    }

    private void initFields() {
      mediaTag_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, mediaTag_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, mediaTag_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.PhotoData prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.PhotoData, Builder>
        implements com.google.wireless.tacotruck.proto.Data.PhotoDataOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.PhotoData.newBuilder()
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
        mediaTag_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoData getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoData build() {
        com.google.wireless.tacotruck.proto.Data.PhotoData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.PhotoData buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.PhotoData result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.PhotoData buildPartial() {
        com.google.wireless.tacotruck.proto.Data.PhotoData result = new com.google.wireless.tacotruck.proto.Data.PhotoData(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.mediaTag_ = mediaTag_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.PhotoData other) {
        if (other == com.google.wireless.tacotruck.proto.Data.PhotoData.getDefaultInstance()) return this;
        if (other.hasMediaTag()) {
          setMediaTag(other.getMediaTag());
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
              mediaTag_ = input.readInt64();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional int64 media_tag = 1;
      private long mediaTag_;
      public boolean hasMediaTag() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getMediaTag() {
        return mediaTag_;
      }
      public Builder setMediaTag(long value) {
        mediaTag_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

    }

    static {
      defaultInstance = new PhotoData(true);
      defaultInstance.initFields();
    }

  }

  public interface VideoStreamOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    // optional string url = 1;
    boolean hasUrl();
    String getUrl();

    // optional int32 width = 2;
    boolean hasWidth();
    int getWidth();

    // optional int32 height = 3;
    boolean hasHeight();
    int getHeight();
  }
  public static final class VideoStream extends
      com.google.protobuf.GeneratedMessageLite
      implements VideoStreamOrBuilder {
    // Use VideoStream.newBuilder() to construct.
    private VideoStream(Builder builder) {
      super(builder);
    }
    private VideoStream(boolean noInit) {}

    private static final VideoStream defaultInstance;
    public static VideoStream getDefaultInstance() {
      return defaultInstance;
    }

    public VideoStream getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    // optional string url = 1;
    private java.lang.Object url_;
    public boolean hasUrl() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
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

    // optional int32 width = 2;
    private int width_;
    public boolean hasWidth() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getWidth() {
      return width_;
    }

    // optional int32 height = 3;
    private int height_;
    public boolean hasHeight() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHeight() {
      return height_;
    }

    private void initFields() {
      url_ = "";
      width_ = 0;
      height_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, height_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getUrlBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, width_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, height_);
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
    public static Builder newBuilder(com.google.wireless.tacotruck.proto.Data.VideoStream prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.tacotruck.proto.Data.VideoStream, Builder>
        implements com.google.wireless.tacotruck.proto.Data.VideoStreamOrBuilder {
      // Construct using com.google.wireless.tacotruck.proto.Data.VideoStream.newBuilder()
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
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        width_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        height_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.wireless.tacotruck.proto.Data.VideoStream getDefaultInstanceForType() {
        return com.google.wireless.tacotruck.proto.Data.VideoStream.getDefaultInstance();
      }

      public com.google.wireless.tacotruck.proto.Data.VideoStream build() {
        com.google.wireless.tacotruck.proto.Data.VideoStream result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.tacotruck.proto.Data.VideoStream buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.tacotruck.proto.Data.VideoStream result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.tacotruck.proto.Data.VideoStream buildPartial() {
        com.google.wireless.tacotruck.proto.Data.VideoStream result = new com.google.wireless.tacotruck.proto.Data.VideoStream(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.width_ = width_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.height_ = height_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(com.google.wireless.tacotruck.proto.Data.VideoStream other) {
        if (other == com.google.wireless.tacotruck.proto.Data.VideoStream.getDefaultInstance()) return this;
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        if (other.hasWidth()) {
          setWidth(other.getWidth());
        }
        if (other.hasHeight()) {
          setHeight(other.getHeight());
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
              bitField0_ |= 0x00000001;
              url_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              width_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              height_ = input.readInt32();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string url = 1;
      private java.lang.Object url_ = "";
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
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
      public Builder setUrl(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        url_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      // optional int32 width = 2;
      private int width_ = 0;
      public boolean hasWidth() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getWidth() {
        return width_;
      }
      public Builder setWidth(int value) {
        width_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }

      // optional int32 height = 3;
      private int height_ = 0;
      public boolean hasHeight() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHeight() {
        return height_;
      }
      public Builder setHeight(int value) {
        height_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }

    }

    static {
      defaultInstance = new VideoStream(true);
      defaultInstance.initFields();
    }

  }

}
