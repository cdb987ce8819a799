package unnamed;

/**
 * What a menu presenter tells its owner: the menu closed (setChecked), or a sub-menu opens
 * (isChecked, true when the owner took it).
 */
public interface Selectable {
  /**
   * The menu closed; checked when all menus close.
   */
  public void setChecked(MenuModel menu, boolean checked);

  /**
   * A sub-menu opens; whether this callback handled it.
   */
  public boolean isChecked(MenuModel menu);
}
