/*
 * Supplies the EventRegistry on which FragmentAccountChangeListener sets the current account.
 */
package unnamed;

public interface AccountStoreProvider {
    EventRegistry getAccountEvents();
}
