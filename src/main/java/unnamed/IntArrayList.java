/*
 * A repeated int field backed by a list of boxed Integers, whose mutability flag the
 * ProtobufArrayList base keeps; a new list starts mutable with room for 10.
 */
package unnamed;

import java.util.ArrayList;

/** The list of a repeated int field. EMPTY_LIST (also EMPTY and b) is shared and frozen. */
public final class IntArrayList extends ProtobufArrayList implements IntList {
  /**
   * All four empty constants are this one frozen list, so none of them can be added to.
   */
  public static final IntArrayList EMPTY_LIST = new IntArrayList(new ArrayList(0), false);
  public static final IntArrayList EMPTY = EMPTY_LIST;
  public static final IntArrayList b = EMPTY_LIST;
  public static final IntArrayList INSTANCE = EMPTY_LIST;

  public IntArrayList() {
    this(new ArrayList(10), true);
  }

  private IntArrayList(ArrayList items, boolean mutable) {
    super(items, mutable);
  }

  @Override
  public IntArrayList mutableCopyWithCapacity(int capacity) {
    // The capacity is at least the current size, so a smaller request still holds every element;
    // the copy is always mutable.
    ArrayList copy = new ArrayList(Math.max(capacity, items.size()));
    copy.addAll(items);
    return new IntArrayList(copy, true);
  }

  @Override
  public int getInt(int index) {
    return (Integer) get(index);
  }

  @Override
  public void addInt(int value) {
    add(value);
  }
}
