/*
 * An empty protobuf lite message with no fields, together with its Builder. One shared default
 * instance is made in the static block. Serializing writes zero bytes, merging copies nothing, and
 * parsing hands every tag to parseUnknownField until it reads tag 0 or that call returns false.
 * Both build and the private buildParsed make the message through buildPartial and then check
 * isInitialized, which on this message only ever returns true.
 */
package com.google.apps.tacotown.proto.data;

public final class ViewSegments extends
    com.google.protobuf.GeneratedMessageLite
    implements ViewSegmentsOrBuilder {
  // Use ViewSegments.newBuilder() to construct.
  private ViewSegments(Builder builder) {
    super(builder);
  }
  /**
   * Only the static block calls this; the flag is not read.
   */
  private ViewSegments(boolean noInit) {}

  /**
   * Assigned once in the static block; mergeFrom compares against it by identity.
   */
  private static final ViewSegments defaultInstance;
  public static ViewSegments getDefaultInstance() {
    return defaultInstance;
  }

  public ViewSegments getDefaultInstanceForType() {
    return defaultInstance;
  }

  private void initFields() {
  }
  /**
   * -1 means not yet computed, 1 true and 0 false; with nothing required, only 1 is ever stored.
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
    // No fields means no bytes to write; the call just fills the size cache.
    getSerializedSize();
  }

  /**
   * -1 marks the size as not yet computed; the first call stores 0.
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
   * The result matches a fresh builder whatever the prototype holds, as there is nothing to copy.
   */
  public static Builder newBuilder(com.google.apps.tacotown.proto.data.ViewSegments prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.google.apps.tacotown.proto.data.ViewSegments, Builder>
      implements com.google.apps.tacotown.proto.data.ViewSegmentsOrBuilder {
    // Construct using com.google.apps.tacotown.proto.data.ViewSegments.newBuilder()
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

    public com.google.apps.tacotown.proto.data.ViewSegments getDefaultInstanceForType() {
      return com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance();
    }

    public com.google.apps.tacotown.proto.data.ViewSegments build() {
      com.google.apps.tacotown.proto.data.ViewSegments result = buildPartial();
      if (!result.isInitialized()) {
        // Never thrown here, since the message's isInitialized always returns true.
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    private com.google.apps.tacotown.proto.data.ViewSegments buildParsed()
        throws com.google.protobuf.InvalidProtocolBufferException {
      com.google.apps.tacotown.proto.data.ViewSegments result = buildPartial();
      if (!result.isInitialized()) {
        // Same check as build, reported as InvalidProtocolBufferException for callers that parse
        // bytes.
        throw newUninitializedMessageException(
          result).asInvalidProtocolBufferException();
      }
      return result;
    }

    public com.google.apps.tacotown.proto.data.ViewSegments buildPartial() {
      return new com.google.apps.tacotown.proto.data.ViewSegments(this);
    }

    public Builder mergeFrom(com.google.apps.tacotown.proto.data.ViewSegments other) {
      if (other == com.google.apps.tacotown.proto.data.ViewSegments.getDefaultInstance()) return this;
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
        // readTag returns 0 at the end of input; any other tag is a field this message does not
        // declare.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            
            return this;
          default: {
            // parseUnknownField skips the field and returns false on an end-group tag, which ends
            // this message's parse.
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
    defaultInstance = new ViewSegments(true);
    defaultInstance.initFields();
  }

}

