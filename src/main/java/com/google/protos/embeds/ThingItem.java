/*
 * Defines Thing, an immutable lite protocol buffer message with no fields of its own, plus its
 * Builder and an empty ThingOrBuilder interface, and registers Thing as a singular message
 * extension of EmbedClientItem. The Builder follows the standard flow: newBuilder or toBuilder,
 * then mergeFrom from a Thing or a CodedInputStream, then build or buildPartial. Parsing sends
 * every nonzero tag to unknown-field handling, the serialized size is 0, and isInitialized is
 * true. The static block must create the default instance before it builds the extension, because
 * the extension is given that instance as both its default value and its message prototype.
 */
package com.google.protos.embeds;

public final class ThingItem {
  private ThingItem() {}
  public interface ThingOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Thing extends
      com.google.protobuf.GeneratedMessageLite
      implements ThingOrBuilder {
    // Use Thing.newBuilder() to construct.
    private Thing(Builder builder) {
      super(builder);
    }
    /**
     * The static block uses this constructor for the default instance, without a Builder.
     */
    private Thing(boolean noInit) {}

    private static final Thing defaultInstance;
    public static Thing getDefaultInstance() {
      return defaultInstance;
    }

    public Thing getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Memo for isInitialized: -1 unchecked, 1 true, 0 false. With nothing required, the first call
     * stores 1.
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
      // Only the size cache is filled; Thing has no fields of its own to write.
      getSerializedSize();
    }

    /**
     * -1 marks the size as not computed; after the first call the cached 0 is returned.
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
    public static Builder newBuilder(com.google.protos.embeds.ThingItem.Thing prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embeds.ThingItem.Thing, Builder>
        implements com.google.protos.embeds.ThingItem.ThingOrBuilder {
      // Construct using com.google.protos.embeds.ThingItem.Thing.newBuilder()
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
        // A new Builder is seeded by merging a partial build of this one.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protos.embeds.ThingItem.Thing getDefaultInstanceForType() {
        return com.google.protos.embeds.ThingItem.Thing.getDefaultInstance();
      }

      public com.google.protos.embeds.ThingItem.Thing build() {
        com.google.protos.embeds.ThingItem.Thing result = buildPartial();
        // Thing declares no required fields, so this exception is never thrown.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.protos.embeds.ThingItem.Thing buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.protos.embeds.ThingItem.Thing result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.protos.embeds.ThingItem.Thing buildPartial() {
        return new com.google.protos.embeds.ThingItem.Thing(this);
      }

      public Builder mergeFrom(com.google.protos.embeds.ThingItem.Thing other) {
        // The identity check short-circuits merges of the shared default; other instances carry no
        // field data, so they change nothing.
        if (other == com.google.protos.embeds.ThingItem.Thing.getDefaultInstance()) return this;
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
          // readTag returns 0 once the input is used up; case 0 then ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Each nonzero tag is unknown here and the library handles it; a false return stops
              // parsing.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }

    }

    /**
     * The field number under which Thing appears inside EmbedClientItem; the same literal is
     * passed to newSingularGeneratedExtension below, and the two must match.
     */
    public static final int THING_FIELD_NUMBER = 26808001;
    /**
     * Extension descriptor that reads and writes a Thing stored in an EmbedClientItem. It is
     * assigned once in the static block, after defaultInstance exists.
     */
    public static final
      com.google.protobuf.GeneratedMessageLite.GeneratedExtension<
        com.google.protos.embed.EmbedClient.EmbedClientItem,
        com.google.protos.embeds.ThingItem.Thing> thing;
    static {
      defaultInstance = new Thing(true);
      defaultInstance.initFields();
      // The arguments give, in order: the containing type's default instance, the extension's
      // default value, the prototype used to parse the message, no enum map (null, because the
      // field is a message), the field number, and MESSAGE as the wire field type.
      thing = com.google.protobuf.GeneratedMessageLite
            .newSingularGeneratedExtension(
          com.google.protos.embed.EmbedClient.EmbedClientItem.getDefaultInstance(),
          getDefaultInstance(),
          getDefaultInstance(),
          null,
          26808001,
          com.google.protobuf.WireFormat.FieldType.MESSAGE);
    }

  }

}
