/*
 * Declares one no-argument callback, onPostCardReady, for implementers to supply.
 */
package unnamed;

public abstract interface CardReadyListener
{
  public abstract void onPostCardReady();
}
