/*
 * Defines Place, an immutable lite protocol buffer message with no declared fields, plus its
 * Builder and an empty PlaceOrBuilder interface. A Builder comes from newBuilder or toBuilder,
 * absorbs data through mergeFrom (from a Place or a CodedInputStream), and produces a Place
 * through build or buildPartial. Without fields, parsing passes every nonzero tag to the library's
 * unknown-field handling, getSerializedSize yields 0, and isInitialized is true. The static block
 * creates the single default instance that getDefaultInstance and getDefaultInstanceForType
 * return.
 */
package com.google.protos.embed.place;

public final class PlaceItem {
  private PlaceItem() {}
  public interface PlaceOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Place extends
      com.google.protobuf.GeneratedMessageLite
      implements PlaceOrBuilder {
    // Use Place.newBuilder() to construct.
    private Place(Builder builder) {
      super(builder);
    }
    /**
     * This constructor builds the default instance in the static block and bypasses the
     * Builder-based constructor.
     */
    private Place(boolean noInit) {}

    private static final Place defaultInstance;
    public static Place getDefaultInstance() {
      return defaultInstance;
    }

    public Place getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Tri-state cache for isInitialized: -1 unknown, 1 initialized, 0 not. It becomes 1 on the
     * first call because nothing is required.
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
      // Only computes and caches the size; the message has no field data to write.
      getSerializedSize();
    }

    /**
     * Starts at -1 so the first getSerializedSize computes the value; later calls reuse the stored
     * 0.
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
    public static Builder newBuilder(com.google.protos.embed.place.PlaceItem.Place prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embed.place.PlaceItem.Place, Builder>
        implements com.google.protos.embed.place.PlaceItem.PlaceOrBuilder {
      // Construct using com.google.protos.embed.place.PlaceItem.Place.newBuilder()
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
        // The copy is made by merging a freshly built partial Place into a new Builder.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protos.embed.place.PlaceItem.Place getDefaultInstanceForType() {
        return com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance();
      }

      public com.google.protos.embed.place.PlaceItem.Place build() {
        com.google.protos.embed.place.PlaceItem.Place result = buildPartial();
        // Place has no required fields, so result.isInitialized() is always true and no exception
        // is raised.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.protos.embed.place.PlaceItem.Place buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.protos.embed.place.PlaceItem.Place result = buildPartial();
        // This applies the same validity check as build, but it converts the failure into an
        // InvalidProtocolBufferException for parse callers.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.protos.embed.place.PlaceItem.Place buildPartial() {
        return new com.google.protos.embed.place.PlaceItem.Place(this);
      }

      public Builder mergeFrom(com.google.protos.embed.place.PlaceItem.Place other) {
        // An identity check against the shared default returns early; any other Place also
        // contributes nothing, because there are no fields to copy.
        if (other == com.google.protos.embed.place.PlaceItem.Place.getDefaultInstance()) return this;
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
          // A tag of 0 means the input is exhausted, so case 0 ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Every nonzero tag is unknown and is handed to the library; a false return stops
              // reading before the input ends.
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
      // The noInit constructor is used and then initFields, which is empty for this message.
      defaultInstance = new Place(true);
      defaultInstance.initFields();
    }

  }

}
