package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** The extension fields of a message, by key. EMPTY is shared and frozen; a frozen set is cloned before a change. */
public final class FieldSet implements Cloneable {
  public static final FieldSet EMPTY = new FieldSet();

  static {
    EMPTY.makeImmutable();
  }

  public TreeMap map = new TreeMap();
  public boolean immutable;
  /** Set while the set holds a value that a nested builder may still change. */
  public boolean dirty;

  public void makeImmutable() {
    immutable = true;
  }

  @Override
  public FieldSet clone() {
    FieldSet copy = new FieldSet();
    copy.map.putAll(map);
    copy.dirty = dirty;
    return copy;
  }

  public Object getField(ContextKey key) {
    return map.get(key);
  }

  public boolean hasField(ContextKey key) {
    return map.containsKey(key);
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

  public void setField(ContextKey key, Object value) {
    if (immutable) {
      throw new UnsupportedOperationException("The extensions of a built message cannot change");
    }
    if (value == null) {
      throw new NullPointerException();
    }
    map.put(key, value);
  }

  Set<Map.Entry> entries() {
    return map.entrySet();
  }
}
