/*
 * Callback told the index of each item added or removed.
 */
package unnamed;

public interface ItemListener {
  void onItemAdded(int index);
  void onItemRemoved(int index);
}
