package unnamed;

import java.util.List;

/** A repeated field: a list that is frozen with its message and copied before a change. */
public interface ProtoList<E> extends List<E> {
  boolean isMutable();

  default boolean isModifiable() {
    return isMutable();
  }

  default boolean c() {
    return isMutable();
  }

  void makeImmutable();

  ProtoList mutableCopyWithCapacity(int capacity);
}
