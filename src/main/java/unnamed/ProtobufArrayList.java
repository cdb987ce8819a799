/*
 * Wraps an ArrayList with a mutable flag that every changing method checks first. A list starts
 * mutable or frozen and can be frozen once with makeImmutable, never thawed; a frozen list's
 * contents are changed only by way of mutableCopyWithCapacity.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** The list of a repeated field. EMPTY (also named EMPTY_LIST and b) is shared and frozen. */
public class ProtobufArrayList extends AbstractList implements ProtoList, RandomAccess {
  /**
   * Built with mutable false, so any add, set or remove on EMPTY or its aliases throws.
   */
  public static final ProtobufArrayList EMPTY = new ProtobufArrayList(new ArrayList(0), false);
  public static final ProtobufArrayList EMPTY_LIST = EMPTY;
  public static final ProtobufArrayList b = EMPTY;
  public static final ProtobufArrayList empty = EMPTY;
  public static final ProtobufArrayList emptyList = EMPTY;

  final ArrayList items;
  private boolean mutable;

  public ProtobufArrayList() {
    this(new ArrayList(10), true);
  }

  ProtobufArrayList(ArrayList items, boolean mutable) {
    this.items = items;
    this.mutable = mutable;
  }

  @Override
  public boolean isMutable() {
    return mutable;
  }

  @Override
  public void makeImmutable() {
    mutable = false;
  }

  @Override
  public ProtobufArrayList mutableCopyWithCapacity(int capacity) {
    // The capacity is never below the current size: asking for 2 with 5 items gives room for 5.
    ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
    copy.addAll(items);
    return new ProtobufArrayList(copy, true);
  }

  final void ensureIsMutable() {
    if (!mutable) {
      throw new UnsupportedOperationException("The list of a built message cannot change");
    }
  }

  @Override
  public Object get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public Object set(int index, Object element) {
    ensureIsMutable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    ensureIsMutable();
    items.add(index, element);
    modCount++;
  }

  @Override
  public Object remove(int index) {
    ensureIsMutable();
    modCount++;
    return items.remove(index);
  }
}
