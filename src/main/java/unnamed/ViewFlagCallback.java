/*
 * Callback handed a View, the CardData it shows and a boolean flag.
 */
package unnamed;

import android.view.View;

public interface ViewFlagCallback {
  void handle(View view, CardData card, boolean flag);
}
