/*
 * Callback interface through which the account store notifies listeners registered with
 * addAccountListener of account changes.
 */
package unnamed;

public interface AccountChangeListener {

  void onAccountChanged();

}
