/*
 * Contract for a first and a last position plus a reset.
 */
package unnamed;

public interface LayoutPositionInfo {
  int getFirstVisiblePosition();

  int getLastVisiblePosition();

  void reset();
}
