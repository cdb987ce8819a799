/*
 * Reports a square's ID, its flair and new state when its row toggles.
 */
package unnamed;

public interface FlairSelectionListener {
  void onSquareToggled(String squareId, ProfileFlairParcel flair, boolean toggled);
}
