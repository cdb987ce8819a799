/*
 * Turns the package's messages into protobuf wire bytes and back by reflection. write walks the
 * numbered fields from fieldsOf, skipping default values, then has the extension set write itself
 * and appends the kept unknown bytes; merge walks the input with a bounds-checked Reader and sends
 * each field to readField, to the extension set for numbers past the message's own fields, or to
 * the unknown bytes. FIELDS is the only shared state, and because numbers follow field names,
 * adding or renaming a field renumbers those after it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Protobuf wire format for the package's messages. The files' message info carries no schema, so
 * a message's fields are its own instance fields in name order, numbered from 1 (bookkeeping fields
 * named memoized... are left out). A field whose declared type fixes its kind (numbers, booleans,
 * strings, bytes, a message class) is written as protobuf writes that kind; a field of a looser
 * type (lists, Object) writes each value as a nested record: 1 kind, 2 value, 3 message class.
 * Extensions are written under their own numbers, as their ExtensionType says.
 */
final class ProtoCodec {
  static final byte[] NO_BYTES = new byte[0];

  /**
   * Wire types, kept in the low three bits of each tag; the two group types are never written and
   * are only skipped on reading.
   */
  private static final int VARINT = 0;
  private static final int FIXED64 = 1;
  private static final int LENGTH = 2;
  private static final int START_GROUP = 3;
  private static final int END_GROUP = 4;
  private static final int FIXED32 = 5;

  // kinds of a loose value
  private static final int K_INT = 1;
  private static final int K_LONG = 2;
  private static final int K_BOOL = 3;
  private static final int K_FLOAT = 4;
  private static final int K_DOUBLE = 5;
  private static final int K_STRING = 6;
  private static final int K_BYTES = 7;
  /**
   * A message value also carries its class name, since a loose field's declared type does not say
   * which class to rebuild; K_BLOB keeps ByteBlob2 apart from byte[] so each reads back as
   * written.
   */
  private static final int K_MESSAGE = 8;
  private static final int K_BLOB = 9;

  /**
   * Per class, its sorted instance fields; two threads may build the same entry at once, and both
   * arrays hold the same fields in the same order.
   */
  private static final Map<Class, Field[]> FIELDS = new ConcurrentHashMap<>();

  private ProtoCodec() {}

