package unnamed;

/** A repeated int field. */
public interface IntList extends ProtoList {
  int getInt(int index);

  void addInt(int value);
}
