/*
 * Declares one no-argument callback, onPresenterReady, for implementers to supply.
 */
package unnamed;

public abstract interface PresenterListener
{
  public abstract void onPresenterReady();
}
