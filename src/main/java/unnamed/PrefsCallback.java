/*
 * Callback with one no-argument run method. PreferenceFragmentHelper invokes it while a
 * child-fragment transaction is open.
 */
package unnamed;

public interface PrefsCallback {
  void run();
}
