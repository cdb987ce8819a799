/*
 * Stores the set in an array that is scanned linearly, so membership uses equals and allows null
 * instead of hashing. Iteration follows the order in which elements were added. A removal shifts
 * the later elements down one slot to keep that order.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** A set kept in an array in the order of adding, for the few ids of one pass; size is its count. */
public final class CompactSet extends AbstractSet {
  /**
   * Starts with room for 8 elements and doubles when full, so the ninth add grows it to 16 slots.
   */
  private Object[] items = new Object[8];
  /**
   * Counts the used slots from the front. removeAt clears the slot it frees.
   */
  public int size;

  public CompactSet() {}

  public CompactSet(Collection values) {
    addAll(values);
  }

  private int indexOf(Object value) {
    for (int i = 0; i < size; i++) {
      // Null matches a stored null, and any other value matches by equals, so null can be stored
      // once like any element.
      if (value == null ? items[i] == null : value.equals(items[i])) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object value) {
    return indexOf(value) >= 0;
  }

  @Override
  public boolean add(Object value) {
    if (indexOf(value) >= 0) {
      return false;
    }
    if (size == items.length) {
      items = Arrays.copyOf(items, size * 2);
    }
    items[size++] = value;
    return true;
  }

  @Override
  public boolean remove(Object value) {
    int index = indexOf(value);
    if (index < 0) {
      return false;
    }
    removeAt(index);
    return true;
  }

  private void removeAt(int index) {
    // Shifts the tail left one slot. Removing index 1 from [a, b, c] copies c into slot 1, clears
    // slot 2, and leaves size at 2.
    System.arraycopy(items, index + 1, items, index, size - index - 1);
    items[--size] = null;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Iterator iterator() {
    return new Iterator() {
      private int next;
      private int last = -1;

      @Override
      public boolean hasNext() {
        return next < size;
      }

      @Override
      public Object next() {
        if (next >= size) {
          throw new NoSuchElementException();
        }
        last = next;
        return items[next++];
      }

      @Override
      public void remove() {
        if (last < 0) {
          throw new IllegalStateException();
        }
        removeAt(last);
        // removeAt has moved the following item into slot last, so next steps back to avoid
        // skipping it. Resetting last makes a second remove without a call to next throw.
        next = last;
        last = -1;
      }
    };
  }
}
