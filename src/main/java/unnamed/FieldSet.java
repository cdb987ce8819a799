package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.TreeMap;

/**
 * The extension fields of a message, by key. EMPTY is shared and frozen; a frozen set is cloned
 * before a change. Fields read from the wire before their extension was known wait as wire bytes
 * under their number, and are read when the extension is first asked for.
 */
public final class FieldSet implements Cloneable {
  public static final FieldSet EMPTY = new FieldSet();

  static {
    EMPTY.makeImmutable();
  }

  public TreeMap map = new TreeMap();
  public boolean immutable;
  /** Set while the set holds a value that a nested builder may still change. */
  public boolean dirty;
  private final TreeMap<Integer, byte[]> unread = new TreeMap<>();

  public void makeImmutable() {
    immutable = true;
  }

  @Override
  public FieldSet clone() {
    FieldSet copy = new FieldSet();
    synchronized (this) {
      copy.map.putAll(map);
      copy.unread.putAll(unread);
    }
    copy.dirty = dirty;
    return copy;
  }

  public Object getField(ContextKey key) {
    read(key);
    return map.get(key);
  }

  public boolean hasField(ContextKey key) {
    read(key);
    return map.containsKey(key);
  }

  public void setField(ContextKey key, Object value) {
    if (immutable) {
      throw new UnsupportedOperationException("The extensions of a built message cannot change");
    }
    if (value == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      unread.remove(key.number);
      map.put(key, value);
    }
  }

  /** Keeps the wire bytes data[from, to) of a field whose extension is not known yet. */
  void addUnread(int number, byte[] data, int from, int to) {
    byte[] old = unread.get(number);
    int length = old == null ? 0 : old.length;
    byte[] joined = Arrays.copyOf(old == null ? new byte[0] : old, length + to - from);
    System.arraycopy(data, from, joined, length, to - from);
    unread.put(number, joined);
  }

  /** Reads the waiting wire bytes of the key's field; this changes no value that callers see. */
  private synchronized void read(ContextKey key) {
    byte[] fields = unread.get(key.number);
    Descriptor extension = fields == null ? null : ExtensionRegistry.GLOBAL.forKey(key);
    if (extension != null) {
      unread.remove(key.number);
      map.put(key, ProtoCodec.readExtension(extension, fields, map.get(key)));
    }
  }

  synchronized void writeTo(ByteArrayOutputStream out) {
    for (Object key : map.keySet()) {
      ProtoCodec.writeExtension(out, (ContextKey) key, map.get(key));
    }
    for (byte[] fields : unread.values()) {
      out.write(fields, 0, fields.length);
    }
  }

  // the files read the set under these names too

  public Object get(ContextKey key) {
    return getField(key);
  }

  public Object getExtension(ContextKey key) {
    return getField(key);
  }

  public Object getExtensionValue(ContextKey key) {
    return getField(key);
  }

  public Object findExtension(ContextKey key) {
    return getField(key);
  }

  public Object lookup(ContextKey key) {
    return getField(key);
  }

  public Object findByKey(ContextKey key) {
    return getField(key);
  }

  public boolean hasExtension(ContextKey key) {
    return hasField(key);
  }

  public boolean has(ContextKey key) {
    return hasField(key);
  }

  public boolean contains(ContextKey key) {
    return hasField(key);
  }
}
