/*
 * Callback interface with one no-argument run method and no result.
 */
package unnamed;

public interface Listener {
  void run();
}
