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

  /** A .proto file: its package and its top-level message types. */
  public static final class FileDescriptor {
    private final String name;
    private final String packageName;
    private final List<Descriptor> messageTypes = new ArrayList<Descriptor>();
    private final FileDescriptor[] dependencies;

    private FileDescriptor(byte[] proto, FileDescriptor[] dependencies) throws IOException {
      this.dependencies = dependencies;
      String fileName = "";
      String pkg = "";
      List<byte[]> messages = new ArrayList<byte[]>();
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        switch (WireFormat.getTagFieldNumber(tag)) {
          case 1: fileName = input.readString(); break;
          case 2: pkg = input.readString(); break;
          case 4: messages.add(input.readBytes().toByteArray()); break;
          default: input.skipField(tag);
        }
      }
      this.name = fileName;
      this.packageName = pkg;
      for (byte[] message : messages) {
        messageTypes.add(new Descriptor(message, pkg.isEmpty() ? "" : pkg + ".", this));
      }
    }

    public String getName() {
      return name;
    }

    public String getPackage() {
      return packageName;
    }

    public List<Descriptor> getMessageTypes() {
      return Collections.unmodifiableList(messageTypes);
    }

    public List<FileDescriptor> getDependencies() {
      return Collections.unmodifiableList(java.util.Arrays.asList(dependencies));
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
        result = new FileDescriptor(data.toString().getBytes(StandardCharsets.ISO_8859_1),
            dependencies);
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
    private final String name;
    private final String fullName;
    private final FileDescriptor file;
    private final List<FieldDescriptor> fields = new ArrayList<FieldDescriptor>();
    private final List<Descriptor> nestedTypes = new ArrayList<Descriptor>();

    private Descriptor(byte[] proto, String scope, FileDescriptor file) throws IOException {
      this.file = file;
      String messageName = "";
      List<byte[]> nested = new ArrayList<byte[]>();
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        switch (WireFormat.getTagFieldNumber(tag)) {
          case 1: messageName = input.readString(); break;
          case 2: fields.add(new FieldDescriptor(input.readBytes().toByteArray(), fields.size()));
            break;
          case 3: nested.add(input.readBytes().toByteArray()); break;
          default: input.skipField(tag);
        }
      }
      this.name = messageName;
      this.fullName = scope + messageName;
      for (byte[] message : nested) {
        nestedTypes.add(new Descriptor(message, fullName + ".", file));
      }
    }

    public String getName() {
      return name;
    }

    public String getFullName() {
      return fullName;
    }

    public FileDescriptor getFile() {
      return file;
    }

    public List<FieldDescriptor> getFields() {
      return Collections.unmodifiableList(fields);
    }

    public List<Descriptor> getNestedTypes() {
      return Collections.unmodifiableList(nestedTypes);
    }
  }

  /** A field: its name, number, label and declared type (the FieldDescriptorProto codes). */
  public static final class FieldDescriptor {
    static final int LABEL_REQUIRED = 2;
    static final int LABEL_REPEATED = 3;

    private final int index;
    private String name = "";
    private int number;
    private int label = 1;
    private int type;

    private FieldDescriptor(byte[] proto, int index) throws IOException {
      this.index = index;
      CodedInputStream input = CodedInputStream.newInstance(proto);
      for (int tag; (tag = input.readTag()) != 0; ) {
        switch (WireFormat.getTagFieldNumber(tag)) {
          case 1: name = input.readString(); break;
          case 3: number = input.readInt32(); break;
          case 4: label = input.readEnum(); break;
          case 5: type = input.readEnum(); break;
          default: input.skipField(tag);
        }
      }
    }

    public int getIndex() {
      return index;
    }

    public String getName() {
      return name;
    }

    public int getNumber() {
      return number;
    }

    public boolean isRepeated() {
      return label == LABEL_REPEATED;
    }

    public boolean isRequired() {
      return label == LABEL_REQUIRED;
    }

    /** The FieldDescriptorProto.Type code: 1 double ... 9 string, 11 message, 14 enum ... */
    int getTypeCode() {
      return type;
    }

    public WireFormat.FieldType getLiteType() {
      return WireFormat.FieldType.values()[type - 1];
    }
  }
}
