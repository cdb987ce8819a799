package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a map field, in insertion order. EMPTY is shared and frozen; a built message's maps are
 * frozen too, and a parse or a builder writes to a mutable copy.
 */
public final class ProtoMapField<K, V> extends LinkedHashMap<K, V> {
  public static final ProtoMapField EMPTY = new ProtoMapField();

  static {
    EMPTY.makeImmutable();
  }

  private boolean mutable = true;

  public boolean isMutable() {
    return mutable;
  }

  public void makeImmutable() {
    mutable = false;
  }

  /** A writable copy of this map. */
  public ProtoMapField<K, V> mutableCopy() {
    ProtoMapField<K, V> copy = new ProtoMapField<>();
    copy.putAll(this);
    return copy;
  }

  private void ensureIsMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException("The map of a built message cannot change");
    }
  }

  @Override
  public V put(K key, V value) {
    ensureIsMutable();
    return super.put(key, value);
  }

  @Override
  public void putAll(Map<? extends K, ? extends V> values) {
    ensureIsMutable();
    super.putAll(values);
  }

  @Override
  public V remove(Object key) {
    ensureIsMutable();
    return super.remove(key);
  }

  @Override
  public void clear() {
    ensureIsMutable();
    super.clear();
  }
}
