/*
 * Registers one frozen default instance per message class and routes every dispatch call to the
 * subclass's override. Parsing creates a fresh instance through method 4, lets ProtoCodec fill it,
 * then freezes it. Every output form, and also equals, hashCode and getSerializedSize, comes from
 * the single byte array that ProtoCodec.write produces. Builders come from method 5 and are
 * attached to the default instance here, since the subclasses build them without a type.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The runtime of the package's generated messages. A message class overrides the dispatch method
 * (dynamicMethod, or one of the other names below that the files give it, each handing on to the
 * next): 1 is-initialized, 2 set-initialized,
 * 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser.
 *
 * <p>The message info that the files hand over holds no field names or numbers, so the schema is
 * taken from the message class itself: its instance fields, ordered by name, are fields 1, 2, ...
 * of the protobuf wire format (see {@link ProtoCodec}). Extensions keep their own numbers.
 */
public abstract class GeneratedMessage implements MessageOrBuilder {
  /**
   * Keyed by message class and filled by each message class's static initializer, which may run on
   * any thread; read by defaultInstanceOf.
   */
  public static final Map defaultInstanceMap = new ConcurrentHashMap();

  /**
   * Starts true so that an instance from method 4 can be filled; registering a default instance or
   * calling makeImmutable sets it false, and hashCode memoizes only after that.
   */
  private boolean mutable = true;
  /** Fields of the wire data that this message does not know, kept to be written again. */
  byte[] unknownFields = ProtoCodec.NO_BYTES;
  /** The hash of a built message once computed; 0 until then. */
  public int memoizedHashCode;

  /**
   * The start of a chain of links in which each method calls the next; a subclass overrides one
   * link, and the call runs down to that override. GalleryProto overrides a, so dynamicMethod(6,
   * null) goes to a and then to its switch.
   */
  protected Object dynamicMethod(int method, Object arg) {
    return a(method, arg);
  }

  protected Object a(int method, Object arg) {
    return dispatch(method, arg);
  }

  protected Object dispatch(int method, Object arg) {
    return dispatchMethod(method, arg);
  }

  protected Object dispatchMethod(int method, Object arg) {
    return invoke(method, arg);
  }

  protected Object invoke(int method, Object arg) {
    return invokeMethod(method, arg);
  }

  protected Object invokeMethod(int method, Object arg) {
    return dispatchProtoMethod(method, arg);
  }

  protected Object dispatchProtoMethod(int method, Object arg) {
    return dispatchOperation(method, arg);
  }

  protected Object dispatchOperation(int method, Object arg) {
    return handleOperation(method, arg);
  }

  protected Object handleOperation(int method, Object arg) {
    return dispatchProto(method, arg);
  }

  /**
   * Reached only when no link above was overridden.
   */
  protected Object dispatchProto(int method, Object arg) {
    throw new UnsupportedOperationException(getClass().getName() + " has no dispatch method");
  }

  public final Object dynamicMethod(int method) {
    Object result = dynamicMethod(method, null);
    // Method 5 builders arrive without a type, so this attaches the default instance of this
    // message to them.
    if (result instanceof MessageBuilder) {
      ((MessageBuilder) result).attach(getDefaultInstanceForType());
    }
    return result;
  }

  public final Object runMethod(int method) {
    return dynamicMethod(method);
  }

  public final Object J(int method) {
    return dynamicMethod(method);
  }

  public final Object invokeDynamic(int method) {
    return dynamicMethod(method);
  }

  // ---- default instances, message info, extensions ----

