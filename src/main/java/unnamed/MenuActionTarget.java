package unnamed;

/**
 * A list item whose actions (edit, delete, reorder, ...) are offered as a menu: by the
 * accessibility services as custom actions, and by ItemActionRouter as a dialog on a click.
 */
public interface MenuActionTarget {
    /** Runs the action of that id; returns whether it was one of the item's. */
    boolean onMenuItemSelected(int itemId);

    ActionMenu getActionMenu();

    /** The key that ItemActionRouter finds the item under. */
    String getItemKey();
}
