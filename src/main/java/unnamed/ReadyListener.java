/*
 * Callback with a single no-argument method, onReady, for implementers to react to.
 */
package unnamed;

public interface ReadyListener {

  public abstract void onReady();
}
