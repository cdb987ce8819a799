/*
 * Looks up StoreKey entries one at a time by string or all at once, and registers callbacks.
 */
package unnamed;

public interface KeyStore {

  StoreKey[] getAllKeys();

  StoreKey getKey(String key);

  void registerCallback(KeyStoreCallback callback);

}
