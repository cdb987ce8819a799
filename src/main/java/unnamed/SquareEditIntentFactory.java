package unnamed;

import android.content.Intent;

/**
 * Makes the intent of the screen that edits a square (its name, photo and settings), which the
 * square's menu (SquareMenuFragmentPeer) starts for a result; the edit feature binds it.
 */
public interface SquareEditIntentFactory {
    Intent createEditIntent(int accountId, String squareId);
}