  public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
    // Cleared before the put, so a thread that gets the instance from the concurrent map also sees
    // it frozen.
    defaultInstance.mutable = false;
    defaultInstanceMap.put(type, defaultInstance);
  }

  public static void G(Class type, GeneratedMessage defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  public static void register(Class type, GeneratedMessage defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  public static void registerDefault(Class type, GeneratedMessage defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }

  /** The default instance of a message class, loading the class when it has not run yet. */
  public static GeneratedMessage defaultInstanceOf(Class type) {
    GeneratedMessage instance = (GeneratedMessage) defaultInstanceMap.get(type);
    if (instance == null) {
      try {
        // Initializing the class runs its static block, which is expected to call
        // registerDefaultInstance; the map is then checked again.
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      instance = (GeneratedMessage) defaultInstanceMap.get(type);
    }
    if (instance == null) {
      // Thrown when the class loaded but its initializer registered nothing for this key.
      throw new IllegalStateException("No default instance for " + type.getName());
    }
    return instance;
  }

  public static Object newMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
    // The message info is just a three-element array; as the class comment says, the schema is not
    // taken from it.
    return new Object[] {defaultInstance, info, objects};
  }

  public static Object buildMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object D(GeneratedMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object buildInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object newInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Object describeFields(GeneratedMessage defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static Descriptor newSingularGeneratedExtension(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    Descriptor descriptor = new Descriptor(containingType, defaultValue, messageDefaultInstance,
        new ContextKey(number, type));
    // Registering at creation means that an extension is known once its declaring class has
    // initialized, which is in the static block for GalleryProto. Every alias below routes here.
    ExtensionRegistry.GLOBAL.add(descriptor);
    return descriptor;
  }

  public static Descriptor newSingularExtension(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor newExtension(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor L(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor newMessageExtension(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor newFieldDescriptor(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor createExtension(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  public static Descriptor createDescriptor(GeneratedMessage containingType, Object defaultValue,
      GeneratedMessage messageDefaultInstance, int number, ExtensionType type) {
    return newSingularGeneratedExtension(containingType, defaultValue, messageDefaultInstance, number, type);
  }

  // ---- lists ----

  /** A writable copy of a list, with room to grow. */
  public static ProtoList mutableCopy(ProtoList list) {
    int size = list.size();
    // An empty list gets room for 10, and any other list gets double its size; for example, 3
    // elements get a capacity of 6.
    return list.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
  }

  /** {@link #mutableCopy(ProtoList)} of a list of ints, typed as one. */
  public static IntList mutableCopy(IntList list) {
    return (IntList) mutableCopy((ProtoList) list);
  }

  public static ProtoList A(ProtoList list) {
    return mutableCopy(list);
  }

  public static ProtoList copyAsMutable(ProtoList list) {
    return mutableCopy(list);
  }

  public static ProtoList mutableCopyList(ProtoList list) {
    return mutableCopy(list);
  }

  /** Appends values to a list field; a null value throws before the list changes. */
  public static void addAll(Iterable values, java.util.List list) {
    // Elements are copied into a new list first, so a null partway through leaves the target list
    // unchanged. For [a, null], the message reads "Element at index 1 is null.", because
    // copy.size() equals the null's position.
    ArrayList copy = new ArrayList();
    for (Object value : values) {
      if (value == null) {
        throw new NullPointerException("Element at index " + copy.size() + " is null.");
      }
      copy.add(value);
    }
    list.addAll(copy);
  }

  public static ProtoList makeMutableCopy(ProtoList list) {
    return mutableCopy(list);
  }

  public static IntList mutableIntCopy(IntList list) {
    return mutableCopy(list);
  }

  public static IntList copyAsMutableProto(IntList list) {
    return mutableCopy(list);
  }

  public static IntList y(IntList list) {
    return mutableCopy(list);
  }

  // ---- parsing ----

  public static GeneratedMessage parsePartialFrom(GeneratedMessage defaultInstance, byte[] bytes, int offset,
      int length, ExtensionRegistry registry) {
    // Method 4 supplies a mutable instance; ProtoCodec then reads bytes from offset up to offset +
    // length, with the end excluded.
    GeneratedMessage message = defaultInstance.newMutableInstance();
    try {
      ProtoCodec.merge(message, bytes, offset, offset + length, registry);
    } catch (ProtoParseException e) {
      // Parse errors pass through unchanged, while any other runtime failure is wrapped in a
      // ProtoParseException that names the message class.
      throw e;
    } catch (RuntimeException e) {
      throw new ProtoParseException("Failed to parse " + defaultInstance.getClass().getName(), e);
    }
    // Freezing happens only after a successful merge, so a failed parse never returns a message.
    message.makeImmutable();
    return message;
  }

  public static GeneratedMessage x(GeneratedMessage defaultInstance, byte[] bytes, int offset, int length,
      ExtensionRegistry registry) {
    return parsePartialFrom(defaultInstance, bytes, offset, length, registry);
  }

  public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, byte[] bytes, int offset, int length,
      ExtensionRegistry registry) {
    // Adds the required-field check that parsePartialFrom skips.
    return checkMessageInitialized(parsePartialFrom(defaultInstance, bytes, offset, length, registry));
  }

  public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, byte[] bytes) {
    return parseFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistry.EMPTY_REGISTRY);
  }

  public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, byte[] bytes,
      ExtensionRegistry registry) {
    return parseFrom(defaultInstance, bytes, 0, bytes.length, registry);
  }

  /** The message that the rest of the stream holds. */
  public static GeneratedMessage parseFrom(GeneratedMessage defaultInstance, java.io.InputStream in,
      ExtensionRegistry registry) throws java.io.IOException {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // Buffers everything up to end of stream in 4096-byte reads; an empty stream parses a
    // zero-length array.
    for (int read; (read = in.read(buffer)) != -1; ) {
      bytes.write(buffer, 0, read);
    }
    return parseFrom(defaultInstance, bytes.toByteArray(), registry);
  }

  /** Throws when a parsed message misses a required field; returns it otherwise. */
  public static GeneratedMessage checkMessageInitialized(GeneratedMessage message) {
    // Null passes through unchecked.
    if (message != null && !message.isInitialized()) {
      throw new ProtoParseException("Message was missing required fields: " + message.getClass().getName());
    }
    return message;
  }

  public static GeneratedMessage checkInitialized(GeneratedMessage message) {
    return checkMessageInitialized(message);
  }

  public static GeneratedMessage K(GeneratedMessage message) {
    return checkMessageInitialized(message);
  }

  // ---- instance side ----

  public final boolean isInitialized() {
    Object result = dynamicMethod(1, null);
    // Only a Byte equal to 0 counts as uninitialized; a null answer, which
    // GetTagPromotionStateRequest gives for method 2 and below method 1 gives 1, counts as
    // initialized.
    return !(result instanceof Byte) || (Byte) result != 0;
  }

  public final GeneratedMessage getDefaultInstanceForType() {
    return (GeneratedMessage) dynamicMethod(6, null);
  }

  public final MessageParser getParserForType() {
    return (MessageParser) dynamicMethod(7, null);
  }

  public final GeneratedMessage newMutableInstance() {
    return (GeneratedMessage) dynamicMethod(4, null);
  }

  public final boolean isMutable() {
    return mutable;
  }

  public final boolean I() {
    return mutable;
  }

  /** Freezes this message, its lists, nested messages and extensions. */
  public final void makeImmutable() {
    if (!mutable) {
      return;
    }
    // The flag is cleared before the walk, so a message that is reached again returns at the check
    // above instead of recursing.
    mutable = false;
    // Freezes each list and then its message elements, each nested message, each map field, and
    // finally the extension set when one exists.
    for (Field field : ProtoCodec.fieldsOf(getClass())) {
      Object value = ProtoCodec.get(field, this);
      if (value instanceof ProtoList) {
        ProtoList list = (ProtoList) value;
        list.makeImmutable();
        for (Object item : list) {
          if (item instanceof GeneratedMessage) {
            ((GeneratedMessage) item).makeImmutable();
          }
        }
      } else if (value instanceof GeneratedMessage) {
        ((GeneratedMessage) value).makeImmutable();
      } else if (value instanceof ProtoMapField) {
        ((ProtoMapField) value).makeImmutable();
      }
    }
    FieldSet extensions = ProtoCodec.extensionsOf(this);
    if (extensions != null) {
      extensions.makeImmutable();
    }
  }

  /** A new builder of this message's type (the files call it under several names). */
  public MessageBuilder createBuilder() {
    return builderForType();
  }

  public MessageBuilder newBuilder() {
    return builderForType();
  }

  public final MessageBuilder newBuilderForType() {
    return builderForType();
  }

  public final MessageBuilder t() {
    return builderForType();
  }

  public final MessageBuilder createBuilder(int method) {
    // The argument is ignored.
    return builderForType();
  }

  private MessageBuilder builderForType() {
    MessageBuilder builder = (MessageBuilder) dynamicMethod(5, null);
    // Each builder gets its type here, because the subclasses construct MessageBuilder with null
    // arrays.
    builder.attach(getDefaultInstanceForType());
    return builder;
  }

  /** A new builder of this message's type that starts from the fields of the given message. */
  public final MessageBuilder newBuilderFrom(GeneratedMessage prototype) {
    MessageBuilder builder = builderForType();
    // Merges a copy of the prototype's fields into an empty builder; toBuilder does the same with
    // this message.
    builder.mergeFrom(prototype);
    return builder;
  }

  /** A builder that starts from this message's fields. */
  public final MessageBuilder toBuilder() {
    MessageBuilder builder = builderForType();
    builder.mergeFrom(this);
    return builder;
  }

  /** toByteArray, under the short name that the card processors call. */
  public final byte[] n() {
    return toByteArray();
  }

  public final byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The only serialization path: each other output form wraps this array, and each call encodes
    // the whole message again, getSerializedSize included.
    ProtoCodec.write(this, out);
    return out.toByteArray();
  }

  /** The serialized message, in the form that the data stores keep (bytes). */
  public final byte[] toByteString() {
    return toByteArray();
  }

  /** The serialized message as a ByteBlob2. */
  public final ByteBlob2 toByteBlob() {
    return ByteBlob2.fromBytes(toByteArray());
  }

  public final void writeTo(OutputStream output) throws IOException {
    output.write(toByteArray());
  }

  public final int getSerializedSize() {
    return toByteArray().length;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Requires the exact same class, and then compares encoded bytes, so two messages are equal
    // when they serialize identically.
    if (other == null || other.getClass() != getClass()) {
      return false;
    }
    return Arrays.equals(toByteArray(), ((GeneratedMessage) other).toByteArray());
  }

  public final int computeHashCode() {
    return Arrays.hashCode(toByteArray());
  }

  @Override
  public int hashCode() {
    // A mutable message may still change, so its hash is recomputed on every call; a frozen one
    // caches it. A hash that is really 0 is recomputed each time, since 0 means not yet computed.
    // An empty encoding hashes to 1 (Arrays.hashCode of a zero-length array).
    if (mutable) {
      return computeHashCode();
    }
    if (memoizedHashCode == 0) {
      memoizedHashCode = computeHashCode();
    }
    return memoizedHashCode;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
    String separator = "";
    for (Field field : ProtoCodec.fieldsOf(getClass())) {
      Object value = ProtoCodec.get(field, this);
      // Only fields that differ from their default are printed, by their Java name, so a message
      // with all defaults prints as its simple name followed by {}.
      if (!ProtoCodec.isDefault(value)) {
        text.append(separator).append(field.getName()).append('=').append(value);
        separator = ", ";
      }
    }
    return text.append('}').toString();
  }
}
