// Stand-in for androidx.collection.SimpleArrayMap (AndroidX collection, not fetched): a map kept
// as two parallel lists, keys and values, in insertion order, read by index (keyAt/valueAt) as
// Glide's options and request maps read it.
package androidx.collection;

import java.util.ArrayList;
import java.util.Objects;

public class SimpleArrayMap<K, V> {
  final ArrayList<K> keys = new ArrayList<>();
  final ArrayList<V> values = new ArrayList<>();

  public SimpleArrayMap() {}

  public int indexOfKey(Object key) {
    return keys.indexOf(key);
  }

  public int size() {
    return keys.size();
  }

  public boolean isEmpty() {
    return keys.isEmpty();
  }

  public boolean containsKey(Object key) {
    return keys.contains(key);
  }

  public boolean containsValue(Object value) {
    return values.contains(value);
  }

  public V get(Object key) {
    int index = keys.indexOf(key);
    return index < 0 ? null : values.get(index);
  }

  public K keyAt(int index) {
    return keys.get(index);
  }

  public V valueAt(int index) {
    return values.get(index);
  }

  public V setValueAt(int index, V value) {
    return values.set(index, value);
  }

  public V put(K key, V value) {
    int index = keys.indexOf(key);
    if (index >= 0) {
      return values.set(index, value);
    }
    keys.add(key);
    values.add(value);
    return null;
  }

  public void putAll(SimpleArrayMap<? extends K, ? extends V> other) {
    for (int i = 0; i < other.size(); i++) {
      put(other.keyAt(i), other.valueAt(i));
    }
  }

  public V remove(Object key) {
    int index = keys.indexOf(key);
    return index < 0 ? null : removeAt(index);
  }

  public V removeAt(int index) {
    keys.remove(index);
    return values.remove(index);
  }

  public void clear() {
    keys.clear();
    values.clear();
  }

  /** Equal to any map, simple or java.util, that holds the same pairs. */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof SimpleArrayMap) {
      SimpleArrayMap<?, ?> map = (SimpleArrayMap<?, ?>) other;
      if (map.size() != size()) {
        return false;
      }
      for (int i = 0; i < size(); i++) {
        int at = map.indexOfKey(keyAt(i));
        if (at < 0 || !Objects.equals(valueAt(i), map.valueAt(at))) {
          return false;
        }
      }
      return true;
    }
    if (other instanceof java.util.Map) {
      java.util.Map<?, ?> map = (java.util.Map<?, ?>) other;
      if (map.size() != size()) {
        return false;
      }
      for (int i = 0; i < size(); i++) {
        if (!map.containsKey(keyAt(i)) || !Objects.equals(valueAt(i), map.get(keyAt(i)))) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /** As java.util.Map's: the sum of each pair's key hash xor value hash. */
  @Override
  public int hashCode() {
    int hash = 0;
    for (int i = 0; i < size(); i++) {
      hash += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
    }
    return hash;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder("{");
    for (int i = 0; i < size(); i++) {
      text.append(i == 0 ? "" : ", ").append(keyAt(i)).append('=').append(valueAt(i));
    }
    return text.append('}').toString();
  }
}
