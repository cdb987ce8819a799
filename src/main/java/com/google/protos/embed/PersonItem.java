/*
 * Defines Person, an immutable lite protocol buffer message that declares no fields, together with
 * its Builder and an empty PersonOrBuilder interface. Callers get a Builder from newBuilder or
 * toBuilder, fill it through mergeFrom from another Person or from a CodedInputStream, and turn it
 * into a Person with build or buildPartial. The message has no fields, so every nonzero tag read
 * from input goes to the library's unknown-field handling, the computed serialized size is 0, and
 * isInitialized reports true. One shared default instance is created in the static block and
 * returned by both getDefaultInstance methods.
 */
package com.google.protos.embed;

public final class PersonItem {
  private PersonItem() {}
  public interface PersonOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class Person extends
      com.google.protobuf.GeneratedMessageLite
      implements PersonOrBuilder {
    // Use Person.newBuilder() to construct.
    private Person(Builder builder) {
      super(builder);
    }
    /**
     * The static block uses this constructor to make the default instance without a Builder.
     */
    private Person(boolean noInit) {}

    private static final Person defaultInstance;
    public static Person getDefaultInstance() {
      return defaultInstance;
    }

    public Person getDefaultInstanceForType() {
      return defaultInstance;
    }

    private void initFields() {
    }
    /**
     * Caches the result of isInitialized: -1 means not yet computed, 1 true, 0 false. With no
     * required fields it can only become 1.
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
      // This call only fills memoizedSerializedSize; no field data follows because the message
      // declares none.
      getSerializedSize();
    }

    /**
     * -1 marks the size as not yet computed; after the first call the cached 0 is returned.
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
    public static Builder newBuilder(com.google.protos.embed.PersonItem.Person prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.google.protos.embed.PersonItem.Person, Builder>
        implements com.google.protos.embed.PersonItem.PersonOrBuilder {
      // Construct using com.google.protos.embed.PersonItem.Person.newBuilder()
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
        // Copies by building a partial Person and merging it into a fresh Builder.
        return create().mergeFrom(buildPartial());
      }

      public com.google.protos.embed.PersonItem.Person getDefaultInstanceForType() {
        return com.google.protos.embed.PersonItem.Person.getDefaultInstance();
      }

      public com.google.protos.embed.PersonItem.Person build() {
        com.google.protos.embed.PersonItem.Person result = buildPartial();
        // isInitialized always returns true here, so this check never throws for Person.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      private com.google.protos.embed.PersonItem.Person buildParsed()
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Performs the same check as build, but it reports failure as an
        // InvalidProtocolBufferException, the type that parsing paths declare.
        com.google.protos.embed.PersonItem.Person result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(
            result).asInvalidProtocolBufferException();
        }
        return result;
      }

      public com.google.protos.embed.PersonItem.Person buildPartial() {
        return new com.google.protos.embed.PersonItem.Person(this);
      }

      public Builder mergeFrom(com.google.protos.embed.PersonItem.Person other) {
        // The shared default instance is skipped by an identity check; with no fields, merging any
        // other Person adds nothing either.
        if (other == com.google.protos.embed.PersonItem.Person.getDefaultInstance()) return this;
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
          // readTag returns 0 at the end of the input, and case 0 then returns the Builder.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              // Each nonzero tag is unknown to this message and goes to the library; a false
              // result stops parsing early.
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
      // Created with the noInit constructor, then initFields runs, which sets nothing because
      // there are no fields.
      defaultInstance = new Person(true);
      defaultInstance.initFields();
    }

  }

}
