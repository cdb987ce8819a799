// Stand-in for com.google.protobuf.GeneratedMessage (protobuf runtime, descriptor-based generated
// code): encodes, decodes and merges a message through its descriptor and the accessors that its
// FieldAccessorTable names (getX/hasX/setX, getXList/addX).
package com.google.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class GeneratedMessage extends AbstractMessageLite
    implements MessageOrBuilder, Serializable {
  private static final long serialVersionUID = 1L;

  /** When true, builders create their nested field builders at once. */
  protected static boolean alwaysUseFieldBuilders = false;

  private byte[] memoizedBytes;

  protected GeneratedMessage() {}

  protected GeneratedMessage(Builder<?> builder) {}

  protected abstract FieldAccessorTable internalGetFieldAccessorTable();

  protected abstract Builder<?> newBuilderForType(BuilderParent parent);

  public Descriptors.Descriptor getDescriptorForType() {
    return internalGetFieldAccessorTable().descriptor;
  }

  public boolean isInitialized() {
    return internalGetFieldAccessorTable().isInitialized(this);
  }

  private byte[] encoded() {
    if (memoizedBytes == null) {
      memoizedBytes = internalGetFieldAccessorTable().encode(this);
    }
    return memoizedBytes;
  }

  public void writeTo(CodedOutputStream output) throws IOException {
    output.writeRawBytes(encoded());
  }

  public int getSerializedSize() {
    return encoded().length;
  }

  protected Object writeReplace() throws ObjectStreamException {
    return new GeneratedMessageLite.SerializedForm(this);
  }

  /** Told by a nested builder that its content changed. */
  protected interface BuilderParent {
    void markDirty();
  }

  /** Builder base: parsing and merging go through the field accessor table. */
  @SuppressWarnings("unchecked")
  public abstract static class Builder<BuilderType extends Builder<BuilderType>>
      extends AbstractMessageLite.Builder<BuilderType> implements MessageOrBuilder {
    private final BuilderParent builderParent;
    private boolean isClean;

    protected Builder() {
      this(null);
    }

    protected Builder(BuilderParent builderParent) {
      this.builderParent = builderParent;
    }

    protected abstract FieldAccessorTable internalGetFieldAccessorTable();

    public BuilderType clear() {
      onChanged();
      return (BuilderType) this;
    }

    public boolean isInitialized() {
      return buildPartial().isInitialized();
    }

    public BuilderType mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      internalGetFieldAccessorTable().parseInto(this, input, extensionRegistry);
      return (BuilderType) this;
    }

    /** Merges the set fields of other: singular values replace, repeated ones are appended. */
    public BuilderType mergeFrom(GeneratedMessage other) {
      try {
        // Goes through a full encode and parse, and parseInto sets each singular sub-message anew,
        // so a set message field replaces the builder's value instead of being merged into it as
        // the library does.
        mergeFrom(other.toByteArray());
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalStateException(e);
      }
      return (BuilderType) this;
    }

    protected void onBuilt() {
      if (builderParent != null) {
        isClean = true;
      }
    }

    protected boolean isClean() {
      return isClean;
    }

    protected void onChanged() {
      if (isClean && builderParent != null) {
        builderParent.markDirty();
        isClean = false;
      }
    }

    protected BuilderParent getParentForChildren() {
      return new BuilderParent() {
        public void markDirty() {
          onChanged();
        }
      };
    }
  }

  /** Joins each descriptor field to the accessors of the message and builder classes. */
  public static final class FieldAccessorTable {
    final Descriptors.Descriptor descriptor;
    private final String[] camelCaseNames;
    private final Class<?> messageClass;
    private final Class<?> builderClass;

    /**
     * Accessors are looked up by reflection on each use, so a missing getX, hasX or setX fails
     * only when that field is first encoded or parsed; the library resolves them when the table is
     * built.
     */
    public FieldAccessorTable(Descriptors.Descriptor descriptor, String[] camelCaseNames,
        Class<?> messageClass, Class<?> builderClass) {
      this.descriptor = descriptor;
      this.camelCaseNames = camelCaseNames;
      this.messageClass = messageClass;
      this.builderClass = builderClass;
    }

    private static Object call(Object target, Method method, Object... args) {
      try {
        return method.invoke(target, args);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e.getCause());
      }
    }

    private static Method method(Class<?> type, String name, Class<?>... params) {
      try {
        return type.getMethod(name, params);
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException("No accessor " + name + " in " + type.getName(), e);
      }
    }

    private String name(Descriptors.FieldDescriptor field) {
      return camelCaseNames[field.getIndex()];
    }

    /** The Java type of one value of the field (the element type when repeated). */
    private Class<?> valueType(Descriptors.FieldDescriptor field) {
      return field.isRepeated()
          ? method(messageClass, "get" + name(field), int.class).getReturnType()
          : method(messageClass, "get" + name(field)).getReturnType();
    }

    /**
     * Checks only the required fields of this message, while the library also checks the required
     * fields inside set sub-messages.
     */
    boolean isInitialized(GeneratedMessage message) {
      for (Descriptors.FieldDescriptor field : descriptor.getFields()) {
        if (field.isRequired()
            && !(Boolean) call(message, method(messageClass, "has" + name(field)))) {
          return false;
        }
      }
      return true;
    }

    byte[] encode(GeneratedMessage message) {
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes);
        // Writes fields in their declaration order in the descriptor, while generated library code
        // writes them in field-number order.
        for (Descriptors.FieldDescriptor field : descriptor.getFields()) {
          if (field.isRepeated()) {
            for (Object value : (List<?>) call(message,
                method(messageClass, "get" + name(field) + "List"))) {
              writeValue(output, field, value);
            }
          } else if ((Boolean) call(message, method(messageClass, "has" + name(field)))) {
            writeValue(output, field, call(message, method(messageClass, "get" + name(field))));
          }
        }
        output.flush();
        return bytes.toByteArray();
      } catch (IOException e) {
        throw new IllegalStateException(e);
      }
    }

    private static void writeValue(CodedOutputStream output, Descriptors.FieldDescriptor field,
        Object value) throws IOException {
      int number = field.getNumber();
      switch (field.getTypeCode()) {
        case 1: output.writeDouble(number, (Double) value); break;
        case 2: output.writeFloat(number, (Float) value); break;
        case 3: output.writeInt64(number, (Long) value); break;
        case 4: output.writeUInt64(number, (Long) value); break;
        case 5: output.writeInt32(number, (Integer) value); break;
        case 6: output.writeFixed64(number, (Long) value); break;
        case 7: output.writeFixed32(number, (Integer) value); break;
        case 8: output.writeBool(number, (Boolean) value); break;
        case 9: output.writeString(number, (String) value); break;
        case 10: output.writeGroup(number, (MessageLite) value); break;
        case 11: output.writeMessage(number, (MessageLite) value); break;
        case 12: output.writeBytes(number, (ByteString) value); break;
        case 13: output.writeUInt32(number, (Integer) value); break;
        case 14: output.writeEnum(number, ((Internal.EnumLite) value).getNumber()); break;
        case 15: output.writeSFixed32(number, (Integer) value); break;
        case 16: output.writeSFixed64(number, (Long) value); break;
        case 17: output.writeSInt32(number, (Integer) value); break;
        case 18: output.writeSInt64(number, (Long) value); break;
        default: throw new IllegalStateException("Unknown field type " + field.getTypeCode());
      }
    }

    void parseInto(Builder<?> builder, CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          return;
        }
        Descriptors.FieldDescriptor field = null;
        for (Descriptors.FieldDescriptor f : descriptor.getFields()) {
          // The wire type must match the declared type, so packed encodings of repeated numeric
          // fields are skipped, while library parsers accept both packed and unpacked forms.
          if (f.getNumber() == WireFormat.getTagFieldNumber(tag)
              && f.getLiteType().getWireType() == WireFormat.getTagWireType(tag)) {
            field = f;
          }
        }
        // Unknown fields are skipped and dropped here, while the library keeps them in the
        // message's unknown field set.
        if (field == null) {
          if (!input.skipField(tag)) {
            return;
          }
          continue;
        }
        Object value = readValue(input, field, extensionRegistry);
        // An enum number that valueOf does not know gives null and is dropped here, while the
        // library does not discard it.
        if (value == null) {
          continue;
        }
        Class<?> type = valueType(field);
        call(builder, method(builderClass, (field.isRepeated() ? "add" : "set") + name(field),
            type), value);
      }
    }

    private Object readValue(CodedInputStream input, Descriptors.FieldDescriptor field,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      switch (field.getTypeCode()) {
        case 1: return input.readDouble();
        case 2: return input.readFloat();
        case 3: return input.readInt64();
        case 4: return input.readUInt64();
        case 5: return input.readInt32();
        case 6: return input.readFixed64();
        case 7: return input.readFixed32();
        case 8: return input.readBool();
        case 9: return input.readString();
        case 10:
        case 11: {
          MessageLite.Builder sub =
              (MessageLite.Builder) call(null, method(valueType(field), "newBuilder"));
          if (field.getTypeCode() == 10) {
            input.readGroup(field.getNumber(), sub, extensionRegistry);
          } else {
            input.readMessage(sub, extensionRegistry);
          }
          return sub.buildPartial();
        }
        case 12: return input.readBytes();
        case 13: return input.readUInt32();
        case 14: return call(null, method(valueType(field), "valueOf", int.class),
            input.readEnum());
        case 15: return input.readSFixed32();
        case 16: return input.readSFixed64();
        case 17: return input.readSInt32();
        case 18: return input.readSInt64();
        default: throw InvalidProtocolBufferException.invalidWireType();
      }
    }
  }
}
