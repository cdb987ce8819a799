/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package unnamed;

public abstract interface DismissListener {
  public abstract void onDismiss();
}
