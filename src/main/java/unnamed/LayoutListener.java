/*
 * Callback for layout changes, given one flag and three integers.
 */
package unnamed;

public interface LayoutListener {
  void onLayoutChanged(boolean z, int i, int i2, int i3);
}
