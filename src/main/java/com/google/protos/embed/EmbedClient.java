/*
 * Wraps one protobuf lite message type with no fields, EmbedClientItem, together with its Builder
 * and read-only interface. The item keeps a single default instance made in its static block and
 * serializes to zero bytes. Its parser passes every tag to parseUnknownField until readTag returns
 * 0 or that call returns false, so every field read is skipped. build and buildParsed both go
 * through buildPartial and an isInitialized check that always passes.
 */
package com.google.protos.embed;

public final class EmbedClient {
  /**
   * Private and never called, so EmbedClient serves only as a holder for its nested types.
   */
  private EmbedClient() {}
  /**
   * Lets callers accept either an EmbedClientItem or its Builder under one read-only type.
   */
  public interface EmbedClientItemOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class EmbedClientItem extends
      com.google.protobuf.GeneratedMessageLite
      implements EmbedClientItemOrBuilder {
    // Use EmbedClientItem.newBuilder() to construct.
    private EmbedClientItem(Builder builder) {
      super(builder);
    }
    /**
     * Called only from the static block below; the boolean just tells this constructor apart from
     * the builder one.
     */
    private EmbedClientItem(boolean noInit) {}

    private static final EmbedClientItem defaultInstance;
    public static EmbedClientItem getDefaultInstance() {
      return defaultInstance;
    }

    public EmbedClientItem getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Caches isInitialized: -1 before the first call, then 1, since the item has no required
     * fields.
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
      // Writes nothing to output; with no fields, the encoded item is zero bytes long.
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
    public static Builder newBuilder(com.google.protos.embed.EmbedClient.EmbedClientItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embed.EmbedClient.EmbedClientItem, Builder>
        implements com.google.protos.embed.EmbedClient.EmbedClientItemOrBuilder {
      // Construct using com.google.protos.embed.EmbedClient.EmbedClientItem.newBuilder()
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
        // Copies the current state into a new builder; with no fields, that copy is empty.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protos.embed.EmbedClient.EmbedClientItem getDefaultInstanceForType() {
        return com.google.protos.embed.EmbedClient.EmbedClientItem.getDefaultInstance();
      }

      public com.google.protos.embed.EmbedClient.EmbedClientItem build() {
        com.google.protos.embed.EmbedClient.EmbedClientItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.protos.embed.EmbedClient.EmbedClientItem buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.protos.embed.EmbedClient.EmbedClientItem result = buildPartial();
        // Cannot fail for this item; any failure would reach the parsing caller as
        // InvalidProtocolBufferException.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.protos.embed.EmbedClient.EmbedClientItem buildPartial() {
        return new com.google.protos.embed.EmbedClient.EmbedClientItem(this);
      }

      public Builder mergeFrom(com.google.protos.embed.EmbedClient.EmbedClientItem other) {
        // Both the default-instance shortcut and the general path return unchanged, since no field
        // can differ.
        if (other == com.google.protos.embed.EmbedClient.EmbedClientItem.getDefaultInstance()) return this;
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
            // Tag 0 from readTag marks the end of input, so parsing stops with the builder as it
            // is.
            case 0:
              return this;
            default: {
              // False means an end-group tag was read, which closes this item inside an enclosing
              // group.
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
      defaultInstance = new EmbedClientItem(true);
      defaultInstance.initFields();
    }

  }

}