  /**
   * Only the class's own declared fields count, not inherited ones, so a superclass's extension
   * set gets no number. For PropertyValue, the statics and memoizedIsInitialized drop out and the
   * rest sort to bitField 1, booleanValue 2, type 3.
   */
  static Field[] fieldsOf(Class type) {
    Field[] fields = FIELDS.get(type);
    if (fields == null) {
      List<Field> list = new ArrayList<>();
      for (Field field : type.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || field.isSynthetic() || field.getName().startsWith("memoized")) {
          continue;
        }
        field.setAccessible(true);
        list.add(field);
      }
      // getDeclaredFields has no fixed order, so sorting by name is what keeps numbers stable; the
      // order is by string, so value10 would come before value2.
      list.sort(Comparator.comparing(Field::getName));
      fields = list.toArray(new Field[0]);
      FIELDS.put(type, fields);
    }
    return fields;
  }

  /** The extension set of an extendable message: a FieldSet field of one of its classes. */
  static FieldSet extensionsOf(GeneratedMessage message) {
    // Starts at the superclass because the message's own class is covered by fieldsOf and stops
    // before GeneratedMessage; returns the first instance FieldSet field's value, which may be
    // null, and null when no class has one.
    for (Class type = message.getClass().getSuperclass(); type != GeneratedMessage.class && type != null;
        type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (field.getType() == FieldSet.class && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          return (FieldSet) get(field, message);
        }
      }
    }
    return null;
  }

  private static void setExtensions(GeneratedMessage message, FieldSet extensions) {
    for (Class type = message.getClass().getSuperclass(); type != GeneratedMessage.class && type != null;
        type = type.getSuperclass()) {
      for (Field field : type.getDeclaredFields()) {
        if (field.getType() == FieldSet.class && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          set(field, message, extensions);
          return;
        }
      }
    }
  }

  static Object get(Field field, Object target) {
    try {
      return field.get(target);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  static void set(Field field, Object target, Object value) {
    try {
      field.set(target, value);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Decides which values write leaves out, so a field at its default is absent from the output and
   * a read leaves that field as it was; a message is never default unless null.
   */
  static boolean isDefault(Object value) {
    if (value == null) {
      return true;
    }
    if (value instanceof Number) {
      if (value instanceof Float || value instanceof Double) {
        // Zero counts only with a positive sign: 1 / -0.0 is negative infinity, so -0.0 is written
        // and keeps its sign; NaN fails the first test and is written too.
        return ((Number) value).doubleValue() == 0 && 1 / ((Number) value).doubleValue() > 0;
      }
      return ((Number) value).longValue() == 0;
    }
    if (value instanceof Boolean) {
      return !(Boolean) value;
    }
    if (value instanceof Character) {
      return (Character) value == 0;
    }
    if (value instanceof String) {
      return ((String) value).isEmpty();
    }
    if (value instanceof byte[]) {
      return ((byte[]) value).length == 0;
    }
    if (value instanceof ByteBlob2) {
      return ((ByteBlob2) value).isEmpty();
    }
    if (value instanceof ProtoList) {
      return ((ProtoList) value).isEmpty();
    }
    if (value instanceof Map) {
      return ((Map) value).isEmpty();
    }
    if (value instanceof GeneratedMessage) {
      return false;
    }
    return false;
  }

  private static boolean isMessageClass(Class type) {
    // Abstract classes are excluded so a field typed as an abstract message goes through
    // writeLoose, which records the concrete class name needed to rebuild it.
    return GeneratedMessage.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers());
  }

  // ---- writing ----

  static void write(GeneratedMessage message, ByteArrayOutputStream out) {
    Field[] fields = fieldsOf(message.getClass());
    for (int i = 0; i < fields.length; i++) {
      Field field = fields[i];
      // Numbers are array positions plus one, the same ones merge uses, since both call fieldsOf
      // on the same class.
      int number = i + 1;
      Object value = get(field, message);
      if (isDefault(value)) {
        continue;
      }
      Class type = field.getType();
      if (type == int.class || type == short.class || type == byte.class) {
        writeTag(out, number, VARINT);
        // The int is widened to long, so a negative value such as -1 takes the full ten varint
        // bytes.
        writeVarint(out, ((Number) value).intValue());
      } else if (type == char.class) {
        writeTag(out, number, VARINT);
        writeVarint(out, (Character) value);
      } else if (type == long.class) {
        writeTag(out, number, VARINT);
        writeVarint(out, (Long) value);
      } else if (type == boolean.class) {
        writeTag(out, number, VARINT);
        // Only true gets here, since false is a default and was skipped, so the value is always 1.
        writeVarint(out, 1);
      } else if (type == float.class) {
        writeTag(out, number, FIXED32);
        writeFixed32(out, Float.floatToRawIntBits((Float) value));
      } else if (type == double.class) {
        writeTag(out, number, FIXED64);
        writeFixed64(out, Double.doubleToRawLongBits((Double) value));
      } else if (type == String.class) {
        writeTag(out, number, LENGTH);
        writeBytes(out, ((String) value).getBytes(StandardCharsets.UTF_8));
      } else if (type == byte[].class) {
        writeTag(out, number, LENGTH);
        writeBytes(out, (byte[]) value);
      } else if (type == ByteBlob2.class) {
        writeTag(out, number, LENGTH);
        writeBytes(out, ((ByteBlob2) value).toByteArray());
      } else if (isMessageClass(type)) {
        writeTag(out, number, LENGTH);
        writeBytes(out, ((GeneratedMessage) value).toByteArray());
      } else if (value instanceof ProtoList) {
        // Each item becomes its own record under the same field number, in list order; readField
        // adds one item per record, so the order comes back on reading.
        for (Object item : (ProtoList) value) {
          writeLoose(out, number, item);
        }
      } else if (value instanceof Map) {
        // each entry is a record of its key (1) and value (2)
        for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
          ByteArrayOutputStream pair = new ByteArrayOutputStream();
          writeLoose(pair, 1, entry.getKey());
          writeLoose(pair, 2, entry.getValue());
          writeTag(out, number, LENGTH);
          writeBytes(out, pair.toByteArray());
        }
      } else {
        writeLoose(out, number, value);
      }
    }
    // Extensions follow the numbered fields and the kept unknown bytes go last, copied as they
    // came, so unread fields pass through a read and write; unknownFields must not be null here.
    FieldSet extensions = extensionsOf(message);
    if (extensions != null) {
      extensions.writeTo(out);
    }
    out.write(message.unknownFields, 0, message.unknownFields.length);
  }

  private static void writeLoose(ByteArrayOutputStream out, int number, Object value) {
    ByteArrayOutputStream record = new ByteArrayOutputStream();
    int kind;
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      kind = K_INT;
      writeTag(record, 2, VARINT);
      writeVarint(record, ((Number) value).intValue());
    } else if (value instanceof Long) {
      kind = K_LONG;
      writeTag(record, 2, VARINT);
      writeVarint(record, (Long) value);
    } else if (value instanceof Boolean) {
      kind = K_BOOL;
      writeTag(record, 2, VARINT);
      writeVarint(record, (Boolean) value ? 1 : 0);
    } else if (value instanceof Float) {
      kind = K_FLOAT;
      writeTag(record, 2, FIXED32);
      writeFixed32(record, Float.floatToRawIntBits((Float) value));
    } else if (value instanceof Double) {
      kind = K_DOUBLE;
      writeTag(record, 2, FIXED64);
      writeFixed64(record, Double.doubleToRawLongBits((Double) value));
    } else if (value instanceof String) {
      kind = K_STRING;
      writeTag(record, 2, LENGTH);
      writeBytes(record, ((String) value).getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof byte[]) {
      kind = K_BYTES;
      writeTag(record, 2, LENGTH);
      writeBytes(record, (byte[]) value);
    } else if (value instanceof ByteBlob2) {
      kind = K_BLOB;
      writeTag(record, 2, LENGTH);
      writeBytes(record, ((ByteBlob2) value).toByteArray());
    } else if (value instanceof GeneratedMessage) {
      kind = K_MESSAGE;
      writeTag(record, 2, LENGTH);
      writeBytes(record, ((GeneratedMessage) value).toByteArray());
      writeTag(record, 3, LENGTH);
      writeBytes(record, value.getClass().getName().getBytes(StandardCharsets.UTF_8));
    } else if (value instanceof CodedEnum) {
      // An enum goes out as its number with kind K_INT, so it reads back as an Integer, not as the
      // enum.
      kind = K_INT;
      writeTag(record, 2, VARINT);
      writeVarint(record, ((CodedEnum) value).getNumber());
    } else {
      // Reached by loose values such as a Character or a Map; a null value throws
      // NullPointerException from getClass here instead.
      throw new IllegalArgumentException("Cannot write a " + value.getClass().getName() + " to a message");
    }
    writeTag(out, number, LENGTH);
    // Adds 2 for the kind tag and kind written below, each one byte since the tag is 8 and kinds
    // run 1 to 9. Example: Integer 5 gives record 0x10 0x05, so the output is the field tag,
    // length 4, 0x08 0x01, 0x10 0x05.
    writeVarint(out, record.size() + 2);
    writeTag(out, 1, VARINT);
    writeVarint(out, kind);
    byte[] bytes = record.toByteArray();
    out.write(bytes, 0, bytes.length);
  }

  /** Writes one extension value under its own number. */
  static void writeExtension(ByteArrayOutputStream out, ContextKey key, Object value) {
    // Any key whose type is not STRING is taken to hold a message; either way the value is one
    // length-prefixed field with no kind record, which readExtension reads back.
    byte[] bytes = key.type.javaType == JavaType.STRING
        ? ((String) value).getBytes(StandardCharsets.UTF_8) : ((GeneratedMessage) value).toByteArray();
    writeTag(out, key.number, LENGTH);
    writeBytes(out, bytes);
  }

  private static void writeTag(ByteArrayOutputStream out, int number, int wireType) {
    // The field number sits above the three wire-type bits: number 3 with LENGTH gives (3 << 3) |
    // 2 = 26.
    writeVarint(out, (number << 3) | wireType);
  }

  private static void writeVarint(ByteArrayOutputStream out, long value) {
    // Seven bits at a time, low bits first, with the high bit set on every byte but the last; the
    // unsigned shift ends negatives after ten bytes. Example: 300 gives 0xAC 0x02.
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  private static void writeFixed32(ByteArrayOutputStream out, int value) {
    for (int i = 0; i < 4; i++) {
      out.write((value >>> (8 * i)) & 0xFF);
    }
  }

  private static void writeFixed64(ByteArrayOutputStream out, long value) {
    for (int i = 0; i < 8; i++) {
      out.write((int) (value >>> (8 * i)) & 0xFF);
    }
  }

  private static void writeBytes(ByteArrayOutputStream out, byte[] bytes) {
    writeVarint(out, bytes.length);
    out.write(bytes, 0, bytes.length);
  }

  // ---- reading ----

  /** A cursor over wire data; every read checks the bounds and throws ProtoParseException. */
  private static final class Reader {
    final byte[] data;
    int pos;
    final int limit;

    Reader(byte[] data, int pos, int limit) {
      if (pos < 0 || limit > data.length || pos > limit) {
        throw new ProtoParseException("Bad offset or length");
      }
      this.data = data;
      this.pos = pos;
      this.limit = limit;
    }

    boolean atEnd() {
      return pos >= limit;
    }

    long varint() {
      long result = 0;
      // At most ten bytes, for shifts 0 to 63; an eleventh byte is rejected as malformed, and bits
      // past 64 from the tenth byte are dropped.
      for (int shift = 0; shift < 64; shift += 7) {
        if (pos >= limit) {
          throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte b = data[pos++];
        result |= (long) (b & 0x7F) << shift;
        if ((b & 0x80) == 0) {
          return result;
        }
      }
      throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
    }

    long fixed(int size) {
      if (limit - pos < size) {
        throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
      }
      long result = 0;
      for (int i = 0; i < size; i++) {
        result |= (long) (data[pos++] & 0xFF) << (8 * i);
      }
      return result;
    }

    /**
     * Returns the end offset of a length-prefixed payload but leaves pos at its start, so the
     * caller chooses to copy, parse or skip it; a length with its top bit set reads as negative
     * and is rejected.
     */
    int lengthEnd() {
      long length = varint();
      if (length < 0 || length > limit - pos) {
        throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
      }
      return pos + (int) length;
    }

    byte[] bytes() {
      int end = lengthEnd();
      byte[] result = new byte[end - pos];
      System.arraycopy(data, pos, result, 0, result.length);
      pos = end;
      return result;
    }

    /** Skips one field whose tag was just read. */
    void skip(int tag) {
      // A group has no length, so it is walked tag by tag, recursing into nested groups, until the
      // end-group tag with the same field number; a lone end-group tag lands in default and fails.
      switch (tag & 7) {
        case VARINT:
          varint();
          break;
        case FIXED64:
          fixed(8);
          break;
        case LENGTH:
          pos = lengthEnd();
          break;
        case START_GROUP:
          while (true) {
            if (atEnd()) {
              throw new ProtoParseException("Unterminated group");
            }
            int inner = (int) varint();
            if ((inner & 7) == END_GROUP) {
              if ((inner >>> 3) != (tag >>> 3)) {
                throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
              }
              break;
            }
            skip(inner);
          }
          break;
        case FIXED32:
          fixed(4);
          break;
        default:
          throw new ProtoParseException("Protocol message tag had invalid wire type.");
      }
    }
  }

  /** Reads wire data into a mutable message, merging with what it holds. */
  static void merge(GeneratedMessage message, byte[] data, int from, int to, ExtensionRegistry registry) {
    Reader in = new Reader(data, from, to);
    Field[] fields = fieldsOf(message.getClass());
    ByteArrayOutputStream unknown = null;
    while (!in.atEnd()) {
      int start = in.pos;
      int tag = (int) in.varint();
      int number = tag >>> 3;
      if (number == 0) {
        throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
      }
      // readField returns false when the wire type does not fit; for a number within the message's
      // own fields that falls through to the unknown bytes, since extensions are looked up only
      // beyond them.
      if (number <= fields.length && readField(in, message, fields[number - 1], tag)) {
        continue;
      }
      FieldSet extensions = number > fields.length ? extensionsOf(message) : null;
      if (extensions != null) {
        Descriptor extension = findExtension(message, number, registry);
        // A frozen set is cloned and stored back before any change, so a set shared with another
        // message is not altered.
        if (extensions.immutable) {
          extensions = extensions.clone();
          setExtensions(message, extensions);
        }
        // Only a known extension sent as LENGTH is parsed, merging with its current value;
        // otherwise the whole raw field is kept by number so readExtension can decode it once the
        // extension is known.
        if (extension != null && (tag & 7) == LENGTH) {
          extensions.setField(extension.key,
              readExtension(in, extension, extensions.getField(extension.key)));
        } else {
          in.skip(tag);
          extensions.addUnread(number, data, start, in.pos);
        }
        continue;
      }
      in.skip(tag);
      // Started lazily from the existing unknown bytes, so earlier ones are kept and new ones
      // appended; unknownFields is replaced only when the input had something new.
      if (unknown == null) {
        unknown = new ByteArrayOutputStream();
        unknown.write(message.unknownFields, 0, message.unknownFields.length);
      }
      unknown.write(data, start, in.pos - start);
    }
    if (unknown != null) {
      message.unknownFields = unknown.toByteArray();
    }
  }

  private static Descriptor findExtension(GeneratedMessage message, int number, ExtensionRegistry registry) {
    // The given registry wins; GLOBAL is the fallback and the only source when registry is null,
    // as in the nested merges from mergeMessage.
    Descriptor found = registry == null ? null : registry.findExtension(message, number);
    return found != null ? found : ExtensionRegistry.GLOBAL.findExtension(message, number);
  }

  /** Reads one value of a field; false when the wire type does not fit the field. */
  private static boolean readField(Reader in, GeneratedMessage message, Field field, int tag) {
    Class type = field.getType();
    int wireType = tag & 7;
    Object value;
    if (type == int.class || type == short.class || type == byte.class || type == char.class
        || type == long.class || type == boolean.class) {
      if (wireType != VARINT) {
        return false;
      }
      // Narrowing keeps the low bits, so raw 300 read into a byte field gives 44, and any non-zero
      // value reads as true.
      long raw = in.varint();
      if (type == int.class) {
        value = (int) raw;
      } else if (type == short.class) {
        value = (short) raw;
      } else if (type == byte.class) {
        value = (byte) raw;
      } else if (type == char.class) {
        value = (char) raw;
      } else if (type == long.class) {
        value = raw;
      } else {
        value = raw != 0;
      }
    } else if (type == float.class) {
      if (wireType != FIXED32) {
        return false;
      }
      value = Float.intBitsToFloat((int) in.fixed(4));
    } else if (type == double.class) {
      if (wireType != FIXED64) {
        return false;
      }
      value = Double.longBitsToDouble(in.fixed(8));
    } else if (wireType != LENGTH) {
      return false;
    } else if (type == String.class) {
      value = new String(in.bytes(), StandardCharsets.UTF_8);
    } else if (type == byte[].class) {
      value = in.bytes();
    } else if (type == ByteBlob2.class) {
      value = new ByteBlob2(in.bytes());
    } else if (isMessageClass(type)) {
      // A repeated message field merges rather than replaces: the current value is replayed and
      // the new bytes applied over it.
      int end = in.lengthEnd();
      GeneratedMessage current = (GeneratedMessage) get(field, message);
      value = mergeMessage(current, GeneratedMessage.defaultInstanceOf(type), in.data, in.pos, end);
      in.pos = end;
    } else if (type == ProtoMapField.class) {
      // Each occurrence carries one entry; parts other than LENGTH fields 1 and 2 are skipped, and
      // a missing key is put as null.
      int end = in.lengthEnd();
      Reader pair = new Reader(in.data, in.pos, end);
      in.pos = end;
      Object key = null;
      Object entryValue = null;
      while (!pair.atEnd()) {
        int pairTag = (int) pair.varint();
        if (pairTag == ((1 << 3) | LENGTH)) {
          key = readLoose(pair);
        } else if (pairTag == ((2 << 3) | LENGTH)) {
          entryValue = readLoose(pair);
        } else {
          pair.skip(pairTag);
        }
      }
      ProtoMapField map = (ProtoMapField) get(field, message);
      // A frozen or absent map is replaced by a mutable copy or a new one before put, so a shared
      // map is not altered.
      if (map == null || !map.isMutable()) {
        map = map != null ? map.mutableCopy() : new ProtoMapField();
      }
      map.put(key, entryValue);
      value = map;
    } else {
      Object loose = readLoose(in);
      // List fields grow by one value per occurrence, in input order, using an IntArrayList when
      // the field is typed IntList; any other loose field keeps the last value read.
      if (ProtoList.class.isAssignableFrom(type)) {
        ProtoList list = (ProtoList) get(field, message);
        if (list == null || !list.isMutable()) {
          list = list != null ? GeneratedMessage.mutableCopy(list)
              : IntList.class.isAssignableFrom(type) ? new IntArrayList() : new ProtobufArrayList();
        }
        list.add(loose);
        value = list;
      } else {
        value = loose;
      }
    }
    set(field, message, value);
    return true;
  }

  private static GeneratedMessage mergeMessage(GeneratedMessage current, GeneratedMessage defaultInstance,
      byte[] data, int from, int to) {
    // A fresh mutable instance receives first the current value's bytes, then the new ones, and is
    // frozen before use, so current itself is never changed; the shared default instance is not
    // replayed.
    GeneratedMessage target = defaultInstance.newMutableInstance();
    if (current != null && current != defaultInstance) {
      byte[] old = current.toByteArray();
      merge(target, old, 0, old.length, null);
    }
    merge(target, data, from, to, null);
    target.makeImmutable();
    return target;
  }

  private static Object readLoose(Reader in) {
    int end = in.lengthEnd();
    Reader record = new Reader(in.data, in.pos, end);
    in.pos = end;
    int kind = 0;
    long raw = 0;
    byte[] bytes = null;
    int messageFrom = 0;
    int messageTo = 0;
    String className = null;
    // Record fields may come in any order and a repeated one overwrites the earlier; a record with
    // no kind keeps 0 and fails below.
    while (!record.atEnd()) {
      int tag = (int) record.varint();
      switch (tag) {
        case (1 << 3) | VARINT:
          kind = (int) record.varint();
          break;
        case (2 << 3) | VARINT:
          raw = record.varint();
          break;
        case (2 << 3) | FIXED32:
          raw = record.fixed(4);
          break;
        case (2 << 3) | FIXED64:
          raw = record.fixed(8);
          break;
        case (2 << 3) | LENGTH:
          messageTo = record.lengthEnd();
          messageFrom = record.pos;
          record.pos = messageTo;
          bytes = new byte[messageTo - messageFrom];
          System.arraycopy(record.data, messageFrom, bytes, 0, bytes.length);
          break;
        case (3 << 3) | LENGTH:
          className = new String(record.bytes(), StandardCharsets.UTF_8);
          break;
        default:
          record.skip(tag);
      }
    }
    switch (kind) {
      case K_INT:
        return (int) raw;
      case K_LONG:
        return raw;
      case K_BOOL:
        return raw != 0;
      case K_FLOAT:
        return Float.intBitsToFloat((int) raw);
      case K_DOUBLE:
        return Double.longBitsToDouble(raw);
      case K_STRING:
        return new String(bytes == null ? NO_BYTES : bytes, StandardCharsets.UTF_8);
      case K_BYTES:
        return bytes == null ? NO_BYTES : bytes;
      case K_BLOB:
        return new ByteBlob2(bytes == null ? NO_BYTES : bytes);
      case K_MESSAGE:
        if (className == null) {
          throw new ProtoParseException("Message value without its type");
        }
        Class type;
        try {
          type = Class.forName(className, false, ProtoCodec.class.getClassLoader());
        } catch (ClassNotFoundException e) {
          throw new ProtoParseException("Unknown message type " + className, e);
        }
        if (!isMessageClass(type)) {
          throw new ProtoParseException("Not a message type: " + className);
        }
        return parseNested(type, bytes == null ? NO_BYTES : bytes);
      default:
        throw new ProtoParseException("Unknown value kind " + kind);
    }
  }

  private static GeneratedMessage parseNested(Class type, byte[] bytes) {
    return mergeMessage(null, GeneratedMessage.defaultInstanceOf(type), bytes, 0, bytes.length);
  }

  private static Object readExtension(Reader in, Descriptor extension, Object old) {
    if (extension.key.type.javaType == JavaType.STRING) {
      return new String(in.bytes(), StandardCharsets.UTF_8);
    }
    int end = in.lengthEnd();
    Object value = mergeMessage(old instanceof GeneratedMessage ? (GeneratedMessage) old : null,
        extension.messageDefaultInstance, in.data, in.pos, end);
    in.pos = end;
    return value;
  }

  /** Reads the wire fields of an extension that were kept before the extension was known. */
  static Object readExtension(Descriptor extension, byte[] fields, Object old) {
    Reader in = new Reader(fields, 0, fields.length);
    Object value = old;
    // Each LENGTH field in turn folds onto the value so far, so several kept occurrences merge for
    // a message and the last wins for a string; an empty array returns old.
    while (!in.atEnd()) {
      int tag = (int) in.varint();
      if ((tag & 7) != LENGTH) {
        in.skip(tag);
        continue;
      }
      value = readExtension(in, extension, value);
    }
    return value;
  }
}
