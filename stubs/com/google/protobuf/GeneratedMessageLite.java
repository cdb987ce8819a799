// Stand-in for com.google.protobuf.GeneratedMessageLite (protobuf lite runtime, old generated-code
// API): the base of generated lite messages and builders, and their extension descriptors.
package com.google.protobuf;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;

public abstract class GeneratedMessageLite extends AbstractMessageLite implements Serializable {
  private static final long serialVersionUID = 1L;

  protected GeneratedMessageLite() {}

  protected GeneratedMessageLite(Builder builder) {}

  /** Java serialization writes the message as its wire bytes. */
  protected Object writeReplace() throws ObjectStreamException {
    return new SerializedForm(this);
  }

  /** Builder base: generated builders add their fields and the parsing of them. */
  @SuppressWarnings("unchecked")
  public abstract static class Builder<MessageType extends GeneratedMessageLite,
      BuilderType extends Builder<MessageType, BuilderType>>
      extends AbstractMessageLite.Builder<BuilderType> {
    protected Builder() {}

    public MessageLite.Builder clear() {
      return clear_2();
    }

    public BuilderType clear_2() {
      return (BuilderType) this;
    }

    @Override
    public abstract MessageType getDefaultInstanceForType();

    public abstract BuilderType mergeFrom(MessageType message);

    /** Skips a field that this message does not know; false when the tag ends a group. */
    protected boolean parseUnknownField(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry, int tag) throws IOException {
      return input.skipField(tag);
    }
  }

  /** An extension field of a lite message: the message that it extends and its number. */
  public static final class GeneratedExtension<ContainingType extends MessageLite, Type> {
    private final ContainingType containingTypeDefaultInstance;
    private final int number;

    private GeneratedExtension(ContainingType containingTypeDefaultInstance,
        MessageLite messageDefaultInstance, int number, WireFormat.FieldType type) {
      if (containingTypeDefaultInstance == null) {
        throw new IllegalArgumentException("Null containingTypeDefaultInstance");
      }
      if (type == WireFormat.FieldType.MESSAGE && messageDefaultInstance == null) {
        throw new IllegalArgumentException("Null messageDefaultInstance");
      }
      this.containingTypeDefaultInstance = containingTypeDefaultInstance;
      this.number = number;
    }

    public ContainingType getContainingTypeDefaultInstance() {
      return containingTypeDefaultInstance;
    }

    public int getNumber() {
      return number;
    }
  }

  public static <ContainingType extends MessageLite, Type>
      GeneratedExtension<ContainingType, Type> newSingularGeneratedExtension(
          ContainingType containingTypeDefaultInstance, Type defaultValue,
          MessageLite messageDefaultInstance, Internal.EnumLiteMap<?> enumTypeMap, int number,
          WireFormat.FieldType type) {
    return new GeneratedExtension<ContainingType, Type>(containingTypeDefaultInstance,
        messageDefaultInstance, number, type);
  }

  /** The serialized form: the class name and the wire bytes, parsed back on reading. */
  static final class SerializedForm implements Serializable {
    private static final long serialVersionUID = 0L;

    private final String messageClassName;
    private final byte[] asBytes;

    SerializedForm(MessageLite regularForm) {
      messageClassName = regularForm.getClass().getName();
      asBytes = regularForm.toByteArray();
    }

    protected Object readResolve() throws ObjectStreamException {
      try {
        Class<?> messageClass = Class.forName(messageClassName);
        MessageLite.Builder builder =
            (MessageLite.Builder) messageClass.getMethod("newBuilder").invoke(null);
        builder.mergeFrom(asBytes);
        return builder.buildPartial();
      } catch (InvalidProtocolBufferException e) {
        throw new RuntimeException("Unable to understand proto buffer", e);
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Unable to find the message class " + messageClassName, e);
      }
    }
  }
}
