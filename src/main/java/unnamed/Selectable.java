package unnamed;

public interface Selectable {
  /**
   * Sets whether the given item is checked.
   */
  public void setChecked(Item item, boolean checked);

  /**
   * Reports the state last set for the item.
   */
  public boolean isChecked(Item item);
}
