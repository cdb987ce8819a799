/*
 * Selection contract for navigation rows: select one Destination or clear it.
 */
package unnamed;

public interface NavItemSelector {
    void clearSelection();

    boolean selectItem(Destination item);
}
