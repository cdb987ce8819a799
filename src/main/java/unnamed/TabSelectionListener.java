/*
 * Callback invoked with one int when a tab is selected.
 */
package unnamed;

public interface TabSelectionListener {
    void onTabSelected(int i);
}
