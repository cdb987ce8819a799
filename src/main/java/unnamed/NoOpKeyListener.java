/*
 * Ignores every key event, returning false so the event is not consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class NoOpKeyListener implements View.OnKeyListener {
   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      return false;
   }
}
