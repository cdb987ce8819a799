/*
 * Exposes an account count, account data, enabled flags and layout listener registration.
 */
package unnamed;

public interface AccountStateSource {
  int getCount();

  AccountDataReader getAccountData();

  boolean isEnabledLegacy();

  @Deprecated
  boolean isEnabled();

  void addListener(LayoutListener listener);
}
