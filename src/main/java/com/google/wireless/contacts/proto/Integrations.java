package com.google.wireless.contacts.proto;

public final class Integrations {
  private Integrations() {}
  public interface IntegrationOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Integration extends
      com.google.protobuf.GeneratedMessageLite
      implements IntegrationOrBuilder {
    // Use Integration.newBuilder() to construct.
    private Integration(Builder builder) {
      super(builder);
    }
    private Integration(boolean noInit) {}

    private static final Integration defaultInstance;
    public static Integration getDefaultInstance() {
      return defaultInstance;
    }

    public Integration getDefaultInstanceForType() {
      return defaultInstance;
    }

    public enum Type
        implements com.google.protobuf.Internal.EnumLite {
      ES_ANDROID(0, 0),
      ;

      public final int getNumber() { return value; }

      public static Type valueOf(int value) {
        switch (value) {
          case 0: return ES_ANDROID;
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
    public static Builder newBuilder(com.google.wireless.contacts.proto.Integrations.Integration prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.wireless.contacts.proto.Integrations.Integration, Builder>
        implements com.google.wireless.contacts.proto.Integrations.IntegrationOrBuilder {
      // Construct using com.google.wireless.contacts.proto.Integrations.Integration.newBuilder()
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

      public com.google.wireless.contacts.proto.Integrations.Integration getDefaultInstanceForType() {
        return com.google.wireless.contacts.proto.Integrations.Integration.getDefaultInstance();
      }

      public com.google.wireless.contacts.proto.Integrations.Integration build() {
        com.google.wireless.contacts.proto.Integrations.Integration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.wireless.contacts.proto.Integrations.Integration buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        com.google.wireless.contacts.proto.Integrations.Integration result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.wireless.contacts.proto.Integrations.Integration buildPartial() {
        return new com.google.wireless.contacts.proto.Integrations.Integration(this);
      }

      public Builder mergeFrom(com.google.wireless.contacts.proto.Integrations.Integration other) {
        if (other == com.google.wireless.contacts.proto.Integrations.Integration.getDefaultInstance()) return this;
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
      defaultInstance = new Integration(true);
      defaultInstance.initFields();
    }

  }

}
