// Stand-in for androidx.collection.ArrayMap (AndroidX collection, not fetched): a SimpleArrayMap
// that is also a java.util.Map, as Glide's request manager and options maps use it.
package androidx.collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
  public ArrayMap() {}

  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  /** The pairs in index order; an entry's setValue and the iterator's remove write through. */
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return new AbstractSet<Map.Entry<K, V>>() {
      @Override
      public Iterator<Map.Entry<K, V>> iterator() {
        return new Iterator<Map.Entry<K, V>>() {
          private int next;
          private int last = -1;

          @Override
          public boolean hasNext() {
            return next < ArrayMap.this.size();
          }

          @Override
          public Map.Entry<K, V> next() {
            if (!hasNext()) {
              throw new NoSuchElementException();
            }
            last = next++;
            final int index = last;
            return new AbstractMap.SimpleEntry<K, V>(keyAt(index), valueAt(index)) {
              @Override
              public V setValue(V value) {
                super.setValue(value);
                return setValueAt(index, value);
              }
            };
          }

          @Override
          public void remove() {
            if (last < 0) {
              throw new IllegalStateException();
            }
            removeAt(last);
            next = last;
            last = -1;
          }
        };
      }

      @Override
      public int size() {
        return ArrayMap.this.size();
      }
    };
  }

  @Override
  public Set<K> keySet() {
    return new AbstractSet<K>() {
      @Override
      public Iterator<K> iterator() {
        final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();
        return new Iterator<K>() {
          @Override
          public boolean hasNext() {
            return entries.hasNext();
          }

          @Override
          public K next() {
            return entries.next().getKey();
          }

          @Override
          public void remove() {
            entries.remove();
          }
        };
      }

      @Override
      public int size() {
        return ArrayMap.this.size();
      }
    };
  }

  @Override
  public java.util.Collection<V> values() {
    return new java.util.AbstractCollection<V>() {
      @Override
      public Iterator<V> iterator() {
        final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();
        return new Iterator<V>() {
          @Override
          public boolean hasNext() {
            return entries.hasNext();
          }

          @Override
          public V next() {
            return entries.next().getValue();
          }

          @Override
          public void remove() {
            entries.remove();
          }
        };
      }

      @Override
      public int size() {
        return ArrayMap.this.size();
      }
    };
  }
}
