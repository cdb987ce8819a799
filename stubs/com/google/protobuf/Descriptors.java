// Stand-in for com.google.protobuf.Descriptors (protobuf runtime): the message and field
// descriptors that generated code builds from a serialized FileDescriptorProto.
package com.google.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Descriptors {
  private Descriptors() {}

  /** A .proto file: its top-level message types. */
  public static final class FileDescriptor {
    private final List<Descriptor> messageTypes = new ArrayList<Descriptor>();

    private FileDescriptor(byte[] proto) throws IOException {
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        if (WireFormat.getTagFieldNumber(tag) == 4) {
          messageTypes.add(new Descriptor(input.readBytes().toByteArray()));
        } else {
          input.skipField(tag);
        }
      }
    }

    public List<Descriptor> getMessageTypes() {
      return Collections.unmodifiableList(messageTypes);
    }

    /** Called by the generated outer class to set its descriptors from the encoded file. */
    public static void internalBuildGeneratedFileFrom(String[] descriptorDataParts,
        FileDescriptor[] dependencies, InternalDescriptorAssigner descriptorAssigner) {
      StringBuilder data = new StringBuilder();
      for (String part : descriptorDataParts) {
        data.append(part);
      }
      FileDescriptor result;
      try {
        result = new FileDescriptor(data.toString().getBytes(StandardCharsets.ISO_8859_1));
      } catch (IOException e) {
        throw new IllegalArgumentException("Failed to parse the encoded file descriptor.", e);
      }
      descriptorAssigner.assignDescriptors(result);
    }

    /** Receives the built file so that the outer class can keep its descriptors. */
    public interface InternalDescriptorAssigner {
      ExtensionRegistry assignDescriptors(FileDescriptor root);
    }
  }

  /** A message type: its fields in declaration order and its nested types. */
  public static final class Descriptor {
    private final List<FieldDescriptor> fields = new ArrayList<FieldDescriptor>();
    private final List<Descriptor> nestedTypes = new ArrayList<Descriptor>();

    private Descriptor(byte[] proto) throws IOException {
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        switch (WireFormat.getTagFieldNumber(tag)) {
          case 2: fields.add(new FieldDescriptor(input.readBytes().toByteArray(), fields.size()));
            break;
          case 3: nestedTypes.add(new Descriptor(input.readBytes().toByteArray())); break;
          default: input.skipField(tag);
        }
      }
    }

    List<FieldDescriptor> getFields() {
      return fields;
    }

    public List<Descriptor> getNestedTypes() {
      return Collections.unmodifiableList(nestedTypes);
    }
  }

  /** A field: its number, label and declared type (the FieldDescriptorProto codes). */
  static final class FieldDescriptor {
    private static final int LABEL_REQUIRED = 2;
    private static final int LABEL_REPEATED = 3;

    private final int index;
    private int number;
    private int label = 1;
    private int type;

    private FieldDescriptor(byte[] proto, int index) throws IOException {
      this.index = index;
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        switch (WireFormat.getTagFieldNumber(tag)) {
          case 3: number = input.readInt32(); break;
          case 4: label = input.readEnum(); break;
          case 5: type = input.readEnum(); break;
          default: input.skipField(tag);
        }
      }
    }

    int getIndex() {
      return index;
    }

    int getNumber() {
      return number;
    }

    boolean isRepeated() {
      return label == LABEL_REPEATED;
    }

    boolean isRequired() {
      return label == LABEL_REQUIRED;
    }

    /** The FieldDescriptorProto.Type code: 1 double ... 9 string, 11 message, 14 enum ... */
    int getTypeCode() {
      return type;
    }

    WireFormat.FieldType getLiteType() {
      return WireFormat.FieldType.values()[type - 1];
    }
  }
}
